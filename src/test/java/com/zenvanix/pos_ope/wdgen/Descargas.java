package com.zenvanix.pos_ope.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;

import org.robolectric.shadows.ShadowAlertDialog;

import zenvanix.stubs.ZfPosV1;

/** What the download tests (jobs 9-13) share: the sync window, the call's arguments, the stand-in's rows, the dialogs. */
final class Descargas
{
	private Descargas()
	{
	}

	/** Opens WIN_SincronizacionSP, the window whose buttons start the downloads, and returns it. */
	static GWDFWIN_SincronizacionSP ventana()
	{
		GWDPZenvanix_Connect p = Appli.projet();
		WDAPIFenetre.ouvreFille(p.mWD_WIN_SincronizacionSP, new WDObjet[0]);
		return p.mWD_WIN_SincronizacionSP;
	}

	/**
	 * The first four arguments of every download: login, IMEI, password and the "no encryption" flag ("S" mode: the
	 * caller asks for plain data; "N": encrypted).
	 */
	static WDObjet[] args(String clave, String modo)
	{
		return new WDObjet[] {new WDChaineA(Appli.LOGIN), new WDChaineA(Appli.IMEI), new WDChaineA(clave), new WDBooleen("S".equals(modo))};
	}

	/** Adds copies of the stand-in file's first row, with the ids desde..hasta in the first column and in column col. */
	static void copias(ZfPosV1.Tabla t, int col, int desde, int hasta)
	{
		for (int i = desde; i <= hasta; i++)
		{
			String[] f = t.filas.get(0).clone();
			f[0] = "" + i;
			f[col] = "" + i;
			t.agregar(f);
		}
	}

	/** A list of the window, read as the code fills it. */
	static final class Lista
	{
		private final WDListe liste;
		private int leidas;

		Lista(WDListe liste)
		{
			this.liste = liste;
		}

		/** The lines added since the last call. */
		List<String> nuevas()
		{
			List<String> r = new ArrayList<String>();
			for (int n = this.liste.getNbElements(); this.leidas < n; )
			{
				r.add(this.liste.getElement(++this.leidas));
			}
			return r;
		}
	}

	static int filas(String fichier)
	{
		return WDAPIHF.hNbEnr(Appli.fichier(fichier)).getInt();
	}

	/** Reads the record of the file whose item has that value; false if there is none. */
	static boolean leer(String fichier, String rubrique, int valor)
	{
		return WDAPIHF.hLitRecherchePremier(Appli.fichier(fichier), WDAPIHF.getRubriqueSansCasseNiAccent(rubrique), new WDEntier4(valor)).getBoolean();
	}

	/**
	 * The user answering the dialogs while the code waits: every dialog shown is answered with its first button, and
	 * its message recorded. {@link #close()} stops answering.
	 */
	static final class Usuario implements AutoCloseable
	{
		final List<String> mensajes = Collections.synchronizedList(new ArrayList<String>());
		private final Map<AlertDialog, Boolean> vistos = new IdentityHashMap<AlertDialog, Boolean>();
		private final Thread thread;

		Usuario()
		{
			final Handler principal = new Handler(Looper.getMainLooper());
			this.thread = new Thread(() -> {
				while (!Thread.currentThread().isInterrupted())
				{
					principal.post(this::contestar);
					try
					{
						Thread.sleep(50);
					}
					catch (InterruptedException e)
					{
						return;
					}
				}
			});
			this.thread.setDaemon(true);
			this.thread.start();
		}

		private void contestar()
		{
			AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
			if (d != null && d.isShowing() && this.vistos.put(d, true) == null)
			{
				this.mensajes.add(shadowOf(d).getMessage().toString());
				d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			}
		}

		@Override
		public void close() throws InterruptedException
		{
			this.thread.interrupt();
			this.thread.join();
		}
	}
}
