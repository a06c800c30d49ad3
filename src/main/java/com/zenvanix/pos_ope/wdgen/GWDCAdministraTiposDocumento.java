/*
 * Requests records from the SincronizaTiposDocumento operation of the ZF_POS_V1 web service in
 * repeated calls and hands the collected payloads to a background procedure. The seven-argument
 * fWD_sincronizaDeServidorTD loops, sending the running total of received records as a cursor. It
 * splits each '|'-separated reply into status, data, count and payload, and keeps the payload when
 * the status is "49" and the count is positive. If anything was kept, it then clears the
 * tipodocumento data file and starts the COL_GlobalProcedures.SincronizarTiposDocumento thread
 * with the payloads. Progress lines go to one of two window log lists only while the seventh
 * parameter is 0, which the six-argument overload supplies.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCAdministraTiposDocumento extends WDClasse
{
	public GWDCAdministraTiposDocumento()
	{
			// The constructor only brackets the base-class construction hooks; the class declares
			// no members of its own to initialise.
			initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
	@Override
	public WDProjet getProjet()
	{
		// Both the project and the element set resolve to the same GWDPZenvanix_Connect singleton,
		// which also supplies every global flag and window used below.
		return GWDPZenvanix_Connect.getInstance();
	}
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPZenvanix_Connect.getInstance();
	}
	
	
		
		
		
	@Override
	protected WDObjet getMembreByName(String nom)
	{
		return super.getMembreByName(nom);
	}
	@Override
	protected boolean getMembreByIndex(int index, Membre pMembre)
	{
		// Member and property lookups are passed straight to WDClasse with no offset, because this
		// class adds no members ahead of the inherited ones.
		return super.getMembreByIndex(index+0, pMembre);
	}
	@Override
	protected WDPropriete getProprieteByName(String nom)
	{
		return super.getProprieteByName(nom);
	}
	@Override
	protected WDPropriete getProprieteByIndex(int index)
	{
		return super.getProprieteByIndex(index+0);
	}
	
	
	
	
	public static void init()
	{
		
		// Registers the class under the name "AdministraTiposDocumento" between the declaration
		// start and end calls, with nothing declared in between.
		initDeclarationClasse("AdministraTiposDocumento");

		
		
		finDeclarationClasse();
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}



	
	
	
	
	public void fWD_sincronizaDeServidorTD(WDObjet pWDPC_NitEmpresa, WDObjet pWDPC_NitConcesionario, WDObjet pWDPC_CodigoPuntoVenta, WDObjet pWDPP_StSobreEmulador, WDObjet pWDPP_StVeniaDeSincronizacionInicial, WDObjet pWDPP_EsDesdeSincronizacionInicial, WDObjet pWDPP_StVeniaDeSincronizacionTrasnocheDesdeTrabajaLoteSP) {
		initExecMethodeClasse("SincronizaDeServidorTD");
		
		try {
			final WDVarNonAllouee l_NOMVALORDOCUMENTO = WDVarNonAllouee.ref;
			final WDObjet l_NODO = new WDChaineU();
			final WDObjet l_STRRequest = new WDChaineA();
			final WDObjet l_STRContestacionServidor = new WDChaineA();
			final WDObjet l_STRDATOSRECIBIDOS = new WDChaineA();
			final WDObjet l_STRFechaSincronizacion = new WDChaineA();
			final WDObjet l_StSonPrimerVueltaSI = new WDBooleen();
			final WDObjet l_NUMTotalRegistrosPorConsultar = new WDEntier4();
			final WDObjet l_NUMVECESEJECUTOPROCESO = new WDEntier4();
			final WDObjet l_NUMUltIDSincronizadoServ = new WDEntier4();
			final WDObjet l_VALREGRECIBIDOSENELSERV = new WDEntier4();
			final WDObjet l_I = new WDEntier4();
			final WDObjet l_STRNITEMPRESAEncriptado = new WDChaineA();
			final WDObjet l_STRNITCONCESIONARIOEncriptado = new WDChaineA();
			final WDObjet l_STRCODIGOPUNTOVENTAEncriptado = new WDChaineA();
			
			WDObjet l_WDPC_NitEmpresa = WDParametre.traiterParametre(pWDPC_NitEmpresa,1,false,19);
			WDObjet l_WDPC_NitConcesionario = WDParametre.traiterParametre(pWDPC_NitConcesionario,2,false,19);
			WDObjet l_WDPC_CodigoPuntoVenta = WDParametre.traiterParametre(pWDPC_CodigoPuntoVenta,3,false,19);
			WDObjet l_WDPP_StSobreEmulador = WDParametre.traiterParametre(pWDPP_StSobreEmulador,4,false,1);
			WDObjet l_WDPP_StVeniaDeSincronizacionInicial = WDParametre.traiterParametre(pWDPP_StVeniaDeSincronizacionInicial,5,false,1);
			WDObjet l_WDPP_EsDesdeSincronizacionInicial = WDParametre.traiterParametre(pWDPP_EsDesdeSincronizacionInicial,6,false,1);
			WDObjet l_WDPP_StVeniaDeSincronizacionTrasnocheDesdeTrabajaLoteSP = WDParametre.traiterParametre(pWDPP_StVeniaDeSincronizacionTrasnocheDesdeTrabajaLoteSP,7,false,8);
			
			WDTableauSimple wdTraitementTableau;
			// One-dimensional array that starts empty and collects the fourth reply field from
			// each accepted reply; its element count after the loop decides whether the local file
			// is cleared and the thread is started.
			wdTraitementTableau = new WDTableauSimple(1,new int[]{0},0,19);
			
			// The fifth parameter is reset to false on entry whatever value the caller passed.
			l_WDPP_StVeniaDeSincronizacionInicial.setValeur(false);
			if (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(true)) {
				WDErreurManager.erreurGeneration("Erreur sur l'objet: "+"AdministraTiposDocumento"+"\r\n\tTraitement : "+"SincronizaDeServidorTD"+" (0)"+"\r\n\tCode: "+"502"+"\r\n\tMessage: "+"Incompatible type."+"\r\n\tLigne : "+"41"+", Colonne : "+"46"+"\r\n\r\n\r\n"+"Erreur sur l'objet: "+"AdministraTiposDocumento"+"\r\n\tTraitement : "+"SincronizaDeServidorTD"+" (0)"+"\r\n\tCode: "+"502"+"\r\n\tMessage: "+"Incompatible type."+"\r\n\tLigne : "+"41"+", Colonne : "+"46"+"\r\n\r\n");
			}
			// The first-pass flag starts false, so the body always runs at least once; after that
			// it repeats only while the last reply's count field is above 0. Example: replies with
			// counts 20, 15 and 0 give three requests.
			while ((l_VALREGRECIBIDOSENELSERV.opSup(0))| (l_StSonPrimerVueltaSI.opEgal(false))) {
				l_StSonPrimerVueltaSI.setValeur(true);
				// Log lines are written only when the seventh parameter is 0; the sixth parameter
				// picks the initial-sync window's list over the regular sync window's list.
				if (l_WDPP_StVeniaDeSincronizacionTrasnocheDesdeTrabajaLoteSP.opEgal(0)) {
					if (l_WDPP_EsDesdeSincronizacionInicial.opEgal(true)) {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Tipos De Documento...............").getString());
					}
					else {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Tipos De Documento...............").getString());
					}
				}
				// When neither the emulator parameter nor the global emulator flag is set, the
				// three identifiers are passed through fWD_encriptarEnAndroid before sending. The
				// same condition is tested again for the request and for the reply, so the two
				// steps stay paired.
				if ((l_WDPP_StSobreEmulador.opEgal(false))&(GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))) {
					l_STRNITEMPRESAEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(l_WDPC_NitEmpresa));
					l_STRNITCONCESIONARIOEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(l_WDPC_NitConcesionario));
					l_STRCODIGOPUNTOVENTAEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(l_WDPC_CodigoPuntoVenta));
				}
				// The hourglass is switched on only around the blocking web-service call and
				// switched off right after it returns.
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// The cursor sent to the server is the running record total, not a date value.
				l_STRFechaSincronizacion.setValeur(l_NUMUltIDSincronizadoServ);
				if ((l_WDPP_StSobreEmulador.opEgal(false))&(GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))) {
					// This branch sends the transformed identifiers with the flag "N"; the else
					// branch sends the raw parameters with "S".
					l_STRRequest.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaTiposDocumento",l_STRNITEMPRESAEncriptado,l_STRNITCONCESIONARIOEncriptado,l_STRCODIGOPUNTOVENTAEncriptado,l_STRFechaSincronizacion,new WDChaineA("N")));
				}
				else {
					l_STRRequest.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaTiposDocumento",l_WDPC_NitEmpresa,l_WDPC_NitConcesionario,l_WDPC_CodigoPuntoVenta,l_STRFechaSincronizacion,new WDChaineA("S")));
				}
				// Counts the server calls made; the final count is passed to the background thread
				// as its second argument.
				l_NUMVECESEJECUTOPROCESO.setValeur(l_NUMVECESEJECUTOPROCESO.opPlus(1));
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				if ((l_WDPP_StSobreEmulador.opEgal(false))&(GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))) {
					// Only replies to the transformed request are passed back through
					// fWD_desencriptarEnAndroid before they are split.
					l_STRRequest.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(l_STRRequest));
				}
				// La respuesta del servidor llega con sus campos separados por '|'
				l_STRContestacionServidor.setValeur(WDAPIChaine.extraitChaine(l_STRRequest,1,new WDChaineA("|")));
				l_STRDATOSRECIBIDOS.setValeur(WDAPIChaine.extraitChaine(l_STRRequest,2,new WDChaineA("|")));
				l_VALREGRECIBIDOSENELSERV.setValeur(WDAPIChaine.extraitChaine(l_STRRequest,3,new WDChaineA("|")));
				l_NODO.setValeur(WDAPIChaine.extraitChaine(l_STRRequest,4,new WDChaineA("|")));
				// A payload is kept only when the status is exactly "49" and the count is
				// positive, so a final empty reply adds nothing.
				if ((l_STRContestacionServidor.opEgal("49"))&&(l_VALREGRECIBIDOSENELSERV.opSup(0))) {
					WDAPITableau.tableauAjoute(wdTraitementTableau,l_NODO);
				}
				l_NUMTotalRegistrosPorConsultar.setValeur(WDAPIChaine.val(l_STRDATOSRECIBIDOS));
				// The count is added to the cursor on every pass, accepted or not. Example: counts
				// 20 then 15 move the cursor from 0 to 20 to 35, and 35 is sent on the third
				// request.
				l_NUMUltIDSincronizadoServ.setValeur(WDAPIChaine.val(l_NUMUltIDSincronizadoServ).opPlus(l_VALREGRECIBIDOSENELSERV));
				if (l_WDPP_StVeniaDeSincronizacionTrasnocheDesdeTrabajaLoteSP.opEgal(0)) {
					if (l_WDPP_EsDesdeSincronizacionInicial.opEgal(true)) {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, ((WDObjet)new WDChaineA("Tipos De Documento Recibidos Del Servidor : ")).opPlus(l_STRDATOSRECIBIDOS).getString());
					}
					else {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, ((WDObjet)new WDChaineA("Tipos De Documento Recibidos Del Servidor : ")).opPlus(l_STRDATOSRECIBIDOS).getString());
					}
				}
				// Dialogs appear only when the seventh parameter is 0 and the status is not "49";
				// a status outside 1166–1169 shows nothing. None of these cases stops the loop,
				// which still depends only on the count field.
				if ((l_WDPP_StVeniaDeSincronizacionTrasnocheDesdeTrabajaLoteSP.opEgal(0))&&(!(l_STRContestacionServidor.opEgal("49")))) {
					if (l_STRContestacionServidor.opEgal("1166")) {
						WDChaineA l_VALErrorServidorEjecucion = new WDChaineA("Error: Servidor al Consultar Identificacion: No funciono el Query QRY_BuscaTipoComprobante."+"\r\n");
						WDAPIDialogue.info(((WDObjet)l_VALErrorServidorEjecucion).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
					}
					else if (l_STRContestacionServidor.opEgal("1167")) {
						WDChaineA l_VALErrorServidorEjecucion = new WDChaineA("Error: Servidor SincronizaTiposDocumento:"+"No encontró Tipos de Documento."+"\r\n");
						WDAPIDialogue.info(((WDObjet)l_VALErrorServidorEjecucion).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
					}
					else if (l_STRContestacionServidor.opEgal("1168")) {
						WDChaineA l_VALErrorServidorEjecucion = new WDChaineA("Error: Servidor SincronizaTiposDocumento:"+"No se pudo crear el archivo XML, para colocar Tipos de Documento."+"\r\n");
						WDAPIDialogue.info(((WDObjet)l_VALErrorServidorEjecucion).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
					}
					else if (l_STRContestacionServidor.opEgal("1169")) {
						WDChaineA l_VALErrorServidorEjecucion = new WDChaineA("Error: Servidor SincronizaTiposDocumento:"+"No se encontro ningun Tipo De Documento para enviar al Dispositivo."+"\r\n");
						WDAPIDialogue.info(((WDObjet)l_VALErrorServidorEjecucion).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
					}
				}
			}
			// When no payload was accepted, the existing tipodocumento records are left untouched
			// and no thread is started.
			if (WDAPITableau.tableauOccurrence(wdTraitementTableau).opSup(0)) {
				if (l_WDPP_StVeniaDeSincronizacionTrasnocheDesdeTrabajaLoteSP.opEgal(0)) {
					if (l_WDPP_EsDesdeSincronizacionInicial.opEgal(true)) {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Iniciando Proceso Interno...").getString());
					}
					else {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Iniciando Proceso Interno...").getString());
					}
				}
				// All tipodocumento records are deleted before the thread starts, so the thread
				// works from an empty file.
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tipodocumento"));
				String l_NomThread = new WDChaineA("ProcesoXMLTiposDocumento").getString();
				WDChaineA l_ProcedimientoThread = new WDChaineA("COL_GlobalProcedures.SincronizarTiposDocumento");
				// The thread gets three arguments in this order: the payload array, the request
				// count and the global debug-message flag.
				WDObjet[] l_ParametrosThread = new WDObjet[3];
				l_ParametrosThread[0] = wdTraitementTableau;
				l_ParametrosThread[1] = l_NUMVECESEJECUTOPROCESO;
				l_ParametrosThread[2] = GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug;
				WDAPIThread.threadExecute(l_NomThread,0,l_ProcedimientoThread,l_ParametrosThread);
			}
			// The closing log line is written whether or not a thread was started.
			if (l_WDPP_StVeniaDeSincronizacionTrasnocheDesdeTrabajaLoteSP.opEgal(0)) {
				if (l_WDPP_EsDesdeSincronizacionInicial.opEgal(true)) {
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Proceso Terminado...............").getString());
				}
				else {
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Proceso Terminado...............").getString());
				}
			}
		}
		finally {
			// The method-exit hook runs in finally, so the entry made by initExecMethodeClasse is
			// closed even when a call inside throws.
			finExecMethodeClasse();
		}
	}
	public void fWD_sincronizaDeServidorTD(WDObjet pWDPC_NitEmpresa, WDObjet pWDPC_NitConcesionario, WDObjet pWDPC_CodigoPuntoVenta, WDObjet pWDPP_StSobreEmulador, WDObjet pWDPP_StVeniaDeSincronizacionInicial, WDObjet pWDPP_EsDesdeSincronizacionInicial) {
		// Supplies 0 as the seventh argument, so calls through this overload always write log
		// lines and may show status dialogs.
		fWD_sincronizaDeServidorTD(pWDPC_NitEmpresa, pWDPC_NitConcesionario, pWDPC_CodigoPuntoVenta, pWDPP_StSobreEmulador, pWDPP_StVeniaDeSincronizacionInicial, pWDPP_EsDesdeSincronizacionInicial, new WDEntier4(0));
	}
	
	@Override
	protected void destructeur() {
		
	}
}
