package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;

/**
 * WLanguage list box functions.
 */
public final class WDAPIListe
{
	private WDAPIListe()
	{
	}

	/** ListeAjoute(list, element): adds the element at the end; returns its index. Callable from any thread. */
	public static WDObjet listeAjoute(WDListe liste, String element)
	{
		return new WDEntier4(liste.ajouter(element));
	}
}
