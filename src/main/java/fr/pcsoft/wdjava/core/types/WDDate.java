package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** A date (Date): "YYYYMMDD", "" when empty. A new Date variable holds today's date. */
public class WDDate extends AbstractWDDateHeure
{
	static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("uuuuMMdd");

	public WDDate()
	{
		setLocalDate(LocalDate.now());
	}

	public WDDate(String valeur)
	{
		setValeur(valeur);
	}

	public WDDate(WDObjet valeur)
	{
		setValeur(valeur);
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		setValeurPartie(valeur, 0, 8);
	}

	@Override
	public void setValeur(String valeur)
	{
		m_strValeur = normaliser(valeur, 8);
	}

	/**
	 * The digits of a date/time string ("2024-01-31", "20240131", "2024-01-31T10:00:00"), cut or padded with '0'
	 * to the given length; "" stays "".
	 */
	static String normaliser(String valeur, int longueur)
	{
		if (valeur == null)
		{
			return "";
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < valeur.length() && sb.length() < longueur; i++)
		{
			char c = valeur.charAt(i);
			if (Character.isDigit(c))
			{
				sb.append(c);
			}
			else if (c == '+' || (c == '-' && sb.length() >= 8))
			{
				break; // time zone
			}
		}
		if (sb.length() == 0)
		{
			return "";
		}
		while (sb.length() < longueur)
		{
			sb.append('0');
		}
		return sb.toString();
	}

	/** The date as a LocalDate (error when the date is empty or invalid). */
	LocalDate getLocalDate()
	{
		return versLocalDate(m_strValeur);
	}

	static LocalDate versLocalDate(String s)
	{
		try
		{
			return LocalDate.parse(s.substring(0, 8), FORMAT);
		}
		catch (RuntimeException e)
		{
			WDErreurManager.raise("La date '" + s + "' n'est pas valide.");
			return null;
		}
	}

	void setLocalDate(LocalDate d)
	{
		m_strValeur = d.format(FORMAT);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		switch (propriete)
		{
			case PROP_JOUR:
				return new WDEntier4(getLocalDate().getDayOfMonth());
			case PROP_MOIS:
				return new WDEntier4(getLocalDate().getMonthValue());
			case PROP_ANNEE:
				return new WDEntier4(getLocalDate().getYear());
			default:
				return super.getProp(propriete);
		}
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		LocalDate d;
		switch (propriete)
		{
			case PROP_JOUR:
				d = getLocalDate();
				setLocalDate(d.withDayOfMonth(1).plusDays(valeur.getInt() - 1));
				break;
			case PROP_MOIS:
				d = getLocalDate();
				setLocalDate(d.withMonth(1).plusMonths(valeur.getInt() - 1));
				break;
			case PROP_ANNEE:
				setLocalDate(getLocalDate().withYear(valeur.getInt()));
				break;
			default:
				super.setProp(propriete, valeur);
		}
	}

	/** <code>d..Jour += n</code> moves the date by n days (months, years), across months and years. */
	@Override
	public void opIncProp(EWDPropriete propriete, WDObjet n)
	{
		switch (propriete)
		{
			case PROP_JOUR:
				setLocalDate(getLocalDate().plusDays(n.getLong()));
				break;
			case PROP_MOIS:
				setLocalDate(getLocalDate().plusMonths(n.getLong()));
				break;
			case PROP_ANNEE:
				setLocalDate(getLocalDate().plusYears(n.getLong()));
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
	public int getTypeVarExt()
	{
		return 24;
	}

	@Override
	public String getNomType()
	{
		return "Date";
	}

	// ---- parts and names, as the input masks (ui.mask) read and set them

	public String getYearString()
	{
		return getPartie(0, 4);
	}

	public String getMonthString()
	{
		return getPartie(4, 6);
	}

	public String getDayString()
	{
		return getPartie(6, 8);
	}

	public void setYear(int annee)
	{
		setPartie(0, 4, annee);
	}

	public void setMonth(int mois)
	{
		setPartie(4, 6, mois);
	}

	public void setDay(int jour)
	{
		setPartie(6, 8, jour);
	}

	/** Name of the day ("lundi"...), in the device's language. */
	public String getDayName()
	{
		return getLocalDate().getDayOfWeek().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault());
	}

	public String getShortDayName()
	{
		return getLocalDate().getDayOfWeek().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.getDefault());
	}

	/** Name of the month ("janvier"...), in the device's language. */
	public String getMonthName()
	{
		return getLocalDate().getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.getDefault());
	}

	public String getShortMonthName()
	{
		return getLocalDate().getMonth().getDisplayName(java.time.format.TextStyle.SHORT, java.util.Locale.getDefault());
	}
}
