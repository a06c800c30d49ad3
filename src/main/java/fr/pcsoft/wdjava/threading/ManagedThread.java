package fr.pcsoft.wdjava.threading;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.ThreadContext;

public interface ManagedThread
{

	public static final int UNSET = -1, ACTIVE = 1, IDLE = 0;

	public ManagedThread getParent();

	public void addReleaseListener(Releasable releasable);

	public boolean tryAcquire(int permit);

	/**
	 * Returns the thread registry that manages this thread
	 *
	 * @return The thread registry that manages this thread
	 */
	public ThreadRegistry getRegistry();

	/**
	 * return the result of the thread execution.
	 */
	public WDObjet getResult();

	/**
	 * Try to cancel the Thread
	 */
	void cancel();

	/**
	 * Gets the context associated to this managed thread
	 * 
	 * @return this managed thread associated context
	 */
	public ThreadContext getContext();

}
