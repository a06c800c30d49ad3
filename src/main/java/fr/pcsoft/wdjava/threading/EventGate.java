package fr.pcsoft.wdjava.threading;

/**
 * eventGate thread-safe. Comportement comme un sémaphore dont la valeur vaut 0 ou 1. Plusieurs threads peuvent attendre sur ce point d'attente
 *
 */
public class EventGate
{
	//------------------------------------------------------------------------------------------------------------------------------------
	private boolean open = false;
	private boolean autoReset = true;
	private int waiters = 0;
	//------------------------------------------------------------------------------------------------------------------------------------

	/**
	 *
	 * @param autoReset
	 *            auto reset after use
	 * @param open
	 *            initial state
	 */
	public EventGate(boolean autoReset,boolean open)
	{
		this.open = open;
		this.autoReset = autoReset;
	}
	
	public synchronized void signalAll()
	{
		notifyAll();
		waiters = 0;
	}
	
	public synchronized void notifyWaiters(int actionId)
	{
		switch (actionId)
		{
			// fermeture
			case 1:
				break;
			// libère un thread (auto reset) ou tous les threads, puis ferme
			case 2:
				if (autoReset)
				{
					if (waiters > 0)
					{
						notify();
						waiters--;
					}
					break;
				}
				notifyAll();
				waiters = 0;
				break;
			// libère un thread en attente, sinon ouvre
			default:
				if (autoReset)
				{
					if (waiters > 0)
					{
						notify();
						waiters--;
						break;
					}
					open = true;
					return;
				}
				open = true;
				notifyAll();
				waiters = 0;
				return;
		}
		open = false;
	}

	/**
	 * Wait until the gate opens (or the delay expires).<br>
	 * Once the eventGate's open, the current thread is allowed to proceed
	 *
	 * @param delay
	 *            maximum time that the current thread can wait for the gate to open (0 means 'don't wait')
	 *
	 * @return <code>true</code> if the eventGate opened, <code>false</code> otherwise
	 *
	 * @throws InterruptedException
	 */
	public synchronized boolean await(int delay) throws InterruptedException
	{
		if (!open)
		{
			if (delay == 0)
			{
				return false;
			}
			waiters++;
			boolean signalled = ThreadHelper.waitOn(this,delay);
			// délai écoulé : ce thread n'attend plus
			if (!signalled && waiters > 0)
			{
				waiters--;
			}
			return signalled;
		}
		if (autoReset)
		{
			open = false;
		}
		return true;
	}

}
