package com.zenvanix.pos_ope.wdgen;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import zenvanix.stubs.Backends;

/**
 * The start command (README): the program started as its host starts it. The back-ends' stand-ins run on
 * 127.0.0.1, Robolectric starts the launcher Activity, and the first window is printed with what it holds.
 * Run by name only: {@code mvn -B test -Dtest=Demarrage}.
 */
@RunWith(RobolectricTestRunner.class)
public class Demarrage
{
	@Test
	public void demarrer() throws Exception
	{
		File ftp = Files.createTempDirectory("ftp").toFile();
		Backends backends = new Backends(new File("stubs/backends/data"), ftp, "anonymous", "anonymous");
		try
		{
			System.out.print(backends.adresses());
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
			GWDPZenvanix_Connect.WDLanceur lanceur = Robolectric.buildActivity(GWDPZenvanix_Connect.WDLanceur.class).setup().get();
			WDFenetre fenetre = WDFenetre.getFenetreEnCours();
			System.out.println("Fenêtre " + fenetre.getNom() + " \"" + fenetre.getProp(EWDPropriete.PROP_TITRE).getString() + "\" ("
				+ lanceur.getTitle() + ")");
			afficher(fenetre.getVue(), "  ");
		}
		finally
		{
			backends.arreter();
		}
	}

	/** Prints a view and its children, with their texts. */
	private static void afficher(View vue, String retrait)
	{
		String texte = vue instanceof TextView ? " \"" + ((TextView) vue).getText() + "\"" : "";
		System.out.println(retrait + vue.getClass().getSimpleName() + texte + (vue.getVisibility() == View.VISIBLE ? "" : " (invisible)"));
		if (vue instanceof ViewGroup)
		{
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++)
			{
				afficher(((ViewGroup) vue).getChildAt(i), retrait + "  ");
			}
		}
	}
}
