/*
 * Downloads customer cost-center records from the ZF_POS_V1 web service and writes them into the
 * local centrocosto data file, updating rows that already exist and adding the rest. One method
 * does all the work: it may encrypt the credentials, calls the service, splits the reply into a
 * status, a count and an XML body, and then walks the XML element by element. Progress goes to the
 * log list of one of two synchronization windows, chosen by the initial-sync flag, and most
 * dialogs appear only in mode 0. The seven-argument overload calls the full method with mode 0.
 * The class has no fields and relies on the shared project singleton for the encryption helper,
 * the emulator flag, the windows and the global error message.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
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
 * Runtime class wrapper with no members of its own; all behavior lives in the synchronization
 * method, and the overrides below only hand lookups to the base class.
 */
class GWDCAdministraCCClienteDispositivo extends WDClasse
{
	/**
	 * Both the project and the element set come from the same project singleton, so this class
	 * resolves files, windows and globals against that one project instance.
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
	 * With no members declared here, name lookups go straight to the base class.
	 */
	@Override
	protected WDObjet getMembreByName(String sName)
	{
		return super.getMembreByName(sName);
	}

	/**
	 * The offset of 0 leaves indices unchanged, because this class adds no members ahead of the
	 * inherited ones.
	 */
	@Override
	protected boolean getMembreByIndex(int iIndice, WDClasse.Membre membre)
	{
		return super.getMembreByIndex(iIndice + 0, membre);
	}
	
	@Override
	protected WDPropriete getProprieteByName(String sName)
	{
		return super.getProprieteByName(sName);
	}
	
	/**
	 * The index is passed through unchanged, as in the member lookup above, because no properties
	 * are declared here.
	 */
	@Override
	protected WDPropriete getProprieteByIndex(int iIndice)
	{
		return super.getProprieteByIndex(iIndice + 0);
	}
	
	/**
	 * The declaration opens and closes with nothing in between, so the runtime registers the class
	 * name with no members.
	 */
	public static void init()
	{
		initDeclarationClasse("AdministraCCClienteDispositivo");
		finDeclarationClasse();
	}
	
	/**
	 * The constructor only brackets an empty construction phase, so creating an instance sets up
	 * no state beyond what the base class holds.
	 */
	public GWDCAdministraCCClienteDispositivo()
	{
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
	
	/**
	 * Synchronizes one customer's cost centers, or all of them, from the server. pNoEncriptar and
	 * the emulator flag choose between the encrypted and plain call paths. pMostrarMensajes turns
	 * on the verbose dialogs and log lines. pSincronizacionInicial picks which window's log list
	 * is written. pIdCliente is sent to the server and also positions the local cliente record.
	 * pModo 0 enables the user-visible output; any other value runs silently, except that a failed
	 * add still shows a dialog. Nothing is returned; the results are the writes to centrocosto and
	 * the log entries.
	 */
	public void fWD_sincronizaDeServidorCCCL( WDObjet pLogin, WDObjet pIMEI, WDObjet pClave, WDObjet pNoEncriptar, WDObjet pMostrarMensajes, WDObjet pSincronizacionInicial, WDObjet pIdCliente,WDObjet pModo )
	{
		// Opens the runtime's method-execution context. The finally block at the end closes it, so
		// the context is closed even when an exception leaves the method.
		initExecMethodeClasse( "SincronizaDeServidorCCCL" );
		try
		{
			// All working values are runtime-typed locals, so each call starts with zeroed
			// counters and empty strings.
			WDObjet vWD_bXmlValido= new WDBooleen();
			WDObjet vWD_iIndiceXml= new WDEntier4();
			// This Unicode copy of the XML body is read on the encrypted path. The ANSI copy
			// declared below holds the same substring and is read on the plain path.
			WDObjet vWD_sXmlCentrosCosto= new WDChaineU();
			WDObjet vWD_sElementoXml= new WDChaineA();
			// The three counters feed the final summary line: records added, records updated, and
			// records whose customer was not found locally.
			WDObjet vWD_nCreados= new WDEntier4();
			WDObjet vWD_nNoProcesados= new WDEntier4();
			WDObjet vWD_nModificados= new WDEntier4();
			WDObjet vWD_sRespuesta= new WDChaineA();
			WDObjet vWD_sCantidad= new WDChaineA();
			WDObjet vWD_sXmlCentrosCostoAlt= new WDChaineA();
			WDObjet vWD_idClienteBuscado= new WDEntier4();
			WDObjet vWD_idCentroCosto= new WDEntier4();
			WDObjet vWD_nFechaCumpleanos= new WDEntier4();
			WDObjet vWD_sLoginEncriptado= new WDChaineA();
			WDObjet vWD_sIMEIEncriptado= new WDChaineA();
			WDObjet vWD_sClaveEncriptada= new WDChaineA();
			WDObjet vWD_nLongitudEstado= new WDEntier4();
			WDObjet vWD_nLongitudCantidad= new WDEntier4();
			WDObjet vWD_nInicioXml= new WDEntier4();
			WDObjet vWD_nLongitudRespuesta= new WDEntier4();
			WDObjet vWD_sEstadoRespuesta= new WDChaineA();
			// The runtime normalizes each argument in declaration order, positions 1 to 8, before
			// the body reads it.
			pLogin=WDParametre.traiterParametre(pLogin,1,false,19);
			pIMEI=WDParametre.traiterParametre(pIMEI,2,false,19);
			pClave=WDParametre.traiterParametre(pClave,3,false,19);
			pNoEncriptar=WDParametre.traiterParametre(pNoEncriptar,4,false,1);
			pMostrarMensajes=WDParametre.traiterParametre(pMostrarMensajes,5,false,1);
			pSincronizacionInicial=WDParametre.traiterParametre(pSincronizacionInicial,6,false,1);
			pIdCliente=WDParametre.traiterParametre(pIdCliente,7,false,8);
			pModo=WDParametre.traiterParametre(pModo,8,false,8);
			// A nonzero customer id loads that customer into the cliente record buffer. The log
			// line below then reads its name and alternate code from that buffer. With id 0 no
			// read happens, and the log shows whatever the buffer already holds.
			if(pIdCliente.opDiff(0)
			)  {
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cliente"), WDAPIHF.getRubriqueSansCasseNiAccent("idcliente"), pIdCliente);
			}
			// This is the first use of the window-selection pattern repeated throughout the
			// method: the initial-sync flag picks the initial-sync window's log list, otherwise
			// the regular sync window's list.
			if(pModo.opEgal(0)
			)  {
				if(pSincronizacionInicial.opEgal(true)
				)  {
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Centros de Costo de Clientes o Cliente: "))
							 .opPlus(WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cliente"))
							 .opPlus(" , ")
							 .opPlus(WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("codigoalterno")).getString());
				} else {
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Centros de Costo de Clientes  o Cliente: "))
							 .opPlus(WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cliente"))
							 .opPlus(" , ")
							 .opPlus(WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("codigoalterno")).getString());
				}
			}
			// Encryption happens only when both conditions hold: encryption is not disabled and
			// the app is not running on an emulator. The same two-part test appears again later to
			// choose the service call and which XML copy is parsed, so those choices always agree
			// with this one.
			if(pNoEncriptar.opEgal(false)
			 & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))  {
				// All three credentials go through the same encryption helper from the project
				// singleton. The encrypted values are sent to the service in place of the
				// originals.
				vWD_sLoginEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class)
						.fWD_encriptarEnAndroid(pLogin));
				vWD_sIMEIEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class)
						.fWD_encriptarEnAndroid(pIMEI));
				vWD_sClaveEncriptada.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class)
						.fWD_encriptarEnAndroid(pClave));
				// This dialog shows the encrypted credentials, but only in mode 0 with messages
				// turned on.
				if(pModo.opEgal(0)
				 && pMostrarMensajes.opEgal(true))  {
					WDAPIDialogue.info(((WDObjet) new WDChaineA("Datos Encriptados, sLoginEncriptado : "))
							 .opPlus(vWD_sLoginEncriptado)
							 .opPlus(" sIMEIDispositivoEncriptado : ")
							 .opPlus(vWD_sIMEIEncriptado)
							 .opPlus(" sClaveEncriptado : ")
							 .opPlus(vWD_sClaveEncriptada).getString());
				}
			}
			// Turns on the busy indicator while the blocking web-service call runs. It is turned
			// off again right after the reply arrives.
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			if(pNoEncriptar.opEgal(false)
			 & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))  {
				// Encrypted path: the encrypted credentials are sent with the flag "N". The reply
				// is captured raw here and decrypted a few lines below, before it is parsed.
				vWD_sRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaClientesCentroCosto", vWD_sLoginEncriptado, vWD_sIMEIEncriptado, vWD_sClaveEncriptada, pIdCliente, new WDChaineA("N")));
				if(pModo.opEgal(0)
				 && pMostrarMensajes.opEgal(true))  {
					WDAPIDialogue.info(((WDObjet) new WDChaineA("Respuesta Sin Desencriptar sWSRespuesta: "))
							 .opPlus(vWD_sRespuesta).getString());
				}
				// Decrypts the reply in place, so the parsing that follows always sees plain text
				// whichever path ran.
				vWD_sRespuesta.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class)
						.fWD_desencriptarEnAndroid(vWD_sRespuesta));
				if(pModo.opEgal(0)
				 && pMostrarMensajes.opEgal(true))  {
					WDAPIDialogue.info(((WDObjet) new WDChaineA("Respuesta  Desencriptada sWSRespuesta: "))
							 .opPlus(vWD_sRespuesta).getString());
				}
			} else {
				// Plain path: the original credentials are sent with the flag "S", and the reply
				// is used as received.
				vWD_sRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaClientesCentroCosto", pLogin, pIMEI, pClave, pIdCliente, new WDChaineA("S")));
				if(pModo.opEgal(0)
				 && pMostrarMensajes.opEgal(true))  {
					WDAPIDialogue.info(((WDObjet) new WDChaineA("Respuesta sWSRespuesta: "))
							 .opPlus(vWD_sRespuesta).getString());
				}
			}
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			// The server reply is echoed as a dialog and as a log line only in mode 0 with
			// messages turned on.
			if(pModo.opEgal(0)
			 && pMostrarMensajes.opEgal(true))  {
				WDAPIDialogue.info(((WDObjet) new WDChaineA("Se corrió en el servidor : SincronizaClientesPOS y Retorno: "))
						 .opPlus(vWD_sRespuesta).getString());
				if(pSincronizacionInicial.opEgal(true)
				)  {
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Se corrió en el servidor : SincronizarArticulosPOS y Retorno: "))
							 .opPlus(vWD_sRespuesta).getString());
				} else {
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Se corrió en el servidor : SincronizarArticulosPOS y Retorno: "))
							 .opPlus(vWD_sRespuesta).getString());
				}
			}
			// La respuesta tiene la forma: estado,cantidad,XML
			vWD_sEstadoRespuesta.setValeur(WDAPIChaine.extraitChaine(vWD_sRespuesta,1,new WDChaineA(",")));
			// The XML body starts after the status, the count and two commas. Example: reply
			// "32,5,<X>…" gives a status of length 2 and a count of length 1, so the start is
			// 2+1+3=6. That is the 1-based position of '<'; the extra 1 is needed because
			// positions start at 1.
			vWD_nLongitudEstado.setValeur(WDAPIChaine.taille(vWD_sEstadoRespuesta));
			vWD_sCantidad.setValeur(WDAPIChaine.extraitChaine(vWD_sRespuesta,2,new WDChaineA(",")));
			vWD_nLongitudCantidad.setValeur(WDAPIChaine.taille(vWD_sCantidad));
			vWD_nInicioXml.setValeur(vWD_nLongitudEstado.opPlus(vWD_nLongitudCantidad).opPlus(3));
			vWD_nLongitudRespuesta.setValeur(WDAPIChaine.taille(vWD_sRespuesta));
			// The length argument is the whole reply length. It is always at least as long as what
			// is left, so the substring runs from the start position to the end of the reply.
			vWD_sXmlCentrosCosto.setValeur(WDAPIChaine.milieu(vWD_sRespuesta,vWD_nInicioXml.getInt(),vWD_nLongitudRespuesta.getInt()));
			vWD_sXmlCentrosCostoAlt.setValeur(WDAPIChaine.milieu(vWD_sRespuesta,vWD_nInicioXml.getInt(),vWD_nLongitudRespuesta.getInt()));
			// From here on, vWD_sRespuesta holds only the status code. The tests below that
			// compare it with fixed codes depend on this overwrite.
			vWD_sRespuesta.setValeur(vWD_sEstadoRespuesta);
			// The received count is logged in mode 0. With messages on, the status, the count and
			// the full XML body also go to a dialog and to the log.
			if(pModo.opEgal(0)
			)  {
				if(pSincronizacionInicial.opEgal(true)
				)  {
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Centros de Costo de Clientes Recibidos Del Servidor : "))
							 .opPlus(vWD_sCantidad).getString());
				} else {
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Centros de Costo de Clientes Recibidos Del Servidor : "))
							 .opPlus(vWD_sCantidad).getString());
				}
				if(pMostrarMensajes.opEgal(true)
				)  {
					WDAPIDialogue.info(((WDObjet) new WDChaineA("Datos Recibidos, Resultado Servidor: "))
							 .opPlus(vWD_sRespuesta)
							 .opPlus("  ,Centros de Costo de Clientes Importados # ")
							 .opPlus(vWD_sCantidad)
							 .opPlus(" XML: ")
							 .opPlus(vWD_sXmlCentrosCosto).getString());
					if(pSincronizacionInicial.opEgal(true)
					)  {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Datos Recibidos, Resultado Servidor: "))
								 .opPlus(vWD_sRespuesta)
								 .opPlus("  ,Centros de Costo de Clientes Importados # ")
								 .opPlus(vWD_sCantidad)
								 .opPlus(" XML: ")
								 .opPlus(vWD_sXmlCentrosCosto).getString());
					} else {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Datos Recibidos, Resultado Servidor: "))
								 .opPlus(vWD_sRespuesta)
								 .opPlus("  ,Centros de Costo de Clientes Importados # ")
								 .opPlus(vWD_sCantidad)
								 .opPlus(" XML: ")
								 .opPlus(vWD_sXmlCentrosCosto).getString());
					}
				}
			}
			// The XML is processed only when the status equals "32". With any other status nothing
			// is written locally, and control falls through to the status messages at the end.
			if(vWD_sRespuesta.opEgal("32")
			)  {
				if(pModo.opEgal(0)
				)  {
					if(pSincronizacionInicial.opEgal(true)
					)  {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,"Procesando Centros de Costo de Clientes....");
					} else {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,"Procesando Centros de Costo de Clientes....");
					}
				}
				// Loads the body into a named XML document, using the copy that matches the path
				// chosen earlier. The same name is used to release the document after the loop.
				if(pNoEncriptar.opEgal(false)
				 & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))  {
					vWD_bXmlValido.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLCCClientes").getString(),vWD_sXmlCentrosCosto));
				} else {
					vWD_bXmlValido.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLCCClientes").getString(),vWD_sXmlCentrosCostoAlt));
				}
				// A parse failure is only logged, with the runtime's last error text, and only in
				// mode 0. Extraction still goes ahead, because it works on the string and not on
				// the loaded document.
				if(pModo.opEgal(0)
				 && vWD_bXmlValido.opEgal(false))  {
					if(pSincronizacionInicial.opEgal(true)
					)  {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Error: El archivo XML no se pudo leer:  "))
								 .opPlus(WDAPIVM.erreurInfo()).getString());
					} else {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Error: El archivo XML no se pudo leer:  "))
								 .opPlus(WDAPIVM.erreurInfo()).getString());
					}
				}
				// Element indices start at 1. The first "A" element is read before the loop, and
				// the next one at the end of each pass.
				vWD_iIndiceXml.setValeur(1);
				if(pNoEncriptar.opEgal(false)
				 & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))  {
					vWD_sElementoXml.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXmlCentrosCosto.getString(),new WDChaineA("A").getString(),vWD_iIndiceXml.getInt()));
				} else {
					vWD_sElementoXml.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXmlCentrosCostoAlt.getString(),new WDChaineA("A").getString(),vWD_iIndiceXml.getInt()));
				}
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// Extraction returns an empty string once the index passes the last "A" element,
				// which ends the loop. An empty or malformed body therefore ends the loop at once
				// with all counters at zero.
				while(vWD_sElementoXml.opDiff("")) 
				{
					if(pModo.opEgal(0)
					 && pMostrarMensajes.opEgal(true))  {
						if(pSincronizacionInicial.opEgal(true)
						)  {
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Recorriendo Centro de Costo de Cliente").getString());
						} else {
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Recorriendo  Centro de Costo de Cliente").getString());
						}
					}
					// Fields are read by splitting the element text on ">", " and " and "</". If
					// each field is written as <tag>value</tag>, the first field
					// "<f1>v1</f1><f2>…" splits into "<f1", "v1", "f1", "<f2"…, so the values sit
					// at tokens 2, 5, 8, and so on in steps of 3. Token 2 is taken as the customer
					// id.
					vWD_idClienteBuscado.setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,2,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
					// An element whose customer id is 0 or null is skipped without touching any
					// counter, so it does not appear in the final summary.
					if(vWD_idClienteBuscado.opDiff(0) & vWD_idClienteBuscado.isNotNull()
					)  {
						if(pModo.opEgal(0)
						 && pMostrarMensajes.opEgal(true))  {
							if(pSincronizacionInicial.opEgal(true)
							)  {
								WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("IdCliente A Encontrar: "))
										 .opPlus(vWD_idClienteBuscado).getString());
							} else {
								WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("IdCliente A Encontrar: "))
										 .opPlus(vWD_idClienteBuscado).getString());
							}
						}
						// The customer must exist locally before a cost center is written for it.
						// If it does not, control goes to the else branch further down, which
						// counts the element as not processed.
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cliente"), WDAPIHF.getRubriqueSansCasseNiAccent("idcliente"), vWD_idClienteBuscado);
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("cliente")).opEgal(true)
						)  {
							if(pModo.opEgal(0)
							 && pMostrarMensajes.opEgal(true))  {
								if(pSincronizacionInicial.opEgal(true)
								)  {
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Encontro Cliente Para Crear Centro de Costo: "))
											 .opPlus(WDAPIChaine.extraitChaine(vWD_sElementoXml,5,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))).getString());
								} else {
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Encontro Cliente  Para Crear Centro de Costo: "))
											 .opPlus(WDAPIChaine.extraitChaine(vWD_sElementoXml,5,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))).getString());
								}
							}
							// Token 5 is the cost-center id, and it is used both as the lookup key
							// and as the stored key. An id of 0 or null skips the element with no
							// counter change, even though the customer was found.
							vWD_idCentroCosto.setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,5,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
							if(vWD_idCentroCosto.opDiff(0) & vWD_idCentroCosto.isNotNull()
							)  {
								if(pModo.opEgal(0)
								 && pMostrarMensajes.opEgal(true))  {
									if(pSincronizacionInicial.opEgal(true)
									)  {
										WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("IdCentro Costo A Encontrar: "))
												 .opPlus(vWD_idCentroCosto).getString());
									} else {
										WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("IdCentro Costo  A Encontrar: "))
												 .opPlus(vWD_idCentroCosto).getString());
									}
								}
								// The cost center is looked up by id. A match is updated in place,
								// and a miss is added as a new row.
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("centrocosto"), WDAPIHF.getRubriqueSansCasseNiAccent("idcentrocosto"), vWD_idCentroCosto);
								if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("centrocosto")).opEgal(true)
								)  {
									if(pModo.opEgal(0)
									 && pMostrarMensajes.opEgal(true))  {
										if(pSincronizacionInicial.opEgal(true)
										)  {
											WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Encontro Centro Costo a Modificar: "))
													 .opPlus(WDAPIChaine.extraitChaine(vWD_sElementoXml,5,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))).getString());
										} else {
											WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Encontro Centro Costo a Modificar: "))
													 .opPlus(WDAPIChaine.extraitChaine(vWD_sElementoXml,5,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))).getString());
										}
									}
									// Update branch: every field is copied from the element into
									// the current centrocosto buffer, positioned by the successful
									// lookup above. The token numbers here match those in the add
									// branch one for one.
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("idcliente").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,2,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("idcentrocosto").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,5,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("idempleado").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,8,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("centrocosto").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,11,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("descripcion").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,14,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("asistente").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,17,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("cargo").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,20,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("direccion").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,23,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("fax").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,26,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									// The birthday is set only when its token is non-empty.
									// Otherwise the field keeps whatever the buffer already held.
									if(WDAPIChaine.extraitChaine(vWD_sElementoXml,29,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})).opDiff("")
									)  {
										// The birthday arrives as a number. It is parsed with val
										// and converted with entierVersDate, which turns an
										// integer day count into a date.
										vWD_nFechaCumpleanos.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sElementoXml,29,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))));
										WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("fechacumpleanos").setValeur(WDAPIDate.entierVersDate(vWD_nFechaCumpleanos.getInt()));
									}
									// The neighborhood, city, latitude and longitude are converted
									// with val before they are stored. The other fields are stored
									// as extracted text.
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("idbarrio").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sElementoXml,32,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("idciudad").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sElementoXml,35,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("latitud").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sElementoXml,38,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("longitud").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sElementoXml,41,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("movil").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,44,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("nombrecontacto").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,47,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("oficina").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,50,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("telefono").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,53,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("telefonoasistente").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,56,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									// A failed update shows a dialog and logs the runtime error,
									// but only in mode 0. The counter below goes up either way.
									if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("centrocosto")).opEgal(false)
									)  {
										if(pModo.opEgal(0)
										)  {
											WDAPIDialogue.info(((WDObjet) new WDChaineA("Error Creando Centro de Costo de Cliente : "))
													 .opPlus(WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("centrocosto"))
													 .opPlus(" Error: ")
													 .opPlus(WDAPIVM.erreurInfo()).getString());
											if(pSincronizacionInicial.opEgal(true)
											)  {
												WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Error Creando Centro de Costo de Cliente : "))
														 .opPlus(WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("centrocosto"))
														 .opPlus(" Error: ")
														 .opPlus(WDAPIVM.erreurInfo()).getString());
											} else {
												WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Error Creando Centro de Costo de Cliente : "))
														 .opPlus(WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("centrocosto"))
														 .opPlus(" Error: ")
														 .opPlus(WDAPIVM.erreurInfo()).getString());
											}
										}
									} else {
										// Successful writes are added to the synchronized-data
										// list only during a regular sync in mode 0. The
										// initial-sync window gets no such entry.
										if(pModo.opEgal(0)
										 && !pSincronizacionInicial.opEgal(true))  {
											WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados,((WDObjet) new WDChaineA("+ , "))
													 .opPlus(WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("centrocosto")).getString());
										}
									}
									// This counts each update attempt, whether hModifie succeeded
									// or not.
									vWD_nModificados.setValeur(vWD_nModificados.opPlus(1));
								} else {
									// Add branch: the same field mapping as the update branch,
									// written into the buffer left over from the failed lookup and
									// then saved as a new record.
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("idcliente").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,2,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("idcentrocosto").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,5,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("idempleado").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,8,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("centrocosto").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,11,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("descripcion").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,14,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("asistente").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,17,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("cargo").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,20,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("direccion").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,23,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("fax").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,26,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									// The birthday rule is the same as in the update branch: it is
									// only set when its token is non-empty.
									if(WDAPIChaine.extraitChaine(vWD_sElementoXml,29,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})).opDiff("")
									)  {
										vWD_nFechaCumpleanos.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sElementoXml,29,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))));
										WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("fechacumpleanos").setValeur(WDAPIDate.entierVersDate(vWD_nFechaCumpleanos.getInt()));
									}
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("idbarrio").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sElementoXml,32,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("idciudad").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sElementoXml,35,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("latitud").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sElementoXml,38,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("longitud").setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sElementoXml,41,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("movil").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,44,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("nombrecontacto").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,47,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("oficina").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,50,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("telefono").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,53,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("telefonoasistente").setValeur(WDAPIChaine.extraitChaine(vWD_sElementoXml,56,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
									// A failed add always shows a dialog, unlike a failed update,
									// and it is logged only in mode 0.
									if(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("centrocosto")).opEgal(false)
									)  {
										WDAPIDialogue.info(((WDObjet) new WDChaineA("Error Creando Centro de Costo de Cliente : "))
												 .opPlus(WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("centrocosto"))
												 .opPlus(" Error: ")
												 .opPlus(WDAPIVM.erreurInfo()).getString());
										if(pModo.opEgal(0)
										)  {
											if(pSincronizacionInicial.opEgal(true)
											)  {
												WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Error Creando Centro de Costo de Cliente : "))
														 .opPlus(WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("centrocosto"))
														 .opPlus(" Error: ")
														 .opPlus(WDAPIVM.erreurInfo()).getString());
											} else {
												WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Error Creando Centro de Costo de Cliente : "))
														 .opPlus(WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("centrocosto"))
														 .opPlus(" Error: ")
														 .opPlus(WDAPIVM.erreurInfo()).getString());
											}
										}
									} else {
										if(pModo.opEgal(0)
										 && !pSincronizacionInicial.opEgal(true))  {
											WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados,((WDObjet) new WDChaineA("+ , "))
													 .opPlus(WDAPIHF.getFichierSansCasseNiAccent("centrocosto").getRubriqueSansCasseNiAccent("centrocosto")).getString());
										}
									}
									// This counts each add attempt, whether hAjoute succeeded or
									// not.
									vWD_nCreados.setValeur(vWD_nCreados.opPlus(1));
								}
							}
						} else {
							// The customer was not found locally. The element's cost-center name
							// (token 11) and customer id (token 2) are logged, but only in mode 0
							// with messages turned on.
							if(pModo.opEgal(0)
							 && pMostrarMensajes.opEgal(true))  {
								if(pSincronizacionInicial.opEgal(true)
								)  {
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Error NO se puede crear Centro de Costo: "))
											 .opPlus(WDAPIChaine.extraitChaine(vWD_sElementoXml,11,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))).opPlus(" Ya que no existe el cliente ID: ")
											 .opPlus(WDAPIChaine.extraitChaine(vWD_sElementoXml,2,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))).getString());
								} else {
									WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Error NO se puede crear Centro de Costo: "))
											 .opPlus(WDAPIChaine.extraitChaine(vWD_sElementoXml,11,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))).opPlus(" Ya que no existe el cliente ID: ")
											 .opPlus(WDAPIChaine.extraitChaine(vWD_sElementoXml,2,new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")}))).getString());
								}
							}
							// Only elements whose customer is missing locally are counted here.
							// Elements skipped because an id was zero are not counted.
							vWD_nNoProcesados.setValeur(vWD_nNoProcesados.opPlus(1));
						}
					}
					// Moves to the next "A" element. The XML copy used matches the one chosen
					// before the loop.
					vWD_iIndiceXml.setValeur(vWD_iIndiceXml.opPlus(1));
					if(pNoEncriptar.opEgal(false)
					 & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))  {
						vWD_sElementoXml.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXmlCentrosCosto.getString(),new WDChaineA("A").getString(),vWD_iIndiceXml.getInt()));
					} else {
						vWD_sElementoXml.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_sXmlCentrosCostoAlt.getString(),new WDChaineA("A").getString(),vWD_iIndiceXml.getInt()));
					}
				}
				// Turns off the busy indicator and releases the named XML document loaded before
				// the loop.
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLCCClientes").getString());
				// The summary line reports the three counters. Because of the skip rules above,
				// they can add up to less than the number of elements in the XML.
				if(pModo.opEgal(0)
				)  {
					if(pSincronizacionInicial.opEgal(true)
					)  {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Centros de Costo de Clientes Creados # "))
								 .opPlus(vWD_nCreados)
								 .opPlus(" , Centros de Costo de  Clientes Modificados # ")
								 .opPlus(vWD_nModificados)
								 .opPlus(" , Centros de Costo de  Clientes No Creados Ni modificados # ")
								 .opPlus(vWD_nNoProcesados).getString());
					} else {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet) new WDChaineA("Centros de Costo de Clientes Creados # "))
								 .opPlus(vWD_nCreados)
								 .opPlus(" , Centros de Costo de  Clientes Modificados # ")
								 .opPlus(vWD_nModificados)
								 .opPlus(" , Centros de Costo de  Clientes No Creados Ni modificados # ")
								 .opPlus(vWD_nNoProcesados).getString());
					}
				}
			}
			if(pModo.opEgal(0)
			)  {
				// In mode 0, the status "915" shows the no-data message and the status "927" shows
				// the server query error, each followed by the global error text. The branches for
				// "32" and "11" do nothing here.
				if(vWD_sRespuesta.opEgal("915")
				)  {
					WDAPIDialogue.info(((WDObjet) new WDChaineA("Sincronizar Artículos: No Hay Articulos o Clientes en el servidor a Sincronizar.\r\n"))
							 .opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				} else {
					if(vWD_sRespuesta.opEgal("927")
					)  {
						WDAPIDialogue.info(((WDObjet) new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BUSCA_ClienteEmpleado.\r\n"))
								 .opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
					} else {
						if(vWD_sRespuesta.opEgal("32")
						)  {
						} else {
							if(vWD_sRespuesta.opEgal("11")
							)  {
							}
						}
					}
				}
				// "Process finished" is always logged in mode 0, whatever the status was.
				if(pSincronizacionInicial.opEgal(true)
				)  {
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Proceso Terminado...............").getString());
				} else {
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
	 * Convenience overload that runs the full synchronization in mode 0, so dialogs and window
	 * logs are enabled.
	 */
	public void fWD_sincronizaDeServidorCCCL( WDObjet pLogin, WDObjet pIMEI, WDObjet pClave, WDObjet pNoEncriptar, WDObjet pMostrarMensajes, WDObjet pSincronizacionInicial, WDObjet pIdCliente )
	{
		fWD_sincronizaDeServidorCCCL(pLogin,pIMEI,pClave,pNoEncriptar,pMostrarMensajes,pSincronizacionInicial,pIdCliente,new WDEntier4(0));
	}
	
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
