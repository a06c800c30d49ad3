/*
 * Uploads locally stored visit plans to a remote web service one row at a time, and marks each row
 * the server accepts as synchronized in the local zcplanvisita table. SincronizaServidorPV runs
 * the listing query and walks its rows. For each row it builds a fresh XML document, optionally
 * encrypts the credentials and the XML through the project's shared encryption object, and calls
 * the SincronizarPlanVisita operation of the ZF_POS_V1 client. The reply code decides what
 * follows: one code updates the local row, and every other reply opens an information window. A
 * log object records each document creation and a final row count, and the remaining overrides
 * hook the class into the runtime and the project instance.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.poo.WDClasse;

/**
 * Declares no fields of its own. Everything the sync method works with lives in locals, in the
 * project instance (company id, emulator flag, error message text, encryption object) or in the
 * data sources named by the query and the zcplanvisita file.
 */
class GWDCAdministraPlanVisitaDispositivo extends WDClasse
{
	/**
	 * Registers the class with the runtime under the name AdministraPlanVisitaDispositivo. The
	 * declaration is opened and closed with nothing between, because the class adds no members to
	 * those of WDClasse.
	 */
	public static void init()
	{
		initDeclarationClasse("AdministraPlanVisitaDispositivo");
		// Each initDeclarationClasse needs a matching finDeclarationClasse. Since nothing is
		// declared here, the index-based lookups further down pass indexes on with an offset of
		// zero.
		finDeclarationClasse();
	}

	/**
	 * The constructor has no body logic. The runtime's start and end hooks run back to back, so a
	 * new instance carries only what WDClasse sets up.
	 */
	public GWDCAdministraPlanVisitaDispositivo()
	{
		// The start and end constructor hooks must stay paired, like the declaration calls in
		// init.
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	/**
	 * Sends every row of qry_listadoplanvisita to the server and returns a boolean object. Login,
	 * IMEI and key are passed to the service, bSinEncriptar selects plain or encrypted transport,
	 * bDebug turns on information windows at each stage, and the sixth parameter is an output
	 * flag. Encryption is used only when bSinEncriptar is false and the project is not running on
	 * an emulator. The encrypting step and the call test these same two flags, so the encrypted
	 * variables are filled before they are sent with mode "N", and the reply is decrypted before
	 * it is compared. In every other case the plain values go out with mode "S".
	 */
	public WDObjet fWD_sincronizaServidorPV(WDObjet pLogin,WDObjet pIMEI,WDObjet pClave,WDObjet pSinEncriptar,WDObjet pDebug,WDObjet pOk)
	{
		// Opens the runtime frame for this method. The finally block closes it with
		// finExecMethodeClasse, so each exit keeps the two calls paired, including the early
		// return after a failed query.
		initExecMethodeClasse("SincronizaServidorPV");
		// Switches on automatic non-fatal error handling for the current call context before any
		// work starts. It works together with the WDErreurNonFatale handler at the end of the
		// inner try.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
		
		// Parameter conversion happens inside this outer try but outside the inner one. A failure
		// while converting a parameter therefore skips the error windows but still reaches
		// finExecMethodeClasse.
		try
		{
			// --- Variable locale : bQueryOK
			fr.pcsoft.wdjava.core.types.WDBooleen bQueryOK=new fr.pcsoft.wdjava.core.types.WDBooleen();
			// --- Variable locale : bXmlOk
			fr.pcsoft.wdjava.core.types.WDBooleen bXmlOk=new fr.pcsoft.wdjava.core.types.WDBooleen();
			// --- Variable locale : sXml
			fr.pcsoft.wdjava.core.types.WDChaineA sXml=new fr.pcsoft.wdjava.core.types.WDChaineA();
			// --- Variable locale : iPosicion
			fr.pcsoft.wdjava.core.types.WDEntier4 iPosicion=new fr.pcsoft.wdjava.core.types.WDEntier4();
			// --- Variable locale : iContador
			fr.pcsoft.wdjava.core.types.WDEntier4 iContador=new fr.pcsoft.wdjava.core.types.WDEntier4();
			// --- Variable locale : sWSRespuesta
			fr.pcsoft.wdjava.core.types.WDChaineA sWSRespuesta=new fr.pcsoft.wdjava.core.types.WDChaineA();
			// --- Variable locale : bOk
			fr.pcsoft.wdjava.core.types.WDBooleen bOk=new fr.pcsoft.wdjava.core.types.WDBooleen();
			// --- Variable locale : sDocumentoXML
			fr.pcsoft.wdjava.core.types.WDChaineA sDocumentoXML=new fr.pcsoft.wdjava.core.types.WDChaineA();
			// --- Variable locale : dFecha
			fr.pcsoft.wdjava.core.types.WDDate dFecha=new fr.pcsoft.wdjava.core.types.WDDate();
			// --- Variable locale : hHora
			fr.pcsoft.wdjava.core.types.WDHeure hHora=new fr.pcsoft.wdjava.core.types.WDHeure();
			// --- Variable locale : sLoginEncriptado
			fr.pcsoft.wdjava.core.types.WDChaineA sLoginEncriptado=new fr.pcsoft.wdjava.core.types.WDChaineA();
			// --- Variable locale : sIMEIEncriptado
			fr.pcsoft.wdjava.core.types.WDChaineA sIMEIEncriptado=new fr.pcsoft.wdjava.core.types.WDChaineA();
			// --- Variable locale : sClaveEncriptado
			fr.pcsoft.wdjava.core.types.WDChaineA sClaveEncriptado=new fr.pcsoft.wdjava.core.types.WDChaineA();
			// --- Variable locale : sXmlEncriptado
			fr.pcsoft.wdjava.core.types.WDChaineA sXmlEncriptado=new fr.pcsoft.wdjava.core.types.WDChaineA();
			// --- Paramètre 1 : sLogin
			WDObjet sLogin=WDParametre.traiterParametre(pLogin,1,false,19);
			// --- Paramètre 2 : sIMEI
			WDObjet sIMEI=WDParametre.traiterParametre(pIMEI,2,false,19);
			// --- Paramètre 3 : sClave
			WDObjet sClave=WDParametre.traiterParametre(pClave,3,false,19);
			// --- Paramètre 4 : bSinEncriptar
			WDObjet bSinEncriptar=WDParametre.traiterParametre(pSinEncriptar,4,false,1);
			// --- Paramètre 5 : bDebug
			WDObjet bDebug=WDParametre.traiterParametre(pDebug,5,false,1);
			// --- Paramètre 6 : bOk
			WDObjet bOkParametro=WDParametre.traiterParametre(pOk,6,false,1);
			
			// From here on, a WDErreurNonFatale or WDException raised by the query, the XML calls,
			// the web service or the file update shows an "Error Sincronizando" window and returns
			// false, and rows not yet reached are not sent. After the loop, iContador picks the
			// closing log entry. It rises by one for each row whose XML was built, whatever the
			// server replied. With three rows the message ends in 3, and with none the "no
			// approval sent" entry is written.
			try
			{
				// The sixth parameter is set to false on entry and is not written again anywhere
				// in this method.
				bOkParametro.setValeur(false);
				// bOk starts true. The only place it becomes false is the failed-query branch,
				// which returns at once. The "18" branch sets it true again, and only after
				// hModifie succeeds.
				bOk.setValeur(true);
				
				// --- Créer une instance de la classe : GWDCAdministraLog
				WDObjet oLog=new fr.pcsoft.wdjava.core.poo.WDInstance(new GWDCAdministraLog());
				
				
				// --- Si
				if(bDebug.opEgal(true))
				{
					// --- Fenêtre Information
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Ingreso a Clase : AdministraPlanVisitaDispositivo, Metodo : SincronizarServidor").getString());
					// --- Fin de Si
				}
				
				// --- bQueryOK = Exécuter La Requête "QRY_ListadoPlanVisita"
				bQueryOK.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadoplanvisita"),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new WDObjet[]{new fr.pcsoft.wdjava.core.types.WDBooleen(false),WDObjet.NULL,WDObjet.NULL,WDObjet.NULL,WDObjet.NULL}));
				// --- Si
				if(bQueryOK.opEgal(false))
				{
					// --- Fenêtre Information
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(((WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error: NO se pudo ejecutar el Query: QRY_ListadoPlanVisita, ")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo()).getString());
					// --- bOK = faux
					bOk.setValeur(false);
					// --- Retourner : bOK
					return bOk;
					// --- Fin de Si
				}
				// --- Si
				if(bDebug.opEgal(true))
				{
					// --- Fenêtre Information
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Ejecutó el query para traer las aprobaciones: QRY_ListadoPlanVisita y funcionó OK.").getString());
					// --- Fin de Si
				}
				
				// --- Si
				if(bQueryOK.opEgal(true))
				{
					// --- Si
					if(bDebug.opEgal(true))
					{
						// --- Fenêtre Information
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(((WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Se van a enviar al servidor # ")).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadoplanvisita"))).opPlus(" Planes de Visita.").getString());
						// --- Fin de Si
					}
					
					// --- Boucle Servidor
					// --- Lire le premier enregistrement de la requête
					fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadoplanvisita"));
					// Walks qry_listadoplanvisita from hLitPremier until hEnDehors reports the
					// cursor outside the result. The hLitSuivant call at the end of the body is
					// what advances it; without it the same row would be sent on every pass. An
					// empty result skips the body and leaves iContador at 0. Only reply "18"
					// touches data: it looks up the same idplanvisita in zcplanvisita and, if
					// found, sets sincronizada and saves with hModifie. Any other reply opens a
					// window and the loop moves on to the next row.
					while(fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadoplanvisita")).opEgal(false))
					{
						// --- sXML = ""
						sXml.setValeur("");
						// --- Si
						if(bDebug.opEgal(true))
						{
							// --- Fenêtre Information
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(((WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Preparando Para  Enviar Plan de Visita # ")).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoplanvisita").getRubriqueSansCasseNiAccent("idplanvisita")).getString());
							// --- Fin de Si
						}
						// --- Créer le document "XML"
						// --- sDocumentoXML = "XML"
						sDocumentoXML.setValeur("XML");
						// Creates the in-memory document under the fixed name "XML". The
						// xmlTermine call later in the same pass releases it, so the next pass can
						// create a document under that name again. The result only selects the log
						// entry: code "0" on success, or code "400" with erreurInfo on failure.
						// The element building below runs in both cases. Tags A to S each carry
						// one column. Numeric columns go through numeriqueVersChaine and text
						// columns are copied as they are. fecha and fechafinal are each loaded
						// into both a WDDate and a WDHeure, then emitted as a date integer and a
						// time integer.
						bXmlOk.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlDocument(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("")));
						// --- Si
						if(bXmlOk.opEgal(false))
						{
							// --- Appeler la méthode fWD_registrar de la classe : GWDCAdministraLog
							((GWDCAdministraLog)oLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new fr.pcsoft.wdjava.core.types.WDChaineA("ZF_POS"),new fr.pcsoft.wdjava.core.types.WDChaineA("AdministraPlanVisitaDispositivo"),new fr.pcsoft.wdjava.core.types.WDBooleen(true),new fr.pcsoft.wdjava.core.types.WDChaineA("400"),new fr.pcsoft.wdjava.core.types.WDChaineA("Sincronizar"),((WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Sincroniza Servidor: No se pudo crear el archivo XML, se detecto el siguiente error:: ")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo()));
						}
						// --- Sinon
						else 
						{
							// --- Appeler la méthode fWD_registrar de la classe : GWDCAdministraLog
							((GWDCAdministraLog)oLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new fr.pcsoft.wdjava.core.types.WDChaineA("ZF_POS"),new fr.pcsoft.wdjava.core.types.WDChaineA("AdministraPlanVisitaDispositivo"),new fr.pcsoft.wdjava.core.types.WDBooleen(false),new fr.pcsoft.wdjava.core.types.WDChaineA("0"),new fr.pcsoft.wdjava.core.types.WDChaineA("SincronizaServidor"),new fr.pcsoft.wdjava.core.types.WDChaineA("Sincronizar Servidor: SI se pudo crear el archivo XML"));
							// --- Fin de Si
						}
						
						// --- Ajouter un fils : "PlanesVisitas"
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("PlanesVisitas").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
						// --- Ajouter un fils : "A"
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
						// --- Ajouter un fils : "B"
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoplanvisita").getRubriqueSansCasseNiAccent("idplanvisita")).getString());
						// --- Ajouter un fils : "C"
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("C").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoplanvisita").getRubriqueSansCasseNiAccent("idcentroventa")).getString());
						// --- Ajouter un fils : "D"
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("D").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoplanvisita").getRubriqueSansCasseNiAccent("idpuntoventa")).getString());
						// --- Ajouter un fils : "E"
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("E").getString(),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoplanvisita").getRubriqueSansCasseNiAccent("comentarios").getString());
						// --- dFecha = QRY_ListadoPlanVisita.Fecha
						dFecha.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoplanvisita").getRubriqueSansCasseNiAccent("fecha"));
						// --- HHora = QRY_ListadoPlanVisita.Fecha
						hHora.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoplanvisita").getRubriqueSansCasseNiAccent("fecha"));
						// --- Ajouter un fils : "F"
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("F").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIDate.dateVersEntier(dFecha)).getString());
						// --- Ajouter un fils : "G"
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("G").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIDate.heureVersEntier(hHora)).getString());
						// --- dFecha = QRY_ListadoPlanVisita.FechaFinal
						dFecha.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoplanvisita").getRubriqueSansCasseNiAccent("fechafinal"));
						// --- HHora = QRY_ListadoPlanVisita.FechaFinal
						hHora.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoplanvisita").getRubriqueSansCasseNiAccent("fechafinal"));
						// --- Ajouter un fils : "H"
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("H").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIDate.dateVersEntier(dFecha)).getString());
						// --- Ajouter un fils : "I"
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("I").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIDate.heureVersEntier(hHora)).getString());
						// --- Ajouter un fils : "J"
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("J").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoplanvisita").getRubriqueSansCasseNiAccent("idcentrocosto")).getString());
						// --- Ajouter un fils : "K"
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("K").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoplanvisita").getRubriqueSansCasseNiAccent("idcliente")).getString());
						// --- Ajouter un fils : "L"
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("L").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoplanvisita").getRubriqueSansCasseNiAccent("idempleado")).getString());
						// --- Ajouter un fils : "M"
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("M").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoplanvisita").getRubriqueSansCasseNiAccent("idturno")).getString());
						// --- Ajouter un fils : "N"
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("N").getString(),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoplanvisita").getRubriqueSansCasseNiAccent("importancia").getString());
						// --- Ajouter un fils : "O"
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("O").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoplanvisita").getRubriqueSansCasseNiAccent("inventario")).getString());
						// --- Ajouter un fils : "P"
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("P").getString(),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoplanvisita").getRubriqueSansCasseNiAccent("invitado").getString());
						// --- Ajouter un fils : "Q"
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("Q").getString(),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoplanvisita").getRubriqueSansCasseNiAccent("notas").getString());
						// --- Ajouter un fils : "R"
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("R").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoplanvisita").getRubriqueSansCasseNiAccent("obligatorio")).getString());
						// --- Ajouter un fils : "S"
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(sDocumentoXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("S").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoplanvisita").getRubriqueSansCasseNiAccent("orden")).getString());
						// --- Revenir sur le Element Parent
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(sDocumentoXML.getString());
						// --- Sauve la position dans l'arborescence du document : sDocumentoXML
						iPosicion.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlSauvePosition(sDocumentoXML.getString()));
						// --- iContador = iContador + 1
						iContador.setValeur(iContador.opPlus(1));
						// --- Rappelle la position dans l'arborescence du document : sDocumentoXML
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlRetourPosition(sDocumentoXML.getString(),iPosicion.getInt());
						// --- sXml = XMLConstruit(sDocumentoXML)
						sXml.setValeur(fr.pcsoft.wdjava.api.WDAPIXml.xmlConstruitChaine(sDocumentoXML));
						// --- Libèrer le document : sDocumentoXML
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlTermine(sDocumentoXML.getString());
						// --- Si
						if(bDebug.opEgal(true))
						{
							// --- Fenêtre Information
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(((WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("XML de Planes de Visitas  a Enviar:  ")).opPlus(sXml).getString());
							// --- Fin de Si
						}
						
						// --- Si
						if(bSinEncriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
						{
							// --- sLoginEncriptado = fWD_encriptarEnAndroid(Encriptacion,sLogin)
							sLoginEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sLogin));
							// --- sIMEIEncriptado = fWD_encriptarEnAndroid(Encriptacion,sIMEI)
							sIMEIEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sIMEI));
							// --- sClaveEncriptado = fWD_encriptarEnAndroid(Encriptacion,sClave)
							sClaveEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sClave));
							// --- sXmlEncriptado = fWD_encriptarEnAndroid(Encriptacion,sXML)
							sXmlEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sXml));
							// --- Si
							if(bDebug.opEgal(true))
							{
								// --- Fenêtre Information
								fr.pcsoft.wdjava.api.WDAPIDialogue.info(((WDObjet)((WDObjet)((WDObjet)((WDObjet)((WDObjet)((WDObjet)((WDObjet)((WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Datos Encriptados, sLoginEncriptado : ")).opPlus(sLoginEncriptado)).opPlus(" sIMEIDispositivoEncriptado : ")).opPlus(sIMEIEncriptado)).opPlus(" sClaveEncriptado : ")).opPlus(sClaveEncriptado)).opPlus("sStringXMLEncriptado: ")).opPlus(sXmlEncriptado)).getString());
								// --- Fin de Si
							}
							
							// --- Fin de Si
						}
						
						// --- Si
						if(GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false) & bSinEncriptar.opEgal(false))
						{
							// --- sWSRespuesta = SincronizarPlanVisita(sLoginEncriptado,sIMEIEncriptado,sClaveEncriptado,sXmlEncriptado,"",'N')
							sWSRespuesta.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizarPlanVisita",sLoginEncriptado,sIMEIEncriptado,sClaveEncriptado,sXmlEncriptado,new fr.pcsoft.wdjava.core.types.WDChaineA(""),new fr.pcsoft.wdjava.core.types.WDChaineA("N")));
							// --- Si
							if(bDebug.opEgal(true))
							{
								// --- Fenêtre Information
								fr.pcsoft.wdjava.api.WDAPIDialogue.info(((WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Respuesta Sin Desencriptar sWSRespuesta: ")).opPlus(sWSRespuesta).getString());
								// --- Fin de Si
							}
							
							// --- sWSRespuesta = fWD_desencriptarEnAndroid(Encriptacion,sWSRespuesta)
							sWSRespuesta.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(sWSRespuesta));
							// --- Si
							if(bDebug.opEgal(true))
							{
								// --- Fenêtre Information
								fr.pcsoft.wdjava.api.WDAPIDialogue.info(((WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Respuesta  Desencriptada sWSRespuesta: ")).opPlus(sWSRespuesta).getString());
								// --- Fin de Si
							}
							
							// --- Fin de Si
						}
						// --- Sinon
						else 
						{
							// --- sWSRespuesta = SincronizarPlanVisita(sLogin,sIMEI,sClave,sXML,"",'S')
							sWSRespuesta.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizarPlanVisita",sLogin,sIMEI,sClave,sXml,new fr.pcsoft.wdjava.core.types.WDChaineA(""),new fr.pcsoft.wdjava.core.types.WDChaineA("S")));
							// --- Fin de Si
						}
						// --- Selon sWSRespuesta
						// --- Cas : '18'
						if(sWSRespuesta.opEgal("18"))
						{
							// --- Rechercher sur la clé "idplanvisita" de la table "zcplanvisita"
							fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idplanvisita"),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadoplanvisita").getRubriqueSansCasseNiAccent("idplanvisita")));
							// --- Si
							if(fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita")).opEgal(true))
							{
								// --- ZCPlanVisita.Sincronizada =Vrai
								fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("sincronizada").setValeur(true);
								// --- Si
								if(fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita")).opEgal(true))
								{
									// --- bOK = vrai
									bOk.setValeur(true);
									// --- Fin de Si
								}
								// --- Fin de Si
							}
							// --- Cas : '951'
						}
						else if(sWSRespuesta.opEgal("951"))
						{
							// --- Fenêtre Information
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(((WDObjet)((WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error Servidor: No se pudo crear el archivo XML. Para PlanVisita\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
							// --- Cas : '952'
						}
						else if(sWSRespuesta.opEgal("952"))
						{
							// --- Fenêtre Information
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(((WDObjet)((WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BuscaPlanVisita.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
							// --- Cas : '953'
						}
						else if(sWSRespuesta.opEgal("953"))
						{
							// --- Fenêtre Information
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(((WDObjet)((WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error: Ya existe esta Plan Visita en el servidor, Para este dispositivo.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
							// --- Cas : '954'
						}
						else if(sWSRespuesta.opEgal("954"))
						{
							// --- Fenêtre Information
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(((WDObjet)((WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error: NO se pudo generar secuencia en el servidor para ZCPLANVISITA.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
							// --- Cas : '955'
						}
						else if(sWSRespuesta.opEgal("955"))
						{
							// --- Fenêtre Information
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(((WDObjet)((WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error: NO se pudo grabar el Plan Visita en el servidor.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
							// --- Cas : '956'
						}
						else if(sWSRespuesta.opEgal("956"))
						{
							// --- Fenêtre Information
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(((WDObjet)((WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BuscaPlanVisita.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
							// --- Sinon
						}
						else 
						{
							// --- Fenêtre Information
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(((WDObjet)((WDObjet)((WDObjet)((WDObjet)((WDObjet)((WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Llego resultado que no aplica para esta operación : ")).opPlus(sWSRespuesta)).opPlus("   ")).opPlus(GWDCPCOL_GlobalProcedures.fWD_hallarTextoMensaje(sWSRespuesta))).opPlus("\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
							// --- Fin de Selon
						}
						// --- Lire sur Suivant la requête "QRY_ListadoPlanVisita"
						fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadoplanvisita"));
						// --- Fin de Boucle Servidor
					}
					
					// --- Si
					if(iContador.opEgal(0))
					{
						// --- Appeler la méthode fWD_registrar de la classe : GWDCAdministraLog
						((GWDCAdministraLog)oLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new fr.pcsoft.wdjava.core.types.WDChaineA("ZF_POS"),new fr.pcsoft.wdjava.core.types.WDChaineA("AdministraNovedadesDispositvo"),new fr.pcsoft.wdjava.core.types.WDBooleen(false),new fr.pcsoft.wdjava.core.types.WDChaineA("0"),new fr.pcsoft.wdjava.core.types.WDChaineA("Sincronizar"),new fr.pcsoft.wdjava.core.types.WDChaineA("Sincronizar Novedades Visita: No Se Envio al POS Ninguna Aprobacion"));
						// --- Sinon
					}
					else 
					{
						// --- Appeler la méthode fWD_registrar de la classe : GWDCAdministraLog
						((GWDCAdministraLog)oLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new fr.pcsoft.wdjava.core.types.WDChaineA("ZF_POS"),new fr.pcsoft.wdjava.core.types.WDChaineA("AdministraNovedadesDispositvo"),new fr.pcsoft.wdjava.core.types.WDBooleen(false),new fr.pcsoft.wdjava.core.types.WDChaineA("0"),new fr.pcsoft.wdjava.core.types.WDChaineA("Sincronizar"),((WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Sincronizar Novedades Visita:: Se Envio al Servidor, Aprobaciones Cantidad # ")).opPlus(iContador));
						// --- Fin de Si
					}
					// --- Fin de Si
				}
				// --- Retourner : bOK
				return bOk;
			}
			// --- Gestion de l'exception
			catch(fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale e)
			{
				// --- Fenêtre Information
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Error Sincronizando").getString(),new String[]{fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(19).getString()});
				// Returns a new false object rather than bOk. A non-fatal error partway through
				// the loop therefore reports failure even when earlier rows were already marked
				// synchronized. The window text is taken from erreurInfo called with 19.
				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}
			// --- Gestion de l'exception
			catch(fr.pcsoft.wdjava.core.erreur.WDException e)
			{
				// --- Fenêtre Information
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Error Sincronizando").getString(),new String[]{fr.pcsoft.wdjava.api.WDAPIVM.exceptionInfo(19).getString()});
				// Runtime exceptions get the same handling, with exceptionInfo supplying the text.
				// zcplanvisita rows updated in earlier passes stay updated, because nothing here
				// undoes them.
				return new fr.pcsoft.wdjava.core.types.WDBooleen(false);
			}
			
		}
		finally
		{
			// Runs on every exit: a normal return, the early false return, or either handler. It
			// closes the frame opened by initExecMethodeClasse.
			finExecMethodeClasse();
		}
	}

	@Override()
	public int getModeContexteHF()
	{
		// A fixed value handed to the runtime when it asks for this class's data-access context
		// mode. Nothing in the class varies it.
		return 1;
	}

	@Override() 
	protected WDObjet getMembreByName(String p_sNomMembre)
	{
		// Member lookup by name falls straight through to WDClasse, because this class declares no
		// members of its own.
		return super.getMembreByName(p_sNomMembre);
	}

	@Override()
	protected boolean getMembreByIndex(int index,fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre)
	{
		// The offset is 0 because no members of this class come before those of the base class. An
		// index of 2 is passed on as 2.
		return super.getMembreByIndex(0+index,membre);
	}

	@Override() 
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String p_sNomPropriete)
	{
		// Property lookup by name also goes straight to the base class, since no properties are
		// declared here.
		return super.getProprieteByName(p_sNomPropriete);
	}

	@Override() 
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int index)
	{
		// Same zero offset as for members: the index reaches WDClasse unchanged.
		return super.getProprieteByIndex(0+index);
	}

	/**
	 * There is nothing to release. The log instance and the XML document are local to the sync
	 * method, and the document is freed by xmlTermine on each pass.
	 */
	@Override()
	protected void destructeur()
	{
	}

	@Override() 
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		// Ties the class to the project singleton. It is the same object the sync method reads the
		// company id, emulator flag, error message and encryption object from.
		return GWDPZenvanix_Connect.getInstance();
	}

	@Override() 
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		// The project instance also serves as the element set the class belongs to, so getProjet
		// and getEnsemble resolve to the same object.
		return GWDPZenvanix_Connect.getInstance();
	}
}
