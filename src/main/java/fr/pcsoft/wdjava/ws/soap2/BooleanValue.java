/*
 * Holds a single boolean for the SOAP layer. setObjet and getObjet move it to and from a
 * WDBooleen, and accepts parses an incoming value. getValue hands the value out boxed, matching
 * the Boolean class returned by getType, and commit puts it back to false.
 */
package fr.pcsoft.wdjava.ws.soap2;

import fr.pcsoft.wdjava.core.DateConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class BooleanValue extends ScalarValue
{
  private boolean value = false;

  @Override
  public WDObjet getObjet()
  {
    return new WDBooleen( value);
  }

  @Override
  public void setObjet( WDObjet objet)
  {
    super.setObjet( objet);
    value = objet.getBoolean();
  }

  @Override
  public boolean accepts( Object objVal)
  {
    super.accepts( objVal);

    if( objVal instanceof Boolean)
    {
      value = (Boolean) objVal;
    }

    // This assignment decides the final value for every input, Boolean ones included. Null or a
    // SoapObject with no properties gives false. Anything else goes through
    // DateConverter.parseBoolean on its toString, so Boolean.TRUE is read from its text "true".
    value = !(objVal instanceof SoapObject && ((SoapObject) objVal).getPropertyCount() == 0) && objVal != null ? DateConverter.parseBoolean( objVal.toString()) : false;

    // accepts never rejects input; even an unparseable value leaves a result and returns true.
    return true;
  }

  @Override
  public Class getType()
  {
    return PropertyInfo.BOOLEAN_CLASS;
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
    value = false;
  }

  @Override
  public String toString()
  {
    return String.valueOf( value);
  }

}
