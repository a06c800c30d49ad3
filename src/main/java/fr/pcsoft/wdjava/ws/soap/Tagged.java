package fr.pcsoft.wdjava.ws.soap;

/** A response-side WSDL item, known by its name (output message of an operation). */
public interface Tagged
{
	public String getName();
}
