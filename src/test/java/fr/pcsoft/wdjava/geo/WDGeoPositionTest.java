package fr.pcsoft.wdjava.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDDuree;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** GPSGetPosition: the fix of Android's location service reaches the geoPosition. */
@RunWith(RobolectricTestRunner.class)
public class WDGeoPositionTest
{
	@Test
	public void positionDuServiceDeLocalisation()
	{
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		Location fix = new Location(LocationManager.GPS_PROVIDER);
		fix.setLatitude(4.700012);
		fix.setLongitude(-74.061629);
		fix.setAltitude(2600);
		fix.setAccuracy(8);
		fix.setTime(System.currentTimeMillis());
		fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		shadowOf(lm).simulateLocation(fix);

		WDAPIGPS.gpsInitParametre(1);
		assertEquals(1, WDAPIGPS.gpsEtat().getInt());
		WDObjet position = new WDInstance(new WDGeoPosition());
		position.setValeur(WDAPIGPS.gpsRecuperePosition(new WDDuree("0000000200"), "GPS..."));

		assertEquals(4.700012, position.getProp(EWDPropriete.PROP_LATITUDE).getDouble(), 1e-9);
		assertEquals(-74.061629, position.getProp(EWDPropriete.PROP_LONGITUDE).getDouble(), 1e-9);
		assertTrue(position.getProp(EWDPropriete.PROP_ALTITUDEVALIDE).getBoolean());
		assertEquals(2600, position.getProp(EWDPropriete.PROP_ALTITUDE).getDouble(), 1e-9);
		assertFalse(position.getProp(EWDPropriete.PROP_VITESSEVALIDE).getBoolean());
		assertEquals(8, position.getProp(EWDPropriete.PROP_PRECISION).getDouble(), 1e-6);
	}
}
