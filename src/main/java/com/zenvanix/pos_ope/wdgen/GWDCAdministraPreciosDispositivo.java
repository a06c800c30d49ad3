/*
 * Downloads the device's price list from a remote web service in batches and hands the collected
 * XML to a background thread for import. The single worker method loops one request per batch,
 * using the running record count as the offset for the next request. When the project is not on an
 * emulator and encryption is not skipped, it encrypts the credentials and decrypts each reply.
 * After the loop it may clear the local "precios" file, then starts a named thread on
 * COL_GlobalProcedures.SincronizaPrecios and waits for it to finish.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Declares no members of its own, so the name and index lookups below pass straight to the base
 * class with no index offset.
 */
class GWDCAdministraPreciosDispositivo extends WDClasse {
	@Override
	public WDProjet getProjet() {
		return GWDPZenvanix_Connect.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble() {
		return GWDPZenvanix_Connect.getInstance();
	}

	@Override
	protected WDObjet getMembreByName(String pNomMembre) {
		return super.getMembreByName(pNomMembre);
	}

	@Override
	protected boolean getMembreByIndex(int pIndice, Membre pMembre) {
		return super.getMembreByIndex(pIndice + 0, pMembre);
	}

	@Override
	protected WDPropriete getProprieteByName(String pNomPropriete) {
		return super.getProprieteByName(pNomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int pIndice) {
		return super.getProprieteByIndex(pIndice + 0);
	}

	/**
	 * Registers the class under the name "AdministraPreciosDispositivo" with an empty member list.
	 */
	public static void init()
	{
		initDeclarationClasse("AdministraPreciosDispositivo");
		finDeclarationClasse();
	}

	public GWDCAdministraPreciosDispositivo() {
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	/**
	 * Blocks the caller until every batch is fetched and the import thread has finished. _tipo
	 * equal to 0 turns on progress lines in a sync window's log list; _modoInicial picks the
	 * initial-sync window over the regular one.
	 */
	public void fWD_sincronizaPreciosServidor(WDObjet parametreLogin,WDObjet parametreIMEI,WDObjet parametrePassword,final WDObjet _omitirEncriptacion,final WDObjet _cancelar,final WDObjet _modoInicial,final WDObjet _tipo)
	{
		initExecMethodeClasse("SincronizaPreciosServidor");
		try {
			WDObjet vWD_LOC_RecibeDesdeServidor = new WDChaineA();
			WDObjet vWD_LOC_XMLPrecios = new WDChaineU();
			WDObjet vWD_LOC_CodigoRespuesta = new WDChaineA();
			WDObjet vWD_LOC_C_CantidadRegistros = new WDChaineA();
			WDObjet vWD_LOC_C_RegistrosFaltantes = new WDChaineA();
			WDObjet vWD_LOC_N_TotalRegistros = new WDEntier4();
			WDObjet vWD_LOC_C_TotalRegistros = new WDChaineA();
			WDObjet vWD_LOC_B_PrimeraVez = new WDBooleen();
			WDObjet vWD_LOC_i4_NumeroLote = new WDEntier4();
			WDVarNonAllouee vWD_LOC_NonAllouee = WDVarNonAllouee.ref;
			WDObjet vWD_LOC_C_LoginCrypt = new WDChaineA();
			WDObjet vWD_LOC_C_IMEICrypt = new WDChaineA();
			WDObjet vWD_LOC_C_PasswordCrypt = new WDChaineA();
			WDObjet vWD_LOC_C_ListaPrecios = new WDChaineA();
			WDObjet vWD_LOC_Login = WDParametre.traiterParametre(parametreLogin, 1, false, 0x13);
			WDObjet vWD_LOC_IMEI = WDParametre.traiterParametre(parametreIMEI, 2, false, 0x13);
			WDObjet vWD_LOC_Password = WDParametre.traiterParametre(parametrePassword, 3, false, 0x13);
			WDObjet vWD_LOC_OmitirEncriptacion = WDParametre.traiterParametre(_omitirEncriptacion, 4, false, 0x1);
			WDObjet vWD_LOC_Cancelar = WDParametre.traiterParametre(_cancelar, 5, false, 0x1);
			WDObjet vWD_LOC_ModoInicial = WDParametre.traiterParametre(_modoInicial, 6, false, 0x1);
			WDObjet vWD_LOC_Tipo = WDParametre.traiterParametre(_tipo, 7, false, 0x8);
			// Collects one XML string per server reply, in the order received, and is passed whole
			// to the import thread.
			WDTableauSimple vWD_LOC_PRC_TablaPrecios = new WDTableauSimple(1, new int[]{0}, 0, 19);
			// The cancel flag is reset here and nothing inside the loop reads it.
			vWD_LOC_Cancelar.setValeur(false);
			// Request price batches from the server until no records remain
			while (vWD_LOC_C_RegistrosFaltantes.opSup(0x1) | vWD_LOC_B_PrimeraVez.opEgal(false)) {
				vWD_LOC_B_PrimeraVez.setValeur(true);
				if (vWD_LOC_Tipo.opEgal(0)) {
					if (vWD_LOC_ModoInicial.opEgal(true)) {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Precios...............").getString());
					} else {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Precios................").getString());
					}
				}
				if (vWD_LOC_OmitirEncriptacion.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
					vWD_LOC_C_LoginCrypt.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_LOC_Login));
					vWD_LOC_C_IMEICrypt.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_LOC_IMEI));
					vWD_LOC_C_PasswordCrypt.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_LOC_Password));
				}
				WDAPIFenetre.titreSuivant(new WDChaineA("Sincronizando Desde Servidor").getString());
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				vWD_LOC_C_TotalRegistros.setValeur("");
				// Turns the running total into the string sent as the batch offset. On the first
				// pass it is "0"; after a reply of 500 records the next request sends "500".
				vWD_LOC_C_TotalRegistros.setValeur(vWD_LOC_N_TotalRegistros);
				if (vWD_LOC_OmitirEncriptacion.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
					vWD_LOC_RecibeDesdeServidor.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizarPrecios", vWD_LOC_C_LoginCrypt, vWD_LOC_C_IMEICrypt, vWD_LOC_C_PasswordCrypt, vWD_LOC_C_TotalRegistros, new WDChaineA("N")));
					vWD_LOC_RecibeDesdeServidor.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(vWD_LOC_RecibeDesdeServidor));
				} else {
					// This path sends the project-wide login, IMEI and password globals, not the
					// method's Login/IMEI/Password parameters. It passes "S" where the encrypted
					// path passes "N".
					vWD_LOC_RecibeDesdeServidor.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("SincronizarPrecios", new WDObjet[] {GWDPZenvanix_Connect.getInstance().vWD_gsLogin, GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo, GWDPZenvanix_Connect.getInstance().vWD_gsPassword, vWD_LOC_C_TotalRegistros, new WDChaineA("S")}));
				}
				// Counts requests made, including the final empty one, and is passed to the import
				// thread alongside the XML array.
				vWD_LOC_i4_NumeroLote.setValeur(vWD_LOC_i4_NumeroLote.opPlus(0x1));
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				// Response format: code,record count,price XML
				vWD_LOC_CodigoRespuesta.setValeur(WDAPIChaine.extraitChaine(vWD_LOC_RecibeDesdeServidor, 1, new WDChaineA(",")));
				vWD_LOC_C_CantidadRegistros.setValeur(WDAPIChaine.extraitChaine(vWD_LOC_RecibeDesdeServidor, 2, new WDChaineA(",")));
				vWD_LOC_XMLPrecios.setValeur(GWDCPCOL_GlobalProcedures.fWD_extraeXmlDeRespuesta(vWD_LOC_RecibeDesdeServidor));
				// Each reply's XML is stored before the empty-list check, so the last, empty batch
				// is also in the array.
				WDAPITableau.tableauAjoute(vWD_LOC_PRC_TablaPrecios, vWD_LOC_XMLPrecios);
				vWD_LOC_C_RegistrosFaltantes.setValeur(vWD_LOC_C_RegistrosFaltantes.opPlus(WDAPIChaine.val(vWD_LOC_C_CantidadRegistros)));
				vWD_LOC_N_TotalRegistros.setValeur(WDAPIChaine.val(vWD_LOC_N_TotalRegistros).opPlus(WDAPIChaine.val(vWD_LOC_C_CantidadRegistros)));
				if (vWD_LOC_Tipo.opEgal(0)) {
					if (vWD_LOC_ModoInicial.opEgal(true)) {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Precios Recibidos Del Servidor : ").opPlus(vWD_LOC_C_CantidadRegistros).getString());
					} else {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Precios Recibidos Del Servidor : ").opPlus(vWD_LOC_C_CantidadRegistros).getString());
					}
				}
				// Response code "13" adds an extra log line only when _tipo is 0; it does not
				// change the loop or the import.
				if (vWD_LOC_CodigoRespuesta.opEgal("13") && vWD_LOC_Tipo.opEgal(0)) {
					if (vWD_LOC_ModoInicial.opEgal(true)) {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Iniciando Proceso Interno...").getString());
					} else {
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion, new WDChaineA("Iniciando Proceso Interno...").getString());
					}
				}
				vWD_LOC_C_ListaPrecios.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vWD_LOC_XMLPrecios.getString(), new WDChaineA("ListaPrecios").getString()));
				// An empty price list ends the loop
				if (vWD_LOC_C_ListaPrecios.opEgal("")) {
					// Forcing the count to 0 with B_PrimeraVez already true makes both loop
					// conditions false, which ends the loop.
					vWD_LOC_C_RegistrosFaltantes.setValeur(0);
					vWD_LOC_B_PrimeraVez.setValeur(true);
				}
			}
			if (WDAPITableau.tableauOccurrence(vWD_LOC_PRC_TablaPrecios).opSup(0)) {
				// Existing prices are deleted only when at least one record arrived, so a sync
				// that returns nothing keeps the current local prices.
				if (vWD_LOC_N_TotalRegistros.opSup(0)) {
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("precios"));
				}
				// The thread name "ProcesoXMLPrecios" must match the one passed to threadAttend
				// below. The wait makes the import finish before this method returns.
				WDAPIThread.threadExecute(new WDChaineA("ProcesoXMLPrecios").getString(), 0, new WDChaineA("COL_GlobalProcedures.SincronizaPrecios"), new WDObjet[] {vWD_LOC_PRC_TablaPrecios, vWD_LOC_i4_NumeroLote, GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug});
				WDAPIThread.threadAttend(new WDChaineA("ProcesoXMLPrecios").getString());
			}
		} finally {
			finExecMethodeClasse();
		}
	}

	/**
	 * Calls the full version with _tipo 0, so progress lines are always written to one of the two
	 * sync windows' log lists.
	 */
	public void fWD_sincronizaPreciosServidor(WDObjet parametreLogin,WDObjet parametreIMEI,WDObjet parametrePassword,final WDObjet _omitirEncriptacion,final WDObjet _cancelar,final WDObjet _modoInicial)
	{
		fWD_sincronizaPreciosServidor(parametreLogin,parametreIMEI,parametrePassword,_omitirEncriptacion,_cancelar,_modoInicial,new WDEntier4(0));
	}



	@Override
	protected void destructeur() {
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}


}
