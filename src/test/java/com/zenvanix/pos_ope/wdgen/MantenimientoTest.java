package com.zenvanix.pos_ope.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Process;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.util.List;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Leaving the application, the log, notifications, keyboard, connection state, browser. */
@RunWith(RobolectricTestRunner.class)
public class MantenimientoTest
{
	@Rule
	public final Appli app = Appli.licenciada();

	/** The exit button's click, as WIN_Operaciones would run it. */
	private static void clicSalir()
	{
		GWDPZenvanix_Connect.getInstance().mWD_WIN_Operaciones.executerEvenement("Clic", () -> GWDCPCOL_GlobalProcedures.fWD_salirAplicacion());
	}

	@Test
	public void salirAplicacionPreguntaYTerminaElPrograma()
	{
		// "No": the program goes on
		List<String> dialogos = Appli.responder(2);
		clicSalir();
		assertEquals("[¿En realidad desea salir de la aplicación?]", dialogos.toString());
		assertFalse(this.app.lanceur.isFinishing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		// the dialog took TitreSuivant's title: the next window keeps its own
		assertEquals("Cerrar Sesión", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
		WDAPIFenetre.ouvreFille(Appli.projet().mWD_WIN_RutaEntregaSP, new WDObjet[0]);
		assertEquals("RutaEntregaSP", this.app.lanceur.getTitle().toString());
		WDAPIFenetre.ferme(Appli.projet().mWD_WIN_RutaEntregaSP);
		// "Si": the goodbye toast, then the program ends (windows closed, activity finished, process killed)
		dialogos = Appli.responder(1);
		clicSalir();
		assertEquals(1, dialogos.size());
		assertEquals("Gracias por utilizar Zenvanix Connect POS.", ShadowToast.getTextOfLatestToast());
		assertNull(WDFenetre.getFenetreEnCours());
		assertTrue(this.app.lanceur.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void registrarGuardaUnaFilaDeLogPorLlamada()
	{
		int antes = Appli.filas("aplicativolog");
		GWDCAdministraLog log = new GWDCAdministraLog();
		for (String codigo : new String[] {"400", "401"})
		{
			assertTrue(log.fWD_registrar(new WDEntier4(Appli.ID_COMPANIA), new WDChaineA("Brisa Link"), new WDChaineA("SincronizaCliente"), new WDBooleen(true),
				new WDChaineA(codigo), new WDChaineA("SincronizaCliente"), new WDChaineA("Error de prueba " + codigo)).getBoolean());
		}
		assertEquals(antes + 2, Appli.filas("aplicativolog"));
		assertTrue(WDAPIHF.hLitRecherchePremier(Appli.fichier("aplicativolog"), WDAPIHF.getRubriqueSansCasseNiAccent("codigoerror"), new WDChaineA("401")).getBoolean());
		assertEquals("Error de prueba 401", Appli.rubrique("aplicativolog", "descripcion").getString());
		assertEquals("SincronizaCliente", Appli.rubrique("aplicativolog", "moduloafectado").getString());
		assertEquals(Appli.ID_COMPANIA, Appli.rubrique("aplicativolog", "idcompania").getInt());
	}

	@Test
	public void lanzarMuestraUnaNotificacion()
	{
		new GWDCADMNotificacion().fWD_lanzar(new WDChaineA("Sincronización Facturas"), new WDChaineA("Finalizó Exitosamente"));
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(nm).getAllNotifications().size());
		Notification n = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("Sincronización Facturas", n.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Finalizó Exitosamente", n.extras.getString(Notification.EXTRA_TEXT));
		assertEquals("Sincronización Facturas", n.tickerText.toString());
	}

	@Test
	public void ocultaKeyboardCierraElTeclado()
	{
		EditText campo = new EditText(this.app.lanceur);
		this.app.lanceur.addContentView(campo, new android.view.ViewGroup.LayoutParams(100, 50));
		campo.requestFocus();
		InputMethodManager imm = (InputMethodManager) this.app.lanceur.getSystemService(Context.INPUT_METHOD_SERVICE);
		imm.showSoftInput(campo, 0);
		assertTrue(shadowOf(imm).isSoftInputVisible());
		GWDCPCOL_GlobalProcedures.fWD_oCultaKeyboard();
		assertFalse(shadowOf(imm).isSoftInputVisible());
	}

	@Test
	public void conexionAInternetSegunLaRed()
	{
		assertTrue(GWDCPCOL_GlobalProcedures.fWD_conexionAInternet().getBoolean());
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).setActiveNetworkInfo(null);
		assertFalse(GWDCPCOL_GlobalProcedures.fWD_conexionAInternet().getBoolean());
	}

	@Test
	public void openBrowserAbreElNavegador()
	{
		GWDCPCOL_Java.OpenBrowser("https://facturas.example/descarga?clave=ZX9081");
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		assertEquals("https://facturas.example/descarga?clave=ZX9081", i.getDataString());
		assertTrue((i.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
	}
}
