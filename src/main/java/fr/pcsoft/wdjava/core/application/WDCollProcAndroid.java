package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;

import fr.pcsoft.wdjava.core.context.WDAppelContexte;

/**
 * A collection of global procedures (GWDCPCOL_...): its procedures are static methods {@code fWD_x} that open
 * and close their execution with {@link #initExecProcGlobale} / {@link #finExecProcGlobale} (the thread's
 * execution context names the running process).
 */
public abstract class WDCollProcAndroid
{
	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	/** The collection's name as procedures are called by name ("COL_GlobalProcedures"). */
	protected abstract String getNomCollection();

	/** Start of the collection's declaration code (run by the project's initCollections). */
	public void initDeclarationCollection()
	{
		empiler(getNomCollection() + ".Déclaration");
	}

	public static void finDeclarationCollection()
	{
		depiler();
	}

	/** Start of the collection's termination code (run when the project ends). */
	public void initTerminaisonCollection()
	{
		empiler(getNomCollection() + ".Terminaison");
	}

	public static void finTerminaisonCollection()
	{
		depiler();
	}

	/** Start of the procedure {@code nomProcedure} of this collection. */
	public void initExecProcGlobale(String nomProcedure)
	{
		empiler(getNomCollection() + "." + nomProcedure);
	}

	/** End of the procedure started last by the current thread. */
	public static void finExecProcGlobale()
	{
		depiler();
	}

	/** The application's context. */
	public static Context getApplicationContext()
	{
		return AppContext.getInstance();
	}

	/** The activity in the foreground (the one showing the current window). */
	public static Activity getCurrentActivity()
	{
		return WDAbstractLanceur.getActiviteEnCours();
	}

	private void empiler(String nom)
	{
		WDAppelContexte.getContexte().debutTraitement(this, nom);
	}

	private static void depiler()
	{
		WDAppelContexte.getContexte().finTraitement();
	}
}
