package fr.pcsoft.wdjava.threading;

public interface ThreadRegistry
{
	/**
	 * Registers a thread with this registry.
	 * 
	 * @param newThread
	 *            The thread to register
	 */
	public void enregistrerThread(final ManagedThread newThread);

	/**
	 * This method unregisters a thread.
	 * 
	 * @param endedThread
	 *            The thread to unregister
	 */
	public void supprimerThread(ManagedThread endedThread);

}
