package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCImpresionFactura extends WDClasse {

    public void fWD_agregaNombreComercial() {
        initExecMethodeClasse("AgregaNombreComercial");
        try {
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
            mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sNombreComercialTemporal, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
            WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
        } finally {
            finExecMethodeClasse();
        }
    }

    public void fWD_agregaNitCompania() {
        initExecMethodeClasse("AgregaNitCompania");
        try {
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
            // Area 809 prints the company id prefixed with "RNC "
            if (mWD_m_nCodigoArea.opEgal(809)) {
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), GWDCPCOL_GlobalProcedures.fWD_centrarTexto(((WDObjet) new WDChaineA("RNC ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("nitcompania")), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
            } else {
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), GWDCPCOL_GlobalProcedures.fWD_centrarTexto(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("nitcompania"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
            }
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
            WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
        } finally {
            finExecMethodeClasse();
        }
    }

    public void fWD_agregaDireccionCompania(WDObjet param_mWD_p_bTicket) {
        initExecMethodeClasse("AgregaDireccionCompania");
        try {
            WDObjet mWD_p_bTicket = WDParametre.traiterParametre(param_mWD_p_bTicket, 1, false, 1);
            boolean bEsArea57 = mWD_m_nCodigoArea.opEgal(57);
            // Ticket header (copy or sale) only for area 57
            if (mWD_p_bTicket.opEgal(true) & bEsArea57) {
                if (mWD_m_bCopia.getBoolean()) {
                    mWD_m_sTextoTemporal.setValeur(WDChaineMultilangue.getString("Tiquete Copia", "Ticket Copy"));
                } else {
                    mWD_m_sTextoTemporal.setValeur(WDChaineMultilangue.getString("Tiquete Venta", "Ticket Sale"));
                }
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sTextoTemporal, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("SNNN").getString());
                WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
            }
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), GWDCPCOL_GlobalProcedures.fWD_centrarTexto(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("direccion"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
            WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
        } finally {
            finExecMethodeClasse();
        }
    }

    public void fWD_agregaDireccionCompania() {
        fWD_agregaDireccionCompania(new WDBooleen(true));
    }

    public void fWD_agregaTelefonoCompania() {
        initExecMethodeClasse("AgregaTelefonoCompania");
        try {
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), GWDCPCOL_GlobalProcedures.fWD_centrarTexto(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("telefono"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
            WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
        } finally {
            finExecMethodeClasse();
        }
    }

    public void fWD_agregaRazonSocial() {
        initExecMethodeClasse("AgregaRazonSocial");
        try {
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
            mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("compania"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("SNNN").getString());
            WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
        } finally {
            finExecMethodeClasse();
        }
    }

    public void fWD_agregaRegimen() {
        initExecMethodeClasse("AgregaRegimen");
        try {
            // Areas 809 and 593 print no regime line
            if (mWD_m_nCodigoArea.opDiff(809) & mWD_m_nCodigoArea.opDiff(593)) {
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sRegimen, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
                WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
            }
        } finally {
            finExecMethodeClasse();
        }
    }

    public void fWD_agregaSeparador() {
        initExecMethodeClasse("AgregaSeparador");
        try {
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
            mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA(""), new WDChaineA(""), mWD_m_nImprimirCaracteresNumero, new WDChaineA("-")));
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
            WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
        } finally {
            finExecMethodeClasse();
        }
    }

    public void fWD_agregaNombreCliente(WDObjet param_mWD_p_bPie) {
        initExecMethodeClasse("AgregaNombreCliente");
        try {
            WDObjet mWD_p_bPie = WDParametre.traiterParametre(param_mWD_p_bPie, 1, false, 1);
            boolean bAreaConAmbiente = mWD_m_nCodigoArea.opEgal(593) | mWD_m_nCodigoArea.opEgal(506);
            // Areas 593 and 506 print the environment (production or test) line
            if (mWD_p_bPie.opEgal(true) & bAreaConAmbiente) {
                if (mWD_m_nCodigoArea.opEgal(593)) {
                    GWDPZenvanix_Connect.getInstance();
                    if (GWDPZenvanix_Connect.vWD_gsTipoAmbiente.opEgal(1)) {
                        WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
                        mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("Detalle de compra sin validez"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
                        WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
                        WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
                        WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
                        WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
                        mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("tributaria"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
                        WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
                        WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
                        WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
                    }
                    WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
                    GWDPZenvanix_Connect.getInstance();
                    if (GWDPZenvanix_Connect.vWD_gsTipoAmbiente.opEgal("2")) {
                        mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("AMBIENTE:PRODUCCION"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
                    } else {
                        mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("AMBIENTE:PRUEBAS"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
                    }
                } else if (mWD_m_nCodigoArea.opEgal(506)) {
                    WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
                    GWDPZenvanix_Connect.getInstance();
                    if (GWDPZenvanix_Connect.vWD_gsTipoAmbiente.opEgal("1")) {
                        mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("AMBIENTE:PRODUCCION"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
                    } else {
                        mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("AMBIENTE:PRUEBAS"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
                    }
                }
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
                WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
            }
            // Long client names go on their own line below a centered label
            if (WDAPIChaine.taille(mWD_m_sCliente).opSupEgal(mWD_m_nImprimirCaracteresNumero.opMoins(9))) {
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
                mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA(WDChaineMultilangue.getString("Cliente:", "Client:")), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
                WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
                mWD_m_sTextoTemporal.setValeur(mWD_m_sCliente);
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
                WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
            } else {
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
                mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA(WDChaineMultilangue.getString("Cliente: ", "Client: ")), mWD_m_sCliente, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
                WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
            }
        } finally {
            finExecMethodeClasse();
        }
    }

    public void fWD_agregaNombreCliente() {
        fWD_agregaNombreCliente(new WDBooleen(true));
    }

    public WDObjet mWD_m_nCodigoArea = new WDEntier4();
    public WDObjet mWD_m_nImprimirCaracteresNumero = new WDEntier4();
    public WDObjet mWD_m_sNombreComercialTemporal = new WDChaineA();
    public WDObjet mWD_m_sRegimen = new WDChaineA();
    public WDObjet mWD_m_sTextoTemporal = new WDChaineA();
    public WDObjet mWD_XMLDoc = new WDChaineA();
    public WDObjet mWD_m_sCliente = new WDChaineA();
    public WDObjet mWD_m_bCopia = new WDBooleen();
    public WDObjet mWD_m_sCaracterCompletar = new WDChaineA(" ");
}
