package com.zenvanix.pos_ope.wdgen;

import static com.zenvanix.pos_ope.wdgen.Appli.args;
import static com.zenvanix.pos_ope.wdgen.Appli.filas;
import static com.zenvanix.pos_ope.wdgen.Appli.leer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Clients (SincronizarClientes, paged, stored by the thread GP.SincronizarClientesDP), their cost centres and
 * billing settings (thread GP.SincronizarClientesFacturacion), in plain and encrypted mode, then again (edits).
 */
@RunWith(RobolectricTestRunner.class)
public class DescargaClientesTest
{
	@Rule
	public final Appli app = Appli.licenciada();

	@Test
	public void clientesCentrosDeCostoYFacturacion() throws Exception
	{
		// 52 clients and 52 billing settings: two pages each
		Descargas.copias(this.app.backends.pos.tabla("cliente"), 2, 1001, 1050);
		Descargas.copias(this.app.backends.pos.tabla("clientefacturacion"), 0, 1001, 1050);
		GWDFWIN_SincronizacionSP v = Appli.ventana();
		Descargas.Lista log = new Descargas.Lista(v.mWD_LIST_LogEjecucionSincronizacion);
		Descargas.Lista datos = new Descargas.Lista(v.mWD_LIST_DatosSincronizados);
		WDObjet no = new WDBooleen(false);
		for (String modo : new String[] {"S", "N"})
		{
			boolean primera = "S".equals(modo);
			WDObjet[] a = args(Appli.CLAVE, modo);
			new GWDCAdministraClienteDispositivo().fWD_sincronizaDeServidorCL(a[0], a[1], a[2], a[3], no, no);
			assertEquals(modo, 52, filas("cliente"));
			assertTrue(leer("cliente", "idcliente", 1037));
			assertEquals("1037", Appli.rubrique("cliente", "cliente").getString());
			assertEquals("Quito", Appli.rubrique("cliente", "ciudad").getString());
			assertEquals(-78.467838, Appli.rubrique("cliente", "longitud").getDouble(), 1e-9);

			new GWDCAdministraCCClienteDispositivo().fWD_sincronizaDeServidorCCCL(a[0], a[1], a[2], a[3], no, no, new WDEntier4(0));
			assertEquals(2, filas("centrocosto"));
			assertTrue(leer("centrocosto", "idcentrocosto", 2));
			List<String> l = log.nuevas();
			assertEquals("Centros de Costo de Clientes Recibidos Del Servidor : 2", l.get(1));
			// created the first time, edited the second
			assertEquals("Centros de Costo de Clientes Creados # " + (primera ? 2 : 0) + " , Centros de Costo de  Clientes Modificados # " + (primera ? 0 : 2)
				+ " , Centros de Costo de  Clientes No Creados Ni modificados # 0", l.get(3));
			assertEquals(Arrays.asList("+ , Matriz", "+ , Bodega"), datos.nuevas());

			new GWDCAdministraClienteFacturacionDispositivo().fWD_sincronizaDeServidorCLF(a[0], a[1], a[2], a[3], no, no);
			WDAPIThread.threadAttend("ProcesoXMLClientes");
			assertEquals(52, filas("clientefacturacion"));
			assertTrue(leer("clientefacturacion", "idclientefacturacion", 1050));
			assertEquals(30, Appli.rubrique("clientefacturacion", "plazopagodias").getInt());
			l = log.nuevas();
			assertEquals("Configuraciones Recibidas Del Servidor : 50", l.get(1));
			assertEquals("Configuraciones Recibidas Del Servidor : 2", l.get(4));
			assertEquals("Configuraciones Recibidas Del Servidor : 0", l.get(7));
		}

		// the full sync's step (encrypted), with one more client on the server
		String[] nuevo = this.app.backends.pos.tabla("cliente").filas.get(1).clone();
		nuevo[0] = "2000";
		this.app.backends.pos.tabla("cliente").agregar(nuevo);
		GWDCPCOL_GlobalProcedures.fWD_sincronizaCliente();
		assertEquals(53, filas("cliente"));

		// a wrong password: the server's code, nothing stored
		WDObjet[] a = args("otra", "N");
		new GWDCAdministraCCClienteDispositivo().fWD_sincronizaDeServidorCCCL(a[0], a[1], a[2], a[3], no, no, new WDEntier4(0));
		List<String> l = log.nuevas();
		assertEquals("Centros de Costo de Clientes Recibidos Del Servidor : ", l.get(1));
		assertEquals("Proceso Terminado...............", l.get(2));
		assertEquals(2, filas("centrocosto"));
	}
}
