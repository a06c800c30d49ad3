package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.net.http.HttpSettings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** WLanguage HTTP functions: HTTPTimeout, HTTPRequête, HTTPDonneRésultat. */
public class WDAPIHttp
{
	/** The answer of the last HTTPRequête (what HTTPDonneRésultat returns). */
	private static volatile String dernierResultat = "";

	/** HTTPTimeout(délai): timeout of the HTTP requests and web-service calls, in milliseconds. */
	public static void HTTPTimeout(WDObjet delai)
	{
		HttpSettings.setTimeout(delai.getInt());
	}

	/**
	 * HTTPRequête(URL): a GET of that URL. True when the server answered (its answer is then what
	 * HTTPDonneRésultat returns); False, with a non fatal error, when no answer came.
	 */
	public static WDObjet HTTPRequete(String url)
	{
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setConnectTimeout(HttpSettings.getTimeout());
			connection.setReadTimeout(HttpSettings.getTimeout());
			AppContext context = AppContext.getInstance();
			if (context != null && context.getUserAgent() != null) {
				connection.setRequestProperty("User-Agent", context.getUserAgent());
			}
			try {
				int status = connection.getResponseCode();
				InputStream is = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
				dernierResultat = new String(readAll(is), charset(connection.getContentType()));
			} finally {
				connection.disconnect();
			}
			WDErreurManager.succes();
			return new WDBooleen(true);
		} catch (IOException | IllegalArgumentException e) {
			dernierResultat = "";
			WDErreurManager.erreurNonFatale("Échec de la requête HTTP " + url + " : " + e.getMessage());
			return new WDBooleen(false);
		}
	}

	/** HTTPDonneRésultat(): the answer of the last HTTPRequête. */
	public static WDObjet HTTPDonneResultat()
	{
		return new WDChaine(dernierResultat);
	}

	// charset=... of the Content-Type, else UTF-8
	private static Charset charset(String contentType)
	{
		if (contentType != null) {
			for (String p : contentType.split(";")) {
				p = p.trim();
				if (p.regionMatches(true, 0, "charset=", 0, 8)) {
					try {
						return Charset.forName(p.substring(8).replace("\"", "").trim());
					} catch (IllegalArgumentException e) {
						break;
					}
				}
			}
		}
		return StandardCharsets.UTF_8;
	}

	private static byte[] readAll(InputStream is) throws IOException
	{
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		if (is != null) {
			try {
				byte[] buf = new byte[8192];
				for (int n; (n = is.read(buf)) > 0; ) {
					bos.write(buf, 0, n);
				}
			} finally {
				is.close();
			}
		}
		return bos.toByteArray();
	}
}
