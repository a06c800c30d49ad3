package fr.pcsoft.wdjava.core.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;

/**
 * String helpers of the runtime (masks, SOAP values, archives, persistence keys).
 */
public final class StringUtils
{
	private StringUtils()
	{
	}

	public static boolean isEmpty(String s)
	{
		return s == null || s.length() == 0;
	}

	public static boolean isNullOrEmpty(String s)
	{
		return isEmpty(s);
	}

	/** Replaces every occurrence of {@code search} by {@code replacement}; an empty search leaves the text as is. */
	public static String replace(String text, String search, String replacement)
	{
		if (text == null || isEmpty(search))
		{
			return text;
		}
		return text.replace(search, replacement == null ? "" : replacement);
	}

	/** Same as {@link #replace}: the masks' substitution of a sequence by another. */
	public static String substitute(String text, String search, String replacement)
	{
		return replace(text, search, replacement);
	}

	/**
	 * Character translation: the i-th character of {@code from} becomes the i-th character of {@code to};
	 * a character of {@code from} without counterpart in {@code to} is removed.
	 */
	public static String replaceChars(String text, String from, String to)
	{
		if (text == null || isEmpty(from))
		{
			return text;
		}
		if (to == null)
		{
			to = "";
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++)
		{
			char c = text.charAt(i);
			int k = from.indexOf(c);
			if (k < 0)
			{
				sb.append(c);
			}
			else if (k < to.length())
			{
				sb.append(to.charAt(k));
			}
		}
		return sb.toString();
	}

	/** Same as {@link #replaceChars}: the masks' character translation. */
	public static String translate(String text, String from, String to)
	{
		return replaceChars(text, from, to);
	}

	/** Fills "%1".."%n" of the template with the arguments (the runtime's message parameters). */
	public static String format(String template, String[] args)
	{
		if (template == null)
		{
			return null;
		}
		if (args == null || args.length == 0)
		{
			return template;
		}
		StringBuilder sb = new StringBuilder(template.length());
		for (int i = 0; i < template.length(); i++)
		{
			char c = template.charAt(i);
			if (c == '%' && i + 1 < template.length() && Character.isDigit(template.charAt(i + 1)))
			{
				int j = i + 1;
				while (j < template.length() && Character.isDigit(template.charAt(j)))
				{
					j++;
				}
				int n = Integer.parseInt(template.substring(i + 1, j));
				if (n >= 1 && n <= args.length)
				{
					sb.append(args[n - 1] == null ? "" : args[n - 1]);
					i = j - 1;
					continue;
				}
			}
			sb.append(c);
		}
		return sb.toString();
	}

	/** Removes the accents (diacritical marks) of the text. */
	public static String normalize(String text)
	{
		if (text == null)
		{
			return null;
		}
		return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{InCombiningDiacriticalMarks}+", "");
	}

	/** Upper-cases the first letter. */
	public static String capitalize(String text)
	{
		if (isEmpty(text))
		{
			return text;
		}
		return Character.toUpperCase(text.charAt(0)) + text.substring(1);
	}

	/** Pads the text on the right with {@code fill} up to {@code length} characters. */
	public static String pad(String text, int length, String fill)
	{
		if (isEmpty(fill))
		{
			return text;
		}
		StringBuilder sb = new StringBuilder(text);
		while (sb.length() < length)
		{
			sb.append(fill);
		}
		sb.setLength(Math.max(length, text.length()));
		return sb.toString();
	}

	/** EAN check digit (EAN-8 on 7 digits, EAN-13 on 12 digits). */
	public static char computeCheckDigit(String digits)
	{
		int sum = 0;
		for (int i = digits.length() - 1, weight = 3; i >= 0; i--, weight = 4 - weight)
		{
			sum += (digits.charAt(i) - '0') * weight;
		}
		return (char) ('0' + (10 - sum % 10) % 10);
	}

	/** Luhn key (SIREN: 8 digits and their key). */
	public static char computeKey(String digits)
	{
		int sum = 0;
		for (int i = digits.length() - 1, dbl = 1; i >= 0; i--, dbl ^= 1)
		{
			int d = (digits.charAt(i) - '0') * (dbl + 1);
			sum += d > 9 ? d - 9 : d;
		}
		return (char) ('0' + (10 - sum % 10) % 10);
	}

	/** Bytes of a WLanguage (ANSI) string: one byte per character. */
	public static byte[] toByteArray(String text)
	{
		return text.getBytes(StandardCharsets.ISO_8859_1);
	}

	/** Base64 text to bytes. */
	public static byte[] decodeBytes(String base64)
	{
		return Base64.decode(base64, Base64.DEFAULT);
	}

	/** Bytes to Base64 text (one line). */
	public static String encodeBytes(byte[] data)
	{
		return Base64.encodeToString(data, Base64.NO_WRAP);
	}

	/** Splits a WLanguage list (elements separated by CR / LF / CRLF), without empty elements. */
	public static String[] splitList(String list)
	{
		ArrayList<String> result = new ArrayList<String>();
		if (list != null)
		{
			for (String s : list.split("\r\n|\r|\n"))
			{
				if (s.length() > 0)
				{
					result.add(s);
				}
			}
		}
		return result.toArray(new String[0]);
	}
}
