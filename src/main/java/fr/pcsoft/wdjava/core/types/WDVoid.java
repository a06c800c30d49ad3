package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/** What a procedure that returns nothing returns: reading its value is a WLanguage error. */
public class WDVoid extends WDObjet
{
	private final String m_strNomProcedure;

	public WDVoid(String nomProcedure)
	{
		m_strNomProcedure = nomProcedure;
	}

	@Override
	public String getString()
	{
		WDErreurManager.raise("La procédure " + m_strNomProcedure + " ne renvoie pas de valeur.");
		return "";
	}

	@Override
	public boolean isEvaluable()
	{
		return false;
	}

	@Override
	public String getNomType()
	{
		return "Void";
	}
}
