package com.zenvanix.pos_ope.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.g;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The delivery route screen: today's undelivered documents in the looper, the GPS icon launching the maps app,
 * a selected row opening its detail, the back image closing the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class GWDFWIN_RutaEntregaSPTest
{
	/** The device's storage card, where the project keeps its data files (a new one for each test). */
	@Before
	public void carteStockage()
	{
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
	}

	private static void ruta(int id, String cliente, String tipo, int idDoc, String numDoc, String lat, String lon, String desde, String hasta, boolean entregado)
	{
		g f = WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega");
		WDAPIHF.hRaz(f);
		f.getRubriqueSansCasseNiAccent("idempleadorutaentrega").setValeur(id);
		f.getRubriqueSansCasseNiAccent("clientenombre").setValeur(cliente);
		f.getRubriqueSansCasseNiAccent("clientedireccion").setValeur("Calle " + id);
		f.getRubriqueSansCasseNiAccent("id" + tipo).setValeur(idDoc);
		f.getRubriqueSansCasseNiAccent("num" + tipo).setValeur(numDoc);
		f.getRubriqueSansCasseNiAccent("latitude").setValeur(lat);
		f.getRubriqueSansCasseNiAccent("longitude").setValeur(lon);
		f.getRubriqueSansCasseNiAccent("fecha").setValeur(desde);
		f.getRubriqueSansCasseNiAccent("fechafinal").setValeur(hasta);
		f.getRubriqueSansCasseNiAccent("entregado").setValeur(entregado);
		assertTrue(WDAPIHF.hAjoute(f).getBoolean());
	}

	@Test
	public void laPantallaListaLasRutasDelDiaYAbreElDetalle()
	{
		GWDPZenvanix_Connect.WDLanceur lanceur = Robolectric.buildActivity(GWDPZenvanix_Connect.WDLanceur.class).setup().get();
		String hoy = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
		ruta(11, "Tienda Uno", "factura", 5, "001-001-00000005", "4.61", "-74.08", hoy + "100000000", hoy + "104500000", false);
		ruta(12, "Tienda Dos", "pedido", 7, "PED-7", "0", "0", hoy + "110000000", hoy + "113000000", false);
		ruta(13, "Tienda Tres", "factura", 9, "001-001-00000009", "0", "0", hoy + "090000000", hoy + "093000000", true);
		String ayer = LocalDate.now().minusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
		String manana = LocalDate.now().plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE);
		ruta(14, "Tienda Ayer", "factura", 10, "001-001-00000010", "0", "0", ayer + "100000000", ayer + "104500000", false);
		ruta(15, "Tienda Manana", "pedido", 8, "PED-8", "0", "0", manana + "080000000", manana + "083000000", false);

		GWDPZenvanix_Connect projet = GWDPZenvanix_Connect.getInstance();
		WDAPIFenetre.ouvreFille(projet.mWD_WIN_RutaEntregaSP, new WDObjet[0]);
		GWDFWIN_RutaEntregaSP ventana = projet.mWD_WIN_RutaEntregaSP;
		assertSame(ventana.getVue(), shadowOf(lanceur).getContentView());

		// the delivered document and the other days' ones are left out; the rows are in time order
		assertEquals("Documentos # 2 Para el día de hoy", ventana.mWD_STC_Documentos.getString());
		GWDFWIN_RutaEntregaSP.GWDLOOP_QRY_ConsultaEmpleadoRutaEntrega loop = ventana.mWD_LOOP_QRY_ConsultaEmpleadoRutaEntrega;
		LinearLayout filas = (LinearLayout) ((ScrollView) loop.getVue()).getChildAt(0);
		assertEquals(2, filas.getChildCount());
		assertEquals("Tienda Uno", loop.get(1).get("STC_ClienteTitulo1").getString());
		assertEquals("Factura", loop.get(1).get("STC_TipoDoc").getString());
		assertEquals("001-001-00000005", loop.get(1).get("STC_NumDoc").getString());
		assertEquals("Entre 10:00 AM y 10:45 AM", loop.get(1).get("STC_HoraInicialYFinal").getString());
		assertEquals("Pedido", loop.get(2).get("STC_TipoDoc").getString());
		assertEquals("PED-7", loop.get(2).get("STC_NumDoc").getString());
		// the GPS icon only where the document has coordinates
		assertTrue(loop.get(1).get("IMG_UbicacionGPS").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		assertFalse(loop.get(2).get("IMG_UbicacionGPS").getProp(EWDPropriete.PROP_VISIBLE).getBoolean());
		ViewGroup fila2 = (ViewGroup) filas.getChildAt(1);
		assertEquals(View.GONE, fila2.getChildAt(fila2.getChildCount() - 1).getVisibility());

		// the GPS icon: the device's position is taken (WIN_Loading shown meanwhile) and the maps app is launched
		LocationManager lm = (LocationManager) lanceur.getSystemService(Context.LOCATION_SERVICE);
		Location aqui = new Location(LocationManager.GPS_PROVIDER);
		aqui.setLatitude(4.65);
		aqui.setLongitude(-74.05);
		aqui.setTime(System.currentTimeMillis());
		aqui.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
		shadowOf(lm).setLocationEnabled(true);
		shadowOf(lm).simulateLocation(aqui);
		ViewGroup fila1 = (ViewGroup) filas.getChildAt(0);
		fila1.getChildAt(fila1.getChildCount() - 1).performClick();
		Intent mapas = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, mapas.getAction());
		assertTrue(mapas.getDataString().endsWith("daddr=4.610000,-74.080000"));
		assertSame(ventana.getVue(), shadowOf(lanceur).getContentView());

		// selecting the first row opens the detail window with its id
		filas.getChildAt(0).performClick();
		assertSame(projet.mWD_WIN_DatosDocumentoAEntregarSP, projet.getWIN_DatosDocumentoAEntregarSP());
		assertEquals(11, loop.getValeur().getInt());
		assertSame(projet.mWD_WIN_DatosDocumentoAEntregarSP.getVue(), shadowOf(lanceur).getContentView());

		// the document is delivered; closing the detail window reloads the route screen, shown again
		g f = WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega");
		WDAPIHF.hLitRecherchePremier(f, WDAPIHF.getRubriqueSansCasseNiAccent("idempleadorutaentrega"), new WDEntier4(11));
		f.getRubriqueSansCasseNiAccent("entregado").setValeur(true);
		assertTrue(WDAPIHF.hModifie(f).getBoolean());
		WDAPIFenetre.ferme(projet.mWD_WIN_DatosDocumentoAEntregarSP);
		assertSame(ventana.getVue(), shadowOf(lanceur).getContentView());
		assertEquals("Documentos # 1 Para el día de hoy", ventana.mWD_STC_Documentos.getString());
		assertEquals(1, filas.getChildCount());

		// the back image closes the route screen: the first window shows again; it shows its word
		assertEquals("Volver", ((TextView) ((ViewGroup) ventana.mWD_IMG_Volver.getVue()).getChildAt(1)).getText().toString());
		ventana.mWD_IMG_Volver.getVue().performClick();
		assertSame(projet.mWD_WIN_Operaciones.getVue(), shadowOf(lanceur).getContentView());
	}
}
