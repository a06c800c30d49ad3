package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.threading.ManagedThread;

/** Gives the execution context of the current thread. */
public final class WDAppelContexte
{
	private static final ThreadLocal<WDContexte> ms_contexte = new ThreadLocal<WDContexte>()
	{
		@Override
		protected WDContexte initialValue()
		{
			return new WDContexte();
		}
	};

	private WDAppelContexte()
	{
	}

	/** The context of the current thread (a managed thread's own context, or one per thread). */
	public static WDContexte getContexte()
	{
		Thread t = Thread.currentThread();
		if (t instanceof ManagedThread)
		{
			ThreadContext contexte = ((ManagedThread) t).getContext();
			if (contexte != null)
			{
				return contexte;
			}
		}
		return ms_contexte.get();
	}
}
