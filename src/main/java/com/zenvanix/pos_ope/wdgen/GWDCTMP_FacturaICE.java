/*
 * Holds one ICE tax line of an invoice: the invoice id, a code, a percentage, a base amount and a
 * total. The constructor runs each of its five arguments through WDParametre.traiterParametre,
 * inside initExecConstructeurClasse and finExecConstructeurClasse, and stores the results in the
 * public fields. The runtime then reaches those fields by lowercase name through getMembreByName,
 * or by position 0 to 4 through getMembreByIndex. Any other name or position is passed on to
 * WDClasse.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCTMP_FacturaICE extends WDClasse {
    /**
     * The arguments match the fields by position: invoice id, code, percentage, ICE base, ICE
     * total. Each is converted as parameter 1 to 5 before being stored.
     */
    public GWDCTMP_FacturaICE(WDObjet pIdFactura, WDObjet pCodigo, WDObjet pPorcentaje, WDObjet pBaseICE, WDObjet pTotalICE) {
        initExecConstructeurClasse();
        try {
            WDObjet wdobjet_vIdFactura = WDParametre.traiterParametre(pIdFactura, 1, false, 8);
            WDObjet wdobjet_vCodigo = WDParametre.traiterParametre(pCodigo, 2, false, 19);
            WDObjet wdobjet_vPorcentaje = WDParametre.traiterParametre(pPorcentaje, 3, false, 12);
            WDObjet wdobjet_vBaseICE = WDParametre.traiterParametre(pBaseICE, 4, false, 12);
            WDObjet wdobjet_vTotalICE = WDParametre.traiterParametre(pTotalICE, 5, false, 12);
            // The fields can receive values here even though they are declared below the
            // constructor. Java runs field initializers before the constructor body.
            mWD_IdFactura.setValeur(wdobjet_vIdFactura);
            mWD_Codigo.setValeur(wdobjet_vCodigo);
            mWD_Porcentaje.setValeur(wdobjet_vPorcentaje);
            mWD_BaseICE.setValeur(wdobjet_vBaseICE);
            mWD_TotalICE.setValeur(wdobjet_vTotalICE);
        } finally {
            // The finally block ensures the constructor bracket is closed even when a parameter
            // conversion throws.
            finExecConstructeurClasse();
        }
    }

    /**
     * Invoice identifier, kept as a 4-byte integer. It is index 0 and name idfactura in the
     * lookups below.
     */
    public WDObjet mWD_IdFactura = new WDEntier4();

    /**
     * ICE code, kept as a string. It is index 1 and name codigo.
     */
    public WDObjet mWD_Codigo = new WDChaineA();

    /**
     * The percentage and the two amounts that follow are reals, at indexes 2 to 4.
     */
    public WDObjet mWD_Porcentaje = new WDReel();

    public WDObjet mWD_BaseICE = new WDReel();

    public WDObjet mWD_TotalICE = new WDReel();

    public static void init() {
        initDeclarationClasse("TMP_FacturaICE");
        finDeclarationClasse();
    }

    @Override
    protected void destructeur() {
    }

    @Override
    public WDProjet getProjet() {
        return GWDPZenvanix_Connect.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble() {
        return GWDPZenvanix_Connect.getInstance();
    }

    @Override
    protected WDObjet getMembreByName(String strNomMembre) {
        // The comparison uses equals, so only the exact lowercase spellings match here. A name
        // such as "IdFactura" falls through to the superclass.
        return (strNomMembre.equals("idfactura")) ? mWD_IdFactura : ((strNomMembre.equals("codigo")) ? mWD_Codigo : ((strNomMembre.equals("porcentaje")) ? mWD_Porcentaje : ((strNomMembre.equals("baseice")) ? mWD_BaseICE : ((strNomMembre.equals("totalice")) ? mWD_TotalICE : super.getMembreByName(strNomMembre)))));
    }

    @Override
    protected boolean getMembreByIndex(int nIndice, Membre membre) {
        // Each case describes one field: its reference, its Java name and its display name. All
        // five are instance members, marked serialisable, with no serialisation name and no
        // mapping.
        switch (nIndice) {
            case 0:
                membre.m_refMembre = mWD_IdFactura;
                membre.m_strNomMembre = "mWD_IdFactura";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "IdFactura";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
                membre.m_strMapping = null;
                return true;
            case 1:
                membre.m_refMembre = mWD_Codigo;
                membre.m_strNomMembre = "mWD_Codigo";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "Codigo";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
                membre.m_strMapping = null;
                return true;
            case 2:
                membre.m_refMembre = mWD_Porcentaje;
                membre.m_strNomMembre = "mWD_Porcentaje";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "Porcentaje";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
                membre.m_strMapping = null;
                return true;
            case 3:
                membre.m_refMembre = mWD_BaseICE;
                membre.m_strNomMembre = "mWD_BaseICE";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "BaseICE";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
                membre.m_strMapping = null;
                return true;
            case 4:
                membre.m_refMembre = mWD_TotalICE;
                membre.m_strNomMembre = "mWD_TotalICE";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "TotalICE";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
                membre.m_strMapping = null;
                return true;
        }
        // Indexes past this class's five members are shifted down by 5, so the parent numbers its
        // own members from 0. For example, index 6 becomes parent index 1.
        return super.getMembreByIndex(nIndice - 5, membre);
    }

    @Override
    protected WDPropriete getProprieteByName(String strNomPropriete) {
        return super.getProprieteByName(strNomPropriete);
    }

    @Override
    protected WDPropriete getProprieteByIndex(int nIndice) {
        // The class has no properties of its own, so property indexes reach WDClasse unshifted.
        nIndice -= 0;
        return super.getProprieteByIndex(nIndice);
    }

    @Override
    public int getModeContexteHF() {
        return 1;
    }
}
