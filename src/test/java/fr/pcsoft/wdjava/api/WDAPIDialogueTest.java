package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** A dialog waits for the user's answer and returns the number of the button pressed. */
@RunWith(RobolectricTestRunner.class)
public class WDAPIDialogueTest
{
	@Before
	public void activite()
	{
		WDAbstractLanceur.setActiviteEnCours(Robolectric.buildActivity(Activity.class).setup().get());
	}

	@Test
	public void surLeThreadPrincipalLeCodeAttendLeBoutonPresse()
	{
		// the user presses "No" once the dialog shows
		new Handler(Looper.getMainLooper()).post(new Runnable()
		{
			@Override
			public void run()
			{
				ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
			}
		});
		WDObjet bouton = WDAPIDialogue.dialogue("¿Continuar con %1?", new String[] {"Si", "No"}, new int[] {1, 2}, 0, 1, 1, "", 0, 0, "la venta");
		assertEquals(2, bouton.getInt());
		assertEquals("¿Continuar con la venta?", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
	}

	@Test
	public void unThreadAttendLeBoutonPresseSurLeThreadPrincipal() throws Exception
	{
		final WDObjet[] resultat = new WDObjet[1];
		Thread thread = new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				resultat[0] = WDAPIDialogue.dialogue("Seleccione Ruta WS Licencia", new String[] {"WS 200", "WS 211", "Cancelar"}, new int[] {1, 2, 3}, 0, 2, 1, "", 0, 0);
			}
		});
		thread.start();
		AlertDialog dialogue = null;
		for (int i = 0; i < 500 && dialogue == null; i++)
		{
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
			dialogue = ShadowAlertDialog.getLatestAlertDialog();
		}
		dialogue.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		thread.join(5000);
		assertEquals(3, resultat[0].getInt());
	}
}
