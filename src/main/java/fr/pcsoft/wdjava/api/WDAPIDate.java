package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;

/**
 * WLanguage date and time functions. Dates are "YYYYMMDD", times "HHMMSSCC" (CC: hundredths), date-times
 * "YYYYMMDDHHMMSSmmm". Integer dates count days with 01/01/1800 as day 1; integer times count hundredths of
 * a second since midnight.
 */
public class WDAPIDate
{
	private static final LocalDate ORIGINE = LocalDate.of(1800, 1, 1);
	private static final DateTimeFormatter AAAAMMJJ = DateTimeFormatter.ofPattern("uuuuMMdd");

	/** DateSys(): today. */
	public static WDObjet dateSys()
	{
		return new WDDate();
	}

	/** HeureSys(): the current time. */
	public static WDObjet heureSys()
	{
		return new WDHeure();
	}

	/** DateHeureSys(): the current date and time. */
	public static WDObjet dateHeureSys()
	{
		return new WDDateHeure();
	}

	/** DateVersChaîne(date): "DD/MM/YYYY". */
	public static WDObjet dateVersChaine(WDObjet date)
	{
		return dateVersChaine(date, "DD/MM/YYYY");
	}

	/**
	 * DateVersChaîne(date, format) for a date or a date-time: YYYY, YY, MM (month; minutes right after HH), DD, HH, mm
	 * (minutes), SS, CC (hundredths); other characters are copied. An empty date gives "".
	 */
	public static WDObjet dateVersChaine(WDObjet date, String format)
	{
		String s = new WDDateHeure(date).getString();
		if (s.isEmpty())
		{
			return new WDChaineU("");
		}
		int ms = Integer.parseInt(s.substring(14, 17));
		return new WDChaineU(formater(s.substring(0, 14) + String.format("%02d", ms / 10), format, false));
	}

	/** HeureVersChaîne(heure): "HH:MM:SS:CC". */
	public static WDObjet heureVersChaine(WDObjet heure)
	{
		return heureVersChaine(heure, "HH:MM:SS:CC");
	}

	/** HeureVersChaîne(heure, format): HH, MM (minutes), SS, CC; AP writes AM/PM and makes HH a 12-hour clock. */
	public static WDObjet heureVersChaine(WDObjet heure, String format)
	{
		String s = new WDHeure(heure).getString();
		if (s.isEmpty())
		{
			return new WDChaineU("");
		}
		return new WDChaineU(formater("00000000" + s, format, true));
	}

	/** DateVersEntier(date): days from 01/01/1800 (day 1); 0 for an empty date ("" or HF's "00000000"). */
	public static WDObjet dateVersEntier(WDObjet date)
	{
		String s = new WDDate(date).getString();
		if (s.isEmpty() || s.equals("00000000"))
		{
			return new WDEntier4(0);
		}
		try
		{
			return new WDEntier4((int) ChronoUnit.DAYS.between(ORIGINE, LocalDate.parse(s, AAAAMMJJ)) + 1);
		}
		catch (DateTimeParseException e)
		{
			WDErreurManager.raise("DateVersEntier : la date '" + s + "' n'est pas valide.");
			return new WDEntier4(0);
		}
	}

	/** EntierVersDate(jours): the date of that day number (01/01/1800 = 1); an empty date for 0 or less. */
	public static WDObjet entierVersDate(int jours)
	{
		if (jours <= 0)
		{
			return new WDDate("");
		}
		return new WDDate(ORIGINE.plusDays(jours - 1L).format(AAAAMMJJ));
	}

	/** HeureVersEntier(heure): hundredths of a second since midnight. */
	public static WDObjet heureVersEntier(WDObjet heure)
	{
		return new WDEntier4((int) (new WDHeure(heure).getMillis() / 10));
	}

	/**
	 * Writes "YYYYMMDDHHMMSSCC" with the format. In a time format (heure true) MM is minutes; in a date format MM is
	 * the month, except right after an HH token.
	 */
	static String formater(String v, String format, boolean heure)
	{
		int h = Integer.parseInt(v.substring(8, 10));
		boolean ampm = format.contains("AP");
		StringBuilder sb = new StringBuilder();
		String precedent = "";
		int i = 0;
		while (i < format.length())
		{
			if (format.startsWith("YYYY", i))
			{
				sb.append(v, 0, 4);
				precedent = "YYYY";
				i += 4;
			}
			else if (format.startsWith("YY", i))
			{
				sb.append(v, 2, 4);
				precedent = "YY";
				i += 2;
			}
			else if (format.startsWith("MM", i))
			{
				sb.append(heure || precedent.equals("HH") ? v.substring(10, 12) : v.substring(4, 6));
				precedent = "MM";
				i += 2;
			}
			else if (format.startsWith("mm", i))
			{
				sb.append(v, 10, 12);
				precedent = "mm";
				i += 2;
			}
			else if (format.startsWith("DD", i))
			{
				sb.append(v, 6, 8);
				precedent = "DD";
				i += 2;
			}
			else if (format.startsWith("HH", i))
			{
				int hh = ampm ? (h % 12 == 0 ? 12 : h % 12) : h;
				sb.append(String.format("%02d", hh));
				precedent = "HH";
				i += 2;
			}
			else if (format.startsWith("SS", i))
			{
				sb.append(v, 12, 14);
				precedent = "SS";
				i += 2;
			}
			else if (format.startsWith("CC", i))
			{
				sb.append(v, 14, 16);
				precedent = "CC";
				i += 2;
			}
			else if (format.startsWith("AP", i))
			{
				sb.append(h < 12 ? "AM" : "PM");
				precedent = "AP";
				i += 2;
			}
			else
			{
				sb.append(format.charAt(i++));
			}
		}
		return sb.toString();
	}
}
