package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIFtp;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.api.WDAPIZip;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid {

    private static final GWDCPCOL_GlobalProcedures ms_instance = new GWDCPCOL_GlobalProcedures();

    public static WDObjet fWD_importaImagenesFTP( WDObjet _nNombre, WDObjet _chRuta ) {
        ms_instance.initExecProcGlobale("ImportaImagenesFTP");
        try {

            WDObjet vWD_chRutaRemota = new WDChaineA();
            WDObjet vWD_bSeRecupero = new WDBooleen();
            WDObjet vWD_nRetValAbre = new WDEntier4();
            WDObjet vWD_nRetValExtrae = new WDEntier4();
            _nNombre = WDParametre.traiterParametre( _nNombre, 1, false , 19 );
            _chRuta = WDParametre.traiterParametre( _chRuta, 2, false , 19 );
            _chRuta.setValeur( "" );

            WDAPIThread.threadExecute(  new WDChaineA( "CONNECTED" ).getString(), 0,  new WDChaineA( "COL_GlobalProcedures.ConexionFTP" ));
            WDAPIThread.threadAttend(  new WDChaineA( "CONNECTED" ).getString(),  new WDEntier4( -1 ));


            if(GWDPZenvanix_Connect.getInstance().vWD_gnConnectionID.opDiff( -1 )) {

                vWD_chRutaRemota.setValeur( WDAPIChaine.remplace( GWDPZenvanix_Connect.getInstance().vWD_gsCurrentFTPDir.opPlus( _nNombre ).opPlus( ".zip" ),  new WDChaineA( "\\" ),  new WDChaineA( "/" )));


                if(WDAPIFtp.ftpRecupere( GWDPZenvanix_Connect.getInstance().vWD_gnConnectionID.getInt(), vWD_chRutaRemota.getString(), GWDPZenvanix_Connect.getInstance().vWD_gsCurrentLocalDir.getString() ).opEgal( true )) {

                    vWD_nRetValAbre.setValeur( WDAPIZip.zipOuvre( _nNombre.getString(), GWDPZenvanix_Connect.getInstance().vWD_gsCurrentLocalDir.opPlus( _nNombre ).opPlus( ".zip" ).getString() ) );


                    if(vWD_nRetValAbre.opDiff( 0 )) {

                        WDAPIDialogue.info( WDAPIZip.zipMsgErreur(  vWD_nRetValAbre.getInt() ).getString() );
                    } else {

                        vWD_nRetValExtrae.setValeur( WDAPIZip.zipExtraitTout( _nNombre.getString(), GWDPZenvanix_Connect.getInstance().vWD_gsCurrentLocalDir ) );


                        if(vWD_nRetValExtrae.opDiff( 0 )) {

                            WDAPIDialogue.info( WDAPIZip.zipMsgErreur(  vWD_nRetValExtrae.getInt() ).getString() );
                        } else {

                            WDAPIZip.zipFerme( _nNombre.getString() );



                            WDAPIHF.hFerme(WDAPIHF.getFichierSansCasseNiAccent("cliente"));


                            WDAPIFichier.fSupprime( GWDPZenvanix_Connect.getInstance().vWD_gsCurrentLocalDir.opPlus( _nNombre ).opPlus( ".zip" ).getString() );

                        }


                        vWD_bSeRecupero.setValeur( true );

                    }

                }

            }
            return vWD_bSeRecupero;
        } finally {
            finExecProcGlobale();
        }
    }

    public static void fWD_sincronizarBarrios( WDObjet _chXMLDatos, WDObjet _nIdLocalidad, WDObjet _bMuestraMsg ) {
        ms_instance.initExecProcGlobale("SincronizarBarrios");
        try {

            WDObjet vWD_bOk = new WDBooleen();
            WDObjet vWD_nPos = new WDEntier4();
            WDObjet vWD_chNodoBarrio = new WDChaineA();
            WDObjet vWD_nTotalManual2 = new WDEntier4();
            WDObjet vWD_chXML = new WDChaineA();
            WDObjet vWD_nTotalManual = new WDEntier4();
            _chXMLDatos = WDParametre.traiterParametreTableau( _chXMLDatos, 1, false, new int[]{ 0}, 19, null );
            _nIdLocalidad = WDParametre.traiterParametre( _nIdLocalidad, 2, false , 8 );
            _bMuestraMsg = WDParametre.traiterParametre( _bMuestraMsg, 3, false , 1 );
            WDEntier4 vWD_nOcurrencias = new WDEntier4( WDAPITableau.tableauOccurrence( _chXMLDatos ) );
            WDObjet vWD_nIndice = new WDEntier4( 1 );

            while(vWD_nIndice.opInfEgal( vWD_nOcurrencias )) {

                vWD_chXML.setValeur( _chXMLDatos.get( vWD_nIndice ) );



                vWD_bOk.setValeur( WDAPIXmlClassic.xmlDocument( new WDChaineA( "XMLBarrios" ).opPlus( _nIdLocalidad ).getString(), vWD_chXML ) );


                if(vWD_bOk.opEgal( false )) {

                    WDAPIToast.toastAffiche( WDAPIThread.threadCourant().opPlus( "Error: El archivo XML no se pudo leer:  ").opPlus(WDAPIVM.erreurInfo()).getString() );
                }

                if(vWD_bOk.opEgal( true )) {

                    vWD_nPos.setValeur( 1 );

                    vWD_chNodoBarrio.setValeur( WDAPIXmlClassic.xmlExtraitChaine( vWD_chXML.getString(), new WDChaineA(  "A" ).getString(), vWD_nPos.getInt() ) );



                    // One pass per "A" node until no more nodes are found
                    while(vWD_chNodoBarrio.opDiff( "" )) {

                        vWD_nTotalManual.setValeur( vWD_nTotalManual.opPlus( 1 ) );


                        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("barrio"), WDAPIHF.getRubriqueSansCasseNiAccent("idbarrio"),
                                WDAPIChaine.extraitChaine(  vWD_chNodoBarrio,  2,  new WDSerie(new WDObjet[]{new WDChaineA( ">" ), new WDChaineA(" and "), new WDChaineA("</")})));


                        if(_bMuestraMsg.opEgal( true )) {

                            WDAPIToast.toastAffiche( WDAPIThread.threadCourant().opPlus( "  Procesando Barrio: ").opPlus(WDAPIChaine.extraitChaine(  vWD_chNodoBarrio,  2,  new WDSerie(new WDObjet[]{new WDChaineA( ">" ), new WDChaineA(" and "), new WDChaineA("</")}))).getString() );
                        }


                        if(_bMuestraMsg.opEgal( true )) {

                            WDAPIToast.toastAffiche( WDAPIThread.threadCourant().opPlus( "Creando Barrio : ").opPlus(WDAPIChaine.extraitChaine(  vWD_chNodoBarrio,  2,  new WDSerie(new WDObjet[]{new WDChaineA( ">" ), new WDChaineA(" and "), new WDChaineA("</")}))).getString() );
                        }


                        WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("barrio"));



                        WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("idbarrio").setValeur( WDAPIChaine.val( WDAPIXmlClassic.xmlExtraitChaine( vWD_chNodoBarrio.getString(), new WDChaineA( "B" ).getString() ) ) );


                        WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("idlocalidad").setValeur( WDAPIChaine.val( WDAPIXmlClassic.xmlExtraitChaine( vWD_chNodoBarrio.getString(), new WDChaineA( "C" ).getString() ) ) );


                        WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("nombre").setValeur( WDAPIXmlClassic.xmlExtraitChaine( vWD_chNodoBarrio.getString(), new WDChaineA( "D" ).getString() ) );


                        WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("codigo").setValeur( WDAPIXmlClassic.xmlExtraitChaine( vWD_chNodoBarrio.getString(), new WDChaineA( "E" ).getString() ) );


                        WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("descripcion").setValeur( WDAPIXmlClassic.xmlExtraitChaine( vWD_chNodoBarrio.getString(), new WDChaineA( "F" ).getString() ) );

                        if(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("barrio")).opEgal( false )) {

                            WDAPIToast.toastAffiche( WDAPIThread.threadCourant().opPlus( " : Error Agregando IdBarrio : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("idbarrio")).opPlus(WDAPIVM.erreurInfo()).getString() );
                        } else {
                            if(_bMuestraMsg.opEgal( true )) {

                                WDAPIToast.toastAffiche( WDAPIThread.threadCourant().opPlus( "Creando Barrio : .IdBarrio: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("idbarrio")).opPlus(" Localidad : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("idlocalidad")).opPlus(" .Nombre : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("nombre")).opPlus(" Codigo : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("codigo")).opPlus("  Descripcion ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("barrio").getRubriqueSansCasseNiAccent("descripcion")).getString() );

                                vWD_nTotalManual2.setValeur( vWD_nTotalManual2.opPlus( 1 ) );
                            }
                        }

                        vWD_nPos.setValeur( vWD_nPos.opPlus( 1 ) );

                        vWD_chNodoBarrio.setValeur( WDAPIXmlClassic.xmlExtraitChaine( vWD_chXML.getString(), new WDChaineA( "A" ).getString(), vWD_nPos.getInt() ) );


                        WDAPIXmlClassic.xmlTermine(  new WDChaineA( "XMLBarrios" ).opPlus( _nIdLocalidad ).getString() );

                    }

                }

                vWD_nIndice.opInc();
            }



            WDAPIXmlClassic.xmlTermine(  new WDChaineA( "XMLBarrios" ).opPlus( _nIdLocalidad ).getString() );
        } finally {
            finExecProcGlobale();
        }
    }

}
