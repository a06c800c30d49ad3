package fr.pcsoft.wdjava.ui;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * A window, control or column as persistence names it.
 */
public interface UiElement
{
	String getName();

	boolean isFenetre();

	boolean isChamp();

	boolean isColonne();

	/** The element that contains this one (null for a window). */
	UiElement getPere();

	/** The window that contains the element. */
	WDFenetre getFenetreMere();

	/** Remembers the element's persistence node and the storage it was built for. */
	void setNomNoeudPersistance(String nom, int typeSupport);
}
