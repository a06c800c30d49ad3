package fr.pcsoft.wdjava.core.exception;

/** A WLanguage-level error raised by a runtime module (web services...): its message and error code. */
public class WDException extends WDBaseException
{
	public WDException(String message)
	{
		super(message);
	}

	public WDException(String message, String complement)
	{
		super(message, complement);
	}

	/** The WLanguage error code (the runtime's generic code when none is given). */
	public int getErrorCode()
	{
		return getCode();
	}
}
