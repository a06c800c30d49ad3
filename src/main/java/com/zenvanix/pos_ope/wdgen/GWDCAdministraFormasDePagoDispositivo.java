/*
 * Holds one payment-method record (an id, a document number and two real amounts) and synchronizes
 * the device's local formapago file with the ZF_POS_V1 web service. fWD_sincronizaDeServidorFP
 * sends the login credentials, encrypting them and decrypting the reply only when neither
 * NoEncriptar nor the project's emulator flag is set. It splits the reply into a result code, an
 * imported count and an XML payload. It then walks each "A" element of that XML, modifying the
 * local row with the same id or adding a new one. Log lines go to the list on one of two sync
 * windows, chosen by bProcesoInicial, and appear only when nModoProceso is 0; bMostrar adds
 * step-by-step dialogs in that mode. The member lookup overrides expose the four fields to the
 * runtime by name and by index.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Runtime class whose four public members are reached through the name and index hooks below; the
 * sync method works on the HF file formapago and on project globals, and neither reads nor writes
 * these members.
 */
class GWDCAdministraFormasDePagoDispositivo extends WDClasse
{
	/**
	 * Payment-method id. Like the three members after it, it is assigned only in the constructor
	 * in this file and is handed to the runtime by getMembreByName and getMembreByIndex.
	 */
	public WDObjet mWD_m_nIdFormaPago = new WDEntier4();
	public WDObjet mWD_m_sNumDocumento = new WDChaineA();
	/**
	 * Amount received, filled from the third constructor argument; m_rValor below takes the
	 * fourth, and both are reals.
	 */
	public WDObjet mWD_m_rValorRecibido = new WDReel();
	public WDObjet mWD_m_rValor = new WDReel();

	/**
	 * Full constructor. The shorter overloads further down pass WDObjet.NULL for any argument they
	 * omit and chain to this one, so every instance is built through this body.
	 */
	public GWDCAdministraFormasDePagoDispositivo(WDObjet pWD_IdPagoTemp, WDObjet pWD_NumDocumentoTemp, WDObjet pWD_vrlRecibidoTemp, WDObjet pWD_vrlPagoTemp)
	{
		// Opens the constructor context. The finally block closes it with
		// finExecConstructeurClasse even when a parameter conversion throws, so these two calls
		// must stay paired.
		initExecConstructeurClasse();
		try
		{
			// Each argument is normalized by traiterParametre, using its 1-based position and a
			// type code, before it is used. The rest of the body reads only the normalized values.
			pWD_IdPagoTemp = WDParametre.traiterParametre(pWD_IdPagoTemp, 1, false, 8);
			pWD_NumDocumentoTemp = WDParametre.traiterParametre(pWD_NumDocumentoTemp, 2, false, 19);
			pWD_vrlRecibidoTemp = WDParametre.traiterParametre(pWD_vrlRecibidoTemp, 3, false, 12);
			pWD_vrlPagoTemp = WDParametre.traiterParametre(pWD_vrlPagoTemp, 4, false, 12);

			// setValeur converts into the member objects created at declaration rather than
			// reassigning the fields. References already returned by getMembreByName therefore
			// stay the live members.
			mWD_m_nIdFormaPago.setValeur(pWD_IdPagoTemp);
			mWD_m_sNumDocumento.setValeur(pWD_NumDocumentoTemp);
			mWD_m_rValorRecibido.setValeur(pWD_vrlRecibidoTemp);
			mWD_m_rValor.setValeur(pWD_vrlPagoTemp);
		}
		finally
		{
			finExecConstructeurClasse();
		} 
	}

	/**
	 * Both this hook and getEnsemble return the same project singleton, which serves as the
	 * project and as the element set.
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
	protected WDObjet getMembreByName(String nom)
	{

		// Comparisons use all-lowercase member names, so the caller must pass names in that form.
		// Anything unmatched falls through to the base class, so an inherited member with the same
		// name would be shadowed by these.
		if (nom.equals("m_nidformapago"))
			return mWD_m_nIdFormaPago;
		if (nom.equals("m_snumdocumento"))
			return mWD_m_sNumDocumento;
		if (nom.equals("m_rvalorrecibido"))
			return mWD_m_rValorRecibido;
		if (nom.equals("m_rvalor"))
			return mWD_m_rValor;
		return super.getMembreByName(nom);
	}

	@Override
	protected boolean getMembreByIndex(int index, Membre info)
	{
		// Indexes 0 to 3 describe this class's own members. Higher indexes are shifted down by 4
		// before reaching the base class, so for index 5 the base class is asked for its index 1.
		// Adding a member means extending the switch and raising that offset together.
		switch(index)
		{
			case 0 :
				// Each entry pairs the Java field with its runtime-language name, marks it as
				// instance-level and serializable, and leaves the alternate serialization name and
				// mapping unset.
				info.m_refMembre = mWD_m_nIdFormaPago;
				info.m_strNomMembre = "mWD_m_nIdFormaPago";
				info.m_bStatique = false;
				info.m_strNomMembreWL = "m_nIdFormaPago";
				info.m_bSerialisable = true;
				info.m_strNomSerialisation = null;
				info.m_strMapping = null;
				return true;
			case 1 :
				info.m_refMembre = mWD_m_sNumDocumento;
				info.m_strNomMembre = "mWD_m_sNumDocumento";
				info.m_bStatique = false;
				info.m_strNomMembreWL = "m_sNumDocumento";
				info.m_bSerialisable = true;
				info.m_strNomSerialisation = null;
				info.m_strMapping = null;
				return true;
			case 2 :
				info.m_refMembre = mWD_m_rValorRecibido;
				info.m_strNomMembre = "mWD_m_rValorRecibido";
				info.m_bStatique = false;
				info.m_strNomMembreWL = "m_rValorRecibido";
				info.m_bSerialisable = true;
				info.m_strNomSerialisation = null;
				info.m_strMapping = null;
				return true;
			case 3 :
				info.m_refMembre = mWD_m_rValor;
				info.m_strNomMembre = "mWD_m_rValor";
				info.m_bStatique = false;
				info.m_strNomMembreWL = "m_rValor";
				info.m_bSerialisable = true;
				info.m_strNomSerialisation = null;
				info.m_strMapping = null;
				return true;
			default :
				return super.getMembreByIndex(index-4, info);
		}
	}

	@Override
	protected WDPropriete getProprieteByName(String nom)
	{
		return super.getProprieteByName(nom);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int index)
	{
		// No properties are declared here, so the index is passed on unshifted, in contrast to the
		// member offset of 4 above.
		return super.getProprieteByIndex(index+0);
	}

	/**
	 * Registers the class under its runtime name. Declaration is opened and closed with nothing
	 * registered between the two calls.
	 */
	public static void init()
	{
		initDeclarationClasse("AdministraFormasDePagoDispositivo");
		finDeclarationClasse();
	}

	/**
	 * Overloads for zero to three arguments. Each supplies WDObjet.NULL for the trailing
	 * parameters and delegates to the four-argument constructor.
	 */
	public GWDCAdministraFormasDePagoDispositivo()
	{
		this(WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, WDObjet.NULL);
	}

	public GWDCAdministraFormasDePagoDispositivo(WDObjet pWD_IdPagoTemp)
	{
		this(pWD_IdPagoTemp, WDObjet.NULL, WDObjet.NULL, WDObjet.NULL);
	}

	public GWDCAdministraFormasDePagoDispositivo(WDObjet pWD_IdPagoTemp, WDObjet pWD_NumDocumentoTemp)
	{
		this(pWD_IdPagoTemp, pWD_NumDocumentoTemp, WDObjet.NULL, WDObjet.NULL);
	}

	public GWDCAdministraFormasDePagoDispositivo(WDObjet pWD_IdPagoTemp, WDObjet pWD_NumDocumentoTemp, WDObjet pWD_vrlRecibidoTemp)
	{
		this(pWD_IdPagoTemp, pWD_NumDocumentoTemp, pWD_vrlRecibidoTemp, WDObjet.NULL);
	}

	/**
	 * Pulls the payment methods from the server and merges them into the local formapago file.
	 * nModoProceso 0 is the only mode that logs or shows dialogs, and any other value runs
	 * silently. bMostrar adds verbose dialogs in that mode. bProcesoInicial sends log lines to the
	 * initial-sync window's list instead of the regular sync window's. NoEncriptar, together with
	 * the project's emulator flag, decides whether the credentials and the reply pass through
	 * vWD_AE.
	 */
	public void fWD_sincronizaDeServidorFP(WDObjet pWD_sLogin, WDObjet pWD_sIMEIDispositivo, WDObjet pWD_sClave, WDObjet pWD_NoEncriptar, WDObjet pWD_bMostrar, WDObjet pWD_bProcesoInicial, WDObjet pWD_nModoProceso)
	{
		// Opens the method context. The finally block closes it on every exit path, including
		// exceptions raised by the web-service call.
		initExecMethodeClasse("SincronizaDeServidorFP");
		try
		{
			// Declaración de variables locales
			WDObjet vWD_bFormasDePagoValidos = new WDBooleen();
			// 1-based index of the next "A" element to read from the XML. It starts at 1 and rises
			// by one per processed record.
			WDObjet vWD_i = new WDEntier4();
			WDObjet vWD_sWSRespuesta = new WDChaineA();
			WDObjet vWD_sXMLFormasDePago = new WDChaineU();
			WDObjet vWD_sFormaPagoRegistro = new WDChaineA();
			WDObjet vWD_sWSRespuestaAlterno = new WDChaineA();
			// Counts records sent through the add branch and the modify branch. Each counter rises
			// whether or not the HF write succeeded, so the totals are attempts.
			WDObjet vWD_nFormasDePagoCreados = new WDEntier4();
			WDObjet vWD_nFormaPagoModificados = new WDEntier4();
			WDObjet vWD_sWSResultadoServidor = new WDChaineA();
			WDObjet vWD_sFormaPagoImportados = new WDChaineA();
			WDObjet vWD_sLoginEncriptado = new WDChaineA();
			WDObjet vWD_sIMEIDispositivoEncriptado = new WDChaineA();
			WDObjet vWD_sClaveEncriptado = new WDChaineA();
			WDObjet vWD_nIdFormaPagoBuscado = new WDEntier4();
			// Normalized copies of the seven arguments; from here on the method reads only these,
			// never the raw parameters.
			WDObjet pWD_sLogin1 = WDParametre.traiterParametre(pWD_sLogin, 1, false, 19);
			WDObjet pWD_sIMEIDispositivo1 = WDParametre.traiterParametre(pWD_sIMEIDispositivo, 2, false, 19);
			WDObjet pWD_sClave1 = WDParametre.traiterParametre(pWD_sClave, 3, false, 19);
			WDObjet pWD_NoEncriptar1 = WDParametre.traiterParametre(pWD_NoEncriptar, 4, false, 1);
			WDObjet pWD_bMostrar1 = WDParametre.traiterParametre(pWD_bMostrar, 5, false, 1);
			WDObjet pWD_bProcesoInicial1 = WDParametre.traiterParametre(pWD_bProcesoInicial, 6, false, 1);
			WDObjet pWD_nModoProceso1 = WDParametre.traiterParametre(pWD_nModoProceso, 7, false, 8);

			// User-facing output is skipped unless nModoProceso is 0. The same gate precedes every
			// log line and dialog below; within it, bProcesoInicial picks which window's list
			// receives the line.
			if (pWD_nModoProceso1.opEgal(0))
			{
				if (pWD_bProcesoInicial1.opEgal(true)) {
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Formas De Pago...............").getString());
				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Formas De Pago...............").getString());
				}
				if (pWD_bMostrar1.opEgal(true))
				{
					WDAPIDialogue.info(new WDChaineA("Ingreso a Clase : AdministraFormasDePagoDispositivo, Metodo : SincronizaDeServidor").getString());
					if (pWD_bProcesoInicial1.opEgal(true))
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Ingreso a Clase : AdministraFormasDePagoDispositivo, Metodo : SincronizaDeServidor").getString());
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Ingreso a Clase : AdministraFormasDePagoDispositivo, Metodo : SincronizaDeServidor").getString());
					}
				}
			}
			// Encryption runs only when NoEncriptar is false and the project is not flagged as
			// running on an emulator. The same two-part test recurs before the request, the XML
			// load and each record extraction, and these copies must stay identical so all steps
			// take matching branches.
			if (pWD_NoEncriptar1.opEgal(false) && GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
			{
				if (pWD_nModoProceso1.opEgal(0) && pWD_bMostrar1.opEgal(true))
				{
					WDAPIDialogue.info(new WDChaineA("Datos Sin Encriptar, sLogin: ").opPlus(pWD_sLogin1).opPlus(" sIMEIDispositivo : ").opPlus(pWD_sIMEIDispositivo1).opPlus(" sClave : ").opPlus(pWD_sClave1).getString());
				}
				// Each credential is encrypted separately through the project's vWD_AE object,
				// type-checked as GWDCAdministraEncriptacion, and the results are kept apart from
				// the plain values.
				vWD_sLoginEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pWD_sLogin1));
				vWD_sIMEIDispositivoEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pWD_sIMEIDispositivo1));
				vWD_sClaveEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pWD_sClave1));
				if (pWD_nModoProceso1.opEgal(0) && pWD_bMostrar1.opEgal(true))
				{
					WDAPIDialogue.info(new WDChaineA("Datos Encriptados, sLoginEncriptado : ").opPlus(vWD_sLoginEncriptado).opPlus(" sIMEIDispositivoEncriptado : ").opPlus(vWD_sIMEIDispositivoEncriptado).opPlus(" sClaveEncriptado : ").opPlus(vWD_sClaveEncriptado).getString());
				}
			}
			if (pWD_NoEncriptar1.opEgal(false) && GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
			{
				// Hourglass cursor shown only for the duration of the blocking web-service call
				// and switched off as soon as it returns.
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// The encrypted credentials travel with a fourth argument of "N". The reply is
				// decrypted before any parsing, so the comma split below works on plain text on
				// both paths.
				vWD_sWSRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizaFormasDePago",vWD_sLoginEncriptado,vWD_sIMEIDispositivoEncriptado,vWD_sClaveEncriptado,new WDChaineA("N")));
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				if (pWD_nModoProceso1.opEgal(0) && pWD_bMostrar1.opEgal(true))
				{
					WDAPIDialogue.info(new WDChaineA("Respuesta Sin Desencriptar sWSRespuesta: ").opPlus(vWD_sWSRespuesta).getString());
				}
				vWD_sWSRespuesta.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(vWD_sWSRespuesta));
				if (pWD_nModoProceso1.opEgal(0) && pWD_bMostrar1.opEgal(true))
				{
					WDAPIDialogue.info(new WDChaineA("Respuesta  Desencriptada sWSRespuesta: ").opPlus(vWD_sWSRespuesta).getString());
				}
			}
			else
			{
				// NoEncriptar or emulator path: raw credentials are sent with "S" as the fourth
				// argument, and the reply is parsed exactly as received.
				vWD_sWSRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizaFormasDePago",pWD_sLogin1,pWD_sIMEIDispositivo1,pWD_sClave1,new WDChaineA("S")));
			}
			if (pWD_nModoProceso1.opEgal(0) && pWD_bMostrar1.opEgal(true))
			{
				WDAPIDialogue.info(new WDChaineA("Se corrió en el servidor : SincronizaFormasDePago y Retorno: ").opPlus(vWD_sWSRespuesta).getString());
				if (pWD_bProcesoInicial1.opEgal(true))
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Se corrió en el servidor : SincronizaFormasDePago y Retorno: ").opPlus(vWD_sWSRespuesta).getString());
				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Se corrió en el servidor : SincronizaFormasDePago y Retorno: ").opPlus(vWD_sWSRespuesta).getString());
				}
			}
			// The reply is comma-separated; field 1 is the result code and field 2 the imported
			// count shown in the log. For a reply beginning "19,3," these yield "19" and "3".
			vWD_sWSResultadoServidor.setValeur(WDAPIChaine.extraitChaine(vWD_sWSRespuesta, 1, new WDChaineA(",")));
			vWD_sFormaPagoImportados.setValeur(WDAPIChaine.extraitChaine(vWD_sWSRespuesta, 2, new WDChaineA(",")));
			// Both variables are filled by the same call on the same reply. Later branches that
			// choose one or the other therefore read identical XML.
			vWD_sXMLFormasDePago.setValeur(GWDCPCOL_GlobalProcedures.fWD_extraeXmlDeRespuesta(vWD_sWSRespuesta));
			vWD_sWSRespuestaAlterno.setValeur(GWDCPCOL_GlobalProcedures.fWD_extraeXmlDeRespuesta(vWD_sWSRespuesta));
			if (pWD_nModoProceso1.opEgal(0))
			{
				if (pWD_bProcesoInicial1.opEgal(true))
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("FormasDePago Recibidos Del Servidor : ").opPlus(vWD_sFormaPagoImportados).getString());
				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("FormasDePago Recibidos Del Servidor : ").opPlus(vWD_sFormaPagoImportados).getString());
				}
				if (pWD_bMostrar1.opEgal(true))
				{
					WDAPIDialogue.info(new WDChaineA("Datos Recibidos, Resultado Servidor: ").opPlus(vWD_sWSResultadoServidor).opPlus("  ,FormasDePago Importados # ").opPlus(vWD_sFormaPagoImportados).opPlus(" XML: ").opPlus(vWD_sXMLFormasDePago).getString());
					if (pWD_bProcesoInicial1.opEgal(true))
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Datos Recibidos, Resultado Servidor: ").opPlus(vWD_sWSResultadoServidor).opPlus("  ,FormasDePago Importados # ").opPlus(vWD_sFormaPagoImportados).opPlus(" XML: ").opPlus(vWD_sXMLFormasDePago).getString());
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Datos Recibidos, Resultado Servidor: ").opPlus(vWD_sWSResultadoServidor).opPlus("  ,FormasDePago Importados # ").opPlus(vWD_sFormaPagoImportados).opPlus(" XML: ").opPlus(vWD_sXMLFormasDePago).getString());
					}
				}
			}
			// Si no hubo error
			if (vWD_sWSResultadoServidor.opEgal("19"))
			{
				// Loads the XML as document XMLFormasDePago only to learn whether it parses. A
				// failure is logged, with erreurInfo, in mode 0 but does not stop processing. The
				// loop below extracts elements from the string itself, not from this document.
				if (pWD_NoEncriptar1.opEgal(false) && GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
					vWD_bFormasDePagoValidos.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLFormasDePago").getString(), vWD_sXMLFormasDePago));
				else
					vWD_bFormasDePagoValidos.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLFormasDePago").getString(), vWD_sWSRespuestaAlterno));
				if (pWD_nModoProceso1.opEgal(0))
				{
					if (vWD_bFormasDePagoValidos.opEgal(false))
					{
						if (pWD_bProcesoInicial1.opEgal(true))
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error: El archivo XML no se pudo leer:  ").opPlus(WDAPIVM.erreurInfo()).getString());
						}
						else
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error: El archivo XML no se pudo leer:  ").opPlus(WDAPIVM.erreurInfo()).getString());
						}
					}
					if (pWD_bProcesoInicial1.opEgal(true))
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Procesando FormasDePago.... ").getString());
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Procesando FormasDePago...... ").getString());
					}

				}
				// Element numbering starts at 1. The first record is read before the loop, so XML
				// without any "A" element skips the loop and leaves both counters at 0.
				vWD_i.setValeur(1);

				if (pWD_NoEncriptar1.opEgal(false) && GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
				{
					vWD_sFormaPagoRegistro.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXMLFormasDePago.getString(), new WDChaineA("A").getString(), vWD_i.getInt()));
				}
				else
				{
					// Extrae el primer registro de forma de pago
					vWD_sFormaPagoRegistro.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sWSRespuestaAlterno.getString(), new WDChaineA("A").getString(), vWD_i.getInt()));
				}

				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// Stops at the first index for which xmlExtraitChaine returns an empty string,
				// which happens once i passes the last "A" element.
				while (vWD_sFormaPagoRegistro.opDiff(""))
				{
					if (pWD_nModoProceso1.opEgal(0) && pWD_bMostrar1.opEgal(true))
					{
						if (pWD_bProcesoInicial1.opEgal(true))
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Recorriendo FormasDePago").getString());
						}
						else
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Recorriendo FormasDePago").getString());
						}
					}
					// Extrae el IdFormaPago del registro
					vWD_nIdFormaPagoBuscado.setValeur(WDAPIChaine.extraitChaine(vWD_sFormaPagoRegistro, 2, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
					if (pWD_nModoProceso1.opEgal(0) && pWD_bMostrar1.opEgal(true))
					{
						if (pWD_bProcesoInicial1.opEgal(true))
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("IdFormaPago A Encontrar: ").opPlus(vWD_nIdFormaPagoBuscado).getString());
						}
						else
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("IdFormaPago A Encontrar: ").opPlus(vWD_nIdFormaPagoBuscado).getString());
						}
					}
					// Positions the formapago file on the first row whose idformapago equals the
					// extracted id. hTrouve then reports whether that read matched, which selects
					// the modify branch or the add branch.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("formapago"), WDAPIHF.getRubriqueSansCasseNiAccent("idformapago"), vWD_nIdFormaPagoBuscado);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("formapago")).opEgal(true))
					{
						if (pWD_nModoProceso1.opEgal(0) && pWD_bMostrar1.opEgal(true))
						{
							if (pWD_bProcesoInicial1.opEgal(true))
							{
								WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Encontro Forma De Pago Modificar: ").opPlus(WDAPIChaine.extraitChaine(vWD_sFormaPagoRegistro, 5, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))).getString());
							}
							else
							{
								WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Encontro Forma De Pago Modificar: ").opPlus(WDAPIChaine.extraitChaine(vWD_sFormaPagoRegistro, 5, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))).getString());
							}
						}
						// ACTUALIZA el registro
						WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("formapago").setValeur(WDAPIChaine.sansAccent(WDAPIChaine.extraitChaine(vWD_sFormaPagoRegistro, 5, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))));
						// The fields are written into the row buffer just read, overwriting it in
						// place, while the id keeps the value found. Only the formapago name on
						// this path is passed through sansAccent.
						WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("descripcion").setValeur(WDAPIChaine.extraitChaine(vWD_sFormaPagoRegistro, 8, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("recibocaja").setValeur(WDAPIChaine.extraitChaine(vWD_sFormaPagoRegistro, 11, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("factura").setValeur(WDAPIChaine.extraitChaine(vWD_sFormaPagoRegistro, 14, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("frmbanco").setValeur(WDAPIChaine.extraitChaine(vWD_sFormaPagoRegistro, 17, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("frmnumerodocumento").setValeur(WDAPIChaine.extraitChaine(vWD_sFormaPagoRegistro, 20, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("turno").setValeur(WDAPIChaine.extraitChaine(vWD_sFormaPagoRegistro, 23, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));

						// hModifie writes the buffer back to the row positioned by the search
						// above. Any other read on formapago between that search and this call
						// would move the position and change which row is overwritten.
						if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("formapago")).opEgal(false))
						{
							if (pWD_nModoProceso1.opEgal(0))
							{
								// On failure the dialog shows the row's id followed by erreurInfo.
								// The loop still counts the record and moves on to the next
								// element.
								WDAPIDialogue.info(new WDChaineA("Error Modificando FormaPago : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("idformapago")).opPlus(WDAPIVM.erreurInfo()).getString());
								if (pWD_bProcesoInicial1.opEgal(true))
								{
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error Modificando FormaPago : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("idformapago")).opPlus(WDAPIVM.erreurInfo()).getString());
								}
								else
								{
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error Modificando FormaPago : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("idformapago")).opPlus(WDAPIVM.erreurInfo()).getString());
								}
							}
						}
						else
						{
							// Successful edits are listed in the regular sync window's data list
							// with an "E" prefix, followed by id and name. During an initial sync
							// that list is not touched.
							if (pWD_nModoProceso1.opEgal(0) && !pWD_bProcesoInicial1.opEgal(true))
								WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados, new WDChaineA("E , ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("idformapago")).opPlus(" ,  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("formapago")).getString());
						}
						// Incremented after both successful and failed modifications.
						vWD_nFormaPagoModificados.setValeur(vWD_nFormaPagoModificados.opPlus(1));
					}
					else
					{
						if (pWD_nModoProceso1.opEgal(0) && pWD_bMostrar1.opEgal(true))
						{
							if (pWD_bProcesoInicial1.opEgal(true))
							{
								WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Encontro Forma De Pago Crear: ").opPlus(WDAPIChaine.extraitChaine(vWD_sFormaPagoRegistro, 5, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))).getString());
							}
							else
							{
								WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Encontro Forma De Pago Crear: ").opPlus(WDAPIChaine.extraitChaine(vWD_sFormaPagoRegistro, 5, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))).getString());
							}
						}
						// NO encontró la forma de pago, crea el registro

						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("formapago"));
						// hRaz cleared the buffer just before this, so the new row starts from
						// default values rather than from fields left by the previous record. The
						// id is taken from token 2, the same value used in the search.
						WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("idformapago").setValeur(WDAPIChaine.extraitChaine(vWD_sFormaPagoRegistro, 2, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("formapago").setValeur(WDAPIChaine.extraitChaine(vWD_sFormaPagoRegistro, 5, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("descripcion").setValeur(WDAPIChaine.extraitChaine(vWD_sFormaPagoRegistro, 8, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("recibocaja").setValeur(WDAPIChaine.extraitChaine(vWD_sFormaPagoRegistro, 11, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("factura").setValeur(WDAPIChaine.extraitChaine(vWD_sFormaPagoRegistro, 14, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("frmbanco").setValeur(WDAPIChaine.extraitChaine(vWD_sFormaPagoRegistro, 17, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("frmnumerodocumento").setValeur(WDAPIChaine.extraitChaine(vWD_sFormaPagoRegistro, 20, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("turno").setValeur(WDAPIChaine.extraitChaine(vWD_sFormaPagoRegistro, 23, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
						// Verbose trace of every field about to be inserted, built from the buffer
						// itself so it shows values after conversion to the field types.
						if (pWD_nModoProceso1.opEgal(0) && pWD_bMostrar1.opEgal(true))
						{
							if (pWD_bProcesoInicial1.opEgal(true))
							{
								WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Creando IdFormaPago: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("idformapago")).opPlus("     FormaPago\t : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("formapago")).opPlus("     .Descripcion\t : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("descripcion")).opPlus("     .ReciboCaja : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("recibocaja")).opPlus("  .Factura : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("factura")).opPlus("FrmBanco: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("frmbanco")).opPlus(" FrmNumeroDocumento : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("frmnumerodocumento")).opPlus(" Turno: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("turno")).getString());
							}
							else
							{
								WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Creando IdFormaPago: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("idformapago")).opPlus("     FormaPago\t : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("formapago")).opPlus("     .Descripcion\t : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("descripcion")).opPlus("     .ReciboCaja : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("recibocaja")).opPlus("  .Factura : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("factura")).opPlus("FrmBanco: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("frmbanco")).opPlus(" FrmNumeroDocumento : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("frmnumerodocumento")).opPlus(" Turno: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("turno")).getString());
							}
						}
						// hAjoute inserts the buffer as a new row. A failure is reported with the
						// name and erreurInfo, and the loop continues with the next element.
						if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("formapago")).opEgal(false))
						{
							if (pWD_nModoProceso1.opEgal(0))
							{
								WDAPIDialogue.info(new WDChaineA("Error Agregando FormaPago  : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("formapago")).opPlus(WDAPIVM.erreurInfo()).getString());
								if (pWD_bProcesoInicial1.opEgal(true))
								{
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error Agregando FormaPago : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("formapago")).opPlus("   ").opPlus(WDAPIVM.erreurInfo()).getString());
								}
								else
								{
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error Agregando FormaPago : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("formapago")).opPlus("   ").opPlus(WDAPIVM.erreurInfo()).getString());
								}
							}
						}
						else
						{
							if (pWD_nModoProceso1.opEgal(0) && !pWD_bProcesoInicial1.opEgal(true))
							{
								// Added rows appear in the regular window's data list with a "+"
								// prefix, next to the "E" rows from the modify branch.
								WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados, new WDChaineA("+,").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("idformapago")).opPlus(" , ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("formapago")).getString());
							}
						}
						// Incremented after both successful and failed additions.
						vWD_nFormasDePagoCreados.setValeur(vWD_nFormasDePagoCreados.opPlus(1));
					}
					// Advances to the next element. The extraction below mirrors the one before
					// the loop so that the while test checks the freshly read record.
					vWD_i.setValeur(vWD_i.opPlus(1));

					if (pWD_NoEncriptar1.opEgal(false) && GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
					{
						// Extrae el siguiente registro de forma de pago
						vWD_sFormaPagoRegistro.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXMLFormasDePago.getString(), new WDChaineA("A").getString(), vWD_i.getInt()));
					}
					else
					{
						// Extrae el siguiente registro de forma de pago
						vWD_sFormaPagoRegistro.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sWSRespuestaAlterno.getString(), new WDChaineA("A").getString(), vWD_i.getInt()));
					}
				}
				// Switches the hourglass off and releases the XMLFormasDePago document. Both were
				// started only on the "19" path, which is why they sit inside it.
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLFormasDePago").getString());

				// Closing summary of how many records went through the add and modify branches.
				if (pWD_nModoProceso1.opEgal(0))
				{
					if (pWD_bProcesoInicial1.opEgal(true))
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Formas de Pago Creados # ").opPlus(vWD_nFormasDePagoCreados).opPlus(" , Formas de Pago Modificados # ").opPlus(vWD_nFormaPagoModificados).getString());
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Formas de Pago Creados # ").opPlus(vWD_nFormasDePagoCreados).opPlus(" , Formas de Pago Modificados # ").opPlus(vWD_nFormaPagoModificados).getString());
					}
				}
			}

			// In mode 0 the result code selects a closing dialog: "957" to "960" each show fixed
			// text followed by the project's vWD_gsMensajeErrorEjecucion, while "19" and any other
			// code show none.
			if (pWD_nModoProceso1.opEgal(0))
			{
				if (vWD_sWSResultadoServidor.opEgal("957"))
				{
					WDAPIDialogue.info(new WDChaineA("Sincronizar Artículos: No Hay Articulos o Clientes en el servidor a Sincronizar.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				else
				{
					if (vWD_sWSResultadoServidor.opEgal("958"))
					{
						WDAPIDialogue.info(new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_ArticulosActivosCompania.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
					}
					else
					{
						if (vWD_sWSResultadoServidor.opEgal("959"))
						{
							WDAPIDialogue.info(new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BuscarListaDePrecios.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						}
						else
						{
							if (vWD_sWSResultadoServidor.opEgal("960"))
							{
								WDAPIDialogue.info(new WDChaineA("Login, Empleado NO existe, en la Compañía.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
							}
							else
							{
								if (vWD_sWSResultadoServidor.opEgal("19"))
								{

								}
								else
								{

								}
							}
						}
					}
				}
				// Finish line written to the list of the window chosen by bProcesoInicial.
				if (pWD_bProcesoInicial1.opEgal(true))
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Proceso Terminado...............").getString());
				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Proceso Terminado...............").getString());
				}
				if (vWD_sWSResultadoServidor.opEgal("957"))
				{
					WDAPIDialogue.info(new WDChaineA("Sincronizar Artículos: No Hay Articulos o Clientes en el servidor a Sincronizar.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				else
				{
					if (vWD_sWSResultadoServidor.opEgal("958"))
					{
						WDAPIDialogue.info(new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_ArticulosActivosCompania.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
					}
					else
					{
						if (vWD_sWSResultadoServidor.opEgal("959"))
						{
							WDAPIDialogue.info(new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BuscarListaDePrecios.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						}
						else
						{
							if (vWD_sWSResultadoServidor.opEgal("960"))
							{
								WDAPIDialogue.info(new WDChaineA("Login, Empleado NO existe, en la Compañía.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
							}
							else
							{
								if (vWD_sWSResultadoServidor.opEgal("19"))
								{

								}
								else
								{

								}
							}
						}
					}
				}
				if (pWD_bProcesoInicial1.opEgal(true))
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Proceso Terminado...............").getString());
				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Proceso Terminado...............").getString());
				}
			}
		}
		finally
		{
			finExecMethodeClasse();
		} 
	}

	/**
	 * Six-argument form. It passes 0 as nModoProceso, which enables the log lines and dialogs.
	 */
	public void fWD_sincronizaDeServidorFP(WDObjet pWD_sLogin, WDObjet pWD_sIMEIDispositivo, WDObjet pWD_sClave, WDObjet pWD_NoEncriptar, WDObjet pWD_bMostrar, WDObjet pWD_bProcesoInicial)
	{
		fWD_sincronizaDeServidorFP(pWD_sLogin, pWD_sIMEIDispositivo, pWD_sClave, pWD_NoEncriptar, pWD_bMostrar, pWD_bProcesoInicial, new WDEntier4(0));
	}

	/**
	 * The class holds no resources of its own, so there is nothing to release here.
	 */
	@Override
	protected void destructeur()
	{
	}

	/**
	 * Fixed HF context mode reported to the runtime for this class.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
