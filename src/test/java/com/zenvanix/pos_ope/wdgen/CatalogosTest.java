package com.zenvanix.pos_ope.wdgen;

import static com.zenvanix.pos_ope.wdgen.Appli.args;
import static com.zenvanix.pos_ope.wdgen.Appli.datos;
import static com.zenvanix.pos_ope.wdgen.Appli.filas;
import static com.zenvanix.pos_ope.wdgen.Appli.lineas;
import static com.zenvanix.pos_ope.wdgen.Appli.log;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The catalogues downloaded from ZF_POS_V1 as WIN_SincronizacionSP runs them (visit news, change reasons,
 * no-delivery reasons, expense types): the rows the stand-in served, the progress lines, the counts.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogosTest
{
	@Rule
	public final Appli app = Appli.enLaVentanaDeSincronizacion();

	@Test
	public void novedades()
	{
		GWDCAdministraNovedadesDispositivo an = new GWDCAdministraNovedadesDispositivo();
		// "S" (plain, the caller's test flag), then "N" (encrypted): the second run edits the rows of the first
		WDObjet[] a = args(Appli.CLAVE, "S");
		an.fWD_sincronizarNovedadesDP(a[0], a[1], a[2], a[3], new WDBooleen(false), new WDBooleen(false));
		a = args(Appli.CLAVE, "N");
		an.fWD_sincronizarNovedadesDP(a[0], a[1], a[2], a[3], new WDBooleen(false), new WDBooleen(false));
		assertEquals(List.of("1|1|Visita|Novedades de visita|Sin pedido|Cliente no hizo pedido", "2|1|Visita|Novedades de visita|Competencia|Producto de la competencia"),
			filas("zcnovedad", "idnovedad", "idtiponovedad", "tiponovedad", "tiponovedaddescripcion", "novedad", "descripcion"));
		assertEquals(List.of("Enviando Solicitud al Servidor, Sincronizar Novedades...............", "Novedades Recibidas Del Servidor : 2", "Procesando Novedades.... ",
			"Novedades Creadas # 2 , Novedades Modificadas # 0", "Proceso Terminado...............",
			"Enviando Solicitud al Servidor, Sincronizar Novedades...............", "Novedades Recibidas Del Servidor : 2", "Procesando Novedades.... ",
			"Novedades Creadas # 0 , Novedades Modificadas # 2", "Proceso Terminado..............."), lineas(log()));
		assertEquals(List.of("+  ,  1 : Cliente no hizo pedido", "+  ,  2 : Producto de la competencia", "E  ,  1 : Cliente no hizo pedido", "E  ,  2 : Producto de la competencia"),
			lineas(datos()));
		// a wrong password: the server's code shown in a dialog, nothing stored
		List<String> dialogos = Appli.responder();
		a = args("otra", "N");
		an.fWD_sincronizarNovedadesDP(a[0], a[1], a[2], a[3], new WDBooleen(false), new WDBooleen(false));
		assertEquals(1, dialogos.size());
		assertTrue(dialogos.get(0), dialogos.get(0).startsWith("Llego resultado que no aplica para esta operación : 5 "));
		assertEquals(2, filas("zcnovedad"));
	}

	@Test
	public void motivosDeCambio()
	{
		GWDCAdministraMotivosCambiosDispositivo am = new GWDCAdministraMotivosCambiosDispositivo();
		// a comma in the XML of the reply "code,count,XML"
		this.app.backends.pos.tabla("motivocambio").filas.get(1)[2] = "Producto danado, en transporte";
		WDObjet[] a = args(Appli.CLAVE, "S");
		am.fWD_sincronizaDeServidorMC(a[0], a[1], a[2], a[3], new WDBooleen(false), new WDBooleen(false));
		a = args(Appli.CLAVE, "N");
		am.fWD_sincronizaDeServidorMC(a[0], a[1], a[2], a[3], new WDBooleen(false), new WDBooleen(false));
		assertEquals(List.of("1|Vencido|Producto vencido", "2|Danado|Producto danado, en transporte"), filas("motivocambio", "idmotivocambio", "motivocambio", "descripcion"));
		assertEquals(List.of("Enviando Solicitud al Servidor, Sincronizar Motivos de Cambios...............", "Motivos de Cambios Recibidos Del Servidor : 2",
			"Procesando Motivos de Cambios...... ", "Motivos de Cambios Creados # 2 , Motivos de Cambios Modificados # 0", "Proceso Terminado...............",
			"Enviando Solicitud al Servidor, Sincronizar Motivos de Cambios...............", "Motivos de Cambios Recibidos Del Servidor : 2",
			"Procesando Motivos de Cambios...... ", "Motivos de Cambios Creados # 0 , Motivos de Cambios Modificados # 2", "Proceso Terminado..............."), lineas(log()));
		assertEquals(List.of("+,1 , Vencido", "+,2 , Danado", "E , 1 ,  Vencido", "E , 2 ,  Danado"), lineas(datos()));
		// a wrong password: the class has no message for the server's code; nothing stored
		a = args("otra", "N");
		am.fWD_sincronizaDeServidorMC(a[0], a[1], a[2], a[3], new WDBooleen(false), new WDBooleen(false));
		assertEquals(List.of("Enviando Solicitud al Servidor, Sincronizar Motivos de Cambios...............", "Motivos de Cambios Recibidos Del Servidor : ",
			"Proceso Terminado..............."), lineas(log()).subList(10, 13));
		assertEquals(2, filas("motivocambio"));
	}

	@Test
	public void motivosDeNoEntrega()
	{
		// 52 reasons: two pages of the server (50 a page), then an empty one
		for (int i = 3; i <= 52; i++)
		{
			this.app.backends.pos.tabla("motivorutanoentrega").agregar("" + i, "Motivo " + i, "Descripcion " + i, "20260101", "20260102", "20260103", "1");
		}
		GWDCAdministraMotivoRutaNoEntrega am = new GWDCAdministraMotivoRutaNoEntrega();
		for (boolean s : new boolean[] {true, false})
		{
			WDObjet[] a = args(Appli.CLAVE, s ? "S" : "N");
			am.fWD_sincronizaDeServidorMRN(a[0], a[1], a[2], a[3], new WDBooleen(false), new WDBooleen(false));
			// the rows are written by the thread the class starts
			WDAPIThread.threadAttend("ProcesoXMLMotivoRutaNoEntrega");
			List<String> f = filas("motivorutanoentrega", "idmotivorutanoentrega", "motivorutanoentrega", "descripcion", "fechacreacion", "fechamodificacion",
				"fechaultimomovimiento", "modificable");
			assertEquals(52, f.size());
			assertEquals("1|Cerrado|Local cerrado|20260101|20260101|20260101|0", f.get(0));
			assertEquals("52|Motivo 52|Descripcion 52|20260101|20260102|20260103|1", f.get(51));
		}
		List<String> vuelta = List.of("Enviando Solicitud al Servidor, Sincronizar MotivosRuta No Entrega...............", "MotivosRutaNoEntrega Recibidos Del Servidor : 50",
			"Iniciando Proceso Interno...", "Enviando Solicitud al Servidor, Sincronizar MotivosRuta No Entrega...............",
			"MotivosRutaNoEntrega Recibidos Del Servidor : 2", "Iniciando Proceso Interno...",
			"Enviando Solicitud al Servidor, Sincronizar MotivosRuta No Entrega...............", "MotivosRutaNoEntrega Recibidos Del Servidor : 0",
			"Iniciando Proceso Interno...", "Proceso Terminado...............");
		List<String> dos = new ArrayList<String>(vuelta);
		dos.addAll(vuelta);
		assertEquals(dos, lineas(log()));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("MotivosRuta No Entrega Procesados # 40", ShadowToast.getTextOfLatestToast());
		// a wrong password: the server's code shown in a dialog, the reasons stay
		List<String> dialogos = Appli.responder();
		WDObjet[] a = args("otra", "N");
		am.fWD_sincronizaDeServidorMRN(a[0], a[1], a[2], a[3], new WDBooleen(false), new WDBooleen(false));
		WDAPIThread.threadAttend("ProcesoXMLMotivoRutaNoEntrega");
		assertEquals(1, dialogos.size());
		assertTrue(dialogos.get(0), dialogos.get(0).startsWith("Llego resultado que no aplica para esta operación : 5 "));
		assertEquals(52, filas("motivorutanoentrega"));
	}

	@Test
	public void tiposDeGasto()
	{
		WDAPIFenetre.ouvreFille(Appli.projet().mWD_WIN_SincronizacionInicialSP, new WDObjet[0]);
		GWDCPCOL_GlobalProcedures.fWD_sincronizaTiposGasto();
		GWDCPCOL_GlobalProcedures.fWD_sincronizaTiposGasto();
		assertEquals(List.of("1|Combustible", "2|Alimentacion", "3|Peajes"), filas("tipogasto", "idtipogasto", "gastotipo"));
		List<String> vuelta = List.of("Enviando Solicitud al Servidor, Sincronizar Tipos De Gasto...............", "Procesando Tipos De Gastos....", "Proceso Terminado...............");
		List<String> dos = new ArrayList<String>(vuelta);
		dos.addAll(vuelta);
		assertEquals(dos, lineas(Appli.projet().mWD_WIN_SincronizacionInicialSP.mWD_LIST_LogEjecucionSincronizacion));
		// a wrong password: the procedure stops, the rows stay
		GWDPZenvanix_Connect.vWD_gsPassword.setValeur("otra");
		GWDCPCOL_GlobalProcedures.fWD_sincronizaTiposGasto();
		assertEquals(3, filas("tipogasto"));
	}
}
