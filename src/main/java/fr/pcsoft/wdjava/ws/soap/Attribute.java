/*
 * A named attribute with a string value, linked to the request through which it reports its
 * definition; release drops the request link and the name.
 */
package fr.pcsoft.wdjava.ws.soap;

public class Attribute implements Binding
{

	private Request request;
	private String name;
	private String value;

	public Attribute(String name2)
	{
		super();
		this.request=null;
		// A null name is stored as the empty string, so getName is non-null until release.
		this.name=(name2 != null?name2:"");
		this.value="";
	}

	@Override
	public Definition getDefinition()
	{
		return this.request != null?this.request.getDefinition():null;
	}

	final void setRequest(Request _request)
	{
		this.request=_request;
	}

	final void setValue(String value2)
	{
		this.value=value2;
	}

	@Override
	public void release()
	{
		this.request=null;
		this.name=null;
	}

	public final Request getRequest()
	{
		return this.request;
	}

	public final String getValue()
	{
		return this.value;
	}

	public final String getName()
	{
		return this.name;
	}
}
