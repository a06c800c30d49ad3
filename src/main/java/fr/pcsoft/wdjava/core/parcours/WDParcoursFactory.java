package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.collection.ParcoursCollection;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

/** Creates the FOR EACH loops over arrays and collections. */
public final class WDParcoursFactory
{
	/** Options of pourTout: browse from the last element to the first. */
	private static final int OPTION_DESCENDANT = 1;

	/** Mode of the loop variable: the variable is the current element itself (a reference). */
	private static final int VARIABLE_REFERENCE = 2;

	private WDParcoursFactory()
	{
	}

	/** A variable of the element type of the collection, to serve as the loop variable. */
	public static WDObjet creerVariableParcours(WDObjet collection)
	{
		return getCollection(collection).createElement();
	}

	/**
	 * <code>FOR EACH variable OF collection</code>.
	 * @param debut first index (1-based), null: the first
	 * @param fin last index, null: the last
	 * @param pas step, null: 1
	 * @param options 0, or 1: from the last element to the first
	 * @param modeVariable 2: the loop variable is the current element (changing it changes the collection);
	 *            otherwise the given variable receives a copy of each element
	 */
	public static IWDParcours pourTout(WDObjet collection, WDObjet variable, WDObjet debut, WDObjet fin, WDObjet pas, int options, int modeVariable)
	{
		WDCollection c = getCollection(collection);
		WDObjet variableCopie = modeVariable == VARIABLE_REFERENCE ? null : variable;
		return new ParcoursCollection(c, variableCopie, debut, fin, pas, false, false, (options & OPTION_DESCENDANT) != 0);
	}

	private static WDCollection getCollection(WDObjet collection)
	{
		WDObjet v = collection.getValeur();
		if (!(v instanceof WDCollection))
		{
			WDErreurManager.raise("FOR EACH impossible : " + collection.getNomType() + " n'est pas un tableau ni une collection.");
		}
		return (WDCollection) v;
	}
}
