package fr.pcsoft.wdjava.threading;

import java.util.HashSet;

/**
 * Ensemble de threads géré de façon thread-safe
 *
 */
public class ThreadSet extends HashSet<ManagedThread>
{
	public synchronized void clearAll()
	{
		clear();
	}

	/**
	 * Calls tryAcquire on each thread in the set
	 */
	public void broadcast(int permit)
	{

		ManagedThread[] threads;

		synchronized (this)
		{
			final int n = size();

			threads = new ManagedThread[n];
			toArray(threads);
		}

		for (int k = 0; k < threads.length; ++k)
		{

			ManagedThread thread = threads[k];

			if (thread != null)
			{
				thread.tryAcquire(permit);
			}
		}
	}

	/**
	 * Register a thread with the set
	 *
	 * @param thread
	 *            The thread to register
	 */
	public synchronized void register(ManagedThread thread)
	{
		add(thread);
	}

	/**
	 * Remove a thread from the set
	 *
	 * @param thread
	 *            The thread to remove
	 */
	public synchronized void unregister(ManagedThread thread)
	{
		remove(thread);
	}
}
