// Stand-in written from its callers (fr.pcsoft.wdjava.ws.soap2.SoapRequest, DocumentEnvelope, ws.soap.marshal.*,
// fr.pcsoft.wdjava.ws.WDWSClient): not the ksoap2 library.
// Writes the request body (rpc: an element named after the operation, one child per property) and reads the
// answer's first Body element back as SoapObject (element with children) / String (text) / what a Marshal reads.
package org.ksoap2.serialization;

import java.io.IOException;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public class SoapSerializationEnvelope extends SoapEnvelope
{
	/** Children are written in the operation's namespace (declared as the default namespace), as .NET expects. */
	public boolean dotNet;
	/** No xsi:type on the written values. */
	public boolean implicitTypes;

	// {namespace, type name, class, marshal}, by class and by "{namespace}name"
	private final Map<Class, Object[]> byClass = new HashMap<Class, Object[]>();
	private final Map<String, Object[]> byName = new HashMap<String, Object[]>();

	public SoapSerializationEnvelope(int version)
	{
		super(version);
		addMapping(this.xsd, "string", String.class, null);
		addMapping(this.xsd, "int", Integer.class, null);
		addMapping(this.xsd, "long", Long.class, null);
		addMapping(this.xsd, "boolean", Boolean.class, null);
		addMapping(this.xsd, "double", Double.class, null);
		addMapping(this.xsd, "float", Float.class, null);
	}

	public void setOutputSoapObject(Object soapObject)
	{
		this.bodyOut = soapObject;
	}

	public void addMapping(String namespace, String name, Class clazz, Marshal marshal)
	{
		Object[] info = new Object[] {namespace, name, clazz, marshal};
		this.byClass.put(clazz, info);
		this.byName.put("{" + namespace + "}" + name, info);
	}

	/** {namespace, name, class, marshal} of an instance: a SoapObject's own name, else its class's mapping. */
	public Object[] getInfo(Object type, Object instance)
	{
		if (instance instanceof SoapObject) {
			SoapObject so = (SoapObject) instance;
			return new Object[] {so.getNamespace(), so.getName(), null, null};
		}
		Object key = type != null ? type : instance != null ? instance.getClass() : null;
		Object[] info = key instanceof Class ? this.byClass.get(key) : null;
		return info != null ? info : new Object[] {null, null, null, null};
	}

	@Override
	public void writeBody(XmlSerializer writer) throws IOException
	{
		Object[] info = getInfo(null, this.bodyOut);
		String namespace = (String) info[0];
		String name = (String) info[1];
		writer.startTag(this.dotNet ? "" : namespace, name);
		if (this.dotNet) {
			writer.attribute(null, "xmlns", namespace);
		}
		if (info[3] != null) {
			((Marshal) info[3]).writeInstance(writer, this.bodyOut);
		} else {
			writeObjectBody(writer, (KvmSerializable) this.bodyOut);
		}
		writer.endTag(this.dotNet ? "" : namespace, name);
	}

	/** One child element per property, named by its PropertyInfo, in property order. */
	public void writeObjectBody(XmlSerializer writer, KvmSerializable obj) throws IOException
	{
		int count = obj.getPropertyCount();
		PropertyInfo info = new PropertyInfo();
		for (int i = 0; i < count; i++) {
			info.namespace = null;
			obj.getPropertyInfo(i, new Hashtable(), info);
			writeProperty(writer, info.namespace != null ? info.namespace : "", info.name, obj.getProperty(i));
		}
	}

	private void writeProperty(XmlSerializer writer, String namespace, String name, Object value) throws IOException
	{
		if (value instanceof List) {
			for (Object item : (List) value) {
				writeProperty(writer, namespace, name, item);
			}
			return;
		}
		writer.startTag(namespace, name);
		if (value == null) {
			writer.attribute(this.xsi, "nil", "true");
		} else {
			Object[] info = getInfo(null, value);
			if (!this.implicitTypes && info[1] != null && !(value instanceof SoapObject)) {
				writer.attribute(this.xsi, "type", writer.getPrefix((String) info[0], true) + ":" + info[1]);
			}
			if (info[3] != null) {
				((Marshal) info[3]).writeInstance(writer, value);
			} else if (value instanceof KvmSerializable) {
				writeObjectBody(writer, (KvmSerializable) value);
			} else {
				writer.text(value.toString());
			}
		}
		writer.endTag(namespace, name);
	}

	@Override
	protected Object parseBody(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		return readElement(parser);
	}

	// At a START_TAG: nil -> null; an xsi:type with a Marshal -> what it reads; children -> SoapObject; else the text.
	private Object readElement(XmlPullParser parser) throws IOException, XmlPullParserException
	{
		String namespace = parser.getNamespace();
		String name = parser.getName();
		if ("true".equals(parser.getAttributeValue(this.xsi, "nil"))) {
			skip(parser);
			return null;
		}
		String type = parser.getAttributeValue(this.xsi, "type");
		if (type != null) {
			int colon = type.indexOf(':');
			String typeNs = colon > 0 ? parser.getNamespace(type.substring(0, colon)) : parser.getNamespace("");
			Object[] info = this.byName.get("{" + typeNs + "}" + type.substring(colon + 1));
			if (info != null && info[3] != null) {
				return ((Marshal) info[3]).readInstance(parser, typeNs, type.substring(colon + 1), null);
			}
		}
		SoapObject object = null;
		StringBuilder text = new StringBuilder();
		while (parser.next() != XmlPullParser.END_TAG) {
			switch (parser.getEventType()) {
				case XmlPullParser.START_TAG:
					if (object == null) {
						object = new SoapObject(namespace, name);
					}
					object.addProperty(parser.getName(), readElement(parser));
					break;
				case XmlPullParser.TEXT:
				case XmlPullParser.CDSECT:
				case XmlPullParser.ENTITY_REF:
					text.append(parser.getText());
					break;
				case XmlPullParser.END_DOCUMENT:
					throw new XmlPullParserException("unexpected end of document");
				default:
					break;
			}
		}
		return object != null ? object : text.toString();
	}
}
