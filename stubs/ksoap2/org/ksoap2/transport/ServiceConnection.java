// Stand-in written from its callers (fr.pcsoft.wdjava.ws.soap2.WsHttpTransport, HttpTransportSE): not the ksoap2 library.
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.ksoap2.HeaderProperty;

/** One HTTP exchange with the service, over HttpURLConnection. */
public class ServiceConnection
{
	private final HttpURLConnection connection;

	public ServiceConnection(String url, int timeout) throws IOException
	{
		this.connection = (HttpURLConnection) new URL(url).openConnection();
		this.connection.setUseCaches(false);
		this.connection.setDoOutput(true);
		this.connection.setDoInput(true);
		this.connection.setConnectTimeout(timeout);
		this.connection.setReadTimeout(timeout);
	}

	public void setHostnameVerifier(HostnameVerifier verifier)
	{
		if (this.connection instanceof HttpsURLConnection) {
			((HttpsURLConnection) this.connection).setHostnameVerifier(verifier);
		}
	}

	public void setSSLSocketFactory(SSLSocketFactory factory)
	{
		if (this.connection instanceof HttpsURLConnection) {
			((HttpsURLConnection) this.connection).setSSLSocketFactory(factory);
		}
	}

	public void setRequestProperty(String key, String value)
	{
		this.connection.setRequestProperty(key, value);
	}

	public void setRequestMethod(String method) throws IOException
	{
		this.connection.setRequestMethod(method);
	}

	public OutputStream openOutputStream() throws IOException
	{
		return this.connection.getOutputStream();
	}

	public int getResponseCode() throws IOException
	{
		return this.connection.getResponseCode();
	}

	public InputStream openInputStream() throws IOException
	{
		return this.connection.getInputStream();
	}

	public InputStream getErrorStream()
	{
		return this.connection.getErrorStream();
	}

	public List<HeaderProperty> getResponseProperties()
	{
		List<HeaderProperty> headers = new ArrayList<HeaderProperty>();
		for (Map.Entry<String, List<String>> e : this.connection.getHeaderFields().entrySet()) {
			for (String value : e.getValue()) {
				headers.add(new HeaderProperty(e.getKey(), value));
			}
		}
		return headers;
	}

	public void disconnect()
	{
		this.connection.disconnect();
	}
}
