package fr.pcsoft.wdjava.core.application;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.database.hf.WDContexteHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * The WinDev project: its windows, procedure collections, queries, global variables and resources.
 * The generated project class (GWDP...) extends it; its constructor registers everything, and the launcher
 * ({@link WDAbstractLanceur}) runs its initialisation.
 */
public abstract class WDProjet implements IWDEnsembleElement
{
	/** The running project (read by the generated {@code getInstance()}). */
	protected static WDProjet ms_instance;

	private final List<WDCollProcAndroid> m_collections = new ArrayList<WDCollProcAndroid>();
	private final LinkedHashMap<String, WDFenetre> m_fenetres = new LinkedHashMap<String, WDFenetre>();
	private final Map<String, WDObjet> m_variablesGlobales = new LinkedHashMap<String, WDObjet>();
	private final Map<String, Integer> m_fichiersAssocies = new HashMap<String, Integer>();

	protected WDProjet()
	{
		ms_instance = this;
	}

	/** The running project. */
	public static WDProjet getInstance()
	{
		return ms_instance;
	}

	// ------------------------------------------------------------------ registration (called by the generated constructor)

	/**
	 * Project languages: their ids, their alphabets, the language shown at start. The project runs in its main
	 * language, the first one of its multilingual strings (WDChaineMultilangue).
	 */
	protected void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean bLangueSysteme)
	{
	}

	protected void ajouterCollectionProcedures(WDCollProcAndroid collection)
	{
		m_collections.add(collection);
	}

	/** Colours of the project's template palette (the controls give their own colours). */
	protected void setPaletteCouleurGabarit(int[] couleurs)
	{
	}

	/** Registers a window under its name; the first one registered is the first window opened. */
	protected void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		m_fenetres.put(nom.toUpperCase(Locale.ROOT), fenetre);
	}

	/** Registers a query of the project with HF. */
	protected void ajouterRequeteWDR(WDDescRequeteWDR requete)
	{
		WDContexteHF.ajouterRequeteWDR(requete);
	}

	/** Declares a global variable of the project (its name is then known to indirections). */
	protected void ajouterVariableGlobale(String nom, WDObjet variable)
	{
		m_variablesGlobales.put(nom.toUpperCase(Locale.ROOT), variable);
	}

	/**
	 * Associates a file of the WinDev project (an image path, a WSDL URL...) with the resource id it was
	 * compiled into.
	 */
	protected void ajouterFichierAssocie(String chemin, int idRessource, String options)
	{
		m_fichiersAssocies.put(chemin.toUpperCase(Locale.ROOT), idRessource);
	}

	/** Declares the files associated with the project ({@link #ajouterFichierAssocie}); generated. */
	protected abstract void declarerRessources();

	// ------------------------------------------------------------------ look-ups

	/** The first window registered: the one the launcher opens. */
	public WDFenetre getPremiereFenetre()
	{
		return m_fenetres.isEmpty() ? null : m_fenetres.values().iterator().next();
	}

	/** The global variable of that name (case ignored), or null. */
	public WDObjet getVariableGlobale(String nom)
	{
		return m_variablesGlobales.get(nom.toUpperCase(Locale.ROOT));
	}

	/**
	 * The resource id of a file associated with the project (case ignored): an image path as written in a
	 * control, a WSDL URL; 0 when the file is not associated.
	 */
	public int getIdFichierAssocie(String chemin)
	{
		if (chemin == null)
		{
			return 0;
		}
		Integer id = m_fichiersAssocies.get(chemin.toUpperCase(Locale.ROOT));
		return id == null ? 0 : id.intValue();
	}

	/**
	 * Runs a global procedure given by name, as ThreadExecute or a timer name it: "COL_X.Proc" or "Proc".
	 * The procedure {@code Proc} of a collection is its static method {@code fWD_proc} (first letter in lower case).
	 * @return what the procedure returns (a void value for a procedure without result)
	 */
	public WDObjet executerProcedureGlobale(String nom, WDObjet... parametres)
	{
		Method methode = rechercherProcedureGlobale(nom, parametres.length);
		if (methode == null)
		{
			WDErreurManager.raise("La procédure <" + nom + "> est inconnue.");
			return null;
		}
		try
		{
			Object resultat = methode.invoke(null, (Object[]) parametres);
			return resultat instanceof WDObjet ? (WDObjet) resultat : new WDVoid(nom);
		}
		catch (InvocationTargetException e)
		{
			Throwable cause = e.getCause();
			if (cause instanceof RuntimeException)
			{
				throw (RuntimeException) cause;
			}
			if (cause instanceof Error)
			{
				throw (Error) cause;
			}
			throw new IllegalStateException(cause);
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private Method rechercherProcedureGlobale(String nom, int nbParametres)
	{
		String collection = null;
		String procedure = nom.trim();
		int point = procedure.lastIndexOf('.');
		if (point >= 0)
		{
			collection = procedure.substring(0, point);
			procedure = procedure.substring(point + 1);
		}
		if (procedure.isEmpty())
		{
			return null;
		}
		String nomMethode = "fWD_" + Character.toLowerCase(procedure.charAt(0)) + procedure.substring(1);
		for (WDCollProcAndroid coll : m_collections)
		{
			if (collection != null && !collection.equalsIgnoreCase(coll.getNomCollection()))
			{
				continue;
			}
			for (Method m : coll.getClass().getDeclaredMethods())
			{
				if (Modifier.isStatic(m.getModifiers()) && m.getName().equals(nomMethode)
					&& m.getParameterTypes().length == nbParametres)
				{
					m.setAccessible(true);
					return m;
				}
			}
		}
		return null;
	}

	// ------------------------------------------------------------------ dialogs by number

	/**
	 * Shows the project's dialog number nIdLibelle (Dialogue(n)); the generated class answers the numbers it
	 * knows and passes the others here.
	 */
	public WDObjet afficherDialogue(int nIdLibelle, String... nomsParametres)
	{
		WDErreurManager.raise("Le message n°" + nIdLibelle + " n'existe pas dans le projet.");
		return null;
	}

	/** Same as {@link #afficherDialogue} for a dialog with an input (Saisie(n)). */
	public WDObjet afficherSaisie(int nIdLibelle, WDObjet bouton, String... nomsParametres)
	{
		WDErreurManager.raise("Le message n°" + nIdLibelle + " n'existe pas dans le projet.");
		return null;
	}

	// ------------------------------------------------------------------ life cycle (generated)

	public abstract void initCollections();

	public abstract void initClasses();

	public abstract void trtInitProjet();

	public abstract void terminaisonCollections();

	// ------------------------------------------------------------------ settings (generated)

	public abstract int getIdIconeApplication();

	public abstract int getIdNomApplication();

	public abstract String getNomAPK();

	public abstract String getAdresseEmail();

	public abstract String getVersionApplication();

	public abstract boolean isAffectationTableauParCopie();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract boolean isCreationAutoFichierDonnees();

	public abstract boolean isIgnoreErreurCertificatHTTPS();

	public abstract boolean isModeAnsi();

	public abstract boolean isModeGestionFichierMultiUtilisateur();

	public abstract boolean isUniteAffichageLogique();

	public abstract boolean isActiveThemeMaterialDesign();

	public abstract String getNomConfiguration();

	public abstract String getNomProjet();

	public abstract String getNomSociete();

	public abstract String getNomAnalyse();

	public abstract String getPackageRacine();

	public abstract String getMotDePasseAnalyse();

	public abstract String getFichierWDM();

	public abstract int getInfoPlateforme(EWDInfoPlateforme nIdParametre);

	// ------------------------------------------------------------------ input masks (fr.pcsoft.wdjava.ui.mask)

	/** The project's date input mask: the device's date format ("system" mask). */
	public String getFormatMasqueDate()
	{
		return fr.pcsoft.wdjava.core.utils.DateUtils.getSystemDateMask();
	}

	/** The project's time input mask: the device's time format ("system" mask). */
	public String getFormatMasqueHeure()
	{
		return fr.pcsoft.wdjava.core.utils.DateUtils.getSystemTimeMask();
	}

	/** The project's own text for a relative-duration message, null when the project defines none (this one defines none). */
	public String getFormatMasqueDureeRelative(int idMessage)
	{
		return null;
	}
}
