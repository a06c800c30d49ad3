package com.zenvanix.pos_ope.wdgen;

import static com.zenvanix.pos_ope.wdgen.Appli.fichier;
import static com.zenvanix.pos_ope.wdgen.Appli.rubrique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A deposit saved on the device (shift accumulator, numbering) and uploaded once. */
@RunWith(RobolectricTestRunner.class)
public class ConsignacionTest
{
	@Rule
	public final Appli app = Appli.licenciada();

	@Test
	public void laConsignacionSeGuardaSeEnviaUnaVezYTomaElIdDelServidor()
	{
		Appli.projet().vWD_gnIdTurno.setValeur(77);
		List<String> dialogos = Appli.responder();
		GWDCClas_Consignacion consignaciones = new GWDCClas_Consignacion();

		assertTrue(consignaciones.fWD_creaConsignacion(new WDChaineA("BCO-991"), new WDChaineA("20.5"), new WDChaineA("300"), new WDChaineA("320.5")).getBoolean());
		assertTrue(consignaciones.fWD_creaConsignacion(new WDChaineA("BCO-992"), new WDChaineA("0"), new WDChaineA("100"), new WDChaineA("100")).getBoolean());

		assertEquals("Se guardo en el dispositivo consignación con exito,", dialogos.get(0));
		Appli.leer("acmconsignacionturno", "idturno", 77);
		assertEquals(420.5, rubrique("acmconsignacionturno", "totalconsignaciones").getDouble(), 0.001);
		WDAPIHF.hLitPremier(fichier("configuracionpos"));
		assertEquals(2, rubrique("configuracionpos", "consignacionid").getInt());

		consignaciones.fWD_sincronizaServidorConsignacion(new WDBooleen(false), new WDBooleen(false), new WDBooleen(false));
		consignaciones.fWD_sincronizaServidorConsignacion(new WDBooleen(false), new WDBooleen(false), new WDBooleen(false));

		List<String> recibidos = this.app.backends.pos.recibidos("SincronizaConsignacion");
		assertEquals(2, recibidos.size());
		assertTrue(recibidos.toString(), recibidos.get(0).contains("<NumConsignacion>BCO-99") && recibidos.get(0).contains("<IdTurno>77</IdTurno>"));
		for (int documento = 1; documento <= 2; documento++)
		{
			Appli.leer("consignacion", "iddocumento", documento);
			assertTrue(rubrique("consignacion", "sincronizada").getBoolean());
			assertTrue(rubrique("consignacion", "idconsignacion").getInt() > 1000);
		}

		// sent again (the device lost the mark): the server refuses the second copy
		Appli.leer("consignacion", "iddocumento", 1);
		rubrique("consignacion", "sincronizada").setValeur(false);
		WDAPIHF.hModifie(fichier("consignacion"));
		dialogos = Appli.responder();
		consignaciones.fWD_sincronizaServidorConsignacion(new WDBooleen(false), new WDBooleen(false), new WDBooleen(false));
		assertEquals(2, this.app.backends.pos.recibidos("SincronizaConsignacion").size());
		assertTrue(dialogos.toString(), dialogos.get(0).contains("Consignación ya fue registrada en el servidor."));
	}
}
