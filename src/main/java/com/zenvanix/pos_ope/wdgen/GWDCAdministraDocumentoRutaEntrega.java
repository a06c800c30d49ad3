/*
 * Reports whether one route-delivery record was delivered, or why it was not, to the ZF_POS_V1 web
 * service, and on success writes that outcome into the local empleadorutaentrega record. The
 * single working method first finds the record by id. It then builds a small XML document holding
 * the id (and the reason when one is given) and sends it through SincronizaDocumentoRutaEntrega,
 * either in plain text or encrypted through the project's vWD_AE object. Only the reply "43"
 * updates the local row; each other reply is shown in a dialog. The GWDPZenvanix_Connect singleton
 * supplies the company id, the emulator flag, the encryption object and the extra error text used
 * in the messages.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Registered under the name AdministraDocumentoRutaEntrega by init; it declares no fields or
 * properties of its own, so the member and property lookups below pass straight through to
 * WDClasse.
 */
class GWDCAdministraDocumentoRutaEntrega extends WDClasse
{
  /**
   * Project and ensemble both resolve to the same GWDPZenvanix_Connect singleton, which is also
   * where the method reads its global values.
   */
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
  protected WDObjet getMembreByName( String membreName )
  {
    return(super.getMembreByName(membreName));
  }
  /**
   * The +0 offset means no members of this class come before the inherited ones, so indexes reach
   * WDClasse unchanged.
   */
  @Override
  protected boolean getMembreByIndex( int indexMembre, WDClasse.Membre membreALire )
  {
    return(super.getMembreByIndex(indexMembre+0,membreALire));
  }
  @Override
  protected WDPropriete getProprieteByName( String nomPropriete )
  {
    return(super.getProprieteByName(nomPropriete));
  }
  @Override
  protected WDPropriete getProprieteByIndex( int indexPropriete )
  {
    return(super.getProprieteByIndex(indexPropriete+0));
  }
  /**
   * Déclaration de la classe AdministraDocumentoRutaEntrega
   */
  public static void init()
  {
    // The declaration is opened and closed with nothing in between, matching a class with no
    // fields.
    initDeclarationClasse("AdministraDocumentoRutaEntrega");
    finDeclarationClasse();
  }
  /**
   * Constructeur de la classe
   */
  public GWDCAdministraDocumentoRutaEntrega()
  {
    super();
    // Constructor execution is bracketed by the init/fin pair with no body between, so
    // construction only registers the instance with the framework.
    initExecConstructeurClasse();
    finExecConstructeurClasse();
  }
  /**
   * Takes eight parameters in signature order and returns a boolean, true only when the server
   * answers "43", the record is found again, and hModifie succeeds; false in every other case.
   */
  public WDObjet fWD_sincronizaServidorDRE(WDObjet wdParamLoginUsuario, WDObjet wdParamIMEIDispositivo, WDObjet wdParamClaveUsuario, WDObjet wdParamForzarSinEncriptacion, WDObjet wdParamImprimeDepuracion, WDObjet wdParamSoloValidaLiquidacionPosterior, WDObjet wdParamIdEmpleadoRutaEntrega, WDObjet wdParamIdMotivoRutaNoEntrega)
  {
    // Opened here and closed by finExecMethodeClasse in the finally block, so the method context
    // is released even when an exception escapes.
    initExecMethodeClasse("SincronizaServidorDRE");
    WDObjet resultado;
    try{
      WDObjet novedadesEnviadas = new WDBooleen();
      WDObjet xmlCreado = new WDBooleen();
      WDObjet sStringXMLUpdate = new WDChaineA();
      WDObjet iElementoACopiar = new WDEntier4();
      WDObjet iCantidadAplicadas = new WDEntier4();
      WDObjet sWSRespuesta = new WDChaineA();
      // Starts false; the only place it becomes true is after a successful hModifie.
      resultado = new WDBooleen();
      WDVarNonAllouee wdParamSoloLiquidacionPosterior = WDVarNonAllouee.ref;
      WDObjet sLoginEncriptado = new WDChaineA();
      WDObjet sIMEIDispositivoEncriptado = new WDChaineA();
      WDObjet sClaveEncriptado = new WDChaineA();
      WDObjet sStringXMLEncriptado = new WDChaineA();
      WDObjet xmlHandle = new WDChaineA();
      // Each incoming argument is normalized by its 1-based position, 1 to 8, matching the order
      // of the signature.
      WDObjet sLoginUsuario = WDParametre.traiterParametre(wdParamLoginUsuario, 1, false, 19);
      WDObjet sIMEIDispositivo = WDParametre.traiterParametre(wdParamIMEIDispositivo, 2, false, 19);
      WDObjet sClaveUsuario = WDParametre.traiterParametre(wdParamClaveUsuario, 3, false, 19);
      WDObjet bForzarSinEncriptacion = WDParametre.traiterParametre(wdParamForzarSinEncriptacion, 4, false, 1);
      WDObjet bImprimeDepuracion = WDParametre.traiterParametre(wdParamImprimeDepuracion, 5, false, 1);
      WDObjet bSoloValidaLiquidacionPosterior = WDParametre.traiterParametre(wdParamSoloValidaLiquidacionPosterior, 6, false, 1);
      WDObjet idEmpleadoRutaEntrega = WDParametre.traiterParametre(wdParamIdEmpleadoRutaEntrega, 7, false, 8);
      WDObjet idMotivoRutaNoEntrega = WDParametre.traiterParametre(wdParamIdMotivoRutaNoEntrega, 8, false, 8);
      // A log instance created for this call alone, used to record whether the XML document could
      // be created.
      WDObjet GWDCAdministraLog1 = new WDInstance(new GWDCAdministraLog());
      bSoloValidaLiquidacionPosterior.setValeur(false);
      // Every debug dialog in the method is gated on this same flag, so leaving it false gives a
      // silent run apart from error messages.
      if (bImprimeDepuracion.opEgal(true)){
        WDAPIDialogue.info(new WDChaineA("Ingreso a Clase : AdministraDocumentoRutaEntrega, Metodo : SincronizaServidorDRE").getString());
      }
      // Positions the file on the first record whose id equals idEmpleadoRutaEntrega; the field
      // reads that build node B later take their value from this current record.
      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega"),WDAPIHF.getRubriqueSansCasseNiAccent("idempleadorutaentrega"),idEmpleadoRutaEntrega);
      if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")).opEgal(false)){
        // With no matching record, only a dialog is shown: no XML is built, no service is called,
        // and false is returned.
        WDAPIDialogue.info(((WDObjet)new WDChaineA("Error: NO se Encontro IdEmpleadoRutaEntrega para modificar , ")).opPlus(idEmpleadoRutaEntrega).getString());
      } else {
        sStringXMLUpdate.setValeur("");
        if (bImprimeDepuracion.opEgal(true)){
          WDAPIDialogue.info(((WDObjet)new WDChaineA("Preparando Para  Procesar IdEmpleadoRutaEntrega : ")).opPlus(idEmpleadoRutaEntrega).getString());
        }
        // "XML" names the in-memory document that every later xml* call works on until xmlTermine
        // releases it.
        xmlHandle.setValeur("XML");
        // The creation result is logged either way, as an error with code 400 and the runtime
        // error text, or as a success with code 0.
        xmlCreado.setValeur(WDAPIXmlClassic.xmlDocument(xmlHandle.getString(),new WDChaineA("")));
        if (xmlCreado.opEgal(false)){
          GWDCAdministraLog1.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraDocumentoRutaEntrega"),new WDBooleen(true),new WDChaineA("400"),new WDChaineA("SincronizaServidor"),((WDObjet)new WDChaineA("Sincroniza Servidor: No se pudo crear el archivo XML, se detecto el siguiente error:: ")).opPlus(WDAPIVM.erreurInfo()));
        } else {
          GWDCAdministraLog1.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraDocumentoRutaEntrega"),new WDBooleen(false),new WDChaineA("0"),new WDChaineA("SincronizaServidor"),new WDChaineA("Sincronizar Servidor: SI se pudo crear el archivo XML"));
        }
        // A reason of 0 means delivered: the XML holds DocumentoRE, A and B with the record id,
        // and the last service argument is "1". A non-zero reason adds node C and sends "0". For
        // example, id 57 with reason 0 gives B="57" and "1"; id 57 with reason 3 adds C="3" and
        // sends "0".
        if (idMotivoRutaNoEntrega.opEgal(0)){
          // The trailing true makes the new node the current one, so A is created inside
          // DocumentoRE.
          WDAPIXmlClassic.xmlAjouteFils(xmlHandle.getString(),new WDChaineA("DocumentoRE").getString(),new WDChaineA("").getString(),true);
          WDAPIXmlClassic.xmlAjouteFils(xmlHandle.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
          // The id is turned into text with numeriqueVersChaine before it is used as the node
          // value.
          WDAPIXmlClassic.xmlAjouteFils(xmlHandle.getString(),new WDChaineA("B").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega").getRubriqueSansCasseNiAccent("idempleadorutaentrega")).getString());
          WDAPIXmlClassic.XMLParent(xmlHandle.getString());
          iElementoACopiar.setValeur(WDAPIXmlClassic.xmlSauvePosition(xmlHandle.getString()));
          WDAPIXmlClassic.xmlRetourPosition(xmlHandle.getString(),iElementoACopiar.getInt());
          // The whole document is serialized into sStringXMLUpdate before xmlTermine releases the
          // handle; after that call the document can no longer be read.
          sStringXMLUpdate.setValeur(WDAPIXml.xmlConstruitChaine(xmlHandle));
          WDAPIXmlClassic.xmlTermine(xmlHandle.getString());
          if (bImprimeDepuracion.opEgal(true)){
            WDAPIDialogue.info(((WDObjet)new WDChaineA("XML de Documento Ruta Entrega  a Enviar:  ")).opPlus(sStringXMLUpdate).getString());
          }
          // Plain text is sent when the caller forces it or the project flag says it runs on an
          // emulator; the single | evaluates both comparisons, neither of which has side effects.
          if (bForzarSinEncriptacion.opEgal(true) | GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(true)){
            // Arguments are login, IMEI, key, XML, an empty string, "S" on this unencrypted path,
            // and "1" for a delivered record.
            sWSRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaDocumentoRutaEntrega",sLoginUsuario,sIMEIDispositivo,sClaveUsuario,sStringXMLUpdate,new WDChaineA(""),new WDChaineA("S"),new WDChaineA("1")));
            if (bImprimeDepuracion.opEgal(true)){
              WDAPIDialogue.info(((WDObjet)new WDChaineA("Respuesta  Sin Encriptación :  ")).opPlus(sWSRespuesta).getString());
            }
          } else {
            // Login, IMEI, key and XML are each encrypted separately through vWD_AE; the server
            // receives "N" in place of "S" on this path.
            sLoginEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sLoginUsuario));
            sIMEIDispositivoEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sIMEIDispositivo));
            sClaveEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sClaveUsuario));
            sStringXMLEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sStringXMLUpdate));
            if (bImprimeDepuracion.opEgal(true)){
              WDAPIDialogue.info(((WDObjet)((WDObjet)((WDObjet)((WDObjet)((WDObjet)((WDObjet)((WDObjet)((WDObjet)new WDChaineA("Datos Encriptados, sLoginEncriptado : ")).opPlus(sLoginEncriptado)).opPlus(" sIMEIDispositivoEncriptado : ")).opPlus(sIMEIDispositivoEncriptado)).opPlus(" sClaveEncriptado : ")).opPlus(sClaveEncriptado)).opPlus("sStringXMLEncriptado: ")).opPlus(sStringXMLEncriptado)).getString());
            }
            sWSRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaDocumentoRutaEntrega",sLoginEncriptado,sIMEIDispositivoEncriptado,sClaveEncriptado,sStringXMLEncriptado,new WDChaineA(""),new WDChaineA("N"),new WDChaineA("1")));
            // Turns the busy hourglass off once the service call returns.
            WDAPIDivers.sablier(new WDBooleen(false).getInt());
            if (bImprimeDepuracion.opEgal(true)){
              WDAPIDialogue.info(((WDObjet)new WDChaineA("Respuesta Sin Desencriptar sWSRespuesta: ")).opPlus(sWSRespuesta).getString());
            }
            // The reply is decrypted before the status checks below, which compare it against
            // plain codes such as "43".
            sWSRespuesta.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(sWSRespuesta));
            if (bImprimeDepuracion.opEgal(true)){
              WDAPIDialogue.info(((WDObjet)new WDChaineA("Respuesta  Desencriptada sWSRespuesta: ")).opPlus(sWSRespuesta).getString());
            }
          }
        } else {
          // Non-delivery branch: the same build, serialize and send steps as above, plus node C
          // carrying the reason.
          WDAPIXmlClassic.xmlAjouteFils(xmlHandle.getString(),new WDChaineA("DocumentoRE").getString(),new WDChaineA("").getString(),true);
          WDAPIXmlClassic.xmlAjouteFils(xmlHandle.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
          WDAPIXmlClassic.xmlAjouteFils(xmlHandle.getString(),new WDChaineA("B").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega").getRubriqueSansCasseNiAccent("idempleadorutaentrega")).getString());
          WDAPIXmlClassic.xmlAjouteFils(xmlHandle.getString(),new WDChaineA("C").getString(),WDAPINum.numeriqueVersChaine(idMotivoRutaNoEntrega).getString());
          WDAPIXmlClassic.XMLParent(xmlHandle.getString());
          iElementoACopiar.setValeur(WDAPIXmlClassic.xmlSauvePosition(xmlHandle.getString()));
          WDAPIXmlClassic.xmlRetourPosition(xmlHandle.getString(),iElementoACopiar.getInt());
          sStringXMLUpdate.setValeur(WDAPIXml.xmlConstruitChaine(xmlHandle));
          WDAPIXmlClassic.xmlTermine(xmlHandle.getString());
          if (bImprimeDepuracion.opEgal(true)){
            WDAPIDialogue.info(((WDObjet)new WDChaineA("XML de Documento Ruta Entrega  a Enviar:  ")).opPlus(sStringXMLUpdate).getString());
          }
          if (bForzarSinEncriptacion.opEgal(true) | GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(true)){
            // Same plain-text call as the delivered branch except for the final "0".
            sWSRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaDocumentoRutaEntrega",sLoginUsuario,sIMEIDispositivo,sClaveUsuario,sStringXMLUpdate,new WDChaineA(""),new WDChaineA("S"),new WDChaineA("0")));
            if (bImprimeDepuracion.opEgal(true)){
              WDAPIDialogue.info(((WDObjet)new WDChaineA("Respuesta  Sin Encriptación :  ")).opPlus(sWSRespuesta).getString());
            }
          } else {
            sLoginEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sLoginUsuario));
            sIMEIDispositivoEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sIMEIDispositivo));
            sClaveEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sClaveUsuario));
            sStringXMLEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sStringXMLUpdate));
            if (bImprimeDepuracion.opEgal(true)){
              WDAPIDialogue.info(((WDObjet)((WDObjet)((WDObjet)((WDObjet)((WDObjet)((WDObjet)((WDObjet)((WDObjet)new WDChaineA("Datos Encriptados, sLoginEncriptado : ")).opPlus(sLoginEncriptado)).opPlus(" sIMEIDispositivoEncriptado : ")).opPlus(sIMEIDispositivoEncriptado)).opPlus(" sClaveEncriptado : ")).opPlus(sClaveEncriptado)).opPlus("sStringXMLEncriptado: ")).opPlus(sStringXMLEncriptado)).getString());
            }
            // Encrypted call for a non-delivery; the reply is again decrypted before the code
            // checks.
            sWSRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaDocumentoRutaEntrega",sLoginEncriptado,sIMEIDispositivoEncriptado,sClaveEncriptado,sStringXMLEncriptado,new WDChaineA(""),new WDChaineA("N"),new WDChaineA("0")));
            WDAPIDivers.sablier(new WDBooleen(false).getInt());
            if (bImprimeDepuracion.opEgal(true)){
              WDAPIDialogue.info(((WDObjet)new WDChaineA("Respuesta Sin Desencriptar sWSRespuesta: ")).opPlus(sWSRespuesta).getString());
            }
            sWSRespuesta.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(sWSRespuesta));
            if (bImprimeDepuracion.opEgal(true)){
              WDAPIDialogue.info(((WDObjet)new WDChaineA("Respuesta  Desencriptada sWSRespuesta: ")).opPlus(sWSRespuesta).getString());
            }
          }
        }
        // Only "43" is treated as success. The record is searched for again by id so that the
        // change is written to that row.
        if (sWSRespuesta.opEgal("43")){
          WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega"),WDAPIHF.getRubriqueSansCasseNiAccent("idempleadorutaentrega"),idEmpleadoRutaEntrega);
          if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")).opEgal(true)){
            if (idMotivoRutaNoEntrega.opEgal(0)){
              // Delivered: entregado is set to true and the stored reason field is left as it was.
              WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega").getRubriqueSansCasseNiAccent("entregado").setValeur(true);
            } else {
              // Not delivered: entregado is cleared and the reason from the caller is stored.
              WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega").getRubriqueSansCasseNiAccent("entregado").setValeur(false);
              WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega").getRubriqueSansCasseNiAccent("idmotivorutanoentrega").setValeur(idMotivoRutaNoEntrega);
            }
            // A failed hModifie shows no message and simply leaves the result false.
            if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")).opEgal(true)){
              resultado.setValeur(true);
            }
          }
        } else {
          // Codes 1003 to 1007 each get a fixed message, followed by the project-wide
          // vWD_gsMensajeErrorEjecucion text.
          if (sWSRespuesta.opEgal("1003")){
            WDAPIDialogue.info(((WDObjet)new WDChaineA("Error Servidor: No se pudo crear el archivo XML.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
          } else {
            if (sWSRespuesta.opEgal("1004")){
              WDAPIDialogue.info(((WDObjet)new WDChaineA("Error: Servidor Sincronizando Documento de Ruta Entrega:No Se Encontro el registro en la tabla EmpleadoRutaEntrega\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
            } else {
              if (sWSRespuesta.opEgal("1005")){
                WDAPIDialogue.info(((WDObjet)new WDChaineA("Error: Servidor Sincronizando Documento de Ruta Entrega:No Se Pudo Modificar la tabla EmpleadoRutaEntrega\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
              } else {
                if (sWSRespuesta.opEgal("1006")){
                  WDAPIDialogue.info(((WDObjet)new WDChaineA("Error: Servidor Sincronizando Documento de Ruta Entrega:El XML esta Vacio \r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
                } else {
                  if (sWSRespuesta.opEgal("1007")){
                    WDAPIDialogue.info(((WDObjet)new WDChaineA("Error: Servidor Sincronizando Documento de Ruta Entrega:No Se Realizo Ninguna Modificación\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
                  } else {
                    // Any other reply shows the raw code, the text fWD_hallarTextoMensaje finds
                    // for it, and the project error text.
                    WDAPIDialogue.info(((WDObjet)((WDObjet)((WDObjet)((WDObjet)new WDChaineA("Llego resultado que no aplica para esta operación : ")).opPlus(sWSRespuesta)).opPlus("   ")).opPlus(GWDCPCOL_GlobalProcedures.fWD_hallarTextoMensaje(sWSRespuesta))).opPlus("\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
                  }
                }
              }
            }
          }
        }
      }
      if (novedadesEnviadas.opEgal(true)){
        if (iCantidadAplicadas.opEgal(0)){
          GWDCAdministraLog1.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraNovedadesDispositvo"),new WDBooleen(false),new WDChaineA("0"),new WDChaineA("Sincronizar"),new WDChaineA("Sincronizar Novedades Visita: No Se Envio al POS Ninguna Aprobacion"));
        } else {
          GWDCAdministraLog1.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraNovedadesDispositvo"),new WDBooleen(false),new WDChaineA("0"),new WDChaineA("Sincronizar"),((WDObjet)new WDChaineA("Sincronizar Novedades Visita:: Se Envio al Servidor, Aprobaciones Cantidad # ")).opPlus(iCantidadAplicadas));
        }
      }
    }
    finally{
      // Runs on both normal return and exception, pairing the call that opened the method context.
      finExecMethodeClasse();
    }
    // Reached only when no exception escapes; an exception propagates to the caller after the
    // finally block.
    return(resultado);
  }
  @Override
  protected void destructeur(){
  }
  @Override
  public int getModeContexteHF()
  {
    // A fixed HF context mode of 1 is reported for this class; the value is not computed.
    return(1);
  }
}
