package fr.pcsoft.wdjava.core.types.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/** An array literal <code>[a, b, c]</code>: an array of these values, elements indexed from 1. */
public class WDSerie extends WDTableauSimple
{
	public WDSerie(WDObjet... valeurs)
	{
		super(valeurs);
	}
}
