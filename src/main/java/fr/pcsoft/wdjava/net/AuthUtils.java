package fr.pcsoft.wdjava.net;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/** HTTP authentication values. */
public final class AuthUtils
{
	private AuthUtils()
	{
	}

	/** The "Authorization" value of HTTP Basic authentication for that user and password. */
	public static String encodeCredentials(String user, String password)
	{
		String pair = (user != null ? user : "") + ":" + (password != null ? password : "");
		return "Basic " + Base64.getEncoder().encodeToString(pair.getBytes(StandardCharsets.UTF_8));
	}
}
