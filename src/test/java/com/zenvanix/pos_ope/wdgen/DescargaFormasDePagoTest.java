package com.zenvanix.pos_ope.wdgen;

import static com.zenvanix.pos_ope.wdgen.Appli.args;
import static com.zenvanix.pos_ope.wdgen.Appli.filas;
import static com.zenvanix.pos_ope.wdgen.Appli.leer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Payment methods (SincronizaFormasDePago), in plain and encrypted mode, then again (edits). */
@RunWith(RobolectricTestRunner.class)
public class DescargaFormasDePagoTest
{
	@Rule
	public final Appli app = Appli.licenciada();

	@Test
	public void formasDePago() throws Exception
	{
		GWDFWIN_SincronizacionSP v = Appli.ventana();
		Descargas.Lista log = new Descargas.Lista(v.mWD_LIST_LogEjecucionSincronizacion);
		Descargas.Lista datos = new Descargas.Lista(v.mWD_LIST_DatosSincronizados);
		WDObjet no = new WDBooleen(false);
		WDObjet[] a = args(Appli.CLAVE, "S");
		new GWDCAdministraFormasDePagoDispositivo().fWD_sincronizaDeServidorFP(a[0], a[1], a[2], a[3], no, no);
		assertEquals(3, filas("formapago"));
		assertTrue(leer("formapago", "idformapago", 2));
		assertEquals("Cheque", Appli.rubrique("formapago", "formapago").getString());
		assertEquals("Pago con cheque", Appli.rubrique("formapago", "descripcion").getString());
		assertTrue(Appli.rubrique("formapago", "frmbanco").getBoolean());
		assertEquals(Arrays.asList("+,1 , Efectivo", "+,2 , Cheque", "+,3 , Tarjeta"), datos.nuevas());
		List<String> l = log.nuevas();
		assertEquals("FormasDePago Recibidos Del Servidor : 3", l.get(1));
		assertEquals("Formas de Pago Creados # 3 , Formas de Pago Modificados # 0", l.get(3));

		// encrypted, the methods known are edited
		this.app.backends.pos.tabla("formapago").filas.get(1)[2] = "Cheque al dia";
		a = args(Appli.CLAVE, "N");
		new GWDCAdministraFormasDePagoDispositivo().fWD_sincronizaDeServidorFP(a[0], a[1], a[2], a[3], no, no);
		assertEquals(3, filas("formapago"));
		assertTrue(leer("formapago", "idformapago", 2));
		assertEquals("Cheque al dia", Appli.rubrique("formapago", "descripcion").getString());
		assertEquals(Arrays.asList("E , 1 ,  Efectivo", "E , 2 ,  Cheque", "E , 3 ,  Tarjeta"), datos.nuevas());
		assertEquals("Formas de Pago Creados # 0 , Formas de Pago Modificados # 3", log.nuevas().get(3));

		// from the first synchronisation's window: its list gets the lines
		WDAPIFenetre.ouvreFille(Appli.projet().mWD_WIN_SincronizacionInicialSP, new WDObjet[0]);
		Descargas.Lista inicial = new Descargas.Lista(Appli.projet().mWD_WIN_SincronizacionInicialSP.mWD_LIST_LogEjecucionSincronizacion);
		new GWDCAdministraFormasDePagoDispositivo().fWD_sincronizaDeServidorFP(a[0], a[1], a[2], a[3], no, new WDBooleen(true));
		assertEquals("Formas de Pago Creados # 0 , Formas de Pago Modificados # 3", inicial.nuevas().get(3));
		assertEquals(0, log.nuevas().size());

		// a wrong password: the server's code, nothing changed
		a = args("otra", "N");
		new GWDCAdministraFormasDePagoDispositivo().fWD_sincronizaDeServidorFP(a[0], a[1], a[2], a[3], no, no);
		assertEquals("FormasDePago Recibidos Del Servidor : ", log.nuevas().get(1));
		assertEquals(3, filas("formapago"));
	}
}
