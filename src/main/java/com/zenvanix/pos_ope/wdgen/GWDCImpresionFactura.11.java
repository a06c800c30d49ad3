package com.zenvanix.pos_ope.wdgen;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCImpresionFactura extends WDClasse {
  public WDObjet mWD_m_nIdcompania = new WDEntier4();
  public WDObjet mWD_m_nIdFactura = new WDEntier4();
  public WDObjet mWD_m_nIdCentroVenta = new WDEntier4();
  public WDObjet mWD_m_nIdPuntoventa = new WDEntier4();
  public WDObjet mWD_m_nCodigoArea = new WDEntier4();
  public WDObjet mWD_m_nImprimirCaracteresNumero = new WDEntier4();
  public WDObjet mWD_nXMLPosition = new WDEntier4();
  public WDObjet mWD_m_sResultado = new WDChaineA();
  public WDObjet mWD_m_sNombreComercialTemporal = new WDChaineA();
  public WDObjet mWD_m_sStringXMLFActura = new WDChaineA();
  public WDObjet mWD_m_sStringXMLFidelizador = new WDChaineA();
  public WDObjet mWD_XMLDoc = new WDChaineA();
  public WDObjet mWD_m_sNombreVendedor = new WDChaineA();
  public WDObjet mWD_m_bRes = new WDBooleen();
  public WDObjet mWD_m_bPasaporte = new WDBooleen();
  public WDObjet mWD_m_nTipoEmision = new WDEntier4();
  public WDObjet mWD_m_nDocumentoImpresion = new WDEntier4();

  public WDObjet fWD_ajustarImpresionDeFactura( WDObjet pWD_idCompania, WDObjet pWD_idFactura, WDObjet pWD_idCentroVenta, WDObjet pWD_idPuntoVenta) {
    initExecMethodeClasse("AjustarImpresionDeFactura");
    try {
      WDVarNonAllouee ref = WDVarNonAllouee.ref;
      WDObjet pWD_idcompania = WDParametre.traiterParametre(pWD_idCompania, 1, false, 8);
      WDObjet pWD_idfactura = WDParametre.traiterParametre(pWD_idFactura, 2, false, 8);
      WDObjet pWD_idcentroventa = WDParametre.traiterParametre(pWD_idCentroVenta, 3, false, 8);
      WDObjet pWD_idpuntoventa = WDParametre.traiterParametre(pWD_idPuntoVenta, 4, false, 8);
      mWD_m_nIdcompania.setValeur(pWD_idcompania);
      mWD_m_nIdFactura.setValeur(pWD_idfactura);
      mWD_m_nIdCentroVenta.setValeur(pWD_idcentroventa);
      mWD_m_nIdPuntoventa.setValeur(pWD_idpuntoventa);
      mWD_XMLDoc.setValeur(new WDChaineA("XMLIF").opPlus((WDObjet) WDAPIDate.heureSys()).opPlus(WDAPINum.numeriqueVersChaine(pWD_idfactura)));
      GWDPZenvanix_Connect.getInstance();
      if (GWDPZenvanix_Connect.vWD_gnCodigoArea.opEgal(593)) {
      WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
      if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"), new WDEntier4(0), new WDObjet[] {mWD_m_nIdcompania, mWD_m_nIdCentroVenta, mWD_m_nIdPuntoventa, new WDEntier4(4), WDObjet.NULL, WDObjet.NULL}).getBoolean() == true) {
        if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")).opEgal(0) == true) {
          fWD_creaConfiguracionPredeterminadaTipoEmision3();
        }
      }
      }
      else {
      WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
      if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"), new WDEntier4(0), new WDObjet[] {mWD_m_nIdcompania, mWD_m_nIdCentroVenta, mWD_m_nIdPuntoventa, new WDEntier4(1), WDObjet.NULL, WDObjet.NULL}).getBoolean() == true) {
        if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")).opEgal(0) == true) {
          fWD_creaConfiguracionPredeterminada();
        }
      }
      }
      if (WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("impresoracaracteresnumero").opEgal(0) == true) {
        mWD_m_nImprimirCaracteresNumero.setValeur(48);
      }
      else {
        mWD_m_nImprimirCaracteresNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("impresoracaracteresnumero"));
      }
      if (fWD_buscaInformacionInicialFactura().opDiff(new WDChaineA(""))) {
        return mWD_m_sResultado;
      }
      mWD_m_bRes.setValeur(WDAPIXmlClassic.xmlDocument(mWD_XMLDoc.getString(), new WDChaineA("")));
      if (mWD_m_bRes.opEgal(false)) {
        mWD_m_sResultado.setValeur(new WDChaineA("1029"));
        return mWD_m_sResultado;
      }
      WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("FacturaImpresion").getString(), new WDChaineA("").getString(), true);
      try {
      for (WDObjet nPosicion = new WDEntier4(1) ; nPosicion.opInfEgal(48) ; nPosicion.opInc()) {
        if (mWD_m_nTipoEmision.opEgal(3)) {
          mWD_m_nDocumentoImpresion.setValeur(4);
        }
        else {
          mWD_m_nDocumentoImpresion.setValeur(1);
        }
        WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
        if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"), new WDEntier4(0), new WDObjet[] {mWD_m_nIdcompania, mWD_m_nIdCentroVenta, mWD_m_nIdPuntoventa, mWD_m_nDocumentoImpresion, WDObjet.NULL, nPosicion }).getBoolean() == true) {
          if (WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")).opEgal(true)) {
            // Each configured position adds its own section to the invoice XML
            WDObjet posicion = WDAPIHF.getFichierSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa").getRubriqueSansCasseNiAccent("posicion");
            if (posicion.opEgal(1)) {
              fWD_agregaRazonSocial();
            }
            else if (posicion.opEgal(2)) {
              fWD_agregaNombreComercial();
              }
            else if (posicion.opEgal(3)) {
              fWD_agregaNitCompania();
              }
            else if (posicion.opEgal(4)) {
              fWD_agregaDireccionCompania();
              }
            else if (posicion.opEgal(5)) {
              fWD_agregaTelefonoCompania();
              }
            else if (posicion.opEgal(6)) {
              GWDPZenvanix_Connect.getInstance();
              if (GWDPZenvanix_Connect.vWD_gnCodigoArea.opEgal(57)) {
              fWD_agregaRegimen();
              }
              }
            else if (posicion.opEgal(7)) {
              fWD_agregaActividadEconomica();
              }
            else if (posicion.opEgal(8)) {
              fWD_agregaNombreCV();
              }
            else if (posicion.opEgal(9)) {
              fWD_agregaDireccionCV();
              }
            else if (posicion.opEgal(10)) {
              fWD_agregaTelefonoCV();
              }
            else if (posicion.opEgal(11)) {
              fWD_agregaCiudadCV();
              }
            else if (posicion.opEgal(12)) {
              fWD_agregaNombreCliente();
              }
            else if (posicion.opEgal(13)) {
              fWD_agregaIdentificacionCliente();
              }
            else if (posicion.opEgal(14)) {
            }
            else if (posicion.opEgal(15)) {
              }
            else if (posicion.opEgal(16)) {
              fWD_agregaFechasFactura();
              }
            else if (posicion.opEgal(17)) {
              fWD_agregaNumeroFactura();
              }
            else if (posicion.opEgal(18)) {
              fWD_agregaFormaDePago();
              }
            else if (posicion.opEgal(20)) {
              fWD_agregaEmpleado();
              }
            else if (posicion.opEgal(21)) {
              if (fWD_agregaArticulosPorColumna().opDiff(new WDChaineA(""))) {
                return mWD_m_sResultado;
              }
              }
            else if (posicion.opEgal(30)) {
              fWD_agregaSubtotalFactura();
              }
            else if (posicion.opEgal(31)) {
              fWD_agregaDescuentoFactura();
              }
            else if (posicion.opEgal(32)) {
              fWD_agregaTotalIVA();
              }
            else if (posicion.opEgal(33)) {
              fWD_agregaTotalICE();
              }
            else if (posicion.opEgal(34)) {
              fWD_agregaPropina();
              }
            else if (posicion.opEgal(35)) {
              fWD_agregaTotalFactura();
              }
            else if (posicion.opEgal(36)) {
              fWD_agregaRetencionFuente();
              }
            else if (posicion.opEgal(37)) {
              fWD_agregaRetencionIVA();
              }
            else if (posicion.opEgal(38)) {
              fWD_agregaRetencionICA();
              }
            else if (posicion.opEgal(39)) {
              fWD_agregaRetencionCREE();
              }
            else if (posicion.opEgal(40)) {
              fWD_agregaTotalaPagar();
              }
            else if (posicion.opEgal(41)) {
            }
            else if (posicion.opEgal(42)) {
              fWD_agregaLeyendas();
              }
            else if (posicion.opEgal(43)) {
            }
            else if (posicion.opEgal(44)) {
              fWD_agregaCopyRight();
              }
            else if (posicion.opEgal(45)) {
              fWD_agregaNotaDeFactura();
              }
            else if (posicion.opEgal(46)) {
              fWD_agregaClaveAcceso();
              }
            else if (posicion.opEgal(47)) {
            }
            else if (posicion.opEgal(48)) {
              fWD_agregaNumeroAutorizacionSRI();
              }
          }
        }
        WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
      }
      fWD_agregaLineaEnBlanco();
      mWD_nXMLPosition.setValeur(WDAPIXmlClassic.xmlSauvePosition(mWD_XMLDoc.getString()));
      WDAPIXmlClassic.xmlRetourPosition(mWD_XMLDoc.getString(), mWD_nXMLPosition.getInt());
      mWD_m_sStringXMLFActura.setValeur(WDAPIXml.xmlConstruitChaine(mWD_XMLDoc));
      WDAPIXmlClassic.xmlTermine(mWD_XMLDoc.getString());
      WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("facturacliente"));
      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("facturacliente"), WDAPIHF.getRubriqueSansCasseNiAccent("iddocumento"), pWD_idfactura);
      WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("datosimpresionfacturaxml").setValeur(mWD_m_sStringXMLFActura);
      WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("impresa").setValeur(1);
      WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("facturacliente"));
      WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
      }
      catch (WDException e) {
      mWD_m_sResultado.setValeur(999);
      new WDInstance(new GWDCAdministraLog()).checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("ImpresionFactura"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("AjustarImpresionDeFactura"), new WDChaineA("Llego resultado que no aplica para esta operación : ").opPlus(mWD_m_sResultado).opPlus("   ").opPlus(WDAPIVM.exceptionInfo(19)));
      return mWD_m_sResultado;
      }
      finally
      {WDException.reset();}
      mWD_m_sResultado.setValeur(new WDChaineA("31"));
      return mWD_m_sResultado;
    }
    finally
    {finExecMethodeClasse();}
  }

  public WDObjet fWD_ajustarImpresionFidelizacion( WDObjet pWD_idCompania, WDObjet pWD_Mensaje, WDObjet pWD_idCentroVenta, WDObjet pWD_idPuntoVenta, WDObjet pWD_SoloTotal, WDObjet pWD_EsPasaporte) {
    initExecMethodeClasse("AjustarImpresionFidelizacion");
    try {
      WDObjet pWD_idcompania = WDParametre.traiterParametre(pWD_idCompania, 1, false, 8);
      WDObjet pWD_mensaje = WDParametre.traiterParametre(pWD_Mensaje, 2, false, 19);
      WDObjet pWD_idcentroventa = WDParametre.traiterParametre(pWD_idCentroVenta, 3, false, 8);
      WDObjet pWD_idpuntoventa = WDParametre.traiterParametre(pWD_idPuntoVenta, 4, false, 8);
      WDObjet pWD_soloTotal = WDParametre.traiterParametre(pWD_SoloTotal, 5, false, 1);
      WDObjet pWD_esPasaporte = WDParametre.traiterParametre(pWD_EsPasaporte, 6, false, 1);
      mWD_m_nIdcompania.setValeur(pWD_idcompania);
      mWD_m_nIdCentroVenta.setValeur(pWD_idcentroventa);
      mWD_m_nIdPuntoventa.setValeur(pWD_idpuntoventa);
      mWD_m_bPasaporte.setValeur(pWD_esPasaporte);
      GWDPZenvanix_Connect.getInstance();
      mWD_m_sNombreVendedor.setValeur(GWDPZenvanix_Connect.vWD_gsEmpleadoNombre);
      mWD_XMLDoc.setValeur(new WDChaineA("XMLFC").opPlus((WDObjet) WDAPIDate.dateHeureSys()));
      if (WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("impresoracaracteresnumero").opEgal(0) == true) {
        mWD_m_nImprimirCaracteresNumero.setValeur(48);
      }
      else {
        mWD_m_nImprimirCaracteresNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("impresoracaracteresnumero"));
      }
      mWD_m_sNombreComercialTemporal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("nombrecomercialtemporal"));
      GWDPZenvanix_Connect.getInstance();
      mWD_m_nCodigoArea.setValeur(GWDPZenvanix_Connect.vWD_gnCodigoArea);
      mWD_m_bRes.setValeur(WDAPIXmlClassic.xmlDocument(mWD_XMLDoc.getString(), new WDChaineA("")));
      if (mWD_m_bRes.opEgal(false)) {
        mWD_m_sResultado.setValeur(new WDChaineA("1029"));
        return mWD_m_sResultado;
      }
      WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("FidelizadorImpresion").getString(), new WDChaineA("").getString(), true);
      fWD_agregaRazonSocial();
      fWD_agregaNombreComercial();
      fWD_agregaNitCompania();
      fWD_agregaDireccionCompania();
      fWD_agregaTelefonoCompania();
      fWD_agregaTituloFidelizacion(new WDBooleen(false));
      fWD_agregaNombreCliente(new WDBooleen(false));
      fWD_agregaIdentificacionCliente();
      fWD_agregaNumeroFactura(new WDBooleen(false));
      fWD_agregaEmpleado();
      if (pWD_soloTotal.getBoolean() == false) {
        fWD_agregaSeparador();
        fWD_agregaDetalleFidelizacion(new WDBooleen(false));
      }
      else {
        fWD_agregaTotalaPagar();
      }
      fWD_agregaMensajeFidelizacion(pWD_mensaje);
      fWD_agregaLineaEnBlanco();
      fWD_agregaCopyRight();
      fWD_agregaLineaEnBlanco();
      mWD_nXMLPosition.setValeur(WDAPIXmlClassic.xmlSauvePosition(mWD_XMLDoc.getString()));
      WDAPIXmlClassic.xmlRetourPosition(mWD_XMLDoc.getString(), mWD_nXMLPosition.getInt());
      mWD_m_sStringXMLFidelizador.setValeur(WDAPIXml.xmlConstruitChaine(mWD_XMLDoc));
      WDAPIXmlClassic.xmlTermine(mWD_XMLDoc.getString());
      mWD_m_sResultado.setValeur(new WDChaineA("31"));
      return mWD_m_sResultado;
    }
    finally
    {finExecMethodeClasse();}
  }

}
