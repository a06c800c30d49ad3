package fr.pcsoft.wdjava.core.resources.messages;

/**
 * Runtime messages of the web service and looper classes (also stands for core.ressources.messages.Messages).
 */
public final class Messages
{
	private Messages()
	{
	}

	public static String getMessage(String message, String... args)
	{
		return MessageFormatter.format(message, args);
	}
}
