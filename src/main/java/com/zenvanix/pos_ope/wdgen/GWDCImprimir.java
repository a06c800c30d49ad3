/*
 * Builds one text stream from an XML print description and hands it to the printer set in the
 * qry_estadoimpresora query. fWD_imprimir stops early when the caller's emulator flag is true.
 * Otherwise it loads the XML as the document "XMLTexto" and reads each "A" element by 1-based
 * index until an empty string comes back. Each line's text is appended with alignment and style
 * markers taken from its flag string. It then reads the first query row and calls
 * GWDCPCOL_GlobalProcedures.ImprimirImpresora only when that row holds a non-zero printer number.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

class GWDCImprimir extends WDClasse
{
  /**
   * Both the owning project and the element set resolve to the same GWDPZenvanix_Connect
   * singleton.
   */
  @Override
  public WDProjet getProjet()
  {
    return GWDPZenvanix_Connect.getInstance();
  }

  @Override
  public IWDEnsembleElement getEnsemble()
  {
    return GWDPZenvanix_Connect.getInstance();
  }

  @Override
  protected WDObjet getMembreByName(String sNom)
  {
    return super.getMembreByName(sNom);
  }

  /**
   * The class declares no members or properties, so member and property lookups pass names and
   * indexes to WDClasse unchanged, with an offset of 0.
   */
  @Override
  protected boolean getMembreByIndex(int idMember, WDClasse.Membre membre)
  {
    return super.getMembreByIndex(idMember + 0, membre);
  }

  @Override
  protected WDPropriete getProprieteByName(String sNom)
  {
    return super.getProprieteByName(sNom);
  }

  @Override
  protected WDPropriete getProprieteByIndex(int idMember)
  {
    return super.getProprieteByIndex(idMember + 0);
  }

  /**
   * Registers the class declaration under the name "Imprimir". The declaration is opened and
   * closed with nothing between because the class has no fields.
   */
  public static void init()
  {
    initDeclarationClasse("Imprimir");
    finDeclarationClasse();
  }

  /**
   * Only brackets an empty constructor body with the runtime's start and end calls.
   */
  public GWDCImprimir()
  {
    super();
    initExecConstructeurClasse();
    finExecConstructeurClasse();
  }

  /**
   * traiterParametre converts each argument by its position, 1 to 3. The result boolean is created
   * before any check, so every early return yields false.
   */
  public WDObjet fWD_imprimir(WDObjet p_sXML, WDObjet p_bDebug, WDObjet p_bEmulador)
  {
    initExecMethodeClasse("Imprimir");
    try
    {
      WDObjet vWD_sXML = null;
      WDObjet vWD_bDebug = null;
      WDObjet vWD_bResultado = null;
      WDObjet vWD_nIndice = null;
      WDObjet vWD_sLineaAImprimir = null;
      WDObjet vWD_sLineaFormato = null;
      WDObjet vWD_sFormato = null;
      WDObjet vWD_sImpresion = new WDChaineA();
      WDObjet vWD_bOptimo = null;
      WDObjet vWD_bEmulador = null;
      
      vWD_sXML = WDParametre.traiterParametre(p_sXML,1,false,19);
      vWD_bDebug = WDParametre.traiterParametre(p_bDebug,2,false,1);
      vWD_bEmulador = WDParametre.traiterParametre(p_bEmulador,3,false,1);
      
      vWD_bResultado = new WDBooleen();
      
      //Evitar la impresión si es emulador
      vWD_bResultado.setValeur(false);
      // The emulator check comes before any XML work, so on an emulator the XML is never parsed
      // and false is returned after an info dialog.
      if (vWD_bEmulador.opEgal(true)){
        fr.pcsoft.wdjava.api.WDAPIDialogue.info(new WDChaineA("NO se puede realizar la impresión, ya que esta funcionando sobre un emulador.").getString());
        return vWD_bResultado;
      }
      
      vWD_bOptimo = new WDBooleen();
      vWD_bOptimo.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLTexto").getString(), vWD_sXML));
      // When xmlDocument cannot parse the string, erreurInfo is appended to the dialog text so the
      // parser's message reaches the user, and false is returned.
      if (vWD_bOptimo.opEgal(false)){
        fr.pcsoft.wdjava.api.WDAPIDialogue.info(((WDObjet)new WDChaineA("Error: El archivo XML  para Impresión no se pudo leer:  ")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo()).getString());
        return vWD_bResultado;
      }
      
      vWD_nIndice = new WDEntier4();
      vWD_nIndice.setValeur(1);
      vWD_sLineaAImprimir = new WDChaineA();
      // Elements named "A" are read by index from 1. The loop ends at the first index whose
      // extraction is empty, so a missing element and an empty one both stop the scan.
      vWD_sLineaAImprimir.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), (new WDChaineA("A")).getString(),vWD_nIndice.getInt()));
      while (vWD_sLineaAImprimir.opDiff("")){
        //Obtener texto y formato de la línea
        vWD_sLineaFormato = new WDChaineA();
        // Each line is cut at every ">", " and " and "</". The 2nd piece becomes the text and the
        // 5th the flag string, whose characters 1 to 5 are tested below for "S".
        vWD_sLineaFormato.setValeur(WDAPIChaine.extraitChaine(vWD_sLineaAImprimir,2,new WDSerie(new WDObjet[] { new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
        vWD_sFormato = new WDChaineA();
        vWD_sFormato.setValeur(WDAPIChaine.extraitChaine(vWD_sLineaAImprimir,5,new WDSerie(new WDObjet[] { new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
        //DEPURACION---DEBUG---DEPURACION---DEBUG---DEPURACION---DEBUG---DEPURACION---DEBUG---DEPURACION---DEBUG---DEPURACION---DEBUG
        if (vWD_bDebug.opEgal(true)){
          fr.pcsoft.wdjava.api.WDAPIDialogue.info(((WDObjet)new WDChaineA("sLineaAImprimir: ")).opPlus(vWD_sLineaFormato).opPlus("  + sLineaFormato").opPlus(vWD_sFormato).getString());
        }
        //DEPURACION---DEBUG---DEPURACION---DEBUG---DEPURACION---DEBUG---DEPURACION---DEBUG---DEPURACION---DEBUG---DEPURACION---DEBUG
        //APLICAR FORMATO 
        vWD_bOptimo.setValeur(false);
        // Centre and right alignment apply only when the global vWD_gsImpresora equals 1. Flags
        // are tested in the order centre (2), left (3), right (4), so the first "S" wins, and
        // vWD_bOptimo is reused to record that a marker was added.
        if (GWDPZenvanix_Connect.getInstance().vWD_gsImpresora.opEgal(1)){
          if (WDAPIChaine.milieu(vWD_sFormato,2,1).opEgal("S")){
            //Centrado
            vWD_sLineaFormato.setValeur(vWD_sLineaFormato.opPlus("|C|"));
            vWD_bOptimo.setValeur(true);
          } else if (WDAPIChaine.milieu(vWD_sFormato,3,1).opEgal("S")){
            //Izquierda
            vWD_sLineaFormato.setValeur(vWD_sLineaFormato.opPlus("|L|"));
            vWD_bOptimo.setValeur(true);
          } else if (WDAPIChaine.milieu(vWD_sFormato,4,1).opEgal("S")){
            //Derecha
            vWD_sLineaFormato.setValeur(vWD_sLineaFormato.opPlus("|R|"));
            vWD_bOptimo.setValeur(true);
          }
        }
        // A line that got no marker above defaults to "|L|", as does every line when
        // vWD_gsImpresora is not 1, so each line carries exactly one alignment marker.
        if (vWD_bOptimo.opEgal(false)){
          //Izquierda
          vWD_sLineaFormato.setValeur(vWD_sLineaFormato.opPlus("|L|"));
        }
        //Cuerpo Boleta
        if (WDAPIChaine.milieu(vWD_sFormato,1,1).opEgal("S")){
          vWD_sLineaFormato.setValeur(vWD_sLineaFormato.opPlus("B"));
        } else {
          vWD_sLineaFormato.setValeur(vWD_sLineaFormato.opPlus("N"));
        }
        //Doble Ancho
        if (WDAPIChaine.milieu(vWD_sFormato,5,1).opEgal("S")){
          vWD_sLineaFormato.setValeur(vWD_sLineaFormato.opPlus("S"));
        }
        //APLICAR FORMATO
        vWD_sImpresion.setValeur(vWD_sImpresion.opPlus(vWD_sLineaFormato));
        // The index advances before the next extraction, whose result is what the while condition
        // tests.
        vWD_nIndice.setValeur(vWD_nIndice.opPlus(1));
        vWD_sLineaAImprimir.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(), (new WDChaineA("A")).getString(),vWD_nIndice.getInt()));
      }
      // Releases the "XMLTexto" document once all lines are read, before the printer lookup.
      WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLTexto").getString());
      
      // The query runs with the two values shown as parameters, and only its first row is read.
      // That row supplies the printer number and Bluetooth address used below.
      WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_estadoimpresora"),new WDEntier4(0),new WDObjet[] { WDObjet.NULL,new WDBooleen(true) });
      WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_estadoimpresora"));
      // A printer number of 0 leads to the final "no printer" dialog. Number 1 also needs a
      // non-empty Bluetooth address, and without one the method returns false without printing.
      if (WDAPIHF.getFichierSansCasseNiAccent("qry_estadoimpresora").getRubriqueSansCasseNiAccent("impresoranumeroasignado").opDiff(0)){
        if (WDAPIHF.getFichierSansCasseNiAccent("qry_estadoimpresora").getRubriqueSansCasseNiAccent("impresoranumeroasignado").opEgal(1) & WDAPIHF.getFichierSansCasseNiAccent("qry_estadoimpresora").getRubriqueSansCasseNiAccent("impresoradireccionbluetooth").opEgal("")){
          fr.pcsoft.wdjava.api.WDAPIDialogue.info(new WDChaineA("Se va a imprimir pero NO tiene configurada la MAC BlueTooth.\r\nSugerencia: en el módulo Administrativo en Configuración, asigne la MAC BlueTooth.").getString());
          return vWD_bResultado;
        }
        //DEPURACION---DEBUG---DEPURACION---DEBUG---DEPURACION---DEBUG---DEPURACION---DEBUG---DEPURACION---DEBUG---DEPURACION---DEBUG
        if (vWD_bDebug.opEgal(true)){
          // In debug mode the whole stream and both printer row values are shown before printing.
          fr.pcsoft.wdjava.api.WDAPIDialogue.info(vWD_sImpresion.getString());
          fr.pcsoft.wdjava.api.WDAPIDialogue.info(WDAPIHF.getFichierSansCasseNiAccent("qry_estadoimpresora").getRubriqueSansCasseNiAccent("impresoranumeroasignado").getString());
          fr.pcsoft.wdjava.api.WDAPIDialogue.info(WDAPIHF.getFichierSansCasseNiAccent("qry_estadoimpresora").getRubriqueSansCasseNiAccent("impresoradireccionbluetooth").getString());
        }
        //DEPURACION---DEBUG---DEPURACION---DEBUG---DEPURACION---DEBUG---DEPURACION---DEBUG---DEPURACION---DEBUG---DEPURACION---DEBUG
        GWDCPCOL_GlobalProcedures.ImprimirImpresora(vWD_sImpresion.getString() ,WDAPIHF.getFichierSansCasseNiAccent("qry_estadoimpresora").getRubriqueSansCasseNiAccent("impresoradireccionbluetooth").getString() ,WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_estadoimpresora").getRubriqueSansCasseNiAccent("impresoranumeroasignado")).getString() );
        vWD_bResultado.setValeur(true);
        return vWD_bResultado;
      } else {
        fr.pcsoft.wdjava.api.WDAPIDialogue.info(new WDChaineA("Se va a imprimir pero NO tiene configurada una impresora.\r\nSugerencia: en el módulo Administrativo en Configuración, asigne la impresora.").getString());
      }
      return vWD_bResultado;
    } finally {
      // Runs on every return path, including the early ones, so each initExecMethodeClasse is
      // paired with its exit call.
      finExecMethodeClasse();
    }
  }


  /**
   * Each shorter overload fills its omitted arguments with WDObjet.NULL and delegates to the
   * three-argument version.
   */
  public WDObjet fWD_imprimir()
  {
    return fWD_imprimir(WDObjet.NULL, WDObjet.NULL, WDObjet.NULL);
  }

  public WDObjet fWD_imprimir(WDObjet p_sXML)
  {
    return fWD_imprimir(p_sXML, WDObjet.NULL, WDObjet.NULL);
  }

  public WDObjet fWD_imprimir(WDObjet p_sXML, WDObjet p_bDebug)
  {
    return fWD_imprimir(p_sXML, p_bDebug, WDObjet.NULL);
  }

  @Override
  protected void destructeur()
  {
  }

  @Override
  public int getModeContexteHF()
  {
    return 1;
  }
}
