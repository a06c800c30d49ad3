/*
 * Input node with a name, defaulting to empty, exposed through Named.
 */
package fr.pcsoft.wdjava.ws.soap;

public class Input extends NamedNode implements Named
{

	public Input()
	{
		this("");
	}

	public Input(String _name)
	{
		super(_name);
	}


}
