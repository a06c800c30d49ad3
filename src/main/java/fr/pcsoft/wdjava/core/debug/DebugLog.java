package fr.pcsoft.wdjava.core.debug;

import android.content.pm.ApplicationInfo;
import android.util.Log;

import fr.pcsoft.wdjava.core.application.AppContext;

/**
 * The runtime's log (Android log, tag "WDJava"): traces, errors and failed internal assertions.
 */
public final class DebugLog
{
	private static final String TAG = "WDJava";

	private DebugLog()
	{
	}

	/** True when the application is built debuggable. */
	public static boolean isDebugMode()
	{
		AppContext context = AppContext.getInstance();
		return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
	}

	public static void log(String message)
	{
		Log.i(TAG, String.valueOf(message));
	}

	public static void trace(String message)
	{
		Log.d(TAG, String.valueOf(message));
	}

	public static void error(String message)
	{
		Log.e(TAG, String.valueOf(message));
	}

	public static void logError(String message, Throwable e)
	{
		Log.e(TAG, String.valueOf(message), e);
	}

	public static void logException(String message, Throwable e)
	{
		Log.w(TAG, String.valueOf(message), e);
	}

	/** Logs a failed internal assertion when the condition is false. */
	public static void assertTrue(boolean condition, String message)
	{
		if (!condition)
		{
			assertFailed(message);
		}
	}

	public static void assertFailed(String message)
	{
		Log.e(TAG, "assertion failed: " + message);
	}
}
