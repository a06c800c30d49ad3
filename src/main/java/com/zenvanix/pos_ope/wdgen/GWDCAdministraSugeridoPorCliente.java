/*
 * Downloads suggested-order data per client from the ZF_POS_V1 web service and replaces the
 * contents of the local sugeridocliente file with it. fWD_sincronizarDeServidorSC calls
 * SincronizaPedidoSugerido and splits the pipe-delimited reply into a status code and an XML
 * payload. When the code is "12" it empties the file and passes the XML to
 * fWD_guardaSugeridoCliente, which walks the nested Sugerido/Art elements and adds one record per
 * Art. In mode 0, progress and the count it returns are appended to list controls of either the
 * initial or the regular synchronization window, chosen by the Inicial flag. The debug flag is
 * kept in the single member m_bDebug, which the name and index lookups expose to the runtime.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIToast;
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
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ws.WDWSClient;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCAdministraSugeridoPorCliente extends WDClasse
{
	/**
	 * Overwritten with the debug parameter at the start of every sync call.
	 */
	public WDObjet mWD_m_bDebug = new WDBooleen();
	protected void destructeur()
	{
	}

	public GWDCAdministraSugeridoPorCliente()
	{
		initExecConstructeurClasse();
		
		finExecConstructeurClasse();
	}

	public WDProjet getProjet()
	{
		return(GWDPZenvanix_Connect.getInstance());
	}

	public IWDEnsembleElement getEnsemble()
	{
		return(GWDPZenvanix_Connect.getInstance());
	}

	protected WDObjet getMembreByName(String nom)
	{
		// Only the exact lowercase spelling matches here; any other name falls through to the
		// parent class lookup.
		if(nom.equals("m_bdebug"))
			return mWD_m_bDebug;
		return(super.getMembreByName(nom));
	}

	protected boolean getMembreByIndex(int indice, Membre infoMembre)
	{
		// Index 0 is this class's only member; higher indices are shifted down by one so the
		// parent's members are numbered after it.
		if(indice != 0)
			return(super.getMembreByIndex(indice - 1, infoMembre));
		// Membre : m_bDebug
		infoMembre.m_refMembre = mWD_m_bDebug;
		// The internal name is the Java field name, while m_strNomMembreWL below carries the
		// declared name m_bDebug.
		infoMembre.m_strNomMembre = "mWD_m_bDebug";
		infoMembre.m_bStatique = false;
		infoMembre.m_strNomMembreWL = "m_bDebug";
		infoMembre.m_bSerialisable = true;
		infoMembre.m_strNomSerialisation = null;
		infoMembre.m_strMapping = null;
		return(true);
	}

	protected WDPropriete getProprieteByName(String nom)
	{
		return(super.getProprieteByName(nom));
	}

	protected WDPropriete getProprieteByIndex(int indice)
	{
		return(super.getProprieteByIndex(indice));
	}

	/**
	* Initialisation de la classe AdministraSugeridoPorCliente.
	*/
	public static void init()
	{
		initDeclarationClasse("AdministraSugeridoPorCliente");

		
		

		finDeclarationClasse();
	}

	/**
	* Sincronizar Sugerido Por Clientes
	*/
	public void fWD_sincronizarDeServidorSC(WDObjet vpDebug, WDObjet vpInicial, WDObjet vpModo)
	{
		initExecMethodeClasse("SincronizarDeServidorSC");
		try
		{
			// Déclaration des variables locales
			WDObjet vWD_resp = new WDChaineA();
			WDObjet vWD_Codigoresp = new WDChaineA();
			WDObjet vWD_XMLServidor = new WDChaineA();
			WDObjet vWD_NoRegistros = new WDEntier4();
			

			// Traitement des paramètres
			vpDebug = WDParametre.traiterParametre(vpDebug, 1, false, 1);
			vpInicial = WDParametre.traiterParametre(vpInicial, 2, false, 1);
			vpModo = WDParametre.traiterParametre(vpModo, 3, false, 8);
			mWD_m_bDebug.setValeur(vpDebug);

			// Only mode 0 writes progress lines; any other mode runs without touching the window
			// lists. Inicial set to true picks the initial-sync window, otherwise the regular one.
			if(vpModo.opEgal(0))
			{
				if(vpInicial.opEgal(true))
				{
					//Poner mensaje de lectura
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Sugerido Por Clientes...............")).getString());		
				}
				else
				{
					//Poner mensaje de lectura
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Sugerido Por Clientes...............")).getString());
				}
			}

			//Mandar Pedir XML con webservice
			WDWSClient vWD_web1 = WDWSManager.getClientWS("ZF_POS_V1" ,  "ZF_POS_V1" );
			// Five arguments in order: login, device IMEI and password from the project globals,
			// then an empty string and "S".
			WDObjet[] tWD_Param0 = new WDObjet[5];
			tWD_Param0[0] = GWDPZenvanix_Connect.getInstance().vWD_gsLogin;
			tWD_Param0[1] = GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo;
			tWD_Param0[2] = GWDPZenvanix_Connect.getInstance().vWD_gsPassword;
			tWD_Param0[3] = new WDChaineA("");
			tWD_Param0[4] = new WDChaineA("S");

			vWD_resp.setValeur(vWD_web1.invoquerMethode("SincronizaPedidoSugerido" ,  tWD_Param0 ));
			
			// The reply is expected as "code|xml": for "12|<Sugerido>..." field 1 gives "12" and
			// field 2 the XML.
			vWD_Codigoresp.setValeur(WDAPIChaine.extraitChaine(vWD_resp, 1, new WDChaineA("|")));
			// Any code other than "12" returns at once with no message, leaving the local file as
			// it was and writing no completion lines.
			if(vWD_Codigoresp.opDiff("12"))
			{
				
				return;
			}


			vWD_XMLServidor.setValeur(WDAPIChaine.extraitChaine(vWD_resp, 2, new WDChaineA("|")));

			// Existing rows are deleted before the new ones are added, so the file holds only this
			// download; this happens before parsing, so if the XML cannot be loaded the file is
			// left empty.
			if(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("sugeridocliente")).opSup(0))
			{
				//Borra archivo Sugerido
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("sugeridocliente"));
			}

			//Guarda Sugeridos
			vWD_NoRegistros.setValeur(fWD_guardaSugeridoCliente(vWD_XMLServidor));


			// The count returned by the save step is logged; in the regular window it also goes to
			// the synchronized-data list.
			if(vpModo.opEgal(0))
			{
				if(vpInicial.opEgal(true))
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet)new WDChaineA("Se sincronizaron ")).opPlus(vWD_NoRegistros).opPlus(" Sugerido Cliente.").getString());

				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,((WDObjet)new WDChaineA("Se sincronizaron ")).opPlus(vWD_NoRegistros).opPlus(" Sugerido Cliente.").getString());
					
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados,((WDObjet)new WDChaineA("Se sincronizaron ")).opPlus(vWD_NoRegistros).opPlus(" Sugerido Cliente.").getString());
				}
			}


			

			if(vpModo.opEgal(0))
			{
				if(vpInicial.opEgal(true))
				{

					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Proceso Terminado...............")).getString());

				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Proceso Terminado...............")).getString());
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados,(new WDChaineA("Proceso Terminado...............")).getString());
				}
			}

			
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	/**
	* Sincronizar Sugerido Por Clientes
	*/
	public void fWD_sincronizarDeServidorSC(WDObjet vpDebug, WDObjet vpInicial)
	{
		// Defaults the mode to 0, so this overload always logs progress.
		fWD_sincronizarDeServidorSC(vpDebug, vpInicial, new WDEntier4(0));
	}

	/**
	* Guarda Sugerido
	*/
	public WDObjet fWD_guardaSugeridoCliente(WDObjet vpXML)
	{
		initExecMethodeClasse("GuardaSugeridoCliente");
		WDObjet vWD_NoReg;
		try
		{
			// Déclaration des variables locales
			WDObjet vWD_XML = new WDChaineA();
			WDObjet vWD_XMLSug = new WDChaineA();
			WDObjet vWD_XMLArt = new WDChaineA();
			vWD_NoReg = new WDEntier4();
			WDObjet vWD_NoArt = new WDEntier4();
			

			// Traitement des paramètres
			vpXML = WDParametre.traiterParametre(vpXML, 1, false, 19);

			// The document name is "XML" plus the system time, giving each call its own name; it
			// is released by xmlTermine after parsing.
			vWD_XML.setValeur(((WDObjet)new WDChaineA("XML")).opPlus(WDAPIDate.heureSys()));

			// 1-based index of the next Sugerido element; the outer loop stops at the first index
			// whose extraction is empty.
			vWD_NoReg.setValeur(1);

			if(WDAPIXmlClassic.xmlDocument(vWD_XML.getString() ,  vpXML).getBoolean())
			{
				// Extraction reads the raw XML string passed in; the named document only gates
				// whether parsing happens.
				vWD_XMLSug.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vpXML.getString(), (new WDChaineA("Sugerido")).getString() , vWD_NoReg.getInt()));
				while (vWD_XMLSug.opDiff(""))
				{
					vWD_NoArt.setValeur(1);
					// Element A sets idcliente once per Sugerido; the value stays in the record
					// buffer for every Art record added below it.
					WDAPIHF.getFichierSansCasseNiAccent("sugeridocliente").getRubriqueSansCasseNiAccent("idcliente").setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_XMLSug.getString(), (new WDChaineA("A")).getString()));

					vWD_XMLArt.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_XMLSug.getString(), (new WDChaineA("Art")).getString() , vWD_NoArt.getInt()));
					// Each Art element fills idcentrocosto, idarticulo and cantidadsugerida from
					// B, C and D and is saved as its own record.
					while (vWD_XMLArt.opDiff(""))
					{
						//tiene info
						WDAPIHF.getFichierSansCasseNiAccent("sugeridocliente").getRubriqueSansCasseNiAccent("idcentrocosto").setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_XMLArt.getString(), (new WDChaineA("B")).getString()));
						WDAPIHF.getFichierSansCasseNiAccent("sugeridocliente").getRubriqueSansCasseNiAccent("idarticulo").setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_XMLArt.getString(), (new WDChaineA("C")).getString()));
						WDAPIHF.getFichierSansCasseNiAccent("sugeridocliente").getRubriqueSansCasseNiAccent("cantidadsugerida").setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_XMLArt.getString(), (new WDChaineA("D")).getString()));

						// A failed add shows a toast with the error text and the loop moves on to
						// the next Art without retrying.
						if(!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("sugeridocliente")).getBoolean())
						{
							WDAPIToast.toastAffiche(((WDObjet)new WDChaineA("Error al Guardar: ")).opPlus(WDAPIVM.erreurInfo()).getString() , 1 , 2 , 1);
						}

						vWD_NoArt.opInc();
						vWD_XMLArt.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_XMLSug.getString(), (new WDChaineA("Art")).getString() , vWD_NoArt.getInt()));
					}

					// Counts Sugerido elements, not the Art records written.
					vWD_NoReg.opInc();

					vWD_XMLSug.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vpXML.getString(), (new WDChaineA("Sugerido")).getString() , vWD_NoReg.getInt()));
				}

				WDAPIXmlClassic.xmlTermine(vWD_XML.getString());
			}
			else
			{
				WDAPIDialogue.info((new WDChaineA("No se pudo crear el XML")).getString());
				// Returns 0 after telling the user, so the caller logs zero synchronized items.
				return(new WDEntier4(0));
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		// NoReg ends one past the last element found: with two Sugerido elements it stops at 3 and
		// 2 is returned.
		return vWD_NoReg.opMoins(1);
	}

	public int getModeContexteHF()
	{
	    return 1;
	}
}
