package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * The WLanguage operators between values of any types (WDObjet's opPlus, opEgal... come here).
 * <ul>
 * <li>A string on the left of + concatenates; a number on the left adds, unless the right string is not a
 * number at all (then it concatenates: <code>d..Jour + " de Enero"</code>).</li>
 * <li>Date + integer: days later; date + time: a date-time; date/time + string: concatenation of their
 * strings ("YYYYMMDD" + "235959"); date - date: a duration; date - integer: days before.</li>
 * <li>/ always gives a real; dividing by 0 is an error.</li>
 * <li>Comparisons: a number (or boolean) against a string compares numerically; strings compare exactly
 * (case and spaces count); Null equals the empty value of the other side ("", 0, empty date).</li>
 * </ul>
 */
public final class Operateurs
{
	private Operateurs()
	{
	}

	private static final int NUL = 0;
	private static final int ENTIER = 1;
	private static final int REEL = 2;
	private static final int BOOLEEN = 3;
	private static final int CHAINE = 4;
	private static final int DATE = 5;
	private static final int HEURE = 6;
	private static final int DATEHEURE = 7;
	private static final int DUREE = 8;
	private static final int BUFFER = 9;
	private static final int AUTRE = 10;

	private static int genre(WDObjet o)
	{
		if (o.isNull())
		{
			return NUL;
		}
		if (o instanceof WDEntier4 || o instanceof WDEntier8)
		{
			return ENTIER;
		}
		if (o instanceof WDReel)
		{
			return REEL;
		}
		if (o instanceof WDBooleen)
		{
			return BOOLEEN;
		}
		if (o instanceof WDChaine)
		{
			return CHAINE;
		}
		if (o instanceof WDDate)
		{
			return DATE;
		}
		if (o instanceof WDHeure)
		{
			return HEURE;
		}
		if (o instanceof WDDateHeure)
		{
			return DATEHEURE;
		}
		if (o instanceof WDDuree)
		{
			return DUREE;
		}
		if (o instanceof WDBuffer)
		{
			return BUFFER;
		}
		return AUTRE;
	}

	private static boolean isNumerique(int g)
	{
		return g == ENTIER || g == REEL || g == BOOLEEN;
	}

	/** True when the whole string (spaces aside) is a number. */
	private static boolean isChaineNumerique(String s)
	{
		String t = s.trim();
		if (t.isEmpty())
		{
			return false;
		}
		try
		{
			Double.parseDouble(t.replace(',', '.'));
			return !t.endsWith("d") && !t.endsWith("D") && !t.endsWith("f") && !t.endsWith("F");
		}
		catch (NumberFormatException e)
		{
			return false;
		}
	}

	/**
	 * A new variable of a WLanguage type code, as parameters and arrays declare them: 1 boolean, 8 integer,
	 * 12 real, 16 Unicode string, 19 ANSI string, 24 date; 0 (no type): an empty string.
	 */
	public static WDObjet creerVariable(int typeWL)
	{
		switch (typeWL)
		{
			case 1:
				return new WDBooleen();
			case 8:
				return new WDEntier4();
			case 12:
				return new WDReel();
			case 16:
				return new WDChaineU();
			case 19:
				return new WDChaineA();
			case 24:
				return new WDDate();
			case 0:
				return new WDChaineU();
			default:
				WDErreurManager.raise("Type WLanguage " + typeWL + " inconnu.");
				return null;
		}
	}

	/** Does the value already have the type of this WL type code (a parameter can refer to it)? */
	public static boolean isDuType(WDObjet valeur, int typeWL)
	{
		switch (typeWL)
		{
			case 1:
				return valeur instanceof WDBooleen;
			case 8:
				return valeur instanceof WDEntier4;
			case 12:
				return valeur instanceof WDReel;
			case 16:
			case 19:
				return valeur instanceof WDChaine && !(valeur instanceof WDChaineOptionnelle);
			case 24:
				return valeur instanceof WDDate;
			default:
				return true;
		}
	}

	/** Integer value of an object as an assignment to an integer takes it (reals truncated). */
	public static long versEntier(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v instanceof WDReel)
		{
			return (long) v.getDouble();
		}
		return v.getLong();
	}

	/** Is the value (the right operand's numeric view) a real? */
	private static boolean isReel(WDObjet o, int g)
	{
		return g == REEL || (g == CHAINE && WDObjet.isChaineReelle(o.getString()));
	}

	private static WDObjet entier(long n, WDObjet a, WDObjet b)
	{
		if (n >= Integer.MIN_VALUE && n <= Integer.MAX_VALUE && !(a instanceof WDEntier8) && !(b instanceof WDEntier8))
		{
			return new WDEntier4((int) n);
		}
		return new WDEntier8(n);
	}

	private static WDChaine chaine(WDObjet gauche, String s)
	{
		if (gauche instanceof WDChaine && !(gauche instanceof WDChaineOptionnelle))
		{
			return ((WDChaine) gauche).creerChaine(s);
		}
		return new WDChaineU(s);
	}

	private static String concatener(WDObjet a, WDObjet b)
	{
		String sa = a.getString();
		if (b instanceof WDChaineOptionnelle)
		{
			String opt = b.getString();
			return sa.endsWith(opt) ? sa : sa + opt;
		}
		return sa + b.getString();
	}

	public static WDObjet plus(WDObjet x, WDObjet y)
	{
		WDObjet a = x.getValeur();
		WDObjet b = y.getValeur();
		int ga = genre(a);
		int gb = genre(b);
		switch (ga)
		{
			case CHAINE:
			case NUL:
				if (ga == NUL && isNumerique(gb))
				{
					return arithmetique('+', new WDEntier4(0), b);
				}
				return chaine(a, concatener(a, b));
			case BUFFER:
				byte[] o1 = a.getDonneeBinaire();
				byte[] o2 = b.getDonneeBinaire();
				byte[] r = new byte[o1.length + o2.length];
				System.arraycopy(o1, 0, r, 0, o1.length);
				System.arraycopy(o2, 0, r, o1.length, o2.length);
				return new WDBuffer(r);
			case ENTIER:
			case REEL:
			case BOOLEEN:
				if (gb == CHAINE && !isChaineNumerique(b.getString()))
				{
					return new WDChaineU(concatener(a, b));
				}
				if (gb == DATE || gb == DATEHEURE || gb == HEURE || gb == DUREE)
				{
					return plus(b, a);
				}
				return arithmetique('+', a, b);
			case DATE:
				if (isNumerique(gb))
				{
					return jours((WDDate) a, b.getLong());
				}
				if (gb == DUREE)
				{
					return jours((WDDate) a, ((WDDuree) b).getMillis() / 86400000L);
				}
				if (gb == HEURE)
				{
					WDDateHeure dh = new WDDateHeure(a);
					dh.setValeur(b);
					return dh;
				}
				return new WDChaineU(concatener(a, b));
			case HEURE:
				if (gb == DUREE || isNumerique(gb))
				{
					return heure(a, millisHeure(b, gb));
				}
				if (gb == DATE)
				{
					return plus(b, a);
				}
				return new WDChaineU(concatener(a, b));
			case DATEHEURE:
				if (gb == DUREE)
				{
					return dateHeure(((WDDateHeure) a).getLocalDateTime().plusNanos(((WDDuree) b).getMillis() * 1000000L));
				}
				if (isNumerique(gb))
				{
					return dateHeure(((WDDateHeure) a).getLocalDateTime().plusDays(b.getLong()));
				}
				return new WDChaineU(concatener(a, b));
			case DUREE:
				if (gb == DUREE || isNumerique(gb))
				{
					long ms = gb == DUREE ? ((WDDuree) b).getMillis() : b.getLong();
					return new WDDuree(((WDDuree) a).getMillis() + ms, true);
				}
				if (gb == DATE || gb == HEURE || gb == DATEHEURE)
				{
					return plus(b, a);
				}
				return new WDChaineU(concatener(a, b));
			default:
				WDErreurManager.raise("Opération '+' impossible entre les types " + a.getNomType() + " et " + b.getNomType() + ".");
				return null;
		}
	}

	private static WDDate jours(WDDate d, long n)
	{
		WDDate res = new WDDate("");
		res.setLocalDate(d.getLocalDate().plusDays(n));
		return res;
	}

	private static WDDateHeure dateHeure(LocalDateTime t)
	{
		WDDateHeure res = new WDDateHeure("");
		res.setLocalDateTime(t);
		return res;
	}

	/** A new time, ms milliseconds after the time a (across midnight). */
	private static WDHeure heure(WDObjet a, long ms)
	{
		WDHeure h = new WDHeure(a);
		h.setMillis(h.getMillis() + ms);
		return h;
	}

	/** Milliseconds that b adds to a time: a duration's, or b hundredths of a second. */
	private static long millisHeure(WDObjet b, int gb)
	{
		return gb == DUREE ? ((WDDuree) b).getMillis() : b.getLong() * 10;
	}

	public static WDObjet moins(WDObjet x, WDObjet y)
	{
		WDObjet a = x.getValeur();
		WDObjet b = y.getValeur();
		int ga = genre(a);
		int gb = genre(b);
		switch (ga)
		{
			case DATE:
				if (gb == DATE || gb == DATEHEURE)
				{
					LocalDate d1 = ((WDDate) a).getLocalDate();
					long ms = gb == DATE ? (d1.toEpochDay() - ((WDDate) b).getLocalDate().toEpochDay()) * 86400000L
						: java.time.Duration.between(((WDDateHeure) b).getLocalDateTime(), d1.atStartOfDay()).toMillis();
					return new WDDuree(ms, true);
				}
				if (gb == DUREE)
				{
					return jours((WDDate) a, -((WDDuree) b).getMillis() / 86400000L);
				}
				return jours((WDDate) a, -b.getLong());
			case DATEHEURE:
				if (gb == DATEHEURE || gb == DATE)
				{
					WDDateHeure autre = gb == DATE ? new WDDateHeure(b) : (WDDateHeure) b;
					return new WDDuree(java.time.Duration.between(autre.getLocalDateTime(), ((WDDateHeure) a).getLocalDateTime()).toMillis(), true);
				}
				if (gb == DUREE)
				{
					return dateHeure(((WDDateHeure) a).getLocalDateTime().minusNanos(((WDDuree) b).getMillis() * 1000000L));
				}
				return dateHeure(((WDDateHeure) a).getLocalDateTime().minusDays(b.getLong()));
			case HEURE:
				if (gb == HEURE)
				{
					return new WDDuree(((WDHeure) a).getMillis() - ((WDHeure) b).getMillis(), true);
				}
				return heure(a, -millisHeure(b, gb));
			case DUREE:
				return new WDDuree(((WDDuree) a).getMillis() - (gb == DUREE ? ((WDDuree) b).getMillis() : b.getLong()), true);
			default:
				return arithmetique('-', a, b);
		}
	}

	public static WDObjet mult(WDObjet x, WDObjet y)
	{
		WDObjet a = x.getValeur();
		WDObjet b = y.getValeur();
		if (a instanceof WDDuree)
		{
			return new WDDuree((long) (((WDDuree) a).getMillis() * b.getDouble()), true);
		}
		return arithmetique('*', a, b);
	}

	public static WDObjet div(WDObjet x, WDObjet y)
	{
		WDObjet a = x.getValeur();
		WDObjet b = y.getValeur();
		double diviseur = b.getDouble();
		if (isDivisionParZero(diviseur))
		{
			return null;
		}
		return new WDReel(a.getDouble() / diviseur);
	}

	public static WDObjet mod(WDObjet x, WDObjet y)
	{
		WDObjet a = x.getValeur();
		WDObjet b = y.getValeur();
		return arithmetique('%', a, b);
	}

	/** The error of a division (or modulo) by 0; true then. */
	private static boolean isDivisionParZero(double diviseur)
	{
		if (diviseur == 0)
		{
			WDErreurManager.raise("Division par 0.");
			return true;
		}
		return false;
	}

	/** +, -, *, % on numbers (strings read as numbers). Integers stay integers; a real makes a real. */
	private static WDObjet arithmetique(char op, WDObjet a, WDObjet b)
	{
		int ga = genre(a);
		int gb = genre(b);
		if (ga == AUTRE || gb == AUTRE || ga == BUFFER || gb == BUFFER)
		{
			WDErreurManager.raise("Opération '" + op + "' impossible entre les types " + a.getNomType() + " et " + b.getNomType() + ".");
			return null;
		}
		if (isReel(a, ga) || isReel(b, gb))
		{
			double x = a.getDouble();
			double y = b.getDouble();
			switch (op)
			{
				case '+':
					return new WDReel(x + y);
				case '-':
					return new WDReel(x - y);
				case '*':
					return new WDReel(x * y);
				default:
					if (isDivisionParZero(y))
					{
						return null;
					}
					return new WDReel(x % y);
			}
		}
		long x = a.getLong();
		long y = b.getLong();
		switch (op)
		{
			case '+':
				return entier(x + y, a, b);
			case '-':
				return entier(x - y, a, b);
			case '*':
				return entier(x * y, a, b);
			default:
				if (isDivisionParZero(y))
				{
					return null;
				}
				return entier(x % y, a, b);
		}
	}

	private static boolean isVide(WDObjet o, int g)
	{
		switch (g)
		{
			case NUL:
				return true;
			case ENTIER:
			case REEL:
			case BOOLEEN:
			case DUREE:
				return o.getDouble() == 0;
			case CHAINE:
			case DATE:
			case HEURE:
			case DATEHEURE:
				return o.getString().isEmpty();
			case BUFFER:
				return o.getDonneeBinaire().length == 0;
			default:
				return o.isNull();
		}
	}

	public static boolean egal(WDObjet x, WDObjet y)
	{
		WDObjet a = x.getValeur();
		WDObjet b = y.getValeur();
		int ga = genre(a);
		int gb = genre(b);
		if (ga == AUTRE || gb == AUTRE)
		{
			if (ga == NUL || gb == NUL)
			{
				return isVide(a, ga) && isVide(b, gb);
			}
			return a == b;
		}
		return comparer(a, b) == 0;
	}

	/** Compares two values: negative, 0 or positive. */
	public static int comparer(WDObjet x, WDObjet y)
	{
		WDObjet a = x.getValeur();
		WDObjet b = y.getValeur();
		int ga = genre(a);
		int gb = genre(b);
		if (ga == NUL || gb == NUL)
		{
			boolean va = isVide(a, ga);
			boolean vb = isVide(b, gb);
			if (va && vb)
			{
				return 0;
			}
			return va ? -1 : 1;
		}
		if (ga == BOOLEEN || gb == BOOLEEN)
		{
			return Boolean.compare(a.getBoolean(), b.getBoolean());
		}
		if (isNumerique(ga) || isNumerique(gb))
		{
			if ((isNumerique(ga) || ga == CHAINE) && (isNumerique(gb) || gb == CHAINE))
			{
				if (ga == ENTIER && gb == ENTIER)
				{
					return Long.compare(a.getLong(), b.getLong());
				}
				return Double.compare(a.getDouble() + 0.0, b.getDouble() + 0.0);
			}
		}
		if (ga == DUREE && gb == DUREE)
		{
			return Long.compare(a.getLong(), b.getLong());
		}
		if ((ga == DATE || ga == DATEHEURE) && (gb == DATE || gb == DATEHEURE) && ga != gb)
		{
			return WDDate.normaliser(a.getString(), 17).compareTo(WDDate.normaliser(b.getString(), 17));
		}
		return Integer.signum(a.getString().compareTo(b.getString()));
	}
}
