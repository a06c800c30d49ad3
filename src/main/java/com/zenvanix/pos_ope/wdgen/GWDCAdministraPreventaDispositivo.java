/*
 * Uploads pending local sales documents to the ZF_POS_V1 web service and records each reply back
 * in the local preventa and preventadetalle files. fWD_sincronizaServidorPR walks every row of
 * qry_listadopreventas. For each row it builds a named in-memory XML tree from the header, detail
 * and payment queries, optionally encrypts it through the shared vWD_AE object, and calls
 * SincronizaFacturacionConnect with retries. A comma-separated reply then decides whether the row
 * is marked synchronized or its shortage list goes to fWD_registraPreventaFaltantes, which flags
 * detail lines and turns the presale into a draft. fWD_sincronizaPreventaPVIndependiente sends
 * only the first row, through SincronizaPreventa, and reports codes by dialog.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Derives from WDClasse so the runtime can reach the two string members by name or index. Every
 * method is bracketed by initExecMethodeClasse and finExecMethodeClasse. All record data is read
 * through HF file and query buffers, so the methods depend on which record of each query or file
 * is current when a field is read.
 */
class GWDCAdministraPreventaDispositivo extends WDClasse
{
	/**
	 * Holds the server document id from the most recent reply: field 3 of the comma-separated
	 * response, or field 2 for document type 1 in fWD_sincronizaServidorPR. It is copied into
	 * preventa.idfactura. Being a member rather than a local, it keeps the last value across rows
	 * and across calls until the next reply overwrites it.
	 */
	public WDObjet mWD_m_sWSRespuestaIdDocumento = 	new WDChaineA();
	public WDObjet mWD_m_sWSRespuestaFaltantes = 	new WDChaineA();

	/**
	 * The constructor only opens and closes the runtime's construction frame. The members are
	 * already initialised by their field declarations, so there is nothing else to set up.
	 */
	public GWDCAdministraPreventaDispositivo()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	/**
	 * Returns the project singleton. getEnsemble below returns the same instance, so project and
	 * element set resolve to one object.
	 */
	public WDProjet getProjet()
	{
		return GWDPZenvanix_Connect.getInstance();
	}

	/**
	 * Same singleton as getProjet, exposed through the element-set interface the runtime asks for.
	 */
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPZenvanix_Connect.getInstance();
	}

	/**
	 * Looks members up by exact lowercase name with a case-sensitive equals. A mixed-case name
	 * such as "m_sWSRespuestaIdDocumento" does not match here and falls through to the base class
	 * lookup.
	 */
	protected WDObjet getMembreByName(String nom_membre)
	{
		if (nom_membre.equals("m_swsrespuestaiddocumento"))
			return mWD_m_sWSRespuestaIdDocumento;
		if (nom_membre.equals("m_swsrespuestafaltantes"))
			return mWD_m_sWSRespuestaFaltantes;
		return super.getMembreByName(nom_membre);
	}

	/**
	 * Members are numbered with this class first: index 0 and 1 are the two reply strings, and any
	 * higher index is shifted down by two before going to the base class. For example, index 3
	 * asks the base class for its member 1, and index 2 asks for its member 0.
	 */
	protected boolean getMembreByIndex(int indexMembre, Membre membre)
	{
		switch(indexMembre)
		{
			// Both entries are marked non-static and serialisable, with no serialisation rename
			// and no mapping. The runtime therefore stores them under their WL names,
			// m_sWSRespuestaIdDocumento and m_sWSRespuestaFaltantes.
			case 0 : membre.m_refMembre = mWD_m_sWSRespuestaIdDocumento; membre.m_strNomMembre = "mWD_m_sWSRespuestaIdDocumento"; membre.m_bStatique = false; membre.m_strNomMembreWL = "m_sWSRespuestaIdDocumento"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping	= null; return true;
			case 1 : membre.m_refMembre = mWD_m_sWSRespuestaFaltantes; membre.m_strNomMembre = "mWD_m_sWSRespuestaFaltantes"; membre.m_bStatique = false; membre.m_strNomMembreWL = "m_sWSRespuestaFaltantes"; membre.m_bSerialisable = true; membre.m_strNomSerialisation = null; membre.m_strMapping	= null; return true;
			default: return super.getMembreByIndex(indexMembre-2, membre);
		}
	}
	
	/**
	 * The class declares no properties of its own, so name lookups go straight to the base class.
	 */
	protected WDPropriete getProprieteByName(String nom_propriete)
	{
		return super.getProprieteByName(nom_propriete);
	}

	/**
	 * The offset is zero because this class adds no properties ahead of the inherited ones; an
	 * index maps unchanged to the base class numbering.
	 */
	protected WDPropriete getProprieteByIndex(int indexPropriete)
	{
		return super.getProprieteByIndex(indexPropriete+0);
	}

	/**
	 * Registers the class under the name AdministraPreventaDispositivo. The declaration must be
	 * opened and closed in this order before instances are used by the runtime.
	 */
	public static void init()
	{
		initDeclarationClasse("AdministraPreventaDispositivo");
		finDeclarationClasse();
	}

	/**
	 * Sends every pending document to the server one at a time and returns the first comma field
	 * of the last reply. The return is an empty string when the list query fails or yields no
	 * rows. Parameters are login, device id, password, a no-encryption switch, a debug switch that
	 * turns on dialogs, and a flag choosing which sync window receives faltantes log lines.
	 */
	public WDObjet fWD_sincronizaServidorPR(WDObjet param_vlogin, WDObjet param_vimeidispositivo, WDObjet param_vclave, WDObjet param_Noencriptar, WDObjet param_Debug, WDObjet param_Inicial, WDObjet param_MensajeSinComunicacion)
	{
		// The matching finExecMethodeClasse sits in the outer finally. Every exit, including the
		// early returns at the failed list query, the failed detail query and the failed payment
		// query, therefore closes the method frame.
		initExecMethodeClasse("SincronizaServidorPR");
		try	{
			/*_------------_------ LOCALES ------_-------------_
			 */
			WDObjet vRes = new WDBooleen();
			WDObjet vbCreado = new WDBooleen();
			WDObjet vnPos = new WDEntier4();
			WDObjet vnEnviados = new WDEntier4();
			WDObjet vsXml = new WDChaineA();
			WDObjet vsWsRespuesta = new WDChaineA();
			WDObjet vsWsFaltantes = new WDChaineA();
			WDObjet vdFecha = new WDEntier4();
			WDObjet vdHora = new WDEntier4();
			WDObjet vbBorrador = new WDBooleen();
			WDObjet vnIdTipoDocumento = new WDEntier4();
			WDObjet vsPrefijo = new WDChaineA();
			WDObjet vbClavePreventa = new WDBuffer();
			WDObjet vsidDocumento = new WDChaineA();
			WDObjet vnUltimoNumero = new WDEntier4();
			WDObjet vsDocXml = new WDChaineA();
			WDObjet vdFechaEntrega = new WDDate();
			WDObjet vsNotas = new WDChaineA();
			WDObjet vsSecuenciaFactura = new WDChaineA();
			WDObjet vsCentroPunto = new WDChaineA();
			WDObjet vsClaveAcceso = new WDChaineA();
			WDObjet vsDigitoVerificador = new WDChaineA();
			WDObjet vsSecuenciaContingencia = new WDChaineA();
			WDObjet vsTipoAmbiente = new WDChaineA();
			WDObjet vsCodigoNumerico = new WDChaineA();
			WDObjet vnSecuenciaFactura = new WDEntier4();
			WDObjet vnidresolucion = new WDEntier4();
			WDObjet vsLoginEncriptado = new WDChaineA();
			WDObjet vsIMEIEncriptado = new WDChaineA();
			WDObjet vsClaveEncriptada = new WDChaineA();
			WDObjet vStringXMLEncriptado = new WDChaineA();
			// Each argument is normalised by the runtime into a local. The numeric arguments are
			// runtime type codes, passed as given.
			WDObjet vsLogin = WDParametre.traiterParametre(param_vlogin, 1, false, 19);
			WDObjet vsIMEIDispositivo = WDParametre.traiterParametre(param_vimeidispositivo, 2, false, 19);
			WDObjet vsClave = WDParametre.traiterParametre(param_vclave, 3, false, 19);
			WDObjet vNoEncriptar = WDParametre.traiterParametre(param_Noencriptar, 4, false, 1);
			WDObjet vbDepuracion = WDParametre.traiterParametre(param_Debug, 5, false, 1);
			WDObjet vbInicial = WDParametre.traiterParametre(param_Inicial, 6, false, 1);
			// The seventh argument is set to false on entry and is not consulted afterwards in
			// this method.
			WDParametre.traiterParametre(param_MensajeSinComunicacion, 7, false, 1).setValeur(false);
			// One logger instance serves the whole run. It records XML creation for each row, the
			// reply codes that are only logged, and the final count summary.
			WDObjet vLog = new WDInstance(new GWDCAdministraLog());
			/*_------------_------ BUSCO LAS PREVENTAS A ENVIAR ------_-------------_
			 */
			vRes.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventas"), new WDEntier4(0), new WDObjet[]{WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, new WDBooleen(false), new WDBooleen(false), WDObjet.NULL, WDObjet.NULL, WDObjet.NULL}));
			if (vRes.opEgal(false)) {
				WDAPIDialogue.info(new WDChaineA("Error: NO se pudo ejecutar el Query: QRY_ListadoPreventas, ").opPlus(WDAPIVM.erreurInfo()).getString());
				// vsWsRespuesta is still empty at this point, so a query failure gives the caller
				// "". That is the same value as a run in which the query returns no rows.
				return vsWsRespuesta;
			}
			if (vbDepuracion.opEgal(true)) {
				WDAPIDialogue.info(new WDChaineA("Ejecut\u00f3 el query para traer las preventas: QRY_ListadoPreventas y funcion\u00f3 OK.").getString());
			}
			if (vRes.opEgal(true)) {
				/*-----------  LEO PRIMERO y realizo la captura de datos del documento ------------------
				 */
				WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventas"));
				IWDParcours parcours = null;
				try {
					// pourTout drives the outer loop over the list query. The finally below calls
					// finParcours even when a return inside the loop leaves early, so the
					// traversal is always released.
					parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventas"), null, true);
					while (parcours.testParcours()) {
						// Cleared per row so a debug dialog never shows the previous row's payload
						// before the new text is built.
						vsXml.setValeur("");
						// The document type selects a label that is only used in debug text. A
						// type other than 1, 2 or 3 keeps the label from the previous row, or an
						// empty label on the first row.
						vnIdTipoDocumento.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idtipodocumento"));
						if (vnIdTipoDocumento.opEgal(1)) {
							vsPrefijo.setValeur("Preventa");
						}
						if (vnIdTipoDocumento.opEgal(2)) {
							vsPrefijo.setValeur("Autoventa");
						}
						if (vnIdTipoDocumento.opEgal(3)) {
							vsPrefijo.setValeur("Remision");
						}
						if (vbDepuracion.opEgal(true)) {
							WDAPIDialogue.info(new WDChaineA(" Preparando Para  Enviar").opPlus(vsPrefijo).opPlus("# ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento")).getString());
						}
						// Every XML call in this row addresses the tree by the name "XML". The
						// tree is created afresh here and terminated after serialisation, so each
						// row starts from an empty document.
						vsDocXml.setValeur("XML");
						vbCreado.setValeur(WDAPIXmlClassic.xmlDocument(vsDocXml.getString(), new WDChaineA("")));
						// Both outcomes are logged, and the build continues even when creation
						// failed; the later calls then target a document that was not created.
						if (vbCreado.opEgal(false)) {
							vLog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraPreventa"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Sincronizar Preventas / Autoventas: No se pudo crear el archivo XML, se detecto el siguiente error:: ").opPlus(WDAPIVM.erreurInfo()));
						} else {
							vLog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraPreventa"), new WDBooleen(false), new WDChaineA("0"), new WDChaineA("SincronizaServidor"), new WDChaineA("Sincronizar Preventas / AutoVentas: SI se pudo crear el archivo XML"));
						}
						// A true last argument makes the new element current. Preventa becomes the
						// root and A becomes current, so the following calls from B through AQ add
						// children of A until XMLParent moves back up.
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("Preventa").getString(), new WDChaineA("").getString(), true);
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
						// Numeric columns are converted with numeriqueVersChaine. The GPS columns
						// further down, Q through V, are sent as their stored string values
						// without numeric formatting.
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("B").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento")).getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("C").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idcentroventa")).getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("D").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idpuntoventa")).getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("E").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idturno")).getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("F").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idcliente")).getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("G").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idcentrocosto")).getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("H").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("porcentajedescuento")).getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("I").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("descuento")).getString());
						vdFechaEntrega.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("fechaentrega"));
						// The delivery date is sent in J as the runtime's integer day number
						// rather than as formatted text. The delivery time is handled the same way
						// for Y.
						vdFecha.setValeur(WDAPIDate.dateVersEntier(vdFechaEntrega));
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("J").getString(), WDAPINum.numeriqueVersChaine(vdFecha).getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("K").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idaprobacioncupo")).getString());
						// Accents are stripped from the footer notes before they become element L.
						// The single-document method sends the notes unchanged.
						vsNotas.setValeur(WDAPIChaine.sansAccent(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("notaspiepagina")));
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("L").getString(), vsNotas.getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("M").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("subtotal")).getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("N").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("descuento")).getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("O").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iva")).getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("P").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("total")).getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("Q").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("gpsaltitud").getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("R").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("gpsdireccion").getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("S").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("gpslatitud").getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("T").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("gpslongitud").getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("U").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("gpsprecisiondada").getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("V").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("gpsvelocidad").getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("W").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idformapago")).getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("X").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idsegmentacion_pr")).getString());
						vdHora.setValeur(WDAPIDate.heureVersEntier(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("horaentrega")));
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("Y").getString(), WDAPINum.numeriqueVersChaine(vdHora).getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("Z").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idtipodocumento")).getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AA").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("ice")).getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AB").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("propina")).getString());
						// AC and AF are sent empty so that the element list keeps the same shape
						// and order as the one the server parses.
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AC").getString(), new WDChaineA("").getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AD").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("tipodocumentofactura")).getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AE").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("identificacionnocliente")).getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AF").getString(), new WDChaineA("").getString());
						/*Enviando la Clave Contingencia
						 */
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AG").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("clavecontingencia").getString());
						/* Los datos de facturación (AH..AO) solo se llenan con código de área 593
						 */
						if (GWDPZenvanix_Connect.getInstance().vWD_gnCodigoArea.opDiff(593)) {
							// With any other area code, AH through AO are all present but empty,
							// so the server receives the same element set on both paths.
							WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AH").getString(), new WDChaineA("").getString());
							WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AI").getString(), new WDChaineA("").getString());
							WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AJ").getString(), new WDChaineA("").getString());
							WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AK").getString(), new WDChaineA("").getString());
							WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AL").getString(), new WDChaineA("").getString());
							WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AM").getString(), new WDChaineA("").getString());
							WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AN").getString(), new WDChaineA("").getString());
							WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AO").getString(), new WDChaineA("").getString());
						} else  {
							// The invoice sequence is read from the current configuracionpos
							// record and converted with val. It is used as-is for emission type 1,
							// and is replaced by the resolution number for type 3.
							vnSecuenciaFactura.setValeur(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("secuenciaactualfactura")));
							// When the global environment type or numeric code is empty, the fixed
							// defaults written here are used so that the access key still has its
							// full set of parts.
							if (GWDPZenvanix_Connect.getInstance().vWD_gsTipoAmbiente.opEgal("")) {
								vsTipoAmbiente.setValeur("01");
							} else {
								vsTipoAmbiente.setValeur(GWDPZenvanix_Connect.getInstance().vWD_gsTipoAmbiente);
							}
							if (GWDPZenvanix_Connect.getInstance().vWD_gsCodigonumerico.opEgal("")) {
								vsCodigoNumerico.setValeur("12345678");
							} else {
								vsCodigoNumerico.setValeur(GWDPZenvanix_Connect.getInstance().vWD_gsCodigonumerico);
							}
							// The emission type selects how AH and AM are filled: 3 takes the
							// number from a resolution object, 1 builds an access key from the
							// invoice sequence, and 2 builds one from the contingency key. With
							// any other value, vsClaveAcceso is left as it is.
							if (GWDPZenvanix_Connect.getInstance().vWD_gnTipoEmision.opEgal(3)) {
								/* Por Resolución...
								 */
								WDObjet vobjResolucion = new WDInstanceDynamique(GWDCResolucionFactura.class);
								// The resolution object is built from the company id in
								// configuracionpos plus the sales center and point of this row,
								// with a true flag. fWD_obtenerNumeroFacturaResolucion fills
								// mWD_NumeroFacturaCompleto and mWD_IdResolucionUtilizada, and
								// these are read only after that call.
								vobjResolucion.setValeur(new GWDCResolucionFactura(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("idcompania"), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idcentroventa"), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idpuntoventa"), new WDBooleen(true)));
								vobjResolucion.checkType(GWDCResolucionFactura.class).fWD_obtenerNumeroFacturaResolucion();
								vnSecuenciaFactura.setValeur(vobjResolucion.checkType(GWDCResolucionFactura.class).mWD_NumeroFacturaCompleto);
								vnidresolucion.setValeur(vobjResolucion.checkType(GWDCResolucionFactura.class).mWD_IdResolucionUtilizada);
							} else if (GWDPZenvanix_Connect.getInstance().vWD_gnTipoEmision.opEgal(1)) {
								// The invoice sequence text goes to fWD_cerosAlaIzquierda with
								// width 9. The center code and point code are then joined, in that
								// order, to form one segment of the key.
								vsSecuenciaFactura.setValeur(GWDCPCOL_GlobalProcedures.fWD_cerosAlaIzquierda(WDAPINum.numeriqueVersChaine(vnSecuenciaFactura), new WDEntier4(9), new WDChaineA(0)));
								vsCentroPunto.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("cvcodigo").opPlus(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("pvcodigo")));
								// The key base is concatenated in this order: today's date as
								// DDMMYYYY text, "01", the company tax id, "1", the center and
								// point codes, the sequence text, and the numeric code. The
								// emission type digit is then appended before formatting.
								WDObjet vsBaseClave = WDAPIDate.dateVersChaine(WDAPIDate.dateSys(), new WDChaineA("DDMMYYYY").getString()).opPlus("01").opPlus(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("nitcompania")).opPlus("1").opPlus(vsCentroPunto).opPlus(vsSecuenciaFactura).opPlus(vsCodigoNumerico);
								// The base plus emission type is passed through chaineFormate with
								// option 6. fWD_modulo11 then computes a check digit from that
								// text, and the digit is appended as the last character of the
								// key.
								vsClaveAcceso.setValeur(WDAPIChaine.chaineFormate(vsBaseClave.opPlus(WDAPINum.numeriqueVersChaine(GWDPZenvanix_Connect.getInstance().vWD_gnTipoEmision)), 6));
								vsDigitoVerificador.setValeur(GWDCPCOL_GlobalProcedures.fWD_modulo11(vsClaveAcceso));
								vsClaveAcceso.setValeur(vsClaveAcceso.opPlus(vsDigitoVerificador));
							} else if (GWDPZenvanix_Connect.getInstance().vWD_gnTipoEmision.opEgal(2)) {
								// In contingency mode the contingency key, given width 23, takes
								// the place of the center, point, sequence and numeric code
								// segments used in type 1. The date, "01", tax id and "1" prefix
								// stay the same.
								vsSecuenciaContingencia.setValeur(GWDCPCOL_GlobalProcedures.fWD_cerosAlaIzquierda(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("clavecontingencia"), new WDEntier4(23), new WDChaineA(0)));
								WDObjet vsBaseClave = WDAPIDate.dateVersChaine(WDAPIDate.dateSys(), new WDChaineA("DDMMYYYY").getString()).opPlus("01").opPlus(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("nitcompania")).opPlus("1").opPlus(vsSecuenciaContingencia);
								vsClaveAcceso.setValeur(WDAPIChaine.chaineFormate(vsBaseClave.opPlus(WDAPINum.numeriqueVersChaine(GWDPZenvanix_Connect.getInstance().vWD_gnTipoEmision)), 6));
								vsDigitoVerificador.setValeur(GWDCPCOL_GlobalProcedures.fWD_modulo11(vsClaveAcceso));
								vsClaveAcceso.setValeur(vsClaveAcceso.opPlus(vsDigitoVerificador));
							}
							// On the area 593 path, AH carries the access key, AL the emission
							// type, AM the invoice sequence and AN the resolution id. AN stays 0
							// unless emission type 3 set it earlier in the run.
							WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AH").getString(), vsClaveAcceso.getString());
							WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AI").getString(), new WDChaineA("").getString());
							WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AJ").getString(), new WDChaineA("").getString());
							WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AK").getString(), new WDChaineA("").getString());
							WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AL").getString(), WDAPINum.numeriqueVersChaine(GWDPZenvanix_Connect.getInstance().vWD_gnTipoEmision).getString());
							WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AM").getString(), WDAPINum.numeriqueVersChaine(vnSecuenciaFactura).getString());
							WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AN").getString(), WDAPINum.numeriqueVersChaine(vnidresolucion).getString());
							WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AO").getString(), new WDChaineA("").getString());
						}
						// AP and AQ close the header with empty values on both area-code paths.
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AP").getString(), new WDChaineA("").getString());
						WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AQ").getString(), new WDChaineA("").getString());
						/*
						_------------_----------- Recorro el archivo para conseguir los ITEMS ------_-------------_
						_------------_----------- IMPORTANTE: En un Loop Externo se recorren Las Preventas y Dentro se recorren los Detalles ------_-------------_
						 */
						vRes.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventasdetalles"), new WDEntier4(0), new WDObjet[]{vnIdTipoDocumento, WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento")}));
						if (vRes.opEgal(false)) {
							return vsWsRespuesta;
						}
						if (vbDepuracion.opEgal(true)) {
							WDAPIDialogue.info(new WDChaineA(" La ").opPlus(vsPrefijo).opPlus(" tiene #  ").opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventasdetalles"))).opPlus(" Items").getString());
						}
						if (vRes.opEgal(true)) {
							// Items becomes the current element under A. Each DA line below is
							// created as its child, as are the PA payment elements added later.
							WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("Items").getString(), new WDChaineA("").getString(), true);
							WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventasdetalles"));
							// The loop runs while the detail query is positioned on a record. The
							// hLitSuivant at the end of the body is what advances it; without that
							// call the loop would never end.
							while (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventasdetalles")).opEgal(false)) {
								if (vbDepuracion.opEgal(true)) {
									WDAPIDialogue.info(new WDChaineA(" Preparando Para  Enviar  Preventa / Autoventa Detalle #  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("idpreventadetalle")).opPlus(" de la Preventa #  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("iddocumento")).getString());
								}
								// DA is made current, so DB through DV become its children until
								// XMLParent returns to Items.
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DA").getString(), new WDChaineA("").getString(), true);
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DB").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("iddocumento")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DC").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("cantidad")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DD").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("descuento")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DE").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("idarticulo")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DF").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("idcentroventa")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DG").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("idpreventadetalle")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DH").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("idtarifaiva")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DI").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("porcentajeiva")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DJ").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("porcentajedescuento")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DK").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("iva")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DL").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("subtotal")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DM").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("total")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DN").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("valorfijo")).getString());
								/* Precio del artículo, o el valor unitario del detalle si el precio es abierto
								 */
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("articulo"));
								if (WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("articulo"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticulo"), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("idarticulo"), 8L)
								.getBoolean()) {
									// When the article's price is not open, the catalogue price is
									// sent. When it is open, the unit value stored on the detail
									// line is sent instead, since the line holds the price
									// actually charged.
									if (WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("precioabierto").getBoolean()==false) {
										WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DO").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("precio")).getString());
									} else {
										WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DO").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("valorunitario")).getString());
									}
								}
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DP").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("cantidadnoatendida")).getString());
								/*Enviando el ICE
								 */
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DQ").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("ice")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DR").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("codigoice").getString());
								// DS through DV are sent empty to keep the detail layout the same
								// for every line.
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DS").getString(), new WDChaineA("").getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DT").getString(), new WDChaineA("").getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DU").getString(), new WDChaineA("").getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DV").getString(), new WDChaineA("").getString());
								// Moving back to Items makes the next DA a sibling of this one
								// rather than a child of it.
								WDAPIXmlClassic.XMLParent(vsDocXml.getString());
								/*_------------ Siguiente item ------_-------------_
								 */
								WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventasdetalles"));
							}
							/*
							_------------_----------- Recorro el archivo para conseguir la informacion de forma de pago ------_-------------_
							 */
							if (!WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadoformapagopreventa"), new WDEntier4(0), new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento")}).getBoolean()) {
								vRes.setValeur(false);
								return vRes;
							}
							WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadoformapagopreventa"));
							while (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadoformapagopreventa")).opEgal(false)) {
								// PA is added while Items is current, so payment elements sit next
								// to the DA lines inside Items. PC and PE through PH are sent
								// empty.
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("PA").getString(), new WDChaineA("").getString(), true);
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("PB").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoformapagopreventa").getRubriqueSansCasseNiAccent("idformapago")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("PC").getString(), new WDChaineA("").getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("PD").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoformapagopreventa").getRubriqueSansCasseNiAccent("numdocumento")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("PE").getString(), new WDChaineA("").getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("PF").getString(), new WDChaineA("").getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("PG").getString(), new WDChaineA("").getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("PH").getString(), new WDChaineA("").getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("PI").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoformapagopreventa").getRubriqueSansCasseNiAccent("valorrecibido")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("PJ").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoformapagopreventa").getRubriqueSansCasseNiAccent("valor")).getString());
								// Returning to Items after each PA keeps the payment elements as
								// siblings. The hLitSuivant that follows advances the payment
								// query, as in the detail loop.
								WDAPIXmlClassic.XMLParent(vsDocXml.getString());
								/*_------------ Siguiente item ------_-------------_
								 */
								WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadoformapagopreventa"));
							}
						}
						// Moves the current element from Items back up to A before the tree is
						// serialised.
						WDAPIXmlClassic.XMLParent(vsDocXml.getString());
						// The position is saved and immediately restored around the counter
						// update, so the current element is unchanged when the tree is turned into
						// text.
						vnPos.setValeur(WDAPIXmlClassic.xmlSauvePosition(vsDocXml.getString()));
						// Counts rows serialised, not rows accepted by the server. For example,
						// three rows of which the server rejects one still give a count of 3 in
						// the final log entry.
						vnEnviados.setValeur(vnEnviados.opPlus(1));
						WDAPIXmlClassic.xmlRetourPosition(vsDocXml.getString(), vnPos.getInt());
						// The whole tree becomes text in vsXml. The document is then terminated,
						// which frees the name "XML" for the next row's xmlDocument call.
						vsXml.setValeur(WDAPIXml.xmlConstruitChaine(vsDocXml));
						WDAPIXmlClassic.xmlTermine(vsDocXml.getString());
						if (vbDepuracion.opEgal(true)) {
							WDAPIDialogue.info(new WDChaineA("XML de Preventa / Autoventa con detalles a Enviar:  ").opPlus(vsXml).getString());
						}
						/*
						_------------_------ ENVIO (hasta 3 intentos mientras la respuesta no sea 12) ------_-------------_
						 */
						WDObjet vnIntento = new WDEntier4(1);
						while (vnIntento.opInfEgal(3)) {
							// The non-short-circuit & evaluates both tests. Values are encrypted
							// only when the no-encryption switch is false and the app is not
							// running on an emulator. Encryption is repeated on every outer
							// attempt.
							if (vNoEncriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
								vsLoginEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vsLogin));
								vsIMEIEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vsIMEIDispositivo));
								vsClaveEncriptada.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vsClave));
								vStringXMLEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vsXml));
								if (vbDepuracion.opEgal(true)) {
									WDAPIDialogue.info(new WDChaineA("Datos Encriptados, sLoginEncriptado : ").opPlus(vsLoginEncriptado).opPlus(" sIMEIDispositivoEncriptado : ").opPlus(vsIMEIEncriptado).opPlus(" sClaveEncriptado : ").opPlus(vsClaveEncriptada).opPlus("sStringXMLEncriptado: ").opPlus(vStringXMLEncriptado).getString());
								}
							}
							if (vNoEncriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
								/* Se repite la llamada hasta 3 veces mientras la respuesta llegue vacía
								 */
								WDObjet vnLlamada = new WDEntier4(1);
								while (vnLlamada.opInfEgal(3)) {
									// The encrypted call passes the flag "N"; the plain call below
									// passes "S" with unencrypted login, device id, password and
									// XML. The document type is passed unchanged in both cases.
									vsWsRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizaFacturacionConnect", vsLoginEncriptado, vsIMEIEncriptado, vsClaveEncriptada, vStringXMLEncriptado, new WDChaineA("N"), vnIdTipoDocumento));
									if (WDAPIChaine.sansEspace(vsWsRespuesta).opDiff("")) {
										break;
									}
									vnLlamada.opInc();
								}
								if (vbDepuracion.opEgal(true)) {
									WDAPIDialogue.info(new WDChaineA("Respuesta Sin Desencriptar sWSRespuesta: ").opPlus(vsWsRespuesta).getString());
								}
								// The reply is decrypted even when all three calls came back
								// blank. Decryption happens before the comma split, because the
								// fields can only be read from plain text.
								vsWsRespuesta.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(vsWsRespuesta));
								if (vbDepuracion.opEgal(true)) {
									WDAPIDialogue.info(new WDChaineA("Respuesta  Desencriptada sWSRespuesta: ").opPlus(vsWsRespuesta).getString());
								}
							} else {
								vsWsRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizaFacturacionConnect", vsLogin, vsIMEIDispositivo, vsClave, vsXml, new WDChaineA("S"), vnIdTipoDocumento));
							}
							// Fields are taken from right to left because field 1 overwrites
							// vsWsRespuesta, the source string, and must come last. For example,
							// "12,F,345,678,90" gives vnUltimoNumero 90, vsidDocumento "678",
							// member id "345", faltantes "F" and reply "12".
							vnUltimoNumero.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vsWsRespuesta, 5, new WDChaineA(","))));
							vsidDocumento.setValeur(WDAPIChaine.extraitChaine(vsWsRespuesta, 4, new WDChaineA(",")));
							mWD_m_sWSRespuestaIdDocumento.setValeur(WDAPIChaine.extraitChaine(vsWsRespuesta, 3, new WDChaineA(",")));
							vsWsFaltantes.setValeur(WDAPIChaine.extraitChaine(vsWsRespuesta, 2, new WDChaineA(",")));
							vsWsRespuesta.setValeur(WDAPIChaine.extraitChaine(vsWsRespuesta, 1, new WDChaineA(",")));
							// Leaving the loop here keeps the fields parsed from the successful
							// reply. Without the break a fourth pass would not run, but further
							// attempts would resend a document the server already accepted.
							if (vsWsRespuesta.opEgal("12")) {
								break;
							}
							vnIntento.opInc();
						}
						// For document type 1 the stored server id is replaced by reply field 2,
						// so with the example above it becomes "F" instead of "345".
						if (vnIdTipoDocumento.opEgal(1)) {
							mWD_m_sWSRespuestaIdDocumento.setValeur(vsWsFaltantes);
						}
						// The increment is applied once after the retry loop, so a reply number of
						// 90 is stored as 91 by the update query when the area code is not 593.
						vnUltimoNumero.setValeur(vnUltimoNumero.opPlus(1));
						if (vbDepuracion.opEgal(true)) {
							WDAPIDialogue.info(new WDChaineA("Respuesta IdDocumento Generado: ").opPlus(mWD_m_sWSRespuestaIdDocumento).opPlus("IdDocumento : ").opPlus(mWD_m_sWSRespuestaIdDocumento).getString());
						}
						/*
						 *  ------------ Evaluo resultado del envio ------_-------------_ 
						 */
						if (vsWsRespuesta.opEgal("12")) {
							/* Preventas / Autoventas
							 */
							if (GWDPZenvanix_Connect.getInstance().vWD_gnCodigoArea.opEgal(593)==false) {
								WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_actualizaultimonumeroasignado"), new WDEntier4(0), new WDObjet[]{vnUltimoNumero, GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gnIdCentroVenta, GWDPZenvanix_Connect.getInstance().vWD_gnIdPuntoVenta});
							}
							// The composite key is built from the current row's document type and
							// id, in that order, to locate the matching preventa record.
							vbClavePreventa.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("preventa"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_idtipodocumentoiddocumento"), new String[]{WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idtipodocumento").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento").getString()}).getDonneeBinaire());
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("preventa"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_idtipodocumentoiddocumento"), vbClavePreventa);
							// When no record matches, nothing is written and nothing is reported.
							// The reply still counts in vnEnviados.
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("preventa")).opEgal(true)) {
								WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("sincronizada").setValeur(true);
								// The server id is stored as idfactura only for types 1 and 2. A
								// type 3 document is only marked synchronized.
								if (WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idtipodocumento").opEgal(2) | WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idtipodocumento").opEgal(1)) {
									WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("idfactura").setValeur(mWD_m_sWSRespuestaIdDocumento);
								}
								// hModifie writes the modified buffer back; the sincronizada and
								// idfactura values set above are not persisted without it.
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("preventa"));
							}
						} else if (vsWsRespuesta.opEgal("941")) {
							/* Ya existia la preventa y quedamos sincronizados...
							 */
							vbClavePreventa.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("preventa"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_idtipodocumentoiddocumento"), new String[]{WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idtipodocumento").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento").getString()}).getDonneeBinaire());
							// The same key lookup as for "12". Here idfactura is written only when
							// vbBorrador is true, and sincronizada is set either way.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("preventa"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_idtipodocumentoiddocumento"), vbClavePreventa);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("preventa")).opEgal(true)) {
								WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("sincronizada").setValeur(true);
								if (vbBorrador.opEgal(true)) {
									WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("idfactura").setValeur(mWD_m_sWSRespuestaIdDocumento);
								}
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("preventa"));
							}
						} else if (vsWsRespuesta.opEgal("986")) {
							/* Preventa rechazada porque no alcanza el inventario en el servidor
							 */
							WDAPIDialogue.info(new WDChaineA("Error Preventa: No se pudo grabar por que hay items para los cuales NO alcanza el inventario.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
							// The reply's second field is handed over as the shortage XML. This
							// path does not set sincronizada, so the local record is left
							// unsynchronized.
							fWD_registraPreventaFaltantes(vsWsFaltantes, vbDepuracion, vbInicial);
						} else if (vsWsRespuesta.opEgal("999")) {
							/* Autoventa 
							 */
							vbClavePreventa.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("preventa"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_idtipodocumentoiddocumento"), new String[]{WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idtipodocumento").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento").getString()}).getDonneeBinaire());
							// Same handling as the 941 branch: mark synchronized, and write
							// idfactura only when vbBorrador is true.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("preventa"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_idtipodocumentoiddocumento"), vbClavePreventa);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("preventa")).opEgal(true)) {
								WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("sincronizada").setValeur(true);
								if (vbBorrador.opEgal(true)) {
									WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("idfactura").setValeur(mWD_m_sWSRespuestaIdDocumento);
								}
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("preventa"));
							}
						} else if (vsWsRespuesta.opEgal("1036")) {
							// Marks the record synchronized without storing a server id.
							vbClavePreventa.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("preventa"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_idtipodocumentoiddocumento"), new String[]{WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idtipodocumento").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento").getString()}).getDonneeBinaire());
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("preventa"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_idtipodocumentoiddocumento"), vbClavePreventa);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("preventa")).opEgal(true)) {
								WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("sincronizada").setValeur(true);
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("preventa"));
							}
						} else if (vsWsRespuesta.opEgal("1138")) {
							// Codes 1138, 1139 and 1140 are only logged as errors with the global
							// error text appended. The local record is not changed.
							vLog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Base de Datos, ZS_SincronizaFacturacion: NO se pudo abrir.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion));
						} else if (vsWsRespuesta.opEgal("1139")) {
							vLog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("No se pudo Guardar en la tabla SincronizaFacturacion\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion));
						} else if (vsWsRespuesta.opEgal("1140")) {
							vLog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Usuario N\u00f3 Validado Correctamente\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion));
						} else {
							/* Todo lo demás ...
							 */
							vLog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraFacturaDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("Llego resultado que no aplica para esta operaci\u00f3n : ").opPlus(vsWsRespuesta), vsWsRespuesta);
						}
					}
				} finally {
					// Releases the traversal on normal completion and on the early returns inside
					// the loop.
					if (parcours != null) {
						parcours.finParcours();
					}
				}
			}
			// A zero count logs a "nothing sent" message. Otherwise the message includes the
			// number of rows serialised.
			if (vnEnviados.opEgal(0)) {
				vLog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraPreventa"), new WDBooleen(false), new WDChaineA("0"), new WDChaineA("SincronizaServidor"), new WDChaineA("Sincronizar Preventas / Autoventas: No Se Envio al POS Ning\u00fan Cliente"));
			} else {
				vLog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraPreventa"), new WDBooleen(false), new WDChaineA("0"), new WDChaineA("SincronizaServidor"), new WDChaineA("Sincronizar Preventas / Autoventas: Se Envio al Servidor, Preventas Cantidad # ").opPlus(vnEnviados));
			}
			// Returns only the first field of the last row's reply. With several rows the caller
			// cannot see the outcome of the earlier rows from this value.
			return vsWsRespuesta;
		} finally {
			finExecMethodeClasse();
		}
	}

	public void fWD_crear()
	{
		initExecMethodeClasse("Crear");
		try	{
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Parses a shortage XML from the server. For each listed detail line it stores the absolute
	 * missing quantity, tells the user about the article, and marks the owning presale as a draft.
	 * The two flags turn on debug dialogs and choose which sync window's log list is written to.
	 */
	public void fWD_registraPreventaFaltantes(WDObjet param_vsXmlFaltantes, WDObjet param_bDepuracion, WDObjet param_bInicial)
	{
		initExecMethodeClasse("RegistraPreventaFaltantes");
		try	{
			/*_------------_------ LOCALES ------_-------------_
			 */
			WDObjet vbLeido = new WDBooleen();
			WDObjet vnPosicion = new WDEntier4();
			WDObjet vsXml = new WDChaineA();
			WDObjet vnIdDocumento = new WDEntier4();
			WDObjet vnIdPreventaDetalle = new WDEntier4();
			WDObjet vnFaltante = new WDEntier4();
			WDObjet vnInventario = new WDEntier4();
			WDObjet vnCantidadOriginal = new WDEntier4();
			WDObjet vbClavePreventa = new WDBuffer();
			// Normalises the shortage XML text and the two flags into locals.
			WDObjet vsXmlFaltantes = WDParametre.traiterParametre(param_vsXmlFaltantes, 1, false, 19);
			WDObjet vbDepuracion = WDParametre.traiterParametre(param_bDepuracion, 2, false, 1);
			WDObjet vbInicial = WDParametre.traiterParametre(param_bInicial, 3, false, 1);
			// Every log line in this method goes to WIN_SincronizacionInicialSP when vbInicial is
			// true and to WIN_SincronizacionSP otherwise. That choice is repeated at each logging
			// point.
			if (vbDepuracion.opEgal(true)) {
				WDAPIDialogue.info(new WDChaineA("Ingreso a Clase : AdministraPreventaDispositivo, Metodo : RegistraPreventaFaltantes").getString());
				if (vbInicial.opEgal(true)) {
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Ingreso a Clase : AdministraPreventaDispositivo, Metodo : RegistraPreventaFaltantes. XML Entrada: ").opPlus(vsXmlFaltantes).getString());
				} else {
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Ingreso a Clase : AdministraPreventaDispositivo, Metodo : RegistraPreventaFaltantes. XML Entrada: ").opPlus(vsXmlFaltantes).getString());
				}
			}
			/*Abro el documento XML
			 */
			vbLeido.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLFaltantes").getString(), vsXmlFaltantes));
			if (vbLeido.opEgal(false)) {
				if (vbInicial.opEgal(true)) {
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error: El archivo XML no se pudo leer:  ").opPlus(WDAPIVM.erreurInfo()).getString());
				} else {
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error: El archivo XML no se pudo leer:  ").opPlus(WDAPIVM.erreurInfo()).getString());
				}
			}
			if (vbInicial.opEgal(true)) {
				WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Procesando Faltantes Preventa.... ").getString());
			} else {
				WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Procesando Faltantes Preventa...... ").getString());
			}
			/*Leo el primer elemento
			 */
			vnPosicion.setValeur(1);
			vsXml.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vsXmlFaltantes.getString(), new WDChaineA("A").getString(), vnPosicion.getInt()));
			// The busy cursor is turned on for the whole loop and turned off after it, so a long
			// shortage list shows one busy period.
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			while (vsXml.opDiff("")) {
				if (vbDepuracion.opEgal(true)) {
					if (vbInicial.opEgal(true)) {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Recorriendo Faltantes Preventa").getString());
					} else {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Recorriendo Faltantes Preventa").getString());
					}
				}
				/*Guardo los datos
				 */
				vnIdDocumento.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vsXml, 2, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")}))));
				vnIdPreventaDetalle.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vsXml, 5, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")}))));
				vnFaltante.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vsXml, 8, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")}))));
				vnInventario.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vsXml, 11, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")}))));
				// The fifth value, made positive with abs, becomes cantidadfaltante. The fourth
				// value is only shown to the user as the company balance.
				vnCantidadOriginal.setValeur(WDAPIMath.abs(WDAPIChaine.val(WDAPIChaine.extraitChaine(vsXml, 14, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})))));
				// The detail line is looked up by its id alone. Its document type and id are later
				// taken from that record to build the presale key.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle"), WDAPIHF.getRubriqueSansCasseNiAccent("idpreventadetalle"), vnIdPreventaDetalle);
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle")).opEgal(true)) {
					if (vbDepuracion.opEgal(true)) {
						if (vbInicial.opEgal(true)) {
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Encontro PreventaDetalle A Modificar: ").opPlus(vnIdPreventaDetalle).getString());
						} else {
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Encontro PreventaDetalle A Modificar: ").opPlus(vnIdPreventaDetalle).getString());
						}
					}
					// When hModifie fails, the error is shown and logged, and the article message
					// and draft marking are skipped for that line.
					WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("cantidadfaltante").setValeur(vnCantidadOriginal);
					if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle")).opEgal(false)) {
						WDAPIDialogue.info(new WDChaineA("Error Modificando PreventaDetalle : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("idpreventadetalle")).opPlus(WDAPIVM.erreurInfo()).getString());
						/* Se agrega al Log de ejecución de sincronización para que se vea el error
						 */
						if (vbInicial.opEgal(true)) {
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error Modificando PreventaDetalle : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("idpreventadetalle")).opPlus(WDAPIVM.erreurInfo()).getString());
						} else {
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error Modificando PreventaDetalle : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("idpreventadetalle")).opPlus(WDAPIVM.erreurInfo()).getString());
						}
					} else {
						/*Hallo el producto y le informo al usuario
						 */
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("articulo"), WDAPIHF.getRubriqueSansCasseNiAccent("idarticulo"), WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("idarticulo"));
						WDAPIDialogue.info(new WDChaineA("Art\u00edculo Faltante : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("codigoarticulo")).opPlus(", ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("articulo")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("articulo").getRubriqueSansCasseNiAccent("presentacion")).opPlus("\r\n").opPlus("Saldo en Compa\u00f1\u00eda # ").opPlus(vnInventario).opPlus("\r\n").opPlus("Cantidad Faltante # ").opPlus(vnCantidadOriginal).opPlus("\r\n").opPlus("Esta Preventa se convertir\u00e1 en una Preventa Borrador.").opPlus("\r\n").opPlus("Sugerencia en la preventa puede ver la cantidad Faltante por item.").getString());
						/*Marco la preventa como borrador
						 */
						vbClavePreventa.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("preventa"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_idtipodocumentoiddocumento"), new String[]{WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("idtipodocumento").getString(), WDAPIHF.getFichierSansCasseNiAccent("preventadetalle").getRubriqueSansCasseNiAccent("iddocumento").getString()}).getDonneeBinaire());
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("preventa"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_idtipodocumentoiddocumento"), vbClavePreventa);
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("preventa")).opEgal(true)) {
							WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("borrador").setValeur(true);
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("preventa"));
						}
					}
				} else {
					// A detail id with no local match is reported only in debug mode; otherwise it
					// is skipped without any message.
					if (vbDepuracion.opEgal(true)) {
						if (vbInicial.opEgal(true)) {
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("NO Encontro PreventaDetalle a Modificar: ").opPlus(vnIdPreventaDetalle).getString());
						} else {
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("NO Encontro PreventaDetalle a Modificar: ").opPlus(vnIdPreventaDetalle).getString());
						}
					}
				}
				/*Siguiente elemento del XML
				 */
				vnPosicion.setValeur(vnPosicion.opPlus(1));
				vsXml.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vsXmlFaltantes.getString(), new WDChaineA("A").getString(), vnPosicion.getInt()));
			}
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			/*
			_------------_------ CIERRO ------_-------------_
			 */
			WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLFaltantes").getString());
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Sends a single document, the first row of qry_listadopreventas selected with a filter,
	 * through SincronizaPreventa. It makes one call with no retry and returns the first reply
	 * field. Each error code is shown as a dialog instead of being logged.
	 */
	public WDObjet fWD_sincronizaPreventaPVIndependiente(WDObjet param_vlogin, WDObjet param_vimeidispositivo, WDObjet param_vclave, WDObjet param_Noencriptar, WDObjet param_Debug, WDObjet param_Filtro)
	{
		initExecMethodeClasse("SincronizaPreventaPVIndependiente");
		// Declared before the try so that the return after the finally block can reach it.
		WDObjet vsWsRespuesta;
		try	{
			/*_------------_------ LOCALES ------_-------------_
			 */
			WDObjet vRes = new WDBooleen();
			WDObjet vbCreado = new WDBooleen();
			WDObjet vnPos = new WDEntier4();
			WDObjet vnEnviados = new WDEntier4();
			WDObjet vsXml = new WDChaineA();
			vsWsRespuesta = new WDChaineA();
			WDObjet vsWsFaltantes = new WDChaineA();
			WDObjet vdFecha = new WDEntier4();
			WDObjet vdHora = new WDEntier4();
			WDObjet vnIdTipoDocumento = new WDEntier4();
			WDObjet vsPrefijo = new WDChaineA();
			WDObjet vbClavePreventa = new WDBuffer();
			WDObjet vsDocXml = new WDChaineA();
			WDObjet vdFechaEntrega = new WDDate();
			WDObjet vsLoginEncriptado = new WDChaineA();
			WDObjet vsIMEIEncriptado = new WDChaineA();
			WDObjet vsClaveEncriptada = new WDChaineA();
			WDObjet vStringXMLEncriptado = new WDChaineA();
			WDObjet vsLogin = WDParametre.traiterParametre(param_vlogin, 1, false, 19);
			WDObjet vsIMEIDispositivo = WDParametre.traiterParametre(param_vimeidispositivo, 2, false, 19);
			WDObjet vsClave = WDParametre.traiterParametre(param_vclave, 3, false, 19);
			WDObjet vNoEncriptar = WDParametre.traiterParametre(param_Noencriptar, 4, false, 1);
			WDObjet vbDepuracion = WDParametre.traiterParametre(param_Debug, 5, false, 1);
			// The filter is passed as the ninth parameter of the list query, and the seventh is
			// true, unlike the batch method.
			WDObjet vsFiltro = WDParametre.traiterParametre(param_Filtro, 6, false, 8);
			WDObjet vLog = new WDInstance(new GWDCAdministraLog());
			/*Preparo las Preventas para Enviar...
			 */
			vRes.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventas"), new WDEntier4(0), new WDObjet[]{WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, new WDBooleen(false), new WDBooleen(true), WDObjet.NULL, vsFiltro, WDObjet.NULL}));
			// On failure only a dialog is shown and the method returns an empty string.
			if (vRes.opEgal(false)) {
				WDAPIDialogue.info(new WDChaineA("Error: NO se pudo ejecutar el Query: QRY_ListadoPreventas, ").opPlus(WDAPIVM.erreurInfo()).getString());
			} else {
				if (vbDepuracion.opEgal(true)) {
					WDAPIDialogue.info(new WDChaineA("Ejecut\u00f3 el query para traer las preventas: QRY_ListadoPreventas y funcion\u00f3 OK.").getString());
				}
				if (vRes.opEgal(true)) {
					/*-----------  LEO PRIMERO y realizo la captura de datos del documento ------------------
					 */
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventas"));
					vsXml.setValeur("");
					vnIdTipoDocumento.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idtipodocumento"));
					if (vnIdTipoDocumento.opEgal(1)) {
						vsPrefijo.setValeur("Preventa");
					}
					if (vnIdTipoDocumento.opEgal(2)) {
						vsPrefijo.setValeur("Autoventa");
					}
					if (vnIdTipoDocumento.opEgal(3)) {
						vsPrefijo.setValeur("Remision");
					}
					if (vbDepuracion.opEgal(true)) {
						WDAPIDialogue.info(new WDChaineA(" Preparando Para  Enviar").opPlus(vsPrefijo).opPlus("# ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento")).getString());
					}
					vsDocXml.setValeur("XML");
					vbCreado.setValeur(WDAPIXmlClassic.xmlDocument(vsDocXml.getString(), new WDChaineA("")));
					if (vbCreado.opEgal(false)) {
						vLog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraPreventa"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidor"), new WDChaineA("Sincronizar Preventas / Autoventas: No se pudo crear el archivo XML, se detecto el siguiente error:: ").opPlus(WDAPIVM.erreurInfo()));
					} else {
						vLog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraPreventa"), new WDBooleen(false), new WDChaineA("0"), new WDChaineA("SincronizaServidor"), new WDChaineA("Sincronizar Preventas / AutoVentas: SI se pudo crear el archivo XML"));
					}
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("Preventa").getString(), new WDChaineA("").getString(), true);
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("B").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento")).getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("C").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idcentroventa")).getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("D").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idpuntoventa")).getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("E").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idturno")).getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("F").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idcliente")).getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("G").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idcentrocosto")).getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("H").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("porcentajedescuento")).getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("I").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("descuento")).getString());
					vdFechaEntrega.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("fechaentrega"));
					vdFecha.setValeur(WDAPIDate.dateVersEntier(vdFechaEntrega));
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("J").getString(), WDAPINum.numeriqueVersChaine(vdFecha).getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("K").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idaprobacioncupo")).getString());
					// Notes are sent with their accents, unlike the batch method, which strips
					// them.
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("L").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("notaspiepagina").getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("M").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("subtotal")).getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("N").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("descuento")).getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("O").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iva")).getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("P").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("total")).getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("Q").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("gpsaltitud").getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("R").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("gpsdireccion").getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("S").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("gpslatitud").getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("T").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("gpslongitud").getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("U").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("gpsprecisiondada").getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("V").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("gpsvelocidad").getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("W").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idformapago")).getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("X").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idsegmentacion_pr")).getString());
					vdHora.setValeur(WDAPIDate.heureVersEntier(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("horaentrega")));
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("Y").getString(), WDAPINum.numeriqueVersChaine(vdHora).getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("Z").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idtipodocumento")).getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AA").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("ice")).getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AB").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("propina")).getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AC").getString(), new WDChaineA("").getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AD").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("tipodocumentofactura")).getString());
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AE").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("identificacionnocliente")).getString());
					// The header ends at AF. There are no AG to AQ elements and no payment section
					// in this payload.
					WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("AF").getString(), new WDChaineA("").getString());
					/*_------------_----------- Recorro el archivo para conseguir los ITEMS ------_-------------_
					 */
					vRes.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventasdetalles"), new WDEntier4(0), new WDObjet[]{vnIdTipoDocumento, WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento")}));
					if (vRes.opEgal(false)) {
						WDAPIDialogue.info(new WDChaineA("Error: NO se pudo ejecutar el Query: QRY_ListadoPreventasDetalles, ").opPlus(WDAPIVM.erreurInfo()).getString());
					} else {
						if (vbDepuracion.opEgal(true)) {
							WDAPIDialogue.info(new WDChaineA(" La ").opPlus(vsPrefijo).opPlus(" tiene #  ").opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventasdetalles"))).opPlus(" Items").getString());
						}
						if (vRes.opEgal(true)) {
							// A document with no items triggers a warning, but the code still goes
							// on to build and send it with an empty Items element.
							if (WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventasdetalles")).opEgal(0)) {
								WDAPIDialogue.info(new WDChaineA("La ").opPlus(vsPrefijo).opPlus(" NO tiene items. Por lo tanto no se puede enviar.").getString());
							}
							WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("Items").getString(), new WDChaineA("").getString(), true);
							WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventasdetalles"));
							while (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventasdetalles")).opEgal(false)) {
								if (vbDepuracion.opEgal(true)) {
									WDAPIDialogue.info(new WDChaineA(" Preparando Para  Enviar  Preventa / Autoventa Detalle #  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("idpreventadetalle")).opPlus(" de la Preventa #  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("iddocumento")).getString());
								}
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DA").getString(), new WDChaineA("").getString(), true);
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DB").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("iddocumento")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DC").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("cantidad")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DD").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("descuento")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DE").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("idarticulo")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DF").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("idcentroventa")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DG").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("idpreventadetalle")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DH").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("idtarifaiva")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DI").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("porcentajeiva")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DJ").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("porcentajedescuento")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DK").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("iva")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DL").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("subtotal")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DM").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("total")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DN").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("valorfijo")).getString());
								// DO is taken directly from the line's unit value, without the
								// article lookup and open-price check used by the batch method.
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DO").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("valorunitario")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DP").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("cantidadnoatendida")).getString());
								/*Enviando el ICE
								 */
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DQ").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("ice")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vsDocXml.getString(), new WDChaineA("DR").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("codigoice").getString());
								WDAPIXmlClassic.XMLParent(vsDocXml.getString());
								/*_------------ Siguiente item ------_-------------_
								 */
								WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventasdetalles"));
							}
						}
						// Moves from Items back to A before the tree is serialised and the "XML"
						// document is terminated.
						WDAPIXmlClassic.XMLParent(vsDocXml.getString());
						vnPos.setValeur(WDAPIXmlClassic.xmlSauvePosition(vsDocXml.getString()));
						vnEnviados.setValeur(vnEnviados.opPlus(1));
						WDAPIXmlClassic.xmlRetourPosition(vsDocXml.getString(), vnPos.getInt());
						vsXml.setValeur(WDAPIXml.xmlConstruitChaine(vsDocXml));
						WDAPIXmlClassic.xmlTermine(vsDocXml.getString());
						if (vbDepuracion.opEgal(true)) {
							WDAPIDialogue.info(new WDChaineA("XML de Preventa / Autoventa con detalles a Enviar:  ").opPlus(vsXml).getString());
						}
						/*
						 *  ------------ Encripto lo que voy a enviar si es necesario ------_-------------_
						 */
						if (vNoEncriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
							vsLoginEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vsLogin));
							vsIMEIEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vsIMEIDispositivo));
							vsClaveEncriptada.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vsClave));
							vStringXMLEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vsXml));
							if (vbDepuracion.opEgal(true)) {
								WDAPIDialogue.info(new WDChaineA("Datos Encriptados, sLoginEncriptado : ").opPlus(vsLoginEncriptado).opPlus(" sIMEIDispositivoEncriptado : ").opPlus(vsIMEIEncriptado).opPlus(" sClaveEncriptado : ").opPlus(vsClaveEncriptada).opPlus("sStringXMLEncriptado: ").opPlus(vStringXMLEncriptado).getString());
							}
						}
						/*
						_------------_------ ENVIO ------_-------------_
						 */
						WDAPIDivers.sablier(new WDBooleen(true).getInt());
						if (vNoEncriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
							// SincronizaPreventa takes an extra empty string before the flag. "N"
							// goes with encrypted values and "S" with plain values, as in the
							// batch method.
							vsWsRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizaPreventa", vsLoginEncriptado, vsIMEIEncriptado, vsClaveEncriptada, vStringXMLEncriptado, new WDChaineA(""), new WDChaineA("N"), vnIdTipoDocumento));
							if (vbDepuracion.opEgal(true)) {
								WDAPIDialogue.info(new WDChaineA("Respuesta Sin Desencriptar sWSRespuesta: ").opPlus(vsWsRespuesta).getString());
							}
							vsWsRespuesta.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(vsWsRespuesta));
							if (vbDepuracion.opEgal(true)) {
								WDAPIDialogue.info(new WDChaineA("Respuesta  Desencriptada sWSRespuesta: ").opPlus(vsWsRespuesta).getString());
							}
						} else {
							vsWsRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizaPreventa", vsLogin, vsIMEIDispositivo, vsClave, vsXml, new WDChaineA(""), new WDChaineA("S"), vnIdTipoDocumento));
						}
						WDAPIDivers.sablier(new WDBooleen(false).getInt());
						// Only three fields are parsed, right to left, with field 1 overwriting
						// vsWsRespuesta last. No last-number update is done in this method.
						mWD_m_sWSRespuestaIdDocumento.setValeur(WDAPIChaine.extraitChaine(vsWsRespuesta, 3, new WDChaineA(",")));
						vsWsFaltantes.setValeur(WDAPIChaine.extraitChaine(vsWsRespuesta, 2, new WDChaineA(",")));
						vsWsRespuesta.setValeur(WDAPIChaine.extraitChaine(vsWsRespuesta, 1, new WDChaineA(",")));
						if (vbDepuracion.opEgal(true)) {
							WDAPIDialogue.info(new WDChaineA("Respuesta IdDocumento Generado: ").opPlus(mWD_m_sWSRespuestaIdDocumento).opPlus("IdDocumento : ").opPlus(mWD_m_sWSRespuestaIdDocumento).getString());
						}
						/*
						 *  ------------ Evaluo resultado del envio ------_-------------_ 
						 */
						if (vsWsRespuesta.opEgal("12")) {
							/* Preventas / Autoventas
							 */
							vbClavePreventa.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("preventa"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_idtipodocumentoiddocumento"), new String[]{WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idtipodocumento").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento").getString()}).getDonneeBinaire());
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("preventa"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_idtipodocumentoiddocumento"), vbClavePreventa);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("preventa")).opEgal(true)) {
								WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("sincronizada").setValeur(true);
								if (WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idtipodocumento").opEgal(2)) {
									WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("idfactura").setValeur(mWD_m_sWSRespuestaIdDocumento);
								}
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("preventa"));
							} else {
								/* Aviso si la Preventa o Autoventa no se encontro
								 */
								WDAPIDialogue.info(vsPrefijo.opPlus(" NO fue encontrada para ser actualizada o Sincronizada en dispositivo: ").opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento"))).getString());
							}
						} else if (vsWsRespuesta.opEgal("927")) {
							// Codes 927 through 1036 only display a message with the global error
							// text. No local record is changed, so the document stays as it was on
							// the device.
							WDAPIDialogue.info(new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BUSCA_ClienteEmpleado.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						} else if (vsWsRespuesta.opEgal("921")) {
							WDAPIDialogue.info(new WDChaineA("Error Servidor: No se pudo crear el archivo XML.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						} else if (vsWsRespuesta.opEgal("922")) {
							WDAPIDialogue.info(new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BuscaPreventa.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						} else if (vsWsRespuesta.opEgal("923")) {
							WDAPIDialogue.info(new WDChaineA("Error Servidor: pclGenerarSecuencia No Genero Secuencia de Preventa.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						} else if (vsWsRespuesta.opEgal("924")) {
							WDAPIDialogue.info(new WDChaineA("Error Servidor: La Preventa o Autoventa NO Pudo ser grabada.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						} else if (vsWsRespuesta.opEgal("941")) {
							WDAPIDialogue.info(new WDChaineA("Error: Ya existe esta Preventa en el servidor, Para este dispositivo.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						} else if (vsWsRespuesta.opEgal("986")) {
							WDAPIDialogue.info(new WDChaineA("Error Preventa: No se pudo grabar por que hay items para los cuales NO alcanza el inventario.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						} else if (vsWsRespuesta.opEgal("999")) {
							WDAPIDialogue.info(new WDChaineA("Error: Ya existe esta AutoVenta en el servidor, Para este dispositivo.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						} else if (vsWsRespuesta.opEgal("1030")) {
							WDAPIDialogue.info(new WDChaineA("Error: Servidor al  Facturar AutoVenta: No puede grabar una factura que no tenga Items (Productos a Vender).\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						} else if (vsWsRespuesta.opEgal("1031")) {
							WDAPIDialogue.info(new WDChaineA("Error: Servidor al  Facturar AutoVenta: No se pudo ejecutar el QRY_HallarBodegaDeEmpleado\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						} else if (vsWsRespuesta.opEgal("1032")) {
							WDAPIDialogue.info(new WDChaineA("Error: Servidor al  Facturar AutoVenta: No pudo encontrar la bodega del Empleado\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						} else if (vsWsRespuesta.opEgal("1033")) {
							WDAPIDialogue.info(new WDChaineA("Error: Servidor al  Facturar AutoVenta: No se pudo ejecutar el QRY_HallarUCyCPPArticulo\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						} else if (vsWsRespuesta.opEgal("1034")) {
							WDAPIDialogue.info(new WDChaineA("Error: Servidor al  Facturar AutoVenta:  La bodega Origen  no tiene Existencia De este Articulo\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						} else if (vsWsRespuesta.opEgal("1035")) {
							WDAPIDialogue.info(new WDChaineA("Error: Servidor al  Facturar AutoVenta:  No hay suficientes existencias  para realizar la Venta\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						} else if (vsWsRespuesta.opEgal("1036")) {
							WDAPIDialogue.info(new WDChaineA("Error: Servidor al  Facturar AutoVenta:  No Genero N\u00famero Factura, Revise Resoluciones Facturaci\u00f3n. Esta AutoVenta NO quedo facturada.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						} else {
							/* Todo lo demás ...
							 */
							WDObjet vsMensajeNoAplica = new WDChaineA("Llego resultado que no aplica para esta operaci\u00f3n : ").opPlus(vsWsRespuesta).opPlus("   ").opPlus(GWDCPCOL_GlobalProcedures.fWD_hallarTextoMensaje(vsWsRespuesta)).opPlus("\r\n");
							WDAPIDialogue.info(vsMensajeNoAplica.opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						}
					}
				}
			}
		} finally {
			finExecMethodeClasse();
		}
		// Returns the first reply field. It is empty when the list or detail query failed, because
		// no call was made.
		return vsWsRespuesta;
	}

	protected void destructeur()
	{
	}
	
	/**
	 * Reports the fixed HF context mode 1 that the runtime uses for this class.
	 */
	public int getModeContexteHF()	
	{
		return 1;
	}
}
