package fr.pcsoft.wdjava.net.http;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * HTTP settings shared by the HTTP functions and the web-service client: the timeout (HTTPTimeout) and the
 * connections that ignore HTTPS certificate errors (the project's "ignore HTTPS certificate errors" option).
 */
public final class HttpSettings
{
	/** WLanguage's default HTTP timeout: 20 s. */
	public static final int DEFAULT_TIMEOUT = 20000;

	private static volatile int timeout = DEFAULT_TIMEOUT;

	private HttpSettings()
	{
	}

	/** Timeout of the HTTP requests, in milliseconds. */
	public static int getTimeout()
	{
		return timeout;
	}

	public static void setTimeout(int millis)
	{
		timeout = millis;
	}

	/** Accepts a certificate whose name is not the server's. */
	public static HostnameVerifier getHostnameVerifier()
	{
		return (hostname, session) -> true;
	}

	/** Sockets that accept any server certificate (flags: the SSL error flags to ignore). */
	public static SSLSocketFactory getSocketFactory(int flags)
	{
		TrustManager acceptAll = new X509TrustManager()
		{
			@Override
			public void checkClientTrusted(X509Certificate[] chain, String authType)
			{
			}

			@Override
			public void checkServerTrusted(X509Certificate[] chain, String authType)
			{
			}

			@Override
			public X509Certificate[] getAcceptedIssuers()
			{
				return new X509Certificate[0];
			}
		};
		try {
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(null, new TrustManager[] {acceptAll}, null);
			return context.getSocketFactory();
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}
}
