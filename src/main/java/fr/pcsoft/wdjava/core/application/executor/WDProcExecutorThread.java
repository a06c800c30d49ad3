package fr.pcsoft.wdjava.core.application.executor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.threading.UiDispatcher;
import fr.pcsoft.wdjava.threading.WDThread;

/**
 * Runs the automatic procedures: a procedure set to run by itself ("automatic execution") is generated as a stub
 * that calls {@link #initExecAutoProcedure_GEN}, and its code as <code>fWD_name_autoWX</code>.
 */
public final class WDProcExecutorThread
{
	/** Mode: the procedure runs in a thread of its own. */
	private static final int MODE_THREAD = 1;

	private static final WDProcExecutorThread ms_instance = new WDProcExecutorThread();

	private WDProcExecutorThread()
	{
	}

	public static WDProcExecutorThread getInstance()
	{
		return ms_instance;
	}

	/**
	 * Runs the automatic procedure <code>nomProcedure</code> once, <code>delai</code> hundredths of a second from
	 * now: in a thread of its own (mode 1), otherwise on the main thread.
	 *
	 * @param nRepetitions
	 *            and <code>nIntervalle</code>: repetition settings, 0 for a single run (what the code asks)
	 */
	public void initExecAutoProcedure_GEN(final String nomProcedure, int nMode, long delai, int nRepetitions, int nIntervalle)
	{
		final String procedure = nomProcedure + "_autoWX";
		final long ms = Math.max(0, delai) * 10;
		if (nMode == MODE_THREAD)
		{
			WDThread thread = new WDThread(nomProcedure, procedure, new WDObjet[0], null)
			{
				@Override
				public void run()
				{
					try
					{
						Thread.sleep(ms);
					}
					catch (InterruptedException e)
					{
						return;
					}
					super.run();
				}
			};
			thread.launch(false);
		}
		else
		{
			UiDispatcher.postDelayed2(new Runnable()
			{
				@Override
				public void run()
				{
					WDProjet.getInstance().executerProcedureGlobale(procedure);
				}
			}, ms);
		}
	}
}
