package fr.pcsoft.wdjava.core.application;

import android.app.ActivityThread;
import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * The application's context as the runtime sees it: the running {@link Application}.
 */
public final class AppContext extends ContextWrapper
{
	private static AppContext instance;

	private AppContext(Application application)
	{
		super(application);
	}

	/** The context of the running application (null before the application exists). */
	public static synchronized AppContext getInstance()
	{
		Application application = ActivityThread.currentApplication();
		if (application == null)
		{
			return null;
		}
		if (instance == null || instance.getBaseContext() != application)
		{
			instance = new AppContext(application);
		}
		return instance;
	}

	/** The application's private preferences file of that name. */
	public SharedPreferences getSharedPreferences(String name)
	{
		return getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	/** The device's HTTP user agent ("http.agent", or built as Android builds it when the property is not set). */
	public String getUserAgent()
	{
		String agent = System.getProperty("http.agent");
		if (agent == null)
		{
			agent = "Dalvik/" + System.getProperty("java.vm.version") + " (Linux; U; Android " + Build.VERSION.RELEASE + "; "
				+ Build.MODEL + " Build/" + Build.ID + ")";
		}
		return agent;
	}

	/** Registers a listener of the application's life (trim memory when hidden, low memory...). */
	public void addListener(ComponentCallbacks listener)
	{
		registerComponentCallbacks(listener);
	}
}
