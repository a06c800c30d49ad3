/*
 * Sends each pending item change in the device's local database to the remote web service as XML,
 * and marks the changes the service accepts. The one working method runs a query for change
 * headers. For each header it runs a detail query, builds one XML document holding the header
 * fields and one element per detail row, encrypts the credentials and document when required, and
 * calls the service. The status output parameter reports whether every change was accepted, and a
 * final log entry records how many documents were sent. Company, sale-point ids, the emulator flag
 * and the error text come from globals on the project singleton.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * The class declares no members of its own; init registers it under the name
 * AdministraCambiosArticulosDispositivo between the start and end declaration calls, and all
 * working state lives in method locals and project globals.
 */
class GWDCAdministraCambiosArticulosDispositivo extends WDClasse
 {
@Override
 protected WDObjet getMembreByName(String nomMembre)
 {
 return super.getMembreByName(nomMembre);
 }

@Override
 protected boolean getMembreByIndex(int indice, WDClasse.Membre membre)
 {
 // The offset of 0 passes indexes through unchanged, since this class adds no members that would
 // shift the parent's.
 return super.getMembreByIndex(indice + 0,membre);
 }

@Override
 protected WDPropriete getProprieteByName(String nomPropriete)
 {
 return super.getProprieteByName(nomPropriete);
 }

@Override
 protected WDPropriete getProprieteByIndex(int indice)
 {
 // The same zero offset applies to properties, for the same reason.
 return super.getProprieteByIndex(indice + 0);
 }

/**
 * Initialisation de la déclaration de cette classe.
 */
public static void init()
 {
 initDeclarationClasse("AdministraCambiosArticulosDispositivo");
 finDeclarationClasse();
 }

@Override
 public WDProjet getProjet()
 {
 // The project and, below, the element set both resolve to the same singleton whose globals the
 // sync method reads.
 return GWDPZenvanix_Connect.getInstance();
 }

@Override
 public IWDEnsembleElement getEnsemble()
 {
 return GWDPZenvanix_Connect.getInstance();
 }

/**
 * Constructeur de la classe.
 */
public GWDCAdministraCambiosArticulosDispositivo()
 {
 // The constructor body is empty; it only brackets construction with the runtime's start and end
 // calls.
 initExecConstructeurClasse();
 finExecConstructeurClasse();
 }

/**
 * Destructeur de la classe.
 */
@Override
 protected void destructeur()
 {
 }

/**
 * Envoie au serveur les changements d'articles avec leurs détails, au format XML,
 * et marque comme synchronisés ceux que le serveur a acceptés (réponse "30").
 * @param vWD_sUsuario {WDObjet}
 * @param vWD_sIMEIDispositivo {WDObjet}
 * @param vWD_sClave {WDObjet}
 * @param boEnviarSinEncriptar {WDObjet}
 * @param boLog {WDObjet}
 * @param vWD_boEstado {WDObjet}
 */
public void fWD_sincronizaServidorCA(WDObjet vWD_sUsuario, WDObjet vWD_sIMEIDispositivo, WDObjet vWD_sClave, WDObjet boEnviarSinEncriptar, WDObjet boLog, WDObjet vWD_boEstado)
 {
 // Opens the method context that the finally block closes, so both early returns still end it.
 initExecMethodeClasse("SincronizaServidorCA");
try
 {
 // Déclaration des variables locales
 WDObjet vWD_boOperacion = new WDBooleen();
 WDObjet vWD_boXMLCreado = new WDBooleen();
 WDObjet vWD_Position = new WDEntier4();
 WDObjet vWD_nDetalles = new WDEntier4();
 WDObjet vWD_sStringXML = new WDChaineA();
 WDObjet vWD_sMensajeServidor = new WDChaineA();
 WDObjet vWD_nFecha = new WDEntier4();
 WDObjet vWD_FechaString = new WDDate();
 WDObjet vWD_sDocumentoXML = new WDChaineA();
 WDObjet vWD_sUsuarioEncriptado = new WDChaineA();
 WDObjet vWD_sIMEIDispositivoEncriptado = new WDChaineA();
 WDObjet vWD_sClaveEncriptado = new WDChaineA();
 WDObjet vWD_sStringXMLEncriptado = new WDChaineA();
 // Each argument is normalized by its position; the three credentials share one type code and the
 // two flags another.
 vWD_sUsuario = WDParametre.traiterParametre(vWD_sUsuario, 1, false, 19);
 vWD_sIMEIDispositivo = WDParametre.traiterParametre(vWD_sIMEIDispositivo, 2, false, 19);
 vWD_sClave = WDParametre.traiterParametre(vWD_sClave, 3, false, 19);
 boEnviarSinEncriptar = WDParametre.traiterParametre(boEnviarSinEncriptar, 4, false, 1);
 boLog = WDParametre.traiterParametre(boLog, 5, false, 1);
 // Status starts false, so a failed header query leaves it false. It becomes true once that query
 // succeeds and is cleared by any failed detail query or rejected reply. Example: replies "30",
 // "1014", "30" end with false; no pending changes at all ends with true.
 WDParametre.traiterParametre(vWD_boEstado, 6, false, 1).setValeur(false);
 // One log helper instance serves every registrar call in the method.
 WDObjet vWD_INSTANCE_GWDCAdministraLog_res = new WDInstance(new GWDCAdministraLog());
 if (boLog.opEgal(true)) {
 WDAPIDialogue.info(new WDChaineA("Ingreso a Clase : AdministraCambiosArticulosDispositivo, Metodo : SincronizaServidorCA").getString());
 }
 // The header query runs once for the whole sync; the parameter array supplies nulls plus one
 // boolean false.
 vWD_boOperacion.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadocambiosdearticulos"), new WDEntier4(0), new WDObjet[]{WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, WDObjet.NULL, new WDBooleen(false), WDObjet.NULL, WDObjet.NULL}));
 if (vWD_boOperacion.opEgal(false)) {
 WDAPIDialogue.info(((WDObjet) new WDChaineA("Error: NO se pudo ejecutar el Query: QRY_ListadoCambiosDeArticulos, ")).opPlus(WDAPIVM.erreurInfo()).getString());
 // Nothing has been sent yet, and no summary log is written on this path.
 return;
 }
 else {
 if (boLog.opEgal(true)) {
 WDAPIDialogue.info(new WDChaineA("Ejecutó el query para traer los Cambios De Articulos: QRY_ListadoCambiosDeArticulos y funcionó OK.").getString());
 }
 if (vWD_boOperacion.opEgal(true)) {
 if (boLog.opEgal(true)) {
 WDAPIDialogue.info(((WDObjet) new WDChaineA("Se van a enviar al servidor # ")).opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadocambiosdearticulos"))).opPlus(" Cambios de Artículos.").getString());
 }
 // Cursor loop over headers: read first, repeat while not out of range, and advance with
 // hLitSuivant at the end of the body; without that call the same header would be resent forever.
 WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadocambiosdearticulos"));
 vWD_boEstado.setValeur(true);
 while(WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadocambiosdearticulos")).opEgal(false)) {
 // Cleared at the start of each header so a previous document's text never carries over.
 vWD_sStringXML.setValeur("");
 if (boLog.opEgal(true)) {
 WDAPIDialogue.info(((WDObjet) new WDChaineA(" Preparando Para  Enviar  Cambio de Artículos. #  ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosdearticulos").getRubriqueSansCasseNiAccent("idcambio")).getString());
 }
 // "XML" is the document handle that every later XML call in the iteration uses.
 vWD_sDocumentoXML.setValeur("XML");
 vWD_boXMLCreado.setValeur(WDAPIXmlClassic.xmlDocument(vWD_sDocumentoXML.getString(), new WDChaineA("")));
 // A creation failure is only logged with error flag true and code 400; building and sending
 // continue regardless.
 if (vWD_boXMLCreado.opEgal(false)) {
 vWD_INSTANCE_GWDCAdministraLog_res.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraCambiosArticulosDispositivo"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizaServidorCA"), ((WDObjet) new WDChaineA("Sincronizar Cambios de Artículos.: No se pudo crear el archivo XML, se detecto el siguiente error:: ")).opPlus(WDAPIVM.erreurInfo()));
 }
 else {
 // A success entry is logged once per header.
 vWD_INSTANCE_GWDCAdministraLog_res.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraCambiosArticulosDispositivo"), new WDBooleen(false), new WDChaineA("0"), new WDChaineA("SincronizaServidorCA"), new WDChaineA("Sincronizar Cambios de Artículos.: SI se pudo crear el archivo XML"));
 }
 // The true argument makes each new element current, so A sits inside CambiosDeArticulos, and the
 // letter-coded fields B through R become children of A.
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("CambiosDeArticulos").getString(), new WDChaineA("").getString(), true);
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("B").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosdearticulos").getRubriqueSansCasseNiAccent("idcambio")).getString());
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("C").getString(), WDAPINum.numeriqueVersChaine(GWDPZenvanix_Connect.getInstance().vWD_gnIdCentroVenta).getString());
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("D").getString(), WDAPINum.numeriqueVersChaine(GWDPZenvanix_Connect.getInstance().vWD_gnIdPuntoVenta).getString());
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("E").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosdearticulos").getRubriqueSansCasseNiAccent("idturno")).getString());
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("F").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosdearticulos").getRubriqueSansCasseNiAccent("idcliente")).getString());
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("G").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosdearticulos").getRubriqueSansCasseNiAccent("idcentrocosto")).getString());
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("H").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosdearticulos").getRubriqueSansCasseNiAccent("idrutaventa")).getString());
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("I").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosdearticulos").getRubriqueSansCasseNiAccent("idrutaventavisita")).getString());
 // Les dates sont envoyées sous forme d'entier
 vWD_FechaString.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosdearticulos").getRubriqueSansCasseNiAccent("fechacreacion"));
 vWD_nFecha.setValeur(WDAPIDate.dateVersEntier(vWD_FechaString));
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("J").getString(), WDAPINum.numeriqueVersChaine(vWD_nFecha).getString());
 vWD_FechaString.setValeur(WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosdearticulos").getRubriqueSansCasseNiAccent("fechaentrega"));
 vWD_nFecha.setValeur(WDAPIDate.dateVersEntier(vWD_FechaString));
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("K").getString(), WDAPINum.numeriqueVersChaine(vWD_nFecha).getString());
 // GPS fields L to R are sent as their text values without numeric conversion.
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("L").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosdearticulos").getRubriqueSansCasseNiAccent("gpsdireccion").getString());
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("M").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosdearticulos").getRubriqueSansCasseNiAccent("gpsaltitud").getString());
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("O").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosdearticulos").getRubriqueSansCasseNiAccent("gpslatitud").getString());
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("P").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosdearticulos").getRubriqueSansCasseNiAccent("gpslongitud").getString());
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("Q").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosdearticulos").getRubriqueSansCasseNiAccent("gpsprecisiondada").getString());
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("R").getString(), WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosdearticulos").getRubriqueSansCasseNiAccent("gpsvelocidad").getString());
 // The detail query is rerun for each header with the current change id as its second parameter,
 // so its cursor holds only that change's items.
 vWD_boOperacion.setValeur(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadocambiosarticulosdetalle"), new WDEntier4(0), new WDObjet[]{WDObjet.NULL, WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosdearticulos").getRubriqueSansCasseNiAccent("idcambio"), WDObjet.NULL, WDObjet.NULL}));
 if (vWD_boOperacion.opEgal(false)) {
 WDAPIDialogue.info(((WDObjet) new WDChaineA("Error: NO se pudo ejecutar el Query: QRY_ListadoCambiosArticulosDetalle, ")).opPlus(WDAPIVM.erreurInfo()).getString());
 // A detail query failure ends the whole sync: status is cleared, the remaining headers are not
 // sent, and no summary is logged.
 vWD_boEstado.setValeur(false);
 return;
 }
 else {
 if (boLog.opEgal(true)) {
 WDAPIDialogue.info(((WDObjet) new WDChaineA(" El Cambio de Artículos. tiene #  ")).opPlus(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadocambiosarticulosdetalle"))).opPlus(" Items").getString());
 }
 if (vWD_boOperacion.opEgal(true)) {
 // Items becomes the current element, so each DA row is added inside it.
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("Items").getString(), new WDChaineA("").getString(), true);
 WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadocambiosarticulosdetalle"));
 while(WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadocambiosarticulosdetalle")).opEgal(false)) {
 if (boLog.opEgal(true)) {
 WDAPIDialogue.info(((WDObjet) new WDChaineA(" Preparando Para  Enviar  Cambio de Artículos Detalle #  ")).opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosarticulosdetalle").getRubriqueSansCasseNiAccent("idcambiodetalle")).opPlus(" de el Cambio de Artículos #  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosarticulosdetalle").getRubriqueSansCasseNiAccent("idcambio")).getString());
 }
 // DA becomes current, so DB to DF are its children. XMLParent then steps back to Items so the
 // next DA is a sibling; without that step each item would nest inside the previous one.
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("DA").getString(), new WDChaineA("").getString(), true);
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("DB").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosarticulosdetalle").getRubriqueSansCasseNiAccent("cantidad")).getString());
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("DC").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosarticulosdetalle").getRubriqueSansCasseNiAccent("idarticulo")).getString());
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("DD").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosarticulosdetalle").getRubriqueSansCasseNiAccent("idcambio")).getString());
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("DE").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosarticulosdetalle").getRubriqueSansCasseNiAccent("idcambiodetalle")).getString());
 WDAPIXmlClassic.xmlAjouteFils(vWD_sDocumentoXML.getString(), new WDChaineA("DF").getString(), WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosarticulosdetalle").getRubriqueSansCasseNiAccent("idmotivocambio")).getString());
 WDAPIXmlClassic.XMLParent(vWD_sDocumentoXML.getString());
 // Advances the detail cursor; the loop ends when it runs past the last item of this change.
 WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadocambiosarticulosdetalle"));
 }
 }
 // Steps from Items back up to A, closing the item list before the document is serialized.
 WDAPIXmlClassic.XMLParent(vWD_sDocumentoXML.getString());
 // The position is saved and restored straight away, so the current element is the same before and
 // after.
 vWD_Position.setValeur(WDAPIXmlClassic.xmlSauvePosition(vWD_sDocumentoXML.getString()));
 // Counts documents built and sent, not documents accepted; a rejected change still adds one.
 vWD_nDetalles.setValeur(vWD_nDetalles.opPlus(1));
 WDAPIXmlClassic.xmlRetourPosition(vWD_sDocumentoXML.getString(), vWD_Position.getInt());
 // The serialized text is kept, then xmlTermine releases the handle so the name "XML" is free for
 // the next header's document.
 vWD_sStringXML.setValeur(WDAPIXml.xmlConstruitChaine(vWD_sDocumentoXML));
 WDAPIXmlClassic.xmlTermine(vWD_sDocumentoXML.getString());
 if (boLog.opEgal(true)) {
 WDAPIDialogue.info(((WDObjet) new WDChaineA("XML de Cambio de Artículos con detalles a Enviar:  ")).opPlus(vWD_sStringXML).getString());
 }
 // Les données ne sont chiffrées que hors émulateur et si l'envoi en clair n'est pas demandé
 if (boEnviarSinEncriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
 vWD_sUsuarioEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_sUsuario));
 vWD_sIMEIDispositivoEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_sIMEIDispositivo));
 vWD_sClaveEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_sClave));
 vWD_sStringXMLEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_sStringXML));
 if (boLog.opEgal(true)) {
 WDAPIDialogue.info(((WDObjet) new WDChaineA("Datos Encriptados, sLoginEncriptado : ")).opPlus(vWD_sUsuarioEncriptado).opPlus(" sIMEIDispositivoEncriptado : ").opPlus(vWD_sIMEIDispositivoEncriptado).opPlus(" sClaveEncriptado : ").opPlus(vWD_sClaveEncriptado).opPlus("sStringXMLEncriptado: ").opPlus(vWD_sStringXMLEncriptado).getString());
 }
 }
 // The same condition picks the call. The encrypted path passes the encrypted values with "N" as
 // the last argument and decrypts the reply; otherwise the plain values go with "S" and the reply
 // is used as received.
 if (boEnviarSinEncriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
 vWD_sMensajeServidor.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizaCambiosDeArticulos", vWD_sUsuarioEncriptado, vWD_sIMEIDispositivoEncriptado, vWD_sClaveEncriptado, vWD_sStringXMLEncriptado, new WDChaineA(""), new WDChaineA("N")));
 if (boLog.opEgal(true)) {
 WDAPIDialogue.info(((WDObjet) new WDChaineA("Respuesta Sin Desencriptar sWSRespuesta: ")).opPlus(vWD_sMensajeServidor).getString());
 }
 vWD_sMensajeServidor.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(vWD_sMensajeServidor));
 if (boLog.opEgal(true)) {
 WDAPIDialogue.info(((WDObjet) new WDChaineA("Respuesta  Desencriptada sWSRespuesta: ")).opPlus(vWD_sMensajeServidor).getString());
 }
 }
 else {
 vWD_sMensajeServidor.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizaCambiosDeArticulos", vWD_sUsuario, vWD_sIMEIDispositivo, vWD_sClave, vWD_sStringXML, new WDChaineA(""), new WDChaineA("S")));
 }
 // Le code de résultat est la première partie de la réponse
 vWD_sMensajeServidor.setValeur(WDAPIChaine.extraitChaine(vWD_sMensajeServidor, 1, new WDChaineA(",")));
 // Only "30" counts as accepted; every other code clears status, but the loop still goes on to the
 // next header.
 if (vWD_sMensajeServidor.opEgal("30")) {
 // Looks up the local zccambio record by the current header's change id and sets sincronizada; if
 // no record is found nothing is written and status stays true.
 WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("zccambio"), WDAPIHF.getRubriqueSansCasseNiAccent("idcambio"), WDAPIHF.getFichierSansCasseNiAccent("qry_listadocambiosdearticulos").getRubriqueSansCasseNiAccent("idcambio"));
 if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zccambio")).opEgal(true)) {
 WDAPIHF.getFichierSansCasseNiAccent("zccambio").getRubriqueSansCasseNiAccent("sincronizada").setValeur(true);
 WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("zccambio"));
 }
 }
 else {
 vWD_boEstado.setValeur(false);
 // Codes 1012 to 1017 each show a fixed message followed by the project's last execution error
 // text.
 if (vWD_sMensajeServidor.opEgal("1012")) {
 WDAPIDialogue.info(((WDObjet) new WDChaineA("Error Servidor: No se pudo crear el archivo XML. Para Cambio de Articulo\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
 }
 else {
 if (vWD_sMensajeServidor.opEgal("1013")) {
 WDAPIDialogue.info(((WDObjet) new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BUSCA_CambioDeArticulo.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
 }
 else {
 if (vWD_sMensajeServidor.opEgal("1014")) {
 WDAPIDialogue.info(((WDObjet) new WDChaineA("Error: Ya existe este Cambio de Articulo en el servidor, Para este dispositivo.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
 }
 else {
 if (vWD_sMensajeServidor.opEgal("1015")) {
 WDAPIDialogue.info(((WDObjet) new WDChaineA("Error: NO se pudo generar secuencia en el servidor para ZCCAMBIO.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
 }
 else {
 if (vWD_sMensajeServidor.opEgal("1016")) {
 WDAPIDialogue.info(((WDObjet) new WDChaineA("Error: NO se pudo grabar el Cambio de Articulo en el servidor.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
 }
 else {
 if (vWD_sMensajeServidor.opEgal("1017")) {
 WDAPIDialogue.info(((WDObjet) new WDChaineA("Error: NO se pudo grabar el Cambio Articulo Detalle en el servidor.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
 }
 else {
 // Any other code is shown together with the text that the global lookup returns for it.
 WDObjet vWD_sMensajeNoAplica = ((WDObjet) new WDChaineA("Llego resultado que no aplica para esta operación : ")).opPlus(vWD_sMensajeServidor).opPlus("   ").opPlus(GWDCPCOL_GlobalProcedures.fWD_hallarTextoMensaje(vWD_sMensajeServidor)).opPlus("\r\n");
 WDAPIDialogue.info(vWD_sMensajeNoAplica.opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
 }
 }
 }
 }
 }
 }
 }
 }
 // Advances the header cursor only after the reply is handled, so the zccambio lookup above still
 // reads the current header's change id.
 WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadocambiosdearticulos"));
 }
 // Reached only when the header loop finishes without an early return; zero means no header
 // produced a document, and otherwise the count of documents sent is logged.
 if (vWD_nDetalles.opEgal(0)) {
 vWD_INSTANCE_GWDCAdministraLog_res.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraPreventa"), new WDBooleen(false), new WDChaineA("0"), new WDChaineA("SincronizaServidorCA"), new WDChaineA("Sincronizar Cambios de Artículos: No Se Envio al Servidor Ninguno"));
 }
 else {
 vWD_INSTANCE_GWDCAdministraLog_res.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, new WDChaineA("ZF_POS"), new WDChaineA("AdministraPreventa"), new WDBooleen(false), new WDChaineA("0"), new WDChaineA("SincronizaServidorCA"), ((WDObjet) new WDChaineA("Sincronizar Cambios de Artículos:: Se Envio al Servidor, Cantidad # ")).opPlus(vWD_nDetalles));
 }
 }
 }
 }
 finally
 {
  finExecMethodeClasse();
 }
 }

@Override
 public int getModeContexteHF()
 {
 	return 1;
 }

}
