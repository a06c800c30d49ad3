package com.zenvanix.pos_ope.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Environment;
import android.telephony.TelephonyManager;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.database.hf.g;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;
import fr.pcsoft.wdjava.ws.WDWSManager;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import zenvanix.stubs.Backends;

/**
 * The program as the job tests run it: the back-ends' stand-ins on 127.0.0.1 (a private copy of
 * stubs/backends/data, a temporary FTP folder), the storage card mounted, the device's IMEI that of the stand-in user
 * vendedor1, the launcher Activity started. {@link #detrasDeLaLicencia()} then stores what a licensed login
 * stores (the licence stand-in refuses every login). A JUnit rule, started before each test (inside Robolectric's
 * sandbox, before the class's {@code @Before}) and stopped after it: {@code @Rule public final Appli app = new Appli();},
 * or {@link #licenciada()} / {@link #enLaVentanaDeSincronizacion()}.
 */
final class Appli extends ExternalResource
{
	/** The stand-in user (stubs/backends/data/usuarios.tsv) and the ids the server knows him by. */
	static final String LOGIN = "vendedor1", CLAVE = "clave1", IMEI = "356938035643809";
	static final int ID_COMPANIA = 1, ID_EMPLEADO = 10, ID_CENTRO_VENTA = 20, ID_PUNTO_VENTA = 30;
	static final String FTP_USUARIO = "zenvanix", FTP_CLAVE = "zenvanix";

	File datos;
	File carpetaFtp;
	Backends backends;
	GWDPZenvanix_Connect.WDLanceur lanceur;
	/** What {@link #before()} does once the program started: begin behind the licence, then open the sync window. */
	private boolean licencia, sincronizacion;

	/** The program started behind the licence. */
	static Appli licenciada()
	{
		Appli a = new Appli();
		a.licencia = true;
		return a;
	}

	/** The program started behind the licence, WIN_SincronizacionSP open (its lists get the progress lines). */
	static Appli enLaVentanaDeSincronizacion()
	{
		Appli a = licenciada();
		a.sincronizacion = true;
		return a;
	}

	/** Starts the stand-ins and the program. */
	@Override
	protected void before() throws Exception
	{
		this.datos = Files.createTempDirectory("datos").toFile();
		for (File f : new File("stubs/backends/data").listFiles())
		{
			Files.copy(f.toPath(), new File(this.datos, f.getName()).toPath());
		}
		this.carpetaFtp = Files.createTempDirectory("ftp").toFile();
		this.backends = new Backends(this.datos, this.carpetaFtp, FTP_USUARIO, FTP_CLAVE);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		TelephonyManager tm = (TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setImei(IMEI);
		this.lanceur = Robolectric.buildActivity(GWDPZenvanix_Connect.WDLanceur.class).setup().get();
		if (this.licencia)
		{
			detrasDeLaLicencia();
		}
		if (this.sincronizacion)
		{
			ventana();
		}
	}

	static GWDPZenvanix_Connect projet()
	{
		return GWDPZenvanix_Connect.getInstance();
	}

	/** A data file by its name. */
	static g fichier(String nom)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	/** An item of the data file's current record. */
	static WDObjet rubrique(String fichier, String rubrique)
	{
		return fichier(fichier).getRubriqueSansCasseNiAccent(rubrique);
	}

	/**
	 * The mode of the calls to ZF_POS_V1: "S" plain, "N" encrypted. The app sends plain data only where it runs on
	 * the emulator (gbFuncionandoSobreEmulador) or the caller asks for it; on a device it encrypts ("N", the default).
	 */
	void modo(String sn)
	{
		projet().vWD_gbFuncionandoSobreEmulador.setValeur("S".equals(sn));
	}

	/**
	 * Begins behind the licence: stores what fWD_validaUsuario's success branch ("11") stores for the stand-in user
	 * (the configuracionpos row with the stand-ins' addresses; the licence client pointed at its stand-in as
	 * trtInitProjet does from wslicenciaseleccionado), calls asignarConfiguracionPOSAGlobales, then registers the
	 * day's validity and the employee, sales centre and point of sale as that branch does.
	 */
	void detrasDeLaLicencia()
	{
		GWDPZenvanix_Connect p = projet();
		GWDPZenvanix_Connect.vWD_gsLogin.setValeur(LOGIN);
		GWDPZenvanix_Connect.vWD_gsPassword.setValeur(CLAVE);
		String[][] valores = {
			{"idcompania", "" + ID_COMPANIA}, {"compania", "Distribuidora Prueba"}, {"nitcompania", "900123456"},
			{"direccion", "Calle 1 # 2-3"}, {"telefono", "5550100"}, {"cvcodigo", "CV20"}, {"pvcodigo", "PV30"},
			{"webservice", this.backends.pos.getUrl()}, {"wsfidelizador", this.backends.fidelizador.getUrl()},
			{"ftpserver", this.backends.ftp.getHote()}, {"ftpport", "" + this.backends.ftp.getPort()}, {"ftptimeout", "20"},
			{"ftpuser", FTP_USUARIO}, {"ftppassword", FTP_CLAVE}, {"ftpdirectory", "/"}, {"ftppassive", "1"},
		};
		WDAPIHF.hLitPremier(fichier("configuracionpos"));
		for (String[] v : valores)
		{
			rubrique("configuracionpos", v[0]).setValeur(v[1]);
		}
		WDAPIHF.hModifie(fichier("configuracionpos"));
		licenciaLocal();
		GWDCAdministraUsuarios au = new GWDCAdministraUsuarios();
		au.fWD_asignarConfiguracionPOSAGlobales();
		WDObjet no = new WDBooleen(false);
		au.fWD_registraUsuarioValidezDia(new WDChaineA("" + ID_COMPANIA), new WDChaineA(LOGIN), new WDChaineA(CLAVE), new WDChaineA(IMEI), no);
		au.fWD_verificaCreaEmpleado(new WDEntier4(ID_EMPLEADO), new WDEntier4(ID_CENTRO_VENTA), new WDEntier4(1234567), new WDChaineA("E10"), new WDChaineA("Vendedor Uno"), no);
		au.fWD_verificaCreaCentroVenta(new WDEntier4(ID_CENTRO_VENTA), new WDChaineA("Centro Norte"), new WDChaineA("1"), new WDChaineA("900123456"), p.vWD_gbActivarMensajesDebug,
			new WDChaineA("" + ID_PUNTO_VENTA), new WDEntier4(1));
		au.fWD_verificaCreaPuntoVenta(new WDEntier4(ID_CENTRO_VENTA), new WDEntier4(ID_PUNTO_VENTA), new WDChaineA("P30"), new WDChaineA("Punto Treinta"), new WDChaineA("30"),
			p.vWD_gbActivarMensajesDebug);
	}

	/**
	 * Adds a record to a data file as a window would: items by name, then values ("item", value, "item", value ...);
	 * an int or boolean value is given as such, any other as its text.
	 */
	static void agregar(String fichier, Object... rubriquesValeurs)
	{
		WDAPIHF.hRaz(fichier(fichier));
		for (int i = 0; i < rubriquesValeurs.length; i += 2)
		{
			Object v = rubriquesValeurs[i + 1];
			WDObjet r = rubrique(fichier, (String) rubriquesValeurs[i]);
			if (v instanceof Integer)
			{
				r.setValeur(((Integer) v).intValue());
			}
			else if (v instanceof Boolean)
			{
				r.setValeur(((Boolean) v).booleanValue());
			}
			else
			{
				r.setValeur(String.valueOf(v));
			}
		}
		if (!WDAPIHF.hAjoute(fichier(fichier)).getBoolean())
		{
			throw new IllegalStateException("hAjoute " + fichier + ": " + WDAPIHF.hErreur());
		}
	}

	/**
	 * Answers the next dialogs the code opens on the main thread (the code waits for the answer), in order, with the
	 * buttons given (1 the first, 2 the second, 3 the third); with no button given, every dialog with its first button.
	 * Gives their messages in order.
	 */
	static List<String> responder(final int... botones)
	{
		final List<String> mensajes = new ArrayList<String>();
		final int[] tipos = {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_NEUTRAL};
		final Handler principal = new Handler(Looper.getMainLooper());
		principal.post(new Runnable()
		{
			@Override
			public void run()
			{
				AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
				if ((botones.length == 0 || mensajes.size() < botones.length) && d != null && d.isShowing())
				{
					mensajes.add(String.valueOf(shadowOf(d).getMessage()));
					d.getButton(botones.length == 0 ? DialogInterface.BUTTON_POSITIVE : tipos[botones[mensajes.size() - 1] - 1]).performClick();
					principal.post(this);
				}
			}
		});
		return mensajes;
	}

	/**
	 * The licence server chosen in the settings is the stand-in: configuracionpos.wslicenciaseleccionado, and the
	 * licence client's address set from it as trtInitProjet does.
	 */
	void licenciaLocal()
	{
		WDAPIHF.hLitPremier(fichier("configuracionpos"));
		rubrique("configuracionpos", "wslicenciaseleccionado").setValeur(this.backends.licenciamiento.getUrl());
		WDAPIHF.hModifie(fichier("configuracionpos"));
		WDWSManager.getClientWS("ZF_Licenciamiento", "ZF_Licenciamiento").setProp(EWDPropriete.PROP_ADRESSE, rubrique("configuracionpos", "wslicenciaseleccionado"));
	}

	/** Opens WIN_SincronizacionSP, the window whose buttons start the downloads and uploads, and returns it. */
	static GWDFWIN_SincronizacionSP ventana()
	{
		GWDPZenvanix_Connect p = projet();
		WDAPIFenetre.ouvreFille(p.mWD_WIN_SincronizacionSP, new WDObjet[0]);
		return p.mWD_WIN_SincronizacionSP;
	}

	/** WIN_SincronizacionSP's progress list. */
	static WDListe log()
	{
		return projet().mWD_WIN_SincronizacionSP.mWD_LIST_LogEjecucionSincronizacion;
	}

	/** WIN_SincronizacionSP's list of the rows synchronised. */
	static WDListe datos()
	{
		return projet().mWD_WIN_SincronizacionSP.mWD_LIST_DatosSincronizados;
	}

	/** The lines of a list of a window, as the code filled it. */
	static List<String> lineas(WDListe lista)
	{
		List<String> l = new ArrayList<String>();
		for (int i = 1; i <= lista.getNbElements(); i++)
		{
			l.add(lista.getElement(i));
		}
		return l;
	}

	/**
	 * The arguments that begin the calls to ZF_POS_V1: login, IMEI, password and the "no encryption" flag ("S" mode:
	 * the caller asks for plain data; "N": encrypted).
	 */
	static WDObjet[] args(String clave, String modo)
	{
		return new WDObjet[] {new WDChaineA(LOGIN), new WDChaineA(IMEI), new WDChaineA(clave), new WDBooleen("S".equals(modo))};
	}

	/** A text argument of a WLanguage procedure. */
	static WDObjet texto(String s)
	{
		return new WDChaineA(s);
	}

	/** The number of records of a data file. */
	static int filas(String fichier)
	{
		return WDAPIHF.hNbEnr(fichier(fichier)).getInt();
	}

	/** The rows of a data file, the items joined by "|", in the (numeric) order of the first item. */
	static List<String> filas(String fichier, String... rubriques)
	{
		g f = fichier(fichier);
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

	/** Reads the record of the file whose item has that value; false if there is none. */
	static boolean leer(String fichier, String rubrique, int valor)
	{
		return WDAPIHF.hLitRecherchePremier(fichier(fichier), WDAPIHF.getRubriqueSansCasseNiAccent(rubrique), new WDEntier4(valor)).getBoolean();
	}

	/** Stops the stand-ins and removes their folders. */
	@Override
	protected void after()
	{
		this.backends.arreter();
		for (File d : new File[] {this.datos, this.carpetaFtp})
		{
			try (Stream<Path> s = Files.walk(d.toPath()))
			{
				s.sorted((a, b) -> b.compareTo(a)).forEach(x -> x.toFile().delete());
			}
			catch (IOException e)
			{
				throw new UncheckedIOException(e);
			}
		}
	}
}
