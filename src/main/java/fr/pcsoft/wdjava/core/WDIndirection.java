package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/** The WLanguage indirection operator <code>{name, kind}</code>: an element found by its name at run time. */
public final class WDIndirection
{
	/** indHFFile: a data file or query of the analysis. */
	private static final int IND_FICHIER = 3;

	/** indVariable: a global variable of the project. */
	private static final int IND_VARIABLE = 5;

	private WDIndirection()
	{
	}

	/** The element named {@code nom} of that kind; an error when there is none. */
	public static WDObjet get(String nom, int genre)
	{
		switch (genre)
		{
			case IND_FICHIER:
				return WDAPIHF.getFichierSansCasseNiAccent(nom);
			case IND_VARIABLE:
				WDObjet variable = WDProjet.getInstance().getVariableGlobale(nom);
				if (variable == null)
				{
					WDErreurManager.raise("La variable <" + nom + "> est inconnue.");
				}
				return variable;
			default:
				WDErreurManager.raise("Indirection de type " + genre + " non disponible : <" + nom + ">.");
				return null;
		}
	}
}
