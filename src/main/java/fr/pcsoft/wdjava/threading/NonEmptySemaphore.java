/*
 * Tightens the permit semaphore's consume by throwing an IllegalStateException as soon as no
 * permit is held, before the parent's own check runs. When permits remain, the call goes on to the
 * parent.
 */
package fr.pcsoft.wdjava.threading;

import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;

/**
 * Sémaphore qui refuse la consommation quand aucun permis n'est disponible
 *
 */
public class NonEmptySemaphore extends PermitSemaphore
{
	//------------------------------------------------------------------------------------------------------------------------------------
	private static final String message = decode(prepare(""));
	//------------------------------------------------------------------------------------------------------------------------------------

	/**
	 * Déchiffre une chaîne masquée par XOR
	 */
	private static String decode(char[] chars)
	{
		// Each char is XORed with a key picked by its index modulo 5, so the keys repeat every
		// five chars; e.g. index 7 gives 7 % 5 = 2 and uses key 7.
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0:
					key = 71;
					break;
				case 1:
					key = 49;
					break;
				case 2:
					key = 7;
					break;
				case 3:
					key = 91;
					break;
				default:
					key = 57;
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
			chars[0] ^= 0x39;
		}
		return chars;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public synchronized int consume(int permits)
	{
		if (0 == available)// il n'y a plus de permis
		{
			// consume is synchronized and super.consume takes the same monitor again, so available
			// cannot change between this test and the parent's update.
			throw new IllegalStateException(MessageFormatter.getMessage(message,new String[0]));//$NON-NLS-1$
		}
		return super.consume(permits);
	}
}
