package com.zenvanix.pos_ope.wdgen;

import static com.zenvanix.pos_ope.wdgen.Appli.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shift: open it, close it, print its summary. */
@RunWith(RobolectricTestRunner.class)
public class TurnoTest
{
	@Rule
	public final Appli app = Appli.licenciada();
	private GWDPZenvanix_Connect p;
	private final GWDCAdministraTurnoDispositivo turno = new GWDCAdministraTurnoDispositivo();

	@Before
	public void inicio()
	{
		p = Appli.projet();
	}

	private static WDBooleen b(boolean v)
	{
		return new WDBooleen(v);
	}

	/** The device's position (Robolectric's location service), taken by the app as its shift windows do. */
	private WDObjet posicion(double lat, double lon)
	{
		LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
		Location aqui = new Location(LocationManager.GPS_PROVIDER);
		aqui.setLatitude(lat);
		aqui.setLongitude(lon);
		aqui.setTime(System.currentTimeMillis());
		aqui.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		shadowOf(lm).setLocationEnabled(true);
		shadowOf(lm).simulateLocation(aqui);
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_gPSObtenerPosicion().getBoolean());
		return p.vWD_gPosicionDispositivo;
	}

	/** Opens the shift on the server and on the device, as the shift window does. */
	private void abrirTurno()
	{
		List<String> dialogos = Appli.responder(1);
		assertTrue(turno.fWD_abrir(texto(Appli.LOGIN), texto(Appli.IMEI), texto(Appli.CLAVE), b(false), b(false), b(true), posicion(4.61, -74.08)).getBoolean());
		assertEquals(Collections.singletonList("Turno Abierto Correctamente."), dialogos);
		assertTrue(turno.fWD_abrirTurnoDispositivo(b(false)).getBoolean());
	}

	@Test
	public void abrirTurno_elDispositivoLoVeAbierto()
	{
		assertFalse(turno.fWD_verificaEstado(b(false)).getBoolean());
		abrirTurno();
		// the server got the opening with the GPS XML, and handed out the shift's id
		List<String> recibidos = app.backends.pos.recibidos("AbrirTurno");
		assertEquals(1, recibidos.size());
		assertTrue(recibidos.get(0), recibidos.get(0).contains("<AperturaTurno>") && recibidos.get(0).contains("<D>4.61</D>")
			&& recibidos.get(0).contains("<E>-74.08</E>"));
		int idTurno = GWDPZenvanix_Connect.vWD_gnIdTurno.getInt();
		assertTrue(idTurno > 0);
		// the device's shift row: the seller's ids, opened now, not closed
		WDAPIHF.hLitPremier(Appli.fichier("zcturno"));
		assertEquals(1, Appli.filas("zcturno"));
		assertEquals(idTurno, Appli.rubrique("zcturno", "idturno").getInt());
		assertEquals(Appli.ID_EMPLEADO, Appli.rubrique("zcturno", "idempleado").getInt());
		assertEquals(Appli.ID_PUNTO_VENTA, Appli.rubrique("zcturno", "idpuntoventa").getInt());
		assertEquals(Appli.ID_CENTRO_VENTA, Appli.rubrique("zcturno", "idcentroventa").getInt());
		assertTrue(Appli.rubrique("zcturno", "fechaapertura").getString().startsWith(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)));
		// verificaEstado sees it open
		assertTrue(turno.fWD_verificaEstado(b(false)).getBoolean());
		assertEquals("Abierto", turno.mWD_m_sEstado.getString());
		assertEquals(idTurno, turno.mWD_m_nIdTurno.getInt());
	}

	private static void puntoGPS(int idTurno, double lat, double lon)
	{
		WDAPIHF.hRaz(Appli.fichier("puntoventagpsseg"));
		Appli.rubrique("puntoventagpsseg", "idturno").setValeur(idTurno);
		Appli.rubrique("puntoventagpsseg", "gpslatitud").setValeur(lat);
		Appli.rubrique("puntoventagpsseg", "gpslongitud").setValeur(lon);
		Appli.rubrique("puntoventagpsseg", "fecha").setValeur(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "093000000");
		assertTrue(WDAPIHF.hAjoute(Appli.fichier("puntoventagpsseg")).getBoolean());
	}

	@Test
	public void cerrarTurno_cierraEnElDispositivoYEnviaLosPuntosGPS()
	{
		// tracking on, as the licensed login stores it
		WDAPIHF.hLitPremier(Appli.fichier("configuracionpos"));
		Appli.rubrique("configuracionpos", "gpsseguimiento").setValeur(true);
		WDAPIHF.hModifie(Appli.fichier("configuracionpos"));
		new GWDCAdministraUsuarios().fWD_asignarConfiguracionPOSAGlobales();
		abrirTurno();
		int idTurno = GWDPZenvanix_Connect.vWD_gnIdTurno.getInt();
		puntoGPS(idTurno, 4.62, -74.07);
		puntoGPS(idTurno, 4.63, -74.06);

		List<String> dialogos = Appli.responder(1);
		assertTrue(turno.fWD_cerrar(texto(Appli.LOGIN), texto(Appli.IMEI), texto(Appli.CLAVE), b(false), b(false), b(true), posicion(4.64, -74.05)).getBoolean());
		assertEquals(Collections.singletonList("Turno Cerrado Correctamente."), dialogos);
		assertTrue(app.backends.pos.recibidos("CerrarTurno").get(0).contains("<D>4.64</D>"));
		assertTrue(turno.fWD_cerrarTurnoDispositivo(b(false)).getBoolean());
		// closed on the device
		WDAPIHF.hLitPremier(Appli.fichier("zcturno"));
		assertTrue(Appli.rubrique("zcturno", "fechacierre").getString().startsWith(LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE)));
		assertEquals(idTurno, GWDPZenvanix_Connect.vWD_gnIdTurnoAnterior.getInt());
		assertFalse(new GWDCAdministraTurnoDispositivo().fWD_verificaEstado(b(false)).getBoolean());
		// the tracking points uploaded, and marked as sent
		List<String> gps = app.backends.pos.recibidos("SincronizaUbicacionGPS");
		assertEquals(1, gps.size());
		assertTrue(gps.get(0), gps.get(0).contains("<C>4.62</C><D>-74.07</D>") && gps.get(0).contains("<C>4.63</C><D>-74.06</D>"));
		for (WDAPIHF.hLitPremier(Appli.fichier("puntoventagpsseg")); !WDAPIHF.hEnDehors(Appli.fichier("puntoventagpsseg")).getBoolean();
			WDAPIHF.hLitSuivant(Appli.fichier("puntoventagpsseg")))
		{
			assertTrue(Appli.rubrique("puntoventagpsseg", "sincronizada").getBoolean());
		}
	}

	@Test
	public void imprimirTurno_elResumenVaALaImpresora()
	{
		abrirTurno();
		Appli.responder(1);
		assertTrue(turno.fWD_cerrar(texto(Appli.LOGIN), texto(Appli.IMEI), texto(Appli.CLAVE), b(false), b(false), b(true), posicion(4.64, -74.05)).getBoolean());
		assertTrue(turno.fWD_cerrarTurnoDispositivo(b(false)).getBoolean());
		int idTurno = GWDPZenvanix_Connect.vWD_gnIdTurnoAnterior.getInt();
		// the shift's accumulators, the ticket width, the active printer
		WDAPIHF.hRaz(Appli.fichier("acmventaturno"));
		Appli.rubrique("acmventaturno", "idturno").setValeur(idTurno);
		Appli.rubrique("acmventaturno", "totalventas").setValeur(150000.5);
		Appli.rubrique("acmventaturno", "cantidadventas").setValeur(3);
		assertTrue(WDAPIHF.hAjoute(Appli.fichier("acmventaturno")).getBoolean());
		WDAPIHF.hRaz(Appli.fichier("acmrecaudoturno"));
		Appli.rubrique("acmrecaudoturno", "idturno").setValeur(idTurno);
		Appli.rubrique("acmrecaudoturno", "totalrecaudos").setValeur(20000);
		assertTrue(WDAPIHF.hAjoute(Appli.fichier("acmrecaudoturno")).getBoolean());
		WDAPIHF.hRaz(Appli.fichier("acmgastoturno"));
		Appli.rubrique("acmgastoturno", "idturno").setValeur(idTurno);
		Appli.rubrique("acmgastoturno", "totalgastos").setValeur(5000);
		assertTrue(WDAPIHF.hAjoute(Appli.fichier("acmgastoturno")).getBoolean());
		WDAPIHF.hRaz(Appli.fichier("acmformapagoturno"));
		Appli.rubrique("acmformapagoturno", "idturno").setValeur(idTurno);
		Appli.rubrique("acmformapagoturno", "idformapago").setValeur(1);
		Appli.rubrique("acmformapagoturno", "formapago").setValeur("Efectivo");
		Appli.rubrique("acmformapagoturno", "totalformapago").setValeur(170000.5);
		assertTrue(WDAPIHF.hAjoute(Appli.fichier("acmformapagoturno")).getBoolean());
		WDAPIHF.hLitPremier(Appli.fichier("configuracionpos"));
		Appli.rubrique("configuracionpos", "impresoracaracteresnumero").setValeur(40);
		WDAPIHF.hModifie(Appli.fichier("configuracionpos"));
		WDAPIHF.hRaz(Appli.fichier("impresoras"));
		Appli.rubrique("impresoras", "impresoranumeroasignado").setValeur(2);
		Appli.rubrique("impresoras", "impresora").setValeur("Termica");
		Appli.rubrique("impresoras", "activo").setValeur(true);
		assertTrue(WDAPIHF.hAjoute(Appli.fichier("impresoras")).getBoolean());

		assertEquals("1222", turno.fWD_imprimirTurno().getString());
		assertTrue(new GWDCImprimir().fWD_imprimir(turno.mWD_m_sStringXMLTurno, p.vWD_gbActivarMensajesDebug, b(false)).getBoolean());
		Intent impresora = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("zencillosoftware.zencilloimpresora", impresora.getComponent().getPackageName());
		assertEquals("2", impresora.getStringExtra("IMPRESORA"));
		String ticket = impresora.getStringExtra("TEXTOAIMPRIMIR");
		// each line of 40 characters, then its format (left aligned; B bold, N normal)
		for (String linea : Arrays.asList("Distribuidora Prueba|L|B", "Vendedor Uno                            |L|B",
			"Centro Venta:               Centro Norte|L|B", "RESUMEN TURNO|L|B", "Total Ventas:                  150000.50|L|N",
			"Total Ingresos:                170000.50|L|N", "Total Existencias:             165000.50|L|N",
			"Cantidad Ventas:                    3.00|L|N", "EFECTIVO                       170000.50|L|N"))
		{
			assertTrue(linea + " in " + ticket, ticket.contains(linea));
		}
	}
}
