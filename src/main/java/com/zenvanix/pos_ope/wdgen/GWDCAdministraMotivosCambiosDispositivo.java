/*
 * Downloads motivocambio records from the ZF_POS_V1 web service and merges them into the local
 * motivocambio file, and uploads each row of the qry_listadopreventas query to the same service.
 * The download method splits the server reply into a code, a count and an XML payload. It then
 * inserts or updates one record per A element, and can log progress to the synchronisation window
 * chosen by bInicial. The upload method builds one XML document per preventa with its detail
 * lines, sends it, and sets sincronizada on the local preventa record when the reply code is 12.
 * Both methods apply the same rule: they encrypt outgoing data and decrypt replies through the
 * project's vWD_AE object only when bModoPrueba is false and the global emulator flag is false.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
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
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Runtime class registered as AdministraMotivosCambiosDispositivo; it declares no member variables
 * of its own, so the member and property lookups below simply pass through to WDClasse.
 */
class GWDCAdministraMotivosCambiosDispositivo extends WDClasse
{
	/**
	 * Both the project and the element set resolve to the GWDPZenvanix_Connect singleton, which
	 * also holds the globals the methods read: the encryption object vWD_AE, the emulator flag,
	 * the company id and the error text appended to server messages.
	 */
	public WDProjet getProjet() { return GWDPZenvanix_Connect.getInstance(); }
	public IWDEnsembleElement getEnsemble() { return GWDPZenvanix_Connect.getInstance(); }
	
	protected WDObjet getMembreByName(String membre)
	{
		return super.getMembreByName(membre);
	}
	/**
	 * Adding 0 to the index means this class puts no members ahead of the inherited ones, so index
	 * i reaches the base class unchanged; the property lookup below uses the same offset.
	 */
	protected boolean getMembreByIndex(int i,WDClasse.Membre membre)
	{
		return super.getMembreByIndex(0 + i,membre);
	}
	protected WDPropriete getProprieteByName(String propriete)
	{
		return super.getProprieteByName(propriete);
	}
	protected WDPropriete getProprieteByIndex(int i)
	{
		return super.getProprieteByIndex(0 + i);
	}
	
	/**
	 * Registers the class under its runtime name; nothing is declared between
	 * initDeclarationClasse and finDeclarationClasse because the class has no members.
	 */
	public static void init()
	{
		initDeclarationClasse("AdministraMotivosCambiosDispositivo");
		finDeclarationClasse();
	}
	
	public GWDCAdministraMotivosCambiosDispositivo()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
	protected void destructeur()
	{
	}
	public int getModeContexteHF()
	{
		return 1;
	}
	
	/**
	 * Downloads motivocambio records and merges them into the local file. nModo 0 enables every
	 * on-screen output: log lines, error dialogs and the DatosSincronizados list. Any other value
	 * runs silently apart from the hourglass cursor. When bInicial is true, log lines go to the
	 * list of WIN_SincronizacionInicialSP, otherwise to the list of WIN_SincronizacionSP. The
	 * finally block calls finExecMethodeClasse on every exit, including exceptions thrown by the
	 * web-service or file calls.
	 */
	public void fWD_sincronizaDeServidorMC(WDObjet sLogin,WDObjet sIMEIDispositivo,WDObjet sClave,WDObjet bModoPrueba,WDObjet bDepurar,WDObjet bInicial,WDObjet nModo)
	{
		initExecMethodeClasse("SincronizaDeServidorMC");
		try
		{
			WDObjet bXmlValido=new WDBooleen();
			WDObjet nIndice=new WDEntier4();
			WDObjet sWSRespuesta=new WDChaineA();
			WDObjet sXmlDatos=new WDChaineU();
			WDObjet sXmlDatosA=new WDChaineA();
			WDObjet sRegistro=new WDChaineA();
			WDObjet nCreados=new WDEntier4();
			WDObjet nModificados=new WDEntier4();
			WDObjet sCodigoRespuesta=new WDChaineA();
			WDObjet sCantidadRecibida=new WDChaineA();
			WDObjet sLoginEncriptado=new WDChaineA();
			WDObjet sIMEIEncriptado=new WDChaineA();
			WDObjet sClaveEncriptado=new WDChaineA();
			WDObjet nIdMotivoCambio=new WDEntier4();
			// traiterParametre normalises each argument to its declared parameter, numbered 1 to 7
			// in call order; the three strings share one type code and the three booleans share
			// another.
			sLogin=WDParametre.traiterParametre(sLogin,1,false,19) ;
			sIMEIDispositivo=WDParametre.traiterParametre(sIMEIDispositivo,2,false,19) ;
			sClave=WDParametre.traiterParametre(sClave,3,false,19) ;
			bModoPrueba=WDParametre.traiterParametre(bModoPrueba,4,false,1) ;
			bDepurar=WDParametre.traiterParametre(bDepurar,5,false,1) ;
			bInicial=WDParametre.traiterParametre(bInicial,6,false,1) ;
			nModo=WDParametre.traiterParametre(nModo,7,false,8) ;
			bDepurar.setValeur(false);
			// Only mode 0 writes to the window log lists; this line is added before the
			// web-service call so the request is visible while the call runs.
			if((nModo.opEgal(0)))
			{
				if((bInicial.opEgal(true)))
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Motivos de Cambios...............").getString());
					
				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Motivos de Cambios...............").getString());
					
				}
			}

			// Outside test mode and on a real device the credentials are sent encrypted
			if(((bModoPrueba.opEgal(false)) & (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))))
			{
				// Each value is encrypted separately with the same helper; in test mode or on the
				// emulator these three variables stay empty and the plain values are sent instead.
				sLoginEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sLogin));
				sIMEIEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sIMEIDispositivo));
				sClaveEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sClave));
			}

			// The hourglass is on only for the duration of the web-service call and is switched
			// off before the reply is parsed.
			WDAPIDivers.sablier(new WDBooleen(true).getInt()) ;
			if(((bModoPrueba.opEgal(false)) & (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))))
			{
				// The fourth argument is N here and S in the plain branch, so it always matches
				// whether the other three arguments are encrypted; only this branch passes the
				// reply through fWD_desencriptarEnAndroid before parsing.
				sWSRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizarMotivosCambios",sLoginEncriptado,sIMEIEncriptado,sClaveEncriptado,new WDChaineA("N")));
				sWSRespuesta.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(sWSRespuesta));
				
			}
			else
			{
				sWSRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizarMotivosCambios",sLogin,sIMEIDispositivo,sClave,new WDChaineA("S")));
				
			}

			WDAPIDivers.sablier(new WDBooleen(false).getInt()) ;
			// Response format: code,count,xml
			sCodigoRespuesta.setValeur(WDAPIChaine.extraitChaine(sWSRespuesta,1,new WDChaineA(",")));
			sCantidadRecibida.setValeur(WDAPIChaine.extraitChaine(sWSRespuesta,2,new WDChaineA(",")));
			// The same XML text is copied into a Unicode and an ANSI string; every later step uses
			// sXmlDatos on a real device outside test mode and sXmlDatosA otherwise, so both must
			// be filled here.
			sXmlDatos.setValeur(GWDCPCOL_GlobalProcedures.fWD_extraeXmlDeRespuesta(sWSRespuesta));
			sXmlDatosA.setValeur(GWDCPCOL_GlobalProcedures.fWD_extraeXmlDeRespuesta(sWSRespuesta));
			if((nModo.opEgal(0)))
			{
				if((bInicial.opEgal(true)))
				{
					// The logged count is the second reply field as text, not a count of parsed
					// records, so it can differ from the created and modified totals logged after
					// the loop.
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Motivos de Cambios Recibidos Del Servidor : ")).opPlus(sCantidadRecibida).getString());
					
				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Motivos de Cambios Recibidos Del Servidor : ")).opPlus(sCantidadRecibida).getString());
					
				}
			}

			// Only code 29 leads to the merge; every other code skips straight to the status
			// messages below and leaves the motivocambio file untouched.
			if((sCodigoRespuesta.opEgal("29")))
			{
				if(((bModoPrueba.opEgal(false)) & (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))))
				{
					// xmlDocument loads the text into a document named XMLMotivosCambios. Its
					// result only decides whether a read error is logged, and xmlTermine releases
					// the document after the loop.
					bXmlValido.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLMotivosCambios").getString(),sXmlDatos));
					
				}
				else
				{
					bXmlValido.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLMotivosCambios").getString(),sXmlDatosA));
					
				}

				if((nModo.opEgal(0)))
				{
					// A failed load is reported but does not stop processing, because the record
					// loop below reads the raw string, not the named document.
					if((bXmlValido.opEgal(false)))
					{
						if((bInicial.opEgal(true)))
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Error: El archivo XML no se pudo leer:  ")).opPlus(WDAPIVM.erreurInfo()).getString());
							
						}
						else
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Error: El archivo XML no se pudo leer:  ")).opPlus(WDAPIVM.erreurInfo()).getString());
							
						}
					}

					// The processing line is logged whether or not the load failed.
					if((bInicial.opEgal(true)))
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Procesando Motivos de Cambios.... ").getString());
						
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Procesando Motivos de Cambios...... ").getString());
						
					}

				}

				// Records are read by position: xmlExtraitChaine returns the nIndice-th A element
				// of the string, starting at 1. The loop stops at the first empty result.
				nIndice.setValeur(1);
				if(((bModoPrueba.opEgal(false)) & (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))))
				{
					sRegistro.setValeur(WDAPIXmlClassic.xmlExtraitChaine(sXmlDatos.getString(),new WDChaineA("A").getString(),nIndice.getInt()));
					
				}
				else
				{
					sRegistro.setValeur(WDAPIXmlClassic.xmlExtraitChaine(sXmlDatosA.getString(),new WDChaineA("A").getString(),nIndice.getInt()));
					
				}

				// The hourglass is kept on for the whole merge loop and switched off only after it
				// ends.
				WDAPIDivers.sablier(new WDBooleen(true).getInt()) ;
				while(sRegistro.opDiff(""))
				{
					// The record is split on >, on the word and with a space on each side, and on
					// </, and tokens 2, 5 and 8 are used. For a record text
					// <x>7</x><y>abc</y><z>def</z> the tokens are <x, 7, x, <y, abc, y, <z, def,
					// so the id is 7, motivocambio is abc and descripcion is def. A value that
					// contains one of the separators shifts every later token.
					nIdMotivoCambio.setValeur(WDAPIChaine.extraitChaine(sRegistro,2,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
					// hLitRecherchePremier loads the first record whose idmotivocambio equals the
					// extracted id into the file buffer. The two field assignments below overwrite
					// that buffer before hModifie saves it.
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("motivocambio"),WDAPIHF.getRubriqueSansCasseNiAccent("idmotivocambio"),nIdMotivoCambio);
					if((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("motivocambio")).opEgal(true)))
					{
						WDAPIHF.getFichierSansCasseNiAccent("motivocambio").getRubriqueSansCasseNiAccent("motivocambio").setValeur(WDAPIChaine.extraitChaine(sRegistro,5,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("motivocambio").getRubriqueSansCasseNiAccent("descripcion").setValeur(WDAPIChaine.extraitChaine(sRegistro,8,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						// A failed update is shown in a dialog and logged only in mode 0; in any
						// other mode it is silent and the loop continues with the next record.
						if((WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("motivocambio")).opEgal(false)))
						{
							if((nModo.opEgal(0)))
							{
								WDAPIDialogue.info(((WDObjet) new WDChaineA("Error Modificando MotivoCambio : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("motivocambio").getRubriqueSansCasseNiAccent("idmotivocambio")).opPlus(WDAPIVM.erreurInfo()).getString());
								if((bInicial.opEgal(true)))
								{
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Error Modificando MotivoCambio : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("motivocambio").getRubriqueSansCasseNiAccent("idmotivocambio")).opPlus(WDAPIVM.erreurInfo()).getString());
									
								}
								else
								{
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Error Modificando MotivoCambio : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("motivocambio").getRubriqueSansCasseNiAccent("idmotivocambio")).opPlus(WDAPIVM.erreurInfo()).getString());
									
								}

							}

						}
						else
						{
							// Successful writes are listed in DatosSincronizados only in a regular
							// mode-0 run. The entry is E, id, name for an update, and the addition
							// branch below uses a + prefix instead.
							if(((nModo.opEgal(0)) && (!(bInicial.opEgal(true)))))
							{
								WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados,((WDObjet) new WDChaineA("E , ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("motivocambio").getRubriqueSansCasseNiAccent("idmotivocambio")).opPlus(" ,  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("motivocambio").getRubriqueSansCasseNiAccent("motivocambio")).getString());
								
							}

						}

						// The counter is incremented whether or not hModifie succeeded, so the
						// summary counts records processed rather than records saved.
						nModificados.setValeur(nModificados.opPlus(1));
					}
					else
					{
						// hRaz resets the buffer first, so fields not set here start from their
						// default values instead of whatever the failed search left in the buffer;
						// the three fields come from the same tokens 2, 5 and 8 used for updates.
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("motivocambio"));
						WDAPIHF.getFichierSansCasseNiAccent("motivocambio").getRubriqueSansCasseNiAccent("idmotivocambio").setValeur(WDAPIChaine.extraitChaine(sRegistro,2,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("motivocambio").getRubriqueSansCasseNiAccent("motivocambio").setValeur(WDAPIChaine.extraitChaine(sRegistro,5,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("motivocambio").getRubriqueSansCasseNiAccent("descripcion").setValeur(WDAPIChaine.extraitChaine(sRegistro,8,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						if((WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("motivocambio")).opEgal(false)))
						{
							if((nModo.opEgal(0)))
							{
								// For a failed addition the dialog and the log line name the
								// motivocambio text rather than the id used in the update
								// messages.
								WDAPIDialogue.info(((WDObjet) new WDChaineA("Error Agregando MotivoCambio  : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("motivocambio").getRubriqueSansCasseNiAccent("motivocambio")).opPlus(WDAPIVM.erreurInfo()).getString());
								if((bInicial.opEgal(true)))
								{
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Error Agregando MotivoCambio : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("motivocambio").getRubriqueSansCasseNiAccent("motivocambio")).opPlus("   ").opPlus(WDAPIVM.erreurInfo()).getString());
									
								}
								else
								{
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Error Agregando MotivoCambio : ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("motivocambio").getRubriqueSansCasseNiAccent("motivocambio")).opPlus("   ").opPlus(WDAPIVM.erreurInfo()).getString());
									
								}

							}

						}
						else
						{
							if(((nModo.opEgal(0)) && (!(bInicial.opEgal(true)))))
							{
								WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados,((WDObjet) new WDChaineA("+,")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("motivocambio").getRubriqueSansCasseNiAccent("idmotivocambio")).opPlus(" , ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("motivocambio").getRubriqueSansCasseNiAccent("motivocambio")).getString());
								
							}

						}

						// As with updates, this counts attempted additions, including ones where
						// hAjoute failed.
						nCreados.setValeur(nCreados.opPlus(1));
					}

					// Moves to the next A element, reading again from the Unicode or ANSI copy
					// chosen by the same test-mode rule as before the loop.
					nIndice.setValeur(nIndice.opPlus(1));
					if(((bModoPrueba.opEgal(false)) & (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))))
					{
						sRegistro.setValeur(WDAPIXmlClassic.xmlExtraitChaine(sXmlDatos.getString(),new WDChaineA("A").getString(),nIndice.getInt()));
						
					}
					else
					{
						sRegistro.setValeur(WDAPIXmlClassic.xmlExtraitChaine(sXmlDatosA.getString(),new WDChaineA("A").getString(),nIndice.getInt()));
						
					}

				}

				WDAPIDivers.sablier(new WDBooleen(false).getInt()) ;
				// Releases the document loaded before the loop; this is reached only inside the
				// code-29 branch, the only place XMLMotivosCambios is created.
				WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLMotivosCambios").getString());
				if((nModo.opEgal(0)))
				{
					if((bInicial.opEgal(true)))
					{
						// Totals for the run: for 5 records of which 2 ids already existed
						// locally, the line reads created 3 and modified 2.
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA(" Motivos de Cambios Creados # ")).opPlus(nCreados).opPlus(" , Motivos de Cambios Modificados # ").opPlus(nModificados).getString());
						
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Motivos de Cambios Creados # ")).opPlus(nCreados).opPlus(" , Motivos de Cambios Modificados # ").opPlus(nModificados).getString());
						
					}

				}

			}

			// In mode 0 each known error code shows a fixed message followed by the global
			// vWD_gsMensajeErrorEjecucion text. Code 1010 is shown only outside the initial
			// synchronisation, and codes not listed here show no dialog.
			if((nModo.opEgal(0)))
			{
				if((sCodigoRespuesta.opEgal("1008")))
				{
					WDChaineA sMensaje = new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_ListadoMotivosCambios.\r\n");
					WDAPIDialogue.info(((WDObjet)sMensaje).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				else
				{
					if((sCodigoRespuesta.opEgal("1009")))
					{
						WDChaineA sMensaje = new WDChaineA("Error Servidor: No se pudo crear el archivo XML. Para Motivos Cambios\r\n");
						WDAPIDialogue.info(((WDObjet)sMensaje).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
					}
					else
					{
						if((sCodigoRespuesta.opEgal("1010")))
						{
							if((bInicial.opEgal(false)))
							{
								WDChaineA sMensaje = new WDChaineA(" NO hay Motivos de Cambios configurados en el servidor.\r\n");
								WDAPIDialogue.info(((WDObjet)sMensaje).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
							}

						}
						else
						{
							if((sCodigoRespuesta.opEgal("1011")))
							{
								WDChaineA sMensaje = new WDChaineA("Error Servidor: No Se Envio al POS Ningún Motivo de Cambio\r\n");
								WDAPIDialogue.info(((WDObjet)sMensaje).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
							}
							else
							{
								if((sCodigoRespuesta.opEgal("29")))
								{
								}

							}

						}

					}

				}

				// The closing line is logged in mode 0 for every reply code, including failures.
				if((bInicial.opEgal(true)))
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Proceso Terminado...............").getString());
					
				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Proceso Terminado...............").getString());
					
				}

			}

		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	/**
	 * Overload without nModo; it runs the full method in mode 0, so all log lines and dialogs are
	 * shown.
	 */
	public void fWD_sincronizaDeServidorMC(WDObjet sLogin,WDObjet sIMEIDispositivo,WDObjet sClave,WDObjet bModoPrueba,WDObjet bDepurar,WDObjet bInicial)
	{
		fWD_sincronizaDeServidorMC(sLogin,sIMEIDispositivo,sClave,bModoPrueba,bDepurar,bInicial,new WDEntier4(0));
	}
	/**
	 * Sends each preventa listed by qry_listadopreventas to the server, one web-service call per
	 * preventa, and marks the local preventa record as sincronizada when the reply code is 12.
	 * bDepurar adds information dialogs at most steps, and bInicial picks the log list of the
	 * initial or the regular window. Unlike the download method, log lines here are not gated by a
	 * mode parameter. Encryption follows the same bModoPrueba and emulator rule.
	 */
	public void fWD_sincronizaServidorMC(WDObjet sLogin,WDObjet sIMEI,WDObjet sClave,WDObjet bModoPrueba,WDObjet bDepurar,WDObjet bInicial)
	{
		initExecMethodeClasse("SincronizaServidorMC");
		try
		{
			WDObjet bResultado=new WDBooleen();
			WDObjet bXmlCreado=new WDBooleen();
			WDObjet vNoAsignada=WDVarNonAllouee.ref;
			WDObjet nPosicion=new WDEntier4();
			WDObjet nEnviadas=new WDEntier4();
			WDObjet sXmlPreventa=new WDChaineA();
			WDObjet sWSRespuesta=new WDChaineA();
			WDObjet sDatosRespuesta=new WDChaineA();
			WDObjet nFechaEntrega=new WDEntier4();
			WDObjet nHoraEntrega=new WDEntier4();
			WDObjet sNombreXML=new WDChaineA();
			WDObjet dFechaEntrega=new WDDate();
			WDObjet sLoginEncriptado=new WDChaineA();
			WDObjet sIMEIEncriptado=new WDChaineA();
			WDObjet sClaveEncriptado=new WDChaineA();
			WDObjet sXmlEncriptado=new WDChaineA();
			// Parameters are normalised as in the download method; there is no nModo here.
			sLogin=WDParametre.traiterParametre(sLogin,1,false,19) ;
			sIMEI=WDParametre.traiterParametre(sIMEI,2,false,19) ;
			sClave=WDParametre.traiterParametre(sClave,3,false,19) ;
			bModoPrueba=WDParametre.traiterParametre(bModoPrueba,4,false,1) ;
			bDepurar=WDParametre.traiterParametre(bDepurar,5,false,1) ;
			bInicial=WDParametre.traiterParametre(bInicial,6,false,1) ;
			// clLog is a local GWDCAdministraLog instance used for the per-preventa XML-creation
			// entries and the final count entry; each entry carries the company id from the
			// project globals.
			WDObjet clLog=new WDInstance(new GWDCAdministraLog());
			if((bInicial.opEgal(true)))
			{
				WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Preparando para Sincronizar Preventas..............").getString());
				
			}
			else
			{
				WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Preparando para Sincronizar Preventas..............").getString());
				
			}

			// With bDepurar true, each step also opens an information dialog, so a debug run needs
			// the user to dismiss them one by one.
			if((bDepurar.opEgal(true)))
			{
				WDAPIDialogue.info(new WDChaineA("Ingreso a Clase : AdministraPreventa, Metodo : SincronizaServidor").getString());
				if((bInicial.opEgal(true)))
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Ingreso a Clase : AdministraPreventa, Metodo : SincronizaServidor").getString());
					
				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Ingreso a Clase : AdministraPreventa, Metodo : SincronizaServidor").getString());
					
				}

			}

			// Runs the header query with NULL values except two false flags. On failure the method
			// shows a dialog and returns at once, and the finally block still closes the method
			// context.
			bResultado.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventas"),new WDEntier4(0),new WDObjet[]{WDObjet.NULL,WDObjet.NULL,WDObjet.NULL,WDObjet.NULL,WDObjet.NULL,new WDBooleen(false),new WDBooleen(false),WDObjet.NULL})) ;
			if((bResultado.opEgal(false)))
			{
				WDAPIDialogue.info(((WDObjet) new WDChaineA("Error: NO se pudo ejecutar el Query: QRY_ListadoPreventas, ")).opPlus(WDAPIVM.erreurInfo()).getString());
				return;
			}

			if((bDepurar.opEgal(true)))
			{
				WDAPIDialogue.info(new WDChaineA("Ejecutó el query para traer las preventas: QRY_ListadoPreventas y funcionó OK.").getString());
			}

			if((bResultado.opEgal(true)))
			{
				if((bInicial.opEgal(true)))
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Se van a enviar al servidor # ")).opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventas"))).opPlus(" Preventas.").getString());
					
				}
				else
				{
					// In a regular run an empty result gets its own message, while the initial run
					// always logs the count, even when it is 0.
					if((WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventas")).opEgal(0)))
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("NO Hay preventas por sincronizar con el servidor.").getString());
						
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Se van a enviar al servidor # ")).opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventas"))).opPlus(" Preventas.").getString());
						
					}

				}

				if((bDepurar.opEgal(true)))
				{
					WDAPIDialogue.info(((WDObjet) new WDChaineA("Se van a enviar al servidor # ")).opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventas"))).opPlus(" Preventas.").getString());
					
				}

				// hLitPremier positions on the first row, and the loop runs until hEnDehors
				// reports that hLitSuivant at the end has passed the last row. An empty result
				// skips the loop and leaves nEnviadas at 0.
				WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventas"));
				while((WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventas")).opEgal(false)))
				{
					// sXmlPreventa is cleared for each preventa so that text from one request is
					// never carried into the next.
					sXmlPreventa.setValeur("");
					if((bInicial.opEgal(true)))
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Preparando Para  Enviar Preventa # ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento")).getString());
						
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA(" Preparando Para  Enviar  Preventa #  ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento")).getString());
						
					}

					if((bDepurar.opEgal(true)))
					{
						WDAPIDialogue.info(((WDObjet) new WDChaineA(" Preparando Para  Enviar  Preventa #  ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento")).getString());
						
					}

					// Each preventa gets a new document under the fixed name XML, created from an
					// empty string. The name can be reused only because xmlTermine releases the
					// document at the end of each iteration.
					sNombreXML.setValeur("XML");
					bXmlCreado.setValeur(WDAPIXmlClassic.xmlDocument(sNombreXML.getString(),new WDChaineA("")));
					// A creation failure is only written to the log; the code goes on adding nodes
					// either way.
					if((bXmlCreado.opEgal(false)))
					{
						clLog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraPreventa"),new WDBooleen(true),new WDChaineA("400"),new WDChaineA("SincronizaServidor"),((WDObjet) new WDChaineA("Sincronizar Preventas: No se pudo crear el archivo XML, se detecto el siguiente error:: ")).opPlus(WDAPIVM.erreurInfo()));
					}
					else
					{
						clLog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraPreventa"),new WDBooleen(false),new WDChaineA("0"),new WDChaineA("SincronizaServidor"),new WDChaineA("Sincronizar Preventas: SI se pudo crear el archivo XML"));
					}

					// With the last argument true, xmlAjouteFils moves the current position onto
					// the new node, so Preventa becomes the root and A is added beneath it. The
					// calls without that argument add B to Y as leaf children of A.
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("Preventa").getString(),new WDChaineA("").getString(),true);
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
					// Numeric fields go through numeriqueVersChaine before being added, while text
					// fields such as notaspiepagina and the gps values are added as stored through
					// getString.
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("B").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento")).getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("C").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idcentroventa")).getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("D").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idpuntoventa")).getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("E").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idturno")).getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("F").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idcliente")).getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("G").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idcentrocosto")).getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("H").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("porcentajedescuento")).getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("I").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("descuento")).getString());
					// The delivery date is sent as an integer from dateVersEntier in J, and the
					// delivery time below as an integer from heureVersEntier in Y, rather than as
					// formatted text.
					dFechaEntrega.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("fechaentrega"));
					nFechaEntrega.setValeur(WDAPIDate.dateVersEntier(dFechaEntrega));
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("J").getString(),WDAPINum.numeriqueVersChaine(nFechaEntrega).getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("K").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idaprobacioncupo")).getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("L").getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("notaspiepagina").getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("M").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("subtotal")).getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("N").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("descuento")).getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("O").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iva")).getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("P").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("total")).getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("Q").getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("gpsaltitud").getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("R").getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("gpsdireccion").getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("S").getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("gpslatitud").getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("T").getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("gpslongitud").getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("U").getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("gpsprecisiondada").getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("V").getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("gpsvelocidad").getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("W").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idformapago")).getString());
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("X").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idsegmentacion_pr")).getString());
					nHoraEntrega.setValeur(WDAPIDate.heureVersEntier(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("horaentrega")));
					WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("Y").getString(),WDAPINum.numeriqueVersChaine(nHoraEntrega).getString());
					// The detail query takes idtipodocumento and iddocumento from the current
					// header row, so it must run while the header query is still positioned on
					// this preventa. On failure the method returns at once, and the remaining
					// preventas are not sent in this run.
					bResultado.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventasdetalles"),new WDEntier4(0),new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("idtipodocumento"),WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento")}));
					if((bResultado.opEgal(false)))
					{
						WDAPIDialogue.info(((WDObjet) new WDChaineA("Error: NO se pudo ejecutar el Query: QRY_ListadoPreventasDetalles, ")).opPlus(WDAPIVM.erreurInfo()).getString());
						return;
					}

					if((bDepurar.opEgal(true)))
					{
						WDAPIDialogue.info(((WDObjet) new WDChaineA(" La Preventa tiene #  ")).opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventasdetalles"))).opPlus(" Items").getString());
					}

					if((bResultado.opEgal(true)))
					{
						if((bInicial.opEgal(true)))
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Se van a enviar al servidor # ")).opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventasdetalles"))).opPlus(" Items de la Preventa.").getString());
							
						}
						else
						{
							// A preventa without items is still built and sent below; only the log
							// message differs.
							if((WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventasdetalles")).opEgal(0)))
							{
								WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("La preventa NO tiene items. Por lo tanto no se puede enviar.").getString());
								
							}
							else
							{
								WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Se van a enviar al servidor # ")).opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventasdetalles"))).opPlus(" Items de la Preventa.").getString());
								
							}

						}

						// Items is added under A and the position moves onto it; each detail row
						// then adds DA under Items and moves into it before DB to DP are added as
						// its leaves.
						WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("Items").getString(),new WDChaineA("").getString(),true);
						WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventasdetalles"));
						while((WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventasdetalles")).opEgal(false)))
						{
							if((bDepurar.opEgal(true)))
							{
								WDAPIDialogue.info(((WDObjet) new WDChaineA(" Preparando Para  Enviar  Preventa Detalle #  ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("idpreventadetalle")).opPlus(" de la Preventa #  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("iddocumento")).getString());
								
							}

							WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("DA").getString(),new WDChaineA("").getString(),true);
							WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("DB").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("iddocumento")).getString());
							WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("DC").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("cantidad")).getString());
							WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("DD").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("descuento")).getString());
							WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("DE").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("idarticulo")).getString());
							WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("DF").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("idcentroventa")).getString());
							WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("DG").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("idpreventadetalle")).getString());
							WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("DH").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("idtarifaiva")).getString());
							WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("DI").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("iva")).getString());
							WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("DJ").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("porcentajedescuento")).getString());
							WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("DK").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("porcentajeiva")).getString());
							WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("DL").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("subtotal")).getString());
							WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("DM").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("total")).getString());
							WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("DN").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("valorfijo")).getString());
							WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("DO").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("valorunitario")).getString());
							WDAPIXmlClassic.xmlAjouteFils(sNombreXML.getString(),new WDChaineA("DP").getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventasdetalles").getRubriqueSansCasseNiAccent("cantidadnoatendida")).getString());
							// Steps back from the DA just filled to Items, so the next DA is added
							// as a sibling rather than nested inside it.
							WDAPIXmlClassic.XMLParent(sNombreXML.getString());
							WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventasdetalles"));
						}

					}

					// Steps back from Items to A once the detail loop ends. This also runs when
					// the detail query had no rows, in which case Items is empty.
					WDAPIXmlClassic.XMLParent(sNombreXML.getString());
					// The position is saved and restored around the count update, and
					// xmlConstruitChaine then turns the document into sXmlPreventa before
					// xmlTermine frees it.
					nPosicion.setValeur(WDAPIXmlClassic.xmlSauvePosition(sNombreXML.getString()));
					// nEnviadas counts built documents. It is incremented before the send, so it
					// includes preventas the server later rejects.
					nEnviadas.setValeur(nEnviadas.opPlus(1));
					WDAPIXmlClassic.xmlRetourPosition(sNombreXML.getString(),nPosicion.getInt());
					sXmlPreventa.setValeur(WDAPIXml.xmlConstruitChaine(sNombreXML));
					WDAPIXmlClassic.xmlTermine(sNombreXML.getString());
					if((bDepurar.opEgal(true)))
					{
						WDAPIDialogue.info(((WDObjet) new WDChaineA("XML de Preventa con detalles a Enviar:  ")).opPlus(sXmlPreventa).getString());
					}

					// Outside test mode and on a real device the credentials and the XML are sent encrypted
					if(((bModoPrueba.opEgal(false)) & (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))))
					{
						// Encryption is redone for every preventa: login, IMEI and clave are the
						// same inputs each time, while the XML differs.
						sLoginEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sLogin));
						sIMEIEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sIMEI));
						sClaveEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sClave));
						sXmlEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sXmlPreventa));
						if((bDepurar.opEgal(true)))
						{
							WDAPIDialogue.info(((WDObjet) new WDChaineA("Datos Encriptados, sLoginEncriptado : ")).opPlus(sLoginEncriptado).opPlus(" sIMEIDispositivoEncriptado : ").opPlus(sIMEIEncriptado).opPlus(" sClaveEncriptado : ").opPlus(sClaveEncriptado).opPlus("sStringXMLEncriptado: ").opPlus(sXmlEncriptado).getString());
							
						}

					}

					WDAPIDivers.sablier(new WDBooleen(true).getInt()) ;
					if(((bModoPrueba.opEgal(false)) & (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))))
					{
						if((bInicial.opEgal(true)))
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA(" Enviando Al Servidor Preventa # ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento")).getString());
							
						}
						else
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA(" Enviando Al Servidor Preventa #  ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento")).getString());
							
						}

						// The fifth argument is an empty string in both branches, and the last is
						// N here and S in the plain branch, matching whether the other arguments
						// are encrypted.
						sWSRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaPreventa",sLoginEncriptado,sIMEIEncriptado,sClaveEncriptado,sXmlEncriptado,new WDChaineA(""),new WDChaineA("N")));
						if((bDepurar.opEgal(true)))
						{
							WDAPIDialogue.info(((WDObjet) new WDChaineA("Respuesta Sin Desencriptar sWSRespuesta: ")).opPlus(sWSRespuesta).getString());
						}

						// Only the encrypted branch decrypts the reply; the plain branch parses
						// the reply as received.
						sWSRespuesta.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(sWSRespuesta));
						if((bDepurar.opEgal(true)))
						{
							WDAPIDialogue.info(((WDObjet) new WDChaineA("Respuesta  Desencriptada sWSRespuesta: ")).opPlus(sWSRespuesta).getString());
						}

					}
					else
					{
						sWSRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaPreventa",sLogin,sIMEI,sClave,sXmlPreventa,new WDChaineA(""),new WDChaineA("S")));
						
					}

					WDAPIDivers.sablier(new WDBooleen(false).getInt()) ;
					// The second comma field is saved before sWSRespuesta is overwritten with the
					// first. Swapping the two lines would read field 2 of the bare code; for a
					// reply 12,abc the code becomes 12.
					sDatosRespuesta.setValeur(WDAPIChaine.extraitChaine(sWSRespuesta,2,new WDChaineA(",")));
					sWSRespuesta.setValeur(WDAPIChaine.extraitChaine(sWSRespuesta,1,new WDChaineA(",")));
					// Code 12 is the only path that touches the local preventa file. Every other
					// code shows a dialog and leaves sincronizada unchanged for this preventa.
					if((sWSRespuesta.opEgal("12")))
					{
						if((bInicial.opEgal(true)))
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Preventa Grabada Correctamente, Número: ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento"))).getString());
							
						}
						else
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Preventa Grabada Correctamente, Número: ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento"))).getString());
							
						}

						// The local preventa is found by the iddocumento of the current header
						// row, and hModifie then writes sincronizada true back to that record.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("preventa"),WDAPIHF.getRubriqueSansCasseNiAccent("iddocumento"),WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento"));
						if((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("preventa")).opEgal(true)))
						{
							WDAPIHF.getFichierSansCasseNiAccent("preventa").getRubriqueSansCasseNiAccent("sincronizada").setValeur(true);
							if((WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("preventa")).opEgal(true)))
							{
								if((bInicial.opEgal(true)))
								{
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Preventa Actualizada a Sincronizada, Número: ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento"))).getString());
									
								}
								else
								{
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Preventa Actualizada a Sincronizada, Número: ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento"))).getString());
									
								}

							}
							else
							{
								if((bInicial.opEgal(true)))
								{
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Preventa NO fue Actualizada a Sincronizada, Número: ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento"))).getString());
									
								}
								else
								{
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Preventa NO fue Actualizada a Sincronizada, Número: ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento"))).getString());
									
								}

							}

						}
						else
						{
							if((bInicial.opEgal(true)))
							{
								WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Preventa NO fue encontrada para ser actualizada a Sincronizada en dispositivo: ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento"))).getString());
								
							}
							else
							{
								WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Preventa NO fue encontrada para ser actualizada a Sincronizada en dispositivo: ")).opPlus(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadopreventas").getRubriqueSansCasseNiAccent("iddocumento"))).getString());
								
							}

						}

					}
					else
					{
						// Each known error code shows a fixed message followed by the global
						// vWD_gsMensajeErrorEjecucion text, and processing then moves on to the
						// next preventa.
						if((sWSRespuesta.opEgal("927")))
						{
							WDChaineA sMensaje = new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BUSCA_ClienteEmpleado.\r\n");
							WDAPIDialogue.info(((WDObjet)sMensaje).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						}
						else
						{
							if((sWSRespuesta.opEgal("921")))
							{
								WDChaineA sMensaje = new WDChaineA("Error Servidor: No se pudo crear el archivo XML.\r\n");
								WDAPIDialogue.info(((WDObjet)sMensaje).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
							}
							else
							{
								if((sWSRespuesta.opEgal("922")))
								{
									WDChaineA sMensaje = new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BuscaPreventa.\r\n");
									WDAPIDialogue.info(((WDObjet)sMensaje).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
								}
								else
								{
									if((sWSRespuesta.opEgal("923")))
									{
										WDChaineA sMensaje = new WDChaineA("Error Servidor: pclGenerarSecuencia No Genero Secuencia de Preventa.\r\n");
										WDAPIDialogue.info(((WDObjet)sMensaje).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
									}
									else
									{
										if((sWSRespuesta.opEgal("924")))
										{
											WDChaineA sMensaje = new WDChaineA("Error Servidor: La Preventa o Autoventa NO Pudo ser grabada.\r\n");
											WDAPIDialogue.info(((WDObjet)sMensaje).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
										}
										else
										{
											if((sWSRespuesta.opEgal("941")))
											{
												WDChaineA sMensaje = new WDChaineA("Error: Ya existe esta Preventa en el servidor, Para este dispositivo.\r\n");
												WDAPIDialogue.info(((WDObjet)sMensaje).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
											}
											else
											{
												if((sWSRespuesta.opEgal("986")))
												{
													WDChaineA sMensaje = new WDChaineA("Error Preventa: No se pudo grabar por que hay items para los cuales NO alcanza el inventario.\r\n");
													WDAPIDialogue.info(((WDObjet)sMensaje).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
												}
												else
												{
													// Codes not listed above are shown with the code
													// itself and the text fWD_hallarTextoMensaje returns
													// for it.
													WDObjet sMensajeCompleto=((WDObjet) new WDChaineA("Llego resultado que no aplica para esta operación : ")).opPlus(sWSRespuesta).opPlus("   ").opPlus(GWDCPCOL_GlobalProcedures.fWD_hallarTextoMensaje(sWSRespuesta)).opPlus("\r\n") ;
													WDAPIDialogue.info(sMensajeCompleto.opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
												}

											}

										}

									}

								}

							}

						}

					}

					// Advances the header query. It is reached after every send, whatever the
					// reply, and is what moves the loop forward.
					WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadopreventas"));
				}

			}

			// The final log entry records the number of documents built; if 3 preventas were read
			// and none of the detail queries failed, it records 3 even if some replies were error
			// codes.
			if((nEnviadas.opEgal(0)))
			{
				clLog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraPreventa"),new WDBooleen(false),new WDChaineA("0"),new WDChaineA("SincronizaServidor"),new WDChaineA("Sincronizar Preventas: No Se Envio al POS Ningún Cliente"));
				
			}
			else
			{
				clLog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraPreventa"),new WDBooleen(false),new WDChaineA("0"),new WDChaineA("SincronizaServidor"),((WDObjet) new WDChaineA("Sincronizar Preventas:: Se Envio al Servidor, Preventas Cantidad # ")).opPlus(nEnviadas));
				
			}

		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
}
