package fr.pcsoft.wdjava.persistence;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Writes an XML persistence storage when the application goes to the background or runs low on memory.
 */
class XmlStorageListener implements ComponentCallbacks2
{
	private final XmlStorage storage;

	XmlStorageListener(XmlStorage storage)
	{
		this.storage = storage;
	}

	@Override
	public void onTrimMemory(int level)
	{
		if (level >= TRIM_MEMORY_UI_HIDDEN)
		{
			storage.save();
		}
	}

	@Override
	public void onLowMemory()
	{
		storage.save();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig)
	{
	}
}
