package com.zenvanix.pos_ope.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.ws.WDWSClient;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPCOL_GlobalProcedures  extends WDCollProcAndroid {
  private static final GWDCPCOL_GlobalProcedures ms_instance=new GWDCPCOL_GlobalProcedures();

  public static void fWD_sincronizaPuntoVentaGPSSeg() {
    ms_instance.initExecProcGlobale("SincronizaPuntoVentaGPSSeg");
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
    try {
    	WDObjet vWD_vbProcesa=new WDBooleen();
    	WDObjet vWD_vsXML=new WDChaineA();
    	WDObjet vWD_vsXMLFile=new WDChaineA();
    	WDObjet vWD_vbXml=new WDBooleen();
    	WDObjet vWD_vdFecha=new WDDate();
    	WDObjet vWD_vhHora=new WDHeure();
    	WDObjet vWD_vnFecha=new WDEntier4();
    	WDObjet vWD_vnHora=new WDEntier4();
    	WDObjet vWD_vsSeguimientoRespuesta=new WDChaineA();
      do {
        try {
          vWD_vbProcesa.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaseguimientoporturno"),new WDEntier4(0),new WDObjet[]{WDObjet.NULL,new WDBooleen(false)}));
          if (vWD_vbProcesa.getBoolean()==false) {
            break;
          }
          if (WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaseguimientoporturno")).getBoolean()==false) {
            break;
          }
          vWD_vsXML.setValeur("");
          vWD_vsXMLFile.setValeur("XML_SegGPS");
          vWD_vbXml.setValeur(WDAPIXmlClassic.xmlDocument(vWD_vsXMLFile.getString(),new WDChaineA("")));
          if (vWD_vbXml.getBoolean()) {
            WDAPIXmlClassic.xmlAjouteFils(vWD_vsXMLFile.getString(),new WDChaineA("Seg_GPS").getString(),new WDChaineA("").getString(),true);
            do {
              if (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaseguimientoporturno")).opEgal(false)==false) {
                break;
              }
              WDAPIXmlClassic.xmlAjouteFils(vWD_vsXMLFile.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
              WDAPIXmlClassic.xmlAjouteFils(vWD_vsXMLFile.getString(),new WDChaineA("B").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaseguimientoporturno").getRubriqueSansCasseNiAccent("idturno")).getString());
              WDAPIXmlClassic.xmlAjouteFils(vWD_vsXMLFile.getString(),new WDChaineA("C").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaseguimientoporturno").getRubriqueSansCasseNiAccent("gpslatitud")).getString());
              WDAPIXmlClassic.xmlAjouteFils(vWD_vsXMLFile.getString(),new WDChaineA("D").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaseguimientoporturno").getRubriqueSansCasseNiAccent("gpslongitud")).getString());
              WDAPIXmlClassic.xmlAjouteFils(vWD_vsXMLFile.getString(),new WDChaineA("E").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaseguimientoporturno").getRubriqueSansCasseNiAccent("gpsaltitud")).getString());
              WDAPIXmlClassic.xmlAjouteFils(vWD_vsXMLFile.getString(),new WDChaineA("F").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaseguimientoporturno").getRubriqueSansCasseNiAccent("gpsdireccion")).getString());
              WDAPIXmlClassic.xmlAjouteFils(vWD_vsXMLFile.getString(),new WDChaineA("G").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaseguimientoporturno").getRubriqueSansCasseNiAccent("gpsvelocidad")).getString());
              vWD_vdFecha.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaseguimientoporturno").getRubriqueSansCasseNiAccent("fecha"));
              vWD_vhHora.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaseguimientoporturno").getRubriqueSansCasseNiAccent("fecha"));
              vWD_vnFecha.setValeur(WDAPIDate.dateVersEntier(vWD_vdFecha));
              WDAPIXmlClassic.xmlAjouteFils(vWD_vsXMLFile.getString(),new WDChaineA("H").getString(),WDAPINum.numeriqueVersChaine(vWD_vnFecha).getString());
              vWD_vnHora.setValeur(WDAPIDate.heureVersEntier(vWD_vhHora));
              WDAPIXmlClassic.xmlAjouteFils(vWD_vsXMLFile.getString(),new WDChaineA("I").getString(),WDAPINum.numeriqueVersChaine(vWD_vnHora).getString());
              WDAPIXmlClassic.XMLParent(vWD_vsXMLFile.getString());
              WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaseguimientoporturno"));
            } while(true);
            vWD_vsXML.setValeur(WDAPIXml.xmlConstruitChaine(vWD_vsXMLFile));
            WDAPIXmlClassic.xmlTermine(vWD_vsXMLFile.getString());
          }
          WDWSClient vWD_vFacturasWS = WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1");
          vWD_vsSeguimientoRespuesta.setValeur(vWD_vFacturasWS.invoquerMethode("SincronizaUbicacionGPS", new WDObjet[]{GWDPZenvanix_Connect.getInstance().vWD_gsLogin,GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo,GWDPZenvanix_Connect.getInstance().vWD_gsPassword,vWD_vsXML,new WDChaineA("S")}));
          if (vWD_vsSeguimientoRespuesta.opEgal("12")==false) {
            break;
          }
          if (WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaseguimientoporturno")).getBoolean()==false) {
            break;
          }
          do {
            if (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaseguimientoporturno")).opEgal(false)==false) {
              break;
            }
            WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_updatepuntoventagpsseg"),new WDEntier4(0),new WDObjet[]{new WDEntier4(1),WDAPIHF.getFichierSansCasseNiAccent("qry_buscaseguimientoporturno").getRubriqueSansCasseNiAccent("idpuntoventagpsseg")});
            WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaseguimientoporturno"));
          } while(true);
        } catch (WDErreurNonFatale vWD_erreur) {
        } catch (WDException vWD_erreur) {
        }
        break;
      } while(true);
    }
    finally { finExecProcGlobale(); }
  }
  
  public static WDObjet fWD_gPSObtenerPosicion() {
    ms_instance.initExecProcGlobale("GPSObtenerPosicion");
    WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
    try {
    	WDObjet vWD_vFGPSObtenerPosicion=new WDBooleen();
    	WDObjet vWD_vnContador=new WDEntier4();
      do {
        try {
          vWD_vFGPSObtenerPosicion.setValeur(false);
          WDAPIFenetre.titreSuivant(new WDChaineA("Obteniendo Posicion GPS").getString());
          vWD_vnContador.setValeur(0);
          while (vWD_vnContador.opInfEgal(2)) {
            if (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
              GWDPZenvanix_Connect.getInstance().vWD_gPosicionDispositivo.setValeur(fWD_obtienePosicionGPSReal());
            }
            if (GWDPZenvanix_Connect.getInstance().vWD_gPosicionDispositivo.getProp(EWDPropriete.PROP_LATITUDE).opDiff(0)) {
              vWD_vFGPSObtenerPosicion.setValeur(true);
              break;
            }
            vWD_vnContador.opInc();
          }
          if (GWDPZenvanix_Connect.getInstance().vWD_gPosicionDispositivo.getProp(EWDPropriete.PROP_LATITUDE).opDiff(0)) {
            vWD_vFGPSObtenerPosicion.setValeur(true);
          }
          // On the emulator a fixed position is used
          if (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(true)) {
            vWD_vFGPSObtenerPosicion.setValeur(true);
            GWDPZenvanix_Connect.getInstance().vWD_gPosicionDispositivo.setProp(EWDPropriete.PROP_LATITUDE,4.700012);
            GWDPZenvanix_Connect.getInstance().vWD_gPosicionDispositivo.setProp(EWDPropriete.PROP_LONGITUDE,-74.061629);
            GWDPZenvanix_Connect.getInstance().vWD_gPosicionDispositivo.setProp(EWDPropriete.PROP_DATEMESURE,WDAPIDate.dateSys());
          }
          return vWD_vFGPSObtenerPosicion;
        } catch (WDErreurNonFatale vWD_erreur) {
          return new WDBooleen(false);
        } catch (WDException vWD_erreur) {
          return new WDBooleen(false);
        }
      } while(false);
    }
    finally { finExecProcGlobale(); }
  }
  
}
