package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import java.util.concurrent.CountDownLatch;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * WLanguage dialog boxes: Info, Erreur, Dialogue, Saisie. They are Android AlertDialogs shown by the foreground
 * activity, and the calling code waits for the user's answer as on a device: on the main thread the main looper
 * keeps running messages until a button is pressed; on another thread the thread waits while the dialog shows on
 * the main thread.
 */
public final class WDAPIDialogue
{
	private WDAPIDialogue()
	{
	}

	/** Info(message[, lines...]): the lines are shown one under the other; returns when OK is pressed. */
	public static void info(String message, String... lignes)
	{
		afficher(null, lignes(message, lignes), new String[] {"OK"}, new int[] {1}, null, false);
	}

	/** Erreur(message[, lines...]): an error box; returns when OK is pressed. */
	public static void erreur(String message, String... lignes)
	{
		afficher(null, lignes(message, lignes), new String[] {"OK"}, new int[] {1}, null, true);
	}

	/** Dialogue(n): the project's dialog number n; returns the number of the button chosen. */
	public static WDObjet dialogue(int nIdLibelle)
	{
		return WDProjet.getInstance().afficherDialogue(nIdLibelle);
	}

	/**
	 * A project dialog as the generated project describes it: message (%1... replaced by the parameters), button
	 * captions and the numbers they return, icon, default and cancel buttons, title, image.
	 * @return the number of the button chosen
	 */
	public static WDObjet dialogue(String message, String[] boutons, int[] valeurs, int icone, int boutonDefaut, int boutonAnnulation,
		String titre, int options, int idImage, String... parametres)
	{
		return new WDEntier4(afficher(titre, remplacerParametres(message, parametres), boutons, valeurs, null, false));
	}

	/**
	 * A project dialog with an input: the variable's value is shown in an edit field and receives what the user
	 * typed when a button is pressed.
	 * @return the number of the button chosen
	 */
	public static WDObjet saisie(String message, String[] boutons, int[] valeurs, int icone, int boutonDefaut, int boutonAnnulation,
		String titre, int options, int idImage, WDObjet variable, String... parametres)
	{
		return new WDEntier4(afficher(titre, remplacerParametres(message, parametres), boutons, valeurs, variable, false));
	}

	private static String lignes(String message, String[] lignes)
	{
		StringBuilder texte = new StringBuilder(message);
		for (String ligne : lignes)
		{
			texte.append('\n').append(ligne);
		}
		return texte.toString();
	}

	private static String remplacerParametres(String message, String[] parametres)
	{
		String texte = message;
		for (int i = parametres.length; i >= 1; i--)
		{
			texte = texte.replace("%" + i, parametres[i - 1]);
		}
		return texte;
	}

	// ------------------------------------------------------------------ modal dialog

	/** The answer of one dialog. */
	private static final class Reponse
	{
		volatile boolean m_bRepondu = false;
		volatile int m_nValeur;
	}

	/**
	 * Shows the dialog and waits for a button.
	 * @return the number associated with the button pressed
	 */
	private static int afficher(String titreDialogue, final String message, final String[] boutons, final int[] valeurs, final WDObjet saisie, final boolean bErreur)
	{
		final Activity activite = WDAbstractLanceur.getActiviteEnCours();
		if (activite == null)
		{
			WDErreurManager.raise("Aucune fenêtre n'est affichée : la boîte de dialogue \"" + message + "\" ne peut pas être ouverte.");
		}
		final Reponse reponse = new Reponse();
		// TitreSuivant gives its title to the next window or dialog box
		String titreSuivant = WDFenetre.prendreTitreSuivant();
		final String titre = titreSuivant != null ? titreSuivant : titreDialogue;
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			creerDialogue(activite, titre, message, boutons, valeurs, saisie, bErreur, reponse, null).show();
			// the WLanguage code waits, the UI lives
			WDAPIVM.traiterMessages(() -> !reponse.m_bRepondu);
		}
		else
		{
			final CountDownLatch fin = new CountDownLatch(1);
			new Handler(Looper.getMainLooper()).post(new Runnable()
			{
				@Override
				public void run()
				{
					creerDialogue(activite, titre, message, boutons, valeurs, saisie, bErreur, reponse, fin).show();
				}
			});
			try
			{
				fin.await();
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
				WDErreurManager.raise("L'attente de la réponse à la boîte de dialogue a été interrompue.");
			}
		}
		return reponse.m_nValeur;
	}

	private static AlertDialog creerDialogue(Activity activite, String titre, String message, String[] boutons, final int[] valeurs,
		final WDObjet saisie, boolean bErreur, final Reponse reponse, final CountDownLatch fin)
	{
		AlertDialog.Builder constructeur = new AlertDialog.Builder(activite);
		if (titre != null && !titre.isEmpty())
		{
			constructeur.setTitle(titre);
		}
		constructeur.setMessage(message);
		if (bErreur)
		{
			constructeur.setIcon(android.R.drawable.ic_dialog_alert);
		}
		constructeur.setCancelable(false);
		final EditText champSaisie;
		if (saisie != null)
		{
			champSaisie = new EditText(activite);
			champSaisie.setText(saisie.getString());
			constructeur.setView(champSaisie);
		}
		else
		{
			champSaisie = null;
		}
		// AlertDialog has three buttons: positive (1st), negative (2nd), neutral (3rd)
		int[] typesBoutons = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
		for (int i = 0; i < boutons.length && i < typesBoutons.length; i++)
		{
			final int valeur = valeurs[i];
			DialogInterface.OnClickListener clic = new DialogInterface.OnClickListener()
			{
				@Override
				public void onClick(DialogInterface dialogue, int quel)
				{
					if (champSaisie != null)
					{
						saisie.setValeur(champSaisie.getText().toString());
					}
					reponse.m_nValeur = valeur;
					reponse.m_bRepondu = true;
					if (fin != null)
					{
						fin.countDown();
					}
				}
			};
			switch (typesBoutons[i])
			{
				case DialogInterface.BUTTON_POSITIVE:
					constructeur.setPositiveButton(boutons[i], clic);
					break;
				case DialogInterface.BUTTON_NEGATIVE:
					constructeur.setNegativeButton(boutons[i], clic);
					break;
				default:
					constructeur.setNeutralButton(boutons[i], clic);
					break;
			}
		}
		return constructeur.create();
	}
}
