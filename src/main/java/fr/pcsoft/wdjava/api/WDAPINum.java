package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** WLanguage numeric functions (NumériqueVersChaîne). */
public class WDAPINum
{
	/** NumériqueVersChaîne(nombre): the number written without format (integer digits, or the real as WLanguage writes it). */
	public static WDObjet numeriqueVersChaine(WDObjet nombre)
	{
		String s = nombre.getString();
		return new WDChaineU(WDObjet.isChaineReelle(s) ? WDObjet.reelVersChaine(WDObjet.val(s)) : Long.toString(WDObjet.valEntier(s)));
	}

	/**
	 * NumériqueVersChaîne(nombre, format). Format: <code>[-][+][0][width][.|,decimals][type][S]</code>:
	 * '-' left-aligned, '+' sign always written, '0' zero padding, width = total length (spaces on the left),
	 * '.' or ',' = the decimal separator written and the number of decimals after it (rounded half away from zero),
	 * type 'f' real, 'd' integer (no type: 'f'), 'S'/'s' thousands separated by a space.
	 */
	public static WDObjet numeriqueVersChaine(WDObjet nombre, String format)
	{
		String s = nombre.getString();
		BigDecimal n = WDObjet.isChaineReelle(s) ? BigDecimal.valueOf(WDObjet.val(s)) : BigDecimal.valueOf(WDObjet.valEntier(s));
		return new WDChaineU(formater(n, format));
	}

	static String formater(BigDecimal n, String format)
	{
		int i = 0;
		int len = format.length();
		boolean gauche = false;
		boolean signe = false;
		boolean zeros = false;
		while (i < len && "-+0".indexOf(format.charAt(i)) >= 0)
		{
			char c = format.charAt(i++);
			if (c == '-')
			{
				gauche = true;
			}
			else if (c == '+')
			{
				signe = true;
			}
			else
			{
				zeros = true;
			}
		}
		int largeur = 0;
		while (i < len && Character.isDigit(format.charAt(i)))
		{
			largeur = largeur * 10 + (format.charAt(i++) - '0');
		}
		char separateur = '.';
		int decimales = -1;
		if (i < len && (format.charAt(i) == '.' || format.charAt(i) == ','))
		{
			separateur = format.charAt(i++);
			decimales = 0;
			while (i < len && Character.isDigit(format.charAt(i)))
			{
				decimales = decimales * 10 + (format.charAt(i++) - '0');
			}
		}
		char type = 'f';
		if (i < len && (format.charAt(i) == 'f' || format.charAt(i) == 'd'))
		{
			type = format.charAt(i++);
		}
		boolean milliers = false;
		if (i < len && (format.charAt(i) == 'S' || format.charAt(i) == 's'))
		{
			milliers = true;
			i++;
		}
		if (i != len)
		{
			WDErreurManager.raise("Format de NumériqueVersChaîne non reconnu : '" + format + "'.");
			return "";
		}
		if (type == 'd')
		{
			decimales = 0;
		}
		BigDecimal v = decimales >= 0 ? n.setScale(decimales, RoundingMode.HALF_UP) : n.stripTrailingZeros();
		boolean negatif = v.signum() < 0;
		String chiffres = v.abs().toPlainString();
		String entier = chiffres;
		String fraction = "";
		int point = chiffres.indexOf('.');
		if (point >= 0)
		{
			entier = chiffres.substring(0, point);
			fraction = chiffres.substring(point + 1);
		}
		if (milliers)
		{
			StringBuilder sb = new StringBuilder();
			for (int k = 0; k < entier.length(); k++)
			{
				if (k > 0 && (entier.length() - k) % 3 == 0)
				{
					sb.append(' ');
				}
				sb.append(entier.charAt(k));
			}
			entier = sb.toString();
		}
		String corps = fraction.isEmpty() ? entier : entier + separateur + fraction;
		String prefixe = negatif ? "-" : (signe ? "+" : "");
		int manque = largeur - prefixe.length() - corps.length();
		if (manque <= 0)
		{
			return prefixe + corps;
		}
		if (gauche)
		{
			return prefixe + corps + " ".repeat(manque);
		}
		if (zeros)
		{
			return prefixe + "0".repeat(manque) + corps;
		}
		return " ".repeat(manque) + prefixe + corps;
	}
}
