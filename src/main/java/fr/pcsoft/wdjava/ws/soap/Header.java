/*
 * Header node whose name defaults to the empty string.
 */
package fr.pcsoft.wdjava.ws.soap;

public class Header extends NamedNode
{

	public Header()
	{
		this("");
	}

	public Header(String _name)
	{
		super(_name);
	}

}
