package fr.pcsoft.wdjava.threading;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.ThreadContext;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.database.hf.WDContexteHF;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;

/**
 * A WLanguage thread (ThreadExecute): runs a global procedure of the project, given by name, with its parameters,
 * in a context of its own; registered in its registry while it runs.
 */
public class WDThread extends Thread implements ManagedThread
{
	private final ThreadRegistry registry;
	private final ManagedThread parent;
	private final ThreadContext context;
	private final String procedure;
	private final WDObjet[] parameters;
	/** The thread's HF context: a copy of its creator's, taken when the thread is created. */
	private final WDContexteHF.Contexte contexteHF = WDContexteHF.copieContexte();
	private final List<Releasable> releaseListeners = new ArrayList<Releasable>();
	private final CountDownLatch started = new CountDownLatch(1);
	private final CountDownLatch ended = new CountDownLatch(1);
	private int state = UNSET;
	private boolean released = false;
	private WDObjet result = null;

	/**
	 * @param name
	 *            the WLanguage name of the thread
	 * @param procedure
	 *            the global procedure to run ("COL_X.Proc" or "Proc")
	 * @param parameters
	 *            its parameters
	 * @param registry
	 *            the registry the thread registers with while it runs (may be null)
	 */
	public WDThread(String name, String procedure, WDObjet[] parameters, ThreadRegistry registry)
	{
		super(name);
		this.registry = registry;
		this.procedure = procedure;
		this.parameters = parameters;
		this.context = new ThreadContext(name);
		Thread current = Thread.currentThread();
		this.parent = current instanceof ManagedThread ? (ManagedThread) current : null;
		setDaemon(true);
	}

	/** Starts the thread; with <code>waitStart</code>, returns once the procedure has begun. */
	public void launch(boolean waitStart)
	{
		state = ACTIVE;
		if (registry != null)
		{
			registry.enregistrerThread(this);
		}
		start();
		if (waitStart)
		{
			try
			{
				started.await();
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}
	}

	@Override
	public void run()
	{
		WDContexteHF.setContexte(contexteHF);
		started.countDown();
		try
		{
			result = WDProjet.getInstance().executerProcedureGlobale(procedure, parameters);
		}
		catch (Throwable e)
		{
			// an error ends the thread, as in WLanguage; it is kept for the thread's context
			String message = e.getMessage() != null ? e.getMessage() : e.toString();
			context.setDerniereErreur(message);
			DebugLog.logException("Thread " + getName() + " (" + procedure + ")", e);
		}
		finally
		{
			end();
		}
	}

	private void end()
	{
		List<Releasable> listeners;
		synchronized (this)
		{
			state = UNSET;
			released = true;
			listeners = new ArrayList<Releasable>(releaseListeners);
			releaseListeners.clear();
		}
		try
		{
			for (Releasable r : listeners)
			{
				r.onReleased();
			}
		}
		finally
		{
			// the name is freed once the thread's release work is done: ThreadWait then finds it ended
			if (registry != null)
			{
				registry.supprimerThread(this);
			}
			ended.countDown();
		}
	}

	/**
	 * Waits for the end of the thread.
	 *
	 * @param delay
	 *            maximum wait in milliseconds, negative: no limit
	 * @return <code>true</code> if the thread has ended
	 */
	public boolean waitEnd(long delay) throws InterruptedException
	{
		if (delay < 0)
		{
			ended.await();
			return true;
		}
		return ended.await(delay, java.util.concurrent.TimeUnit.MILLISECONDS);
	}

	/** The state of the thread: {@link #ACTIVE} while it runs, {@link #IDLE}, {@link #UNSET} once ended. */
	public synchronized int getEtat()
	{
		return state;
	}

	@Override
	public ManagedThread getParent()
	{
		return parent;
	}

	/** Runs <code>releasable</code> when the thread ends (at once if it has ended). */
	@Override
	public void addReleaseListener(Releasable releasable)
	{
		synchronized (this)
		{
			if (!released)
			{
				releaseListeners.add(releasable);
				return;
			}
		}
		releasable.onReleased();
	}

	/** Moves a running thread to the state <code>permit</code> ({@link #ACTIVE} or {@link #IDLE}). */
	@Override
	public synchronized boolean tryAcquire(int permit)
	{
		if (state == UNSET || state == permit || permit == UNSET)
		{
			return false;
		}
		state = permit;
		return true;
	}

	@Override
	public ThreadRegistry getRegistry()
	{
		return registry;
	}

	@Override
	public WDObjet getResult()
	{
		return result;
	}

	@Override
	public void cancel()
	{
		interrupt();
	}

	@Override
	public ThreadContext getContext()
	{
		return context;
	}
}
