package fr.pcsoft.wdjava.matrix;

import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * A matrix value written with a NumériqueVersChaîne format ("5.2f", "d" ...).
 */
final class NumberFormatter
{
	private NumberFormatter()
	{
	}

	static String format(double value, String format)
	{
		return WDAPINum.numeriqueVersChaine(new WDReel(value), format).getString();
	}
}
