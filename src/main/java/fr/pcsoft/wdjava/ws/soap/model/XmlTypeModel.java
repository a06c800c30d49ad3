package fr.pcsoft.wdjava.ws.soap.model;

import fr.pcsoft.wdjava.ws.soap2.ScalarValue;
import fr.pcsoft.wdjava.ws.soap2.WsValue;
import fr.pcsoft.wdjava.ws.xml.model.ValueType;
import fr.pcsoft.wdjava.ws.xml.model.XmlNodeModel;
import fr.pcsoft.wdjava.xml.QualifiedName;

/** Model of a value of a simple XML schema type: each value made from it is the scalar of that type. */
public class XmlTypeModel implements XmlNodeModel
{
	private final QualifiedName qualifiedName;
	private final ValueType type;

	public XmlTypeModel(QualifiedName qualifiedName, ValueType type)
	{
		this.qualifiedName = qualifiedName;
		this.type = type;
	}

	@Override
	public boolean isOptional()
	{
		return false;
	}

	@Override
	public boolean isMultiple()
	{
		return false;
	}

	/** A built-in simple type always has values. */
	@Override
	public boolean isAbstract()
	{
		return false;
	}

	@Override
	public WsValue getValue()
	{
		return ScalarValue.create(this.type);
	}

	@Override
	public String getName()
	{
		return this.qualifiedName.getLocalPart();
	}

	@Override
	public boolean accepts(XmlNodeModel node)
	{
		return node != null && this.qualifiedName.equals(node.getQualifiedName());
	}

	@Override
	public QualifiedName getQualifiedName()
	{
		return this.qualifiedName;
	}
}
