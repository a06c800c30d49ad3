package fr.pcsoft.wdjava.ws;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Calls through WDWSClient to small SOAP servers on 127.0.0.1, with the project's ZF_POS_V1 WSDL. */
@RunWith(RobolectricTestRunner.class)
public class WDWSClientTest
{
	private final List<HttpServer> servers = new ArrayList<HttpServer>();

	/**
	 * A SOAP server answering each rpc call "tag|part1,part2,..." (the parts it received, in order), ECO with
	 * true, and with a SOAP fault when the first part is "fault".
	 */
	private String server(String tag) throws Exception
	{
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			byte[] request = exchange.getRequestBody().readAllBytes();
			String answer;
			int status = 200;
			try {
				DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
				f.setNamespaceAware(true);
				Element body = (Element) f.newDocumentBuilder().parse(new ByteArrayInputStream(request))
					.getDocumentElement().getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0);
				Element call = firstElement(body.getFirstChild());
				List<String> parts = new ArrayList<String>();
				for (Element p = firstElement(call.getFirstChild()); p != null; p = firstElement(p.getNextSibling())) {
					parts.add(p.getTextContent());
				}
				String op = call.getLocalName();
				if (!parts.isEmpty() && parts.get(0).equals("fault")) {
					status = 500;
					answer = "<soap:Fault><faultcode>soap:Server</faultcode><faultstring>Usuario invalido</faultstring></soap:Fault>";
				} else {
					String result = op.equals("ECO") ? "true" : tag + "|" + String.join(",", parts);
					answer = "<ns:" + op + "Response xmlns:ns=\"" + call.getNamespaceURI() + "\"><" + op + "Result>" + result
						+ "</" + op + "Result></ns:" + op + "Response>";
				}
			} catch (Exception e) {
				throw new java.io.IOException(e);
			}
			byte[] bytes = ("<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>" + answer
				+ "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
			exchange.sendResponseHeaders(status, bytes.length);
			try (OutputStream os = exchange.getResponseBody()) {
				os.write(bytes);
			}
		});
		server.start();
		this.servers.add(server);
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/ZF_POS_WEB/awws/ZF_POS_V1.awws";
	}

	private static Element firstElement(Node n)
	{
		while (n != null && n.getNodeType() != Node.ELEMENT_NODE) {
			n = n.getNextSibling();
		}
		return (Element) n;
	}

	private static WDWSClient client()
	{
		return WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1");
	}

	@Before
	public void declare()
	{
		WDWSManager.declarerWebService("ZF_POS_V1", new File("src/main/res/raw/zf_pos_v1_7.wsdl").getAbsolutePath());
	}

	@After
	public void stop()
	{
		for (HttpServer s : this.servers) {
			s.stop(0);
		}
	}

	@Test
	public void appelRenvoieLaReponseDuServeur() throws Exception
	{
		client().setProp(EWDPropriete.PROP_ADRESSE, new WDChaineA(server("12")));
		WDObjet r = client().invoquerMethode("SincronizarMotivosCambios", new WDChaineA("vendedor"), new WDChaineA("IMEI1"),
			new WDChaineA("clave"), new WDChaineA("S"));
		assertEquals("12|vendedor,IMEI1,clave,S", r.getString());
		assertTrue(client().invoquerMethode("ECO", (WDObjet[]) null).getBoolean());
	}

	@Test
	public void argumentManquantEnvoyeVide() throws Exception
	{
		client().setProp(EWDPropriete.PROP_ADRESSE, new WDChaineA(server("12")));
		WDObjet r = client().invoquerMethode("SincronizarPreciosSAP", new WDObjet[] {new WDChaineA("a"), new WDChaineA("b"), new WDChaineA("c")});
		assertEquals("12|a,b,c,", r.getString());
	}

	@Test
	public void adresseDeplaceLeClient() throws Exception
	{
		String a = server("A");
		String b = server("B");
		client().setProp(EWDPropriete.PROP_ADRESSE, new WDChaineA(a));
		assertEquals("A|x,y,z,S", client().invoquerMethode("SincronizaNovedades", new WDChaineA("x"), new WDChaineA("y"),
			new WDChaineA("z"), new WDChaineA("S")).getString());
		client().setProp(EWDPropriete.PROP_ADRESSE, new WDChaineA(b));
		assertEquals(b, client().getProp(EWDPropriete.PROP_ADRESSE).getString());
		assertEquals("B|x,y,z,S", client().invoquerMethode("SincronizaNovedades", new WDChaineA("x"), new WDChaineA("y"),
			new WDChaineA("z"), new WDChaineA("S")).getString());
	}

	@Test
	public void personneNEcouteErreurNonFatale() throws Exception
	{
		int port;
		try (ServerSocket s = new ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1"))) {
			port = s.getLocalPort();
		}
		client().setProp(EWDPropriete.PROP_ADRESSE, new WDChaineA("http://127.0.0.1:" + port + "/ZF_POS_V1.awws"));
		assertEquals("", client().invoquerMethode("SincronizaNovedades", new WDChaineA("x"), new WDChaineA("y"),
			new WDChaineA("z"), new WDChaineA("S")).getString());
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertFalse(client().invoquerMethode("ECO", (WDObjet[]) null).getBoolean());
	}

	@Test
	public void fauteSoapErreurNonFatale() throws Exception
	{
		client().setProp(EWDPropriete.PROP_ADRESSE, new WDChaineA(server("12")));
		assertEquals("", client().invoquerMethode("SincronizaNovedades", new WDChaineA("fault"), new WDChaineA("y"),
			new WDChaineA("z"), new WDChaineA("S")).getString());
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		assertTrue(WDAppelContexte.getContexte().getDerniereErreur().contains("Usuario invalido"));
	}
}
