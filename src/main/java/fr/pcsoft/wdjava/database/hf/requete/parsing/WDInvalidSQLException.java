package fr.pcsoft.wdjava.database.hf.requete.parsing;

/**
 * A query whose tree or SQL text is not valid.
 */
public class WDInvalidSQLException extends Exception
{
	public WDInvalidSQLException(String message)
	{
		super(message);
	}
}
