package fr.pcsoft.wdjava.ui.champs;

/**
 * An edit control as its input mask sees it.
 */
public interface FieldContext
{
	/** The text displayed in the control. */
	String getTexteAffiche();

	int getDebutSelection();

	int getFinSelection();

	/** True when the input moves on by itself once the mask is full. */
	boolean isFinSaisieAutomatique();

	/** Sets the control's value without firing its change events. */
	void modifValeurInterne(String valeur);
}
