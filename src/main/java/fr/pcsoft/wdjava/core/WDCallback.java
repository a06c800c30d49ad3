package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * A call of a WLanguage procedure given by reference, run now or later (on another thread): the procedure
 * is the global procedure of the project's collections of that name.
 */
public final class WDCallback
{
	private final CallbackReference m_reference;
	private final int m_nNbParametres;
	private final boolean m_bCopieParametres;

	private WDCallback(CallbackReference reference, int nbParametres, boolean copieParametres)
	{
		m_reference = reference;
		m_nNbParametres = nbParametres;
		m_bCopieParametres = copieParametres;
	}

	/** Runs the procedure now on the current thread with these parameters; returns what it returns. */
	public static WDObjet callDirect(CallbackReference reference, WDObjet... parametres)
	{
		return WDProjet.getInstance().executerProcedureGlobale(reference.getNomProcedure(), parametres);
	}

	/**
	 * A callback to run later with {@code nbParametres} parameters; with {@code copieParametres} the procedure
	 * receives copies of the values (they may change on the calling thread meanwhile).
	 */
	public static WDCallback create(CallbackReference reference, int nbParametres, boolean copieParametres)
	{
		return new WDCallback(reference, nbParametres, copieParametres);
	}

	public WDObjet execute(WDObjet... parametres)
	{
		if (parametres.length != m_nNbParametres)
		{
			WDErreurManager.raise("La procédure " + m_reference + " attend " + m_nNbParametres + " paramètre(s), " + parametres.length + " reçu(s).");
		}
		WDObjet[] valeurs = parametres;
		if (m_bCopieParametres)
		{
			valeurs = new WDObjet[parametres.length];
			for (int i = 0; i < parametres.length; i++)
			{
				valeurs[i] = parametres[i].getClone();
			}
		}
		return callDirect(m_reference, valeurs);
	}
}
