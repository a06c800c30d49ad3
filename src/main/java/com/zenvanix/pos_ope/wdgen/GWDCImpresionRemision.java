/*
 * Builds a print layout for one delivery note or order as an XML document of text lines and stores
 * it on the preventa record. fWD_ajustarImpresionDeRemision drives the work. It copies its five
 * arguments into instance fields, makes sure the point of sale has a print configuration, and
 * loads the header, client, employee, payment and totals data into formatted string fields through
 * fWD_buscaInformacionInicial. It then walks configuration slots 1 to 47 and calls one fWD_agrega…
 * method per configured position. Each of those methods appends line nodes to the shared
 * mWD_XMLDoc document using the shared width and fill fields. At the end the document is
 * serialised into the preventa record and saved, so the fields and the current HF records must be
 * set up before any of the append methods run.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * A single instance holds all state for one print build, and the methods share it: ids, line
 * width, formatted amounts, scratch text and the XML document name all live in the fields below.
 * Each fWD_ method brackets its body with initExecMethodeClasse and finExecMethodeClasse. Because
 * the closing call sits in a finally block, the bracket is closed even when a method returns early
 * with an error code.
 */
class GWDCImpresionRemision extends WDClasse
  {
  	/**
  	 * These ids are filled from the arguments of fWD_ajustarImpresionDeRemision before anything
  	 * else runs. Every later query parameter and key built in this class reads them, so calling an
  	 * fWD_agrega… method on a fresh instance would query with zero ids.
  	 */
  	public WDObjet mWD_m_nIdcompania = new WDEntier4() ;		
  	public WDObjet mWD_m_nIdPreventa = new WDEntier4() ;		
  	public WDObjet mWD_m_nIdCentroVenta = new WDEntier4() ;		
  	public WDObjet mWD_m_nIdPuntoventa = new WDEntier4() ;		
  	public WDObjet mWD_m_nCodigoArea = new WDEntier4() ;		
  	/**
  	 * These four widths are passed as the width argument for the DESC, CANT, PRECIO and TOTAL
  	 * columns in fWD_agregarArticulosPorFila. Each column is laid out separately, so the widths
  	 * add up to the width of the title row and of each item row.
  	 */
  	public WDObjet mWD_m_nNumCaracteresFilaPrecio = new WDEntier4() ;		
  	public WDObjet mWD_m_nNumCaracteresFilaDescripcion = new WDEntier4() ;		
  	public WDObjet mWD_m_nNumCaracteresFilaCantidad = new WDEntier4() ;		
  	public WDObjet mWD_m_nNumCaracteresFilaTotal = new WDEntier4() ;		
  	/**
  	 * Line width handed to every centring and alignment call. fWD_ajustarImpresionDeRemision takes
  	 * it from configuracionpos.impresoracaracteresnumero, or uses 48 when that item is 0.
  	 * fWD_agregaArticulosPorColumna also compares it with 36 to choose how the item description
  	 * line is written.
  	 */
  	public WDObjet mWD_m_nImprimirCaracteresNumero = new WDEntier4() ;		
  	/**
  	 * Running total of item quantities. Both item-listing methods add to it, and
  	 * fWD_agregaTotalArticulos prints it. Nothing in this class sets it back to zero, so its value
  	 * carries over between calls on the same instance.
  	 */
  	public WDObjet mWD_m_nRemisionDetalleCantidadTotal = new WDEntier4() ;		
  	/**
  	 * Holds the position returned by xmlSauvePosition at the end of the build, which is then
  	 * passed straight to xmlRetourPosition before the document is serialised.
  	 */
  	public WDObjet mWD_nXMLPosition = new WDEntier4() ;		
  	/**
  	 * Result code string returned to the caller. fWD_buscaInformacionInicial and the item methods
  	 * write error codes into it, and a successful build sets it to "31". The caller treats any
  	 * non-empty value returned by a helper as a stop signal.
  	 */
  	public WDObjet mWD_m_sResultado = new WDChaineA() ;		
  	public WDObjet mWD_m_sNombreComercialTemporal = new WDChaineA() ;		
  	public WDObjet mWD_m_sRegimen = new WDChaineA() ;		
  	public WDObjet mWD_m_sFormadePagoRemision = new WDChaineA() ;		
  	public WDObjet mWD_m_sPlaca = new WDChaineA() ;		
  	/**
  	 * The …EnString fields hold values already formatted as text with numeriqueVersChaine or
  	 * dateVersChaine, so the append methods only combine a label with a ready-made string.
  	 */
  	public WDObjet mWD_m_sFechaEmisionEnString = new WDChaineA() ;		
  	public WDObjet mWD_m_sFechaVencimientoEnString = new WDChaineA() ;		
  	public WDObjet mWD_m_sNumeroRemisionEnString = new WDChaineA() ;		
  	public WDObjet mWD_m_sIdentificacion = new WDChaineA() ;		
  	public WDObjet mWD_m_sRemisionSubtotalEnString = new WDChaineA() ;		
  	public WDObjet mWD_m_sRemisionDescuentoEnString = new WDChaineA() ;		
  	public WDObjet mWD_m_sRemisionTotalIVASEnString = new WDChaineA() ;		
  	public WDObjet mWD_m_sRemisionTotalICEEnString = new WDChaineA() ;		
  	public WDObjet mWD_m_sRemisionTotalPropinaEnString = new WDChaineA() ;		
  	public WDObjet mWD_m_sRemisionValorTotalRemisionEnString = new WDChaineA() ;		
  	public WDObjet mWD_m_sRemisionTotalAPagarEnString = new WDChaineA() ;		
  	public WDObjet mWD_m_sRemisionValorRetencion1EnString = new WDChaineA() ;		
  	public WDObjet mWD_m_sRemisionValorRetencion2EnString = new WDChaineA() ;		
  	public WDObjet mWD_m_sRemisionValorRetencion3EnString = new WDChaineA() ;		
  	public WDObjet mWD_m_sRemisionValorRetencion4EnString = new WDChaineA() ;		
  	public WDObjet mWD_m_sLeyenda1 = new WDChaineA() ;		
  	public WDObjet mWD_m_sLeyenda2 = new WDChaineA() ;		
  	public WDObjet mWD_m_sLeyenda3 = new WDChaineA() ;		
  	/**
  	 * Scratch buffer that holds one aligned line before it is written as a B node. It is
  	 * overwritten by every append method, so its content is only meaningful right after it is
  	 * assigned.
  	 */
  	public WDObjet mWD_m_sTextoTemporal = new WDChaineA() ;		
  	public WDObjet mWD_m_sCodigoCentroVenta = new WDChaineA() ;		
  	public WDObjet mWD_m_sCodigoPuntoVenta = new WDChaineA() ;		
  	public WDObjet mWD_m_sRemisionDetalleCantidadEnString = new WDChaineA() ;		
  	public WDObjet mWD_m_sRemisionDetalleValorUnitarioEnString = new WDChaineA() ;		
  	public WDObjet mWD_m_sRemisionDetalleSubtotalEnString = new WDChaineA() ;		
  	public WDObjet mWD_m_sRemisionDetalleVAlorIVAEnString = new WDChaineA() ;		
  	public WDObjet mWD_m_sRemisionDetalleVAlorICEEnString = new WDChaineA() ;		
  	public WDObjet mWD_m_sRemisionDetalleTotalEnString = new WDChaineA() ;		
  	/**
  	 * Receives the serialised XML text from xmlConstruitChaine, and is then written into
  	 * preventa.datosimpresionfacturaxml.
  	 */
  	public WDObjet mWD_m_sStringXMLRemision = new WDChaineA() ;		
  	public WDObjet mWD_m_sFilaTituloArticulos = new WDChaineA() ;		
  	public WDObjet mWD_m_sFilaArticulo = new WDChaineA() ;		
  	public WDObjet mWD_m_sMensajeCompania = new WDChaineA() ;		
  	/**
  	 * Stores the return value of xmlDocument when the working document is created; the shown code
  	 * does not read it afterwards.
  	 */
  	public WDObjet mWD_m_bRes = new WDBooleen() ;		
  	/**
  	 * Chooses the item layout at configuration position 21: false lists each item as several
  	 * labelled lines through fWD_agregaArticulosPorColumna, and true prints one row per item under
  	 * a title row through fWD_agregarArticulosPorFila.
  	 */
  	public WDObjet mWD_m_bImpresionPorFila = new WDBooleen() ;		
  	public WDObjet mWD_m_dFechaSinTiempo = new WDDate() ;		
  	/**
  	 * Name of the in-memory XML document. Every WDAPIXmlClassic call passes this string to reach
  	 * the same document, from xmlDocument through xmlTermine, so all append methods write into one
  	 * tree.
  	 */
  	public WDObjet mWD_XMLDoc = new WDChaineA("XML Preventa") ;		
  	/**
  	 * Fill character, a single space, passed to every fWD_centrarTexto call.
  	 */
  	public WDObjet mWD_m_sCaracterCompletar = new WDChaineA(" ") ;		
  	/**
  	 * Document type id. It is combined with mWD_m_nIdPreventa into the composite keys for preventa
  	 * and preventadetalle. fWD_agregaNumeroRemision compares it with 1 to choose between the
  	 * "Pedido:" and "Remision:" labels.
  	 */
  	public WDObjet mWD_m_nTipoDocumento = new WDEntier4() ;		


  	// Constructeur.
  	public GWDCImpresionRemision()
  		{
  		// The super() call has to come first so the base class is ready before the constructor
  		// bracket calls below run.
  		super() ;
  			{
  			// The start and end constructor calls are made back to back with no body between them,
  			// so construction only registers with the runtime and sets no field beyond the
  			// initialisers above.
  			initExecConstructeurClasse() ;
  			finExecConstructeurClasse() ;
  			}		
  		}

  	// Donne la fen?tre projet associ?e ? la classe.
  	public WDProjet getProjet()
  		{
  		// Returns the project singleton, which the runtime uses to resolve the project this class
  		// belongs to.
  		return GWDPZenvanix_Connect.getInstance() ;
  		}

  	// Donne l'ensemble associ? au projet.
  	public IWDEnsembleElement getEnsemble()
  		{
  		// Returns the same singleton as getProjet, here in its role as the element set the class
  		// belongs to.
  		return GWDPZenvanix_Connect.getInstance() ;
  		}

  	// R?cup?ration d'un membre donn?e ? partir de son identifiant.
  	protected WDObjet getMembreByName(String p_identifiant)
  		{
  		// Maps a member name to its field by exact String.equals on lower-case names, so a caller
  		// must pass the name already lower-cased. For example, "m_ntipodocumento" matches, but
  		// "m_nTipoDocumento" falls through to the superclass.
  		if (p_identifiant.equals("m_nidcompania"))
  			return mWD_m_nIdcompania ;
  		if (p_identifiant.equals("m_nidpreventa"))
  			return mWD_m_nIdPreventa ;
  		if (p_identifiant.equals("m_nidcentroventa"))
  			return mWD_m_nIdCentroVenta ;
  		if (p_identifiant.equals("m_nidpuntoventa"))
  			return mWD_m_nIdPuntoventa ;
  		if (p_identifiant.equals("m_ncodigoarea"))
  			return mWD_m_nCodigoArea ;
  		if (p_identifiant.equals("m_nnumcaracteresfilaprecio"))
  			return mWD_m_nNumCaracteresFilaPrecio ;
  		if (p_identifiant.equals("m_nnumcaracteresfiladescripcion"))
  			return mWD_m_nNumCaracteresFilaDescripcion ;
  		if (p_identifiant.equals("m_nnumcaracteresfilacantidad"))
  			return mWD_m_nNumCaracteresFilaCantidad ;
  		if (p_identifiant.equals("m_nnumcaracteresfilatotal"))
  			return mWD_m_nNumCaracteresFilaTotal ;
  		if (p_identifiant.equals("m_nimprimircaracteresnumero"))
  			return mWD_m_nImprimirCaracteresNumero ;
  		if (p_identifiant.equals("m_nremisiondetallecantidadtotal"))
  			return mWD_m_nRemisionDetalleCantidadTotal ;
  		if (p_identifiant.equals("nxmlposition"))
  			return mWD_nXMLPosition ;
  		if (p_identifiant.equals("m_sresultado"))
  			return mWD_m_sResultado ;
  		if (p_identifiant.equals("m_snombrecomercialtemporal"))
  			return mWD_m_sNombreComercialTemporal ;
  		if (p_identifiant.equals("m_sregimen"))
  			return mWD_m_sRegimen ;
  		if (p_identifiant.equals("m_sformadepagoremision"))
  			return mWD_m_sFormadePagoRemision ;
  		if (p_identifiant.equals("m_splaca"))
  			return mWD_m_sPlaca ;
  		if (p_identifiant.equals("m_sfechaemisionenstring"))
  			return mWD_m_sFechaEmisionEnString ;
  		if (p_identifiant.equals("m_sfechavencimientoenstring"))
  			return mWD_m_sFechaVencimientoEnString ;
  		if (p_identifiant.equals("m_snumeroremisionenstring"))
  			return mWD_m_sNumeroRemisionEnString ;
  		if (p_identifiant.equals("m_sidentificacion"))
  			return mWD_m_sIdentificacion ;
  		if (p_identifiant.equals("m_sremisionsubtotalenstring"))
  			return mWD_m_sRemisionSubtotalEnString ;
  		if (p_identifiant.equals("m_sremisiondescuentoenstring"))
  			return mWD_m_sRemisionDescuentoEnString ;
  		if (p_identifiant.equals("m_sremisiontotalivasenstring"))
  			return mWD_m_sRemisionTotalIVASEnString ;
  		if (p_identifiant.equals("m_sremisiontotaliceenstring"))
  			return mWD_m_sRemisionTotalICEEnString ;
  		if (p_identifiant.equals("m_sremisiontotalpropinaenstring"))
  			return mWD_m_sRemisionTotalPropinaEnString ;
  		if (p_identifiant.equals("m_sremisionvalortotalremisionenstring"))
  			return mWD_m_sRemisionValorTotalRemisionEnString ;
  		if (p_identifiant.equals("m_sremisiontotalapagarenstring"))
  			return mWD_m_sRemisionTotalAPagarEnString ;
  		if (p_identifiant.equals("m_sremisionvalorretencion1enstring"))
  			return mWD_m_sRemisionValorRetencion1EnString ;
  		if (p_identifiant.equals("m_sremisionvalorretencion2enstring"))
  			return mWD_m_sRemisionValorRetencion2EnString ;
  		if (p_identifiant.equals("m_sremisionvalorretencion3enstring"))
  			return mWD_m_sRemisionValorRetencion3EnString ;
  		if (p_identifiant.equals("m_sremisionvalorretencion4enstring"))
  			return mWD_m_sRemisionValorRetencion4EnString ;
  		if (p_identifiant.equals("m_sleyenda1"))
  			return mWD_m_sLeyenda1 ;
  		if (p_identifiant.equals("m_sleyenda2"))
  			return mWD_m_sLeyenda2 ;
  		if (p_identifiant.equals("m_sleyenda3"))
  			return mWD_m_sLeyenda3 ;
  		if (p_identifiant.equals("m_stextotemporal"))
  			return mWD_m_sTextoTemporal ;
  		if (p_identifiant.equals("m_scodigocentroventa"))
  			return mWD_m_sCodigoCentroVenta ;
  		if (p_identifiant.equals("m_scodigopuntoventa"))
  			return mWD_m_sCodigoPuntoVenta ;
  		if (p_identifiant.equals("m_sremisiondetallecantidadenstring"))
  			return mWD_m_sRemisionDetalleCantidadEnString ;
  		if (p_identifiant.equals("m_sremisiondetallevalorunitarioenstring"))
  			return mWD_m_sRemisionDetalleValorUnitarioEnString ;
  		if (p_identifiant.equals("m_sremisiondetallesubtotalenstring"))
  			return mWD_m_sRemisionDetalleSubtotalEnString ;
  		if (p_identifiant.equals("m_sremisiondetallevalorivaenstring"))
  			return mWD_m_sRemisionDetalleVAlorIVAEnString ;
  		if (p_identifiant.equals("m_sremisiondetallevaloriceenstring"))
  			return mWD_m_sRemisionDetalleVAlorICEEnString ;
  		if (p_identifiant.equals("m_sremisiondetalletotalenstring"))
  			return mWD_m_sRemisionDetalleTotalEnString ;
  		if (p_identifiant.equals("m_sstringxmlremision"))
  			return mWD_m_sStringXMLRemision ;
  		if (p_identifiant.equals("m_sfilatituloarticulos"))
  			return mWD_m_sFilaTituloArticulos ;
  		if (p_identifiant.equals("m_sfilaarticulo"))
  			return mWD_m_sFilaArticulo ;
  		if (p_identifiant.equals("m_smensajecompania"))
  			return mWD_m_sMensajeCompania ;
  		if (p_identifiant.equals("m_bres"))
  			return mWD_m_bRes ;
  		if (p_identifiant.equals("m_bimpresionporfila"))
  			return mWD_m_bImpresionPorFila ;
  		if (p_identifiant.equals("m_dfechasintiempo"))
  			return mWD_m_dFechaSinTiempo ;
  		if (p_identifiant.equals("xmldoc"))
  			return mWD_XMLDoc ;
  		if (p_identifiant.equals("m_scaractercompletar"))
  			return mWD_m_sCaracterCompletar ;
  		if (p_identifiant.equals("m_ntipodocumento"))
  			return mWD_m_nTipoDocumento ;
  		// Names not declared here, including ones that differ only in case, are resolved by the
  		// superclass.
  		return super.getMembreByName(p_identifiant) ;
  		}

  	// R?cup?ration d'un membre donn?e ? partir de son indice.
  	protected boolean getMembreByIndex(int p_index,  Membre p_membre)
  		{
  		int decalage = 0 ;
  		// Indexes 0 to 53 follow the field declaration order, and each case fills the same seven
  		// descriptor slots. Any other index is shifted by 54 and handed to the superclass. For
  		// example, index 56 becomes superclass index 2, and a negative index such as -1 matches no
  		// case, so it becomes -55.
  		if (p_index<54)
  			{
  			switch(p_index)
  				{
  				// Each case marks the field as an instance member that can be serialised, with no
  				// separate serialisation name or mapping. m_strNomMembreWL carries the name
  				// without the mWD_ prefix.
  				case 0 :
  					p_membre.m_refMembre = mWD_m_nIdcompania ;
  					p_membre.m_strNomMembre = "mWD_m_nIdcompania" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_nIdcompania" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 1 :
  					p_membre.m_refMembre = mWD_m_nIdPreventa ;
  					p_membre.m_strNomMembre = "mWD_m_nIdPreventa" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_nIdPreventa" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 2 :
  					p_membre.m_refMembre = mWD_m_nIdCentroVenta ;
  					p_membre.m_strNomMembre = "mWD_m_nIdCentroVenta" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_nIdCentroVenta" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 3 :
  					p_membre.m_refMembre = mWD_m_nIdPuntoventa ;
  					p_membre.m_strNomMembre = "mWD_m_nIdPuntoventa" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_nIdPuntoventa" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 4 :
  					p_membre.m_refMembre = mWD_m_nCodigoArea ;
  					p_membre.m_strNomMembre = "mWD_m_nCodigoArea" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_nCodigoArea" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 5 :
  					p_membre.m_refMembre = mWD_m_nNumCaracteresFilaPrecio ;
  					p_membre.m_strNomMembre = "mWD_m_nNumCaracteresFilaPrecio" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_nNumCaracteresFilaPrecio" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 6 :
  					p_membre.m_refMembre = mWD_m_nNumCaracteresFilaDescripcion ;
  					p_membre.m_strNomMembre = "mWD_m_nNumCaracteresFilaDescripcion" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_nNumCaracteresFilaDescripcion" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 7 :
  					p_membre.m_refMembre = mWD_m_nNumCaracteresFilaCantidad ;
  					p_membre.m_strNomMembre = "mWD_m_nNumCaracteresFilaCantidad" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_nNumCaracteresFilaCantidad" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 8 :
  					p_membre.m_refMembre = mWD_m_nNumCaracteresFilaTotal ;
  					p_membre.m_strNomMembre = "mWD_m_nNumCaracteresFilaTotal" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_nNumCaracteresFilaTotal" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 9 :
  					p_membre.m_refMembre = mWD_m_nImprimirCaracteresNumero ;
  					p_membre.m_strNomMembre = "mWD_m_nImprimirCaracteresNumero" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_nImprimirCaracteresNumero" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 10 :
  					p_membre.m_refMembre = mWD_m_nRemisionDetalleCantidadTotal ;
  					p_membre.m_strNomMembre = "mWD_m_nRemisionDetalleCantidadTotal" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_nRemisionDetalleCantidadTotal" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 11 :
  					p_membre.m_refMembre = mWD_nXMLPosition ;
  					p_membre.m_strNomMembre = "mWD_nXMLPosition" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "nXMLPosition" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 12 :
  					p_membre.m_refMembre = mWD_m_sResultado ;
  					p_membre.m_strNomMembre = "mWD_m_sResultado" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sResultado" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 13 :
  					p_membre.m_refMembre = mWD_m_sNombreComercialTemporal ;
  					p_membre.m_strNomMembre = "mWD_m_sNombreComercialTemporal" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sNombreComercialTemporal" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 14 :
  					p_membre.m_refMembre = mWD_m_sRegimen ;
  					p_membre.m_strNomMembre = "mWD_m_sRegimen" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sRegimen" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 15 :
  					p_membre.m_refMembre = mWD_m_sFormadePagoRemision ;
  					p_membre.m_strNomMembre = "mWD_m_sFormadePagoRemision" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sFormadePagoRemision" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 16 :
  					p_membre.m_refMembre = mWD_m_sPlaca ;
  					p_membre.m_strNomMembre = "mWD_m_sPlaca" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sPlaca" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 17 :
  					p_membre.m_refMembre = mWD_m_sFechaEmisionEnString ;
  					p_membre.m_strNomMembre = "mWD_m_sFechaEmisionEnString" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sFechaEmisionEnString" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 18 :
  					p_membre.m_refMembre = mWD_m_sFechaVencimientoEnString ;
  					p_membre.m_strNomMembre = "mWD_m_sFechaVencimientoEnString" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sFechaVencimientoEnString" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 19 :
  					p_membre.m_refMembre = mWD_m_sNumeroRemisionEnString ;
  					p_membre.m_strNomMembre = "mWD_m_sNumeroRemisionEnString" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sNumeroRemisionEnString" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 20 :
  					p_membre.m_refMembre = mWD_m_sIdentificacion ;
  					p_membre.m_strNomMembre = "mWD_m_sIdentificacion" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sIdentificacion" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 21 :
  					p_membre.m_refMembre = mWD_m_sRemisionSubtotalEnString ;
  					p_membre.m_strNomMembre = "mWD_m_sRemisionSubtotalEnString" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sRemisionSubtotalEnString" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 22 :
  					p_membre.m_refMembre = mWD_m_sRemisionDescuentoEnString ;
  					p_membre.m_strNomMembre = "mWD_m_sRemisionDescuentoEnString" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sRemisionDescuentoEnString" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 23 :
  					p_membre.m_refMembre = mWD_m_sRemisionTotalIVASEnString ;
  					p_membre.m_strNomMembre = "mWD_m_sRemisionTotalIVASEnString" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sRemisionTotalIVASEnString" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 24 :
  					p_membre.m_refMembre = mWD_m_sRemisionTotalICEEnString ;
  					p_membre.m_strNomMembre = "mWD_m_sRemisionTotalICEEnString" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sRemisionTotalICEEnString" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 25 :
  					p_membre.m_refMembre = mWD_m_sRemisionTotalPropinaEnString ;
  					p_membre.m_strNomMembre = "mWD_m_sRemisionTotalPropinaEnString" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sRemisionTotalPropinaEnString" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 26 :
  					p_membre.m_refMembre = mWD_m_sRemisionValorTotalRemisionEnString ;
  					p_membre.m_strNomMembre = "mWD_m_sRemisionValorTotalRemisionEnString" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sRemisionValorTotalRemisionEnString" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 27 :
  					p_membre.m_refMembre = mWD_m_sRemisionTotalAPagarEnString ;
  					p_membre.m_strNomMembre = "mWD_m_sRemisionTotalAPagarEnString" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sRemisionTotalAPagarEnString" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 28 :
  					p_membre.m_refMembre = mWD_m_sRemisionValorRetencion1EnString ;
  					p_membre.m_strNomMembre = "mWD_m_sRemisionValorRetencion1EnString" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sRemisionValorRetencion1EnString" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 29 :
  					p_membre.m_refMembre = mWD_m_sRemisionValorRetencion2EnString ;
  					p_membre.m_strNomMembre = "mWD_m_sRemisionValorRetencion2EnString" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sRemisionValorRetencion2EnString" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 30 :
  					p_membre.m_refMembre = mWD_m_sRemisionValorRetencion3EnString ;
  					p_membre.m_strNomMembre = "mWD_m_sRemisionValorRetencion3EnString" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sRemisionValorRetencion3EnString" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 31 :
  					p_membre.m_refMembre = mWD_m_sRemisionValorRetencion4EnString ;
  					p_membre.m_strNomMembre = "mWD_m_sRemisionValorRetencion4EnString" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sRemisionValorRetencion4EnString" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 32 :
  					p_membre.m_refMembre = mWD_m_sLeyenda1 ;
  					p_membre.m_strNomMembre = "mWD_m_sLeyenda1" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sLeyenda1" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 33 :
  					p_membre.m_refMembre = mWD_m_sLeyenda2 ;
  					p_membre.m_strNomMembre = "mWD_m_sLeyenda2" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sLeyenda2" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 34 :
  					p_membre.m_refMembre = mWD_m_sLeyenda3 ;
  					p_membre.m_strNomMembre = "mWD_m_sLeyenda3" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sLeyenda3" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 35 :
  					p_membre.m_refMembre = mWD_m_sTextoTemporal ;
  					p_membre.m_strNomMembre = "mWD_m_sTextoTemporal" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sTextoTemporal" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 36 :
  					p_membre.m_refMembre = mWD_m_sCodigoCentroVenta ;
  					p_membre.m_strNomMembre = "mWD_m_sCodigoCentroVenta" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sCodigoCentroVenta" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 37 :
  					p_membre.m_refMembre = mWD_m_sCodigoPuntoVenta ;
  					p_membre.m_strNomMembre = "mWD_m_sCodigoPuntoVenta" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sCodigoPuntoVenta" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 38 :
  					p_membre.m_refMembre = mWD_m_sRemisionDetalleCantidadEnString ;
  					p_membre.m_strNomMembre = "mWD_m_sRemisionDetalleCantidadEnString" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sRemisionDetalleCantidadEnString" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 39 :
  					p_membre.m_refMembre = mWD_m_sRemisionDetalleValorUnitarioEnString ;
  					p_membre.m_strNomMembre = "mWD_m_sRemisionDetalleValorUnitarioEnString" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sRemisionDetalleValorUnitarioEnString" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 40 :
  					p_membre.m_refMembre = mWD_m_sRemisionDetalleSubtotalEnString ;
  					p_membre.m_strNomMembre = "mWD_m_sRemisionDetalleSubtotalEnString" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sRemisionDetalleSubtotalEnString" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 41 :
  					p_membre.m_refMembre = mWD_m_sRemisionDetalleVAlorIVAEnString ;
  					p_membre.m_strNomMembre = "mWD_m_sRemisionDetalleVAlorIVAEnString" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sRemisionDetalleVAlorIVAEnString" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 42 :
  					p_membre.m_refMembre = mWD_m_sRemisionDetalleVAlorICEEnString ;
  					p_membre.m_strNomMembre = "mWD_m_sRemisionDetalleVAlorICEEnString" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sRemisionDetalleVAlorICEEnString" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 43 :
  					p_membre.m_refMembre = mWD_m_sRemisionDetalleTotalEnString ;
  					p_membre.m_strNomMembre = "mWD_m_sRemisionDetalleTotalEnString" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sRemisionDetalleTotalEnString" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 44 :
  					p_membre.m_refMembre = mWD_m_sStringXMLRemision ;
  					p_membre.m_strNomMembre = "mWD_m_sStringXMLRemision" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sStringXMLRemision" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 45 :
  					p_membre.m_refMembre = mWD_m_sFilaTituloArticulos ;
  					p_membre.m_strNomMembre = "mWD_m_sFilaTituloArticulos" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sFilaTituloArticulos" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 46 :
  					p_membre.m_refMembre = mWD_m_sFilaArticulo ;
  					p_membre.m_strNomMembre = "mWD_m_sFilaArticulo" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sFilaArticulo" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 47 :
  					p_membre.m_refMembre = mWD_m_sMensajeCompania ;
  					p_membre.m_strNomMembre = "mWD_m_sMensajeCompania" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sMensajeCompania" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 48 :
  					p_membre.m_refMembre = mWD_m_bRes ;
  					p_membre.m_strNomMembre = "mWD_m_bRes" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_bRes" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 49 :
  					p_membre.m_refMembre = mWD_m_bImpresionPorFila ;
  					p_membre.m_strNomMembre = "mWD_m_bImpresionPorFila" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_bImpresionPorFila" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 50 :
  					p_membre.m_refMembre = mWD_m_dFechaSinTiempo ;
  					p_membre.m_strNomMembre = "mWD_m_dFechaSinTiempo" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_dFechaSinTiempo" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 51 :
  					p_membre.m_refMembre = mWD_XMLDoc ;
  					p_membre.m_strNomMembre = "mWD_XMLDoc" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "XMLDoc" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 52 :
  					p_membre.m_refMembre = mWD_m_sCaracterCompletar ;
  					p_membre.m_strNomMembre = "mWD_m_sCaracterCompletar" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_sCaracterCompletar" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				case 53 :
  					p_membre.m_refMembre = mWD_m_nTipoDocumento ;
  					p_membre.m_strNomMembre = "mWD_m_nTipoDocumento" ;
  					p_membre.m_bStatique = false ;
  					p_membre.m_strNomMembreWL = "m_nTipoDocumento" ;
  					p_membre.m_bSerialisable = true ;
  					p_membre.m_strNomSerialisation = null ;
  					p_membre.m_strMapping = null ;
  					return true ;
  				}
  			}
  		// Reached for every index that no case returned on, so the superclass sees indexes counted
  		// from the end of this class's 54 members.
  		decalage += 54 ;
  		return super.getMembreByIndex(p_index-decalage, p_membre) ;
  		}

  	// R?cup?ration d'une propri?t? donn?e ? partir de son identifiant.
  	protected WDPropriete getProprieteByName(String p_identifiant)
  		{
  		// This class declares no properties, so every name lookup goes to the superclass.
  		return super.getProprieteByName(p_identifiant) ;
  		}

  	// R?cup?ration d'une propri?t? donn?e ? partir de son indice.
  	protected WDPropriete getProprieteByIndex(int p_index)
  		{
  		int decalage = 0 ;
  		// The offset stays 0 because this class adds no properties, so indexes pass through
  		// unchanged.
  		return super.getProprieteByIndex(p_index-decalage) ;
  		}

  	// Donne le contexte HF de la classe.
  	public int getModeContexteHF()
  		{
  		// Returns the fixed HF context mode 1 for this class.
  		return 1 ;
  		}

  	// Construction du descripteur de la classe.
  	public static void init()
  		{
  		// Registers the descriptor under the name "ImpresionRemision"; this start/end pair defines
  		// no extra class-level state.
  		initDeclarationClasse("ImpresionRemision") ;
  		finDeclarationClasse() ;
  		}

  	// Destructeur
  	protected void destructeur()
  		{
  		}

  	// Arma el xml de impresion de la remision y lo guarda en la preventa
  	public  WDObjet  fWD_ajustarImpresionDeRemision( WDObjet p_m_nIdcompania, WDObjet p_m_nIdPreventa, WDObjet p_m_nIdCentroVenta, WDObjet p_m_nIdPuntoventa, WDObjet p_m_nTipoDocumento)
  		{
  		// Returns "31" after the XML has been stored on the preventa record. If
  		// fWD_buscaInformacionInicial or the item-listing method fails, it returns that method's
  		// error code at once. Along the way it leaves preventa, cliente, empleado, formapago and
  		// articulo positioned on the records that were used.
  		initExecMethodeClasse("AjustarImpresionDeRemision") ;
  		try
  			{
  			// Each argument is normalised through traiterParametre with its position, 1 to 5,
  			// before use, so the setValeur calls below store plain values.
  			p_m_nIdcompania = WDParametre.traiterParametre(p_m_nIdcompania, 1, false, 0x0008) ;
  			p_m_nIdPreventa = WDParametre.traiterParametre(p_m_nIdPreventa, 2, false, 0x0008) ;
  			p_m_nIdCentroVenta = WDParametre.traiterParametre(p_m_nIdCentroVenta, 3, false, 0x0008) ;
  			p_m_nIdPuntoventa = WDParametre.traiterParametre(p_m_nIdPuntoventa, 4, false, 0x0008) ;
  			p_m_nTipoDocumento = WDParametre.traiterParametre(p_m_nTipoDocumento, 5, false, 0x0008) ;
  			// These five stores must come first, because every query, key and label helper reads
  			// these fields and not the arguments.
  			mWD_m_nIdcompania.setValeur( p_m_nIdcompania ) ;
  			mWD_m_nIdPreventa.setValeur( p_m_nIdPreventa ) ;
  			mWD_m_nIdCentroVenta.setValeur( p_m_nIdCentroVenta ) ;
  			mWD_m_nIdPuntoventa.setValeur( p_m_nIdPuntoventa ) ;
  			mWD_m_nTipoDocumento.setValeur( p_m_nTipoDocumento ) ;
  			// Cancels any earlier declaration of the configuration query so that the execution
  			// below starts from a fresh one.
  			WDAPIHF.hAnnuleDeclaration( WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
  			/*Si la consulta no retorna registros el punto de venta no tiene configuracion de impresion, por lo que se crea una configuracion predeterminada*/
  			if (!WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"), new WDEntier4(0), new WDObjet[]{mWD_m_nIdcompania, mWD_m_nIdCentroVenta, mWD_m_nIdPuntoventa, new WDEntier4(2),  WDObjet.NULL, WDObjet.NULL} ).getBoolean())
  			   {
  			} else if (WDAPIHF.hNbEnr( WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")).opEgal(0)){
  				// Only reached when the query ran and returned 0 rows. If the execution itself
  				// fails, the empty branch above skips this and no default configuration is
  				// created.
  				fWD_creaConfiguracionPredeterminada() ;
  			}
  			
  			
  			// Uses 48 when the configured width is 0. For example, a configuration value of 0
  			// gives 48-character lines, and a value of 32 is used as is.
  			if (WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("impresoracaracteresnumero").opEgal(0)){
  				mWD_m_nImprimirCaracteresNumero.setValeur(48);
  			} else {
  				mWD_m_nImprimirCaracteresNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("impresoracaracteresnumero"));
  			}
  			
  			// Must run before any append method, because it fills the formatted fields and
  			// positions the preventa, cliente, empleado and formapago records that those methods
  			// read. Any non-empty result, such as "1021", stops the build before the XML document
  			// is created.
  			if (fWD_buscaInformacionInicial().opDiff("")){
  				return mWD_m_sResultado;
  			}
  			
  			// Creates the working document under the name held in mWD_XMLDoc, with empty initial
  			// content.
  			mWD_m_bRes.setValeur(WDAPIXmlClassic.xmlDocument( mWD_XMLDoc.getString(), new WDChaineA("")));
  			// The last argument, true, makes RemisionImpresion the current node. Each append
  			// method then adds its A node under it and climbs back to it with XMLParent.
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("RemisionImpresion").getString(), new WDChaineA("").getString(), true);
  			
  			
  			// Goes through configuration slots 1 to 47, the same count as the default table in
  			// fWD_creaConfiguracionPredeterminada, so each default slot is visited once.
  			for (WDObjet indice = new WDEntier4(1)    ; indice.opInfEgal(47) ; indice.opInc()) {
  				// Re-executes the configuration query for each slot, with the slot number as the
  				// last parameter and 2 as the fourth. The value 2 is also what
  				// fWD_creaConfiguracionPredeterminada writes into documento. Executing again each
  				// time also means the nested runs of the same query inside
  				// fWD_agregaArticulosPorColumna cannot upset this loop.
  				WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"), new WDEntier4(0), new WDObjet[]{mWD_m_nIdcompania, mWD_m_nIdCentroVenta, mWD_m_nIdPuntoventa, new WDEntier4(2),  WDObjet.NULL, indice});
  				if (WDAPIHF.hLitPremier( WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")).opEgal(true)){
  					// Only the first row of each execution is read. The branch is chosen from that
  					// row's posicion item, not from the loop counter itself.
  					WDObjet posicion = WDAPIHF.getFichierSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa").getRubriqueSansCasseNiAccent("posicion");
  					// Each configured position adds at most one block. Positions with a "no se
  					// imprime" branch, and values with no branch at all such as 22 to 29 or
  					// anything above 47, add nothing and the loop goes on.
  					if (posicion.opEgal(1)){
  						fWD_agregaRazonSocial();
  					} else if (posicion.opEgal(2)){
  						fWD_agregaNombreComercial();
  					} else if (posicion.opEgal(3)){
  						fWD_agregaNitCompania();
  					} else if (posicion.opEgal(4)){
  						fWD_agregaDireccionCompania();
  					} else if (posicion.opEgal(5)){
  						fWD_agregaTelefonoCompania();
  					} else if (posicion.opEgal(6)){
  						fWD_agregaRegimen();
  					} else if ((((posicion.opEgal(7))||(posicion.opEgal(8)))||(posicion.opEgal(9)))||(posicion.opEgal(10))||(posicion.opEgal(11))){
  						// no se imprime
  					} else if (posicion.opEgal(12)){
  						fWD_agregaNombreCliente();
  					} else if (posicion.opEgal(13)){
  						fWD_agregaIdentificacionCliente();
  					} else if ((posicion.opEgal(14))||(posicion.opEgal(15))){
  						// no se imprime
  					} else if (posicion.opEgal(16)){
  						fWD_agregaFechasRemision();
  					} else if (posicion.opEgal(17)){
  						fWD_agregaNumeroRemision();
  					} else if (posicion.opEgal(18)){
  						fWD_agregaFormaDePago();
  					} else if (posicion.opEgal(19)){
  						// no se imprime
  					} else if (posicion.opEgal(20)){
  						fWD_agregaEmpleado();
  					} else if (posicion.opEgal(21)){
  						// When the row mode is off, items print as labelled lines per item;
  						// otherwise as one aligned row per item. Both listing methods return
  						// "1028" when an item's articulo is missing, and that code ends the whole
  						// build.
  						if(mWD_m_bImpresionPorFila.opEgal(false)) {
  							if(fWD_agregaArticulosPorColumna().opDiff("")){
  								return mWD_m_sResultado;
  							}
  						} else {
  							if(fWD_agregarArticulosPorFila().opDiff("")){
  								return mWD_m_sResultado;
  							}
  						}
  						
  					} else if (posicion.opEgal(30)){
  						fWD_agregaSubtotalRemision();
  					} else if (posicion.opEgal(31)){
  						fWD_agregaDescuentoRemision();
  					} else if (posicion.opEgal(32)){
  						fWD_agregaTotalIVA();
  					} else if (posicion.opEgal(33)){
  						fWD_agregaTotalICE();
  					} else if (posicion.opEgal(34)){
  						// no se imprime
  					} else if (posicion.opEgal(35)){
  						fWD_agregaTotalFactura();
  					} else if (posicion.opEgal(36)){
  						fWD_agregaRetencionFuente();
  					} else if (posicion.opEgal(37)){
  						fWD_agregaRetencionIVA();
  					} else if (posicion.opEgal(38)){
  						fWD_agregaRetencionICA() ;
  					} else if (posicion.opEgal(39)){
  						fWD_agregaRetencionCREE() ;		
  					} else if (posicion.opEgal(40)){
  						fWD_agregaTotalaPagar() ;
  					} else if ((posicion.opEgal(41))||(posicion.opEgal(42))||(posicion.opEgal(43))){
  						// no se imprime
  					} else if (posicion.opEgal(44)){
  						fWD_agregaFirma();
  						fWD_agregaCopyRight() ;
  					} else if (posicion.opEgal(45)){
  						fWD_agregaNotaDeRemision() ;
  					} else if (posicion.opEgal(46)){
  						// no se imprime
  					} else if (posicion.opEgal(47)) {
  						// no se imprime
  					}
  				}
  			}
  			
  			// Ends the layout with one blank line after whatever the configured positions
  			// produced.
  			fWD_agregaLineaEnBlanco() ;
  			// Saves the current position and restores it right away, so the serialisation below
  			// sees the same position the loop left.
  			mWD_nXMLPosition.setValeur( WDAPIXmlClassic.xmlSauvePosition(mWD_XMLDoc.getString()));
  			
  			WDAPIXmlClassic.xmlRetourPosition(mWD_XMLDoc.getString(), mWD_nXMLPosition.getInt()); 
  			
  			// Serialises the whole tree, including the root and all A/B/BF nodes, into one string
  			// before the document is released.
  			mWD_m_sStringXMLRemision.setValeur(WDAPIXml.xmlConstruitChaine(mWD_XMLDoc));
  			// Releases the working document. After this call the name in mWD_XMLDoc no longer
  			// refers to a tree, so any later XML append would need a new xmlDocument.
  			WDAPIXmlClassic.xmlTermine( mWD_XMLDoc.getString());
  			// se guarda el xml dentro de la preventa
  			WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("datosimpresionfacturaxml").setValeur(mWD_m_sStringXMLRemision);
  			// Writes the XML into whatever preventa record is current, which is the one
  			// fWD_buscaInformacionInicial found by key. Moving preventa to another record between
  			// those two points would store the XML on the wrong record.
  			WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("preventa"));
  			// Success code, returned in place of the empty result that the helpers leave when they
  			// succeed.
  			mWD_m_sResultado.setValeur("31");
  			return mWD_m_sResultado ;
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// CreaConfiguracionPredeterminada
  	public  void  fWD_creaConfiguracionPredeterminada()
  		{
  		// Adds one puntoventaimpresion row for each of the 47 slots for this company, centre and
  		// point of sale, with documento 2. It does not check whether rows already exist, so
  		// fWD_ajustarImpresionDeRemision only calls it when the configuration query returned 0
  		// rows.
  		initExecMethodeClasse("CreaConfiguracionPredeterminada") ;
  		try
  			{
  			WDVarNonAllouee ref = WDVarNonAllouee.ref ;
  			//crea la configuracion por defecto y la guarda en la tabla de configuracion del PDV
  			WDObjet posicionesFinales = new WDTableauSimple( 1, new int[] {0}, 0, 0x0008) ;
  			// Holds the posicionfinal for slots 1 to 47 in order. Zero means the slot gets a null
  			// posicionfinal, and the non-zero entries number the used slots from 1 to 26. For
  			// example, slot 7 stores null, slot 12 stores 7, slot 21 stores 15, and slot 44 stores
  			// 26.
  			posicionesFinales.setValeur( new WDSerie(new WDObjet[]{new WDEntier4(1), new WDEntier4(2), new WDEntier4(3), new WDEntier4(4), new WDEntier4(5), new WDEntier4(6), new WDEntier4(0), new WDEntier4(0), new WDEntier4(0), new WDEntier4(0), new WDEntier4(0), new WDEntier4(7), new WDEntier4(8), new WDEntier4(9), new WDEntier4(10), new WDEntier4(11), new WDEntier4(12), new WDEntier4(13), new WDEntier4(0), new WDEntier4(14), new WDEntier4(15), new WDEntier4(16), new WDEntier4(17), new WDEntier4(18), new WDEntier4(0), new WDEntier4(0), new WDEntier4(0), new WDEntier4(0), new WDEntier4(19), new WDEntier4(20), new WDEntier4(0), new WDEntier4(21), new WDEntier4(0), new WDEntier4(0), new WDEntier4(22), new WDEntier4(0), new WDEntier4(0), new WDEntier4(0), new WDEntier4(0), new WDEntier4(23), new WDEntier4(24), new WDEntier4(25), new WDEntier4(0), new WDEntier4(26), new WDEntier4(0), new WDEntier4(0), new WDEntier4(0)})) ;
  			// Reads the array length, 47 entries, so the loop below writes exactly one row per
  			// entry.
  			WDEntier4 totalPosiciones = new WDEntier4(posicionesFinales.getProp(EWDPropriete.PROP_OCCURRENCE));
  			// The array is indexed from 1, matching the slot number written into posicion.
  			for (WDObjet indicePosicion = new WDEntier4( 1 )    ; indicePosicion.opInfEgal(totalPosiciones) ; indicePosicion.opInc()) {
  				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("idcompania").setValeur(mWD_m_nIdcompania);
  				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("idcentroventa").setValeur(mWD_m_nIdCentroVenta);
  				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("idpuntoventa").setValeur(mWD_m_nIdPuntoventa);
  				// Writes the same documento value that the main loop's query passes as its fourth
  				// argument, so rows created here are found by that query.
  				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("documento").setValeur(2);
  				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("posicion").setValeur(indicePosicion);
  				// A zero entry is stored as a null item, not as the number 0. For example, slot 8
  				// gets a null posicionfinal while slot 13 gets 8.
  				if (posicionesFinales.get(indicePosicion).opEgal(0)){
  					WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("posicionfinal").setProp(EWDPropriete.PROP_NULL, true);
  				} else {
  					WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("posicionfinal").setValeur(posicionesFinales.get(indicePosicion));
  				}
  				// One hAjoute per slot, so this loop always creates 47 rows, taking every item
  				// value from the buffer as it was just set.
  				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion"));
  				}
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// Buscar informacion inicial a utilizar
  	public  WDObjet  fWD_buscaInformacionInicial()
  		{
  		// Returns m_sResultado without changing it when every lookup succeeds. On failure it
  		// returns "1021" for a missing preventa, "1022" for employee, "1023" for payment form and
  		// "1024" for client. The preventa lookup must come first, because the other three keys are
  		// read from the preventa record it positions.
  		initExecMethodeClasse("BuscaInformacionInicial") ;
  		try
  			{
  			WDObjet LvWDClau = new WDBuffer();
  			// The stored area code is turned into a number with val. For example, a stored "809"
  			// becomes 809, which later decides the RNC, ITBIS and Impuesto labels.
  			mWD_m_nCodigoArea.setValeur(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("codigoarea")));
  			mWD_m_sNombreComercialTemporal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("nombrecomercialtemporal"));
  			mWD_m_sMensajeCompania.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("mensajecompania"));
  			
  			// con codigo de area 593 no se usa regimen
  			if (mWD_m_nCodigoArea.opEgal(593)){
  				mWD_m_sRegimen.setValeur(""); 
  			} else {
  				mWD_m_sRegimen.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("regimen"));
  			}
  			
  			// Builds the composite key from tipo documento and id preventa, in that order, so it
  			// matches pk_idtipodocumentoiddocumento.
  			LvWDClau.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("preventa"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_idtipodocumentoiddocumento"), new String[] {mWD_m_nTipoDocumento.getString(), mWD_m_nIdPreventa.getString()}).getDonneeBinaire());
  			// When the preventa is not found, the method stops here and fills none of the client,
  			// employee, payment form or amount fields.
  			if (!WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("preventa"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_idtipodocumentoiddocumento"), LvWDClau ).getBoolean()){
  				mWD_m_sResultado.setValeur( "1021" );
  				return mWD_m_sResultado ;
  			}
  			// The employee is found through preventa.idempleado; fWD_agregaEmpleado later prints
  			// this record's empleado item.
  			if (!WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("empleado"), WDAPIHF.getRubriqueSansCasseNiAccent("idempleado"), WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("idempleado")).getBoolean()){
  				mWD_m_sResultado.setValeur( "1022" );
  				return mWD_m_sResultado ;
  			}	
  			// The payment form is found through preventa.idformapago; its text is copied just
  			// below into m_sFormadePagoRemision.
  			if (!WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("formapago"), WDAPIHF.getRubriqueSansCasseNiAccent("idformapago"), WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("idformapago")).getBoolean()){
  				mWD_m_sResultado.setValeur( "1023" );
  				return mWD_m_sResultado ;
  			}	
  			mWD_m_sFormadePagoRemision.setValeur( WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("formapago"));
  			
  			// The client record found here is read again later by fWD_agregaNombreCliente.
  			if (!WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("cliente"), WDAPIHF.getRubriqueSansCasseNiAccent("idcliente"), WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("idcliente")).getBoolean()){
  				mWD_m_sResultado.setValeur( "1024" );
  				return mWD_m_sResultado ;
  			} else {
  				// identificacion del cliente, con digito de verificacion si lo tiene
  				mWD_m_sIdentificacion.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("identificacion"), new WDChaineA("15.0").getString()));
  				// The value is first set to the formatted identification alone, then rebuilt here.
  				// An empty verification digit keeps the bare number, and otherwise the number and
  				// the digit, each formatted with "15.0", are joined by a hyphen.
  				if (WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("digitoverificacion").opEgal("")) {
  					mWD_m_sIdentificacion.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("identificacion"), new WDChaineA("15.0").getString()));	
  				}else {
  					mWD_m_sIdentificacion.setValeur(((WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("identificacion"), new WDChaineA("15.0").getString())).opPlus("-")).opPlus((WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("digitoverificacion"), new WDChaineA("15.0").getString()))));	
  				}
  			}
  			
  			//De la preventa se toman los datos.
  			mWD_m_dFechaSinTiempo.setValeur( WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("fecha"));
  			// The emission and due strings are both made from the same preventa.fecha with the
  			// "DD-MM-YYYY" mask, so the "Vence:" part of fWD_agregaFechasRemision shows the same
  			// date as "Fecha:".
  			mWD_m_sFechaEmisionEnString.setValeur(WDAPIDate.dateVersChaine( mWD_m_dFechaSinTiempo, new WDChaineA("DD-MM-YYYY").getString()));
  			mWD_m_sFechaVencimientoEnString.setValeur(WDAPIDate.dateVersChaine( mWD_m_dFechaSinTiempo, new WDChaineA("DD-MM-YYYY").getString()));
  			// The document number uses the "10.0f" format, and each amount below uses "10.2f", so
  			// totals print with two decimals.
  			mWD_m_sNumeroRemisionEnString.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("iddocumento"), new WDChaineA("10.0f").getString()));
  			mWD_m_sRemisionSubtotalEnString.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("subtotal"), new WDChaineA("10.2f").getString()));
  			mWD_m_sRemisionTotalIVASEnString.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("iva"), new WDChaineA("10.2f").getString()));
  			mWD_m_sRemisionDescuentoEnString.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("descuento"), new WDChaineA("10.2f").getString()));
  			
  			mWD_m_sRemisionValorTotalRemisionEnString.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("total"), new WDChaineA("10.2f").getString()));
  			mWD_m_sRemisionTotalAPagarEnString.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("totalapagar"), new WDChaineA("10.2f").getString()));
  			mWD_m_sRemisionValorRetencion1EnString.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("valorretencion1"), new WDChaineA("10.2f").getString()));
  			mWD_m_sRemisionValorRetencion2EnString.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("valorretencion2"), new WDChaineA("10.2f").getString()));
  			mWD_m_sRemisionValorRetencion3EnString.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("valorretencion3"), new WDChaineA("10.2f").getString()));
  			mWD_m_sRemisionValorRetencion4EnString.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("valorretencion4"), new WDChaineA("10.2f").getString()));
  			
  			// Reaching this line means every lookup succeeded, and the caller continues only if
  			// the returned value is empty.
  			return mWD_m_sResultado ;
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaRazonSocial
  	public  void  fWD_agregaRazonSocial()
  		{
  		// Every append method builds one line the same way. It adds an A node and makes it
  		// current, adds a B child with the text and a BF child with a four-character flag string,
  		// then climbs back to the root with XMLParent so the next line becomes a sibling.
  		initExecMethodeClasse("AgregaRazonSocial") ;
  		try
  			{
  			// The true argument makes the new A node current, so the B and BF nodes added next
  			// become its children, not siblings.
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), ((GWDCPCOL_GlobalProcedures.fWD_centrarTexto(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("compania"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar)))	.getString());
  			// The company name line uses the flag string "SSNN", while most other lines use "NNNN"
  			// or "SNNN".
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("SSNN").getString());
  			// Returning to the parent is required. Without it, the next method's A node would nest
  			// inside this one instead of sitting under the root.
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaNombreComercial
  	public  void  fWD_agregaNombreComercial()
  		{
  		// Prints the centred trade name read from configuracionpos by fWD_buscaInformacionInicial.
  		// It uses the same "SSNN" flags as the company name line.
  		initExecMethodeClasse("AgregaNombreComercial") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), ((GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sNombreComercialTemporal, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar)))	.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("SSNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaNitCompania
  	public  void  fWD_agregaNitCompania()
  		{
  		// When the area code equals 809, the tax id is prefixed with "RNC " before centring;
  		// otherwise it is centred as stored.
  		initExecMethodeClasse("AgregaNitCompania") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			// con codigo de area 809 se antepone RNC al nit
  			if(mWD_m_nCodigoArea.opEgal(809)) {
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), ((GWDCPCOL_GlobalProcedures.fWD_centrarTexto((new WDChaineA("RNC ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("nitcompania"))), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar)))	.getString());
  			} else {
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), ((GWDCPCOL_GlobalProcedures.fWD_centrarTexto(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("nitcompania"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar)))	.getString());	
  			}
  			
  			// The header lines from the tax id onwards use "NSNN" flags; the two name lines above
  			// use "SSNN".
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NSNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaDireccionCompania
  	public  void  fWD_agregaDireccionCompania()
  		{
  		// Prints configuracionpos.direccion centred at the configured width.
  		initExecMethodeClasse("AgregaDireccionCompania") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), ((GWDCPCOL_GlobalProcedures.fWD_centrarTexto(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("direccion"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar)))	.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NSNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaTelefonoCompania
  	public  void  fWD_agregaTelefonoCompania()
  		{
  		// Prints configuracionpos.telefono centred at the configured width.
  		initExecMethodeClasse("AgregaTelefonoCompania") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), ((GWDCPCOL_GlobalProcedures.fWD_centrarTexto(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("telefono"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar)))	.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NSNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaRegimen
  	public  void  fWD_agregaRegimen()
  		{
  		// Adds a line only when the area code is neither 809 nor 593, so no A node is created in
  		// those cases. For 593 the stored regime is already empty, because
  		// fWD_buscaInformacionInicial clears it.
  		initExecMethodeClasse("AgregaRegimen") ;
  		try
  			{
  			if ((mWD_m_nCodigoArea.opDiff(809)) & (mWD_m_nCodigoArea.opDiff(593))){
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), ((GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sRegimen, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar)))	.getString());
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NSNN").getString());
  				WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaSeparador
  	public  void  fWD_agregaSeparador()
  		{
  		// The separator passes empty left and right texts with "-" as the fill argument to
  		// fWD_alinearTextoImpresion40 at the full line width. Both listing methods and
  		// fWD_agregaFirma call it.
  		initExecMethodeClasse("AgregaSeparador") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA(""), new WDChaineA(""), mWD_m_nImprimirCaracteresNumero, new WDChaineA("-")));
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaNombreCliente
  	public  void  fWD_agregaNombreCliente()
  		{
  		// Reads the client name straight from the current cliente record, which
  		// fWD_buscaInformacionInicial positioned.
  		initExecMethodeClasse("AgregaNombreCliente") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Cliente: "), WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cliente"), mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("SNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaIdentificacionCliente
  	public  void  fWD_agregaIdentificacionCliente()
  		{
  		// The label depends on the area code: "RNC: " for 809, "RUC: " for 593, and "Nit: " from
  		// the third branch. When no branch matches, the B node is written from whatever
  		// m_sTextoTemporal already holds.
  		initExecMethodeClasse("AgregaIdentificacionCliente") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			if(mWD_m_nCodigoArea.opEgal(809)) {
  				mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("RNC: "), mWD_m_sIdentificacion, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			} else if (mWD_m_nCodigoArea.opEgal(593)) {
  				mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("RUC: "), mWD_m_sIdentificacion, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			} else if ((mWD_m_nCodigoArea.opDiff(809)) & (mWD_m_nImprimirCaracteresNumero.opDiff(593))) {
  				mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Nit: "), mWD_m_sIdentificacion, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			}
  			// Prints m_sIdentificacion, which already includes the verification digit when the
  			// client has one.
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaFechasRemision
  	public  void  fWD_agregaFechasRemision()
  		{
  		// Reads preventa.idformapago directly, not the payment form text loaded earlier, to choose
  		// between the two layouts.
  		initExecMethodeClasse("AgregaFechasRemision") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			// When idformapago equals 1, the line carries both "Fecha:" and "Vence:" parts; any
  			// other value prints only the emission date.
  			if (WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("idformapago").opEgal(1)){
  				mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( (new WDChaineA("Fecha: ").opPlus(mWD_m_sFechaEmisionEnString)), (new WDChaineA("           Vence: ").opPlus(mWD_m_sFechaVencimientoEnString)), mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			} else {
  				mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Fecha: "), mWD_m_sFechaEmisionEnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			}
  			
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaNumeroRemision
  	public  void  fWD_agregaNumeroRemision()
  		{
  		// The label is built as "No. " plus the document-type word. For example, tipo documento 1
  		// gives "No. Pedido:", and any other type gives "No. Remision:".
  		initExecMethodeClasse("AgregaNumeroRemision") ;
  		try
  			{
  			WDObjet LvWDCadena = new WDChaineA();
  			LvWDCadena.setValeur("");
  			// Any tipo documento other than 1, including 0 from a fresh instance, takes the
  			// "Remision:" label.
  			if(mWD_m_nTipoDocumento.opEgal(1)){
  				LvWDCadena.setValeur("Pedido:");
  			} else {
  				LvWDCadena.setValeur("Remision:");
  			}
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( (new WDChaineA("No. ").opPlus(LvWDCadena)), mWD_m_sNumeroRemisionEnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("SNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaFormaDePago
  	public  void  fWD_agregaFormaDePago()
  		{
  		// Prints the payment form text copied from formapago during fWD_buscaInformacionInicial.
  		initExecMethodeClasse("AgregaFormaDePago") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Forma Pago: "), mWD_m_sFormadePagoRemision, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaPlacaCliente
  	public  void  fWD_agregaPlacaCliente()
  		{
  		// Adds a line only when the area code equals 593. It prints m_sPlaca as it stands in the
  		// field.
  		initExecMethodeClasse("AgregaPlacaCliente") ;
  		try
  			{
  			if(mWD_m_nCodigoArea.opEgal(593)) {
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  				mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Placa: "), mWD_m_sPlaca, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  				WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaEmpleado
  	public  void  fWD_agregaEmpleado()
  		{
  		// Prints the empleado item of the employee record positioned by
  		// fWD_buscaInformacionInicial.
  		initExecMethodeClasse("AgregaEmpleado") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Vendedor: "), WDAPIHF.getFichierSansCasseNiAccent("empleado").getRubriqueSansCasseNiAccent("empleado"), mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaArticulosPorColumna
  	public  WDObjet  fWD_agregaArticulosPorColumna()
  		{
  		// Returns the empty m_sResultado on success, or "1028" as soon as a detail line's articulo
  		// is missing. The lines already added for earlier items stay in the document in that case.
  		initExecMethodeClasse("AgregaArticulosPorColumna") ;
  		try
  			{
  			WDObjet LvWDClau = new WDBuffer();
  			// Opens the item block with a separator; the matching separator after the loop closes
  			// it.
  			fWD_agregaSeparador() ;
  			// aqui se recorren los detalles de la preventa.
  			LvWDClau.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_idtipodocumentoiddocumento1"), new String[] {mWD_m_nTipoDocumento.getString(), mWD_m_nIdPreventa.getString()}));
  			WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("preventadetalle"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_idtipodocumentoiddocumento1"), LvWDClau );
  			// The loop relies on hTrouve turning false once hLitSuivant moves past the records
  			// that match the searched key.
  			while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle")).opEgal(true)){
  				// consultamos el articulo para imprimir su nombre.
  				LvWDClau.setValeur( WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("articulo"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_articulo"), new String[] {WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("idarticulo").getString()}).getDonneeBinaire());
  				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("articulo"),WDAPIHF.getRubriqueSansCasseNiAccent("pk_articulo"),LvWDClau);
  				// A detail line with no matching articulo ends the listing at once with "1028",
  				// and no closing separator is added.
  				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articulo")).opEgal(false)){
  					mWD_m_sResultado.setValeur( "1028" );				
  					return mWD_m_sResultado ;
  				}
  				// These fields are overwritten for each detail line, so the lines printed below
  				// always show the current item's values.
  				mWD_m_sRemisionDetalleCantidadEnString.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("cantidad"), new WDChaineA("10.2f").getString()));
  				mWD_m_sRemisionDetalleValorUnitarioEnString.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("valorunitario"), new WDChaineA("10.2f").getString()));
  				mWD_m_sRemisionDetalleSubtotalEnString.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("subtotal"), new WDChaineA("10.2f").getString()));
  				mWD_m_sRemisionDetalleVAlorIVAEnString.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("iva"), new WDChaineA("10.2f").getString()));
  				if (mWD_m_nCodigoArea.opEgal(593)){ // el ICE solo se toma con codigo de area 593
  					mWD_m_sRemisionDetalleVAlorICEEnString.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("ice"), new WDChaineA("10.2f").getString()));
  				}
  				mWD_m_sRemisionDetalleTotalEnString.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("total"), new WDChaineA("10.2f").getString()));
  				
  				// Each sub-line is guarded by its own configuration lookup with the fourth
  				// argument 1 and a sub-position in the fifth (21 here). The lookup is repeated for
  				// every detail line.
  				WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"), new WDEntier4(0), new WDObjet[]{mWD_m_nIdcompania, mWD_m_nIdCentroVenta, mWD_m_nIdPuntoventa, new WDEntier4(1),  new WDEntier4(21), WDObjet.NULL});
  				if (WDAPIHF.hLitPremier( WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")).opEgal(true)){
  					// A non-zero posicionfinal turns the sub-line on. A configuration row with 0
  					// here, or no row at all, leaves it out.
  					if(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa").getRubriqueSansCasseNiAccent("posicionfinal").opDiff(0)) {
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  						mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Codigo: "), WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("codigoarticulo"), mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  						WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  					}
  				}
  				
  				// Sub-position 22 controls the description line. With a line width under 36 only
  				// the article name is printed; otherwise "Descripcion: " and nombrecorto. For
  				// example, the default width of 48 takes the second form.
  				WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"), new WDEntier4(0), new WDObjet[]{mWD_m_nIdcompania, mWD_m_nIdCentroVenta, mWD_m_nIdPuntoventa, new WDEntier4(1),  new WDEntier4(22), WDObjet.NULL});
  				if (WDAPIHF.hLitPremier( WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")).opEgal(true)){
  					if(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa").getRubriqueSansCasseNiAccent("posicionfinal").opDiff(0)) {
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  						// con menos de 36 caracteres se imprime solo el nombre del articulo
  						if(mWD_m_nImprimirCaracteresNumero.opInf(36)) {
  							mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("articulo"), new WDChaineA(""), mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  						} else {
  							mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Descripcion: "), WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("nombrecorto"), mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  						}
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  						WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  					}
  				}
  				
  				// Sub-position 23 controls the presentation line, read from articulo.presentacion.
  				WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"), new WDEntier4(0), new WDObjet[]{mWD_m_nIdcompania, mWD_m_nIdCentroVenta, mWD_m_nIdPuntoventa, new WDEntier4(1),  new WDEntier4(23), WDObjet.NULL});
  				if (WDAPIHF.hLitPremier( WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")).opEgal(true)){
  					if(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa").getRubriqueSansCasseNiAccent("posicionfinal").opDiff(0)) {
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  						mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Presentacion: "), WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("presentacion"), mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  						WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  					}
  				}							
  			
  				// Sub-position 24 turns on four lines together: quantity, unit price, subtotal and
  				// tax. They cannot be switched on one by one.
  				WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"), new WDEntier4(0), new WDObjet[]{mWD_m_nIdcompania, mWD_m_nIdCentroVenta, mWD_m_nIdPuntoventa, new WDEntier4(1),  new WDEntier4(24), WDObjet.NULL});
  				if (WDAPIHF.hLitPremier( WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")).opEgal(true)){
  					if(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa").getRubriqueSansCasseNiAccent("posicionfinal").opDiff(0)) {
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  						mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Cantidad: "), mWD_m_sRemisionDetalleCantidadEnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  						WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  						mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Precio: "), mWD_m_sRemisionDetalleValorUnitarioEnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  						WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  						mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Subtotal: "), mWD_m_sRemisionDetalleSubtotalEnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  						WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  						// For area code 809 the tax line is labelled "Impuesto: "; for any other
  						// code it is labelled "I.V.A: ", with the same detail IVA value.
  						if(mWD_m_nCodigoArea.opEgal(809)) {
  							mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Impuesto: "), mWD_m_sRemisionDetalleVAlorIVAEnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  						} else {
  							mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("I.V.A: "), mWD_m_sRemisionDetalleVAlorIVAEnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  						}
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  						WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  					}
  				}
  				
  				// Sub-position 28 prints the ICE line only when the area code is also 593, the
  				// only case in which the ICE field was filled above.
  				WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"), new WDEntier4(0), new WDObjet[]{mWD_m_nIdcompania, mWD_m_nIdCentroVenta, mWD_m_nIdPuntoventa, new WDEntier4(1),  new WDEntier4(28), WDObjet.NULL});
  				if (WDAPIHF.hLitPremier( WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")).opEgal(true)){
  					if(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa").getRubriqueSansCasseNiAccent("posicionfinal").opDiff(0)) {
  						if(mWD_m_nCodigoArea.opEgal(593)) {
  							WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  							mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("ICE: "), mWD_m_sRemisionDetalleVAlorICEEnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  							WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  							WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  							WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  						}
  					}
  				}
  				
  				// Sub-position 29 prints the line total from preventadetalle.total.
  				WDAPIHF.hExecuteRequete( WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"), new WDEntier4(0), new WDObjet[]{mWD_m_nIdcompania, mWD_m_nIdCentroVenta, mWD_m_nIdPuntoventa, new WDEntier4(1),  new WDEntier4(29), WDObjet.NULL});
  				if (WDAPIHF.hLitPremier( WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")).opEgal(true)){
  					if(WDAPIHF.getFichierSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa").getRubriqueSansCasseNiAccent("posicionfinal").opDiff(0)) {
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  						mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Total: "), mWD_m_sRemisionDetalleTotalEnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  						WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  						WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  					}
  				}
  				
  				// sumamos la cantidad del articulo a la cantidad total de articulos.
  				mWD_m_nRemisionDetalleCantidadTotal.setValeur(mWD_m_nRemisionDetalleCantidadTotal.opPlus(WDAPIChaine.val(mWD_m_sRemisionDetalleCantidadEnString)));
  				
  				// Moving to the next detail must be the last step of each pass; without it hTrouve
  				// stays true and the loop never ends.
  				WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent("preventadetalle"));
  				
  			}
  			// Closing separator, added only when every item was found.
  			fWD_agregaSeparador() ;
  			//si no hay error retorna un vacio
  			return mWD_m_sResultado ;
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaSubtotalRemision
  	public  void  fWD_agregaSubtotalRemision()
  		{
  		// Prints the document subtotal formatted with two decimals by fWD_buscaInformacionInicial,
  		// after the "SubTotal $" label.
  		initExecMethodeClasse("AgregaSubtotalRemision") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("SubTotal $"), mWD_m_sRemisionSubtotalEnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaDescuentoRemision
  	public  void  fWD_agregaDescuentoRemision()
  		{
  		// Prints the document discount from preventa.descuento after the "Descuento $" label.
  		initExecMethodeClasse("AgregaDescuentoRemision") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Descuento $"), mWD_m_sRemisionDescuentoEnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaTotalIVA
  	public  void  fWD_agregaTotalIVA()
  		{
  		// Prints the total IVA from preventa.iva for every area code except 809.
  		initExecMethodeClasse("AgregaTotalIVA") ;
  		try
  			{
  			// con codigo de area 809 no se imprime el IVA
  			if(mWD_m_nCodigoArea.opDiff(809)) {
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  				mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("I.V.A $"), mWD_m_sRemisionTotalIVASEnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  				WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaTotalICE
  	public  void  fWD_agregaTotalICE()
  		{
  		// Adds the ICE total line only for area code 593. It prints m_sRemisionTotalICEEnString as
  		// it stands in the field.
  		initExecMethodeClasse("AgregaTotalICE") ;
  		try
  			{
  			if(mWD_m_nCodigoArea.opEgal(593)) {
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  				mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("ICE $"), mWD_m_sRemisionTotalICEEnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  				WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaPropina
  	public  void  fWD_agregaPropina()
  		{
  		// Adds the tip line only for area code 593, printing m_sRemisionTotalPropinaEnString after
  		// "Propina $".
  		initExecMethodeClasse("AgregaPropina") ;
  		try
  			{
  			if(mWD_m_nCodigoArea.opEgal(593)) {
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  				mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Propina $"), mWD_m_sRemisionTotalPropinaEnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  				WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaTotalFactura
  	public  void  fWD_agregaTotalFactura()
  		{
  		// Prints preventa.total, with the "SNNN" flags that set it apart from the other amount
  		// lines.
  		initExecMethodeClasse("AgregaTotalFactura") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Total $"), mWD_m_sRemisionValorTotalRemisionEnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  			// The total line uses "SNNN", like the client name, document number and note lines.
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("SNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaRetencionFuente
  	public  void  fWD_agregaRetencionFuente()
  		{
  		// Prints the first withholding value, from preventa.valorretencion1, after the "Retencion
  		// Fuente $" label.
  		initExecMethodeClasse("AgregaRetencionFuente") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Retencion Fuente $"), mWD_m_sRemisionValorRetencion1EnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaRetencionIVA
  	public  void  fWD_agregaRetencionIVA()
  		{
  		// Prints the second withholding value, labelled "Retencion ITBIS $" for area code 809 and
  		// "Retencion IVA $" otherwise.
  		initExecMethodeClasse("AgregaRetencionIVA") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			if (mWD_m_nCodigoArea.opEgal(809)) { // con codigo de area 809 se usa ITBIS
  				mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Retencion ITBIS $"), mWD_m_sRemisionValorRetencion2EnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			} else {
  				mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Retencion IVA $"), mWD_m_sRemisionValorRetencion2EnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			}
  			
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaRetencionICA
  	public  void  fWD_agregaRetencionICA()
  		{
  		// Prints the third withholding value, from preventa.valorretencion3, after the "Retencion
  		// ICA $" label.
  		initExecMethodeClasse("AgregaRetencionICA") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Retencion ICA $"), mWD_m_sRemisionValorRetencion3EnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaRetencionCREE
  	public  void  fWD_agregaRetencionCREE()
  		{
  		// Prints the fourth withholding value, from preventa.valorretencion4, after the "Retencion
  		// CREE $" label.
  		initExecMethodeClasse("AgregaRetencionCREE") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Retencion CREE $"), mWD_m_sRemisionValorRetencion4EnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaTotalaPagar
  	public  void  fWD_agregaTotalaPagar()
  		{
  		// Prints preventa.totalapagar after the "Total a Pagar $" label, formatted with two
  		// decimals.
  		initExecMethodeClasse("AgregaTotalaPagar") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Total a Pagar $"), mWD_m_sRemisionTotalAPagarEnString, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaTotalArticulos
  	public  void  fWD_agregaTotalArticulos()
  		{
  		// Prints the quantity sum collected by the item-listing methods, so it is only meaningful
  		// after one of them has run in the same build.
  		initExecMethodeClasse("AgregaTotalArticulos") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Total Articulos :"), WDAPINum.numeriqueVersChaine(mWD_m_nRemisionDetalleCantidadTotal), mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaLeyendas
  	public  void  fWD_agregaLeyendas()
  		{
  		// The three legends are skipped for area code 593, and each one that is empty is also
  		// skipped. The company message is checked separately below, so it prints for any area
  		// code.
  		initExecMethodeClasse("AgregaLeyendas") ;
  		try
  			{
  			if(mWD_m_nCodigoArea.opDiff(593)) {
  				if(mWD_m_sLeyenda1.opDiff("")) {
  					WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  					WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sLeyenda1.getString());
  					WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  					WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  				}
  				if(mWD_m_sLeyenda2.opDiff("")) {
  					WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  					WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sLeyenda2.getString());
  					WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  					WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  				}
  				if(mWD_m_sLeyenda3.opDiff("")) {
  					WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  					WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sLeyenda3.getString());
  					WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  					WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  				}
  			}
  			
  			// The company message comes from configuracionpos.mensajecompania and is centred with
  			// the shared fill character.
  			if(mWD_m_sMensajeCompania.opDiff("")) {
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), ((GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sMensajeCompania, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar)))	.getString());
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  				WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaCopyRight
  	public  void  fWD_agregaCopyRight()
  		{
  		// Adds two centred lines, each as its own A node. fWD_ajustarImpresionDeRemision calls it
  		// right after the signature block at position 44.
  		initExecMethodeClasse("AgregaCopyRight") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), ((GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("Powered  By"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar)))	.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), ((GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("Example Vendor Inc"), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar)))	.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// Inserta una linea en blanco
  	public  void  fWD_agregaLineaEnBlanco()
  		{
  		// Produces a line from empty texts with a space as the fill argument, at the full line
  		// width.
  		initExecMethodeClasse("AgregaLineaEnBlanco") ;
  		try
  			{
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA(""), new WDChaineA(""), mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregarArticulosPorFila
  	public  WDObjet  fWD_agregarArticulosPorFila()
  		{
  		// Returns the empty m_sResultado on success, or "1028" when an articulo is missing. Column
  		// widths come from the four m_nNumCaracteresFila… fields, and the whole row is then
  		// aligned again to the full line width.
  		initExecMethodeClasse("AgregarArticulosPorFila") ;
  		try
  			{
  			WDObjet LvWDClau = new WDBuffer();
  			// A blank line comes before the title row, while the column layout begins directly
  			// with a separator.
  			fWD_agregaLineaEnBlanco() ;
  			
  			// inicializamos el string en la que se conjuntaran los caracteres de los titulos.
  			
  			mWD_m_sFilaTituloArticulos.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("DESC"),new WDChaineA(""),mWD_m_nNumCaracteresFilaDescripcion,new WDChaineA(" ")));
  			// The title row is built by appending each padded column heading in the same order as
  			// the item rows: description, quantity, price, total.
  			mWD_m_sFilaTituloArticulos.setValeur(mWD_m_sFilaTituloArticulos.opPlus(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("CANT"),new WDChaineA(""),mWD_m_nNumCaracteresFilaCantidad,new WDChaineA(" "))));
  			mWD_m_sFilaTituloArticulos.setValeur(mWD_m_sFilaTituloArticulos.opPlus(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("PRECIO"),new WDChaineA(""),mWD_m_nNumCaracteresFilaPrecio,new WDChaineA(" "))));
  			mWD_m_sFilaTituloArticulos.setValeur(mWD_m_sFilaTituloArticulos.opPlus(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("TOTAL"),new WDChaineA(""),mWD_m_nNumCaracteresFilaTotal,new WDChaineA(" "))));
  			
  			
  			// imprimimos los titulos.
  			
  			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			// The title row is copied into the scratch buffer and printed as it is, without being
  			// aligned again to the full width.
  			mWD_m_sTextoTemporal.setValeur(mWD_m_sFilaTituloArticulos);
  			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
  			WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
  			
  			// The separator goes between the title row and the first item row.
  			fWD_agregaSeparador();
  			
  			// aqui se recorren los detalles de la preventa.
  			LvWDClau.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_idtipodocumentoiddocumento1"), new String[] {mWD_m_nTipoDocumento.getString(), mWD_m_nIdPreventa.getString()}));
  			WDAPIHF.hLitRecherchePremier( WDAPIHF.getFichierSansCasseNiAccent("preventadetalle"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_idtipodocumentoiddocumento1"), LvWDClau );
  			while (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle")).opEgal(true)){
  				// consultamos el articulo para imprimir su nombre.
  				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("articulo"),WDAPIHF.getRubriqueSansCasseNiAccent("pk_articulo"),WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("idarticulo"));
  				// Here articulo is searched with the detail's idarticulo item directly, not with a
  				// key built through hConstruitValCle.
  				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articulo")).opEgal(false)){
  					mWD_m_sResultado.setValeur( "1028" );				
  					return mWD_m_sResultado ;
  				}
  				// los valores se convierten a texto sin espacios
  				mWD_m_sRemisionDetalleCantidadEnString.setValeur(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("cantidad"), new WDChaineA("10.2f").getString())));
  				// Spaces are removed so each value starts at the left of its column. For example,
  				// a total formatted with leading padding becomes only its digits and decimals
  				// before it is padded to the TOTAL width.
  				mWD_m_sRemisionDetalleValorUnitarioEnString.setValeur(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("valorunitario"), new WDChaineA("10.2f").getString())));
  				mWD_m_sRemisionDetalleSubtotalEnString.setValeur(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("subtotal"), new WDChaineA("10.2f").getString())));
  				mWD_m_sRemisionDetalleVAlorIVAEnString.setValeur(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("iva"), new WDChaineA("10.2f").getString())));
  				if (mWD_m_nCodigoArea.opEgal(593)){ // el ICE solo se toma con codigo de area 593
  					mWD_m_sRemisionDetalleVAlorICEEnString.setValeur(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("ice"), new WDChaineA("10.2f").getString())));
  				}
  				mWD_m_sRemisionDetalleTotalEnString.setValeur(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("total"), new WDChaineA("10.2f").getString())));
  				
  				// The row is built by appending columns in title order. Each value is padded to
  				// its column's width so it lines up under the heading.
  				mWD_m_sFilaArticulo.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("articulo"),new WDChaineA(""),mWD_m_nNumCaracteresFilaDescripcion,new WDChaineA(" ")));
  				mWD_m_sFilaArticulo.setValeur(mWD_m_sFilaArticulo.opPlus(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(mWD_m_sRemisionDetalleCantidadEnString,new WDChaineA(""),mWD_m_nNumCaracteresFilaCantidad,new WDChaineA(" "))));
  				mWD_m_sFilaArticulo.setValeur(mWD_m_sFilaArticulo.opPlus(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(mWD_m_sRemisionDetalleValorUnitarioEnString,new WDChaineA(""),mWD_m_nNumCaracteresFilaPrecio,new WDChaineA(" "))));
  				mWD_m_sFilaArticulo.setValeur(mWD_m_sFilaArticulo.opPlus(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(mWD_m_sRemisionDetalleTotalEnString,new WDChaineA(""),mWD_m_nNumCaracteresFilaTotal,new WDChaineA(" "))));
  				
  				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
  				// The whole row is aligned to the full line width once more before it is written.
  				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(mWD_m_sFilaArticulo,new WDChaineA(""),mWD_m_nImprimirCaracteresNumero,new WDChaineA(" ")));
  				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
  				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
  				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
  				
  				// sumamos la cantidad del articulo a la cantidad total de articulos.
  				mWD_m_nRemisionDetalleCantidadTotal.setValeur(mWD_m_nRemisionDetalleCantidadTotal.opPlus(WDAPIChaine.val(mWD_m_sRemisionDetalleCantidadEnString)));
  				
  				// Advances to the next matching detail line; leaving this out would print the same
  				// item forever.
  				WDAPIHF.hLitSuivant( WDAPIHF.getFichierSansCasseNiAccent("preventadetalle"));
  				
  			}
  			// Closing separator after the last item row.
  			fWD_agregaSeparador() ;
  			//si no hay error retorna un vacio
  			return mWD_m_sResultado ;
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregarImpuestosAdicionales
  	public  void  fWD_agregarImpuestosAdicionales()
  		{
  		// Adds a dashed separator, an "Impuestos :" heading, and then three lines for each row
  		// returned by qry_consultarivasdefactura: base, total and percentage. With no rows only
  		// the separator and the heading are written.
  		initExecMethodeClasse("AgregarImpuestosAdicionales") ;
  		try
  			{
  			WDObjet LvWDBase = new WDChaineA();
  			WDObjet LvWDTotal = new WDChaineA();
  			WDObjet LvWDPorcentaje = new WDChaineA();
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			// Builds the same dashed line as fWD_agregaSeparador, written inline here.
  			mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA(""), new WDChaineA(""), mWD_m_nImprimirCaracteresNumero, new WDChaineA("-")));
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			// The heading uses "SNNN" flags, while the lines for each tax row use "NNNN".
  			mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Impuestos :"), new WDChaineA(""), mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("SNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			
  			//comenzamos a buscar los impuestos de IVA para cada factura.
  			
  			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_consultarivasdefactura"), new WDEntier4(0), new WDObjet[]{mWD_m_nIdcompania, WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("iddocumento")});
  			// The query is run with the company id and the iddocumento of the current preventa
  			// record, so preventa must already be positioned.
  			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_consultarivasdefactura"));
  			// Loops until hEnDehors reports that the query's current row is out of range.
  			// hLitSuivant at the end of each pass is what moves it there.
  			while (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_consultarivasdefactura")).opEgal(false)){
  				LvWDBase.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_consultarivasdefactura").getRubriqueSansCasseNiAccent("baseiva"), new WDChaineA("10.2f").getString()));
  				LvWDTotal.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_consultarivasdefactura").getRubriqueSansCasseNiAccent("totaliva"), new WDChaineA("10.2f").getString()));
  				LvWDPorcentaje.setValeur(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_consultarivasdefactura").getRubriqueSansCasseNiAccent("porcentaje"), new WDChaineA("10.2f").getString()));
  			
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  				mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("BaseIVA $"), LvWDBase, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());	
  			
  				WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  				// For area code 809 the tax total is labelled "Total ITBIS $", and otherwise
  				// "Total IVA $".
  				if (mWD_m_nCodigoArea.opEgal(809)) {
  					mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Total ITBIS $"), LvWDTotal, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  				} else {
  					mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Total IVA $"), LvWDTotal, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  				}
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());	
  			
  				WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  				mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Porcentaje %"), LvWDPorcentaje, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());	
  			
  				WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  				// Moves to the next tax row, which eventually ends the loop through hEnDehors.
  				WDAPIHF.hLitSuivant( WDAPIHF.getRequeteSansCasseNiAccent("qry_consultarivasdefactura"));
  			}
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaClaveAcceso
  	public  void  fWD_agregaClaveAcceso()
  		{
  		// Only opens and closes the method bracket, and adds nothing to the document.
  		initExecMethodeClasse("AgregaClaveAcceso") ;
  		finExecMethodeClasse() ;
  		}

  	// AgregaNotaDeRemision
  	public  void  fWD_agregaNotaDeRemision()
  		{
  		// Prints a "Nota :" heading followed by the raw footnote text, which is not aligned. Both
  		// lines use "SNNN" flags.
  		initExecMethodeClasse("AgregaNotaDeRemision") ;
  		try
  			{
  			// A note holding only a single space, or nothing at all, is treated as absent and adds
  			// no lines. The non-short-circuit & evaluates both comparisons.
  			if(WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("notaspiepagina").opDiff(" ") & WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("notaspiepagina").opDiff("")) {
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  				mWD_m_sTextoTemporal.setValeur( GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40( new WDChaineA("Nota :"), new WDChaineA(""), mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("SNNN").getString());
  				WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  				
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  				// The note is written exactly as stored, so its length is not limited to the line
  				// width.
  				mWD_m_sTextoTemporal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("notaspiepagina"));
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
  				WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("SNNN").getString());
  				WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  		}

  	// AgregaFirma
  	public  void  fWD_agregaFirma()
  		{
  		// Leaves three blank lines for writing space, then a separator and a centred signature
  		// caption.
  		initExecMethodeClasse("AgregaFirma") ;
  		try
  			{
  			fWD_agregaLineaEnBlanco();
  			fWD_agregaLineaEnBlanco();
  			fWD_agregaLineaEnBlanco();
  			// The separator line sits under the blank lines, above the caption.
  			fWD_agregaSeparador();
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
  			// The caption is centred with the same width and fill character as the header lines.
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("B").getString(), ((GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("Firma Confome "), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar)))	.getString());
  			WDAPIXmlClassic.xmlAjouteFils( mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
  			WDAPIXmlClassic.XMLParent( mWD_XMLDoc.getString());
  			}
  		finally
  			{
  			finExecMethodeClasse() ;
  			}
  					
  		}

  }
