package fr.pcsoft.wdjava.core.exception;

/** A runtime exception whose message may have a second part (a URL, extra information) on its own line. */
public class WDBaseException extends BaseException
{
	public WDBaseException(String message)
	{
		super(message);
	}

	public WDBaseException(String message, String complement)
	{
		super(complement == null || complement.isEmpty() ? message : message + "\n" + complement);
	}
}
