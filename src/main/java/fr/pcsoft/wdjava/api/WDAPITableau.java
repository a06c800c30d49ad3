package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

/** WLanguage array functions. */
public class WDAPITableau
{
	/** TableauAjoute(tableau, valeur): adds a copy of the value at the end; returns its index (from 1). */
	public static WDObjet tableauAjoute(WDObjet tableau, WDObjet valeur)
	{
		return new WDEntier4(collection(tableau, "TableauAjoute").addElement(valeur, 0));
	}

	/** TableauOccurrence(tableau): the number of elements. */
	public static WDObjet tableauOccurrence(WDObjet tableau)
	{
		return collection(tableau, "TableauOccurrence").getOccurrence();
	}

	/** The array (or collection) a variable or parameter holds; a fatal error when it holds none. */
	static WDCollection collection(WDObjet tableau, String fonction)
	{
		WDCollection c = tableau.checkType(WDCollection.class);
		if (c == null)
		{
			WDErreurManager.raise(fonction + " : le paramètre de type " + tableau.getNomType() + " n'est pas un tableau.");
		}
		return c;
	}
}
