package fr.pcsoft.wdjava.ws.soap;

public class Output extends NamedNode implements Tagged
{

	public Output()
	{
		this("");
	}

	public Output(String _name)
	{
		super(_name);
	}

}
