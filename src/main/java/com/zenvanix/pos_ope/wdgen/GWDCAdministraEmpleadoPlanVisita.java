/*
 * Pulls an employee's visit plan from the ZF_POS_V1 web service in pages and hands the collected
 * results to a background procedure. The main method loops on SincronizaEmpleadoGestionVisita,
 * sending the running record count as the start offset until the server reports zero new records.
 * It optionally encrypts the request and decrypts the reply, and logs progress to the initial- or
 * regular-sync window's list. After the loop it clears the zcplanvisita data file and starts the
 * ProcesoXMLPlanVisita thread with the gathered last codes. The six-argument overload forwards
 * with a licence id of 0.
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

/**
 * Holds no members of its own; every member and property lookup falls through to WDClasse, and the
 * project and element set both resolve to the GWDPZenvanix_Connect singleton.
 */
class GWDCAdministraEmpleadoPlanVisita extends WDClasse
{

@Override
public WDProjet getProjet()
{
	return GWDPZenvanix_Connect.getInstance();
}

@Override
public IWDEnsembleElement getEnsemble()
{
	return GWDPZenvanix_Connect.getInstance();
}

@Override
public int getModeContexteHF()
{
	return 1;
}

@Override
protected WDObjet getMembreByName(String nom)
{
      return super.getMembreByName(nom);            
}

@Override
protected boolean getMembreByIndex(int position, Membre membre)
{
      // Adds no offset, so index positions map one-to-one onto the base class's members.
      return super.getMembreByIndex(position + 0, membre);            
}

@Override
protected WDPropriete getProprieteByName(String nom)
{
      return super.getProprieteByName(nom);            
}


@Override
protected WDPropriete getProprieteByIndex(int position)
{
      return super.getProprieteByIndex(position + 0);            
}

/**
 * Registers the class under the name AdministraEmpleadoPlanVisita; the begin and end calls must
 * stay paired.
 */
public static void init()
{
	initDeclarationClasse("AdministraEmpleadoPlanVisita");
	finDeclarationClasse();
}

/**
 * The constructor only brackets an empty construction phase between the runtime's start and end
 * hooks.
 */
public GWDCAdministraEmpleadoPlanVisita()
{
	super();
	initExecConstructeurClasse();
	finExecConstructeurClasse();
}

@Override
protected void destructeur()
{
}

/**
 * Runs as a runtime class method; the try/finally ensures finExecMethodeClasse runs even when a
 * call inside throws.
 */
public void fWD_sincronizaDeServidorPV(WDObjet pWD_cPIN,WDObjet pWD_wsAutenticacion,WDObjet pWD_wsAutenticacionDestino,WDObjet pWD_bEncriptar,WDObjet pWD_bNoSeTrajoInfo,WDObjet pWD_bSincroniInicial,WDObjet pWD_iLicenciaId)
{
	initExecMethodeClasse("SincronizaDeServidorPV");
	try
	  {
	  // Of these locals, iRecordCount is the running offset, iPaginas is the reply's third field
	  // and drives the loop, and iVueltas counts the requests made.
	  WDVarNonAllouee local_nvnaSiguienteLlaveAPP=WDVarNonAllouee.ref;
	  WDObjet local_wcUltimoCodigo=new WDChaineU();
	  WDObjet local_wsSincronizaEmpleadoPlanVisitaRpt=new WDChaineA();
	  WDObjet local_wcEstatusRetorno=new WDChaineA();
	  WDObjet local_wcPagina=new WDChaineA();
	  WDObjet local_wcRegistroInicial=new WDChaineA();
	  WDObjet local_bSincronizacionPrimeraVuelta=new WDBooleen();
	  WDObjet local_iRecordsPagina=new WDEntier4();
	  WDObjet local_iVueltas=new WDEntier4();
	  WDObjet local_iRecordCount=new WDEntier4();
	  WDObjet local_iPaginas=new WDEntier4();
	  WDObjet local_iContadorSincronizaDetalle=new WDEntier4();
	  WDObjet local_btEncriptadoPin=new WDChaineA();
	  WDObjet local_btEncriptadowsAutenticacion=new WDChaineA();
	  WDObjet local_btEncriptadowsAutenticacionDestino=new WDChaineA();
	
	  // Each argument goes through parameter handling with its 1-based position, so callers may
	  // pass raw values.
	  pWD_cPIN=WDParametre.traiterParametre(pWD_cPIN,1,false,19);
	  pWD_wsAutenticacion=WDParametre.traiterParametre(pWD_wsAutenticacion,2,false,19);
	  pWD_wsAutenticacionDestino=WDParametre.traiterParametre(pWD_wsAutenticacionDestino,3,false,19);
	  pWD_bEncriptar=WDParametre.traiterParametre(pWD_bEncriptar,4,false,1);
	  pWD_bNoSeTrajoInfo=WDParametre.traiterParametre(pWD_bNoSeTrajoInfo,5,false,1);
	  pWD_bSincroniInicial=WDParametre.traiterParametre(pWD_bSincroniInicial,6,false,1);
	  pWD_iLicenciaId=WDParametre.traiterParametre(pWD_iLicenciaId,7,false,8);
	
	  // A one-dimensional, initially empty array that collects one last code per page that
	  // returned one.
	  WDTableauSimple local_avFolios=new WDTableauSimple(1,new int[]{0},0,19);
	  
	  // The caller's out flag is cleared on entry.
	  pWD_bNoSeTrajoInfo.setValeur(false);
	  if (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(true))
	  {
	  WDErreurManager.erreurGeneration("Erreur sur l'objet: AdministraEmpleadoPlanVisita\r\n\tTraitement : SincronizaDeServidorPV (0)\r\n\tCode: 502\r\n\tMessage: Incompatible type.\r\n\tLigne : 41, Colonne : 46\r\n\r\n\r\nErreur sur l'objet: AdministraEmpleadoPlanVisita\r\n\tTraitement : SincronizaDeServidorPV (0)\r\n\tCode: 502\r\n\tMessage: Incompatible type.\r\n\tLigne : 41, Colonne : 46\r\n\r\n");
	  }
	  // Requests the visit plan page by page while the server keeps returning records
	  while((local_iPaginas.opSup(0))|(local_bSincronizacionPrimeraVuelta.opEgal(false)))
	  {
	  // Setting this on the first pass guarantees at least one request; after that, only a
	  // positive third field keeps the loop going.
	  local_bSincronizacionPrimeraVuelta.setValeur(true);
	  
	  // With a licence id of 0, progress lines go to the window list, chosen by the initial-sync
	  // flag; any other id runs without logging.
	  if (pWD_iLicenciaId.opEgal(0))
	  {
	  if (pWD_bSincroniInicial.opEgal(true))
	  {
	  WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,"Enviando Solicitud al Servidor, Sincronizar Plan Visita...............");
	  }
	  else
	  {
	  WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,"Enviando Solicitud al Servidor, Sincronizar Plan Visita...............");
	  }
	  }
	  
	  // Encryption runs only when bEncriptar is false and the app is not on the emulator. The same
	  // test later selects the encrypted call with "N" and then decrypts the reply, so all three
	  // checks must stay identical.
	  if (pWD_bEncriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
	  {
	  local_btEncriptadoPin.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pWD_cPIN));
	  local_btEncriptadowsAutenticacion.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pWD_wsAutenticacion));
	  local_btEncriptadowsAutenticacionDestino.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pWD_wsAutenticacionDestino));
	  }
	  
	  // The hourglass is shown only for the duration of the web-service call and is turned off
	  // right after it.
	  WDAPIDivers.sablier(new WDBooleen(true).getInt());
	  
	  // The offset sent is the count accumulated so far. The first request sends 0; if that
	  // reply's third field is 50, the next request sends 50.
	  local_wcRegistroInicial.setValeur(local_iRecordCount);
	  
	  if (pWD_bEncriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
	  {
	  local_wsSincronizaEmpleadoPlanVisitaRpt.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaEmpleadoGestionVisita",local_btEncriptadoPin,local_btEncriptadowsAutenticacion,local_btEncriptadowsAutenticacionDestino,local_wcRegistroInicial,new WDChaineA("N")));
	  }
	  else
	  {
	  local_wsSincronizaEmpleadoPlanVisitaRpt.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaEmpleadoGestionVisita",pWD_cPIN,pWD_wsAutenticacion,pWD_wsAutenticacionDestino,local_wcRegistroInicial,new WDChaineA("S")));
	  }
	  
	  // iVueltas ends up as the number of requests made, which is passed to the background thread.
	  local_iVueltas.setValeur(local_iVueltas.opPlus(1));
	  
	  WDAPIDivers.sablier(new WDBooleen(false).getInt());
	  
	  if (pWD_bEncriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
	  {
	  local_wsSincronizaEmpleadoPlanVisitaRpt.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(local_wsSincronizaEmpleadoPlanVisitaRpt));
	  }
	  
	  // Response format: status|records in page|records received|last code
	  local_wcEstatusRetorno.setValeur(WDAPIChaine.extraitChaine(local_wsSincronizaEmpleadoPlanVisitaRpt,1,new WDChaineA("|")));
	  // Field 2 is what the log reports as visits received; field 3, not field 2, is what advances
	  // the offset and decides whether to loop again.
	  local_wcPagina.setValeur(WDAPIChaine.extraitChaine(local_wsSincronizaEmpleadoPlanVisitaRpt,2,new WDChaineA("|")));
	  local_iPaginas.setValeur(WDAPIChaine.extraitChaine(local_wsSincronizaEmpleadoPlanVisitaRpt,3,new WDChaineA("|")));
	  local_wcUltimoCodigo.setValeur(WDAPIChaine.extraitChaine(local_wsSincronizaEmpleadoPlanVisitaRpt,4,new WDChaineA("|")));
	  // An empty fourth field adds nothing; repeated codes are appended again, since nothing
	  // checks for duplicates.
	  if (!local_wcUltimoCodigo.opEgal(""))
	  {
	  WDAPITableau.tableauAjoute(local_avFolios,local_wcUltimoCodigo);
	  }
	  local_iRecordsPagina.setValeur(WDAPIChaine.val(local_wcPagina));
	  // Example: count 50 plus a third field of 30 gives 80 for the next offset; a third field of
	  // 0 leaves the count as it is and ends the loop.
	  local_iRecordCount.setValeur(WDAPIChaine.val(local_iRecordCount).opPlus(local_iPaginas));
	  
	  if (pWD_iLicenciaId.opEgal(0))
	  {
	  if (pWD_bSincroniInicial.opEgal(true))
	  {
	  WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Visitas Recibidas Del Servidor : ").opPlus(local_wcPagina).getString());
	  }
	  else
	  {
	  WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Visitas Recibidas Del Servidor : ").opPlus(local_wcPagina).getString());
	  }
	  }
	  
	  // Error dialogs appear only for licence id 0 outside the initial sync. Status "47" and any
	  // code not listed below pass silently, and the loop continues regardless of the status.
	  if (pWD_iLicenciaId.opEgal(0) && (pWD_bSincroniInicial.opEgal(false) && !local_wcEstatusRetorno.opEgal("47")))
	  {
	  // Each recognised status code shows its fixed message followed by the project's global error
	  // text.
	  if (local_wcEstatusRetorno.opEgal("1155"))
	  {
	  WDAPIDialogue.info(new WDChaineA("Error: Servidor SincronizaEmpleadoGestionVisita:No funciono el Query QRY_BUSCA_EmpleadoGestionVisita.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
	  }
	  else
	  {
	  if (local_wcEstatusRetorno.opEgal("1156"))
	  {
	  WDAPIDialogue.info(new WDChaineA("Error: Servidor SincronizaEmpleadoGestionVisita:No encontr\u00f3Gestion Visita.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
	  }
	  else
	  {
	  if (local_wcEstatusRetorno.opEgal("1134"))
	  {
	  WDAPIDialogue.info(new WDChaineA("Error: Servidor Sincronizando Ruta Entrega:No se pudo crear el archivo XML, para colocar EmpleadoRutaEntrega.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
	  }
	  else
	  {
	  if (local_wcEstatusRetorno.opEgal("1159"))
	  {
	  WDAPIDialogue.info(new WDChaineA("Error: Servidor SincronizaEmpleadoGestionVisita:No funciono el Query QRY_ContactoPredeterminadoCentroDeCosto.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
	  }
	  else
	  {
	  if (local_wcEstatusRetorno.opEgal("1158"))
	  {
	  WDAPIDialogue.info(new WDChaineA("Error: Servidor SincronizaEmpleadoGestionVisita:No encontr\u00f3 Un contacto predeterminado para este centro De Costo.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
	  }
	  else
	  {
	  if (local_wcEstatusRetorno.opEgal("1160"))
	  {
	  WDAPIDialogue.info(new WDChaineA("Error: Servidor SincronizaEmpleadoGestionVisita:No funciono el Query QRY_ContactoPredeterminadoCliente.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
	  }
	  else
	  {
	  if (local_wcEstatusRetorno.opEgal("1161"))
	  {
	  WDAPIDialogue.info(new WDChaineA("Error: Servidor SincronizaEmpleadoGestionVisita:No se encontro ninguna visita programada para enviar al Dispositivo.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
	  }
	  }
	  }
	  }
	  }
	  }
	  }
	  }
	  }
	  // The post-processing runs once, after all pages, and only if at least one page returned a
	  // last code.
	  if (WDAPITableau.tableauOccurrence(local_avFolios).opSup(0))
	  {
	  if (pWD_iLicenciaId.opEgal(0))
	  {
	  if (pWD_bSincroniInicial.opEgal(true))
	  {
	  WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,"Iniciando Proceso Interno...");
	  }
	  else
	  {
	  WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,"Iniciando Proceso Interno...");
	  }
	  }
	  // All records of the zcplanvisita file are deleted before the thread starts, so the thread
	  // works from an empty local table.
	  WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita"));
	  // Starts the global procedure SincronizarEmpleadoPlanVisita on a thread named
	  // ProcesoXMLPlanVisita, passing the codes, the request count and the debug-message flag.
	  WDAPIThread.threadExecute("ProcesoXMLPlanVisita",0,new WDChaineA("COL_GlobalProcedures.SincronizarEmpleadoPlanVisita"),new WDObjet[]{local_avFolios,local_iVueltas,GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug});
	  }
	  // The completion line is logged right after the thread is launched; this method does not
	  // wait for the thread.
	  if (pWD_iLicenciaId.opEgal(0))
	  {
	  if (pWD_bSincroniInicial.opEgal(true))
	  {
	  WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,"Proceso Terminado...............");
	  }
	  else
	  {
	  WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,"Proceso Terminado...............");
	  }
	  }
	  }
	  finally
	  {
	  finExecMethodeClasse();
	  }
}

/**
 * Passes licence id 0, which enables the window logging and error dialogs in the full method.
 */
public void fWD_sincronizaDeServidorPV(WDObjet pWD_cPIN,WDObjet pWD_wsAutenticacion,WDObjet pWD_wsAutenticacionDestino,WDObjet pWD_bEncriptar,WDObjet pWD_bNoSeTrajoInfo,WDObjet pWD_bSincroniInicial)
{
	fWD_sincronizaDeServidorPV(pWD_cPIN,pWD_wsAutenticacion,pWD_wsAutenticacionDestino,pWD_bEncriptar,pWD_bNoSeTrajoInfo,pWD_bSincroniInicial,new WDEntier4(0));}
}
