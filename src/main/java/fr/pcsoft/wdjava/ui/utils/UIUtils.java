package fr.pcsoft.wdjava.ui.utils;

import fr.pcsoft.wdjava.core.utils.ResultTask;
import fr.pcsoft.wdjava.threading.UiDispatcher;

/**
 * Helpers of the user interface.
 */
public final class UIUtils
{
	private UIUtils()
	{
	}

	/**
	 * From another thread, waits until the UI thread has handled what was posted to it before (the display is then
	 * up to date). On the UI thread the display is redrawn once the current event ends: nothing to wait for.
	 */
	public static void refreshDisplay()
	{
		if (!UiDispatcher.isOnMainThread())
		{
			UiDispatcher.runAndWait(new ResultTask<Void>()
			{
				@Override
				public Void call()
				{
					return null;
				}
			});
		}
	}
}
