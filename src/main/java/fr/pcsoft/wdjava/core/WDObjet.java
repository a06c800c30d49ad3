package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.Operateurs;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;

/**
 * Base of every WLanguage value: simple types ({@code core.types}), class instances, arrays, HF items...
 * <p>
 * Conversions follow WLanguage: a string read as a number takes its leading numeric part ({@link #val(String)}),
 * a number written as a string has no trailing zeros and a '.' separator, booleans are 1/0.
 * Operators: the left operand decides (a string + anything concatenates, a number + a string adds the string's
 * numeric value), comparisons between a string and a number are numeric, NULL equals the empty value.
 * <p>
 * Subclasses that hold their value in another object (HF items, parameters...) return it from {@link #getValeur()},
 * so that operators and comparisons see the real type.
 */
public abstract class WDObjet implements Cloneable
{
	/** The WLanguage <code>Null</code> value. */
	public static final WDObjet NULL = new WDNull();

	/** The WLanguage <code>ErrorOccurred</code> variable: true after a non fatal error in the current process. */
	public static final WDBooleen ErreurDetectee = new WDBooleen(false);

	// ---------------------------------------------------------------- conversions

	/** Value as a string (WLanguage conversion rules). */
	public abstract String getString();

	public int getInt()
	{
		return (int) getLong();
	}

	public long getLong()
	{
		return valEntier(getString());
	}

	public double getDouble()
	{
		return val(getString());
	}

	public boolean getBoolean()
	{
		return chaineVersBooleen(getString());
	}

	/** Binary content (strings are written in UTF-8). */
	public byte[] getDonneeBinaire()
	{
		return getString().getBytes(StandardCharsets.UTF_8);
	}

	/** The object holding the value itself (this for a simple variable). */
	public WDObjet getValeur()
	{
		return this;
	}

	public boolean isNull()
	{
		return false;
	}

	/** Has the variable a value that can be read and compared (false for a procedure's missing result, an unallocated variable)? */
	public boolean isEvaluable()
	{
		return true;
	}

	public boolean isNotNull()
	{
		return !isNull();
	}

	/** WLanguage type code of the value (1 boolean, 8 integer, 12 real, 16/19 strings, 24 date...), 0 when it has none. */
	public int getTypeVarExt()
	{
		return 0;
	}

	/** WLanguage type name (..Type). */
	public String getNomType()
	{
		return getClass().getSimpleName();
	}

	@Override
	public String toString()
	{
		return getString();
	}

	// ---------------------------------------------------------------- assignment

	/** Assigns a value, converted to the type of this variable. */
	public void setValeur(WDObjet valeur)
	{
		WDErreurManager.raise("Affectation impossible : la variable de type " + getNomType() + " ne peut pas recevoir de valeur.");
	}

	public void setValeur(String valeur)
	{
		setValeur(new WDChaineU(valeur));
	}

	public void setValeur(int valeur)
	{
		setValeur(new WDEntier4(valeur));
	}

	public void setValeur(long valeur)
	{
		setValeur(new WDEntier8(valeur));
	}

	public void setValeur(double valeur)
	{
		setValeur(new WDReel(valeur));
	}

	public void setValeur(boolean valeur)
	{
		setValeur(new WDBooleen(valeur));
	}

	public void setValeur(byte[] valeur)
	{
		setValeur(new WDBuffer(valeur));
	}

	/** Frees what the value holds (nothing for a simple value). */
	public void release()
	{
	}

	// ---------------------------------------------------------------- copies and types

	/** A copy of this value (a new variable of the same type). */
	public WDObjet getClone()
	{
		try
		{
			return (WDObjet) super.clone();
		}
		catch (CloneNotSupportedException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/**
	 * This value seen as the given class: the object itself, or the object wrapped by an instance;
	 * null when it is not of that type.
	 */
	@SuppressWarnings("unchecked")
	public <T> T checkType(Class<T> classe)
	{
		WDObjet valeur = getValeur();
		if (classe.isInstance(valeur))
		{
			return (T) valeur;
		}
		return null;
	}

	// ---------------------------------------------------------------- sub-elements and properties

	/** Member or sub-element by name (class/structure member, XML node, ...). */
	public WDObjet get(String nom)
	{
		WDErreurManager.raise("Le type " + getNomType() + " n'a pas de membre '" + nom + "'.");
		return null;
	}

	/** Element by index (arrays: index from 1). */
	public WDObjet get(int indice)
	{
		WDErreurManager.raise("Le type " + getNomType() + " ne permet pas l'accès par indice.");
		return null;
	}

	public WDObjet get(WDObjet indice)
	{
		WDObjet v = indice.getValeur();
		if (v instanceof WDChaine)
		{
			return get(v.getString());
		}
		return get(v.getInt());
	}

	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_NULL)
		{
			return new WDBooleen(isNull());
		}
		if (propriete == EWDPropriete.PROP_VALEUR)
		{
			return getValeur();
		}
		WDErreurManager.raise("La propriété " + propriete.getNom() + " n'est pas disponible sur le type " + getNomType() + ".");
		return null;
	}

	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		if (propriete == EWDPropriete.PROP_VALEUR)
		{
			setValeur(valeur);
			return;
		}
		WDErreurManager.raise("La propriété " + propriete.getNom() + " ne peut pas être modifiée sur le type " + getNomType() + ".");
	}

	public void setProp(EWDPropriete propriete, String valeur)
	{
		setProp(propriete, new WDChaineU(valeur));
	}

	public void setProp(EWDPropriete propriete, int valeur)
	{
		setProp(propriete, new WDEntier4(valeur));
	}

	public void setProp(EWDPropriete propriete, double valeur)
	{
		setProp(propriete, new WDReel(valeur));
	}

	public void setProp(EWDPropriete propriete, boolean valeur)
	{
		setProp(propriete, new WDBooleen(valeur));
	}

	/** <code>x..Prop += n</code> */
	public void opIncProp(EWDPropriete propriete, WDObjet n)
	{
		setProp(propriete, getProp(propriete).opPlus(n));
	}

	/** <code>x..Prop -= n</code> */
	public void opDecProp(EWDPropriete propriete, WDObjet n)
	{
		setProp(propriete, getProp(propriete).opMoins(n));
	}

	// ---------------------------------------------------------------- arithmetic

	/** <code>this + x</code> */
	public WDObjet opPlus(WDObjet x)
	{
		return Operateurs.plus(this, x);
	}

	public WDObjet opPlus(String x)
	{
		return opPlus(new WDChaineU(x));
	}

	public WDObjet opPlus(int x)
	{
		return opPlus(new WDEntier4(x));
	}

	public WDObjet opPlus(long x)
	{
		return opPlus(new WDEntier8(x));
	}

	public WDObjet opPlus(double x)
	{
		return opPlus(new WDReel(x));
	}

	public WDObjet opMoins(WDObjet x)
	{
		return Operateurs.moins(this, x);
	}

	public WDObjet opMoins(String x)
	{
		return opMoins(new WDChaineU(x));
	}

	public WDObjet opMoins(int x)
	{
		return opMoins(new WDEntier4(x));
	}

	public WDObjet opMoins(long x)
	{
		return opMoins(new WDEntier8(x));
	}

	public WDObjet opMoins(double x)
	{
		return opMoins(new WDReel(x));
	}

	public WDObjet opMult(WDObjet x)
	{
		return Operateurs.mult(this, x);
	}

	public WDObjet opMult(String x)
	{
		return opMult(new WDChaineU(x));
	}

	public WDObjet opMult(int x)
	{
		return opMult(new WDEntier4(x));
	}

	public WDObjet opMult(long x)
	{
		return opMult(new WDEntier8(x));
	}

	public WDObjet opMult(double x)
	{
		return opMult(new WDReel(x));
	}

	public WDObjet opDiv(WDObjet x)
	{
		return Operateurs.div(this, x);
	}

	public WDObjet opDiv(String x)
	{
		return opDiv(new WDChaineU(x));
	}

	public WDObjet opDiv(int x)
	{
		return opDiv(new WDEntier4(x));
	}

	public WDObjet opDiv(long x)
	{
		return opDiv(new WDEntier8(x));
	}

	public WDObjet opDiv(double x)
	{
		return opDiv(new WDReel(x));
	}

	public WDObjet opMod(WDObjet x)
	{
		return Operateurs.mod(this, x);
	}

	public WDObjet opMod(String x)
	{
		return opMod(new WDChaineU(x));
	}

	public WDObjet opMod(int x)
	{
		return opMod(new WDEntier4(x));
	}

	public WDObjet opMod(long x)
	{
		return opMod(new WDEntier8(x));
	}

	public WDObjet opMod(double x)
	{
		return opMod(new WDReel(x));
	}

	/** <code>x++</code> / <code>x += 1</code> */
	public void opInc()
	{
		setValeur(opPlus(1));
	}

	// ---------------------------------------------------------------- comparisons

	public boolean opEgal(WDObjet x)
	{
		return Operateurs.egal(this, x);
	}

	public boolean opEgal(String x)
	{
		return opEgal(new WDChaineU(x));
	}

	public boolean opEgal(int x)
	{
		return opEgal(new WDEntier4(x));
	}

	public boolean opEgal(long x)
	{
		return opEgal(new WDEntier8(x));
	}

	public boolean opEgal(double x)
	{
		return opEgal(new WDReel(x));
	}

	public boolean opEgal(boolean x)
	{
		return opEgal(new WDBooleen(x));
	}

	public boolean opDiff(WDObjet x)
	{
		return !opEgal(x);
	}

	public boolean opDiff(String x)
	{
		return !opEgal(x);
	}

	public boolean opDiff(int x)
	{
		return !opEgal(x);
	}

	public boolean opDiff(long x)
	{
		return !opEgal(x);
	}

	public boolean opDiff(double x)
	{
		return !opEgal(x);
	}

	public boolean opDiff(boolean x)
	{
		return !opEgal(x);
	}

	public boolean opSup(WDObjet x)
	{
		return Operateurs.comparer(this, x) > 0;
	}

	public boolean opSup(String x)
	{
		return opSup(new WDChaineU(x));
	}

	public boolean opSup(int x)
	{
		return opSup(new WDEntier4(x));
	}

	public boolean opSup(long x)
	{
		return opSup(new WDEntier8(x));
	}

	public boolean opSup(double x)
	{
		return opSup(new WDReel(x));
	}

	public boolean opInf(WDObjet x)
	{
		return Operateurs.comparer(this, x) < 0;
	}

	public boolean opInf(String x)
	{
		return opInf(new WDChaineU(x));
	}

	public boolean opInf(int x)
	{
		return opInf(new WDEntier4(x));
	}

	public boolean opInf(long x)
	{
		return opInf(new WDEntier8(x));
	}

	public boolean opInf(double x)
	{
		return opInf(new WDReel(x));
	}

	public boolean opSupEgal(WDObjet x)
	{
		return Operateurs.comparer(this, x) >= 0;
	}

	public boolean opSupEgal(String x)
	{
		return opSupEgal(new WDChaineU(x));
	}

	public boolean opSupEgal(int x)
	{
		return opSupEgal(new WDEntier4(x));
	}

	public boolean opSupEgal(long x)
	{
		return opSupEgal(new WDEntier8(x));
	}

	public boolean opSupEgal(double x)
	{
		return opSupEgal(new WDReel(x));
	}

	public boolean opInfEgal(WDObjet x)
	{
		return Operateurs.comparer(this, x) <= 0;
	}

	public boolean opInfEgal(String x)
	{
		return opInfEgal(new WDChaineU(x));
	}

	public boolean opInfEgal(int x)
	{
		return opInfEgal(new WDEntier4(x));
	}

	public boolean opInfEgal(long x)
	{
		return opInfEgal(new WDEntier8(x));
	}

	public boolean opInfEgal(double x)
	{
		return opInfEgal(new WDReel(x));
	}

	// ---------------------------------------------------------------- WLanguage conversion helpers

	/**
	 * Numeric value of a string as WLanguage reads it (Val): leading spaces skipped, an optional sign, digits,
	 * a '.' or ',' decimal separator, an exponent; the rest is ignored; no number gives 0.
	 */
	public static double val(String s)
	{
		String n = partieNumerique(s);
		if (n.isEmpty())
		{
			return 0;
		}
		try
		{
			return Double.parseDouble(n);
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	/** Integer value of a string (its numeric part, truncated). */
	public static long valEntier(String s)
	{
		String n = partieNumerique(s);
		if (n.isEmpty())
		{
			return 0;
		}
		if (n.indexOf('.') < 0 && n.indexOf('e') < 0 && n.indexOf('E') < 0)
		{
			try
			{
				return Long.parseLong(n.startsWith("+") ? n.substring(1) : n);
			}
			catch (NumberFormatException e)
			{
				// beyond a long: through the double
			}
		}
		return (long) val(s);
	}

	/** True when the string holds a decimal part or an exponent (its value is a real). */
	public static boolean isChaineReelle(String s)
	{
		String n = partieNumerique(s);
		return n.indexOf('.') >= 0 || n.indexOf('e') >= 0 || n.indexOf('E') >= 0;
	}

	private static String partieNumerique(String s)
	{
		if (s == null)
		{
			return "";
		}
		int i = 0;
		int len = s.length();
		while (i < len && Character.isWhitespace(s.charAt(i)))
		{
			i++;
		}
		StringBuilder sb = new StringBuilder();
		if (i < len && (s.charAt(i) == '-' || s.charAt(i) == '+'))
		{
			sb.append(s.charAt(i));
			i++;
			while (i < len && s.charAt(i) == ' ')
			{
				i++;
			}
		}
		int chiffres = 0;
		while (i < len && Character.isDigit(s.charAt(i)))
		{
			sb.append(s.charAt(i++));
			chiffres++;
		}
		if (i < len && (s.charAt(i) == '.' || s.charAt(i) == ','))
		{
			int j = i + 1;
			StringBuilder dec = new StringBuilder();
			while (j < len && Character.isDigit(s.charAt(j)))
			{
				dec.append(s.charAt(j++));
			}
			if (dec.length() > 0 || chiffres > 0)
			{
				sb.append('.').append(dec.length() > 0 ? dec : "0");
				chiffres += dec.length();
				i = j;
			}
		}
		if (chiffres == 0)
		{
			return "";
		}
		if (i < len && (s.charAt(i) == 'e' || s.charAt(i) == 'E'))
		{
			int j = i + 1;
			StringBuilder exp = new StringBuilder("e");
			if (j < len && (s.charAt(j) == '-' || s.charAt(j) == '+'))
			{
				exp.append(s.charAt(j++));
			}
			int k = j;
			while (j < len && Character.isDigit(s.charAt(j)))
			{
				exp.append(s.charAt(j++));
			}
			if (j > k)
			{
				sb.append(exp);
			}
		}
		return sb.toString();
	}

	/** A real written as WLanguage writes it: 15 significant digits, no trailing zeros, '.' separator. */
	public static String reelVersChaine(double d)
	{
		if (Double.isNaN(d) || Double.isInfinite(d))
		{
			return String.valueOf(d);
		}
		if (d == 0)
		{
			return "0";
		}
		BigDecimal bd = new BigDecimal(d).round(new java.math.MathContext(15)).stripTrailingZeros();
		String s = bd.toPlainString();
		return s;
	}

	/** A string read as a boolean: empty, "0", "Faux"/"False" are false; another number is true when not 0. */
	public static boolean chaineVersBooleen(String s)
	{
		if (s == null)
		{
			return false;
		}
		String t = s.trim();
		if (t.isEmpty())
		{
			return false;
		}
		if (t.equalsIgnoreCase("false") || t.equalsIgnoreCase("faux") || t.equalsIgnoreCase("falso"))
		{
			return false;
		}
		if (t.equalsIgnoreCase("true") || t.equalsIgnoreCase("vrai") || t.equalsIgnoreCase("verdadero"))
		{
			return true;
		}
		if (!partieNumerique(t).isEmpty())
		{
			return val(t) != 0;
		}
		return true;
	}

	/** The WLanguage Null value: "" as a string, 0 as a number, equal to every empty value. */
	private static final class WDNull extends WDObjet
	{
		@Override
		public String getString()
		{
			return "";
		}

		@Override
		public boolean isNull()
		{
			return true;
		}

		@Override
		public String getNomType()
		{
			return "Null";
		}

		@Override
		public WDObjet getClone()
		{
			return this;
		}
	}
}
