package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A 4-byte integer (Entier). */
public class WDEntier4 extends WDObjet
{
	private int m_nValeur;

	public WDEntier4()
	{
		m_nValeur = 0;
	}

	public WDEntier4(int valeur)
	{
		m_nValeur = valeur;
	}

	/** From a count or another long (kept to 4 bytes). */
	public WDEntier4(long valeur)
	{
		m_nValeur = (int) valeur;
	}

	public WDEntier4(WDObjet valeur)
	{
		setValeur(valeur);
	}

	/** From a string, converted as WLanguage converts a string to an integer. */
	public WDEntier4(String valeur)
	{
		setValeur(valeur);
	}

	@Override
	public String getString()
	{
		return Integer.toString(m_nValeur);
	}

	@Override
	public int getInt()
	{
		return m_nValeur;
	}

	@Override
	public long getLong()
	{
		return m_nValeur;
	}

	@Override
	public double getDouble()
	{
		return m_nValeur;
	}

	@Override
	public boolean getBoolean()
	{
		return m_nValeur != 0;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_nValeur = (int) Operateurs.versEntier(valeur);
	}

	@Override
	public void setValeur(int valeur)
	{
		m_nValeur = valeur;
	}

	@Override
	public void setValeur(long valeur)
	{
		m_nValeur = (int) valeur;
	}

	@Override
	public void setValeur(double valeur)
	{
		m_nValeur = (int) valeur;
	}

	@Override
	public void setValeur(boolean valeur)
	{
		m_nValeur = valeur ? 1 : 0;
	}

	@Override
	public void opInc()
	{
		m_nValeur++;
	}

	@Override
	public int getTypeVarExt()
	{
		return 8;
	}

	@Override
	public String getNomType()
	{
		return "Entier";
	}
}
