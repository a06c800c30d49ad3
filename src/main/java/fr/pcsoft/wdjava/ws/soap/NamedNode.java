/*
 * Base for nodes carrying a non-null name and an optional owning ElementList; getDefinition
 * returns null at this level.
 */
package fr.pcsoft.wdjava.ws.soap;

public abstract class NamedNode implements Binding
{

	private String name;
	private ElementList owner;

	public NamedNode(String _name)
	{
		super();
		this.owner=null;
		setName(_name);
	}

	@Override
	public Definition getDefinition()
	{
		return null;
	}

	final void setOwner(ElementList _owner)
	{
		this.owner=_owner;
	}

	final void setName(String _name)
	{
		// Null is stored as the empty string; release later sets the name to null.
		this.name=(_name != null ? _name:"");
	}

	@Override
	public void release()
	{
		this.name=null;
	}

	public final String getName()
	{
		return this.name;
	}

	public ElementList getOwner()
	{
		return this.owner;
	}

}
