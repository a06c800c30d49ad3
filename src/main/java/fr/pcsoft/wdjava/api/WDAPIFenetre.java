package fr.pcsoft.wdjava.api;

import android.app.Activity;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.ui.InterfaceElement;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * WLanguage window functions: OuvreFille, Ferme, TitreSuivant.
 */
public final class WDAPIFenetre
{
	private WDAPIFenetre()
	{
	}

	/**
	 * OuvreFille(window, parameters...): opens a child window of the current window, shown over it in the same
	 * activity; the code goes on without waiting for it.
	 */
	public static void ouvreFille(WDFenetre fenetre, WDObjet[] parametres)
	{
		WDFenetre mere = getFenetreCourante();
		Activity activite = mere != null && mere.getActivite() != null ? mere.getActivite() : WDAbstractLanceur.getActiviteEnCours();
		fenetre.ouvrir(activite, mere, parametres);
	}

	/** Ferme(): closes the window whose code is running. */
	public static void ferme()
	{
		WDFenetre fenetre = getFenetreCourante();
		if (fenetre != null)
		{
			fenetre.fermer();
		}
	}

	/** Ferme(window): closes that window. */
	public static void ferme(WDFenetre fenetre)
	{
		fenetre.fermer();
	}

	/** TitreSuivant(title): the next window opened takes this title. */
	public static void titreSuivant(String titre)
	{
		WDFenetre.setTitreSuivant(titre);
	}

	/** The window whose code (or whose control's code) is running; else the last window opened. */
	private static WDFenetre getFenetreCourante()
	{
		InterfaceElement element = WDAppelContexte.getContexte().getCurrentInterface();
		WDFenetre fenetre = element != null ? element.getObjOrParentOfType(WDFenetre.class) : null;
		return fenetre != null ? fenetre : WDFenetre.getFenetreEnCours();
	}
}
