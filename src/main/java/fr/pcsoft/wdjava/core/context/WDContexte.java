package fr.pcsoft.wdjava.core.context;

import fr.pcsoft.wdjava.ui.InterfaceElement;

import java.util.ArrayDeque;

/**
 * The execution context of one thread: the processes (procedures, methods, events) it is running, innermost
 * last, each with its owner (the class instance, window or control whose code it is) and whether it handles
 * non fatal errors automatically ("CASE ERROR"); and the last error, as ErrorInfo / ExceptionInfo report it.
 */
public class WDContexte
{
	private static final class Traitement
	{
		final Object m_owner;
		final String m_strNom;
		boolean m_bGestionAutoErreur = false;
		Runnable m_traitementErreur = null;

		Traitement(Object owner, String nom)
		{
			m_owner = owner;
			m_strNom = nom;
		}
	}

	private final ArrayDeque<Traitement> m_pileTraitements = new ArrayDeque<Traitement>();
	private String m_strDerniereErreur = "";
	private String m_strDerniereException = "";

	/** Start of a process (procedure, method, event code) run by this thread. */
	public void debutTraitement(Object owner, String nom)
	{
		m_pileTraitements.addLast(new Traitement(owner, nom));
	}

	/** End of the process started last. */
	public void finTraitement()
	{
		m_pileTraitements.pollLast();
	}

	/** Name of the running process, or null. */
	public String getNomTraitement()
	{
		Traitement t = m_pileTraitements.peekLast();
		return t != null ? t.m_strNom : null;
	}

	/**
	 * The current process handles its non fatal errors ("CASE ERROR"): a non fatal error in it throws a
	 * WDErreurNonFatale (or runs the given handler instead when there is one).
	 */
	public void activerGestionAutoErreurNonFatale(int options, Runnable traitementErreur)
	{
		Traitement t = m_pileTraitements.peekLast();
		if (t == null)
		{
			t = new Traitement(null, null);
			m_pileTraitements.addLast(t);
		}
		t.m_bGestionAutoErreur = true;
		t.m_traitementErreur = traitementErreur;
	}

	/** Does the current process handle non fatal errors itself? */
	public boolean isGestionAutoErreurNonFatale()
	{
		Traitement t = m_pileTraitements.peekLast();
		return t != null && t.m_bGestionAutoErreur;
	}

	/** The handler given to activerGestionAutoErreurNonFatale for the current process, or null. */
	public Runnable getTraitementErreur()
	{
		Traitement t = m_pileTraitements.peekLast();
		return t != null ? t.m_traitementErreur : null;
	}

	/** The class instance whose method is running, or null when the running code belongs to a window/control. */
	public Object getExecutionOwner()
	{
		Traitement t = m_pileTraitements.peekLast();
		return t != null && !(t.m_owner instanceof InterfaceElement) ? t.m_owner : null;
	}

	/** The window or control whose code is running, or null. */
	public InterfaceElement getCurrentInterface()
	{
		for (java.util.Iterator<Traitement> it = m_pileTraitements.descendingIterator(); it.hasNext();)
		{
			Traitement t = it.next();
			if (t.m_owner instanceof InterfaceElement)
			{
				return (InterfaceElement) t.m_owner;
			}
		}
		return null;
	}

	public String getDerniereErreur()
	{
		return m_strDerniereErreur;
	}

	public void setDerniereErreur(String message)
	{
		m_strDerniereErreur = message != null ? message : "";
	}

	public String getDerniereException()
	{
		return m_strDerniereException;
	}

	public void setDerniereException(String message)
	{
		m_strDerniereException = message != null ? message : "";
	}
}
