/*
 * Holds an ordered list of named child values for a SOAP structure and exposes them to ksoap2 as
 * properties through KvmSerializable, with each item's text as the property name and its getValue
 * as the property value. Data from a response comes in through accepts, which takes a nested
 * CompositeValue, a KvmSerializable or a Vector (only its first element is used), matches
 * properties to items by name and appends copies when a name repeats. Data from the application
 * comes in through setObjet. The nil flag is cleared by setObjet, accepts, addItem and addItemAt,
 * and only setFlagged sets it.
 */
package fr.pcsoft.wdjava.ws.soap2;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;
import fr.pcsoft.wdjava.ws.xml.model.FieldDescriptor;
import fr.pcsoft.wdjava.ws.xml.model.ValueDescriptor;
import fr.pcsoft.wdjava.ws.xml.model.XmlNodeModel;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

public class CompositeValue
  extends SoapValue
  implements KvmSerializable, Cloneable
{
  private static final String[] TEXTS = { decode(toChars("")),
    decode(toChars("")),
    decode(toChars("")) };
  
  private static final Class TYPE = CompositeValue.class;
  
  protected ArrayList<WsValue> items = null;
  
  protected String namespace = null;
  
  /**
   * Number of items the constructor was sized for; commit keeps the items below this position and
   * removes every later one.
   */
  private int fixedCount = 0;
  
  public ValueDescriptor descriptor = null;
  
  public boolean nil = false;
  
  public CompositeValue(int count)
  {
    // The count only sizes the list, which always starts empty, yet fixedCount still records
    // count, so items appended later beyond that count are dropped by the next commit.
    this.items = (count == 0 ? new ArrayList<WsValue>() : new ArrayList<WsValue>(count));
    this.fixedCount = count;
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
        key = 112;
        break;
      case 2: 
        key = 36;
        break;
      case 3: 
        key = 90;
        break;
      case 1: 
        key = 104;
        break;
      default: 
        key = 114;
      }
      chars[i] ^= key;
    }
    return new String(chars).intern();
  }
  
  private static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 0x72;
    }
    return chars;
  }
  
  /**
   * Linear scan from start comparing each item's text exactly; with skipNull, items whose isNull
   * is true are passed over. A start at or past the size, or no match, gives -1.
   */
  public int indexOfItem(String name, int start, boolean skipNull)
  {
    int size = this.items.size();
    for (int index = start; index < size; index++)
    {
      WsValue item = this.items.get(index);
      if ((item.asText().equals(name)) && ((!skipNull) || (!item.isNull()))) {
        return index;
      }
    }
    return -1;
  }
  
  public int countItems(String name, boolean skipNull)
  {
    int count = 0;
    // Each found index is stepped past before the next search so the same item is not counted
    // twice; for items named a, b, a and name a, the scan finds 0, then 2, then -1, giving 2.
    for (int index = indexOfItem(name, 0, skipNull); index >= 0; index = indexOfItem(name, index, skipNull))
    {
      count++;
      index++;
    }
    return count;
  }
  
  @Override
  public WDObjet getObjet()
  {
    // A single item is unwrapped to its own object; an empty list or several items give a new
    // WDChaine instead.
    if (this.items.size() == 1) {
      return this.items.get(0).getObjet();
    }
    return new WDChaine();
  }
  
  public WsValue getItem(int index)
  {
    // An index out of range fails a debug assertion and returns null instead of throwing.
    if ((this.items == null) || (index < 0) || (index >= this.items.size()))
    {
      DebugLog.assertFailed(TEXTS[1]);
      return null;
    }
    return this.items.get(index);
  }
  
  @Override
  public void setObjet(WDObjet objet)
  {
    this.nil = false;
    // A collection is used only when there is exactly one item and the collection has elements.
    // Element 0 fills that item, and if the item reports isEmpty (scalars do, composites never do)
    // each later element fills a copy of the previous item that is appended, so three elements
    // into one scalar item leave three items.
    WDCollection collection = objet.checkType(WDCollection.class);
    if (collection != null)
    {
      if ((getPropertyCount() == 1) && (collection.getCount() > 0L))
      {
        WsValue item = getItem(0);
        item.setObjet(collection.getElementAt(0L));
        if ((item != null) && (item.isEmpty())) {
          for (int i = 1; i < collection.getCount(); i++)
          {
            item = item.duplicate();
            item.setObjet(collection.getElementAt(i));
            addItem(item);
          }
        }
      }
    }
    else if (getPropertyCount() == 1)
    {
      // A plain value fills a lone item only when that item isEmpty, so a lone composite item is
      // left unchanged.
      WsValue item = getItem(0);
      if ((item != null) && (item.isEmpty())) {
        item.setObjet(objet);
      }
    }
    else
    {
      // Otherwise each item is filled from the member of objet named by the item's text; a member
      // lookup that returns null leaves that item as it was.
      int count = getPropertyCount();
      for (int i = 0; i < count; i++)
      {
        WsValue item = getItem(i);
        if (item != null)
        {
          WDObjet element = objet.get(item.asText());
          if (element != null) {
            item.setObjet(element);
          }
        }
      }
    }
  }
  
  public final void setDescriptor(ValueDescriptor descriptor)
  {
    this.descriptor = descriptor;
  }
  
  public void addItem(WsValue item)
  {
    this.nil = false;
    // The assertion only reports an item with no name; the item is appended either way.
    DebugLog.assertTrue(!item.asText().equals(""), TEXTS[2]);
    this.items.add(item);
  }
  
  public void addItemAt(WsValue item, int index)
  {
    this.nil = false;
    DebugLog.assertTrue(!item.asText().equals(""), TEXTS[2]);
    // The index is clamped into 0..size, so -3 inserts at the front and 99 on a two-item list
    // appends.
    index = Math.max(0, Math.min(index, this.items.size()));
    this.items.add(index, item);
  }
  
  public final void setFlagged(boolean flagged)
  {
    this.nil = flagged;
  }
  
  @Override
  public boolean accepts(Object object)
  {
    this.nil = false;
    if ((object instanceof CompositeValue))
    {
      // The other value's item list is shared, not copied, so later changes through either object
      // show in both.
      this.items = ((CompositeValue)object).items;
      return true;
    }
    if ((object instanceof KvmSerializable))
    {
      KvmSerializable serializable = (KvmSerializable)object;
      // One flag per item that existed before this call, marking items already filled by an
      // earlier property; items appended during the call lie past used.length and the loop below
      // skips them as well.
      boolean[] used = new boolean[this.items.size()];
      PropertyInfo info = new PropertyInfo();
      int count = serializable.getPropertyCount();
      boolean accepted = false;
      for (int i = 0; i < count; i++)
      {
        WsValue item = null;
        serializable.getPropertyInfo(i, null, info);
        String name = info.getName();
        int first = indexOfItem(name, 0, false);
        if (first >= 0)
        {
          // Look for the next item with this name that has not been filled yet
          int index = first;
          // For items a and b and properties a, a, b: the first a fills index 0; the second a
          // finds index 0 used and no later match, so item 0 is copied and appended; b fills index
          // 1.
          while ((index >= 0) && ((index >= used.length) || (used[index]))) {
            index = indexOfItem(info.getName(), index + 1, false);
          }
          if (index >= 0)
          {
            item = getItem(index);
            if (index < used.length) {
              used[index] = true;
            }
          }
          else
          {
            item = getItem(first).duplicate();
            // Commit clears what the copy took over from the original (a scalar drops its value, a
            // composite trims its extra items) before the property is written into it.
            item.commit();
            addItem(item);
          }
        }
        if (item != null)
        {
          // A property the item rejects is skipped and does not count towards the result.
          if (!item.accepts(serializable.getProperty(i))) {
            continue;
          }
        }
        else
        {
          // When the source has exactly one property and no item matches its name, the property's
          // own value is accepted in place of its wrapper and that result is returned.
          if (count == 1) {
            return accepts(serializable.getProperty(0));
          }
          // Otherwise a new item is built from the descriptor's field model; it is skipped when
          // there is no descriptor, the field is unknown, or the model is missing or abstract. The
          // new item's accepts result is not checked.
          if (this.descriptor == null) {
            continue;
          }
          FieldDescriptor field = this.descriptor.getField(name);
          if (field == null) {
            continue;
          }
          XmlNodeModel model = field.getNodeModel();
          if ((model == null) || (model.isAbstract())) {
            continue;
          }
          WsValue created = model.getValue();
          created.setText(field.getName());
          created.accepts(serializable.getProperty(i));
          addItem(created);
        }
        // The result is true as soon as at least one property has been placed.
        accepted = true;
      }
      return accepted;
    }
    if (!(object instanceof Vector))
    {
      DebugLog.assertFailed(TEXTS[0]);
      return false;
    }
    Vector vector = (Vector)object;
    if (vector.isEmpty()) {
      return false;
    }
    return accepts(vector.get(0));
  }
  
  public WsValue findItem(String name, boolean skipNull)
  {
    // Only this level is searched by name; on a miss the search descends into the first item
    // alone, and only when that item is composite.
    int index = indexOfItem(name, 0, skipNull);
    if (index >= 0) {
      return getItem(index);
    }
    if (!this.items.isEmpty())
    {
      WsValue item = this.items.get(0);
      if ((item instanceof CompositeValue)) {
        return ((CompositeValue)item).findItem(name, skipNull);
      }
    }
    return null;
  }
  
  @Override
  public final String getLabel()
  {
    // The namespace serves as the label and is null until setNamespace is called.
    return this.namespace;
  }
  
  public void setItem(WsValue item, int index)
  {
    if ((this.items == null) || (index < 0) || (index >= this.items.size()))
    {
      DebugLog.assertFailed(TEXTS[1]);
      return;
    }
    // A replacement with no name takes the name of the item it replaces, so the property name
    // stays the same; the passed item's text is changed to do this.
    if (item.asText().equals(""))
    {
      WsValue previous = this.items.get(index);
      item.setText(previous.asText());
    }
    this.items.set(index, item);
  }
  
  public void removeItems(String name)
  {
    // Walking backwards keeps indices not yet visited valid after each removal.
    for (int i = this.items.size() - 1; i >= 0; i--) {
      if (this.items.get(i).asText().equals(name)) {
        this.items.remove(i);
      }
    }
  }
  
  @Override
  public Class getType()
  {
    return TYPE;
  }
  
  public void setNamespace(String namespace)
  {
    this.namespace = namespace;
  }
  
  @Override
  public Object clone()
    throws CloneNotSupportedException
  {
    CompositeValue copy = (CompositeValue)super.clone();
    if (this.items != null)
    {
      // The list is cloned and each slot then replaced with a duplicate, so the copy's items are
      // separate objects from the original's.
      copy.items = ((ArrayList<WsValue>)this.items.clone());
      int size = this.items.size();
      for (int i = 0; i < size; i++) {
        copy.items.set(i, this.items.get(i).duplicate());
      }
    }
    return copy;
  }
  
  @Override
  public boolean isNull()
  {
    return this.nil;
  }
  
  @Override
  public Object getValue()
  {
    return this;
  }
  
  @Override
  public void reset()
  {
    // After the items are reset the list is set to null, which getPropertyCount reports as zero
    // properties and getProperty as null.
    super.reset();
    if (this.items != null)
    {
      Iterator<WsValue> iterator = this.items.iterator();
      while (iterator.hasNext())
      {
        WsValue item = iterator.next();
        item.reset();
      }
      this.items.clear();
      this.items = null;
    }
    this.descriptor = null;
  }
  
  @Override
  public boolean isEmpty()
  {
    // Always false, which setObjet reads to keep a composite item from taking a plain value or
    // being repeated for a collection.
    return false;
  }
  
  @Override
  public Object getProperty(int index)
  {
    if (this.items != null) {
      return this.items.get(index).getValue();
    }
    return null;
  }
  
  @Override
  public int getPropertyCount()
  {
    if (this.items != null) {
      return this.items.size();
    }
    return 0;
  }
  
  @Override
  public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
  {
    if ((this.items == null) || (index < 0) || (index >= this.items.size())) {
      return;
    }
    WsValue item = this.items.get(index);
    info.name = item.asText();
    info.type = item.getType();
    if (this.namespace != null) {
      info.namespace = this.namespace;
    }
    // Bit 0 of the flags is set when the item is read-only and cleared otherwise, leaving the
    // other bits as they were.
    info.flags = (item.isReadOnly() ? info.flags | 0x1 : info.flags & 0xFFFFFFFE);
  }
  
  @Override
  public void commit()
  {
    if (this.items != null)
    {
      Iterator<WsValue> iterator = this.items.iterator();
      int i = 0;
      while (iterator.hasNext())
      {
        WsValue item = iterator.next();
        // With fixedCount 2 and five items, the first two are committed and the other three
        // removed through the iterator.
        if (i < this.fixedCount) {
          item.commit();
        } else {
          iterator.remove();
        }
        i++;
      }
    }
  }
  
  @Override
  public boolean isReadOnly()
  {
    if (this.items != null)
    {
      // An empty or null list counts as writable; otherwise the composite is read-only only when
      // every item is.
      if (this.items.isEmpty()) {
        return false;
      }
      int size = this.items.size();
      for (int i = 0; i < size; i++) {
        if (!this.items.get(i).isReadOnly()) {
          return false;
        }
      }
      return true;
    }
    return false;
  }
  
  @Override
  public void setProperty(int index, Object value)
  {
    if ((this.items == null) || (index < 0) || (index >= this.items.size())) {
      return;
    }
    // Unlike setItem, the value is stored as given, with no name carried over from the item it
    // replaces.
    this.items.set(index, (WsValue)value);
  }
}
