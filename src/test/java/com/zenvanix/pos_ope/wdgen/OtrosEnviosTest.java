package com.zenvanix.pos_ope.wdgen;

import static com.zenvanix.pos_ope.wdgen.Appli.agregar;
import static com.zenvanix.pos_ope.wdgen.Appli.fichier;
import static com.zenvanix.pos_ope.wdgen.Appli.rubrique;
import static com.zenvanix.pos_ope.wdgen.Appli.texto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The other uploads (article changes, new clients, visit news, visit plans, client georeferences, the
 * delivery report, employee expenses), each sent once and marked synchronised.
 */
@RunWith(RobolectricTestRunner.class)
public class OtrosEnviosTest
{
	@Rule
	public final Appli app = Appli.licenciada();

	@Before
	public void arrancar()
	{
		agregar("cliente", "idcliente", 7, "cliente", "Tienda La Esquina", "identificacion", "800100200", "codigoalterno", "C7");
	}

	private List<String> recibidos(String operacion)
	{
		return this.app.backends.pos.recibidos(operacion);
	}

	private static boolean sincronizada(String fichier, String clave, int valor, String rubrique)
	{
		Appli.leer(fichier, clave, valor);
		return rubrique(fichier, rubrique).getBoolean();
	}

	@Test
	public void cambiosClientesNuevosNovedadesYPlanesSeEnvianUnaVez()
	{
		agregar("articulo", "idarticulo", 500, "codigoarticulo", "A500", "articulo", "Agua mineral");
		agregar("motivocambio", "idmotivocambio", 3, "motivocambio", "Vencido");
		agregar("zccambio", "idcambio", 1, "idcliente", 7, "idturno", 77, "fechacreacion", "20261210", "sincronizada", 0);
		agregar("zccambiodetalle", "idcambiodetalle", 1, "idcambio", 1, "idarticulo", 500, "idmotivocambio", 3, "cantidad", 2);
		agregar("clientenuevo", "idclientenuevo", 1, "cliente", "Kiosco Nuevo", "identificacion", "900555", "direccion", "Calle 9", "sincronizado", 0);
		agregar("zcnovedad", "idnovedad", 4, "novedad", "Cerrado");
		agregar("zcnovedadvisita", "idnovedadvisita", 1, "idnovedad", 4, "idcliente", 7, "observacion", "Local cerrado", "fechacreacion", "20261210", "sincronizada", 0);
		agregar("zcturno", "idcompania", 1, "idturno", 77);
		agregar("zcplanvisita", "idplanvisita", 1, "idcliente", 7, "idturno", 77, "fecha", "20261211143000000", "fechafinal", "20261214", "comentarios", "Volver", "sincronizada", 0);
		WDObjet no = new WDBooleen(false);
		for (int vez = 0; vez < 2; vez++)
		{
			new GWDCAdministraCambiosArticulosDispositivo().fWD_sincronizaServidorCA(texto(Appli.LOGIN), texto(Appli.IMEI), texto(Appli.CLAVE), no, no, new WDBooleen(false));
			new GWDCAdministraClienteNuevoDispositivo().fWD_sincronizaServidorCN(texto(Appli.LOGIN), texto(Appli.IMEI), texto(Appli.CLAVE), no, no, no);
			new GWDCAdministraNovedadesDispositivo().fWD_sincronizaServidorNO(texto(Appli.LOGIN), texto(Appli.IMEI), texto(Appli.CLAVE), no, no, new WDBooleen(false));
			new GWDCAdministraPlanVisitaDispositivo().fWD_sincronizaServidorPV(texto(Appli.LOGIN), texto(Appli.IMEI), texto(Appli.CLAVE), no, no, new WDBooleen(false));
		}

		assertEquals(1, recibidos("SincronizaCambiosDeArticulos").size());
		assertTrue(recibidos("SincronizaCambiosDeArticulos").get(0), recibidos("SincronizaCambiosDeArticulos").get(0).contains("<DA><DB>2</DB><DC>500</DC><DD>1</DD><DE>1</DE><DF>3</DF></DA>"));
		assertTrue(sincronizada("zccambio", "idcambio", 1, "sincronizada"));
		assertEquals(1, recibidos("SincronizaClienteNuevo").size());
		assertTrue(recibidos("SincronizaClienteNuevo").get(0).contains("<H>Kiosco Nuevo</H>"));
		assertTrue(sincronizada("clientenuevo", "idclientenuevo", 1, "sincronizado"));
		assertEquals(1, recibidos("SincronizarNovedadesVisitas").size());
		assertTrue(recibidos("SincronizarNovedadesVisitas").get(0).contains("Local cerrado"));
		assertTrue(sincronizada("zcnovedadvisita", "idnovedadvisita", 1, "sincronizada"));
		assertEquals(1, recibidos("SincronizarPlanVisita").size());
		assertTrue(recibidos("SincronizarPlanVisita").get(0).contains("Volver"));
		// the plan's date-time items: the start's time of day, midnight for the end that holds only a date
		assertTrue(recibidos("SincronizarPlanVisita").get(0), recibidos("SincronizarPlanVisita").get(0).matches("(?s).*<G>5220000</G>.*<I>0</I>.*"));
		assertTrue(sincronizada("zcplanvisita", "idplanvisita", 1, "sincronizada"));
	}

	@Test
	public void georeferenciasEntregaYGastosLlegan() throws Exception
	{
		agregar("georeferenciacioncl", "idgeoreferenciacioncl", 1, "idcliente", 7, "gpslatitud", 4.6097, "gpslongitud", -74.0817, "fecha", "20261210", "sincronizada", 0);
		agregar("empleadorutaentrega", "idempleadorutaentrega", 9, "idcliente", 7, "entregado", 0);

		// the automatic procedure runs in the background and sends the georeferences
		GWDCPCOL_GlobalProcedures.fWD_enviarGeoreferenciacion();
		for (int i = 0; i < 200 && recibidos("SincronizaGeoreferenciacionCL").isEmpty(); i++)
		{
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertEquals(1, recibidos("SincronizaGeoreferenciacionCL").size());
		assertTrue(recibidos("SincronizaGeoreferenciacionCL").get(0).contains("<I>4.6097</I>"));
		assertTrue(recibidos("SincronizaGeoreferenciacionCL").get(0), recibidos("SincronizaGeoreferenciacionCL").get(0).contains("<O>00:00:00:00</O>"));
		for (int i = 0; i < 100 && !sincronizada("georeferenciacioncl", "idgeoreferenciacioncl", 1, "sincronizada"); i++)
		{
			Thread.sleep(50);
		}
		assertTrue(sincronizada("georeferenciacioncl", "idgeoreferenciacioncl", 1, "sincronizada"));

		// delivered without a no-delivery reason
		WDObjet no = new WDBooleen(false);
		assertTrue(new GWDCAdministraDocumentoRutaEntrega().fWD_sincronizaServidorDRE(texto(Appli.LOGIN), texto(Appli.IMEI), texto(Appli.CLAVE), no, no, no, new WDEntier4(9), new WDEntier4(0)).getBoolean());
		assertEquals("<DocumentoRE><A><B>9</B></A></DocumentoRE>", recibidos("SincronizaDocumentoRutaEntrega").get(0).replaceAll("<\\?xml[^>]*>|\\s", ""));
		assertTrue(sincronizada("empleadorutaentrega", "idempleadorutaentrega", 9, "entregado"));

		List<String> dialogos = Appli.responder();
		GWDCPCOL_GlobalProcedures.fWD_sincronizaGastosDeEmpleado(new WDEntier4(Appli.ID_EMPLEADO));
		assertEquals(1, recibidos("GuardaGastosEmpleado").size());
		assertEquals("Gasto Guardado Correctamente en el servidor", dialogos.get(0));
		// a wrong password: the server's code "5" is shown (through HallarTextoMensaje) instead
		GWDPZenvanix_Connect.vWD_gsPassword.setValeur("otra");
		dialogos = Appli.responder();
		GWDCPCOL_GlobalProcedures.fWD_sincronizaGastosDeEmpleado(new WDEntier4(Appli.ID_EMPLEADO));
		assertEquals(1, recibidos("GuardaGastosEmpleado").size());
		assertEquals(1, dialogos.size());
		assertTrue(dialogos.toString(), !dialogos.get(0).startsWith("Gasto Guardado"));
	}
}
