// Stand-in written from its callers (fr.pcsoft.wdjava.ws.soap2.*, fr.pcsoft.wdjava.ws.WDWSClient): not the ksoap2 library.
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

/** A named XML element (namespace + name) with its child elements as ordered, named properties. */
public class SoapObject implements KvmSerializable
{
	private final String namespace;
	private final String name;
	private final List<PropertyInfo> properties = new ArrayList<PropertyInfo>();

	public SoapObject(String namespace, String name)
	{
		this.namespace = namespace;
		this.name = name;
	}

	public String getNamespace()
	{
		return this.namespace;
	}

	public String getName()
	{
		return this.name;
	}

	public SoapObject addProperty(String name, Object value)
	{
		PropertyInfo info = new PropertyInfo();
		info.name = name;
		info.value = value;
		info.type = value == null ? PropertyInfo.OBJECT_CLASS : value.getClass();
		this.properties.add(info);
		return this;
	}

	@Override
	public Object getProperty(int index)
	{
		return this.properties.get(index).value;
	}

	@Override
	public int getPropertyCount()
	{
		return this.properties.size();
	}

	@Override
	public void setProperty(int index, Object value)
	{
		this.properties.get(index).value = value;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		PropertyInfo p = this.properties.get(index);
		info.name = p.name;
		info.namespace = p.namespace;
		info.type = p.type;
		info.flags = p.flags;
		info.value = p.value;
	}

}
