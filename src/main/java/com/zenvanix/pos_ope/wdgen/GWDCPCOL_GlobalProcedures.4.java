package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid {

    private static final GWDCPCOL_GlobalProcedures ms_instance = new GWDCPCOL_GlobalProcedures();

    public static WDObjet fWD_sincronizaServidorFR(
            WDObjet apzencillo ,
            WDObjet apzencillo2 ,
            WDObjet asencilloidusuario ,
            WDObjet apconnexion ,
            WDObjet lbnotificacion ) {
        ms_instance.initExecProcGlobale("SincronizaServidorFR") ;

        try {
            WDObjet lbexitowsclientefunc = new WDBooleen() ;
            WDObjet lbexitocreadoxml = new WDBooleen() ;
            WDObjet lndynseek_xml = WDVarNonAllouee.ref ;

            WDObjet lndposicionapuntador = new WDEntier4() ;
            WDObjet lncantidadenviadoswebservice = new WDEntier4() ;
            WDObjet lschainexml = new WDChaineA() ;
            WDObjet lschainrspwebserviceconvertido = new WDChaineA() ;
            WDObjet lncoddocumento = new WDEntier4() ;
            WDObjet lschaindocumento = new WDChaineA() ;
            WDObjet lnnumfactura = new WDEntier4() ;
            WDObjet lschainxml = new WDChaineA() ;
            WDObjet lddfechadocumento = new WDDate() ;
            WDObjet lndfecha = new WDEntier4() ;
            WDObjet lsnotaspiepagina = new WDChaineA() ;
            WDObjet lnhorainiciofacturacion = new WDEntier4() ;
            WDObjet lschainpwschainencriptado = new WDChaineA() ;
            WDObjet lschainusuchainencriptado = new WDChaineA() ;
            WDObjet lnidcentrooperacionchainencriptado = new WDChaineA() ;
            WDObjet lschainxmldeclarationchainencriptado = new WDChaineA() ;
            WDObjet lsstatus = WDVarNonAllouee.ref ;

            // Paramètres
            WDObjet apzencillo_local = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(apzencillo, 1, false, 19) ;
            WDObjet apzencillo2_local = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(apzencillo2, 2, false, 19) ;
            WDObjet asencilloidusuario_local = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(asencilloidusuario, 3, false, 19) ;
            WDObjet apconnexion_local = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(apconnexion, 4, false, 1) ;
            WDObjet lbnotificacion_local = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(lbnotificacion, 5, false, 1) ;

            WDObjet vWD_AdmLog = new WDInstance(new GWDCAdministraLog());

            lnnumfactura.setValeur(0) ;
// Marcamos que la sincronización está en curso
            GWDPZenvanix_Connect.getInstance() ;
            GWDPZenvanix_Connect.vWD_gbSincronizando.setValeur(true) ;
// Probamos el Servicio Web (hasta 3 intentos)

            for( int vloop1 = 1 ; vloop1 <= (3) ; vloop1++ ) {
                lbexitowsclientefunc.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("ECO", null).getBoolean()
                );
                if( lbexitowsclientefunc.opEgal(false) ) {
                    lbexitowsclientefunc.setValeur(false) ;
                }
                else{
                    lbexitowsclientefunc.setValeur(true) ;
                    break ;
                }
            }

            if( lbexitowsclientefunc.opEgal(false) ) {
                ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: NO se sincronizar facturas porque no se pudo realizar la conexión con el WebService ZF_POS_V1, ").opPlus(WDAPIVM.erreurInfo()) );
                return lschainrspwebserviceconvertido;
            }

            lbexitowsclientefunc.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturas"),new WDEntier4(0),new WDObjet[]{WDObjet.NULL,WDObjet.NULL,WDObjet.NULL,new WDBooleen(false),WDObjet.NULL,WDObjet.NULL,new WDBooleen(false),WDObjet.NULL,WDObjet.NULL}));
            if( lbexitowsclientefunc.opEgal(false) ) {
                ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: NO se pudo ejecutar el Query: QRY_ListadoFacturas, ").opPlus(WDAPIVM.erreurInfo()) );
            }

            if( lbexitowsclientefunc.opEgal(true) ) {
                fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturas"));
                if( fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturas")).opInfEgal(0) ) {
                    ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: NO se enciontraron registros al ejecutar el QRY: QRY_ListadoFacturas, Cantidad Registros ").opPlus(WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturas")))) );
                }
                while( fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturas")).opEgal(false) ) {
                        GWDPZenvanix_Connect.getInstance().vWD_gnIdSecuencia.setValeur(GWDPZenvanix_Connect.getInstance().vWD_gnIdSecuencia.opPlus(1));
                        lschainexml.setValeur(""        );
                        lncoddocumento.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idtipodocumento"));
                        lschaindocumento.setValeur( "Factura"        );
                        lschainxml.setValeur(new WDChaineA(""        ).opPlus("XML").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gnIdSecuencia));


                        lbexitocreadoxml.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlDocument(lschainxml.getString(), new WDChaineA( "" )));
                        if( lbexitocreadoxml.opEgal(false) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Sincronizar Facturas: No se pudo crear el archivo XML, se detecto el siguiente error:: ").opPlus(WDAPIVM.erreurInfo()) );
                        }
                        else{
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "Preventa" ).getString(), new WDChaineA( ""  ).getString(), true);
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "A" ).getString(), new WDChaineA( ""  ).getString(), true);
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "B" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("iddocumento")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "C" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idcentroventa")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "D" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idpuntoventa")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "E" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idturno")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "F" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idcliente")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "G" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idcentrocosto")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "H" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("porcentajedescuento")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "I" ).getString(), new WDChaineA( ""  ).getString());
// Fecha de la factura

                            lddfechadocumento.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("fecha"));
                            lndfecha.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateVersEntier(lddfechadocumento));

                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "J" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(lndfecha).getString());

                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "K" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idaprobacioncupo")).getString());

                            lsnotaspiepagina.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.sansAccent(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("notaspiepagina")));
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "L" ).getString(), lsnotaspiepagina.getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "M" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("subtotal")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "N" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("valordescuento")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "O" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("totalivas")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "P" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("totalapagar")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "Q" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("gpsaltitud").getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "R" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("gpsdireccion").getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "S" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("gpslatitud").getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "T" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("gpslongitud").getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "U" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("gpsprecisiondada").getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "V" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("gpsvelocidad").getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "W" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idformapago")).getString());

//XML EN NULL
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "X" ).getString(), new WDChaineA( ""  ).getString());

                            lnhorainiciofacturacion.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.heureVersEntier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("horaentrega")));
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "Y" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(lnhorainiciofacturacion).getString());

                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "Z" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idtipodocumento")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AA" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("totalice")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AB" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("propina")).getString());

                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AC" ).getString(), new WDChaineA( ""  ).getString());

                            if( GWDPZenvanix_Connect.getInstance().vWD_gnCodigoArea.opDiff(506) ) {
                                fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AD" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("codigocomprobante").getString());
                            }
                            else{
                                fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AD" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("prefijofactura").getString());
                            }
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AE" ).getString(), new WDChaineA( ""  ).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AF" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("placa").getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AG" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("numerofactura")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AH" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("claveacceso").getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AI" ).getString(), new WDChaineA( ""  ).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AJ" ).getString(), new WDChaineA( ""  ).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AK" ).getString(), new WDChaineA( ""  ).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AL" ).getString(), new WDChaineA( "1"  ).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AM" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("numerofactura")).getString());



                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AN" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idresolucion")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AP" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idturno")).getString());
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "AW" ).getString(), new WDChaineA( ""  ).getString());


                            // Detalle de la factura
                            lbexitowsclientefunc.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle"), new WDEntier4(0), new WDObjet[]{WDObjet.NULL, fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("iddocumento")}) );

                            if( lbexitowsclientefunc.opEgal(false) ) {
                                ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: NO se pudo ejecutar el Query: QRY_ListadoFacturasDetalle, ").opPlus(WDAPIVM.erreurInfo()) );
                                return lschainrspwebserviceconvertido;
                            }

                            if( lbexitowsclientefunc.opEgal(true) ) {
                                fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "Items" ).getString(), new WDChaineA( ""  ).getString(), true);
                                fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle"));
                                while( fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle")).opEgal(false) ) {
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DA" ).getString(), new WDChaineA( ""  ).getString(), true);

                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DB" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("iddocumento")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DC" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("cantidad")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DD" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("valordescuento")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DE" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("idarticulo")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DF" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("idcentroventa")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DG" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("idfacturaclientedetalle")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DH" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("idtarifaiva")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DI" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("porcentajeiva")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DJ" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("porcentajedescuento")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DK" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("valoriva")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DL" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("subtotal")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DM" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("total")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DN" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("valorfijo")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articulo"));
                                        // Precio del artículo, o el valor unitario de la factura si el precio es abierto
                                        if( fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articulo"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idarticulo"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("idarticulo"), 8L).getBoolean() ) {
                                            if( fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("precioabierto").getBoolean() ) {
                                                fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DO" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("valorunitario")).getString());
                                            }
                                            else{
                                                fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DO" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("precio")).getString());
                                            }
                                        }
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DP" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("cantidadnoatendida")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DQ" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("valorice")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DR" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle").getRubriqueSansCasseNiAccent("codigoice").getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DS" ).getString(), new WDChaineA( ""  ).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DT" ).getString(), new WDChaineA( ""  ).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "DU" ).getString(), new WDChaineA( ""  ).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(lschainxml.getString());
                                        fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle"));
                                }
                            }
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(lschainxml.getString());
                            // Añado FormasPago de la factura.
                            lbexitowsclientefunc.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_buscarformaspagofactura"), new WDEntier4(0), new WDObjet[]{fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("idtipodocumento"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("iddocumento")}) );
                            if( lbexitowsclientefunc.opEgal(false) ) {
                                ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: NO se pudo ejecutar el Query: QRY_BuscarFormasPagoFactura, ").opPlus(WDAPIVM.erreurInfo()) );
                            }

                            if( (lbexitowsclientefunc.getBoolean()) & (fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_buscarformaspagofactura")).opDiff(0)) ) {
                                fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "FormasPago" ).getString(), new WDChaineA( ""  ).getString(), true);
                                fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_buscarformaspagofactura"));
                                while( fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_buscarformaspagofactura")).opEgal(false) ) {
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "PA" ).getString(), new WDChaineA( ""  ).getString(), true);
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "PB" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_buscarformaspagofactura").getRubriqueSansCasseNiAccent("idformapago")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "PC" ).getString(), new WDChaineA( ""  ).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "PD" ).getString(), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_buscarformaspagofactura").getRubriqueSansCasseNiAccent("numdocumento").getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "PE" ).getString(), new WDChaineA( ""  ).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "PF" ).getString(), new WDChaineA( ""  ).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "PG" ).getString(), new WDChaineA( ""  ).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "PH" ).getString(), new WDChaineA( ""  ).getString());

                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "PI" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_buscarformaspagofactura").getRubriqueSansCasseNiAccent("valorrecibido")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(lschainxml.getString(), new WDChaineA( "PJ" ).getString(), fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_buscarformaspagofactura").getRubriqueSansCasseNiAccent("valorpago")).getString());
                                        fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(lschainxml.getString());
                                        fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_buscarformaspagofactura"));
                                }
                                fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(lschainxml.getString());
                            }
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(lschainxml.getString());


                            // Guardar posición y contar la factura
                            // enviada
                            lndposicionapuntador.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlSauvePosition(lschainxml.getString()));
                            lncantidadenviadoswebservice.setValeur(lncantidadenviadoswebservice.opPlus(1));
                            // Regresar a la posición guardada
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlRetourPosition(lschainxml.getString(), lndposicionapuntador.getInt());

                            lschainexml.setValeur(fr.pcsoft.wdjava.api.WDAPIXml.xmlConstruitChaine(lschainxml));
                            fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlTermine(lschainxml.getString());

                            // Encriptar datos para el Servicio Web
                            if( apconnexion_local.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false) ) {
                                    lschainpwschainencriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(apzencillo_local));

                                    lschainusuchainencriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(apzencillo2_local));

                                    lnidcentrooperacionchainencriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(asencilloidusuario_local));

                                    lschainxmldeclarationchainencriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(lschainexml));
                            }


                            // Enviar Servicio Web (hasta 3 intentos)
                            lschainrspwebserviceconvertido.setValeur("");
                            if( apconnexion_local.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false) ) {

                                for( int vloop12 = 1 ; vloop12 <= (3) ; vloop12++ ) {
                                    lschainrspwebserviceconvertido.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizaFacturacionConnect", lschainpwschainencriptado, lschainusuchainencriptado, lnidcentrooperacionchainencriptado, lschainxmldeclarationchainencriptado, new WDChaineA( "N" ), new WDEntier4(5))
                                    );
                                    lschainrspwebserviceconvertido.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(lschainrspwebserviceconvertido));
                                    if( fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(lschainrspwebserviceconvertido).opDiff("") ) {
                                        break ;
                                    }
                                }
                            }
                            else{
                                for( int vloop13 = 1 ; vloop13 <= (3) ; vloop13++ ) {
                                    lschainrspwebserviceconvertido.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizaFacturacionConnect", apzencillo_local, apzencillo2_local, asencilloidusuario_local, lschainexml, new WDChaineA( "S" ), new WDEntier4(5))
                                    );
                                    if( fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(lschainrspwebserviceconvertido).opDiff("") ) {
                                        break ;
                                    }
                                }
                            }

                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaFacturacionConnect"), new WDChaineA("Respuesta recibida ").opPlus(lschainrspwebserviceconvertido) );

                            // Respuesta: "codigo,idfactura"
                            lnnumfactura.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(lschainrspwebserviceconvertido, 2, new WDChaineA("," ))));

                            lschainrspwebserviceconvertido.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(lschainrspwebserviceconvertido, 1, new WDChaineA("," )));

                        }

                        if( lschainrspwebserviceconvertido.opEgal("12") ) {
                            if( fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaidfacturadefacturcliente"), new WDEntier4(0), new WDObjet[]{new WDEntier4(4), GWDPZenvanix_Connect.getInstance().vWD_gnIdCentroVenta, GWDPZenvanix_Connect.getInstance().vWD_gnIdPuntoVenta, lnnumfactura}).getBoolean() ) {
                                fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaidfacturadefacturcliente"));
                                if( fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaidfacturadefacturcliente")).getBoolean() == false ) {
                                    if( lnnumfactura.opDiff(0) ) {
                                        fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("facturacliente"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("iddocumento"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("iddocumento"));
                                        if( fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("facturacliente")).opEgal(true) ) {
                                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("sincronizada").setValeur(true);
                                            fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idfactura").setValeur(lnnumfactura);
                                            if( fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("facturacliente")).getBoolean() == false ) {
                                                ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), lschaindocumento.opPlus(" NO fue Actualizada ni Sincronizada, Número: ").opPlus(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("iddocumento"))) );
                                            }
                                        }
                                        else{
                                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), lschaindocumento.opPlus(" NO fue encontrada para ser actualizada o Sincronizada en dispositivo: ").opPlus(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("iddocumento"))) );
                                        }
                                    }
                                    else{
                                        ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("m_sWSRespuestaIdDocumento llegó en cero (0)") );
                                    }
                                }
                            }
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("999")) ) {
                            fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("facturacliente"), fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("iddocumento"), fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("iddocumento"));
                            if( fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("facturacliente")).opEgal(true) ) {
                                fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("sincronizada").setValeur(true);
                                fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idfactura").setValeur(lnnumfactura);
                                if( fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("facturacliente")).getBoolean() == false ) {
                                    ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), lschaindocumento.opPlus(" NO fue Actualizada ni Sincronizada, Número: ").opPlus(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("iddocumento"))) );
                                }
                            }
                            else{
                                ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), lschaindocumento.opPlus(" NO fue encontrada para ser actualizada o Sincronizada en dispositivo: ").opPlus(fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturas").getRubriqueSansCasseNiAccent("iddocumento"))) );
                            }
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1031")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar AutoVenta: No se pudo ejecutar el QRY_HallarBodegaDeEmpleado\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1032")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar AutoVenta: No pudo encontrar la bodega del Empleado\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("991")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error Servidor: No se pudo crear el archivo XML para recibir Autoventa.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1127")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Ya existe esta Factura en el servidor, Para este dispositivo.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1037")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar AutoVenta:  No Genero Secuencia, Factura. Esta AutoVenta NO quedo facturada.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1128")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al Grabar Facturar:   No se pudo grabar la Tabla Factura. Esta Factura NO quedo Guardada.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1129")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar :  No Genero Secuencia, FacturaDetalle. Esta Factura NO quedo facturada.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1040")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar AutoVenta:  NO se pudo ejecutar el Query BuscarTarifa IVA. Esta AutoVenta NO quedo facturada.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1130")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar : NO se pudo grabar  Factura Detalle. Esta Factura NO quedo facturada.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1043")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar AutoVenta: NO se pudo Agregar Tarifa IVA. Esta AutoVenta NO quedo facturada.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1044")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar AutoVenta: NO se pudo actualizar el cupo del cliente. Esta AutoVenta NO quedo facturada.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1045")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar AutoVenta: La Cartera NO se pudo Actualizar, ni la Cartera Acumulada. Esta AutoVenta NO quedo facturada.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1046")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar AutoVenta: No se pudo grabar el Turno Factura. Esta AutoVenta NO quedo facturada.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1131")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Error: Servidor al  Facturar : NO se pudo Actualizar la tabla resolucion con el ultimo numero de factura generado\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1138")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Base de Datos, ZS_SincronizaFacturacion: NO se pudo abrir.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1139")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("No se pudo Guardar en la tabla SincronizaFacturacion\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else if( (lschainrspwebserviceconvertido.opEgal("1140")) ) {
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Usuario Nó Validado Correctamente\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        else{
                            ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Llego resultado que no aplica para esta operación : ").opPlus(lschainrspwebserviceconvertido).opPlus("   ").opPlus(fWD_hallarTextoMensaje(lschainrspwebserviceconvertido)).opPlus("\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion) );
                        }
                        fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturas"));
                    }
                if( lncantidadenviadoswebservice.opEgal(0) ) {
                    ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(false), new WDChaineA("0"), new WDChaineA("SincronizaServidor"), new WDChaineA("SincronizarFacturas: No Se Envio al POS Ningúna Factura") );
                }
                else{
                    ((GWDCAdministraLog) vWD_AdmLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(false), new WDChaineA("0"), new WDChaineA("SincronizaServidor"), new WDChaineA("SincronizarFacturas: Se Envio al Servidor, Facturas Cantidad # ").opPlus(lncantidadenviadoswebservice) );
                }
            }

            GWDPZenvanix_Connect.getInstance() ;
            GWDPZenvanix_Connect.vWD_gbSincronizando.setValeur(false) ;
            if( lbnotificacion_local.getBoolean() ) {
                new WDInstance(new GWDCADMNotificacion()).checkType(GWDCADMNotificacion.class).fWD_lanzar(new WDChaineA( "Sincronización Facturas" ), new WDChaineA( "Finalizó Exitosamente"));
            }

            return new WDVoid("fWD_sincronizaServidorFR") ;
        }
        finally
            {
            finExecProcGlobale() ;
            }
    }

}
