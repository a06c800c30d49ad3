package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineOptionnelle;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid {
    private final static GWDCPCOL_GlobalProcedures ms_instance = new GWDCPCOL_GlobalProcedures();

    public static WDObjet fWD_modulo11(WDObjet valor) {
        ms_instance.initExecProcGlobale("Modulo11");
        try {
            WDObjet vWD_nPeso = new WDEntier4();
            WDObjet vWD_nValor = new WDEntier4();
            WDObjet vWD_sSustituto = new WDChaineA();
            WDObjet vWD_nResultadoint = new WDEntier4();
            WDObjet vWD_nResultado = new WDEntier4();
            WDObjet vWD_sCondigo = new WDChaineA();

            valor = WDParametre.traiterParametre(valor, 1, false, 19);
            vWD_nPeso.setValeur(2);
            vWD_sSustituto.setValeur(WDAPIChaine.chaineInverse(valor));
            WDEntier4 vWD_nLongitud = new WDEntier4(WDAPIChaine.taille(vWD_sSustituto));
            WDObjet vWD_NIndice = new WDEntier4(1);
            // weights cycle from 2 to 7, starting at the rightmost digit
            while (vWD_NIndice.opInfEgal(vWD_nLongitud)) {
                if (vWD_nPeso.opEgal(8)) {
                    vWD_nPeso.setValeur(2);
                }
                vWD_sCondigo.setValeur(WDAPIChaine.milieu(vWD_sSustituto, vWD_NIndice.getInt(), 1));
                vWD_nValor.setValeur(WDAPIChaine.val(vWD_sCondigo).opMult(vWD_nPeso));
                vWD_nResultadoint.setValeur(vWD_nResultadoint.opPlus(vWD_nValor));
                vWD_nPeso.opInc();
                vWD_NIndice.opInc();
            }
            vWD_nResultado.setValeur(vWD_nResultadoint.opMod(11));
            vWD_nResultado.setValeur(new WDEntier4(11).opMoins(vWD_nResultado));
            if (vWD_nResultado.opEgal(11)) {
                vWD_nResultado.setValeur(0);
            }
            if (vWD_nResultado.opEgal(10)) {
                vWD_nResultado.setValeur(1);
            }
            return vWD_nResultado;

        } finally {
            finExecProcGlobale();
        }
    }

    public static WDObjet fWD_cerosAlaIzquierda(WDObjet wD__valorOriginal, WDObjet wD__tamanio, WDObjet wD__modoAgregarCaracter) {
        ms_instance.initExecProcGlobale("CerosAlaIzquierda");
        try {
            WDObjet vWD_nLongitudtexto = new WDEntier4();
            WDObjet vWD_nCantidadCaracteres = new WDEntier4();
            WDObjet vWD_sCeros = new WDChaineA();
            WDObjet vWD_sRespuesta = new WDChaineA();

            wD__valorOriginal = WDParametre.traiterParametre(wD__valorOriginal, 1, false, 19);
            wD__tamanio = WDParametre.traiterParametre(wD__tamanio, 2, false, 8);
            wD__modoAgregarCaracter = WDParametre.traiterParametre(wD__modoAgregarCaracter, 3, false, 19);
            vWD_nLongitudtexto.setValeur(WDAPIChaine.taille(wD__valorOriginal));
            vWD_nCantidadCaracteres.setValeur(wD__tamanio.opMoins(vWD_nLongitudtexto));
            vWD_sCeros.setValeur(WDAPIChaine.complete(vWD_sCeros, vWD_nCantidadCaracteres.getInt(), wD__modoAgregarCaracter.getString()));
            vWD_sRespuesta.setValeur(vWD_sCeros.opPlus(wD__valorOriginal));
            return vWD_sRespuesta;

        } finally {
            finExecProcGlobale();
        }
    }

    public static void fWD_sincronizaArticulos(WDObjet wD__xml, WDObjet wD__compania, WDObjet wD__hayDatos) {
        ms_instance.initExecProcGlobale("SincronizaArticulos");
        WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
        try {
            WDObjet vWD_bEjecuto = new WDBooleen();
            WDObjet vWD_nInicio = new WDEntier4();
            WDObjet vWD_sTexto = new WDChaineA();
            WDObjet vWD_nDatosInsertados = new WDEntier4();
            WDObjet vWD_nDatosActualizados = new WDEntier4();
            WDObjet vWD_hTiempopago = new WDHeure();
            WDObjet vWD_nIdarticulo = new WDEntier4();
            WDObjet vWD_snorespuesta = new WDChaineA();

            wD__xml = WDParametre.traiterParametre(wD__xml, 1, false, 16);
            wD__compania = WDParametre.traiterParametre(wD__compania, 2, false, 8);
            wD__hayDatos = WDParametre.traiterParametre(wD__hayDatos, 3, false, 1);
            try {
                vWD_snorespuesta.setValeur(wD__xml);
                if (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
                    vWD_bEjecuto.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLArticulos").opPlus(wD__compania).getString(), wD__xml));
                } else {
                    vWD_bEjecuto.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLArticulos").opPlus(wD__compania).getString(), vWD_snorespuesta));
                }
                vWD_bEjecuto.opEgal(false);
                if (vWD_bEjecuto.opEgal(true)) {
                    vWD_hTiempopago.setValeur(WDAPIDate.heureSys());
                    vWD_nInicio.setValeur(1);
                    if (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
                        vWD_sTexto.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD__xml.getString(), new WDChaineA("A").getString(), vWD_nInicio.getInt()));
                    } else {
                        vWD_sTexto.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_snorespuesta.getString(), new WDChaineA("A").getString(), vWD_nInicio.getInt()));
                    }
                    WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"));
                    while (vWD_sTexto.opDiff("")) {
                        vWD_nIdarticulo.setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 2, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                        WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("articulo"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticulo"), vWD_nIdarticulo);
                        wD__hayDatos.opEgal(true);
                        if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articulo")).opEgal(true)) {
                            wD__hayDatos.opEgal(true);
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("idarticulo").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 2, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("codigoarticulo").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 5, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("articulo").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 8, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("presentacion").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 11, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("presentacionunidades").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 14, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("precio").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 17, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("idtarifaiva").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 20, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("tarifaivanumero").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 23, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("porcentaje").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 26, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("existencia").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 29, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("existenciaproduccion").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 32, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("precioabierto").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 35, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("codigoice").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 38, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("porcentajeice").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 41, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("favorito").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 44, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("nombreimagen").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sLocalDirectory.opPlus(new WDChaineOptionnelle("/")).opPlus(WDAPIChaine.extraitChaine(vWD_sTexto, 47, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") }))));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("incluyeiva").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 50, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("articulo"));
                            vWD_nDatosActualizados.setValeur(vWD_nDatosActualizados.opPlus(1));
                        }
                        else {
                            WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("articulo"));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("idarticulo").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 2, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("codigoarticulo").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 5, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("articulo").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 8, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("presentacion").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 11, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("presentacionunidades").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 14, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("precio").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 17, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("idtarifaiva").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 20, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("tarifaivanumero").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 23, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("porcentaje").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 26, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("existencia").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 29, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("existenciaproduccion").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 32, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("precioabierto").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 35, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("codigoice").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 38, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("porcentajeice").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 41, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("favorito").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 44, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("nombreimagen").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sLocalDirectory.opPlus(new WDChaineOptionnelle("/")).opPlus(WDAPIChaine.extraitChaine(vWD_sTexto, 47, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") }))));
                            WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("incluyeiva").setValeur(WDAPIChaine.extraitChaine(vWD_sTexto, 50, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
                            WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("articulo"));
                            vWD_nDatosInsertados.setValeur(vWD_nDatosInsertados.opPlus(1));
                        }
                        vWD_nInicio.setValeur(vWD_nInicio.opPlus(1));
                        if (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
                            vWD_sTexto.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD__xml.getString(), new WDChaineA("A").getString(), vWD_nInicio.getInt()));
                        } else {
                            vWD_sTexto.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_snorespuesta.getString(), new WDChaineA("A").getString(), vWD_nInicio.getInt()));
                        }
                    }
                    WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLArticulos").opPlus(wD__compania).getString());
                }
            } catch (WDErreurNonFatale e) {
                GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SINCRONZARARTICULOS"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SINCRONZARARTICULOS"), new WDChaineA("Error ").opPlus(WDAPIVM.erreurInfo(19)));
            } catch (WDException e) {
                GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SINCRONZARARTICULOS"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SINCRONZARARTICULOS"), new WDChaineA("Error ").opPlus(WDAPIVM.exceptionInfo(19)));
            }

        } finally {
            finExecProcGlobale();
        }
    }
}
