package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.threading.ManagedThread;
import fr.pcsoft.wdjava.threading.ThreadRegistry;
import fr.pcsoft.wdjava.threading.ThreadSet;
import fr.pcsoft.wdjava.threading.WDThread;

import java.util.HashMap;
import java.util.Map;

/**
 * WLanguage thread functions: ThreadExecute, ThreadState, ThreadWait, ThreadCurrent, ThreadPersistent.
 * Threads run a global procedure given by name ("COL_GlobalProcedures.Proc"); while a thread runs, its name is taken.
 */
public final class WDAPIThread
{
	/** ThreadExecute option: return once the thread has started (threadAttendDémarrage). */
	private static final int THREAD_ATTEND_DEMARRAGE = 2;

	/** The application's threads, by name. */
	private static final Registre ms_registre = new Registre();

	private WDAPIThread()
	{
	}

	/** The registry of the threads started by ThreadExecute. */
	private static final class Registre implements ThreadRegistry
	{
		private final Map<String, WDThread> threads = new HashMap<String, WDThread>();
		private final ThreadSet set = new ThreadSet();

		@Override
		public synchronized void enregistrerThread(ManagedThread newThread)
		{
			WDThread t = (WDThread) newThread;
			if (threads.containsKey(t.getName()))
			{
				WDErreurManager.raise("Un thread nommé <" + t.getName() + "> est déjà en cours d'exécution.");
			}
			threads.put(t.getName(), t);
			set.register(t);
		}

		@Override
		public synchronized void supprimerThread(ManagedThread endedThread)
		{
			WDThread t = (WDThread) endedThread;
			if (threads.get(t.getName()) == t)
			{
				threads.remove(t.getName());
			}
			set.unregister(t);
		}

		synchronized WDThread get(String nom)
		{
			return threads.get(nom);
		}
	}

	/** ThreadExecute without parameters. */
	public static void threadExecute(String nom, int options, WDObjet procedure)
	{
		threadExecute(nom, options, procedure, new WDObjet[0]);
	}

	/**
	 * ThreadExecute: runs the procedure (its name, or a procedure value) in a new thread named <code>nom</code>.
	 * The parameters are passed by value (copied now).
	 */
	public static void threadExecute(String nom, int options, WDObjet procedure, WDObjet[] parametres)
	{
		WDObjet[] valeurs = parametres.clone();
		WDParametre.traiterParametreTraitementNonBloquant(valeurs);
		WDThread thread = new WDThread(nom, procedure.getString(), valeurs, ms_registre);
		thread.launch((options & THREAD_ATTEND_DEMARRAGE) != 0);
	}

	/**
	 * ThreadState: -1 when no thread of that name runs, 1 while it runs (0 when it has been set idle).
	 */
	public static WDObjet threadEtat(String nom)
	{
		WDThread thread = ms_registre.get(nom);
		return new WDEntier4(thread == null ? ManagedThread.UNSET : thread.getEtat());
	}

	/** ThreadWait without a limit. */
	public static WDObjet threadAttend(String nom)
	{
		return threadAttend(nom, new WDEntier4(-1));
	}

	/**
	 * ThreadWait: waits for the end of the thread.
	 *
	 * @param delai
	 *            a Duration, or hundredths of a second; -1: no limit
	 * @return True when the thread has ended (or does not run), False when the delay ran out
	 */
	public static WDObjet threadAttend(String nom, WDObjet delai)
	{
		WDThread thread = ms_registre.get(nom);
		if (thread == null)
		{
			return new WDBooleen(true);
		}
		WDObjet d = delai.getValeur();
		long ms = d instanceof WDDuree ? d.getLong() : d.getLong() * 10;
		try
		{
			return new WDBooleen(thread.waitEnd(ms < 0 ? -1 : ms));
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
			return new WDBooleen(false);
		}
	}

	/** ThreadCurrent: the name of the running thread, "" for the main thread and threads not started by ThreadExecute. */
	public static WDObjet threadCourant()
	{
		Thread t = Thread.currentThread();
		return new WDChaine(t instanceof WDThread ? t.getName() : "");
	}

	/**
	 * ThreadPersistent: the thread goes on when the application goes to the background; the notification is shown
	 * (by a foreground service) as long as the thread runs.
	 */
	public static void threadPersistant(String nom, WDObjet notification)
	{
		final WDThread thread = ms_registre.get(nom);
		if (thread == null)
		{
			WDErreurManager.raise("Aucun thread nommé <" + nom + "> n'est en cours d'exécution.");
			return;
		}
		WDNotification notif = notification.checkType(WDNotification.class);
		if (notif == null)
		{
			WDErreurManager.raise("ThreadPersistant attend une variable de type Notification.");
			return;
		}
		notif.afficherPersistante(thread);
	}
}
