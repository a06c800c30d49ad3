package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.threading.UiDispatcher;

import java.util.function.Consumer;

/** Miscellaneous WLanguage functions: Sablier, ClavierVisible. */
public class WDAPIDivers
{
	/** Tag of the busy indicator that Sablier puts over the window. */
	private static final String TAG_SABLIER = "WDSablier";

	/**
	 * Sablier(affiche): shows (not 0) or hides (0) the busy indicator, an indeterminate progress wheel in the
	 * middle of the current window. Without a window shown there is nothing to cover.
	 */
	public static void sablier(final int affiche)
	{
		surFenetreEnCours(activite ->
		{
			ViewGroup decor = (ViewGroup) activite.getWindow().getDecorView();
			View indicateur = decor.findViewWithTag(TAG_SABLIER);
			if (affiche != 0 && indicateur == null)
			{
				ProgressBar roue = new ProgressBar(activite);
				roue.setIndeterminate(true);
				roue.setTag(TAG_SABLIER);
				decor.addView(roue, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
			}
			else if (affiche == 0 && indicateur != null)
			{
				decor.removeView(indicateur);
			}
		});
	}

	/** ClavierVisible(visible): shows or hides the soft keyboard of the current window. */
	public static void clavierVisible(final boolean visible)
	{
		surFenetreEnCours(activite ->
		{
			InputMethodManager clavier = (InputMethodManager) activite.getSystemService(Context.INPUT_METHOD_SERVICE);
			View focus = activite.getCurrentFocus();
			if (visible)
			{
				if (focus != null)
				{
					clavier.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
				}
			}
			else
			{
				clavier.hideSoftInputFromWindow(activite.getWindow().getDecorView().getWindowToken(), 0);
			}
		});
	}

	/** Runs action on the UI thread with the activity of the window shown now; without a window shown, nothing. */
	private static void surFenetreEnCours(final Consumer<Activity> action)
	{
		UiDispatcher.runOrPost(new Runnable()
		{
			@Override
			public void run()
			{
				Activity activite = WDAbstractLanceur.getActiviteEnCours();
				if (activite != null && activite.getWindow() != null)
				{
					action.accept(activite);
				}
			}
		});
	}
}
