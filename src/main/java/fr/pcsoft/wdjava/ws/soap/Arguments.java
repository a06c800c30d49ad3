/*
 * Holds parallel arrays of argument names and XML values sized at construction; a size of zero or
 * less leaves both arrays null, so size reports 0 and both getters return null.
 */
package fr.pcsoft.wdjava.ws.soap;

import fr.pcsoft.wdjava.ws.xml.model.XmlNodeModel;

public class Arguments
{

	String names[];
	XmlNodeModel values[];

	public Arguments(int _size)
	{
		super();
		if (_size>0)
		{
			this.names=new String[_size];
			this.values=new XmlNodeModel[_size];
		}
	}

	public int size()
	{
		return (this.names!=null?this.names.length:0);
	}

	public final XmlNodeModel getValue(int i)
	{
		return (this.values!=null?this.values[i]:null);
	}

	public final String getName(int i)
	{
		return (this.names!=null?this.names[i]:null);
	}

}
