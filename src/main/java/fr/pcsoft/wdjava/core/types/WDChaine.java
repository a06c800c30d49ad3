package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A WLanguage string (Chaîne). */
public class WDChaine extends WDObjet
{
	protected String m_strValeur;

	public WDChaine()
	{
		m_strValeur = "";
	}

	public WDChaine(String valeur)
	{
		m_strValeur = valeur != null ? valeur : "";
	}

	public WDChaine(WDObjet valeur)
	{
		this();
		setValeur(valeur);
	}

	@Override
	public String getString()
	{
		return m_strValeur;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_strValeur = valeur == null ? "" : valeur.getString();
	}

	@Override
	public void setValeur(String valeur)
	{
		m_strValeur = valeur != null ? valeur : "";
	}

	@Override
	public String getNomType()
	{
		return "Chaîne";
	}

	/** A new string of the same type holding the given text (result of a concatenation). */
	public WDChaine creerChaine(String valeur)
	{
		return new WDChaine(valeur);
	}
}
