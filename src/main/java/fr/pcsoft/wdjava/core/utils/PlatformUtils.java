package fr.pcsoft.wdjava.core.utils;

import android.os.Build;

import fr.pcsoft.wdjava.core.application.Platform;

/**
 * The platform and its version (also stands for SystemInfo, whose callers point here).
 */
public final class PlatformUtils
{
	private PlatformUtils()
	{
	}

	public static Platform getPlatform()
	{
		return Platform.ANDROID;
	}

	public static boolean isAndroidVersionAtLeast(int apiLevel)
	{
		return Build.VERSION.SDK_INT >= apiLevel;
	}

	/** Version of the desktop runtime, asked only off Android ({@link #getPlatform()} is always ANDROID here). */
	public static boolean isRuntimeVersionAtLeast(int version)
	{
		throw new IllegalStateException("no desktop runtime on " + getPlatform());
	}

	/** Android API level on Android, runtime version elsewhere. */
	public static boolean isVersionAtLeast(int version)
	{
		return getPlatform() == Platform.ANDROID ? isAndroidVersionAtLeast(version) : isRuntimeVersionAtLeast(version);
	}
}
