package fr.pcsoft.wdjava.api;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import java.util.Locale;

/**
 * WLanguage geolocation functions: GeoRunApp.
 */
public final class WDAPIGeo
{
	private WDAPIGeo()
	{
	}

	private static WDGeoPosition getPosition(WDObjet position)
	{
		WDGeoPosition p = position.checkType(WDGeoPosition.class);
		if (p == null)
		{
			WDErreurManager.raise("Une variable de type géoPosition est attendue (" + position.getNomType() + " reçu).");
		}
		return p;
	}

	/**
	 * GeoRunApp: opens the device's maps application with the route from <code>depart</code> to <code>arrivee</code>.
	 */
	public static void geoLanceAppli(WDObjet depart, WDObjet arrivee)
	{
		WDGeoPosition de = getPosition(depart);
		WDGeoPosition a = getPosition(arrivee);
		Uri uri = Uri.parse(String.format(Locale.ROOT, "https://maps.google.com/maps?saddr=%f,%f&daddr=%f,%f",
			de.getLatitude(), de.getLongitude(), a.getLatitude(), a.getLongitude()));
		Context context = AppContext.getInstance();
		Intent intent = new Intent(Intent.ACTION_VIEW, uri);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		try
		{
			context.startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
			WDErreurManager.erreurNonFatale("Aucune application de cartographie n'est disponible.");
		}
	}
}
