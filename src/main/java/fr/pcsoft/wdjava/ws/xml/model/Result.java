package fr.pcsoft.wdjava.ws.xml.model;

/**
 * A node declared in a schema of the WSDL's types (a top-level element, or an attribute: {@link FieldDescriptor}):
 * its name and the model of its value.
 */
public abstract class Result extends XmlTypedNode
{
	XmlNodeModel node = null;

	Result(String name, XmlSchemaTypes parent)
	{
		super(name, parent);
	}

	public final void setNodeModel(XmlNodeModel model)
	{
		this.node = model;
	}

	@Override
	public XmlNodeModel getNodeModel()
	{
		return this.node;
	}

	@Override
	public int getChildCount()
	{
		return 0;
	}

	@Override
	public FieldDescriptor getChild(int pos)
	{
		return null;
	}

	@Override
	public void release()
	{
		super.release();
		this.node = null;
	}
}
