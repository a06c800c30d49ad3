/*
 * Carries one VAT line of an invoice: the invoice id, the VAT rate id, a percentage, the VAT base
 * and a total. The constructor converts its five arguments with WDParametre.traiterParametre and
 * copies them into the public fields, bracketed by the WDClasse constructor calls. Name and index
 * lookups expose the same five fields to the runtime, and anything unmatched is delegated to the
 * parent class.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCTMP_FacturaIVA extends WDClasse {
    /**
     * Argument order fixes the meaning: invoice id, rate id, percentage, base, total. The two ids
     * are converted with one type code, and the three amounts with another.
     */
    public GWDCTMP_FacturaIVA(WDObjet pIdFactura, WDObjet pIdTarifaIVA, WDObjet pPorcentaje, WDObjet pBaseIVA, WDObjet pTotal) {
        initExecConstructeurClasse();
        try {
            WDObjet wdobjet_vIdFactura = WDParametre.traiterParametre(pIdFactura, 1, false, 8);
            WDObjet wdobjet_vIdTarifaIVA = WDParametre.traiterParametre(pIdTarifaIVA, 2, false, 8);
            WDObjet wdobjet_vPorcentaje = WDParametre.traiterParametre(pPorcentaje, 3, false, 12);
            WDObjet wdobjet_vBaseIVA = WDParametre.traiterParametre(pBaseIVA, 4, false, 12);
            WDObjet wdobjet_vTotal = WDParametre.traiterParametre(pTotal, 5, false, 12);
            // The stored values come from the converted parameters, not from the raw arguments
            // passed in.
            mWD_IdFactura.setValeur(wdobjet_vIdFactura);
            mWD_IdTarifaIVA.setValeur(wdobjet_vIdTarifaIVA);
            mWD_Porcentaje.setValeur(wdobjet_vPorcentaje);
            mWD_BaseIVA.setValeur(wdobjet_vBaseIVA);
            mWD_Total.setValeur(wdobjet_vTotal);
        } finally {
            // This runs in finally, so the runtime's constructor bracket is closed even if a
            // conversion throws.
            finExecConstructeurClasse();
        }
    }

    /**
     * Both identifiers are 4-byte integers. They sit at indexes 0 and 1 and are named idfactura
     * and idtarifaiva.
     */
    public WDObjet mWD_IdFactura = new WDEntier4();

    public WDObjet mWD_IdTarifaIVA = new WDEntier4();

    /**
     * Percentage, base and total are reals, at indexes 2, 3 and 4.
     */
    public WDObjet mWD_Porcentaje = new WDReel();

    public WDObjet mWD_BaseIVA = new WDReel();

    public WDObjet mWD_Total = new WDReel();

    public static void init() {
        initDeclarationClasse("TMP_FacturaIVA");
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
        // The lookup is case sensitive against lowercase literals. The total field is reached as
        // "total" here, not as "totaliva".
        return (strNomMembre.equals("idfactura")) ? mWD_IdFactura : ((strNomMembre.equals("idtarifaiva")) ? mWD_IdTarifaIVA : ((strNomMembre.equals("porcentaje")) ? mWD_Porcentaje : ((strNomMembre.equals("baseiva")) ? mWD_BaseIVA : ((strNomMembre.equals("total")) ? mWD_Total : super.getMembreByName(strNomMembre)))));
    }

    @Override
    protected boolean getMembreByIndex(int nIndice, Membre membre) {
        // The switch order defines the member order the runtime sees. Reordering the cases changes
        // which field an index returns.
        switch (nIndice) {
            case 0:
                membre.m_refMembre = mWD_IdFactura;
                membre.m_strNomMembre = "mWD_IdFactura";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "IdFactura";
                membre.m_bSerialisable = true;
                // A null serialisation name and a null mapping apply to every case.
                membre.m_strNomSerialisation = null;
                membre.m_strMapping = null;
                return true;
            case 1:
                membre.m_refMembre = mWD_IdTarifaIVA;
                membre.m_strNomMembre = "mWD_IdTarifaIVA";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "IdTarifaIVA";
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
                membre.m_refMembre = mWD_BaseIVA;
                membre.m_strNomMembre = "mWD_BaseIVA";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "BaseIVA";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
                membre.m_strMapping = null;
                return true;
            case 4:
                membre.m_refMembre = mWD_Total;
                membre.m_strNomMembre = "mWD_Total";
                membre.m_bStatique = false;
                membre.m_strNomMembreWL = "Total";
                membre.m_bSerialisable = true;
                membre.m_strNomSerialisation = null;
                membre.m_strMapping = null;
                return true;
        }
        // Positions from 5 upward are renumbered from 0 for the parent. Position 5 becomes the
        // parent's first member.
        return super.getMembreByIndex(nIndice - 5, membre);
    }

    @Override
    protected WDPropriete getProprieteByName(String strNomPropriete) {
        return super.getProprieteByName(strNomPropriete);
    }

    @Override
    protected WDPropriete getProprieteByIndex(int nIndice) {
        // With no properties declared here, the index is forwarded as is.
        nIndice -= 0;
        return super.getProprieteByIndex(nIndice);
    }

    @Override
    public int getModeContexteHF() {
        return 1;
    }
}
