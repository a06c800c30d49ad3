/*
 * Keeps an ordered list of XmlSchemaTypes mappers, each tied to a prefix, and resolves a name by
 * asking them in insertion order. mapValue returns the node model of the first match and mapRecord
 * the typed node itself; release closes every mapper and drops the list.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.ws.xml.model.XmlNodeModel;
import fr.pcsoft.wdjava.ws.xml.model.XmlSchemaTypes;
import fr.pcsoft.wdjava.ws.soap.model.XmlTypeModel;
import fr.pcsoft.wdjava.ws.xml.model.XmlTypedNode;
import fr.pcsoft.wdjava.xml.QualifiedName;

import java.util.LinkedList;

public class Mapping extends Element2
{

	private LinkedList<XmlSchemaTypes> mappers;

	public Mapping()
	{
		super(new QualifiedName(""));
		this.mappers=new LinkedList<XmlSchemaTypes>();
	}

	public final XmlNodeModel mapValue(Object _mixed)
	{
		XmlSchemaTypes mapper = null;
		XmlNodeModel value = null;
		for (XmlSchemaTypes t : this.mappers)
		{
			mapper=t;
			// A QualifiedName is used as is; any other key goes through toString and is qualified
			// with the mapper's prefix, so with prefix p the key "x" becomes QualifiedName(p,
			// "x").
			XmlTypedNode node=mapper.findNode(_mixed instanceof QualifiedName ? (QualifiedName) _mixed :
				new QualifiedName(mapper.getPrefix(),_mixed.toString()));
			// A node found without a model does not stop the search; the next mapper is tried.
			value=(node != null ? node.getNodeModel() : null);
			if (value != null) {
				break;
			}
		}
		return value;
	}

	public XmlSchemaTypes addMapper(String _prefix)
	{
		XmlSchemaTypes xmlschematypes = new XmlSchemaTypes(_prefix);
		xmlschematypes.setParentSchema(this);
		if (this.mappers==null)
		{
			this.mappers=new LinkedList<XmlSchemaTypes>();
		}
		this.mappers.add(xmlschematypes);
		return xmlschematypes;
	}

	public final XmlTypedNode mapRecord(Object _mixed)
	{
		XmlTypedNode typednode = null;
		XmlSchemaTypes mapper = null;
		for (XmlSchemaTypes t : this.mappers)
		{
			mapper=t;
			typednode=mapper.findNode(_mixed instanceof QualifiedName ? (QualifiedName) _mixed :
				new QualifiedName(mapper.getPrefix(),_mixed.toString()));
			if (typednode != null) {
				break;
			}
		}
		return typednode;
	}

	@Override
	public void release()
	{
		super.release();
		if (this.mappers != null) {
			for (XmlSchemaTypes xst : this.mappers) {
				xst.close();
			}
			this.mappers.clear();
			this.mappers=null;
		}
	}

}
