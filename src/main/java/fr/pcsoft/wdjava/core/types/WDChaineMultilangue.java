package fr.pcsoft.wdjava.core.types;

/**
 * A string given in each language of the project, the project's main language first.
 */
public class WDChaineMultilangue extends WDChaine
{
	/** The text in the current language (the project runs in its main language, the first one). */
	public static String getString(String... traductions)
	{
		return traductions.length == 0 ? "" : traductions[0];
	}
}
