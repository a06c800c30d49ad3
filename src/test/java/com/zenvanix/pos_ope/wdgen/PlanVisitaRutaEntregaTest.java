package com.zenvanix.pos_ope.wdgen;

import static com.zenvanix.pos_ope.wdgen.Appli.args;
import static com.zenvanix.pos_ope.wdgen.Appli.filas;
import static com.zenvanix.pos_ope.wdgen.Appli.lineas;
import static com.zenvanix.pos_ope.wdgen.Appli.log;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The seller's visit plan and delivery route downloaded from ZF_POS_V1, page by page (50 a page): the rows the
 * stand-in served for the employee, the progress lines, the thread that writes the plan.
 */
@RunWith(RobolectricTestRunner.class)
public class PlanVisitaRutaEntregaTest
{
	@Rule
	public final Appli app = Appli.enLaVentanaDeSincronizacion();

	/** 52 visits of employee 10 (two pages and an empty one), one of another employee. */
	private void visitas()
	{
		for (int i = 3; i <= 53; i++)
		{
			this.app.backends.pos.tabla("planvisita").agregar("" + i, "" + (100 + i), "17900" + i, "Cliente " + i, "Calle " + i, "20260603", "20260604", "Nota " + i, "20260520",
				"" + (i % 7), "" + i, "-0.5", "-78.25", i == 53 ? "11" : "10");
		}
	}

	private static List<String> plan()
	{
		return filas("zcplanvisita", "idplanvisita", "idcliente", "clienteidentificacion", "clientenombre", "clientedireccion", "fecha", "fechafinal", "comentarios",
			"fechacreacion", "dia", "idcentrocosto", "visitado", "latitud", "longitud");
	}

	@Test
	public void planDeVisitas()
	{
		visitas();
		GWDCAdministraEmpleadoPlanVisita pv = new GWDCAdministraEmpleadoPlanVisita();
		for (boolean s : new boolean[] {true, false})
		{
			WDObjet[] a = args(Appli.CLAVE, s ? "S" : "N");
			pv.fWD_sincronizaDeServidorPV(a[0], a[1], a[2], a[3], new WDBooleen(false), new WDBooleen(false));
			WDAPIThread.threadAttend("ProcesoXMLPlanVisita");
			List<String> p = plan();
			assertEquals(52, p.size());
			assertEquals("1|100|1790011111001|Tienda La Esquina|Av. Amazonas 100|20260601000000000|20260601000000000|Visita semanal|20260520|1|1|0|-0.180653|-78.467838", p.get(0));
			assertEquals("2|101|0990022222001|Comercial El Puerto|Calle 9 de Octubre 200|20260602000000000|20260602000000000||20260520|2|2|0|-2.189412|-79.889066", p.get(1));
			assertEquals("52|152|1790052|Cliente 52|Calle 52|20260603000000000|20260604000000000|Nota 52|20260520|3|52|0|-0.5|-78.25", p.get(51));
		}
		List<String> vuelta = List.of("Enviando Solicitud al Servidor, Sincronizar Plan Visita...............", "Visitas Recibidas Del Servidor : 50",
			"Enviando Solicitud al Servidor, Sincronizar Plan Visita...............", "Visitas Recibidas Del Servidor : 52",
			"Enviando Solicitud al Servidor, Sincronizar Plan Visita...............", "Visitas Recibidas Del Servidor : 52", "Iniciando Proceso Interno...",
			"Proceso Terminado...............");
		List<String> dos = new ArrayList<String>(vuelta);
		dos.addAll(vuelta);
		assertEquals(dos, lineas(log()));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("Visitas Procesadas # 40", ShadowToast.getTextOfLatestToast());
		// the same download by GP.SincronizarPlanesVisita, plain then encrypted
		WDObjet[] a = args(Appli.CLAVE, "S");
		GWDCPCOL_GlobalProcedures.fWD_sincronizarPlanesVisita(a[0], a[1], a[2], a[3]);
		a = args(Appli.CLAVE, "N");
		GWDCPCOL_GlobalProcedures.fWD_sincronizarPlanesVisita(a[0], a[1], a[2], a[3]);
		assertEquals(52, plan().size());
		// a wrong password: the class has no message for the server's code, it receives nothing and keeps its plan
		a = args("otra", "N");
		pv.fWD_sincronizaDeServidorPV(a[0], a[1], a[2], a[3], new WDBooleen(false), new WDBooleen(false));
		WDAPIThread.threadAttend("ProcesoXMLPlanVisita");
		assertEquals(List.of("Enviando Solicitud al Servidor, Sincronizar Plan Visita...............", "Visitas Recibidas Del Servidor : ",
			"Proceso Terminado..............."), lineas(log()).subList(16, 19));
		assertEquals(52, plan().size());
	}

	@Test
	public void rutaDeEntrega()
	{
		for (int i = 3; i <= 52; i++)
		{
			this.app.backends.pos.tabla("empleadorutaentrega").agregar("" + i, "" + (100 + i), "17900" + i, "Cliente " + i, "Calle " + i, "" + (7000 + i), "001-001-00000" + i,
				"0", "", "0", "", "0", "20260601080000", "20260601180000", "", "2", "0", "-78.25", "-0.5", "20260531", "10", "" + i, "0", "1");
		}
		GWDCAdministraEmpleadoRutaEntregaDispositivo ere = new GWDCAdministraEmpleadoRutaEntregaDispositivo();
		// plain, as WIN_SincronizacionSP runs it; then encrypted, by GP.SincronizaRutaEntrega (the second run replaces the rows)
		WDObjet[] a = args(Appli.CLAVE, "S");
		ere.fWD_sincronizaDeServidorERE(a[0], a[1], a[2], a[3], new WDBooleen(false), new WDBooleen(false));
		assertEquals(List.of("Enviando Solicitud al Servidor, Sincronizar Ruta de Entrega...............", "DocumentosAEntregar Recibidos Del Servidor : 50",
			"Iniciando Proceso Interno...", "Enviando Solicitud al Servidor, Sincronizar Ruta de Entrega...............",
			"DocumentosAEntregar Recibidos Del Servidor : 52", "Iniciando Proceso Interno...",
			"Enviando Solicitud al Servidor, Sincronizar Ruta de Entrega...............", "DocumentosAEntregar Recibidos Del Servidor : 52",
			"Iniciando Proceso Interno..."), lineas(log()));
		GWDCPCOL_GlobalProcedures.fWD_sincronizaRutaEntrega();
		List<String> r = filas("empleadorutaentrega", "idempleadorutaentrega", "idcliente", "clienteidentificacion", "clientenombre", "clientedireccion", "idfactura",
			"numfactura", "idremision", "numremision", "idpedido", "numpedido", "idmotivorutanoentrega", "fecha", "fechafinal", "comentarios", "importancia", "entregado",
			"longitude", "latitude", "fechacreacion", "idempleado", "idcentrocosto", "idcoordenada", "idrutaentrega");
		assertEquals(52, r.size());
		assertEquals("1|100|1790011111001|Tienda La Esquina|Av. Amazonas 100|7001|001-001-000007001|0||0||0|20260601000000000|20260601000000000|Entregar en la manana|1|0|"
			+ "-78.467838|-0.180653|20260531|10|1|0|1", r.get(0));
		assertEquals("2|101|0990022222001|Comercial El Puerto|Calle 9 de Octubre 200|7002|001-001-000007002|0||0||0|20260601000000000|20260601000000000||2|0|0|0|"
			+ "20260531|10|2|0|1", r.get(1));
		assertEquals("52|152|1790052|Cliente 52|Calle 52|7052|001-001-0000052|0||0||0|20260601080000000|20260601180000000||2|0|-78.25|-0.5|20260531|10|52|0|1", r.get(51));
		// a wrong password: nothing downloaded, said in a toast; the rows stay
		a = args("otra", "N");
		ere.fWD_sincronizaDeServidorERE(a[0], a[1], a[2], a[3], new WDBooleen(false), new WDBooleen(false));
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("No se sincronizaron Rutas de entrega", ShadowToast.getTextOfLatestToast());
		assertEquals(52, filas("empleadorutaentrega"));
	}
}
