package fr.pcsoft.wdjava.ui.champs;

/**
 * An edit control's value.
 */
public interface InputField
{
	String getString();

	/** Gives the focus to the next control (end of input). */
	void transfererFocus();
}
