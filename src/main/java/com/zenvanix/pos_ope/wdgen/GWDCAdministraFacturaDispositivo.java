/*
 * Saves a point-of-sale invoice into the HF data files and keeps the related tables in step.
 * fWD_grabarFactura first fixes the document id: it either derives a new one from the last-id
 * table and a query, or reuses the passed number for a draft. It then asks GWDCResolucionFactura
 * for a fiscal number chosen by the global area code, fills and writes the facturacliente header,
 * and writes one facturaclientedetalle row per article, adding each line into the header totals,
 * the customer retentions and in-memory IVA and ICE groups. After that it updates the turn
 * accumulators held in m_clACM, writes the payment rows and the IVA and ICE group rows, may lower
 * stock and customer credit, and stores the id in the last-id table. The HF record buffers act as
 * shared state between these steps, so their order matters. A dialog and a false result follow any
 * failed header insert, line, stock or credit update, payment row or accumulator call, and rows
 * already written stay in place.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

/**
 * Framework class whose four members are exposed by name and by index so the runtime can reach
 * them reflectively; the only business method is fWD_grabarFactura and its overload without
 * payment lines.
 */
class GWDCAdministraFacturaDispositivo extends  WDClasse
 {
	/**
	 * The two string members start empty from the constructor and are reported as serialisable;
	 * nothing in the save method writes them.
	 */
	public WDObjet	mWD_m_sWSRespuestaIdDocumento;
	public WDObjet	mWD_m_sWSRespuestaFaltantes;
	/**
	 * Accumulator helper: it starts as WDVarNonAllouee.ref and the constructor then replaces it
	 * with a GWDCClas_Acumuladoras instance, which the save method uses for the turn sales and
	 * payment-form accumulators.
	 */
	public WDObjet	mWD_m_clACM;
	/**
	 * Receives the facturacliente iddocumento chosen during the save, so the caller can read the
	 * invoice id after fWD_grabarFactura returns.
	 */
	public WDObjet	mWD_m_nIdFactura;

	/**
	 * Both overrides hand back the same project singleton, which serves as the owning project and
	 * as the element set for this class.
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

	/**
	 * Looks up a member by its lower-cased short name; any other name falls through to WDClasse,
	 * so a new member needs a matching branch here and a case in getMembreByIndex.
	 */
	@Override
	protected WDObjet getMembreByName(String p_strNomCourt)
	{
		if (p_strNomCourt.equals("m_swsrespuestaiddocumento"))
		{
			return mWD_m_sWSRespuestaIdDocumento;
		}
		else if (p_strNomCourt.equals("m_swsrespuestafaltantes"))
		{
			return mWD_m_sWSRespuestaFaltantes;
		}
		else if (p_strNomCourt.equals("m_clacm"))
		{
			return mWD_m_clACM;
		}
		else if (p_strNomCourt.equals("m_nidfactura"))
		{
			return mWD_m_nIdFactura;
		}
		return super.getMembreByName(p_strNomCourt);
	}
	
	@Override
	protected boolean getMembreByIndex(int p_nIdMembre, Membre p_MembreInfo)
	{
		// Indexes 0 to 3 are this class's own members in declaration order; each case records the
		// Java field, its framework name, non-static and serialisable with no custom serialisation
		// name or mapping.
		switch (p_nIdMembre)
		{
			case 0 : p_MembreInfo.m_refMembre = mWD_m_sWSRespuestaIdDocumento;
				p_MembreInfo.m_strNomMembre = "mWD_m_sWSRespuestaIdDocumento";
				p_MembreInfo.m_bStatique = false;
				p_MembreInfo.m_strNomMembreWL = "m_sWSRespuestaIdDocumento";
				p_MembreInfo.m_bSerialisable = true ;
				p_MembreInfo.m_strNomSerialisation = null;
				p_MembreInfo.m_strMapping=null;
				return true;
			case 1 : p_MembreInfo.m_refMembre = mWD_m_sWSRespuestaFaltantes;
				p_MembreInfo.m_strNomMembre = "mWD_m_sWSRespuestaFaltantes";
				p_MembreInfo.m_bStatique = false;
				p_MembreInfo.m_strNomMembreWL = "m_sWSRespuestaFaltantes";
				p_MembreInfo.m_bSerialisable = true ;
				p_MembreInfo.m_strNomSerialisation = null;
				p_MembreInfo.m_strMapping=null;
				return true;
			case 2 : p_MembreInfo.m_refMembre = mWD_m_clACM;
				p_MembreInfo.m_strNomMembre = "mWD_m_clACM";
				p_MembreInfo.m_bStatique = false;
				p_MembreInfo.m_strNomMembreWL = "m_clACM";
				p_MembreInfo.m_bSerialisable = true ;
				p_MembreInfo.m_strNomSerialisation = null;
				p_MembreInfo.m_strMapping=null;
				return true;
			case 3 : p_MembreInfo.m_refMembre = mWD_m_nIdFactura;
				p_MembreInfo.m_strNomMembre = "mWD_m_nIdFactura";
				p_MembreInfo.m_bStatique = false;
				p_MembreInfo.m_strNomMembreWL = "m_nIdFactura";
				p_MembreInfo.m_bSerialisable = true ;
				p_MembreInfo.m_strNomSerialisation = null;
				p_MembreInfo.m_strMapping=null;
				return true;
			default :
				// Four members are declared here, so the index is shifted down by 4 before asking
				// the parent, e.g. index 5 becomes parent index 1.
				return super.getMembreByIndex(p_nIdMembre-4, p_MembreInfo);
		}
	}
	
	/**
	 * Every member is allocated before the initExecConstructeurClasse / finExecConstructeurClasse
	 * pair runs, so the framework never sees a member in an unallocated state once construction
	 * ends.
	 */
	public GWDCAdministraFacturaDispositivo()
	{
		mWD_m_sWSRespuestaIdDocumento=new WDChaineA();
		mWD_m_sWSRespuestaFaltantes=new WDChaineA();
		mWD_m_clACM=WDVarNonAllouee.ref;
		mWD_m_nIdFactura=new WDEntier4();
		mWD_m_clACM=     new   WDInstance(new GWDCClas_Acumuladoras());
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	@Override
	protected void destructeur()
	{
	}

	public static void init()
	{
		// Registers the class under the name "AdministraFacturaDispositivo"; declaration is
		// bracketed by the init / fin pair with nothing declared in between.
		initDeclarationClasse("AdministraFacturaDispositivo");

		finDeclarationClasse();
	}

	@Override
	public int getModeContexteHF()
	{
		// Returns the fixed HF context mode 1 to the framework for instances of this class.
		return 1;
	}

	@Override
	protected WDPropriete getProprieteByName(String p_strNomCourt)
	{
		return super.getProprieteByName(p_strNomCourt);
	}
	
	@Override
	protected WDPropriete getProprieteByIndex(int p_nIdMembre)
	{
		// The class declares no properties of its own, so property indexes are passed to the
		// parent unshifted.
		return super.getProprieteByIndex(p_nIdMembre-0);
	}

	/**
	 * Saves one invoice. esNueva false lowers stock and customer credit; esBorrador true rewrites
	 * the existing record numbered numeroFactura instead of inserting a new one; tipoDocumento
	 * picks the query used to find the last id; articulos and formasPago are 1-based arrays of
	 * line and payment objects. Returns a WDBooleen.
	 */
	public WDObjet fWD_grabarFactura(WDObjet esNueva, WDObjet esBorrador, WDObjet numeroFactura, WDObjet tipoDocumento, WDObjet capturarGps, WDObjet idCentroCosto, WDObjet idCliente, WDObjet idFormaPago, WDObjet notasPiePagina, WDObjet idSegmentacion, WDObjet propina, WDObjet articulos, WDObjet codigoComprobante, WDObjet formasPago)
	{
		try
		{							
			// Pairs with finExecMethodeClasse in the finally block, which runs on every return
			// path including the early false returns.
			initExecMethodeClasse("GrabarFactura");
			
			// Set before any parameter or file access, so the setting covers the whole body;
			// failures that surface as WDErreurNonFatale or WDException are caught near the end
			// and turned into a dialog and a false result.
			WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0,null);
			// Result of the method: true once the invoice has been saved
			final WDObjet	sNueva=new WDBooleen();
			try	
			{ 
				// Holds the number of articles; the line loop runs from 1 up to this count, so an
				// empty array skips the loop but still saves the header.
				final WDObjet	m_nNuevaFactura = new WDEntier4();
				final WDObjet	m_nCantidadFormasPago=new WDEntier4();
				// Shared loop counter: it indexes articulos in the line loop and is reset to 1 to
				// index formasPago afterwards.
				final WDObjet	m_nFacturaDeta=new WDEntier4();
				final WDObjet	m_bufClaveClienteFacturacion=new WDBuffer();
				final WDObjet	m_rBaseGrabar=new WDReel();
				// m_rPorcentajeRetencion1 is reused per line to carry the unit price that ends up
				// in valorunitario and feeds the subtotal.
				final WDObjet	m_rPorcentajeRetencion1=new WDReel();
				final WDObjet	m_rValorRetencion1=new WDReel();
				final WDObjet	m_rPorcentajeIVATMP=new WDReel();
				final WDObjet	m_rBaseIVATMP=new WDReel();
				final WDObjet	m_rValorIVATMP=new WDReel();
				final WDObjet	m_rPorcentajeICETMP=new WDReel();
				final WDObjet	m_rBaseICETMP=new WDReel();
				final WDObjet	m_rValorICETMP=new WDReel();
				final WDObjet	m_bActivarGuardarFactura=new WDBooleen();
				final WDObjet	m_bIvaEncontrado=new WDBooleen();
				final WDObjet	m_bICEEncontrado=new WDBooleen();
				// Stays 0 when the last-id query returns no row, which makes the next id 1 unless
				// the last-id table holds a larger value.
				final WDObjet	m_nUltimoIdDocumentoID=new WDEntier4();
				final WDObjet	m_dFechaActual=new WDDate();
				final WDObjet	m_bClienteFacturacionEncontrado=new WDBooleen();
				final WDObjet	m_nClienteFacturacionTMP=new WDEntier4();
				final WDObjet	m_nNumeroDiasTMP=new WDEntier4();

				// Each argument is normalised by its 1-based position; positions 12 and 14 are
				// arrays whose elements are typed as article and payment-form objects
				// respectively.
				esNueva		= WDParametre.traiterParametre(esNueva,1, true, 1);
				esBorrador		= WDParametre.traiterParametre(esBorrador,2, true, 1);
				numeroFactura		= WDParametre.traiterParametre(numeroFactura,3, true, 8);
				tipoDocumento		= WDParametre.traiterParametre(tipoDocumento,4, true, 8);
				capturarGps		= WDParametre.traiterParametre(capturarGps,5, true, 1);
				idCentroCosto		= WDParametre.traiterParametre(idCentroCosto,6, true, 8);
				idCliente		= WDParametre.traiterParametre(idCliente,7, true, 8);
				idFormaPago		= WDParametre.traiterParametre(idFormaPago,8, true, 8);
				notasPiePagina		= WDParametre.traiterParametre(notasPiePagina,9, true, 19);
				idSegmentacion		= WDParametre.traiterParametre(idSegmentacion,10, true, 8);
				propina		= WDParametre.traiterParametre(propina,11, true, 12);
				articulos		= WDParametre.traiterParametreTableau(articulos,12, true, new int[]{0}, 37, GWDCAdministraArticuloDispositivo.class);
				codigoComprobante		= WDParametre.traiterParametre(codigoComprobante,13, true, 19);
				formasPago		= WDParametre.traiterParametreTableau(formasPago,14, true, new int[]{0}, 37, GWDCAdministraFormasDePagoDispositivo.class);

				try
				{
					m_bActivarGuardarFactura.setValeur(true);

					// IVA totals grouped by tariff
					final WDTableauSimple	tmp_iva=new WDTableauSimple(1,new int[]{0}, 0,new IWDAllocateur()
					{
						@Override
						public Class getClasseWD()
						{
							return GWDCTMP_FacturaIVA.class;
						}

						@Override
						public WDObjet creerInstance()
						{
							return null;
						}

						@Override
						public int getTypeWL()
						{
							return 37;
						}

						@Override
						public boolean isDynamique()
						{
							return true;
						}
					});
					// ICE totals grouped by code
					final WDTableauSimple	tmp_ice=new WDTableauSimple(1,new int[]{0}, 0,new IWDAllocateur()
					{
						@Override
						public Class getClasseWD()
						{
							return GWDCTMP_FacturaICE.class;
						}

						@Override
						public WDObjet creerInstance()
						{
							return null;
						}

						@Override
						public int getTypeWL()
						{
							return 37;
						}

						@Override
						public boolean isDynamique()
						{
							return true;
						}
					});

					m_nNuevaFactura.setValeur(WDAPITableau.tableauOccurrence(articulos));
					// A null formasPago, as passed by the 13-argument overload, counts as zero
					// payment lines, which later sends the whole amount to the header's payment
					// form in a single accumulator call.
					if (formasPago.isNull())
					{
						m_nCantidadFormasPago.setValeur(0);
					}
					else
					{
						m_nCantidadFormasPago.setValeur(WDAPITableau.tableauOccurrence(formasPago));
					}
					// Only a non-draft gets a freshly computed id; this positions the
					// documentoultimoid buffer on the row for tipoDocumento, whose iddocumento is
					// compared below.
					if (esBorrador.opEgal(false))
					{
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("documentoultimoid"), WDAPIHF.getRubriqueSansCasseNiAccent("tipodocumento"), tipoDocumento); 
						// Type 4 uses the contingency query without parameters; any other type
						// uses the document query filtered by tipoDocumento. Either way only the
						// first returned row's iddocumento is read.
						if (tipoDocumento.opDiff(4))
						{
							WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_documentohallaultimoid"),new WDEntier4(0),new WDObjet[]{tipoDocumento});
							if (WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_documentohallaultimoid")).getBoolean())
							{
								m_nUltimoIdDocumentoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_documentohallaultimoid").getRubriqueSansCasseNiAccent("iddocumento"));
							}
						}
						else
						{
							WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_contingenciahallaultimoid"),new WDEntier4(0));
							if (WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_contingenciahallaultimoid")).getBoolean())
							{
								m_nUltimoIdDocumentoID.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_contingenciahallaultimoid").getRubriqueSansCasseNiAccent("iddocumento"));
							}
						}
						// Takes the larger of the two sources and adds 1. Example: last-id table
						// 120 and query 118 gives 121; table 120 and query 125 gives 126; a tie of
						// 120 and 120 fails the strict comparison and gives 121 from the query
						// value.
						if (WDAPIHF.getFichierSansCasseNiAccent("documentoultimoid").getRubriqueSansCasseNiAccent("iddocumento").opSup(m_nUltimoIdDocumentoID))
						{
							WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("iddocumento").setValeur(WDAPIHF.getFichierSansCasseNiAccent("documentoultimoid").getRubriqueSansCasseNiAccent("iddocumento").opPlus(1));
						}
						else
						{
							WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("iddocumento").setValeur(m_nUltimoIdDocumentoID.opPlus(1));
						}
						// Debug dialog showing both candidate ids, shown only while the global
						// debug flag is on.
						if (GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug.opEgal(true))
						{
							WDAPIDialogue.info(new WDChaineA("Query trae : Ultimo Numero asignado a Preventa.IdDocumento: ").opPlus(m_nUltimoIdDocumentoID).opPlus("\r\n").opPlus("  Numero Documentoid guardado en DocumentoUltimoId # ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("documentoultimoid").getRubriqueSansCasseNiAccent("iddocumento")).getString());
						}
					}
					else
					{
						// A draft keeps the number passed in as its iddocumento, since the record
						// already exists and is rewritten further down.
						WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("iddocumento").setValeur(numeroFactura);
					}
					// Copied after both branches so the member holds the final id whichever path
					// chose it.
					mWD_m_nIdFactura.setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("iddocumento"));

					// Invoice numbering depends on the country area code
					final WDObjet	resolucionFactura=new WDInstanceDynamique(GWDCResolucionFactura.class);
					GWDPZenvanix_Connect.getInstance();
					// Area code 593: empty globals for environment type and numeric code get fixed
					// defaults before the number is requested. These writes change the
					// project-wide globals, so later calls see the new values too.
					if ((GWDPZenvanix_Connect.vWD_gnCodigoArea.opEgal(593)))
					{
						GWDPZenvanix_Connect.getInstance();
						if ((GWDPZenvanix_Connect.vWD_gsTipoAmbiente.opEgal("")))
						{
							GWDPZenvanix_Connect.getInstance();
							GWDPZenvanix_Connect.vWD_gsTipoAmbiente.setValeur("1");
						}
						GWDPZenvanix_Connect.getInstance();
						if ((GWDPZenvanix_Connect.vWD_gsCodigonumerico.opEgal("")))
						{
							GWDPZenvanix_Connect.getInstance();
							GWDPZenvanix_Connect.vWD_gsCodigonumerico.setValeur("12345678");
						}
						resolucionFactura.setValeur(new GWDCResolucionFactura(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,GWDPZenvanix_Connect.getInstance().vWD_gnIdCentroVenta,GWDPZenvanix_Connect.getInstance().vWD_gnIdPuntoVenta,new WDBooleen(true)));
						
						// This branch tests the boolean returned by the call; on failure the
						// resolution's message is shown and false is returned before any record
						// has been written.
						if ((!resolucionFactura.checkType(GWDCResolucionFactura.class).fWD_obtenerNumeroComprobanteEC(GWDPZenvanix_Connect.getInstance().vWD_gsTipoAmbiente,GWDPZenvanix_Connect.getInstance().vWD_gnTipoEmision).getBoolean()))
						{
							WDAPIDialogue.info(resolucionFactura.checkType(GWDCResolucionFactura.class).mWD_ResultadoMensaje.getString());
							return new WDBooleen(false);
						}
						else
						{
							// On success the same new number goes into both numerofactura and
							// secuenciaventa, with the global emission type and the electronic
							// code stored as access key.
							WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("numerofactura").setValeur(resolucionFactura.checkType(GWDCResolucionFactura.class).mWD_NuevoNumeroFactura);
							WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("secuenciaventa").setValeur(resolucionFactura.checkType(GWDCResolucionFactura.class).mWD_NuevoNumeroFactura);
							WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("tipoemision").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gnTipoEmision);
							WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("claveacceso").setValeur(resolucionFactura.checkType(GWDCResolucionFactura.class).mWD_m_sCodigoElectronico);
						}
					}
					else
					{
						GWDPZenvanix_Connect.getInstance();
						// Area code 809: the receipt code argument drives the number request, and
						// success is read from the resolution's mWD_Resultado member rather than
						// from a return value.
						if ((GWDPZenvanix_Connect.vWD_gnCodigoArea.opEgal(809)))
						{
							resolucionFactura.setValeur(new GWDCResolucionFactura(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,GWDPZenvanix_Connect.getInstance().vWD_gnIdCentroVenta,GWDPZenvanix_Connect.getInstance().vWD_gnIdPuntoVenta,new WDBooleen(true)));
							
							resolucionFactura.checkType(GWDCResolucionFactura.class).fWD_obtenerNumeroFacturaResolucionRD(codigoComprobante);
							if ((!resolucionFactura.checkType(GWDCResolucionFactura.class).mWD_Resultado.getBoolean()))
							{
								WDAPIDialogue.info(resolucionFactura.checkType(GWDCResolucionFactura.class).mWD_ResultadoMensaje.getString());
								return new WDBooleen(false);
							}
							else
							{
								// secuenciaventa gets the bare sequence while numerofactura gets
								// the complete formatted number; the resolution id used and the
								// receipt code are stored as well.
								WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("secuenciaventa").setValeur(resolucionFactura.checkType(GWDCResolucionFactura.class).mWD_NuevoNumeroFactura);
								WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("numerofactura").setValeur(resolucionFactura.checkType(GWDCResolucionFactura.class).mWD_NumeroFacturaCompleto);
								WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idresolucion").setValeur(resolucionFactura.checkType(GWDCResolucionFactura.class).mWD_IdResolucionUtilizada);
								WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("codigocomprobante").setValeur(codigoComprobante);
							}
						}
						else
						{
							GWDPZenvanix_Connect.getInstance();
							// Area code 506: the request is made with today's date and the fixed
							// arguments "04" and "1"; on success the prefix, full number, sequence
							// and electronic access key are copied into the header.
							if ((GWDPZenvanix_Connect.vWD_gnCodigoArea.opEgal(506)))
							{
								m_dFechaActual.setValeur(WDAPIDate.dateSys());
								resolucionFactura.setValeur(new GWDCResolucionFactura(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,GWDPZenvanix_Connect.getInstance().vWD_gnIdCentroVenta,GWDPZenvanix_Connect.getInstance().vWD_gnIdPuntoVenta,new WDBooleen(true)));
								resolucionFactura.checkType(GWDCResolucionFactura.class).fWD_obtenerNumeroComprobanteCR(new WDChaineA ("04"),m_dFechaActual,new WDChaineA ("1"));
								if ((!resolucionFactura.checkType(GWDCResolucionFactura.class).mWD_Resultado.getBoolean()))
								{
									WDAPIDialogue.info(resolucionFactura.checkType(GWDCResolucionFactura.class).mWD_ResultadoMensaje.getString());
									return new WDBooleen(false);
								}
								else
								{
									WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("secuenciaventa").setValeur(resolucionFactura.checkType(GWDCResolucionFactura.class).mWD_NuevoNumeroFactura);
									WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("numerofactura").setValeur(resolucionFactura.checkType(GWDCResolucionFactura.class).mWD_NumeroFacturaCompleto);
									WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("prefijofactura").setValeur(resolucionFactura.checkType(GWDCResolucionFactura.class).mWD_PrefijoAsignarFactura);
									WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("tipofactura").setValeur(4);
									WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("claveacceso").setValeur(resolucionFactura.checkType(GWDCResolucionFactura.class).mWD_m_sCodigoElectronico);
								}
							}
							else
							{
								GWDPZenvanix_Connect.getInstance();
								// Any other area code except 51 uses the general resolution
								// request; with 51 no request is made and the numbering fields
								// keep whatever the facturacliente buffer already holds.
								if ((GWDPZenvanix_Connect.vWD_gnCodigoArea.opDiff(51)))
								{
									resolucionFactura.setValeur(new GWDCResolucionFactura(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,GWDPZenvanix_Connect.getInstance().vWD_gnIdCentroVenta,GWDPZenvanix_Connect.getInstance().vWD_gnIdPuntoVenta,new WDBooleen(true)));
									
									resolucionFactura.checkType(GWDCResolucionFactura.class).fWD_obtenerNumeroFacturaResolucion();
									if (resolucionFactura.checkType(GWDCResolucionFactura.class).mWD_Resultado.opEgal(true))
									{
										WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("secuenciaventa").setValeur(resolucionFactura.checkType(GWDCResolucionFactura.class).mWD_NuevoNumeroFactura);
										WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("numerofactura").setValeur(resolucionFactura.checkType(GWDCResolucionFactura.class).mWD_NumeroFacturaCompleto);
										WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idresolucion").setValeur(resolucionFactura.checkType(GWDCResolucionFactura.class).mWD_IdResolucionUtilizada);
									}
									else
									{
										WDAPIDialogue.info(resolucionFactura.checkType(GWDCResolucionFactura.class).mWD_ResultadoMensaje.getString());
										return new WDBooleen(false);
									}
								}
							}
						}
					}
					// From here the header is filled with fixed values and globals; all of these
					// go into the facturacliente buffer, which is only written by the insert or
					// modify further down.
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idtipodocumento").setValeur(1);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idcentroventa").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gnIdCentroVenta);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idcentrocosto").setValeur(idCentroCosto);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idpuntoventa").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gnIdPuntoVenta);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idcliente").setValeur(idCliente);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idempleado").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gnIdEmpleado);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idusuario").setValeur(1);
					// The payment form is taken from the argument only when its numeric value is
					// above 0; an empty string or "0" gives val 0 and falls back to form 2.
					if (WDAPIChaine.val(idFormaPago).opSup(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idformapago").setValeur(idFormaPago);
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idformapago").setValeur(2);
					}
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("tipofactura").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("fecha").setValeur(WDAPIDate.dateHeureSys());
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("horaentrega").setValeur(WDAPIDate.heureSys());
					m_bClienteFacturacionEncontrado.setValeur(false);
					// Lists the billing rows for the header's customer; the second query parameter
					// is passed as NULL.
					WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscarclientefacturacion"),new WDEntier4(0),new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idcliente"), WDObjet.NULL});
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscarclientefacturacion"));
					// Keeps the last billing record returned for the customer
					while (!WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscarclientefacturacion")).getBoolean())
					{
						m_bClienteFacturacionEncontrado.setValeur(true);
						m_nClienteFacturacionTMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_buscarclientefacturacion").getRubriqueSansCasseNiAccent("idclientefacturacion"));
						WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscarclientefacturacion"));
					}
					// Frees the query once its last row has been captured, before
					// clientefacturacion is searched by key.
					WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscarclientefacturacion"));
					if (m_bClienteFacturacionEncontrado.opEgal(true))
					{
						// Composite key: customer id + billing id
						m_bufClaveClienteFacturacion.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_clientefacturacion"), new String[]{ 
							  WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idcliente").getString() , 
							  m_nClienteFacturacionTMP.getString()}).getDonneeBinaire());
						
						// A successful search also leaves the clientefacturacion buffer positioned
						// on this row, and its retention flags are read from that buffer inside
						// the line loop.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_clientefacturacion"), m_bufClaveClienteFacturacion); 
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion")).getBoolean())
						{
							// Due date is today plus the customer's payment term, computed on day
							// integers: today's integer plus plazopagodias 30 gives a date 30 days
							// ahead, converted back with entierVersDate.
							m_nNumeroDiasTMP.setValeur(WDAPIDate.dateVersEntier(WDAPIDate.dateSys()));
							m_nNumeroDiasTMP.setValeur(m_nNumeroDiasTMP.opPlus(WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("plazopagodias")));
							WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("fechavencimiento").setValeur(WDAPIDate.entierVersDate(m_nNumeroDiasTMP.getInt())); 
						}
					}
					else
					{
						// Without a billing row the due date is today; when a row key is built but
						// not found, fechavencimiento keeps whatever the buffer held.
						m_nNumeroDiasTMP.setValeur(WDAPIDate.dateVersEntier(WDAPIDate.dateSys()));
						WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("fechavencimiento").setValeur(WDAPIDate.entierVersDate(m_nNumeroDiasTMP.getInt()));
					}
					// These totals start at zero because the line loop adds every saved line into
					// subtotal, totalivas, valordescuento, valortotalfactura and totalice; without
					// the reset a previous invoice's values in the buffer would be carried into
					// the sums.
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("porcentajedescuento").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valordescuento").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valortotalfactura").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("impresa").setValeur(false);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("automatica").setValeur(false);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("descripcion").setValeur(WDObjet.NULL);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("subtotal").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalivas").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalice").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalvalorfijo").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("porcentajeretencion1").setValeur(WDObjet.NULL);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valorretencion1").setValeur(WDObjet.NULL);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("porcentajeretencion2").setValeur(WDObjet.NULL);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valorretencion2").setValeur(WDObjet.NULL);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("porcentajeretencion3").setValeur(WDObjet.NULL);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valorretencion3").setValeur(WDObjet.NULL);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("porcentajeretencion4").setValeur(WDObjet.NULL);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valorretencion4").setValeur(WDObjet.NULL);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("autovalorretencion1").setValeur(WDObjet.NULL);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("autoporcentajeretencion2").setValeur(WDObjet.NULL);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("autovalorretencion2").setValeur(WDObjet.NULL);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("autoporcentajeretencion3").setValeur(WDObjet.NULL);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("autovalorretencion3").setValeur(WDObjet.NULL);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalapagar").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("notaspiepagina").setValeur(notasPiePagina);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("despachara").setValeur(WDObjet.NULL);
					// Form 2 gives estado 2 and any other form gives estado 1, decided on the
					// value actually stored in the header rather than on the raw argument.
					if (WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idformapago").opEgal(2))
					{
						WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("estado").setValeur(2);
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("estado").setValeur(1);
					}
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("saldofactura").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("abonadofactura").setValeur(0);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("trm").setValeur(WDObjet.NULL);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idturno").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gnIdTurno);
					// GPS fields are filled from the global device position only on request;
					// otherwise they keep the buffer's values.
					if (capturarGps.opEgal(true))
					{
						WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("gpsaltitud").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gPosicionDispositivo.getProp(EWDPropriete.PROP_ALTITUDE));
						WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("gpsdireccion").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gPosicionDispositivo.getProp(EWDPropriete.PROP_DIRECTION));
						WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("gpslatitud").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gPosicionDispositivo.getProp(EWDPropriete.PROP_LATITUDE));
						WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("gpslongitud").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gPosicionDispositivo.getProp(EWDPropriete.PROP_LONGITUDE));
						WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("gpsprecisiondada").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gPosicionDispositivo.getProp(EWDPropriete.PROP_PRECISION));
						WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("gpsvelocidad").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gPosicionDispositivo.getProp(EWDPropriete.PROP_VITESSE));
					}
					// Approval ids of 0 are stored as real nulls through the NULL property instead
					// of as 0.
					if (GWDPZenvanix_Connect.getInstance().vWD_gnIdSolicitudAprobacionCupo.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idaprobacionsolicituddecupo").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gnIdSolicitudAprobacionCupo);
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idaprobacionsolicituddecupo").setProp(EWDPropriete.PROP_NULL, true);
					}
					if (GWDPZenvanix_Connect.getInstance().vWD_gnIdSolicitudAprobacionRentabilidad.opDiff(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idaprobacionsolicitudrentabilidad").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gnIdSolicitudAprobacionRentabilidad);
					}
					else
					{
						WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idaprobacionsolicitudrentabilidad").setProp(EWDPropriete.PROP_NULL, true);
					}
					// The segmentation id is stored as a number only when positive; otherwise the
					// field keeps the buffer's value.
					if (WDAPIChaine.val(idSegmentacion).opSup(0))
					{
						WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idsegmentacion").setValeur(WDAPIChaine.val(idSegmentacion));
					}
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("propina").setValeur(propina);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("fidelizada").setValeur(false);
					WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("sincronizada").setValeur(false);
					// A draft overwrites the record that is current in facturacliente, so the
					// draft being finalised is expected to be the current record; a non-draft is
					// inserted as a new record. A failure here returns sNueva, which is still
					// false.
					if (esBorrador.opEgal(true))
					{
						if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("facturacliente")).opEgal( false ))
						{
							WDAPIDialogue.info(new WDChaineA("Error: Modificando la Factura.").opPlus(WDAPIVM.erreurInfo()).getString());
							return sNueva;
						}
						else
						{
							sNueva.setValeur(true);
							if (GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug.opEgal(true))
							{
								WDAPIDialogue.info(new WDChaineA("Venia de Borrador y la grabo como definitiva la ").opPlus(GWDPZenvanix_Connect.getInstance().mWD_WIN_PreventaSP.getProp(EWDPropriete.PROP_TITRE)).opPlus(",Número: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("iddocumento")).getString());
							}
						}
					}
					else
					{
						if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("facturacliente")).opEgal( false ))
						{
							WDAPIDialogue.info(new WDChaineA("Error: Grabando la ").opPlus(GWDPZenvanix_Connect.getInstance().mWD_WIN_PreventaSP.getProp(EWDPropriete.PROP_TITRE)).opPlus(WDAPIVM.erreurInfo()).getString());
							return sNueva;
						}
						else
						{
							sNueva.setValeur(true);
							if (GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug.opEgal(true))
							{
								WDAPIDialogue.info(new WDChaineA("Grabo la ").opPlus(GWDPZenvanix_Connect.getInstance().mWD_WIN_PreventaSP.getProp(EWDPropriete.PROP_TITRE)).opPlus(",  correctamente Número: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("iddocumento")).getString());
							}
						}
					}
					// Reached only after the header write succeeded; every article then becomes
					// one detail row, and the header is rewritten after each row with the running
					// totals.
					if (sNueva.opEgal(true))
					{
						 m_nFacturaDeta.setValeur(1); 
						while (m_nFacturaDeta.opInfEgal(m_nNuevaFactura)) {
							// The detail buffer is not cleared between lines, so a field this loop
							// does not assign keeps the previous line's value.
							WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("idarticulo").setValeur(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_nIdArticulo);
							// Looks up the article only to copy its incluyeiva flag; the stock
							// update further down searches the same article again.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("articulo"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticulo"), WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("idarticulo")); 
							WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("incluyeiva").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("incluyeiva"));
							WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("idtipodocumento").setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idtipodocumento"));
							WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("iddocumento").setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("iddocumento"));
							WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("porcentajeiva").setValeur(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_rPorcentajeIVA);
							WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("cantidad").setValeur(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_rCantidad);
							WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("cantidadnoatendida").setValeur(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_nCantidadNOAtendida);
							WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("valordescuento").setValeur(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_rDescuento);
							WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("valoriva").setValeur(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_rValorIVA);
							WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("valorfijo").setValeur(0);
							WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("total").setValeur(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_rTotal);
							WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("idtarifaiva").setValeur(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_nIdTarifaIVA);
							WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("aprobaciondescuentoestado").setValeur(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_nAprobacionDescuentoEstado);
							WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("idaprobacionsolicituddedescuento").setValeur(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_nIdAprobacionSolicitudDeDescuento);
							WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("rentabilidad").setValeur(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_rRentabilidadUnitaria);
							WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("valorice").setValeur(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_rValorICE);
							WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("porcentajeice").setValeur(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_rPorcentajeICE);
							WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("codigoice").setValeur(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_sCodigoIce);
							// Lines with an IVA percentage above 0 get tipoiva 3, all others
							// tipoiva 1.
							if (WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("porcentajeiva").opSup(0))
							{
								WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("tipoiva").setValeur(3);
							}
							else
							{
								WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("tipoiva").setValeur(1);
							}
							m_rBaseGrabar.setValeur(0);
							m_rPorcentajeRetencion1.setValeur(0);
							m_rValorRetencion1.setValeur(0);
							// m_rBaseGrabar becomes 1 plus the IVA rate as a fraction, e.g. a
							// percentage of 12 gives 1.12. The unit price is the raw price when
							// IVA is included; otherwise it is rounded to 0 decimals only when
							// configuracionpos asks for price rounding, e.g. 12.6 becomes 13.
							if (WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("porcentajeiva").opSup(0))
							{
								m_rBaseGrabar.setValeur(new WDEntier4(1).opPlus(WDAPIChaine.val(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_rPorcentajeIVA).opDiv(100)));
								if (WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("incluyeiva").opEgal(true))
								{
									m_rPorcentajeRetencion1.setValeur(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_rPrecio);
								}
								else
								{
									if (WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("facturaredondeoenprecio").opEgal(true))
									{
										m_rPorcentajeRetencion1.setValeur(WDAPIMath.arrondi(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_rPrecio,0));
									}
									else
									{
										m_rPorcentajeRetencion1.setValeur(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_rPrecio);
									}
								}
							}
							else
							{
								if (WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("facturaredondeoenprecio").opEgal(true))
								{
									m_rPorcentajeRetencion1.setValeur(WDAPIMath.arrondi(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_rPrecio,0));
								}
								else
								{
									m_rPorcentajeRetencion1.setValeur(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_rPrecio);
								}
							}
							WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("valorunitario").setValeur(m_rPorcentajeRetencion1);
							// With a quantity of 0 neither subtotal nor total is recomputed: total
							// keeps the article's mWD_m_rTotal copied above and subtotal keeps the
							// buffer's value.
							if (WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("cantidad").opDiff(0))
							{
								// Subtotal is quantity times unit price, e.g. 3 × 2.5 = 7.5,
								// rounded to 8 when subtotal rounding is on. Total is subtotal
								// minus discount plus IVA, e.g. 7.5 − 0.5 + 0.84 = 7.84, rounded
								// to 8 when total rounding is on.
								if (WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("facturaredondeoensubtotal").opEgal(true))
								{
									WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("subtotal").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("cantidad").opMult(m_rPorcentajeRetencion1),0));
								}
								else
								{
									WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("subtotal").setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("cantidad").opMult(m_rPorcentajeRetencion1));
								}
								if (WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("facturaredondeoentotal").opEgal(true))
								{
									WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("total").setValeur(WDAPIMath.arrondi((WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("subtotal").opMoins(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("valordescuento"))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("valoriva")),0));
								}
								else
								{
									WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("total").setValeur((WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("subtotal").opMoins(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("valordescuento"))).opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("valoriva")));
								}
							}
							// A failed insert returns false at once; header and earlier lines
							// already written remain.
							if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle")).opEgal( false ))
							{
								sNueva.setValeur(false);
								WDAPIDialogue.info(new WDChaineA("Error : Grabando Factura Detalle.").opPlus(WDAPIVM.erreurInfo()).getString());
								return sNueva;
							}
							else
							{
								if (GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug.opEgal(true))
								{
									WDAPIDialogue.info(new WDChaineA("Grabo la Factura Detalle correctamente Número: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("iddocumento")).opPlus("  IdArticulo: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("idarticulo")).getString());
								}
							}
							// Stock is only decreased when the first parameter is false
							if (esNueva.opEgal(false))
							{
								// A non-zero stock is reduced by the line quantity, e.g. 10 − 3 =
								// 7, and a negative stock such as −2 also counts as non-zero and
								// becomes −5; a stock of exactly 0 is left at 0. An article that
								// is not found is skipped without error.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("articulo"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticulo"), WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("idarticulo")); 
								if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("articulo")).opEgal(true))
								{
									if (WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("existencia").opDiff(0))
									{
										WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("existencia").setValeur(WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("existencia").opMoins(articulos.get(m_nFacturaDeta).checkType(GWDCAdministraArticuloDispositivo.class).mWD_m_rCantidad));
									}
									else
									{
										WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("existencia").setValeur(0);
									}
									if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("articulo")).opEgal( false ))
									{
										sNueva.setValeur(false);
										WDAPIDialogue.info(new WDChaineA("Error : Actualizando Existencia Artículo.").opPlus(WDAPIVM.erreurInfo()).getString());
										return sNueva;
									}
									else
									{
										if (GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug.opEgal(true))
										{
											WDAPIDialogue.info(new WDChaineA("Grabo la Actualización de Existencia Artículo Id: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("idarticulo")).getString());
										}
									}
								}
							}
							// Adds the saved line into the header's running totals; since the
							// header is rewritten right after, the stored header always reflects
							// the lines saved so far.
							WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("subtotal").setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("subtotal").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("subtotal")));
							WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalivas").setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalivas").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("valoriva")));
							WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valordescuento").setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valordescuento").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("valordescuento")));
							WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valortotalfactura").setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valortotalfactura").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("total")));
							WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalice").setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalice").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("valorice")));
							// Re-reads the customer on every line to get the retention bases and
							// percentages, while the retention switches come from the
							// clientefacturacion buffer positioned during the due-date lookup.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cliente"), WDAPIHF.getRubriqueSansCasseNiAccent("idcliente"), idCliente);
							if (WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("retencion1").opEgal(true))
							{
								// When retention 1 depends on the base, it applies once the
								// running subtotal reaches valorbaseretencion1, e.g. subtotal 2000
								// at 2.5 gives 50 after rounding. Otherwise it always applies and
								// is rounded only if configuracionpos says so. The values are not
								// reset per line, so once set they stay.
								if (WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("retencion1nodependedelabase").opEgal(false))
								{
									if (WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("subtotal").opSupEgal(WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("valorbaseretencion1")))
									{
										WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("porcentajeretencion1").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("porcentajeretencion1"));
										WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valorretencion1").setValeur(WDAPIMath.arrondi(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("subtotal").opMult(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("porcentajeretencion1")).opDiv(100),0));
									}
								}
								else
								{
									WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("porcentajeretencion1").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("porcentajeretencion1"));
									if (WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("facturaredondeoenretencion1").opEgal(true))
									{
										WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valorretencion1").setValeur(WDAPIMath.arrondi((((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("subtotal").opMult(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("porcentajeretencion1"))).opDiv(100))),0));
									}
									else
									{
										WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valorretencion1").setValeur(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("subtotal").opMult(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("porcentajeretencion1"))).opDiv(100)));
									}
								}
							}
							// Retention 2 is triggered by the subtotal reaching its base but is
							// computed on total IVA: totalivas 240 at 30 gives 72.
							if (WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("retencion2").opEgal(true))
							{
								if (WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("subtotal").opSupEgal(WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("valorbaseretencion2")))
								{
									WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("porcentajeretencion2").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("porcentajeretencion2"));
									if (WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("facturaredondeoenretencion2").opEgal(true))
									{
										WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valorretencion2").setValeur(WDAPIMath.arrondi((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalivas").opMult(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("porcentajeretencion2"))).opDiv(100),0));
									}
									else
									{
										WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valorretencion2").setValeur((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalivas").opMult(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("porcentajeretencion2"))).opDiv(100));
									}
								}
							}
							// Retention 3 divides by 1000 rather than 100: subtotal 2000 with a
							// value of 5 gives 10.
							if (WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("retencion3").opEgal(true))
							{
								if (WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("subtotal").opSupEgal(WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("valorbaseretencion3")))
								{
									WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("porcentajeretencion3").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("porcentajeretencion3"));
									if (WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("facturaredondeoenretencion3").opEgal(true))
									{
										WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valorretencion3").setValeur(WDAPIMath.arrondi((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("subtotal").opMult(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("porcentajeretencion3"))).opDiv(1000),0));
									}
									else
									{
										WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valorretencion3").setValeur((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("subtotal").opMult(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("porcentajeretencion3"))).opDiv(1000));
									}
								}
							}
							// Amount due is the invoice total minus the three retentions: 2240 −
							// (50 + 72 + 10) = 2108. Form 1 copies it into the outstanding
							// balance.
							WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalapagar").setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valortotalfactura").opMoins(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valorretencion1").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valorretencion2")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valorretencion3"))));
							if (WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idformapago").opEgal(1))
							{
								WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("saldofactura").setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalapagar"));
							}
							// A failed header rewrite only shows a message; sNueva stays true and
							// the loop goes on to the next line.
							if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("facturacliente")).opEgal( false ))
							{
								WDAPIDialogue.info(new WDChaineA("Error: Grabando la ").opPlus(GWDPZenvanix_Connect.getInstance().mWD_WIN_PreventaSP.getProp(EWDPropriete.PROP_TITRE)).opPlus(WDAPIVM.erreurInfo()).getString());
							}
							else
							{
								if (GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug.opEgal(true))
								{
									WDAPIDialogue.info(new WDChaineA("Grabo la ").opPlus(GWDPZenvanix_Connect.getInstance().mWD_WIN_PreventaSP.getProp(EWDPropriete.PROP_TITRE)).opPlus(",  correctamente Número: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("iddocumento")).getString());
								}
							}

							// Accumulate the line into the IVA total of its tariff
							m_bIvaEncontrado.setValeur(false);
							if (WDAPITableau.tableauOccurrence(tmp_iva).opSup(0))
							{
								IWDParcours parcoursIva = null;
								try
								{
									parcoursIva = WDParcoursFactory.pourTout(tmp_iva, WDParcoursFactory.creerVariableParcours(tmp_iva), null, null, null, 0, 2);
									while (parcoursIva.testParcours())
									{
										if (parcoursIva.getVariableParcours().checkType(GWDCTMP_FacturaIVA.class).mWD_IdTarifaIVA.opEgal(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("idtarifaiva")))
										{
											parcoursIva.getVariableParcours().checkType(GWDCTMP_FacturaIVA.class).mWD_BaseIVA.setValeur(parcoursIva.getVariableParcours().checkType(GWDCTMP_FacturaIVA.class).mWD_BaseIVA.opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("subtotal")));
											parcoursIva.getVariableParcours().checkType(GWDCTMP_FacturaIVA.class).mWD_Total.setValeur(parcoursIva.getVariableParcours().checkType(GWDCTMP_FacturaIVA.class).mWD_Total.opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("valoriva")));
											m_bIvaEncontrado.setValeur(true);
										}
									}
								}
								finally
								{
									// The iterator is released in finally so it is closed even
									// when a framework exception escapes the walk.
									if (parcoursIva != null)
									{
										parcoursIva.finParcours();
									}
								}
							}
							if (m_bIvaEncontrado.opEgal(false))
							{
								m_rPorcentajeIVATMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("porcentajeiva"));
								m_rBaseIVATMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("subtotal"));
								m_rValorIVATMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("valoriva"));
								GWDCTMP_FacturaIVA iva = new GWDCTMP_FacturaIVA(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("iddocumento"), WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("idtarifaiva"), m_rPorcentajeIVATMP, m_rBaseIVATMP, m_rValorIVATMP);
								WDAPICollection.ajoute(tmp_iva, new WDInstance(iva));
							}

							// Accumulate the line into the ICE total of its code
							m_bICEEncontrado.setValeur(false);
							if (WDAPITableau.tableauOccurrence(tmp_ice).opSup(0))
							{
								IWDParcours parcoursIce = null;
								try
								{
									parcoursIce = WDParcoursFactory.pourTout(tmp_ice, WDParcoursFactory.creerVariableParcours(tmp_ice), null, null, null, 0, 2);
									while (parcoursIce.testParcours())
									{
										if (parcoursIce.getVariableParcours().checkType(GWDCTMP_FacturaICE.class).mWD_Codigo.opEgal(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("codigoice")))
										{
											parcoursIce.getVariableParcours().checkType(GWDCTMP_FacturaICE.class).mWD_BaseICE.setValeur(parcoursIce.getVariableParcours().checkType(GWDCTMP_FacturaICE.class).mWD_BaseICE.opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("valorunitario")));
											parcoursIce.getVariableParcours().checkType(GWDCTMP_FacturaICE.class).mWD_TotalICE.setValeur(parcoursIce.getVariableParcours().checkType(GWDCTMP_FacturaICE.class).mWD_TotalICE.opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("valorice")));
											m_bICEEncontrado.setValeur(true);
										}
									}
								}
								finally
								{
									if (parcoursIce != null)
									{
										parcoursIce.finParcours();
									}
								}
							}
							if (m_bICEEncontrado.opEgal(false))
							{
								m_rPorcentajeICETMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("porcentajeice"));
								m_rBaseICETMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("valorunitario"));
								m_rValorICETMP.setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("valorice"));
								GWDCTMP_FacturaICE ice = new GWDCTMP_FacturaICE(WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("iddocumento"), WDAPIHF.getFichierSansCasseNiAccent("facturaclientedetalle").getRubriqueSansCasseNiAccent("codigoice"), m_rPorcentajeICETMP, m_rBaseICETMP, m_rValorICETMP);
								WDAPICollection.ajoute(tmp_ice, new WDInstance(ice));
							}
							// The counter is advanced only at the end, after the line has been
							// written, the stock updated and the totals grouped.
							m_nFacturaDeta.opInc();
						}
						// With payment form 2 the turn sales accumulator receives the final amount
						// due; a failure returns false even though every line is already saved,
						// and the dialog about it appears only in debug mode.
						if (WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idformapago").opEgal(2))
						{
							GWDCClas_Acumuladoras acumuladoras = mWD_m_clACM.checkType(GWDCClas_Acumuladoras.class);
							if (!acumuladoras.fWD_administrarAcumuladoraVentaTurno(GWDPZenvanix_Connect.getInstance().vWD_gnIdTurno, WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalapagar"))).getBoolean())
							{
								sNueva.setValeur(false);
								if (GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug.opEgal(true))
								{
									WDAPIDialogue.info(new WDChaineA("No se logro Grabar la ").opPlus(GWDPZenvanix_Connect.getInstance().mWD_WIN_PreventaSP.getProp(EWDPropriete.PROP_TITRE)).opPlus(",  correctamente Número: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("iddocumento")).getString(), new String[]{new WDChaineA("Motivo: La acumuladora de ventas no se logro modificar.").getString()});
								}
								return sNueva;
							}
							sNueva.setValeur(true);
							if (GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug.opEgal(true))
							{
								WDAPIDialogue.info(new WDChaineA("Grabo la Acumuladora de Ventas. Con Valor Total: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalapagar")).getString());
							}
						}
						// Payment rows and group rows are written only while the result is still
						// true after the accumulator step.
						if (sNueva.getBoolean())
						{
							if (!m_nCantidadFormasPago.opEgal(0))
							{
								// Copies the count so the loop bound stays fixed while
								// m_nFacturaDeta, reset to 1, now indexes formasPago.
								final WDEntier4 totalFormasPago = new WDEntier4(m_nCantidadFormasPago);
								m_nFacturaDeta.setValeur(1);
								while (m_nFacturaDeta.opInfEgal(totalFormasPago))
								{
									// hRaz clears the buffer before each payment row so no field
									// leaks from the previous row; the received and paid amounts
									// are stored through val as numbers.
									WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("facturaclienteformapago"));
									WDAPIHF.getFichierSansCasseNiAccent("facturaclienteformapago").getRubriqueSansCasseNiAccent("idtipodocumento").setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idtipodocumento"));
									WDAPIHF.getFichierSansCasseNiAccent("facturaclienteformapago").getRubriqueSansCasseNiAccent("iddocumento").setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("iddocumento"));
									WDAPIHF.getFichierSansCasseNiAccent("facturaclienteformapago").getRubriqueSansCasseNiAccent("idformapago").setValeur(formasPago.get(m_nFacturaDeta).checkType(GWDCAdministraFormasDePagoDispositivo.class).mWD_m_nIdFormaPago);
									WDAPIHF.getFichierSansCasseNiAccent("facturaclienteformapago").getRubriqueSansCasseNiAccent("numdocumento").setValeur(formasPago.get(m_nFacturaDeta).checkType(GWDCAdministraFormasDePagoDispositivo.class).mWD_m_sNumDocumento);
									WDAPIHF.getFichierSansCasseNiAccent("facturaclienteformapago").getRubriqueSansCasseNiAccent("valorrecibido").setValeur(WDAPIChaine.val(formasPago.get(m_nFacturaDeta).checkType(GWDCAdministraFormasDePagoDispositivo.class).mWD_m_rValorRecibido));
									WDAPIHF.getFichierSansCasseNiAccent("facturaclienteformapago").getRubriqueSansCasseNiAccent("valorpago").setValeur(WDAPIChaine.val(formasPago.get(m_nFacturaDeta).checkType(GWDCAdministraFormasDePagoDispositivo.class).mWD_m_rValor));
									if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("facturaclienteformapago")).opEgal( false ))
									{
										sNueva.setValeur(false);
										WDAPIDialogue.info(new WDChaineA("Error : Grabando Forma de Pago.").opPlus(WDAPIVM.erreurInfo()).getString());
										return sNueva;
									}
									// Each saved payment row also books its amount against its own
									// payment form in the turn accumulator; a failure stops with
									// false after the row was inserted.
									GWDCClas_Acumuladoras acumuladoras = mWD_m_clACM.checkType(GWDCClas_Acumuladoras.class);
									if (!acumuladoras.fWD_administrarAcumuladoraFormaPagoTurno(GWDPZenvanix_Connect.getInstance().vWD_gnIdTurno, WDAPIHF.getFichierSansCasseNiAccent("facturaclienteformapago").getRubriqueSansCasseNiAccent("idformapago"), WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("facturaclienteformapago").getRubriqueSansCasseNiAccent("valorpago"))).getBoolean())
									{
										sNueva.setValeur(false);
										WDAPIDialogue.info(new WDChaineA("Error : Grabando Forma de Pago.").getString(), new String[]{new WDChaineA("Motivo: No se logro modificar la acumuladora de formas de pago.").getString()});
										return sNueva;
									}
									m_nFacturaDeta.opInc();
								}
							}
							else
							{
								// With no payment lines, the whole amount due is booked once
								// against the header's payment form.
								GWDCClas_Acumuladoras acumuladoras = mWD_m_clACM.checkType(GWDCClas_Acumuladoras.class);
								if (!acumuladoras.fWD_administrarAcumuladoraFormaPagoTurno(GWDPZenvanix_Connect.getInstance().vWD_gnIdTurno, WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idformapago"), WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalapagar"))).getBoolean())
								{
									sNueva.setValeur(false);
									WDAPIDialogue.info(new WDChaineA("Error : Grabando Factura.").getString(), new String[]{new WDChaineA("Motivo: No se logro modificar la acumuladora de formas de pago.").getString()});
									return sNueva;
								}
							}

							// Writes one facturaiva row per tariff group under the invoice id; a
							// failed insert shows a message and continues to the next group
							// without changing the result.
							IWDParcours parcoursIva = null;
							try
							{
								parcoursIva = WDParcoursFactory.pourTout(tmp_iva, WDParcoursFactory.creerVariableParcours(tmp_iva), null, null, null, 0, 2);
								while (parcoursIva.testParcours())
								{
									WDAPIHF.getFichierSansCasseNiAccent("facturaiva").getRubriqueSansCasseNiAccent("idfactura").setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("iddocumento"));
									WDAPIHF.getFichierSansCasseNiAccent("facturaiva").getRubriqueSansCasseNiAccent("idtarifaiva").setValeur(parcoursIva.getVariableParcours().checkType(GWDCTMP_FacturaIVA.class).mWD_IdTarifaIVA);
									WDAPIHF.getFichierSansCasseNiAccent("facturaiva").getRubriqueSansCasseNiAccent("porcentaje").setValeur(parcoursIva.getVariableParcours().checkType(GWDCTMP_FacturaIVA.class).mWD_Porcentaje);
									WDAPIHF.getFichierSansCasseNiAccent("facturaiva").getRubriqueSansCasseNiAccent("baseiva").setValeur(parcoursIva.getVariableParcours().checkType(GWDCTMP_FacturaIVA.class).mWD_BaseIVA);
									WDAPIHF.getFichierSansCasseNiAccent("facturaiva").getRubriqueSansCasseNiAccent("totaliva").setValeur(parcoursIva.getVariableParcours().checkType(GWDCTMP_FacturaIVA.class).mWD_Total);
									if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("facturaiva")).opEgal( false ))
									{
										WDAPIDialogue.info(new WDChaineA("Error: Grabando en FacturaIVA").opPlus(WDAPIVM.erreurInfo()).getString());
										continue;
									}
									if (GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug.opEgal(true))
									{
										WDAPIDialogue.info(new WDChaineA("Grabo correctamente en la tabla TarifaIVA ").getString());
									}
								}
							}
							finally
							{
								if (parcoursIva != null)
								{
									parcoursIva.finParcours();
								}
							}

							// Same as the IVA groups, writing one facturaice row per ICE code;
							// insert failures are reported but never turn the result false.
							IWDParcours parcoursIce = null;
							try
							{
								parcoursIce = WDParcoursFactory.pourTout(tmp_ice, WDParcoursFactory.creerVariableParcours(tmp_ice), null, null, null, 0, 2);
								while (parcoursIce.testParcours())
								{
									WDAPIHF.getFichierSansCasseNiAccent("facturaice").getRubriqueSansCasseNiAccent("idfactura").setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("iddocumento"));
									WDAPIHF.getFichierSansCasseNiAccent("facturaice").getRubriqueSansCasseNiAccent("codigo").setValeur(parcoursIce.getVariableParcours().checkType(GWDCTMP_FacturaICE.class).mWD_Codigo);
									WDAPIHF.getFichierSansCasseNiAccent("facturaice").getRubriqueSansCasseNiAccent("porcentaje").setValeur(parcoursIce.getVariableParcours().checkType(GWDCTMP_FacturaICE.class).mWD_Porcentaje);
									WDAPIHF.getFichierSansCasseNiAccent("facturaice").getRubriqueSansCasseNiAccent("baseice").setValeur(parcoursIce.getVariableParcours().checkType(GWDCTMP_FacturaICE.class).mWD_BaseICE);
									WDAPIHF.getFichierSansCasseNiAccent("facturaice").getRubriqueSansCasseNiAccent("totalice").setValeur(parcoursIce.getVariableParcours().checkType(GWDCTMP_FacturaICE.class).mWD_TotalICE);
									if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("facturaice")).opEgal( false ))
									{
										WDAPIDialogue.info(new WDChaineA("Error: Grabando en FacturaICE").opPlus(WDAPIVM.erreurInfo()).getString());
										continue;
									}
									if (GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug.opEgal(true))
									{
										WDAPIDialogue.info(new WDChaineA("Grabo correctamente en la tabla TarifaICE ").getString());
									}
								}
							}
							finally
							{
								if (parcoursIce != null)
								{
									parcoursIce.finParcours();
								}
							}
						}
					}
					// Customer credit is only updated when the first parameter is false
					if (esNueva.opEgal(false) && WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idformapago").opEgal(1))
					{
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cliente"), WDAPIHF.getRubriqueSansCasseNiAccent("idcliente"), WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idcliente"));
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("cliente")).opEgal(true))
						{
							WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cupodispnible").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cupodispnible").opMoins(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valortotalfactura")));
							WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cupoutilizado").setValeur(WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cupoutilizado").opPlus(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valortotalfactura")));
							if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cliente")).opEgal( false ))
							{
								sNueva.setValeur(false);
								WDAPIDialogue.info(new WDChaineA("Error : Actualizando Cupo Cliente.").opPlus(WDAPIVM.erreurInfo()).getString());
								return sNueva;
							}
							if (GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug.opEgal(true))
							{
								WDAPIDialogue.info(new WDChaineA("Grabo la Actualización del Cupo del Cliente Id: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("idcliente")).getString());
							}
						}
					}
					// On success the last-id rows for document types 2 and 5 both take this
					// invoice's id; hRaz before each search keeps the previous buffer contents
					// from being carried into the lookup or the rewrite.
					if (sNueva.getBoolean())
					{
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("documentoultimoid"));
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("documentoultimoid"), WDAPIHF.getRubriqueSansCasseNiAccent("tipodocumento"), new WDEntier4(2)).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("documentoultimoid").getRubriqueSansCasseNiAccent("iddocumento").setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("iddocumento"));
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("documentoultimoid"));
						}
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("documentoultimoid"));
						if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("documentoultimoid"), WDAPIHF.getRubriqueSansCasseNiAccent("tipodocumento"), new WDEntier4(5)).getBoolean())
						{
							WDAPIHF.getFichierSansCasseNiAccent("documentoultimoid").getRubriqueSansCasseNiAccent("iddocumento").setValeur(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("iddocumento"));
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("documentoultimoid"));
						}
					}
				}
				catch (WDErreurNonFatale erreur)
				{
					// Both catch blocks show the error text and return false; records written
					// before the failure are not undone.
					WDAPIDialogue.info(new WDChaineA("Error grabando factura").getString(), new String[]{WDAPIVM.erreurInfo(19).getString()});
					return new WDBooleen(false);
				}
				catch (WDException excepcion)
				{
					WDAPIDialogue.info(new WDChaineA("Error grabando factura").getString(), new String[]{WDAPIVM.exceptionInfo(19).getString()});
					return new WDBooleen(false);
				}
			}
			finally
			{
				// Runs on every exit, including early returns from inside the try, so the
				// framework's method bracket always closes.
				finExecMethodeClasse();
			}
			return sNueva;
		}
		catch (Throwable throwable)
		{
			// Any throwable, checked or not, is handed to relancer so it leaves the method
			// unchanged even though the method declares no throws clause.
			throw relancer(throwable);
		}
	}

	/**
	 * Overload without payment lines: it passes NULL as formasPago, so the full amount due is
	 * booked once against the header's payment form.
	 */
	public WDObjet fWD_grabarFactura(WDObjet esNueva, WDObjet esBorrador, WDObjet numeroFactura, WDObjet tipoDocumento, WDObjet capturarGps, WDObjet idCentroCosto, WDObjet idCliente, WDObjet idFormaPago, WDObjet notasPiePagina, WDObjet idSegmentacion, WDObjet propina, WDObjet articulos, WDObjet codigoComprobante)
	{
	return fWD_grabarFactura(esNueva,esBorrador,numeroFactura,tipoDocumento,capturarGps,idCentroCosto,idCliente,idFormaPago,notasPiePagina,idSegmentacion,propina,articulos,codigoComprobante,WDObjet.NULL);
	}

	// Rethrows any throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException relancer(Throwable throwable) throws T
	{
		// The cast to T is unchecked and erased at runtime, so a checked throwable passes through
		// without being declared; the RuntimeException return type only lets callers write "throw
		// relancer(...)".
		throw (T) throwable;
	}

}
