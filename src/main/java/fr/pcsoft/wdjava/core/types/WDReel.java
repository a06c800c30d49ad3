package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A real (Réel, 8 bytes). Written with 15 significant digits, no trailing zeros. */
public class WDReel extends WDObjet
{
	private double m_dValeur;

	public WDReel()
	{
		m_dValeur = 0;
	}

	public WDReel(double valeur)
	{
		m_dValeur = valeur;
	}

	public WDReel(WDObjet valeur)
	{
		setValeur(valeur);
	}

	@Override
	public String getString()
	{
		return reelVersChaine(m_dValeur);
	}

	/** Integer conversion truncates (as a WLanguage assignment to an integer does). */
	@Override
	public int getInt()
	{
		return (int) m_dValeur;
	}

	@Override
	public long getLong()
	{
		return (long) m_dValeur;
	}

	@Override
	public double getDouble()
	{
		return m_dValeur;
	}

	@Override
	public boolean getBoolean()
	{
		return m_dValeur != 0;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_dValeur = valeur.getValeur().getDouble();
	}

	@Override
	public void setValeur(int valeur)
	{
		m_dValeur = valeur;
	}

	@Override
	public void setValeur(long valeur)
	{
		m_dValeur = valeur;
	}

	@Override
	public void setValeur(double valeur)
	{
		m_dValeur = valeur;
	}

	@Override
	public void setValeur(boolean valeur)
	{
		m_dValeur = valeur ? 1 : 0;
	}

	@Override
	public int getTypeVarExt()
	{
		return 12;
	}

	@Override
	public String getNomType()
	{
		return "Réel";
	}
}
