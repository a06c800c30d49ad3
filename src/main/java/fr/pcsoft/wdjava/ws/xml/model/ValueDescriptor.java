package fr.pcsoft.wdjava.ws.xml.model;

import fr.pcsoft.wdjava.xml.QualifiedName;

/** A schema element whose value may carry attributes: the attributes declared in its schema. */
public class ValueDescriptor extends Result
{
	ValueDescriptor(String name, XmlSchemaTypes parent)
	{
		super(name, parent);
	}

	/** The attribute of that name declared in this element's schema, or null. */
	public final FieldDescriptor getField(String name)
	{
		XmlTypedNode node = this.schema.findNode(new QualifiedName(this.schema.getPrefix(), name));
		return node instanceof FieldDescriptor ? (FieldDescriptor) node : null;
	}
}
