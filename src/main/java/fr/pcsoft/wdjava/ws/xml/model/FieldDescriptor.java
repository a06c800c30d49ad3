package fr.pcsoft.wdjava.ws.xml.model;

/** An attribute declared in a schema: its name and the model of its value. */
public class FieldDescriptor extends Result
{
	FieldDescriptor(String name, XmlSchemaTypes parent)
	{
		super(name, parent);
	}
}
