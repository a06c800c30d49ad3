package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.Process;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.threading.UiDispatcher;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

/** WLanguage functions of the virtual machine: errors, Multitâche, FinProgramme, EnModeSimulateur. */
public class WDAPIVM
{
	/** ErreurInfo(): the full message of the last non fatal error of this thread ("" when none). */
	public static WDObjet erreurInfo()
	{
		return new WDChaineU(WDAppelContexte.getContexte().getDerniereErreur());
	}

	/**
	 * ErreurInfo(info): errMessage (19) is the message of the last error; errors are recorded by their message, which
	 * is also what the other values the code passes (1) report.
	 */
	public static WDObjet erreurInfo(int info)
	{
		return erreurInfo();
	}

	/** ExceptionInfo(info): the message of the last fatal error (exception) of this thread. */
	public static WDObjet exceptionInfo(int info)
	{
		return new WDChaineU(WDAppelContexte.getContexte().getDerniereException());
	}

	/**
	 * Multitâche(n): pauses the current thread for |n| hundredths of a second. With a negative n on the main thread,
	 * the messages due meanwhile (drawing, posted updates, clicks) are run during the pause.
	 */
	public static void multitache(WDObjet centiemes)
	{
		long n = centiemes.getLong();
		long fin = System.currentTimeMillis() + Math.abs(n) * 10;
		boolean evenements = n < 0 && Looper.myLooper() == Looper.getMainLooper();
		do
		{
			if (evenements)
			{
				final MessageQueue file = Looper.myQueue();
				traiterMessages(() -> !file.isIdle());
			}
			long reste = fin - System.currentTimeMillis();
			if (reste <= 0)
			{
				break;
			}
			try
			{
				Thread.sleep(evenements ? Math.min(reste, 10) : reste);
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
				return;
			}
		}
		while (true);
	}

	/**
	 * Runs the main thread's messages one after the other while encore is true (Multitâche: the messages due now;
	 * a dialog: until it is answered); stops when the looper quits.
	 */
	static void traiterMessages(BooleanSupplier encore)
	{
		MessageQueue file = Looper.myQueue();
		try
		{
			Method suivant = MessageQueue.class.getDeclaredMethod("next");
			suivant.setAccessible(true);
			while (encore.getAsBoolean())
			{
				Message message = (Message) suivant.invoke(file);
				if (message == null)
				{
					// the looper is quitting
					return;
				}
				message.getTarget().dispatchMessage(message);
			}
		}
		catch (NoSuchMethodException | IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
		catch (InvocationTargetException e)
		{
			throw new IllegalStateException(e.getCause());
		}
	}

	/** EnModeSimulateur(): false, the program runs as on a device. */
	public static WDObjet enModeSimulateur()
	{
		return new WDBooleen(false);
	}

	/** EnModeSimulateurAndroid(): false, the program runs as on a device. */
	public static WDObjet enModeSimulateurAndroid()
	{
		return new WDBooleen(false);
	}

	/**
	 * Thrown by FinProgramme once the program is ended, so that no WLanguage code after the call runs; the code
	 * that started the running process (activity, event, thread) lets it end there.
	 */
	public static final class FinProgramme extends Error
	{
		FinProgramme()
		{
			super("FinProgramme");
		}
	}

	/**
	 * FinProgramme(): ends the program: the open windows are closed, the procedure collections' termination code
	 * runs, the activity finishes and the process is killed.
	 */
	public static void finProgramme()
	{
		terminer();
	}

	/** FinProgramme(message lines): the message is shown (returns on OK), then the program ends. */
	public static void finProgramme(WDObjet[] message)
	{
		if (message.length > 0)
		{
			String[] lignes = new String[message.length - 1];
			for (int i = 1; i < message.length; i++)
			{
				lignes[i - 1] = message[i].getString();
			}
			WDAPIDialogue.info(message[0].getString(), lignes);
		}
		terminer();
	}

	private static void terminer()
	{
		for (WDFenetre f = WDFenetre.getFenetreEnCours(); f != null; f = WDFenetre.getFenetreEnCours())
		{
			f.fermer();
		}
		WDProjet projet = WDProjet.getInstance();
		if (projet != null)
		{
			projet.terminaisonCollections();
		}
		final Activity activite = WDAbstractLanceur.getActiviteEnCours();
		if (activite != null)
		{
			UiDispatcher.runOrPost(new Runnable()
			{
				@Override
				public void run()
				{
					activite.finish();
				}
			});
		}
		Process.killProcess(Process.myPid());
		throw new FinProgramme();
	}
}
