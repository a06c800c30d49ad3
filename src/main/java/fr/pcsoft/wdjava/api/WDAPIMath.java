package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.math.BigDecimal;
import java.math.RoundingMode;

/** WLanguage mathematical functions. */
public class WDAPIMath
{
	/** Arrondi(valeur, decimales): rounded to that many decimals, halves away from zero (2.675 -> 2.68, -0.5 -> -1). */
	public static WDObjet arrondi(WDObjet valeur, int decimales)
	{
		double d = valeur.getDouble();
		if (Double.isNaN(d) || Double.isInfinite(d))
		{
			return new WDReel(d);
		}
		return new WDReel(BigDecimal.valueOf(d).setScale(decimales, RoundingMode.HALF_UP).doubleValue());
	}

	/** Abs(valeur): absolute value, of the same kind (integer or real). */
	public static WDObjet abs(WDObjet valeur)
	{
		WDObjet v = valeur.getValeur();
		if (v instanceof WDEntier4 || v instanceof WDEntier8)
		{
			long n = v.getLong();
			return n < 0 ? new WDEntier8(-n) : new WDEntier8(n);
		}
		return new WDReel(Math.abs(v.getDouble()));
	}

	/** Log(valeur): natural (Napierian) logarithm; 0 gives -infinity, a negative value NaN. */
	public static WDObjet log(double valeur)
	{
		return new WDReel(Math.log(valeur));
	}
}
