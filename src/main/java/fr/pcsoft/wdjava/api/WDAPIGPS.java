package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;
import android.os.CancellationSignal;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.AppContext;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * WLanguage GPS functions on Android's LocationManager: GPSInitParameter, GPSGetPosition, GPSStatus.
 */
public final class WDAPIGPS
{
	/** Location method: the satellites (GPS provider). */
	private static final int GPS_GPS = 1;
	/** Location method: the network (cells and Wi-Fi). */
	private static final int GPS_RESEAU = 2;
	/** Options: the provider must give the altitude, the speed, the direction. */
	private static final int GPS_ALTITUDE = 2, GPS_VITESSE = 8, GPS_DIRECTION = 64;

	/** GPSStatus values. */
	private static final int GPS_ACTIVE = 1, GPS_DESACTIVE = 2, GPS_HORS_SERVICE = 3;

	private static int ms_nMethode = 0;
	private static int ms_nOptions = 0;

	private WDAPIGPS()
	{
	}

	/** GPSInitParameter with a location method only. */
	public static void gpsInitParametre(int methode)
	{
		gpsInitParametre(methode, 0);
	}

	/**
	 * GPSInitParameter: the location method (1 satellites, 2 network, another value: the most precise provider
	 * available) and the options the provider must meet (altitude 2, speed 8, direction 64).
	 */
	public static synchronized void gpsInitParametre(int methode, int options)
	{
		ms_nMethode = methode;
		ms_nOptions = options;
	}

	private static LocationManager getLocationManager()
	{
		return (LocationManager) AppContext.getInstance().getSystemService(Context.LOCATION_SERVICE);
	}

	/** The provider chosen by GPSInitParameter, or null when the device has none. */
	private static synchronized String getFournisseur(LocationManager lm)
	{
		String fournisseur;
		switch (ms_nMethode)
		{
			case GPS_GPS:
				fournisseur = LocationManager.GPS_PROVIDER;
				break;
			case GPS_RESEAU:
				fournisseur = LocationManager.NETWORK_PROVIDER;
				break;
			default:
				Criteria criteres = new Criteria();
				criteres.setAccuracy(Criteria.ACCURACY_FINE);
				criteres.setAltitudeRequired((ms_nOptions & GPS_ALTITUDE) != 0);
				criteres.setSpeedRequired((ms_nOptions & GPS_VITESSE) != 0);
				criteres.setBearingRequired((ms_nOptions & GPS_DIRECTION) != 0);
				fournisseur = lm.getBestProvider(criteres, true);
				if (fournisseur == null)
				{
					fournisseur = lm.getBestProvider(criteres, false);
				}
				return fournisseur;
		}
		return lm.getAllProviders().contains(fournisseur) ? fournisseur : null;
	}

	/** GPSStatus: 1 the location provider is on, 2 it is off, 3 the device has none. */
	public static WDObjet gpsEtat()
	{
		LocationManager lm = getLocationManager();
		String fournisseur = getFournisseur(lm);
		if (fournisseur == null)
		{
			return new WDEntier4(GPS_HORS_SERVICE);
		}
		return new WDEntier4(lm.isProviderEnabled(fournisseur) ? GPS_ACTIVE : GPS_DESACTIVE);
	}

	/**
	 * GPSGetPosition: the current position of the device, waiting for a fix up to the delay (a recent fix is
	 * taken at once). When no position comes, a non fatal error is raised and an empty position returned.
	 *
	 * @param delai
	 *            a Duration, or hundredths of a second
	 * @param message
	 *            the text of the wait (the caller shows its own wait window)
	 */
	public static WDObjet gpsRecuperePosition(WDObjet delai, String message)
	{
		WDObjet d = delai.getValeur();
		long ms = d instanceof WDDuree ? d.getLong() : d.getLong() * 10;
		LocationManager lm = getLocationManager();
		String fournisseur = getFournisseur(lm);
		if (fournisseur == null || !lm.isProviderEnabled(fournisseur))
		{
			WDErreurManager.erreurNonFatale("La localisation n'est pas activée sur l'appareil.");
			return new WDGeoPosition();
		}
		final CountDownLatch recu = new CountDownLatch(1);
		final AtomicReference<Location> position = new AtomicReference<Location>();
		CancellationSignal annulation = new CancellationSignal();
		try
		{
			lm.getCurrentLocation(fournisseur, annulation, Runnable::run, location -> {
				position.set(location);
				recu.countDown();
			});
			if (!recu.await(Math.max(0, ms), TimeUnit.MILLISECONDS))
			{
				annulation.cancel();
			}
		}
		catch (SecurityException e)
		{
			WDErreurManager.erreurNonFatale("L'application n'a pas la permission de localiser l'appareil.");
			return new WDGeoPosition();
		}
		catch (InterruptedException e)
		{
			annulation.cancel();
			Thread.currentThread().interrupt();
		}
		Location location = position.get();
		if (location == null)
		{
			WDErreurManager.erreurNonFatale("La position n'a pas pu être obtenue dans le délai.");
			return new WDGeoPosition();
		}
		WDErreurManager.succes();
		return new WDGeoPosition(location);
	}
}
