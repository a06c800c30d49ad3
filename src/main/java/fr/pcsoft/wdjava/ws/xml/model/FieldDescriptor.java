package fr.pcsoft.wdjava.ws.xml.model;

/** An attribute declared in a schema: its name and the model of its value. */
public class FieldDescriptor extends XmlTypedNode
{
	private XmlNodeModel model = null;

	FieldDescriptor(String name, XmlSchemaTypes parent)
	{
		super(name, parent);
	}

	public final void setNodeModel(XmlNodeModel model)
	{
		this.model = model;
	}

	@Override
	public XmlNodeModel getNodeModel()
	{
		return this.model;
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
		this.model = null;
	}
}
