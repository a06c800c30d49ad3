package fr.pcsoft.wdjava.ws.xml.model;

/** A schema element of a simple type: its value is that type's scalar. */
public class ElementResult extends Result
{
	ElementResult(String name, XmlSchemaTypes parent)
	{
		super(name, parent);
	}
}
