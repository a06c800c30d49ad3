/*
 * Pulls the customer groups held on the server through the SincronizaGruposClientes web service
 * and merges them into the local grupocliente file. Groups whose idgrupocliente is new are added,
 * and groups already present get their name and description updated. The working method builds the
 * request, encrypting the company, database and employee values unless the caller or the global
 * emulator flag says otherwise. It splits the reply into a result code, a received value and an
 * XML part, then walks the XML's A elements one by one. When the mode argument is 0, progress,
 * errors and counts go to log lists on one of two synchronisation windows, chosen by the InitApp
 * argument; any other mode skips all logs and dialogs.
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
 * The class has no fields of its own; every call works against the singleton returned by
 * GWDPZenvanix_Connect.getInstance(), which also supplies the encryption object, the emulator
 * flag, the error message text and both windows.
 */
class GWDCAdministraGruposDeClientesDispositivo extends WDClasse
{

	/**
	 * The project and the element set both resolve to that same singleton, so no instance carries
	 * its own context.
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
	 * The member and property lookups add nothing of their own: names go straight to the base
	 * class, and indexes pass through with an offset of 0.
	 */
	@Override
	protected WDObjet getMembreByName(String p_nomMembre)
	{
		return super.getMembreByName(p_nomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int p_index, Membre p_membre) 
	{
		return super.getMembreByIndex(p_index + 0, p_membre);
	}

	@Override
	protected WDPropriete getProprieteByName(String p_nomPropriete)
	{
		return super.getProprieteByName(p_nomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int p_index)
	{
		return super.getProprieteByIndex(p_index + 0);
	}


	/**
	 * A fixed value of 1, independent of any instance state, is what the runtime receives as this
	 * class's data-file context mode.
	 */
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	/**
	 * Registers the class under the name AdministraGruposDeClientesDispositivo; the declaration is
	 * opened and closed with nothing between, since the class declares no members.
	 */
	public static void init()
	{
		initDeclarationClasse("AdministraGruposDeClientesDispositivo");
		finDeclarationClasse();
	}


	/**
	 * Only brackets the base-class construction hooks; no state is set up here.
	 */
	public GWDCAdministraGruposDeClientesDispositivo()
	{
		super();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}




	/**
	 * Sincroniza los grupos de clientes recibidos del servidor via WebService
	 * con el fichero local grupocliente.
	 */
	public void fWD_sincronizaDeServidorGP(WDObjet param1, WDObjet param2, WDObjet param3, WDObjet param4, WDObjet param5, WDObjet param6, WDObjet param7)
	{
		// Opens the method context, which is paired with finExecMethodeClasse in the finally block
		// so it is closed even if a web-service, XML or file call throws.
		initExecMethodeClasse("SincronizaDeServidorGP");
		try
		{
			// Holds the boolean returned by xmlDocument, not a file; false means the named XML
			// document could not be built.
			WDObjet l_xmlFileGrupoCliente = new WDBooleen();
			WDObjet l_indice = new WDEntier4();
			WDObjet l_resultadoInvocacionWS = new WDChaineA();
			WDObjet l_xmlRspServidorEmulador = new WDChaineU();
			WDObjet l_xmlRspServidorProduccion = new WDChaineA();
			WDObjet l_registro = new WDChaineA();
			WDObjet l_GruposCreados = new WDEntier4();
			WDObjet l_GruposModificados = new WDEntier4();
			WDObjet l_RCI = new WDChaineA();
			WDObjet l_GruposRecibidos = new WDChaineA();
			WDObjet l_NombreCompania_Encriptado = new WDChaineA();
			WDObjet l_NombreBaseDatos_Encriptado = new WDChaineA();
			WDObjet l_NEmpleado_Encriptado = new WDChaineA();
			WDObjet l_IDGrupoCliente = new WDEntier4();
			
			// Arguments are converted by position 1 to 7: the first three go to the service plain
			// or encrypted, SinEmulador and the global emulator flag pick that route, InitApp
			// picks the window, and Modo gates every message.
			WDObjet vWD_NombreCompania_21 = WDParametre.traiterParametre(param1, 1, false, 19);
			WDObjet vWD_NombreBaseDatos_22 = WDParametre.traiterParametre(param2, 2, false, 19);
			WDObjet vWD_NEmpleado_23 = WDParametre.traiterParametre(param3, 3, false, 19);
			WDObjet vWD_SinEmulador_24 = WDParametre.traiterParametre(param4, 4, false, 1);
			WDObjet vWD_EnSegundoPlano_25 = WDParametre.traiterParametre(param5, 5, false, 1);
			WDObjet vWD_InitApp_26 = WDParametre.traiterParametre(param6, 6, false, 1);
			WDObjet vWD_Modo_27 = WDParametre.traiterParametre(param7, 7, false, 8);
			vWD_EnSegundoPlano_25.setValeur(false);
			
			// In mode 0, InitApp true writes to the initial-sync window's log and false writes to
			// the regular sync window's log; this choice repeats for every message below.
			if(vWD_Modo_27.opEgal(0)){
				if(vWD_InitApp_26.opEgal(true)){
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Grupos De Clientes...............").getString());
				}
				else{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Grupos De Clientes...............").getString());
				}
			}
			
			//	Encripta NombreCompania, NombreBaseDatos y NEmpleado
			if(vWD_SinEmulador_24.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)){
				//	Encripta NombreCompania
				l_NombreCompania_Encriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_NombreCompania_21));
				//	Encripta NombreBaseDatos
				l_NombreBaseDatos_Encriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_NombreBaseDatos_22));
				//	Encripta NEmpleado
				l_NEmpleado_Encriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_NEmpleado_23));
			}
			
			// The hourglass stays on while the web service call runs and is switched off as soon
			// as the reply is in hand.
			WDAPIDivers.sablier(new WDBooleen(true).getInt());		
			// The encrypted route runs only when both SinEmulador and gbFuncionandoSobreEmulador
			// are false, and & evaluates both sides. On that route the encrypted values go out
			// with "N" as the fourth argument and the reply is decrypted; otherwise the plain
			// values go out with "S" and the reply is used as received.
			if(vWD_SinEmulador_24.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)){
				//	Sincronizam Grupos de Clientes via WebService
				l_resultadoInvocacionWS.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizaGruposClientes", l_NombreCompania_Encriptado, l_NombreBaseDatos_Encriptado, l_NEmpleado_Encriptado, new WDChaineA("N")));
				//	Decripta Resultado de la Invocacion al WebService
				l_resultadoInvocacionWS.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(l_resultadoInvocacionWS));
			}
			else{
				//	Sincronizam Grupos de Clientes via WebService
				l_resultadoInvocacionWS.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizaGruposClientes", vWD_NombreCompania_21, vWD_NombreBaseDatos_22, vWD_NEmpleado_23, new WDChaineA("S")));
			}
			WDAPIDivers.sablier(new WDBooleen(false).getInt());		
			
			// The reply is read as comma-separated fields: field 1 is the result code and field 2
			// the value logged as groups received. For a reply starting "22,4," RCI becomes "22"
			// and GruposRecibidos "4".
			l_RCI.setValeur(WDAPIChaine.extraitChaine(l_resultadoInvocacionWS, 1, new WDChaineA(",")));
			l_GruposRecibidos.setValeur(WDAPIChaine.extraitChaine(l_resultadoInvocacionWS, 2, new WDChaineA(",")));
			// Both variables are filled from the same reply by the same helper and differ only in
			// string type, Unicode versus ANSI; the emulator test decides which one is parsed.
			l_xmlRspServidorEmulador.setValeur(GWDCPCOL_GlobalProcedures.fWD_extraeXmlDeRespuesta(l_resultadoInvocacionWS));
			l_xmlRspServidorProduccion.setValeur(GWDCPCOL_GlobalProcedures.fWD_extraeXmlDeRespuesta(l_resultadoInvocacionWS));
			
			if(vWD_Modo_27.opEgal(0)){
				if(vWD_InitApp_26.opEgal(true)){
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Grupos de Clientes Recibidos Del Servidor : ").opPlus(l_GruposRecibidos).getString());
				}
				else{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Grupos de Clientes Recibidos Del Servidor : ").opPlus(l_GruposRecibidos).getString());
				}
			}
			
			// Only result code "22" leads to parsing and writing records; every other code goes
			// straight to the message checks at the end.
			if(l_RCI.opEgal("22")){
				//	Creamos xml con lo recibido
				if(vWD_SinEmulador_24.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)){
					// Builds an in-memory XML document named XMLGruposDeClientes, whose name must
					// match the one released by xmlTermine. A false result is only logged, in mode
					// 0, and the record loop still runs because it reads the XML string directly
					// rather than the document.
					l_xmlFileGrupoCliente.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLGruposDeClientes").getString(), l_xmlRspServidorEmulador));
				}
				else{
					l_xmlFileGrupoCliente.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLGruposDeClientes").getString(), l_xmlRspServidorProduccion));
				}
					
				if(vWD_Modo_27.opEgal(0)){
					if(l_xmlFileGrupoCliente.opEgal(false)){
						if(vWD_InitApp_26.opEgal(true)){
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error: El archivo XML no se pudo leer:  ").opPlus(WDAPIVM.erreurInfo()).getString());
						}
						else{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error: El archivo XML no se pudo leer:  ").opPlus(WDAPIVM.erreurInfo()).getString());
						}
					}
					if(vWD_InitApp_26.opEgal(true)){
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Procesando Grupos de Clientes.... ").getString());
					}
					else{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Procesando Grupos de Clientes...... ").getString());
					}
				}
				
				// Records are the A elements of the XML, read by a 1-based occurrence index.
				l_indice.setValeur(1);
				if(vWD_SinEmulador_24.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)){
					l_registro.setValeur(WDAPIXmlClassic.xmlExtraitChaine(l_xmlRspServidorEmulador.getString(), new WDChaineA("A").getString(), l_indice.getInt()));
				}
				else{
					l_registro.setValeur(WDAPIXmlClassic.xmlExtraitChaine(l_xmlRspServidorProduccion.getString(), new WDChaineA("A").getString(), l_indice.getInt()));
				}
				
				WDAPIDivers.sablier(new WDBooleen(true).getInt());	
				// The loop ends at the first index whose extraction returns an empty string, so an
				// XML without any A element writes nothing and leaves both counters at 0.
				while(l_registro.opDiff("")){
					// Each record is split on any of ">", " and " or "</", and fields are taken by
					// position: 2 is the id, 5 the name and 8 the description. For
					// <I>7</I><N>Mayoreo</N><D>Norte</D> the tokens are <I, 7, I, <N, Mayoreo, N,
					// <D, Norte, D, giving 7, Mayoreo and Norte. A value containing a separator
					// such as " and " adds tokens and shifts the later positions.
					l_IDGrupoCliente.setValeur(WDAPIChaine.extraitChaine(l_registro, 2, new WDSerie(new WDObjet[] {new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
					// Reads the first grupocliente record with this idgrupocliente; hTrouve then
					// decides between updating that record in the file buffer and adding a new
					// one.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("grupocliente"), WDAPIHF.getRubriqueSansCasseNiAccent("idgrupocliente"), l_IDGrupoCliente);
					if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("grupocliente")).opEgal(true)){
						// Only nombre and descripcion are overwritten, since the id already
						// matches the record just read.
						WDAPIHF.getFichierSansCasseNiAccent("grupocliente").getRubriqueSansCasseNiAccent("nombre").setValeur(WDAPIChaine.extraitChaine(l_registro, 5, new WDSerie(new WDObjet[] {new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("grupocliente").getRubriqueSansCasseNiAccent("descripcion").setValeur(WDAPIChaine.extraitChaine(l_registro, 8, new WDSerie(new WDObjet[] {new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						// On a failed hModifie, mode 0 shows a dialog and logs the id with the
						// error text; other modes record nothing.
						if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("grupocliente")).opEgal(false)){
							if(vWD_Modo_27.opEgal(0)){
								WDAPIDialogue.info(new WDChaineA("Error Modificando GrupoCliente : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("grupocliente").getRubriqueSansCasseNiAccent("idgrupocliente")).opPlus(WDAPIVM.erreurInfo()).getString());
								if(vWD_InitApp_26.opEgal(true)){
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error Modificando GrupoCliente : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("grupocliente").getRubriqueSansCasseNiAccent("idgrupocliente")).opPlus(WDAPIVM.erreurInfo()).getString());
								}
								else{
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error Modificando GrupoCliente : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("grupocliente").getRubriqueSansCasseNiAccent("idgrupocliente")).opPlus(WDAPIVM.erreurInfo()).getString());
								}
							}
						}
						else{
							// A successful update is listed in DatosSincronizados as "E , id ,
							// name", but only on the regular sync window; the initial-sync window
							// gets no entry.
							if(vWD_Modo_27.opEgal(0)){
								if(vWD_InitApp_26.opEgal(true)){
								}
								else{
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados, new WDChaineA("E , ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("grupocliente").getRubriqueSansCasseNiAccent("idgrupocliente")).opPlus(" ,  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("grupocliente").getRubriqueSansCasseNiAccent("nombre")).getString());
								}
							}
						}
						
						// Counted for every matched record, whether or not hModifie succeeded.
						l_GruposModificados.setValeur(l_GruposModificados.opPlus(1));
					}
					else{
						//	No Existe, Agregamos
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("grupocliente"));
						// The buffer is reset just before this, so every field other than these
						// three keeps its default value in the added record.
						WDAPIHF.getFichierSansCasseNiAccent("grupocliente").getRubriqueSansCasseNiAccent("idgrupocliente").setValeur(WDAPIChaine.extraitChaine(l_registro, 2, new WDSerie(new WDObjet[] {new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("grupocliente").getRubriqueSansCasseNiAccent("nombre").setValeur(WDAPIChaine.extraitChaine(l_registro, 5, new WDSerie(new WDObjet[] {new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("grupocliente").getRubriqueSansCasseNiAccent("descripcion").setValeur(WDAPIChaine.extraitChaine(l_registro, 8, new WDSerie(new WDObjet[] {new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						// A failed hAjoute is reported in mode 0 by a dialog and a log line naming
						// the group's nombre plus the error text.
						if(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("grupocliente")).opEgal(false)){
							if(vWD_Modo_27.opEgal(0)){
								WDAPIDialogue.info(new WDChaineA("Error Agregando GrupoCliente  : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("grupocliente").getRubriqueSansCasseNiAccent("nombre")).opPlus(WDAPIVM.erreurInfo()).getString());
								if(vWD_InitApp_26.opEgal(true)){
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error Agregando GrupoCliente : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("grupocliente").getRubriqueSansCasseNiAccent("nombre")).opPlus("   ").opPlus(WDAPIVM.erreurInfo()).getString());
								}
								else{
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Error Agregando GrupoCliente : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("grupocliente").getRubriqueSansCasseNiAccent("nombre")).opPlus("   ").opPlus(WDAPIVM.erreurInfo()).getString());
								}
							}
						}
						else{
							if(vWD_Modo_27.opEgal(0)){
								if(vWD_InitApp_26.opEgal(true)){
								}
								else{
									// A successful addition appears in DatosSincronizados as "+,id
									// , name", again only on the regular sync window.
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados, new WDChaineA("+,").opPlus(WDAPIHF.getFichierSansCasseNiAccent("grupocliente").getRubriqueSansCasseNiAccent("idgrupocliente")).opPlus(" , ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("grupocliente").getRubriqueSansCasseNiAccent("nombre")).getString());
								}
							}
						}
						// Like the update counter, incremented whether or not hAjoute succeeded.
						l_GruposCreados.setValeur(l_GruposCreados.opPlus(1));
					}
					// Moves to the next A occurrence and re-reads it from the XML string chosen by
					// the same emulator test; that read feeds the loop condition.
					l_indice.setValeur(l_indice.opPlus(1));
					if(vWD_SinEmulador_24.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)){
						l_registro.setValeur(WDAPIXmlClassic.xmlExtraitChaine(l_xmlRspServidorEmulador.getString(), new WDChaineA("A").getString(), l_indice.getInt()));
					}
					else{
						l_registro.setValeur(WDAPIXmlClassic.xmlExtraitChaine(l_xmlRspServidorProduccion.getString(), new WDChaineA("A").getString(), l_indice.getInt()));
					}
				}
				WDAPIDivers.sablier(new WDBooleen(false).getInt());				
				
				// Releases the XMLGruposDeClientes document; this runs only in the "22" branch
				// where the document was built, and it runs even if building it failed.
				WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLGruposDeClientes").getString());
				
				// Reports both counters; for example, 3 new ids and 2 existing ones log Creados #
				// 3 and Modificados # 2.
				if(vWD_Modo_27.opEgal(0)){
					if(vWD_InitApp_26.opEgal(true)){
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA(" Grupos de Clientes Creados # ").opPlus(l_GruposCreados).opPlus(" , Grupos de Clientes Modificados # ").opPlus(l_GruposModificados).getString());
					}
					else{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA(" Grupos de Clientes Creados # ").opPlus(l_GruposCreados).opPlus(" , Grupos de Clientes Modificados # ").opPlus(l_GruposModificados).getString());
					}
				}
			}
			
			// Result-code dialogs and the closing log line appear only in mode 0; the method
			// returns nothing, so other modes give the caller no sign of the outcome.
			if(vWD_Modo_27.opEgal(0)){
				//	Verifica RCI
				if(l_RCI.opEgal("971")){
					WDAPIDialogue.info(new WDChaineA("Sincronizar Artículos: No Hay Articulos o Clientes en el servidor a Sincronizar.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				else if(l_RCI.opEgal("972")){
					WDAPIDialogue.info(new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_ArticulosActivosCompania.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				else if(l_RCI.opEgal("973")){
					WDAPIDialogue.info(new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BuscarListaDePrecios.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				else if(l_RCI.opEgal("974")){
					WDAPIDialogue.info(new WDChaineA("Login, Empleado NO existe, en la Compañía.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				else if(!l_RCI.opEgal("22")){
					// Any other code except "22" gets a generic dialog showing the code and the
					// text fWD_hallarTextoMensaje returns for it.
					WDAPIDialogue.info(new WDChaineA("Llego resultado que no aplica para esta operación : ").opPlus(l_RCI).opPlus("   ").opPlus(GWDCPCOL_GlobalProcedures.fWD_hallarTextoMensaje(l_RCI)).opPlus("\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				// The closing line is logged for every result code, success or not.
				if(vWD_InitApp_26.opEgal(true)){
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Proceso Terminado...............").getString());
				}
				else{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Proceso Terminado...............").getString());
				}
			}
		}
		finally
		{
			// Runs on both normal return and exception, closing the context opened at the start of
			// the method.
			finExecMethodeClasse();
		}
	}


	public void fWD_sincronizaDeServidorGP(WDObjet param1, WDObjet param2, WDObjet param3, WDObjet param4, WDObjet param5, WDObjet param6)
	{
		// The six-argument overload passes 0 as Modo, so callers that omit it get all logs and
		// dialogs.
		fWD_sincronizaDeServidorGP(param1,param2,param3,param4,param5,param6,new WDEntier4(0));
	}


	/**
	 * Nothing to release, since the class holds no resources.
	 */
	@Override
	protected void destructeur()
	{

	}

}
