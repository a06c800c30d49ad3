/*
 * Pulls segmentation records from a remote web service and merges them into the local segmentacion
 * data file, adding rows it lacks and overwriting the ones it already has. The single worker
 * method sends three credentials and receives a reply. It splits that reply into a result code and
 * a payload, then parses the embedded XML. It then walks the XML's A elements one at a time,
 * looking each one up by idsegmentacion before choosing to modify or add. Progress, counts and
 * errors go to the log list of one of two synchronisation windows, reached through the project
 * instance and chosen by the initial-synchronisation flag. A mode value other than 0 suppresses
 * all list and dialog output, and the six-argument overload fixes that mode at 0.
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
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Holds no fields of its own. Each call works on locals, the project instance and the shared
 * segmentacion file buffer, so the file's current record and buffer contents change as a side
 * effect of synchronising.
 */
class GWDCAdministraSegmentacionesDispositivo extends WDClasse
{

	/**
	 * Both this and getEnsemble resolve to the same project instance, which is also where the sync
	 * method finds its windows, the shared encryption helper vWD_AE and the emulator flag.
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
	protected WDObjet getMembreByName(String _sNomMembre)
	{
		return super.getMembreByName(_sNomMembre);
	}

	/**
	 * The offset of zero maps indices one to one onto the base class, since this class declares no
	 * members of its own; the same holds for the property lookup below.
	 */
	@Override
	protected boolean getMembreByIndex(int _iIndice, Membre _membreObjet)
	{
		return super.getMembreByIndex(_iIndice + 0, _membreObjet);
	}

	@Override
	protected WDPropriete getProprieteByName(String _sNomMembre)
	{
		return super.getProprieteByName(_sNomMembre);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int _iIndice)
	{
		return super.getProprieteByIndex(_iIndice + 0);
	}

	/**
	 * Registers the class under its runtime name. The declaration block between the two calls is
	 * empty, so no members are registered.
	 */
	public static void init()
	{
		initDeclarationClasse("AdministraSegmentacionesDispositivo");

		finDeclarationClasse();
	}

	/**
	 * Only brackets the runtime's constructor bookkeeping, because there is no state to
	 * initialise.
	 */
	public GWDCAdministraSegmentacionesDispositivo()
	{
		initExecConstructeurClasse();

		finExecConstructeurClasse();
	}

	public void fWD_sincronizaDeServidorSE(WDObjet vWD_l__11_sUsuario,
			WDObjet vWD_l__11_sClave_, WDObjet vWD_l__11_sID_Compania,
			WDObjet vWD_l__11_bUsarEncriptacion,
			WDObjet vWD_l__11_bAbrirConexionServidorWeb,
			WDObjet vWD_l__11_bSincronizacionInicial, WDObjet vWD_l__11_nModoEjecucion)
	{
		// Opens the runtime's method context. The matching finExecMethodeClasse sits in the
		// finally block, so the context is closed even if a web-service, XML or file call throws.
		initExecMethodeClasse("SincronizaDeServidorSE");
		try
		{
			WDObjet vWD_l__11_bResultadoSincronizacion = new WDBooleen();
			WDObjet vWD_l__11_nContador = new WDEntier4();
			WDObjet vWD_l__11_sRespuestaServidor = new WDChaineA();
			WDObjet vWD_l__11_sxmlRespuestaUnicode = new WDChaineU();
			WDObjet vWD_l__11_sxmlRespuestaAnsi = new WDChaineA();
			WDObjet vWD_l__11_sXMLRegistros = new WDChaineA();
			WDObjet vWD_l__11_nRegistrosCreados = new WDEntier4();
			WDObjet vWD_l__11_nRegistroModificados = new WDEntier4();
			WDObjet vWD_l__11_sCodigoResultado = new WDChaineA();
			WDObjet vWD_l__11_sDatosSegmentacion = new WDChaineA();
			WDObjet vWD_l__11_sUsuarioEncriptado = new WDChaineA();
			WDObjet vWD_l__11_sClaveEncriptado = new WDChaineA();
			WDObjet vWD_l__11_sID_CompaniaEncriptado = new WDChaineA();
			WDObjet vWD_l__11_nIDSegmentacion = new WDEntier4();
			// Each raw argument is passed through traiterParametre with its position and a type
			// code. From here on only the wrapped values are used, never the raw arguments.
			final WDObjet vWD_sUsuario = WDParametre.traiterParametre(
					vWD_l__11_sUsuario, 1, false, 19);
			final WDObjet vWD_sClave = WDParametre.traiterParametre(
					vWD_l__11_sClave_, 2, false, 19);
			final WDObjet vWD_sID_Compania = WDParametre.traiterParametre(
					vWD_l__11_sID_Compania, 3, false, 19);
			final WDObjet vWD_bUsarEncriptacion = WDParametre.traiterParametre(
					vWD_l__11_bUsarEncriptacion, 4, false, 1);
			final WDObjet vWD_bAbrirConexionServidorWeb = WDParametre.traiterParametre(
					vWD_l__11_bAbrirConexionServidorWeb, 5, false, 1);
			final WDObjet vWD_bSincronizacionInicial = WDParametre.traiterParametre(
					vWD_l__11_bSincronizacionInicial, 6, false, 1);
			final WDObjet vWD_nModoEjecucion = WDParametre.traiterParametre(vWD_l__11_nModoEjecucion, 7,
					false, 8);
			vWD_bAbrirConexionServidorWeb.setValeur(false);
			// Messages reach a window only when the mode equals 0. The initial flag then chooses
			// WIN_SincronizacionInicialSP's log list when true, and WIN_SincronizacionSP's
			// otherwise. The same pair of checks guards every log and dialog further down.
			if (vWD_nModoEjecucion.opEgal(0)) {
				if (vWD_bSincronizacionInicial.opEgal(true)) {
					WDAPIListe
							.listeAjoute(
									GWDPZenvanix_Connect
											.getInstance()
											.getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,
									new WDChaineA(
											"Enviando Solicitud al Servidor, Sincronizar Segmentaciones...............")
											.getString());
				} else {
					WDAPIListe
							.listeAjoute(
									GWDPZenvanix_Connect.getInstance()
											.getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,
									new WDChaineA(
											"Enviando Solicitud al Servidor, Sincronizar Segmentaciones...............")
											.getString());
				}
			}
			// The same two-part test, encryption flag false and not running on the emulator,
			// recurs four more times below. When it holds, the three credentials are encrypted
			// here, the encrypted request is sent, and the Unicode XML copy is parsed. Otherwise
			// the plain values are sent and the ANSI copy is parsed. The test uses a
			// non-short-circuit &, so both sides are always evaluated.
			if (vWD_bUsarEncriptacion.opEgal(false)
					& GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador
							.opEgal(false)) {
				vWD_l__11_sUsuarioEncriptado
						.setValeur(GWDPZenvanix_Connect
								.getInstance()
								.vWD_AE
								.checkType(
										GWDCAdministraEncriptacion.class)
								.fWD_encriptarEnAndroid(vWD_sUsuario));
				vWD_l__11_sClaveEncriptado
						.setValeur(GWDPZenvanix_Connect
								.getInstance()
								.vWD_AE
								.checkType(
										GWDCAdministraEncriptacion.class)
								.fWD_encriptarEnAndroid(vWD_sClave));
				vWD_l__11_sID_CompaniaEncriptado
						.setValeur(GWDPZenvanix_Connect
								.getInstance()
								.vWD_AE
								.checkType(
										GWDCAdministraEncriptacion.class)
								.fWD_encriptarEnAndroid(vWD_sID_Compania));
			}
			// Lancement du sablier
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			// Both branches call the same SincronizaSegmentacion operation with three strings and
			// a trailing flag. That flag is "N" with the encrypted strings, whose reply is then
			// decrypted in place, and "S" with the plain values. Either way sRespuestaServidor
			// holds a readable reply for the parsing below.
			if (vWD_bUsarEncriptacion.opEgal(false)
					& GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador
							.opEgal(false)) {
				vWD_l__11_sRespuestaServidor
						.setValeur(WDWSManager
								.getClientWS("ZF_POS_V1", "ZF_POS_V1")
								.invoquerMethode(
										"SincronizaSegmentacion",
										vWD_l__11_sUsuarioEncriptado,
										vWD_l__11_sClaveEncriptado,
										vWD_l__11_sID_CompaniaEncriptado,
										new WDChaineA("N")));
				vWD_l__11_sRespuestaServidor
						.setValeur(GWDPZenvanix_Connect
								.getInstance()
								.vWD_AE
								.checkType(
										GWDCAdministraEncriptacion.class)
								.fWD_desencriptarEnAndroid(
										vWD_l__11_sRespuestaServidor));
			} else {
				vWD_l__11_sRespuestaServidor
						.setValeur(WDWSManager
								.getClientWS("ZF_POS_V1", "ZF_POS_V1")
								.invoquerMethode(
										"SincronizaSegmentacion",
										vWD_sUsuario,
										vWD_sClave,
										vWD_sID_Compania,
										new WDChaineA(
												"S")));
			}
			// Arrêt du sablier
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			// The reply is read as comma-separated text: field 1 is the result code and field 2 is
			// the payload echoed to the log. For a reply beginning "21,abc," the code is "21" and
			// the logged data is "abc".
			vWD_l__11_sCodigoResultado
					.setValeur(WDAPIChaine.extraitChaine(
							vWD_l__11_sRespuestaServidor, 1, new WDChaineA(
									",")));
			vWD_l__11_sDatosSegmentacion
					.setValeur(WDAPIChaine.extraitChaine(
							vWD_l__11_sRespuestaServidor, 2, new WDChaineA(
									",")));
			// The XML part is pulled out twice by the same procedure, once into a Unicode string
			// and once into an ANSI string. The encryption test decides which of the two copies
			// the load and the record loop read.
			vWD_l__11_sxmlRespuestaUnicode
					.setValeur(GWDCPCOL_GlobalProcedures.fWD_extraeXmlDeRespuesta(
							vWD_l__11_sRespuestaServidor));
			vWD_l__11_sxmlRespuestaAnsi
					.setValeur(GWDCPCOL_GlobalProcedures.fWD_extraeXmlDeRespuesta(
							vWD_l__11_sRespuestaServidor));
			if (vWD_nModoEjecucion.opEgal(0)) {
				if (vWD_bSincronizacionInicial.opEgal(true)) {
					WDAPIListe
							.listeAjoute(
									GWDPZenvanix_Connect
											.getInstance()
											.getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,
									new WDChaineA(
											"Segmentaciones Recibidos Del Servidor : ").opPlus(
											vWD_l__11_sDatosSegmentacion).getString());
				} else {
					WDAPIListe
							.listeAjoute(
									GWDPZenvanix_Connect.getInstance()
											.getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,
									new WDChaineA(
											"Segmentaciones Recibidos Del Servidor : ").opPlus(
											vWD_l__11_sDatosSegmentacion).getString());
				}
			}
			// Validation de la réponse
			if (vWD_l__11_sCodigoResultado.opEgal("21")) {
				// Only result code "21" is processed. The chosen XML copy is loaded as the named
				// document XMLSegmentaciones, which stays open until xmlTermine at the end of this
				// branch. Any other code skips straight to the message handling after it.
				if (vWD_bUsarEncriptacion.opEgal(false)
						& GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador
								.opEgal(false)) {
					vWD_l__11_bResultadoSincronizacion
							.setValeur(WDAPIXmlClassic
									.xmlDocument(
											new WDChaineA(
													"XMLSegmentaciones")
													.getString(),
											vWD_l__11_sxmlRespuestaUnicode));
				} else {
					vWD_l__11_bResultadoSincronizacion
							.setValeur(WDAPIXmlClassic
									.xmlDocument(
											new WDChaineA(
													"XMLSegmentaciones")
													.getString(),
											vWD_l__11_sxmlRespuestaAnsi));
				}
				if (vWD_nModoEjecucion.opEgal(0)) {
					// A failed load is only logged, together with the runtime error text. The
					// record loop reads the raw XML string through xmlExtraitChaine rather than
					// the loaded document, so it runs whether or not the load succeeded.
					if (vWD_l__11_bResultadoSincronizacion.opEgal(false)) {
						if (vWD_bSincronizacionInicial.opEgal(true)) {
							WDAPIListe
									.listeAjoute(
											GWDPZenvanix_Connect
													.getInstance()
													.getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,
											new WDChaineA(
													"Error: El archivo XML no se pudo leer:  ")
													.opPlus(
															WDAPIVM.erreurInfo())
													.getString());
						} else {
							WDAPIListe
									.listeAjoute(
											GWDPZenvanix_Connect
													.getInstance()
													.getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,
											new WDChaineA(
													"Error: El archivo XML no se pudo leer:  ")
													.opPlus(
															WDAPIVM.erreurInfo())
													.getString());
						}
					}
					if (vWD_bSincronizacionInicial.opEgal(true)) {
						WDAPIListe
								.listeAjoute(
										GWDPZenvanix_Connect
												.getInstance()
												.getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,
										new WDChaineA(
												"Procesando Segmentaciones.... ").getString());
					} else {
						WDAPIListe
								.listeAjoute(
										GWDPZenvanix_Connect.getInstance()
												.getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA(
												"Procesando Segmentaciones...... ").getString());
					}
				}
				// Record n is the n-th A element, so the occurrence index starts at 1. The first
				// fetch happens here and each later one at the end of the loop body. The loop
				// stops at the first empty result, so a reply with no A element processes nothing,
				// and an empty A element ends the loop early.
				vWD_l__11_nContador.setValeur(1);
				if (vWD_bUsarEncriptacion.opEgal(false)
						& GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador
								.opEgal(false)) {
					vWD_l__11_sXMLRegistros
							.setValeur(WDAPIXmlClassic
									.xmlExtraitChaine(
											vWD_l__11_sxmlRespuestaUnicode.getString(),
											new WDChaineA("A")
													.getString(),
											vWD_l__11_nContador
													.getInt()));
				} else {
					vWD_l__11_sXMLRegistros
							.setValeur(WDAPIXmlClassic
									.xmlExtraitChaine(
											vWD_l__11_sxmlRespuestaAnsi
													.getString(),
											new WDChaineA(
													"A").getString(),
											vWD_l__11_nContador
													.getInt()));
				}
				// Shows the hourglass again for the duration of the loop; it is turned off right
				// after the loop ends.
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				while (vWD_l__11_sXMLRegistros.opDiff("")) {
					// Each record is split on any of the separators ">", " and " and "</". Fields
					// 2, 5 and 8 are taken as id, segmentacion and descripcion. For
					// "<a>12</a><b>N</b><c>D</c>" the pieces run "<a", "12", "a", "<b", "N", "b",
					// "<c", "D", so the id is 12, the name is N and the description is D. A value
					// containing any of the separators shifts every later field.
					vWD_l__11_nIDSegmentacion
							.setValeur(WDAPIChaine
									.extraitChaine(
											vWD_l__11_sXMLRegistros,
											2,
											new WDSerie(new WDObjet[] {
													new WDChaineA(">"),
													new WDChaineA(" and "),
													new WDChaineA("</") })));
					// Positions the segmentacion file on the first row whose idsegmentacion equals
					// the parsed id, and hTrouve then picks between modify and add. On a hit the
					// buffer already holds that row, so only segmentacion and descripcion are
					// overwritten and the id stays as read.
					WDAPIHF.hLitRecherchePremier(
							WDAPIHF.getFichierSansCasseNiAccent("segmentacion"),
							WDAPIHF.getRubriqueSansCasseNiAccent("idsegmentacion"),
							vWD_l__11_nIDSegmentacion);
					// Existe
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("segmentacion")).opEgal(true)) {
						WDAPIHF.getFichierSansCasseNiAccent("segmentacion")
								.getRubriqueSansCasseNiAccent("segmentacion")
								.setValeur(
										WDAPIChaine
												.extraitChaine(
														vWD_l__11_sXMLRegistros,
														5,
														new WDSerie(
																new WDObjet[] {
																		new WDChaineA(
																				">"),
																		new WDChaineA(
																				" and "),
																		new WDChaineA(
																				"</") })));
						WDAPIHF.getFichierSansCasseNiAccent("segmentacion")
								.getRubriqueSansCasseNiAccent("descripcion")
								.setValeur(
										WDAPIChaine
												.extraitChaine(
														vWD_l__11_sXMLRegistros,
														8,
														new WDSerie(
																new WDObjet[] {
																		new WDChaineA(
																				">"),
																		new WDChaineA(
																				" and "),
																		new WDChaineA(
																				"</") })));
						// Modificando...
						// Validando si hubo error al modificar
						if (WDAPIHF.hModifie(
								WDAPIHF.getFichierSansCasseNiAccent("segmentacion")).opEgal(
								false)) {
							// When hModifie fails and the mode is 0, a dialog and a log line
							// report the row's id plus the runtime error text. A successful write
							// is listed in WIN_SincronizacionSP's synchronised-data list with an
							// "E" prefix, but only outside the initial synchronisation.
							if (vWD_nModoEjecucion.opEgal(0)) {
								// Error Modificando Segmentacion
								WDAPIDialogue
										.info(new WDChaineA(
												"Error Modificando Segmentacion : ")
												.opPlus(
														WDAPIHF.getFichierSansCasseNiAccent("segmentacion")
																.getRubriqueSansCasseNiAccent("idsegmentacion"))
												.opPlus(WDAPIVM.erreurInfo())
												.getString());
								if (vWD_bSincronizacionInicial.opEgal(true)) {
									WDAPIListe
											.listeAjoute(
													GWDPZenvanix_Connect
															.getInstance()
															.getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,
													new WDChaineA(
															"Error Modificando Segmentacion : ")
															.opPlus(
																	WDAPIHF.getFichierSansCasseNiAccent("segmentacion")
																			.getRubriqueSansCasseNiAccent("idsegmentacion"))
															.opPlus(
																	WDAPIVM.erreurInfo())
															.getString());
								} else {
									WDAPIListe
											.listeAjoute(
													GWDPZenvanix_Connect
															.getInstance()
															.getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,
													new WDChaineA(
															"Error Modificando Segmentacion : ")
															.opPlus(
																	WDAPIHF.getFichierSansCasseNiAccent("segmentacion")
																			.getRubriqueSansCasseNiAccent("idsegmentacion"))
															.opPlus(
																	WDAPIVM.erreurInfo())
															.getString());
								}
							}
						} else {
							if (vWD_nModoEjecucion.opEgal(0) && !vWD_bSincronizacionInicial
									.opEgal(true)) {
								WDAPIListe
										.listeAjoute(
												GWDPZenvanix_Connect
														.getInstance()
														.getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados,
												new WDChaineA(
														"E , ").opPlus(
														WDAPIHF.getFichierSansCasseNiAccent("segmentacion")
																.getRubriqueSansCasseNiAccent("idsegmentacion"))
														.opPlus(
																" ,  ")
														.opPlus(
																WDAPIHF.getFichierSansCasseNiAccent("segmentacion")
																		.getRubriqueSansCasseNiAccent("segmentacion"))
														.getString());
							}
						}
						// Incremented after every modify attempt, including failed ones. This
						// count feeds the "Modificadas" figure in the summary line after the loop.
						vWD_l__11_nRegistroModificados
								.setValeur(vWD_l__11_nRegistroModificados
										.opPlus(1));
					}
					// No existe
					else {
						// Creando
						WDAPIHF.hRaz(
								WDAPIHF.getFichierSansCasseNiAccent("segmentacion"));
						// hRaz has just cleared the buffer, so fields not set here do not carry
						// over from the row last read. The new row takes its id, segmentacion and
						// descripcion from fields 2, 5 and 8, split the same way as in the lookup.
						WDAPIHF.getFichierSansCasseNiAccent("segmentacion")
								.getRubriqueSansCasseNiAccent("idsegmentacion")
								.setValeur(
										WDAPIChaine
												.extraitChaine(
														vWD_l__11_sXMLRegistros,
														2,
														new WDSerie(
																new WDObjet[] {
																		new WDChaineA(
																				">"),
																		new WDChaineA(
																				" and "),
																		new WDChaineA(
																				"</") })));
						WDAPIHF.getFichierSansCasseNiAccent("segmentacion")
								.getRubriqueSansCasseNiAccent("segmentacion")
								.setValeur(
										WDAPIChaine
												.extraitChaine(
														vWD_l__11_sXMLRegistros,
														5,
														new WDSerie(
																new WDObjet[] {
																		new WDChaineA(
																				">"),
																		new WDChaineA(
																				" and "),
																		new WDChaineA(
																				"</") })));
						WDAPIHF.getFichierSansCasseNiAccent("segmentacion")
								.getRubriqueSansCasseNiAccent("descripcion")
								.setValeur(
										WDAPIChaine
												.extraitChaine(
														vWD_l__11_sXMLRegistros,
														8,
														new WDSerie(
																new WDObjet[] {
																		new WDChaineA(
																				">"),
																		new WDChaineA(
																				" and "),
																		new WDChaineA(
																				"</") })));
						// Validando si hubo error al crearlo
						if (WDAPIHF.hAjoute(
								WDAPIHF.getFichierSansCasseNiAccent("segmentacion")).opEgal(
								false)) {
							// An add failure reports the segmentacion value rather than the id,
							// followed by the runtime error text. A success goes to the
							// synchronised-data list with a "+" prefix, again only for the
							// non-initial window.
							if (vWD_nModoEjecucion.opEgal(0)) {
								// Error Agregando Segmentacion
								WDAPIDialogue
										.info(new WDChaineA(
												"Error Agregando Segmentacion  : ")
												.opPlus(
														WDAPIHF.getFichierSansCasseNiAccent("segmentacion")
																.getRubriqueSansCasseNiAccent("segmentacion"))
												.opPlus(WDAPIVM.erreurInfo())
												.getString());
								if (vWD_bSincronizacionInicial.opEgal(true)) {
									WDAPIListe
											.listeAjoute(
													GWDPZenvanix_Connect
															.getInstance()
															.getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,
													new WDChaineA(
															"Error Agregando Segmentacion : ")
															.opPlus(
																	WDAPIHF.getFichierSansCasseNiAccent("segmentacion")
																			.getRubriqueSansCasseNiAccent("segmentacion"))
															.opPlus(
																	"   ")
															.opPlus(
																	WDAPIVM.erreurInfo())
															.getString());
								} else {
									WDAPIListe
											.listeAjoute(
													GWDPZenvanix_Connect
															.getInstance()
															.getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,
													new WDChaineA(
															"Error Agregando Segmentacion : ")
															.opPlus(
																	WDAPIHF.getFichierSansCasseNiAccent("segmentacion")
																			.getRubriqueSansCasseNiAccent("segmentacion"))
															.opPlus(
																	"   ")
															.opPlus(
																	WDAPIVM.erreurInfo())
															.getString());
								}
							}
						} else {
							if (vWD_nModoEjecucion.opEgal(0) && !vWD_bSincronizacionInicial
									.opEgal(true)) {
								WDAPIListe
										.listeAjoute(
												GWDPZenvanix_Connect
														.getInstance()
														.getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados,
												new WDChaineA(
														"+,").opPlus(
														WDAPIHF.getFichierSansCasseNiAccent("segmentacion")
																.getRubriqueSansCasseNiAccent("idsegmentacion"))
														.opPlus(
																" , ")
														.opPlus(
																WDAPIHF.getFichierSansCasseNiAccent("segmentacion")
																		.getRubriqueSansCasseNiAccent("segmentacion"))
														.getString());
							}
						}
						// Incremented after each add attempt whether hAjoute succeeded or not, and
						// reported as "Creadas" in the summary.
						vWD_l__11_nRegistrosCreados
								.setValeur(vWD_l__11_nRegistrosCreados
										.opPlus(1));
					}
					// Advances to the next A occurrence in the same XML copy chosen before the
					// loop. When that occurrence comes back empty, the while test ends the loop.
					vWD_l__11_nContador
							.setValeur(vWD_l__11_nContador.opPlus(1));
					if (vWD_bUsarEncriptacion.opEgal(false)
							& GWDPZenvanix_Connect
									.getInstance().vWD_gbFuncionandoSobreEmulador
									.opEgal(false)) {
						vWD_l__11_sXMLRegistros
								.setValeur(WDAPIXmlClassic
										.xmlExtraitChaine(
												vWD_l__11_sxmlRespuestaUnicode
														.getString(),
												new WDChaineA(
														"A").getString(),
												vWD_l__11_nContador
														.getInt()));
					} else {
						vWD_l__11_sXMLRegistros
								.setValeur(WDAPIXmlClassic
										.xmlExtraitChaine(
												vWD_l__11_sxmlRespuestaAnsi
														.getString(),
												new WDChaineA("A")
														.getString(),
												vWD_l__11_nContador
														.getInt()));
					}
				}
				// Arrêt du sablier
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				// Releases the named document that was loaded at the start of this branch, whether
				// or not that load succeeded.
				WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLSegmentaciones").getString());
				// Summary of both counters. With two adds and three modifies the line reads
				// "Segmentaciones Creadas # 2 , Segmentaciones Modificadas # 3".
				if (vWD_nModoEjecucion.opEgal(0)) {
					if (vWD_bSincronizacionInicial.opEgal(true)) {
						WDAPIListe
								.listeAjoute(
										GWDPZenvanix_Connect
												.getInstance()
												.getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,
										new WDChaineA(
												"Segmentaciones Creadas # ").opPlus(
												vWD_l__11_nRegistrosCreados).opPlus(
												" , Segmentaciones Modificadas # ").opPlus(
												vWD_l__11_nRegistroModificados).getString());
					} else {
						WDAPIListe
								.listeAjoute(
										GWDPZenvanix_Connect.getInstance()
												.getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA(
												"Segmentaciones Creadas # ").opPlus(
												vWD_l__11_nRegistrosCreados).opPlus(
												" , Segmentaciones Modificadas # ").opPlus(
												vWD_l__11_nRegistroModificados).getString());
					}
				}
			}
			// Result codes 965 through 968 each get a fixed dialog with the project's
			// vWD_gsMensajeErrorEjecucion appended. Any other code except 21 gets a generic dialog
			// that shows the code and the text returned for it by fWD_hallarTextoMensaje. Code 21
			// gets no dialog here.
			if (vWD_nModoEjecucion.opEgal(0)) {
				// No Hay Articulos o Clientes en el servidor a Sincronizar
				if (vWD_l__11_sCodigoResultado.opEgal("965")) {
					WDAPIDialogue
							.info(new WDChaineA(
									"Sincronizar Artículos: No Hay Articulos o Clientes en el servidor a Sincronizar.\r\n").opPlus(
									GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)
									.getString());
					// Error Servidor no se pudo correr el Query: QRY_ArticulosActivosCompania
				} else {
					if (vWD_l__11_sCodigoResultado.opEgal("966")) {
						WDAPIDialogue
								.info(new WDChaineA(
										"Error Servidor: NO se pudo correr el Query: QRY_ArticulosActivosCompania.\r\n").opPlus(
										GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)
										.getString());
						// Error Servidor no se pudo correr el Query: QRY_BuscarListaDePrecios
					} else {
						if (vWD_l__11_sCodigoResultado.opEgal("967")) {
							WDAPIDialogue
									.info(new WDChaineA(
											"Error Servidor: NO se pudo correr el Query: QRY_BuscarListaDePrecios.\r\n").opPlus(
											GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)
											.getString());
							// Login Empleado NO existe en la Compañia\r\n
						} else {
							if (vWD_l__11_sCodigoResultado.opEgal("968")) {
								WDAPIDialogue
										.info(new WDChaineA(
												"Login, Empleado NO existe, en la Compañía.\r\n").opPlus(
												GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)
												.getString());
								// Llego un error que no corresponde a los esperado
							} else {
								if (!vWD_l__11_sCodigoResultado.opEgal("21")) {
									WDAPIDialogue
											.info(new WDChaineA(
													"Llego resultado que no aplica para esta operación : ").opPlus(
													vWD_l__11_sCodigoResultado).opPlus(
													"   ").opPlus(
													GWDCPCOL_GlobalProcedures
															.fWD_hallarTextoMensaje(vWD_l__11_sCodigoResultado))
															.opPlus(
																	"\r\n").opPlus(
																			GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
								}
							}
						}
					}
				}
				// Written for every result code, so in mode 0 the chosen log always ends with this
				// line, even when the reply was not processed.
				if (vWD_bSincronizacionInicial.opEgal(true)) {
					WDAPIListe
							.listeAjoute(
									GWDPZenvanix_Connect
											.getInstance()
											.getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,
									new WDChaineA(
											"Proceso Terminado...............").getString());
				} else {
					WDAPIListe
							.listeAjoute(
									GWDPZenvanix_Connect.getInstance()
											.getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,
									new WDChaineA(
											"Proceso Terminado...............").getString());
				}
			}
		} finally {
			// Runs on normal return and on exception, closing the context opened by
			// initExecMethodeClasse at the top of the method.
			finExecMethodeClasse();
		}
	}

	/**
	 * Overload without the mode argument. It passes 0, so callers that use it always get window
	 * logging and dialogs.
	 */
	public void fWD_sincronizaDeServidorSE(WDObjet vWD_sUsuario,
			WDObjet vWD_sClave, WDObjet vWD_sID_Compania, WDObjet vWD_bUsarEncriptacion,
			WDObjet vWD_bAbrirConexionServidorWeb, WDObjet vWD_bSincronizacionInicial)
	{
		fWD_sincronizaDeServidorSE(vWD_sUsuario, vWD_sClave, vWD_sID_Compania, vWD_bUsarEncriptacion,
				vWD_bAbrirConexionServidorWeb, vWD_bSincronizacionInicial, new WDEntier4(0));
	}

	/**
	 * Nothing to release, since the class declares no fields.
	 */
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
