package com.zenvanix.pos_ope.wdgen;

import static com.zenvanix.pos_ope.wdgen.Appli.args;
import static com.zenvanix.pos_ope.wdgen.Appli.filas;
import static com.zenvanix.pos_ope.wdgen.Appli.leer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Articles (SincronizaArticulosNew, paged, stored by the thread GP.SincronizaArticulos) and prices: the paged
 * list (SincronizarPrecios, thread GP.SincronizaPrecios), the SAP pages (SincronizarPreciosSAP with a count) and the
 * whole list with second prices (SincronizarPreciosSAP), in plain and encrypted mode, then again.
 */
@RunWith(RobolectricTestRunner.class)
public class DescargaArticulosTest
{
	@Rule
	public final Appli app = Appli.licenciada();

	private static long lineasQueEmpiezan(List<String> l, String inicio)
	{
		return l.stream().filter(x -> x.startsWith(inicio)).count();
	}

	@Test
	public void articulosYPrecios() throws Exception
	{
		// 53 articles (two pages), 104 prices of the user's sales centre (three pages), one of another centre
		Descargas.copias(this.app.backends.pos.tabla("articulo"), 2, 1001, 1050);
		Descargas.copias(this.app.backends.pos.tabla("precios"), 1, 1001, 1101);
		GWDFWIN_SincronizacionSP v = Appli.ventana();
		Descargas.Lista log = new Descargas.Lista(v.mWD_LIST_LogEjecucionSincronizacion);
		Descargas.Lista datos = new Descargas.Lista(v.mWD_LIST_DatosSincronizados);
		WDObjet no = new WDBooleen(false);
		for (String modo : new String[] {"S", "N"})
		{
			WDObjet[] a = args(Appli.CLAVE, modo);
			GWDCAdministraArticuloDispositivo ar = new GWDCAdministraArticuloDispositivo();
			ar.fWD_sincronizaDeServidorAR(a[0], a[1], a[2], a[3], no, no);
			assertEquals(modo, 53, filas("articulo"));
			assertTrue(leer("articulo", "idarticulo", 1037));
			assertEquals("1037", Appli.rubrique("articulo", "articulo").getString());
			assertTrue(leer("articulo", "idarticulo", 500));
			assertTrue(Appli.rubrique("articulo", "nombreimagen").getString().endsWith("/agua500.png"));
			List<String> l = log.nuevas();
			assertEquals("Artículos Recibidos Del Servidor : 50", l.get(1));
			assertEquals("Artículos Recibidos Del Servidor : 3", l.get(4));
			assertEquals("Artículos Recibidos Del Servidor : 0", l.get(7));

			// the paged list: every page kept, all rows replaced
			new GWDCAdministraPreciosDispositivo().fWD_sincronizaPreciosServidor(a[0], a[1], a[2], a[3], no, no);
			assertEquals(104, filas("precios"));
			assertEquals(4, lineasQueEmpiezan(log.nuevas(), "Precios Recibidos Del Servidor : "));

			// SAP pages: the prices known are edited, the success code told in no dialog
			List<String> dialogos = Appli.responder();
			ar.fWD_sincronizaPreciosSAP(a[0], a[1], a[2], a[3], no, no);
			assertEquals(0, lineasQueEmpiezan(dialogos, "Llego resultado que no aplica"));
			assertEquals(104, filas("precios"));
			assertEquals(104, lineasQueEmpiezan(datos.nuevas(), "E, "));
			log.nuevas();

			// the whole list: every price again, plus the second price by quantity where there is one
			ar.fWD_sincronizaPreciosDP(a[0], a[1], a[2], a[3], no, no);
			assertEquals(3 + 2 + 101 * 2, filas("precios"));
			assertTrue(log.nuevas().contains("Precios Creados # 207"));
			assertEquals(207, datos.nuevas().size());
		}

		// a wrong password: the server's code, nothing stored
		WDObjet[] a = args("otra", "N");
		new GWDCAdministraArticuloDispositivo().fWD_sincronizaDeServidorAR(a[0], a[1], a[2], a[3], no, no);
		List<String> l = log.nuevas();
		assertEquals("Artículos Recibidos Del Servidor : ", l.get(1));
		assertEquals(53, filas("articulo"));

		// a SAP server: one call (SincronizarArticulosSAP) brings every article
		String[] nuevo = this.app.backends.pos.tabla("articulo").filas.get(1).clone();
		nuevo[0] = "3000";
		this.app.backends.pos.tabla("articulo").agregar(nuevo);
		GWDPZenvanix_Connect.vWD_gbSiEsSAP.setValeur(true);
		a = args(Appli.CLAVE, "N");
		new GWDCAdministraArticuloDispositivo().fWD_sincronizaDeServidorAR(a[0], a[1], a[2], a[3], no, no);
		assertEquals(54, filas("articulo"));
		l = log.nuevas();
		assertEquals("Artículos Recibidos Del Servidor : 54", l.get(1));
		assertEquals(4, l.size());
	}
}
