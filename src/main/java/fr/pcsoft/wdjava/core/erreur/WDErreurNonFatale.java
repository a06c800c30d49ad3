package fr.pcsoft.wdjava.core.erreur;

/**
 * A WLanguage non fatal error, thrown only where the current process handles errors automatically
 * ("CASE ERROR", enabled by {@code activerGestionAutoErreurNonFatale}); elsewhere the function that failed
 * returns its failure value and sets ErrorOccurred.
 */
public class WDErreurNonFatale extends RuntimeException
{
	public WDErreurNonFatale(String message)
	{
		super(message);
	}
}
