package fr.pcsoft.wdjava.ws.soap.marshal;

import static org.junit.Assert.assertEquals;

import java.io.StringReader;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/** DateMarshal: xsd:dateTime, xsd:date and xsd:time values of a response. */
public class DateMarshalTest
{
	private static String lue(String type, String texte, String format) throws Exception
	{
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
		new DateMarshal().register(envelope);
		XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		factory.setNamespaceAware(true);
		XmlPullParser parser = factory.newPullParser();
		parser.setInput(new StringReader("<e:Envelope xmlns:e=\"" + SoapEnvelope.ENV + "\" xmlns:xsi=\"" + SoapEnvelope.XSI
			+ "\" xmlns:xsd=\"" + SoapEnvelope.XSD + "\"><e:Body><r xsi:type=\"xsd:" + type + "\">" + texte + "</r></e:Body></e:Envelope>"));
		envelope.parse(parser);
		return new SimpleDateFormat(format).format((Date) envelope.bodyIn);
	}

	@Test
	public void types() throws Exception
	{
		assertEquals("2024-03-15 10:30:00", lue("dateTime", "2024-03-15T10:30:00", "yyyy-MM-dd HH:mm:ss"));
		assertEquals("2024-03-15", lue("date", "2024-03-15", "yyyy-MM-dd"));
		assertEquals("10:30:00", lue("time", "10:30:00", "HH:mm:ss"));
	}
}
