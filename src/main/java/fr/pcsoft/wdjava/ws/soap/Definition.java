/*
 * Root of a parsed WSDL model: it owns an ordered list of XmlContext ports, and each lookup asks
 * the ports in insertion order and returns the first non-null result. parse builds instances
 * through Parser, createPort adds ports linked back to this definition, and release releases every
 * port before dropping the list.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.ws.WSMessageException;
import fr.pcsoft.wdjava.ws.xml.model.Resolver;
import fr.pcsoft.wdjava.ws.xml.model.XmlNodeModel;
import fr.pcsoft.wdjava.ws.xml.model.XmlTypedNode;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.LinkedList;

public class Definition
{

	/**
	 * Format string for the first error argument, filled with the WSDL path in parse.
	 */
	private static final String MESSAGE = decode(prepare(""));

	private String name;
	private String content;
	private LinkedList<XmlContext> ports;

	Definition()
	{
		super();
		this.name="";
		this.ports=new LinkedList<XmlContext>();
	}

	private final void addPort(XmlContext _port)
	{
		this.ports.add(_port);
	}

	/**
	 * A parse failure is reported through WDErreurManager with the exception's error code, a
	 * message naming the file and the parser's own message; if raiseError returns, the method
	 * yields null.
	 */
	public final static Definition parse(final String wsdlFile)
	{
		Parser p = new Parser();
		try {
			Definition definition = p.parse(wsdlFile);
			return definition;
		} catch (WSMessageException e) {
			WDErreurManager.raiseError(e.getErrorCode(),new String[]{
					MessageFormatter.format(MESSAGE,wsdlFile),e.getMessage()
			});
		}
		return null;
	}

	// Removes the XOR mask from an embedded string.
	private static String decode(char[] buffer)
	{
		// Each char is XORed with a key chosen by its index mod 5; for example, index 7 falls in
		// case 2.
		for (int i=0,length = buffer.length; length > i; i++) {
			char c = buffer[i];
			switch (i%5) {
				case 0:
					c ^= 3;
					break;
				case 1:
					c ^= 22;
					break;
				case 2:
					c ^= 16;
					break;
				case 3:
					c ^= 99;
					break;
				default:
					c ^= 43;
					break;
			}
			buffer[i] = c;
		}
		return String.valueOf(buffer).intern();
	}

	// Strings shorter than two characters carry an extra mask on their first character.
	private static char[] prepare(String string)
	{
		char[] buffer = string.toCharArray();
		if (buffer.length == 1) {
			buffer[0] ^= 43;
		}
		return buffer;
	}

	/**
	 * Stops at the first port, in insertion order, that finds a complex type for the name; null if
	 * none does.
	 */
	final ElementList findElements(QualifiedName qname)
	{
		ElementList elements = null;
		for (XmlContext port : this.ports) {
			elements=port.findComplexTypeByName(qname);
			if (elements != null) {
				break;
			}
		}
		return elements;
	}

	final ElementList findElements(String s)
	{
		ElementList elements = null;
		for (XmlContext port : this.ports) {
			// The bare local name is qualified with each port's own namespace, so one string can
			// match different qualified names in different ports.
			elements=port.findComplexTypeByName(new QualifiedName(port.getNamespaceUri(),s));
			if (elements != null) {
				break;
			}
		}
		return elements;
	}

	final Registry findRegistry(Object _mixed)
	{
		Registry registry = null;
		for (XmlContext port : this.ports) {
			// A QualifiedName key is used as is; anything else becomes a local name via toString
			// and is qualified with the port's namespace.
			registry=port.getAttribute(_mixed instanceof QualifiedName ? (QualifiedName)_mixed :new QualifiedName(port.getNamespaceUri(),_mixed.toString()));
			if (registry != null) {
				break;
			}
		}
		return registry;
	}

	public final String getName()
	{
		return this.name;
	}

	/** The WSDL text this definition was read from. */
	public final String getContent()
	{
		return this.content;
	}

	final void setContent(String content)
	{
		this.content=content;
	}

	public final XmlNodeModel resolve(QualifiedName qname)
	{
		// Built-in schema types are answered by Resolver without consulting any port.
		if (Resolver.isBuiltin(qname)) {
			return Resolver.resolveBuiltin(qname.getLocalPart());
		}
		XmlNodeModel model = null;
		for (XmlContext port : this.ports) {
			model=port.getRootElement().mapValue(qname);
			if (model != null) {
				break;
			}
		}
		return model;
	}

	final Request findRequest(Object _mixed)
	{
		Request request = null;
		for (XmlContext port : this.ports) {
			request=port.getElement(_mixed instanceof QualifiedName ? (QualifiedName)_mixed :new QualifiedName(port.getNamespaceUri(),_mixed.toString()));
			if (request != null) {
				break;
			}
		}
		return request;
	}


	public void release()
	{
		this.name=null;
		// The null check makes a second release a no-op.
		if (this.ports != null) {
			for (XmlContext port : this.ports) {
				port.release();
			}
			this.ports.clear();
			this.ports=null;
		}
	}

	public final void setName(String name)
	{
		this.name=name;
	}

	public final XmlTypedNode findRecord(Object _mixed)
	{
		XmlTypedNode record = null;
		for (XmlContext xmlcontext : this.ports) {
			record=xmlcontext.getRootElement().mapRecord(_mixed);
			if (record != null) {
				break;
			}
		}
		return record;
	}

	public final Group findGroup(String _name)
	{
		Group group = null;
		for (XmlContext xmlcontext : this.ports) {
			group=xmlcontext.findAttribute(new QualifiedName(xmlcontext.getNamespaceUri(),_name));
			if (group != null) {
				break;
			}
		}
		return group;
	}

	final XmlContext createPort()
	{
		XmlContext xmlschema = new XmlContext();
		xmlschema.setSchema(this);
		addPort(xmlschema);
		return xmlschema;
	}

	@Override
	public String toString()
	{
		return this.name;
	}
}
