/*
 * Pulls resolution records from the ZF_POS_V1 web service and mirrors them into the local HF data
 * file "resolucion". Rows whose key already exists are updated, and the rest are added. The public
 * method either encrypts its three credential arguments and decrypts the reply, or sends them
 * unchanged; the choice depends on gbEncriptar and the project's emulator flag. The reply is split
 * into a code, a message and an XML body, and only code 39 runs the per-record loop, which reads
 * each "A" element in turn until an empty string comes back. With Modo 0 progress goes to a log
 * list in one of two sync windows, picked by gbInicial, and failures also open dialogs; any other
 * Modo runs silently and reports only through gbError.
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
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * A class that declares no members of its own. All four member and property lookups pass straight
 * to WDClasse, and its only work is the resolution sync method and its shorter overload.
 */
class GWDCAdministrarResolucionesDispositivo extends WDClasse
{
	/**
	 * Both the project lookup and the element-set lookup return the single GWDPZenvanix_Connect
	 * instance. The sync method reads the same object for its windows, its globals and the
	 * emulator flag.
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
	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * Registers the class with the runtime under the name "AdministrarResolucionesDispositivo".
	 * The begin and end calls must stay paired; nothing is declared between them because the class
	 * has no fields.
	 */
	public static void init()
	{
		initDeclarationClasse("AdministrarResolucionesDispositivo");
		finDeclarationClasse();
	}

	// Constructeur
	public GWDCAdministrarResolucionesDispositivo()
	{
		// The runtime's constructor bracket: initExecConstructeurClasse and
		// finExecConstructeurClasse must stay paired, and no member initialisation happens between
		// them.
		super();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	@Override
	protected WDObjet getMembreByName(String p_sNom)
	{
		// The class adds no members, so a name lookup gets exactly what the base class returns.
		WDObjet l_oRetour = super.getMembreByName(p_sNom);
		return l_oRetour;
	}

	@Override
	protected boolean getMembreByIndex(int p_nIndex, WDClasse.Membre p_membre)
	{
		// The index is passed on with a zero offset, so indices map one-to-one onto the inherited
		// members.
		return super.getMembreByIndex(p_nIndex + (0), p_membre);
	}

	// Propriete
	@Override
	protected WDPropriete getProprieteByName(String p_sNom)
	{
		WDPropriete l_oRetour = null;
		// The variable is preset to null but always replaced by the base class's answer, since no
		// properties are declared here.
		l_oRetour = super.getProprieteByName(p_sNom);
		return l_oRetour;
	}

	@Override
	protected WDPropriete getProprieteByIndex(int p_nIndex)
	{
		// As with members, property indices go to the base class unshifted.
		WDPropriete l_oPropriete = super.getProprieteByIndex(p_nIndex + (0));
		return l_oPropriete;
	}

	/**
	 * Main entry point. pkCliente, clave and llave are the three leading web-service arguments.
	 * gbEncriptar and the emulator flag choose the encrypted or the plain path, gbInicial chooses
	 * which window receives log lines, and Modo 0 turns on logging and dialogs. gbError is cleared
	 * on entry and set true by any failure listed below.
	 */
	public void fWD_sincronizarResolucionesDP(WDObjet p_Es_pkCliente, WDObjet p_Es_clave, WDObjet p_Es_llave, WDObjet p_Es_gbEncriptar, WDObjet p_Es_gbError, WDObjet p_Es_gbInicial, WDObjet p_Es_Modo)
	{
		// Opens the runtime's method frame. The matching finExecMethodeClasse sits in the finally
		// block, so the frame closes even when the web-service call or an HF operation throws.
		initExecMethodeClasse("SincronizarResolucionesDP");
		try 
		{
			// Despite its string-style name, XmlCompleto holds the boolean result of opening the
			// XML document. Orden is the 1-based index of the "A" element being read. Both
			// counters start at zero.
			WDObjet vWL_Ls_XmlCompleto = new WDBooleen();
			WDObjet vWL_Ln_Orden = new WDEntier4();
			WDObjet vWL_Ls_Resultado = new WDChaineA();
			WDObjet vWL_Ls_XMLNuevo = new WDChaineU();
			WDObjet vWL_Ls_Copia = new WDChaineA();
			WDObjet vWL_Ls_XMLViejo = new WDChaineA();
			WDObjet vWL_Ln_CrearResoluciones = new WDEntier4();
			WDObjet vWL_Ln_ModificarResoluciones = new WDEntier4();
			WDObjet vWL_Ls_CodRespuesta = new WDChaineA();
			WDObjet vWL_Ls_MensajeResultado = new WDChaineA();
			WDObjet vWL_Ls_EntradaEncriptar0 = new WDChaineA();
			WDObjet vWL_Ls_EntradaEncriptar1 = new WDChaineA();
			WDObjet vWL_Ls_EntradaEncriptar2 = new WDChaineA();
			// pkResolucion receives the key field of each record, and Bu_Llave holds the composite
			// search key built from it.
			WDObjet vWL_Ln_pkResolucion = new WDEntier4();
			WDObjet vWL_Bu_Llave = new WDBuffer();
			WDObjet vWP_Es_pkCliente = WDParametre.traiterParametre(p_Es_pkCliente, 1, false, 19);
			WDObjet vWP_Es_clave = WDParametre.traiterParametre(p_Es_clave, 2, false, 19);
			WDObjet vWP_Es_llave = WDParametre.traiterParametre(p_Es_llave, 3, false, 19);
			WDObjet vWP_Es_gbEncriptar = WDParametre.traiterParametre(p_Es_gbEncriptar, 4, false, 1);
			WDObjet vWP_Es_gbError = WDParametre.traiterParametre(p_Es_gbError, 5, false, 1);
			WDObjet vWP_Es_gbInicial = WDParametre.traiterParametre(p_Es_gbInicial, 6, false, 1);
			WDObjet vWP_Es_Modo = WDParametre.traiterParametre(p_Es_Modo, 7, false, 8);
			// gbError is cleared first, so later steps can only turn it true. A run without
			// failures that gets a 39 or 1122 reply ends with it false.
			vWP_Es_gbError.setValeur(false);
			// Log lines are written only in Modo 0, and gbInicial selects the initial-sync window
			// or the regular sync window. This pattern repeats for every log line below.
			if (vWP_Es_Modo.opEgal(0))
			{
				if (vWP_Es_gbInicial.opEgal(true))
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Resoluciones...............").getString());
				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Resoluciones...............").getString());
				}
			}
			// On a real device the request parameters are encrypted before being sent
			if (vWP_Es_gbEncriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
			{
				// Each credential is encrypted separately through
				// GWDCAdministraEncriptacion.fWD_encriptarEnAndroid into its own local, and the
				// parameters are left as they are. This branch runs only when gbEncriptar is false
				// and the emulator flag is false.
				vWL_Ls_EntradaEncriptar0.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWP_Es_pkCliente));
				vWL_Ls_EntradaEncriptar1.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWP_Es_clave));
				vWL_Ls_EntradaEncriptar2.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWP_Es_llave));
			}
			// Repeats the exact test above, so the encrypted locals are sent only on the path
			// where they were filled.
			if (vWP_Es_gbEncriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
			{
				// The hourglass is shown only around the encrypted call and cleared before
				// decryption; the plain path shows none.
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// The encrypted path sends the three encrypted values with "N" as the fourth
				// argument. The whole reply is then decrypted before being split.
				vWL_Ls_Resultado.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizarResolucionesPOS", vWL_Ls_EntradaEncriptar0, vWL_Ls_EntradaEncriptar1, vWL_Ls_EntradaEncriptar2, new WDChaineA("N")));
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				vWL_Ls_Resultado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(vWL_Ls_Resultado));
			}
			else
			{
				// The plain path sends the parameters as received with "S" as the fourth argument,
				// and uses the reply without decryption.
				vWL_Ls_Resultado.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizarResolucionesPOS", vWP_Es_pkCliente, vWP_Es_clave, vWP_Es_llave, new WDChaineA("S")));
			}
			// Response format: code|message|xml
			vWL_Ls_CodRespuesta.setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Resultado, 1, new WDChaineA("|")));
			vWL_Ls_MensajeResultado.setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Resultado, 2, new WDChaineA("|")));
			// The third field is stored twice: XMLNuevo is a Unicode string used on the encrypted
			// path, and XMLViejo is an ANSI string used on the plain path. Every later XML call
			// picks one of them with the same test. For a reply "39|3 registros|<R>…</R>", the
			// code is 39, the message is "3 registros" and the body is "<R>…</R>".
			vWL_Ls_XMLNuevo.setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Resultado, 3, new WDChaineA("|")));
			vWL_Ls_XMLViejo.setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Resultado, 3, new WDChaineA("|")));
			if (vWP_Es_Modo.opEgal(0))
			{
				if (vWP_Es_gbInicial.opEgal(true))
				{
					// The server's message text is appended to a fixed prefix, so the log shows
					// what the server reported before any local processing.
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, ((WDObjet) new WDChaineA("Resoluciones Recibidas Del Servidor : ")).opPlus(vWL_Ls_MensajeResultado).getString());
				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, ((WDObjet) new WDChaineA("Resoluciones Recibidas Del Servidor : ")).opPlus(vWL_Ls_MensajeResultado).getString());
				}
			}
			// Only code 39 opens and walks the XML. Any other code skips to the error flag and
			// dialog handling after this block.
			if (vWL_Ls_CodRespuesta.opEgal("39"))
			{
				if (vWP_Es_gbEncriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
				{
					// xmlDocument returns false when the text cannot be parsed. The loop reads the
					// raw string through xmlExtraitChaine, so this document acts only as a parse
					// check under the name "XMLResoluciones", which xmlTermine closes after the
					// loop.
					vWL_Ls_XmlCompleto.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLResoluciones").getString(), vWL_Ls_XMLNuevo));
				}
				else
				{
					vWL_Ls_XmlCompleto.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLResoluciones").getString(), vWL_Ls_XMLViejo));
				}
				if (vWL_Ls_XmlCompleto.opEgal(false))
				{
					// A parse failure flags gbError but does not stop the processing below.
					vWP_Es_gbError.setValeur(true);
				}
				if (vWP_Es_Modo.opEgal(0))
				{
					if (vWL_Ls_XmlCompleto.opEgal(false))
					{
						if (vWP_Es_gbInicial.opEgal(true))
						{
							// erreurInfo appends the runtime's last error text to the fixed
							// message.
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, ((WDObjet) new WDChaineA("Error: El archivo XML no se pudo leer:  ")).opPlus(WDAPIVM.erreurInfo()).getString());
						}
						else
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, ((WDObjet) new WDChaineA("Error: El archivo XML no se pudo leer:  ")).opPlus(WDAPIVM.erreurInfo()).getString());
						}
					}
					// "Procesando" is logged in Modo 0 whether or not parsing succeeded. The two
					// windows get different numbers of dots.
					if (vWP_Es_gbInicial.opEgal(true))
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Procesando Resoluciones.... ").getString());
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Procesando Resoluciones...... ").getString());
					}
				}
				// Occurrences are counted from 1, so this fetches the first "A" element before the
				// loop tests it for emptiness.
				vWL_Ln_Orden.setValeur(1);
				if (vWP_Es_gbEncriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
				{
					vWL_Ls_Copia.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWL_Ls_XMLNuevo.getString(), new WDChaineA("A").getString(), vWL_Ln_Orden.getInt()));
				}
				else
				{
					vWL_Ls_Copia.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWL_Ls_XMLViejo.getString(), new WDChaineA("A").getString(), vWL_Ln_Orden.getInt()));
				}
				// The hourglass stays on for the whole loop and is turned off only after it ends.
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// Each record's field values sit at every third position when split on the tag delimiters
				while (vWL_Ls_Copia.opDiff(""))
				{
					// Position 35 holds idresolucion, the 12th of 24 values sitting at positions
					// 2, 5, 8 … 71. For record text such as <x>5</x><y>7</y>, splitting on ">" and
					// "</" gives "<x", "5", "x", "<y", "7", "y", so the values land at positions 2
					// and 5.
					vWL_Ln_pkResolucion.setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 35, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
					// The key combines the global company id with the record's id, so the same id
					// under another company addresses a different row.
					vWL_Bu_Llave.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("resolucion"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_resolucion"), new String[]{ GWDPZenvanix_Connect.vWD_gnIdCompania.getString(), vWL_Ln_pkResolucion.getString() }));
					// Positions on the first row matching the composite key. hTrouve then decides
					// between the update branch and the insert branch.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("resolucion"), WDAPIHF.getRubriqueSansCasseNiAccent("pk_resolucion"), vWL_Bu_Llave);
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("resolucion")).opEgal(true))
					{
						// On a match, all 24 fields in the current buffer are overwritten,
						// including idcompania and idresolucion taken from the XML itself.
						// hModifie then writes the buffer back.
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("alertacantidad").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 2, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("diasparavencimiento").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 5, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("estadoresolucion").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 8, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("fechaasignacionresolucion").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 11, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("fechacreacion").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 14, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("fechaexpiracionrango").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 17, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("fechamodificacion").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 20, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("fechaultimomovimiento").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 23, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("idcentroventa").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 26, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("idcompania").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 29, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("idlistatiporesolucion").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 32, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("idresolucion").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 35, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("leyenda1").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 38, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("leyenda2").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 41, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("leyenda3").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 44, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("modificable").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 47, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numerofinal").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 50, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numeroinicial").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 53, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numeroresolucion").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 56, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("prefijofacturacion").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 59, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("ultimonumeroasignado").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 62, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("idpuntoventa").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 65, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("divisionnegocio").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 68, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("codigocomprobante").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 71, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("resolucion")).opEgal(false))
						{
							// A failed write flags gbError and, in Modo 0, shows a dialog and logs
							// the id with the runtime error. The loop then carries on with the
							// next record.
							vWP_Es_gbError.setValeur(true);
							if (vWP_Es_Modo.opEgal(0))
							{
								WDAPIDialogue.info(((WDObjet) new WDChaineA("Error Modificando Resolucion: ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("idresolucion")).opPlus(WDAPIVM.erreurInfo()).getString());
								if (vWP_Es_gbInicial.opEgal(true))
								{
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, ((WDObjet) new WDChaineA("Error Modificando Resolucion : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("idresolucion")).opPlus(WDAPIVM.erreurInfo()).getString());
								}
								else
								{
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, ((WDObjet) new WDChaineA("Error Modificando Resolucion : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("idresolucion")).opPlus(WDAPIVM.erreurInfo()).getString());
								}
							}
						}
						else
						{
							if (vWP_Es_Modo.opEgal(0))
							{
								if (vWP_Es_gbInicial.opEgal(true) == false)
								{
									// Only the regular sync window gets a per-record line here, in
									// the form "E , id ,  id". The initial sync logs no individual
									// records.
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados, ((WDObjet) new WDChaineA("E , ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("idresolucion")).opPlus(" ,  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("idresolucion")).getString());
								}
							}
						}
						// Counted for every matched record, even when hModifie failed, so the
						// summary reports attempts rather than successes.
						vWL_Ln_ModificarResoluciones.setValeur(vWL_Ln_ModificarResoluciones.opPlus(1));
					}
					else
					{
						// hRaz clears the buffer before filling it, so fields not set below take
						// their defaults. Without it, values left from an earlier record could be
						// inserted.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resolucion"));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("alertacantidad").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 2, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("diasparavencimiento").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 5, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("estadoresolucion").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 8, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("fechaasignacionresolucion").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 11, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("fechacreacion").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 14, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("fechaexpiracionrango").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 17, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("fechamodificacion").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 20, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("fechaultimomovimiento").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 23, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("idcentroventa").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 26, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("idcompania").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 29, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("idlistatiporesolucion").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 32, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("idresolucion").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 35, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("leyenda1").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 38, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("leyenda2").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 41, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("leyenda3").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 44, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("modificable").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 47, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numerofinal").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 50, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numeroinicial").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 53, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numeroresolucion").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 56, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("prefijofacturacion").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 59, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("ultimonumeroasignado").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 62, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("idpuntoventa").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 65, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("divisionnegocio").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 68, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("codigocomprobante").setValeur(WDAPIChaine.extraitChaine(vWL_Ls_Copia, 71, new WDSerie(new WDObjet[]{ new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
						// Inserts the new row. Failure handling mirrors the update branch but
						// names the record by numeroresolucion instead of idresolucion.
						if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("resolucion")).opEgal(false))
						{
							vWP_Es_gbError.setValeur(true);
							if (vWP_Es_Modo.opEgal(0))
							{
								WDAPIDialogue.info(((WDObjet) new WDChaineA("Error Agregando Resolucion : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numeroresolucion")).opPlus(WDAPIVM.erreurInfo()).getString());
								if (vWP_Es_gbInicial.opEgal(true))
								{
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, ((WDObjet) new WDChaineA("Error Agregando Resolucion : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numeroresolucion")).opPlus("   ").opPlus(WDAPIVM.erreurInfo()).getString());
								}
								else
								{
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, ((WDObjet) new WDChaineA("Error Agregando Resolucion : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numeroresolucion")).opPlus("   ").opPlus(WDAPIVM.erreurInfo()).getString());
								}
							}
						}
						else
						{
							if (vWP_Es_Modo.opEgal(0))
							{
								if (vWP_Es_gbInicial.opEgal(true) == false)
								{
									// A successful insert is listed as "+," followed by the id and
									// the resolution number.
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados, ((WDObjet) new WDChaineA("+,")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("idresolucion")).opPlus(" , ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("numeroresolucion")).getString());
								}
							}
						}
						// As with updates, this counts every insert attempted, whether or not
						// hAjoute succeeded.
						vWL_Ln_CrearResoluciones.setValeur(vWL_Ln_CrearResoluciones.opPlus(1));
					}
					// Moves to the next "A" element. The loop ends at the first empty result,
					// which is what xmlExtraitChaine gives once the occurrences run out.
					vWL_Ln_Orden.setValeur(vWL_Ln_Orden.opPlus(1));
					if (vWP_Es_gbEncriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
					{
						vWL_Ls_Copia.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWL_Ls_XMLNuevo.getString(), new WDChaineA("A").getString(), vWL_Ln_Orden.getInt()));
					}
					else
					{
						vWL_Ls_Copia.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWL_Ls_XMLViejo.getString(), new WDChaineA("A").getString(), vWL_Ln_Orden.getInt()));
					}
				}
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				// Releases the document opened as the parse check. This happens only on the
				// code-39 path, which is the only path that opened it.
				WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLResoluciones").getString());
				if (vWP_Es_Modo.opEgal(0))
				{
					if (vWP_Es_gbInicial.opEgal(true))
					{
						// Summary line. For example, 3 new records and 2 existing ones give
						// "Resoluciones Creadas # 3 , Resoluciones Modificadas # 2".
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, ((WDObjet) new WDChaineA("Resoluciones Creadas # ")).opPlus(vWL_Ln_CrearResoluciones).opPlus(" , Resoluciones Modificadas # ").opPlus(vWL_Ln_ModificarResoluciones).getString());
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, ((WDObjet) new WDChaineA("Resoluciones Creadas # ")).opPlus(vWL_Ln_CrearResoluciones).opPlus(" , Resoluciones Modificadas # ").opPlus(vWL_Ln_ModificarResoluciones).getString());
					}
				}
			}
			// Any code other than 39 or 1122 sets gbError, while 1122 leaves it unchanged. An
			// empty or unsplit reply yields a code that matches neither, so it counts as an error.
			if (vWL_Ls_CodRespuesta.opEgal("39") == false && vWL_Ls_CodRespuesta.opEgal("1122") == false)
			{
				vWP_Es_gbError.setValeur(true);
			}
			if (vWP_Es_Modo.opEgal(0))
			{
				// These dialogs appear only in the regular sync and only in Modo 0. The initial
				// sync shows just the final log line.
				if (vWP_Es_gbInicial.opEgal(false))
				{
					if (vWL_Ls_CodRespuesta.opEgal("1122"))
					{
						// Code 1122 gets a fixed message followed by the global
						// vWD_gsMensajeErrorEjecucion text.
						WDAPIDialogue.info(((WDObjet) new WDChaineA(" NO hay resoluciones configuradas en el servidor.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
					}
					else
					{
						if (vWL_Ls_CodRespuesta.opEgal("39") == false)
						{
							// Other non-39 codes show the code, its text from
							// GWDCPCOL_GlobalProcedures.fWD_hallarTextoMensaje, and the global
							// error text.
							WDAPIDialogue.info(((WDObjet) new WDChaineA("Llego resultado que no aplica para esta operación : ")).opPlus(vWL_Ls_CodRespuesta).opPlus("   ").opPlus(GWDCPCOL_GlobalProcedures.fWD_hallarTextoMensaje(vWL_Ls_CodRespuesta)).opPlus("\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						}
					}
				}
				if (vWP_Es_gbInicial.opEgal(true))
				{
					// The closing log line is written to the chosen window in Modo 0 whatever the
					// code was.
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
			// Closes the frame opened by initExecMethodeClasse on every exit path, including
			// exceptions.
			finExecMethodeClasse();
		}
	}

	public void fWD_sincronizarResolucionesDP(WDObjet vWP_Es_pkCliente, WDObjet vWP_Es_clave, WDObjet vWP_Es_llave, WDObjet vWP_Es_gbEncriptar, WDObjet vWP_Es_gbError, WDObjet vWP_Es_gbInicial)
	{
		// Six-argument overload that passes Modo 0, which turns on logging to the sync windows and
		// the error dialogs.
		fWD_sincronizarResolucionesDP(vWP_Es_pkCliente, vWP_Es_clave, vWP_Es_llave, vWP_Es_gbEncriptar, vWP_Es_gbError, vWP_Es_gbInicial, new WDEntier4(0));
	}

	// Destructeur
	@Override
	protected void destructeur()
	{
	}
}
