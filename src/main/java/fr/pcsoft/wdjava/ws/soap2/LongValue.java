/*
 * Holds a long for the SOAP layer. setObjet and getObjet move it to and from a WDEntier8, and
 * accepts parses incoming values. getValue boxes it with Long.valueOf to match
 * PropertyInfo.LONG_CLASS, and commit resets it to zero.
 */
package fr.pcsoft.wdjava.ws.soap2;

import fr.pcsoft.wdjava.core.DateConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier8;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class LongValue extends ScalarValue
{
  private long value = 0l;

  @Override
  public WDObjet getObjet()
  {
    return new WDEntier8( value);
  }

  @Override
  public void setObjet( WDObjet objet)
  {
    super.setObjet( objet);
    value = objet.getLong();
  }

  @Override
  public boolean accepts( Object objVal)
  {
    super.accepts( objVal);

    if( objVal instanceof Number)
    {
      value = ((Number) objVal).longValue();
    }

    // This assignment fixes the final value for every input, Number ones included, which are read
    // back from their toString through DateConverter.parseLong. Null or a SoapObject with no
    // properties gives 0.
    value = !(objVal instanceof SoapObject && ((SoapObject) objVal).getPropertyCount() == 0) && objVal != null ? DateConverter.parseLong( objVal.toString()) : 0l;

    return true;
  }

  @Override
  public Class getType()
  {
    return PropertyInfo.LONG_CLASS;
  }

  @Override
  public Object getValue()
  {
    return Long.valueOf( value);
  }

  @Override
  public void reset()
  {

  }

  @Override
  public void commit()
  {
    value = 0;
  }

  @Override
  public String toString()
  {
    return String.valueOf( value);
  }

}
