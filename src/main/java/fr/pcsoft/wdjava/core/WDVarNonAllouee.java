package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * What a global variable refers to before its declaration code has run: using it is an error.
 */
public final class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}

	private static void erreur()
	{
		WDErreurManager.raise("Variable non allouée : sa déclaration n'a pas encore été exécutée.");
	}

	@Override
	public String getString()
	{
		erreur();
		return "";
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		erreur();
	}

	@Override
	public boolean isNull()
	{
		return true;
	}

	@Override
	public boolean isEvaluable()
	{
		return false;
	}

	@Override
	public String getNomType()
	{
		return "Variable non allouée";
	}
}
