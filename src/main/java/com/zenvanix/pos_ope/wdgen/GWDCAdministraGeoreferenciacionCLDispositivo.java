/*
 * Sends each row returned by the query qry_listadogeoreferenciacionclsp to the ZF_POS_V1 web
 * service, one XML document per row, and marks a row as synchronized when the server accepts it.
 * The one working method runs the query and walks it from the first record to the last. For each
 * row it builds an XML document from the row's fields plus the global shift id, turns it into a
 * string and sends it with the caller's credentials and device id. A "24" reply leads to a lookup
 * and update of the matching georeferenciacioncl record. An AdministraLog instance records XML
 * creation and the final count, and modoDepuracion turns on info dialogs for each step.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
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
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Classe AdministraGeoreferenciacionCLDispositivo<br>
 */
class GWDCAdministraGeoreferenciacionCLDispositivo extends WDClasse
{
    /**
     * Retourne l'instance du projet dans lequel la classe "AdministraGeoreferenciacionCLDispositivo" est définie.
     */
    public WDProjet getProjet()
    {
        // The same project singleton is returned here and by getEnsemble, so it serves as both the
        // project and the set that own this class.
        return GWDPZenvanix_Connect.getInstance();
    }

    /**
     * Retourne l'instance de l'ensemble dans lequel la classe "AdministraGeoreferenciacionCLDispositivo" est définie.
     */
    public IWDEnsembleElement getEnsemble()
    {
        return GWDPZenvanix_Connect.getInstance();
    }


	/**
	 * The class declares no members of its own, so every name lookup falls through to the WDClasse
	 * implementation.
	 */
	protected WDObjet getMembreByName(String nom)
    {
		switch(nom)
        {
		default :
		{
			return super.getMembreByName(nom);
		}
		}
	}
	
	/**
	 * The offset is zero because no members of this class come before the inherited ones in the
	 * index space.
	 */
	protected boolean getMembreByIndex(int index, Membre membre)
    {
		return super.getMembreByIndex(index+ 0, membre);
	}

	/**
	 * There are no properties of its own, so every property name is resolved by the base class.
	 */
	protected WDPropriete getProprieteByName(String nom)
    {
		switch(nom)
        {
		default :
		{
			return super.getProprieteByName(nom);
		}
		}
	}

	/**
	 * Index lookups are passed to the base class unchanged, with a zero offset, as for members.
	 */
	protected WDPropriete getProprieteByIndex(int index)
    {
		switch(index)
        {
		default :
			return super.getProprieteByIndex(index+ 0);
		}
	}

    /**
     * Initialisation globale de la classe
     */
    public static void init()
    {
    	// Registers the class under its runtime name. Nothing is declared between the begin and
    	// end calls because the class has no fields.
    	initDeclarationClasse("AdministraGeoreferenciacionCLDispositivo");
    	finDeclarationClasse();
    }
    
    /**
     * Constructeur de la classe.<br>
     */
    public GWDCAdministraGeoreferenciacionCLDispositivo()
	{
		// Initialisation du contexte d'exécution de l'instance.
		initExecConstructeurClasse();
		// The constructor only opens and closes the runtime execution context, because there are
		// no fields to initialise.
		finExecConstructeurClasse();
	}
    
    /**
     * Destructeur de la classe.<br>
     */
	protected void destructeur()
	{
	}
   
    
    /**
     * 
     * <br>
     * @param usuarioWS 	<b>Facultatif</b><br>
     * @param claveWS 	<b>Facultatif</b><br>
     * @param idDispositivo 	<b>Facultatif</b><br>
     * @param detalleError 	<b>Facultatif</b><br>
     * @param modoDepuracion 	<b>Facultatif</b><br>
     * @param exitoso 	<b>Facultatif</b><br>
     
     * <br>
     */
     
    @SuppressWarnings({"unused","null","unchecked", "rawtypes"})
    public WDObjet fWD_sincronizaServidorGC(WDObjet usuarioWS, WDObjet claveWS, WDObjet idDispositivo, WDObjet detalleError, WDObjet modoDepuracion, WDObjet exitoso)
	{
		// Initialisation du contexte d'exécution dans la fenêtre
		initExecMethodeClasse("SincronizaServidorGC");
		// Active la gestion automatique des Erreurs non Fatales pour le bloc de code (Try Catch)
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);

		// The outer try/finally makes finExecMethodeClasse run on every exit, including the early
		// return after a failed query and the returns from the catch blocks. This keeps it paired
		// with initExecMethodeClasse.
		try
		{
			// Holds the result of executing the query, not whether rows exist. A query that
			// succeeds with zero rows still sets it to true, and the loop below then runs zero
			// times.
			WDObjet wd_hayRegistros = new WDBooleen();
			WDObjet wd_xmlCreado = new WDBooleen();
			WDObjet wd_xmlEnvio = new WDChaineA();
			WDObjet wd_posicion = new WDEntier4();
			// Counts XML documents built and sent, whatever the server replies, so it also counts
			// rows the server rejected.
			WDObjet wd_cantidadAprobaciones = new WDEntier4();
			WDObjet wd_respuestaServidor = new WDChaineA();
			// Starts as false and becomes true only after a successful hModifie. It is the value
			// returned on the normal path.
			WDObjet wd_resultado = new WDBooleen();
			WDObjet wd_vbGeoreferenciacionNoSync = WDVarNonAllouee.ref;
			WDObjet wd_xmlDoc = new WDChaineA();
			WDObjet wd_fecha = new WDDate();
			WDObjet wd_fechaEntero = new WDEntier4();
			WDObjet wd_hora = new WDHeure();
			// Each optional argument is normalised by the runtime with its 1-based position. The
			// type code passed differs between the three string-like inputs and the last three.
			usuarioWS = WDParametre.traiterParametre(usuarioWS,1,false,19);
			claveWS = WDParametre.traiterParametre(claveWS,2,false,19);
			idDispositivo = WDParametre.traiterParametre(idDispositivo,3,false,19);
			detalleError = WDParametre.traiterParametre(detalleError,4,false,1);
			modoDepuracion = WDParametre.traiterParametre(modoDepuracion,5,false,1);
			exitoso = WDParametre.traiterParametre(exitoso,6,false,1);

			try
			{
				// exitoso is reset to false at entry. Nothing later in this method sets it to
				// true.
				exitoso.setValeur(false);
				
				
				// Objeto Log
				WDObjet wd_vbInstanciaLog = new WDInstance(new GWDCAdministraLog());


				// Muestra Ingreso a Clase y Metodo
				if (modoDepuracion.opEgal(true))
					WDAPIDialogue.info((new WDChaineA("Ingreso a Clase : AdministraGeoreferenciacionCLDispositivo, Metodo : SincronizaServidorGC")).getString());
				
				
				// Ejecuta el Query para Traer las Georeferenciaciones a Sincronizar
				wd_hayRegistros.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadogeoreferenciacionclsp"),new WDEntier4(0),new WDObjet[]{new WDBooleen(false),WDObjet.NULL,WDObjet.NULL,WDObjet.NULL}));
				// If the query cannot run, a dialog shows the runtime error text and the method
				// returns wd_resultado, which is still false at this point. No log entry is
				// written.
				if (wd_hayRegistros.opEgal(false))
				{
					WDAPIDialogue.info((new WDChaineA("Error: NO se pudo ejecutar el Query: QRY_ListadoGeoreferenciacionCLSP, ")).opPlus(WDAPIVM.erreurInfo()).getString());
					return wd_resultado;
				}
				else
					if (modoDepuracion.opEgal(true))
						WDAPIDialogue.info((new WDChaineA("Ejecutó el query para traer las Georeferenciaciones: QRY_ListadoGeoreferenciacionCLSP y funcionó OK.")).getString());
				

				// Existen registros a sincronizar							
				if (wd_hayRegistros.opEgal(true))
				{
					// Muestra cuantos Registros va a Enviar
					if (modoDepuracion.opEgal(true))
					{
						// The record count from hNbEnr is read only to build the debug message. It
						// does not limit the loop below.
						WDAPIDialogue.info((((new WDChaineA("Se van a enviar al servidor # ")).opPlus(WDAPIHF.hNbEnr((WDAPIHF.getRequeteSansCasseNiAccent("qry_listadogeoreferenciacionclsp"))))).opPlus(" Georeferenciaciones.")).getString());
					}
					
					// Se Posiciona sobre el Primer Registros
					WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadogeoreferenciacionclsp"));
					
					// Recorre todos los Registros de la Query para Insertar uno por uno
					while (WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadogeoreferenciacionclsp")).opEgal(false)) 
					{                         
						// ------------
						// 1.Crea Nuevo Documento XML
						// ------------                             
						
						// Inicializa el Objeto XML a Enviar
						wd_xmlEnvio.setValeur(new WDChaineA(""));
						
						// Muestra Msgbox
						if (modoDepuracion.opEgal(true))
						{
							// The debug message shows the id of the current query row before its
							// XML is built.
							WDAPIDialogue.info(((new WDChaineA("Preparando Para  Enviar   # ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_listadogeoreferenciacionclsp").getRubriqueSansCasseNiAccent("idgeoreferenciacioncl"))).getString());
						}
						
						// Crea el Objeto XML                          
						wd_xmlDoc.setValeur(((new WDChaineA("XML_Georefenciacion")).opPlus(WDAPIDate.dateHeureSys())));
						// The document name is the prefix plus the current system date-time. The
						// same name in wd_xmlDoc is used by every later call, up to xmlTermine. If
						// creation fails, the failure is logged with code "400" and the error text
						// plus detalleError, but the loop still goes on to add nodes and send.
						wd_xmlCreado.setValeur(WDAPIXmlClassic.xmlDocument(wd_xmlDoc.getString(),new WDChaineA("")));
						
						// Verifica Si se pudo Crear el archivo XML
						if (wd_xmlCreado.opEgal(false))
						{
		                    // ------------
		                    // Registra el Evento
		                    // ------------                             
		                    ((GWDCAdministraLog) wd_vbInstanciaLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraGeoreferenciacionCLDispositivo"),new WDBooleen(true),new WDChaineA("400"),new WDChaineA("SincronizaServidorGC"),(((new WDChaineA("Sincroniza Servidor: No se pudo crear el archivo XML, se detecto el siguiente error:: ")).opPlus(WDAPIVM.erreurInfo())).opPlus(detalleError)));
						}
						else
						{
		                    // ------------
		                    // Registra el Evento
		                    // ------------                     
		                    ((GWDCAdministraLog) wd_vbInstanciaLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraGeoreferenciacionCLDispositivo"),new WDBooleen(false),new WDChaineA("0"),new WDChaineA("SincronizaServidorGC"),new WDChaineA("Sincronizar Servidor: SI se pudo crear el archivo XML"));
    	        		}
						
						// ------------
						// 2.Recorre toda la Estructura de XML para Llenar la Información necesaria                             
						// ------------                                

						// 2.1 Arma la Estructura: Georeferenciaciones
						WDAPIXmlClassic.xmlAjouteFils(wd_xmlDoc.getString(),(new WDChaineA("Georeferenciaciones")).getString(),(new WDChaineA("")).getString(),true);
						
						// 2.2 Arma la Estructura: Nodo del Registro
						WDAPIXmlClassic.xmlAjouteFils(wd_xmlDoc.getString(),(new WDChaineA("A")).getString(),(new WDChaineA("")).getString(),true);
						
						// 2.3 Arma la Estructura: id Georeferenciación
						WDAPIXmlClassic.xmlAjouteFils(wd_xmlDoc.getString(),(new WDChaineA("B")).getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadogeoreferenciacionclsp").getRubriqueSansCasseNiAccent("idgeoreferenciacioncl")).getString());
						
						// 2.4 Arma la Estructura: id Centro Venta                                          
						WDAPIXmlClassic.xmlAjouteFils(wd_xmlDoc.getString(),(new WDChaineA("C")).getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadogeoreferenciacionclsp").getRubriqueSansCasseNiAccent("idcentroventa")).getString());   
						
						// 2.5 Arma la Estructura: id Punto Venta
						WDAPIXmlClassic.xmlAjouteFils(wd_xmlDoc.getString(),(new WDChaineA("D")).getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadogeoreferenciacionclsp").getRubriqueSansCasseNiAccent("idpuntoventa")).getString());
						
						// 2.6 Arma la Estructura: id Cliente                                          
						WDAPIXmlClassic.xmlAjouteFils(wd_xmlDoc.getString(),(new WDChaineA("E")).getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadogeoreferenciacionclsp").getRubriqueSansCasseNiAccent("idcliente")).getString());   
						
						// 2.7 Arma la Estructura: id Centro Costo
						WDAPIXmlClassic.xmlAjouteFils(wd_xmlDoc.getString(),(new WDChaineA("F")).getString(),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadogeoreferenciacionclsp").getRubriqueSansCasseNiAccent("idcentrocosto")).getString());
						
						// 2.8 Arma la Estructura: GPSAltitud
						WDAPIXmlClassic.xmlAjouteFils(wd_xmlDoc.getString(),(new WDChaineA("G")).getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadogeoreferenciacionclsp").getRubriqueSansCasseNiAccent("gpsaltitud").getString());
						
						// 2.9 Arma la Estructura: GPSDireccion                                          
						WDAPIXmlClassic.xmlAjouteFils(wd_xmlDoc.getString(),(new WDChaineA("H")).getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadogeoreferenciacionclsp").getRubriqueSansCasseNiAccent("gpsdireccion").getString());
						
						// 2.10 Arma la Estructura: GPSLatitud
						WDAPIXmlClassic.xmlAjouteFils(wd_xmlDoc.getString(),(new WDChaineA("I")).getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadogeoreferenciacionclsp").getRubriqueSansCasseNiAccent("gpslatitud").getString());
						
						// 2.11 Arma la Estructura: GPSLongitud
						WDAPIXmlClassic.xmlAjouteFils(wd_xmlDoc.getString(),(new WDChaineA("J")).getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadogeoreferenciacionclsp").getRubriqueSansCasseNiAccent("gpslongitud").getString());
						
						// 2.12 Arma la Estructura: GPSPrecisión Dada
						WDAPIXmlClassic.xmlAjouteFils(wd_xmlDoc.getString(),(new WDChaineA("K")).getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadogeoreferenciacionclsp").getRubriqueSansCasseNiAccent("gpsprecisiondada").getString());
						
						// 2.13 Arma la Estructura: GPSVelocidad
						WDAPIXmlClassic.xmlAjouteFils(wd_xmlDoc.getString(),(new WDChaineA("L")).getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadogeoreferenciacionclsp").getRubriqueSansCasseNiAccent("gpsvelocidad").getString());   
						
						// 2.14 Arma la Estructura: Observaciones
						WDAPIXmlClassic.xmlAjouteFils(wd_xmlDoc.getString(),(new WDChaineA("M")).getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadogeoreferenciacionclsp").getRubriqueSansCasseNiAccent("observaciones").getString());

						// Obtiene la Fecha
						wd_fecha.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_listadogeoreferenciacionclsp").getRubriqueSansCasseNiAccent("fecha"));
						// The date field is turned into an integer with dateVersEntier and later
						// written as a numeric string in node N. The same field is read again into
						// wd_hora, so node O carries its time part as text.
						wd_fechaEntero.setValeur(WDAPIDate.dateVersEntier(wd_fecha));
						
						// Obtiene la Hora
						wd_hora.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_listadogeoreferenciacionclsp").getRubriqueSansCasseNiAccent("fecha"));
					
						// 2.15 Arma la Estructura: Fecha Entero
						WDAPIXmlClassic.xmlAjouteFils(wd_xmlDoc.getString(),(new WDChaineA("N")).getString(),WDAPINum.numeriqueVersChaine(wd_fechaEntero).getString());

						// 2.16 Arma la Estructura: Hora
						WDAPIXmlClassic.xmlAjouteFils(wd_xmlDoc.getString(),(new WDChaineA("O")).getString(),WDAPIDate.heureVersChaine(wd_hora).getString());
						
						// 2.17 Arma la Estructura: Direccion
						WDAPIXmlClassic.xmlAjouteFils(wd_xmlDoc.getString(),(new WDChaineA("P")).getString(),WDAPIHF.getFichierSansCasseNiAccent("qry_listadogeoreferenciacionclsp").getRubriqueSansCasseNiAccent("direccion").getString());

						// 2.18 Arma la Estructura: Turno
						WDAPIXmlClassic.xmlAjouteFils(wd_xmlDoc.getString(),(new WDChaineA("Q")).getString(),WDAPINum.numeriqueVersChaine(GWDPZenvanix_Connect.getInstance().vWD_gnIdTurno).getString());
						
	                    // 3.Posiciona en la Raiz y Guarda la Posición
						WDAPIXmlClassic.xmlRacine(wd_xmlDoc.getString());
						// After moving back to the root, the current position is saved. The
						// document is then serialised into wd_xmlEnvio, closed with xmlTermine and
						// sent through SincronizaGeoreferenciacionCL with the credentials, the
						// device id, the XML, an empty string and "S". The reply text chooses the
						// branch below.
						wd_posicion.setValeur(WDAPIXmlClassic.xmlSauvePosition(wd_xmlDoc.getString()));
						
						// Cuenta los Registros Enviados
						 wd_cantidadAprobaciones.setValeur(wd_cantidadAprobaciones.opPlus(1));
						 
						 //---------------------------------
						 // Construye la Cadena del XML
						 //--------------------------------
							wd_xmlEnvio.setValeur(WDAPIXml.xmlConstruitChaine(wd_xmlDoc));
						 
						// 3.4 Cierra definitivamente el archivo XML                        
						WDAPIXmlClassic.xmlTermine(wd_xmlDoc.getString());
						
						// 3.5 Muestra la Información del XML
						if (modoDepuracion.opEgal(true))
						{
							// In debug mode the exact XML string that is about to be sent is
							// shown, after the document has already been closed.
							WDAPIDialogue.info(((new WDChaineA("XML de Georeferenciacion  a Enviar:  ")).opPlus(wd_xmlEnvio)).getString());
						}
						
						// Enviar
						wd_respuestaServidor.setValeur(WDWSManager.getClientWS((new WDChaineA("ZF_POS_V1")).getString(),(new WDChaineA("ZF_POS_V1")).getString()).invoquerMethode((new WDChaineA("SincronizaGeoreferenciacionCL")).getString(),usuarioWS,claveWS,idDispositivo,wd_xmlEnvio,(new WDChaineA("")),(new WDChaineA("S"))));
						
						// Respuesta "24": el servidor recibió el registro, se marca como sincronizado
						if (wd_respuestaServidor.opEgal("24"))
						{
							// Se Posiciona en la Tabla de Georeferenciaciones
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("georeferenciacioncl"),WDAPIHF.getRubriqueSansCasseNiAccent("idgeoreferenciacioncl"),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadogeoreferenciacionclsp").getRubriqueSansCasseNiAccent("idgeoreferenciacioncl")));
							
							// The record is looked up in georeferenciacioncl by the query row's
							// id, converted to a string. If it is not found, nothing is updated
							// and the row is skipped without a message.
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("georeferenciacioncl")).opEgal(true))
							{
								 // Setting sincronizada only changes the record buffer. The flag
								 // reaches the file only if hModifie succeeds.
								 WDAPIHF.getFichierSansCasseNiAccent("georeferenciacioncl").getRubriqueSansCasseNiAccent("sincronizada").setValeur(true);
								 
								 // Modifica el Registro
								 if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("georeferenciacioncl")).opEgal(true))
								 {
									// Once any single row is updated, the result stays true for
									// the whole call. For example, replies "24", "943", "24" give
									// true if either update succeeds.
									wd_resultado.setValeur(true);
								 }
							}
						}
						else if (wd_respuestaServidor.opEgal("943"))
						{
							// Replies from 943 to 950 only show a dialog with the global error
							// message appended. sincronizada is left untouched and the loop moves
							// on. A reply matching none of the listed codes is ignored without any
							// message.
							WDAPIDialogue.info(((new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BUSCA_ClienteEmpleado.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
							
						}
						else if (wd_respuestaServidor.opEgal("944"))                    {
							// Reply 944 reports that the server could not create its XML file.
							WDAPIDialogue.info(((new WDChaineA("Error Servidor: No se pudo crear el archivo XML.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
						}
						else if (wd_respuestaServidor.opEgal("945"))
						{
							// Reply 945 reports a failed QRY_BuscaPreventa query on the server.
							WDAPIDialogue.info(((new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BuscaPreventa.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
							
						}
						else if (wd_respuestaServidor.opEgal("946"))
						{
							// Reply 946 reports that the server could not generate a presale
							// sequence.
							WDAPIDialogue.info(((new WDChaineA("Error Servidor: pclGenerarSecuencia No Genero Secuencia de Preventa.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
							
						}
						else if (wd_respuestaServidor.opEgal("947"))
						{
							// Replies 947 through 950 all show this same text.
							WDAPIDialogue.info(((new WDChaineA("Error Servidor: La Preventa o Autoventa NO Pudo ser grabada.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
							
						}
						else if (wd_respuestaServidor.opEgal("948"))
						{
							WDAPIDialogue.info(((new WDChaineA("Error Servidor: La Preventa o Autoventa NO Pudo ser grabada.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
							
						}
						else if (wd_respuestaServidor.opEgal("949"))
						{
							WDAPIDialogue.info(((new WDChaineA("Error Servidor: La Preventa o Autoventa NO Pudo ser grabada.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
							
						}
						else if (wd_respuestaServidor.opEgal("950"))
						{
							WDAPIDialogue.info(((new WDChaineA("Error Servidor: La Preventa o Autoventa NO Pudo ser grabada.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion)).getString());
						}
						
						
						// Pasa al siguiente registro
						WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadogeoreferenciacionclsp"));
						
					}   
					

					// Registra en el Log si se Enviaron Registros o No
					if (wd_cantidadAprobaciones.opEgal(0))
					{
						((GWDCAdministraLog) wd_vbInstanciaLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraNovedadesDispositvo"),new WDBooleen(false),new WDChaineA("0"),new WDChaineA("Sincronizar"),(new WDChaineA("Sincronizar Novedades Visita: No Se Envio al POS Ninguna Aprobacion")));
					}
					else
					{								
						// ------------
						// Registra el Evento
						// ------------                    
						((GWDCAdministraLog)wd_vbInstanciaLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraNovedadesDispositvo"),new WDBooleen(false),new WDChaineA("0"),new WDChaineA("Sincronizar"),(((new WDChaineA("Sincronizar Novedades Visita:: Se Envio al Servidor, Aprobaciones Cantidad # ")).opPlus(wd_cantidadAprobaciones))));
					}                     
				}  

			}
			catch (WDErreurNonFatale __wdtmp_erreur)
			{
				// A non-fatal runtime error anywhere in the loop shows a dialog with the error
				// details and returns a new false. Any rows already updated are then not reflected
				// in the result.
				WDAPIDialogue.info((new WDChaineA("Error Sincronizando Georeferenciación")).getString(),new String[]{WDAPIVM.erreurInfo(19).getString()});
				return new WDBooleen(false);
			}
			catch (WDException __wdtmp_exception)
			{
				// Exceptions are handled like non-fatal errors, with the exception details in the
				// dialog, and also return false.
				WDAPIDialogue.info((new WDChaineA("Error Sincronizando Georeferenciación")).getString(),new String[]{WDAPIVM.exceptionInfo(19).getString()});
				return new WDBooleen(false);
			}
			// Reached after the loop and the final log entry. It returns true if at least one row
			// was marked synchronized, otherwise false.
			return wd_resultado;
		}
		finally
		{
			// Closes the execution context that was opened at the start of the method.
			finExecMethodeClasse();
		}
	}
	
	/**
	 * Gives the runtime a fixed mode value of 1 for this class.
	 */
	public int getModeContexteHF()
	{
		return 1;
	}
	
    
}
