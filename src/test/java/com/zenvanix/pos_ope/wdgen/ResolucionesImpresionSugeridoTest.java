package com.zenvanix.pos_ope.wdgen;

import static com.zenvanix.pos_ope.wdgen.Appli.args;
import static com.zenvanix.pos_ope.wdgen.Appli.datos;
import static com.zenvanix.pos_ope.wdgen.Appli.filas;
import static com.zenvanix.pos_ope.wdgen.Appli.lineas;
import static com.zenvanix.pos_ope.wdgen.Appli.log;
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
 * The point of sale's invoice resolutions, its ticket print layout and the suggested orders downloaded from
 * ZF_POS_V1 as WIN_SincronizacionSP runs them.
 */
@RunWith(RobolectricTestRunner.class)
public class ResolucionesImpresionSugeridoTest
{
	@Rule
	public final Appli app = Appli.enLaVentanaDeSincronizacion();

	@Test
	public void resoluciones()
	{
		// a second resolution of point of sale 30, and one of another point of sale (not served)
		this.app.backends.pos.tabla("resolucion").agregar("20", "15", "1", "20260201", "20260201", "20270131", "20260201", "20260201", "20", "1", "2", "2", "Leyenda dos",
			"", "", "1", "5000", "2001", "RES-2026-002", "001-002", "2100", "30", "2", "04");
		this.app.backends.pos.tabla("resolucion").agregar("20", "15", "1", "20260201", "20260201", "20270131", "20260201", "20260201", "20", "1", "2", "3", "Otra", "", "",
			"1", "5000", "1", "RES-31", "002-001", "0", "31", "1", "01");
		GWDCAdministrarResolucionesDispositivo ar = new GWDCAdministrarResolucionesDispositivo();
		WDObjet[] a = args(Appli.CLAVE, "S");
		ar.fWD_sincronizarResolucionesDP(a[0], a[1], a[2], a[3], new WDBooleen(false), new WDBooleen(false));
		a = args(Appli.CLAVE, "N");
		ar.fWD_sincronizarResolucionesDP(a[0], a[1], a[2], a[3], new WDBooleen(false), new WDBooleen(false));
		assertEquals(List.of("1|1|50|30|1|20260101|20260101|20261231|20260101|20260101|20|1|Gracias por su compra|||0|9999|1|RES-2026-001|001-001|0|30|1|01",
			"2|1|20|15|1|20260201|20260201|20270131|20260201|20260201|20|2|Leyenda dos|||1|5000|2001|RES-2026-002|001-002|2100|30|2|04"),
			filas("resolucion", "idresolucion", "idcompania", "alertacantidad", "diasparavencimiento", "estadoresolucion", "fechaasignacionresolucion", "fechacreacion",
				"fechaexpiracionrango", "fechamodificacion", "fechaultimomovimiento", "idcentroventa", "idlistatiporesolucion", "leyenda1", "leyenda2", "leyenda3",
				"modificable", "numerofinal", "numeroinicial", "numeroresolucion", "prefijofacturacion", "ultimonumeroasignado", "idpuntoventa", "divisionnegocio",
				"codigocomprobante"));
		assertEquals(List.of("Enviando Solicitud al Servidor, Sincronizar Resoluciones...............", "Resoluciones Recibidas Del Servidor : 2",
			"Procesando Resoluciones...... ", "Resoluciones Creadas # 2 , Resoluciones Modificadas # 0", "Proceso Terminado...............",
			"Enviando Solicitud al Servidor, Sincronizar Resoluciones...............", "Resoluciones Recibidas Del Servidor : 2",
			"Procesando Resoluciones...... ", "Resoluciones Creadas # 0 , Resoluciones Modificadas # 2", "Proceso Terminado..............."), lineas(log()));
		assertEquals(List.of("+,1 , RES-2026-001", "+,2 , RES-2026-002", "E , 1 ,  1", "E , 2 ,  2"), lineas(datos()));
		// a wrong password: the server's code shown in a dialog
		List<String> dialogos = Appli.responder();
		a = args("otra", "N");
		ar.fWD_sincronizarResolucionesDP(a[0], a[1], a[2], a[3], new WDBooleen(false), new WDBooleen(false));
		assertEquals(1, dialogos.size());
		assertTrue(dialogos.get(0), dialogos.get(0).startsWith("Llego resultado que no aplica para esta operación : 5 "));
	}

	@Test
	public void impresionDelPuntoDeVenta()
	{
		GWDCAdministraPuntoVentaImpresion ai = new GWDCAdministraPuntoVentaImpresion();
		List<String> dialogos = Appli.responder();
		// the class sends plain data only on the emulator
		this.app.modo("S");
		WDObjet[] a = args(Appli.CLAVE, "N");
		ai.fWD_sincronizaPuntoVentaImpresion(a[0], a[1], a[2]);
		this.app.modo("N");
		a = args(Appli.CLAVE, "N");
		ai.fWD_sincronizaPuntoVentaImpresion(a[0], a[1], a[2]);
		// the rows are replaced by the server's
		List<String> layout = List.of("1|20|30|1|21|1", "1|20|30|1|22|2");
		assertEquals(layout, filas("puntoventaimpresion", "idcompania", "idcentroventa", "idpuntoventa", "documento", "posicion", "posicionfinal"));
		// a wrong password: the rows stay
		a = args("otra", "N");
		ai.fWD_sincronizaPuntoVentaImpresion(a[0], a[1], a[2]);
		assertEquals(layout, filas("puntoventaimpresion", "idcompania", "idcentroventa", "idpuntoventa", "documento", "posicion", "posicionfinal"));
		assertEquals(List.of("Se termino de sincronizar la configuración para la impresión.", "Se termino de sincronizar la configuración para la impresión.",
			"Se termino de sincronizar la configuración para la impresión."), dialogos);
	}

	@Test
	public void sugeridoPorCliente()
	{
		GWDCAdministraSugeridoPorCliente as = new GWDCAdministraSugeridoPorCliente();
		as.fWD_sincronizarDeServidorSC(new WDBooleen(false), new WDBooleen(false));
		as.fWD_sincronizarDeServidorSC(new WDBooleen(false), new WDBooleen(false));
		assertEquals(List.of("100|1|500|24", "100|1|501|6", "101|2|502|48"), filas("sugeridocliente", "idcliente", "idcentrocosto", "idarticulo", "cantidadsugerida"));
		List<String> vuelta = List.of("Enviando Solicitud al Servidor, Sincronizar Sugerido Por Clientes...............", "Se sincronizaron 2 Sugerido Cliente.",
			"Proceso Terminado...............");
		assertEquals(List.of(vuelta.get(0), vuelta.get(1), vuelta.get(2), vuelta.get(0), vuelta.get(1), vuelta.get(2)), lineas(log()));
		assertEquals(List.of(vuelta.get(1), vuelta.get(2), vuelta.get(1), vuelta.get(2)), lineas(datos()));
		// a wrong password: the procedure stops, the rows stay
		GWDPZenvanix_Connect.vWD_gsPassword.setValeur("otra");
		as.fWD_sincronizarDeServidorSC(new WDBooleen(false), new WDBooleen(false));
		assertEquals(7, lineas(log()).size());
		assertEquals(3, filas("sugeridocliente", "idcliente").size());
	}
}
