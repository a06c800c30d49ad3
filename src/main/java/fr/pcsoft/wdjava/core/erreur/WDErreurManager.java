package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.context.WDContexte;

/**
 * Raises WLanguage errors.
 * <ul>
 * <li>Fatal errors (raise, raiseError, erreurGeneration, ...): recorded as the last exception and thrown as a
 * {@link WDException}; the generated code's "CASE EXCEPTION" blocks catch it.</li>
 * <li>Non fatal errors ({@link #erreurNonFatale}): recorded as the last error, ErrorOccurred set; thrown as a
 * {@link WDErreurNonFatale} only where the current process handles them ("CASE ERROR"), otherwise the
 * function that failed returns its failure value.</li>
 * </ul>
 */
public final class WDErreurManager
{
	private WDErreurManager()
	{
	}

	/** Raises a fatal error with this message. */
	public static void raise(String message)
	{
		WDAppelContexte.getContexte().setDerniereException(message);
		WDAppelContexte.getContexte().setDerniereErreur(message);
		throw new WDException(message);
	}

	public static void raiseError(String message)
	{
		raise(message);
	}

	/** Raises a fatal error whose message is made of these lines. */
	public static void raiseError(String[] messages)
	{
		raise(String.join("\n", messages));
	}

	/** Raises a fatal error with its WLanguage error code. */
	public static void raiseError(int code, String[] messages)
	{
		raise(String.join("\n", messages) + (code != 0 ? "\nCode : " + code : ""));
	}

	/** A code that did not compile in the project, reached at run time: a fatal error. */
	public static void erreurGeneration(String message)
	{
		raise(message);
	}

	/** Raises a fatal error (wrong use of a runtime function). */
	public static void signalError(String message)
	{
		raise(message);
	}

	/** Raises a fatal error made of a message and its details. */
	public static void reportError(String message, String[] details)
	{
		StringBuilder sb = new StringBuilder(message != null ? message : "");
		for (String d : details)
		{
			sb.append('\n').append(d);
		}
		raise(sb.toString());
	}

	/** A Java exception reached WLanguage code: WLanguage errors pass as they are, others become fatal errors. */
	public static void handleException(Throwable e)
	{
		if (e instanceof WDException)
		{
			throw (WDException) e;
		}
		if (e instanceof WDErreurNonFatale)
		{
			throw (WDErreurNonFatale) e;
		}
		String message = e.getMessage() != null ? e.getMessage() : e.toString();
		WDAppelContexte.getContexte().setDerniereException(message);
		WDAppelContexte.getContexte().setDerniereErreur(message);
		throw new WDException(message, e);
	}

	/**
	 * A function failed (non fatal error): records the message for ErrorInfo and sets ErrorOccurred; where the
	 * current process handles errors ("CASE ERROR") this throws a {@link WDErreurNonFatale} (or runs the
	 * process' handler); otherwise it returns and the function returns its failure value.
	 */
	public static void erreurNonFatale(String message)
	{
		WDContexte contexte = WDAppelContexte.getContexte();
		contexte.setDerniereErreur(message);
		WDObjet.ErreurDetectee.setValeur(true);
		if (contexte.isGestionAutoErreurNonFatale())
		{
			Runnable traitement = contexte.getTraitementErreur();
			if (traitement != null)
			{
				traitement.run();
				return;
			}
			throw new WDErreurNonFatale(message);
		}
	}

	/** A function succeeded: ErrorOccurred goes back to False. */
	public static void succes()
	{
		WDObjet.ErreurDetectee.setValeur(false);
	}
}
