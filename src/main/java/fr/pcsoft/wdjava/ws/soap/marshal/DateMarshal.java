/*
 * Maps the XSD dateTime, date and time types to DateTimeValue, DateValue and TimeValue in a ksoap2
 * envelope. register adds one mapping per type name. readInstance parses the element text with
 * IsoDate in a mode chosen from the element name. writeInstance writes the value's toString
 * output, so the text format on the wire comes from the value classes.
 */
package fr.pcsoft.wdjava.ws.soap.marshal;

import fr.pcsoft.wdjava.ws.soap2.DateTimeValue;
import fr.pcsoft.wdjava.ws.soap2.DateValue;
import fr.pcsoft.wdjava.ws.soap2.TimeValue;

import java.io.IOException;

import org.kobjects.isodate.IsoDate;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class DateMarshal implements Marshal {

	/**
	 * Position matters: slot 0 is dateTime, 1 is date and 2 is time, and both register and
	 * readInstance index by these slots.
	 */
	private static final String[] mstrType;
	
	// Déchiffre une chaîne masquée par un XOR à clé tournante
	private static String decrypt(final char[] chTableau) {
		int i=0;
        for (int len=chTableau.length;len>i;i++) {
            int nCle;
            switch (i % 5) {
                case 0:
                    nCle = 20;
                    break;
                case 1:
                    nCle = 75;
                    break;
                case 2:
                    nCle = 105;
                    break;
                case 3:
                    nCle = 45;
                    break;
                default:
                    nCle = 107;
                    break;
            }
            chTableau[i] = (char) (chTableau[i] ^ nCle);
        }

        return new String(chTableau).intern();
	}
	
	private static char[] prepare(String str) {
		char chTableau[] = str.toCharArray();
        if (chTableau.length == 1) {
            chTableau[0] = (char) (chTableau[0] ^ 107);
        }

        return chTableau;
	}

	static {
    mstrType=new String[]{"dateTime",
        "date",
        "time"
    };
  }

	@Override
	public Object readInstance(XmlPullParser parser, String namespace, String name, PropertyInfo expected) throws IOException, XmlPullParserException {
		// The mode follows the element name: "date" gives DATE, "time" gives TIME, and any other
		// name, dateTime included, falls back to DATE_TIME. For example, an element named time
		// holding 12:30:00 is parsed as a time only.
		return IsoDate.stringToDate(parser.nextText(), mstrType[1].equals(name) ? IsoDate.DATE : mstrType[2].equals(name) ? IsoDate.TIME : IsoDate.DATE_TIME);
	}

	@Override
	public void register(SoapSerializationEnvelope cx) {
		cx.addMapping(cx.xsd, mstrType[0], DateTimeValue.class, this);
		cx.addMapping(cx.xsd, mstrType[2], TimeValue.class, this);
		cx.addMapping(cx.xsd, mstrType[1], DateValue.class, this);
	}

	@Override
	public void writeInstance(XmlSerializer writer, Object obj) throws IOException {
		// A null obj makes toString throw NullPointerException.
		writer.text(obj.toString());
	}
}
