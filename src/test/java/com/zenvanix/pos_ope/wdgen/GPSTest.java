package com.zenvanix.pos_ope.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import java.time.Duration;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

/** The device's position and GPS state, and the shift's position tracking uploaded to ZF_POS_V1. */
@RunWith(RobolectricTestRunner.class)
public class GPSTest
{
	@Rule
	public final Appli app = Appli.licenciada();
	private LocationManager lm;

	@Before
	public void iniciar()
	{
		this.lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		shadowOf(this.lm).setLocationEnabled(true);
	}

	/** A fix of the GPS provider. */
	private void posicion(double latitud, double longitud)
	{
		Location l = new Location(LocationManager.GPS_PROVIDER);
		l.setLatitude(latitud);
		l.setLongitude(longitud);
		l.setAccuracy(5);
		l.setTime(System.currentTimeMillis());
		l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		shadowOf(this.lm).simulateLocation(l);
	}

	@Test
	public void posicionYEstadoDelGPS()
	{
		GWDPZenvanix_Connect p = Appli.projet();
		// GPS off: its state, and no position
		shadowOf(this.lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
		assertEquals("GPS Desactivado", GWDCPCOL_GlobalProcedures.fWD_gPSObtenerEstatus().getString());
		assertFalse(GWDCPCOL_GlobalProcedures.fWD_gPSObtenerPosicion().getBoolean());
		assertEquals(0, p.vWD_gPosicionDispositivo.getProp(EWDPropriete.PROP_LATITUDE).getDouble(), 0);
		// GPS on with a fix: the device's position is stored in the global position
		shadowOf(this.lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
		assertEquals("GPS Activado", GWDCPCOL_GlobalProcedures.fWD_gPSObtenerEstatus().getString());
		posicion(4.6486, -74.0872);
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_gPSObtenerPosicion().getBoolean());
		assertEquals(4.6486, p.vWD_gPosicionDispositivo.getProp(EWDPropriete.PROP_LATITUDE).getDouble(), 1e-9);
		assertEquals(-74.0872, p.vWD_gPosicionDispositivo.getProp(EWDPropriete.PROP_LONGITUDE).getDouble(), 1e-9);
		assertEquals(5, p.vWD_gPosicionDispositivo.getProp(EWDPropriete.PROP_PRECISION).getDouble(), 1e-9);
	}

	/** Waits until the tracking thread waits for a fix (it then uses no data file). */
	private void esperaPosicion() throws InterruptedException
	{
		for (int i = 0; i < 1000 && shadowOf(this.lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty(); i++)
		{
			Thread.sleep(5);
		}
		assertFalse(shadowOf(this.lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty());
	}

	/** The next fix the tracking thread waits for; later requests wait for a new one (the fix gets old). */
	private void fijo(double latitud, double longitud) throws InterruptedException
	{
		esperaPosicion();
		posicion(latitud, longitud);
		ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
	}

	private List<String> subidos(int n) throws InterruptedException
	{
		for (int i = 0; i < 1000 && this.app.backends.pos.recibidos("SincronizaUbicacionGPS").size() < n; i++)
		{
			Thread.sleep(5);
		}
		return this.app.backends.pos.recibidos("SincronizaUbicacionGPS");
	}

	@Test
	public void seguimientoRegistraYSubeLasPosicionesDelTurnoHastaQueSeCierra() throws Exception
	{
		// an open shift on the device (the id the server gave)
		GWDPZenvanix_Connect.vWD_gnIdTurno.setValeur(1001);
		GWDCAdministraTurnoDispositivo turno = new GWDCAdministraTurnoDispositivo();
		assertTrue(turno.fWD_abrirTurnoDispositivo(new WDBooleen(false)).getBoolean());

		WDAPIThread.threadExecute("SeguimientoGPS", 0, new WDChaineA("COL_GlobalProcedures.SeguimientoActivar"));
		// a first position: recorded and uploaded
		fijo(4.6486, -74.0872);
		List<String> subidos = subidos(1);
		assertTrue(subidos.get(0), subidos.get(0).contains("<A><B>1001</B><C>4.6486</C><D>-74.0872</D>"));
		// the same place again: nothing new (the files are read while the thread waits for a fix)
		fijo(4.6486, -74.0872);
		esperaPosicion();
		assertEquals(1, Appli.filas("puntoventagpsseg"));
		// moved: recorded and uploaded, each point sent once
		fijo(4.6612, -74.0551);
		subidos = subidos(2);
		assertEquals(2, subidos.size());
		assertTrue(subidos.get(1), subidos.get(1).contains("<A><B>1001</B><C>4.6612</C><D>-74.0551</D>") && !subidos.get(1).contains("4.6486"));
		// the shift closes (while the thread waits for a fix): at the next fix, the tracking ends
		esperaPosicion();
		assertEquals(2, Appli.filas("puntoventagpsseg"));
		assertTrue(turno.fWD_cerrarTurnoDispositivo(new WDBooleen(false)).getBoolean());
		posicion(4.6612, -74.0551);
		assertTrue(WDAPIThread.threadAttend("SeguimientoGPS", new WDEntier4(1000)).getBoolean());
		assertTrue(WDAPIHF.hLitPremier(Appli.fichier("puntoventagpsseg")).getBoolean());
		assertTrue(Appli.rubrique("puntoventagpsseg", "sincronizada").getBoolean());
	}
}
