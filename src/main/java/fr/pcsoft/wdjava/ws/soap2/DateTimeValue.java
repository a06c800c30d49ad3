/*
 * Converts date-times between WDDateHeure and SOAP text through the inherited value field.
 * setObjet stores a clone or a conversion of the WD value. accepts builds a value from null, a
 * Date, an empty SoapObject or parsed text. getValue renders it with DateConverter.formatDateTime.
 */
package fr.pcsoft.wdjava.ws.soap2;

import fr.pcsoft.wdjava.core.DateConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

import java.util.Date;

import org.ksoap2.serialization.SoapObject;

public class DateTimeValue extends ObjectValue
{
  @Override
  public void setObjet( WDObjet objet)
  {
    super.setObjet( objet);
    WDDateHeure dt = (WDDateHeure) objet.checkType( WDDateHeure.class);
    // checkType gives null when the object is not a WDDateHeure; then DateConverter.toDateHeure
    // converts it. Otherwise a clone is stored, not the caller's instance.
    value = dt == null ? DateConverter.toDateHeure( objet, true, true) : (WDDateHeure) dt.getClone();
  }

  @Override
  public boolean accepts( Object objVal)
  {
    super.accepts( objVal);
    if( objVal == null)
    {
      value = null;
    }
    else if( objVal instanceof Date)
    {
      value = new WDDateHeure( DateConverter.dateTimeFromDate( (Date) objVal));
    }
    else if( objVal instanceof SoapObject && ((SoapObject) objVal).getPropertyCount() == 0)
    {
      // An element with no properties is not parsed and becomes a default WDDateHeure.
      value = new WDDateHeure();
    }
    else
    {
      WDDateHeure dh = new WDDateHeure();
      value = (WDDateHeure) DateConverter.parseDateTime( objVal.toString(), dh);
    }
    return true;
  }

  @Override
  public Object getValue()
  {
    // A null value, left by a null input, is sent as an empty string.
    return value != null ? DateConverter.formatDateTime( (WDDateHeure) value) : "";
  }

}
