package fr.pcsoft.wdjava.core.utils;

import fr.pcsoft.wdjava.core.types.WDDateHeure;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.YearMonth;

/**
 * Calendar helpers.
 */
public final class DateUtils
{
	/** A month of a year. */
	public static final class MonthInfo
	{
		private final YearMonth month;

		MonthInfo(int year, int month)
		{
			this.month = YearMonth.of(year, month);
		}

		/** Days in the month. */
		public int getDayCount()
		{
			return month.lengthOfMonth();
		}
	}

	private DateUtils()
	{
	}

	public static MonthInfo getMonthInfo(int year, int month)
	{
		return new MonthInfo(year, month);
	}

	/** {@code a - b} in milliseconds. */
	public static long subtract(WDDateHeure a, WDDateHeure b)
	{
		return (long) b.difference(a);
	}

	/** The device's short date format as an input mask ("DD/MM/YYYY", "MM/DD/YYYY"...). */
	public static String getSystemDateMask()
	{
		return toMask(((SimpleDateFormat) DateFormat.getDateInstance(DateFormat.SHORT)).toPattern());
	}

	/** The device's short time format as an input mask ("HH:MM", "HH:MM AP"...). */
	public static String getSystemTimeMask()
	{
		return toMask(((SimpleDateFormat) DateFormat.getTimeInstance(DateFormat.SHORT)).toPattern());
	}

	/** A java.text pattern written with the letters of WLanguage masks (D day, M month, YYYY year, H hour, MM minutes, SS seconds, AP). */
	private static String toMask(String pattern)
	{
		StringBuilder mask = new StringBuilder();
		for (int i = 0; i < pattern.length(); )
		{
			char c = pattern.charAt(i);
			int n = 1;
			while (i + n < pattern.length() && pattern.charAt(i + n) == c)
			{
				n++;
			}
			switch (c)
			{
				case 'd':
					mask.append("DD");
					break;
				case 'M':
				case 'L':
					mask.append("MM");
					break;
				case 'y':
					mask.append("YYYY");
					break;
				case 'H':
				case 'h':
				case 'k':
				case 'K':
					mask.append("HH");
					break;
				case 'm':
					mask.append("MM");
					break;
				case 's':
					mask.append("SS");
					break;
				case 'a':
					mask.append("AP");
					break;
				case '\'':
					break;
				default:
					for (int k = 0; k < n; k++)
					{
						mask.append(c);
					}
			}
			i += n;
		}
		return mask.toString().trim();
	}
}
