/*
 * Holds a string for the SOAP layer. setObjet and getObjet move it to and from a WDChaine, and
 * accepts takes an incoming value's text. commit restores "", while reset sets null, which
 * toString then returns as is.
 */
package fr.pcsoft.wdjava.ws.soap2;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class StringValue extends ScalarValue
{
  private String value = "";

  @Override
  public WDObjet getObjet()
  {
    return new WDChaine( value);
  }

  @Override
  public void setObjet( WDObjet objet)
  {
    super.setObjet( objet);
    value = objet.getString();
  }

  @Override
  public boolean accepts( Object value)
  {
    super.accepts( value);

    // && binds tighter than ||, so either an empty SoapObject or null gives ""; every other value
    // keeps its toString.
    this.value = value instanceof SoapObject && ((SoapObject) value).getPropertyCount() == 0 || value == null ? "" : value.toString();

    return true;
  }

  @Override
  public Class getType()
  {
    return PropertyInfo.STRING_CLASS;
  }

  @Override
  public Object getValue()
  {
    return value;
  }

  @Override
  public void reset()
  {
    value = null;
  }

  @Override
  public void commit()
  {
    value = "";
  }

  @Override
  public String toString()
  {
    return value;
  }

}
