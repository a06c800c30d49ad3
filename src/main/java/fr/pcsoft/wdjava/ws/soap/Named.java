/*
 * Anything with a name; Registry matches request parts by it.
 */
package fr.pcsoft.wdjava.ws.soap;

public interface Named
{

	public String getName();

}
