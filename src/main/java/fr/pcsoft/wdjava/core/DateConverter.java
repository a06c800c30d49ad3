package fr.pcsoft.wdjava.core;

import android.util.Base64;

import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Conversions between WLanguage values (dates "YYYYMMDD", times "HHMMSSCC", date-times "YYYYMMDDHHMMSSmmm",
 * durations, buffers) and their XML Schema / Java forms.
 */
public final class DateConverter
{
	private DateConverter()
	{
	}

	// ---- WLanguage values from other values ----

	/** The value as a date (a date-time gives its day, a string its digits "YYYYMMDD" or "YYYY-MM-DD"). */
	public static WDDate toWDDate(WDObjet value, boolean fromString, boolean fromDateTime)
	{
		return new WDDate(value);
	}

	/** The value as a time (a string gives its digits "HHMMSSCC" or "HH:MM:SS"). */
	public static WDHeure toHeure(WDObjet value, boolean fromString)
	{
		return new WDHeure(value);
	}

	/** The value as a date-time. */
	public static WDDateHeure toDateHeure(WDObjet value, boolean fromString, boolean fromDate)
	{
		return new WDDateHeure(value);
	}

	/** The value as a duration. */
	public static WDDuree toDuree(WDObjet value)
	{
		WDObjet v = value.getValeur();
		return v instanceof WDDuree ? (WDDuree) v : new WDDuree(v);
	}

	/** A duration of that many milliseconds ({@code format}: the duration's display format, kept by the caller). */
	public static WDDuree toDuration(long millis, String format)
	{
		WDDuree duree = new WDDuree();
		duree.setValeur(millis);
		return duree;
	}

	// ---- from java.util.Date ----

	/** "YYYYMMDD" of the date (local time). */
	public static String fromDate(Date date)
	{
		return new SimpleDateFormat("yyyyMMdd", Locale.ROOT).format(date);
	}

	/** "HHMMSSCC" of the date (local time). */
	public static String timeFromDate(Date date)
	{
		String ms = new SimpleDateFormat("HHmmssSSS", Locale.ROOT).format(date);
		return ms.substring(0, 8);
	}

	/** "YYYYMMDDHHMMSSmmm" of the date (local time). */
	public static String dateTimeFromDate(Date date)
	{
		return new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(date);
	}

	/** The WLanguage date-time of the moment (what a DateTime variable is set from). */
	public static String formatDate(Date date)
	{
		return dateTimeFromDate(date);
	}

	/** The WLanguage date-time of the moment (archive entry dates). */
	public static String formatDateTime(Date date)
	{
		return dateTimeFromDate(date);
	}

	// ---- XML Schema lexical forms ----

	/** xsd:date "YYYY-MM-DD"; "" for an empty date. */
	public static String toSoapValue(WDDate date)
	{
		String s = date.getString();
		return s.length() < 8 ? "" : s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6, 8);
	}

	/** xsd:time "HH:MM:SS" (with ".mmm" when there are hundredths); "" for an empty time. */
	public static String formatTime(WDHeure time)
	{
		String s = time.getString();
		if (s.length() < 8)
		{
			return "";
		}
		String t = s.substring(0, 2) + ":" + s.substring(2, 4) + ":" + s.substring(4, 6);
		return s.startsWith("00", 6) ? t : t + "." + s.substring(6, 8) + "0";
	}

	/** xsd:dateTime "YYYY-MM-DDTHH:MM:SS" (with ".mmm" when there are milliseconds); "" when empty. */
	public static String formatDateTime(WDDateHeure dateTime)
	{
		String s = dateTime.getString();
		if (s.length() < 14)
		{
			return "";
		}
		String t = s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6, 8) + "T" + s.substring(8, 10) + ":"
			+ s.substring(10, 12) + ":" + s.substring(12, 14);
		String ms = s.length() >= 17 ? s.substring(14, 17) : "000";
		return ms.equals("000") ? t : t + "." + ms;
	}

	/** Sets the date from xsd:date text ("YYYY-MM-DD", time zone ignored) and returns it. */
	public static WDDate parseDate(String text, WDDate date)
	{
		date.setValeur(text.trim());
		return date;
	}

	/** Sets the time from xsd:time text ("HH:MM:SS[.fff][Z|+hh:mm|-hh:mm]", time zone ignored) and returns it. */
	public static WDHeure parseTime(String text, WDHeure time)
	{
		time.setValeur(text.trim().replaceFirst("(Z|[+-]\\d\\d:?\\d\\d)$", ""));
		return time;
	}

	/** Sets the date-time from xsd:dateTime text (time zone ignored) and returns it. */
	public static WDDateHeure parseDateTime(String text, WDDateHeure dateTime)
	{
		dateTime.setValeur(text.trim().replaceFirst("(Z|[+-]\\d\\d:?\\d\\d)$", ""));
		return dateTime;
	}

	/** Digits of the number, left-padded with '0' to the given count. */
	public static String formatDigits(long value, int digits)
	{
		StringBuilder sb = new StringBuilder(Long.toString(value));
		while (sb.length() < digits)
		{
			sb.insert(0, '0');
		}
		return sb.toString();
	}

	/** xsd:int; empty text is 0. */
	public static int parseInt(String text)
	{
		String s = text.trim();
		return s.isEmpty() ? 0 : Integer.parseInt(s.startsWith("+") ? s.substring(1) : s);
	}

	/** xsd:long; empty text is 0. */
	public static long parseLong(String text)
	{
		String s = text.trim();
		return s.isEmpty() ? 0 : Long.parseLong(s.startsWith("+") ? s.substring(1) : s);
	}

	/** xsd:double / xsd:decimal ("INF", "-INF", "NaN" included); empty text is 0. */
	public static double parseDouble(String text)
	{
		String s = text.trim();
		if (s.isEmpty())
		{
			return 0;
		}
		if (s.endsWith("INF"))
		{
			return s.startsWith("-") ? Double.NEGATIVE_INFINITY : Double.POSITIVE_INFINITY;
		}
		return Double.parseDouble(s);
	}

	/** xsd:boolean: "true" or "1". */
	public static boolean parseBoolean(String text)
	{
		String s = text.trim();
		return s.equalsIgnoreCase("true") || s.equals("1");
	}

	// ---- text and binary ----

	/** Base64 text of an XML element, without the white space that may wrap it. */
	public static String parseText(String text)
	{
		return text.replaceAll("\\s+", "");
	}

	/** Text written in an XML element: null writes nothing. */
	public static String formatText(String text)
	{
		return text == null ? "" : text;
	}

	/** xsd:base64Binary text to the WLanguage (one char per byte) string of its bytes. */
	public static String prepareBinaryText(String base64)
	{
		return new String(Base64.decode(parseText(base64), Base64.DEFAULT), StandardCharsets.ISO_8859_1);
	}

	/** UTF-8 bytes of a text (an XML document held in a string). */
	public static byte[] toBytes(String text)
	{
		return text.getBytes(StandardCharsets.UTF_8);
	}
}
