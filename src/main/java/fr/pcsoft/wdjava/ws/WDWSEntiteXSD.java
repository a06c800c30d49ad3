package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.ws.soap.Definition;
import fr.pcsoft.wdjava.ws.soap2.WsValue;
import fr.pcsoft.wdjava.ws.xml.model.XmlNodeModel;
import fr.pcsoft.wdjava.ws.xml.model.XmlTypedNode;

import fr.pcsoft.wdjava.core.WDObjet;

/** A WLanguage variable of a type declared in a web service's WSDL (an XSD element): its type node and value. */
public class WDWSEntiteXSD extends WDObjet
{
	Definition definition;
	XmlTypedNode typeNode;
	WsValue value = null;

	WDWSEntiteXSD(Definition definition, XmlTypedNode typeNode)
	{
		this.definition = definition;
		this.typeNode = typeNode;
	}

	/** A new value of the entity's type. */
	final void initValue()
	{
		this.value = this.typeNode.getNodeModel().getValue();
	}

	public final WsValue getValue()
	{
		return this.value;
	}

	public final XmlTypedNode getTypeNode()
	{
		return this.typeNode;
	}

	/** The model of the entity's XSD type. */
	public final XmlNodeModel getXsdType()
	{
		return this.typeNode.getNodeModel();
	}

	/** The entity's XSD type name. */
	public final String getTypeName()
	{
		return this.typeNode.getName();
	}

	@Override
	public String getNomType()
	{
		return getTypeName();
	}

	@Override
	public String getString()
	{
		return this.value != null ? this.value.getObjet().getString() : "";
	}
}
