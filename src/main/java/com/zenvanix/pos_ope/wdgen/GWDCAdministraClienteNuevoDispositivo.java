/*
 * Pushes locally created new clients to the ZF_POS_V1 web service one at a time, using a WinDev
 * class that the GWDPZenvanix_Connect project singleton hosts. The single working method runs the
 * qry_listadoclientesnuevos query and walks its rows. For each row it builds an XML document,
 * serializes it, and sends it either as plain text or encrypted through the project's vWD_AE
 * encryption object. It then reads the numeric response code. Code 28 marks the matching
 * clientenuevo record as sincronizado. Project globals supply the company, sales centre, point of
 * sale, shift, emulator flag and error text, and the debug flag routes trace lines to one of two
 * synchronization windows.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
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
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Declares no fields, so all reflective member and property lookups below fall straight through to
 * the WDClasse base with an index offset of zero.
 */
class GWDCAdministraClienteNuevoDispositivo extends WDClasse
{
	/**
	 * Binds the class to the project singleton so the runtime resolves queries, files and globals
	 * such as vWD_gnIdCompania against that project.
	 */
	@Override
	public WDProjet getProjet()
	{
		return GWDPZenvanix_Connect.getInstance();
	}

	/**
	 * Returns the same singleton as getProjet, so the class's set of elements and its owning
	 * project are one object.
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPZenvanix_Connect.getInstance();
	}

	@Override
	protected WDObjet getMembreByName(String sNomMembre)
	{
		return super.getMembreByName(sNomMembre);
	}

	/**
	 * Adds zero to the index before delegating, since no members of this class precede the
	 * inherited ones.
	 */
	@Override
	protected boolean getMembreByIndex(int nMembre, Membre membre)
	{
		return super.getMembreByIndex(nMembre+0,membre );
	}

	@Override
	protected WDPropriete getProprieteByName(String sNomMembre)
	{
		return super.getProprieteByName( sNomMembre);
	}
	@Override
	protected WDPropriete getProprieteByIndex(int nMembre)
	{
		return super.getProprieteByIndex( nMembre+0 );
	}


	/**
	 * Registers the class under the name AdministraClienteNuevoDispositivo with the runtime. The
	 * begin and end calls must stay paired with nothing between them, because no members are
	 * declared.
	 */
	public static void init()
	{
		initDeclarationClasse("AdministraClienteNuevoDispositivo");
		finDeclarationClasse();
	}


	/**
	 * The constructor only brackets an empty body with the runtime's begin and end hooks, so a new
	 * instance carries no state of its own.
	 */
	public GWDCAdministraClienteNuevoDispositivo( )
	{


		initExecConstructeurClasse();

		finExecConstructeurClasse();

	}



	/**
	 * Returns a boolean that starts false and becomes true once at least one client receives
	 * response 28, is found in clientenuevo and is saved by hModifie. It is never reset inside the
	 * loop, so later failures do not clear an earlier success. An empty query result or a failed
	 * query returns false. pSinEncriptar selects plain transmission, pDepuracion turns on info
	 * dialogs, and pSincronizacionInicial picks which window's log list receives the entry trace.
	 */
	public WDObjet fWD_sincronizaServidorCN(WDObjet pLogin, WDObjet pIMEI, WDObjet pClave, WDObjet pSinEncriptar, WDObjet pDepuracion, WDObjet pSincronizacionInicial)
	{
		// Opens the runtime's method context under SincronizaServidorCN. The finally block closes
		// it on every exit, including the early return when the query fails.
		initExecMethodeClasse("SincronizaServidorCN");

		WDObjet bResultado;

		try
		{
			// Déclaration des locales

				WDObjet bConsultaOk;
				bConsultaOk = new WDBooleen();

				WDObjet bCreacionXml;
				bCreacionXml = new WDBooleen();

				WDObjet sXmlEnviar;
				sXmlEnviar = new WDChaineA();

				WDObjet iPosicion;
				iPosicion = new WDEntier4();

				WDObjet iRegistrosEnviados;
				iRegistrosEnviados = new WDEntier4();

				WDObjet sRespuesta;
				sRespuesta = new WDChaineA();

				// A new WDBooleen is false, so every path that never reaches a successful hModifie
				// returns false.
				bResultado = new WDBooleen();

				WDObjet vNonAllouee;
				vNonAllouee = WDVarNonAllouee.ref;

				WDObjet sDocumentoXml;
				sDocumentoXml = new WDChaineA();

				WDObjet sLoginEncriptado;
				sLoginEncriptado = new WDChaineA();

				WDObjet sIMEIEncriptado;
				sIMEIEncriptado = new WDChaineA();

				WDObjet sClaveEncriptada;
				sClaveEncriptada = new WDChaineA();

				WDObjet sXmlEncriptado;
				sXmlEncriptado = new WDChaineA();

				WDObjet sLogin;
				// Login, IMEI and key are converted by the runtime as parameters 1 to 3 and sent
				// as is on the plain path. On the encrypted path they are sent in their encrypted
				// copies instead.
				sLogin = WDParametre.traiterParametre(pLogin,1, false ,19);

				WDObjet sIMEI;
				sIMEI = WDParametre.traiterParametre(pIMEI,2, false ,19);

				WDObjet sClave;
				sClave = WDParametre.traiterParametre(pClave,3, false ,19);

				WDObjet bSinEncriptar;
				bSinEncriptar = WDParametre.traiterParametre(pSinEncriptar,4, false ,1);

				WDObjet bDepuracion;
				bDepuracion = WDParametre.traiterParametre(pDepuracion,5, false ,1);

				WDObjet bSincronizacionInicial;
				bSincronizacionInicial = WDParametre.traiterParametre(pSincronizacionInicial,6, false ,1);

				WDObjet oLog;
				// Creates a fresh GWDCAdministraLog instance for each call. It records the XML
				// creation result for each row and the final sent-count summary.
				oLog = new WDInstance(new GWDCAdministraLog());

			// Debug tracing shows a dialog and also appends the same line to the list control of
			// either WIN_SincronizacionInicialSP or WIN_SincronizacionSP, depending on the
			// initial-sync flag.
			if(bDepuracion.opEgal(true) )
			{
				WDAPIDialogue.info(new WDChaineA("Ingreso a Clase : AdministraClienteNuevoDispositivo, Metodo : SincronizaServidorCN").getString());

				// Log de Sincronización
				if(bSincronizacionInicial.opEgal(true) )
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Ingreso a Clase : AdministraClienteNuevoDispositivo, Metodo : SincronizaServidorCN").getString());
				else
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Ingreso a Clase : AdministraClienteNuevoDispositivo, Metodo : SincronizaServidorCN").getString());
			}

			// Verifico si Hay Cliento Nuevos para Enviar
			bConsultaOk.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadoclientesnuevos"), new WDEntier4(0),new WDObjet[]{WDObjet.NULL,WDObjet.NULL,WDObjet.NULL,WDObjet.NULL,WDObjet.NULL,WDObjet.NULL,WDObjet.NULL,WDObjet.NULL,WDObjet.NULL,WDObjet.NULL,WDObjet.NULL,WDObjet.NULL,new WDBooleen(false)}));
			// When the query fails, the runtime's error text is shown and the method returns
			// before any row is read. No log entry is written in that case.
			if(bConsultaOk.opEgal(false) )
			{

				WDAPIDialogue.info(((WDObjet)new WDChaineA("Error: NO se pudo ejecutar el Query: QRY_ListadoClientesNuevos, ")).opPlus(WDAPIVM.erreurInfo()).getString());

				// Retorno de Método
				{
					// Returns the still-false result. The finally block runs finExecMethodeClasse
					// before control leaves.
					return bResultado;
				}
			}
			else
			{
				if(bDepuracion.opEgal(true) )
					WDAPIDialogue.info(new WDChaineA("Ejecutó el query para traer las aprobaciones: QRY_ListadoClientesNuevos y funcionó OK.").getString());
			}

			// Envio del Lote de Cliente Nuevos
			if(bConsultaOk.opEgal(true) )
			{

				// hNbEnr on the executed query gives the number of rows about to be sent. For
				// example, with 3 pending clients the dialog reads "Se van a enviar al servidor #
				// 3 Clientes Nuevos."
				if(bDepuracion.opEgal(true) )
					WDAPIDialogue.info(((WDObjet)new WDChaineA("Se van a enviar al servidor # ")).opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadoclientesnuevos"))).opPlus(" Clientes Nuevos.").getString());

				// Leer Todo El Cursor
				WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadoclientesnuevos"));
				// Busco Cliente que Hacer Crear en Servidor
				while (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadoclientesnuevos")).opEgal(false)) {
					// Vacia La Varibale del XML
					sXmlEnviar.setValeur("");

					if(bDepuracion.opEgal(true) )
						WDAPIDialogue.info(((WDObjet)new WDChaineA("Preparando Para  Enviar Cliente Nuevo # ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("idclientenuevo")).getString());

					// Crear XML con la información del Cliente Nuevo
					sDocumentoXml.setValeur("XML");
					// The document is always named XML and is rebuilt for each row. xmlTermine
					// later frees it, so the next iteration can create the same name again. A
					// failed creation is only logged with code 400, while success is logged with
					// code 0.
					bCreacionXml.setValeur(WDAPIXmlClassic.xmlDocument(sDocumentoXml.getString(),new WDChaineA( "")));

					// Verifica Archivo
					if(bCreacionXml.opEgal(false) )
					{

						// Registro la creación fallida del XML
						oLog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraClienteNuevoDispositivo"),new WDBooleen(true),new WDChaineA("400"),new WDChaineA("Sincronizar"),((WDObjet)new WDChaineA("Sincroniza Servidor: No se pudo crear el archivo XML, se detecto el siguiente error:: ")).opPlus(WDAPIVM.erreurInfo()));
					}
					else
					{

						// Registro la creación exitosa del XML
						oLog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraClienteNuevoDispositivo"),new WDBooleen(false),new WDChaineA("0"),new WDChaineA("SincronizaServidor"),new WDChaineA("Sincronizar Servidor: SI se pudo crear el archivo XML"));
					}

					// Crear La Estructura de La información del Cliente Nuevo
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("ClientesNuevos").getString(),new WDChaineA("").getString(),true);
					// ClientesNuevos and A are added with the extra true argument that the field
					// elements after them do not get. The fields B through BR follow in fixed
					// letter order, and the receiving service reads them by these tags.
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
					// Numeric columns go through numeriqueVersChaine so the element text is the
					// number in string form. For example, an idclientenuevo of 57 becomes "57".
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("B").getString(),(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("idclientenuevo"))).getString());
					// Sales centre and point of sale come from project globals, not from the row,
					// so every client in the batch carries the device's own values.
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("C").getString(),(WDAPINum.numeriqueVersChaine(GWDPZenvanix_Connect.getInstance().vWD_gnIdCentroVenta)).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("D").getString(),(WDAPINum.numeriqueVersChaine(GWDPZenvanix_Connect.getInstance().vWD_gnIdPuntoVenta)).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("E").getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("barrio").getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("F").getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("cargo").getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("G").getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("ciudad").getString());
					// Names, addresses, contact and notes are passed through sansAccent before
					// being sent. Identifiers, phone and e-mail go through unchanged.
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("H").getString(),(WDAPIChaine.sansAccent(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("cliente"))).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("I").getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("codigoalterno").getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("J").getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("correoelectronico").getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("K").getString(),(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("cupoasignado"))).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("L").getString(),(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("cupodispnible"))).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("M").getString(),(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("cupoutilizado"))).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("N").getString(),(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("digitoverificacion"))).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("O").getString(),(WDAPIChaine.sansAccent(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("direccion"))).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("P").getString(),(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("estrato"))).getString());
					// Campo Opcional
					if(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("idclienteclasificacion").opEgal(0)) {
						// A zero in an optional id is sent as an empty element rather than "0".
						// The same rule applies to T, Z, BA and BB.
						WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("T").getString(),new WDChaineA("").getString());// Enviar Vacio XML
					}
					else {
						WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("T").getString(),(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("idclienteclasificacion"))).getString());
					}
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("U").getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("identificacion").getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("V").getString(),(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("idgrupocliente"))).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("X").getString(),(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("idgrupoempresarial"))).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("Y").getString(),(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("idlistaprecio"))).getString());
					// Campo Opcional
					if(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("idsegmentacion").opEgal(0)) {
						WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("Z").getString(),new WDChaineA("").getString());// Enviar Vacio XML
					}
					else {
						WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("Z").getString(),(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("idsegmentacion"))).getString());
					}
					// Campo Opcional
					if(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("idsubtipocliente").opEgal(0)) {
						WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("BA").getString(),new WDChaineA("").getString());// Enviar Vacio XML
					}
					else {
						WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("BA").getString(),(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("idsubtipocliente"))).getString());
					}
					// Campo Opcional
					if(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("idtipocliente").opEgal(0)) {
						WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("BB").getString(),new WDChaineA("").getString());// Enviar Vacio XML
					}
					else {
						WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("BB").getString(),(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("idtipocliente"))).getString());
					}
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("BC").getString(),(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("idtipocontribuyente"))).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("BD").getString(),(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("idtipoidentificacion"))).getString());
					// Latitude, longitude, mobile, regimen and revisado are sent as their string
					// form without numeric conversion or accent stripping.
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("BE").getString(),(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("latitud")).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("BF").getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("localidad").getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("BG").getString(),(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("longitud")).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("BH").getString(),(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("movil")).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("BI").getString(),(WDAPIChaine.sansAccent((WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("nombrecontacto")))).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("BJ").getString(),(WDAPIChaine.sansAccent((WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("notas")))).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("BK").getString(),(WDAPIChaine.sansAccent((WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("primerapellido")))).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("BL").getString(),(WDAPIChaine.sansAccent((WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("primernombre")))).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("BM").getString(),(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("regimen")).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("BN").getString(),(WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("revisado")).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("BO").getString(),(WDAPIChaine.sansAccent((WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("segundoapellido")))).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("BP").getString(),(WDAPIChaine.sansAccent((WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("segundonombre")))).getString());
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("BQ").getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("telefono").getString());
					// The shift id comes from the project global vWD_gnIdTurno, so it is the same
					// for every row.
					WDAPIXmlClassic.xmlAjouteFils(sDocumentoXml.getString(),new WDChaineA("BR").getString(),(WDAPINum.numeriqueVersChaine(GWDPZenvanix_Connect.getInstance().vWD_gnIdTurno)).getString());
					// Moves one level back up in the document. The following steps then save and
					// restore the position, count the row as sent, serialize the document to a
					// string and free it. The count therefore counts rows built, whether or not
					// the server accepts them.
					WDAPIXmlClassic.XMLParent(sDocumentoXml.getString());
					//Guarda la posición en el XML
					iPosicion.setValeur(WDAPIXmlClassic.xmlSauvePosition(sDocumentoXml.getString()));
					// Contador de Registros Enviados
					iRegistrosEnviados.setValeur(iRegistrosEnviados.opPlus(1));
					// Return to position in XML
					WDAPIXmlClassic.xmlRetourPosition(sDocumentoXml.getString(),iPosicion.getInt());

					//Transforma el XML en Chaine
					sXmlEnviar.setValeur(WDAPIXml.xmlConstruitChaine(sDocumentoXml));
					//Libera el XML
					WDAPIXmlClassic.xmlTermine(sDocumentoXml.getString());

					// Shows the serialized XML. The branch that follows sends in plain form when
					// the caller asks for it or when the global emulator flag is set. In that case
					// the last argument is "S"; otherwise each value is encrypted and "N" is
					// passed.
					if(bDepuracion.opEgal(true) )
						WDAPIDialogue.info(((WDObjet)new WDChaineA("XML de Clientes Nuevos  a Enviar:  ")).opPlus(sXmlEnviar).getString());

					// Invoca API sin Encriptación
					// En emulador se envía siempre sin encriptación
					if(bSinEncriptar.opEgal(true) | GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(true) )
					{
						// Invoca y Recibe Respuesta de WebService
						sRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizaClienteNuevo",sLogin,sIMEI,sClave,sXmlEnviar,new WDChaineA(""),new WDChaineA("S")));

						// On the plain path the response is compared as received, with no
						// decryption step.
						if(bDepuracion.opEgal(true) )
							WDAPIDialogue.info(((WDObjet)new WDChaineA("Respuesta  Sin Encriptación :  ")).opPlus(sRespuesta).getString());
					}
					else
					{
						// Invoca API con Encriptación
						// Encripto Valoroes Enviar por WebService
						sLoginEncriptado.setValeur((GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sLogin)));
						// Each of the four payload values is encrypted separately with the same
						// shared vWD_AE instance. The empty fifth argument is sent unchanged on
						// both paths.
						sIMEIEncriptado.setValeur((GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sIMEI)));
						sClaveEncriptada.setValeur((GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sClave)));
						sXmlEncriptado.setValeur((GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sXmlEnviar)));

						// This debug dialog shows the encrypted login, IMEI, key and XML before
						// the call is made.
						if(bDepuracion.opEgal(true) )
							WDAPIDialogue.info(((WDObjet)new WDChaineA("Datos Encriptados, sLoginEncriptado : ")).opPlus(sLoginEncriptado).opPlus(" sIMEIDispositivoEncriptado : ").opPlus(sIMEIEncriptado).opPlus(" sClaveEncriptado : ").opPlus(sClaveEncriptada).opPlus("sStringXMLEncriptado: ").opPlus(sXmlEncriptado).getString());

						// Invoca y Recibe Respuesta de WebService
						sRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizaClienteNuevo", new WDObjet[]{sLoginEncriptado,sIMEIEncriptado,sClaveEncriptada,sXmlEncriptado,new WDChaineA(""),new WDChaineA("N")
						}));
						// Respuesta sin Desencriptar
						if(bDepuracion.opEgal(true) )
							WDAPIDialogue.info(((WDObjet)new WDChaineA("Respuesta Sin Desencriptar sWSRespuesta: ")).opPlus(sRespuesta).getString());

						// Desencripta Respuesta
						sRespuesta.setValeur((GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(sRespuesta)));

						// Respuesta Desencriptada
						if(bDepuracion.opEgal(true) )
							WDAPIDialogue.info(((WDObjet)new WDChaineA("Respuesta  Desencriptada sWSRespuesta: ")).opPlus(sRespuesta).getString());
					}

					// The response is compared after decryption on the encrypted path. Code 28
					// looks up the client by the row's idclientenuevo with hLitRecherchePremier
					// and sets sincronizado. bResultado is set only if hModifie reports success,
					// so a client that is missing locally or fails to save leaves the result
					// unchanged.
					if(sRespuesta.opEgal("28") )
					{
						// Sincronización Exitosa
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("clientenuevo"), WDAPIHF.getRubriqueSansCasseNiAccent("idclientenuevo"), WDAPIHF.getFichierSansCasseNiAccent("qry_listadoclientesnuevos").getRubriqueSansCasseNiAccent("idclientenuevo"));
						// Si se encontró el Cliente Nuevo
						if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("clientenuevo")).opEgal(true)) {

							// Marca el Cliente Nuevo como sincronizado
							WDAPIHF.getFichierSansCasseNiAccent("clientenuevo").getRubriqueSansCasseNiAccent("sincronizado").setValeur(true);
							// Graba el Cliente Nuevo modificado
							if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("clientenuevo")).opEgal(true)) {

								// Retorna Resultado Exitoso
								bResultado.setValeur(true);
							}
						}
					}
					else if(sRespuesta.opEgal("1003") )
					{
						// Server codes 1003 to 1007 each show a fixed message followed by the
						// project-wide vWD_gsMensajeErrorEjecucion text. None of them stops the
						// loop or changes the result.
						WDAPIDialogue.info(((WDObjet)((WDObjet)new WDChaineA("Error Servidor: No se pudo crear el archivo XML. Para NuevoCliente\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
					}
					else if(sRespuesta.opEgal("1004") )
					{
						WDAPIDialogue.info(((WDObjet)((WDObjet)new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BuscaClienteNuevoPOS.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
					}
					else if(sRespuesta.opEgal("1005") )
					{
						WDAPIDialogue.info(((WDObjet)((WDObjet)new WDChaineA("Error: Ya existe este Cliente Nuevo en el servidor, Para este dispositivo.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
					}
					else if(sRespuesta.opEgal("1006") )
					{
						WDAPIDialogue.info(((WDObjet)((WDObjet)new WDChaineA("Error: NO se pudo generar secuencia en el servidor para CLIENTE NUEVO POS.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
					}
					else if(sRespuesta.opEgal("1007") )
					{
						// Any response outside 28 and 1003 to 1007 is ignored without a message.
						// Every branch falls through to hLitSuivant, which advances the cursor so
						// the loop ends once hEnDehors becomes true.
						WDAPIDialogue.info(((WDObjet)((WDObjet)new WDChaineA("Error: NO se pudo grabar el CLIENTE NUEVO POS en el servidor.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
					}
					// Lee Siguiente Cliente Nuevo a Enviar
					WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadoclientesnuevos"));
				}

				// Valida Cantidad de Registros Enviados
				if(iRegistrosEnviados.opEgal(0) )
				{
					// Zero rows sent, as with an empty query result, writes a summary entry saying
					// nothing was sent.
					oLog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraNovedadesDispositvo"),new WDBooleen(false),new WDChaineA("0"),new WDChaineA("Sincronizar"),new WDChaineA("Sincronizar Novedades Visita: No Se Envio al POS Ninguna Aprobacion"));
				}
				else
				{
					// Otherwise the entry appends the counter. For example, two rows built gives a
					// message ending in "# 2", even if one of them was rejected by the server.
					oLog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraNovedadesDispositvo"),new WDBooleen(false),new WDChaineA("0"),new WDChaineA("Sincronizar"),((WDObjet)new WDChaineA("Sincronizar Novedades Visita:: Se Envio al Servidor, Aprobaciones Cantidad # ")).opPlus(iRegistrosEnviados));
				}
			}

		}
		finally
		{
			// Always closes the method context opened by initExecMethodeClasse, whichever return
			// is taken.
			finExecMethodeClasse();
		}
		// Retorno de Método
		{
			// Returns true only if some row reached a successful hModifie after response 28;
			// otherwise it returns false.
			return bResultado;
		}
	}


	/**
	 * The destructor is empty because the class holds no resources. The per-call log instance and
	 * the XML document are local to the method.
	 */
	@Override
	protected void destructeur()
	{
	}

	/**
	 * Reports the HFSQL context mode the runtime uses for this class's database calls. The value
	 * is 1.
	 */
	@Override
	public int getModeContexteHF() {
		return 1;
	}

}
