package fr.pcsoft.wdjava.threading;

/**
 * Waits and pauses of the threading classes (delays in milliseconds).
 */
public final class ThreadHelper
{
	private ThreadHelper()
	{
	}

	/**
	 * Waits on the monitor of <code>monitor</code>, which the caller holds.
	 *
	 * @param delay
	 *            maximum wait in milliseconds; a negative delay waits until notified
	 * @return <code>true</code> if notified before the delay ran out
	 */
	public static boolean waitOn(Object monitor, int delay) throws InterruptedException
	{
		if (delay < 0)
		{
			monitor.wait();
			return true;
		}
		long start = System.currentTimeMillis();
		monitor.wait(Math.max(1, delay));
		return System.currentTimeMillis() - start < delay;
	}

	/** Suspends the current thread for <code>delay</code> milliseconds. */
	public static void pause(long delay) throws InterruptedException
	{
		Thread.sleep(delay);
	}
}
