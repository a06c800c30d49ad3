/*
 * Composite for repeated elements whose items are built by subclasses through createItem and
 * rebuilt from scratch on every accepts. Passing 0 to the parent makes fixedCount 0, so a commit
 * removes all items. getType reports ksoap2's generic object class.
 */
package fr.pcsoft.wdjava.ws.soap2;

import fr.pcsoft.wdjava.core.debug.DebugLog;

import java.util.ArrayList;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public abstract class RepeatingValue
  extends CompositeValue
  implements KvmSerializable, Cloneable
{
  private static final String TEXT = decode(toChars(""));
  
  public RepeatingValue()
  {
    super(0);
  }
  
  /**
   * Resets every item and then drops the list; accepts creates a new list only for KvmSerializable
   * and Vector input.
   */
  private void clearItems()
  {
    if (this.items != null)
    {
      for (WsValue item : this.items) {
        item.reset();
      }
      this.items.clear();
      this.items = null;
    }
  }
  
  // Strings are stored XOR-encoded with a five-character rotating key
  private static String decode(char[] chars)
  {
    for (int i = 0; i < chars.length; i++)
    {
      int key;
      switch (i % 5)
      {
      case 0: 
        key = 96;
        break;
      case 1: 
        key = 39;
        break;
      case 2: 
        key = 124;
        break;
      case 3: 
        key = 56;
        break;
      default: 
        key = 41;
      }
      chars[i] ^= key;
    }
    return new String(chars).intern();
  }
  
  private static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 0x29;
    }
    return chars;
  }
  
  @Override
  public boolean accepts(Object object)
  {
    clearItems();
    // A CompositeValue input takes over that value's item list through the parent.
    if ((object instanceof CompositeValue)) {
      return super.accepts(object);
    }
    if ((object instanceof KvmSerializable))
    {
      KvmSerializable serializable = (KvmSerializable)object;
      int count = serializable.getPropertyCount();
      // A wrapper whose single property is a Vector is unwrapped and the vector handled directly.
      if ((count == 1) && ((serializable.getProperty(0) instanceof Vector))) {
        return accepts(serializable.getProperty(0));
      }
      if (this.items == null) {
        this.items = new ArrayList<WsValue>();
      }
      // The whole object is first offered to one new item; if it accepts, the list holds just that
      // item. Otherwise each property is offered to its own new item and only the items that
      // accept are kept.
      WsValue item = createItem();
      if (!item.accepts(object))
      {
        for (int i = 0; i < count; i++)
        {
          WsValue element = createItem();
          if (element.accepts(serializable.getProperty(i))) {
            this.items.add(element);
          }
        }
      }
      else {
        this.items.add(item);
      }
      return true;
    }
    if ((object instanceof Vector))
    {
      if (this.items == null) {
        this.items = new ArrayList<WsValue>();
      }
      // Each element becomes one item and rejected elements are dropped; an empty vector leaves an
      // empty list and still returns true.
      for (Object element : (Vector)object)
      {
        WsValue item = createItem();
        if (item.accepts(element)) {
          this.items.add(item);
        }
      }
      return true;
    }
    // Any other type fails a debug assertion and returns false, with the item list left null.
    DebugLog.assertFailed(TEXT);
    return false;
  }
  
  @Override
  public Class getType()
  {
    return PropertyInfo.OBJECT_CLASS;
  }
  
  protected abstract WsValue createItem();
}
