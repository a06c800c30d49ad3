package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** An 8-byte integer (Entier sur 8 octets). */
public class WDEntier8 extends WDObjet
{
	private long m_nValeur;

	public WDEntier8()
	{
		m_nValeur = 0;
	}

	public WDEntier8(long valeur)
	{
		m_nValeur = valeur;
	}

	public WDEntier8(WDObjet valeur)
	{
		setValeur(valeur);
	}

	@Override
	public String getString()
	{
		return Long.toString(m_nValeur);
	}

	@Override
	public int getInt()
	{
		return (int) m_nValeur;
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
		m_nValeur = Operateurs.versEntier(valeur);
	}

	@Override
	public void setValeur(int valeur)
	{
		m_nValeur = valeur;
	}

	@Override
	public void setValeur(long valeur)
	{
		m_nValeur = valeur;
	}

	@Override
	public void setValeur(double valeur)
	{
		m_nValeur = (long) valeur;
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
	public String getNomType()
	{
		return "Entier sur 8 octets";
	}
}
