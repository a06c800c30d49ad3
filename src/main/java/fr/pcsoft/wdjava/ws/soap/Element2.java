/*
 * Base for nodes identified by a qualified name and attached to an XmlContext port; the definition
 * is found through that port, so setPort must be called first.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.xml.QualifiedName;

public abstract class Element2 implements Binding
{

	private XmlContext port;
	private QualifiedName element;

	public Element2(QualifiedName _element)
	{
		super();
		this.port=null;
		this.element=_element;
	}

	@Override
	public Definition getDefinition()
	{
		return this.port.getDefinition();
	}

	final void setPort(XmlContext _port)
	{
		this.port=_port;
	}

	@Override
	public void release()
	{
		this.port=null;
		this.element=null;
	}

	public final QualifiedName getElement()
	{
		return this.element;
	}

	public XmlContext getPort()
	{
		return this.port;
	}

}
