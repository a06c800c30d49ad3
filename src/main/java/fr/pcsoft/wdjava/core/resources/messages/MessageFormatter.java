package fr.pcsoft.wdjava.core.resources.messages;

import fr.pcsoft.wdjava.core.utils.StringUtils;

/**
 * Runtime messages: the message text with its "%1".."%n" parameters filled.
 * (Also stands for core.text.message(s).MessageFormatter, whose importers point here.)
 */
public final class MessageFormatter
{
	private MessageFormatter()
	{
	}

	public static String format(String message, String... args)
	{
		return StringUtils.format(message, args);
	}

	public static String getMessage(String message, String[] args)
	{
		return StringUtils.format(message, args);
	}
}
