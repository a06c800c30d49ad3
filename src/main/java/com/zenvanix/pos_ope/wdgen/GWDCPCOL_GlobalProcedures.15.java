package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCPCOL_GlobalProcedures extends fr.pcsoft.wdjava.core.application.WDCollProcAndroid
{
	private static final GWDCPCOL_GlobalProcedures ms_instance = new GWDCPCOL_GlobalProcedures();

	public static WDObjet fWD_conexionFTP()
	{
		ms_instance.initExecProcGlobale("ConexionFTP");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		WDObjet dWDVAR_bSesionIniciada = WDVarNonAllouee.ref;
		try
		{
			dWDVAR_bSesionIniciada= ((WDObjet)new WDChaineA("Connection to ")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sServerName);
			fr.pcsoft.wdjava.api.WDAPIMath.log((dWDVAR_bSesionIniciada).getDouble());
			if (GWDPZenvanix_Connect.getInstance().vWD_gnConnectionID.opEgal(-1))
			{
				GWDPZenvanix_Connect.getInstance().vWD_gnConnectionID.setValeur(fr.pcsoft.wdjava.api.WDAPIFtp.ftpConnecte(GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sServerName.getString(),GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sUser.getString(),GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sPassword.getString(),GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_nPort.getInt(),GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_bPassive.getInt(),GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_nTimeout.getInt()));
			}
			if (GWDPZenvanix_Connect.getInstance().vWD_gnConnectionID.opDiff(-1))
			{
				GWDPZenvanix_Connect.getInstance().vWD_gsCurrentFTPDir.setValeur(GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sFTPDirectory);
				GWDPZenvanix_Connect.getInstance().vWD_gsCurrentLocalDir.setValeur(GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sLocalDirectory);
				fr.pcsoft.wdjava.api.WDAPIMath.log((new WDChaineA("Conexion Establecida.")).getDouble());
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
			if (dWDVAR_nLongitudInicial.opSupEgal(pWDVAR_nCantidadRelleno))
			{
				return pWDVAR_sTexto;
			}
			dWDVAR_nLongitudFinal.setValeur(pWDVAR_nCantidadRelleno.opMoins(dWDVAR_nLongitudInicial));
			if (dWDVAR_nLongitudFinal.opSup(1))
			{
				dWDVAR_nLongitudFinal.setValeur((dWDVAR_nLongitudFinal.opDiv(2)).opPlus(dWDVAR_nLongitudInicial));
			}
			dWDVAR_sSalida.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.chaineInverse(fr.pcsoft.wdjava.api.WDAPIChaine.complete(fr.pcsoft.wdjava.api.WDAPIChaine.chaineInverse(pWDVAR_sTexto),dWDVAR_nLongitudFinal.getInt(),pWDVAR_sRelleno.getString())));
		}
		finally
		{
			finExecProcGlobale();
		}
		return dWDVAR_sSalida;
	}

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
			dWDVAR_sCeros.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.complete(dWDVAR_sCeros,dWDVAR_nNumeroCerosContatenar.getInt(),(new WDChaineA("0")).getString()));
			dWDVAR_sSalida.setValeur(dWDVAR_sCeros.opPlus(pWDVAR_sCadena));
		}
		finally
		{
			finExecProcGlobale();
		}
		return dWDVAR_sSalida;
	}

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
				dWDVAR_sEstructuraImpresionXML.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(dWDVAR_sRespuesta, 2, new WDChaineA("|")));
				dWDVAR_sTipoRespuesta.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(dWDVAR_sRespuesta, 1, new WDChaineA("|")));
				dWDVAR_bImpresionOK.setValeur(dWDVAR_clImprimir.checkType(GWDCImprimir.class).fWD_imprimir(dWDVAR_sEstructuraImpresionXML, GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(false)));
				if ((dWDVAR_sEstructuraImpresionXML.opDiff("")) && (fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcrecaudo"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("iddocumento"), pWDVAR_nIdentificadorRecaudo).opEgal(true)))
				{
					(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcrecaudo").getRubriqueSansCasseNiAccent("datosimpresionfacturaxml")).setValeur(dWDVAR_sEstructuraImpresionXML);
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
				if ((fr.pcsoft.wdjava.api.WDAPIChaine.position(dWDVAR_sRespuesta, new WDChaineA("Updating server"), 1, 0)).opSup(0))
				{
					dWDVAR_bRetorno.setValeur(false);
				}
				else
				{
					dWDVAR_bRetorno.setValeur(false);
					WDObjet dWDVAR_nIntentos = WDVarNonAllouee.ref;
					WDObjet dWDVAR_nContador = WDVarNonAllouee.ref;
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

}
