package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;
import fr.pcsoft.wdjava.core.utils.StringUtils;

import java.text.Normalizer;
import java.util.Locale;

/** WLanguage string functions (ExtraitChaîne, Milieu, Complète, SansEspace, Val, ChaîneConstruit ...). */
public class WDAPIChaine
{
	/** ChaîneFormate options: ccMajuscule. */
	private static final int CC_MAJUSCULE = 1;
	/** ChaîneFormate options: ccSansEspace (spaces at both ends). */
	private static final int CC_SANS_ESPACE = 2;
	/** ChaîneFormate options: ccSansAccent. */
	private static final int CC_SANS_ACCENT = 4;
	/** ChaîneFormate options: ccMinuscule. */
	private static final int CC_MINUSCULE = 8;

	/**
	 * ExtraitChaîne(chaine, rang, separateur): the rang-th piece of the string (from 1). The separator is a string
	 * or an array of strings; with an array, the string is cut at every occurrence of any of them (at one place the
	 * first separator of the array that matches there wins). Past the last piece: "" (EOT).
	 */
	public static WDObjet extraitChaine(WDObjet chaine, int rang, WDObjet separateur)
	{
		return new WDChaineU(extraitChaine(chaine.getString(), rang, separateurs(separateur)));
	}

	static String extraitChaine(String s, int rang, String[] seps)
	{
		if (rang < 1)
		{
			return "";
		}
		int debut = 0;
		int courant = 1;
		while (true)
		{
			int trouve = -1;
			int longueur = 0;
			for (String sep : seps)
			{
				if (sep.isEmpty())
				{
					continue;
				}
				int p = s.indexOf(sep, debut);
				if (p >= 0 && (trouve < 0 || p < trouve))
				{
					trouve = p;
					longueur = sep.length();
				}
			}
			if (courant == rang)
			{
				return trouve < 0 ? s.substring(debut) : s.substring(debut, trouve);
			}
			if (trouve < 0)
			{
				return "";
			}
			debut = trouve + longueur;
			courant++;
		}
	}

	/** The separators given as one string or as an array of strings (<code>[">", " and ", "</"]</code>). */
	private static String[] separateurs(WDObjet separateur)
	{
		WDCollection collection = separateur.checkType(WDCollection.class);
		if (collection != null)
		{
			String[] seps = new String[(int) collection.getCount()];
			for (int i = 0; i < seps.length; i++)
			{
				seps[i] = collection.getElementAt(i).getString();
			}
			return seps;
		}
		return new String[] {separateur.getString()};
	}

	/** Milieu(chaine, debut, longueur): longueur characters from position debut (from 1). */
	public static WDObjet milieu(WDObjet chaine, int debut, int longueur)
	{
		String s = chaine.getString();
		if (debut < 1 || debut > s.length() || longueur <= 0)
		{
			return new WDChaineU("");
		}
		int fin = (int) Math.min((long) debut - 1 + longueur, s.length());
		return new WDChaineU(s.substring(debut - 1, fin));
	}

	/** Milieu(chaine, debut): from position debut to the end. */
	public static WDObjet milieu(WDObjet chaine, int debut)
	{
		return milieu(chaine, debut, Integer.MAX_VALUE);
	}

	/** Gauche(chaine, n): the n first characters. */
	public static WDObjet gauche(WDObjet chaine, int n)
	{
		String s = chaine.getString();
		return new WDChaineU(n <= 0 ? "" : s.substring(0, Math.min(n, s.length())));
	}

	/** Droite(chaine, n): the n last characters. */
	public static WDObjet droite(WDObjet chaine, int n)
	{
		String s = chaine.getString();
		return new WDChaineU(n <= 0 ? "" : s.substring(Math.max(0, s.length() - n)));
	}

	/** Taille(chaine): number of characters. */
	public static WDObjet taille(WDObjet chaine)
	{
		return new WDEntier4(chaine.getString().length());
	}

	/**
	 * Complète(chaine, longueur, remplissage): the string cut or filled on the right up to longueur characters,
	 * with the fill string repeated (a space when it is empty); a length of 0 or less gives "".
	 */
	public static WDObjet complete(WDObjet chaine, int longueur, String remplissage)
	{
		return new WDChaineU(complete(chaine.getString(), longueur, remplissage));
	}

	static String complete(String s, int longueur, String remplissage)
	{
		if (longueur <= 0)
		{
			return "";
		}
		if (s.length() >= longueur)
		{
			return s.substring(0, longueur);
		}
		String r = remplissage == null || remplissage.isEmpty() ? " " : remplissage;
		StringBuilder sb = new StringBuilder(s);
		while (sb.length() < longueur)
		{
			sb.append(r);
		}
		sb.setLength(longueur);
		return sb.toString();
	}

	/** SansEspace(chaine): without the spaces, tabs and line breaks at both ends. */
	public static WDObjet sansEspace(WDObjet chaine)
	{
		return new WDChaineU(sansEspace(chaine.getString()));
	}

	static String sansEspace(String s)
	{
		int debut = 0;
		int fin = s.length();
		while (debut < fin && estEspace(s.charAt(debut)))
		{
			debut++;
		}
		while (fin > debut && estEspace(s.charAt(fin - 1)))
		{
			fin--;
		}
		return s.substring(debut, fin);
	}

	private static boolean estEspace(char c)
	{
		return c == ' ' || c == '\t' || c == '\r' || c == '\n';
	}

	/** SansAccent(chaine): letters without their accents (é -> e, ñ -> n, Ç -> C), case kept. */
	public static WDObjet sansAccent(WDObjet chaine)
	{
		return new WDChaineU(sansAccent(chaine.getString()));
	}

	static String sansAccent(String s)
	{
		String d = Normalizer.normalize(s, Normalizer.Form.NFD);
		StringBuilder sb = new StringBuilder(d.length());
		for (int i = 0; i < d.length(); i++)
		{
			char c = d.charAt(i);
			if (Character.getType(c) != Character.NON_SPACING_MARK)
			{
				sb.append(c);
			}
		}
		return Normalizer.normalize(sb, Normalizer.Form.NFC);
	}

	/** Majuscule(chaine). */
	public static WDObjet majuscule(WDObjet chaine)
	{
		return new WDChaineU(chaine.getString().toUpperCase(Locale.ROOT));
	}

	/** Remplace(chaine, ancien, nouveau): every occurrence, case sensitive. */
	public static WDObjet remplace(WDObjet chaine, WDObjet ancien, WDObjet nouveau)
	{
		String a = ancien.getString();
		String s = chaine.getString();
		return new WDChaineU(a.isEmpty() ? s : s.replace(a, nouveau.getString()));
	}

	/**
	 * Position(chaine, recherche, debut, options): position (from 1) of the first occurrence at or after debut, 0 when
	 * absent. Options 0 (the value the callers pass): case-sensitive search towards the end.
	 */
	public static WDObjet position(WDObjet chaine, WDObjet recherche, int debut, int options)
	{
		String s = chaine.getString();
		String r = recherche.getString();
		if (r.isEmpty() || debut > s.length())
		{
			return new WDEntier4(0);
		}
		return new WDEntier4(s.indexOf(r, Math.max(0, debut - 1)) + 1);
	}

	/**
	 * Val(chaine): the numeric value of the string (its leading number, 0 when none): an integer, or a real when the
	 * string holds a decimal part or an exponent.
	 */
	public static WDObjet val(WDObjet chaine)
	{
		String s = chaine.getString();
		if (WDObjet.isChaineReelle(s))
		{
			return new WDReel(WDObjet.val(s));
		}
		long n = WDObjet.valEntier(s);
		if (n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE)
		{
			return new WDEntier4((int) n);
		}
		return new WDEntier8(n);
	}

	/** ChaîneConstruit(format, p1, ...): %1..%n replaced by the parameters. */
	public static WDObjet chaineConstruit(WDObjet format, WDObjet... parametres)
	{
		String[] p = new String[parametres.length];
		for (int i = 0; i < p.length; i++)
		{
			p[i] = parametres[i].getString();
		}
		return chaineConstruit(format, p);
	}

	public static WDObjet chaineConstruit(WDObjet format, String... parametres)
	{
		return new WDChaineU(StringUtils.format(format.getString(), parametres));
	}

	/**
	 * ChaîneFormate(chaine, options): options add up: 1 ccMajuscule, 2 ccSansEspace, 4 ccSansAccent, 8 ccMinuscule.
	 */
	public static WDObjet chaineFormate(WDObjet chaine, int options)
	{
		String s = chaine.getString();
		if ((options & CC_SANS_ESPACE) != 0)
		{
			s = sansEspace(s);
		}
		if ((options & CC_SANS_ACCENT) != 0)
		{
			s = sansAccent(s);
		}
		if ((options & CC_MAJUSCULE) != 0)
		{
			s = s.toUpperCase(Locale.ROOT);
		}
		if ((options & CC_MINUSCULE) != 0)
		{
			s = s.toLowerCase(Locale.ROOT);
		}
		return new WDChaineU(s);
	}

	/** ChaîneInverse(chaine): the characters in reverse order. */
	public static WDObjet chaineInverse(WDObjet chaine)
	{
		return new WDChaineU(new StringBuilder(chaine.getString()).reverse().toString());
	}
}
