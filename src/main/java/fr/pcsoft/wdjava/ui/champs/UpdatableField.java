package fr.pcsoft.wdjava.ui.champs;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A control that a thread updates through the UI thread.
 */
public interface UpdatableField
{
	/** True once the control is destroyed. */
	boolean isReleased();

	/** Updates the control with the values (runs on the UI thread). */
	void updateUI_WL(WDObjet... valeurs);
}
