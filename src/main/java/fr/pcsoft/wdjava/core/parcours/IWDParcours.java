package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A FOR EACH loop: <code>while (p.testParcours()) { ... p.getVariableParcours() ... } p.finParcours();</code>
 */
public interface IWDParcours
{
	/** Moves to the next element; false when there is none left. */
	boolean testParcours();

	/** The loop variable (the current element). */
	WDObjet getVariableParcours();

	/** End of the loop (frees what it holds). */
	void finParcours();
}
