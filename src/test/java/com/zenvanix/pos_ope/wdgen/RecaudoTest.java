package com.zenvanix.pos_ope.wdgen;

import static com.zenvanix.pos_ope.wdgen.Appli.agregar;
import static com.zenvanix.pos_ope.wdgen.Appli.fichier;
import static com.zenvanix.pos_ope.wdgen.Appli.rubrique;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.util.List;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A collection uploaded with its payment lines, then its receipt printed from the server's layout. */
@RunWith(RobolectricTestRunner.class)
public class RecaudoTest
{
	@Rule
	public final Appli app = Appli.licenciada();

	@Test
	public void elRecaudoSeEnviaUnaVezConCadaPagoYSuReciboSeImprime()
	{
		agregar("formapago", "idformapago", 1, "formapago", "Efectivo");
		agregar("impresoras", "impresoranumeroasignado", 2, "impresora", "Zebra", "impresoradireccionbluetooth", "00:11:22:33:44:55", "activo", 1);
		agregar("zcrecaudo", "idrecaudo", 1, "idcliente", 7, "valor", 150, "fechacreacion", "20261210", "sincronizado", 0);
		agregar("zcrecaudodetalle", "idrecaudodetalle", 1, "idrecaudo", 1, "idformapago", 1, "numerodoc", "111", "valor", 100);
		agregar("zcrecaudodetalle", "idrecaudodetalle", 2, "idrecaudo", 1, "idformapago", 1, "numerodoc", "222", "valor", 50);
		WDObjet no = new WDBooleen(false);
		GWDCAdministraRecaudoDispositivo recaudos = new GWDCAdministraRecaudoDispositivo();

		WDObjet enviado = recaudos.fWD_sincronizaServidorRecaudos(new WDChaineA(Appli.LOGIN), new WDChaineA(Appli.IMEI), new WDChaineA(Appli.CLAVE), no, no, new WDBooleen(false));
		recaudos.fWD_sincronizaServidorRecaudos(new WDChaineA(Appli.LOGIN), new WDChaineA(Appli.IMEI), new WDChaineA(Appli.CLAVE), no, no, new WDBooleen(false));

		assertTrue(enviado.getBoolean());
		List<String> recibidos = this.app.backends.pos.recibidos("AplicaRecaudo");
		assertEquals(1, recibidos.size());
		// each payment in its own DA, side by side in Items
		assertTrue(recibidos.get(0), recibidos.get(0).contains("<Items><DA><DB>1</DB><DC>0</DC><DD>1</DD><DE>111</DE><DF>100</DF></DA><DA><DB>1</DB>"));
		Appli.leer("zcrecaudo", "idrecaudo", 1);
		assertTrue(rubrique("zcrecaudo", "sincronizado").getBoolean());
		int idServidor = rubrique("zcrecaudo", "iddocumento").getInt();
		assertEquals(1001, idServidor);

		GWDCPCOL_GlobalProcedures.fWD_imprimirRecaudoMovil(new WDChaineA("" + idServidor));

		Intent impresion = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals("zencillosoftware.zencilloimpresora", impresion.getComponent().getPackageName());
		assertEquals("00:11:22:33:44:55", impresion.getStringExtra("mac"));
		assertTrue(impresion.getStringExtra("TEXTOAIMPRIMIR"), impresion.getStringExtra("TEXTOAIMPRIMIR").startsWith("RECIBO DE CAJA|"));
		Appli.leer("zcrecaudo", "iddocumento", idServidor);
		assertTrue(rubrique("zcrecaudo", "datosimpresionfacturaxml").getString().contains("RECIBO DE CAJA"));
	}
}
