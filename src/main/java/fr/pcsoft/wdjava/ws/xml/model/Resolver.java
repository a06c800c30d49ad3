package fr.pcsoft.wdjava.ws.xml.model;

import fr.pcsoft.wdjava.ws.soap.model.XmlTypeModel;
import fr.pcsoft.wdjava.xml.QualifiedName;

/** The XML schema's built-in types (namespace http://www.w3.org/2001/XMLSchema) and their models. */
public final class Resolver
{
	public static final String XSD_NAMESPACE = "http://www.w3.org/2001/XMLSchema";

	private Resolver()
	{
	}

	public static boolean isBuiltin(QualifiedName qname)
	{
		return qname != null && XSD_NAMESPACE.equals(qname.getNamespaceUri()) && ValueType.forName(qname.getLocalPart()) != null;
	}

	public static XmlNodeModel resolveBuiltin(String localName)
	{
		return new XmlTypeModel(new QualifiedName(XSD_NAMESPACE, localName), ValueType.forName(localName));
	}
}
