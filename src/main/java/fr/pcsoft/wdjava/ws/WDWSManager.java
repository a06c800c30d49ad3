package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ws.soap.Definition;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The web services imported into the project: each declared with the URL of its WSDL (the WSDL itself is the
 * file associated with the project under that URL), and one client per service and port, kept for the whole run
 * so that its properties (..Adresse) stay as the code set them.
 */
public final class WDWSManager
{
	private static final Map<String, String> wsdls = new HashMap<String, String>();
	private static final Map<String, Definition> definitions = new HashMap<String, Definition>();
	private static final Map<String, WDWSClient> clients = new HashMap<String, WDWSClient>();

	private WDWSManager()
	{
	}

	/** Declares a web service of the project: its name and the URL of its WSDL. */
	public static synchronized void declarerWebService(String nom, String urlWsdl)
	{
		String key = nom.toUpperCase(Locale.ROOT);
		wsdls.put(key, urlWsdl);
		definitions.remove(key);
		clients.keySet().removeIf(k -> k.startsWith(key + "/"));
	}

	/** The client of that port of that declared web service (the same client at each call). */
	public static synchronized WDWSClient getClientWS(String service, String port)
	{
		String key = service.toUpperCase(Locale.ROOT);
		String clientKey = key + "/" + port.toUpperCase(Locale.ROOT);
		WDWSClient client = clients.get(clientKey);
		if (client != null) {
			return client;
		}
		String wsdl = wsdls.get(key);
		if (wsdl == null) {
			WDErreurManager.raise("Le service web " + service + " n'est pas déclaré dans le projet.");
		}
		Definition definition = definitions.get(key);
		if (definition == null) {
			definition = Definition.parse(wsdl);
			definitions.put(key, definition);
		}
		client = new WDWSClient(definition, service, port);
		clients.put(clientKey, client);
		return client;
	}
}
