/*
 * Common base holding an item's text, which CompositeValue uses as the element name for lookups
 * and as the ksoap2 property name. duplicate copies through clone and, when cloning fails, logs
 * the exception and returns null.
 */
package fr.pcsoft.wdjava.ws.soap2;

import fr.pcsoft.wdjava.core.debug.DebugLog;

public abstract class SoapValue
  implements WsValue
{
  private static final String TEXT = decode(toChars(""));
  /**
   * Text starts empty, which CompositeValue treats as having no name: setItem copies a name in and
   * addItem asserts.
   */
  protected String text = "";
  
  // Strings are stored XOR-encoded with a five-character rotating key
  private static String decode(char[] chars)
  {
    for (int i = 0; i < chars.length; i++)
    {
      int key;
      switch (i % 5)
      {
      case 0: 
        key = 125;
        break;
      case 1: 
      case 2: 
        key = 10;
        break;
      case 3: 
        key = 111;
        break;
      default: 
        key = 49;
      }
      chars[i] ^= key;
    }
    return new String(chars).intern();
  }
  
  private static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 0x31;
    }
    return chars;
  }
  
  @Override
  public final void setText(String text)
  {
    this.text = text;
  }
  
  @Override
  public void reset()
  {
    // After reset, asText returns null until setText is called again.
    this.text = null;
  }
  
  @Override
  public WsValue duplicate()
  {
    try
    {
      // Object.clone throws unless the runtime class is Cloneable, as ScalarValue and
      // CompositeValue are; CompositeValue overrides clone to copy its items too.
      return (WsValue)clone();
    }
    catch (CloneNotSupportedException e)
    {
      DebugLog.logException(TEXT, e);
    }
    return null;
  }
  
  @Override
  public final String asText()
  {
    return this.text;
  }
}
