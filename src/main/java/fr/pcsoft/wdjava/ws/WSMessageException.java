package fr.pcsoft.wdjava.ws;

import fr.pcsoft.wdjava.core.exception.WDException;

/**
 * Exception d'erreur des services web.
 */
public class WSMessageException
	extends WDException
{
	/**
	 * Constructeur par defaut.
	 * @param aMessage message d'erreur
	 */
	public WSMessageException(String aMessage) {
		super(aMessage);
	}
	
	/**
	 * Constructeur.
	 * @param aMessage message d'erreur
	 * @param aExtraMessage autre message a afficher
	 */
	public WSMessageException(String aMessage, String aExtraMessage)
	{
		super(aMessage, aExtraMessage);
	}

}
