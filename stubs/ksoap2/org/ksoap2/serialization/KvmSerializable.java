// Stand-in written from its callers (fr.pcsoft.wdjava.ws.soap2.CompositeValue, RepeatingValue): not the ksoap2 library.
package org.ksoap2.serialization;

import java.util.Hashtable;

/** An object the envelope writes as an element whose children are its indexed properties. */
public interface KvmSerializable
{
	Object getProperty(int index);

	int getPropertyCount();

	void setProperty(int index, Object value);

	void getPropertyInfo(int index, Hashtable properties, PropertyInfo info);
}
