/*
 * Base for single values, with a factory that maps an XML ValueType to the matching concrete
 * subclass. readOnly starts true and becomes false once setObjet or accepts fills the value;
 * CompositeValue reads it for isReadOnly and the property flags. DateValue calls these super
 * methods so the flag is cleared.
 */
package fr.pcsoft.wdjava.ws.soap2;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ws.xml.model.ValueType;

public abstract class ScalarValue
  extends SoapValue
  implements Cloneable
{
  private boolean readOnly = true;
  
  protected ScalarValue() {}
  
  public static final ScalarValue create(ValueType type)
  {
    switch (type)
    {
    // The two BASE_64 types share BufferValue, and DOUBLE and DECIMAL share DoubleValue; any type
    // without a case here yields StringValue.
    case BASE_64: 
    case BASE_64_2: 
      return new BufferValue();
    case BOOLEAN: 
      return new BooleanValue();
    case DATE: 
      return new DateValue();
    case DATE_TIME: 
      return new DateTimeValue();
    case DURATION: 
      return new DurationValue();
    case INTEGER: 
      return new IntegerValue();
    case LONG: 
      return new LongValue();
    case DOUBLE: 
    case DECIMAL: 
      return new DoubleValue();
    case TIME: 
      return new TimeValue();
    }
    return new StringValue();
  }
  
  @Override
  public void setObjet(WDObjet objet)
  {
    this.readOnly = false;
  }
  
  @Override
  public boolean accepts(Object object)
  {
    this.readOnly = false;
    // The base accepts every object; subclasses do the conversion.
    return true;
  }
  
  @Override
  public String getLabel()
  {
    return "";
  }
  
  @Override
  protected Object clone()
    throws CloneNotSupportedException
  {
    return super.clone();
  }
  
  @Override
  public boolean isNull()
  {
    // Always false, so a skipNull search in CompositeValue never passes over a scalar.
    return false;
  }
  
  @Override
  public boolean isEmpty()
  {
    // Always true, which lets CompositeValue.setObjet put a plain value into this item and repeat
    // it for collections.
    return true;
  }
  
  @Override
  public boolean isReadOnly()
  {
    return this.readOnly;
  }
}
