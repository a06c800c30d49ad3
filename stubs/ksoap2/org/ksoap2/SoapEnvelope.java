// Stand-in written from its callers (fr.pcsoft.wdjava.ws.soap2.WsHttpTransport, SoapRequest, DocumentEnvelope):
// not the ksoap2 library. Writes a SOAP 1.1 / 1.2 envelope and reads the answer's body on org.xmlpull.v1.
package org.ksoap2;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public abstract class SoapEnvelope
{
	public static final int VER11 = 110;
	public static final int VER12 = 120;
	public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	public static final String ENC = "http://schemas.xmlsoap.org/soap/encoding/";
	public static final String ENV2003 = "http://www.w3.org/2003/05/soap-envelope";
	public static final String ENC2003 = "http://www.w3.org/2003/05/soap-encoding";
	public static final String XSD = "http://www.w3.org/2001/XMLSchema";
	public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

	public final int version;
	public final String env;
	public final String enc;
	public final String xsd = XSD;
	public final String xsi = XSI;
	/** What the request's Body holds. */
	public Object bodyOut;
	/** What the answer's Body held: its first element, read by parseBody. */
	public Object bodyIn;

	public SoapEnvelope(int version)
	{
		this.version = version;
		this.env = version == VER12 ? ENV2003 : ENV;
		this.enc = version == VER12 ? ENC2003 : ENC;
	}

	public void write(XmlSerializer writer) throws IOException
	{
		writer.setPrefix("i", this.xsi);
		writer.setPrefix("d", this.xsd);
		writer.setPrefix("c", this.enc);
		writer.setPrefix("v", this.env);
		writer.startTag(this.env, "Envelope");
		writer.startTag(this.env, "Header");
		writer.endTag(this.env, "Header");
		writer.startTag(this.env, "Body");
		writeBody(writer);
		writer.endTag(this.env, "Body");
		writer.endTag(this.env, "Envelope");
	}

	public abstract void writeBody(XmlSerializer writer) throws IOException;

	/** Reads Envelope / Header / Body; a Fault in the Body is thrown as an IOException carrying its text. */
	public void parse(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		parser.nextTag();
		parser.require(XmlPullParser.START_TAG, this.env, "Envelope");
		parser.nextTag();
		if (parser.getEventType() == XmlPullParser.START_TAG && "Header".equals(parser.getName())) {
			skip(parser);
			parser.nextTag();
		}
		parser.require(XmlPullParser.START_TAG, this.env, "Body");
		parser.nextTag();
		if (parser.getEventType() == XmlPullParser.START_TAG) {
			if (this.env.equals(parser.getNamespace()) && "Fault".equals(parser.getName())) {
				throw new IOException(readFault(parser));
			}
			this.bodyIn = parseBody(parser);
		}
	}

	protected abstract Object parseBody(XmlPullParser parser) throws IOException, XmlPullParserException;

	// SOAP 1.1: faultcode / faultstring; SOAP 1.2: Code/Value, Reason/Text.
	private String readFault(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		String code = "";
		String text = "";
		int depth = parser.getDepth();
		while (parser.next() != XmlPullParser.END_DOCUMENT && !(parser.getEventType() == XmlPullParser.END_TAG && parser.getDepth() == depth)) {
			if (parser.getEventType() != XmlPullParser.START_TAG) {
				continue;
			}
			String name = parser.getName();
			if ("faultcode".equals(name) || "Value".equals(name) && code.isEmpty()) {
				code = parser.nextText().trim();
			} else if ("faultstring".equals(name) || "Text".equals(name)) {
				text = parser.nextText().trim();
			}
		}
		return code.isEmpty() ? text : code + ": " + text;
	}

	protected static void skip(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		int depth = 1;
		while (depth > 0) {
			switch (parser.next()) {
				case XmlPullParser.START_TAG:
					depth++;
					break;
				case XmlPullParser.END_TAG:
					depth--;
					break;
				case XmlPullParser.END_DOCUMENT:
					throw new XmlPullParserException("unexpected end of document");
			}
		}
	}
}
