package fr.pcsoft.wdjava.api;

import android.view.Gravity;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.threading.UiDispatcher;

/**
 * ToastAffiche: a short message over the application, from any thread.
 */
public final class WDAPIToast
{
	private WDAPIToast()
	{
	}

	/**
	 * ToastAffiche(message[, duration[, vertical alignment[, horizontal alignment]]]): duration 0 short, else
	 * long; alignments 0 default, 1 top/left, 2 centre, 3 bottom/right.
	 */
	public static void toastAffiche(final String message, int... options)
	{
		final int duree = options.length > 0 ? options[0] : 0;
		final int cadrageVertical = options.length > 1 ? options[1] : 0;
		final int cadrageHorizontal = options.length > 2 ? options[2] : 0;
		UiDispatcher.runOrPost(new Runnable()
		{
			@Override
			public void run()
			{
				Toast toast = Toast.makeText(AppContext.getInstance(), message, duree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG);
				int gravite = 0;
				gravite |= cadrageVertical == 1 ? Gravity.TOP : cadrageVertical == 2 ? Gravity.CENTER_VERTICAL : cadrageVertical == 3 ? Gravity.BOTTOM : 0;
				gravite |= cadrageHorizontal == 1 ? Gravity.LEFT : cadrageHorizontal == 2 ? Gravity.CENTER_HORIZONTAL : cadrageHorizontal == 3 ? Gravity.RIGHT : 0;
				if (gravite != 0)
				{
					toast.setGravity(gravite, 0, 0);
				}
				toast.show();
			}
		});
	}
}
