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
 * Neighbourhoods (SincronizaBarrios, paged, stored by the thread GP.SincronizarBarrios), cities and
 * localities, in plain and encrypted mode, then again (edits).
 */
@RunWith(RobolectricTestRunner.class)
public class DescargaLugaresTest
{
	@Rule
	public final Appli app = Appli.licenciada();

	@Test
	public void barriosCiudadesYLocalidades() throws Exception
	{
		// 53 neighbourhoods: two pages
		Descargas.copias(this.app.backends.pos.tabla("barrio"), 2, 1001, 1050);
		GWDFWIN_SincronizacionSP v = Appli.ventana();
		Descargas.Lista log = new Descargas.Lista(v.mWD_LIST_LogEjecucionSincronizacion);
		Descargas.Lista datos = new Descargas.Lista(v.mWD_LIST_DatosSincronizados);
		WDObjet no = new WDBooleen(false);
		for (String modo : new String[] {"S", "N"})
		{
			WDObjet[] a = args(Appli.CLAVE, modo);
			new GWDCAdministraBarriosDispositivo().fWD_sincronizaDeServidorBD(a[0], a[1], a[2], a[3], no, no);
			WDAPIThread.threadAttend("ProcesoXMLPrecios");
			assertEquals(modo, 53, filas("barrio"));
			assertTrue(leer("barrio", "idbarrio", 3));
			assertEquals("El Prado", Appli.rubrique("barrio", "nombre").getString());
			assertEquals(2, Appli.rubrique("barrio", "idlocalidad").getInt());
			assertTrue(leer("barrio", "idbarrio", 1050));
			assertEquals("1050", Appli.rubrique("barrio", "nombre").getString());
			List<String> l = log.nuevas();
			assertEquals("Barrios Recibidos Del Servidor : 50", l.get(1));
			assertEquals("Barrios Recibidos Del Servidor : 3", l.get(4));
			assertEquals("Barrios Recibidos Del Servidor : 0", l.get(7));

			new GWDCAdministraCiudadesDispositivo().fWD_sincronizaDeServidorCD(a[0], a[1], a[2], a[3], no, no);
			assertEquals(2, filas("ciudad"));
			assertTrue(leer("ciudad", "idciudad", 2));
			assertEquals("Guayaquil", Appli.rubrique("ciudad", "ciudad").getString());
			assertEquals("Puerto principal", Appli.rubrique("ciudad", "descripcion").getString());
			// created the first time, edited the second
			boolean primera = "S".equals(modo);
			assertEquals("Ciudades Creadas # " + (primera ? 2 : 0) + " , Ciudades Modificadas # " + (primera ? 0 : 2), log.nuevas().get(3));

			WDObjet exito = new WDBooleen(false);
			new GWDCAdministraLocalidadesDispositivo().fWD_sincronizaDeServidorLD(a[0], a[1], a[2], a[3], exito, no);
			assertTrue(exito.getBoolean());
			assertEquals(2, filas("localidad"));
			assertTrue(leer("localidad", "idlocalidad", 2));
			assertEquals("Sur", Appli.rubrique("localidad", "nombre").getString());
			assertEquals(2, Appli.rubrique("localidad", "idciudad").getInt());
			assertEquals("Localidades Creadas # " + (primera ? 2 : 0) + " , Localidades Modificadas # " + (primera ? 0 : 2), log.nuevas().get(3));
			assertEquals(4, datos.nuevas().size());
		}

		// a wrong password: the server's code, nothing changed
		WDObjet[] a = args("otra", "N");
		new GWDCAdministraCiudadesDispositivo().fWD_sincronizaDeServidorCD(a[0], a[1], a[2], a[3], no, no);
		assertEquals("Ciudades Recibidos Del Servidor : ", log.nuevas().get(1));
		assertEquals(2, filas("ciudad"));
	}
}
