package com.zenvanix.pos_ope.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.database.hf.g;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 14: the catalogues downloaded from ZF_POS_V1 as WIN_SincronizacionSP runs them (visit news, change reasons,
 * no-delivery reasons, expense types): the rows the stand-in served, the progress lines, the counts.
 */
@RunWith(RobolectricTestRunner.class)
public class CatalogosTest
{
	private Appli app;

	@Before
	public void iniciar() throws Exception
	{
		this.app = new Appli();
		this.app.detrasDeLaLicencia();
		WDAPIFenetre.ouvreFille(Appli.projet().mWD_WIN_SincronizacionSP, new WDObjet[0]);
	}

	@After
	public void arreter() throws Exception
	{
		this.app.arreter();
	}

	@Test
	public void novedades()
	{
		GWDCAdministraNovedadesDispositivo an = new GWDCAdministraNovedadesDispositivo();
		// "S" (plain, the caller's test flag), then "N" (encrypted): the second run edits the rows of the first
		an.fWD_sincronizarNovedadesDP(login(), imei(), clave(), new WDBooleen(true), new WDBooleen(false), new WDBooleen(false));
		an.fWD_sincronizarNovedadesDP(login(), imei(), clave(), new WDBooleen(false), new WDBooleen(false), new WDBooleen(false));
		assertEquals(List.of("1|1|Visita|Novedades de visita|Sin pedido|Cliente no hizo pedido", "2|1|Visita|Novedades de visita|Competencia|Producto de la competencia"),
			filas("zcnovedad", "idnovedad", "idtiponovedad", "tiponovedad", "tiponovedaddescripcion", "novedad", "descripcion"));
		assertEquals(List.of("Enviando Solicitud al Servidor, Sincronizar Novedades...............", "Novedades Recibidas Del Servidor : 2", "Procesando Novedades.... ",
			"Novedades Creadas # 2 , Novedades Modificadas # 0", "Proceso Terminado...............",
			"Enviando Solicitud al Servidor, Sincronizar Novedades...............", "Novedades Recibidas Del Servidor : 2", "Procesando Novedades.... ",
			"Novedades Creadas # 0 , Novedades Modificadas # 2", "Proceso Terminado..............."), lineas(log()));
		assertEquals(List.of("+  ,  1 : Cliente no hizo pedido", "+  ,  2 : Producto de la competencia", "E  ,  1 : Cliente no hizo pedido", "E  ,  2 : Producto de la competencia"),
			lineas(datos()));
		// a wrong password: the server's code shown in a dialog, nothing stored
		List<String> dialogos = Appli.aceptarDialogos();
		an.fWD_sincronizarNovedadesDP(login(), imei(), new WDChaineA("otra"), new WDBooleen(false), new WDBooleen(false), new WDBooleen(false));
		assertEquals(1, dialogos.size());
		assertTrue(dialogos.get(0), dialogos.get(0).startsWith("Llego resultado que no aplica para esta operación : 5 "));
		assertEquals(2, WDAPIHF.hNbEnr(Appli.fichier("zcnovedad")).getInt());
	}

	@Test
	public void motivosDeCambio()
	{
		GWDCAdministraMotivosCambiosDispositivo am = new GWDCAdministraMotivosCambiosDispositivo();
		am.fWD_sincronizaDeServidorMC(login(), imei(), clave(), new WDBooleen(true), new WDBooleen(false), new WDBooleen(false));
		am.fWD_sincronizaDeServidorMC(login(), imei(), clave(), new WDBooleen(false), new WDBooleen(false), new WDBooleen(false));
		assertEquals(List.of("1|Vencido|Producto vencido", "2|Danado|Producto danado en transporte"), filas("motivocambio", "idmotivocambio", "motivocambio", "descripcion"));
		assertEquals(List.of("Enviando Solicitud al Servidor, Sincronizar Motivos de Cambios...............", "Motivos de Cambios Recibidos Del Servidor : 2",
			"Procesando Motivos de Cambios...... ", "Motivos de Cambios Creados # 2 , Motivos de Cambios Modificados # 0", "Proceso Terminado...............",
			"Enviando Solicitud al Servidor, Sincronizar Motivos de Cambios...............", "Motivos de Cambios Recibidos Del Servidor : 2",
			"Procesando Motivos de Cambios...... ", "Motivos de Cambios Creados # 0 , Motivos de Cambios Modificados # 2", "Proceso Terminado..............."), lineas(log()));
		assertEquals(List.of("+,1 , Vencido", "+,2 , Danado", "E , 1 ,  Vencido", "E , 2 ,  Danado"), lineas(datos()));
		// a wrong password: the class has no message for the server's code; nothing stored
		am.fWD_sincronizaDeServidorMC(login(), imei(), new WDChaineA("otra"), new WDBooleen(false), new WDBooleen(false), new WDBooleen(false));
		assertEquals(List.of("Enviando Solicitud al Servidor, Sincronizar Motivos de Cambios...............", "Motivos de Cambios Recibidos Del Servidor : ",
			"Proceso Terminado..............."), lineas(log()).subList(10, 13));
		assertEquals(2, WDAPIHF.hNbEnr(Appli.fichier("motivocambio")).getInt());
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
			am.fWD_sincronizaDeServidorMRN(login(), imei(), clave(), new WDBooleen(s), new WDBooleen(false), new WDBooleen(false));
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
		// a wrong password: the server's code shown in a dialog
		List<String> dialogos = Appli.aceptarDialogos();
		am.fWD_sincronizaDeServidorMRN(login(), imei(), new WDChaineA("otra"), new WDBooleen(false), new WDBooleen(false), new WDBooleen(false));
		WDAPIThread.threadAttend("ProcesoXMLMotivoRutaNoEntrega");
		assertEquals(1, dialogos.size());
		assertTrue(dialogos.get(0), dialogos.get(0).startsWith("Llego resultado que no aplica para esta operación : 5 "));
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
		assertEquals(3, WDAPIHF.hNbEnr(Appli.fichier("tipogasto")).getInt());
	}

	static WDObjet login()
	{
		return new WDChaineA(Appli.LOGIN);
	}

	static WDObjet imei()
	{
		return new WDChaineA(Appli.IMEI);
	}

	static WDObjet clave()
	{
		return new WDChaineA(Appli.CLAVE);
	}

	static WDListe log()
	{
		return Appli.projet().mWD_WIN_SincronizacionSP.mWD_LIST_LogEjecucionSincronizacion;
	}

	static WDListe datos()
	{
		return Appli.projet().mWD_WIN_SincronizacionSP.mWD_LIST_DatosSincronizados;
	}

	static List<String> lineas(WDListe lista)
	{
		List<String> l = new ArrayList<String>();
		for (int i = 1; i <= lista.getNbElements(); i++)
		{
			l.add(lista.getElement(i));
		}
		return l;
	}

	/** The rows of a data file, the items joined by "|", in the (numeric) order of the first item. */
	static List<String> filas(String fichier, String... rubriques)
	{
		g f = Appli.fichier(fichier);
		List<String> l = new ArrayList<String>();
		for (boolean ok = WDAPIHF.hLitPremier(f).getBoolean(); ok && !WDAPIHF.hEnDehors(f).getBoolean(); ok = WDAPIHF.hLitSuivant(f).getBoolean())
		{
			StringBuilder s = new StringBuilder();
			for (String r : rubriques)
			{
				s.append(s.length() == 0 ? "" : "|").append(f.getRubriqueSansCasseNiAccent(r).getString());
			}
			l.add(s.toString());
		}
		l.sort(Comparator.comparingLong((String x) -> Long.parseLong(x.split("\\|")[0])));
		return l;
	}
}
