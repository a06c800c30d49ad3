// Stand-in written from its callers (fr.pcsoft.wdjava.ws.soap2.SoapRequest, WsHttpTransport): not the ksoap2 library.
package org.ksoap2;

/** One HTTP header line sent with (or received from) a SOAP call. */
public class HeaderProperty
{
	private final String key;
	private final String value;

	public HeaderProperty(String key, String value)
	{
		this.key = key;
		this.value = value;
	}

	public String getKey()
	{
		return this.key;
	}

	public String getValue()
	{
		return this.value;
	}
}
