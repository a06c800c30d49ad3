// Stand-in written from the app's callers (fr.pcsoft.wdjava.ws.WDWSClient over stubs/ksoap2's HttpTransportSE):
// not a real back-end. A small SOAP 1.1 server on the JDK's com.sun.net.httpserver, bound to 127.0.0.1, with the
// wire format of the app's WSDLs (src/main/res/raw/*.wsdl: rpc/literal). The request body element is the
// operation, its child elements the parts in order (read by position); the answer is
// <OpResponse xmlns="urn:Service"><OpResult>text</OpResult></OpResponse>. A plain GET answers 200.
package zenvanix.stubs;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public abstract class SoapStandIn
{
	private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

	private final String espaceDeNoms;
	private final String chemin;
	private HttpServer serveur;

	/** espaceDeNoms: the WSDL's target namespace; chemin: the path of the WSDL's address (any path is answered). */
	protected SoapStandIn(String espaceDeNoms, String chemin)
	{
		this.espaceDeNoms = espaceDeNoms;
		this.chemin = chemin;
	}

	/** The result text of the operation for these arguments (in the order the client sent them). */
	protected abstract String repondre(String operation, List<String> arguments);

	/** Starts on 127.0.0.1:port (0 = any free port). */
	public synchronized SoapStandIn demarrer(int port) throws IOException
	{
		this.serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		this.serveur.createContext("/", this::traiter);
		this.serveur.setExecutor(Executors.newCachedThreadPool());
		this.serveur.start();
		return this;
	}

	public synchronized void arreter()
	{
		if (this.serveur != null) {
			this.serveur.stop(0);
			this.serveur = null;
		}
	}

	public int getPort()
	{
		return this.serveur.getAddress().getPort();
	}

	/** The address to put in the app's settings. */
	public String getUrl()
	{
		return "http://127.0.0.1:" + getPort() + this.chemin;
	}

	private void traiter(HttpExchange echange) throws IOException
	{
		try {
			if (!"POST".equalsIgnoreCase(echange.getRequestMethod())) {
				envoyer(echange, 200, "text/plain; charset=utf-8", "OK");
				return;
			}
			byte[] requete = lireTout(echange.getRequestBody());
			String operation;
			List<String> arguments = new ArrayList<String>();
			try {
				DocumentBuilderFactory fabrique = DocumentBuilderFactory.newInstance();
				fabrique.setNamespaceAware(true);
				Element racine = fabrique.newDocumentBuilder().parse(new ByteArrayInputStream(requete)).getDocumentElement();
				Element corps = premierFils(racine, "Body");
				Element appel = corps == null ? null : premierFils(corps, null);
				if (appel == null) {
					throw new IllegalArgumentException("no operation in the SOAP body");
				}
				operation = appel.getLocalName();
				for (Node n = appel.getFirstChild(); n != null; n = n.getNextSibling()) {
					if (n instanceof Element) {
						arguments.add(n.getTextContent());
					}
				}
			} catch (Exception e) {
				envoyer(echange, 500, "text/xml; charset=utf-8", faute("Client", String.valueOf(e.getMessage())));
				return;
			}
			String resultat;
			try {
				resultat = repondre(operation, arguments);
			} catch (RuntimeException e) {
				envoyer(echange, 500, "text/xml; charset=utf-8", faute("Server", e.toString()));
				return;
			}
			if (resultat == null) {
				envoyer(echange, 500, "text/xml; charset=utf-8", faute("Client", "unknown operation " + operation));
				return;
			}
			String reponse = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><SOAP-ENV:Envelope xmlns:SOAP-ENV=\"" + ENV + "\"><SOAP-ENV:Body><"
					+ operation + "Response xmlns=\"" + this.espaceDeNoms + "\"><" + operation + "Result>" + echapper(resultat) + "</"
					+ operation + "Result></" + operation + "Response></SOAP-ENV:Body></SOAP-ENV:Envelope>";
			envoyer(echange, 200, "text/xml; charset=utf-8", reponse);
		} finally {
			echange.close();
		}
	}

	private static Element premierFils(Element parent, String nom)
	{
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (nom == null || nom.equals(n.getLocalName()))) {
				return (Element) n;
			}
		}
		return null;
	}

	private static String faute(String code, String texte)
	{
		return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><SOAP-ENV:Envelope xmlns:SOAP-ENV=\"" + ENV + "\"><SOAP-ENV:Body><SOAP-ENV:Fault><faultcode>SOAP-ENV:"
				+ code + "</faultcode><faultstring>" + echapper(texte) + "</faultstring></SOAP-ENV:Fault></SOAP-ENV:Body></SOAP-ENV:Envelope>";
	}

	static String echapper(String s)
	{
		StringBuilder sb = new StringBuilder(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '<': sb.append("&lt;"); break;
				case '>': sb.append("&gt;"); break;
				case '&': sb.append("&amp;"); break;
				case '\r': sb.append("&#13;"); break;
				default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private static void envoyer(HttpExchange echange, int statut, String type, String texte) throws IOException
	{
		byte[] octets = texte.getBytes(StandardCharsets.UTF_8);
		echange.getResponseHeaders().set("Content-Type", type);
		echange.sendResponseHeaders(statut, octets.length);
		try (OutputStream os = echange.getResponseBody()) {
			os.write(octets);
		}
	}

	private static byte[] lireTout(InputStream is) throws IOException
	{
		return is.readAllBytes();
	}
}
