/*
 * Sends each locally stored collection record ("recaudo") to the AplicaRecaudo web service and
 * marks the records the server accepts as synchronized. fWD_sincronizaServidorRecaudos walks the
 * rows of qry_listadorecaudos and builds one XML payload per row, including that row's detail
 * lines from qry_listadorecaudodetalle. It encrypts the credentials and payload unless told not to
 * or running on an emulator, then splits the "code,idDocument" reply into the two instance fields.
 * The GWDPZenvanix_Connect singleton supplies the store, point-of-sale and shift ids, the
 * encryption helper, the emulator flag and the server error text. The name and index lookups
 * expose the two fields to the runtime.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * The runtime reaches the two reply fields through the name and index lookups below. Callers read
 * them after a sync to see the last server reply.
 */
class GWDCAdministraRecaudoDispositivo extends WDClasse
{
	/**
	 * Holds the document-id part of the reply for the record sent last. Each loop pass overwrites
	 * it, so after a multi-record sync only the final record's id remains.
	 */
	public WDObjet mWD_m_sRespuestaWSIdDocumento = new WDChaineA();
	/**
	 * Holds the raw reply, then the decrypted reply, and finally only its code part. After a sync
	 * it keeps the code of the last record sent.
	 */
	public WDObjet mWD_m_sRespuesta = new WDChaineA();

	public GWDCAdministraRecaudoDispositivo()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	public WDProjet getProjet()
	{
		// Returns the same project singleton as getEnsemble, so both lookups resolve against one
		// shared project object.
		return GWDPZenvanix_Connect.getInstance();
	}

	public IWDEnsembleElement getEnsemble()
	{
		return GWDPZenvanix_Connect.getInstance();
	}

	/**
	 * Compares with exact, case-sensitive equals against lowercase names, so callers must pass the
	 * name already lowercased. Any other name falls through to the base class.
	 */
	protected WDObjet getMembreByName(String _sNom)
	{
		if (_sNom.equals("m_srespuestawsiddocumento"))
			return mWD_m_sRespuestaWSIdDocumento;
		if (_sNom.equals("m_srespuesta"))
			return mWD_m_sRespuesta;
		return super.getMembreByName(_sNom);
	}

	/**
	 * Indexes 0 and 1 are this class's own fields. Higher indexes are shifted down by two so the
	 * base class numbers its members from zero. For example, index 3 becomes base index 1.
	 */
	protected boolean getMembreByIndex(int _nNumero, WDClasse.Membre _recMembre)
	{
		switch(_nNumero)
		{
			case 0 :
				_recMembre.m_refMembre = mWD_m_sRespuestaWSIdDocumento;
				_recMembre.m_strNomMembre = "mWD_m_sRespuestaWSIdDocumento";
				_recMembre.m_bStatique = false;
				_recMembre.m_strNomMembreWL = "m_sRespuestaWSIdDocumento";
				_recMembre.m_bSerialisable = true;
				_recMembre.m_strNomSerialisation = null;
				_recMembre.m_strMapping = null;
				return true;
			case 1 :
				_recMembre.m_refMembre = mWD_m_sRespuesta;
				_recMembre.m_strNomMembre = "mWD_m_sRespuesta";
				_recMembre.m_bStatique = false;
				_recMembre.m_strNomMembreWL = "m_sRespuesta";
				_recMembre.m_bSerialisable = true;
				_recMembre.m_strNomSerialisation = null;
				_recMembre.m_strMapping = null;
				return true;
			default :
				// Returns the base class's answer for the shifted index, so out-of-range handling
				// is whatever the base class does.
				return super.getMembreByIndex(_nNumero - 2, _recMembre);
		}
	}

	protected WDPropriete getProprieteByName(String _sNom)
	{
		return super.getProprieteByName(_sNom);
	}

	protected WDPropriete getProprieteByIndex(int _nNumero)
	{
		// This class adds no properties, so the index passes through unchanged.
		return super.getProprieteByIndex(_nNumero + 0);
	}

	public static void init()
	{
		// Registers the class under its WL name. Anything that looks the class up by name depends
		// on this exact string.
		initDeclarationClasse("AdministraRecaudoDispositivo");
		finDeclarationClasse();
	}

	/**
	 * Takes login, device IMEI, password, a no-encryption flag, a debug flag and an output flag.
	 * Returns true once any record has been updated locally as synchronized, and never resets it.
	 * An early return after a detail-query failure can therefore still return true from an earlier
	 * record. Returns false when the list query fails or finds no rows.
	 */
	public WDObjet fWD_sincronizaServidorRecaudos(WDObjet pobjLogin, WDObjet pobjIMEIDispositivo, WDObjet pobjClave, WDObjet pobjSinEncriptar, WDObjet pobjDepurar, WDObjet pobjRetorno)
	{
		// Paired with finExecMethodeClasse in the finally block, so the runtime context is closed
		// on every early return as well.
		initExecMethodeClasse("SincronizaServidorRecaudos");
		try
		{
			WDObjet vWD_loOPERACION = new WDBooleen();
			WDObjet vWD_loPARAMETROS = new WDChaineA();
			WDObjet vWD_lsXMLDocument = new WDChaineA();
			WDObjet vWD_lnPos = new WDEntier4();
			WDObjet vWD_lnCantidad = new WDEntier4();
			WDObjet vWD_lbQueryResult = new WDBooleen();
			final WDVarNonAllouee vWD_sRESPUESTA = WDVarNonAllouee.ref;
			WDObjet vWD_lnIdDocumento = new WDEntier4();
			WDObjet vWD_lbResultado = new WDBooleen();
			WDObjet vWD_lsLoginEncriptado = new WDChaineA();
			WDObjet vWD_lsIMEIDispositivoEncriptado = new WDChaineA();
			WDObjet vWD_lsClaveEncriptado = new WDChaineA();
			WDObjet vWD_lsStringXMLEncriptado = new WDChaineA();
			// Normalizes the six arguments positionally, numbered 1 to 6. The last argument of
			// each call differs between the string parameters and the flag parameters.
			pobjLogin = WDParametre.traiterParametre(pobjLogin, 1, false, 19);
			pobjIMEIDispositivo = WDParametre.traiterParametre(pobjIMEIDispositivo, 2, false, 19);
			pobjClave = WDParametre.traiterParametre(pobjClave, 3, false, 19);
			pobjSinEncriptar = WDParametre.traiterParametre(pobjSinEncriptar, 4, false, 1);
			pobjDepurar = WDParametre.traiterParametre(pobjDepurar, 5, false, 1);
			pobjRetorno = WDParametre.traiterParametre(pobjRetorno, 6, false, 1);
			// The output parameter is cleared here, and nothing later in this method sets it
			// again.
			pobjRetorno.setValeur(false);
			// A fresh logger instance is used for every call. It records XML creation results and
			// the final summary.
			WDObjet vWD_oLog = new WDInstance(new GWDCAdministraLog());
			// With the debug flag on, dialogs trace each step, including the XML payload and the
			// encrypted values.
			if(pobjDepurar.opEgal(true))
			{
				WDAPIDialogue.info(new WDChaineA("Ingreso a Clase : AdministraRecaudoDispositivo, Metodo : SincronizarServidorRecaudos").getString());
			}
			// Runs the list query with false as its first parameter and NULL for the other four.
			vWD_lbQueryResult.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadorecaudos"), new WDEntier4(0), new WDObjet[] {new WDBooleen(false), WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, WDObjet.NULL}));
			if(vWD_lbQueryResult.opEgal(false))
			{
				WDAPIDialogue.info(((WDObjet)((new WDChaineA("Error: NO se pudo ejecutar el Query: QRY_ListadoRecaudos, ")).opPlus(WDAPIVM.erreurInfo()))).getString());
				// Aborts before any record is read and returns the still-false result. It shows
				// the runtime error text but writes no log entry.
				return vWD_lbResultado;
			}
			else
			{
				if(pobjDepurar.opEgal(true))
				{
					WDAPIDialogue.info(new WDChaineA(("Ejecutó el query para traer las Recaudos: QRY_ListadoRecaudos y funcionó OK.").toString()).getString());
				}
			}
			if(vWD_lbQueryResult.opEgal(true))
			{
				if(pobjDepurar.opEgal(true))
				{
					WDAPIDialogue.info(((WDObjet)((new WDChaineA(("Se van a enviar al servidor # ").toString())).opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadorecaudos"))))).opPlus(" Recaudos.").getString());
				}
				// Standard cursor walk: read the first row, loop while not past the end, and
				// advance at the bottom of the loop. A return inside the loop leaves the cursor
				// where it stopped.
				WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadorecaudos"));
				while (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadorecaudos")).opEgal(false)) {
					// Clears the payload so a record whose build fails cannot resend the previous
					// record's XML.
					vWD_loPARAMETROS.setValeur(("").toString());
					if(pobjDepurar.opEgal(true))
					{
						WDAPIDialogue.info(((WDObjet)((new WDChaineA(("Preparando Para  Enviar Recaudo # ").toString())).opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_listadorecaudos").getRubriqueSansCasseNiAccent("idrecaudo")))).getString());
					}
					// Every record reuses the document name "XML". xmlTermine at the end of the
					// pass releases it so the next pass can create it again.
					vWD_lsXMLDocument.setValeur(("XML").toString());
					// A creation failure is only logged with code "400". Building and sending
					// still go ahead.
					vWD_loOPERACION.setValeur(WDAPIXmlClassic.xmlDocument(vWD_lsXMLDocument.getString(), new WDChaineA("")));
					if(vWD_loOPERACION.opEgal(false))
					{
						((GWDCAdministraLog)vWD_oLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA(("ZF_POS").toString()), new WDChaineA(("AdministraRecaudoDispositivo").toString()), new WDBooleen(true), new WDChaineA(("400").toString()), new WDChaineA(("Sincronizar").toString()), ((WDObjet)((new WDChaineA(("Sincroniza Servidor: No se pudo crear el archivo XML, se detecto el siguiente error:: ").toString())).opPlus(WDAPIVM.erreurInfo()))));
					}
					else
					{
						((GWDCAdministraLog)vWD_oLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA(("ZF_POS").toString()), new WDChaineA(("AdministraRecaudoDispositivo").toString()), new WDBooleen(false), new WDChaineA(("0").toString()), new WDChaineA(("SincronizaServidor").toString()), new WDChaineA(("Sincronizar Servidor: SI se pudo crear el archivo XML").toString()));
					}
					// With the fourth argument true, the new node becomes the current position.
					// "A" therefore nests under "Recaudo", and the following fields are added
					// beneath "A".
					WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("Recaudo").getString(), new WDChaineA("").getString(), true);
					WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
						// Numeric fields, the record id and the global store, point-of-sale and
						// shift ids, are converted with numeriqueVersChaine. The GPS fields
						// further down are read as strings directly.
						WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("B").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadorecaudos").getRubriqueSansCasseNiAccent("idrecaudo")).getString());
						WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("C").getString(), WDAPINum.numeriqueVersChaine(GWDPZenvanix_Connect.getInstance().vWD_gnIdCentroVenta).getString());
						WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("D").getString(), WDAPINum.numeriqueVersChaine(GWDPZenvanix_Connect.getInstance().vWD_gnIdPuntoVenta).getString());
						WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("E").getString(), WDAPINum.numeriqueVersChaine(GWDPZenvanix_Connect.getInstance().vWD_gnIdTurno).getString());
					WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("F").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadorecaudos").getRubriqueSansCasseNiAccent("idcliente")).getString());
					WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("G").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadorecaudos").getRubriqueSansCasseNiAccent("idcentrocosto")).getString());
					WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("M").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadorecaudos").getRubriqueSansCasseNiAccent("gpsaltitud").getString());
					WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("N").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadorecaudos").getRubriqueSansCasseNiAccent("gpsdireccion").getString());
					WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("O").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadorecaudos").getRubriqueSansCasseNiAccent("gpslatitud").getString());
					WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("P").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadorecaudos").getRubriqueSansCasseNiAccent("gpslongitud").getString());
					WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("Q").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadorecaudos").getRubriqueSansCasseNiAccent("gpsprecisiondada").getString());
					WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("R").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadorecaudos").getRubriqueSansCasseNiAccent("gpsvelocidad").getString());
					// Reruns the detail query with the current record's idrecaudo as its first
					// parameter, so its result set always belongs to the row being sent.
					vWD_lbQueryResult.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadorecaudodetalle"), new WDEntier4(0), new WDObjet[] {WDAPIHF.getFichierSansCasseNiAccent("qry_listadorecaudos").getRubriqueSansCasseNiAccent("idrecaudo"), WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, WDObjet.NULL}));
					if(vWD_lbQueryResult.opEgal(false))
					{
						WDAPIDialogue.info(((WDObjet)((new WDChaineA("Error: NO se pudo ejecutar el Query: QRY_ListadoRecaudoDetalle, ")).opPlus(WDAPIVM.erreurInfo()))).getString());
						// A detail-query failure aborts the whole sync. Records already processed
						// keep their synchronized mark, and the rest are not sent.
						return vWD_lbResultado;
					}
					else
					{
						if(pobjDepurar.opEgal(true))
						{
							WDAPIDialogue.info(new WDChaineA(("Ejecutó el query para traer las Recaudos: QRY_ListadoRecaudoDetalle y funcionó OK.").toString()).getString());
						}
					}
					// The "Items" node is added only when detail rows exist. With none, the
					// payload carries just the header fields.
					if(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadorecaudodetalle")).opSup(0))
					{
							WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadorecaudodetalle"));
							// "Items" is entered, so each "DA" below becomes its child.
							WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("Items").getString(), new WDChaineA("").getString(), true);
							while (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadorecaudodetalle")).opEgal(false)) {
								// Each detail row enters its own "DA" node. The record id, bank,
								// payment form, document number and amount are added under it.
								WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("DA").getString(), new WDChaineA("").getString(), true);
								WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("DB").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadorecaudos").getRubriqueSansCasseNiAccent("idrecaudo")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("DC").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadorecaudodetalle").getRubriqueSansCasseNiAccent("idbanco")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("DD").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadorecaudodetalle").getRubriqueSansCasseNiAccent("idformapago")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("DE").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadorecaudodetalle").getRubriqueSansCasseNiAccent("numerodoc")).getString());
								WDAPIXmlClassic.xmlAjouteFils(vWD_lsXMLDocument.getString(), new WDChaineA("DF").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadorecaudodetalle").getRubriqueSansCasseNiAccent("valor")).getString());
								// Steps back up to "Items" so the next "DA" becomes a sibling
								// rather than a nested child.
								WDAPIXmlClassic.XMLParent(vWD_lsXMLDocument.getString());
								WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadorecaudodetalle"));
							}
					}

					// Moves one level up from the current node before the document is serialized.
					WDAPIXmlClassic.XMLParent(vWD_lsXMLDocument.getString());
					vWD_lnPos.setValeur(WDAPIXmlClassic.xmlSauvePosition(vWD_lsXMLDocument.getString()));
					// Counts records whose XML was built, whatever the server later replies. The
					// summary log uses this count.
					vWD_lnCantidad.setValeur(vWD_lnCantidad.opPlus(1));
					WDAPIXmlClassic.xmlRetourPosition(vWD_lsXMLDocument.getString(), vWD_lnPos.getInt());
					// Serializes the document into the string that is encrypted or sent as is.
					vWD_loPARAMETROS.setValeur(WDAPIXml.xmlConstruitChaine(vWD_lsXMLDocument));
					WDAPIXmlClassic.xmlTermine(vWD_lsXMLDocument.getString());
					if(pobjDepurar.opEgal(true))
					{
						WDAPIDialogue.info(((WDObjet)((new WDChaineA(("XML de Recaudos de Visitas  a Enviar:  ").toString())).opPlus(vWD_loPARAMETROS))).getString());
					}
					// Encrypts only when encryption is not disabled and the app is not on an
					// emulator. The send below tests the same two conditions, so the encrypted
					// values are always filled when that path uses them.
					if((pobjSinEncriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)))
					{
						vWD_lsLoginEncriptado.setValeur(((GWDCAdministraEncriptacion)GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class)).fWD_encriptarEnAndroid(pobjLogin));
						vWD_lsIMEIDispositivoEncriptado.setValeur(((GWDCAdministraEncriptacion)GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class)).fWD_encriptarEnAndroid(pobjIMEIDispositivo));
						vWD_lsClaveEncriptado.setValeur(((GWDCAdministraEncriptacion)GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class)).fWD_encriptarEnAndroid(pobjClave));
						vWD_lsStringXMLEncriptado.setValeur(((GWDCAdministraEncriptacion)GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class)).fWD_encriptarEnAndroid(vWD_loPARAMETROS));
						if(pobjDepurar.opEgal(true))
						{
							WDAPIDialogue.info(((WDObjet)(new WDChaineA(("Datos Encriptados, sLoginEncriptado : ").toString()))).opPlus(vWD_lsLoginEncriptado).opPlus(" sIMEIDispositivoEncriptado : ").opPlus(vWD_lsIMEIDispositivoEncriptado).opPlus(" sClaveEncriptado : ").opPlus(vWD_lsClaveEncriptado).opPlus("sStringXMLEncriptado: ").opPlus(vWD_lsStringXMLEncriptado).getString());
						}
					}
					if((GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false) & pobjSinEncriptar.opEgal(false)))
					{
						// Sends the four encrypted values with "N" as the last argument. The
						// unencrypted path below passes "S" instead, along with the plain values.
						mWD_m_sRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("AplicaRecaudo", vWD_lsLoginEncriptado, vWD_lsIMEIDispositivoEncriptado, vWD_lsClaveEncriptado, vWD_lsStringXMLEncriptado, new WDChaineA(""), new WDChaineA("N")));
						if(pobjDepurar.opEgal(true))
						{
							WDAPIDialogue.info(((WDObjet)((new WDChaineA(("Respuesta Sin Desencriptar sWSRespuesta: ").toString())).opPlus(mWD_m_sRespuesta))).getString());
						}
						// The reply on this path is encrypted, so it is decrypted before being
						// split into code and id.
						mWD_m_sRespuesta.setValeur(((GWDCAdministraEncriptacion)GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class)).fWD_desencriptarEnAndroid(mWD_m_sRespuesta));
						if(pobjDepurar.opEgal(true))
						{
							WDAPIDialogue.info(((WDObjet)((new WDChaineA(("Respuesta  Desencriptada sWSRespuesta: ").toString())).opPlus(mWD_m_sRespuesta))).getString());
						}
					}
					else
					{
						// Used on an emulator or when encryption is disabled. The raw login, IMEI,
						// password and XML are sent.
						mWD_m_sRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("AplicaRecaudo", pobjLogin, pobjIMEIDispositivo, pobjClave, vWD_loPARAMETROS, new WDChaineA(""), new WDChaineA("S")));
					}
					// La respuesta llega como "codigo,idDocumento"
					vWD_lnIdDocumento.setValeur(WDAPIChaine.extraitChaine(mWD_m_sRespuesta, 2, new WDChaineA(",")));
					// The id is taken first because this line overwrites the reply with its code.
					// For example, the reply "34,5812" gives document id 5812 and code "34".
					mWD_m_sRespuesta.setValeur(WDAPIChaine.extraitChaine(mWD_m_sRespuesta, 1, new WDChaineA(",")));
					mWD_m_sRespuestaWSIdDocumento.setValeur(vWD_lnIdDocumento);
					// Codes "34" and "1070" both count as accepted and take the same marking
					// steps. Any code not tested here is ignored without a message.
					if(mWD_m_sRespuesta.opEgal("34"))
					{
							// Finds the local zcrecaudo row by idrecaudo, converted to a string.
							// This moves only zcrecaudo's own position, not the list cursor.
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("zcrecaudo"), WDAPIHF.getRubriqueSansCasseNiAccent("idrecaudo"), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadorecaudos").getRubriqueSansCasseNiAccent("idrecaudo")));
							if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zcrecaudo")).opEgal(true))
							{
								WDAPIHF.getFichierSansCasseNiAccent("zcrecaudo").getRubriqueSansCasseNiAccent("sincronizado").setValeur(true);
								WDAPIHF.getFichierSansCasseNiAccent("zcrecaudo").getRubriqueSansCasseNiAccent("iddocumento").setValeur(vWD_lnIdDocumento);
								// The result turns true only if the row was found and saving the
								// sincronizado flag and document id succeeded.
								if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("zcrecaudo")).opEgal(true))
								{
									vWD_lbResultado.setValeur(true);
								}
							}
					}
					else
					{
						// Codes 943 to 950 only show a dialog, with the global error text
						// appended. The record stays unmarked and the loop goes on to the next
						// record.
						if(mWD_m_sRespuesta.opEgal("943"))
						{
							WDAPIDialogue.info(((WDObjet)((new WDChaineA(("Error Servidor: NO se pudo correr el Query: QRY_BUSCA_ClienteEmpleado.\r\n").toString())).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion))).getString());
						}
						else
						{
							if(mWD_m_sRespuesta.opEgal("944"))
							{
								WDAPIDialogue.info(((WDObjet)((new WDChaineA(("Error Servidor: No se pudo crear el archivo XML.\r\n").toString())).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion))).getString());
							}
							else
							{
								if(mWD_m_sRespuesta.opEgal("945"))
								{
									WDAPIDialogue.info(((WDObjet)((new WDChaineA(("Error Servidor: NO se pudo correr el Query: QRY_BuscaPreventa.\r\n").toString())).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion))).getString());
								}
								else
								{
									if(mWD_m_sRespuesta.opEgal("946"))
									{
										WDAPIDialogue.info(((WDObjet)((new WDChaineA(("Error Servidor: pclGenerarSecuencia No Genero Secuencia de Preventa.\r\n").toString())).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion))).getString());
									}
									else
									{
										if(mWD_m_sRespuesta.opEgal("947"))
										{
											WDAPIDialogue.info(((WDObjet)((new WDChaineA(("Error Servidor: La Preventa o Autoventa NO Pudo ser grabada.\r\n").toString())).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion))).getString());
										}
										else
										{
											if(mWD_m_sRespuesta.opEgal("948"))
											{
												WDAPIDialogue.info(((WDObjet)((new WDChaineA(("Error Servidor: La Preventa o Autoventa NO Pudo ser grabada.\r\n").toString())).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion))).getString());
											}
											else
											{
												if(mWD_m_sRespuesta.opEgal("949"))
												{
													WDAPIDialogue.info(((WDObjet)((new WDChaineA(("Error Servidor: La Preventa o Autoventa NO Pudo ser grabada.\r\n").toString())).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion))).getString());
												}
												else
												{
													if(mWD_m_sRespuesta.opEgal("950"))
													{
														WDAPIDialogue.info(((WDObjet)((new WDChaineA(("Error Servidor: La Preventa o Autoventa NO Pudo ser grabada.\r\n").toString())).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion))).getString());
													}
													else
													{
														if(mWD_m_sRespuesta.opEgal("1070"))
														{
																// Same marking as for code "34": find the row, set
																// sincronizado and iddocumento, and save.
																WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("zcrecaudo"), WDAPIHF.getRubriqueSansCasseNiAccent("idrecaudo"), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadorecaudos").getRubriqueSansCasseNiAccent("idrecaudo")));
																if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zcrecaudo")).opEgal(true))
																{
																	WDAPIHF.getFichierSansCasseNiAccent("zcrecaudo").getRubriqueSansCasseNiAccent("sincronizado").setValeur(true);
																	WDAPIHF.getFichierSansCasseNiAccent("zcrecaudo").getRubriqueSansCasseNiAccent("iddocumento").setValeur(vWD_lnIdDocumento);
																	if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("zcrecaudo")).opEgal(true))
																	{
																		vWD_lbResultado.setValeur(true);
																	}
																}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
					// Advances the list cursor. Without it the same record would be rebuilt and
					// resent forever.
					WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadorecaudos"));
				}
				// Writes a summary log entry. An empty result set gives a count of 0 and the
				// "nothing sent" message.
				if(vWD_lnCantidad.opEgal(0))
				{
					((GWDCAdministraLog)vWD_oLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA(("ZF_POS").toString()), new WDChaineA(("AdministraNovedadesDispositvo").toString()), new WDBooleen(false), new WDChaineA(("0").toString()), new WDChaineA(("Sincronizar").toString()), new WDChaineA(("Sincronizar Novedades Visita: No Se Envio al POS Ninguna Aprobacion").toString()));
				}
				else
				{
					((GWDCAdministraLog)vWD_oLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA(("ZF_POS").toString()), new WDChaineA(("AdministraNovedadesDispositvo").toString()), new WDBooleen(false), new WDChaineA(("0").toString()), new WDChaineA(("Sincronizar").toString()), ((WDObjet)((new WDChaineA(("Sincronizar Novedades Visita:: Se Envio al Servidor, Aprobaciones Cantidad # ").toString())).opPlus(vWD_lnCantidad))));
				}
			}
			// Reached after every record has been processed. It returns whether any record was
			// marked synchronized.
			return vWD_lbResultado;
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	protected void destructeur()
	{
	}

	public int getModeContexteHF()
	{
		return 1;
	}
}
