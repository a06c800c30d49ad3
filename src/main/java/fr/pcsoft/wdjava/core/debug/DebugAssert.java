package fr.pcsoft.wdjava.core.debug;

/**
 * Internal assertion of the web service classes.
 */
public final class DebugAssert
{
	private DebugAssert()
	{
	}

	public static void check(boolean condition, String message)
	{
		DebugLog.assertTrue(condition, message);
	}
}
