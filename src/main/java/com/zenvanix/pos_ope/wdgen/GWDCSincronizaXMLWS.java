/*
 * Reads XML text holding expense-type records and adds each record as a row of the tipogasto data
 * file. fWD_xMLTipoGasto opens the input as an XML document, then walks the entries A, B and C at
 * a shared record index starting at 1. For each record it writes B and C into the file's
 * idtipogasto and gastotipo items, and it closes the document when no A entry is left. The other
 * overrides bind the class to the project instance and pass member and property lookups straight
 * to WDClasse.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCSincronizaXMLWS extends WDClasse {
    public GWDCSincronizaXMLWS() {
        initExecConstructeurClasse();
        finExecConstructeurClasse();
    }

    public static void init() {
        initDeclarationClasse("SincronizaXMLWS");
        finDeclarationClasse();
    }

    /**
     * xmlEntrada is the XML text. The method returns nothing and reports only failed inserts,
     * through a toast. If the document cannot be opened, it returns silently without adding any
     * row.
     */
    public void fWD_xMLTipoGasto(WDObjet xmlEntrada) {
        initExecMethodeClasse("XMLTipoGasto");
        try {
            WDObjet wdobjet_vXML = new WDChaineA();
            WDObjet wdobjet_vRegistro = new WDChaineA();
            WDObjet wdobjet_VarNumeroRegistro = new WDEntier4();
            // The parameter is passed to WDParametre.traiterParametre as parameter 1, and the
            // converted value is what every extraction below reads.
            WDObjet wdobjet_vRef = WDParametre.traiterParametre(xmlEntrada, 1, false, 19);
            // The name built here joins the prefix XML to the current system time. It is used only
            // to open the document and to close it at the end. The extractions read the input
            // string itself.
            wdobjet_vXML.setValeur(((WDObjet) new WDChaineA("XML")).opPlus(WDAPIDate.heureSys()));
            // Records are numbered from 1. With three A entries, the loop handles indexes 1, 2 and
            // 3, and stops when index 4 yields an empty string.
            wdobjet_VarNumeroRegistro.setValeur(1);
            if (!WDAPIXmlClassic.xmlDocument(wdobjet_vXML.getString(), wdobjet_vRef).getBoolean())
                return;
            // This priming read sets the first loop test. If the input has no A entry, nothing is
            // inserted.
            wdobjet_vRegistro.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wdobjet_vRef.getString(), new WDChaineA("A").getString(), wdobjet_VarNumeroRegistro.getInt()));
            // Each record in the XML is added to the tipogasto file until no more "A" entries are found
            while (wdobjet_vRegistro.opDiff("")) {
                // B and C are read at the same index as the A entry that let the loop run. The
                // three entries of one record must therefore share a position.
                WDAPIHF.getFichierSansCasseNiAccent("tipogasto").getRubriqueSansCasseNiAccent("idtipogasto").setValeur(WDAPIXmlClassic.xmlExtraitChaine(wdobjet_vRef.getString(), new WDChaineA("B").getString(), wdobjet_VarNumeroRegistro.getInt()));
                WDAPIHF.getFichierSansCasseNiAccent("tipogasto").getRubriqueSansCasseNiAccent("gastotipo").setValeur(WDAPIXmlClassic.xmlExtraitChaine(wdobjet_vRef.getString(), new WDChaineA("C").getString(), wdobjet_VarNumeroRegistro.getInt()));
                // A failed hAjoute shows the error text for that record but does not leave the
                // loop, so later records are still tried.
                if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tipogasto")).getBoolean())
                    WDAPIToast.toastAffiche(((WDObjet) new WDChaineA("Error al Guardar: ")).opPlus(WDAPIVM.erreurInfo()).getString(), 1, 2, 1);
                // The index advances before the next A read. Without this step the loop would keep
                // re-reading record 1 and never end.
                wdobjet_VarNumeroRegistro.setValeur(wdobjet_VarNumeroRegistro.opPlus(1));
                wdobjet_vRegistro.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wdobjet_vRef.getString(), new WDChaineA("A").getString(), wdobjet_VarNumeroRegistro.getInt()));
            }
            // Closes the document opened by name in the xmlDocument call. It runs only after the
            // loop ends normally.
            WDAPIXmlClassic.xmlTermine(wdobjet_vXML.getString());
        } finally {
            finExecMethodeClasse();
        }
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
        return super.getMembreByName(strNomMembre);
    }

    @Override
    protected boolean getMembreByIndex(int nIndice, Membre membre) {
        // Subtracting zero leaves the index unchanged, because this class declares no member
        // fields of its own ahead of the parent's.
        nIndice -= 0;
        return super.getMembreByIndex(nIndice, membre);
    }

    @Override
    protected WDPropriete getProprieteByName(String strNomPropriete) {
        return super.getProprieteByName(strNomPropriete);
    }

    @Override
    protected WDPropriete getProprieteByIndex(int nIndice) {
        // The class declares no properties, so the index passes to WDClasse unchanged.
        nIndice -= 0;
        return super.getProprieteByIndex(nIndice);
    }

    @Override
    public int getModeContexteHF() {
        return 1;
    }
}
