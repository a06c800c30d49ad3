/*
 * Fetches an employee's delivery-route assignments from the ZF_POS_V1 web service in pages and
 * rebuilds the local empleadorutaentrega file from them. One public method runs a loop that calls
 * the service, splits each reply into a status code, a count, a remaining count and an XML chunk,
 * and appends each chunk to an array. Identifiers and replies pass through
 * GWDCAdministraEncriptacion unless local-execution mode or the emulator flag is on. When the loop
 * ends with a positive count, the local file is emptied and
 * GWDCPCOL_GlobalProcedures.fWD_sincronizarEmpleadoRutaEntrega loads the collected chunks, and
 * each step is logged through the project's global log object.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Holds no state between calls; every value used by the sync lives in locals of the method below
 * or in the project singleton.
 */
class GWDCAdministraEmpleadoRutaEntregaDispositivo
  extends WDClasse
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
  protected WDObjet getMembreByName(String pNomMembre)
  {
    return super.getMembreByName(pNomMembre);
  }
  @Override
  protected boolean getMembreByIndex(int pNumMembre, WDClasse.Membre membre)
  {
    // The offset is zero because this class declares no members of its own, so member indexes map
    // straight onto the base class.
    return super.getMembreByIndex(pNumMembre+0, membre);
  }
  @Override
  protected WDPropriete getProprieteByName(String pNomPropriete)
  {
    return super.getProprieteByName(pNomPropriete);
  }
  @Override
  protected WDPropriete getProprieteByIndex(int pNumPropriete)
  {
    return super.getProprieteByIndex(pNumPropriete+0);
  }
  public static void init()
  {
    // Declares the class to the runtime under its WLanguage name, and the declaration closes at
    // once because there are no members to register.
    initDeclarationClasse("AdministraEmpleadoRutaEntregaDispositivo");
    finDeclarationClasse();
  }
  public GWDCAdministraEmpleadoRutaEntregaDispositivo()
  {
    initExecConstructeurClasse();
    finExecConstructeurClasse();
  }
  public void fWD_sincronizaDeServidorERE(WDObjet pWD_Empleado, WDObjet pWD_Ruta, WDObjet pWD_Dispositivo, WDObjet pWD_ModoEncriptado, WDObjet pWD_Recursiva, WDObjet pWD_EsInicial)
  {
    // Defaults the process mode to 0, the mode in which progress lines go to a sync window's log
    // list and server error codes raise dialogs.
    fWD_sincronizaDeServidorERE(pWD_Empleado, pWD_Ruta, pWD_Dispositivo, pWD_ModoEncriptado, pWD_Recursiva, pWD_EsInicial, new WDEntier4( 0) );
  }
  public void fWD_sincronizaDeServidorERE(WDObjet pWD_Empleado,
                                            WDObjet pWD_Ruta , WDObjet pWD_Dispositivo , WDObjet pWD_ModoEncriptado , WDObjet pWD_Recursiva,
                                            WDObjet pWD_EsInicial, WDObjet pWD_ModoProceso)
  {
    // Paired with finExecMethodeClasse in the outer finally, so the runtime's method context is
    // closed on every exit path, including exceptions.
    initExecMethodeClasse("SincronizaDeServidorERE");
    // Turns on the runtime's automatic handling of non-fatal errors for this call, so they reach
    // the WDErreurNonFatale catch below and are logged instead of propagating.
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
    try {
      WDObjet wD_xml = new WDChaineU();
      WDObjet wD_xmlE = new WDChaineA();
      WDObjet wD_cadena = new WDChaineA();
      WDObjet wD_nuevoID = new WDChaineA();
      WDObjet wD_idEntero = new WDEntier4();
      WDObjet wD_idinicial = new WDChaineA();
      WDObjet wD_importados = new WDEntier4();
      WDObjet wD_restantes = new WDEntier4();
      WDObjet wD_seEjecuta = new WDBooleen();
      WDObjet wD_arreglo = new WDEntier4();
      WDVarNonAllouee vWD_PE = WDVarNonAllouee.ref;
      WDObjet vWD_gsEmpleadoE = new WDChaineA();
      WDObjet vWD_gsRutaE = new WDChaineA();
      WDObjet vWD_gsDispositivoE = new WDChaineA();
      // Copies the incoming arguments into runtime-managed locals; later code reads only these
      // copies.
      WDObjet vWD_gsEmpleado = WDParametre.traiterParametre(pWD_Empleado, 1, false,19);
      WDObjet vWD_gsRuta = WDParametre.traiterParametre(pWD_Ruta, 2, false,19);
      WDObjet vWD_gsDispositivo = WDParametre.traiterParametre(pWD_Dispositivo, 3, false,19);
      WDObjet vWD_gbEjecucionLocal = WDParametre.traiterParametre(pWD_ModoEncriptado, 4, false,1);
      WDObjet vWD_gbRecursiva = WDParametre.traiterParametre(pWD_Recursiva, 5, false,1);
      WDObjet vWD_gbEsInicial = WDParametre.traiterParametre(pWD_EsInicial, 6, false,1);
      WDObjet vWD_gnModoProceso = WDParametre.traiterParametre(pWD_ModoProceso, 7, false,8);;
      try {
        wD_importados.setValeur(0);
        // Starts as an empty one-dimensional dynamic string array; it gets one XML chunk per
        // server reply, in call order.
        WDObjet wD_matriz = new WDTableauSimple( 1 , new int[]{0} , 0,  19 );
        vWD_gbRecursiva.setValeur(false);
        // The false seEjecuta flag forces the first pass. After that the loop keeps going only
        // while the last reply's third field is above 0, whatever status code came with it.
        while (wD_restantes.opSup(0) | wD_seEjecuta.opEgal(false))
        {
          wD_seEjecuta.setValeur(true);
          // Progress messages are written only in mode 0, to the initial-sync window when
          // EsInicial is true and to the regular sync window otherwise.
          if (vWD_gnModoProceso.opEgal(0))
          {
            if (vWD_gbEsInicial.opEgal(true))
            {
              WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, (new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Ruta de Entrega..............." )).getString());
            }
            else
            {
              WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, (new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Ruta de Entrega..............." )).getString());
            }
          }
          //Aqui se valida si
          // gbFuncionandoSobreEmulador
          if ((vWD_gbEjecucionLocal.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)))
          {
            // Encrypts the three identifiers only when both the local-execution flag and the
            // emulator flag are false. Otherwise the plain values are sent, and the encrypted
            // locals stay empty.
            vWD_gsEmpleadoE.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_gsEmpleado));
            vWD_gsRutaE.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_gsRuta));
            vWD_gsDispositivoE.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_gsDispositivo));
          }
          else
          {
            ;
          }
          ;
          // The offset sent to the server is the running cursor idEntero, which is 0 on the first
          // pass.
          wD_idinicial.setValeur(wD_idEntero);
          //Aqui se valida si
          // gbFuncionandoSobreEmulador
          if ((vWD_gbEjecucionLocal.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)))
          {
            // The last argument tells the server how to read the request: "N" goes with the
            // encrypted identifiers and the offset as text, "S" goes with the plain identifiers
            // and the offset converted to a number.
            wD_xmlE.setValeur(WDWSManager.getClientWS( "ZF_POS_V1", "ZF_POS_V1" ).invoquerMethode("SincronizaEmpleadoRutaEntrega", vWD_gsEmpleadoE, vWD_gsRutaE, vWD_gsDispositivoE, wD_idinicial, new WDChaineA("N" )));
          } else {
            wD_xmlE.setValeur(WDWSManager.getClientWS( "ZF_POS_V1", "ZF_POS_V1" ).invoquerMethode("SincronizaEmpleadoRutaEntrega", vWD_gsEmpleado, vWD_gsRuta, vWD_gsDispositivo, WDAPIChaine.val( wD_idinicial), new WDChaineA("S" )));
          } ;
          // Counts the service calls, which equals the number of chunks in wD_matriz, and is
          // handed to the global procedure with the array.
          wD_arreglo.setValeur((wD_arreglo.opPlus( 1) ));
          //Aqui se valida si
          // gbFuncionandoSobreEmulador
          if ((vWD_gbEjecucionLocal.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)))
          {
            // Decrypts the reply under the same condition that encrypted the request, so the
            // response mode always matches the request mode.
            wD_xmlE.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(wD_xmlE));
          }
          else
          {
            ;
          }
          ;
          // Splits the reply on "|" into fields 1 to 4. For example, "41|25|10|<xml>" gives code
          // "41", count "25", remaining 10 and the XML chunk.
          wD_cadena.setValeur(WDAPIChaine.extraitChaine(wD_xmlE, 1, new WDChaineA("|" )));
          wD_nuevoID.setValeur(WDAPIChaine.extraitChaine(wD_xmlE, 2, new WDChaineA("|" )));
          wD_restantes.setValeur(WDAPIChaine.extraitChaine(wD_xmlE, 3, new WDChaineA("|" )));
          wD_xml.setValeur(WDAPIChaine.extraitChaine(wD_xmlE, 4, new WDChaineA("|" )));
          //ahora el xml, lo agregamos al arreglo
          WDAPITableau. tableauAjoute(wD_matriz, wD_xml);
          // Overwritten on each pass, so after the loop it holds only the count from the last
          // reply, and only that value decides whether local data is replaced.
          wD_importados.setValeur(WDAPIChaine.val(wD_nuevoID));
          // Moves the cursor forward by the remaining count. Starting from 0, a reply with
          // remaining 10 makes the next request use offset 10, and a later reply with remaining 0
          // ends the loop with the cursor at 10.
          wD_idEntero.setValeur(WDAPIChaine.val(wD_idEntero).opPlus(wD_restantes));
          if (vWD_gnModoProceso.opEgal(0))
          {
            if (vWD_gbEsInicial.opEgal(true))
            {
              WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, (((WDObjet)((new WDChaineA("DocumentosAEntregar Recibidos Del Servidor : " ))).opPlus(wD_nuevoID))).getString());
            }
            else
            {
              WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, (((WDObjet)((new WDChaineA("DocumentosAEntregar Recibidos Del Servidor : " ))).opPlus(wD_nuevoID))).getString());
            }
          }
          // Code "41" only adds a progress line. Other codes raise a dialog only in mode 0 for a
          // non-initial sync, and no code stops the loop by itself.
          if (wD_cadena.opEgal("41" ))
          {
            if (vWD_gnModoProceso.opEgal(0))
            {
              if (vWD_gbEsInicial.opEgal(true))
              {
                WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, (new WDChaineA("Iniciando Proceso Interno..." )).getString());
              }
              else
              {
                WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, (new WDChaineA("Iniciando Proceso Interno..." )).getString());
              }
            }
          }
          else if (((vWD_gnModoProceso.opEgal(0) && vWD_gbEsInicial.opEgal(false))))
          {
            // Each server error code shows its own dialog text followed by the project's global
            // error-message string. Codes that are not listed are silently ignored.
            if (wD_cadena.opEgal("1132" ))
            {
              GWDPZenvanix_Connect.getInstance();
              WDAPIDialogue.info(((((WDObjet)(((new WDChaineA("Error: Servidor Sincronizando Ruta Entrega:No encontró Documentos Por Entregar.\r\n" ))))).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion))).getString());
            }
            else if (wD_cadena.opEgal("1133" ))
            {
              GWDPZenvanix_Connect.getInstance();
              WDAPIDialogue.info(((((WDObjet)(((new WDChaineA("Error: Servidor Sincronizando Ruta Entrega:No funciono el Query QRY_BUSCA_EmpleadoRutaEntrega.\r\n" ))))).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion))).getString());
            }
            else if (wD_cadena.opEgal("1134" ))
            {
              GWDPZenvanix_Connect.getInstance();
              WDAPIDialogue.info(((((WDObjet)(((new WDChaineA("Error: Servidor Sincronizando Ruta Entrega:No se pudo crear el archivo XML, para colocar EmpleadoRutaEntrega.\r\n" ))))).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion))).getString());
            }
            else if (wD_cadena.opEgal("1135" ))
            {
              GWDPZenvanix_Connect.getInstance();
              WDAPIDialogue.info(((((WDObjet)(((new WDChaineA("Error: Servidor Sincronizando Ruta Entrega:No encontró Un contacto predeterminado para este cliente.\r\n" ))))).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion))).getString());
            }
            else if (wD_cadena.opEgal("1136" ))
            {
              GWDPZenvanix_Connect.getInstance();
              WDAPIDialogue.info(((((WDObjet)(((new WDChaineA("Error: Servidor Sincronizando Ruta Entrega:No encontró Un contacto predeterminado para este centro De Costo.\r\n" ))))).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion))).getString());
            }
            else if (wD_cadena.opEgal("1137" ))
            {
              GWDPZenvanix_Connect.getInstance();
              WDAPIDialogue.info(((((WDObjet)(((new WDChaineA("Error: Servidor Sincronizando Ruta Entrega:No funciono el Query QRY_ContactoPredeterminadoCliente.\r\n" ))))).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion))).getString());
            }
            else if (wD_cadena.opEgal("1138" ))
            {
              GWDPZenvanix_Connect.getInstance();
              WDAPIDialogue.info(((((WDObjet)(((new WDChaineA("Error: Servidor Sincronizando Ruta Entrega:No funciono el Query QRY_ContactoPredeterminadoCentroDeCosto.\r\n" ))))).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion))).getString());
            }
            else if (wD_cadena.opEgal("1139" ))
            {
              GWDPZenvanix_Connect.getInstance();
              WDAPIDialogue.info(((((WDObjet)(((new WDChaineA("Error: Servidor Sincronizando Ruta Entrega:No Se envio ningun Documento por entregar al Dispositivo.\r\n" ))))).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion))).getString());
            }
            else if (wD_cadena.opEgal("41" ))
            {
              ;
            }
            else
            {
              ;
            };
          };
        }
        // Acts on the last reply's count: a positive value triggers a log entry and a full reload,
        // while zero or a non-numeric value only shows a toast.
        if (wD_importados.opSup(0))
        {
          // Logs the final count together with the first collected XML chunk, since index 1 is the
          // first element of a runtime array.
          GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SincronizaRutaEntrega" ), new WDBooleen(true), new WDChaineA("400" ), new WDChaineA("SincronizaDeServidorERE" ), (((WDObjet)((new WDChaineA("Importados:" )))).opPlus(wD_importados)).opPlus(" xml:" ).opPlus(wD_matriz.get( 1 )));
          // Every local record is removed before the global procedure reloads the file from
          // wD_matriz, so the file ends up holding only what this run fetched. A zero count skips
          // this step and keeps the existing rows.
          WDAPIHF.hSupprimeTout( WDAPIHF.getFichierSansCasseNiAccent( "empleadorutaentrega" ) );
          GWDCPCOL_GlobalProcedures.fWD_sincronizarEmpleadoRutaEntrega(wD_matriz, wD_arreglo, GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug);
        } else {
          WDAPIToast.toastAffiche((new WDChaineA("No se sincronizaron Rutas de entrega" )).getString());
        }
      } catch(WDErreurNonFatale e) {
        // Both error kinds are only written to the log with the runtime's error or exception
        // details. The method then returns normally, so callers get no failure signal.
        GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SincronizaRutaEntrega" ), new WDBooleen(true), new WDChaineA("400" ), new WDChaineA("SincronizaDeServidorERE" ), (((WDObjet)((new WDChaineA("Error ")).opPlus(WDAPIVM.erreurInfo(  19  ))))));
      } catch(WDException e) {
        GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SincronizaRutaEntrega" ), new WDBooleen(true), new WDChaineA("400" ), new WDChaineA("SincronizaDeServidorERE" ), (((WDObjet)((new WDChaineA("Error ")).opPlus(WDAPIVM.exceptionInfo(  19  ))))));
      };
      return ;
    } finally {
      // Runs after the return or any uncaught exception, closing the context opened at the start
      // of the method.
      finExecMethodeClasse();
    }
  }
  @Override
  protected void destructeur()
  {
  }
  @Override
  public int getModeContexteHF()
  {
    return 1;
  }
}
