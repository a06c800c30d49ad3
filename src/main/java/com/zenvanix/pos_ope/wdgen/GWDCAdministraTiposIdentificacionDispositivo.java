/*
 * Pulls the list of identification types from the remote POS web service and merges it into the
 * local tipoidentificacion data file, adding missing rows and updating existing ones by
 * idtipoidentificacion. fWD_sincronizaDeServidorTI does the whole run: it may encrypt the
 * credentials, calls SincronizaTiposDeIdentificacion, splits the reply into code, detail and XML,
 * then walks each A element of the XML and writes it through the HF file buffer. Progress, counts
 * and errors go to list controls on the initial-sync or regular-sync window, chosen by inicial,
 * but only when modo is 0. The six-argument overload passes modo 0.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ws.WDWSManager;

@SuppressWarnings("all")
class GWDCAdministraTiposIdentificacionDispositivo extends WDClasse
 {

  /**
   * Both the project and the element set resolve to the same GWDPZenvanix_Connect singleton, which
   * also holds the windows, the encryption helper and the global flags that the sync method reads.
   */
  public WDProjet getProjet()
  {
    return GWDPZenvanix_Connect.getInstance();
  }
  

  public IWDEnsembleElement getEnsemble()
  {
    return GWDPZenvanix_Connect.getInstance();
  }

  /**
   * The class declares no members of its own, so name lookups fall straight through to WDClasse.
   */
  @Override
  protected WDObjet getMembreByName(String nomMembre)
  {
       return super.getMembreByName(nomMembre);
  }

  /**
   * An offset of 0 means index numbering starts at the base class's members, since this class adds
   * none.
   */
  @Override
  protected boolean getMembreByIndex(int nIndexMembre,Membre out_membre)
  {

    return super.getMembreByIndex(nIndexMembre + 0,out_membre);
  }

  @Override
  protected WDPropriete getProprieteByName(String nomPropriete)
  {
    return super.getProprieteByName(nomPropriete);
  }

  @Override
  protected WDPropriete getProprieteByIndex(int nIndexPropriete)
  {

    return super.getProprieteByIndex(nIndexPropriete + 0);
  }
  
  
 /**
  * Registers the class under the name AdministraTiposIdentificacionDispositivo, with no member
  * declarations between the begin and end calls.
  */
 public static void init()
   {
    initDeclarationClasse("AdministraTiposIdentificacionDispositivo");

    finDeclarationClasse();
}

/**
 * The constructor body is empty apart from the begin/end pair that the runtime brackets every
 * constructor with.
 */
public GWDCAdministraTiposIdentificacionDispositivo()
  {
    initExecConstructeurClasse();
    
 
    finExecConstructeurClasse();
  }




  /**
   * Returns nothing. Results appear only as rows written to tipoidentificacion and, when modo is
   * 0, as log lines, list entries and dialogs. An encriptar argument of false, with the app not on
   * the emulator, selects the encrypted-credential call path.
   */
  public void  fWD_sincronizaDeServidorTI(WDObjet vA_usuario,WDObjet vA_clave,WDObjet vA_compañia,WDObjet vA_encriptar,WDObjet vA_mostrarInfo,WDObjet vA_inicial,WDObjet vA_modo)
  {

	 // Paired with finExecMethodeClasse in the finally block, so the method context is closed even
	 // if a call below throws.
	 initExecMethodeClasse("SincronizaDeServidorTI");
  try
  {

 WDObjet vL_xmlValido= new WDBooleen();
 WDObjet vL_indice= new WDEntier4();
 WDObjet vL_respuesta= new WDChaineA();
 // The same XML is kept twice, once as a Unicode string and once as an ANSI string. Every later
 // step picks one copy with the same encriptar/emulator test that chose the web service call.
 WDObjet vL_xmlTiposDeIdentificacion= new WDChaineU();
 WDObjet vL_xmlTiposDeIdentificacionAlt= new WDChaineA();
 WDObjet vL_registrosXML= new WDChaineA();
 WDObjet vL_tiposIdentificacionInsertados= new WDEntier4();
 WDObjet vL_tiposIdentificacionModificados= new WDEntier4();
 WDObjet vL_detalle= new WDChaineA();
 WDObjet vL_codigoDeRespuesta= new WDChaineA();
 WDObjet vL_usuarioEncriptado= new WDChaineA();
 WDObjet vL_claveEncriptado= new WDChaineA();
 WDObjet vL_compañiaEncriptado= new WDChaineA();
 WDObjet vL_idTipoIdentificacion= new WDEntier4();

 // Each argument is coerced to the type declared for its position before any use.
 vA_usuario=(WDParametre.traiterParametre(vA_usuario, 1, false, 19 )) ;
; vA_clave=(WDParametre.traiterParametre(vA_clave, 2, false, 19 )) ;
; vA_compañia=(WDParametre.traiterParametre(vA_compañia, 3, false, 19 )) ;
; vA_encriptar=(WDParametre.traiterParametre(vA_encriptar, 4, false, 1 )) ;
; vA_mostrarInfo=(WDParametre.traiterParametre(vA_mostrarInfo, 5, false, 1 )) ;
; vA_inicial=(WDParametre.traiterParametre(vA_inicial, 6, false, 1 )) ;
; vA_modo=(WDParametre.traiterParametre(vA_modo, 7, false, 8 )) ;

// With modo other than 0 the method runs silently: there are no log lines, dialogs or list
// entries, only the database writes.
if ( vA_modo .opEgal( 0  ) )
  {
if ( vA_inicial .opEgal(true ) )
  {
WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Tipos de Identificación...............").getString()) ;

  }
else
  {
WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Tipos de Identificación...............").getString()) ;

  }
;

// This is a diagnostic trace, shown as a dialog and echoed to the same log list. It is only
// reachable when modo is 0.
if ( vA_mostrarInfo .opEgal(true ) )
  {

WDAPIDialogue.info(new WDChaineA("Ingreso a Clase : AdministraTiposIdentificaciónDispositivo, Metodo : SincronizaDeServidor").getString());
if ( vA_inicial .opEgal(true ) )
  {
WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Ingreso a Clase : AdministraTiposIdentificaciónDispositivo, Metodo : SincronizaDeServidor").getString()) ;

  }
else
  {
WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Ingreso a Clase : AdministraTiposIdentificaciónDispositivo, Metodo : SincronizaDeServidor").getString()) ;

  }

  }

;

  }
;         
;       

// Credentials are encrypted only when encriptar is false and the global emulator flag is false.
// The identical test at the service call decides whether these encrypted values or the raw
// arguments are sent.
if ( vA_encriptar .opEgal(false )& GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador .opEgal(false ) )
  {

vL_usuarioEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid( vA_usuario));
vL_claveEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid( vA_clave));
vL_compañiaEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid( vA_compañia));
;

  }
;         
;       
// The hourglass cursor stays on for the blocking web service call and is turned off right after it
// returns.
WDAPIDivers.sablier(new WDBooleen(true).getInt());

if ( vA_encriptar .opEgal(false )& GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador .opEgal(false ) )
  {

// Encrypted credentials are sent with the flag N. The reply is decrypted in place on the next
// line, before any parsing.
vL_respuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaTiposDeIdentificacion", vL_usuarioEncriptado ,vL_claveEncriptado ,vL_compañiaEncriptado ,new WDChaineA("N")));
vL_respuesta.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid( vL_respuesta));

  }
else
  {

// Raw credentials go with the flag S, and the reply is parsed as received.
vL_respuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaTiposDeIdentificacion", vA_usuario ,vA_clave ,vA_compañia ,new WDChaineA("S")));

  }
;         
;       

 
  WDAPIDivers.sablier(new WDBooleen(false).getInt());

// Respuesta del servidor: codigo,detalle,xml
vL_codigoDeRespuesta.setValeur(WDAPIChaine.extraitChaine(vL_respuesta,1,new WDChaineA(",")));
// Fields are comma-separated and numbered from 1, so a reply starting 20,5 tipos, gives code 20
// and detail 5 tipos. The XML part is handed to fWD_extraeXmlDeRespuesta instead of being split
// off here.
vL_detalle.setValeur(WDAPIChaine.extraitChaine(vL_respuesta,2,new WDChaineA(",")));
vL_xmlTiposDeIdentificacion.setValeur(GWDCPCOL_GlobalProcedures.fWD_extraeXmlDeRespuesta(vL_respuesta));
vL_xmlTiposDeIdentificacionAlt.setValeur(GWDCPCOL_GlobalProcedures.fWD_extraeXmlDeRespuesta(vL_respuesta));

if ( vA_modo .opEgal( 0  ) )
  {
if ( vA_inicial .opEgal(true ) )
  {
WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Tipos De Identificacion Recibidos Del Servidor : ") .opPlus( vL_detalle).getString()) ;

  }
else
  {
WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Tipos De Identificacion Recibidos Del Servidor : ") .opPlus( vL_detalle).getString()) ;

  };         
;       

  }
;         
;       

// Only code 20 leads to parsing and writing records. Any other code skips straight to the message
// handling at the end.
if ( vL_codigoDeRespuesta .opEgal("20" ) )
  {

// Builds a named XML document from whichever copy matches the call path. The name
// XMLTiposDeIdentificacion is released by xmlTermine after the loop.
if ( vA_encriptar .opEgal(false )& GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador .opEgal(false ) )
  {

vL_xmlValido.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLTiposDeIdentificacion").getString(),vL_xmlTiposDeIdentificacion));

  }
else
  {

vL_xmlValido.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLTiposDeIdentificacion").getString(),vL_xmlTiposDeIdentificacionAlt));

  }
;         
;       

if ( vA_modo .opEgal( 0  ) )
  {
// A parse failure is only logged here. The loop below reads records from the XML text with
// xmlExtraitChaine, not from this document, so it still runs.
if ( vL_xmlValido .opEgal(false ) )
  {
if ( vA_inicial .opEgal(true ) )
  {
WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error: El archivo XML no se pudo leer:  ").opPlus( WDAPIVM.erreurInfo()).getString()) ;

  }
else
  {
WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error: El archivo XML no se pudo leer:  ").opPlus( WDAPIVM.erreurInfo()).getString()) ;

  };         
;       

  }
;         
;       

if ( vA_inicial .opEgal(true ) )
  {
WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Procesando Tipos De Identificacion.... ").getString()) ;

  }
else
  {
WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Procesando Tipos De Identificacion...... ").getString()) ;

  };         
;       

  }
;         
;       

// Records are fetched by occurrence number, starting at the first A element, and the index goes up
// by one per pass.
vL_indice.setValeur(1);

if ( vA_encriptar .opEgal(false )& GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador .opEgal(false ) )
  {

vL_registrosXML.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vL_xmlTiposDeIdentificacion.getString(), new WDChaineA("A").getString(),vL_indice.getInt( ) ));

  }
else
  {

vL_registrosXML.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vL_xmlTiposDeIdentificacionAlt.getString(), new WDChaineA("A").getString(),vL_indice.getInt( ) ));

  }
;         
;       

// The hourglass is shown again for the whole write loop.
WDAPIDivers.sablier(new WDBooleen(true).getInt());

// Recorre los registros del XML: modifica los existentes, agrega los nuevos
while (!( vL_registrosXML.opDiff("" ) )==false) 
        {

// Each record string is split on any of the three separators and read by field number from 1:
// field 2 is the id, 5 the type and 8 the description. For a record shaped like
// <x>7</x><y>C</y><z>Cedula</z>, the pieces are <x, 7, x, <y, C, y, <z, Cedula, z, so fields 2, 5
// and 8 are 7, C and Cedula.
vL_idTipoIdentificacion.setValeur(WDAPIChaine.extraitChaine(vL_registrosXML,2,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
// Looks the id up on the idtipoidentificacion key. hTrouve then decides whether to update the
// loaded row or add a new one.
WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tipoidentificacion"),WDAPIHF.getRubriqueSansCasseNiAccent("idtipoidentificacion"),vL_idTipoIdentificacion);

if ( WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("tipoidentificacion")) .opEgal(true ) )
  {
// The found row is already in the file buffer, so only the type and description are overwritten
// before hModifie saves it. The id key stays as read.
WDAPIHF.getFichierSansCasseNiAccent("tipoidentificacion").getRubriqueSansCasseNiAccent("tipoidentificacion").setValeur(WDAPIChaine.extraitChaine(vL_registrosXML,5,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
WDAPIHF.getFichierSansCasseNiAccent("tipoidentificacion").getRubriqueSansCasseNiAccent("descripcion").setValeur(WDAPIChaine.extraitChaine(vL_registrosXML,8,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
// On failure, the message text comes from erreurInfo, and the dialog shows the id still held in
// the buffer.
if ( WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("tipoidentificacion")) .opEgal(false ) )
  {

if ( vA_modo .opEgal( 0  ) )
  {

WDAPIDialogue.info(new WDChaineA("Error Modificando TipoIdentificacion : ").opPlus( WDAPIHF.getFichierSansCasseNiAccent("tipoidentificacion").getRubriqueSansCasseNiAccent("idtipoidentificacion")).opPlus( WDAPIVM.erreurInfo()).getString());
if ( vA_inicial .opEgal(true ) )
  {
WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error Modificando TipoIdentificacion : ").opPlus( WDAPIHF.getFichierSansCasseNiAccent("tipoidentificacion").getRubriqueSansCasseNiAccent("idtipoidentificacion")).opPlus( WDAPIVM.erreurInfo()).getString()) ;

  }
else
  {
WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error Modificando TipoIdentificacion : ").opPlus( WDAPIHF.getFichierSansCasseNiAccent("tipoidentificacion").getRubriqueSansCasseNiAccent("idtipoidentificacion")).opPlus( WDAPIVM.erreurInfo()).getString()) ;

  };         
;       

  }
;         
;       
  }
else
  if ( vA_modo .opEgal( 0  ) && !vA_inicial .opEgal(true ) )
    {
// Successful updates are listed with the prefix E, on the regular-sync window only. The
// initial-sync window gets no such entry.
WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados, new WDChaineA("E , ").opPlus( WDAPIHF.getFichierSansCasseNiAccent("tipoidentificacion").getRubriqueSansCasseNiAccent("idtipoidentificacion")).opPlus( " ,  ").opPlus( WDAPIHF.getFichierSansCasseNiAccent("tipoidentificacion").getRubriqueSansCasseNiAccent("tipoidentificacion")).getString()) ;

    };         
;       

// Counts every record that took the update branch, right after the hModifie attempt.
vL_tiposIdentificacionModificados.setValeur(vL_tiposIdentificacionModificados.opPlus( 1  ));
  }
else
  {
// hRaz clears the buffer left by the failed search, so no field from the previous record is
// carried into the new row.
WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tipoidentificacion"));
WDAPIHF.getFichierSansCasseNiAccent("tipoidentificacion").getRubriqueSansCasseNiAccent("idtipoidentificacion").setValeur(WDAPIChaine.extraitChaine(vL_registrosXML,2,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
WDAPIHF.getFichierSansCasseNiAccent("tipoidentificacion").getRubriqueSansCasseNiAccent("tipoidentificacion").setValeur(WDAPIChaine.extraitChaine(vL_registrosXML,5,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
WDAPIHF.getFichierSansCasseNiAccent("tipoidentificacion").getRubriqueSansCasseNiAccent("descripcion").setValeur(WDAPIChaine.extraitChaine(vL_registrosXML,8,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
// Error handling matches the update branch, but the dialog and log show the type instead of the
// id.
if ( WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tipoidentificacion")) .opEgal(false ) )
  {

if ( vA_modo .opEgal( 0  ) )
  {

WDAPIDialogue.info(new WDChaineA("Error Agregando TipoIdentificacion  : ").opPlus( WDAPIHF.getFichierSansCasseNiAccent("tipoidentificacion").getRubriqueSansCasseNiAccent("tipoidentificacion")).opPlus( WDAPIVM.erreurInfo()).getString());
if ( vA_inicial .opEgal(true ) )
  {
WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error Agregando TipoIdentificacion : ").opPlus( WDAPIHF.getFichierSansCasseNiAccent("tipoidentificacion").getRubriqueSansCasseNiAccent("tipoidentificacion")).opPlus( "   ").opPlus( WDAPIVM.erreurInfo()).getString()) ;

  }
else
  {
WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error Agregando TipoIdentificacion : ").opPlus( WDAPIHF.getFichierSansCasseNiAccent("tipoidentificacion").getRubriqueSansCasseNiAccent("tipoidentificacion")).opPlus( "   ").opPlus( WDAPIVM.erreurInfo()).getString()) ;

  };         
;       

  }
;         
;       
  }
else
  if ( vA_modo .opEgal( 0  ) && !vA_inicial .opEgal(true ) )
    {
// New rows are listed with the prefix +, on the regular-sync window only.
WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados, new WDChaineA("+,").opPlus( WDAPIHF.getFichierSansCasseNiAccent("tipoidentificacion").getRubriqueSansCasseNiAccent("idtipoidentificacion")).opPlus( " , " ).opPlus( WDAPIHF.getFichierSansCasseNiAccent("tipoidentificacion").getRubriqueSansCasseNiAccent("tipoidentificacion")).getString()) ;

    };         
;       

// Counts every record that took the insert branch.
vL_tiposIdentificacionInsertados.setValeur(vL_tiposIdentificacionInsertados.opPlus( 1  ));
  }
;         
;       

// Moves to the next occurrence. The loop relies on an empty result when no further A element
// exists. With three records, indexes 1 to 3 are processed and index 4 returns empty.
vL_indice.setValeur(vL_indice.opPlus( 1  ));

if ( vA_encriptar .opEgal(false )& GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador .opEgal(false ) )
  {

vL_registrosXML.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vL_xmlTiposDeIdentificacion.getString(), new WDChaineA("A").getString(),vL_indice.getInt( ) ));

  }
else
  {

vL_registrosXML.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vL_xmlTiposDeIdentificacionAlt.getString(), new WDChaineA("A").getString(),vL_indice.getInt( ) ));

  }
;         
;       


  }
;         
;       

// The hourglass is turned off and the named document released only inside the code-20 branch, once
// all records are written.
WDAPIDivers.sablier(new WDBooleen(false).getInt());

WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLTiposDeIdentificacion").getString());

// Writes a summary line with both counts. For 3 new and 2 existing records it reads Creados # 3 ,
// Tipos De Identificacion Modificados # 2.
if ( vA_modo .opEgal( 0  ) )
  {
if ( vA_inicial .opEgal(true ) )
  {
WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Tipos De Identificacion Creados # ").opPlus( vL_tiposIdentificacionInsertados).opPlus( " , Tipos De Identificacion Modificados # ").opPlus( vL_tiposIdentificacionModificados).getString()) ;

  }
else
  {
WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Tipos De Identificacion Creados # ").opPlus( vL_tiposIdentificacionInsertados).opPlus( " , Tipos De Identificacion Modificados # ").opPlus( vL_tiposIdentificacionModificados).getString()) ;

  };         
;       

  }
;         
;       

  }
;         
;       

// Reply codes 961 to 964 get fixed messages, each followed by the global error text
// vWD_gsMensajeErrorEjecucion. Any other code except 20 is shown together with the text from
// fWD_hallarTextoMensaje, and code 20 shows no dialog.
if ( vA_modo .opEgal( 0  ) )
  {
if ( vL_codigoDeRespuesta .opEgal("961" ) )
  {

WDAPIDialogue.info( new WDChaineA("Sincronizar Artículos: No Hay Articulos o Clientes en el servidor a Sincronizar.\r\n").opPlus( GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());

  }
else
  if ( vL_codigoDeRespuesta .opEgal("962" ) )
    {

WDAPIDialogue.info( new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_ArticulosActivosCompania.\r\n").opPlus( GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());

    }
  else
    if ( vL_codigoDeRespuesta .opEgal("963" ) )
      {

WDAPIDialogue.info( new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BuscarListaDePrecios.\r\n").opPlus( GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());

      }
    else
      if ( vL_codigoDeRespuesta .opEgal("964" ) )
        {

WDAPIDialogue.info( new WDChaineA("Login, Empleado NO existe, en la Compañía.\r\n").opPlus( GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());

        }
      else
        if ( !vL_codigoDeRespuesta .opEgal("20" ) )
          {

WDAPIDialogue.info( new WDChaineA("Llego resultado que no aplica para esta operación : ").opPlus( vL_codigoDeRespuesta).opPlus( "   ").opPlus( GWDCPCOL_GlobalProcedures.fWD_hallarTextoMensaje( vL_codigoDeRespuesta)).opPlus( "\r\n").opPlus( GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());

          };         
;       

// The final log line is written for every reply code, as long as modo is 0.
if ( vA_inicial .opEgal(true ) )
  {
WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Proceso Terminado...............").getString()) ;

  }
else
  {
WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Proceso Terminado...............").getString()) ;

  };         
;       

  }
;         
;       
  }
finally
  {
  // Runs on every exit, including exceptions from the service call or the HF functions.
  finExecMethodeClasse();
  }
  }

/**
 * The six-argument form passes modo 0, so all the on-screen feedback is enabled.
 */
public  void  fWD_sincronizaDeServidorTI(WDObjet vA_usuario,WDObjet vA_clave,WDObjet vA_compañia,WDObjet vA_encriptar,WDObjet vA_mostrarInfo,WDObjet vA_inicial)
  {
fWD_sincronizaDeServidorTI(vA_usuario,vA_clave,vA_compañia,vA_encriptar,vA_mostrarInfo,vA_inicial,new WDEntier4(0));
}
  

  
  /**
   * There is nothing to release, since the sync method keeps only local variables.
   */
  protected void destructeur()
  {
  
 

  }
  
  

  

  public int getModeContexteHF()
  {
    return 1;
  }

  


 }
