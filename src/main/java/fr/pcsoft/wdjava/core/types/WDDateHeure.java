package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * A date and time (DateHeure): "YYYYMMDDHHMMSSmmm" (mmm: milliseconds), "" when empty.
 * A new DateTime variable holds the current date and time.
 */
public class WDDateHeure extends AbstractWDDateHeure
{
	public WDDateHeure()
	{
		setLocalDateTime(LocalDateTime.now());
	}

	public WDDateHeure(String valeur)
	{
		setValeur(valeur);
	}

	public WDDateHeure(WDObjet valeur)
	{
		setValeur(valeur);
	}

	/**
	 * From a date: that day at 00:00; from a time: the time part changes; from a string: its digits
	 * ("YYYYMMDD", "YYYYMMDDHHMMSS", "YYYYMMDDHHMMSSCC" as date + time give, ISO "YYYY-MM-DDTHH:MM:SS"...).
	 */
	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v instanceof WDHeure)
		{
			setPartieHeure(v);
		}
		else
		{
			setValeur(v.getString());
		}
	}

	@Override
	public void setValeur(String valeur)
	{
		m_strValeur = WDDate.normaliser(valeur, 17);
	}

	private void setPartieHeure(WDObjet heure)
	{
		String date = m_strValeur.isEmpty() ? LocalDate.now().format(WDDate.FORMAT) : m_strValeur.substring(0, 8);
		long ms = WDHeure.millis(new WDHeure(heure).getString());
		m_strValeur = date + formaterHeure(ms);
	}

	/** "HHMMSSmmm" of a time given in milliseconds since midnight. */
	private static String formaterHeure(long ms)
	{
		return String.format("%02d%02d%02d%03d", ms / 3600000, (ms / 60000) % 60, (ms / 1000) % 60, ms % 1000);
	}

	/** Milliseconds of the time part. */
	long getMillisHeure()
	{
		if (m_strValeur.isEmpty())
		{
			return 0;
		}
		String s = m_strValeur;
		return ((Integer.parseInt(s.substring(8, 10)) * 60L + Integer.parseInt(s.substring(10, 12))) * 60
			+ Integer.parseInt(s.substring(12, 14))) * 1000 + Integer.parseInt(s.substring(14, 17));
	}

	LocalDateTime getLocalDateTime()
	{
		return WDDate.versLocalDate(m_strValeur).atStartOfDay().plusNanos(getMillisHeure() * 1000000L);
	}

	void setLocalDateTime(LocalDateTime t)
	{
		m_strValeur = t.toLocalDate().format(WDDate.FORMAT) + formaterHeure(t.toLocalTime().toNanoOfDay() / 1000000);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_PARTIEDATE:
				return new WDDate(getPartie(0, 8));
			case PROP_PARTIEHEURE:
				return new WDHeure(getPartie(8, 16));
			case PROP_JOUR:
			case PROP_MOIS:
			case PROP_ANNEE:
				return getProp(EWDPropriete.PROP_PARTIEDATE).getProp(propriete);
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		switch (propriete)
		{
			case PROP_PARTIEDATE:
				WDDate d = new WDDate(valeur);
				m_strValeur = d.getString().isEmpty() ? "" : d.getString() + (m_strValeur.isEmpty() ? "000000000" : m_strValeur.substring(8));
				break;
			case PROP_PARTIEHEURE:
				setPartieHeure(valeur);
				break;
			case PROP_JOUR:
			case PROP_MOIS:
			case PROP_ANNEE:
				WDObjet date = getProp(EWDPropriete.PROP_PARTIEDATE);
				date.setProp(propriete, valeur);
				setProp(EWDPropriete.PROP_PARTIEDATE, date);
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}

	@Override
	public void opIncProp(EWDPropriete propriete, WDObjet n)
	{
		switch (propriete)
		{
			case PROP_JOUR:
			case PROP_MOIS:
			case PROP_ANNEE:
				WDObjet date = getProp(EWDPropriete.PROP_PARTIEDATE);
				date.opIncProp(propriete, n);
				setProp(EWDPropriete.PROP_PARTIEDATE, date);
				break;
			default:
				super.opIncProp(propriete, n);
		}
	}

	@Override
	public void opDecProp(EWDPropriete propriete, WDObjet n)
	{
		switch (propriete)
		{
			case PROP_JOUR:
			case PROP_MOIS:
			case PROP_ANNEE:
				opIncProp(propriete, new WDEntier8(-n.getLong()));
				break;
			default:
				super.opDecProp(propriete, n);
		}
	}

	@Override
	public String getNomType()
	{
		return "DateHeure";
	}

	// ---- parts, as the relative-date mask (ui.mask) reads them

	public int getYear()
	{
		return Integer.parseInt(m_strValeur.substring(0, 4));
	}

	public int getMonth()
	{
		return Integer.parseInt(m_strValeur.substring(4, 6));
	}

	public int getDay()
	{
		return Integer.parseInt(m_strValeur.substring(6, 8));
	}

	/** Number of the day (days since 1970-01-01): differences of these numbers count days. */
	public int getDayNumber()
	{
		return (int) WDDate.versLocalDate(m_strValeur).toEpochDay();
	}

	/** Day of the week as DateVersJour gives it: 1 Monday ... 7 Sunday. */
	public int getDayOfWeek()
	{
		return WDDate.versLocalDate(m_strValeur).getDayOfWeek().getValue();
	}

	/** True when the value is a real date and time. */
	public boolean isValid()
	{
		if (m_strValeur.length() < 17)
		{
			return false;
		}
		try
		{
			java.time.LocalDateTime.of(getYear(), getMonth(), getDay(), Integer.parseInt(m_strValeur.substring(8, 10)),
				Integer.parseInt(m_strValeur.substring(10, 12)), Integer.parseInt(m_strValeur.substring(12, 14)));
			return true;
		}
		catch (RuntimeException e)
		{
			return false;
		}
	}

	/** Milliseconds from this date-time to the other (positive when the other is later). */
	public double difference(WDDateHeure autre)
	{
		return java.time.Duration.between(getLocalDateTime(), autre.getLocalDateTime()).toMillis();
	}
}
