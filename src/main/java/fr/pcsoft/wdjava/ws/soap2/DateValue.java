/*
 * Scalar date value that converts between the application's WDDate and the forms ksoap2 passes in
 * and out.
 */
package fr.pcsoft.wdjava.ws.soap2;

import fr.pcsoft.wdjava.core.DateConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;

import java.util.Date;

import org.ksoap2.serialization.SoapObject;

public class DateValue
  extends ObjectValue
{
  @Override
  public void setObjet(WDObjet objet)
  {
    // A WDDate is stored as a clone so later changes to the caller's date do not reach this value;
    // any other object is converted with DateConverter.toWDDate.
    super.setObjet(objet);
    WDDate date = objet.checkType(WDDate.class);
    this.value = (date == null ? DateConverter.toWDDate(objet, true, true) : date.getClone());
  }
  
  @Override
  public boolean accepts(Object object)
  {
    super.accepts(object);
    if ((object instanceof Date))
    {
      this.value = new WDDate(DateConverter.fromDate((Date)object));
    }
    else
    {
      WDDate date;
      // A SoapObject with no properties gives a default WDDate; anything else is parsed from its
      // text, with null parsed as an empty string. The method returns true in every case.
      if (((object instanceof SoapObject)) && (((SoapObject)object).getPropertyCount() == 0)) {
        date = new WDDate();
      } else {
        date = DateConverter.parseDate(object != null ? object.toString() : "", new WDDate());
      }
      this.value = date;
    }
    return true;
  }
  
  @Override
  public Object getValue()
  {
    // With no value, as after commit or reset, an empty string is sent.
    if (this.value != null) {
      return DateConverter.toSoapValue((WDDate)this.value);
    }
    return "";
  }
}
