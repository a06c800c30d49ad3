package fr.pcsoft.wdjava.threading;

import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;

/**
 * Sémaphore compteur thread-safe, basé sur un système de permis.
 */
public class PermitSemaphore
{
	//------------------------------------------------------------------------------------------------------------------------------------
	private static final String[] strings = {decode(prepare("")),decode(prepare(""))};
	//------------------------------------------------------------------------------------------------------------------------------------

	/** Nombre max de permis */
	private int maxPermits = 1;
	/** Nombre de permis dispo */
	protected int available = 0;
	// --------------------------------------------------------------------------------------------------------
	public PermitSemaphore()
	{
		maxPermits = 1;
		available = 0;
	}
	/**
	 * @param permits
	 *            Nombre max de permis autorisé à la fois
	 * @param startingAvailable
	 *            Nombre de permis dispo au debut
	 */
	public PermitSemaphore(final int permits,final int startingAvailable) throws IllegalArgumentException
	{
		if (permits < 1 || startingAvailable < 0 || startingAvailable > permits)
		{
			throw new IllegalArgumentException(MessageFormatter.getMessage(strings[0],new String[0]));//$NON-NLS-1$
		}

		maxPermits = permits;
		available = startingAvailable;
	}

	/**
	 * Déchiffre une chaîne masquée par XOR
	 */
	private static String decode(char[] chars)
	{
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 5)
			{
				case 0:
					key = 118;
					break;
				case 1:
					key = 26;
					break;
				case 2:
					key = 29;
					break;
				case 3:
					key = 86;
					break;
				default:
					key = 41;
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
			chars[0] ^= 0x29;
		}
		return chars;
	}

	public synchronized int consume(final int permits)
	{
		if (permits > available)
		{
			throw new IllegalArgumentException(MessageFormatter.getMessage(strings[1],new String[0]));//$NON-NLS-1$
		}
		// Si le sémaphore était plein, on réveille les threads en attente
		if (available == maxPermits)
		{
			for (int i = 0; i <= permits; i++)
			{
				notify();
			}
		}

		available -= permits;
		Thread t = Thread.currentThread();
		if (t instanceof TrackedThread)
		{
			((TrackedThread) t).onConsumed(this);
		}
		return available;
	}

	/**
	 * Close the semaphore and notify all threads that they can stop waiting.
	 *
	 */
	public synchronized void close()
	{
		notifyAll();
		available = -1;
	}
	/**
	 * Acquire a permit, waiting while the semaphore is full (no permit is taken once it is closed)
	 * 
	 * @param delay
	 *            delay to wait for
	 * @returns <code>false</code> if the wait failed
	 * @throws InterruptedException
	 */
	public synchronized boolean acquire(int delay) throws InterruptedException
	{
		boolean success = true;
		long start = System.currentTimeMillis();
		Thread currentThread = Thread.currentThread();

		while (true)
		{
			// Wait as long as the semaphore is full...
			while (available > 0)
			{
				if (available != maxPermits)
				{
					break;
				}
				else
				{
					if (!ThreadHelper.waitOn(this, delay))
					{
						return false;
					}
					// only this pass's wait is taken off the delay (a negative delay waits until notified)
					long now = System.currentTimeMillis();
					if (delay > 0)
					{
						delay -= Math.min(delay, Math.max(0, now - start));
					}
					start = now;
				}
			}

			if (available < 0)
			{
				// ...if the semaphore's been closed in the meantime, don't take a permit...
				success = true;
			}
			else
			{
				// ...take the permit...
				available++;
				// ...and tell the thread.

				if (currentThread instanceof TrackedThread)
				{
					((TrackedThread) currentThread).onAcquired(this);
				}
				success = true;
			}

			break;
		}
		return success;
	}

}
