package fr.pcsoft.wdjava.threading;

/**
 * A thread told of the permits it takes and gives back on a {@link PermitSemaphore}.
 */
public interface TrackedThread
{
	/** The thread took a permit of <code>semaphore</code>. */
	public void onAcquired(PermitSemaphore semaphore);

	/** The thread gave back permits of <code>semaphore</code>. */
	public void onConsumed(PermitSemaphore semaphore);
}
