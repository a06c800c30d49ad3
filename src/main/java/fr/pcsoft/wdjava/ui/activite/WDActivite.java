package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * An activity of its own for one window (GWDFWIN_...$WDActiviteFenetre): it opens the window in itself.
 */
public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		WDAbstractLanceur.setActiviteEnCours(this);
		getFenetre().ouvrir(this, WDFenetre.getFenetreEnCours(), null);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		WDAbstractLanceur.setActiviteEnCours(this);
	}
}
