package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The activity Android starts (GWDP...$WDLanceur): it builds the project, runs its initialisation
 * (collections, classes, project init code) behind the splash screen, then opens the first window.
 * The windows of the project are shown in this activity.
 */
public abstract class WDAbstractLanceur extends Activity
{
	private static Activity ms_activiteEnCours;
	/** The application (process) the project was initialised in. */
	private static Application ms_application;

	/** The generated project class. */
	public abstract Class<? extends WDProjet> getClasseProjet();

	/** The activity in the foreground, or null. */
	public static Activity getActiviteEnCours()
	{
		return ms_activiteEnCours;
	}

	/** Records the activity that shows the windows (the launcher, or a window's own activity). */
	public static void setActiviteEnCours(Activity activite)
	{
		ms_activiteEnCours = activite;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setActiviteEnCours(this);
		WDProjet projet = WDProjet.getInstance();
		if (projet == null || projet.getClass() != getClasseProjet() || ms_application != getApplication())
		{
			// a new application: the project starts, the windows of a former one are gone
			ms_application = getApplication();
			WDFenetre.oublierFenetresOuvertes();
			afficherSplash();
			projet = creerProjet();
			projet.declarerRessources();
			projet.initCollections();
			projet.initClasses();
			try
			{
				projet.trtInitProjet();
			}
			catch (WDAPIVM.FinProgramme fin)
			{
				// FinProgramme in the project's init code: the program has ended, no window opens
				return;
			}
		}
		WDFenetre premiere = projet.getPremiereFenetre();
		if (premiere != null)
		{
			premiere.ouvrir(this, null, null);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		setActiviteEnCours(this);
	}

	@Override
	public void onBackPressed()
	{
		WDFenetre fenetre = WDFenetre.getFenetreEnCours();
		if (fenetre != null && fenetre.getActivite() == this && WDFenetre.getNbFenetresOuvertes(this) > 1)
		{
			fenetre.fermer();
			return;
		}
		super.onBackPressed();
	}

	@Override
	protected void onDestroy()
	{
		if (isFinishing() && ms_application == getApplication() && WDProjet.getInstance() != null)
		{
			// the application ends: termination code of the procedure collections
			WDProjet.getInstance().terminaisonCollections();
		}
		if (ms_activiteEnCours == this)
		{
			ms_activiteEnCours = null;
		}
		super.onDestroy();
	}

	private WDProjet creerProjet()
	{
		try
		{
			return getClasseProjet().getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException("Le projet " + getClasseProjet().getName() + " ne peut pas être créé.", e);
		}
	}

	/** Shows the project's splash screen (the generated WDSplashScreenGen next to the project class). */
	private void afficherSplash()
	{
		IWDSplashScreen splash;
		try
		{
			String nomClasse = getClasseProjet().getPackage().getName() + ".WDSplashScreenGen";
			splash = (IWDSplashScreen) Class.forName(nomClasse).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			return;
		}
		LinearLayout vue = new LinearLayout(this);
		vue.setOrientation(LinearLayout.VERTICAL);
		vue.setGravity(Gravity.CENTER);
		vue.setBackgroundColor(WDChamp.couleur(splash.getCouleurFond()));
		if (splash.getIdImageFond() != 0)
		{
			vue.setBackgroundResource(splash.getIdImageFond());
		}
		if (splash.getIdLogo() != 0)
		{
			ImageView logo = new ImageView(this);
			logo.setImageResource(splash.getIdLogo());
			vue.addView(logo);
		}
		int couleurLibelle = WDChamp.couleur(splash.getCouleurLibelle());
		for (int id : new int[] {splash.getIdNomApplication(), splash.getIdInfoVersion(), splash.getIdMessageChargement()})
		{
			if (id != 0)
			{
				TextView texte = new TextView(this);
				texte.setText(id);
				texte.setTextColor(couleurLibelle);
				texte.setGravity(Gravity.CENTER);
				vue.addView(texte);
			}
		}
		setContentView(vue);
	}
}
