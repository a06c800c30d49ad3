package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;

/** WLanguage functions common to collections (arrays...). */
public class WDAPICollection
{
	/** Ajoute(collection, valeur): adds a copy of the value at the end; returns its index (from 1). */
	public static WDObjet ajoute(WDObjet collection, WDObjet valeur)
	{
		return new WDEntier4(WDAPITableau.collection(collection, "Ajoute").addElement(valeur, 0));
	}
}
