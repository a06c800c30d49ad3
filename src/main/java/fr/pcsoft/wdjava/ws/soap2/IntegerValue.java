/*
 * Holds an int for the SOAP layer. setObjet and getObjet move it to and from a WDEntier4, and
 * accepts parses incoming values. getValue boxes it to match PropertyInfo.INTEGER_CLASS from
 * getType, and commit resets it to zero.
 */
package fr.pcsoft.wdjava.ws.soap2;

import fr.pcsoft.wdjava.core.DateConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class IntegerValue extends ScalarValue
{
  private int value = 0;

  @Override
  public WDObjet getObjet()
  {
    return new WDEntier4( value);
  }

  @Override
  public void setObjet( WDObjet objet)
  {
    super.setObjet( objet);
    value = objet.getInt();
  }

  @Override
  public boolean accepts( Object objVal)
  {
    super.accepts( objVal);

    if( objVal instanceof Number)
    {
      value = ((Number) objVal).intValue();
    }

    // This assignment sets the final value for all inputs, Number ones included, which are read
    // back from their toString through DateConverter.parseInt. Null or a SoapObject with no
    // properties gives 0.
    value = !(objVal instanceof SoapObject && ((SoapObject) objVal).getPropertyCount() == 0) && objVal != null ? DateConverter.parseInt( objVal.toString()) : 0;

    return true;
  }

  @Override
  public Class getType()
  {
    return PropertyInfo.INTEGER_CLASS;
  }

  @Override
  public Object getValue()
  {
    return value;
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
