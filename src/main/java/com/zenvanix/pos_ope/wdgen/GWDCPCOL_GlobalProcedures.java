/*
 * Holds the application's global procedures as one static collection that the runtime starts with
 * init and closes with term. The procedures cover local database upkeep, GPS status and position
 * capture with per-shift tracking, and two-way synchronisation with the ZF_POS_V1 web service.
 * Incoming XML batches are parsed into local HF files, and there are string helpers for printed
 * layouts. Most procedures run their body between initExecProcGlobale and finExecProcGlobale on
 * the shared instance. Many turn on automatic non-fatal error handling, so failures reach catch
 * blocks that write to the shared log object. Login, device id, password, emulator flag,
 * connection ids and the device position are globals on the project singleton that many procedures
 * both read and write.
 */
package com.zenvanix.pos_ope.wdgen;
import android.util.DisplayMetrics;
import android.util.Log;
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINet;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ws.WDWSManager;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.ws.WDWSClient;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import java.util.List;


/**
 * Extends the runtime's procedure collection; all procedures are static and share one instance,
 * and the runtime finds them through the collection name returned by getNomCollection.
 */
class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid
{
	// Support mode Debug.
	public static boolean InDebugMode = true;
	
	/**
	 * getProjet and getEnsemble both hand the runtime the same project singleton, which also holds
	 * the globals that these procedures read and write.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPZenvanix_Connect.getInstance();
	}
	
	/**
	 * Created when the class loads. Every procedure starts and ends its run through this object,
	 * and init and term use it for the collection's declaration and termination phases.
	 */
	private static final GWDCPCOL_GlobalProcedures ms_instance = new GWDCPCOL_GlobalProcedures();
	
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPZenvanix_Connect.getInstance();
	}
	
	public static final GWDCPCOL_GlobalProcedures getInstance()
	{
		return ms_instance;
	}
	
	/**
	 * Runs the declaration phase on the singleton and then closes it with
	 * finDeclarationCollection; the runtime calls this before any procedure of the collection is
	 * used.
	 */
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}
	
	/**
	 * Mirror of init for shutdown: the termination phase runs on the same singleton and is closed
	 * with finTerminaisonCollection.
	 */
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}
	
	// Procedure globale ActualizacionBD.
	public static WDObjet fWD_actualizacionBD(WDObjet pWD_nuevaVersionBD, WDObjet pWD_guardarVersionAnterior)
	{
		// Decides whether the local database moves to a new version by comparing
		// pWD_nuevaVersionBD with the versionactual field of the first controlarchivosbd record.
		// It returns true when the new version is accepted, and false when the versions match or
		// no control record exists. A lower version, or a write that fails, ends the program with
		// a message instead of returning. A caught runtime error returns a WDVoid.
		ms_instance.initExecProcGlobale("ActualizacionBD");
		// Turns on the runtime's automatic handling of non-fatal errors for this procedure, so HF
		// failures inside the try surface in the WDErreurNonFatale catch below instead of only as
		// return values.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			// Starts false and stays false when no control record is found or when the versions
			// are equal; only the upgrade branches set it to true.
			WDObjet vWD_bRetorno = new WDBooleen();
			// traiterParametre binds each argument to its position and declared type; the
			// procedure then works on the returned objects rather than on the raw arguments passed
			// in.
			pWD_nuevaVersionBD = WDParametre.traiterParametre(pWD_nuevaVersionBD,1,false,8);
			pWD_guardarVersionAnterior = WDParametre.traiterParametre(pWD_guardarVersionAnterior,2,false,1);
			try
			{
				// Clears the record buffer before reading, so no values left from an earlier read
				// of controlarchivosbd can take part in the comparison if the read finds nothing.
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd"));
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd"));
				// Only the first record is consulted, so the file is used as a single control row.
				// With no record the result stays false and nothing is written.
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd")).getBoolean())
				{
					// Equal versions mean there is nothing to do: the result is false and the
					// control record is left untouched.
					if (pWD_nuevaVersionBD.opEgal(WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd").getRubriqueSansCasseNiAccent("versionactual")))
					{
						vWD_bRetorno.setValeur(false);
					}
					else
					{
						// opSup compares the new version against the stored one. For example, new
						// 5 over stored 4 takes this branch, while new 3 over stored 4 falls to
						// the else below and ends the program.
						if (pWD_nuevaVersionBD.opSup(WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd").getRubriqueSansCasseNiAccent("versionactual")))
						{
							// The second parameter decides whether the record is rewritten at all.
							// With it false, the upgrade is reported without storing anything.
							if (pWD_guardarVersionAnterior.getBoolean())
							{
								// Order matters here: the stored current version must be copied
								// into versionanterior before versionactual is overwritten.
								// Otherwise both fields would end up holding the new value. With
								// stored 4 and new 5, the record ends with anterior 4 and actual
								// 5.
								WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd").getRubriqueSansCasseNiAccent("versionanterior").setValeur(WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd").getRubriqueSansCasseNiAccent("versionactual"));
								WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd").getRubriqueSansCasseNiAccent("versionactual").setValeur(pWD_nuevaVersionBD);
								// A failed write ends the program with a two-part message instead
								// of returning false, so a caller never receives a failed upgrade
								// as an ordinary result.
								if (!WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd")).getBoolean())
								{
									WDAPIVM.finProgramme(new WDObjet[] {(new WDChaineA("No se logro guardar los cambios de nueva versión de Base de datos.")),(new WDChaineA("Informe de este error a su area de HELPDESK."))});
								}
								else
								{
									vWD_bRetorno.setValeur(true);
								}
							}
							else
							{
								// With the keep-previous flag off, the procedure reports an
								// accepted upgrade without writing anything to the control record.
								vWD_bRetorno.setValeur(true);
							}
						}
						else
						{
							// A new version lower than the stored one is treated as fatal and
							// stops the program with a two-part message.
							WDAPIVM.finProgramme(new WDObjet[] {(new WDChaineA("La versión de la Base de datos debe ser mayor a la anterior.")),(new WDChaineA("Informe de este error a su area de HELPDESK."))});
						}
					}
				}
			}
			catch(WDErreurNonFatale __e)
			{
				// Any caught runtime error returns a WDVoid named after the procedure instead of
				// the boolean, so callers receive a non-boolean object on failure.
				return new WDVoid("fWD_actualizacionBD");
			}
			catch(WDException e)
			{
				return new WDVoid("fWD_actualizacionBD");
			}
			return vWD_bRetorno;
		}
		finally
		{
			// Runs on every return path of the procedure, including the returns from the catch
			// blocks, so the procedure context is always closed.
			finExecProcGlobale();
		}
	}
	
	
	// Procedure globale AbrirArchivos.
	public static void fWD_abrirArchivos()
	{
		// Prepares every HF file for use. All files (*) are pointed at the directory held in
		// gsRutaArchivos and given one password, then any file that does not exist yet is created.
		// The directory and the password must be in place before hCreationSiInexistant runs,
		// because that call opens or creates the files using them.
		ms_instance.initExecProcGlobale("AbrirArchivos");
		// With automatic non-fatal handling on, an HF failure ends up in the empty catch blocks
		// below, so the error dialog is the only visible feedback.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			// The * applies the change to every file described in the analysis, not to a single
			// one.
			WDAPIHF.hChangeRep((new WDChaineA("*")),(GWDPZenvanix_Connect.getInstance().vWD_gsRutaArchivos).getString());
			// Applies the same password to every file; it has to come before the create-or-open
			// call so that existing protected files can be opened.
			WDAPIHF.hPasse((new WDChaineA("*")),(new WDChaineA("CHANGE_ME_HF_PASSWORD")).getString());
			// opEgal(false)!=false reads as "the call returned false"; only then is the HF error
			// text shown to the user.
			if (WDAPIHF.hCreationSiInexistant(new WDChaineA("*")).opEgal(false)!=false)
			{
				WDAPIDialogue.erreur(((new WDChaineA("HyperFileSQL error: "))).opPlus(WDAPIHF.hErreurInfo()).getString());
			}
		}
		catch(WDErreurNonFatale __e)
		{
			// rien à faire
		}
		catch(WDException e)
		{
			// rien à faire
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	/**
	 * Classifies the device as a tablet from the physical length of the shorter screen side. It
	 * divides the smaller pixel dimension by densityDpi to get inches. For example, 1200 px at 240
	 * dpi gives 5.0 inches and counts as a tablet, while 720 px at 320 dpi gives 2.25 inches and
	 * does not. Any failure to get the metrics, such as no current activity, yields false.
	 */
	public static boolean InTabletMode(){
		DisplayMetrics metrics;
		try {
			metrics = getCurrentActivity().getResources().getDisplayMetrics();
		} catch (Exception e) {
			return false ;
		}
		// Using the shorter side makes the result the same in portrait and landscape orientation.
		int  pixels = Math.min(metrics.widthPixels, metrics.heightPixels);
		int dpiPixels = metrics.densityDpi; 
		// The float cast keeps the fraction; integer division would turn 2.25 into 2 and could
		// also shift borderline cases.
		float inches = (float) pixels / dpiPixels;

		// Exactly 3 inches still counts as a phone; a tablet needs strictly more than 3.
		if(inches <= 3){
			return false ;
		} else {
			return true ;
		}
	}	

	// Respuesta del servidor "codigo,cantidad,XML": el XML es todo lo que sigue a la segunda coma (puede tener comas)
	public static WDObjet fWD_extraeXmlDeRespuesta(WDObjet pWD_respuesta)
	{
		String s = pWD_respuesta.getString();
		// The inner indexOf finds the first comma, and the outer search starts just after it to
		// find the second. For "12,3,<a>x,y</a>" the second comma is at index 4 and the result is
		// "<a>x,y</a>", so commas inside the XML are kept. With only one comma p is -1. With none,
		// the inner call gives -1, the search starts at 0 and again finds nothing.
		int p = s.indexOf(',', s.indexOf(',') + 1);
		// Returns an empty Unicode string when there is no second comma. The helper does not go
		// through initExecProcGlobale and touches no global state.
		return new WDChaineU(p < 0 ? "" : s.substring(p + 1));
	}
	
	// Procedure globale DebugTrace.
	public static void fWD_debugTrace(WDObjet pWD_texto)
	{
		// Writes a trace line only outside the simulator. TraceDebugAndroid adds the InDebugMode
		// gate, so both conditions must hold for anything to reach the Android log.
		ms_instance.initExecProcGlobale("DebugTrace");
		try
		{
			// The text argument is bound as a string before use, so numbers or other values passed
			// in are logged in their text form.
			pWD_texto = WDParametre.traiterParametre(pWD_texto,1,false,19);
			if (!WDAPIVM.enModeSimulateur().getBoolean()){
				TraceDebugAndroid(pWD_texto.getString());
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	/**
	 * Writes directly to Log.d under the PR_FilePrint tag when InDebugMode is true. It has no
	 * simulator check, so callers that use it directly log in every environment.
	 */
	public static void TraceDebugAndroid(String pWD_texto){
		if (InDebugMode){
			Log.d("PR_FilePrint", pWD_texto);           
		}
	}
	
	// Procedure globale ConexionAInternet.
	public static WDObjet fWD_conexionAInternet()
	{
		// Reports connectivity as a WDBooleen taken from internetConnecte. A runtime error is
		// logged through the shared log object with code 400 and answered as false, so callers
		// always get a boolean back.
		ms_instance.initExecProcGlobale("ConexionAInternet");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			try
			{
				// The result is turned into a new boolean object instead of returning the
				// runtime's value directly, which keeps the return type the same in every branch.
				if (WDAPINet.internetConnecte().getBoolean())
				{
					return new WDBooleen(true);
				}
				else
				{
					return new WDBooleen(false);
				}
			}
			catch(WDErreurNonFatale __e)
			{
				// A failure while checking is written to the shared log with code 400 and the
				// runtime's error text, then reported as no connection.
				GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.<GWDCAdministraLog>checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,GWDPZenvanix_Connect.getInstance().vWD_gsVersion,(new WDChaineA("ConexionAInternet")),new WDBooleen(true),(new WDChaineA("400")),(new WDChaineA("ConexionAInternet")),((new WDChaineA("Error ")).opPlus(WDAPIVM.erreurInfo(19))));
				return new WDBooleen(false);
			}
			catch(WDException e)
			{
				GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.<GWDCAdministraLog>checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,GWDPZenvanix_Connect.getInstance().vWD_gsVersion,(new WDChaineA("ConexionAInternet")),new WDBooleen(true),(new WDChaineA("400")),(new WDChaineA("ConexionAInternet")),((new WDChaineA("Error ")).opPlus(WDAPIVM.erreurInfo(19))));
				return new WDBooleen(false);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	// Procedure globale BuscaTipoEmision.
	public static WDObjet fWD_buscaTipoEmision()
	{
		// Asks the ZF_POS_V1 service, method ECUConsultaTipoEmision, for the emission settings. On
		// success it stores emission type, environment type and numeric code in globals, and type
		// and environment also in the first configuracionpos record. It then checks local
		// prerequisites: type 2 needs rows from the contingency sequence query and type 3 needs a
		// non-empty resolucion file. It returns false when that prerequisite is missing and true
		// otherwise.
		ms_instance.initExecProcGlobale("BuscaTipoEmision");
		try
		{
			WDObjet vWD_sRetorno = new WDChaineA();
			WDObjet vWD_sRespuesta = new WDChaineA();
			// On a real device the login, device id and password are encrypted, the request
			// carries N and the reply is decrypted. On the emulator the plain values are sent with
			// S and the reply is used as it comes.
			if (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)!=false)
			{
				vWD_sRespuesta.setValeur(WDWSManager.getClientWS((new WDChaineA("ZF_POS_V1")).getString(),(new WDChaineA("ZF_POS_V1")).getString()).invoquerMethode("ECUConsultaTipoEmision",new WDObjet[] {GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptar(GWDPZenvanix_Connect.getInstance().vWD_gsLogin),GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptar(GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo),GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptar(GWDPZenvanix_Connect.getInstance().vWD_gsPassword),(new WDChaineA("N"))}));
				vWD_sRespuesta.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarParaAndroid(vWD_sRespuesta));
			}
			else
			{
				vWD_sRespuesta.setValeur(WDWSManager.getClientWS((new WDChaineA("ZF_POS_V1")).getString(),(new WDChaineA("ZF_POS_V1")).getString()).invoquerMethode("ECUConsultaTipoEmision",new WDObjet[] {GWDPZenvanix_Connect.getInstance().vWD_gsLogin,GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo,GWDPZenvanix_Connect.getInstance().vWD_gsPassword,(new WDChaineA("S"))}));
			}
			// The reply is pipe-separated: field 1 is the status code and fields 2 to 4 feed the
			// globals. For example "12|1|2|1234" stores emission type 1, environment 2 and numeric
			// code 1234.
			vWD_sRetorno.setValeur(WDAPIChaine.extraitChaine(vWD_sRespuesta,1,(new WDChaineA("|"))));
			// Any code other than 12 is shown as a toast with its text from HallarTextoMensaje,
			// and the globals and the configuration record keep their previous values.
			if (vWD_sRetorno.opDiff("12"))
			{
				WDAPIToast.toastAffiche(GWDCPCOL_GlobalProcedures.fWD_hallarTextoMensaje(vWD_sRetorno).getString(),1,1,1);
			}
			else
			{
				GWDPZenvanix_Connect.getInstance().vWD_gnTipoEmision.setValeur(WDAPIChaine.extraitChaine(vWD_sRespuesta,2,(new WDChaineA("|"))));
				GWDPZenvanix_Connect.getInstance().vWD_gsTipoAmbiente.setValeur(WDAPIChaine.extraitChaine(vWD_sRespuesta,3,(new WDChaineA("|"))));
				GWDPZenvanix_Connect.getInstance().vWD_gsCodigonumerico.setValeur(WDAPIChaine.extraitChaine(vWD_sRespuesta,4,(new WDChaineA("|"))));
				// Positions on the first configuracionpos record; the two fields below are written
				// into that record only.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"));
				// The emission type is stored as text converted from the numeric global, while the
				// environment type is stored exactly as received.
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("tipoemision").setValeur(WDAPINum.numeriqueVersChaine(GWDPZenvanix_Connect.getInstance().vWD_gnTipoEmision));
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("tipoambiente").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gsTipoAmbiente);
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"));
			}
			// These checks read the global emission type, so after a non-success reply they still
			// run with whatever value the global held before.
			if (GWDPZenvanix_Connect.getInstance().vWD_gnTipoEmision.opEgal(2)!=false)
			{
				// Runs the contingency sequence query for the configuration record's cvcodigo and
				// pvcodigo; no rows means type 2 cannot proceed and the procedure answers false.
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconsecutivoscontingencia"),new WDEntier4(0),new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("cvcodigo"),WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("pvcodigo"),WDObjet.NULL,new WDEntier4(0)});
				if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconsecutivoscontingencia")).opEgal(0)!=false)
				{
					return new WDBooleen(false);
				}
			}
			else
			{
				if (GWDPZenvanix_Connect.getInstance().vWD_gnTipoEmision.opEgal(3)!=false)
				{
					// Type 3 needs at least one resolution record on the device; an empty file
					// gives false.
					if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("resolucion")).opEgal(0)!=false)
					{
						return new WDBooleen(false);
					}
				}
			}
			// Reached for any other emission type, for a type whose prerequisite is present, and
			// after a non-success reply whose stored type needs no check.
			return new WDBooleen(true);
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	// Procedure globale HallarTextoMensaje.
	public static WDObjet fWD_hallarTextoMensaje(WDObjet pWD_codigo)
	{
		// Finds the message text for a code by building the name M followed by the code and
		// resolving it at run time through indirection. Code 12, for example, reads the element
		// named M12. A name that cannot be resolved yields an empty string instead of an error.
		ms_instance.initExecProcGlobale("HallarTextoMensaje");
		try
		{
			WDObjet vWD_sRetorno = new WDChaineA();
			WDObjet vWD_sVariable = new WDChaineA();
			pWD_codigo = WDParametre.traiterParametre(pWD_codigo,1,false,19);
			try
			{
				// The name is built by string concatenation, so a code such as "0012" gives M0012,
				// which is a different name from M12.
				vWD_sVariable.setValeur(((new WDChaineA("M"))).opPlus(pWD_codigo));
				// Indirection resolves the built name only at run time; nothing links the codes
				// and message names at compile time, so a missing message only shows up as an
				// empty result.
				vWD_sRetorno.setValeur(WDIndirection.get(vWD_sVariable.getString(), 5));
			}
			catch(WDException e)
			{
				// A failed lookup turns into an empty text, which callers then display as is.
				vWD_sRetorno.setValeur("");
			}
			finally
			{
				// Resets the runtime's exception state on every path, so a failed lookup does not
				// surface later in the caller.
				WDException.reset();
			}
			return vWD_sRetorno;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	// Procedure globale GPSObtenerEstatus.
	public static WDObjet fWD_gPSObtenerEstatus(WDObjet pWD_forzacion)
	{
		// Returns a status text for the GPS. When forcing is requested or the app runs on the
		// emulator, the answer is always "GPS Activado". Otherwise the runtime's gpsEtat code 1 to
		// 5 is mapped to five fixed texts. A code outside 1 to 5 leaves the text empty, and any
		// runtime error gives "GPS Desactivado".
		ms_instance.initExecProcGlobale("GPSObtenerEstatus");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			// Holds the raw state code; it stays 0 when the hardware is not queried, which the
			// debug message below shows as is.
			WDObjet vWD_nEstador = new WDEntier4();
			WDObjet vWD_sRespuesta = new WDChaineA();
			// The argument is bound as a boolean; the overload without arguments passes false.
			pWD_forzacion = WDParametre.traiterParametre(pWD_forzacion,1,true,1);
			try
			{
				GWDPZenvanix_Connect.getInstance();
				// Non-short-circuit |: both flags are read, and either one skips the hardware
				// query. The emulator flag is read through the project class after getInstance has
				// been called.
				if (pWD_forzacion.getBoolean()|GWDPZenvanix_Connect.vWD_gbFuncionandoSobreEmulador.getBoolean())
				{
					vWD_sRespuesta.setValeur("GPS Activado");
				}
				else
				{
					WDAPIVM.multitache(new WDEntier4(-20));
					// The state is read only after the multitache call above, and its numeric
					// value is kept in vWD_nEstador for the mapping and the debug message.
					vWD_nEstador.setValeur(WDAPIGPS.gpsEtat());
					if (vWD_nEstador.opEgal(1)!=false)
					{
						vWD_sRespuesta.setValeur("GPS Activado");
					}
					else
					{
						if (vWD_nEstador.opEgal(2)!=false)
						{
							vWD_sRespuesta.setValeur("GPS Desactivado");
						}
						else
						{
							if (vWD_nEstador.opEgal(3)!=false)
							{
								vWD_sRespuesta.setValeur("GPS Fuera de Servicio");
							}
							else
							{
								if (vWD_nEstador.opEgal(4)!=false)
								{
									vWD_sRespuesta.setValeur("GPS No Disponible");
								}
								else
								{
									if (vWD_nEstador.opEgal(5)!=false)
									{
										vWD_sRespuesta.setValeur("GPS Disponible");
									}
								}
							}
						}
					}
				}
				// With debug messages on, the raw state code is shown, not the mapped text; in
				// forced or emulator mode it shows 0 because the state was never read.
				if (GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug.getBoolean())
				{
					WDAPIDialogue.info(((new WDChaineA("Estado GPS: "))).opPlus(vWD_nEstador).getString());
				}
			}
			catch(WDErreurNonFatale __e)
			{
				// Any non-fatal error, for example a GPS call that fails, is reported as disabled
				// rather than passed on.
				vWD_sRespuesta.setValeur("GPS Desactivado");
			}
			catch(WDException e)
			{
				vWD_sRespuesta.setValeur("GPS Desactivado");
			}
			return vWD_sRespuesta;
		}
		finally
		{
			finExecProcGlobale();
		}
	}
	
	// Surcharge de la procédure précédente.
	public static WDObjet fWD_gPSObtenerEstatus()
	{
		// Form without arguments: the same procedure without forcing, so on a device the real GPS
		// state is queried.
		return fWD_gPSObtenerEstatus(new WDBooleen(false));
	}

  
  /**
   * Runs a tracking loop for the active device shift. Each pass checks the shift through a new
   * shift manager. While a non-zero shift id is active, it reads a GPS fix, stores it through
   * GPSSeguimientoProc, uploads pending points when online and then waits. The loop ends when the
   * check fails or the id is 0; it then logs the stop and removes the main notification. Errors
   * are logged, and any other throwable is thrown again unchecked.
   */
  public static void fWD_seguimientoActivar() {
    try {
      ms_instance.initExecProcGlobale("SeguimientoActivar");
      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
      try {
        WDObjet wDVAR_nIdTurno = new WDEntier4();
        try {
          try {
            try {
              // GPS parameters are set once before the loop; every fix taken by the passes below
              // uses them.
              WDAPIGPS.gpsInitParametre(4, 74);
              // Starting at 0 does not end the loop at once, because the do-while tests the id
              // only after the first pass.
              wDVAR_nIdTurno.setValeur(0);
              // Records a GPS position per waiting interval while the device shift stays active
              do {
                // A new shift manager is created on every pass, so nothing from the previous
                // pass's manager is reused.
                WDObjet wDVAR_clTurno = new WDInstance(new GWDCAdministraTurnoDispositivo());
                // fWD_verificaEstado(false) must answer true for tracking to continue; any other
                // answer sets the id to 0 and ends the loop after this pass.
                if (wDVAR_clTurno.checkType(GWDCAdministraTurnoDispositivo.class).fWD_verificaEstado(new WDBooleen(false)).opEgal(true)) {
                  wDVAR_nIdTurno.setValeur(wDVAR_clTurno.checkType(GWDCAdministraTurnoDispositivo.class).mWD_m_nIdTurno);
                  // A verified shift whose id is 0 also ends the loop, because the id stays 0 and
                  // the loop test fails.
                  if (wDVAR_nIdTurno.opDiff(0)) {
                    WDObjet wDVAR_gpsPosicion = new WDInstance(new WDGeoPosition());
                    // Takes a fresh fix from ObtienePosicionGPSReal into a local position object;
                    // the global device position is not changed here.
                    wDVAR_gpsPosicion.setValeur(fWD_obtienePosicionGPSReal());
                    fWD_gPSSeguimientoProc(wDVAR_gpsPosicion, wDVAR_nIdTurno);
                    // Upload is tried only when ConexionAInternet reports a connection; otherwise
                    // the points stay local and are sent on a later pass or call.
                    if (fWD_conexionAInternet().getBoolean()) {
                      fWD_sincronizaPuntoVentaGPSSeg();
                    }
                    GWDPZenvanix_Connect.getInstance();
                    // Waits between samples: the configured value times 6000 goes to multitache,
                    // so a setting of 5 passes 30000. The wait runs only on passes that stored a
                    // point.
                    WDAPIVM.multitache(GWDPZenvanix_Connect.vWD_gbGPSSeguimientoTiempo.opMult(6000));
                  }
                }
                else {
                  wDVAR_nIdTurno.setValeur(0);
                }
              } while (!wDVAR_nIdTurno.opEgal(0));
              GWDPZenvanix_Connect.getInstance();
              // Reached only when the loop ends normally; the log entry records that tracking
              // stopped because the shift id became 0.
              GWDCAdministraLog log = GWDPZenvanix_Connect.vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class);
              GWDPZenvanix_Connect.getInstance();
              WDObjet vWD_gnIdCompania = GWDPZenvanix_Connect.vWD_gnIdCompania;
              GWDPZenvanix_Connect.getInstance();
              log.fWD_registrar(vWD_gnIdCompania,GWDPZenvanix_Connect.vWD_gsVersion,new WDChaineA("SeguimientoActivar"),new WDBooleen(true),new WDChaineA("0"),new WDChaineA("SeguimientoActivar"),new WDChaineA("Turno Id en cero (0) no se va a tomar georeferencia"));
              GWDPZenvanix_Connect.getInstance();
              // Removing the main notification marks the end of background tracking for the user.
              WDAPINotification.notifSupprime(GWDPZenvanix_Connect.vWD_NotificacionPrincipal);
            }
            catch (WDException e) {
              // On a runtime exception the notification is removed first and then the error is
              // logged, with exceptionInfo rather than erreurInfo as the text.
              GWDPZenvanix_Connect.getInstance();
              WDAPINotification.notifSupprime(GWDPZenvanix_Connect.vWD_NotificacionPrincipal);
              GWDPZenvanix_Connect.getInstance();
              GWDCAdministraLog log = GWDPZenvanix_Connect.vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class);
              GWDPZenvanix_Connect.getInstance();
              WDObjet vWD_gnIdCompania = GWDPZenvanix_Connect.vWD_gnIdCompania;
              GWDPZenvanix_Connect.getInstance();
              log.fWD_registrar(vWD_gnIdCompania,GWDPZenvanix_Connect.vWD_gsVersion,new WDChaineA("SeguimientoActivar"),new WDBooleen(true),new WDChaineA("0"),new WDChaineA("SeguimientoActivar"),((WDObjet) new WDChaineA("Error: ")).opPlus(WDAPIVM.exceptionInfo(19)));
            }
          }
          finally {
            // Resets the runtime's exception state on every exit from the inner block, whether or
            // not an exception was caught.
            WDException.reset();
          }
        }
        catch (WDErreurNonFatale e) {
          // Non-fatal errors are logged, but the notification is left in place, unlike the
          // exception path above.
          GWDPZenvanix_Connect.getInstance();
          GWDCAdministraLog log = GWDPZenvanix_Connect.vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class);
          GWDPZenvanix_Connect.getInstance();
          WDObjet vWD_gnIdCompania = GWDPZenvanix_Connect.vWD_gnIdCompania;
          GWDPZenvanix_Connect.getInstance();
          log.fWD_registrar(vWD_gnIdCompania,GWDPZenvanix_Connect.vWD_gsVersion,new WDChaineA("SeguimientoActivar"),new WDBooleen(true),new WDChaineA("0"),new WDChaineA("SeguimientoActivar"),((WDObjet) new WDChaineA("Error: ")).opPlus(WDAPIVM.erreurInfo(19)));
        }
        catch (WDException e) {
          GWDPZenvanix_Connect.getInstance();
          GWDCAdministraLog log = GWDPZenvanix_Connect.vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class);
          GWDPZenvanix_Connect.getInstance();
          WDObjet vWD_gnIdCompania = GWDPZenvanix_Connect.vWD_gnIdCompania;
          GWDPZenvanix_Connect.getInstance();
          log.fWD_registrar(vWD_gnIdCompania,GWDPZenvanix_Connect.vWD_gsVersion,new WDChaineA("SeguimientoActivar"),new WDBooleen(true),new WDChaineA("0"),new WDChaineA("SeguimientoActivar"),((WDObjet) new WDChaineA("Error: ")).opPlus(WDAPIVM.erreurInfo(19)));
        }
      }
      finally {
        finExecProcGlobale();
      }
    }
    catch (Throwable undeclared$) {
      // Any other throwable, including unchecked ones from the calls above, is thrown again
      // unchanged; rethrow$ lets a checked one pass without a throws clause.
      throw rethrow$(undeclared$);
    }
  }
  
  /**
   * Stores a tracking point for the shift in puntoventagpsseg unless it matches the last stored
   * point of that shift once both are rounded to three decimals. A shift with no stored point
   * always gets a record. No record is added when the latitude is 0. Errors are logged under the
   * operation name InsertandoPuntoVentaGPSSeg.
   */
  public static void fWD_gPSSeguimientoProc(WDObjet pWD_gpsPosicion, WDObjet pWD_nIdTurno) {
    ms_instance.initExecProcGlobale("GPSSeguimientoProc");
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
    try {
      WDObjet wDVAR_bEsDiferente = new WDBooleen();
      WDObjet wDVAR_rLatitudAnterior = new WDReel();
      WDObjet wDVAR_rLongitudAnterior = new WDReel();
      WDObjet wDVAR_rLatitudActual = new WDReel();
      WDObjet wDVAR_rLongitudActual = new WDReel();
      WDObjet wDVAR_gpsPosicion = WDParametre.traiterParametreClasse(pWD_gpsPosicion, 1, false, WDGeoPosition.class, 111);
      WDObjet wDVAR_nIdTurno = WDParametre.traiterParametre(pWD_nIdTurno, 2, false, 8);
      try {
        // Defaults to different, so a shift with no earlier point always stores the new one.
        wDVAR_bEsDiferente.setValeur(true);
        // Compares the last stored position of the shift with the current one, rounded to 3 decimals
        if (WDAPIHF.hLitRechercheDernier(WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg"),WDAPIHF.getRubriqueSansCasseNiAccent("idturno"),wDVAR_nIdTurno).getBoolean()) {
          // The stored coordinates are converted with val and rounded to 3 decimals. For example,
          // 4.70012 and 4.70049 both become 4.700 and count as the same place, while 4.70051
          // becomes 4.701 and counts as a move.
          wDVAR_rLatitudAnterior.setValeur(WDAPIMath.arrondi(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("gpslatitud")), 3));
          wDVAR_rLongitudAnterior.setValeur(WDAPIMath.arrondi(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("gpslongitud")), 3));
          // The current fix is rounded the same way so the two pairs are compared on equal terms.
          wDVAR_rLatitudActual.setValeur(WDAPIMath.arrondi(wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_LATITUDE), 3));
          wDVAR_rLongitudActual.setValeur(WDAPIMath.arrondi(wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_LONGITUDE), 3));
          GWDPZenvanix_Connect.getInstance();
          if (GWDPZenvanix_Connect.vWD_gbActivarMensajesDebug.getBoolean()) {
            // With debug messages on, the four rounded values are shown one dialog at a time
            // before the decision.
            WDAPIDialogue.info(new WDChaineA("Latitud Anterior").getString(),new String[]{wDVAR_rLatitudAnterior.getString()});
            WDAPIDialogue.info(new WDChaineA("Longitud Anterior").getString(),new String[]{wDVAR_rLongitudAnterior.getString()});
            WDAPIDialogue.info(new WDChaineA("Latitud Actual").getString(),new String[]{wDVAR_rLatitudActual.getString()});
            WDAPIDialogue.info(new WDChaineA("Longitud Actual").getString(),new String[]{wDVAR_rLongitudActual.getString()});
          }
          // The longitude test is stored first and combined with a non-short-circuit &, so both
          // comparisons always run; only equal latitude and equal longitude mark a duplicate.
          boolean bMismaLongitud = wDVAR_rLongitudAnterior.opEgal(wDVAR_rLongitudActual);
          if (wDVAR_rLatitudAnterior.opEgal(wDVAR_rLatitudActual) & bMismaLongitud) {
            wDVAR_bEsDiferente.setValeur(false);
            GWDPZenvanix_Connect.getInstance();
            if (GWDPZenvanix_Connect.vWD_gbActivarMensajesDebug.getBoolean()) {
              WDAPIDialogue.info(new WDChaineA("No es diferente").getString());
            }
          }
          else {
            wDVAR_bEsDiferente.setValeur(true);
            GWDPZenvanix_Connect.getInstance();
            if (GWDPZenvanix_Connect.vWD_gbActivarMensajesDebug.getBoolean()) {
              WDAPIDialogue.info(new WDChaineA("Si es diferente").getString());
            }
          }
        }
        // Clears the record buffer after the search so the new record does not inherit fields of
        // the previous point, such as an altitude this fix does not have.
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg"));
        if (wDVAR_bEsDiferente.getBoolean()) {
          // The timestamp combines system date and system time into one field value.
          WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("fecha").setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
          WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("idturno").setValeur(wDVAR_nIdTurno);
          // Altitude, direction and speed are written only when the fix marks them valid;
          // otherwise those fields keep the defaults set by hRaz.
          if (wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_ALTITUDEVALIDE).getBoolean()) {
            WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("gpsaltitud").setValeur(wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_ALTITUDE));
          }
          if (wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_DIRECTIONVALIDE).getBoolean()) {
            WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("gpsdireccion").setValeur(wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_DIRECTION));
          }
          WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("gpslatitud").setValeur(wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_LATITUDE));
          WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("gpslongitud").setValeur(wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_LONGITUDE));
          // The precision reported by the fix is always stored, unlike the optional values above.
          WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("gpsprecisiondada").setValeur(wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_PRECISION));
          if (wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_VITESSEVALIDE).getBoolean()) {
            WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("gpsvelocidad").setValeur(wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_VITESSE));
          }
          // The && short-circuits, so with a latitude of 0 hAjoute is never called and no record
          // is added.
          if (WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("gpslatitud").opDiff(0) && WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg")).opEgal(false)) {
            GWDPZenvanix_Connect.getInstance();
            if (GWDPZenvanix_Connect.vWD_gbActivarMensajesDebug.opEgal(true)) {
              WDAPIToast.toastAffiche(((WDObjet) new WDChaineA("Seguimiento tom\u00f3 dato Latitud: ")).opPlus(wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_LATITUDE)).opPlus(", Longitud: ").opPlus(wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_LONGITUDE)).getString());
            }
          }
        }
      }
      catch (WDErreurNonFatale e) {
        // Non-fatal errors, for example a failed search or add, are logged with the operation name
        // and the runtime's error text.
        GWDPZenvanix_Connect.getInstance();
        GWDCAdministraLog log = GWDPZenvanix_Connect.vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class);
        GWDPZenvanix_Connect.getInstance();
        WDObjet vWD_gnIdCompania = GWDPZenvanix_Connect.vWD_gnIdCompania;
        GWDPZenvanix_Connect.getInstance();
        log.fWD_registrar(vWD_gnIdCompania,GWDPZenvanix_Connect.vWD_gsVersion,new WDChaineA("GPSSeguimientoProc"),new WDBooleen(true),new WDChaineA("0"),new WDChaineA("InsertandoPuntoVentaGPSSeg"),((WDObjet) new WDChaineA("Error: ")).opPlus(WDAPIVM.erreurInfo(19)));
      }
      catch (WDException e) {
        GWDPZenvanix_Connect.getInstance();
        GWDCAdministraLog log = GWDPZenvanix_Connect.vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class);
        GWDPZenvanix_Connect.getInstance();
        WDObjet vWD_gnIdCompania = GWDPZenvanix_Connect.vWD_gnIdCompania;
        GWDPZenvanix_Connect.getInstance();
        log.fWD_registrar(vWD_gnIdCompania,GWDPZenvanix_Connect.vWD_gsVersion,new WDChaineA("GPSSeguimientoProc"),new WDBooleen(true),new WDChaineA("0"),new WDChaineA("InsertandoPuntoVentaGPSSeg"),((WDObjet) new WDChaineA("Error: ")).opPlus(WDAPIVM.exceptionInfo(19)));
      }
    }
    finally {
      finExecProcGlobale();
    }
  }
  
  /**
   * Builds a fixed-width print line. The first text is padded with the fill string and the trimmed
   * second text is appended, which right-aligns the second text. The pad width is the total width
   * minus the length of the trimmed second text. For example, first "Total", second " 12.50 ",
   * width 20 and fill "." give "Total" plus ten dots, 15 characters, followed by "12.50".
   */
  public static WDObjet fWD_alinearTextoImpresion40(WDObjet pWD_cipTextoInicial, WDObjet pWD_cipTextoFinal, WDObjet pWD_cipCaracteres, WDObjet pWD_cipRelleno) {
    ms_instance.initExecProcGlobale("AlinearTextoImpresion40");
    try {
      WDObjet wD_rResult = new WDChaineA();
      WDObjet wDVAR_rnCaracInicial = new WDEntier4();
      WDObjet wDVAR_rsTextoFinalSpaces = new WDChaineA();
      WDObjet wDVAR_rnCaracInicialSin = new WDEntier4();
      WDObjet wDVAR_rnDiferencia = new WDEntier4();
      
      pWD_cipTextoInicial = WDParametre.traiterParametre(pWD_cipTextoInicial, 1, false, 19);
      pWD_cipTextoFinal = WDParametre.traiterParametre(pWD_cipTextoFinal, 2, false, 19);
      pWD_cipCaracteres = WDParametre.traiterParametre(pWD_cipCaracteres, 3, false, 8);
      pWD_cipRelleno = WDParametre.traiterParametre(pWD_cipRelleno, 4, false, 19);
      wDVAR_rnCaracInicial.setValeur((WDAPIChaine.taille(pWD_cipTextoInicial)));
      // sansEspace removes leading and trailing spaces, so only the visible part of the second
      // text counts toward the width.
      wDVAR_rsTextoFinalSpaces.setValeur((WDAPIChaine.sansEspace(pWD_cipTextoFinal)));
      wDVAR_rnCaracInicialSin.setValeur((WDAPIChaine.taille(wDVAR_rsTextoFinalSpaces)));
      // The width left for the first text and its padding: 20 minus 5 for "12.50" gives 15.
      wDVAR_rnDiferencia.setValeur(pWD_cipCaracteres.opMoins(wDVAR_rnCaracInicialSin));
      // complete pads the first text with the fill string up to the computed width, then the
      // trimmed second text is appended.
      wD_rResult.setValeur(((WDObjet)WDAPIChaine.complete(pWD_cipTextoInicial,wDVAR_rnDiferencia.getInt(),pWD_cipRelleno.getString())).opPlus(wDVAR_rsTextoFinalSpaces));
      return wD_rResult;
    }
    finally {
      finExecProcGlobale();
    }
  }


  /**
   * Uploads pending tracking points. It runs qry_buscaseguimientoporturno and writes each row into
   * an in-memory XML document with root Seg_GPS and one A element per point holding children B to
   * I. The document is sent with SincronizaUbicacionGPS, and on reply 12 every row is flagged
   * through qry_updatepuntoventagpsseg. Errors are swallowed silently.
   */
  public static void fWD_sincronizaPuntoVentaGPSSeg() {
    ms_instance.initExecProcGlobale("SincronizaPuntoVentaGPSSeg");
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
    try {
    	WDObjet vWD_vbProcesa=new WDBooleen();
    	WDObjet vWD_vsXML=new WDChaineA();
    	WDObjet vWD_vsXMLFile=new WDChaineA();
    	WDObjet vWD_vbXml=new WDBooleen();
    	WDObjet vWD_vdFecha=new WDDate();
    	WDObjet vWD_vhHora=new WDHeure();
    	WDObjet vWD_vnFecha=new WDEntier4();
    	WDObjet vWD_vnHora=new WDEntier4();
    	WDObjet vWD_vsSeguimientoRespuesta=new WDChaineA();
      // The do-while runs at most once: every path ends with break, so it is a block with early
      // exits, not a retry.
      do {
        try {
          // A failed query ends the procedure without contacting the server.
          vWD_vbProcesa.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaseguimientoporturno"),new WDEntier4(0),new WDObjet[]{WDObjet.NULL,new WDBooleen(false)}));
          if (vWD_vbProcesa.getBoolean()==false) {
            break;
          }
          // An empty result means there is nothing to send.
          if (WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaseguimientoporturno")).getBoolean()==false) {
            break;
          }
          // Reset so that, if the XML document cannot be created, the service is called with an
          // empty string.
          vWD_vsXML.setValeur("");
          vWD_vsXMLFile.setValeur("XML_SegGPS");
          // If the document cannot be created, vsXML stays empty and the service call below still
          // goes out with that empty text.
          vWD_vbXml.setValeur(WDAPIXmlClassic.xmlDocument(vWD_vsXMLFile.getString(),new WDChaineA("")));
          if (vWD_vbXml.getBoolean()) {
            // The true flag makes the new child the current element, so the A elements created
            // below land under Seg_GPS.
            WDAPIXmlClassic.xmlAjouteFils(vWD_vsXMLFile.getString(),new WDChaineA("Seg_GPS").getString(),new WDChaineA("").getString(),true);
            do {
              // Continues until the query is past its last row; hEnDehors turning true ends the
              // loop.
              if (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaseguimientoporturno")).opEgal(false)==false) {
                break;
              }
              // Each point opens an A element with the true flag; XMLParent below returns to
              // Seg_GPS, so all points stay siblings.
              WDAPIXmlClassic.xmlAjouteFils(vWD_vsXMLFile.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
              // B to G carry shift id, latitude, longitude, altitude, direction and speed, each
              // converted from number to text.
              WDAPIXmlClassic.xmlAjouteFils(vWD_vsXMLFile.getString(),new WDChaineA("B").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaseguimientoporturno").getRubriqueSansCasseNiAccent("idturno")).getString());
              WDAPIXmlClassic.xmlAjouteFils(vWD_vsXMLFile.getString(),new WDChaineA("C").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaseguimientoporturno").getRubriqueSansCasseNiAccent("gpslatitud")).getString());
              WDAPIXmlClassic.xmlAjouteFils(vWD_vsXMLFile.getString(),new WDChaineA("D").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaseguimientoporturno").getRubriqueSansCasseNiAccent("gpslongitud")).getString());
              WDAPIXmlClassic.xmlAjouteFils(vWD_vsXMLFile.getString(),new WDChaineA("E").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaseguimientoporturno").getRubriqueSansCasseNiAccent("gpsaltitud")).getString());
              WDAPIXmlClassic.xmlAjouteFils(vWD_vsXMLFile.getString(),new WDChaineA("F").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaseguimientoporturno").getRubriqueSansCasseNiAccent("gpsdireccion")).getString());
              WDAPIXmlClassic.xmlAjouteFils(vWD_vsXMLFile.getString(),new WDChaineA("G").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaseguimientoporturno").getRubriqueSansCasseNiAccent("gpsvelocidad")).getString());
              // The same fecha field feeds a date variable and a time variable, which split the
              // stored timestamp into its two parts.
              vWD_vdFecha.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaseguimientoporturno").getRubriqueSansCasseNiAccent("fecha"));
              vWD_vhHora.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaseguimientoporturno").getRubriqueSansCasseNiAccent("fecha"));
              // Date (H) and time (I) go out as integers from dateVersEntier and heureVersEntier
              // rather than as formatted text.
              vWD_vnFecha.setValeur(WDAPIDate.dateVersEntier(vWD_vdFecha));
              WDAPIXmlClassic.xmlAjouteFils(vWD_vsXMLFile.getString(),new WDChaineA("H").getString(),WDAPINum.numeriqueVersChaine(vWD_vnFecha).getString());
              vWD_vnHora.setValeur(WDAPIDate.heureVersEntier(vWD_vhHora));
              WDAPIXmlClassic.xmlAjouteFils(vWD_vsXMLFile.getString(),new WDChaineA("I").getString(),WDAPINum.numeriqueVersChaine(vWD_vnHora).getString());
              WDAPIXmlClassic.XMLParent(vWD_vsXMLFile.getString());
              WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaseguimientoporturno"));
            } while(true);
            // Serialises the whole document to one string, then xmlTermine releases it so the name
            // XML_SegGPS is free for the next call.
            vWD_vsXML.setValeur(WDAPIXml.xmlConstruitChaine(vWD_vsXMLFile));
            WDAPIXmlClassic.xmlTermine(vWD_vsXMLFile.getString());
          }
          WDWSClient vWD_vFacturasWS = WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1");
          // The login, device id and password are sent in plain form with S, whatever the emulator
          // setting.
          vWD_vsSeguimientoRespuesta.setValeur(vWD_vFacturasWS.invoquerMethode("SincronizaUbicacionGPS", new WDObjet[]{GWDPZenvanix_Connect.getInstance().vWD_gsLogin,GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo,GWDPZenvanix_Connect.getInstance().vWD_gsPassword,vWD_vsXML,new WDChaineA("S")}));
          // Any reply other than 12 leaves the rows unflagged, so the same points are picked up
          // again next time.
          if (vWD_vsSeguimientoRespuesta.opEgal("12")==false) {
            break;
          }
          // Goes back to the first row because the XML loop left the query positioned past its
          // end.
          if (WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaseguimientoporturno")).getBoolean()==false) {
            break;
          }
          do {
            if (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaseguimientoporturno")).opEgal(false)==false) {
              break;
            }
            // Flags each sent row with value 1 through its idpuntoventagpsseg key, one update per
            // row.
            WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_updatepuntoventagpsseg"),new WDEntier4(0),new WDObjet[]{new WDEntier4(1),WDAPIHF.getFichierSansCasseNiAccent("qry_buscaseguimientoporturno").getRubriqueSansCasseNiAccent("idpuntoventagpsseg")});
            WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaseguimientoporturno"));
          } while(true);
        } catch (WDErreurNonFatale vWD_erreur) {
        } catch (WDException vWD_erreur) {
        }
        // Reached after the flagging loop or after a swallowed error; it ends the single pass.
        break;
      } while(true);
    }
    finally { finExecProcGlobale(); }
  }
  
  /**
   * Fills the global device position and reports whether it holds a usable fix. On a device it
   * calls ObtienePosicionGPSReal up to three times and stops at the first non-zero latitude. On
   * the emulator it skips the hardware and writes a fixed position stamped with today's date.
   * Runtime errors return false.
   */
  public static WDObjet fWD_gPSObtenerPosicion() {
    ms_instance.initExecProcGlobale("GPSObtenerPosicion");
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
    try {
    	WDObjet vWD_vFGPSObtenerPosicion=new WDBooleen();
    	WDObjet vWD_vnContador=new WDEntier4();
      do {
        try {
          vWD_vFGPSObtenerPosicion.setValeur(false);
          // Sets the title of the next window or dialog that opens, which here is whatever the GPS
          // acquisition shows.
          WDAPIFenetre.titreSuivant(new WDChaineA("Obteniendo Posicion GPS").getString());
          vWD_vnContador.setValeur(0);
          // With the counter starting at 0, opInfEgal(2) allows three attempts: 0, 1 and 2.
          while (vWD_vnContador.opInfEgal(2)) {
            // On the emulator nothing is read in the loop; the global keeps whatever it held.
            if (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
              GWDPZenvanix_Connect.getInstance().vWD_gPosicionDispositivo.setValeur(fWD_obtienePosicionGPSReal());
            }
            // A latitude of 0 is treated as no fix.
            if (GWDPZenvanix_Connect.getInstance().vWD_gPosicionDispositivo.getProp(EWDPropriete.PROP_LATITUDE).opDiff(0)) {
              vWD_vFGPSObtenerPosicion.setValeur(true);
              break;
            }
            vWD_vnContador.opInc();
          }
          // Checked again after the loop, so a position already held by the global, for example
          // from an earlier call, also counts as success.
          if (GWDPZenvanix_Connect.getInstance().vWD_gPosicionDispositivo.getProp(EWDPropriete.PROP_LATITUDE).opDiff(0)) {
            vWD_vFGPSObtenerPosicion.setValeur(true);
          }
          // On the emulator a fixed position is used
          if (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(true)) {
            vWD_vFGPSObtenerPosicion.setValeur(true);
            // Emulator runs always succeed with these fixed coordinates, overwriting any earlier
            // value of the global.
            GWDPZenvanix_Connect.getInstance().vWD_gPosicionDispositivo.setProp(EWDPropriete.PROP_LATITUDE,4.700012);
            GWDPZenvanix_Connect.getInstance().vWD_gPosicionDispositivo.setProp(EWDPropriete.PROP_LONGITUDE,-74.061629);
            // The measurement date is set to today's system date, so callers reading it see the
            // current day.
            GWDPZenvanix_Connect.getInstance().vWD_gPosicionDispositivo.setProp(EWDPropriete.PROP_DATEMESURE,WDAPIDate.dateSys());
          }
          return vWD_vFGPSObtenerPosicion;
        } catch (WDErreurNonFatale vWD_erreur) {
          return new WDBooleen(false);
        } catch (WDException vWD_erreur) {
          return new WDBooleen(false);
        }
      } while(false);
    }
    finally { finExecProcGlobale(); }
  }
  



    /**
     * Uploads local invoices to the ZF_POS_V1 service one at a time and records the server's
     * answer for each. After an ECO check with up to three tries, it walks qry_listadofacturas and
     * builds one XML document per invoice: header fields A to AW, an Items block, and a FormasPago
     * block. Each document is sent with SincronizaFacturacionConnect, and the facturacliente row
     * is marked synchronised on code 12 or 999. Other codes are logged with fixed texts.
     */
    public static WDObjet fWD_sincronizaServidorFR(
            WDObjet apzencillo ,
            WDObjet apzencillo2 ,
            WDObjet asencilloidusuario ,
            WDObjet apconnexion ,
            WDObjet lbnotificacion ) {
        ms_instance.initExecProcGlobale("SincronizaServidorFR") ;

        try {
            WDObjet lbexitowsclientefunc = new WDBooleen() ;
            WDObjet lbexitocreadoxml = new WDBooleen() ;
            WDObjet lndynseek_xml = WDVarNonAllouee.ref ;

            WDObjet lndposicionapuntador = new WDEntier4() ;
            WDObjet lncantidadenviadoswebservice = new WDEntier4() ;
            WDObjet lschainexml = new WDChaineA() ;
            WDObjet lschainrspwebserviceconvertido = new WDChaineA() ;
            WDObjet lncoddocumento = new WDEntier4() ;
            WDObjet lschaindocumento = new WDChaineA() ;
            WDObjet lnnumfactura = new WDEntier4() ;
            WDObjet lschainxml = new WDChaineA() ;
            WDObjet lddfechadocumento = new WDDate() ;
            WDObjet lndfecha = new WDEntier4() ;
            WDObjet lsnotaspiepagina = new WDChaineA() ;
            WDObjet lnhorainiciofacturacion = new WDEntier4() ;
            WDObjet lschainpwschainencriptado = new WDChaineA() ;
            WDObjet lschainusuchainencriptado = new WDChaineA() ;
            WDObjet lnidcentrooperacionchainencriptado = new WDChaineA() ;
            WDObjet lschainxmldeclarationchainencriptado = new WDChaineA() ;
            WDObjet lsstatus = WDVarNonAllouee.ref ;

            // Paramètres
            WDObjet apzencillo_local = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(apzencillo, 1, false, 19) ;
            WDObjet apzencillo2_local = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(apzencillo2, 2, false, 19) ;
            WDObjet asencilloidusuario_local = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(asencilloidusuario, 3, false, 19) ;
            // apconnexion true forces the plain, unencrypted send path even on a device;
            // lbnotificacion true shows a completion notification at the end.
            WDObjet apconnexion_local = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(apconnexion, 4, false, 1) ;
            WDObjet lbnotificacion_local = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(lbnotificacion, 5, false, 1) ;

            // A local log manager is used for every entry in this procedure instead of the global
            // log object.
            WDObjet vWD_AdmLog = new WDInstance(new GWDCAdministraLog());

            // Holds the invoice id returned by the server; it is reset per invoice so each row
            // starts from 0.
            lnnumfactura.setValeur(0) ;
// Marcamos que la sincronización está en curso
            GWDPZenvanix_Connect.getInstance() ;
            // The busy flag is raised before any network work. Every early return below clears it
            // before leaving, and so does the normal end.
            GWDPZenvanix_Connect.vWD_gbSincronizando.setValeur(true) ;
// Probamos el Servicio Web (hasta 3 intentos)

            for( int vloop1 = 1 ; vloop1 <= (3) ; vloop1++ ) {
                // Calls the service's ECO method; a true result on any of the three attempts ends
                // the loop early.
                lbexitowsclientefunc.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("ECO", null).getBoolean()
                );
                // The assignments in both branches only turn the result into a plain false or true
                // for the test after the loop.
                if( lbexitowsclientefunc.opEgal(false) ) {
                    lbexitowsclientefunc.setValeur(false) ;
                }
                else{
                    lbexitowsclientefunc.setValeur(true) ;
                    break ;
                }
            }

            // After three failed ECO calls the procedure logs the failure, clears the busy flag
            // and returns the still-empty response string.
            if( lbexitowsclientefunc.opEgal(false) ) {
                ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: NO se sincronizar facturas porque no se pudo realizar la conexión con el WebService ZF_POS_V1, ").opPlus(WDAPIVM.erreurInfo()) );
                GWDPZenvanix_Connect.vWD_gbSincronizando.setValeur(false) ;
                return lschainrspwebserviceconvertido;
            }

            lbexitowsclientefunc.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturas"),new WDEntier4(0),new WDObjet[]{WDObjet.NULL,WDObjet.NULL,WDObjet.NULL,new WDBooleen(false),WDObjet.NULL,WDObjet.NULL,new WDBooleen(false),WDObjet.NULL,WDObjet.NULL}));
            // A failed listing query is only logged. The invoice block is then skipped because the
            // flag is false, and the procedure still reaches the final cleanup.
            if( lbexitowsclientefunc.opEgal(false) ) {
                ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: NO se pudo ejecutar el Query: QRY_ListadoFacturas, ").opPlus(WDAPIVM.erreurInfo()) );
            }

            if( lbexitowsclientefunc.opEgal(true) ) {
                // Positions on the first invoice before the empty check and the loop.
                fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturas"));
                // An empty result is logged as an error but the loop simply does not run; the
                // summary then reports that no invoice was sent.
                if( fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturas")).opInfEgal(0) ) {
                    ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: NO se enciontraron registros al ejecutar el QRY: QRY_ListadoFacturas, Cantidad Registros ").opPlus(WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturas")))) );
                }
                // One pass per invoice row. hLitSuivant at the bottom moves the cursor, so every
                // path through the body except the early return reaches it.
                while( fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturas")).opEgal(false) ) {
                        // The global sequence grows by one per invoice and names that invoice's
                        // XML document. For example, sequence 41 gives XML41, so consecutive
                        // invoices never share a document name.
                        GWDPZenvanix_Connect.getInstance().vWD_gnIdSecuencia.setValeur(GWDPZenvanix_Connect.getInstance().vWD_gnIdSecuencia.opPlus(1));
                        lschainexml.setValeur(""        );
                        lncoddocumento.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idtipodocumento"));
                        // The document label used in the log texts is always "Factura" for this
                        // upload.
                        lschaindocumento.setValeur( "Factura"        );
                        lschainxml.setValeur(new WDChaineA(""        ).opPlus("XML").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gnIdSecuencia));
                        // Reset per invoice, so a reply from the previous invoice cannot be taken
                        // as this one's when the XML cannot be created.
                        lschainrspwebserviceconvertido.setValeur("");
                        lnnumfactura.setValeur(0);


                        // If the document cannot be created, the invoice is not sent; the empty
                        // response then reaches the final else branch and is logged as an
                        // unexpected result.
                        lbexitocreadoxml.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlDocument(lschainxml.getString(), new WDChaineA( "" )));
                        if( lbexitocreadoxml.opEgal(false) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Sincronizar Facturas: No se pudo crear el archivo XML, se detecto el siguiente error:: ").opPlus(WDAPIVM.erreurInfo()) );
                        }
                        else{
                            // Preventa is the root; both it and A are created with the true flag,
                            // so A becomes the current element and B to AW are added as its
                            // children.
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "Preventa" ).getString(), new WDChaineA( ""  ).getString(), true);
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "A" ).getString(), new WDChaineA( ""  ).getString(), true);
                            // Numeric header fields go through numeriqueVersChaine, so the XML
                            // carries their text form rather than a typed value.
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "B" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("iddocumento")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "C" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idcentroventa")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "D" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idpuntoventa")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "E" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idturno")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "F" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idcliente")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "G" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idcentrocosto")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "H" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("porcentajedescuento")).getString());
                            // Several elements always carry fixed content: I, X, AC, AE, AI, AJ,
                            // AK and AW are empty, and AL is 1.
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "I" ).getString(), new WDChaineA( ""  ).getString());
// Fecha de la factura

                            lddfechadocumento.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("fecha"));
                            // The invoice date goes out as an integer from dateVersEntier, and the
                            // delivery time in Y is sent the same way with heureVersEntier.
                            lndfecha.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateVersEntier(lddfechadocumento));

                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "J" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(lndfecha).getString());

                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "K" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idaprobacioncupo")).getString());

                            // The footer notes lose their accents before being written into L.
                            lsnotaspiepagina.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.sansAccent(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("notaspiepagina")));
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "L" ).getString(), lsnotaspiepagina.getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "M" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("subtotal")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "N" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("valordescuento")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "O" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("totalivas")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "P" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("totalapagar")).getString());
                            // GPS fields Q to V are copied as raw text with getString, unlike the
                            // numeric fields that go through numeriqueVersChaine.
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "Q" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("gpsaltitud").getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "R" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("gpsdireccion").getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "S" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("gpslatitud").getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "T" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("gpslongitud").getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "U" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("gpsprecisiondada").getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "V" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("gpsvelocidad").getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "W" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idformapago")).getString());

//XML EN NULL
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "X" ).getString(), new WDChaineA( ""  ).getString());

                            lnhorainiciofacturacion.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.heureVersEntier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("horaentrega")));
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "Y" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(lnhorainiciofacturacion).getString());

                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "Z" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idtipodocumento")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AA" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("totalice")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AB" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("propina")).getString());

                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AC" ).getString(), new WDChaineA( ""  ).getString());

                            // Element AD depends on the area code: 506 sends prefijofactura, and
                            // any other code sends codigocomprobante.
                            if( GWDPZenvanix_Connect.getInstance().vWD_gnCodigoArea.opDiff(506) ) {
                                fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AD" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("codigocomprobante").getString());
                            }
                            else{
                                fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AD" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("prefijofactura").getString());
                            }
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AE" ).getString(), new WDChaineA( ""  ).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AF" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("placa").getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AG" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("numerofactura")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AH" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("claveacceso").getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AI" ).getString(), new WDChaineA( ""  ).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AJ" ).getString(), new WDChaineA( ""  ).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AK" ).getString(), new WDChaineA( ""  ).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AL" ).getString(), new WDChaineA( "1"  ).getString());
                            // AG and AM both carry the invoice number.
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AM" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("numerofactura")).getString());



                            // AN carries the resolution id and AP repeats the shift id already
                            // sent in E.
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AN" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idresolucion")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AP" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idturno")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AW" ).getString(), new WDChaineA( ""  ).getString());


                            // Detalle de la factura
                            lbexitowsclientefunc.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle"), new WDEntier4(0), new WDObjet[]{WDObjet.NULL, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("iddocumento")}) );

                            // A failed detail query ends the whole run, not just this invoice: it
                            // logs, clears the busy flag and returns, so later invoices are not
                            // sent in this call.
                            if( lbexitowsclientefunc.opEgal(false) ) {
                                ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: NO se pudo ejecutar el Query: QRY_ListadoFacturasDetalle, ").opPlus(WDAPIVM.erreurInfo()) );
                                GWDPZenvanix_Connect.vWD_gbSincronizando.setValeur(false) ;
                                return lschainrspwebserviceconvertido;
                            }

                            if( lbexitowsclientefunc.opEgal(true) ) {
                                // Items is entered with the true flag; each DA below is entered
                                // too and left with XMLParent after its children, so all lines are
                                // siblings under Items.
                                fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "Items" ).getString(), new WDChaineA( ""  ).getString(), true);
                                fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle"));
                                // One DA element per detail row; the cursor is moved at the end of
                                // each pass with hLitSuivant.
                                while( fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle")).opEgal(false) ) {
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DA" ).getString(), new WDChaineA( ""  ).getString(), true);

                                        // DB to DN carry document id, quantity, discount, article,
                                        // sale centre, line id, tax rate id, tax and discount
                                        // percentages, tax value, subtotal, total and fixed value.
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DB" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("iddocumento")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DC" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("cantidad")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DD" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("valordescuento")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DE" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("idarticulo")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DF" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("idcentroventa")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DG" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("idfacturaclientedetalle")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DH" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("idtarifaiva")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DI" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("porcentajeiva")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DJ" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("porcentajedescuento")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DK" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("valoriva")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DL" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("subtotal")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DM" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("total")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DN" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("valorfijo")).getString());
                                        // The article buffer is cleared before the lookup. When
                                        // the article is not found, the line gets no DO element at
                                        // all.
                                        fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articulo"));
                                        // Precio del artículo, o el valor unitario de la factura si el precio es abierto
                                        if( fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articulo"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idarticulo"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("idarticulo"), 8L).getBoolean() ) {
                                            // Open-price articles send the unit value stored on
                                            // the invoice line; other articles send the catalogue
                                            // price from articulo.
                                            if( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("precioabierto").getBoolean() ) {
                                                fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DO" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("valorunitario")).getString());
                                            }
                                            else{
                                                fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DO" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("precio")).getString());
                                            }
                                        }
                                        // DP to DR carry the unattended quantity, the ICE value
                                        // and the ICE code; DS to DU are always empty.
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DP" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("cantidadnoatendida")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DQ" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("valorice")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DR" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("codigoice").getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DS" ).getString(), new WDChaineA( ""  ).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DT" ).getString(), new WDChaineA( ""  ).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DU" ).getString(), new WDChaineA( ""  ).getString());
                                        // Returns from the DA element to Items, so the next line
                                        // is created as a sibling.
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(lschainxml.getString());
                                        fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle"));
                                }
                            }
                            // Leaves Items and returns to A, so FormasPago is created as a sibling
                            // of Items.
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(lschainxml.getString());
                            // Añado FormasPago de la factura.
                            lbexitowsclientefunc.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_buscarformaspagofactura"), new WDEntier4(0), new WDObjet[]{fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idtipodocumento"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("iddocumento")}) );
                            // A failed payment query is logged, but the invoice is still sent,
                            // just without a FormasPago block.
                            if( lbexitowsclientefunc.opEgal(false) ) {
                                ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: NO se pudo ejecutar el Query: QRY_BuscarFormasPagoFactura, ").opPlus(WDAPIVM.erreurInfo()) );
                            }

                            // Non-short-circuit &: the row count is read even when the query
                            // failed. The block is added only when the query ran and returned
                            // rows.
                            if( (lbexitowsclientefunc.getBoolean()) & (fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_buscarformaspagofactura")).opDiff(0)) ) {
                                fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "FormasPago" ).getString(), new WDChaineA( ""  ).getString(), true);
                                fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_buscarformaspagofactura"));
                                while( fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_buscarformaspagofactura")).opEgal(false) ) {
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "PA" ).getString(), new WDChaineA( ""  ).getString(), true);
                                        // Each PA carries the payment method (PB), document number
                                        // (PD), amount received (PI) and amount paid (PJ); PC and
                                        // PE to PH are always empty.
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "PB" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_buscarformaspagofactura").getRubriqueSansCasseNiAccent("idformapago")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "PC" ).getString(), new WDChaineA( ""  ).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "PD" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_buscarformaspagofactura").getRubriqueSansCasseNiAccent("numdocumento").getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "PE" ).getString(), new WDChaineA( ""  ).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "PF" ).getString(), new WDChaineA( ""  ).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "PG" ).getString(), new WDChaineA( ""  ).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "PH" ).getString(), new WDChaineA( ""  ).getString());

                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "PI" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_buscarformaspagofactura").getRubriqueSansCasseNiAccent("valorrecibido")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "PJ" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_buscarformaspagofactura").getRubriqueSansCasseNiAccent("valorpago")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(lschainxml.getString());
                                        fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_buscarformaspagofactura"));
                                }
                                // Leaves FormasPago, so the next XMLParent climbs from A back to
                                // the Preventa root.
                                fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(lschainxml.getString());
                            }
                            // Returns from A to the Preventa root before the position is saved and
                            // the document is serialised.
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(lschainxml.getString());


                            // Guardar posición y contar la factura
                            // enviada
                            lndposicionapuntador.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlSauvePosition(lschainxml.getString()));
                            // Counts each invoice whose XML was built, before the server's answer
                            // is known; the summary log uses this count.
                            lncantidadenviadoswebservice.setValeur(lncantidadenviadoswebservice.opPlus(1));
                            // Regresar a la posición guardada
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlRetourPosition(lschainxml.getString(), lndposicionapuntador.getInt());

                            // Serialises the whole document; xmlTermine then releases its name.
                            lschainexml.setValeur(fr.pcsoft.wdjava.api.WDAPIXml.xmlConstruitChaine(lschainxml));
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlTermine(lschainxml.getString());

                            // Encriptar datos para el Servicio Web
                            if( apconnexion_local.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false) ) {
                                    // Encryption happens only on a real device with apconnexion
                                    // false; otherwise the plain values are sent and these
                                    // variables stay empty.
                                    lschainpwschainencriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(apzencillo_local));

                                    lschainusuchainencriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(apzencillo2_local));

                                    lnidcentrooperacionchainencriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(asencilloidusuario_local));

                                    lschainxmldeclarationchainencriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(lschainexml));
                            }


                            // Enviar Servicio Web (hasta 3 intentos)
                            lschainrspwebserviceconvertido.setValeur("");
                            // Same condition as the encryption block: the encrypted call sends N
                            // and its reply is decrypted, the plain call sends S. Both pass 5 as
                            // the last argument.
                            if( apconnexion_local.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false) ) {

                                // Up to three attempts; the first reply that is not blank after
                                // trimming ends the loop.
                                for( int vloop12 = 1 ; vloop12 <= (3) ; vloop12++ ) {
                                    lschainrspwebserviceconvertido.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizaFacturacionConnect", lschainpwschainencriptado, lschainusuchainencriptado, lnidcentrooperacionchainencriptado, lschainxmldeclarationchainencriptado, new WDChaineA( "N" ), new WDEntier4(5))
                                    );
                                    // The reply is decrypted inside the loop, so the blank test
                                    // checks the decrypted text.
                                    lschainrspwebserviceconvertido.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(lschainrspwebserviceconvertido));
                                    if( fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(lschainrspwebserviceconvertido).opDiff("") ) {
                                        break ;
                                    }
                                }
                            }
                            else{
                                // The plain path also tries up to three times, testing the raw
                                // reply for blankness.
                                for( int vloop13 = 1 ; vloop13 <= (3) ; vloop13++ ) {
                                    lschainrspwebserviceconvertido.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizaFacturacionConnect", apzencillo_local, apzencillo2_local, asencilloidusuario_local, lschainexml, new WDChaineA( "S" ), new WDEntier4(5))
                                    );
                                    if( fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(lschainrspwebserviceconvertido).opDiff("") ) {
                                        break ;
                                    }
                                }
                            }

                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaFacturacionConnect"), new WDChaineA("Respuesta recibida ").opPlus(lschainrspwebserviceconvertido) );

                            // Respuesta: "codigo,idfactura"
                            lnnumfactura.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(lschainrspwebserviceconvertido, 2, new WDChaineA("," ))));

                            // Replaces the reply with its first comma field. The id was read from
                            // field 2 just before, so the order of these two steps matters: for
                            // "12,8045" the id becomes 8045 and the code "12".
                            lschainrspwebserviceconvertido.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(lschainrspwebserviceconvertido, 1, new WDChaineA("," )));

                        }

                        // Code 12: the invoice is marked synchronised only if the lookup query
                        // finds no local invoice already holding this server id for the current
                        // sale centre and point.
                        if( lschainrspwebserviceconvertido.opEgal("12") ) {
                            // If the lookup query itself fails, nothing is updated or logged for
                            // this invoice.
                            if( fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaidfacturadefacturcliente"), new WDEntier4(0), new WDObjet[]{new WDEntier4(4), GWDPZenvanix_Connect.getInstance().vWD_gnIdCentroVenta, GWDPZenvanix_Connect.getInstance().vWD_gnIdPuntoVenta, lnnumfactura}).getBoolean() ) {
                                fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaidfacturadefacturcliente"));
                                if( fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaidfacturadefacturcliente")).getBoolean() == false ) {
                                    // A zero id from the server is logged instead of being stored.
                                    if( lnnumfactura.opDiff(0) ) {
                                        // Finds the local invoice by the iddocumento of the
                                        // current list row and stores the server id with the
                                        // synchronised flag.
                                        fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("facturacliente"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("iddocumento"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("iddocumento"));
                                        if( fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("facturacliente")).opEgal(true) ) {
                                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("sincronizada").setValeur(true);
                                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idfactura").setValeur(lnnumfactura);
                                            // A failed write is logged with the local document
                                            // number; the loop still moves on to the next invoice.
                                            if( fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("facturacliente")).getBoolean() == false ) {
                                                ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), lschaindocumento.opPlus(" NO fue Actualizada ni Sincronizada, Número: ").opPlus(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("iddocumento"))) );
                                            }
                                        }
                                        else{
                                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), lschaindocumento.opPlus(" NO fue encontrada para ser actualizada o Sincronizada en dispositivo: ").opPlus(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("iddocumento"))) );
                                        }
                                    }
                                    else{
                                        ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("m_sWSRespuestaIdDocumento llegó en cero (0)") );
                                    }
                                }
                            }
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("999")) ) {
                            // Code 999 marks the invoice synchronised without the duplicate-id
                            // check used for 12, storing whatever id came back, possibly 0.
                            fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("facturacliente"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("iddocumento"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("iddocumento"));
                            if( fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("facturacliente")).opEgal(true) ) {
                                fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("sincronizada").setValeur(true);
                                fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idfactura").setValeur(lnnumfactura);
                                if( fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("facturacliente")).getBoolean() == false ) {
                                    ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), lschaindocumento.opPlus(" NO fue Actualizada ni Sincronizada, Número: ").opPlus(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("iddocumento"))) );
                                }
                            }
                            else{
                                ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), lschaindocumento.opPlus(" NO fue encontrada para ser actualizada o Sincronizada en dispositivo: ").opPlus(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("iddocumento"))) );
                            }
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1031")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar AutoVenta: No se pudo ejecutar el QRY_HallarBodegaDeEmpleado\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1032")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar AutoVenta: No pudo encontrar la bodega del Empleado\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("991")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error Servidor: No se pudo crear el archivo XML para recibir Autoventa.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1127")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Ya existe esta Factura en el servidor, Para este dispositivo.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1037")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar AutoVenta:  No Genero Secuencia, Factura. Esta AutoVenta NO quedo facturada.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1128")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al Grabar Facturar:   No se pudo grabar la Tabla Factura. Esta Factura NO quedo Guardada.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1129")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar :  No Genero Secuencia, FacturaDetalle. Esta Factura NO quedo facturada.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1040")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar AutoVenta:  NO se pudo ejecutar el Query BuscarTarifa IVA. Esta AutoVenta NO quedo facturada.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1130")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar : NO se pudo grabar  Factura Detalle. Esta Factura NO quedo facturada.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1043")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar AutoVenta: NO se pudo Agregar Tarifa IVA. Esta AutoVenta NO quedo facturada.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1044")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar AutoVenta: NO se pudo actualizar el cupo del cliente. Esta AutoVenta NO quedo facturada.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1045")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar AutoVenta: La Cartera NO se pudo Actualizar, ni la Cartera Acumulada. Esta AutoVenta NO quedo facturada.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1046")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar AutoVenta: No se pudo grabar el Turno Factura. Esta AutoVenta NO quedo facturada.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1131")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar : NO se pudo Actualizar la tabla resolucion con el ultimo numero de factura generado\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1138")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Base de Datos, ZS_SincronizaFacturacion: NO se pudo abrir.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1139")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("No se pudo Guardar en la tabla SincronizaFacturacion\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1140")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Usuario Nó Validado Correctamente\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else{
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Llego resultado que no aplica para esta operación : ").opPlus(lschainrspwebserviceconvertido).opPlus("   ").opPlus(fWD_hallarTextoMensaje(lschainrspwebserviceconvertido)).opPlus("\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        // Moves to the next invoice whatever the outcome above.
                        fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturas"));
                    }
                // The summary is logged with the error flag false and code 0, unlike the
                // per-invoice entries, and states how many invoices were built and sent.
                if( lncantidadenviadoswebservice.opEgal(0) ) {
                    ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(false), new WDChaineA("0"), new WDChaineA("SincronizaServidor"), new WDChaineA("SincronizarFacturas: No Se Envio al POS Ningúna Factura") );
                }
                else{
                    ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(false), new WDChaineA("0"), new WDChaineA("SincronizaServidor"), new WDChaineA("SincronizarFacturas: Se Envio al Servidor, Facturas Cantidad # ").opPlus(lncantidadenviadoswebservice) );
                }
            }

            GWDPZenvanix_Connect.getInstance() ;
            // Cleared on the normal end of the run.
            GWDPZenvanix_Connect.vWD_gbSincronizando.setValeur(false) ;
            if( lbnotificacion_local.getBoolean() ) {
                // Only when lbnotificacion is true; the notification text is fixed and does not
                // reflect the results of individual invoices.
                new WDInstance(new GWDCADMNotificacion()).checkType(GWDCADMNotificacion.class).fWD_lanzar(new WDChaineA( "Sincronización Facturas" ), new WDChaineA( "Finalizó Exitosamente"));
            }

            // The normal return is a WDVoid, whereas the early exits return the empty response
            // string.
            return new WDVoid("fWD_sincronizaServidorFR") ;
        }
        finally
            {
            finExecProcGlobale() ;
            }
    }


	/**
	 * Four-argument form used when no notification is wanted; it forwards with lbnotificacion
	 * false.
	 */
	public static WDObjet fWD_sincronizaServidorFR(final WDObjet param1, final WDObjet param2, final WDObjet param3, final WDObjet param4) {
		return fWD_sincronizaServidorFR(param1, param2, param3, param4, new WDBooleen(false));
	}

	// Sends the text to the external printer app.
	public static void ImprimirImpresora(final String texto, final String mac, final String impresora) {
		// Hands a print job to an external Android app named by explicit component. The text, the
		// target MAC and the printer name travel as intent extras, and type is sent empty. If that
		// app is not installed, startActivity throws ActivityNotFoundException, which this method
		// does not catch.
		Context context = getApplicationContext();
		Intent intent = new Intent();
		intent.putExtra("type", "");
		intent.putExtra("mac", mac);
		intent.putExtra("TEXTOAIMPRIMIR", texto);
		intent.putExtra("IMPRESORA", impresora);

		intent.setComponent(new ComponentName("zencillosoftware.zencilloimpresora", "zencillosoftware.zencilloimpresora.MainActivity"));
		// Starting an activity from the application context rather than from an activity requires
		// FLAG_ACTIVITY_NEW_TASK on Android.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/**
	 * Asks the user through dialog 0 whether to leave. Answer 1 shows a farewell toast, whose text
	 * depends on gbVersion, and ends the program after a multitache call. Any other answer returns
	 * without side effects.
	 */
	public static void fWD_salirAplicacion() {
		ms_instance.initExecProcGlobale("SalirAplicacion");
		try {
			// The title is set just before the dialog, so the question appears under that title.
			WDAPIFenetre.titreSuivant(new WDChaineA("Cerrar Sesi\u00f3n").getString());
			WDObjet vl_id = WDAPIDialogue.dialogue(0);
			if (vl_id.opEgal(1)) {
				if (GWDPZenvanix_Connect.getInstance().vWD_gbVersion.opEgal(false)) {
					WDAPIToast.toastAffiche(new WDChaineA("Gracias por utilizar Zenvanix Connect POS.").getString(), 1, 1, 1);
				} else {
					WDAPIToast.toastAffiche(new WDChaineA("Gracias por utilizar Mobile Sales Cloud.").getString(), 1, 1, 1);
				}
				WDAPIVM.multitache(new WDEntier4(-15));
				WDAPIVM.finProgramme();
			} else if (!vl_id.opEgal(2)) {
				return;
			}
		} finally {
			finExecProcGlobale();
		}
	}

	/**
	 * Pulls the customer list from the server through a new customer manager, using the global
	 * login, device id and password, with debug messages following the global flag. Failures are
	 * logged with code 400 and never reach the caller. SincronizarClienteOffline also starts this
	 * procedure by name in the background thread SincronizaClientesOperativo.
	 */
	public static void fWD_sincronizaCliente() {
		ms_instance.initExecProcGlobale("SincronizaCliente");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try {
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			try {
				new WDInstance(new GWDCAdministraClienteDispositivo())
						.checkType(GWDCAdministraClienteDispositivo.class)
						.fWD_sincronizaDeServidorCL(GWDPZenvanix_Connect.getInstance().vWD_gsLogin,
								GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo,
								GWDPZenvanix_Connect.getInstance().vWD_gsPassword,
								new WDBooleen(false),
								GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug,
								new WDBooleen(false),
								new WDEntier4(1));
			} catch (WDErreurNonFatale e) {
				// Logs a non-fatal error with erreurInfo; the exception branch below logs with the
				// same call.
				GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SincronizaCliente"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaCliente"), ((WDObjet)new WDChaineA("Error ")).opPlus(WDAPIVM.erreurInfo(19)));
			} catch (WDException e) {
				GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SincronizaCliente"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaCliente"), ((WDObjet)new WDChaineA("Error ")).opPlus(WDAPIVM.erreurInfo(19)));
			}
		} finally {
			finExecProcGlobale();
		}
	}

	// Singleton.


	// ---------------- SincronizarClientesDP ----------------
	// Description : Importar listado de clientes
	// 
	public static void fWD_sincronizarClientesDP(WDObjet vp_tabela, WDObjet vp_sufijoArchivo, WDObjet vp_resultado)
	{
		// Imports customers from an array of XML texts into the cliente file. A record whose
		// idcliente already exists is updated, and any other is added. Each array element is
		// loaded as the document XMLClientes followed by the suffix, and every A element in it is
		// split into fields by position.
		ms_instance.initExecProcGlobale("SincronizarClientesDP");
		try
		{
			WDObjet vl_booExisteArchivo= new WDBooleen();
			WDObjet vl_intSegmentoActual= new WDEntier4();
			WDObjet vl_strNodoActual= new WDChaineA();
			WDObjet vl_intNumeroActual= new WDEntier4();
			WDObjet vl_strTramaActual= new WDChaineA();
			WDObjet vl_intContadorRegistrosActualizados= new WDEntier4();
			// Each array element is a separate XML text; the loop below treats them one after the
			// other and independently.
			WDObjet vl_tabela= WDParametre.traiterParametreTableau(vp_tabela,1,false,new int[] { 0 }, 19,null) ;
			WDObjet vl_nombreArchivo= WDParametre.traiterParametre(vp_sufijoArchivo,2,false, 8) ;
			WDObjet vl_booResultado= WDParametre.traiterParametre(vp_resultado,3,false,1) ;
			// --Inicializando las variables
			vl_intNumeroActual.setValeur(0);
			// -- Inicializa si los datos fueron sincronizados correctamente
			vl_booResultado.setValeur(false);
			// -- Recorre cada uno de los XML enviados hacia la terminal
			// -- Se asegura que el XML exista antes de procesarlo
			for (WDObjet index10=new WDEntier4(1), finBucle11=new WDEntier4(WDAPITableau.tableauOccurrence(vl_tabela));(index10.opInfEgal(finBucle11));index10.opInc())
			{
				// - Obtiene el segmento del tabulado
				vl_strTramaActual.setValeur(vl_tabela.get(index10));
				// The document is created from the text to check that it parses; the fields
				// themselves are read from the raw text with xmlExtraitChaine, not from the
				// document.
				vl_booExisteArchivo.setValeur(WDAPIXmlClassic.xmlDocument(((WDObjet)new WDChaineA("XMLClientes")).opPlus(vl_nombreArchivo).getString(),vl_strTramaActual));
				if ((vl_booExisteArchivo.opEgal(true)))
				{
					// -- Inicializa la posicion dentro del arreglo de nodos
					vl_intSegmentoActual.setValeur(1);
					// -- Obtiene el primer nodo
					vl_strNodoActual.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vl_strTramaActual.getString(),new WDChaineA("A").getString(),vl_intSegmentoActual.getInt()));
					// Walks A elements by 1-based index until xmlExtraitChaine returns an empty
					// string, so an empty A element also ends the scan.
					while ((vl_strNodoActual.opDiff("")))
					{
						// -- Incrementa el conteo de registros actualizados
						vl_intContadorRegistrosActualizados.setValeur(vl_intContadorRegistrosActualizados.opPlus(1));
						// --Recibe información del XML
						{
							vl_intContadorRegistrosActualizados.opMod(40).opEgal(0);
							// -- Busca si el cliente ya existe para modificarlo o agregarlo
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("cliente"));
							// The node is split on the markers ">", " and " and "</", so values
							// sit at positions 2, 5, 8 and so on, three apart. For content
							// "<B>7</B><C>x</C>" the pieces are "<B", "7", "B", "<C", "x", so
							// position 2 is 7 and position 5 is x. The buffer is cleared just
							// before the search.
							if ((WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cliente"),WDAPIHF.getRubriqueSansCasseNiAccent("idcliente"),WDAPIChaine.val(WDAPIChaine.extraitChaine(vl_strNodoActual, 2, new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})))).getBoolean()))
							{
								// Found: the record read by the search is overwritten field by
								// field from positions 2 to 80 and saved with hModifie.
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("idcliente").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,2,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("identificacion").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,5,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cliente").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,8,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cupoasignado").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,11,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cupodispnible").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,14,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cupoutilizado").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,17,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("direccion").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,20,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("latitud").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,23,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("longitud").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,26,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("telefono").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,29,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("movil").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,32,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("correoelectronico").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,35,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("barrio").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,38,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("localidad").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,41,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("ciudad").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,44,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("nombrecontacto").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,47,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cargo").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,50,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("idlistaprecio").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,53,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("codigoalterno").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,56,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("idgrupocliente").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,59,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("idgrupoempresarial").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,62,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("valorbaseretencion1").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,65,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("porcentajeretencion1").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,68,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("valorbaseretencion2").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,71,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("porcentajeretencion2").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,74,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("valorbaseretencion3").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,77,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("porcentajeretencion3").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,80,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cliente"));
							}
							else
							{
								// Not found: the same field mapping fills the buffer, which is
								// then added as a new record.
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("idcliente").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,2,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("identificacion").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,5,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cliente").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,8,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cupoasignado").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,11,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cupodispnible").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,14,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cupoutilizado").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,17,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("direccion").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,20,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("latitud").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,23,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("longitud").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,26,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("telefono").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,29,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("movil").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,32,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("correoelectronico").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,35,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("barrio").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,38,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("localidad").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,41,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("ciudad").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,44,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("nombrecontacto").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,47,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cargo").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,50,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("idlistaprecio").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,53,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("codigoalterno").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,56,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("idgrupocliente").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,59,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("idgrupoempresarial").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,62,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("valorbaseretencion1").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,65,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("porcentajeretencion1").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,68,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("valorbaseretencion2").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,71,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("porcentajeretencion2").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,74,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("valorbaseretencion3").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,77,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("porcentajeretencion3").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,80,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("cliente"));
							}
						}
						// Moves to the next A element of the same text.
						vl_intSegmentoActual.setValeur(vl_intSegmentoActual.opPlus(1));
						vl_strNodoActual.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vl_strTramaActual.getString(),new WDChaineA("A").getString(),vl_intSegmentoActual.getInt()));
						// The document is released after each record; the scan keeps working
						// because it reads from vl_strTramaActual, not from the document.
						WDAPIXmlClassic.xmlTermine(((WDObjet)new WDChaineA("XMLClientes")).opPlus(vl_nombreArchivo).getString());
					}
				}
			}
			// Final release, which also covers texts where no A element was found.
			WDAPIXmlClassic.xmlTermine(((WDObjet)new WDChaineA("XMLClientes")).opPlus(vl_nombreArchivo).getString());
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}


  /**
   * Starts a full download from the server in a background thread named SincronizacionTodoADM,
   * unless a thread of that name already exists. When pWD_bSinAviso is false, an information box
   * announces the process first. Dialog 1 then asks for confirmation; answer 1 creates a
   * persistent notification, launches SincronizarDispositivoNew in the thread and ties the thread
   * to the main notification.
   */
  public static void fWD_sincronizarDesdeServidor(WDObjet pWD_bSinAviso) {
    ms_instance.initExecProcGlobale("SincronizarDesdeServidor");
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
    try {
      pWD_bSinAviso = WDParametre.traiterParametre(pWD_bSinAviso, 1, false,
          1);
      try {
        // A state other than -1 means the synchronisation thread already exists
        if (!WDAPIThread.threadEtat(new WDChaineA("SincronizacionTodoADM").getString()).opEgal(-1)) {
          // A toast is the only response to a second request while a run is active.
          WDAPIToast.toastAffiche(new WDChaineA("Ya existe un proceso de sincronizaci\u00f3n en ejecuci\u00f3n").getString());
          return;
        }
        // Callers that have already asked the user, such as ValidaPrimeraEjecucion, pass true to
        // skip this notice.
        if (pWD_bSinAviso.opEgal(false)) {
          WDAPIDialogue.info(new WDChaineA("Va a iniciar el proceso de Sincronizar todos los datos,\r\nEste actualizar\u00e1 toda la informaci\u00f2n necesaria para iniciar operaciones.\r\nY puede tardar algunos minutos.").getString());
        }
        WDObjet vWD_ibms = WDAPIDialogue.dialogue(1);
        if (vWD_ibms.opEgal(1)) {
          // The persistent notification starts at 0% and is updated step by step by
          // SincronizarDispositivoNew.
          new WDInstance(new GWDCAMDNotificacion()).checkType(GWDCAMDNotificacion.class).fWD_notificacionPersistente(new WDChaineA("Sincronizando Desde Servidor"),new WDChaineA("Iniciando Descarga 0%"));
          // The thread runs the procedure by its runtime name
          // COL_GlobalProcedures.SincronizarDispositivoNew, so renaming that procedure means
          // changing this string too.
          WDAPIThread.threadExecute(new WDChaineA("SincronizacionTodoADM").getString(), 2, new WDChaineA("COL_GlobalProcedures.SincronizarDispositivoNew"));
          // Ties the thread to the main notification so it keeps running as a persistent
          // background thread.
          WDAPIThread.threadPersistant(new WDChaineA("SincronizacionTodoADM").getString(), GWDPZenvanix_Connect.getInstance().vWD_NotificacionPrincipal);
          // The user is told the work continues in the background and can be followed in the
          // notification bar.
          WDAPIDialogue.info(
              new WDChaineA("Proceso de sincronizaci\u00f3n Iniciado correctamente y ejecutandose en segundo plano").getString(), 
              new String[] { new WDChaineA("Puede verificar el proceso en la barra de notificaciones").getString() });
          return;
        }
        // Every answer other than 1 ends the procedure without starting anything.
        if (!vWD_ibms.opEgal(2)) {
          return;
        }
      }
      catch (WDErreurNonFatale erreur) {
        // Errors are logged with code 400; the user sees no message.
        GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, 
            GWDPZenvanix_Connect.getInstance().vWD_gsVersion, 
            new WDChaineA("SincronizarDesdeServidor"), 
            new WDBooleen(true), 
            new WDChaineA("400"), 
            new WDChaineA("SincronizarDesdeServidor"), 
            ((WDObjet) new WDChaineA("Error ")).opPlus(WDAPIVM.erreurInfo(19)));
      }
      catch (WDException exception) {
        GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, 
            GWDPZenvanix_Connect.getInstance().vWD_gsVersion, 
            new WDChaineA("SincronizarDesdeServidor"), 
            new WDBooleen(true), 
            new WDChaineA("400"), 
            new WDChaineA("SincronizarDesdeServidor"), 
            ((WDObjet) new WDChaineA("Error ")).opPlus(WDAPIVM.exceptionInfo(19)));
      }
      return;
    }
    finally {
      finExecProcGlobale();
    }
  }

  /**
   * Same as passing false: the information notice is shown before the confirmation dialog.
   */
  public static void fWD_sincronizarDesdeServidor() {
    fWD_sincronizarDesdeServidor(new WDBooleen(false));
  }


  /**
   * Thread body for SincronizacionTodoADM. It downloads each reference table in a fixed order and
   * updates the persistent notification with a label and step number before each one. Customers
   * and their cost centres, articles, payment methods, news and identification types depend on the
   * gbSyncAuto flags. Document types run only for area code 809, and the rest always run. A final
   * notification and toast report success; an error stops the remaining steps and is logged.
   */
  public static void fWD_sincronizarDispositivoNew(  )
  {
    ms_instance.initExecProcGlobale("SincronizarDispositivoNew" );
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null );
    try
    {
      // One notification manager is reused for every step, so all updates go to the same
      // persistent notification.
      WDObjet wdvar_objActualizador = new WDInstance(new GWDCAMDNotificacion());
      if(GWDPZenvanix_Connect.getInstance().vWD_gbSyncAutoClientes.opEgal(true)) {
        // Each step passes its label and its step number to the notification before its download
        // starts.
        wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Clientes"), new WDEntier4(1));
        // Every table manager receives the global login, device id and password, with the global
        // debug flag passed through.
        new WDInstance(new GWDCAdministraClienteDispositivo()).checkType(GWDCAdministraClienteDispositivo.class).fWD_sincronizaDeServidorCL(GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, new WDBooleen(false), GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(true), new WDEntier4(1));

        wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Centro Costo Clientes"), new WDEntier4(2));
        // The cost-centre download runs right after customers under the same flag, so the two are
        // always synchronised together.
        new WDInstance(new GWDCAdministraCCClienteDispositivo()).checkType(GWDCAdministraCCClienteDispositivo.class).fWD_sincronizaDeServidorCCCL(GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, new WDBooleen(false), GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(true), WDObjet.NULL, new WDEntier4(1));
      }

      if(GWDPZenvanix_Connect.getInstance().vWD_gbSyncAutoArticulos.opEgal(true)) {
        wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Articulos"), new WDEntier4(3));
        new WDInstance(new GWDCAdministraArticuloDispositivo()).checkType(GWDCAdministraArticuloDispositivo.class).fWD_sincronizaDeServidorAR(GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, new WDBooleen(false), GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(true), new WDEntier4(1));
      }

      if(GWDPZenvanix_Connect.getInstance().vWD_gbSyncAutoFormaPago.opEgal(true)) {
        wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Formas de pago"), new WDEntier4(4));
        new WDInstance(new GWDCAdministraFormasDePagoDispositivo()).checkType(GWDCAdministraFormasDePagoDispositivo.class).fWD_sincronizaDeServidorFP(GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, new WDBooleen(false), GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(true), new WDEntier4(1));
      }

      if(GWDPZenvanix_Connect.getInstance().vWD_gbSyncAutoNovedades.opEgal(true)) {
        wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Novedades"), new WDEntier4(5));
        new WDInstance(new GWDCAdministraNovedadesDispositivo()).checkType(GWDCAdministraNovedadesDispositivo.class).fWD_sincronizarNovedadesDP(GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, new WDBooleen(false), GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(true), new WDEntier4(1));
      }

      if(GWDPZenvanix_Connect.getInstance().vWD_gbSyncAutoTipoIdentificacion.opEgal(true)) {
        wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Tipos de identificación"), new WDEntier4(6));
        new WDInstance(new GWDCAdministraTiposIdentificacionDispositivo()).checkType(GWDCAdministraTiposIdentificacionDispositivo.class).fWD_sincronizaDeServidorTI(GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, new WDBooleen(false), GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(true), new WDEntier4(1));
      }

      wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Motivos de cambio"), new WDEntier4(7));
      new WDInstance(new GWDCAdministraMotivosCambiosDispositivo()).checkType(GWDCAdministraMotivosCambiosDispositivo.class).fWD_sincronizaDeServidorMC(GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, new WDBooleen(false), GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(true), new WDEntier4(1));
      // Document types are downloaded only when the area code is 809.
      if(GWDPZenvanix_Connect.getInstance().vWD_gnCodigoArea.opEgal(809)) {
        wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Tipos de documento"), new WDEntier4(8));
        new WDInstance(new GWDCAdministraTiposDocumento()).checkType(GWDCAdministraTiposDocumento.class).fWD_sincronizaDeServidorTD(GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, new WDBooleen(false), GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(true), new WDEntier4(1));
      }

      wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Precios"), new WDEntier4(9));
      new WDInstance(new GWDCAdministraPreciosDispositivo()).checkType(GWDCAdministraPreciosDispositivo.class).fWD_sincronizaPreciosServidor(GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, new WDBooleen(false), GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(true), new WDEntier4(1));

      wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Resoluciones"), new WDEntier4(10));
      WDObjet wdvar_objAdm = new WDInstance(new GWDCAdministrarResolucionesDispositivo());
      // The resolution file is emptied only when the listing query returns rows, before the
      // resolution manager refills it. When the query returns nothing, existing resolutions are
      // kept, and the manager still runs.
      WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent( "qry_listadoresoluciones" ),new WDEntier4(0),new WDObjet[] { WDObjet.NULL , WDObjet.NULL , WDObjet.NULL , WDObjet.NULL , WDObjet.NULL , WDObjet.NULL , WDObjet.NULL, WDObjet.NULL } );
      if(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent( "qry_listadoresoluciones" )).opSup(0)) {
        WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent( "resolucion" ));
      }
      wdvar_objAdm.checkType(GWDCAdministrarResolucionesDispositivo.class).fWD_sincronizarResolucionesDP(GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, new WDBooleen(false), GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(true), new WDEntier4(1));


      wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Configuración de clientes"), new WDEntier4(11));
      new WDInstance(new GWDCAdministraClienteFacturacionDispositivo()).checkType(GWDCAdministraClienteFacturacionDispositivo.class).fWD_sincronizaDeServidorCLF(GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, new WDBooleen(false), GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(true), new WDEntier4(1));

      wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Motivos de no entrega"), new WDEntier4(12));
      new WDInstance(new GWDCAdministraMotivoRutaNoEntrega()).checkType(GWDCAdministraMotivoRutaNoEntrega.class).fWD_sincronizaDeServidorMRN(GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, new WDBooleen(false), GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(true), new WDEntier4(1));

      wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Articulos Favoritos"), new WDEntier4(13));
      new WDInstance(new GWDCAdministraArticulosFavFTP()).checkType(GWDCAdministraArticulosFavFTP.class).fWD_sincronizaFavoritos(GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, new WDBooleen(false), GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(true), new WDEntier4(1));

      wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Tipos de gasto"), new WDEntier4(15));
      // Expense types go through the local procedure with 1, which skips the progress lines
      // written to the initial-sync window log.
      fWD_sincronizaTiposGasto(new WDEntier4(1));


      wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Sugerido Cliente"), new WDEntier4(16));
      // The suggested-order manager takes no credentials, only the debug flag and two fixed
      // values.
      new WDInstance(new GWDCAdministraSugeridoPorCliente()).checkType(GWDCAdministraSugeridoPorCliente.class).fWD_sincronizarDeServidorSC(GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(false), new WDEntier4(1));

      wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Configuración Impresion"), new WDEntier4(17));
      new WDInstance(new GWDCAdministraPuntoVentaImpresion()).checkType(GWDCAdministraPuntoVentaImpresion.class).fWD_sincronizaPuntoVentaImpresion(GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, new WDEntier4(1));

                    // The completion notification is added only after every step has returned; an
                    // exception in any step skips it and goes to the log instead.
                    WDObjet wdvar_objNotificacion = new WDInstance(new WDNotification());
            wdvar_objNotificacion.setProp(EWDPropriete.PROP_TITRE,  "Descarga Finalizada" );
            wdvar_objNotificacion.setProp(EWDPropriete.PROP_SON,  "*SON_NOTIF_DEFAUT*" );
            wdvar_objNotificacion.setProp(EWDPropriete.PROP_VIBRATION,  true);
            wdvar_objNotificacion.setProp(EWDPropriete.PROP_MESSAGE,  "Sincronización finalizada exitosamente" );
            // The notification uses the default sound and vibration, so it alerts the user even if
            // the app is in the background.
            WDAPINotification.notifAjoute( wdvar_objNotificacion );
            WDAPIToast.toastAffiche(new WDChaineA("Sincronización finalizada exitosamente").getString(),  // Message
            1,                              // Durée
            1);    // Position

    }
    catch(WDErreurNonFatale __wdex)
    {
                // The log entry names SincronizarDispositivoNew and uses code 400; the persistent
                // notification is not updated here.
                GWDCAdministraLog gvWD_gclregistrarlog = GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class);
        gvWD_gclregistrarlog.fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SincronizarDispositivoNew"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizarDispositivoNew"), new WDChaineA("Error ").opPlus(WDAPIVM.erreurInfo(19)));
    }
    catch(WDException __wdex)
    {
                GWDCAdministraLog gvWD_gclregistrarlog = GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class);
        gvWD_gclregistrarlog.fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SincronizarDispositivoNew"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizarDispositivoNew"), new WDChaineA("Error ").opPlus(WDAPIVM.exceptionInfo(19)));
    }
    finally
    {
      ms_instance.finExecProcGlobale();
    }
  }


    /**
     * Computes a modulo 11 check digit for a string of digits. It reads the digits from the right
     * with the repeating weights 2, 3, 4, 5, 6, 7, sums digit times weight, and takes 11 minus the
     * sum mod 11. A result of 11 becomes 0 and 10 becomes 1. For "123": 3×2 + 2×3 + 1×4 = 16, 16
     * mod 11 = 5, and 11 − 5 = 6.
     */
    public static WDObjet fWD_modulo11(WDObjet valor) {
        ms_instance.initExecProcGlobale("Modulo11");
        try {
            WDObjet vWD_nPeso = new WDEntier4();
            WDObjet vWD_nValor = new WDEntier4();
            WDObjet vWD_sSustituto = new WDChaineA();
            WDObjet vWD_nResultadoint = new WDEntier4();
            WDObjet vWD_nResultado = new WDEntier4();
            WDObjet vWD_sCondigo = new WDChaineA();

            valor = WDParametre.traiterParametre(valor, 1, false, 19);
            vWD_nPeso.setValeur(2);
            // Reversing the string lets the loop walk from the rightmost digit while the index
            // grows from 1.
            vWD_sSustituto.setValeur(WDAPIChaine.chaineInverse(valor));
            WDEntier4 vWD_nLongitud = new WDEntier4(WDAPIChaine.taille(vWD_sSustituto));
            WDObjet vWD_NIndice = new WDEntier4(1);
            // weights cycle from 2 to 7, starting at the rightmost digit
            while (vWD_NIndice.opInfEgal(vWD_nLongitud)) {
                // The weight is reset before use once it reaches 8, giving the cycle 2 to 7, so
                // the seventh digit from the right gets weight 2 again.
                if (vWD_nPeso.opEgal(8)) {
                    vWD_nPeso.setValeur(2);
                }
                // Takes one character at a time from the reversed string; milieu uses 1-based
                // positions.
                vWD_sCondigo.setValeur(WDAPIChaine.milieu(vWD_sSustituto, vWD_NIndice.getInt(), 1));
                vWD_nValor.setValeur(WDAPIChaine.val(vWD_sCondigo).opMult(vWD_nPeso));
                vWD_nResultadoint.setValeur(vWD_nResultadoint.opPlus(vWD_nValor));
                vWD_nPeso.opInc();
                vWD_NIndice.opInc();
            }
            // For a sum of 22 the remainder is 0, which gives 11 and then 0; for a sum of 23 the
            // remainder is 1, which gives 10 and then 1.
            vWD_nResultado.setValeur(vWD_nResultadoint.opMod(11));
            vWD_nResultado.setValeur(new WDEntier4(11).opMoins(vWD_nResultado));
            if (vWD_nResultado.opEgal(11)) {
                vWD_nResultado.setValeur(0);
            }
            if (vWD_nResultado.opEgal(10)) {
                vWD_nResultado.setValeur(1);
            }
            return vWD_nResultado;

        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Left-pads a value to a total length with a chosen character. It builds a run of (size −
     * current length) fill characters and puts it in front. With value "45", size 6 and fill "0"
     * the result is "000045".
     */
    public static WDObjet fWD_cerosAlaIzquierda(WDObjet wD__valorOriginal, WDObjet wD__tamanio, WDObjet wD__modoAgregarCaracter) {
        ms_instance.initExecProcGlobale("CerosAlaIzquierda");
        try {
            WDObjet vWD_nLongitudtexto = new WDEntier4();
            WDObjet vWD_nCantidadCaracteres = new WDEntier4();
            WDObjet vWD_sCeros = new WDChaineA();
            WDObjet vWD_sRespuesta = new WDChaineA();

            wD__valorOriginal = WDParametre.traiterParametre(wD__valorOriginal, 1, false, 19);
            wD__tamanio = WDParametre.traiterParametre(wD__tamanio, 2, false, 8);
            wD__modoAgregarCaracter = WDParametre.traiterParametre(wD__modoAgregarCaracter, 3, false, 19);
            vWD_nLongitudtexto.setValeur(WDAPIChaine.taille(wD__valorOriginal));
            // The number of fill characters needed: 6 minus 2 gives 4 in the example.
            vWD_nCantidadCaracteres.setValeur(wD__tamanio.opMoins(vWD_nLongitudtexto));
            // complete applied to the empty string yields exactly that many fill characters.
            vWD_sCeros.setValeur(WDAPIChaine.complete(vWD_sCeros, vWD_nCantidadCaracteres.getInt(), wD__modoAgregarCaracter.getString()));
            vWD_sRespuesta.setValeur(vWD_sCeros.opPlus(wD__valorOriginal));
            return vWD_sRespuesta;

        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Loads article records from an XML text into the articulo file. The text is parsed as the
     * document XMLArticulos followed by the company, then each A element is read by split
     * position. It either updates the article with the same idarticulo or adds a new one. Update
     * and insert counts are kept locally, and errors are logged with code 400.
     */
    public static void fWD_sincronizaArticulos(WDObjet wD__xml, WDObjet wD__compania, WDObjet wD__hayDatos) {
        ms_instance.initExecProcGlobale("SincronizaArticulos");
        WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
        try {
            WDObjet vWD_bEjecuto = new WDBooleen();
            WDObjet vWD_nInicio = new WDEntier4();
            WDObjet vWD_sTexto = new WDChaineA();
            WDObjet vWD_nDatosInsertados = new WDEntier4();
            WDObjet vWD_nDatosActualizados = new WDEntier4();
            WDObjet vWD_hTiempopago = new WDHeure();
            WDObjet vWD_nIdarticulo = new WDEntier4();
            WDObjet vWD_snorespuesta = new WDChaineA();

            wD__xml = WDParametre.traiterParametre(wD__xml, 1, false, 16);
            wD__compania = WDParametre.traiterParametre(wD__compania, 2, false, 8);
            wD__hayDatos = WDParametre.traiterParametre(wD__hayDatos, 3, false, 1);
            try {
                // The same text is copied into vWD_snorespuesta; the device and emulator branches
                // read from the two copies, which start with the same content.
                vWD_snorespuesta.setValeur(wD__xml);
                if (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
                    vWD_bEjecuto.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLArticulos").opPlus(wD__compania).getString(), wD__xml));
                } else {
                    vWD_bEjecuto.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLArticulos").opPlus(wD__compania).getString(), vWD_snorespuesta));
                }
                vWD_bEjecuto.opEgal(false);
                if (vWD_bEjecuto.opEgal(true)) {
                    // Records the start time of the import in a local variable.
                    vWD_hTiempopago.setValeur(WDAPIDate.heureSys());
                    vWD_nInicio.setValeur(1);
                    if (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
                        vWD_sTexto.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD__xml.getString(), new WDChaineA("A").getString(), vWD_nInicio.getInt()));
                    } else {
                        vWD_sTexto.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_snorespuesta.getString(), new WDChaineA("A").getString(), vWD_nInicio.getInt()));
                    }
                    // Positions the configuration file on its first record before the loop.
                    WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"));
                    while (vWD_sTexto.opDiff("")) {
                        // The article id is at position 2 of the node split on ">", " and " and
                        // "</", and serves as the search key.
                        vWD_nIdarticulo.setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 2, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("articulo"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticulo"), vWD_nIdarticulo);
                        wD__hayDatos.opEgal(true);
                        // A found article is updated in place with hModifie; otherwise the buffer
                        // is cleared with hRaz and a new record is added.
                        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articulo")).opEgal(true)) {
                            wD__hayDatos.opEgal(true);
                            // Positions 2 to 50, three apart, map to the article fields in a fixed
                            // order; both branches use the same mapping.
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("idarticulo").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 2, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("codigoarticulo").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 5, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("articulo").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 8, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("presentacion").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 11, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("presentacionunidades").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 14, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("precio").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 17, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("idtarifaiva").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 20, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("tarifaivanumero").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 23, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("porcentaje").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 26, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("existencia").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 29, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("existenciaproduccion").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 32, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("precioabierto").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 35, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("codigoice").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 38, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("porcentajeice").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 41, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("favorito").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 44, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            // The image name is stored as the configured local directory, a slash
                            // and the file name from position 47; for example directory /data/img
                            // and name a1.png give /data/img/a1.png.
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("nombreimagen").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sLocalDirectory.opPlus(new WDChaineOptionnelle("/")).opPlus(WDAPIChaine.extraitChaine(vWD_sTexto, 47, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") }))));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("incluyeiva").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 50, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("articulo"));
                            vWD_nDatosActualizados.setValeur(vWD_nDatosActualizados.opPlus(1));
                        }
                        else {
                            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("articulo"));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("idarticulo").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 2, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("codigoarticulo").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 5, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("articulo").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 8, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("presentacion").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 11, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("presentacionunidades").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 14, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("precio").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 17, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("idtarifaiva").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 20, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("tarifaivanumero").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 23, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("porcentaje").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 26, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("existencia").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 29, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("existenciaproduccion").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 32, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("precioabierto").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 35, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("codigoice").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 38, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("porcentajeice").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 41, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("favorito").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 44, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("nombreimagen").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sLocalDirectory.opPlus(new WDChaineOptionnelle("/")).opPlus(WDAPIChaine.extraitChaine(vWD_sTexto, 47, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") }))));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("incluyeiva").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 50, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("articulo"));
                            vWD_nDatosInsertados.setValeur(vWD_nDatosInsertados.opPlus(1));
                        }
                        // Moves to the next A element, reading from the copy that matches the
                        // emulator setting.
                        vWD_nInicio.setValeur(vWD_nInicio.opPlus(1));
                        if (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
                            vWD_sTexto.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD__xml.getString(), new WDChaineA("A").getString(), vWD_nInicio.getInt()));
                        } else {
                            vWD_sTexto.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_snorespuesta.getString(), new WDChaineA("A").getString(), vWD_nInicio.getInt()));
                        }
                    }
                    // The document is released once, after all A elements have been processed.
                    WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLArticulos").opPlus(wD__compania).getString());
                }
            } catch (WDErreurNonFatale e) {
                GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SINCRONZARARTICULOS"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SINCRONZARARTICULOS"), new WDChaineA("Error ").opPlus(WDAPIVM.erreurInfo(19)));
            } catch (WDException e) {
                GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SINCRONZARARTICULOS"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SINCRONZARARTICULOS"), new WDChaineA("Error ").opPlus(WDAPIVM.exceptionInfo(19)));
            }

        } finally {
            finExecProcGlobale();
        }
    }



    /**
     * Downloads the archive named after the first parameter with .zip from the current FTP
     * directory, unpacks it into the local directory and deletes the archive. The FTP connection
     * is made by running ConexionFTP in the thread CONNECTED and waiting for it to end. It returns
     * true once the archive is downloaded and opened, even if extraction then reports an error,
     * and false when there is no connection or no download.
     */
    public static WDObjet fWD_importaImagenesFTP( WDObjet _nNombre, WDObjet _chRuta ) {
        ms_instance.initExecProcGlobale("ImportaImagenesFTP");
        try {

            WDObjet vWD_chRutaRemota = new WDChaineA();
            WDObjet vWD_bSeRecupero = new WDBooleen();
            WDObjet vWD_nRetValAbre = new WDEntier4();
            WDObjet vWD_nRetValExtrae = new WDEntier4();
            _nNombre = WDParametre.traiterParametre( _nNombre, 1, false , 19 );
            _chRuta = WDParametre.traiterParametre( _chRuta, 2, false , 19 );
            // The path parameter is reset to empty; the local directory used below comes from the
            // global gsCurrentLocalDir.
            _chRuta.setValeur( "" );

            WDAPIThread.threadExecute(  new WDChaineA( "CONNECTED" ).getString(), 0,  new WDChaineA( "COL_GlobalProcedures.ConexionFTP" ));
            // Blocks until the connection thread ends; ConexionFTP sets gnConnectionID and the
            // current directories that the next lines read.
            WDAPIThread.threadAttend(  new WDChaineA( "CONNECTED" ).getString(),  new WDEntier4( -1 ));


            // -1 is the not-connected value of the global connection id, as ConexionFTP treats it
            // too.
            if(GWDPZenvanix_Connect.getInstance().vWD_gnConnectionID.opDiff( -1 )) {

                // Builds the remote path as FTP directory plus name plus .zip, with backslashes
                // turned into slashes; for example \img\ and "cat" give /img/cat.zip.
                vWD_chRutaRemota.setValeur( WDAPIChaine.remplace( GWDPZenvanix_Connect.getInstance().vWD_gsCurrentFTPDir.opPlus( _nNombre ).opPlus( ".zip" ),  new WDChaineA( "\\" ),  new WDChaineA( "/" )));


                if(WDAPIFtp.ftpRecupere( GWDPZenvanix_Connect.getInstance().vWD_gnConnectionID.getInt(), vWD_chRutaRemota.getString(), GWDPZenvanix_Connect.getInstance().vWD_gsCurrentLocalDir.getString() ).opEgal( true )) {

                    // The archive is opened under the name parameter, which zipExtraitTout and
                    // zipFerme then use to refer to it.
                    vWD_nRetValAbre.setValeur( WDAPIZip.zipOuvre( _nNombre.getString(), GWDPZenvanix_Connect.getInstance().vWD_gsCurrentLocalDir.opPlus( _nNombre ).opPlus( ".zip" ).getString() ) );


                    // A non-zero code is an error, and its text from zipMsgErreur is shown in a
                    // dialog.
                    if(vWD_nRetValAbre.opDiff( 0 )) {

                        WDAPIDialogue.info( WDAPIZip.zipMsgErreur(  vWD_nRetValAbre.getInt() ).getString() );
                    } else {

                        vWD_nRetValExtrae.setValeur( WDAPIZip.zipExtraitTout( _nNombre.getString(), GWDPZenvanix_Connect.getInstance().vWD_gsCurrentLocalDir ) );


                        if(vWD_nRetValExtrae.opDiff( 0 )) {

                            WDAPIDialogue.info( WDAPIZip.zipMsgErreur(  vWD_nRetValExtrae.getInt() ).getString() );
                        } else {

                            // On success the archive is closed, the cliente file is closed and the
                            // downloaded zip is deleted from the local directory.
                            WDAPIZip.zipFerme( _nNombre.getString() );



                            WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("cliente"));


                            WDAPIFichier.fSupprime( GWDPZenvanix_Connect.getInstance().vWD_gsCurrentLocalDir.opPlus( _nNombre ).opPlus( ".zip" ).getString() );

                        }


                        vWD_bSeRecupero.setValeur( true );

                    }

                }

            }
            return vWD_bSeRecupero;
        } finally {
            finExecProcGlobale();
        }
    }

    /**
     * Adds neighbourhood records to the barrio file from an array of XML texts. Each text is
     * loaded as XMLBarrios followed by the locality id, and each A element supplies fields B to F
     * by tag name. Records are always added, never modified. A failed add shows a toast with the
     * thread name and error, and _bMuestraMsg adds progress toasts.
     */
    public static void fWD_sincronizarBarrios( WDObjet _chXMLDatos, WDObjet _nIdLocalidad, WDObjet _bMuestraMsg ) {
        ms_instance.initExecProcGlobale("SincronizarBarrios");
        try {

            WDObjet vWD_bOk = new WDBooleen();
            WDObjet vWD_nPos = new WDEntier4();
            WDObjet vWD_chNodoBarrio = new WDChaineA();
            WDObjet vWD_nTotalManual2 = new WDEntier4();
            WDObjet vWD_chXML = new WDChaineA();
            WDObjet vWD_nTotalManual = new WDEntier4();
            _chXMLDatos = WDParametre.traiterParametreTableau( _chXMLDatos, 1, false, new int[]{ 0}, 19, null );
            _nIdLocalidad = WDParametre.traiterParametre( _nIdLocalidad, 2, false , 8 );
            _bMuestraMsg = WDParametre.traiterParametre( _bMuestraMsg, 3, false , 1 );
            // The array's occurrence count bounds the outer loop; an empty array does nothing
            // except the final release.
            WDEntier4 vWD_nOcurrencias = new WDEntier4( WDAPITableau.tableauOccurrence( _chXMLDatos ) );
            WDObjet vWD_nIndice = new WDEntier4( 1 );

            while(vWD_nIndice.opInfEgal( vWD_nOcurrencias )) {

                vWD_chXML.setValeur( _chXMLDatos.get( vWD_nIndice ) );



                vWD_bOk.setValeur( WDAPIXmlClassic.xmlDocument( new WDChaineA( "XMLBarrios" ).opPlus( _nIdLocalidad ).getString(), vWD_chXML ) );


                if(vWD_bOk.opEgal( false )) {

                    // Messages are prefixed with the current thread name from threadCourant,
                    // followed by the runtime's error text.
                    WDAPIToast.toastAffiche( WDAPIThread.threadCourant().opPlus( "Error: El archivo XML no se pudo leer:  ").opPlus(WDAPIVM.erreurInfo()).getString() );
                }

                if(vWD_bOk.opEgal( true )) {

                    vWD_nPos.setValeur( 1 );

                    // Reads the first A element; the inner loop then walks them by index until an
                    // empty result.
                    vWD_chNodoBarrio.setValeur( WDAPIXmlClassic.xmlExtraitChaine( vWD_chXML.getString(), new WDChaineA(  "A" ).getString(), vWD_nPos.getInt() ) );



                    // One pass per "A" node until no more nodes are found
                    while(vWD_chNodoBarrio.opDiff( "" )) {

                        vWD_nTotalManual.setValeur( vWD_nTotalManual.opPlus( 1 ) );


                        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("barrio"), WDAPIHF.getRubriqueSansCasseNiAccent("idbarrio"),
                                WDAPIChaine.extraitChaine(  vWD_chNodoBarrio,  2,  new WDSerie(new WDObjet[]{new WDChaineA( ">" ), new WDChaineA(" and "), new WDChaineA("</")})));


                        if(_bMuestraMsg.opEgal( true )) {

                            WDAPIToast.toastAffiche( WDAPIThread.threadCourant().opPlus( "  Procesando Barrio: ").opPlus(WDAPIChaine.extraitChaine(  vWD_chNodoBarrio,  2,  new WDSerie(new WDObjet[]{new WDChaineA( ">" ), new WDChaineA(" and "), new WDChaineA("</")}))).getString() );
                        }


                        if(_bMuestraMsg.opEgal( true )) {

                            WDAPIToast.toastAffiche( WDAPIThread.threadCourant().opPlus( "Creando Barrio : ").opPlus(WDAPIChaine.extraitChaine(  vWD_chNodoBarrio,  2,  new WDSerie(new WDObjet[]{new WDChaineA( ">" ), new WDChaineA(" and "), new WDChaineA("</")}))).getString() );
                        }


                        // hRaz clears the buffer, so the new record starts from default values
                        // before fields B to F are set.
                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("barrio"));



                        // Here the fields are read by tag name, B to F, with xmlExtraitChaine, not
                        // by split position; the numeric ids go through val.
                        WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("idbarrio").setValeur( WDAPIChaine.val( WDAPIXmlClassic.xmlExtraitChaine( vWD_chNodoBarrio.getString(), new WDChaineA( "B" ).getString() ) ) );


                        WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("idlocalidad").setValeur( WDAPIChaine.val( WDAPIXmlClassic.xmlExtraitChaine( vWD_chNodoBarrio.getString(), new WDChaineA( "C" ).getString() ) ) );


                        WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("nombre").setValeur( WDAPIXmlClassic.xmlExtraitChaine( vWD_chNodoBarrio.getString(), new WDChaineA( "D" ).getString() ) );


                        WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("codigo").setValeur( WDAPIXmlClassic.xmlExtraitChaine( vWD_chNodoBarrio.getString(), new WDChaineA( "E" ).getString() ) );


                        WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("descripcion").setValeur( WDAPIXmlClassic.xmlExtraitChaine( vWD_chNodoBarrio.getString(), new WDChaineA( "F" ).getString() ) );

                        // An add that fails, for example on a duplicate key, shows a toast with
                        // the id and the error text; the loop continues with the next node.
                        if(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("barrio")).opEgal( false )) {

                            WDAPIToast.toastAffiche( WDAPIThread.threadCourant().opPlus( " : Error Agregando IdBarrio : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("idbarrio")).opPlus(WDAPIVM.erreurInfo()).getString() );
                        } else {
                            if(_bMuestraMsg.opEgal( true )) {

                                WDAPIToast.toastAffiche( WDAPIThread.threadCourant().opPlus( "Creando Barrio : .IdBarrio: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("idbarrio")).opPlus(" Localidad : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("idlocalidad")).opPlus(" .Nombre : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("nombre")).opPlus(" Codigo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("codigo")).opPlus("  Descripcion ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("descripcion")).getString() );

                                // Counts successful adds only when progress messages are on.
                                vWD_nTotalManual2.setValeur( vWD_nTotalManual2.opPlus( 1 ) );
                            }
                        }

                        vWD_nPos.setValeur( vWD_nPos.opPlus( 1 ) );

                        vWD_chNodoBarrio.setValeur( WDAPIXmlClassic.xmlExtraitChaine( vWD_chXML.getString(), new WDChaineA( "A" ).getString(), vWD_nPos.getInt() ) );


                        // The document is released after each record; the loop keeps reading from
                        // the raw text in vWD_chXML.
                        WDAPIXmlClassic.xmlTermine(  new WDChaineA( "XMLBarrios" ).opPlus( _nIdLocalidad ).getString() );

                    }

                }

                vWD_nIndice.opInc();
            }



            WDAPIXmlClassic.xmlTermine(  new WDChaineA( "XMLBarrios" ).opPlus( _nIdLocalidad ).getString() );
        } finally {
            finExecProcGlobale();
        }
    }


	// Procedure globale
	public static void fWD_sincronizarClientesFacturacion( WDObjet lxmlTexto, WDObjet pvNombre, WDObjet pvVerificarAplicados )
	{
		// Imports customer billing settings from an array of XML texts into clientefacturacion.
		// For each A element the record is looked up by idclientefacturacion at split position 2.
		// The 27 fields at positions 2 to 80 are then written, and the record is modified if it
		// was found and added otherwise. pvVerificarAplicados is set to false on entry.
		ms_instance.initExecProcGlobale("SincronizarClientesFacturacion");
		try
		{
			WDObjet lbRetorno = new WDBooleen();
			WDObjet nPosicion = new WDEntier4();
			WDObjet sLinea = new WDChaineA();
			WDObjet nComponente = new WDEntier4();
			WDObjet sXmlTexto = new WDChaineA();
			WDObjet ElemCount = new WDEntier4();
			WDObjet lbRegistroEncontrado = new WDBooleen();
			lxmlTexto = WDParametre.traiterParametreTableau(lxmlTexto, 1, false, new int[] {0},19, null);
			pvNombre = WDParametre.traiterParametre(pvNombre, 2, false, 8);
			pvVerificarAplicados = WDParametre.traiterParametre(pvVerificarAplicados, 3, false, 1);
			nComponente.setValeur(0);
			pvVerificarAplicados.setValeur(false);
			WDEntier4 nFinOcurrencias  = new WDEntier4(WDAPITableau.tableauOccurrence(lxmlTexto));
			for (WDObjet nContador = new WDEntier4(1) ; nContador.opInfEgal(nFinOcurrencias) ; nContador.opInc())
			{
				WDObjet nIndice = nContador;
				sXmlTexto.setValeur(lxmlTexto.get(nIndice));
				// Each text is loaded as XMLClientesFacturacion followed by the name parameter;
				// only a successful load leads to reading its A elements.
				lbRetorno.setValeur(WDAPIXmlClassic.xmlDocument(((WDObjet) (new WDChaineA("XMLClientesFacturacion"))).opPlus(pvNombre).getString(),sXmlTexto));
				lbRetorno.opEgal(false);
				if (lbRetorno.opEgal(true))
				{
					nPosicion.setValeur(1);
					sLinea.setValeur(WDAPIXmlClassic.xmlExtraitChaine(sXmlTexto.getString(),new WDChaineA("A").getString(),nPosicion.getInt()));
					// Each "A" element holds one record; its fields are taken by position between the markers
					while (sLinea.opDiff(""))
					{
						ElemCount.setValeur(ElemCount.opPlus(1));
						ElemCount.opMod(40).opEgal(0);
						// The search result is kept so the same field assignments can end with
						// either hModifie or hAjoute below.
						lbRegistroEncontrado.setValeur(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion"),WDAPIHF.getRubriqueSansCasseNiAccent("idclientefacturacion"),WDAPIChaine.extraitChaine(sLinea,2,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")}))));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("idclientefacturacion").setValeur(WDAPIChaine.extraitChaine(sLinea,2,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("idcliente").setValeur(WDAPIChaine.extraitChaine(sLinea,5,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("idlistamodocobro").setValeur(WDAPIChaine.extraitChaine(sLinea,8,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("valoraumentar").setValeur(WDAPIChaine.extraitChaine(sLinea,11,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("descuentoporcentajeglobal").setValeur(WDAPIChaine.extraitChaine(sLinea,14,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("descuentovalorglobal").setValeur(WDAPIChaine.extraitChaine(sLinea,17,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("facturacionautomatica").setValeur(WDAPIChaine.extraitChaine(sLinea,20,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("plazopagodias").setValeur(WDAPIChaine.extraitChaine(sLinea,23,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("periodofacturacion").setValeur(WDAPIChaine.extraitChaine(sLinea,26,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("porcentajeinteres").setValeur(WDAPIChaine.extraitChaine(sLinea,29,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("diacobro").setValeur(WDAPIChaine.extraitChaine(sLinea,32,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("diasfacturavencer").setValeur(WDAPIChaine.extraitChaine(sLinea,35,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("diasfacturavencida").setValeur(WDAPIChaine.extraitChaine(sLinea,38,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("descuento").setValeur(WDAPIChaine.extraitChaine(sLinea,41,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("servicios").setValeur(WDAPIChaine.extraitChaine(sLinea,44,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("oficial").setValeur(WDAPIChaine.extraitChaine(sLinea,47,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("idformapago").setValeur(WDAPIChaine.extraitChaine(sLinea,50,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("retencion1").setValeur(WDAPIChaine.extraitChaine(sLinea,53,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("retencion1nodependedelabase").setValeur(WDAPIChaine.extraitChaine(sLinea,56,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("idretencion").setValeur(WDAPIChaine.extraitChaine(sLinea,59,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("retencion2").setValeur(WDAPIChaine.extraitChaine(sLinea,62,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("idretencion2").setValeur(WDAPIChaine.extraitChaine(sLinea,65,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("retencion3").setValeur(WDAPIChaine.extraitChaine(sLinea,68,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("idretencion3").setValeur(WDAPIChaine.extraitChaine(sLinea,71,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("retencion4").setValeur(WDAPIChaine.extraitChaine(sLinea,74,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("clientebloquearporcupo").setValeur(WDAPIChaine.extraitChaine(sLinea,77,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("clientebloquearporfacturasvencidas").setValeur(WDAPIChaine.extraitChaine(sLinea,80,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						// A found record is modified in place; otherwise the filled buffer is
						// added as a new record.
						if (lbRegistroEncontrado.getBoolean())
						{
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion"));
						}
						else
						{
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion"));
						}
						nPosicion.setValeur(nPosicion.opPlus(1));
						sLinea.setValeur(WDAPIXmlClassic.xmlExtraitChaine(sXmlTexto.getString(),new WDChaineA("A").getString(),nPosicion.getInt()));
						// The document is released after each record; the scan reads from
						// sXmlTexto, so it keeps working.
						WDAPIXmlClassic.xmlTermine(((WDObjet) (((WDObjet) (new WDChaineA("XMLClientesFacturacion"))).opPlus(pvNombre))).getString());
					}
				}
			}
			WDAPIXmlClassic.xmlTermine(((WDObjet) (((WDObjet) (new WDChaineA("XMLClientesFacturacion"))).opPlus(pvNombre))).getString());
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	
	/**
	 * Adds visit-plan records to zcplanvisita from an array of XML texts, one A element per visit
	 * with fields B to N read by tag name. Every visit is stored with visitado 0. A toast reports
	 * progress every 40 visits, p_pDetallado adds per-visit toasts, and errors are logged with
	 * code 400.
	 */
	public static void fWD_sincronizarEmpleadoPlanVisita(final WDObjet p_pIdEmpleado, final WDObjet p_pPlanVisita, final WDObjet p_pDetallado)
	{
		ms_instance.initExecProcGlobale("SincronizarEmpleadoPlanVisita");

		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);

		try
		{
			WDObjet vLbExiste = new WDBooleen();
			WDObjet vLnRecorre = new WDEntier4();
			WDObjet vLsPedido = new WDChaineA();
			WDObjet vLnCuantos = new WDEntier4();
			WDObjet vLsDocumento = new WDChaineA();
			WDObjet vLnNumPed = new WDEntier4();
			WDObjet p_psIdEmpleado = WDParametre.traiterParametreTableau(p_pIdEmpleado, 1, false, new int[] { 0 }, 19, null);
			WDObjet p_psPlanVisita = WDParametre.traiterParametre(p_pPlanVisita, 2, false, 8);
			WDObjet p_plDetallado = WDParametre.traiterParametre(p_pDetallado, 3, false, 1);	
			try
			{
				{
				    WDEntier4 vLnTotal = new WDEntier4( WDAPITableau.tableauOccurrence(p_psIdEmpleado));
				    for(WDObjet vLnIndice = new WDEntier4(1); vLnIndice.opInfEgal(vLnTotal) ; vLnIndice.opInc())
				    {
						vLsDocumento.setValeur(p_psIdEmpleado.get(vLnIndice));
							// The document name is XMLPlanVisita followed by the second parameter;
							// SincronizarPlanesVisita passes its call count there.
							vLbExiste.setValeur (WDAPIXmlClassic.xmlDocument(((WDObjet)new WDChaineA("XMLPlanVisita")).opPlus(p_psPlanVisita).getString(), vLsDocumento));
							if (vLbExiste.opEgal(false))
							{
								WDAPIToast.toastAffiche(((WDObjet)WDAPIThread.threadCourant()).opPlus ("Error: El archivo XML no se pudo leer:  ").opPlus (WDAPIVM.erreurInfo()).getString());				
							}
							if (vLbExiste.opEgal (true))
							{
								vLnRecorre.setValeur(1);
								
								vLsPedido.setValeur (WDAPIXmlClassic.xmlExtraitChaine(vLsDocumento.getString(), new WDChaineA("A").getString(), vLnRecorre.getInt()));
							while (vLsPedido.opDiff(""))
							{
								vLnNumPed.setValeur(vLnNumPed.opPlus(1));
								// Progress is shown on every 40th visit, for example after visits
								// 40, 80 and 120.
								if (vLnNumPed.opMod(40).opEgal(0))
								{
									WDAPIToast.toastAffiche(((WDObjet)new WDChaineA("Visitas Procesadas # ")).opPlus(vLnNumPed).getString());
								}
								
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita"), WDAPIHF.getRubriqueSansCasseNiAccent("idplanvisita"), WDAPIChaine.extraitChaine(vLsPedido, 2, new WDSerie(new WDObjet[] { new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
								if (p_plDetallado.opEgal(true))
								{
									WDAPIToast.toastAffiche(((WDObjet)WDAPIThread.threadCourant()).opPlus ("  Procesando Visita ").opPlus (WDAPIChaine.extraitChaine(vLsPedido, 2, new WDSerie(new WDObjet[] { new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") }))).getString());
								}
								if (p_plDetallado.opEgal(true))
								{
									WDAPIToast.toastAffiche(((WDObjet)WDAPIThread.threadCourant()).opPlus ("Creando Visita : ").opPlus (WDAPIChaine.extraitChaine(vLsPedido, 2, new WDSerie(new WDObjet[] { new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") }))).getString());
								}
								// hRaz clears the buffer, so each visit is written from default
								// values and then added as a new record.
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita"));
								// The ids, customer id, cost centre and coordinates are converted
								// with val; dates, names, day and comments are stored as the text
								// received.
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("idplanvisita").setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("B").getString())));								
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("idcliente").setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("C").getString())));																				
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("clienteidentificacion").setValeur(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("D").getString()));								
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("clientenombre").setValeur(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("E").getString()));																				
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("clientedireccion").setValeur(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("F").getString()));																				
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("fecha").setValeur(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("G").getString()));								
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("fechafinal").setValeur(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("H").getString()));								
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("comentarios").setValeur(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("I").getString()));																			
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("fechacreacion").setValeur(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("J").getString()));								
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("dia").setValeur(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("K").getString()));								
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("idcentrocosto").setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("L").getString())));
								
								// Each synchronised visit starts as not visited.
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("visitado").setValeur(0);
								
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("latitud").setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("M").getString())));
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("longitud").setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("N").getString())));
								
								// A failed add shows a toast with the plan id and the error text;
								// processing continues with the next visit.
								if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita")).opEgal(false))
								{
									WDAPIToast.toastAffiche(((WDObjet)WDAPIThread.threadCourant()).opPlus (" : Error Agregando IdPlanVisita : ").opPlus (WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("idplanvisita")).opPlus (WDAPIVM.erreurInfo()).getString());																		
								}
								else
								{
									if (p_plDetallado.opEgal(true))
										{
											WDAPIToast.toastAffiche(((WDObjet)WDAPIThread.threadCourant()).opPlus ("Creando Visita : .IdPlanVisita: ").opPlus (WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("idplanvisita")).getString());
											// Counts successful adds only in detailed mode.
											vLnCuantos.setValeur (vLnCuantos.opPlus (1));
										}
								}
								vLnRecorre.setValeur (vLnRecorre.opPlus(1));
								vLsPedido.setValeur (WDAPIXmlClassic.xmlExtraitChaine(vLsDocumento.getString(), new WDChaineA("A").getString(), vLnRecorre.getInt()));
								WDAPIXmlClassic.xmlTermine(((WDObjet)new WDChaineA("XMLPlanVisita")).opPlus(p_psPlanVisita).getString());							
							}	
							}
				    }
				    					
					// Final release after all array elements.
					WDAPIXmlClassic.xmlTermine(((WDObjet)new WDChaineA("XMLPlanVisita")).opPlus(p_psPlanVisita).getString());				    				    
				}
			}
			catch (WDErreurNonFatale e)
			{
				// Errors are logged with code 400 and the runtime's error text; the user sees no
				// message.
				GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.<GWDCAdministraLog>checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SincronizarEmpleadoPlanVisita"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizarEmpleadoPlanVisita"), ((WDObjet)new WDChaineA("Error ")).opPlus (WDAPIVM.erreurInfo(19)));
			}
			catch (WDException e)
			{
				GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.<GWDCAdministraLog>checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SincronizarEmpleadoPlanVisita"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizarEmpleadoPlanVisita"), ((WDObjet)new WDChaineA("Error ")).opPlus (WDAPIVM.exceptionInfo(19)));
			}
		}
        finally
        {
        	finExecProcGlobale();
        }
	}


	/**
	 * Adds delivery-route records for an employee to empleadorutaentrega from an array of XML
	 * texts, with each A element supplying fields B to Y by tag name. Each array element gets its
	 * own document name made of XMLRutaEntrega, the employee id and the current date and time.
	 * That document is released after its elements are processed. Errors are logged with code 400.
	 */
	public static void fWD_sincronizarEmpleadoRutaEntrega(WDObjet pWD_vsXMLEmpleadoRutaEntrega, WDObjet pWD_vlIdEmpleado, WDObjet pWD_vbPrueba)
	{
		ms_instance.initExecProcGlobale("SincronizarEmpleadoRutaEntrega");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet wD_vbXML = new WDBooleen();
			WDObjet wD_viAux = new WDEntier4();
			WDObjet wD_vsTag = new WDChaineA();
			WDObjet wD_vsXML = new WDChaineA();
			WDObjet wD_vlContador = new WDEntier4();
			WDObjet wD_vsNombreXML = new WDChaineA();
			pWD_vsXMLEmpleadoRutaEntrega =
					WDParametre.traiterParametreTableau(pWD_vsXMLEmpleadoRutaEntrega, 1, true, new int[]{0}, 19, null);
			pWD_vlIdEmpleado = WDParametre.traiterParametre(pWD_vlIdEmpleado, 2, true, 8);
			pWD_vbPrueba = WDParametre.traiterParametre(pWD_vbPrueba, 3, true, 1);
			try
			{
				pWD_vbPrueba.setValeur(false);
				// The occurrence count of the array bounds the outer loop.
				WDEntier4 wD_vlTotalXML = new WDEntier4(WDAPITableau.tableauOccurrence(pWD_vsXMLEmpleadoRutaEntrega));
				WDObjet wD_vlPos = new WDEntier4(1);
				while (wD_vlPos.opInfEgal(wD_vlTotalXML))
				{
					wD_vsXML.setValeur(pWD_vsXMLEmpleadoRutaEntrega.get(wD_vlPos));
					// For example employee 15 gives XMLRutaEntrega15 followed by the current date
					// and time, so each array element is parsed under its own name.
					wD_vsNombreXML.setValeur(((WDObjet) new WDChaineA("XMLRutaEntrega")).opPlus(WDAPINum.numeriqueVersChaine(pWD_vlIdEmpleado))
							.opPlus(WDAPIDate.dateHeureSys()));
					wD_vbXML.setValeur(WDAPIXmlClassic.xmlDocument(wD_vsNombreXML.getString(), wD_vsXML));
					if (wD_vbXML.opEgal(false))
					{
						WDAPIToast.toastAffiche(((WDObjet) WDAPIThread.threadCourant())
								.opPlus("Error: El archivo XML no se pudo leer:  ")
								.opPlus(WDAPIVM.erreurInfo()).getString());
					}
					if (wD_vbXML.opEgal(true))
					{
						wD_viAux.setValeur(1);
						wD_vsTag.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsXML.getString(),
								new WDChaineA("A").getString(), wD_viAux.getInt()));
						while (wD_vsTag.opDiff(""))
						{
							wD_vlContador.setValeur(wD_vlContador.opPlus(1));
							wD_vlContador.opMod(40).opEgal(0);
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega"), WDAPIHF.getRubriqueSansCasseNiAccent("idempleadorutaentrega"), WDAPIChaine.extraitChaine(wD_vsTag, 2, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
							// The buffer is cleared before filling, so every A element is written
							// as a new record through hAjoute.
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega"));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("idempleadorutaentrega")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("B").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("idcliente")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("C").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("clienteidentificacion")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("D").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("clientenombre")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("E").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("clientedireccion")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("F").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("idfactura")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("G").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("numfactura")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("H").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("idremision")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("I").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("numremision")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("J").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("idpedido")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("K").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("numpedido")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("L").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("idmotivorutanoentrega")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("M").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("fecha")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("N").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("fechafinal")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("O").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("comentarios")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("P").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("importancia")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("Q").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("entregado")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("R").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("longitude")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("S").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("latitude")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("T").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("fechacreacion")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("U").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("idempleado")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("V").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("idcentrocosto")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("W").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("idcoordenada")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("X").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("idrutaentrega")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("Y").getString())));
							// A failed add shows a toast with the id and the error, and processing
							// continues with the next element.
							if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega"))
									.opEgal(false))
							{
								WDAPIToast.toastAffiche(((WDObjet) WDAPIThread.threadCourant())
										.opPlus(" : Error Agregando IdRutaEntrega : ")
										.opPlus(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
												.getRubriqueSansCasseNiAccent("idempleadorutaentrega"))
										.opPlus(WDAPIVM.erreurInfo())
										.getString());
							}
							wD_viAux.setValeur(wD_viAux.opPlus(1));
							wD_vsTag.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsXML.getString(),
									new WDChaineA("A").getString(), wD_viAux.getInt()));
						}
						// Released once per array element, after all its A elements.
						WDAPIXmlClassic.xmlTermine(wD_vsNombreXML.getString());
					}
					wD_vlPos.opInc();
				}
			}
			catch (WDErreurNonFatale e_Audit)
			{
				// Both error branches log under the name SincronizaRutaEntrega with code 400.
				GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SincronizaRutaEntrega"), new WDBooleen(
						true), new WDChaineA("400"), new WDChaineA("SincronizarEmpleadoRutaEntrega"), ((WDObjet) new WDChaineA(
						"Error ")).opPlus(WDAPIVM.erreurInfo(19)));
			}
			catch (WDException e)
			{
				GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SincronizaRutaEntrega"), new WDBooleen(
						true), new WDChaineA("400"), new WDChaineA("SincronizarEmpleadoRutaEntrega"), ((WDObjet) new WDChaineA(
						"Error ")).opPlus(WDAPIVM.exceptionInfo(19)));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Adds non-delivery reasons to motivorutanoentrega from an array of XML texts, reading seven
	 * fields from each A element by split position: 2, 5, 8, 11, 14, 17 and 20. Progress toasts
	 * appear every 40 records, and pWD_vbPrueba adds per-record toasts. Records are always added
	 * through hAjoute.
	 */
	public static void fWD_sincronizarMotivoRutaNoEntrega(WDObjet pWD_vsXMLMotivoRutaNoEntrega, WDObjet pWD_vlIdRuta, WDObjet pWD_vbPrueba)
	{
		ms_instance.initExecProcGlobale("SincronizarMotivoRutaNoEntrega");
		try
		{
			WDObjet wD_vbXML = new WDBooleen();
			WDObjet wD_viAux = new WDEntier4();
			WDObjet wD_vsTag = new WDChaineA();
			WDObjet wD_vlContadorAlta = new WDEntier4();
			WDObjet wD_vsXML = new WDChaineA();
			WDObjet wD_vlContador = new WDEntier4();
			pWD_vsXMLMotivoRutaNoEntrega =
					WDParametre.traiterParametreTableau(pWD_vsXMLMotivoRutaNoEntrega, 1, false, new int[]{0}, 19, null);
			pWD_vlIdRuta = WDParametre.traiterParametre(pWD_vlIdRuta, 2, false, 8);
			pWD_vbPrueba = WDParametre.traiterParametre(pWD_vbPrueba, 3, false, 1);
			WDEntier4 wD_vlTotalXML = new WDEntier4(WDAPITableau.tableauOccurrence(pWD_vsXMLMotivoRutaNoEntrega));
			WDObjet wD_vlPos = new WDEntier4(1);
			while (wD_vlPos.opInfEgal(wD_vlTotalXML))
			{
				wD_vsXML.setValeur(pWD_vsXMLMotivoRutaNoEntrega.get(wD_vlPos));
				// The document name is XMLMotivoRutaNoEntrega followed by the route id.
				wD_vbXML.setValeur(WDAPIXmlClassic.xmlDocument(((WDObjet) new WDChaineA("XMLMotivoRutaNoEntrega"))
						.opPlus(pWD_vlIdRuta).getString(), wD_vsXML));
				if (wD_vbXML.opEgal(false))
				{
					WDAPIToast.toastAffiche(((WDObjet) WDAPIThread.threadCourant())
							.opPlus("Error: El archivo XML no se pudo leer:  ")
							.opPlus(WDAPIVM.erreurInfo()).getString());
				}
				if (wD_vbXML.opEgal(true))
				{
					wD_viAux.setValeur(1);
					wD_vsTag.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsXML.getString(),
							new WDChaineA("A").getString(), wD_viAux.getInt()));
					while (wD_vsTag.opDiff(""))
					{
						wD_vlContador.setValeur(wD_vlContador.opPlus(1));
						// Progress toasts on every 40th record, for example at 40 and 80.
						if (wD_vlContador.opMod(40).opEgal(0))
						{
							WDAPIToast.toastAffiche(((WDObjet) new WDChaineA("MotivosRuta No Entrega Procesados # "))
									.opPlus(wD_vlContador).getString());
						}
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega"), WDAPIHF.getRubriqueSansCasseNiAccent("idmotivorutanoentrega"), WDAPIChaine.extraitChaine(wD_vsTag, 2, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						if (pWD_vbPrueba.opEgal(true))
						{
							WDAPIToast.toastAffiche(((WDObjet) WDAPIThread.threadCourant())
									.opPlus("  Procesando MotivoRuta No Entrega : ")
									.opPlus(WDAPIChaine.extraitChaine(wD_vsTag, 2, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")}))).getString());
						}
						if (pWD_vbPrueba.opEgal(true))
						{
							WDAPIToast.toastAffiche(((WDObjet) WDAPIThread.threadCourant())
									.opPlus("Creando MotivoRuta No Entrega : ")
									.opPlus(WDAPIChaine.extraitChaine(wD_vsTag, 2, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")}))).getString());
						}
						// The buffer is cleared so every reason is added as a new record with
						// default values in any field not set below.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega"));
						// Each field is taken by position from the tag text split on ">", " and " and "</"
						(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega")
								.getRubriqueSansCasseNiAccent("idmotivorutanoentrega")).setValeur(WDAPIChaine.extraitChaine(wD_vsTag, 2, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega")
								.getRubriqueSansCasseNiAccent("motivorutanoentrega")).setValeur(WDAPIChaine.extraitChaine(wD_vsTag, 5, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega")
								.getRubriqueSansCasseNiAccent("descripcion")).setValeur(WDAPIChaine.extraitChaine(wD_vsTag, 8, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega")
								.getRubriqueSansCasseNiAccent("fechacreacion")).setValeur(WDAPIChaine.extraitChaine(wD_vsTag, 11, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega")
								.getRubriqueSansCasseNiAccent("fechamodificacion")).setValeur(WDAPIChaine.extraitChaine(wD_vsTag, 14, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega")
								.getRubriqueSansCasseNiAccent("fechaultimomovimiento")).setValeur(WDAPIChaine.extraitChaine(wD_vsTag, 17, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega")
								.getRubriqueSansCasseNiAccent("modificable")).setValeur(WDAPIChaine.extraitChaine(wD_vsTag, 20, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						// A failed add shows a toast with the id and error; processing continues
						// with the next element.
						if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega"))
								.opEgal(false))
						{
							WDAPIToast.toastAffiche(((WDObjet) WDAPIThread.threadCourant())
									.opPlus(" : Error Agregando IdMotivoRutaNoEntrega : ")
									.opPlus(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega")
											.getRubriqueSansCasseNiAccent("idmotivorutanoentrega"))
									.opPlus(WDAPIVM.erreurInfo())
									.getString());
						}
						else
						{
							if (pWD_vbPrueba.opEgal(true))
							{
								WDAPIToast.toastAffiche(((WDObjet) WDAPIThread.threadCourant())
										.opPlus("Creando Motivo : .IdMotivoRutaNoEntrega: ")
										.opPlus(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega")
												.getRubriqueSansCasseNiAccent("idmotivorutanoentrega"))
										.getString());
								// Counts successful adds only in test mode.
								wD_vlContadorAlta.setValeur(wD_vlContadorAlta.opPlus(1));
							}
						}
						wD_viAux.setValeur(wD_viAux.opPlus(1));
						wD_vsTag.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsXML.getString(),
								new WDChaineA("A").getString(), wD_viAux.getInt()));
						// The document is released after each record; the scan reads from
						// wD_vsXML, so it continues.
						WDAPIXmlClassic.xmlTermine(((WDObjet) new WDChaineA("XMLMotivoRutaNoEntrega")).opPlus(pWD_vlIdRuta)
								.getString());
					}
				}
				wD_vlPos.opInc();
			}
			WDAPIXmlClassic.xmlTermine(((WDObjet) new WDChaineA("XMLMotivoRutaNoEntrega")).opPlus(pWD_vlIdRuta)
					.getString());
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Updates or adds price rows in precios from an array of XML texts. Each A element is located
	 * by a composite key built from its article (position 8), price list (position 2) and quantity
	 * (position 14). A match has discount, quantity and price updated. Otherwise a new row is
	 * added with null start and end dates and the current sale centre. A failed write shows a
	 * toast with the article id.
	 */
	public static void fWD_sincronizaPrecios(WDObjet pWD_xMLPrecios, WDObjet pWD_sIMEI, WDObjet pWD_bDetallado)
	{
		ms_instance.initExecProcGlobale("SincronizaPrecios");
		try
		{
			// Declaraciones de las variables
			final WDBooleen WD_bOk = new WDBooleen();
			final WDEntier4 WD_nEx = new WDEntier4();
			final WDChaineA WD_sX = new WDChaineA();
			final WDEntier4 WD_nRegistros = new WDEntier4();
			final WDChaineA WD_sXML = new WDChaineA();
			final WDEntier4 WD_nCount = new WDEntier4();
			final WDEntier4 WD_nModificados = new WDEntier4();
			final WDBuffer WD_bCle = new WDBuffer();

			final WDObjet WD_pWD_xMLPrecios = WDParametre.traiterParametreTableau(pWD_xMLPrecios, 1, false, new int[] {0}, 19, null);
			final WDObjet WD_pWD_sIMEI = WDParametre.traiterParametre(pWD_sIMEI, 2, false, 0x8);
			final WDObjet WD_pWD_bDetallado = WDParametre.traiterParametre(pWD_bDetallado, 3, false, 0x1);
			WD_pWD_bDetallado.setValeur(false);
			final WDEntier4 WD_nMax = new WDEntier4(WDAPITableau.tableauOccurrence(WD_pWD_xMLPrecios));

			{
				final WDObjet WD_W0 = new WDEntier4(1);
				// while(true) with the bound check at the top is a plain loop over the array,
				// index 1 to its occurrence count.
				while (true)
				{
					if (!WD_W0.opInfEgal(WD_nMax))
					{
						break;
					}
					WD_sXML.setValeur(WD_pWD_xMLPrecios.get(WD_W0));
					// The document name is XMLPrecios followed by the second parameter.
					WD_bOk.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLPrecios").opPlus(WD_pWD_sIMEI).getString(), WD_sXML));
					if (WD_bOk.opEgal(false))
					{
						WDAPIToast.toastAffiche(WDAPIThread.threadCourant().opPlus("Error: El archivo XML no se pudo leer:  ").opPlus(WDAPIVM.erreurInfo())//
								.getString());
					}
					if (WD_bOk.opEgal(true))
					{
						WD_nEx.setValeur(1);
						WD_sX.setValeur(WDAPIXmlClassic.xmlExtraitChaine(WD_sXML.getString(), new WDChaineA("A").getString(), WD_nEx.getInt()));
						while (WD_sX.opDiff(""))
						{
							WD_nRegistros.setValeur(WD_nRegistros.opPlus(1));
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("precios"));
							// The parts are passed in the order article (8), price list (2),
							// quantity (14), and hConstruitValCle combines them into a value for
							// the composite key idarticulolistapreciocantidad. The quantity goes
							// through val first, so "5.00" is passed as 5.
							WD_bCle.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("precios"), WDAPIHF
									.getRubriqueSansCasseNiAccent("idarticulolistapreciocantidad"), new String[] {//
									WDAPIChaine.extraitChaine(WD_sX, 8, new WDSerie(new WDObjet[] {//
											new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
										})).getString(),//

											WDAPIChaine.extraitChaine(WD_sX, 2, new WDSerie(new WDObjet[] {//
													new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
												})).getString(),//

											WDAPIChaine.val(WDAPIChaine.extraitChaine(WD_sX, 14, new WDSerie(new WDObjet[] {//
													new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
												}))).getString()//
											}));
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("precios"), WDAPIHF
									.getRubriqueSansCasseNiAccent("idarticulolistapreciocantidad"), WD_bCle);
							// A match updates only discount (11), quantity (14) and price (17),
							// each converted with val; the other fields keep their stored values.
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("precios")).opEgal(true))
							{
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("descuento")
										.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(WD_sX, 11, //
												new WDSerie(new WDObjet[] {//
														new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
													}))));

								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("cantidad").setValeur(
										WDAPIChaine.val(WDAPIChaine.extraitChaine(WD_sX, 14, new WDSerie(new WDObjet[] {//
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											}))));

								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio")
										.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(WD_sX, 17, //
												new WDSerie(new WDObjet[] {//
														new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
													}))));

								if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("precios")).opEgal(false))
								{
									WDAPIToast.toastAffiche(WDAPIThread.threadCourant().opPlus(" : Error Modificando Precios IdArticulo : ")//
											.opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo")).opPlus("   ")//
											.opPlus(WDAPIVM.erreurInfo()).getString());
								}
								else
								{
									// Counts successful updates; new rows are counted separately
									// in WD_nCount.
									WD_nModificados.setValeur(WD_nModificados.opPlus(1));
								}
							}
							else
							{
								// Crea nuevo
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("precios"));
								// New rows take list id (2), list-article id (5), article (8),
								// discount (11), quantity (14), price (17), default flag (20) and
								// list name (23), as received.
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecio").setValeur(//
										WDAPIChaine.extraitChaine(WD_sX, 2, new WDSerie(new WDObjet[] { //
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecioarticulo").setValeur(//
										WDAPIChaine.extraitChaine(WD_sX, 5, new WDSerie(new WDObjet[] { //
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											})));

								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo").setValeur(//
										WDAPIChaine.extraitChaine(WD_sX, 8, new WDSerie(new WDObjet[] { //
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											})));

								// Fechas en NULL
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechainicio").setProp(EWDPropriete.PROP_NULL, true);

								// Both date fields are marked null rather than given a date, and
								// the sale centre comes from the global.
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechafin").setProp(EWDPropriete.PROP_NULL, true);
								// IdCentroVenta
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idcentroventa").setValeur(
										GWDPZenvanix_Connect.getInstance().vWD_gnIdCentroVenta);

								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("descuento").setValeur(//
										WDAPIChaine.extraitChaine(WD_sX, 11, new WDSerie(new WDObjet[] { //
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("cantidad").setValeur(//
										WDAPIChaine.extraitChaine(WD_sX, 14, new WDSerie(new WDObjet[] { //
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio").setValeur(//
										WDAPIChaine.extraitChaine(WD_sX, 17, new WDSerie(new WDObjet[] { //
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("predeterminado").setValeur(//
										WDAPIChaine.extraitChaine(WD_sX, 20, new WDSerie(new WDObjet[] { //
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("listaprecio").setValeur(//
										WDAPIChaine.extraitChaine(WD_sX, 23, new WDSerie(new WDObjet[] { //
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											})));

								if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("precios")).opEgal(false))
								{
									WDAPIToast.toastAffiche(WDAPIThread.threadCourant().opPlus(" : Error Agregando Precios IdArticulo : ").opPlus(//
											WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo")).opPlus("   ").opPlus(WDAPIVM.erreurInfo())//
											.getString());
								}
								else
								{
									WD_nCount.setValeur(WD_nCount.opPlus(1));
								}
							}
							WD_nEx.setValeur(WD_nEx.opPlus(1));
							WD_sX.setValeur(WDAPIXmlClassic.xmlExtraitChaine(WD_sXML.getString(), new WDChaineA("A").getString(), WD_nEx.getInt()));
						} // FIN WHILE INTERNO		
						// The document is released once per array element, after its A elements.
						WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLPrecios").opPlus(WD_pWD_sIMEI).getString());
					} // FIN IF
					WD_W0.opInc();
				} // FIN FOR ANIDADO
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Adds document types to tipodocumento from an array of XML texts. It takes id, name, voucher
	 * code and the no-tax flag from tags B to E of each A element. A toast marks every 40 records,
	 * and detailed mode adds per-record toasts. Records are always added, never modified.
	 */
	public static void fWD_sincronizarTiposDocumento(WDObjet pWD_xMLTiposDoco, WDObjet pWD_sIMEI, WDObjet pWD_bDetallado)
	{
		ms_instance.initExecProcGlobale("SincronizarTiposDocumento");
		try
		{
			// Declaraciones de las variables
			final WDBooleen WD_bOk = new WDBooleen();
			final WDEntier4 WD_nEx = new WDEntier4();
			final WDChaineA WD_sX = new WDChaineA();
			final WDEntier4 WD_nRegistros = new WDEntier4();
			final WDChaineA WD_sXML = new WDChaineA();
			final WDEntier4 WD_nCount = new WDEntier4();

			final WDObjet WD_pWD_xMLTiposDoco = WDParametre.traiterParametreTableau(pWD_xMLTiposDoco, 1, false, new int[] {0}, 19, null);
			final WDObjet WD_pWD_sIMEI = WDParametre.traiterParametre(pWD_sIMEI, 2, false, 0x8);
			final WDObjet WD_pWD_bDetallado = WDParametre.traiterParametre(pWD_bDetallado, 3, false, 0x1);
			final WDEntier4 WD_nMax = new WDEntier4(WDAPITableau.tableauOccurrence(WD_pWD_xMLTiposDoco));

			{
				final WDObjet WD_W0 = new WDEntier4(1);
				while (true)
				{
					if (!WD_W0.opInfEgal(WD_nMax))
					{
						break;
					}
					WD_sXML.setValeur(WD_pWD_xMLTiposDoco.get(WD_W0));
					// The document name is XMLTiposDocumento followed by the second parameter.
					WD_bOk.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLTiposDocumento").opPlus(WD_pWD_sIMEI).getString(), WD_sXML));
					if (WD_bOk.opEgal(false))
					{
						WDAPIToast.toastAffiche(WDAPIThread.threadCourant().opPlus("Error: El archivo XML no se pudo leer:  ").opPlus(WDAPIVM.erreurInfo())//
								.getString());
					}
					if (WD_bOk.opEgal(true))
					{
						WD_nEx.setValeur(1);
						// xmlExtraitChaine (Contenido: <A><B>...</B><C>...</C><D>...</D><E>...</E></A>, A, 1)
						WD_sX.setValeur(WDAPIXmlClassic.xmlExtraitChaine(WD_sXML.getString(), new WDChaineA("A").getString(), WD_nEx.getInt()));
						while (WD_sX.opDiff(""))
						{
							WD_nRegistros.setValeur(WD_nRegistros.opPlus(1));
							// Progress toast on every 40th record.
							if ( WD_nRegistros.opMod(40).opEgal(0))
							{
								WDAPIToast.toastAffiche( new WDChaineA("Tipos de Documento Procesados # ").opPlus( WD_nRegistros).getString() );
							}

							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tipodocumento"), WDAPIHF.getRubriqueSansCasseNiAccent("idtipodocumento"),
									//xmlExtractChaine( Contenido es <B> Contenido</B>, B )
									WDAPIChaine.val( WDAPIXmlClassic.xmlExtraitChaine( WD_sX.getString(), new WDChaineA("B").getString() ) ));

							if (WD_pWD_bDetallado.opEgal(true))
							{
								WDAPIToast.toastAffiche(WDAPIThread.threadCourant().opPlus("  Procesando Tipo de Documento ")//
										.opPlus(WDAPIChaine.extraitChaine(WD_sX, 2, new WDSerie(new WDObjet[] { //
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											}))).getString());
							}

							if (WD_pWD_bDetallado.opEgal(true))
							{
								WDAPIToast.toastAffiche(WDAPIThread.threadCourant().opPlus("Creando Tipo De Documento : ").opPlus(//
										WDAPIChaine.extraitChaine(WD_sX, 2, new WDSerie(new WDObjet[] { //
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											}))).getString());
							}

							// The buffer is cleared, so each type is added as a new record.
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tipodocumento"));

							// The id is read from tag B and converted with val; the other three
							// fields are stored as text.
							WDAPIHF.getFichierSansCasseNiAccent("tipodocumento").getRubriqueSansCasseNiAccent("idtipodocumento").setValeur(
									//xmlExtractChaine( Contenido es <B> Contenido</B>, B )
									WDAPIChaine.val( WDAPIXmlClassic.xmlExtraitChaine( WD_sX.getString(), new WDChaineA("B").getString() ) ));

							WDAPIHF.getFichierSansCasseNiAccent("tipodocumento").getRubriqueSansCasseNiAccent("tipodocumento").setValeur(//
									WDAPIXmlClassic.xmlExtraitChaine(WD_sX.getString(), new WDChaineA("C").getString()));

							WDAPIHF.getFichierSansCasseNiAccent("tipodocumento").getRubriqueSansCasseNiAccent("codigocomprobante").setValeur(//
									WDAPIXmlClassic.xmlExtraitChaine(WD_sX.getString(), new WDChaineA("D").getString()));

							WDAPIHF.getFichierSansCasseNiAccent("tipodocumento").getRubriqueSansCasseNiAccent("nocalculaimpuesto").setValeur(//
									WDAPIXmlClassic.xmlExtraitChaine(WD_sX.getString(), new WDChaineA("E").getString()));

							// A failed add shows a toast with the id and the error text;
							// processing continues.
							if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tipodocumento")).opEgal(false))
							{
								WDAPIToast.toastAffiche(WDAPIThread.threadCourant().opPlus(" : Error Agregando IdTipoDocumento : ").opPlus(WDAPIHF//
										.getFichierSansCasseNiAccent("tipodocumento").getRubriqueSansCasseNiAccent("idtipodocumento")).opPlus(WDAPIVM.erreurInfo()).getString());
							}
							else
							{
								if (WD_pWD_bDetallado.opEgal(true))
								{
									WDAPIToast.toastAffiche(WDAPIThread.threadCourant().opPlus("Creando TipoDocumento : .IdTipoDocumento: ").opPlus(//
											WDAPIHF.getFichierSansCasseNiAccent("tipodocumento").getRubriqueSansCasseNiAccent("idtipodocumento"))//
											.getString());
									WD_nCount.setValeur(WD_nCount.opPlus(1));
								}
							}
							WD_nEx.setValeur(WD_nEx.opPlus(1));
							WD_sX.setValeur(WDAPIXmlClassic.xmlExtraitChaine(WD_sXML.getString(), new WDChaineA("A").getString(), WD_nEx.getInt()));
							// The document is released after each record; the scan reads from
							// WD_sXML, so it continues.
							WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLTiposDocumento").opPlus(WD_pWD_sIMEI).getString());
						}
					}
					WD_W0.opInc();
				}
			}
			WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLTiposDocumento").opPlus(WD_pWD_sIMEI).getString());
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Downloads expense types with ConsultaTiposDeGastos and hands the XML part of the
	 * pipe-separated reply to the shared XML synchroniser, after emptying tipogasto. With
	 * pWD_bInicio 0 it also writes progress lines to the initial-sync window's log list. The
	 * hourglass is shown while it works; a reply code other than 12 hides it and returns without
	 * touching the file.
	 */
	public static void fWD_sincronizaTiposGasto(WDObjet pWD_bInicio)
	{
		ms_instance.initExecProcGlobale("SincronizaTiposGasto");
		try
		{
			// Declaraciones de las variables
			final WDChaineA WD_vRetorno = new WDChaineA();
			final WDChaineA WD_nRetorno = new WDChaineA();
			final WDChaineA WD_sXML = new WDChaineA();

			final WDObjet WD_pWD_bInicio = WDParametre.traiterParametre(pWD_bInicio, 1, false, 0x8);

			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			// With 0 the progress lines go to the initial-sync window's log list; any other value,
			// such as the 1 used by SincronizarDispositivoNew, writes none.
			if (WD_pWD_bInicio.opEgal(0))
			{
				WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,
						new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Tipos De Gasto...............").getString());
			}

			// Plain login, device id and password are sent with S.
			WD_vRetorno.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("ConsultaTiposDeGastos", new WDObjet[] { //
					GWDPZenvanix_Connect.getInstance().vWD_gsLogin,// Usuario
							GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo,// IMEI
							GWDPZenvanix_Connect.getInstance().vWD_gsPassword,// Password
							new WDChaineA("S")// Tpo Solicitud
			}));

			// For example "12|<A>...</A>" gives code 12 and the XML. A reply of just "12" passes
			// with an empty XML, which still empties tipogasto.
			WD_nRetorno.setValeur(WDAPIChaine.extraitChaine(WD_vRetorno, 1, new WDChaineA("|")));
			if (WD_nRetorno.opDiff("12"))
			{
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				return;
			}
			WD_sXML.setValeur(WDAPIChaine.extraitChaine(WD_vRetorno, 2, new WDChaineA("|")));

			// The old types are deleted only after a successful reply, so a failed call keeps the
			// previous list.
			if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("tipogasto")).opDiff(0))
			{
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tipogasto"));
			}

			if (WD_pWD_bInicio.opEgal(0))
			{
				WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,
						new WDChaineA("Procesando Tipos De Gastos....").getString());
			}

			// Parsing and storing are left to fWD_xMLTipoGasto of the shared synchroniser.
			GWDPZenvanix_Connect.getInstance().vWD_gclSincXML.checkType(GWDCSincronizaXMLWS.class).fWD_xMLTipoGasto(WD_sXML);

			if (WD_pWD_bInicio.opEgal(0))
			{
				WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,
						new WDChaineA("Proceso Terminado...............").getString());
			}
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Default form, which writes the progress lines to the initial-sync window's log list.
	 */
	public static void fWD_sincronizaTiposGasto()
	{
		GWDCPCOL_GlobalProcedures.fWD_sincronizaTiposGasto(new WDEntier4(0));
	}


	/**
	 * Opens the FTP session once and keeps it in the global gnConnectionID, where -1 means not
	 * connected. A call with a session already open reuses it and only resets the current FTP and
	 * local directories from the configuration. Returns true when a session exists after the
	 * attempt; errors are logged and give false.
	 */
	public static WDObjet fWD_conexionFTP()
	{
		ms_instance.initExecProcGlobale("ConexionFTP");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		WDObjet dWDVAR_bSesionIniciada = WDVarNonAllouee.ref;
		try
		{
			// Builds a trace text naming the server being contacted, which DebugTrace writes to
			// the log.
			dWDVAR_bSesionIniciada= ((WDObjet)new WDChaineA("Connection to ")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sServerName);
			fWD_debugTrace(dWDVAR_bSesionIniciada);
			if (GWDPZenvanix_Connect.getInstance().vWD_gnConnectionID.opEgal(-1))
			{
				// Server, user, password, port, passive mode and timeout all come from the
				// configuration structure.
				GWDPZenvanix_Connect.getInstance().vWD_gnConnectionID.setValeur(fr.pcsoft.wdjava.api.WDAPIFtp.ftpConnecte(GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sServerName.getString(),GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sUser.getString(),GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sPassword.getString(),GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_nPort.getInt(),GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_bPassive.getInt(),GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_nTimeout.getInt()));
			}
			if (GWDPZenvanix_Connect.getInstance().vWD_gnConnectionID.opDiff(-1))
			{
				// The current directories are reset to the configured ones on every successful
				// call, discarding any change made since.
				GWDPZenvanix_Connect.getInstance().vWD_gsCurrentFTPDir.setValeur(GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sFTPDirectory);
				GWDPZenvanix_Connect.getInstance().vWD_gsCurrentLocalDir.setValeur(GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sLocalDirectory);
				fWD_debugTrace(new WDChaineA("Conexion Establecida."));
				return new WDBooleen(true);
			}
			else
			{
				return new WDBooleen(false);
			}
		}
		catch(WDErreurNonFatale e)
		{
			GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,GWDPZenvanix_Connect.getInstance().vWD_gsVersion,new WDChaineA("ConexionFTP"),new WDBooleen(true),new WDChaineA("400"),new WDChaineA("ConexionFTP"),(new WDChaineA("Error ")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(19)));
			return new WDBooleen(false);
		}
		catch(WDException e)
		{
			GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,GWDPZenvanix_Connect.getInstance().vWD_gsVersion,new WDChaineA("ConexionFTP"),new WDBooleen(true),new WDChaineA("400"),new WDChaineA("ConexionFTP"),(new WDChaineA("Error ")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.exceptionInfo(19)));
			return new WDBooleen(false);
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Centres a text within a width using a fill string. A text already at least as long as the
	 * width is returned unchanged. Otherwise the target length is the text length plus half the
	 * spare room, and the reversed text is padded to it and reversed back, which puts the fill on
	 * the left. For "AB", width 10 and fill "*": spare 8, target 2 + 4 = 6, result "****AB", with
	 * no fill added on the right.
	 */
	public static WDObjet fWD_centrarTexto(WDObjet pWDVAR_sTexto, WDObjet pWDVAR_nCantidadRelleno, WDObjet pWDVAR_sRelleno)
	{
		ms_instance.initExecProcGlobale("CentrarTexto");
		WDObjet dWDVAR_sSalida = WDVarNonAllouee.ref;
		try
		{
			pWDVAR_sTexto=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(pWDVAR_sTexto,1,false,19);
			pWDVAR_nCantidadRelleno=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(pWDVAR_nCantidadRelleno,2,false,8);
			pWDVAR_sRelleno=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(pWDVAR_sRelleno,3,false,19);
			WDObjet dWDVAR_nLongitudInicial = WDVarNonAllouee.ref;
			WDObjet dWDVAR_nLongitudFinal = WDVarNonAllouee.ref;
			dWDVAR_sSalida=new WDChaineA();
			dWDVAR_nLongitudInicial=new WDEntier4();
			dWDVAR_nLongitudFinal=new WDEntier4();
			dWDVAR_nLongitudInicial.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.taille(pWDVAR_sTexto));
			// Early return for texts that already fill the width; finally still runs.
			if (dWDVAR_nLongitudInicial.opSupEgal(pWDVAR_nCantidadRelleno))
			{
				return pWDVAR_sTexto;
			}
			dWDVAR_nLongitudFinal.setValeur(pWDVAR_nCantidadRelleno.opMoins(dWDVAR_nLongitudInicial));
			if (dWDVAR_nLongitudFinal.opSup(0))
			{
				// Half the spare room is added to the text length to get the total length to pad
				// to; 8 spare gives 4.
				dWDVAR_nLongitudFinal.setValeur((dWDVAR_nLongitudFinal.opDiv(2)).opPlus(dWDVAR_nLongitudInicial));
			}
			// Reversing before and after complete makes the padding land in front of the text
			// instead of behind it.
			dWDVAR_sSalida.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.chaineInverse(fr.pcsoft.wdjava.api.WDAPIChaine.complete(fr.pcsoft.wdjava.api.WDAPIChaine.chaineInverse(pWDVAR_sTexto),dWDVAR_nLongitudFinal.getInt(),pWDVAR_sRelleno.getString())));
		}
		finally
		{
			finExecProcGlobale();
		}
		// The return sits after finally, so finExecProcGlobale has already run when the result is
		// handed back.
		return dWDVAR_sSalida;
	}

	/**
	 * Left-pads a string with zeros to the given total length; for example "7" with 3 gives "007".
	 * It is the zero-only form of CerosAlaIzquierda.
	 */
	public static WDObjet fWD_cadenaCompletarCerosIZQ(WDObjet pWDVAR_sCadena, WDObjet pWDVAR_nCantidadCaracteres)
	{
		ms_instance.initExecProcGlobale("CadenaCompletarCerosIZQ");
		WDObjet dWDVAR_sSalida = WDVarNonAllouee.ref;
		try
		{
			pWDVAR_sCadena=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(pWDVAR_sCadena,1,false,19);
			pWDVAR_nCantidadCaracteres=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(pWDVAR_nCantidadCaracteres,2,false,8);
			WDObjet dWDVAR_nTamanoLE = WDVarNonAllouee.ref;
			WDObjet dWDVAR_nNumeroCerosContatenar = WDVarNonAllouee.ref;
			WDObjet dWDVAR_sCeros = WDVarNonAllouee.ref;
			dWDVAR_sSalida=new WDChaineA();
			dWDVAR_nTamanoLE=new WDEntier4();
			dWDVAR_nNumeroCerosContatenar=new WDEntier4();
			dWDVAR_sCeros=new WDChaineA();
			dWDVAR_nTamanoLE.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.taille(pWDVAR_sCadena));
			dWDVAR_nNumeroCerosContatenar.setValeur(pWDVAR_nCantidadCaracteres.opMoins(dWDVAR_nTamanoLE));
			// complete applied to the empty string yields exactly the missing number of zeros.
			dWDVAR_sCeros.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.complete(dWDVAR_sCeros,dWDVAR_nNumeroCerosContatenar.getInt(),(new WDChaineA("0")).getString()));
			dWDVAR_sSalida.setValeur(dWDVAR_sCeros.opPlus(pWDVAR_sCadena));
		}
		finally
		{
			finExecProcGlobale();
		}
		return dWDVAR_sSalida;
	}

	/**
	 * Fetches the print layout of a collection receipt from ImprimirReciboCaja, prints it through
	 * GWDCImprimir and saves the layout on the matching zcrecaudo record. On the emulator plain
	 * values are sent with S. On a device the four values are encrypted, N is sent and the reply
	 * is decrypted. Errors are shown in a dialog instead of being logged.
	 */
	public static void fWD_imprimirRecaudoMovil(WDObjet pWDVAR_nIdentificadorRecaudo)
	{
		ms_instance.initExecProcGlobale("ImprimirRecaudoMovil");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		WDObjet dWDVAR_sUsuarioEncriptado = WDVarNonAllouee.ref;
		WDObjet dWDVAR_sIMEIEncriptado = WDVarNonAllouee.ref;
		WDObjet dWDVAR_sPasswordEncriptado = WDVarNonAllouee.ref;
		WDObjet dWDVAR_sIdentificadorRecaudoEncriptado = WDVarNonAllouee.ref;
		WDObjet dWDVAR_sRespuesta = WDVarNonAllouee.ref;
		WDObjet dWDVAR_sEstructuraImpresionXML = WDVarNonAllouee.ref;
		WDObjet dWDVAR_sTipoRespuesta = WDVarNonAllouee.ref;
		WDObjet dWDVAR_bImpresionOK = WDVarNonAllouee.ref;
		try
		{
			pWDVAR_nIdentificadorRecaudo=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(pWDVAR_nIdentificadorRecaudo,1,false,19);
			dWDVAR_sUsuarioEncriptado=new WDChaineA();
			dWDVAR_sIMEIEncriptado=new WDChaineA();
			dWDVAR_sPasswordEncriptado=new WDChaineA();
			dWDVAR_sIdentificadorRecaudoEncriptado=new WDChaineA();
			dWDVAR_sRespuesta=new WDChaineA();
			dWDVAR_sEstructuraImpresionXML=new WDChaineA();
			dWDVAR_sTipoRespuesta=new WDChaineA();
			dWDVAR_bImpresionOK=new WDBooleen();
			try
			{
				WDObjet dWDVAR_clImprimir = new fr.pcsoft.wdjava.core.poo.WDInstance(new GWDCImprimir());
				if (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(true))
				{
					dWDVAR_sRespuesta.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("ImprimirReciboCaja", GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, pWDVAR_nIdentificadorRecaudo, new WDChaineA(""), new WDChaineA("S")));
				}
				else
				{
					dWDVAR_sUsuarioEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(GWDPZenvanix_Connect.getInstance().vWD_gsLogin));
					dWDVAR_sIMEIEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo));
					dWDVAR_sPasswordEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(GWDPZenvanix_Connect.getInstance().vWD_gsPassword));
					dWDVAR_sIdentificadorRecaudoEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pWDVAR_nIdentificadorRecaudo));
					dWDVAR_sRespuesta.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("ImprimirReciboCaja", dWDVAR_sUsuarioEncriptado, dWDVAR_sIMEIEncriptado, dWDVAR_sPasswordEncriptado, dWDVAR_sIdentificadorRecaudoEncriptado, new WDChaineA(""), new WDChaineA("N")));
					dWDVAR_sRespuesta.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(dWDVAR_sRespuesta));
				}
				// Reply "code|layoutXML": field 2 is printed and saved, and field 1 is the
				// response type.
				dWDVAR_sEstructuraImpresionXML.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(dWDVAR_sRespuesta, 2, new WDChaineA("|")));
				dWDVAR_sTipoRespuesta.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(dWDVAR_sRespuesta, 1, new WDChaineA("|")));
				// Printing happens before the layout is stored locally.
				dWDVAR_bImpresionOK.setValeur(dWDVAR_clImprimir.checkType(GWDCImprimir.class).fWD_imprimir(dWDVAR_sEstructuraImpresionXML, GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(false)));
				// The && short-circuits, so the local search runs only when a layout came back;
				// the receipt is found by an iddocumento equal to the identifier passed in.
				if ((dWDVAR_sEstructuraImpresionXML.opDiff("")) && (fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcrecaudo"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("iddocumento"), pWDVAR_nIdentificadorRecaudo).opEgal(true)))
				{
					(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcrecaudo").getRubriqueSansCasseNiAccent("datosimpresionfacturaxml")).setValeur(dWDVAR_sEstructuraImpresionXML);
					// A failed write is always reported; a successful one is reported only with
					// debug messages on.
					if ((fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcrecaudo"))).opEgal(false))
					{
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(((new WDChaineA("Error: Los Datos del Recaudo no pudieron ser grabados. ")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo())).getString());
					}
					else if (GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug.opEgal(true))
					{
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(((new WDChaineA("Datos del recaudo:  ")).opPlus(dWDVAR_sEstructuraImpresionXML)).getString());
					}
				}
			}
			catch(WDErreurNonFatale e)
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info((new WDChaineA("Error, Imprimiendo el recuado")).getString(), new String[]{fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(19).getString()});
			}
			catch(WDException e)
			{
				fr.pcsoft.wdjava.api.WDAPIDialogue.info((new WDChaineA("Error, Imprimiendo el recuado")).getString(), new String[]{fr.pcsoft.wdjava.api.WDAPIVM.exceptionInfo(19).getString()});
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Reverse-geocodes a coordinate with the platform Geocoder in the default locale and returns
	 * the first address's lines, each followed by a newline. A null list or any exception gives a
	 * fixed fallback text; an empty list makes get(0) throw, which also ends in the fallback.
	 */
	public static String GetCompleteAddressString(double LATITUDE, double LONGITUDE)
	{
		android.content.Context thisActivity=getApplicationContext();
		
		String strAdd = "" ;
		
		android.location.Geocoder geocoder = new android.location.Geocoder(thisActivity, java.util.Locale.getDefault());
		try 
		{
			java.util.List<android.location.Address> addresses = geocoder.getFromLocation(LATITUDE,LONGITUDE, 1);
			
			if (addresses != null)
			{
				android.location.Address returnedAddress = addresses.get(0);
				StringBuilder strReturnedAddress = new StringBuilder("");
				
				// getMaxAddressLineIndex is inclusive, hence <=; it is -1 when there are no lines,
				// which yields an empty string.
				for (int i=0; i<=returnedAddress.getMaxAddressLineIndex(); i++) 
				{
					strReturnedAddress.append(returnedAddress.getAddressLine(i)).append("\n");
				}
				strAdd = strReturnedAddress.toString();
			}
			else
			{
				strAdd = "My Current loction address";
			}
		}
		catch (Exception e)
		{
			e.printStackTrace();
			strAdd = "My Current loction address";
		}
		return strAdd;
	}

	/**
	 * Asks the server to store an employee's expenses for the current shift through
	 * GuardaGastosEmpleado. It sends plain credentials, the employee id and the shift id as text,
	 * with S. Field 1 of the pipe-separated reply decides the outcome: 12 shows a success box, and
	 * any other code shows its message from HallarTextoMensaje. Errors are ignored.
	 */
	public static void fWD_sincronizaGastosDeEmpleado(WDObjet pWDVAR_nIdentificadorEmpleado)
	{
		ms_instance.initExecProcGlobale("SincronizaGastosDeEmpleado");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			pWDVAR_nIdentificadorEmpleado=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(pWDVAR_nIdentificadorEmpleado,1,false,19);
			WDObjet dWDVAR_sRespuestaServidorWebService = WDVarNonAllouee.ref;
			WDObjet dWDVAR_sTipoRespuesta = WDVarNonAllouee.ref;
			dWDVAR_sRespuestaServidorWebService=new WDChaineA();
			dWDVAR_sTipoRespuesta=new WDChaineA();
			try
			{
				dWDVAR_sRespuestaServidorWebService.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("GuardaGastosEmpleado", GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, pWDVAR_nIdentificadorEmpleado, fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(GWDPZenvanix_Connect.getInstance().vWD_gnIdTurno), new WDChaineA("S")));
				dWDVAR_sTipoRespuesta.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(dWDVAR_sRespuestaServidorWebService, 1, new WDChaineA("|")));
				if (dWDVAR_sTipoRespuesta.opDiff("12"))
				{
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(fWD_hallarTextoMensaje(dWDVAR_sTipoRespuesta).getString());
					return;
				}
				fr.pcsoft.wdjava.api.WDAPIDialogue.info((new WDChaineA("Gasto Guardado Correctamente en el servidor")).getString());
			}
			catch(WDErreurNonFatale|WDException e)
			{
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Checks the ZF_Fidelizador service. It requests the service address over HTTP and, if the
	 * page does not contain "Updating server", calls ECO up to three times. Returns true only when
	 * an ECO call succeeds; a failed HTTP request or the update text gives false.
	 */
	public static WDObjet fWD_eco_Fidelizador()
	{
		ms_instance.initExecProcGlobale("Eco_Fidelizador");
		WDObjet dWDVAR_bRetorno = WDVarNonAllouee.ref;
		try
		{
			WDObjet dWDVAR_sRespuesta = WDVarNonAllouee.ref;
			dWDVAR_bRetorno=new WDBooleen();
			dWDVAR_sRespuesta=new WDChaineA();
			dWDVAR_bRetorno.setValeur(fr.pcsoft.wdjava.api.WDAPIHttp.HTTPRequete(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_Fidelizador","ZF_Fidelizador").getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ADRESSE).getString()));
			if (dWDVAR_bRetorno.opEgal(true))
			{
				dWDVAR_sRespuesta.setValeur(fr.pcsoft.wdjava.api.WDAPIHttp.HTTPDonneResultat());
				// position returns 0 when the text is absent; a value above 0 means the page
				// contains "Updating server", and the check fails.
				if ((fr.pcsoft.wdjava.api.WDAPIChaine.position(dWDVAR_sRespuesta, new WDChaineA("Updating server"), 1, 0)).opSup(0))
				{
					dWDVAR_bRetorno.setValeur(false);
				}
				else
				{
					dWDVAR_bRetorno.setValeur(false);
					WDObjet dWDVAR_nIntentos = WDVarNonAllouee.ref;
					WDObjet dWDVAR_nContador = WDVarNonAllouee.ref;
					// Three attempts; the first ECO call that answers true ends the loop.
					dWDVAR_nIntentos=new WDEntier4(3);
					dWDVAR_nContador=new WDEntier4(1);
					while ((dWDVAR_nContador).opInfEgal(dWDVAR_nIntentos))
					{
						if ((fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_Fidelizador","ZF_Fidelizador").invoquerMethode("ECO", null)).opEgal(true))
						{
							dWDVAR_bRetorno.setValeur(true);
							break;
						}
						dWDVAR_nContador.opInc();
					}
				}
			}
			else
			{
				dWDVAR_bRetorno.setValeur(false);
			}
		}
		finally
		{
			finExecProcGlobale();
		}
		return dWDVAR_bRetorno;
	}

	/**
	 * Hides the on-screen keyboard; any error is ignored.
	 */
	public static void fWD_oCultaKeyboard()
	{
		ms_instance.initExecProcGlobale("OCultaKeyboard");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			fr.pcsoft.wdjava.api.WDAPIDivers.clavierVisible(false);
		}
		catch(WDErreurNonFatale|WDException e)
		{
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	/**
	 * Downloads the employee's delivery route through a new route manager with the global
	 * credentials; failures are logged with code 400.
	 */
	public static void fWD_sincronizaRutaEntrega()
	{
		ms_instance.initExecProcGlobale("SincronizaRutaEntrega");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		WDObjet dWDVAR_clAdministraEmpleadoRutaEntregaDeDispositivo = WDVarNonAllouee.ref;
		try
		{
			try
			{
				dWDVAR_clAdministraEmpleadoRutaEntregaDeDispositivo=new WDInstance(new GWDCAdministraEmpleadoRutaEntregaDispositivo());
				dWDVAR_clAdministraEmpleadoRutaEntregaDeDispositivo.checkType(GWDCAdministraEmpleadoRutaEntregaDispositivo.class).fWD_sincronizaDeServidorERE(GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, new WDBooleen(false), GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(true), new WDEntier4(1));
			}
			catch(WDErreurNonFatale e)
			{
				GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,GWDPZenvanix_Connect.getInstance().vWD_gsVersion,new WDChaineA("SincronizaRutaEntrega"),new WDBooleen(true),new WDChaineA("400"),new WDChaineA("SincronizaRutaEntrega"),(new WDChaineA("Error ")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(19)));
			}
			catch(WDException e)
			{
				GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,GWDPZenvanix_Connect.getInstance().vWD_gsVersion,new WDChaineA("SincronizaRutaEntrega"),new WDBooleen(true),new WDChaineA("400"),new WDChaineA("SincronizaRutaEntrega"),(new WDChaineA("Error ")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.exceptionInfo(19)));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	
	

	/**
	 * Downloads visit plans page by page from SincronizaEmpleadoGestionVisita and then replaces
	 * the local zcplanvisita contents. Each call sends the running record count as the offset;
	 * field 3 of the reply says how many rows came back, and the loop repeats while that is above
	 * zero. The collected XML pieces go to SincronizarEmpleadoPlanVisita after the file is
	 * emptied, but only when the count in field 2 of the last reply is above zero.
	 */
	public static void fWD_sincronizarPlanesVisita( WDObjet pWD_gsBDXLogin, WDObjet pWD_gsIMEIDispositivo, WDObjet pWD_gsPassword, WDObjet pWD_lsIsEmulador )
	{
		ms_instance.initExecProcGlobale("SincronizarPlanesVisita");
		
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{

		WDObjet pWD_gclLinea = WDVarNonAllouee.ref ;
		WDObjet pWD_lsmenRegistros = WDVarNonAllouee.ref ;
		WDObjet pWD_gclLineaSincroniza = WDVarNonAllouee.ref ;
		WDObjet pWD_lcSincronizaEmpleados = WDVarNonAllouee.ref ;
		WDObjet pWD_lsContadorRegistros = WDVarNonAllouee.ref ;
		WDObjet pWD_lbsw = WDVarNonAllouee.ref ;
		WDObjet pWD_liRegistros = WDVarNonAllouee.ref ;
		WDObjet pWD_liConteoAPI = WDVarNonAllouee.ref ;
		WDObjet pWD_liRegistrosTime = WDVarNonAllouee.ref ;
		WDObjet pWD_liRegistrosAcum = WDVarNonAllouee.ref ;
		WDObjet pWD_gclEmpleadoVerificarPlanVisita = WDVarNonAllouee.ref ;
		WDObjet pWD_lsLogin = WDVarNonAllouee.ref ;
		WDObjet pWD_lsIMEI = WDVarNonAllouee.ref ;
		WDObjet pWD_lsPass = WDVarNonAllouee.ref ;


		//Variables 

		pWD_gclLinea = new WDChaineU() ;
		pWD_lsmenRegistros = new WDChaineA() ;
		pWD_gclLineaSincroniza = new WDChaineA() ;
		pWD_lcSincronizaEmpleados = new WDChaineA() ;
		pWD_lsContadorRegistros = new WDChaineA() ;
		pWD_lbsw = new WDBooleen() ;
		pWD_liRegistros = new WDEntier4() ;
		pWD_liConteoAPI = new WDEntier4() ;
		pWD_liRegistrosTime = new WDEntier4() ;
		pWD_liRegistrosAcum = new WDEntier4() ;
		pWD_lsLogin = new WDChaineA() ;
		pWD_lsIMEI = new WDChaineA() ;
		pWD_lsPass = new WDChaineA() ;

		//Binding parametro
		pWD_gsBDXLogin = WDParametre.traiterParametre(pWD_gsBDXLogin,1,false,19);

		//Binding parametro
		pWD_gsIMEIDispositivo = WDParametre.traiterParametre(pWD_gsIMEIDispositivo,2,false,19);

		//Binding parametro
		pWD_gsPassword = WDParametre.traiterParametre(pWD_gsPassword,3,false,19);

		//Binding parametro
		pWD_lsIsEmulador = WDParametre.traiterParametre(pWD_lsIsEmulador,4,false,1);

		try {

		// One-dimensional text array that collects field 4 of every reply.
		pWD_gclEmpleadoVerificarPlanVisita = new WDTableauSimple(1,new int[] {0} ,0, 19) ;

		// pWD_lbsw false forces the first pass. After that the loop continues only while the last
		// reply's field 3 is above zero, so a reply with 0 rows ends it.
		while (pWD_liRegistrosTime.opSup(0) | pWD_lbsw.opEgal(false)) {

		pWD_lbsw.setValeur( true ) ;

		GWDPZenvanix_Connect.getInstance() ;
		// Encryption applies only when neither the parameter nor the global marks an emulator; the
		// same condition chooses the encrypted call and the decryption below.
		if (pWD_lsIsEmulador.opEgal(false) & GWDPZenvanix_Connect.vWD_gbFuncionandoSobreEmulador.opEgal(false)) { 

		GWDPZenvanix_Connect.getInstance() ;
		pWD_lsLogin.setValeur( GWDPZenvanix_Connect.vWD_AE.checkType(com.zenvanix.pos_ope.wdgen.GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pWD_gsBDXLogin) ) ;
		GWDPZenvanix_Connect.getInstance() ;
		pWD_lsIMEI.setValeur( GWDPZenvanix_Connect.vWD_AE.checkType(com.zenvanix.pos_ope.wdgen.GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pWD_gsIMEIDispositivo) ) ;
		GWDPZenvanix_Connect.getInstance() ;
		pWD_lsPass.setValeur( GWDPZenvanix_Connect.vWD_AE.checkType(com.zenvanix.pos_ope.wdgen.GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pWD_gsPassword) ) ;

		}

		// The accumulated count is sent as text, for example 0 on the first call and 150 after
		// pages of 100 and 50.
		pWD_lsContadorRegistros.setValeur( pWD_liRegistrosAcum ) ;

		GWDPZenvanix_Connect.getInstance() ;
		if (pWD_lsIsEmulador.opEgal(false) & GWDPZenvanix_Connect.vWD_gbFuncionandoSobreEmulador.opEgal(false)) { 

		pWD_lsmenRegistros.setValeur( WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaEmpleadoGestionVisita",pWD_lsLogin,pWD_lsIMEI,pWD_lsPass,pWD_lsContadorRegistros,new WDChaineA("N")) ) ;

		}
		else { 

		pWD_lsmenRegistros.setValeur( WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaEmpleadoGestionVisita",pWD_gsBDXLogin,pWD_gsIMEIDispositivo,pWD_gsPassword,pWD_lsContadorRegistros,new WDChaineA("S")) ) ;

		}

		// Counts service calls; the count later becomes the document-name suffix for
		// SincronizarEmpleadoPlanVisita.
		pWD_liConteoAPI.setValeur( pWD_liConteoAPI.opPlus(1) ) ;

		//Cifrado
		GWDPZenvanix_Connect.getInstance() ;
		if (pWD_lsIsEmulador.opEgal(false) & GWDPZenvanix_Connect.vWD_gbFuncionandoSobreEmulador.opEgal(false)) { 

		GWDPZenvanix_Connect.getInstance() ;
		pWD_lsmenRegistros.setValeur( GWDPZenvanix_Connect.vWD_AE.checkType(com.zenvanix.pos_ope.wdgen.GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(pWD_lsmenRegistros) ) ;

		}

		// Reply layout "status|count|pageRows|xml": for example "12|250|100|<...>" stores count
		// 250, adds 100 to the offset and appends the XML.
		pWD_gclLineaSincroniza.setValeur( WDAPIChaine.extraitChaine(pWD_lsmenRegistros,1,new WDChaineA("|")) ) ;

		pWD_lcSincronizaEmpleados.setValeur( WDAPIChaine.extraitChaine(pWD_lsmenRegistros,2,new WDChaineA("|")) ) ;

		pWD_liRegistrosTime.setValeur( WDAPIChaine.extraitChaine(pWD_lsmenRegistros,3,new WDChaineA("|")) ) ;

		pWD_gclLinea.setValeur( WDAPIChaine.extraitChaine(pWD_lsmenRegistros,4,new WDChaineA("|")) ) ;

		//Procesa Tabla

		WDAPITableau.tableauAjoute( pWD_gclEmpleadoVerificarPlanVisita, pWD_gclLinea ) ;

		//Registros
		pWD_liRegistros.setValeur( WDAPIChaine.val(pWD_lcSincronizaEmpleados) ) ;

		//Cuenta Registros
		pWD_liRegistrosAcum.setValeur( WDAPIChaine.val(pWD_liRegistrosAcum).opPlus(pWD_liRegistrosTime) ) ;

		}

		// Emptying before the import means a count of 0 keeps the existing plans, while any
		// positive count replaces them all.
		if (pWD_liRegistros.opSup(0)) { 

		WDAPIHF.hSupprimeTout( WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita") ) ;

		GWDPZenvanix_Connect.getInstance() ;
		fWD_sincronizarEmpleadoPlanVisita( pWD_gclEmpleadoVerificarPlanVisita, pWD_liConteoAPI, GWDPZenvanix_Connect.vWD_gbActivarMensajesDebug ) ;

		}

		}
		catch(WDErreurNonFatale err)
		{
		//Registra Excepción
		GWDPZenvanix_Connect.getInstance() ;
		// Errors are logged under SincronizaPlanesVisita with code 400; the file may already be
		// emptied when an error hits during the import.
		GWDPZenvanix_Connect.vWD_gclRegistrarlog.checkType(com.zenvanix.pos_ope.wdgen.GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.vWD_gnIdCompania,GWDPZenvanix_Connect.vWD_gsVersion,new WDChaineA("SincronizaPlanesVisita"),new WDBooleen(true),new WDChaineA("400"),new WDChaineA("SincronizarPlanesVisita"),new WDChaineA("Error ").opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(19)));

		}
		catch(WDException exception)
		{
		//Registra Excepción
		GWDPZenvanix_Connect.getInstance() ;
		GWDPZenvanix_Connect.vWD_gclRegistrarlog.checkType(com.zenvanix.pos_ope.wdgen.GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.vWD_gnIdCompania,GWDPZenvanix_Connect.vWD_gsVersion,new WDChaineA("SincronizaPlanesVisita"),new WDBooleen(true),new WDChaineA("400"),new WDChaineA("SincronizarPlanesVisita"),new WDChaineA("Error ").opPlus(fr.pcsoft.wdjava.api.WDAPIVM.exceptionInfo(19)));

		}

		}
		finally
		{
		finExecProcGlobale();
		}
	}

	// Funcion especial para validar si una app esta instalada
	public static boolean ValidaAppInstalada(String uri) {
		// Returns whether a package with the given name is installed, using getPackageInfo;
		// NameNotFoundException means not installed, and any other exception propagates.
		PackageManager pm = getApplicationContext().getPackageManager();
		boolean app_installed = false;
		try {
			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	/**
	 * Forwards the filters to a new pre-sale manager's fWD_sincronizaServidorPR: customer,
	 * pre-sale state, date range, page number and size, and user. No result or error handling
	 * happens here.
	 */
	public static void fWD_sincronizaServidorPR( WDObjet pWD_liClienteId, WDObjet pWD_lsEstadoPreventa, WDObjet pWD_gdtFechaDesde, WDObjet pWD_gdtFechaHasta, WDObjet pWD_liNumeroPagina, WDObjet pWD_liTamanioPagina, WDObjet pWD_lsUsuarioId )
	{
		ms_instance.initExecProcGlobale("SincronizaServidorPR");
		try
		{
		//Declaración de objetos

		WDObjet pWD_lClienteId = WDVarNonAllouee.ref ;
		WDObjet pWD_gsEstadoPreventa = WDVarNonAllouee.ref ;
		WDObjet pWD_gsUsuario = WDVarNonAllouee.ref ;
		WDObjet pWD_gAdPD = WDVarNonAllouee.ref ;


		//Cuerpo de Procedimiento

		//Binding parametro
		pWD_lClienteId = WDParametre.traiterParametre(pWD_liClienteId,1,false,19);

		//Binding parametro
		pWD_gsEstadoPreventa = WDParametre.traiterParametre(pWD_lsEstadoPreventa,2,false,19);

		//Binding parametro
		pWD_gdtFechaDesde = WDParametre.traiterParametre(pWD_gdtFechaDesde,3,false,19);

		//Binding parametro
		pWD_gdtFechaHasta = WDParametre.traiterParametre(pWD_gdtFechaHasta,4,false,19);

		//Binding parametro
		pWD_liNumeroPagina = WDParametre.traiterParametre(pWD_liNumeroPagina,5,false,8);

		//Binding parametro
		pWD_liTamanioPagina = WDParametre.traiterParametre(pWD_liTamanioPagina,6,false,8);

		//Binding parametro
		pWD_gsUsuario = WDParametre.traiterParametre(pWD_lsUsuarioId,7,false,19);

		pWD_gAdPD = new WDInstance(new com.zenvanix.pos_ope.wdgen.GWDCAdministraPreventaDispositivo()) ;

		pWD_gAdPD.checkType(com.zenvanix.pos_ope.wdgen.GWDCAdministraPreventaDispositivo.class).fWD_sincronizaServidorPR(pWD_lClienteId,pWD_gsEstadoPreventa,pWD_gdtFechaDesde,pWD_gdtFechaHasta,pWD_liNumeroPagina,pWD_liTamanioPagina,pWD_gsUsuario) ;

		}
		finally
		{
		finExecProcGlobale();
		}
	}

	/**
	 * Asks DatosFacturacionOffline for the offline invoicing data. When field 1 of the
	 * pipe-separated reply is 50, it takes the security code from field 31 and the download link
	 * from field 32. Both values are stored in globals and in the first configuracionpos record.
	 * For any other country code both are stored as empty strings, overwriting earlier values.
	 * Errors are ignored.
	 */
	public static void fWD_buscaConfiguracionCostaRica( WDObjet pWD_gsLogin, WDObjet pWD_lsIMEIDispositivo, WDObjet pWD_gsPass )
	{
		ms_instance.initExecProcGlobale("BuscaConfiguracionCostaRica");
		
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{

		WDObjet pWD_lstrRespuesta = WDVarNonAllouee.ref ;
		WDObjet pWD_lsTipoPais = WDVarNonAllouee.ref ;
		WDObjet pWD_lsCodigoSeguridad = WDVarNonAllouee.ref ;
		WDObjet pWD_lsLinkDescarga = WDVarNonAllouee.ref ;


		//Variables


		//Binding parametro
		pWD_gsLogin = WDParametre.traiterParametre(pWD_gsLogin,1,false,19);

		//Binding parametro
		pWD_lsIMEIDispositivo = WDParametre.traiterParametre(pWD_lsIMEIDispositivo,2,false,19);

		//Binding parametro
		pWD_gsPass = WDParametre.traiterParametre(pWD_gsPass,3,false,19);

		try {


		pWD_lstrRespuesta = new WDChaineA() ;

		pWD_lsTipoPais = new WDChaineA() ;

		pWD_lsCodigoSeguridad = new WDChaineA() ;

		pWD_lsLinkDescarga = new WDChaineA() ;

		// Plain login, device id and password are sent with S.
		pWD_lstrRespuesta.setValeur( WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("DatosFacturacionOffline",pWD_gsLogin,pWD_lsIMEIDispositivo,pWD_gsPass,new WDChaineA("S")) ) ;

		pWD_lsTipoPais.setValeur( WDAPIChaine.extraitChaine(pWD_lstrRespuesta,1,new WDChaineA("|")) ) ;

		//Si el pais es 50, obtiene el codigo de seguridad y el link de descarga
		if (pWD_lsTipoPais.opEgal("50")) { 

		pWD_lsCodigoSeguridad.setValeur( WDAPIChaine.extraitChaine(pWD_lstrRespuesta,31,new WDChaineA("|")) ) ;

		pWD_lsLinkDescarga.setValeur( WDAPIChaine.extraitChaine(pWD_lstrRespuesta,32,new WDChaineA("|")) ) ;

		}

		// The globals and the record are updated only when the configuration file has a first
		// record.
		if (WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent("configuracionpos") ).getBoolean()) { 

		GWDPZenvanix_Connect.getInstance() ;
		GWDPZenvanix_Connect.vWD_gsCodigoSeguridadClave.setValeur( pWD_lsCodigoSeguridad ) ;

		GWDPZenvanix_Connect.getInstance() ;
		GWDPZenvanix_Connect.vWD_gsLinkDescargaElectronica.setValeur( pWD_lsLinkDescarga ) ;

		WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("codigoseguridadclave").setValeur( pWD_lsCodigoSeguridad ) ;

		WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("linkurldescargafactura").setValeur( pWD_lsLinkDescarga ) ;

		WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent("configuracionpos") ) ;

		}

		}
		catch(WDErreurNonFatale __WD_err)
		{
		//Fin de procedimiento tras tratar la excepción


		}
		catch(WDException exception)
		{
		//Fin de procedimiento tras tratar la excepción


		}

		}
		finally
		{
		finExecProcGlobale();
		}
	}

	/**
	 * At start-up, if either the customer or the article file is empty, asks through dialog 2
	 * whether to synchronise. Answer 1 starts SincronizarDesdeServidor without its information
	 * notice, and answer 2 shows a cancellation toast.
	 */
	public static void fWD_validaPrimeraEjecucion( )
	{
		ms_instance.initExecProcGlobale("ValidaPrimeraEjecucion");
		
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{

		try {


		// Non-short-circuit |: both counts are read, and either file being empty is enough.
		if (WDAPIHF.hNbEnr( WDAPIHF.getFichierSansCasseNiAccent("cliente") ).opInfEgal(0) | WDAPIHF.hNbEnr( WDAPIHF.getFichierSansCasseNiAccent("articulo") ).opInfEgal(0)) { 

		WDObjet pWD_lnRespuesta = WDAPIDialogue.dialogue(2) ;

		if (pWD_lnRespuesta.opEgal(1)) { 

		fWD_sincronizarDesdeServidor( new WDBooleen(true) ) ;

		}
		else if (pWD_lnRespuesta.opEgal(2)) { 

		WDAPIToast.toastAffiche(new WDChaineA("Sincronizaci\u00f2n Inicial Cancelada").getString()) ;

		}

		}

		}
		catch(WDErreurNonFatale __WD_err)
		{
		//Fin de procedimiento tras tratar la excepción


		}
		catch(WDException exception)
		{
		//Fin de procedimiento tras tratar la excepción


		}

		}
		finally
		{
		finExecProcGlobale();
		}
	}

	//Sincroniza Clientes offline
	public static void fWD_sincronizarClienteOffline( )
	{
		ms_instance.initExecProcGlobale("SincronizarClienteOffline");
		
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{


		try {

		WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent("cliente") ) ;

		// Non-short-circuit &: both the count and the thread state are read; -1 from threadEtat is
		// taken as no thread of that name.
		if (WDAPIHF.hNbEnr( WDAPIHF.getFichierSansCasseNiAccent("cliente") ).opSup(0) & WDAPIThread.threadEtat(new WDChaineA("SincronizaClientesOperativo").getString()).opEgal(-1)) { 

		try {

		// Clears the customer buffer before the thread starts.
		WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("cliente") ) ;

		// The thread runs COL_GlobalProcedures.SincronizaCliente by its runtime name.
		WDAPIThread.threadExecute(new WDChaineA("SincronizaClientesOperativo").getString() ,2 ,new WDChaineA("COL_GlobalProcedures.SincronizaCliente")) ;

		}
		catch(WDException exception)
		{
		//Muestra Excepción 
		GWDPZenvanix_Connect.getInstance() ;
		if (GWDPZenvanix_Connect.vWD_gbActivarMensajesDebug.getBoolean()) { 

		WDAPIDialogue.info(new WDChaineA("Excepcion Sincronizando Clientes").getString(), new String[]{WDAPIVM.exceptionInfo(19).getString()});

		}

		}
		finally
		{
		// Resets the runtime's exception state whether or not starting the thread failed.
		WDException.reset();
		}
		}

		}
		catch(WDErreurNonFatale __WD_err)
		{
		//Fin de procedimiento tras tratar la excepción


		}
		catch(WDException exception)
		{
		//Fin de procedimiento tras tratar la excepción


		}

		}
		finally
		{
		finExecProcGlobale();
		}
	}

	/**
	 * Returns a position as text: "1|lat|lon" on success or "0|message" on failure. It takes the
	 * last known location of the best enabled provider. If there is none, it registers a no-op GPS
	 * listener, reads the GPS provider's last known location at once and unregisters. Lint's
	 * missing-permission check is suppressed, so a missing location permission shows up as a
	 * caught SecurityException message.
	 */
	@SuppressLint("MissingPermission")
	public static String GetPositionGPS() {
		Context context = getApplicationContext();
		try {

			LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

			Criteria criteria = new Criteria();

			// With true only enabled providers are considered; the result can be null when none is
			// enabled, which ends in the outer catch.
			Location location = locationManager.getLastKnownLocation(locationManager.getBestProvider(criteria, true));
			if (location == null) {
				LocationListener listener = new LocationListener() {
					@Override
					public void onLocationChanged(Location location) {

					}

					@Override
					public void onStatusChanged(String provider, int status, Bundle extras) {

					}

					@Override
					public void onProviderEnabled(String provider) {

					}

					@Override
					public void onProviderDisabled(String provider) {

					}
				};
				// The last known GPS location is read right after registering, without waiting for
				// a callback, and the listener is removed straight away.
				locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 100l, 0.0f, listener);
				location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				locationManager.removeUpdates(listener);
				// Still no location: status 0 with a fixed message.
				if (location == null) {
					return "0|Sin posicion GPS";
				}
			}
			Geocoder gcd = new Geocoder(context);
			List<Address> addresses = null;

			final StringBuilder Url =new StringBuilder( );
			try {

				// The coordinates written are those of the geocoder's address, not of the raw fix,
				// so they can differ from the device position.
				addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
				// Status 1 comes first, so ObtienePosicionGPSReal can test field 1 of the
				// pipe-separated result.
				Url.append("1").append("|");
				Url.append(addresses.get(0).getLatitude()).append("|");
				Url.append(addresses.get(0).getLongitude());


			}catch (Exception e )
			{
				// Descarta lo ya agregado antes del error
				Url.setLength(0);
				Url.append("0").append("|");
				Url.append(e.getMessage().toString());
			}

			return Url.toString();
		}catch (Exception e )
		{
			return "0"+"|"+e.getMessage().toString();
		}


	}

	/**
	 * Gets a device position in two stages. First the runtime's gpsRecuperePosition runs with a
	 * wait time and a progress message. Then up to five tries of GetPositionGPS follow, and a
	 * success overrides latitude and longitude. After each failed try it calls multitache; after
	 * five failures it returns whatever the first stage produced. Errors return the position
	 * object as it stands.
	 */
	public static WDObjet fWD_obtienePosicionGPSReal( )
	{
		ms_instance.initExecProcGlobale("ObtienePosicionGPSReal");
		
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{

		WDObjet pWD_gposPosicion = WDVarNonAllouee.ref ;
		WDObjet pWD_lsCadenaPosicionGPS = new WDChaineA() ;
		WDObjet pWD_lsLatitud = new WDChaineA() ;
		WDObjet pWD_lsLongitud = new WDChaineA() ;


		try {

		pWD_gposPosicion = new WDInstance(new WDGeoPosition()) ;

		// The first-stage fix comes from the runtime GPS API with a fixed wait time and a message
		// shown while it waits.
		pWD_gposPosicion.setValeur( WDAPIGPS.gpsRecuperePosition(new WDDuree("0000002000"),new WDChaineA("Obteniendo posicion, GPS...").getString()) ) ;

		pWD_lsCadenaPosicionGPS.setValeur( "" ) ;

		pWD_lsLatitud.setValeur( "" ) ;

		pWD_lsLongitud.setValeur( "" ) ;

		for (WDObjet indice=new WDEntier4(1), indice_fin = new WDEntier4(5); indice.opInfEgal(indice_fin); indice.opInc()) {

		pWD_lsCadenaPosicionGPS.setValeur( GetPositionGPS() ) ;

		// Status 1 in field 1 marks success; for example "1|4.7|-74.06" sets latitude 4.7 and
		// longitude -74.06 on the position as text values.
		if (WDAPIChaine.val(WDAPIChaine.extraitChaine(pWD_lsCadenaPosicionGPS,1,new WDChaineA("|"))).opEgal(1)) { 

		//Latitud y Logintud Obtenida
		pWD_lsLatitud.setValeur( WDAPIChaine.extraitChaine(pWD_lsCadenaPosicionGPS,2,new WDChaineA("|")) ) ;

		pWD_lsLongitud.setValeur( WDAPIChaine.extraitChaine(pWD_lsCadenaPosicionGPS,3,new WDChaineA("|")) ) ;

		pWD_gposPosicion.setProp(EWDPropriete.PROP_LATITUDE, pWD_lsLatitud) ;

		pWD_gposPosicion.setProp(EWDPropriete.PROP_LONGITUDE, pWD_lsLongitud) ;

		return pWD_gposPosicion;

		}

		// Waits after each failed attempt, including the fifth, before the loop ends.
		WDAPIVM.multitache(new WDEntier4(10)) ;

		}

		return pWD_gposPosicion;

		}
		catch(WDErreurNonFatale __WD_err)
		{
		//Fin de procedimiento tras tratar la excepción

		return pWD_gposPosicion;

		}
		catch(WDException exception)
		{
		//Fin de procedimiento tras tratar la excepción

		return pWD_gposPosicion;

		}

		}
		finally
		{
		finExecProcGlobale();
		}
	}

	

	/**
	 * Body of the automatic procedure: sends customer georeferences through a new georeference
	 * manager with the global credentials. Errors are ignored.
	 */
	public static void fWD_enviarGeoreferenciacion_autoWX( )
	{
		ms_instance.initExecProcGlobale("EnviarGeoreferenciacion");
		
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{

		WDObjet pWD_lInstanciaGeoreferenciacionCLDispositivo = WDVarNonAllouee.ref ;


		try {

		pWD_lInstanciaGeoreferenciacionCLDispositivo = new WDInstance(new com.zenvanix.pos_ope.wdgen.GWDCAdministraGeoreferenciacionCLDispositivo()) ;

		GWDPZenvanix_Connect.getInstance() ;
		GWDPZenvanix_Connect.getInstance() ;
		GWDPZenvanix_Connect.getInstance() ;
		GWDPZenvanix_Connect.getInstance() ;
		pWD_lInstanciaGeoreferenciacionCLDispositivo.checkType(com.zenvanix.pos_ope.wdgen.GWDCAdministraGeoreferenciacionCLDispositivo.class).fWD_sincronizaServidorGC(GWDPZenvanix_Connect.vWD_gsLogin,GWDPZenvanix_Connect.vWD_gsIMEIDispositivo,GWDPZenvanix_Connect.vWD_gsPassword,new WDBooleen(true),GWDPZenvanix_Connect.vWD_gbActivarMensajesDebug,new WDBooleen(true)) ;

		}
		catch(WDErreurNonFatale __WD_err)
		{
		//Fin de procedimiento tras tratar la excepción


		}
		catch(WDException exception)
		{
		//Fin de procedimiento tras tratar la excepción


		}

		}
		finally
		{
		finExecProcGlobale();
		}
	}

	

	/**
	 * Does no work itself. It schedules the automatic procedure named EnviarGeoreferenciacion on
	 * the runtime's executor thread; the _autoWX method uses that same name in its
	 * initExecProcGlobale call.
	 */
	public static void fWD_enviarGeoreferenciacion(  )
	{
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("EnviarGeoreferenciacion", 1, 100L, 0, 0);
	}

		
	/**
	 * This name matches the prefix of the procedure names passed to threadExecute, such as
	 * COL_GlobalProcedures.SincronizaCliente.
	 */
	@Override
	protected String getNomCollection()
	{
		return "COL_GlobalProcedures";
	}

	// Rethrows a checked exception without declaring it
	private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
	{
		// The cast to T is erased at run time, so the original throwable is thrown as is; the
		// RuntimeException return type only lets callers write throw rethrow$(...).
		throw (T) thrown;
	}
}
