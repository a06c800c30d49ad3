package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;

/**
 * Global procedures of the collection, including the one that starts synchronising
 * data from the server in the background and logs failures.
 */
class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid {
  private static final GWDCPCOL_GlobalProcedures ms_instance = new GWDCPCOL_GlobalProcedures();

  public static void fWD_sincronizarDesdeServidor(WDObjet pWD_bSinAviso) {
    ms_instance.initExecProcGlobale("SincronizarDesdeServidor");
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
    try {
      pWD_bSinAviso = WDParametre.traiterParametre(pWD_bSinAviso, 1, false,
          1);
      try {
        // A state other than -1 means the synchronisation thread already exists
        if (!WDAPIThread.threadEtat(new WDChaineA("SincronizacionTodoADM").getString()).opEgal(-1)) {
          WDAPIToast.toastAffiche(new WDChaineA("Ya existe un proceso de sincronizaci\u00f3n en ejecuci\u00f3n").getString());
          return;
        }
        if (pWD_bSinAviso.opEgal(false)) {
          WDAPIDialogue.info(new WDChaineA("Va a iniciar el proceso de Sincronizar todos los datos,\r\nEste actualizar\u00e1 toda la informaci\u00f2n necesaria para iniciar operaciones.\r\nY puede tardar algunos minutos.").getString());
        }
        WDObjet vWD_ibms = WDAPIDialogue.dialogue(1);
        if (vWD_ibms.opEgal(1)) {
          new WDInstance(new GWDCAMDNotificacion()).checkType(GWDCAMDNotificacion.class).fWD_notificacionPersistente(new WDChaineA("Sincronizando Desde Servidor"),new WDChaineA("Iniciando Descarga 0%"));
          WDAPIThread.threadExecute(new WDChaineA("SincronizacionTodoADM").getString(), 2, new WDChaineA("COL_GlobalProcedures.SincronizarDispositivoNew"));
          WDAPIThread.threadPersistant(new WDChaineA("SincronizacionTodoADM").getString(), GWDPZenvanix_Connect.getInstance().vWD_NotificacionPrincipal);
          WDAPIDialogue.info(
              new WDChaineA("Proceso de sincronizaci\u00f3n Iniciado correctamente y ejecutandose en segundo plano").getString(), 
              new String[] { new WDChaineA("Puede verificar el proceso en la barra de notificaciones").getString() });
          return;
        }
        if (!vWD_ibms.opEgal(2)) {
          return;
        }
      }
      catch (WDErreurNonFatale erreur) {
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

  public static void fWD_sincronizarDesdeServidor() {
    fWD_sincronizarDesdeServidor(new WDBooleen(false));
  }
}
