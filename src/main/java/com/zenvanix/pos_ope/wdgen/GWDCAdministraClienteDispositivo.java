/*
 * Pulls customer data from the central web service in repeated batches and passes the collected
 * XML to a background procedure. The class declares no members of its own, and its overrides only
 * delegate to WDClasse or the project singleton; the work sits in fWD_sincronizaDeServidorCL. That
 * method calls the SincronizarClientes operation in a loop, each time sending the running total of
 * records received so far. It splits each pipe-delimited reply and keeps the XML part in a local
 * array. Credentials and replies go through the shared vWD_AE encryption object unless encryption
 * is skipped or the app runs on the emulator.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCAdministraClienteDispositivo extends WDClasse
{
	/**
	 * Contructeur de la classe.<br>
	 * Type de la classe : AdministraClienteDispositivo
	 */
	public GWDCAdministraClienteDispositivo()
	{
		// The init and fin calls bracket construction for the WDClasse runtime, and no state is
		// set between them.
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	
	
	
	
	public static void init()
	{
		// Registers the class under the name AdministraClienteDispositivo, with no members
		// declared before finDeclarationClasse closes the declaration.
		initDeclarationClasse("AdministraClienteDispositivo");
		
		finDeclarationClasse();
	}

	
	// Méthode appelée à la suppression de l'objet
	@Override
	protected void destructeur()
	{
		
	}
	
	/**
	 * The project and the element set both resolve to the same GWDPZenvanix_Connect singleton
	 * instance.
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
	 * Member and property lookups by name or index all defer to WDClasse, since this class adds
	 * nothing to find.
	 */
	@Override
	protected WDObjet getMembreByName(String nom)
	{
		return super.getMembreByName(nom);
	}
	
	@Override
	protected boolean getMembreByIndex(int index, Membre info)
	{
		return super.getMembreByIndex(index, info);
	}
	
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String nom)
	{
		return super.getProprieteByName(nom);
	}
	
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int index)
	{
		return super.getProprieteByIndex(index);
	}
	
	
	
	
/**
 * Callers select the reporting behaviour with vModoLlamada: only the value 0 shows result-code
 * dialogs. vSinEncriptar set to true sends the credentials as given.
 */
@SuppressWarnings("unused")
public void fWD_sincronizaDeServidorCL(WDObjet vLoginServidor, WDObjet vIMEIDispositivo, WDObjet vClave, WDObjet vSinEncriptar, WDObjet vMostrarMensajes, WDObjet vSincronizacionCompleta, WDObjet vModoLlamada )
{
// Paired with finExecMethodeClasse in the finally block, so the frame closes even when a web
// service or thread call throws.
initExecMethodeClasse("SincronizaDeServidorCL");
try {
// Déclaration des variables globales de la procédure
WDObjet pWDVARsDCRespuestaWS = new WDChaineA();
WDObjet pWDVARsUBClientesComoXML = new WDChaineU();
WDObjet pWDVARsDCResultadoServidor = new WDChaineA();
WDObjet pWDVARsDCNumClientes = new WDChaineA();
WDObjet pWDVARnAcumuladosDeClientes = new WDEntier4();
WDObjet pWDVARsAcumuladosDeBarrios = new WDChaineA();
WDObjet pWDVARnDCImportados = new WDEntier4();
WDObjet pWDVARnCantRecords = new WDEntier4();
WDObjet pWDVARbCondicion = new WDBooleen();
WDObjet pWDVARnIntento = new WDEntier4();
WDObjet pWDVARsBarrios = new WDChaineA();
WDVarNonAllouee pWDVARsXMLGenerado = WDVarNonAllouee.ref;
WDObjet pWDVARnColumnas = new WDEntier4();
WDObjet pWDVARsLoginEncriptado = new WDChaineA();
WDObjet pWDVARsIMEIDispositivoEncriptado = new WDChaineA();
WDObjet pWDVARsClaveEncriptado = new WDChaineA();

// Déclaration des paramètres
vLoginServidor = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vLoginServidor, 1, false, 19);
vIMEIDispositivo = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vIMEIDispositivo, 2, false, 19);
vClave = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vClave, 3, false, 19);
vSinEncriptar = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vSinEncriptar, 4, false, 1);
vMostrarMensajes = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vMostrarMensajes, 5, false, 1);
vSincronizacionCompleta = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vSincronizacionCompleta, 6, false, 1);
vModoLlamada = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vModoLlamada, 7, false, 8);

// Déclaration des variables de la procédure
WDTableauSimple pWDVARtDatosXML = new WDTableauSimple(1, new int[]{0}, 0, 19);


// DEBUT DU CODE DE LA PROCEDURE

vSincronizacionCompleta.setValeur(false);
GWDPZenvanix_Connect.getInstance();
if (GWDPZenvanix_Connect.vWD_gbFuncionandoSobreEmulador.opEgal(true)) {
	WDErreurManager.erreurGeneration("Erreur sur l'objet: AdministraClienteDispositivo\r\n\tTraitement : SincronizaDeServidorCL (0)\r\n\tCode: 502\r\n\tMessage: Incompatible type.\r\n\tLigne : 18, Colonne : 46\r\n\r\n\r\nErreur sur l'objet: AdministraClienteDispositivo\r\n\tTraitement : SincronizaDeServidorCL (0)\r\n\tCode: 502\r\n\tMessage: Incompatible type.\r\n\tLigne : 18, Colonne : 46\r\n\r\n");
}

// Repetir mientras Pendiente
while ((pWDVARnCantRecords.opSup(0) | pWDVARbCondicion.opEgal(false)))
{
	// The flag starts false so the first pass always runs. After this it only stays in the loop
	// while the last reply's record count is positive. For example, replies with 50 and then 0
	// records make exactly two calls.
	pWDVARbCondicion.setValeur(true);;
	
	// CODIGO PARA LA CONEXION DE WS CON SERVIDOR CENTRAL.
	// Encriptado de Informacion para loguear con Servidor.
	if (((vSinEncriptar.opEgal(false)) & (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)))  ){
		//Estas Variables se utilizar en caso de que el WS este configurado para trabajar con Webservices encriptados.
		GWDPZenvanix_Connect.getInstance();
		// Login, device id and key are each encrypted separately through the project's shared
		// encryption object. Only the encrypted copies are sent in the encrypted branch.
		pWDVARsLoginEncriptado.setValeur(((GWDCAdministraEncriptacion) (GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class))).fWD_encriptarEnAndroid(vLoginServidor));
		GWDPZenvanix_Connect.getInstance();
		pWDVARsIMEIDispositivoEncriptado.setValeur(((GWDCAdministraEncriptacion) (GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class))).fWD_encriptarEnAndroid(vIMEIDispositivo));
		GWDPZenvanix_Connect.getInstance();
		pWDVARsClaveEncriptado.setValeur(((GWDCAdministraEncriptacion) (GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class))).fWD_encriptarEnAndroid(vClave));
		
		///Fin de Encriptado para loguear.
		
		if (vMostrarMensajes.opEgal(true))
		{
			WDAPIDialogue.info(new WDChaineA("Datos Encriptados, sLoginEncriptado : ").opPlus(pWDVARsLoginEncriptado).opPlus(" sIMEIDispositivoEncriptado : ").opPlus(pWDVARsIMEIDispositivoEncriptado).opPlus(" sClaveEncriptado : ").opPlus(pWDVARsClaveEncriptado).getString());;
		}
		
	}
	
	// Abrir Sablier.
	fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(true).getInt());;
	
	// Se envia a WS el acumulado que se lleva de los clientes.
	pWDVARsAcumuladosDeBarrios.setValeur(pWDVARnAcumuladosDeClientes);
	// The running total goes out as text. For example, after a first reply of 50 records, the
	// second call sends "50" so the server can continue from there. The last argument "N" marks
	// this request as encrypted.
	if (((vSinEncriptar.opEgal(false)) & (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)))  ){
		pWDVARsDCRespuestaWS.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizarClientes",pWDVARsLoginEncriptado,pWDVARsIMEIDispositivoEncriptado,pWDVARsClaveEncriptado,pWDVARsAcumuladosDeBarrios,new WDChaineA("N")));;
		//Respuesta del servidor WEB
	}
	else{
		// Here the raw credentials are sent, the total is converted back to a number with val, and
		// the flag is "S".
		pWDVARsDCRespuestaWS.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizarClientes",vLoginServidor,vIMEIDispositivo,vClave,fr.pcsoft.wdjava.api.WDAPIChaine.val(pWDVARsAcumuladosDeBarrios),new WDChaineA("S")));;
		//Respuesta del servidor WEB
	}
	
	
	// Counts the server calls made. The count is passed to the background procedure after the
	// loop.
	pWDVARnIntento.setValeur(pWDVARnIntento.opPlus(1));
	
	// Closear Sablier.
	fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new WDBooleen(false).getInt());;
	if (vMostrarMensajes.opEgal(true))
	{
		WDAPIDialogue.info(new WDChaineA("Respuesta Sin Desencriptar sWSRespuesta: ").opPlus(pWDVARsDCRespuestaWS).getString());;
	}
	
	// Uses the same condition as the request, so only encrypted replies are decrypted before
	// parsing.
	if (((vSinEncriptar.opEgal(false)) & (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)))  ){
		//Desencriptar el resultado de la consulta hecha al Servidor.
		GWDPZenvanix_Connect.getInstance();
		pWDVARsDCRespuestaWS.setValeur(((GWDCAdministraEncriptacion) (GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class))).fWD_desencriptarEnAndroid(pWDVARsDCRespuestaWS));
	}
	
	// SE SEPARAN DATOS DE TIPO. Respuesta, Num Clientes para POS, y Clientes a Importar como XML, este es el mas largo.
	pWDVARsDCResultadoServidor.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(pWDVARsDCRespuestaWS, 1, new WDChaineA("|")));;
	// Reply layout, split on "|": field 1 is the result code, field 2 the imported client count,
	// field 3 the record count that drives the loop, and field 4 the client XML. For example,
	// "13|50|50|<xml>" gives code 13 and 50 records.
	pWDVARsDCNumClientes.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(pWDVARsDCRespuestaWS, 2, new WDChaineA("|")));;
	pWDVARnCantRecords.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(pWDVARsDCRespuestaWS, 3, new WDChaineA("|")));;
	pWDVARsUBClientesComoXML.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(pWDVARsDCRespuestaWS, 4, new WDChaineA("|")));;
	// Takes the fifth piece of the XML when it is split at any of the separators ">", " and " or
	// "</".
	pWDVARsBarrios.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(pWDVARsUBClientesComoXML, 5, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));;
	// Each pass appends its XML chunk, so the array ends up with one entry per server call.
	fr.pcsoft.wdjava.api.WDAPITableau.tableauAjoute(pWDVARtDatosXML, pWDVARsUBClientesComoXML);;
	// The accumulated total is then raised by this reply's record count.
	pWDVARnDCImportados.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(pWDVARsDCNumClientes));;
	// Acumulado de Clientes que viene en cada llamada.
	pWDVARnAcumuladosDeClientes.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.val(pWDVARnAcumuladosDeClientes).opPlus(pWDVARnCantRecords));
	
	// Informe del resultado del servidor.
	if (vModoLlamada.opEgal(0))
	{
		// Both diagnostic dialogs need vMostrarMensajes as well as mode 0.
		if (vMostrarMensajes.opEgal(true))
		{
			WDAPIDialogue.info(new WDChaineA("Valor de nAcumuladosDeClientes: ").opPlus(pWDVARnAcumuladosDeClientes).opPlus(" sNumeroClientesImportados : ").opPlus(pWDVARsDCNumClientes).opPlus(" sAcumuladosDeBarrios : ").opPlus(pWDVARsAcumuladosDeBarrios).getString());;
		}
		
		if (vMostrarMensajes.opEgal(true))
		{
			WDAPIDialogue.info(new WDChaineA("Datos Recibidos, Resultado Servidor: ").opPlus(pWDVARsDCResultadoServidor).opPlus("  ,Cientes Importados # ").opPlus(pWDVARsDCNumClientes).opPlus(" XML: ").opPlus(pWDVARsUBClientesComoXML).getString());;
		}
		
		if (pWDVARsDCResultadoServidor.opEgal("13"))
		{
			if (vMostrarMensajes.opEgal(true))
			{
				WDAPIDialogue.info(new WDChaineA("Iniciando Proceso Interno").getString());;
			}
			
		}
		else if (pWDVARsDCResultadoServidor.opEgal("915"))
		{
			// Unlike code 13, the codes 915, 927, 1119, 1120 and 1121 show their dialog whether or
			// not vMostrarMensajes is set. Each message adds the project's global error text.
			WDAPIDialogue.info(new WDChaineA("Sincronizar Artículos: No Hay Articulos o Clientes en el servidor a Sincronizar.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());;
		}
		else if (pWDVARsDCResultadoServidor.opEgal("927"))
		{
			WDAPIDialogue.info(new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BUSCA_ClienteEmpleado.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());;
		}
		else if (pWDVARsDCResultadoServidor.opEgal("1119"))
		{
			WDAPIDialogue.info(new WDChaineA("Error: Servidor Sincronizando Ciudades: No se pudo crear el archivo XML, para colocarClientes.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());;
		}
		else if (pWDVARsDCResultadoServidor.opEgal("1120"))
		{
			WDAPIDialogue.info(new WDChaineA(" NO hay Clientes configurados en el servidor.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());;
		}
		else if (pWDVARsDCResultadoServidor.opEgal("1121"))
		{
			WDAPIDialogue.info(new WDChaineA("Error Servidor: No Se Envio al POS Ningún Cliente.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());;
		}
		else if (pWDVARsDCResultadoServidor.opEgal("13"))
		{
		}
		
	}
	
	// En SAP se hace una sola llamada.
	GWDPZenvanix_Connect.getInstance();
	// When this global flag is true, the loop stops after the first call whatever record count
	// came back.
	if (GWDPZenvanix_Connect.vWD_gbSiEsSAP.opEgal(true))
	{
		break;
	}
	
}
// Fin Repetir mientras Pendiente

//Procesamos los XML de clientes, capturados dentro del LOOP mientras que se lleno.
if (fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(pWDVARtDatosXML).opSup(0))
{
	// Only runs when at least one XML chunk was collected, which holds after any completed pass.
	if (vMostrarMensajes.opEgal(true))
	{
		WDAPIDialogue.info(new WDChaineA("Entró a procesar el Arreglo y tiene #  ").opPlus(fr.pcsoft.wdjava.api.WDAPITableau.tableauOccurrence(pWDVARtDatosXML)).opPlus(" XML a procesar.").getString());;
	}
	
	// Llamada asincrona del procedimiento de sincronizacion de clientes.
	fr.pcsoft.wdjava.api.WDAPIThread.threadExecute((new WDChaineA("ProcesoXMLClientes")).getString(), 0, new WDChaineA("COL_GlobalProcedures.SincronizarClientesDP"), new WDObjet[] {pWDVARtDatosXML,pWDVARnIntento,GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug})
	;;
	// Waits on the named thread just started with the value -1, so the method does not return
	// before SincronizarClientesDP has handled the array.
	fr.pcsoft.wdjava.api.WDAPIThread.threadAttend((new WDChaineA("ProcesoXMLClientes")).getString(), new WDEntier4(-1));;
	// Espera la finalización de la llamada asincrona.
	
}

}
finally
{
// Always runs, balancing initExecMethodeClasse.
finExecMethodeClasse();
}
}

public void fWD_sincronizaDeServidorCL(WDObjet vLoginServidor, WDObjet vIMEIDispositivo, WDObjet vClave, WDObjet vSinEncriptar, WDObjet vMostrarMensajes, WDObjet vSincronizacionCompleta ){
// Six-argument form passes 0 as vModoLlamada, so callers using it get the result-code dialogs.
fWD_sincronizaDeServidorCL( vLoginServidor , vIMEIDispositivo , vClave , vSinEncriptar , vMostrarMensajes , vSincronizacionCompleta , new WDEntier4(0) );
}


}
