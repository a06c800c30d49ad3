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

class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid
{
	// Support mode Debug.
	public static boolean InDebugMode = true;
	
	@Override
	public WDProjet getProjet()
	{
		return GWDPZenvanix_Connect.getInstance();
	}
	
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
	
	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}
	
	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}
	
	// Procedure globale ActualizacionBD.
	public static WDObjet fWD_actualizacionBD(WDObjet pWD_nuevaVersionBD, WDObjet pWD_guardarVersionAnterior)
	{
		ms_instance.initExecProcGlobale("ActualizacionBD");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDObjet vWD_bRetorno = new WDBooleen();
			pWD_nuevaVersionBD = WDParametre.traiterParametre(pWD_nuevaVersionBD,1,false,8);
			pWD_guardarVersionAnterior = WDParametre.traiterParametre(pWD_guardarVersionAnterior,2,false,1);
			try
			{
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd"));
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd"));
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd")).getBoolean())
				{
					if (pWD_nuevaVersionBD.opEgal(WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd").getRubriqueSansCasseNiAccent("versionactual")))
					{
						vWD_bRetorno.setValeur(false);
					}
					else
					{
						if (pWD_nuevaVersionBD.opSup(WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd").getRubriqueSansCasseNiAccent("versionactual")))
						{
							if (pWD_guardarVersionAnterior.getBoolean())
							{
								WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd").getRubriqueSansCasseNiAccent("versionanterior").setValeur(WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd").getRubriqueSansCasseNiAccent("versionactual"));
								WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd").getRubriqueSansCasseNiAccent("versionactual").setValeur(pWD_nuevaVersionBD);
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
								vWD_bRetorno.setValeur(true);
							}
						}
						else
						{
							WDAPIVM.finProgramme(new WDObjet[] {(new WDChaineA("La versión de la Base de datos debe ser mayor a la anterior.")),(new WDChaineA("Informe de este error a su area de HELPDESK."))});
						}
					}
				}
			}
			catch(WDErreurNonFatale __e)
			{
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
			finExecProcGlobale();
		}
	}
	
	
	// Procedure globale AbrirArchivos.
	public static void fWD_abrirArchivos()
	{
		ms_instance.initExecProcGlobale("AbrirArchivos");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDAPIHF.hChangeRep((new WDChaineA("*")),(GWDPZenvanix_Connect.getInstance().vWD_gsRutaArchivos).getString());
			WDAPIHF.hPasse((new WDChaineA("*")),(new WDChaineA("CHANGE_ME_HF_PASSWORD")).getString());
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
	
	public static boolean InTabletMode(){
		DisplayMetrics metrics;
		try {
			metrics = getCurrentActivity().getResources().getDisplayMetrics();
		} catch (Exception e) {
			return false ;
		}
		int  pixels = Math.min(metrics.widthPixels, metrics.heightPixels);
		int dpiPixels = metrics.densityDpi; 
		float inches = pixels / dpiPixels;

		if(inches <= 3){
			return false ;
		} else {
			return true ;
		}
	}	
	
	// Procedure globale DebugTrace.
	public static void fWD_debugTrace(WDObjet pWD_texto)
	{
		ms_instance.initExecProcGlobale("DebugTrace");
		try
		{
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
	public static void TraceDebugAndroid(String pWD_texto){
		if (InDebugMode){
			Log.d("PR_FilePrint", pWD_texto);           
		}
	}
	
	// Procedure globale ConexionAInternet.
	public static WDObjet fWD_conexionAInternet()
	{
		ms_instance.initExecProcGlobale("ConexionAInternet");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			try
			{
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
		ms_instance.initExecProcGlobale("BuscaTipoEmision");
		try
		{
			WDObjet vWD_sRetorno = new WDChaineA();
			WDObjet vWD_sRespuesta = new WDChaineA();
			if (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)!=false)
			{
				vWD_sRespuesta.setValeur(WDWSManager.getClientWS((new WDChaineA("ZF_POS_V1")).getString(),(new WDChaineA("ZF_POS_V1")).getString()).invoquerMethode("ECUConsultaTipoEmision",new WDObjet[] {GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptar(GWDPZenvanix_Connect.getInstance().vWD_gsLogin),GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptar(GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo),GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptar(GWDPZenvanix_Connect.getInstance().vWD_gsPassword),(new WDChaineA("N"))}));
				vWD_sRespuesta.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarParaAndroid(vWD_sRespuesta));
			}
			else
			{
				vWD_sRespuesta.setValeur(WDWSManager.getClientWS((new WDChaineA("ZF_POS_V1")).getString(),(new WDChaineA("ZF_POS_V1")).getString()).invoquerMethode("ECUConsultaTipoEmision",new WDObjet[] {GWDPZenvanix_Connect.getInstance().vWD_gsLogin,GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo,GWDPZenvanix_Connect.getInstance().vWD_gsPassword,(new WDChaineA("S"))}));
			}
			vWD_sRetorno.setValeur(WDAPIChaine.extraitChaine(vWD_sRespuesta,1,(new WDChaineA("|"))));
			if (vWD_sRetorno.opDiff("12"))
			{
				WDAPIToast.toastAffiche(GWDCPCOL_GlobalProcedures.fWD_hallarTextoMensaje(vWD_sRetorno).getString(),1,1,1);
			}
			else
			{
				GWDPZenvanix_Connect.getInstance().vWD_gnTipoEmision.setValeur(WDAPIChaine.extraitChaine(vWD_sRespuesta,2,(new WDChaineA("|"))));
				GWDPZenvanix_Connect.getInstance().vWD_gsTipoAmbiente.setValeur(WDAPIChaine.extraitChaine(vWD_sRespuesta,3,(new WDChaineA("|"))));
				GWDPZenvanix_Connect.getInstance().vWD_gsCodigonumerico.setValeur(WDAPIChaine.extraitChaine(vWD_sRespuesta,4,(new WDChaineA("|"))));
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"));
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("tipoemision").setValeur(WDAPINum.numeriqueVersChaine(GWDPZenvanix_Connect.getInstance().vWD_gnTipoEmision));
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("tipoambiente").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gsTipoAmbiente);
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"));
			}
			if (GWDPZenvanix_Connect.getInstance().vWD_gnTipoEmision.opEgal(2)!=false)
			{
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
					if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("resolucion")).opEgal(0)!=false)
					{
						return new WDBooleen(false);
					}
				}
			}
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
		ms_instance.initExecProcGlobale("HallarTextoMensaje");
		try
		{
			WDObjet vWD_sRetorno = new WDChaineA();
			WDObjet vWD_sVariable = new WDChaineA();
			pWD_codigo = WDParametre.traiterParametre(pWD_codigo,1,false,19);
			try
			{
				vWD_sVariable.setValeur(((new WDChaineA("M"))).opPlus(pWD_codigo));
				vWD_sRetorno.setValeur(WDIndirection.get(vWD_sVariable.getString(), 5));
			}
			catch(WDException e)
			{
				vWD_sRetorno.setValeur("");
			}
			finally
			{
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
		ms_instance.initExecProcGlobale("GPSObtenerEstatus");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		try
		{
			WDObjet vWD_nEstador = new WDEntier4();
			WDObjet vWD_sRespuesta = new WDChaineA();
			pWD_forzacion = WDParametre.traiterParametre(pWD_forzacion,1,true,1);
			try
			{
				GWDPZenvanix_Connect.getInstance();
				if (pWD_forzacion.getBoolean()|GWDPZenvanix_Connect.vWD_gbFuncionandoSobreEmulador.getBoolean())
				{
					vWD_sRespuesta.setValeur("GPS Activado");
				}
				else
				{
					WDAPIVM.multitache(new WDEntier4(-20));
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
				if (GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug.getBoolean())
				{
					WDAPIDialogue.info(((new WDChaineA("Estado GPS: "))).opPlus(vWD_nEstador).getString());
				}
			}
			catch(WDErreurNonFatale __e)
			{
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
		return fWD_gPSObtenerEstatus(new WDBooleen(false));
	}
}
