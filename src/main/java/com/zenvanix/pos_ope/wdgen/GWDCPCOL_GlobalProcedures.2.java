package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.geo.WDGeoPosition;

class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid {
  private static final GWDCPCOL_GlobalProcedures ms_instance = new GWDCPCOL_GlobalProcedures();
  
  public static void fWD_seguimientoActivar() {
    try {
      ms_instance.initExecProcGlobale("SeguimientoActivar");
      WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
      try {
        WDObjet wDVAR_nIdTurno = new WDEntier4();
        try {
          try {
            try {
              WDAPIGPS.gpsInitParametre(4, 74);
              wDVAR_nIdTurno.setValeur(0);
              // Records a GPS position per waiting interval while the device shift stays active
              do {
                WDObjet wDVAR_clTurno = new WDInstance(new GWDCAdministraTurnoDispositivo());
                if (wDVAR_clTurno.checkType(GWDCAdministraTurnoDispositivo.class).fWD_verificaEstado(new WDBooleen(false)).opEgal(true)) {
                  wDVAR_nIdTurno.setValeur(wDVAR_clTurno.checkType(GWDCAdministraTurnoDispositivo.class).mWD_m_nIdTurno);
                  if (wDVAR_nIdTurno.opDiff(0)) {
                    WDObjet wDVAR_gpsPosicion = new WDInstance(new WDGeoPosition());
                    wDVAR_gpsPosicion.setValeur(fWD_obtienePosicionGPSReal());
                    fWD_gPSSeguimientoProc(wDVAR_gpsPosicion, wDVAR_nIdTurno);
                    if (fWD_conexionAInternet().getBoolean()) {
                      fWD_sincronizaPuntoVentaGPSSeg();
                    }
                    GWDPZenvanix_Connect.getInstance();
                    WDAPIVM.multitache(GWDPZenvanix_Connect.vWD_gbGPSSeguimientoTiempo.opMult(6000));
                  }
                }
                else {
                  wDVAR_nIdTurno.setValeur(0);
                }
              } while (!wDVAR_nIdTurno.opEgal(0));
              GWDPZenvanix_Connect.getInstance();
              GWDCAdministraLog log = GWDPZenvanix_Connect.vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class);
              GWDPZenvanix_Connect.getInstance();
              WDObjet vWD_gnIdCompania = GWDPZenvanix_Connect.vWD_gnIdCompania;
              GWDPZenvanix_Connect.getInstance();
              log.fWD_registrar(vWD_gnIdCompania,GWDPZenvanix_Connect.vWD_gsVersion,new WDChaineA("SeguimientoActivar"),new WDBooleen(true),new WDChaineA("0"),new WDChaineA("SeguimientoActivar"),new WDChaineA("Turno Id en cero (0) no se va a tomar georeferencia"));
              GWDPZenvanix_Connect.getInstance();
              WDAPINotification.notifSupprime(GWDPZenvanix_Connect.vWD_NotificacionPrincipal);
            }
            catch (WDException e) {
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
            WDException.reset();
          }
        }
        catch (WDErreurNonFatale e) {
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
      throw rethrow$(undeclared$);
    }
  }
  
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
        wDVAR_bEsDiferente.setValeur(true);
        // Compares the last stored position of the shift with the current one, rounded to 3 decimals
        if (WDAPIHF.hLitRechercheDernier(WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg"),WDAPIHF.getRubriqueSansCasseNiAccent("idturno"),wDVAR_nIdTurno).getBoolean()) {
          wDVAR_rLatitudAnterior.setValeur(WDAPIMath.arrondi(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("gpslatitud")), 3));
          wDVAR_rLongitudAnterior.setValeur(WDAPIMath.arrondi(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("gpslongitud")), 3));
          wDVAR_rLatitudActual.setValeur(WDAPIMath.arrondi(wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_LATITUDE), 3));
          wDVAR_rLongitudActual.setValeur(WDAPIMath.arrondi(wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_LONGITUDE), 3));
          GWDPZenvanix_Connect.getInstance();
          if (GWDPZenvanix_Connect.vWD_gbActivarMensajesDebug.getBoolean()) {
            WDAPIDialogue.info(new WDChaineA("Latitud Anterior").getString(),new String[]{wDVAR_rLatitudAnterior.getString()});
            WDAPIDialogue.info(new WDChaineA("Longitud Anterior").getString(),new String[]{wDVAR_rLongitudAnterior.getString()});
            WDAPIDialogue.info(new WDChaineA("Latitud Actual").getString(),new String[]{wDVAR_rLatitudActual.getString()});
            WDAPIDialogue.info(new WDChaineA("Longitud Actual").getString(),new String[]{wDVAR_rLongitudActual.getString()});
          }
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
        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg"));
        if (wDVAR_bEsDiferente.getBoolean()) {
          WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("fecha").setValeur(((WDObjet) WDAPIDate.dateSys()).opPlus(WDAPIDate.heureSys()));
          WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("idturno").setValeur(wDVAR_nIdTurno);
          if (wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_ALTITUDEVALIDE).getBoolean()) {
            WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("gpsaltitud").setValeur(wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_ALTITUDE));
          }
          if (wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_DIRECTIONVALIDE).getBoolean()) {
            WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("gpsdireccion").setValeur(wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_DIRECTION));
          }
          WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("gpslatitud").setValeur(wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_LATITUDE));
          WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("gpslongitud").setValeur(wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_LONGITUDE));
          WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("gpsprecisiondada").setValeur(wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_PRECISION));
          if (wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_VITESSEVALIDE).getBoolean()) {
            WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("gpsvelocidad").setValeur(wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_VITESSE));
          }
          if (WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg").getRubriqueSansCasseNiAccent("gpslatitud").opDiff(0) && WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("puntoventagpsseg")).opEgal(false)) {
            GWDPZenvanix_Connect.getInstance();
            if (GWDPZenvanix_Connect.vWD_gbActivarMensajesDebug.opEgal(true)) {
              WDAPIToast.toastAffiche(((WDObjet) new WDChaineA("Seguimiento tom\u00f3 dato Latitud: ")).opPlus(wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_LATITUDE)).opPlus(", Longitud: ").opPlus(wDVAR_gpsPosicion.getProp(EWDPropriete.PROP_LONGITUDE)).getString());
            }
          }
        }
      }
      catch (WDErreurNonFatale e) {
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
      wDVAR_rsTextoFinalSpaces.setValeur((WDAPIChaine.sansEspace(pWD_cipTextoFinal)));
      wDVAR_rnCaracInicialSin.setValeur((WDAPIChaine.taille(wDVAR_rsTextoFinalSpaces)));
      wDVAR_rnDiferencia.setValeur(pWD_cipCaracteres.opMoins(wDVAR_rnCaracInicialSin));
      wD_rResult.setValeur(((WDObjet)WDAPIChaine.complete(pWD_cipTextoInicial,wDVAR_rnDiferencia.getInt(),pWD_cipRelleno.getString())).opPlus(wDVAR_rsTextoFinalSpaces));
      return wD_rResult;
    }
    finally {
      finExecProcGlobale();
    }
  }
}
