package com.zenvanix.pos_ope.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;

import fr.pcsoft.wdjava.api.WDAPIHF;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

/** The start: the launcher Activity builds and initialises the project, then shows the first window. */
@RunWith(RobolectricTestRunner.class)
public class WDLanceurTest
{
	/** The device's storage card, where the project keeps its data files (a new one for each test). */
	@Before
	public void carteStockage()
	{
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	@Test
	public void leLanceurInitialiseLeProjetEtAfficheLaPremiereFenetre()
	{
		GWDPZenvanix_Connect.WDLanceur lanceur = Robolectric.buildActivity(GWDPZenvanix_Connect.WDLanceur.class).setup().get();

		GWDPZenvanix_Connect projet = GWDPZenvanix_Connect.getInstance();
		// trtInitProjet ran: globals set, the default configuration row written
		assertEquals("Brisa Link", GWDPZenvanix_Connect.vWD_gsVersion.getString());
		assertEquals(1, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos")).getInt());
		// the first window registered is open and shown, with the title TitreSuivant gave it
		assertSame(projet.mWD_WIN_Operaciones, projet.getWIN_Operaciones());
		assertSame(projet.mWD_WIN_Operaciones.getVue(), shadowOf(lanceur).getContentView());
		assertEquals("Brisa Link", lanceur.getTitle().toString());
	}
}
