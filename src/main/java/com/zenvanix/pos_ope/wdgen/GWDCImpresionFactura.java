package com.zenvanix.pos_ope.wdgen;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

@SuppressWarnings({"CanBeFinal", "ProtectedMemberInFinalClass", "WeakerAccess", "UnnecessaryLocalVariable"})
class GWDCImpresionFactura extends WDClasse
{
	public GWDCImpresionFactura() {
		super();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	@Override
	public WDProjet getProjet() {
		return GWDPZenvanix_Connect.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPZenvanix_Connect.getInstance();
	}

	public WDObjet mWD_m_nIdcompania = new WDEntier4();
	public WDObjet mWD_m_nIdFactura = new WDEntier4();
	public WDObjet mWD_m_nIdCentroVenta = new WDEntier4();
	public WDObjet mWD_m_nIdPuntoventa = new WDEntier4();
	public WDObjet mWD_m_nCodigoArea = new WDEntier4();
	public WDObjet mWD_m_nNumCaracteresFilaTotal = new WDEntier4();
	public WDObjet mWD_m_nImprimirCaracteresNumero = new WDEntier4();
	public WDObjet mWD_m_nFacturaDetalleCantidadTotal = new WDEntier4();
	public WDObjet mWD_nXMLPosition = new WDEntier4();
	public WDObjet mWD_m_nFechaProximaRevisionSUIC = new WDEntier4();
	public WDObjet mWD_m_sResultado = new WDChaineA();
	public WDObjet mWD_m_sNombreComercialTemporal = new WDChaineA();
	public WDObjet mWD_m_sRegimen = new WDChaineA();
	public WDObjet mWD_m_sFormadePagoFactura = new WDChaineA();
	public WDObjet mWD_m_sPlaca = new WDChaineA();
	public WDObjet mWD_m_sFechaEmisionEnString = new WDChaineA();
	public WDObjet mWD_m_sHoraEmisionEnString = new WDChaineA();
	public WDObjet mWD_m_sFechaVencimientoEnString = new WDChaineA();
	public WDObjet mWD_m_sNumeroFacturaEnString = new WDChaineA();
	public WDObjet mWD_m_sIdentificacion = new WDChaineA();
	public WDObjet mWD_m_sFacturaSubtotalEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaDescuentoEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaTotalIVASEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaTotalICEEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaTotalPropinaEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaValorTotalFacturaEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaTotalAPagarEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaValorRetencion1EnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaValorRetencion2EnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaValorRetencion3EnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaValorRetencion4EnString = new WDChaineA();
	public WDObjet mWD_m_sLeyenda1 = new WDChaineA();
	public WDObjet mWD_m_sLeyenda2 = new WDChaineA();
	public WDObjet mWD_m_sLeyenda3 = new WDChaineA();
	public WDObjet mWD_m_sTextoTemporal = new WDChaineA();
	public WDObjet mWD_m_sCodigoCentroVenta = new WDChaineA();
	public WDObjet mWD_m_sCodigoPuntoVenta = new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleCantidadEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleValorUnitarioEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleSubtotalEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleVAlorIVAEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleVAlorICEEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleTotalEnString = new WDChaineA();
	public WDObjet mWD_m_sStringXMLFActura = new WDChaineA();
	public WDObjet mWD_m_sStringXMLFidelizador = new WDChaineA();
	public WDObjet mWD_m_sFilaTituloArticulos = new WDChaineA();
	public WDObjet mWD_m_sFilaArticulo = new WDChaineA();
	public WDObjet mWD_m_sNombreCV = new WDChaineA();
	public WDObjet mWD_m_sDireccionCV = new WDChaineA();
	public WDObjet mWD_m_sTelefonoCV = new WDChaineA();
	public WDObjet mWD_m_sCiudadCV = new WDChaineA();
	public WDObjet mWD_m_sActividadEconomica = new WDChaineA();
	public WDObjet mWD_m_sLoginUsuarioSRI = new WDChaineA();
	public WDObjet mWD_m_sPasswordUsuarioSRI = new WDChaineA();
	public WDObjet mWD_m_sMensajeCompania = new WDChaineA();
	public WDObjet mWD_m_sNumeroAutorizacionSRI = new WDChaineA();
	public WDObjet mWD_XMLDoc = new WDChaineA();
	public WDObjet mWD_m_sNumeroTurno = new WDChaineA();
	public WDObjet mWD_m_sCliente = new WDChaineA();
	public WDObjet mWD_m_sNombreVendedor = new WDChaineA();
	public WDObjet mWD_m_bRes = new WDBooleen();
	public WDObjet mWD_m_bCopia = new WDBooleen();
	public WDObjet mWD_m_bCambioFormaPago = new WDBooleen();
	public WDObjet mWD_m_bPasaporte = new WDBooleen();
	public WDObjet mWD_m_nTipoEmision = new WDEntier4();
	public WDObjet mWD_m_nDocumentoImpresion = new WDEntier4();
	public WDObjet mWD_m_nIdActaEntrega = new WDEntier4();
	public WDObjet mWD_m_dFechaSinTiempo = new WDDate();
	public WDObjet mWD_m_tHoraFactura = new WDHeure();
	public WDObjet mWD_m_sCaracterCompletar = new WDChaineA(" ");
	public WDObjet mWD_m_rPuntosAcumulados = new WDReel();
	public WDObjet mWD_m_rPuntosVenta = new WDReel();
	public WDObjet mWD_arrSTDetalleBoleta = new WDTableauSimple(1, new int[]{0}, 0, new IWDAllocateur() {
		
		@Override
		public WDObjet creerInstance() {
			return new GWDCSTDetalleBoleta();
		}
		
		@Override
		public Class getClasseWD() {
			return GWDCSTDetalleBoleta.class;
		}
		
		@Override
		public int getTypeWL() {
			return 36;
		}
		
		@Override
		public boolean isDynamique() {
			return false;
		}
	});
	
	@Override
	protected WDObjet getMembreByName(
		String sNomMembre) {
		if (sNomMembre.equals("m_nidcompania")) {
			return mWD_m_nIdcompania;
		}
		if (sNomMembre.equals("m_nidfactura")) {
			return mWD_m_nIdFactura;
		}
		if (sNomMembre.equals("m_nidcentroventa")) {
			return mWD_m_nIdCentroVenta;
		}
		if (sNomMembre.equals("m_nidpuntoventa")) {
			return mWD_m_nIdPuntoventa;
		}
		if (sNomMembre.equals("m_ncodigoarea")) {
			return mWD_m_nCodigoArea;
		}
		if (sNomMembre.equals("m_nnumcaracteresfilatotal")) {
			return mWD_m_nNumCaracteresFilaTotal;
		}
		if (sNomMembre.equals("m_nimprimircaracteresnumero")) {
			return mWD_m_nImprimirCaracteresNumero;
		}
		if (sNomMembre.equals("m_nfacturadetallecantidadtotal")) {
			return mWD_m_nFacturaDetalleCantidadTotal;
		}
		if (sNomMembre.equals("nxmlposition")) {
			return mWD_nXMLPosition;
		}
		if (sNomMembre.equals("m_nfechaproximarevisionsuic")) {
			return mWD_m_nFechaProximaRevisionSUIC;
		}
		if (sNomMembre.equals("m_sresultado")) {
			return mWD_m_sResultado;
		}
		if (sNomMembre.equals("m_snombrecomercialtemporal")) {
			return mWD_m_sNombreComercialTemporal;
		}
		if (sNomMembre.equals("m_sregimen")) {
			return mWD_m_sRegimen;
		}
		if (sNomMembre.equals("m_sformadepagofactura")) {
			return mWD_m_sFormadePagoFactura;
		}
		if (sNomMembre.equals("m_splaca")) {
			return mWD_m_sPlaca;
		}
		if (sNomMembre.equals("m_sfechaemisionenstring")) {
			return mWD_m_sFechaEmisionEnString;
		}
		if (sNomMembre.equals("m_shoraemisionenstring")) {
			return mWD_m_sHoraEmisionEnString;
		}
		if (sNomMembre.equals("m_sfechavencimientoenstring")) {
			return mWD_m_sFechaVencimientoEnString;
		}
		if (sNomMembre.equals("m_snumerofacturaenstring")) {
			return mWD_m_sNumeroFacturaEnString;
		}
		if (sNomMembre.equals("m_sidentificacion")) {
			return mWD_m_sIdentificacion;
		}
		if (sNomMembre.equals("m_sfacturasubtotalenstring")) {
			return mWD_m_sFacturaSubtotalEnString;
		}
		if (sNomMembre.equals("m_sfacturadescuentoenstring")) {
			return mWD_m_sFacturaDescuentoEnString;
		}
		if (sNomMembre.equals("m_sfacturatotalivasenstring")) {
			return mWD_m_sFacturaTotalIVASEnString;
		}
		if (sNomMembre.equals("m_sfacturatotaliceenstring")) {
			return mWD_m_sFacturaTotalICEEnString;
		}
		if (sNomMembre.equals("m_sfacturatotalpropinaenstring")) {
			return mWD_m_sFacturaTotalPropinaEnString;
		}
		if (sNomMembre.equals("m_sfacturavalortotalfacturaenstring")) {
			return mWD_m_sFacturaValorTotalFacturaEnString;
		}
		if (sNomMembre.equals("m_sfacturatotalapagarenstring")) {
			return mWD_m_sFacturaTotalAPagarEnString;
		}
		if (sNomMembre.equals("m_sfacturavalorretencion1enstring")) {
			return mWD_m_sFacturaValorRetencion1EnString;
		}
		if (sNomMembre.equals("m_sfacturavalorretencion2enstring")) {
			return mWD_m_sFacturaValorRetencion2EnString;
		}
		if (sNomMembre.equals("m_sfacturavalorretencion3enstring")) {
			return mWD_m_sFacturaValorRetencion3EnString;
		}
		if (sNomMembre.equals("m_sfacturavalorretencion4enstring")) {
			return mWD_m_sFacturaValorRetencion4EnString;
		}
		if (sNomMembre.equals("m_sleyenda1")) {
			return mWD_m_sLeyenda1;
		}
		if (sNomMembre.equals("m_sleyenda2")) {
			return mWD_m_sLeyenda2;
		}
		if (sNomMembre.equals("m_sleyenda3")) {
			return mWD_m_sLeyenda3;
		}
		if (sNomMembre.equals("m_stextotemporal")) {
			return mWD_m_sTextoTemporal;
		}
		if (sNomMembre.equals("m_scodigocentroventa")) {
			return mWD_m_sCodigoCentroVenta;
		}
		if (sNomMembre.equals("m_scodigopuntoventa")) {
			return mWD_m_sCodigoPuntoVenta;
		}
		if (sNomMembre.equals("m_sfacturadetallecantidadenstring")) {
			return mWD_m_sFacturaDetalleCantidadEnString;
		}
		if (sNomMembre.equals("m_sfacturadetallevalorunitarioenstring")) {
			return mWD_m_sFacturaDetalleValorUnitarioEnString;
		}
		if (sNomMembre.equals("m_sfacturadetallesubtotalenstring")) {
			return mWD_m_sFacturaDetalleSubtotalEnString;
		}
		if (sNomMembre.equals("m_sfacturadetallevalorivaenstring")) {
			return mWD_m_sFacturaDetalleVAlorIVAEnString;
		}
		if (sNomMembre.equals("m_sfacturadetallevaloriceenstring")) {
			return mWD_m_sFacturaDetalleVAlorICEEnString;
		}
		if (sNomMembre.equals("m_sfacturadetalletotalenstring")) {
			return mWD_m_sFacturaDetalleTotalEnString;
		}
		if (sNomMembre.equals("m_sstringxmlfactura")) {
			return mWD_m_sStringXMLFActura;
		}
		if (sNomMembre.equals("m_sstringxmlfidelizador")) {
			return mWD_m_sStringXMLFidelizador;
		}
		if (sNomMembre.equals("m_sfilatituloarticulos")) {
			return mWD_m_sFilaTituloArticulos;
		}
		if (sNomMembre.equals("m_sfilaarticulo")) {
			return mWD_m_sFilaArticulo;
		}
		if (sNomMembre.equals("m_snombrecv")) {
			return mWD_m_sNombreCV;
		}
		if (sNomMembre.equals("m_sdireccioncv")) {
			return mWD_m_sDireccionCV;
		}
		if (sNomMembre.equals("m_stelefonocv")) {
			return mWD_m_sTelefonoCV;
		}
		if (sNomMembre.equals("m_sciudadcv")) {
			return mWD_m_sCiudadCV;
		}
		if (sNomMembre.equals("m_sactividadeconomica")) {
			return mWD_m_sActividadEconomica;
		}
		if (sNomMembre.equals("m_sloginusuariosri")) {
			return mWD_m_sLoginUsuarioSRI;
		}
		if (sNomMembre.equals("m_spasswordusuariosri")) {
			return mWD_m_sPasswordUsuarioSRI;
		}
		if (sNomMembre.equals("m_smensajecompania")) {
			return mWD_m_sMensajeCompania;
		}
		if (sNomMembre.equals("m_snumeroautorizacionsri")) {
			return mWD_m_sNumeroAutorizacionSRI;
		}
		if (sNomMembre.equals("xmldoc")) {
			return mWD_XMLDoc;
		}
		if (sNomMembre.equals("m_snumeroturno")) {
			return mWD_m_sNumeroTurno;
		}
		if (sNomMembre.equals("m_scliente")) {
			return mWD_m_sCliente;
		}
		if (sNomMembre.equals("m_snombrevendedor")) {
			return mWD_m_sNombreVendedor;
		}
		if (sNomMembre.equals("m_bres")) {
			return mWD_m_bRes;
		}
		if (sNomMembre.equals("m_bcopia")) {
			return mWD_m_bCopia;
		}
		if (sNomMembre.equals("m_bcambioformapago")) {
			return mWD_m_bCambioFormaPago;
		}
		if (sNomMembre.equals("m_bpasaporte")) {
			return mWD_m_bPasaporte;
		}
		if (sNomMembre.equals("m_ntipoemision")) {
			return mWD_m_nTipoEmision;
		}
		if (sNomMembre.equals("m_ndocumentoimpresion")) {
			return mWD_m_nDocumentoImpresion;
		}
		if (sNomMembre.equals("m_nidactaentrega")) {
			return mWD_m_nIdActaEntrega;
		}
		if (sNomMembre.equals("m_dfechasintiempo")) {
			return mWD_m_dFechaSinTiempo;
		}
		if (sNomMembre.equals("m_thorafactura")) {
			return mWD_m_tHoraFactura;
		}
		if (sNomMembre.equals("m_scaractercompletar")) {
			return mWD_m_sCaracterCompletar;
		}
		if (sNomMembre.equals("m_rpuntosacumulados")) {
			return mWD_m_rPuntosAcumulados;
		}
		if (sNomMembre.equals("m_rpuntosventa")) {
			return mWD_m_rPuntosVenta;
		}
		if (sNomMembre.equals("arrstdetalleboleta")) {
			return mWD_arrSTDetalleBoleta;
		}
		return super.getMembreByName(sNomMembre);
	}
	

	
}
