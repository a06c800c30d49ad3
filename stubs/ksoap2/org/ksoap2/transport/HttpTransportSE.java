// Stand-in written from its callers (fr.pcsoft.wdjava.ws.soap2.WsHttpTransport): not the ksoap2 library.
// POSTs the serialized envelope and parses the answer into it.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

public class HttpTransportSE
{
	protected final String url;
	protected final int timeout;
	public boolean debug;
	public String requestDump;
	public String responseDump;
	private String xmlVersionTag = "";
	private String userAgent;

	public HttpTransportSE(String url, int timeout)
	{
		this.url = url;
		this.timeout = timeout;
	}

	public void setUserAgent(String userAgent)
	{
		this.userAgent = userAgent;
	}

	/** Written before the envelope (e.g. the XML declaration). */
	public void setXmlVersionTag(String tag)
	{
		this.xmlVersionTag = tag != null ? tag : "";
	}

	public String getPath()
	{
		try {
			return new URL(this.url).getPath();
		} catch (MalformedURLException e) {
			return this.url;
		}
	}

	protected ServiceConnection getServiceConnection() throws IOException
	{
		return new ServiceConnection(this.url, this.timeout);
	}

	/**
	 * Sends the envelope; the answer's Body is parsed into envelope.bodyIn. A SOAP fault or an HTTP error status is
	 * thrown as an IOException. Returns the answer's HTTP headers (HeaderProperty).
	 */
	public List call(String soapAction, SoapEnvelope envelope, List headers) throws IOException, XmlPullParserException
	{
		byte[] request = createRequestData(envelope);
		this.requestDump = this.debug ? new String(request, StandardCharsets.UTF_8) : null;
		ServiceConnection connection = getServiceConnection();
		try {
			if (this.userAgent != null) {
				connection.setRequestProperty("User-Agent", this.userAgent);
			}
			String action = soapAction != null ? soapAction : "";
			if (envelope.version == SoapEnvelope.VER12) {
				connection.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8;action=\"" + action + "\"");
			} else {
				connection.setRequestProperty("SOAPAction", "\"" + action + "\"");
				connection.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
			}
			connection.setRequestProperty("Content-Length", String.valueOf(request.length));
			if (headers != null) {
				for (Object h : headers) {
					HeaderProperty header = (HeaderProperty) h;
					connection.setRequestProperty(header.getKey(), header.getValue());
				}
			}
			connection.setRequestMethod("POST");
			OutputStream os = connection.openOutputStream();
			os.write(request);
			os.close();

			int status = connection.getResponseCode();
			List<HeaderProperty> responseHeaders = connection.getResponseProperties();
			byte[] answer = readAll(status >= 400 ? connection.getErrorStream() : connection.openInputStream());
			this.responseDump = this.debug ? new String(answer, StandardCharsets.UTF_8) : null;
			if (status >= 300) {
				// a SOAP fault comes with status 500: its text is the error
				try {
					parseResponse(envelope, answer);
				} catch (XmlPullParserException e) {
					// not an envelope
				}
				throw new IOException("HTTP request failed, HTTP status: " + status);
			}
			if (answer.length > 0) {
				parseResponse(envelope, answer);
			}
			return responseHeaders;
		} finally {
			connection.disconnect();
		}
	}

	private byte[] createRequestData(SoapEnvelope envelope) throws IOException
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bos.write(this.xmlVersionTag.getBytes(StandardCharsets.UTF_8));
		try {
			XmlSerializer writer = XmlPullParserFactory.newInstance().newSerializer();
			writer.setOutput(bos, "UTF-8");
			envelope.write(writer);
			writer.flush();
		} catch (XmlPullParserException e) {
			throw new IOException(e.getMessage());
		}
		return bos.toByteArray();
	}

	private void parseResponse(SoapEnvelope envelope, byte[] answer) throws IOException, XmlPullParserException
	{
		XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
		factory.setNamespaceAware(true);
		XmlPullParser parser = factory.newPullParser();
		parser.setInput(new ByteArrayInputStream(answer), null);
		envelope.parse(parser);
	}

	private static byte[] readAll(InputStream is) throws IOException
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		if (is != null) {
			byte[] buf = new byte[8192];
			for (int n; (n = is.read(buf)) > 0; ) {
				bos.write(buf, 0, n);
			}
			is.close();
		}
		return bos.toByteArray();
	}
}
