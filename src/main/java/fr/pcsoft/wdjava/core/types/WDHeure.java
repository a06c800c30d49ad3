package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.time.LocalTime;

/** A time (Heure): "HHMMSSCC" (CC: hundredths), "" when empty. A new Time variable holds the current time. */
public class WDHeure extends AbstractWDDateHeure
{
	public WDHeure()
	{
		setMillis(LocalTime.now().toNanoOfDay() / 1000000);
	}

	public WDHeure(String valeur)
	{
		setValeur(valeur);
	}

	public WDHeure(WDObjet valeur)
	{
		setValeur(valeur);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		setValeurPartie(valeur, 8, 16);
	}

	@Override
	public void setValeur(String valeur)
	{
		m_strValeur = WDDate.normaliser(valeur, 8);
	}

	/** Milliseconds since midnight. */
	public long getMillis()
	{
		return millis(m_strValeur);
	}

	static long millis(String s)
	{
		if (s.isEmpty())
		{
			return 0;
		}
		try
		{
			int h = Integer.parseInt(s.substring(0, 2));
			int m = Integer.parseInt(s.substring(2, 4));
			int sec = Integer.parseInt(s.substring(4, 6));
			int cc = Integer.parseInt(s.substring(6, 8));
			return ((h * 60L + m) * 60 + sec) * 1000 + cc * 10;
		}
		catch (RuntimeException e)
		{
			WDErreurManager.raise("L'heure '" + s + "' n'est pas valide.");
			return 0;
		}
	}

	/** Sets the time from milliseconds since midnight (taken modulo one day). */
	void setMillis(long ms)
	{
		long jour = 24L * 3600 * 1000;
		ms = ((ms % jour) + jour) % jour;
		m_strValeur = String.format("%02d%02d%02d%02d", ms / 3600000, (ms / 60000) % 60, (ms / 1000) % 60, (ms % 1000) / 10);
	}

	@Override
	public String getNomType()
	{
		return "Heure";
	}

	// ---- parts, as the input masks (ui.mask) read and set them ("HHMMSSCC", 24-hour)

	public String getHourString()
	{
		return getPartie(0, 2);
	}

	public String getMinuteString()
	{
		return getPartie(2, 4);
	}

	public String getSecondString()
	{
		return getPartie(4, 6);
	}

	/** Milliseconds on 3 digits (the time keeps hundredths). */
	public String getMillisecondString()
	{
		return m_strValeur.isEmpty() ? "" : m_strValeur.substring(6, 8) + "0";
	}

	public void setHour(int heure)
	{
		setPartie(0, 2, heure);
	}

	public void setMinute(int minute)
	{
		setPartie(2, 4, minute);
	}

	public void setSecond(int seconde)
	{
		setPartie(4, 6, seconde);
	}

	public void setMillisecond(int millisecondes)
	{
		setPartie(6, 8, millisecondes / 10);
	}

	/** "AM" before noon, "PM" from noon. */
	public String getAmPm()
	{
		return !m_strValeur.isEmpty() && Integer.parseInt(m_strValeur.substring(0, 2)) >= 12 ? "PM" : "AM";
	}

	/** Moves the hour to the morning ("AM") or the afternoon ("PM") half of the day. */
	public void setAmPm(String marqueur)
	{
		int h = m_strValeur.isEmpty() ? 0 : Integer.parseInt(m_strValeur.substring(0, 2));
		if ("PM".equalsIgnoreCase(marqueur) && h < 12)
		{
			setHour(h + 12);
		}
		else if ("AM".equalsIgnoreCase(marqueur) && h >= 12)
		{
			setHour(h - 12);
		}
	}
}
