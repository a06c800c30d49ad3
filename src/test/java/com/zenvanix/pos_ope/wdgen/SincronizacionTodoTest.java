package com.zenvanix.pos_ope.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIThread;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The full background sync, the first-run check and the offline client sync. */
@RunWith(RobolectricTestRunner.class)
public class SincronizacionTodoTest
{
	@Rule
	public final Appli app = Appli.licenciada();

	/** Runs the main thread's messages until the thread has ended. */
	static void esperarFin(String hilo) throws InterruptedException
	{
		for (int i = 0; i < 6000 && WDAPIThread.threadEtat(hilo).getInt() != -1; i++)
		{
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		}
		assertEquals(-1, WDAPIThread.threadEtat(hilo).getInt());
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void sincronizarDesdeServidorDescargaTodoEnSegundoPlano() throws Exception
	{
		// every optional step on (configuration as the server sends it), Dominican area code: document types too
		WDAPIHF.hLitPremier(Appli.fichier("configuracionpos"));
		for (String s : new String[] {"syncautoclientes", "syncautoarticulos", "syncautoformapago", "syncautonovedades", "syncautotipoidentificacion"})
		{
			Appli.rubrique("configuracionpos", s).setValeur("1");
		}
		Appli.rubrique("configuracionpos", "codigoarea").setValeur("809");
		WDAPIHF.hModifie(Appli.fichier("configuracionpos"));
		new GWDCAdministraUsuarios().fWD_asignarConfiguracionPOSAGlobales();
		// the company's favourite images on the FTP server
		try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(this.app.carpetaFtp, "ImagenesFavoritos.zip"))))
		{
			zip.putNextEntry(new ZipEntry("500.png"));
			zip.write("imagen 500".getBytes(StandardCharsets.UTF_8));
			zip.closeEntry();
		}

		List<String> dialogos = Appli.responder();
		GWDCPCOL_GlobalProcedures.fWD_sincronizarDesdeServidor();
		assertEquals(3, dialogos.size());
		assertTrue(dialogos.get(0), dialogos.get(0).startsWith("Va a iniciar el proceso de Sincronizar todos los datos"));
		assertEquals("Desea continuar con la operación?", dialogos.get(1));
		assertTrue(dialogos.get(2), dialogos.get(2).startsWith("Proceso de sincronización Iniciado correctamente"));

		// started again while it runs
		GWDCPCOL_GlobalProcedures.fWD_sincronizarDesdeServidor();
		assertEquals("Ya existe un proceso de sincronización en ejecución", ShadowToast.getTextOfLatestToast());

		esperarFin("SincronizacionTodoADM");

		// the persistent notification, as the foreground service showed it at each step
		List<String> pasos = new ArrayList<String>();
		List<Integer> porcentajes = new ArrayList<Integer>();
		for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null;)
		{
			Notification n = i.getParcelableExtra("fr.pcsoft.wdjava.notification.NOTIFICATION", Notification.class);
			pasos.add(n.extras.getString(Notification.EXTRA_TITLE) + ": " + n.extras.getString(Notification.EXTRA_TEXT)
				+ " " + n.extras.getInt(Notification.EXTRA_PROGRESS));
			porcentajes.add(n.extras.getInt(Notification.EXTRA_PROGRESS));
			assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
		}
		// (the thread may change it before ThreadPersistant shows it: the first steps may come together)
		assertTrue(pasos.toString(), pasos.size() >= 15);
		for (int i = 1; i < porcentajes.size(); i++)
		{
			assertTrue(pasos.toString(), porcentajes.get(i) >= porcentajes.get(i - 1));
		}
		assertEquals("Sincronizando Desde Servidor: Syn.Configuración Impresion 100% 100", pasos.get(pasos.size() - 1));

		// the final notification and toast; the persistent one is gone with the thread
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(nm).getAllNotifications().size());
		Notification fin = shadowOf(nm).getAllNotifications().get(0);
		assertEquals("Descarga Finalizada", fin.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Sincronización finalizada exitosamente", fin.extras.getString(Notification.EXTRA_TEXT));
		assertEquals("Sincronización finalizada exitosamente", ShadowToast.getTextOfLatestToast());

		// each step stored what the stand-in serves (prices: those of the user's sales centre)
		String[] ficheros = {"cliente", "centrocosto", "articulo", "formapago", "zcnovedad", "tipoidentificacion", "motivocambio", "tipodocumento",
			"precios", "resolucion", "clientefacturacion", "motivorutanoentrega", "tipogasto", "sugeridocliente", "puntoventaimpresion"};
		int[] filas = {2, 2, 3, 3, 2, 3, 2, 3, 3, 1, 2, 2, 3, 3, 2};
		for (int i = 0; i < ficheros.length; i++)
		{
			assertEquals(ficheros[i], filas[i], Appli.filas(ficheros[i]));
		}
		File imagen = new File(GWDPZenvanix_Connect.vWD_gsCurrentLocalDir.getString(), "500.png");
		assertEquals("imagen 500", new String(Files.readAllBytes(imagen.toPath()), StandardCharsets.UTF_8));
	}

	@Test
	public void validaPrimeraEjecucionSoloSinClientesOArticulos() throws Exception
	{
		// no data: the first-run question; "Si" goes to the sync without its notice, whose confirmation is cancelled
		List<String> dialogos = Appli.responder(1, 2);
		GWDCPCOL_GlobalProcedures.fWD_validaPrimeraEjecucion();
		assertEquals(2, dialogos.size());
		assertTrue(dialogos.get(0), dialogos.get(0).startsWith("Primera Ejecución del sistema"));
		assertEquals("Desea continuar con la operación?", dialogos.get(1));
		assertEquals(-1, WDAPIThread.threadEtat("SincronizacionTodoADM").getInt());
		// "No": the toast
		dialogos = Appli.responder(2);
		GWDCPCOL_GlobalProcedures.fWD_validaPrimeraEjecucion();
		assertEquals(1, dialogos.size());
		assertEquals("Sincronizaciòn Inicial Cancelada", ShadowToast.getTextOfLatestToast());
		// clients and articles there: no question
		Appli.agregar("cliente", "idcliente", 7, "cliente", "Tienda Siete");
		Appli.agregar("articulo", "idarticulo", 8, "articulo", "Gaseosa");
		dialogos = Appli.responder(1, 1, 1);
		GWDCPCOL_GlobalProcedures.fWD_validaPrimeraEjecucion();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, dialogos.size());
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void sincronizarClienteOfflineActualizaLosClientesEnUnHilo() throws Exception
	{
		// without clients nothing starts
		GWDCPCOL_GlobalProcedures.fWD_sincronizarClienteOffline();
		assertEquals(-1, WDAPIThread.threadEtat("SincronizaClientesOperativo").getInt());
		assertEquals(0, Appli.filas("cliente"));

		Appli.agregar("cliente", "idcliente", 7, "cliente", "Tienda Siete");
		GWDCPCOL_GlobalProcedures.fWD_sincronizarClienteOffline();
		esperarFin("SincronizaClientesOperativo");
		assertEquals(3, Appli.filas("cliente"));
		assertTrue(Appli.leer("cliente", "idcliente", 100));
		assertEquals("Tienda La Esquina", Appli.rubrique("cliente", "cliente").getString());
	}
}
