/*
 * Pulls billing-client configuration from a remote web service in repeated requests and hands the
 * collected rows to a background thread for local storage. The seven-argument sync method loops
 * over requests. Each request sends the credentials, encrypted or plain depending on two flags,
 * together with a running offset. It then splits the pipe-delimited reply and keeps the row
 * payload only when the result code is "40". When the origin argument is 0 it logs progress to one
 * of two sync windows and shows dialogs for known error codes; the six-argument overload fixes
 * origin to 0.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * The class declares no members of its own: member and property lookups pass straight to the
 * WDClasse base, and both project and element set resolve to the GWDPZenvanix_Connect singleton.
 */
class GWDCAdministraClienteFacturacionDispositivo extends WDClasse {

	@Override
	public WDProjet getProjet() {
		return GWDPZenvanix_Connect.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPZenvanix_Connect.getInstance();
	}

	@Override
	protected WDObjet getMembreByName(String nomMembre) {
		return super.getMembreByName(nomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int i, fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre) {
		return super.getMembreByIndex(i + 0, membre);
	}

	@Override
	protected WDPropriete getProprieteByName(String nomPropriete) {
		return super.getProprieteByName(nomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int i) {
		return super.getProprieteByIndex(i + 0);
	}

	public static void init() {
		// Registers the class under its WLanguage name; nothing is declared between the opening
		// and closing calls.
		initDeclarationClasse("AdministraClienteFacturacionDispositivo");
		finDeclarationClasse();
	}	

	public GWDCAdministraClienteFacturacionDispositivo() {
		initExecConstructeurClasse();

		finExecConstructeurClasse();
	}

	public void fWD_sincronizaDeServidorCLF(WDObjet pWD_usuarioEntrada, WDObjet pWD_claveEntrada,
			WDObjet pWD_dispositivoEntrada, WDObjet pWD_encriptarEntrada, WDObjet pWD_reintentarEntrada,
			WDObjet pWD_esInicialEntrada, WDObjet pWD_origenEntrada)
	{
		// Paired with finExecMethodeClasse in the finally block, so the method context is closed
		// even when a web-service or UI call below throws.
		initExecMethodeClasse("SincronizaDeServidorCLF");
		try {

			WDObjet vWD_gsResultadoSincronizacionHTTP = new WDChaineA();
			WDObjet vWD_fila = new WDChaineU();
			WDObjet vWD_gsResultado = new WDChaineA();
			WDObjet vWD_nError = new WDChaineA();
			// Running offset of records already received; it starts at 0, and its value before
			// each request is sent to the server as the last received ID.
			WDObjet vWD_i = new WDEntier4();
			WDObjet vWD_gsUltimoIDDevolucionRecibido = new WDChaineA();
			WDObjet vWD_giNumeroRegistros = new WDEntier4();
			WDObjet vWD_giNumeroDeRegistros = new WDEntier4();
			// Starts false so the loop body runs once even though the record count is still 0
			// before the first reply.
			WDObjet vWD_gbPrimeraVuelta = new WDBooleen();
			// Counts requests made; it is passed to the background thread along with the rows.
			WDObjet vWD_i2 = new WDEntier4();
			WDObjet vWD_Result = WDVarNonAllouee.ref;
			WDObjet vWD_nErrorConexion = new WDEntier4();
			WDObjet vWD_gsUsuarioEncriptado = new WDChaineA();
			WDObjet vWD_gsClaveEncriptado = new WDChaineA();
			WDObjet vWD_gsDispositivoEncriptado = new WDChaineA();

			// Each incoming argument is converted by its position, 1 to 7, and only the converted
			// values are used from here on.
			WDObjet pWD_usuario = WDParametre.traiterParametre(pWD_usuarioEntrada, 1, false, 19);
			WDObjet pWD_clave = WDParametre.traiterParametre(pWD_claveEntrada, 2, false, 19);
			WDObjet pWD_dispositivo = WDParametre.traiterParametre(pWD_dispositivoEntrada, 3, false, 19);
			WDObjet pWD_encriptar = WDParametre.traiterParametre(pWD_encriptarEntrada, 4, false, 1);
			WDObjet pWD_reintentar = WDParametre.traiterParametre(pWD_reintentarEntrada, 5, false, 1);
			WDObjet pWD_esInicial = WDParametre.traiterParametre(pWD_esInicialEntrada, 6, false, 1);
			WDObjet pWD_origen = WDParametre.traiterParametre(pWD_origenEntrada, 7, false, 8);

		// Rows received from the server, processed later in a background thread
		WDTableauSimple vWD_gtFilasACopiar = new WDTableauSimple(1, new int[] { 0 }, 0, 19);
		// The retry argument is reset to false at the start of every call, whatever the caller
		// passed.
		pWD_reintentar.setValeur(false);
		if (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(true)) {
			WDErreurManager.erreurGeneration("Erreur sur l'objet: AdministraClienteFacturacionDispositivo\r\n\tTraitement : SincronizaDeServidorCLF (0)\r\n\tCode: 502\r\n\tMessage: Incompatible type.\r\n\tLigne : 49, Colonne : 46\r\n\r\n\r\nErreur sur l'objet: AdministraClienteFacturacionDispositivo\r\n\tTraitement : SincronizaDeServidorCLF (0)\r\n\tCode: 502\r\n\tMessage: Incompatible type.\r\n\tLigne : 49, Colonne : 46\r\n\r\n");
		}
		// Keep requesting from the server while it still reports records
		while(vWD_giNumeroDeRegistros.opSup(0) | vWD_gbPrimeraVuelta.opEgal(false)) {
			vWD_gbPrimeraVuelta.setValeur(true);
			if (pWD_origen.opEgal(0)) {
				if (pWD_esInicial.opEgal(true)) {
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Enviando Solicitud al Servidor, Sincronizar ClienteFacturacion...............").getString());
				}
				else {
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Enviando Solicitud al Servidor, Sincronizar ClienteFacturacion...............").getString());
				}
			}
			// Credentials are encrypted only when encriptar is false and the app is not on the
			// emulator; the same test chooses the "N" request and decrypting the reply below, so
			// all three checks must stay in step.
			if (pWD_encriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
				vWD_gsUsuarioEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pWD_usuario));
				vWD_gsClaveEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pWD_clave));
				vWD_gsDispositivoEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pWD_dispositivo));
			}

			// The hourglass is shown only around the blocking web-service call and switched off
			// once it returns.
			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			// The offset is copied into the ID sent with this request; the encrypted path sends it
			// as a string, the plain path converts it with val.
			vWD_gsUltimoIDDevolucionRecibido.setValeur(vWD_i);
			
			if (pWD_encriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
				vWD_gsResultadoSincronizacionHTTP.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizarClienteFacturacion", vWD_gsUsuarioEncriptado, vWD_gsClaveEncriptado, vWD_gsDispositivoEncriptado, vWD_gsUltimoIDDevolucionRecibido, new WDChaineA("N")));			
			}
			else {
				vWD_gsResultadoSincronizacionHTTP.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizarClienteFacturacion", pWD_usuario, pWD_clave, pWD_dispositivo, WDAPIChaine.val(vWD_gsUltimoIDDevolucionRecibido),new WDChaineA("S")));
			}			
			vWD_i2.setValeur(vWD_i2.opPlus(1));
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
			if (pWD_encriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
				vWD_gsResultadoSincronizacionHTTP.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(vWD_gsResultadoSincronizacionHTTP));
			}
			// The reply is pipe-delimited: field 1 is the result code, field 2 a count shown in
			// the log, field 3 the number of records that drives the loop, and field 4 the row
			// payload.
			vWD_gsResultado.setValeur(WDAPIChaine.extraitChaine(vWD_gsResultadoSincronizacionHTTP, 1, new WDChaineA("|")));
			vWD_nError.setValeur(WDAPIChaine.extraitChaine(vWD_gsResultadoSincronizacionHTTP, 2, new WDChaineA("|")));
			vWD_giNumeroDeRegistros.setValeur(WDAPIChaine.extraitChaine(vWD_gsResultadoSincronizacionHTTP, 3, new WDChaineA("|")));
			vWD_fila.setValeur(WDAPIChaine.extraitChaine(vWD_gsResultadoSincronizacionHTTP, 4, new WDChaineA("|")));
			// Only code "40" keeps the payload; other codes add no row, yet the loop still repeats
			// if field 3 is above 0.
			if (vWD_gsResultado.opEgal("40")) {
				WDAPITableau.tableauAjoute(vWD_gtFilasACopiar, vWD_fila);
			}
			vWD_giNumeroRegistros.setValeur(WDAPIChaine.val(vWD_nError));
			// Advances the offset by the record count. For example, offset 0 and a reply count of
			// 25 make the next request send 25; a count of 0 ends the loop.
			vWD_i.setValeur(WDAPIChaine.val(vWD_i).opPlus(vWD_giNumeroDeRegistros));
			if (pWD_origen.opEgal(0)) {
				if (pWD_esInicial.opEgal(true)) {
					// The log line shows field 2 of the reply, not the number of rows kept.
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, ((WDObjet) new WDChaineA("Configuraciones Recibidas Del Servidor : ")).opPlus(vWD_nError).getString());
				}
				else {
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, ((WDObjet) new WDChaineA("Configuraciones Recibidas Del Servidor : ")).opPlus(vWD_nError).getString());
				}
			}
			if (vWD_gsResultado.opEgal("40")) {
				if (pWD_origen.opEgal(0)) {
					if (pWD_esInicial.opEgal(true)) {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Iniciando Proceso Interno...").getString());
					}
					else {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Iniciando Proceso Interno...").getString());
					}
				}
			}
			else {
				if (pWD_origen.opEgal(0)) {
					// Dialogs appear only for origin 0. Codes 1123 to 1126 each get a fixed
					// message with the global error text appended, while any other non-"40" code
					// is silent.
					if (vWD_gsResultado.opEgal("1123")) {
						WDAPIDialogue.info(((WDObjet) new WDChaineA("Sincronizar ClientesFacturacion: No Hay Configuraciones de clientes para Facturación en el servidor a Sincronizar.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
					}
					else if (vWD_gsResultado.opEgal("1124")) {
						WDAPIDialogue.info(((WDObjet) new WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BUSCA_ClienteFacturacion.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
					}
					else if (vWD_gsResultado.opEgal("1125")) {
						WDAPIDialogue.info(((WDObjet) new WDChaineA("Error: Servidor Sincronizando ClienteFacturacion: No se pudo crear el archivo XML, para colocar ClienteFacturacion.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
					}
					else if (vWD_gsResultado.opEgal("1126")) {
						WDAPIDialogue.info(((WDObjet) new WDChaineA("Error Servidor: No Se Envio al POS Ningúna configuracion de cliente para facturación.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
					}
					else if (vWD_gsResultado.opEgal("40")) {
					}
				}
			}
			// With the SAP flag set, only one request is made, whatever record count the server
			// reported.
			if (GWDPZenvanix_Connect.getInstance().vWD_gbSiEsSAP.opEgal(true)) {
				break;
			}
		}
		// The local clientefacturacion file is emptied only when at least one row arrived, and
		// before the thread starts, so the thread fills an empty file; with no rows, local data is
		// left as it was.
		if (WDAPITableau.tableauOccurrence(vWD_gtFilasACopiar).opSup(0)) {
			WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion"));
			// The thread runs the global procedure SincronizarClientesFacturacion with the
			// collected rows, the request count and the debug-message flag; this method returns
			// without waiting for it.
			WDAPIThread.threadExecute("ProcesoXMLClientes", 0, new WDChaineA("COL_GlobalProcedures.SincronizarClientesFacturacion"), new WDObjet[] { vWD_gtFilasACopiar, vWD_i2, GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug });
		}
		// The closing log line is written even when no rows arrived and no thread was started.
		if (pWD_origen.opEgal(0)) {
			if (pWD_esInicial.opEgal(true)) {
				WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Proceso Terminado...............").getString());
			}
			else {
				WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Proceso Terminado...............").getString());
			}
		}
		return;
		} finally { finExecMethodeClasse(); }
	}

	public void fWD_sincronizaDeServidorCLF(WDObjet pWD_usuarioEntrada, WDObjet pWD_claveEntrada,
			WDObjet pWD_dispositivoEntrada, WDObjet pWD_encriptarEntrada, WDObjet pWD_reintentarEntrada,
			WDObjet pWD_esInicialEntrada)
	{
		// Origin 0 selects the window-logging and dialog path.
		fWD_sincronizaDeServidorCLF(pWD_usuarioEntrada, pWD_claveEntrada, pWD_dispositivoEntrada, pWD_encriptarEntrada, pWD_reintentarEntrada, pWD_esInicialEntrada, new WDEntier4(0));
	}

	@Override
	protected void destructeur() {
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

}
