package fr.pcsoft.wdjava.api;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Sablier shows and hides the busy wheel over the current window. */
@RunWith(RobolectricTestRunner.class)
public class WDAPIDiversTest
{
	@After
	public void fin()
	{
		WDAbstractLanceur.setActiviteEnCours(null);
	}

	@Test
	public void sablierAfficheEtMasque()
	{
		Activity activite = Robolectric.buildActivity(Activity.class).setup().get();
		WDAbstractLanceur.setActiviteEnCours(activite);
		View decor = activite.getWindow().getDecorView();
		WDAPIDivers.sablier(1);
		assertNotNull(decor.findViewWithTag("WDSablier"));
		WDAPIDivers.sablier(1);
		WDAPIDivers.sablier(0);
		assertNull(decor.findViewWithTag("WDSablier"));
	}
}
