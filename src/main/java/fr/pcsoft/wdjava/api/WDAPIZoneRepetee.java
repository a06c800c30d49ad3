package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierAccesDirect;

/**
 * WLanguage looper functions.
 */
public final class WDAPIZoneRepetee
{
	private WDAPIZoneRepetee()
	{
	}

	/** ZoneRépétéeAffiche(looper): reads the looper's source again from its first record and shows it. */
	public static void zoneRepeteeAffiche(WDZoneRepeteeFichierAccesDirect zr)
	{
		zr.afficher();
	}
}
