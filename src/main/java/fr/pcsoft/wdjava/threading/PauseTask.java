/*
 * Application task that blocks the thread running it for 3000 ms through ThreadHelper.pause. Any
 * exception raised during that pause is logged with a masked message instead of being propagated.
 */
package fr.pcsoft.wdjava.threading;

import fr.pcsoft.wdjava.core.application.ApplicationTask;
import fr.pcsoft.wdjava.core.debug.DebugLog;

/**
 * 
 *
 * CLass pour forcer une pause dans l'application
 *
 */
final class PauseTask extends ApplicationTask
{

	//------------------------------------------------------------------------------------------------------------------------------------
	private static final String message = decode(prepare(""));
	//------------------------------------------------------------------------------------------------------------------------------------
	
	//------------------------------------------------------------------------------------------------------------------------------------
	PauseTask()
	{
	}

	//------------------------------------------------------------------------------------------------------------------------------------

	/**
	 * Déchiffre une chaîne masquée par XOR
	 */
	private static String decode(char[] chars)
	{
		// Keys cycle over five values by index modulo 5; e.g. index 5 wraps back to key 89 and
		// index 9 uses key 42.
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0:
					key = 89;
					break;
				case 1:
					key = 115;
					break;
				case 2:
					key = 12;
					break;
				case 3:
					key = 57;
					break;
				default:
					key = 42;
					break;
			}
			chars[i] = (char) (chars[i] ^ key);
		}
		return new String(chars).intern();
	}

	private static char[] prepare(String s)
	{
		char[] chars = s.toCharArray();
		if (chars.length == 1)
		{
			// A one-char input gets an extra XOR with 0x2a here, then decode applies its index-0
			// key on top.
			chars[0] ^= 0x2a;
		}
		return chars;
	}

	@Override
	public void execute()
	{
		try
		{
			ThreadHelper.pause(3000);
		}
		catch (Exception e)
		{
			// Catching Exception covers both checked and unchecked failures, so execute always
			// returns normally after logging.
			DebugLog.logException(message,e);
		}
	}

}
