package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.notification.WDNotification;

/**
 * This excerpt of the global procedures class covers the device synchronization routine.
 * It launches each data download in turn, reports progress through notifications,
 * and logs any failure. It uses the following member declared elsewhere in the class:
 *   public static void fWD_sincronizaTiposGasto(WDObjet objet)
 */
class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid
{
  static private final GWDCPCOL_GlobalProcedures ms_instance = new GWDCPCOL_GlobalProcedures();

  public static void fWD_sincronizarDispositivoNew(  )
  {
    ms_instance.initExecProcGlobale("SincronizarDispositivoNew" );
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null );
    try
    {
      WDObjet wdvar_objActualizador = new WDInstance(new GWDCAMDNotificacion());
      if(GWDPZenvanix_Connect.getInstance().vWD_gbSyncAutoClientes.opEgal(true)) {
        wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Clientes"), new WDEntier4(1));
        new WDInstance(new GWDCAdministraClienteDispositivo()).checkType(GWDCAdministraClienteDispositivo.class).fWD_sincronizaDeServidorCL(GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, new WDBooleen(false), GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(true), new WDEntier4(1));

        wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Centro Costo Clientes"), new WDEntier4(2));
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
      if(GWDPZenvanix_Connect.getInstance().vWD_gnCodigoArea.opEgal(809)) {
        wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Tipos de documento"), new WDEntier4(8));
        new WDInstance(new GWDCAdministraTiposDocumento()).checkType(GWDCAdministraTiposDocumento.class).fWD_sincronizaDeServidorTD(GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, new WDBooleen(false), GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(true), new WDEntier4(1));
      }

      wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Precios"), new WDEntier4(9));
      new WDInstance(new GWDCAdministraPreciosDispositivo()).checkType(GWDCAdministraPreciosDispositivo.class).fWD_sincronizaPreciosServidor(GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, new WDBooleen(false), GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(true), new WDEntier4(1));

      wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Resoluciones"), new WDEntier4(10));
      WDObjet wdvar_objAdm = new WDInstance(new GWDCAdministrarResolucionesDispositivo());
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
      fWD_sincronizaTiposGasto(new WDEntier4(1));


      wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Sugerido Cliente"), new WDEntier4(16));
      new WDInstance(new GWDCAdministraSugeridoPorCliente()).checkType(GWDCAdministraSugeridoPorCliente.class).fWD_sincronizarDeServidorSC(GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug, new WDBooleen(false), new WDEntier4(1));

      wdvar_objActualizador.checkType(GWDCAMDNotificacion.class).fWD_modificaNotificacionPersistente(new WDChaineA("Syn.Configuración Impresion"), new WDEntier4(17));
      new WDInstance(new GWDCAdministraPuntoVentaImpresion()).checkType(GWDCAdministraPuntoVentaImpresion.class).fWD_sincronizaPuntoVentaImpresion(GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, new WDEntier4(1));

                    WDObjet wdvar_objNotificacion = new WDInstance(new WDNotification());
            wdvar_objNotificacion.setProp(EWDPropriete.PROP_TITRE,  "Descarga Finalizada" );
            wdvar_objNotificacion.setProp(EWDPropriete.PROP_SON,  "*SON_NOTIF_DEFAUT*" );
            wdvar_objNotificacion.setProp(EWDPropriete.PROP_VIBRATION,  true);
            wdvar_objNotificacion.setProp(EWDPropriete.PROP_MESSAGE,  "Sincronización finalizada exitosamente" );
            WDAPINotification.notifAjoute( wdvar_objNotificacion );
            WDAPIToast.toastAffiche(new WDChaineA("Sincronización finalizada exitosamente").getString(),  // Message
            1,                              // Durée
            1);    // Position

    }
    catch(WDErreurNonFatale __wdex)
    {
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

}
