/*
 * ksoap2 HTTP transport that posts a SoapRequest's envelope to the URL given at construction,
 * using the application's timeout and user agent. invoke passes the request's getEndpoint value as
 * the SOAP action to call, which sets the XML declaration and hands over to ksoap2; ksoap2 gets
 * its connection through getServiceConnection. Failures become application errors. setSslFlags has
 * effect only if called before the first request.
 */
package fr.pcsoft.wdjava.ws.soap2;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;
import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.net.http.HttpSettings;
import fr.pcsoft.wdjava.ws.WSMessageException;

import java.io.IOException;
import java.util.List;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.ksoap2.transport.ServiceConnection;
import org.xmlpull.v1.XmlPullParserException;

public class WsHttpTransport
  extends HttpTransportSE
{
  /**
   * Messages for a communication error (%1 is the error text), an invalid response and an invalid
   * address (%1 is the address), then the XML declaration template and the encoding put into it.
   */
  private static final String[] TEXTS = { "Erreur de communication avec le service web : %1", "Réponse du service web invalide.",
    "Adresse du service web invalide : %1",
    "<?xml version=\"1.0\" encoding=\"%1\"?>", "utf-8" };
  
  private ServiceConnection connection = null;
  
  /**
   * Zero keeps ksoap2's defaults; bit 2 selects the hostname verifier, and any positive value
   * other than exactly 2 installs a socket factory chosen from the flags, so 1 gives the factory
   * only, 2 the verifier only and 3 both.
   */
  private int sslFlags = 0;
  
  public WsHttpTransport(String url)
  {
    super(url, HttpSettings.getTimeout());
    setUserAgent(AppContext.getInstance().getUserAgent());
  }
  
  // Strings are stored XOR-encoded with a five-character rotating key
  private static String decode(char[] chars)
  {
    for (int i = 0; i < chars.length; i++)
    {
      int key;
      switch (i % 5)
      {
      case 0: 
        key = 6;
        break;
      case 1: 
        key = 32;
        break;
      case 2: 
        key = 22;
        break;
      default: 
        key = 112;
      }
      chars[i] ^= key;
    }
    return new String(chars).intern();
  }
  
  private static char[] toChars(String text)
  {
    char[] chars = text.toCharArray();
    if (chars.length == 1) {
      chars[0] ^= 0x70;
    }
    return chars;
  }
  
  public final ServiceConnection getConnection()
  {
    return this.connection;
  }
  
  public final void setSslFlags(int flags)
  {
    this.sslFlags = flags;
  }
  
  public void invoke(SoapRequest request)
    throws WSMessageException
  {
    try
    {
      // The inherited debug field makes ksoap2 keep request dumps; it is set from the debug mode
      // on each call.
      this.debug = DebugLog.isDebugMode();
      call(request.getEndpoint(), request.getEnvelope(), request.getHeaders());
    }
    catch (XmlPullParserException e)
    {
      // Parse errors are reported through the error manager and not thrown, so invoke returns
      // normally; I/O errors become a WSMessageException carrying the error text.
      WDErreurManager.reportError(e.getMessage(), new String[] { MessageFormatter.format(TEXTS[1], new String[0]) });
    }
    catch (IOException e)
    {
      throw new WSMessageException(MessageFormatter.format(TEXTS[0], e.getMessage()));
    }
    finally
    {
      if (this.debug) {
        // Runs in finally, so the request dump is printed even when the call fails.
        System.out.println(this.requestDump);
      }
    }
  }
  
  @Override
  public List call(String soapAction, SoapEnvelope envelope, List headers)
    throws IOException, XmlPullParserException
  {
    try
    {
      // The declaration is rebuilt from the template with utf-8 before every call.
      setXmlVersionTag(StringUtils.format(TEXTS[3], new String[] { TEXTS[4] }));
      // An empty action is passed as null.
      return super.call(StringUtils.isEmpty(soapAction) ? null : soapAction, envelope, headers);
    }
    catch (NullPointerException e)
    {
      // A NullPointerException from ksoap2 is reported as an invalid address naming the path,
      // which invoke then turns into a WSMessageException.
      throw new IOException(MessageFormatter.format(TEXTS[2], getPath()));
    }
  }
  
  // The connection is created once; the SSL flags select the hostname verifier and the socket factory
  @Override
  protected ServiceConnection getServiceConnection()
    throws IOException
  {
    if (this.connection == null)
    {
      this.connection = super.getServiceConnection();
      if (this.sslFlags > 0)
      {
        if ((this.sslFlags & 0x2) > 0) {
          this.connection.setHostnameVerifier(HttpSettings.getHostnameVerifier());
        }
        if (this.sslFlags != 2) {
          this.connection.setSSLSocketFactory(HttpSettings.getSocketFactory(this.sslFlags));
        }
      }
    }
    return this.connection;
  }
}
