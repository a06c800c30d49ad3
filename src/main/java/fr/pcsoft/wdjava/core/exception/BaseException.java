package fr.pcsoft.wdjava.core.exception;

/** Base of the runtime's checked exceptions: a message (after its title when one is given) and an error code. */
public class BaseException extends Exception
{
	public BaseException(String message)
	{
		super(message);
	}

	public BaseException(String titre, String message)
	{
		super(titre == null || titre.isEmpty() ? message : titre + " : " + message);
	}

	/** Error code (0: none). */
	public int getCode()
	{
		return 0;
	}
}
