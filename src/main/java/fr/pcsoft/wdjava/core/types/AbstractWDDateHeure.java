package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** What a date, a time and a date-time share: the value is kept as its digits ("YYYYMMDD"...), "" when empty. */
abstract class AbstractWDDateHeure extends WDObjet
{
	String m_strValeur;

	@Override
	public String getString()
	{
		return m_strValeur;
	}

	@Override
	public long getLong()
	{
		return m_strValeur.isEmpty() ? 0 : Long.parseLong(m_strValeur);
	}

	@Override
	public boolean getBoolean()
	{
		return !m_strValeur.isEmpty();
	}

	/** The digits from debut to fin of the value; "" when the value is empty. */
	String getPartie(int debut, int fin)
	{
		return partie(m_strValeur, debut, fin);
	}

	private static String partie(String valeur, int debut, int fin)
	{
		return valeur.isEmpty() ? "" : valeur.substring(debut, fin);
	}

	/** From a date-time: its digits from debut to fin (its date or time part); from another value: its string. */
	void setValeurPartie(WDObjet valeur, int debut, int fin)
	{
		WDObjet v = valeur.getValeur();
		if (v instanceof WDDateHeure)
		{
			m_strValeur = partie(v.getString(), debut, fin);
		}
		else
		{
			setValeur(v.getString());
		}
	}

	/** Writes one part (digits from debut to fin) of the date or time; an empty one starts from "00000000". */
	void setPartie(int debut, int fin, int valeur)
	{
		String s = m_strValeur.isEmpty() ? "00000000" : m_strValeur;
		m_strValeur = s.substring(0, debut) + String.format("%0" + (fin - debut) + "d", valeur) + s.substring(fin);
	}
}
