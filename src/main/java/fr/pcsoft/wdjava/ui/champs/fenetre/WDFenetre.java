package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.threading.UiDispatcher;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A window of the project. The generated class (GWDFWIN_...) creates its controls ({@link #creerChamps}), sets
 * them up ({@link #initialiserObjet}) and holds its code: global declaration ({@link #declarerGlobale}), init,
 * closing of a child window. Opening runs them in that order and shows the window in the activity given (the
 * launcher's); without an activity the window is open but not shown.
 */
public abstract class WDFenetre extends WDChamp
{
	/** Open windows, in opening order. */
	private static final List<WDFenetre> ms_fenetresOuvertes = new ArrayList<WDFenetre>();
	/** Title given by TitreSuivant to the next window opened. */
	private static String ms_strTitreSuivant;

	private final LinkedHashMap<String, WDChamp> m_champs = new LinkedHashMap<String, WDChamp>();
	private volatile boolean m_bOuverte = false;
	private Activity m_activite;
	private WDFenetre m_mere;
	private WDObjet[] m_parametres = new WDObjet[0];
	private String m_strTitre = "";
	private int m_nCouleurFond = 0xFFFFFF;
	private WDObjet m_valeurRenvoyee = WDObjet.NULL;

	// ------------------------------------------------------------------ generated parts

	/** Creates the window's controls (generated). */
	protected abstract void creerChamps();

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	/** Global declaration code, with the parameters the window was opened with. */
	public void declarerGlobale(WDObjet[] parametres)
	{
		m_parametres = parametres;
	}

	/** Global declaration code of a window declaring its parameters (mandatory, optional). */
	public void declarerGlobale(WDObjet[] parametres, int nbObligatoires, int nbOptionnels)
	{
		int nb = parametres != null ? parametres.length : 0;
		if (nb < nbObligatoires || nb > nbObligatoires + nbOptionnels)
		{
			WDErreurManager.raise("La fenêtre " + getNom() + " attend " + (nbOptionnels == 0 ? String.valueOf(nbObligatoires)
				: "de " + nbObligatoires + " à " + (nbObligatoires + nbOptionnels)) + " paramètre(s), " + nb + " reçu(s).");
		}
		m_parametres = parametres != null ? parametres : new WDObjet[0];
	}

	/** Initialisation code of the window (generated). */
	public void init()
	{
	}

	/** Code run when a child window of this one closes (generated). */
	public void fermetureFenetreFille()
	{
	}

	/** The window itself, for the code of its controls. */
	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	/** Adds a control to the window. */
	public void ajouter(String nom, WDChamp champ)
	{
		m_champs.put(nom.toUpperCase(Locale.ROOT), champ);
	}

	/** Start of a local procedure of the window. */
	public void initExecProcLocale(String nomProcedure)
	{
		WDAppelContexte.getContexte().debutTraitement(this, getNom() + "." + nomProcedure);
	}

	/** End of the local procedure started last. */
	public void finExecProcLocale()
	{
		WDAppelContexte.getContexte().finTraitement();
	}

	// ------------------------------------------------------------------ settings (generated calls)

	public void setCouleur(int couleur)
	{
	}

	public void setCouleurFond(int couleur)
	{
		m_nCouleurFond = couleur;
	}

	public void setTitre(String titre)
	{
		m_strTitre = titre;
	}

	public void setPositionFenetre(int position)
	{
	}

	public void setGFI(boolean gfi)
	{
	}

	public void setAnimationFenetre(int animation)
	{
	}

	public void setImageFond(String image, int mode, int x, int y)
	{
	}

	public void setCouleurTexteAutomatique(int couleur)
	{
	}

	public void setCouleurBarreSysteme(int couleur)
	{
	}

	// ------------------------------------------------------------------ opening and closing

	/** The last window opened (the current window), or null. */
	public static synchronized WDFenetre getFenetreEnCours()
	{
		return ms_fenetresOuvertes.isEmpty() ? null : ms_fenetresOuvertes.get(ms_fenetresOuvertes.size() - 1);
	}

	/** Number of open windows shown in that activity. */
	public static synchronized int getNbFenetresOuvertes(Activity activite)
	{
		int nb = 0;
		for (WDFenetre f : ms_fenetresOuvertes)
		{
			if (f.m_activite == activite)
			{
				nb++;
			}
		}
		return nb;
	}

	/** Forgets the open windows (the application they belonged to is gone). */
	public static synchronized void oublierFenetresOuvertes()
	{
		for (WDFenetre f : ms_fenetresOuvertes)
		{
			f.m_bOuverte = false;
		}
		ms_fenetresOuvertes.clear();
		ms_strTitreSuivant = null;
	}

	/** The title the next window opened takes (TitreSuivant). */
	public static synchronized void setTitreSuivant(String titre)
	{
		ms_strTitreSuivant = titre;
	}

	/** The title given by TitreSuivant, used up by the window or dialog box that opens now (null if none). */
	public static synchronized String prendreTitreSuivant()
	{
		String titre = ms_strTitreSuivant;
		ms_strTitreSuivant = null;
		return titre;
	}

	/** The activity that shows the window, or null. */
	public Activity getActivite()
	{
		return m_activite;
	}

	/** A window's controls are only reachable while it is open. */
	public void checkOuverture()
	{
		if (!m_bOuverte)
		{
			WDErreurManager.raise("La fenêtre " + (getNom().isEmpty() ? getClass().getSimpleName() : getNom()) + " n'est pas ouverte.");
		}
	}

	/**
	 * Opens the window: controls created and set up, global declaration with the parameters, init, then shown
	 * in the activity (if any). An open window stays as it is.
	 */
	public void ouvrir(Activity activite, WDFenetre mere, final WDObjet[] parametres)
	{
		synchronized (WDFenetre.class)
		{
			if (m_bOuverte)
			{
				return;
			}
			m_champs.clear();
			creerChamps();
			initialiserObjet();
			String titreSuivant = prendreTitreSuivant();
			if (titreSuivant != null)
			{
				m_strTitre = titreSuivant;
			}
			m_activite = activite;
			m_mere = mere;
			m_valeurRenvoyee = WDObjet.NULL;
			m_bOuverte = true;
			ms_fenetresOuvertes.add(this);
		}
		try
		{
			executerEvenement("DeclarationGlobale", new Runnable()
			{
				@Override
				public void run()
				{
					declarerGlobale(parametres != null ? parametres : new WDObjet[0]);
				}
			});
			executerEvenement("Init", new Runnable()
			{
				@Override
				public void run()
				{
					init();
				}
			});
		}
		catch (RuntimeException e)
		{
			// a window whose opening code fails is not opened
			synchronized (WDFenetre.class)
			{
				m_bOuverte = false;
				ms_fenetresOuvertes.remove(this);
			}
			throw e;
		}
		if (activite != null)
		{
			UiDispatcher.runOrPost(new Runnable()
			{
				@Override
				public void run()
				{
					afficher();
				}
			});
		}
	}

	/** Shows the window in its activity. */
	private void afficher()
	{
		if (!m_bOuverte || m_activite == null)
		{
			return;
		}
		m_activite.setTitle(m_strTitre);
		m_activite.setContentView(getVue(m_activite));
	}

	/**
	 * Closes the window (and its child windows): the activity shows the window opened before it again (or ends
	 * when it has no other window), and the parent window runs its "closing of a child window" code.
	 */
	public void fermer()
	{
		List<WDFenetre> filles = new ArrayList<WDFenetre>();
		synchronized (WDFenetre.class)
		{
			if (!m_bOuverte)
			{
				return;
			}
			for (WDFenetre f : ms_fenetresOuvertes)
			{
				if (f.m_mere == this)
				{
					filles.add(f);
				}
			}
		}
		for (WDFenetre fille : filles)
		{
			fille.fermer();
		}
		final Activity activite = m_activite;
		final WDFenetre precedente;
		synchronized (WDFenetre.class)
		{
			m_bOuverte = false;
			ms_fenetresOuvertes.remove(this);
			WDFenetre p = null;
			for (WDFenetre f : ms_fenetresOuvertes)
			{
				if (f.m_activite == activite)
				{
					p = f;
				}
			}
			precedente = p;
		}
		UiDispatcher.runOrPost(new Runnable()
		{
			@Override
			public void run()
			{
				for (WDChamp champ : m_champs.values())
				{
					champ.libererVue();
				}
				libererVue();
				if (activite != null && precedente != null)
				{
					precedente.afficher();
				}
				else if (activite != null)
				{
					// the last window of the activity is closed: the activity (the application, for the launcher) ends
					activite.finish();
				}
			}
		});
		final WDFenetre mere = m_mere;
		m_mere = null;
		m_activite = null;
		if (mere != null && mere.m_bOuverte)
		{
			mere.executerEvenement("FermetureFenetreFille", new Runnable()
			{
				@Override
				public void run()
				{
					mere.fermetureFenetreFille();
				}
			});
		}
	}

	// ------------------------------------------------------------------ value and properties

	/** The value the window returns to its opener. */
	@Override
	public WDObjet getValeurChamp()
	{
		return m_valeurRenvoyee;
	}

	@Override
	protected void setValeurChamp(WDObjet valeur)
	{
		m_valeurRenvoyee = valeur;
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_TITRE)
		{
			return new WDChaineU(m_strTitre);
		}
		return super.getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (propriete == EWDPropriete.PROP_TITRE)
		{
			m_strTitre = valeur.getString();
			UiDispatcher.runOrPost(new Runnable()
			{
				@Override
				public void run()
				{
					if (m_bOuverte && m_activite != null)
					{
						m_activite.setTitle(m_strTitre);
					}
				}
			});
			return;
		}
		super.setProp(propriete, valeur);
	}

	@Override
	public <T> T getObjOrParentOfType(Class<T> type)
	{
		return type.isInstance(this) ? type.cast(this) : null;
	}

	// ------------------------------------------------------------------ view

	/** The window's view: its controls at their places. */
	@Override
	public View creerVue(Context context)
	{
		FrameLayout racine = new FrameLayout(context);
		racine.setBackgroundColor(couleur(m_nCouleurFond));
		for (WDChamp champ : m_champs.values())
		{
			FrameLayout.LayoutParams position = new FrameLayout.LayoutParams(dp(context, champ.getLargeur()), dp(context, champ.getHauteur()));
			position.leftMargin = dp(context, champ.getX());
			position.topMargin = dp(context, champ.getY());
			racine.addView(champ.getVue(context), position);
		}
		return racine;
	}

	@Override
	public void remplirVue(View vue, WDObjet valeur)
	{
	}

	// ------------------------------------------------------------------ persistence (fr.pcsoft.wdjava.persistence)

	private String m_strChecksum = "";

	@Override
	public void setChecksum(String checksum)
	{
		m_strChecksum = checksum;
	}

	/** Checksum of the window's description: persisted values of another version are not read back. */
	public String getChecksum()
	{
		return m_strChecksum;
	}

	public String getNomFenetre()
	{
		return getNom();
	}
}
