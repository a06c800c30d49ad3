package com.zenvanix.pos_ope.wdgen;

import static com.zenvanix.pos_ope.wdgen.Appli.args;
import static com.zenvanix.pos_ope.wdgen.Appli.filas;
import static com.zenvanix.pos_ope.wdgen.Appli.leer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Client groups, business groups, segmentations, ID types and document types (SincronizaTiposDocumento,
 * paged, stored by the thread GP.SincronizarTiposDocumento), in plain and encrypted mode, then again (edits).
 */
@RunWith(RobolectricTestRunner.class)
public class DescargaAgrupacionesTest
{
	@Rule
	public final Appli app = Appli.licenciada();

	@Test
	public void gruposSegmentacionesYTipos() throws Exception
	{
		// 53 document types: two pages
		Descargas.copias(this.app.backends.pos.tabla("tipodocumento"), 1, 1001, 1050);
		GWDFWIN_SincronizacionSP v = Appli.ventana();
		Descargas.Lista log = new Descargas.Lista(v.mWD_LIST_LogEjecucionSincronizacion);
		Descargas.Lista datos = new Descargas.Lista(v.mWD_LIST_DatosSincronizados);
		WDObjet no = new WDBooleen(false);
		for (String modo : new String[] {"S", "N"})
		{
			WDObjet[] a = args(Appli.CLAVE, modo);
			// created the first time, edited the second
			int c = "S".equals(modo) ? 1 : 0, m = 1 - c;
			new GWDCAdministraGruposDeClientesDispositivo().fWD_sincronizaDeServidorGP(a[0], a[1], a[2], a[3], no, no);
			assertEquals(modo, 2, filas("grupocliente"));
			assertTrue(leer("grupocliente", "idgrupocliente", 2));
			assertEquals("Mayoristas", Appli.rubrique("grupocliente", "nombre").getString());
			assertEquals(" Grupos de Clientes Creados # " + 2 * c + " , Grupos de Clientes Modificados # " + 2 * m, log.nuevas().get(3));

			WDObjet exito = new WDBooleen(false);
			new GWDCAdministraGruposEmpDispositivo().fWD_sincronizaDeServidorGE(a[0], a[1], a[2], a[3], exito, no);
			assertTrue(exito.getBoolean());
			assertEquals(2, filas("grupoempresarial"));
			assertTrue(leer("grupoempresarial", "idgrupoempresarial", 2));
			assertEquals("Cadena Norte", Appli.rubrique("grupoempresarial", "grupoempresarial").getString());
			assertEquals(" Grupos Empresariales de Clientes Creados # " + 2 * c + " , Grupos Empresariales de Clientes Modificados # " + 2 * m, log.nuevas().get(3));

			new GWDCAdministraSegmentacionesDispositivo().fWD_sincronizaDeServidorSE(a[0], a[1], a[2], a[3], no, no);
			assertEquals(2, filas("segmentacion"));
			assertTrue(leer("segmentacion", "idsegmentacion", 2));
			assertEquals("B", Appli.rubrique("segmentacion", "segmentacion").getString());
			assertEquals("Segmentaciones Creadas # " + 2 * c + " , Segmentaciones Modificadas # " + 2 * m, log.nuevas().get(3));

			new GWDCAdministraTiposIdentificacionDispositivo().fWD_sincronizaDeServidorTI(a[0], a[1], a[2], a[3], no, no);
			assertEquals(3, filas("tipoidentificacion"));
			assertTrue(leer("tipoidentificacion", "idtipoidentificacion", 3));
			assertEquals("PAS", Appli.rubrique("tipoidentificacion", "tipoidentificacion").getString());
			assertEquals("Tipos De Identificacion Creados # " + 3 * c + " , Tipos De Identificacion Modificados # " + 3 * m, log.nuevas().get(3));

			new GWDCAdministraTiposDocumento().fWD_sincronizaDeServidorTD(a[0], a[1], a[2], a[3], no, no);
			WDAPIThread.threadAttend("ProcesoXMLTiposDocumento");
			assertEquals(53, filas("tipodocumento"));
			assertTrue(leer("tipodocumento", "idtipodocumento", 2));
			assertEquals("Nota de venta", Appli.rubrique("tipodocumento", "tipodocumento").getString());
			assertEquals("02", Appli.rubrique("tipodocumento", "codigocomprobante").getString());
			List<String> l = log.nuevas();
			assertEquals("Tipos De Documento Recibidos Del Servidor : 50", l.get(1));
			assertEquals("Tipos De Documento Recibidos Del Servidor : 3", l.get(3));
			assertEquals("Tipos De Documento Recibidos Del Servidor : 0", l.get(5));
			assertEquals(9, datos.nuevas().size());
		}

		// a wrong password: the server's code told in a dialog, nothing changed
		WDObjet[] a = args("otra", "N");
		List<String> dialogos = Appli.responder();
		new GWDCAdministraTiposIdentificacionDispositivo().fWD_sincronizaDeServidorTI(a[0], a[1], a[2], a[3], no, no);
		assertEquals(1, dialogos.size());
		assertTrue(dialogos.get(0), dialogos.get(0).startsWith("Llego resultado que no aplica para esta operación : 5 "));
		assertEquals("Tipos De Identificacion Recibidos Del Servidor : ", log.nuevas().get(1));
		assertEquals(3, filas("tipoidentificacion"));
	}
}
