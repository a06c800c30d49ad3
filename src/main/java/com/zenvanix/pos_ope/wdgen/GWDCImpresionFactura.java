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
import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Every member below can also be reached through the runtime's lookup by lower-case name and by
 * index. A new field therefore has to be added to getMembreByName and to getMembreByIndex, and the
 * index offset of 73 handed to the parent changes with it. All add methods read and overwrite
 * shared members (width, fill character, area code, scratch text), so one instance serves one
 * build at a time.
 */
@SuppressWarnings({"CanBeFinal", "ProtectedMemberInFinalClass", "WeakerAccess", "UnnecessaryLocalVariable"})
class GWDCImpresionFactura extends WDClasse
{
	// Construction is bracketed by the runtime's init and end calls; the member fields are already
	// initialised by their declarations when the body runs.
	public GWDCImpresionFactura() {
		super();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	// Both the owning project and the element set resolve to the same project singleton,
	// GWDPZenvanix_Connect.getInstance().
	@Override
	public WDProjet getProjet() {
		return GWDPZenvanix_Connect.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPZenvanix_Connect.getInstance();
	}

	// The four ids below are copied from the entry methods' parameters. They serve as keys for the
	// print-configuration query and are written into the default-configuration records. The acta
	// path fills mWD_m_nIdActaEntrega instead of mWD_m_nIdFactura.
	public WDObjet mWD_m_nIdcompania = new WDEntier4();
	public WDObjet mWD_m_nIdFactura = new WDEntier4();
	public WDObjet mWD_m_nIdCentroVenta = new WDEntier4();
	public WDObjet mWD_m_nIdPuntoventa = new WDEntier4();
	// Area code that selects labels and optional lines throughout; the code tests the values 57,
	// 506, 593 and 809. The invoice path reads it from configuracionpos, while the loyalty and
	// acta paths copy it from the global vWD_gnCodigoArea.
	public WDObjet mWD_m_nCodigoArea = new WDEntier4();
	public WDObjet mWD_m_nNumCaracteresFilaTotal = new WDEntier4();
	// Characters per printed line. It is passed to every centring and alignment call and is used
	// as the chunk size when long texts are split. The entry methods set it to 48 when the
	// configured value is 0.
	public WDObjet mWD_m_nImprimirCaracteresNumero = new WDEntier4();
	// Running total of article quantities, increased once per detail row by
	// fWD_agregaArticulosPorColumna and printed by fWD_agregaTotalArticulos. Nothing in this class
	// resets it, so it starts from 0 only on a fresh instance.
	public WDObjet mWD_m_nFacturaDetalleCantidadTotal = new WDEntier4();
	// XML position saved by each entry method just before the document is serialized.
	public WDObjet mWD_nXMLPosition = new WDEntier4();
	// Integer form of a date. When it is not 0, fWD_agregaCopyRight converts it with
	// entierVersDate and prints it as a next-review date. Nothing in this class assigns it, so it
	// stays 0 unless a caller sets it.
	public WDObjet mWD_m_nFechaProximaRevisionSUIC = new WDEntier4();
	// Status string shared by all methods. Empty means no error so far; the code sets '1021' when
	// the invoice or acta search fails, '1023' when the payment form search fails, '1029' when the
	// XML document cannot be created, '999' on a query or runtime failure, and '31' when a build
	// completes. Callers treat any non-empty return from a loading step as a stop.
	public WDObjet mWD_m_sResultado = new WDChaineA();
	// Trade name read from configuracionpos and printed centred by fWD_agregaNombreComercial.
	public WDObjet mWD_m_sNombreComercialTemporal = new WDChaineA();
	// Regime text printed by fWD_agregaRegimen, which skips areas 809 and 593.
	public WDObjet mWD_m_sRegimen = new WDChaineA();
	public WDObjet mWD_m_sFormadePagoFactura = new WDChaineA();
	// Vehicle plate from the invoice; fWD_agregaPlacaCliente ignores the value 'AAA999' and the
	// empty value.
	public WDObjet mWD_m_sPlaca = new WDChaineA();
	// Issue date and time already formatted as DD/MM/YYYY and HH:MM:SS; fWD_agregaFechasFactura
	// joins them with a space. The due-date text is filled from the same date as the issue date.
	public WDObjet mWD_m_sFechaEmisionEnString = new WDChaineA();
	public WDObjet mWD_m_sHoraEmisionEnString = new WDChaineA();
	public WDObjet mWD_m_sFechaVencimientoEnString = new WDChaineA();
	// Invoice or acta number as text. For areas 593 and 506, fWD_agregaNumeroFactura rewrites it
	// in place with the centre and point codes, so the prefixing must happen only once per load.
	public WDObjet mWD_m_sNumeroFacturaEnString = new WDChaineA();
	// Client identification as text. The values '9999999999999' and '1111111111111' suppress the
	// identification line and swap the login and password lines for a notice.
	public WDObjet mWD_m_sIdentificacion = new WDChaineA();
	// Invoice totals formatted with the '10.2f' mask by fWD_buscaInformacionInicialFactura and
	// printed by the matching total methods. The ICE and tip texts are filled only for area 593.
	public WDObjet mWD_m_sFacturaSubtotalEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaDescuentoEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaTotalIVASEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaTotalICEEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaTotalPropinaEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaValorTotalFacturaEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaTotalAPagarEnString = new WDChaineA();
	// The four withholding texts are always formatted from the string '0' with the '10.2f' mask,
	// so the withholding lines print a zero amount.
	public WDObjet mWD_m_sFacturaValorRetencion1EnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaValorRetencion2EnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaValorRetencion3EnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaValorRetencion4EnString = new WDChaineA();
	// Legends from the resolution record, loaded only when the area is not 593. fWD_agregaLeyendas
	// prints each one that is not empty.
	public WDObjet mWD_m_sLeyenda1 = new WDChaineA();
	public WDObjet mWD_m_sLeyenda2 = new WDChaineA();
	public WDObjet mWD_m_sLeyenda3 = new WDChaineA();
	// Scratch text that nearly every add method overwrites before writing it into a 'B' element.
	// After a call it holds the last line built.
	public WDObjet mWD_m_sTextoTemporal = new WDChaineA();
	// Sales-centre and point-of-sale codes read from configuracionpos by fWD_agregaNumeroFactura
	// and used to prefix the invoice number.
	public WDObjet mWD_m_sCodigoCentroVenta = new WDChaineA();
	public WDObjet mWD_m_sCodigoPuntoVenta = new WDChaineA();
	// Per-article texts. fWD_agregaArticulosPorColumna overwrites them for each detail row and
	// strips the padding that the fixed-width masks add.
	public WDObjet mWD_m_sFacturaDetalleCantidadEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleValorUnitarioEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleSubtotalEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleVAlorIVAEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleVAlorICEEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleTotalEnString = new WDChaineA();
	// Serialized XML of the last invoice build, and of the last loyalty or acta build.
	public WDObjet mWD_m_sStringXMLFActura = new WDChaineA();
	public WDObjet mWD_m_sStringXMLFidelizador = new WDChaineA();
	public WDObjet mWD_m_sFilaTituloArticulos = new WDChaineA();
	public WDObjet mWD_m_sFilaArticulo = new WDChaineA();
	// Sales-centre lines; each fWD_agrega*CV method prints its member only when it is not empty.
	public WDObjet mWD_m_sNombreCV = new WDChaineA();
	public WDObjet mWD_m_sDireccionCV = new WDChaineA();
	public WDObjet mWD_m_sTelefonoCV = new WDChaineA();
	public WDObjet mWD_m_sCiudadCV = new WDChaineA();
	public WDObjet mWD_m_sActividadEconomica = new WDChaineA();
	// Login and password shown in the access-key section. The login equals the formatted
	// identification and the password is the login's rightmost five characters.
	public WDObjet mWD_m_sLoginUsuarioSRI = new WDChaineA();
	public WDObjet mWD_m_sPasswordUsuarioSRI = new WDChaineA();
	public WDObjet mWD_m_sMensajeCompania = new WDChaineA();
	// Authorization text printed by fWD_agregaNumeroAutorizacionSRI, which assigns it itself
	// before printing.
	public WDObjet mWD_m_sNumeroAutorizacionSRI = new WDChaineA();
	// Holds the name of the in-memory XML document, not its content; every XML call passes this
	// string to say which document to work on.
	public WDObjet mWD_XMLDoc = new WDChaineA();
	public WDObjet mWD_m_sNumeroTurno = new WDChaineA();
	public WDObjet mWD_m_sCliente = new WDChaineA();
	public WDObjet mWD_m_sNombreVendedor = new WDChaineA();
	// Result of creating the XML document; false makes the entry methods return '1029'.
	public WDObjet mWD_m_bRes = new WDBooleen();
	// True when the invoice already carries stored print XML and is marked as printed. It turns
	// the area-57 ticket title into the copy variant.
	public WDObjet mWD_m_bCopia = new WDBooleen();
	// When true, payment forms print as one line per form under the total instead of as a single
	// line in the header. fWD_buscaInformacionInicialFactura resets it to false.
	public WDObjet mWD_m_bCambioFormaPago = new WDBooleen();
	public WDObjet mWD_m_bPasaporte = new WDBooleen();
	// Emission type from the invoice. A value of 3 selects print-document type 4 in the
	// configuration lookup; any other value selects type 1.
	public WDObjet mWD_m_nTipoEmision = new WDEntier4();
	public WDObjet mWD_m_nDocumentoImpresion = new WDEntier4();
	public WDObjet mWD_m_nIdActaEntrega = new WDEntier4();
	// Date part and time part of the same 'fecha' item of the invoice or acta.
	public WDObjet mWD_m_dFechaSinTiempo = new WDDate();
	public WDObjet mWD_m_tHoraFactura = new WDHeure();
	// Fill character passed to the centring helper; a single space by default.
	public WDObjet mWD_m_sCaracterCompletar = new WDChaineA(" ");
	// Loyalty points shown by fWD_agregaDetalleFidelizacion. Nothing in this class assigns them,
	// so callers set them before building.
	public WDObjet mWD_m_rPuntosAcumulados = new WDReel();
	public WDObjet mWD_m_rPuntosVenta = new WDReel();
	// Array of GWDCSTDetalleBoleta entries, created with size 0; the allocator lets the runtime
	// build a new element whenever the array grows. fWD_agregaDetalleFidelizacion prints one line
	// per entry.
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
	
	// Maps a member name to its field for the runtime. Every key is lower-case and compared with
	// equals, so a name in any other case falls through to the parent class's lookup.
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
	

	


	//////////////////////////////////////////
	// Accès aux éléments (membres, pages). //
	//////////////////////////////////////////

	@Override
	protected boolean getMembreByIndex(int nIndex, Membre membre_p)
	{
		// Indexes 0 to 72 map to this class's 73 members in declaration order, filling in the
		// reference, Java name, source name and serialization flags. For example, index 75 is
		// passed to the parent as 2.
		switch(nIndex)
		{
		case 0:
			membre_p.m_refMembre=mWD_m_nIdcompania;
			membre_p.m_strNomMembre="mWD_m_nIdcompania";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nIdcompania";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 1:
			membre_p.m_refMembre=mWD_m_nIdFactura;
			membre_p.m_strNomMembre="mWD_m_nIdFactura";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nIdFactura";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 2:
			membre_p.m_refMembre=mWD_m_nIdCentroVenta;
			membre_p.m_strNomMembre="mWD_m_nIdCentroVenta";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nIdCentroVenta";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 3:
			membre_p.m_refMembre=mWD_m_nIdPuntoventa;
			membre_p.m_strNomMembre="mWD_m_nIdPuntoventa";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nIdPuntoventa";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 4:
			membre_p.m_refMembre=mWD_m_nCodigoArea;
			membre_p.m_strNomMembre="mWD_m_nCodigoArea";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nCodigoArea";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 5:
			membre_p.m_refMembre=mWD_m_nNumCaracteresFilaTotal;
			membre_p.m_strNomMembre="mWD_m_nNumCaracteresFilaTotal";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nNumCaracteresFilaTotal";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 6:
			membre_p.m_refMembre=mWD_m_nImprimirCaracteresNumero;
			membre_p.m_strNomMembre="mWD_m_nImprimirCaracteresNumero";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nImprimirCaracteresNumero";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 7:
			membre_p.m_refMembre=mWD_m_nFacturaDetalleCantidadTotal;
			membre_p.m_strNomMembre="mWD_m_nFacturaDetalleCantidadTotal";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nFacturaDetalleCantidadTotal";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 8:
			membre_p.m_refMembre=mWD_nXMLPosition;
			membre_p.m_strNomMembre="mWD_nXMLPosition";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="nXMLPosition";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 9:
			membre_p.m_refMembre=mWD_m_nFechaProximaRevisionSUIC;
			membre_p.m_strNomMembre="mWD_m_nFechaProximaRevisionSUIC";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nFechaProximaRevisionSUIC";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 10:
			membre_p.m_refMembre=mWD_m_sResultado;
			membre_p.m_strNomMembre="mWD_m_sResultado";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sResultado";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 11:
			membre_p.m_refMembre=mWD_m_sNombreComercialTemporal;
			membre_p.m_strNomMembre="mWD_m_sNombreComercialTemporal";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sNombreComercialTemporal";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 12:
			membre_p.m_refMembre=mWD_m_sRegimen;
			membre_p.m_strNomMembre="mWD_m_sRegimen";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sRegimen";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 13:
			membre_p.m_refMembre=mWD_m_sFormadePagoFactura;
			membre_p.m_strNomMembre="mWD_m_sFormadePagoFactura";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFormadePagoFactura";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 14:
			membre_p.m_refMembre=mWD_m_sPlaca;
			membre_p.m_strNomMembre="mWD_m_sPlaca";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sPlaca";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 15:
			membre_p.m_refMembre=mWD_m_sFechaEmisionEnString;
			membre_p.m_strNomMembre="mWD_m_sFechaEmisionEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFechaEmisionEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 16:
			membre_p.m_refMembre=mWD_m_sHoraEmisionEnString;
			membre_p.m_strNomMembre="mWD_m_sHoraEmisionEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sHoraEmisionEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 17:
			membre_p.m_refMembre=mWD_m_sFechaVencimientoEnString;
			membre_p.m_strNomMembre="mWD_m_sFechaVencimientoEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFechaVencimientoEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 18:
			membre_p.m_refMembre=mWD_m_sNumeroFacturaEnString;
			membre_p.m_strNomMembre="mWD_m_sNumeroFacturaEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sNumeroFacturaEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 19:
			membre_p.m_refMembre=mWD_m_sIdentificacion;
			membre_p.m_strNomMembre="mWD_m_sIdentificacion";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sIdentificacion";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 20:
			membre_p.m_refMembre=mWD_m_sFacturaSubtotalEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaSubtotalEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaSubtotalEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 21:
			membre_p.m_refMembre=mWD_m_sFacturaDescuentoEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaDescuentoEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaDescuentoEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 22:
			membre_p.m_refMembre=mWD_m_sFacturaTotalIVASEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaTotalIVASEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaTotalIVASEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 23:
			membre_p.m_refMembre=mWD_m_sFacturaTotalICEEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaTotalICEEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaTotalICEEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 24:
			membre_p.m_refMembre=mWD_m_sFacturaTotalPropinaEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaTotalPropinaEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaTotalPropinaEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 25:
			membre_p.m_refMembre=mWD_m_sFacturaValorTotalFacturaEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaValorTotalFacturaEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaValorTotalFacturaEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 26:
			membre_p.m_refMembre=mWD_m_sFacturaTotalAPagarEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaTotalAPagarEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaTotalAPagarEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 27:
			membre_p.m_refMembre=mWD_m_sFacturaValorRetencion1EnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaValorRetencion1EnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaValorRetencion1EnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 28:
			membre_p.m_refMembre=mWD_m_sFacturaValorRetencion2EnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaValorRetencion2EnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaValorRetencion2EnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 29:
			membre_p.m_refMembre=mWD_m_sFacturaValorRetencion3EnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaValorRetencion3EnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaValorRetencion3EnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 30:
			membre_p.m_refMembre=mWD_m_sFacturaValorRetencion4EnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaValorRetencion4EnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaValorRetencion4EnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 31:
			membre_p.m_refMembre=mWD_m_sLeyenda1;
			membre_p.m_strNomMembre="mWD_m_sLeyenda1";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sLeyenda1";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 32:
			membre_p.m_refMembre=mWD_m_sLeyenda2;
			membre_p.m_strNomMembre="mWD_m_sLeyenda2";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sLeyenda2";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 33:
			membre_p.m_refMembre=mWD_m_sLeyenda3;
			membre_p.m_strNomMembre="mWD_m_sLeyenda3";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sLeyenda3";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 34:
			membre_p.m_refMembre=mWD_m_sTextoTemporal;
			membre_p.m_strNomMembre="mWD_m_sTextoTemporal";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sTextoTemporal";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 35:
			membre_p.m_refMembre=mWD_m_sCodigoCentroVenta;
			membre_p.m_strNomMembre="mWD_m_sCodigoCentroVenta";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sCodigoCentroVenta";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 36:
			membre_p.m_refMembre=mWD_m_sCodigoPuntoVenta;
			membre_p.m_strNomMembre="mWD_m_sCodigoPuntoVenta";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sCodigoPuntoVenta";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 37:
			membre_p.m_refMembre=mWD_m_sFacturaDetalleCantidadEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaDetalleCantidadEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaDetalleCantidadEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 38:
			membre_p.m_refMembre=mWD_m_sFacturaDetalleValorUnitarioEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaDetalleValorUnitarioEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaDetalleValorUnitarioEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 39:
			membre_p.m_refMembre=mWD_m_sFacturaDetalleSubtotalEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaDetalleSubtotalEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaDetalleSubtotalEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 40:
			membre_p.m_refMembre=mWD_m_sFacturaDetalleVAlorIVAEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaDetalleVAlorIVAEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaDetalleVAlorIVAEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 41:
			membre_p.m_refMembre=mWD_m_sFacturaDetalleVAlorICEEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaDetalleVAlorICEEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaDetalleVAlorICEEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 42:
			membre_p.m_refMembre=mWD_m_sFacturaDetalleTotalEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaDetalleTotalEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaDetalleTotalEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 43:
			membre_p.m_refMembre=mWD_m_sStringXMLFActura;
			membre_p.m_strNomMembre="mWD_m_sStringXMLFActura";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sStringXMLFActura";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 44:
			membre_p.m_refMembre=mWD_m_sStringXMLFidelizador;
			membre_p.m_strNomMembre="mWD_m_sStringXMLFidelizador";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sStringXMLFidelizador";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 45:
			membre_p.m_refMembre=mWD_m_sFilaTituloArticulos;
			membre_p.m_strNomMembre="mWD_m_sFilaTituloArticulos";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFilaTituloArticulos";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 46:
			membre_p.m_refMembre=mWD_m_sFilaArticulo;
			membre_p.m_strNomMembre="mWD_m_sFilaArticulo";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFilaArticulo";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 47:
			membre_p.m_refMembre=mWD_m_sNombreCV;
			membre_p.m_strNomMembre="mWD_m_sNombreCV";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sNombreCV";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 48:
			membre_p.m_refMembre=mWD_m_sDireccionCV;
			membre_p.m_strNomMembre="mWD_m_sDireccionCV";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sDireccionCV";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 49:
			membre_p.m_refMembre=mWD_m_sTelefonoCV;
			membre_p.m_strNomMembre="mWD_m_sTelefonoCV";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sTelefonoCV";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 50:
			membre_p.m_refMembre=mWD_m_sCiudadCV;
			membre_p.m_strNomMembre="mWD_m_sCiudadCV";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sCiudadCV";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 51:
			membre_p.m_refMembre=mWD_m_sActividadEconomica;
			membre_p.m_strNomMembre="mWD_m_sActividadEconomica";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sActividadEconomica";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 52:
			membre_p.m_refMembre=mWD_m_sLoginUsuarioSRI;
			membre_p.m_strNomMembre="mWD_m_sLoginUsuarioSRI";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sLoginUsuarioSRI";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 53:
			membre_p.m_refMembre=mWD_m_sPasswordUsuarioSRI;
			membre_p.m_strNomMembre="mWD_m_sPasswordUsuarioSRI";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sPasswordUsuarioSRI";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 54:
			membre_p.m_refMembre=mWD_m_sMensajeCompania;
			membre_p.m_strNomMembre="mWD_m_sMensajeCompania";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sMensajeCompania";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 55:
			membre_p.m_refMembre=mWD_m_sNumeroAutorizacionSRI;
			membre_p.m_strNomMembre="mWD_m_sNumeroAutorizacionSRI";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sNumeroAutorizacionSRI";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 56:
			membre_p.m_refMembre=mWD_XMLDoc;
			membre_p.m_strNomMembre="mWD_XMLDoc";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="XMLDoc";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 57:
			membre_p.m_refMembre=mWD_m_sNumeroTurno;
			membre_p.m_strNomMembre="mWD_m_sNumeroTurno";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sNumeroTurno";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 58:
			membre_p.m_refMembre=mWD_m_sCliente;
			membre_p.m_strNomMembre="mWD_m_sCliente";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sCliente";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 59:
			membre_p.m_refMembre=mWD_m_sNombreVendedor;
			membre_p.m_strNomMembre="mWD_m_sNombreVendedor";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sNombreVendedor";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 60:
			membre_p.m_refMembre=mWD_m_bRes;
			membre_p.m_strNomMembre="mWD_m_bRes";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_bRes";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 61:
			membre_p.m_refMembre=mWD_m_bCopia;
			membre_p.m_strNomMembre="mWD_m_bCopia";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_bCopia";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 62:
			membre_p.m_refMembre=mWD_m_bCambioFormaPago;
			membre_p.m_strNomMembre="mWD_m_bCambioFormaPago";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_bCambioFormaPago";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 63:
			membre_p.m_refMembre=mWD_m_bPasaporte;
			membre_p.m_strNomMembre="mWD_m_bPasaporte";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_bPasaporte";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 64:
			membre_p.m_refMembre=mWD_m_nTipoEmision;
			membre_p.m_strNomMembre="mWD_m_nTipoEmision";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nTipoEmision";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 65:
			membre_p.m_refMembre=mWD_m_nDocumentoImpresion;
			membre_p.m_strNomMembre="mWD_m_nDocumentoImpresion";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nDocumentoImpresion";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 66:
			membre_p.m_refMembre=mWD_m_nIdActaEntrega;
			membre_p.m_strNomMembre="mWD_m_nIdActaEntrega";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nIdActaEntrega";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 67:
			membre_p.m_refMembre=mWD_m_dFechaSinTiempo;
			membre_p.m_strNomMembre="mWD_m_dFechaSinTiempo";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_dFechaSinTiempo";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 68:
			membre_p.m_refMembre=mWD_m_tHoraFactura;
			membre_p.m_strNomMembre="mWD_m_tHoraFactura";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_tHoraFactura";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 69:
			membre_p.m_refMembre=mWD_m_sCaracterCompletar;
			membre_p.m_strNomMembre="mWD_m_sCaracterCompletar";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sCaracterCompletar";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 70:
			membre_p.m_refMembre=mWD_m_rPuntosAcumulados;
			membre_p.m_strNomMembre="mWD_m_rPuntosAcumulados";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_rPuntosAcumulados";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 71:
			membre_p.m_refMembre=mWD_m_rPuntosVenta;
			membre_p.m_strNomMembre="mWD_m_rPuntosVenta";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_rPuntosVenta";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 72:
			membre_p.m_refMembre=mWD_arrSTDetalleBoleta;
			membre_p.m_strNomMembre="mWD_arrSTDetalleBoleta";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="arrSTDetalleBoleta";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		}
		// Indexes past this class's own members are resolved by the parent class
		return super.getMembreByIndex(nIndex-73, membre_p);
	}


	// The class declares no properties of its own, so name and index lookups go straight to the
	// parent; the index offset is 0 for the same reason.
	@Override
	protected WDPropriete getProprieteByName(String nomPropriete)
	{
		return super.getProprieteByName(nomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int indiceProprieteParent)
	{
		return super.getProprieteByIndex(indiceProprieteParent + 0);
	}

	// Registers the class with the runtime under the name 'ImpresionFactura'.
	public static void init()
	{
		initDeclarationClasse("ImpresionFactura");
		finDeclarationClasse();
	}

	// Seeds the print configuration of print-document type 1 for the current company, sales centre
	// and point of sale: one puntoventaimpresion record per position, 47 in all, with the final
	// position taken from the table below. It needs the three id members already set, and it adds
	// records without checking whether any exist. fWD_ajustarImpresionDeFactura calls it only when
	// the type-1 lookup returns no rows.
	public void fWD_creaConfiguracionPredeterminada()
	{
		initExecMethodeClasse("CreaConfiguracionPredeterminada");
		try
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;

			// Entry n is the final position for print position n, and 0 means the final position
			// is stored as null. For example, position 12 gets final position 7, positions 7 to 11
			// get null, and position 21 gets 15.
			WDObjet locWD_tiClaves=new WDTableauSimple(1,new int[]{0},0,8);
			locWD_tiClaves.setValeur(new WDSerie
				(new WDObjet[] {
					new WDEntier4(1),
					new WDEntier4(2),
					new WDEntier4(3),
					new WDEntier4(4),
					new WDEntier4(5),
					new WDEntier4(6),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(7),
					new WDEntier4(8),
					new WDEntier4(9),
					new WDEntier4(10),
					new WDEntier4(11),
					new WDEntier4(12),
					new WDEntier4(13),
					new WDEntier4(0),
					new WDEntier4(14),
					new WDEntier4(15),
					new WDEntier4(16),
					new WDEntier4(17),
					new WDEntier4(18),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(19),
					new WDEntier4(20),
					new WDEntier4(0),
					new WDEntier4(21),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(22),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(23),
					new WDEntier4(24),
					new WDEntier4(25),
					new WDEntier4(0),
					new WDEntier4(26),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(0)
				}));
			// The number of entries, 47, is the loop bound, so positions 1 to 47 are written.
			WDEntier4 locWD_nNumReg=new WDEntier4(locWD_tiClaves.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE));
			WDObjet locWD_i=new WDEntier4(1);
			while(locWD_i.opInfEgal(locWD_nNumReg))
			{
				// All six fields of the record buffer are set again on each pass before the record
				// is added.
				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("idcompania").setValeur(mWD_m_nIdcompania);
				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("idcentroventa").setValeur(mWD_m_nIdCentroVenta);
				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("idpuntoventa").setValeur(mWD_m_nIdPuntoventa);
				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("documento").setValeur(1);
				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("posicion").setValeur(locWD_i);
				// A zero entry sets the item's null property instead of storing 0.
				if(locWD_tiClaves.get(locWD_i).opEgal(0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("posicionfinal").setProp(EWDPropriete.PROP_NULL,true);
				}
				else
				{
					WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("posicionfinal").setValeur(locWD_tiClaves.get(locWD_i));
				}
				// Adds a new record from the current buffer; the loop counter then advances.
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion"));
				locWD_i.opInc();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	// Loads everything the invoice sections print and pre-formats it into the string members. It
	// reads configuracionpos fields from the record already in memory, without searching for it.
	// It then finds the invoice by id, its payment form, its client and, outside area 593, its
	// resolution. On success it returns mWD_m_sResultado unchanged, so the caller's "is it empty"
	// test only works if the member was empty on entry.
	public WDObjet fWD_buscaInformacionInicialFactura()
	{
		initExecMethodeClasse("BuscaInformacionInicialFactura");
		try
		{
			mWD_m_bCambioFormaPago.setValeur(false);
			// The area code comes from configuracionpos and is converted with val, so text that is
			// not numeric yields 0.
			mWD_m_nCodigoArea.setValeur(WDAPIChaine.val(((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("codigoarea")))));
			mWD_m_sNombreComercialTemporal.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("nombrecomercialtemporal"))));
			mWD_m_sMensajeCompania.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("mensajecompania"))));
			mWD_m_sRegimen.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("regimen"))));
			//SE BUSCA LA FACTURA
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("facturacliente"));
			// hRaz clears the invoice buffer first. When no invoice has this id, the method stops
			// with '1021' and none of the members below are refreshed, so they keep whatever a
			// previous load left.
			if(!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("facturacliente"),WDAPIHF.getRubriqueSansCasseNiAccent("iddocumento"),mWD_m_nIdFactura).getBoolean())
			{

				//EL PROCEDIMIENTO TERMINA CON EL CODIGO DE ERROR
				mWD_m_sResultado.setValeur("1021");
				// Returned through the finally block, which still closes the runtime method
				// context.
				return(mWD_m_sResultado);
			}


			//SE BUSCA FORMA DE PAGO
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("formapago"),WDAPIHF.getRubriqueSansCasseNiAccent("idformapago"),((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idformapago"))));
			// hTrouve reports whether the preceding search found the payment form. If it did not,
			// an information box names the missing id and the method stops with '1023'.
			if((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("formapago"))).opEgal(false))
			{

				WDAPIDialogue.info(((WDObjet)(new WDChaineA("No se encontro la Forma de Pago Id: "))).opPlus((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idformapago"))).getString());
				//EL PROCEDIMIENTO TERMINA CON EL CODIGO DE ERROR
				mWD_m_sResultado.setValeur("1023");
				// Same early exit as above, with the payment-form code.
				return(mWD_m_sResultado);
			}

			// Only the payment form's name is kept. fWD_agregaFormaDePago prints it, and
			// fWD_agregaTotalFactura parses the same member as XML when mWD_m_bCambioFormaPago is
			// true.
			mWD_m_sFormadePagoFactura.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("formapago"))));
			//SE BUSCAN LAS INFORMACION DE CENTRO VENTA
			mWD_m_sNombreCV.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("nombrecv"))));
			mWD_m_sDireccionCV.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("direccioncv"))));
			mWD_m_sTelefonoCV.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("telefonocv"))));
			mWD_m_sCiudadCV.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("ciudadcv"))));
			mWD_m_sActividadEconomica.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("actividadeconomica"))));
			//SE BUSCA EL CLIENTE
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cliente"),WDAPIHF.getRubriqueSansCasseNiAccent("idcliente"),((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idcliente"))));
			// The identification is formatted with a 15-wide, 0-decimal mask. That text is what
			// gets compared with the generic values and reused as the login.
			mWD_m_sIdentificacion.setValeur(((WDAPINum.numeriqueVersChaine(((WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("identificacion"))),(new WDChaineA("15.0")).getString()))));
			mWD_m_sCliente.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cliente"))));
			//BUSCA EL LOGIN QUE SERA IGUAL A LA IDENTIFICACION
			mWD_m_sLoginUsuarioSRI.setValeur(mWD_m_sIdentificacion);
			// The password is the rightmost five characters of the login; for example, a login
			// ending in 45678 gives '45678'.
			mWD_m_sPasswordUsuarioSRI.setValeur(WDAPIChaine.droite(mWD_m_sLoginUsuarioSRI,5));
			// Resolution legends are looked up only outside area 593.
			if(mWD_m_nCodigoArea.opDiff(593))
			{

				//BUSCA LA RESOLUCION
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resolucion"));
				// The resolution is found through a composite key built from the company id and
				// the invoice's resolution id. If none is found, the three legend members keep
				// their earlier values.
				if((WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("resolucion"),WDAPIHF.getRubriqueSansCasseNiAccent("pk_resolucion"),(new WDSerie(new WDObjet[] {mWD_m_nIdcompania,(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idresolucion"))})))).opEgal(true))
				{

					mWD_m_sLeyenda1.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("leyenda1"))));
					mWD_m_sLeyenda2.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("leyenda2"))));
					mWD_m_sLeyenda3.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("leyenda3"))));
				}
			}

			// Plate, emission type and invoice date-time come from the invoice record found above.
			mWD_m_sPlaca.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("placa"))));
			mWD_m_nTipoEmision.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("tipoemision"))));
			mWD_m_dFechaSinTiempo.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("fecha"))));
			// 'DD/MM/YYYY' gives day, month and four-digit year separated by slashes.
			mWD_m_sFechaEmisionEnString.setValeur(((WDAPIDate.dateVersChaine(mWD_m_dFechaSinTiempo,(new WDChaineA("DD/MM/YYYY")).getString()))));
			// The due-date text is built from the same date as the issue date.
			mWD_m_sFechaVencimientoEnString.setValeur(WDAPIDate.dateVersChaine(mWD_m_dFechaSinTiempo,(new WDChaineA("DD/MM/YYYY")).getString()));
			// The same 'fecha' item is read again into a time variable to obtain its time part.
			mWD_m_tHoraFactura.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("fecha"))));
			// 'HH:MM:SS' gives hours, minutes and seconds of the invoice time.
			mWD_m_sHoraEmisionEnString.setValeur(((WDAPIDate.heureVersChaine(mWD_m_tHoraFactura,(new WDChaineA("HH:MM:SS")).getString()))));
			/*
			Si no esta nula y no esta vacia es decir ya fue impresa
			hay que considerarlo como copia
			*/
			if((((((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("datosimpresionfacturaxml")).opDiff(("")))) & ((((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("datosimpresionfacturaxml")).isNotNull())))) & ((((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("impresa")).opEgal(1))))))
			{

				// A reprint is detected from the invoice itself: the stored print XML is non-empty
				// and not null, and 'impresa' equals 1. This is exactly what
				// fWD_ajustarImpresionDeFactura writes after each successful build. The & operator
				// evaluates all three tests.
				mWD_m_bCopia.setValeur(true);
			}
			else
			{
				{

					mWD_m_bCopia.setValeur(false);
				}
			}

			// Area 809 and the other areas get the same '10.0f' mask here, so at this point the
			// number text does not depend on the area.
			if(mWD_m_nCodigoArea.opEgal(809))
			{
				mWD_m_sNumeroFacturaEnString.setValeur(WDAPINum.numeriqueVersChaine(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("numerofactura"))),(new WDChaineA("10.0f")).getString()));
			}
			else
			{
				{

					mWD_m_sNumeroFacturaEnString.setValeur(WDAPINum.numeriqueVersChaine(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("numerofactura"))),(new WDChaineA("10.0f")).getString()));
				}
			}

			// Subtotal, discount and VAT total use the '10.2f' mask. Unlike the per-article texts,
			// they are not passed through sansEspace.
			mWD_m_sFacturaSubtotalEnString.setValeur(((WDAPINum.numeriqueVersChaine(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("subtotal"))),(new WDChaineA("10.2f")).getString()))));
			mWD_m_sFacturaDescuentoEnString.setValeur(((WDAPINum.numeriqueVersChaine(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valordescuento"))),(new WDChaineA("10.2f")).getString()))));
			mWD_m_sFacturaTotalIVASEnString.setValeur(((WDAPINum.numeriqueVersChaine(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalivas"))),(new WDChaineA("10.2f")).getString()))));
			//si el pais es ecuador
			if(mWD_m_nCodigoArea.opEgal(593))
			{

				// The ICE and tip texts are filled only for area 593, matching fWD_agregaTotalICE
				// and fWD_agregaPropina, which print only for that area.
				mWD_m_sFacturaTotalICEEnString.setValeur(((WDAPINum.numeriqueVersChaine(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalice"))),(new WDChaineA("10.2f")).getString()))));
				mWD_m_sFacturaTotalPropinaEnString.setValeur(((WDAPINum.numeriqueVersChaine(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("propina"))),(new WDChaineA("10.2f")).getString()))));
			}

			// Both the invoice total and the amount to pay are formatted from the same
			// 'totalapagar' item.
			mWD_m_sFacturaValorTotalFacturaEnString.setValeur(((WDAPINum.numeriqueVersChaine(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalapagar"))),(new WDChaineA("10.2f")).getString()))));
			mWD_m_sFacturaTotalAPagarEnString.setValeur(((WDAPINum.numeriqueVersChaine(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalapagar"))),(new WDChaineA("10.2f")).getString()))));
			// The withholding texts are formatted from the string '0', giving a zero amount with
			// two decimals.
			mWD_m_sFacturaValorRetencion1EnString.setValeur(WDAPINum.numeriqueVersChaine(new WDChaineA("0"),(new WDChaineA("10.2f")).getString()));
			mWD_m_sFacturaValorRetencion2EnString.setValeur(WDAPINum.numeriqueVersChaine(new WDChaineA("0"),(new WDChaineA("10.2f")).getString()));
			mWD_m_sFacturaValorRetencion3EnString.setValeur(WDAPINum.numeriqueVersChaine(new WDChaineA("0"),(new WDChaineA("10.2f")).getString()));
			mWD_m_sFacturaValorRetencion4EnString.setValeur(WDAPINum.numeriqueVersChaine(new WDChaineA("0"),(new WDChaineA("10.2f")).getString()));
			// Success path: the result member is returned unchanged.
			return(mWD_m_sResultado);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}


    // Adds the trade name as one centred line. Each line is an 'A' element, created with the
    // position moved into it, that holds the text in 'B' and a flag string in 'BF'. XMLParent then
    // moves back up, so the next line becomes a sibling rather than a child.
    public void fWD_agregaNombreComercial() {
        initExecMethodeClasse("AgregaNombreComercial");
        try {
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
            // fWD_centrarTexto builds the text from the printer width and the fill character, so
            // mWD_m_nImprimirCaracteresNumero must be set before any add method runs.
            mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sNombreComercialTemporal, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
            WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
        } finally {
            finExecMethodeClasse();
        }
    }

    // Adds the company tax id from configuracionpos as a centred line.
    public void fWD_agregaNitCompania() {
        initExecMethodeClasse("AgregaNitCompania");
        try {
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
            // Area 809 prints the company id prefixed with "RNC "
            if (mWD_m_nCodigoArea.opEgal(809)) {
                // The prefix is joined before centring, so 'RNC ' plus the id is centred as one
                // string.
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

    // Adds the company address. For area 57, when p_bTicket is true, a ticket title line comes
    // first. The title depends on mWD_m_bCopia, so fWD_buscaInformacionInicialFactura must have
    // run for the title to tell an original from a reprint.
    public void fWD_agregaDireccionCompania(WDObjet param_mWD_p_bTicket) {
        initExecMethodeClasse("AgregaDireccionCompania");
        try {
            // The runtime normalises the parameter before it is tested.
            WDObjet mWD_p_bTicket = WDParametre.traiterParametre(param_mWD_p_bTicket, 1, false, 1);
            boolean bEsArea57 = mWD_m_nCodigoArea.opEgal(57);
            // Ticket header (copy or sale) only for area 57
            if (mWD_p_bTicket.opEgal(true) & bEsArea57) {
                // WDChaineMultilangue returns the Spanish or the English text according to the
                // current language.
                if (mWD_m_bCopia.getBoolean()) {
                    mWD_m_sTextoTemporal.setValeur(WDChaineMultilangue.getString("Tiquete Copia", "Ticket Copy"));
                } else {
                    mWD_m_sTextoTemporal.setValeur(WDChaineMultilangue.getString("Tiquete Venta", "Ticket Sale"));
                }
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sTextoTemporal, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
                // The title line uses the 'SNNN' flags, while the address line below uses 'NNNN'.
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("SNNN").getString());
                WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
            }
            // The address line itself is added for every area and for either parameter value.
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), GWDCPCOL_GlobalProcedures.fWD_centrarTexto(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("direccion"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
            WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
        } finally {
            finExecMethodeClasse();
        }
    }

    // Overload without a parameter: the ticket title is allowed.
    public void fWD_agregaDireccionCompania() {
        fWD_agregaDireccionCompania(new WDBooleen(true));
    }

    // Adds the company phone from configuracionpos as a centred line.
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

    // Adds the company name from configuracionpos as a centred line flagged 'SNNN', the same flags
    // as the ticket title.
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

    // Adds the regime line for areas other than 809 and 593. The invoice dispatcher calls it only
    // when the global area is 57.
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

    // Adds a line made of '-' fill characters across the printer width.
    public void fWD_agregaSeparador() {
        initExecMethodeClasse("AgregaSeparador");
        try {
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
            // Empty label and value with '-' as fill. fWD_agregaLineaEnBlanco makes the same call
            // with a space, so only the fill character differs.
            mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA(""), new WDChaineA(""), mWD_m_nImprimirCaracteresNumero, new WDChaineA("-")));
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
            WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
            WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
        } finally {
            finExecMethodeClasse();
        }
    }

    // Adds the client name and, when p_bPie is true in areas 593 and 506, environment lines above
    // it. Names at least as long as the width minus 9 get a centred label line followed by the
    // bare name on its own line; shorter names share one aligned line with the label.
    public void fWD_agregaNombreCliente(WDObjet param_mWD_p_bPie) {
        initExecMethodeClasse("AgregaNombreCliente");
        try {
            WDObjet mWD_p_bPie = WDParametre.traiterParametre(param_mWD_p_bPie, 1, false, 1);
            // Both area tests are combined once so the condition below reads them together.
            boolean bAreaConAmbiente = mWD_m_nCodigoArea.opEgal(593) | mWD_m_nCodigoArea.opEgal(506);
            // Areas 593 and 506 print the environment (production or test) line
            if (mWD_p_bPie.opEgal(true) & bAreaConAmbiente) {
                // Area 593: when the global environment type equals 1, two centred lines with the
                // no-tax-validity wording come first. Then one 'A' element is opened whose text is
                // the production line for '2' and the test line otherwise; that element is closed
                // after the branches.
                if (mWD_m_nCodigoArea.opEgal(593)) {
                    GWDPZenvanix_Connect.getInstance();
                    if (GWDPZenvanix_Connect.vWD_gsTipoAmbiente.opEgal(1)) {
                        // Each of the two warning lines is centred and gets its own 'A' element.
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
                    // Here the environment value is compared with the text '2'.
                    if (GWDPZenvanix_Connect.vWD_gsTipoAmbiente.opEgal("2")) {
                        mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("AMBIENTE:PRODUCCION"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
                    } else {
                        mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("AMBIENTE:PRUEBAS"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
                    }
                } else if (mWD_m_nCodigoArea.opEgal(506)) {
                    // Area 506 opens the element the same way, but prints the production line for
                    // '1' and the test line otherwise.
                    WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
                    GWDPZenvanix_Connect.getInstance();
                    if (GWDPZenvanix_Connect.vWD_gsTipoAmbiente.opEgal("1")) {
                        mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("AMBIENTE:PRODUCCION"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
                    } else {
                        mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("AMBIENTE:PRUEBAS"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
                    }
                }
                // Closes the environment element opened in whichever area branch ran; both
                // branches leave mWD_m_sTextoTemporal set.
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
                WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
            }
            // Long client names go on their own line below a centered label
            if (WDAPIChaine.taille(mWD_m_sCliente).opSupEgal(mWD_m_nImprimirCaracteresNumero.opMoins(9))) {
                // With a width of 48 the threshold is 39: a 40-character name gets two lines,
                // while a 20-character name shares a line with the label.
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
                mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA(WDChaineMultilangue.getString("Cliente:", "Client:")), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
                WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
                // The name is written as is, neither centred nor cut to the width.
                mWD_m_sTextoTemporal.setValeur(mWD_m_sCliente);
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
                WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
            } else {
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
                // Short names: the label and the name are passed together to
                // fWD_alinearTextoImpresion40 with space fill.
                mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA(WDChaineMultilangue.getString("Cliente: ", "Client: ")), mWD_m_sCliente, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
                WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
                WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
            }
        } finally {
            finExecMethodeClasse();
        }
    }

    // Overload without a parameter: the environment lines are allowed.
    public void fWD_agregaNombreCliente() {
        fWD_agregaNombreCliente(new WDBooleen(true));
    }



      
      // Adds the client identification with an area-specific label: 'RNC: ' for 809 and 'RUC/CI: '
      // for 593. The two generic identifications add nothing.
      @SuppressWarnings("unchecked")
      public void fWD_agregaIdentificacionCliente()
{
initExecMethodeClasse("AgregaIdentificacionCliente");
try {
// Both tests use &, so both are evaluated; for the generic values the whole line, including its
// 'A' element, is skipped.
if((mWD_m_sIdentificacion .opDiff("9999999999999"))
    & (mWD_m_sIdentificacion .opDiff("1111111111111")))  {
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),   true);
   if( mWD_m_nCodigoArea .opEgal(809))  {
      ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA("RNC: ")),      mWD_m_sIdentificacion, mWD_m_nImprimirCaracteresNumero,      new WDChaineA(" ")));
   } else {
      if( mWD_m_nCodigoArea .opEgal(593))  {
         ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA("RUC/CI: ")),         mWD_m_sIdentificacion, mWD_m_nImprimirCaracteresNumero,         new WDChaineA(" ")));
      } else {
         if(         ( mWD_m_nCodigoArea .opDiff(809))         & ( mWD_m_nImprimirCaracteresNumero .opDiff(593)))  {
            ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA("Nit: ")),            mWD_m_sIdentificacion, mWD_m_nImprimirCaracteresNumero,            new WDChaineA(" ")));
         }
      }
   }
   // The 'B' text is whatever mWD_m_sTextoTemporal holds after the branches above.
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
   ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
}
} finally {finExecMethodeClasse();}
}

      
      // Adds the issue date-time line. For area 57 it then adds a consecutive line, and for area
      // 809 a 'No.: ' line; both show the numeric invoice id rather than the formatted invoice
      // number.
      @SuppressWarnings("unchecked")
      public void fWD_agregaFechasFactura()
{
initExecMethodeClasse("AgregaFechasFactura");
try {


   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),   true);
   // Date and time are joined with one space, so the value reads 'DD/MM/YYYY HH:MM:SS' after the
   // label.
   ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA((WDChaineMultilangue.getString("Fecha: ","Date: ")))),   mWD_m_sFechaEmisionEnString .opPlus(" ") .opPlus( mWD_m_sHoraEmisionEnString),   mWD_m_nImprimirCaracteresNumero,   new WDChaineA(" ")));
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
   ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());


   // Area 57 passes the configured fill character here instead of a fixed space.
   if( mWD_m_nCodigoArea .opEgal(57))  {
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),      true);
      ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA((WDChaineMultilangue.getString("CONSECUTIVO: ","CONSECUTIVE: ")))),         WDAPINum.numeriqueVersChaine( mWD_m_nIdFactura),         mWD_m_nImprimirCaracteresNumero,         mWD_m_sCaracterCompletar));
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
      ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());

   } else {
      if( mWD_m_nCodigoArea .opEgal(809))  {
         ; WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), (new WDChaineA("")).getString(),         true);
         ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA("No.: ")),
            WDAPINum.numeriqueVersChaine( mWD_m_nIdFactura),          mWD_m_nImprimirCaracteresNumero,          mWD_m_sCaracterCompletar));
         ; WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
         ; WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
         ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
      }
   }
} finally {finExecMethodeClasse();}
}

      
      // Adds the document number line. With bExisteIdFactura true, the label and format depend on
      // the area. With false, the number is printed as an acta number, which is what the loyalty
      // and acta builds request.
      @SuppressWarnings("unchecked")
      public void fWD_agregaNumeroFactura(final WDObjet wdParamBExisteIdFactura)
{
initExecMethodeClasse("AgregaNumeroFactura");
try {
WDObjet wdVartPrefijo = new WDChaineA();
WDObjet wdParamfAuxBExisteIdFactura = WDParametre.traiterParametre(wdParamBExisteIdFactura,1,false,1);


    // The centre and point codes are refreshed from configuracionpos on each call, before the
    // guard, so they are set even when no line is printed.
    mWD_m_sCodigoCentroVenta.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("cvcodigo"));
   // Se almacena en los miembros de la clase para posterior utilizacion en otros procedimientos.

   mWD_m_sCodigoPuntoVenta.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("pvcodigo"));
   // Se almacena en los miembros de la clase para posterior utilizacion en otros procedimientos.

   if( ( mWD_m_sNumeroFacturaEnString .opDiff("0"))   & ( mWD_m_sNumeroFacturaEnString .opDiff("")))  {
      // Reached only when the number text is neither '0' nor empty; otherwise this method adds
      // nothing. The parameter then chooses between the area-specific invoice formats and the acta
      // format.
      if( wdParamfAuxBExisteIdFactura.getBoolean())  { // Sin id de factura se imprime como acta.


         if( mWD_m_nCodigoArea .opEgal(593))  {
            WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),               true);
            // Area 593 number: centre code, point code, and the number completed with zeros to 9
            // places by fWD_cadenaCompletarCerosIZQ, joined by '-'. For example, codes 001 and 002
            // give a text starting '001-002-'. The result replaces the member, so a second call
            // would prefix it again.
            ; mWD_m_sNumeroFacturaEnString.setValeur(mWD_m_sCodigoCentroVenta .opPlus("-") .opPlus( mWD_m_sCodigoPuntoVenta) .opPlus("-") .opPlus(GWDCPCOL_GlobalProcedures.fWD_cadenaCompletarCerosIZQ( mWD_m_sNumeroFacturaEnString,new WDEntier4(9))));
            ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA((WDChaineMultilangue.getString("Factura No.: ","# Invoice: ")))), mWD_m_sNumeroFacturaEnString,mWD_m_nImprimirCaracteresNumero,new WDChaineA(" ")));
            WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
            WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
            ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
         } else {
            if( mWD_m_nCodigoArea .opEgal(809))  {
               WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),                   true);
               // Area 809 prints the number text unchanged under the 'NCF: ' label.
               ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA("NCF: ")),mWD_m_sNumeroFacturaEnString,mWD_m_nImprimirCaracteresNumero,new WDChaineA(" ")));
               WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
               WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
               ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
            } else {
               if( mWD_m_nCodigoArea .opEgal(506))  {
                  // The area-506 label word depends on the invoice prefix: 'Tiquete' when it
                  // equals '04', 'Factura' otherwise.
                  wdVartPrefijo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("prefijofactura").opEgal("04") ? (new WDChaineA("Tiquete")) : (new WDChaineA("Factura")));
                  // Area 506 number: codes, then the prefix wrapped in dashes by chaineConstruit,
                  // then the last 10 characters of the number text. For example, codes 001 and
                  // 00002 with prefix 04 give '001-00002-04-' followed by those 10 characters.
                  ; mWD_m_sNumeroFacturaEnString.setValeur(mWD_m_sCodigoCentroVenta .opPlus("-") .opPlus( mWD_m_sCodigoPuntoVenta) .opPlus(WDAPIChaine.chaineConstruit(new WDChaineA("-%1-"),WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("prefijofactura"))) .opPlus(WDAPIChaine.droite( mWD_m_sNumeroFacturaEnString,10)));
                  WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),                      true);
                  // The label is '%1 No. : ' with the chosen word substituted, for example
                  // 'Tiquete No. : '.
                  ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(WDAPIChaine.chaineConstruit((new WDChaineA("%1 No. : ")), wdVartPrefijo),mWD_m_sNumeroFacturaEnString,mWD_m_nImprimirCaracteresNumero,new WDChaineA(" ")));
                  WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
                  WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
                  ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
               } else {
                  // Any other area prints the number text unchanged with the invoice label.
                  WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),                       true);
                  ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA((WDChaineMultilangue.getString("Factura No.: ","# Invoice: ")))), mWD_m_sNumeroFacturaEnString, mWD_m_nImprimirCaracteresNumero,   new WDChaineA(" ")));
                  WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
                  WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
                  ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
               }
            }
         }
      } else {
         // Without an invoice id, the number is printed with the 'Acta No.: ' label for every
         // area.
         WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),          true);
         ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA("Acta No.: ")), mWD_m_sNumeroFacturaEnString, mWD_m_nImprimirCaracteresNumero,          new WDChaineA(" ")));
         WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
         WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
         ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
      }
   }
} finally {finExecMethodeClasse();}
}

      
      // Overload without a parameter: the invoice id is taken to exist.
      public void fWD_agregaNumeroFactura()
{
// Valor por defecto del parametro.
final WDObjet wdParamBExisteIdFactura = new WDBooleen(true);
    fWD_agregaNumeroFactura(wdParamBExisteIdFactura);
}
      
      
      // Adds the single payment-form line, unless a payment change is flagged; in that case
      // fWD_agregaTotalFactura prints one line per form instead.
      @SuppressWarnings("unchecked")
      public void fWD_agregaFormaDePago()
{
initExecMethodeClasse("AgregaFormaDePago");
try {
if(! mWD_m_bCambioFormaPago.getBoolean())  { // Solo cuando no hubo cambio de forma de pago.
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),
      true);
   ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA((WDChaineMultilangue.getString("Forma Pago: ","Payment Form: ")))),   mWD_m_sFormadePagoFactura,   mWD_m_nImprimirCaracteresNumero,   new WDChaineA(" ")));
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
   ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
} 
} finally {finExecMethodeClasse();}
}

      
      // Adds the plate, upper-cased and stripped of surrounding spaces, unless it is empty or
      // 'AAA999'.
      @SuppressWarnings("unchecked")
      public void fWD_agregaPlacaCliente()
{
initExecMethodeClasse("AgregaPlacaCliente");
try {
// Both tests run (& rather than &&); a plate of 'AAA999' or an empty plate adds no line at all.
if( (mWD_m_sPlaca .opDiff("AAA999"))   & (mWD_m_sPlaca .opDiff(""))) {
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),   true);
   // sansEspace removes the surrounding spaces and majuscule upper-cases the text, so ' abc123 '
   // prints as 'ABC123'.
   ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA((WDChaineMultilangue.getString("Placa: ","Lic. Plate: ")))),   WDAPIChaine.majuscule(WDAPIChaine.sansEspace( mWD_m_sPlaca)),   mWD_m_nImprimirCaracteresNumero,   new WDChaineA(" ")));
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
   WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
   ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
}
} finally {finExecMethodeClasse();}
}

      
      // Adds the seller name, read from the employee record whose id is on the facturacliente
      // record currently in memory. In the invoice path, fWD_buscaInformacionInicialFactura is
      // what positions that record.
      @SuppressWarnings("unchecked")
      public void fWD_agregaEmpleado()
{
initExecMethodeClasse("AgregaEmpleado");
try {
WDObjet wdVartNombreEmpleado = new WDChaineA();

   ;
   // Busca el empleado con el cual se facturo.

   WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("empleado"),WDAPIHF.getRubriqueSansCasseNiAccent("idempleado"),
            WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idempleado"));
   wdVartNombreEmpleado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("empleado").getRubriqueSansCasseNiAccent("empleado"));

   // The threshold is the width minus 10, one less than for the client name. With 48 columns, a
   // name of 38 or more characters gets a centred 'Vendedor:' line and then the bare name on its
   // own line.
   if( WDAPIChaine.taille(wdVartNombreEmpleado) .opSupEgal( mWD_m_nImprimirCaracteresNumero .opMoins(10)))  {
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),       true);
      ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto((new WDChaineA((WDChaineMultilangue.getString("Vendedor: ","Seller: ")))),mWD_m_nImprimirCaracteresNumero,mWD_m_sCaracterCompletar));
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
      ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());

      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),       true);
      ; mWD_m_sTextoTemporal.setValeur(wdVartNombreEmpleado);
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
      ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
   } else {
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(),(new WDChaineA("")).getString(),       true);
      ; mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40((new WDChaineA((WDChaineMultilangue.getString("Vendedor: ","Seller: ")))),   wdVartNombreEmpleado,   mWD_m_nImprimirCaracteresNumero,   new WDChaineA(" ")));
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
      WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),(new WDChaineA("NNNN")).getString());
      ; WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
   }
} finally {finExecMethodeClasse();}
}



	// Agrega al XML, por cada articulo de la factura, una linea por cada dato
	// habilitado en la configuracion de impresion del punto de venta
	public WDObjet fWD_agregaArticulosPorColumna() {
		initExecMethodeClasse("AgregaArticulosPorColumna");
		try {

			// The article block is framed by a separator line before and after.
			fWD_agregaSeparador();

			boolean bExitoQryRequery;
			// Runs the detail query with a null first parameter and the invoice id. If it fails,
			// the block stops with result 999, which the dispatcher treats as an error because it
			// is not empty.
			bExitoQryRequery=WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent(
					"qry_listadofacturasdetalle"),
					new WDEntier4(0),new WDObjet[]{ 
					WDObjet.NULL,
					mWD_m_nIdFactura}).getBoolean();
			if(bExitoQryRequery==false)
			{
				mWD_m_sResultado.setValeur(999);
				return mWD_m_sResultado;
			}
			// Standard read loop: hLitPremier first, then repeat while hTrouve is true, advancing
			// with hLitSuivant at the end of each pass.
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle"));
			while(WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle"))
					.opEgal(true)){

				// Quantities use 3 decimals and amounts 2, and sansEspace removes the padding of
				// the width-10 mask; a quantity of 2.5 gives '2.500'.
				mWD_m_sFacturaDetalleCantidadEnString.setValeur(
						WDAPIChaine.sansEspace(
								WDAPINum.numeriqueVersChaine(
										WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle")
										.getRubriqueSansCasseNiAccent("cantidad"), 
										new WDChaineA("10.3f").getString())));

				mWD_m_sFacturaDetalleValorUnitarioEnString.setValeur(
						WDAPIChaine.sansEspace(
								WDAPINum.numeriqueVersChaine(
										WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle")
										.getRubriqueSansCasseNiAccent("valorunitario"), 
										new WDChaineA("10.3f").getString())));

				mWD_m_sFacturaDetalleSubtotalEnString.setValeur(
						WDAPIChaine.sansEspace(
								WDAPINum.numeriqueVersChaine(
										WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle")
										.getRubriqueSansCasseNiAccent("subtotal"), 
										new WDChaineA("10.2f").getString())));

				mWD_m_sFacturaDetalleVAlorIVAEnString.setValeur(
						WDAPIChaine.sansEspace(
								WDAPINum.numeriqueVersChaine(
										WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle")
										.getRubriqueSansCasseNiAccent("valoriva"), 
										new WDChaineA("10.2f").getString())));
				// The ICE detail text is refreshed only for area 593; elsewhere it keeps its
				// earlier value, and it is printed only for area 593 anyway.
				if(mWD_m_nCodigoArea.opEgal(593))
				{
					mWD_m_sFacturaDetalleVAlorICEEnString.setValeur(
							WDAPIChaine.sansEspace(
									WDAPINum.numeriqueVersChaine(
											WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle")
											.getRubriqueSansCasseNiAccent("valorice"), 
											new WDChaineA("10.2f").getString())));
				}

				mWD_m_sFacturaDetalleTotalEnString.setValeur(
						WDAPIChaine.sansEspace(
								WDAPINum.numeriqueVersChaine(
										WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle")
										.getRubriqueSansCasseNiAccent("total"), 
										new WDChaineA("10.2f").getString())));

				/////////////////////////
				//Envio del codigo articulo
				WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				// Each optional field is gated by the point-of-sale print configuration. The query
				// is cleared, then run for document type 1 with the field's number as fifth
				// argument (21 code, 22 article, 23 presentation, 24 quantity block, 28 ICE, 29
				// total). The line is added only if a row is read and its 'posicionfinal' is not
				// 0.
				if(WDAPIHF.hExecuteRequete(
						WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"),
						new WDEntier4(0),new WDObjet[]{ 
						mWD_m_nIdcompania,
						mWD_m_nIdCentroVenta,
						mWD_m_nIdPuntoventa,
						new WDEntier4(1),
						new WDEntier4(21),
						WDObjet.NULL,}).getBoolean()){
					//Datos para la factura
					if(WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent(
							"qry_buscaconfiguracionimpresionpuntoventa")).opEgal(true)
							&& WDAPIHF.getFichierSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")
							.getRubriqueSansCasseNiAccent("posicionfinal").opDiff(0)){

						// Code line, showing the article code of the current detail row.
						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("A").getString(),
								new WDChaineA("").getString(),
								true);
						mWD_m_sTextoTemporal.setValeur(
								GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
										new WDChaineA(WDChaineMultilangue.getString("Codigo: ","Code: ")),
										WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle")
										.getRubriqueSansCasseNiAccent("codigoarticulo"),
										mWD_m_nImprimirCaracteresNumero,
										new WDChaineA(" ")));

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("B").getString(),
								(mWD_m_sTextoTemporal).getString());

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("BF").getString(),
								new WDChaineA("NNNN").getString());
						WDAPIXmlClassic.XMLParent((mWD_XMLDoc).getString());

					}
				}
				// Releasing the query before the next hAnnuleDeclaration leaves it free for the
				// next field's run.
				WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				if(WDAPIHF.hExecuteRequete(
						WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"),
						new WDEntier4(0),new WDObjet[]{ 
						mWD_m_nIdcompania,
						mWD_m_nIdCentroVenta,
						mWD_m_nIdPuntoventa,
						new WDEntier4(1),
						new WDEntier4(22),
						WDObjet.NULL,}).getBoolean()){
					//Datos para la factura
					if(WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent(
							"qry_buscaconfiguracionimpresionpuntoventa")).opEgal(true)
							&& WDAPIHF.getFichierSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")
							.getRubriqueSansCasseNiAccent("posicionfinal").opDiff(0)){

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("A").getString(),
								new WDChaineA("").getString(),
								true);
						// Printers narrower than 36 columns print the article name alone; wider
						// ones prefix it with the 'Artículo:' label.
						if(mWD_m_nImprimirCaracteresNumero.opInf(36)){
							mWD_m_sTextoTemporal.setValeur(
									GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
											WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle")
											.getRubriqueSansCasseNiAccent("articulo"),
											new WDChaineA(""),
											mWD_m_nImprimirCaracteresNumero,
											new WDChaineA(" ")));
						}else{
							mWD_m_sTextoTemporal.setValeur(
									GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
											new WDChaineA(WDChaineMultilangue.getString("Artículo: ","Article: ")),
											WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle")
											.getRubriqueSansCasseNiAccent("articulo"),
											mWD_m_nImprimirCaracteresNumero,
											new WDChaineA(" ")));
						}


						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("B").getString(),
								(mWD_m_sTextoTemporal).getString());

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("BF").getString(),
								new WDChaineA("NNNN").getString());
						WDAPIXmlClassic.XMLParent((mWD_XMLDoc).getString());

					}
				}
				WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));

				WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				if(WDAPIHF.hExecuteRequete(
						WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"),
						new WDEntier4(0),new WDObjet[]{ 
						mWD_m_nIdcompania,
						mWD_m_nIdCentroVenta,
						mWD_m_nIdPuntoventa,
						new WDEntier4(1),
						new WDEntier4(23),
						WDObjet.NULL,}).getBoolean()){
					//Datos para la factura
					if(WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent(
							"qry_buscaconfiguracionimpresionpuntoventa")).opEgal(true)
							&& WDAPIHF.getFichierSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")
							.getRubriqueSansCasseNiAccent("posicionfinal").opDiff(0)){

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("A").getString(),
								new WDChaineA("").getString(),
								true);
						// Presentation line from the current detail row.
						mWD_m_sTextoTemporal.setValeur(
								GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
										new WDChaineA(WDChaineMultilangue.getString("Presentacion: ","Presentation: ")),
										WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle")
										.getRubriqueSansCasseNiAccent("presentacion"),
										mWD_m_nImprimirCaracteresNumero,
										new WDChaineA(" ")));

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("B").getString(),
								(mWD_m_sTextoTemporal).getString());

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("BF").getString(),
								new WDChaineA("NNNN").getString());
						WDAPIXmlClassic.XMLParent((mWD_XMLDoc).getString());

					}
				}
				WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				if(WDAPIHF.hExecuteRequete(
						WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"),
						new WDEntier4(0),new WDObjet[]{ 
						mWD_m_nIdcompania,
						mWD_m_nIdCentroVenta,
						mWD_m_nIdPuntoventa,
						new WDEntier4(1),
						new WDEntier4(24),
						WDObjet.NULL,}).getBoolean()){
					//Datos para la factura
					if(WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent(
							"qry_buscaconfiguracionimpresionpuntoventa")).opEgal(true)
							&& WDAPIHF.getFichierSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")
							.getRubriqueSansCasseNiAccent("posicionfinal").opDiff(0)){

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("A").getString(),
								new WDChaineA("").getString(),
								true);
						// Field 24 adds four lines in one go (quantity, unit price, subtotal and
						// tax), each in its own 'A' element.
						mWD_m_sTextoTemporal.setValeur(
								GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
										new WDChaineA(WDChaineMultilangue.getString("Cantidad: ","Quantity: ")),
										mWD_m_sFacturaDetalleCantidadEnString,
										mWD_m_nImprimirCaracteresNumero,
										new WDChaineA(" ")));

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("B").getString(),
								(mWD_m_sTextoTemporal).getString());
						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("BF").getString(),
								new WDChaineA("NNNN").getString());
						WDAPIXmlClassic.XMLParent((mWD_XMLDoc).getString());


						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("A").getString(),
								new WDChaineA("").getString(),
								true);
						mWD_m_sTextoTemporal.setValeur(
								GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
										new WDChaineA(WDChaineMultilangue.getString("Precio: ","Price: ")),
										mWD_m_sFacturaDetalleValorUnitarioEnString,
										mWD_m_nImprimirCaracteresNumero,
										new WDChaineA(" ")));


						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("B").getString(),
								(mWD_m_sTextoTemporal).getString());
						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("BF").getString(),
								new WDChaineA("NNNN").getString());
						WDAPIXmlClassic.XMLParent((mWD_XMLDoc).getString());


						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("A").getString(),
								new WDChaineA("").getString(),
								true);
						// The subtotal label is not translated; the amounts are the per-row texts
						// prepared at the start of the pass.
						mWD_m_sTextoTemporal.setValeur(
								GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
										new WDChaineA("Subtotal: "),
										mWD_m_sFacturaDetalleSubtotalEnString,
										mWD_m_nImprimirCaracteresNumero,
										new WDChaineA(" ")));


						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("B").getString(),
								(mWD_m_sTextoTemporal).getString());
						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("BF").getString(),
								new WDChaineA("NNNN").getString());
						WDAPIXmlClassic.XMLParent((mWD_XMLDoc).getString());


						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("A").getString(),
								new WDChaineA("").getString(),
								true);

						//La etiqueta del impuesto depende del codigo de area
						if(mWD_m_nCodigoArea.opEgal(809))
						{
							mWD_m_sTextoTemporal.setValeur(
									GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
											new WDChaineA(WDChaineMultilangue.getString("Impuesto: ","Tax: ")),
											mWD_m_sFacturaDetalleVAlorIVAEnString,
											mWD_m_nImprimirCaracteresNumero,
											new WDChaineA(" ")));
						}else{//DEFAULT
							mWD_m_sTextoTemporal.setValeur(
									GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
											new WDChaineA("I.V.A: "),
											mWD_m_sFacturaDetalleVAlorIVAEnString,
											mWD_m_nImprimirCaracteresNumero,
											new WDChaineA(" ")));
						}

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("B").getString(),
								(mWD_m_sTextoTemporal).getString());
						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("BF").getString(),
								new WDChaineA("NNNN").getString());
						WDAPIXmlClassic.XMLParent((mWD_XMLDoc).getString());

					}
				}
				WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				/////////////////////////
				//ICE (solo codigo de area 593)///
				///////////////////
				WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				if(WDAPIHF.hExecuteRequete(
						WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"),
						new WDEntier4(0),new WDObjet[]{ 
						mWD_m_nIdcompania,
						mWD_m_nIdCentroVenta,
						mWD_m_nIdPuntoventa,
						new WDEntier4(1),
						new WDEntier4(28),
						WDObjet.NULL,}).getBoolean()){
					//Datos para la factura
					if(WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent(
							"qry_buscaconfiguracionimpresionpuntoventa")).opEgal(true)
							&& WDAPIHF.getFichierSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")
							.getRubriqueSansCasseNiAccent("posicionfinal").opDiff(0)){

						// Field 28 is looked up for every area, but its line is added only for
						// area 593.
						if(mWD_m_nCodigoArea.opEgal(593))
						{
							WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
									new WDChaineA("A").getString(),
									new WDChaineA("").getString(),
									true);
							mWD_m_sTextoTemporal.setValeur(
									GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
											new WDChaineA("ICE: "),
											mWD_m_sFacturaDetalleVAlorICEEnString,
											mWD_m_nImprimirCaracteresNumero,
											new WDChaineA(" ")));

							WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
									new WDChaineA("B").getString(),
									(mWD_m_sTextoTemporal).getString());
							WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
									new WDChaineA("BF").getString(),
									new WDChaineA("NNNN").getString());
							WDAPIXmlClassic.XMLParent((mWD_XMLDoc).getString());
						}

					}
				}
				WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				/////////////////////////
				//TOTAL//
				///////////////////
				WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				// Field 29 prints the row total.
				if(WDAPIHF.hExecuteRequete(
						WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"),
						new WDEntier4(0),new WDObjet[]{ 
						mWD_m_nIdcompania,
						mWD_m_nIdCentroVenta,
						mWD_m_nIdPuntoventa,
						new WDEntier4(1),
						new WDEntier4(29),
						WDObjet.NULL,}).getBoolean()){
					//Datos para la factura
					if(WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent(
							"qry_buscaconfiguracionimpresionpuntoventa")).opEgal(true)
							&& WDAPIHF.getFichierSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")
							.getRubriqueSansCasseNiAccent("posicionfinal").opDiff(0)){

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("A").getString(),
								new WDChaineA("").getString(),
								true);
						// Row total from the 'total' item, with two decimals.
						mWD_m_sTextoTemporal.setValeur(
								GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
										new WDChaineA("Total: "),
										mWD_m_sFacturaDetalleTotalEnString,
										mWD_m_nImprimirCaracteresNumero,
										new WDChaineA(" ")));

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("B").getString(),
								(mWD_m_sTextoTemporal).getString());
						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("BF").getString(),
								new WDChaineA("NNNN").getString());
						WDAPIXmlClassic.XMLParent((mWD_XMLDoc).getString());

					}
				}
				WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));

				//AUMENTAMOS EL CONTADOR DE CANTIDADES DE LOS ARTICULOS
				mWD_m_nFacturaDetalleCantidadTotal.setValeur(
						mWD_m_nFacturaDetalleCantidadTotal.opPlus(
								WDAPIChaine.val(mWD_m_sFacturaDetalleCantidadEnString)));



				// Moves to the next detail row; without this the loop would repeat the same row
				// forever. The counter above adds val of the stripped quantity text, so a row of
				// '3.000' adds 3.
				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle"));
			}
			// The detail query is released only after the loop; then the closing separator is
			// added.
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle"));
			fWD_agregaSeparador();
			// Releasing the configuration query once more leaves it free for the dispatcher in
			// fWD_ajustarImpresionDeFactura, which declares it again for the next position.
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
			// Returns the result unchanged, empty when no error was set, so the dispatcher carries
			// on.
			return mWD_m_sResultado;
		} finally {
			finExecMethodeClasse();
		}
	}


	// Proprietes de la classe

	// Code de la methode fWD_agregaSubtotalFactura (automatique, ne pas modifier)
	public void fWD_agregaSubtotalFactura()	{
		initExecMethodeClasse("AgregaSubtotalFactura");
			try {
			// ' Agrega el subtotal al XML
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
			// Prints the subtotal text prepared by fWD_buscaInformacionInicialFactura; if that
			// step did not run, the member is empty.
			mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("SubTotal $"),mWD_m_sFacturaSubtotalEnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
		}
		finally	{
			finExecMethodeClasse();
		}
	}

	// Code de la methode fWD_agregaDescuentoFactura (automatique, ne pas modifier)
	public void fWD_agregaDescuentoFactura()	{
		initExecMethodeClasse("AgregaDescuentoFactura");
			try {
			// ' Agrega el descuento al XML
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
			// The discount label depends on the language; the amount comes from the
			// 'valordescuento' item formatted at load time.
			mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Descuento $","Discount $")),mWD_m_sFacturaDescuentoEnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
		}
		finally	{
			finExecMethodeClasse();
		}
	}

	// Code de la methode fWD_agregaTotalIVA (automatique, ne pas modifier)
	public void fWD_agregaTotalIVA()	{
		// Tax total line whose label depends on the area: 'I.V.A $' for 57, a label with a fixed
		// '14.00 %' text for 593, and 'ITBIS $' for 809. Other areas add nothing.
		initExecMethodeClasse("AgregaTotalIVA");
			try {
			// ' Agrega el valor total del IVA al XML
			if (mWD_m_nCodigoArea.opEgal(57))
			{
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("I.V.A $"),mWD_m_sFacturaTotalIVASEnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
			else if (mWD_m_nCodigoArea.opEgal(593))
			{
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("I.V.A  14.00 % $"),mWD_m_sFacturaTotalIVASEnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
			else if (mWD_m_nCodigoArea.opEgal(809))
			{
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("ITBIS $"),mWD_m_sFacturaTotalIVASEnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		}
		finally	{
			finExecMethodeClasse();
		}
	}

	// Code de la methode fWD_agregaTotalICE (automatique, ne pas modifier)
	public void fWD_agregaTotalICE()	{
		// ICE total line, for area 593 only.
		initExecMethodeClasse("AgregaTotalICE");
			try {
			// ' Agrega el total del ICE al XML
			if (mWD_m_nCodigoArea.opEgal(593))
			{
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("ICE $"),mWD_m_sFacturaTotalICEEnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		}
		finally	{
			finExecMethodeClasse();
		}
	}

	// Code de la methode fWD_agregaPropina (automatique, ne pas modifier)
	public void fWD_agregaPropina()	{
		// Tip total line, for area 593 only.
		initExecMethodeClasse("AgregaPropina");
			try {
			// ' Agrega el total de la propina al XML
			if (mWD_m_nCodigoArea.opEgal(593))
			{
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("Propina $"),mWD_m_sFacturaTotalPropinaEnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		}
		finally	{
			finExecMethodeClasse();
		}
	}

	// Code de la methode fWD_agregaTotalFactura (automatique, ne pas modifier)
	public void fWD_agregaTotalFactura(WDObjet p_bTotal)	{
			// Adds the total. When p_bTotal is true it prints 'Total $', followed by one line per
			// payment form if mWD_m_bCambioFormaPago is true; otherwise it prints a 'Total
			// Redimido $' line. Both variants show the invoice total text.
			initExecMethodeClasse("AgregaTotalFactura");
			try {
			// ' Agrega el total al XML
			WDObjet indicador=new fr.pcsoft.wdjava.core.types.WDEntier4(), cadFormaPago=new fr.pcsoft.wdjava.core.types.WDChaineA();
			if (fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(p_bTotal,1,false,1).getBoolean())
			{
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("Total $"),mWD_m_sFacturaValorTotalFacturaEnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
						// In this branch, mWD_m_sFormadePagoFactura is read as XML text holding
						// repeated FormaPago elements, each with Forma and Valor children.
						if (mWD_m_bCambioFormaPago.getBoolean())
						{
					// One line per payment method, until no more FormaPago entries are found
					indicador.setValeur(1);
					// xmlExtraitChaine returns the n-th FormaPago occurrence, and an empty string
					// once n passes the last one, which ends the loop. With two entries the loop
					// runs for 1 and 2 and stops at 3.
					cadFormaPago.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(mWD_m_sFormadePagoFactura.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("FormaPago").getString(),indicador.getInt()));
					while (cadFormaPago.opDiff(""))
					{
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
						// Each line is the form name plus ' $', with the value converted by val
						// and reformatted with two decimals, so a Valor of '12.5' prints as 12.50.
						mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(((WDObjet)fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(cadFormaPago.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("Forma").getString())).opPlus(" $"),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(cadFormaPago.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("Valor").getString())),new fr.pcsoft.wdjava.core.types.WDChaineA("10.2f").getString()),mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
						indicador.setValeur(indicador.opPlus(1));
						// The next occurrence is fetched from the full string each time, not from
						// a remainder.
						cadFormaPago.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(mWD_m_sFormadePagoFactura.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("FormaPago").getString(),indicador.getInt()));
					}
				}
			}
			else
			{
				// Redeemed-total variant, used when p_bTotal is false.
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
				// Same total text as above; only the label changes.
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("Total Redimido $"),mWD_m_sFacturaValorTotalFacturaEnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		}
		finally	{
			finExecMethodeClasse();
		}
	}

	// Code de la methode fWD_agregaTotalFactura (automatique, ne pas modifier)
	public void fWD_agregaTotalFactura()	{
		// Overload without a parameter: the normal total variant.
		fWD_agregaTotalFactura(new fr.pcsoft.wdjava.core.types.WDBooleen(true));
	}

	// Code de la methode fWD_agregaRetencionFuente (automatique, ne pas modifier)
	public void fWD_agregaRetencionFuente()	{
		// Source withholding line, always printed with the value set at load time, which is zero.
		initExecMethodeClasse("AgregaRetencionFuente");
			try {
			// ' Agrega el valor total de la retencion en la fuente al XML
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
			mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Ret. Fuente $","Ret. Source $")),mWD_m_sFacturaValorRetencion1EnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
		}
		finally	{
			finExecMethodeClasse();
		}
	}

	// Code de la methode fWD_agregaRetencionIVA (automatique, ne pas modifier)
	public void fWD_agregaRetencionIVA()	{
		initExecMethodeClasse("AgregaRetencionIVA");
			try {
			// ' Agrega el valor del la retencion del IVA al XML
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
			// The label is 'Ret. ITBIS $' for area 809 and 'Ret. IVA $' for every other area; the
			// element was opened above in both cases.
			if (mWD_m_nCodigoArea.opEgal(809))
			{
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("Ret. ITBIS $"),mWD_m_sFacturaValorRetencion2EnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
			}
			else
			{
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("Ret. IVA $"),mWD_m_sFacturaValorRetencion2EnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
			}
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
		}
		finally	{
			finExecMethodeClasse();
		}
	}

	// Code de la methode fWD_agregaRetencionICA (automatique, ne pas modifier)
	public void fWD_agregaRetencionICA()	{
		// ICA withholding line, printing the third withholding text.
		initExecMethodeClasse("AgregaRetencionICA");
			try {
			// ' Agrega la retencion ICA al XML
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
			mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("Ret. ICA $"),mWD_m_sFacturaValorRetencion3EnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
		}
		finally	{
			finExecMethodeClasse();
		}
	}

	// Code de la methode fWD_agregaRetencionCREE (automatique, ne pas modifier)
	public void fWD_agregaRetencionCREE()	{
		// CREE withholding line, printing the fourth withholding text.
		initExecMethodeClasse("AgregaRetencionCREE");
			try {
			// ' Agrega la retencion del CREE al XML
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
			mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("Ret. CREE $"),mWD_m_sFacturaValorRetencion4EnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
		}
		finally	{
			finExecMethodeClasse();
		}
	}


	// When the parameter is true, adds 'Total a Pagar $' with the amount to pay. When false, adds
	// 'Total Redimido' with the invoice-total text, which the acta load fills from the redeemed
	// total.
	public void fWD_agregaTotalaPagar(WDObjet conTotalPagar) {
		initExecMethodeClasse("AgregaTotalaPagar");
		try {
			if (WDParametre.traiterParametre(conTotalPagar,1,false,1).getBoolean()) {
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				mWD_m_sTextoTemporal.setValeur((GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA(WDChaineMultilangue.getString("Total a Pagar $","Total to Pay $")),mWD_m_sFacturaTotalAPagarEnString,mWD_m_nImprimirCaracteresNumero,new WDChaineA(" "))));
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
			else {
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				mWD_m_sTextoTemporal.setValeur((GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA(WDChaineMultilangue.getString("Total Redimido ","Total Redeemed ")),mWD_m_sFacturaValorTotalFacturaEnString,mWD_m_nImprimirCaracteresNumero,new WDChaineA(" "))));
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		}
		finally {
			finExecMethodeClasse();
		}
	}

	// Overload without a parameter: the amount-to-pay variant.
	public void fWD_agregaTotalaPagar() {
		fWD_agregaTotalaPagar(new WDBooleen(true));
	}

	// Adds the accumulated article count. The value is meaningful only after
	// fWD_agregaArticulosPorColumna has run on the same instance.
	public void fWD_agregaTotalArticulos() {
		initExecMethodeClasse("AgregaTotalArticulos");
		try {
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
			// numeriqueVersChaine without a mask converts the integer counter as it is.
			mWD_m_sTextoTemporal.setValeur((GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA(WDChaineMultilangue.getString("Total Articulos :","Total Articles :")),WDAPINum.numeriqueVersChaine(mWD_m_nFacturaDetalleCantidadTotal),mWD_m_nImprimirCaracteresNumero,new WDChaineA(" "))));
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
			WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
		}
		finally {
			finExecMethodeClasse();
		}
	}

	// Adds a blank line, then the three legends and the company message, each centred and each
	// only when it is not empty.
	public void fWD_agregaLeyendas() {
		initExecMethodeClasse("AgregaLeyendas");
		try {
			fWD_agregaLineaEnBlanco();
			if (mWD_m_sLeyenda1.opDiff("")) {
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sLeyenda1,mWD_m_nImprimirCaracteresNumero,mWD_m_sCaracterCompletar)).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
			if (mWD_m_sLeyenda2.opDiff("")) {
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sLeyenda2,mWD_m_nImprimirCaracteresNumero,mWD_m_sCaracterCompletar)).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
			if (mWD_m_sLeyenda3.opDiff("")) {
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sLeyenda3,mWD_m_nImprimirCaracteresNumero,mWD_m_sCaracterCompletar)).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
			// The company message comes from configuracionpos at load time.
			if (mWD_m_sMensajeCompania.opDiff("")) {
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sMensajeCompania,mWD_m_nImprimirCaracteresNumero,mWD_m_sCaracterCompletar)).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		}
		finally {
			finExecMethodeClasse();
		}
	}

	// Adds the optional next-review date block and then a fixed centred footer line that is always
	// printed.
	public void fWD_agregaCopyRight() {
		initExecMethodeClasse("AgregaCopyRight");
		try {
			WDObjet fecha=new WDDate();
			WDObjet textoFecha=new WDChaineA();
			// The review block is skipped entirely when the integer date is 0; when present, it is
			// framed by blank lines.
			if (mWD_m_nFechaProximaRevisionSUIC.opDiff(0)) {
				fWD_agregaLineaEnBlanco();
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA(WDChaineMultilangue.getString("Fecha Proxima Revisión","Date Next Review")),mWD_m_nImprimirCaracteresNumero,mWD_m_sCaracterCompletar)).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("SNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
				// entierVersDate turns the stored integer into a date whose day, month and year
				// properties build the text below.
				fecha.setValeur((WDAPIDate.entierVersDate(mWD_m_nFechaProximaRevisionSUIC.getInt())));
				WDObjet mes=fecha.getProp(EWDPropriete.PROP_MOIS);
				// Each month from 1 to 12 gives 'day de Month de year' in Spanish or 'day, Month
				// year' in English. For day 15 of month 3, the Spanish text starts '15 de Marzo de
				// '.
				if (mes.opEgal(1)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Enero de ",", January  ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(2)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Febrero de ",", February ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(3)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Marzo de ",", March ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(4)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Abril de ",", April ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(5)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Mayo de ",", May ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(6)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Junio de ",", June ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(7)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Julio de ",", July ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(8)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Agosto de ",", August ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(9)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Septiembre de ",", September ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(10)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Octubre de ",", October ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(11)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Noviembre de ",", November ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(12)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Diciembre de ",", December ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(textoFecha,mWD_m_nImprimirCaracteresNumero,mWD_m_sCaracterCompletar)).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("SNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
				fWD_agregaLineaEnBlanco();
			}
			// Footer line, added whether or not the review block ran.
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("Powered  By www.posvendor.example"),mWD_m_nImprimirCaracteresNumero,mWD_m_sCaracterCompletar)).getString());
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
			WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
		}
		finally {
			finExecMethodeClasse();
		}
	}

	// Adds a line filled with spaces across the printer width; several sections use it for
	// spacing.
	public void fWD_agregaLineaEnBlanco() {
		initExecMethodeClasse("AgregaLineaEnBlanco");
		try {
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
			mWD_m_sTextoTemporal.setValeur((GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA(""),new WDChaineA(""),mWD_m_nImprimirCaracteresNumero,new WDChaineA(" "))));
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
			WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
		}
		finally {
			finExecMethodeClasse();
		}
	}

	// Methodes
	public void fWD_agregaNotaDeFactura()
	{
		// Only opens and closes the runtime context and adds no XML, so position 45 of the
		// configuration prints nothing.
		initExecMethodeClasse("AgregaNotaDeFactura");
		finExecMethodeClasse();
	}
	
	// Adds the sales-centre name centred, only when it is not empty.
	public void fWD_agregaNombreCV()
	{
		initExecMethodeClasse("AgregaNombreCV");
		try{
			if(mWD_m_sNombreCV.opDiff("")){
				// Plain Java strings are passed here instead of WDChaineA wrappers; the XML calls
				// receive the same text either way.
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sNombreCV, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "NNNN");
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		} finally{
			finExecMethodeClasse();
		}
	}
	
	// Sales-centre address, centred; skipped when empty.
	public void fWD_agregaDireccionCV()
	{
		initExecMethodeClasse("AgregaDireccionCV");
		try{
			if(mWD_m_sDireccionCV.opDiff("")){
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sDireccionCV, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "NNNN");
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		} finally{
			finExecMethodeClasse();
		}
	}
	
	public void fWD_new_Method()
	{
		initExecMethodeClasse("New_Method");
		finExecMethodeClasse();
	}
	
	// Sales-centre phone, centred; skipped when empty.
	public void fWD_agregaTelefonoCV()
	{
		initExecMethodeClasse("AgregaTelefonoCV");
		try{
			if(mWD_m_sTelefonoCV.opDiff("")){
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sTelefonoCV, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "NNNN");
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		} finally{
			finExecMethodeClasse();
		}
	}
	
	// Sales-centre city, centred; skipped when empty.
	public void fWD_agregaCiudadCV()
	{
		initExecMethodeClasse("AgregaCiudadCV");
		try{
			if(mWD_m_sCiudadCV.opDiff("")){
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sCiudadCV, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "NNNN");
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		} finally{
			finExecMethodeClasse();
		}
	}
	
	// Economic activity, centred; skipped when empty.
	public void fWD_agregaActividadEconomica()
	{
		initExecMethodeClasse("AgregaActividadEconomica");
		try{
			if(mWD_m_sActividadEconomica.opDiff("")){
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sActividadEconomica, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "NNNN");
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		} finally{
			finExecMethodeClasse();
		}
	}
	
	// For areas 593 and 506, adds the access-key block. It contains a title, the invoice's access
	// key split into lines of the printer width, a download notice and link, and either login and
	// password lines or a notice for generic clients. Other areas add nothing.
	public void fWD_agregaClaveAcceso()
	{
		initExecMethodeClasse("AgregaClaveAcceso");
		try{
			// Se incluye clave de acceso
			
			//Variable locales
			WDObjet ijwd_sTipoFactura = new WDChaineA();
			WDObjet ijwd_sClaveAccesoTemporal = new WDChaineA();
			WDObjet ijwd_sTextoTemporal = new WDChaineA();
			WDObjet ijwd_sLinkDistibucion = new WDChaineA();
			WDObjet ijwd_sLinkDistibucionTemporal = new WDChaineA();
			
			// 'SRI' for area 593 and 'HACIENDA' for 506, substituted into the title by
			// chaineConstruit.
			if (mWD_m_nCodigoArea.opEgal(593) || mWD_m_nCodigoArea.opEgal(506)){//Ecuador o Costa Rica
				if(mWD_m_nCodigoArea.opEgal(593)){//Ecuador
					ijwd_sTipoFactura.setValeur("SRI");
				} else {
					ijwd_sTipoFactura.setValeur("HACIENDA");
				}
				//Linea de separación
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(WDAPIChaine.chaineConstruit(new WDChaineA("Clave Acceso %1: "), ijwd_sTipoFactura), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));//Centra, sobreescribo el valor temporal.
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", mWD_m_sTextoTemporal.getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "NNNN");
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
				// Se imprime la clave de acceso
				// en mas de una linea en función del número de caracteres por línea
				// que soporte la impresora. 

				// Obtengo la clave de acceso del archivo 
				// de facturación de clientes
				ijwd_sClaveAccesoTemporal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("claveacceso"));
				// The key is cut into chunks: gauche takes the first width characters and milieu
				// keeps everything from position width+1. With width 48, a 49-character key prints
				// a 48-character line and then a 1-character line; the loop stops when the chunk
				// is empty.
				ijwd_sTextoTemporal.setValeur(WDAPIChaine.gauche(ijwd_sClaveAccesoTemporal,mWD_m_nImprimirCaracteresNumero.getInt()));

				while (ijwd_sTextoTemporal.opDiff("")){
					//Linea de separación
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
					mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(ijwd_sTextoTemporal, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));//Centra, sobreescribo el valor temporal.
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", mWD_m_sTextoTemporal.getString());
					// Key and link chunk lines use a flag string with a leading tab, unlike the
					// other lines.
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "\tNNNN");
					WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
					//Siguiente linea.
					ijwd_sClaveAccesoTemporal.setValeur(WDAPIChaine.milieu(ijwd_sClaveAccesoTemporal, mWD_m_nImprimirCaracteresNumero.opPlus(1).getInt()));
					// An empty key gives an empty first chunk, so in that case no key lines are
					// printed.
					ijwd_sTextoTemporal.setValeur(WDAPIChaine.gauche(ijwd_sClaveAccesoTemporal,mWD_m_nImprimirCaracteresNumero.getInt()));						
				}

				// Se adiciona el link de distribución 
				// de una manera en que se pueda imprimir 
				// en mas de una línea en función del 
				// número de caracteres por línea que 
				// soporte la impresora.
				//Linea de separación
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);					
				// Notice line that precedes the download link.
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("Descarga tu documento en: "),mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));//Centra, sobreescribo el valor temporal.
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", mWD_m_sTextoTemporal.getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "NNNN");
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());

				// Obtengo el link del webservice de la configuración del POS
				ijwd_sLinkDistibucion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("webservice"));
				// Se pide el lugar donde se da el primer corte del webservice
				ijwd_sLinkDistibucion.setValeur(WDAPIChaine.extraitChaine(ijwd_sLinkDistibucion, 3, new WDSerie(new WDObjet[] {new WDChaineA("/"), new WDChaineA("\\") })));

				// Se arma el link de descarga publico				
				GWDPZenvanix_Connect.getInstance();
				if (WDAPIChaine.sansEspace(GWDPZenvanix_Connect.vWD_gsLinkDescargaElectronica).opEgal("")){//Si es igual a vacío.								
					GWDPZenvanix_Connect.getInstance();
					ijwd_sLinkDistibucionTemporal.setValeur(new WDChaineA("http://").opPlus(ijwd_sLinkDistibucion).opPlus("/SRI?compania=").opPlus(WDAPINum.numeriqueVersChaine(GWDPZenvanix_Connect.vWD_gnIdCompania)));
				} else {
					GWDPZenvanix_Connect.getInstance();
					ijwd_sLinkDistibucionTemporal.setValeur(GWDPZenvanix_Connect.vWD_gsLinkDescargaElectronica);
				}

				//Si tiene realmente un dato se sobreescribe, caso contrario deja el armado a partir del WebService.
				GWDPZenvanix_Connect.getInstance();
				// The printed link is decided here. A non-blank global download link is used as it
				// is; otherwise the link is rebuilt from the webservice host, with the
				// '/SRI?compania=' path and the global company id appended.
				if (WDAPIChaine.sansEspace(GWDPZenvanix_Connect.vWD_gsLinkDescargaElectronica).opDiff("")){//Si contiene algo
					GWDPZenvanix_Connect.getInstance();
					ijwd_sLinkDistibucion.setValeur(GWDPZenvanix_Connect.vWD_gsLinkDescargaElectronica);
				} else {
					// Obtengo el link del webservice de la configuración del POS
					ijwd_sLinkDistibucion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("webservice"));
					// Se pide el lugar donde se da el primer corte del webservice
					ijwd_sLinkDistibucion.setValeur(WDAPIChaine.extraitChaine(ijwd_sLinkDistibucion, 3, new WDSerie(new WDObjet[] {new WDChaineA("/"), new WDChaineA("\\") })));
					// Se arma el link de descarga publico				
					GWDPZenvanix_Connect.getInstance();
					ijwd_sLinkDistibucion.setValeur(new WDChaineA("http://").opPlus(ijwd_sLinkDistibucion).opPlus("/SRI?compania=").opPlus(WDAPINum.numeriqueVersChaine(GWDPZenvanix_Connect.vWD_gnIdCompania)));
				}

				// Whatever the first if/else put in ijwd_sLinkDistibucionTemporal is replaced here
				// by the link chosen just above.
				ijwd_sLinkDistibucionTemporal.setValeur(ijwd_sLinkDistibucion);
				// The link is split into width-sized lines the same way as the key.
				ijwd_sTextoTemporal.setValeur(WDAPIChaine.gauche(ijwd_sLinkDistibucionTemporal, mWD_m_nImprimirCaracteresNumero.getInt()));
				while (ijwd_sTextoTemporal.opDiff("")){
					//Linea de separación
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
					//Centrar texto
					mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(ijwd_sTextoTemporal,mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));//Centra, le doy un valor temporal.
					// Impresion					
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", mWD_m_sTextoTemporal.getString());
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "\tNNNN");
					WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());

					//Siguiente linea.
					ijwd_sLinkDistibucionTemporal.setValeur(WDAPIChaine.milieu(ijwd_sLinkDistibucionTemporal,mWD_m_nImprimirCaracteresNumero.opPlus(1).getInt()));
					// Tomamos nuevamente el valor
					ijwd_sTextoTemporal.setValeur(WDAPIChaine.gauche(ijwd_sLinkDistibucionTemporal, mWD_m_nImprimirCaracteresNumero.getInt()));
				}
				// Si la identificación no es una de las genéricas, se imprimen usuario y contraseña
				if((mWD_m_sIdentificacion.opDiff("9999999999999") & mWD_m_sIdentificacion.opDiff("1111111111111"))){
					//Linea de separación
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
					// Login and password lines, printed only for identifications that are not
					// generic; both values were derived from the identification at load time.
					mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("Usuario: ").opPlus(mWD_m_sLoginUsuarioSRI), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", mWD_m_sTextoTemporal.getString());
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "NNNN");
					WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
					//Linea de separación
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
					mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("Contrasena: ").opPlus(mWD_m_sPasswordUsuarioSRI), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", mWD_m_sTextoTemporal.getString());
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "NNNN");
					WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
				} else {
					//Caso contrario se pinta un mensaje en la impresión para que el cliente pueda saber que se debe digitar el número de la factura.
					//Linea de separación
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "A", "", true);
					// Generic clients get a notice instead of credentials.
					mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("Digitando el n\u00famero del presente documento"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "B", mWD_m_sTextoTemporal.getString());
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), "BF", "NNNN");
					WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
				}
			}
		} finally{
			finExecMethodeClasse();
		}
	}
	
	// Variables

	
	public 	void fWD_creaConfiguracionPredeterminadaTipoEmision3()
	{
		// Seeds the print configuration for print-document type 4, the type read when the emission
		// type is 3, in the same way as fWD_creaConfiguracionPredeterminada: one record per
		// position, with the final position taken from the table, 48 records in all.
		// fWD_ajustarImpresionDeFactura calls it for area 593 when no type-4 rows exist.
		WDVarNonAllouee ref = WDVarNonAllouee.ref;
		
		initExecMethodeClasse("CreaConfiguracionPredeterminadaTipoEmision3");
		try
		{
			// Final position for each print position; 0 leaves the final position null
			WDObjet LotsopALinea = new WDTableauSimple(1, new int[]{0}, 0, 8);
			// Entry n is the final position for print position n. For example, position 4 gets 8,
			// position 48 gets 5, and position 7 gets null.
			LotsopALinea.setValeur(
			new WDSerie(
			(WDObjet) new WDEntier4(1),
			(WDObjet) new WDEntier4(2),
			(WDObjet) new WDEntier4(3),
			(WDObjet) new WDEntier4(8),
			(WDObjet) new WDEntier4(4),
			(WDObjet) new WDEntier4(7),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(9),
			(WDObjet) new WDEntier4(10),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(11),
			(WDObjet) new WDEntier4(13),
			(WDObjet) new WDEntier4(14),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(15),
			(WDObjet) new WDEntier4(12),
			(WDObjet) new WDEntier4(22),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(16),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(17),
			(WDObjet) new WDEntier4(18),
			(WDObjet) new WDEntier4(19),
			(WDObjet) new WDEntier4(20),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(21),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(6),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(23),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(5)
			));
			// There are 48 entries, so positions 1 to 48 are written.
			WDEntier4 nCantidadRegistros = new WDEntier4(LotsopALinea.getProp(EWDPropriete.PROP_OCCURRENCE));
			WDObjet nIndiceRegistro = new WDEntier4(1);
			while (nIndiceRegistro.opInfEgal(nCantidadRegistros))
			{
				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("idcompania").setValeur(mWD_m_nIdcompania);
				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("idcentroventa").setValeur(mWD_m_nIdCentroVenta);
				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("idpuntoventa").setValeur(mWD_m_nIdPuntoventa);
				// Document type 4 distinguishes these records from the type-1 defaults.
				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("documento").setValeur(4);
				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("posicion").setValeur(nIndiceRegistro);
				if (LotsopALinea.get(nIndiceRegistro).opEgal(0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("posicionfinal").setProp(EWDPropriete.PROP_NULL, true);
				}
				else
				{
					WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("posicionfinal").setValeur(LotsopALinea.get(nIndiceRegistro));
				}
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion"));
				nIndiceRegistro.opInc();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	// Adds the authorization line under the 'Aut.SRI: ' label, with 'SNNN' flags.
	public 	void fWD_agregaNumeroAutorizacionSRI()
	{
		initExecMethodeClasse("AgregaNumeroAutorizacionSRI");
		try
		{
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
			// The member is overwritten with a fixed literal on every call, so any value set
			// before the call is not the one printed.
			mWD_m_sNumeroAutorizacionSRI.setValeur("0123456789123456789");
			mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Aut.SRI: "), mWD_m_sNumeroAutorizacionSRI, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("SNNN").getString());
			WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	// Adds an optional free text, then signature, name and id lines drawn with '_' fill, each
	// preceded by a blank line, and finally two blank lines.
	public 	void fWD_agregaFirma(WDObjet vParTextoFirmar, WDObjet vParTextoVacioFirma)
	{
		initExecMethodeClasse("AgregaFirma");
		try
		{
			vParTextoFirmar = WDParametre.traiterParametre(vParTextoFirmar, 1, false, 19);
			vParTextoVacioFirma = WDParametre.traiterParametre(vParTextoVacioFirma, 2, false, 1);
			// An empty text skips straight to the signature lines.
			if ((vParTextoFirmar.opDiff("")))
			{
				// With vParTextoVacioFirma true, the text is split at CR LF and each piece becomes
				// its own unformatted line. With false, it goes out as a single line after a blank
				// line.
				if ((vParTextoVacioFirma.getBoolean()))
				{
					IWDParcours Lot_sLot_s_Agrupacion = null;
					WDObjet vLineaFirmar = new WDChaineA();
					try
					{
						// pourTout iterates over the substrings of vParTextoFirmar separated by CR
						// LF, placing each one in vLineaFirmar for the loop body.
						Lot_sLot_s_Agrupacion = WDParcoursSousChaine.pourTout( vLineaFirmar, null, null, vParTextoFirmar, "\r\n", 2);
						while (Lot_sLot_s_Agrupacion.testParcours())
						{
							WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
							WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), vLineaFirmar.getString());
							WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
							WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
						}
					}
					finally
					{
						// finParcours runs in the finally block, so the iteration is closed even
						// when adding a line throws.
						if (Lot_sLot_s_Agrupacion != null)
						{
							Lot_sLot_s_Agrupacion.finParcours();
						}
					}
				}
				else
				{
					fWD_agregaLineaEnBlanco();
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), vParTextoFirmar.getString());
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
					WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
				}
			}
			fWD_agregaLineaEnBlanco();
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Firma:"), new WDChaineA(""), mWD_m_nImprimirCaracteresNumero, new WDChaineA("_")).getString());
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
			WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			fWD_agregaLineaEnBlanco();
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Nombre:"), new WDChaineA(""), mWD_m_nImprimirCaracteresNumero, new WDChaineA("_")).getString());
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
			WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			fWD_agregaLineaEnBlanco();
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
			// Id label by area: 'RUC:' for 593, 'RNC:' for 809, 'NIT:' otherwise.
			if (mWD_m_nCodigoArea.opEgal(593))
			{
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("RUC:"), new WDChaineA(""), mWD_m_nImprimirCaracteresNumero, new WDChaineA("_")));
			}
			else if (mWD_m_nCodigoArea.opEgal(809))
			{
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("RNC:"), new WDChaineA(""), mWD_m_nImprimirCaracteresNumero, new WDChaineA("_")));
			}
			else
			{
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("NIT:"), new WDChaineA(""), mWD_m_nImprimirCaracteresNumero, new WDChaineA("_")));
			}
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
			WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			fWD_agregaLineaEnBlanco();
			fWD_agregaLineaEnBlanco();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	// Adds a centred title: 'ACTA ENTREGA PREMIO' when the parameter is true, 'FIDELIZACIÓN' when
	// it is false. Both titles use a fixed space as fill rather than mWD_m_sCaracterCompletar.
	public 	void fWD_agregaTituloFidelizacion(WDObjet vParVerificaDatosCliente)
	{
		initExecMethodeClasse("AgregaTituloFidelizacion");
		try
		{
			vParVerificaDatosCliente = WDParametre.traiterParametre(vParVerificaDatosCliente, 1, false, 1);
			if ((vParVerificaDatosCliente.getBoolean()))
			{
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("ACTA ENTREGA PREMIO"), mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
			else
			{
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("FIDELIZACIÓN"), mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	// Overload without a parameter: the loyalty title.
	public 	void fWD_agregaTituloFidelizacion()
	{
		fWD_agregaTituloFidelizacion(new WDBooleen(false));
	}


  // Builds the invoice print XML. It stores the ids, seeds a default print configuration if the
  // point of sale has none, fixes the line width and loads the invoice data. It then creates the
  // document and walks positions 1 to 48 of the configuration, calling the add method bound to
  // each position found. On success it saves the XML on the invoice, marks it printed and returns
  // '31'.
  public WDObjet fWD_ajustarImpresionDeFactura( WDObjet pWD_idCompania, WDObjet pWD_idFactura, WDObjet pWD_idCentroVenta, WDObjet pWD_idPuntoVenta) {
    initExecMethodeClasse("AjustarImpresionDeFactura");
    try {
      WDVarNonAllouee ref = WDVarNonAllouee.ref;
      // The runtime normalises the parameters before they are copied into the members.
      WDObjet pWD_idcompania = WDParametre.traiterParametre(pWD_idCompania, 1, false, 8);
      WDObjet pWD_idfactura = WDParametre.traiterParametre(pWD_idFactura, 2, false, 8);
      WDObjet pWD_idcentroventa = WDParametre.traiterParametre(pWD_idCentroVenta, 3, false, 8);
      WDObjet pWD_idpuntoventa = WDParametre.traiterParametre(pWD_idPuntoVenta, 4, false, 8);
      // The ids must be in the members before the seeding step, because the default configuration
      // records and the query read them from there.
      mWD_m_nIdcompania.setValeur(pWD_idcompania);
      mWD_m_nIdFactura.setValeur(pWD_idfactura);
      mWD_m_nIdCentroVenta.setValeur(pWD_idcentroventa);
      mWD_m_nIdPuntoventa.setValeur(pWD_idpuntoventa);
      // The document name is 'XMLIF' followed by the system time and the invoice id, so it changes
      // from one build to the next.
      mWD_XMLDoc.setValeur(new WDChaineA("XMLIF").opPlus((WDObjet) WDAPIDate.heureSys()).opPlus(WDAPINum.numeriqueVersChaine(pWD_idfactura)));
      GWDPZenvanix_Connect.getInstance();
      // Which default gets seeded depends on the global area. For 593 the code checks
      // print-document type 4 and seeds with fWD_creaConfiguracionPredeterminadaTipoEmision3; for
      // any other area it checks type 1 and seeds with fWD_creaConfiguracionPredeterminada.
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
        // A successful query with zero rows is the only trigger for seeding; a failed query seeds
        // nothing.
        if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")).opEgal(0) == true) {
          fWD_creaConfiguracionPredeterminada();
        }
      }
      }
      // A configured width of 0 means 48 columns.
      if (WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("impresoracaracteresnumero").opEgal(0) == true) {
        mWD_m_nImprimirCaracteresNumero.setValeur(48);
      }
      else {
        mWD_m_nImprimirCaracteresNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("impresoracaracteresnumero"));
      }
      // The loading step must run after the width is set and before any section is added. Any
      // non-empty result ends the build with that code, before the XML document exists.
      if (fWD_buscaInformacionInicialFactura().opDiff(new WDChaineA(""))) {
        return mWD_m_sResultado;
      }
      // Creates the empty document under the name in mWD_XMLDoc; failure returns '1029'.
      mWD_m_bRes.setValeur(WDAPIXmlClassic.xmlDocument(mWD_XMLDoc.getString(), new WDChaineA("")));
      if (mWD_m_bRes.opEgal(false)) {
        mWD_m_sResultado.setValeur(new WDChaineA("1029"));
        return mWD_m_sResultado;
      }
      // Root element of the invoice layout. The position moves into it and stays there, so every
      // section below is added as its child.
      WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("FacturaImpresion").getString(), new WDChaineA("").getString(), true);
      // Runtime exceptions raised while the sections are built or the invoice is updated are
      // caught below, logged and turned into '999'. The finally block resets the runtime's
      // exception state.
      try {
      // Every position from 1 to 48 is tried, with one query run per position; a position with no
      // configured row adds nothing.
      for (WDObjet nPosicion = new WDEntier4(1) ; nPosicion.opInfEgal(48) ; nPosicion.opInc()) {
        // Emission type 3 reads the type-4 configuration and any other type reads type 1,
        // independently of which type was seeded above.
        if (mWD_m_nTipoEmision.opEgal(3)) {
          mWD_m_nDocumentoImpresion.setValeur(4);
        }
        else {
          mWD_m_nDocumentoImpresion.setValeur(1);
        }
        WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
        // The position number is the last query argument. The first row read supplies 'posicion',
        // which selects the add method below.
        if (WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"), new WDEntier4(0), new WDObjet[] {mWD_m_nIdcompania, mWD_m_nIdCentroVenta, mWD_m_nIdPuntoventa, mWD_m_nDocumentoImpresion, WDObjet.NULL, nPosicion }).getBoolean() == true) {
          // Positions with no branch here (19 and 22 to 29) or with an empty branch (14, 15, 41,
          // 43 and 47) add nothing, even when configured.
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
              // Position 6 prints the regime only when the global area is 57.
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
              // Position 21 adds the whole article block; a non-empty result from it ends the
              // build with that code.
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
        // The query is released at the end of every position, whether a row was found or not.
        WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
      }
      // A final blank line closes the layout.
      fWD_agregaLineaEnBlanco();
      // Saves the current XML position and returns to it at once, so the position is unchanged
      // before serialization.
      mWD_nXMLPosition.setValeur(WDAPIXmlClassic.xmlSauvePosition(mWD_XMLDoc.getString()));
      WDAPIXmlClassic.xmlRetourPosition(mWD_XMLDoc.getString(), mWD_nXMLPosition.getInt());
      // Serializes the document into mWD_m_sStringXMLFActura. xmlTermine then frees the in-memory
      // document, and the name in mWD_XMLDoc refers to nothing afterwards.
      mWD_m_sStringXMLFActura.setValeur(WDAPIXml.xmlConstruitChaine(mWD_XMLDoc));
      WDAPIXmlClassic.xmlTermine(mWD_XMLDoc.getString());
      // Re-reads the invoice by id with a cleared buffer, so the update below applies to that
      // record.
      WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("facturacliente"));
      WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("facturacliente"), WDAPIHF.getRubriqueSansCasseNiAccent("iddocumento"), pWD_idfactura);
      // Storing the XML and setting 'impresa' to 1 is what makes the next load of this invoice set
      // mWD_m_bCopia.
      WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("datosimpresionfacturaxml").setValeur(mWD_m_sStringXMLFActura);
      WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("impresa").setValeur(1);
      // hModifie writes the changed record back.
      WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("facturacliente"));
      WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
      }
      catch (WDException e) {
      // Error path: result '999' and a log entry with code '400' that carries the result and the
      // exception details.
      mWD_m_sResultado.setValeur(999);
      new WDInstance(new GWDCAdministraLog()).checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("ImpresionFactura"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("AjustarImpresionDeFactura"), new WDChaineA("Llego resultado que no aplica para esta operación : ").opPlus(mWD_m_sResultado).opPlus("   ").opPlus(WDAPIVM.exceptionInfo(19)));
      return mWD_m_sResultado;
      }
      finally
      {WDException.reset();}
      // Normal end of the build.
      mWD_m_sResultado.setValeur(new WDChaineA("31"));
      return mWD_m_sResultado;
    }
    finally
    {finExecMethodeClasse();}
  }

  // Builds the loyalty-points slip in a fixed order: header lines, loyalty title, client,
  // identification, acta-style number and seller, then either the points and ballot detail or only
  // the amount to pay, then the message and the footer. It loads no invoice, client or points
  // itself, so those members must already hold the values to print. The result is serialized into
  // mWD_m_sStringXMLFidelizador, and the method returns '31'.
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
      // Copies the global employee name into mWD_m_sNombreVendedor; fWD_agregaEmpleado below
      // prints from the employee file, not from this member.
      mWD_m_sNombreVendedor.setValeur(GWDPZenvanix_Connect.vWD_gsEmpleadoNombre);
      // Document name 'XMLFC' plus the system date-time.
      mWD_XMLDoc.setValeur(new WDChaineA("XMLFC").opPlus((WDObjet) WDAPIDate.dateHeureSys()));
      if (WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("impresoracaracteresnumero").opEgal(0) == true) {
        mWD_m_nImprimirCaracteresNumero.setValeur(48);
      }
      else {
        mWD_m_nImprimirCaracteresNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("impresoracaracteresnumero"));
      }
      mWD_m_sNombreComercialTemporal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("nombrecomercialtemporal"));
      GWDPZenvanix_Connect.getInstance();
      // Here the area comes from the global, not from configuracionpos as in the invoice path.
      mWD_m_nCodigoArea.setValeur(GWDPZenvanix_Connect.vWD_gnCodigoArea);
      mWD_m_bRes.setValeur(WDAPIXmlClassic.xmlDocument(mWD_XMLDoc.getString(), new WDChaineA("")));
      if (mWD_m_bRes.opEgal(false)) {
        mWD_m_sResultado.setValeur(new WDChaineA("1029"));
        return mWD_m_sResultado;
      }
      WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("FidelizadorImpresion").getString(), new WDChaineA("").getString(), true);
      // Fixed section order; no print configuration is consulted for this slip.
      fWD_agregaRazonSocial();
      fWD_agregaNombreComercial();
      fWD_agregaNitCompania();
      fWD_agregaDireccionCompania();
      fWD_agregaTelefonoCompania();
      // False selects the loyalty title. The next calls add the client line without environment
      // lines and print the number as an acta number.
      fWD_agregaTituloFidelizacion(new WDBooleen(false));
      fWD_agregaNombreCliente(new WDBooleen(false));
      fWD_agregaIdentificacionCliente();
      fWD_agregaNumeroFactura(new WDBooleen(false));
      fWD_agregaEmpleado();
      // With soloTotal false, a separator and the points detail are printed; with true, only the
      // amount-to-pay line.
      if (pWD_soloTotal.getBoolean() == false) {
        fWD_agregaSeparador();
        fWD_agregaDetalleFidelizacion(new WDBooleen(false));
      }
      else {
        fWD_agregaTotalaPagar();
      }
      // The message is centred when it is not empty; a blank line follows in both cases.
      fWD_agregaMensajeFidelizacion(pWD_mensaje);
      fWD_agregaLineaEnBlanco();
      fWD_agregaCopyRight();
      fWD_agregaLineaEnBlanco();
      mWD_nXMLPosition.setValeur(WDAPIXmlClassic.xmlSauvePosition(mWD_XMLDoc.getString()));
      WDAPIXmlClassic.xmlRetourPosition(mWD_XMLDoc.getString(), mWD_nXMLPosition.getInt());
      // Serialized into mWD_m_sStringXMLFidelizador before the document is freed.
      mWD_m_sStringXMLFidelizador.setValeur(WDAPIXml.xmlConstruitChaine(mWD_XMLDoc));
      WDAPIXmlClassic.xmlTermine(mWD_XMLDoc.getString());
      mWD_m_sResultado.setValeur(new WDChaineA("31"));
      return mWD_m_sResultado;
    }
    finally
    {finExecMethodeClasse();}
  }

	
	// With false, adds the sale points, the accumulated points and one line per ballot in
	// mWD_arrSTDetalleBoleta. With true it adds nothing, which is the value the acta build passes.
	public void fWD_agregaDetalleFidelizacion(WDObjet _param1)
	{
		initExecMethodeClasse("AgregaDetalleFidelizacion");
		
		try
		{
			WDEntier4 l_nCantidadRegistros = new WDEntier4();
		
			if (!WDParametre.traiterParametre(_param1, 1, false, 1).getBoolean())
				{
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
				// Points are formatted with the '10,2fs' mask and stripped of spaces before
				// alignment; the fill is mWD_m_sCaracterCompletar.
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA(WDChaineMultilangue.getString("Puntos por la Venta: ", "Points for this Sale: ")), WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_m_rPuntosVenta, new WDChaineA("10,2fs").getString())), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA(WDChaineMultilangue.getString("Puntos Acumulados: ", "Accrued Points: ")), WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_m_rPuntosAcumulados, new WDChaineA("10,2fs").getString())), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
				
				// The ballot count is read once into l_nCantidadRegistros and copied into the loop
				// bound.
				l_nCantidadRegistros.setValeur(WDAPITableau.tableauOccurrence(mWD_arrSTDetalleBoleta));
				
				
				WDEntier4 l_nContador = new WDEntier4(l_nCantidadRegistros);
				
				for(WDObjet l_i=new WDEntier4(1) ; l_i.opInfEgal(l_nContador) ;  l_i.opInc())
				{
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
					// Each label is 'Número De Boleta ' plus the 1-based index and ':', for
					// example 'Número De Boleta 2:', with that entry's NumeroBoleta aligned after
					// it. The label is built as a WDChaineU because it carries an accented
					// character.
					mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineU(WDChaineMultilangue.getString("Número De Boleta ", "Ballot Number")).opPlus(WDAPINum.numeriqueVersChaine(l_i)).opPlus(":"), mWD_arrSTDetalleBoleta.get(l_i).checkType(GWDCSTDetalleBoleta.class).mWD_NumeroBoleta, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
					WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
					
				}
				
				
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	// Adds the given message as a centred line if it is not empty, then always adds a blank line.
	public void fWD_agregaMensajeFidelizacion(WDObjet _param1)
	{
		initExecMethodeClasse("AgregaMensajeFidelizacion");
		
		try
		{
			WDObjet l_sTextoImpresion = WDParametre.traiterParametre(_param1, 1, false, 19);
			
			if (l_sTextoImpresion.opDiff(""))
			{
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(l_sTextoImpresion, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
			fWD_agregaLineaEnBlanco();
			
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 	* Procedure : AjustarImpresionActaEntrega

	*/
	public WDObjet fWD_ajustarImpresionActaEntrega(WDObjet _param1, WDObjet _param2, WDObjet _param3, WDObjet _param4)
		{
		// Builds the prize delivery record. It loads the acta, creates the document with an
		// 'ActaEntregaImpresion' root and adds a fixed sequence of sections, including the
		// delivery title and the redeemed total. The result is serialized into
		// mWD_m_sStringXMLFidelizador and '31' is returned; a missing acta returns '1021' and a
		// failed document '1029'.
		initExecMethodeClasse("AjustarImpresionActaEntrega");
		
		try
		{
			_param1 = WDParametre.traiterParametre(_param1, 1, false, 8);
			_param2 = WDParametre.traiterParametre(_param2, 2, false, 8);
			_param3 = WDParametre.traiterParametre(_param3, 3, false, 8);
			_param4 = WDParametre.traiterParametre(_param4, 4, false, 8);
			
			mWD_m_nIdcompania.setValeur(_param1);
			mWD_m_nIdActaEntrega.setValeur(_param2);
			mWD_m_nIdCentroVenta.setValeur(_param3);
			mWD_m_nIdPuntoventa.setValeur(_param4);
			
			// Document name 'XMLFC' plus the system date-time, the same prefix as the loyalty
			// slip.
			mWD_XMLDoc.setValeur(((WDObjet) new WDChaineA("XMLFC")).opPlus(WDAPIDate.dateHeureSys()));
			
			if (WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("impresoracaracteresnumero").opEgal(0))
			{
				mWD_m_nImprimirCaracteresNumero.setValeur(48); 
			}
			else
			{
				mWD_m_nImprimirCaracteresNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("impresoracaracteresnumero"));
			}
			
			GWDPZenvanix_Connect.getInstance();
			// Area from the global; it is set before loading because the sections test it.
			mWD_m_nCodigoArea.setValeur(GWDPZenvanix_Connect.vWD_gnCodigoArea); 
			
			
			// The loading step fills the client, date, number and total texts that the sections
			// below read.
			if (fWD_buscaInformacionInicialActaEntrega().opDiff(""))
			{
				return mWD_m_sResultado;
			}
			
			mWD_m_bRes.setValeur(WDAPIXmlClassic.xmlDocument(mWD_XMLDoc.getString(), new WDChaineA("")));
			
			if (mWD_m_bRes.opEgal(false))
				{
					mWD_m_sResultado.setValeur("1029");
					return mWD_m_sResultado;
				}
			
			
				
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("ActaEntregaImpresion").getString(), new WDChaineA("").getString(), true);
				
				// Encabezado de la factura
				
				fWD_agregaRazonSocial();
				fWD_agregaNombreComercial();
				fWD_agregaNitCompania();
				fWD_agregaDireccionCompania();
				fWD_agregaTelefonoCompania();
				fWD_agregaNombreCV();
				// True selects the 'ACTA ENTREGA PREMIO' title. False on the client and number
				// calls drops the environment lines and prints the number as 'Acta No.: '.
				fWD_agregaTituloFidelizacion(new WDBooleen(true));
				fWD_agregaNombreCliente(new WDBooleen(false));
				fWD_agregaIdentificacionCliente();
				fWD_agregaFechasFactura();
				fWD_agregaNumeroFactura(new WDBooleen(false));
				fWD_agregaEmpleado();
				
				// Detalle de boletas redimidas
				
				fWD_agregaSeparador();
				
				// Passing true adds no points or ballot lines. The next call prints 'Total
				// Redimido' with the redeemed total loaded from the acta.
				fWD_agregaDetalleFidelizacion(new WDBooleen(true));
				
				// Detalle de totales de la factura
				 
				fWD_agregaTotalaPagar(new WDBooleen(false));
				
				// Fin del documento de impresion
				 
				fWD_agregaCopyRight();
				// A blank line closes the layout before serialization.
				fWD_agregaLineaEnBlanco();
				
				mWD_nXMLPosition.setValeur(WDAPIXmlClassic.xmlSauvePosition(mWD_XMLDoc.getString()));
				
				WDAPIXmlClassic.xmlRetourPosition(mWD_XMLDoc.getString(), mWD_nXMLPosition.getInt());
				
				// Serialized the same way as the loyalty slip, then freed.
				mWD_m_sStringXMLFidelizador.setValeur(WDAPIXml.xmlConstruitChaine(mWD_XMLDoc));
				
				// Liberar la memoria de xml
				
				WDAPIXmlClassic.xmlTermine(mWD_XMLDoc.getString());
				
				// Flujo Normal
				
				mWD_m_sResultado.setValeur("31");
			}
			finally
			{
				finExecMethodeClasse();
			}
			
		// Reached after the finally block; returns '31' on the normal path.
		return mWD_m_sResultado;
	}
	
	/**
	 * Procedure : BuscaInformacionInicialActaEntrega
	 	
	 */
	public WDObjet fWD_buscaInformacionInicialActaEntrega()
	{
		// Loads the acta by id and copies its client, date, number and redeemed total into the
		// members the sections use. The sales-centre name comes from a global and the other centre
		// details from configuracionpos. Returns the result unchanged on success and '1021' when
		// no acta has this id.
		initExecMethodeClasse("BuscaInformacionInicialActaEntrega");
		
		try
		{
			// Valores por defecto
			 
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("actaentrega"));
			
			
			// Buscar registro del acta de entrega
			 
			if (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("actaentrega"), WDAPIHF.getRubriqueSansCasseNiAccent("idactaentrega"), mWD_m_nIdActaEntrega).getBoolean())
			{
				// hRaz above cleared the buffer, so a miss leaves no stale acta values; none of
				// the members are refreshed in that case.
				mWD_m_sResultado.setValeur("1021");
				return mWD_m_sResultado;
			}
			GWDPZenvanix_Connect.getInstance();
			mWD_m_sNombreCV.setValeur(GWDPZenvanix_Connect.vWD_gsCentroVentaNombre); 
			mWD_m_sDireccionCV.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("direccioncv"));
			mWD_m_sTelefonoCV.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("telefonocv"));
			mWD_m_sCiudadCV.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("ciudadcv"));
			
			mWD_m_sIdentificacion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("actaentrega").getRubriqueSansCasseNiAccent("identificacion"));
			mWD_m_sCliente.setValeur(WDAPIHF.getFichierSansCasseNiAccent("actaentrega").getRubriqueSansCasseNiAccent("nombrecliente"));
			mWD_m_dFechaSinTiempo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("actaentrega").getRubriqueSansCasseNiAccent("fecha"));
			mWD_m_sFechaEmisionEnString.setValeur(WDAPIDate.dateVersChaine(mWD_m_dFechaSinTiempo, new WDChaineA("DD/MM/YYYY").getString()));
			mWD_m_tHoraFactura.setValeur(WDAPIHF.getFichierSansCasseNiAccent("actaentrega").getRubriqueSansCasseNiAccent("fecha"));
			mWD_m_sHoraEmisionEnString.setValeur(WDAPIDate.heureVersChaine(mWD_m_tHoraFactura, new WDChaineA("HH:MM:SS").getString()));
			// The acta number is formatted with '10.0f' and stripped of spaces, so the '0'/empty
			// guard in fWD_agregaNumeroFactura sees the bare number.
			mWD_m_sNumeroFacturaEnString.setValeur(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("actaentrega").getRubriqueSansCasseNiAccent("numeroactaentrega"), new WDChaineA("10.0f").getString())));
			// The redeemed total goes into the invoice-total member, which the redeemed-total line
			// of fWD_agregaTotalaPagar prints.
			mWD_m_sFacturaValorTotalFacturaEnString.setValeur(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("actaentrega").getRubriqueSansCasseNiAccent("totalredimido"), new WDChaineA("10,2fs").getString())));
			
			return mWD_m_sResultado;
			
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	// Nothing is released here; on their normal path the builds free their XML document themselves
	// with xmlTermine.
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
