/*
 * Holds a double for the SOAP layer. setObjet and getObjet move it to and from a WDReel, and
 * accepts parses incoming values. getValue boxes it to match the Double class from getType, and
 * commit resets it to zero.
 */
package fr.pcsoft.wdjava.ws.soap2;

import fr.pcsoft.wdjava.core.DateConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

import org.ksoap2.serialization.SoapObject;

public class DoubleValue extends ScalarValue
{
  private double value = 0;

  @Override
  public WDObjet getObjet()
  {
    return new WDReel( value);
  }

  @Override
  public void setObjet( WDObjet objet)
  {
    super.setObjet( objet);
    value = objet.getDouble();
  }

  @Override
  public boolean accepts( Object objVal)
  {
    super.accepts( objVal);

    if( objVal instanceof Number)
    {
      value = ((Number) objVal).doubleValue();
    }

    // This assignment sets the final value for every input, Number ones included, which are read
    // back from their toString through DateConverter.parseDouble. Null or a SoapObject with no
    // properties gives 0.
    value = !(objVal instanceof SoapObject && ((SoapObject) objVal).getPropertyCount() == 0) && objVal != null ? DateConverter.parseDouble( objVal.toString()) : 0;

    return true;
  }

  @Override
  public Class getType()
  {
    return Double.class;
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
