package fr.pcsoft.wdjava.core.erreur;

/**
 * A WLanguage fatal error (exception). The generated code catches it where the WLanguage code has a
 * "CASE EXCEPTION" block; otherwise it ends the current process.
 */
public class WDException extends RuntimeException
{
	public WDException(String message)
	{
		super(message);
	}

	public WDException(String message, Throwable cause)
	{
		super(message, cause);
	}

	private int m_nCode;

	/** With its WLanguage error code. */
	public WDException(String message, int code)
	{
		super(message);
		m_nCode = code;
	}

	/** The WLanguage error code of the exception (0 when it was raised without one). */
	public int getCode()
	{
		return m_nCode;
	}

	/**
	 * End of a WHEN EXCEPTION IN block (the generated code calls it in its finally): the exception has been
	 * handled and execution goes on normally. The runtime keeps no exception state beyond the last message,
	 * which ExceptionInfo still reads afterwards as in WLanguage; there is nothing to undo.
	 */
	public static void reset()
	{
	}
}
