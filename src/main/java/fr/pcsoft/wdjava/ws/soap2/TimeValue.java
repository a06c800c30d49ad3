/*
 * Converts times of day between WDHeure and SOAP text through the inherited value field. setObjet
 * stores a clone or a conversion. accepts builds a value from a Date, an empty SoapObject or
 * parsed text. getValue renders it with DateConverter.formatTime.
 */
package fr.pcsoft.wdjava.ws.soap2;

import fr.pcsoft.wdjava.core.DateConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.util.Date;

import org.ksoap2.serialization.SoapObject;

public class TimeValue extends ObjectValue
{
  @Override
  public void setObjet( WDObjet objet)
  {
    super.setObjet( objet);
    WDHeure dt = (WDHeure) objet.checkType( WDHeure.class);
    // checkType gives null for non-WDHeure objects, which DateConverter.toHeure converts;
    // otherwise a clone is stored.
    value = dt == null ? DateConverter.toHeure( objet, true) : (WDHeure) dt.getClone();
  }

  @Override
  public boolean accepts( Object objVal)
  {
    super.accepts( objVal);
    if( objVal instanceof Date)
    {
      value = new WDHeure( DateConverter.timeFromDate( (Date) objVal));
    }
    else if( objVal instanceof SoapObject && ((SoapObject) objVal).getPropertyCount() == 0)
    {
      value = new WDHeure();
    }
    else
    {
      // Null input is parsed as "" into a fresh WDHeure, so the value is set from
      // DateConverter.parseTime's result rather than cleared to null as in the date-time case.
      value = (WDHeure) DateConverter.parseTime( objVal != null ? objVal.toString() : "", new WDHeure());
    }
    return true;
  }

  @Override
  public Object getValue()
  {
    // A null value is written as an empty string.
    return value != null ? DateConverter.formatTime( (WDHeure) value) : "";
  }
}
