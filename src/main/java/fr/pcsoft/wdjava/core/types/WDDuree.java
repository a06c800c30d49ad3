package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * A duration (Durée), kept in milliseconds. As a string: "DDHHMMSSCC" (days on at least 2 digits, then hours,
 * minutes, seconds, hundredths), the form the generated code writes its duration literals in; as a number:
 * milliseconds.
 */
public class WDDuree extends WDObjet
{
	private long m_nMillis;

	public WDDuree()
	{
		m_nMillis = 0;
	}

	public WDDuree(String valeur)
	{
		setValeur(valeur);
	}

	public WDDuree(WDObjet valeur)
	{
		setValeur(valeur);
	}

	/** From its parts; signe is 1 or -1. */
	public WDDuree(int jours, int heures, int minutes, int secondes, int millisecondes, int signe)
	{
		m_nMillis = signe * ((((jours * 24L + heures) * 60 + minutes) * 60 + secondes) * 1000 + millisecondes);
	}

	WDDuree(long millis, boolean millisecondes)
	{
		m_nMillis = millis;
	}

	long getMillis()
	{
		return m_nMillis;
	}

	@Override
	public String getString()
	{
		long ms = Math.abs(m_nMillis);
		String s = String.format("%02d%02d%02d%02d%02d", ms / 86400000, (ms / 3600000) % 24, (ms / 60000) % 60, (ms / 1000) % 60, (ms % 1000) / 10);
		return m_nMillis < 0 ? "-" + s : s;
	}

	@Override
	public long getLong()
	{
		return m_nMillis;
	}

	@Override
	public double getDouble()
	{
		return m_nMillis;
	}

	@Override
	public boolean getBoolean()
	{
		return m_nMillis != 0;
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v instanceof WDDuree)
		{
			m_nMillis = ((WDDuree) v).m_nMillis;
		}
		else if (v instanceof WDChaine)
		{
			setValeur(v.getString());
		}
		else
		{
			m_nMillis = v.getLong();
		}
	}

	@Override
	public void setValeur(String valeur)
	{
		String s = valeur.trim();
		boolean negatif = s.startsWith("-");
		StringBuilder chiffres = new StringBuilder();
		for (char c : s.toCharArray())
		{
			if (Character.isDigit(c))
			{
				chiffres.append(c);
			}
		}
		while (chiffres.length() < 10)
		{
			chiffres.insert(0, '0');
		}
		int n = chiffres.length();
		long jours = Long.parseLong(chiffres.substring(0, n - 8));
		int h = Integer.parseInt(chiffres.substring(n - 8, n - 6));
		int m = Integer.parseInt(chiffres.substring(n - 6, n - 4));
		int sec = Integer.parseInt(chiffres.substring(n - 4, n - 2));
		int cc = Integer.parseInt(chiffres.substring(n - 2));
		long ms = (((jours * 24 + h) * 60 + m) * 60 + sec) * 1000 + cc * 10L;
		m_nMillis = negatif ? -ms : ms;
	}

	@Override
	public void setValeur(int valeur)
	{
		m_nMillis = valeur;
	}

	@Override
	public void setValeur(long valeur)
	{
		m_nMillis = valeur;
	}

	@Override
	public void setValeur(double valeur)
	{
		m_nMillis = (long) valeur;
	}

	public int getDays()
	{
		return (int) (Math.abs(m_nMillis) / 86400000);
	}

	public int getHours()
	{
		return (int) ((Math.abs(m_nMillis) / 3600000) % 24);
	}

	public int getMinutes()
	{
		return (int) ((Math.abs(m_nMillis) / 60000) % 60);
	}

	public int getSeconds()
	{
		return (int) ((Math.abs(m_nMillis) / 1000) % 60);
	}

	public int getMilliseconds()
	{
		return (int) (Math.abs(m_nMillis) % 1000);
	}

	public boolean isNegative()
	{
		return m_nMillis < 0;
	}

	@Override
	public String getNomType()
	{
		return "Durée";
	}

	/** The duration in milliseconds. */
	public long getDuree()
	{
		return m_nMillis;
	}
}
