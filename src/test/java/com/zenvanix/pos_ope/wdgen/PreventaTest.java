package com.zenvanix.pos_ope.wdgen;

import static com.zenvanix.pos_ope.wdgen.Appli.agregar;
import static com.zenvanix.pos_ope.wdgen.Appli.fichier;
import static com.zenvanix.pos_ope.wdgen.Appli.rubrique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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

/** Presales uploaded (whole list, one draft presale, the change-reasons upload) and the server's shortages. */
@RunWith(RobolectricTestRunner.class)
public class PreventaTest
{
	@Rule
	public final Appli app = Appli.enLaVentanaDeSincronizacion();

	@Before
	public void arrancar()
	{
		// the article the presales sell: the server has 240 in stock
		agregar("articulo", "idarticulo", 500, "codigoarticulo", "A500", "articulo", "Agua mineral", "presentacion", "Botella", "precio", 0.5);
	}

	/** A presale of type 1 or 2 (autosale), with one line of the article per quantity. */
	private static void preventa(int tipo, int documento, boolean borrador, int... cantidades)
	{
		agregar("preventa", "idtipodocumento", tipo, "iddocumento", documento, "idcentroventa", Appli.ID_CENTRO_VENTA, "idpuntoventa", Appli.ID_PUNTO_VENTA,
			"idcliente", 7, "fecha", "20261210", "fechaentrega", "20261211", "horaentrega", "0900", "subtotal", 10, "total", 10, "sincronizada", 0,
			"borrador", borrador ? 1 : 0);
		for (int i = 0; i < cantidades.length; i++)
		{
			agregar("preventadetalle", "idtipodocumento", tipo, "iddocumento", documento, "idpreventadetalle", documento * 10 + i, "idarticulo", 500,
				"cantidad", cantidades[i], "valorunitario", 0.5, "total", cantidades[i] * 0.5);
		}
	}

	private static void leerPreventa(int tipo, int documento)
	{
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventas"), new WDEntier4(0),
			new WDObjet[] {WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, new WDEntier4(documento), new WDEntier4(tipo)});
		WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventas"));
	}

	@Test
	public void lasPreventasSeEnvianUnaVezYLasQueNoAlcanzanQuedanEnBorradorConSusFaltantes()
	{
		preventa(1, 1, false, 3, 4);
		preventa(2, 2, false, 5);
		preventa(1, 3, false, 300);
		List<String> dialogos = Appli.responder();
		WDObjet[] c = Appli.args(Appli.CLAVE, "N");
		WDObjet no = new WDBooleen(false);

		new GWDCAdministraPreventaDispositivo().fWD_sincronizaServidorPR(c[0], c[1], c[2], no, no, no, new WDBooleen(false));

		List<String> recibidos = this.app.backends.pos.recibidos("SincronizaFacturacionConnect");
		assertEquals(2, recibidos.size());
		// each line in its own DA
		assertTrue(recibidos.toString(), recibidos.stream().anyMatch(x -> x.contains("<DA><DB>1</DB><DC>3</DC>") && x.contains("</DA><DA><DB>1</DB><DC>4</DC>")));
		leerPreventa(1, 1);
		assertTrue(rubrique("qry_listadopreventas", "sincronizada").getBoolean());
		leerPreventa(2, 2);
		assertTrue(rubrique("qry_listadopreventas", "sincronizada").getBoolean());
		// the server lacks 60 of the 300: the presale is left as a draft with its shortage
		leerPreventa(1, 3);
		assertEquals(false, rubrique("qry_listadopreventas", "sincronizada").getBoolean());
		assertTrue(rubrique("qry_listadopreventas", "borrador").getBoolean());
		Appli.leer("preventadetalle", "idpreventadetalle", 30);
		assertEquals(60, rubrique("preventadetalle", "cantidadfaltante").getInt());
		assertTrue(dialogos.toString(), dialogos.get(0).startsWith("Error Preventa: No se pudo grabar"));
		assertTrue(dialogos.toString(), dialogos.get(1).contains("A500"));

		// a second run sends nothing
		new GWDCAdministraPreventaDispositivo().fWD_sincronizaServidorPR(c[0], c[1], c[2], no, no, no, new WDBooleen(false));
		assertEquals(2, this.app.backends.pos.recibidos("SincronizaFacturacionConnect").size());
	}

	@Test
	public void unaAutoventaEnBorradorSeEnviaSolaYGuardaElIdDelServidor()
	{
		preventa(2, 5, true, 2);
		preventa(2, 6, true, 1);
		WDObjet[] c = Appli.args(Appli.CLAVE, "N");
		WDObjet no = new WDBooleen(false);

		new GWDCAdministraPreventaDispositivo().fWD_sincronizaPreventaPVIndependiente(c[0], c[1], c[2], no, no, new WDEntier4(5));

		List<String> recibidos = this.app.backends.pos.recibidos("SincronizaPreventa");
		assertEquals(1, recibidos.size());
		assertTrue(recibidos.get(0), recibidos.get(0).contains("<B>5</B>") && recibidos.get(0).contains("<DA><DB>5</DB><DC>2</DC>"));
		leerPreventa(2, 5);
		assertTrue(rubrique("qry_listadopreventas", "sincronizada").getBoolean());
		Appli.leer("preventa", "iddocumento", 5);
		assertEquals(1001, rubrique("preventa", "idfactura").getInt());
		leerPreventa(2, 6);
		assertEquals(false, rubrique("qry_listadopreventas", "sincronizada").getBoolean());
	}

	@Test
	public void elEnvioDeMotivosDeCambioMandaCadaPreventaConSusLineasUnaVez()
	{
		preventa(1, 1, false, 3);
		preventa(1, 2, false, 4);
		WDObjet[] c = Appli.args(Appli.CLAVE, "N");
		WDObjet no = new WDBooleen(false);

		new GWDCAdministraMotivosCambiosDispositivo().fWD_sincronizaServidorMC(c[0], c[1], c[2], no, no, no);
		new GWDCAdministraMotivosCambiosDispositivo().fWD_sincronizaServidorMC(c[0], c[1], c[2], no, no, no);

		List<String> recibidos = this.app.backends.pos.recibidos("SincronizaPreventa");
		assertEquals(2, recibidos.size());
		for (String x : recibidos)
		{
			int documento = x.contains("<B>1</B>") ? 1 : 2;
			assertTrue(x, x.contains("<DA><DB>" + documento + "</DB>") && !x.contains("<DB>" + (3 - documento) + "</DB>"));
		}
		leerPreventa(1, 1);
		assertTrue(rubrique("qry_listadopreventas", "sincronizada").getBoolean());
		leerPreventa(1, 2);
		assertTrue(rubrique("qry_listadopreventas", "sincronizada").getBoolean());
	}
}
