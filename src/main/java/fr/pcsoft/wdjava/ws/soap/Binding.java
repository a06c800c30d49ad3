/*
 * Contract shared by the model nodes: look up their Definition and drop their links on release.
 */
package fr.pcsoft.wdjava.ws.soap;

public interface Binding
{

	public Definition getDefinition();

	public void release();

}
