package fr.pcsoft.wdjava.core.android;

/**
 * Android API levels the runtime checks.
 */
public final class AndroidVersion
{
	public static final int FROYO = 8;

	private AndroidVersion()
	{
	}
}
