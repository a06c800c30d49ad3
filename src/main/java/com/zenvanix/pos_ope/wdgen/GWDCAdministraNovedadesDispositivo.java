/*
 * Synchronises device novedades between the local HF files and the ZF_POS_V1 web service, in both
 * directions. fWD_sincronizarNovedadesDP calls SincronizaNovedades and splits the pipe-separated
 * reply. When the reply code is "17" it reads each "A" element of the returned XML and updates or
 * adds the matching zcnovedad record, writing progress to one of two synchronisation windows' log
 * lists. fWD_sincronizaServidorNO reads rows from qry_listadonovedadesvisitas, sends each one as
 * its own XML document to SincronizarNovedadesVisitas, and marks the matching zcnovedadvisita
 * record as sincronizada when the server answers "25". Both sync methods encrypt through the
 * project-level vWD_AE object only when neither the emulator argument nor the project-wide
 * emulator flag is set; otherwise they send values in clear with an "S" marker.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;

/**
 * Declares no members of its own, so each call builds its state in locals. It reads the project
 * singleton for the encryption object, emulator flag, company id, error text and window list
 * controls.
 */
class GWDCAdministraNovedadesDispositivo extends fr.pcsoft.wdjava.core.poo.WDClasse {

	/**
	 * getProjet and getEnsemble both return the same GWDPZenvanix_Connect singleton, whose globals
	 * and windows the sync methods read and write.
	 */
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet() {
		return GWDPZenvanix_Connect.getInstance();
	}

	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble() {
		return GWDPZenvanix_Connect.getInstance();
	}

	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String nom) {
		return super.getMembreByName(nom);
	}

	@Override
	protected boolean getMembreByIndex(int _inIndice, fr.pcsoft.wdjava.core.poo.WDClasse.Membre _outObjet) {
		// The +0 offset reflects that this class declares no members or properties ahead of the
		// parent's, so indices map straight onto the parent's tables; the name lookups are plain
		// pass-throughs for the same reason.
		return super.getMembreByIndex(_inIndice + 0, _outObjet);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String nom) {
		return super.getProprieteByName(nom);
	}

	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int _nIndice) {
		// Property indices are forwarded unshifted, matching the member lookup above.
		return super.getProprieteByIndex(_nIndice + 0);
	}

	@Override
	public int getModeContexteHF() {
		return 1;
	}

	public static void init() {
		// Registers the class with the runtime under the name "AdministraNovedadesDispositivo";
		// the declaration is opened and closed as a pair with nothing declared in between.
		initDeclarationClasse("AdministraNovedadesDispositivo");
		finDeclarationClasse();
	}

	public GWDCAdministraNovedadesDispositivo() {
		super();
		// The constructor only brackets the runtime's construction bookkeeping, since there are no
		// fields to initialise.
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	/**
	 * Nothing to release here: both XML documents are released with xmlTermine inside the methods
	 * that open them.
	 */
	@Override
	protected void destructeur() {
	}

	/**
	 * Pulls novedades from the server and updates or adds them in zcnovedad. Arguments in order:
	 * login, IMEI, clave, emulator flag, show-messages flag, initial-sync flag and execution mode.
	 * Mode 0 is the interactive path: only then are progress lines written and dialogs shown, so
	 * any other mode runs silently. The initial-sync flag only chooses which window's log list
	 * receives the lines: WIN_SincronizacionInicialSP when true, WIN_SincronizacionSP otherwise.
	 * Nothing is returned; the outcome shows only in the lists, dialogs and zcnovedad.
	 */
	public void fWD_sincronizarNovedadesDP(fr.pcsoft.wdjava.core.WDObjet _objetLogin, fr.pcsoft.wdjava.core.WDObjet _objetIMEI, fr.pcsoft.wdjava.core.WDObjet _objetClave, fr.pcsoft.wdjava.core.WDObjet _objetGbFuncionandoSobreEmulador, fr.pcsoft.wdjava.core.WDObjet _objetMostrarMensajes, fr.pcsoft.wdjava.core.WDObjet _objetGbEsSincronizacionInicial, fr.pcsoft.wdjava.core.WDObjet _objetNumExecutionMode) {
		// Opens the runtime context for this method; the matching finExecMethodeClasse sits in the
		// finally block, so the context closes even if a web service or HF call throws.
		initExecMethodeClasse("SincronizarNovedadesDP");
		try {
			// This local vWD_AE is a boolean that receives the result of loading the XML document.
			// It is separate from the project-level vWD_AE used below for encryption and
			// decryption.
			fr.pcsoft.wdjava.core.WDObjet vWD_AE = new WDBooleen();
			fr.pcsoft.wdjava.core.WDObjet vWD_Posicion = new WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vWD_sWebservice = new WDChaineA();
			// sXML is a Unicode string and sStringXML an ANSI string. Both later receive the same
			// third reply field, and the encrypted path and the clear path each read their own
			// copy.
			fr.pcsoft.wdjava.core.WDObjet vWD_sXML = new WDChaineU();
			fr.pcsoft.wdjava.core.WDObjet vWD_sStringXML = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet vWD_sNovedad = new WDChaineA();
			// Counters for updated and added zcnovedad records, used only in the summary line
			// after the loop.
			fr.pcsoft.wdjava.core.WDObjet vWD_wEnviadasModificadas = new WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vWD_scodigoerror = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet vWD_sRespuesta = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet vWD_wIdNovedad = new WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vWD_wEnviadasCreadas = new WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vWD_sLoginEncriptado = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet vWD_sIMEIDispositivoEncriptado = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet vWD_sClaveEncriptado = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet vWD_p1 = _objetLogin;
			// Each argument is passed through WDParametre.traiterParametre with its 1-based
			// position, and the result replaces the raw argument; from here on the method reads
			// only vWD_p1 to vWD_p7.
			vWD_p1 = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_p1,1,false,19);
			fr.pcsoft.wdjava.core.WDObjet vWD_p2 = _objetIMEI;
			vWD_p2 = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_p2,2,false,19);
			fr.pcsoft.wdjava.core.WDObjet vWD_p3 = _objetClave;
			vWD_p3 = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_p3,3,false,19);
			fr.pcsoft.wdjava.core.WDObjet vWD_p4 = _objetGbFuncionandoSobreEmulador;
			vWD_p4 = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_p4,4,false,1);
			fr.pcsoft.wdjava.core.WDObjet vWD_p5 = _objetMostrarMensajes;
			vWD_p5 = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_p5,5,false,1);
			fr.pcsoft.wdjava.core.WDObjet vWD_p6 = _objetGbEsSincronizacionInicial;
			vWD_p6 = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_p6,6,false,1);
			fr.pcsoft.wdjava.core.WDObjet vWD_p7 = _objetNumExecutionMode;
			vWD_p7 = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_p7,7,false,8);
			// Opening trace, mode 0 only: a start line goes to the chosen log list. When messages
			// are enabled, a dialog and a second log line also record entry into the method.
			if (vWD_p7.opEgal(0)) {
				if (vWD_p6.opEgal(true)) {
					fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion),((fr.pcsoft.wdjava.core.types.WDChaineA)new fr.pcsoft.wdjava.core.types.WDChaineA("Enviando Solicitud al Servidor, Sincronizar Novedades...............")).getString());
				}
				else {
					//EMPIEZA EL PROCESO DE NOVEDADES DE DISPOSITIVO PUNTO DE VENTA
					fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion),((fr.pcsoft.wdjava.core.types.WDChaineA)new fr.pcsoft.wdjava.core.types.WDChaineA("Enviando Solicitud al Servidor, Sincronizar Novedades...............")).getString());
				}
				if (vWD_p5.opEgal(true)) {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.types.WDChaineA)new fr.pcsoft.wdjava.core.types.WDChaineA("Ingreso a Clase : AdministraNovedadesDispositivo, Metodo : SincronizaNovedades")).getString());
					if (vWD_p6.opEgal(true)) {
						fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion),((fr.pcsoft.wdjava.core.types.WDChaineA)new fr.pcsoft.wdjava.core.types.WDChaineA("Ingreso a Clase : AdministraNovedadesDispositivo, Metodo : SincronizarNovedades")).getString());
					}
					else {
						fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion),((fr.pcsoft.wdjava.core.types.WDChaineA)new fr.pcsoft.wdjava.core.types.WDChaineA("Ingreso a Clase : AdministraNovedadesDispositivo, Metodo : SincronizarNovedades")).getString());
					}
				}
			}
			// Credentials are encrypted only when both the emulator argument and the project-wide
			// vWD_gbFuncionandoSobreEmulador are false; the single & evaluates both operands every
			// time. The same combined test is repeated before the call, before XML loading and
			// before each element read, so all of them take the same encrypted or clear path.
			if (vWD_p4.opEgal(false) & (GWDPZenvanix_Connect.getInstance()).vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
				vWD_sLoginEncriptado.setValeur((GWDPZenvanix_Connect.getInstance()).vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_p1));
				vWD_sIMEIDispositivoEncriptado.setValeur((GWDPZenvanix_Connect.getInstance()).vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_p2));
				vWD_sClaveEncriptado.setValeur((GWDPZenvanix_Connect.getInstance()).vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_p3));
				// Shows the three encrypted values only in mode 0 with messages enabled; no log
				// line is written for them.
				if (vWD_p7.opEgal(0) && vWD_p5.opEgal(true)) {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Datos Encriptados, sLoginEncriptado : ")).opPlus(vWD_sLoginEncriptado).opPlus(" sIMEIDispositivoEncriptado : ").opPlus(vWD_sIMEIDispositivoEncriptado).opPlus(" sClaveEncriptado : ").opPlus(vWD_sClaveEncriptado).getString());
				}
			}
			// Encrypted path: the three encrypted values go out with "N", and the whole reply is
			// decrypted before it is split. The split below expects a clear pipe-separated string,
			// so the marker argument and the decrypt step must stay paired with the path.
			if (vWD_p4.opEgal(false) & (GWDPZenvanix_Connect.getInstance()).vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
				vWD_sWebservice.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaNovedades",vWD_sLoginEncriptado,vWD_sIMEIDispositivoEncriptado,vWD_sClaveEncriptado,new fr.pcsoft.wdjava.core.types.WDChaineA("N")));
				vWD_sWebservice.setValeur((GWDPZenvanix_Connect.getInstance()).vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(vWD_sWebservice));
			}
			else {
				// Clear path: raw login, IMEI and clave go out with "S", and the reply is used
				// exactly as received, with no decryption.
				vWD_sWebservice.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaNovedades",vWD_p1,vWD_p2,vWD_p3,new fr.pcsoft.wdjava.core.types.WDChaineA("S")));
			}
			// Echoes the reply, already decrypted on the encrypted path, to a dialog and to the
			// chosen log list, only in mode 0 with messages on.
			if (vWD_p7.opEgal(0)) {
				if (vWD_p5.opEgal(true)) {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Se corrió en el servidor : SincronizaNovedades y Retorno: ")).opPlus(vWD_sWebservice).getString());
					if (vWD_p6.opEgal(true)) {
						fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion),((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Se corrió en el servidor : SincronizaNovedades y Retorno: ")).opPlus(vWD_sWebservice).getString());
					}
					else {
						fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion),((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Se corrió en el servidor : SincronizaNovedades y Retorno: ")).opPlus(vWD_sWebservice).getString());
					}
				}
			}
			// The reply is split on "|". Field 1 is the result code, field 2 is text that is only
			// logged, and field 3 is the XML payload. For a reply "17|texto|<X>...</X>", the code
			// is "17" and the XML begins at "<X>".
			vWD_scodigoerror.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sWebservice,1,new fr.pcsoft.wdjava.core.types.WDChaineA("|")));
			vWD_sRespuesta.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sWebservice,2,new fr.pcsoft.wdjava.core.types.WDChaineA("|")));
			vWD_sXML.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sWebservice,3,new fr.pcsoft.wdjava.core.types.WDChaineA("|")));
			// Same third field as the line above, copied into the ANSI string read on the clear
			// path.
			vWD_sStringXML.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sWebservice,3,new fr.pcsoft.wdjava.core.types.WDChaineA("|")));
			// In mode 0, logs field 2 as the novedades received, whatever the result code is.
			if (vWD_p7.opEgal(0)) {
				if (vWD_p6.opEgal(true)) {
					fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion),((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Novedades Recibidas Del Servidor : ")).opPlus(vWD_sRespuesta).getString());
				}
				else {
					fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion),((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Novedades Recibidas Del Servidor : ")).opPlus(vWD_sRespuesta).getString());
				}
			}
			// Only code "17" carries novedades to store. Any other code skips to the status
			// dialogs after this block, and zcnovedad is left untouched.
			if (vWD_scodigoerror.opEgal("17")) {
				if (vWD_p4.opEgal(false) & (GWDPZenvanix_Connect.getInstance()).vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
					// Loads the payload into an XML document named "XMLNovedades". Every later
					// extraction and the final xmlTermine use that same name, so they must match.
					vWD_AE.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlDocument(new fr.pcsoft.wdjava.core.types.WDChaineA("XMLNovedades").getString(),vWD_sXML));
				}
				else {
					vWD_AE.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlDocument(new fr.pcsoft.wdjava.core.types.WDChaineA("XMLNovedades").getString(),vWD_sStringXML));
				}
				// A load failure is only logged, with the ErreurInfo text, and only in mode 0.
				// Processing goes on either way, and the first element read decides whether the
				// loop runs at all.
				if (vWD_p7.opEgal(0) && vWD_AE.opEgal(false)) {
					if (vWD_p6.opEgal(true)) {
						fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion),((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error: El archivo XML no se pudo leer:  ")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo()).getString());
					}
					else {
						fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion),((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error: El archivo XML no se pudo leer:  ")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo()).getString());
					}
				}
				// Element positions are 1-based. The first "A" element is read at position 1, and
				// each pass adds one, so three elements are read at 1, 2 and 3. The loop runs
				// while the extracted text is non-empty, so it stops at the first position that
				// yields an empty string.
				vWD_Posicion.setValeur(1);
				if (vWD_p4.opEgal(false) & (GWDPZenvanix_Connect.getInstance()).vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
					vWD_sNovedad.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),vWD_Posicion.getInt()));
				}
				else {
					vWD_sNovedad.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(vWD_sStringXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),vWD_Posicion.getInt()));
				}
				if (vWD_p7.opEgal(0)) {
					if (vWD_p6.opEgal(true)) {
						fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion),((fr.pcsoft.wdjava.core.types.WDChaineA)new fr.pcsoft.wdjava.core.types.WDChaineA("Procesando Novedades.... ")).getString());
					}
					else {
						fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion),((fr.pcsoft.wdjava.core.types.WDChaineA)new fr.pcsoft.wdjava.core.types.WDChaineA("Procesando Novedades.... ")).getString());
					}
				}
				// The hourglass is switched on for the whole element loop and switched off right
				// after it.
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(true).getInt());
				while (vWD_sNovedad.opDiff("")) {
					// Each element is split with the separators ">", " and " and "</". For content
					// like <a>3</a><b>5</b>, the tokens are "<a", "3", "a", "<b", "5", "b", so the
					// n-th child's value sits at token 3n-1: 2, 5, 8, 11, 14, 17 for the six
					// children read here. Token 11, the fourth child, is the idnovedad key. A
					// value that contains " and " splits further and shifts every later token.
					vWD_wIdNovedad.setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sNovedad,11,new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineA(">"),new fr.pcsoft.wdjava.core.types.WDChaineA(" and "),new fr.pcsoft.wdjava.core.types.WDChaineA("</")})));
					// Finds the first zcnovedad record whose idnovedad equals the extracted id.
					// hTrouve then decides between updating that record and adding a new one.
					fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idnovedad"),vWD_wIdNovedad);
					if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad")).opEgal(true)) {
						// Update path: tokens 2, 5, 8, 11, 14 and 17 overwrite idtiponovedad,
						// tiponovedad, tiponovedaddescripcion, idnovedad, novedad and descripcion
						// on the record just found. idnovedad is rewritten with the same value it
						// was found by.
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("idtiponovedad").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sNovedad,2,new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineA(">"),new fr.pcsoft.wdjava.core.types.WDChaineA(" and "),new fr.pcsoft.wdjava.core.types.WDChaineA("</")})));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("tiponovedad").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sNovedad,5,new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineA(">"),new fr.pcsoft.wdjava.core.types.WDChaineA(" and "),new fr.pcsoft.wdjava.core.types.WDChaineA("</")})));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("tiponovedaddescripcion").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sNovedad,8,new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineA(">"),new fr.pcsoft.wdjava.core.types.WDChaineA(" and "),new fr.pcsoft.wdjava.core.types.WDChaineA("</")})));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("idnovedad").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sNovedad,11,new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineA(">"),new fr.pcsoft.wdjava.core.types.WDChaineA(" and "),new fr.pcsoft.wdjava.core.types.WDChaineA("</")})));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("novedad").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sNovedad,14,new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineA(">"),new fr.pcsoft.wdjava.core.types.WDChaineA(" and "),new fr.pcsoft.wdjava.core.types.WDChaineA("</")})));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("descripcion").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sNovedad,17,new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineA(">"),new fr.pcsoft.wdjava.core.types.WDChaineA(" and "),new fr.pcsoft.wdjava.core.types.WDChaineA("</")})));
						// A failed hModifie is reported, in mode 0 only, by a dialog and a log
						// line that carry the record's idnovedad and ErreurInfo. In other modes it
						// passes with no trace.
						if (fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad")).opEgal(false)) {
							if (vWD_p7.opEgal(0)) {
								fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error Modificando IdNovedad : ")).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("idnovedad")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo()).getString());
								if (vWD_p6.opEgal(true)) {
									fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion),((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error Modificando IdNovedad : ")).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("idnovedad")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo()).getString());
								}
								else {
									fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion),((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error Modificando IdNovedad : ")).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("idnovedad")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo()).getString());
								}
							}
						}
						else {
							// A successful update is listed in WIN_SincronizacionSP's
							// DatosSincronizados with the "E" prefix, for example "E  ,  12 :
							// descripcion". This happens only in mode 0 and only when this is not
							// the initial sync.
							if (vWD_p7.opEgal(0) && !vWD_p6.opEgal(true)) {
								fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados),((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("E  ,  ")).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("idnovedad")).opPlus(" : ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("descripcion")).getString());
							}
						}
						// The modified counter goes up for every found record whether or not
						// hModifie succeeded, so the summary counts attempts rather than saved
						// rows.
						vWD_wEnviadasModificadas.setValeur(vWD_wEnviadasModificadas.opPlus(1));
					}
					else {
						// Add path: after a search that found nothing, the same six tokens are
						// written into the zcnovedad buffer in the same order, and hAjoute then
						// writes them as a new record.
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("idtiponovedad").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sNovedad,2,new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineA(">"),new fr.pcsoft.wdjava.core.types.WDChaineA(" and "),new fr.pcsoft.wdjava.core.types.WDChaineA("</")})));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("tiponovedad").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sNovedad,5,new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineA(">"),new fr.pcsoft.wdjava.core.types.WDChaineA(" and "),new fr.pcsoft.wdjava.core.types.WDChaineA("</")})));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("tiponovedaddescripcion").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sNovedad,8,new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineA(">"),new fr.pcsoft.wdjava.core.types.WDChaineA(" and "),new fr.pcsoft.wdjava.core.types.WDChaineA("</")})));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("idnovedad").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sNovedad,11,new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineA(">"),new fr.pcsoft.wdjava.core.types.WDChaineA(" and "),new fr.pcsoft.wdjava.core.types.WDChaineA("</")})));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("novedad").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sNovedad,14,new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineA(">"),new fr.pcsoft.wdjava.core.types.WDChaineA(" and "),new fr.pcsoft.wdjava.core.types.WDChaineA("</")})));
						fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("descripcion").setValeur(fr.pcsoft.wdjava.api.WDAPIChaine.extraitChaine(vWD_sNovedad,17,new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineA(">"),new fr.pcsoft.wdjava.core.types.WDChaineA(" and "),new fr.pcsoft.wdjava.core.types.WDChaineA("</")})));
						// A failed hAjoute is reported like a failed update, in mode 0 only, with
						// the idnovedad that was being added and ErreurInfo.
						if (fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad")).opEgal(false)) {
							if (vWD_p7.opEgal(0)) {
								fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error Creando IdNovedad : ")).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("idnovedad")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo()).getString());
								if (vWD_p6.opEgal(true)) {
									fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion),((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error Creando IdNovedad : ")).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("idnovedad")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo()).getString());
								}
								else {
									fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion),((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error Creando IdNovedad : ")).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("idnovedad")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo()).getString());
								}
							}
						}
						else {
							// A successful add is listed in DatosSincronizados with the "+"
							// prefix, for example "+  ,  12 : descripcion", under the same mode 0,
							// non-initial condition as updates.
							if (vWD_p7.opEgal(0) && !vWD_p6.opEgal(true)) {
								fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados),((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("+  ,  ")).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("idnovedad")).opPlus(" : ").opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedad").getRubriqueSansCasseNiAccent("descripcion")).getString());
							}
						}
						// The created counter also counts every add attempt, including failed
						// ones.
						vWD_wEnviadasCreadas.setValeur(vWD_wEnviadasCreadas.opPlus(1));
					}
					// Moves to the next "A" element, using the same encrypted-or-clear test as the
					// first read so the loop keeps reading one copy of the payload.
					vWD_Posicion.setValeur(vWD_Posicion.opPlus(1));
					if (vWD_p4.opEgal(false) & (GWDPZenvanix_Connect.getInstance()).vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
						vWD_sNovedad.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(vWD_sXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),vWD_Posicion.getInt()));
					}
					else {
						vWD_sNovedad.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(vWD_sStringXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),vWD_Posicion.getInt()));
					}
				}
				// Hourglass off, then the "XMLNovedades" document is released. This happens once
				// per call, and only on the code "17" path where the document was loaded.
				fr.pcsoft.wdjava.api.WDAPIDivers.sablier(new fr.pcsoft.wdjava.core.types.WDBooleen(false).getInt());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlTermine(new fr.pcsoft.wdjava.core.types.WDChaineA("XMLNovedades").getString());
				// Summary in mode 0, for example "Novedades Creadas # 3 , Novedades Modificadas #
				// 2".
				if (vWD_p7.opEgal(0)) {
					if (vWD_p6.opEgal(true)) {
						fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion),((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Novedades Creadas # ")).opPlus(vWD_wEnviadasCreadas).opPlus(" , Novedades Modificadas # ").opPlus(vWD_wEnviadasModificadas).getString());
					}
					else {
						fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion),((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Novedades Creadas # ")).opPlus(vWD_wEnviadasCreadas).opPlus(" , Novedades Modificadas # ").opPlus(vWD_wEnviadasModificadas).getString());
					}
				}
			}
			// Final status, mode 0 only. Codes 943, 945 and 918 each get their own dialog, and 944
			// is shown only when this is not the initial sync. "17" gets no dialog because its
			// results were already logged. Any other code is shown with the text from
			// GWDCPCOL_GlobalProcedures.fWD_hallarTextoMensaje and the project's
			// vWD_gsMensajeErrorEjecucion.
			if (vWD_p7.opEgal(0)) {
				if (vWD_scodigoerror.opEgal("943")) {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BuscaNovedades.\r\n")).opPlus((GWDPZenvanix_Connect.getInstance()).vWD_gsMensajeErrorEjecucion).getString());
				}
				else if (vWD_scodigoerror.opEgal("944")) {
					if (vWD_p6.opEgal(false)) {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA(" NO hay Novedades configuradas en el servidor.\r\n")).opPlus((GWDPZenvanix_Connect.getInstance()).vWD_gsMensajeErrorEjecucion).getString());
					}
				}
				else if (vWD_scodigoerror.opEgal("945")) {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.types.WDChaineA)new fr.pcsoft.wdjava.core.types.WDChaineA("NO se pudo crear el archivo XML, para enviar Novedades en el servidor")).getString());
				}
				else if (vWD_scodigoerror.opEgal("918")) {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Login, Empleado NO existe, en la Compañía.\r\n")).opPlus((GWDPZenvanix_Connect.getInstance()).vWD_gsMensajeErrorEjecucion).getString());
				}
				else if (vWD_scodigoerror.opEgal("17")) {
				}
				else {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Llego resultado que no aplica para esta operación : ")).opPlus(vWD_scodigoerror).opPlus("   ").opPlus(GWDCPCOL_GlobalProcedures.fWD_hallarTextoMensaje(vWD_scodigoerror)).opPlus("\r\n").opPlus((GWDPZenvanix_Connect.getInstance()).vWD_gsMensajeErrorEjecucion).getString());
				}
				// The closing "Proceso Terminado" line is added in mode 0 whatever the result code
				// was, to the list chosen by the initial-sync flag.
				if (vWD_p6.opEgal(true)) {
					fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion),((fr.pcsoft.wdjava.core.types.WDChaineA)new fr.pcsoft.wdjava.core.types.WDChaineA("Proceso Terminado...............")).getString());
				}
				else {
					fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(((GWDPZenvanix_Connect.getInstance()).getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion),((fr.pcsoft.wdjava.core.types.WDChaineA)new fr.pcsoft.wdjava.core.types.WDChaineA("Proceso Terminado...............")).getString());
				}
			}
		}
		finally {
			// Closes the context opened at the top of the method, even after an exception.
			finExecMethodeClasse();
		}
	}

	/**
	 * Overload without the mode argument. It passes 0, so callers that omit the mode always get
	 * the interactive behaviour with its log lines and dialogs.
	 */
	public void fWD_sincronizarNovedadesDP(fr.pcsoft.wdjava.core.WDObjet _objetLogin, fr.pcsoft.wdjava.core.WDObjet _objetIMEI, fr.pcsoft.wdjava.core.WDObjet _objetClave, fr.pcsoft.wdjava.core.WDObjet _objetGbFuncionandoSobreEmulador, fr.pcsoft.wdjava.core.WDObjet _objetMostrarMensajes, fr.pcsoft.wdjava.core.WDObjet _objetGbEsSincronizacionInicial) {
		fWD_sincronizarNovedadesDP(_objetLogin,_objetIMEI,_objetClave,_objetGbFuncionandoSobreEmulador,_objetMostrarMensajes,_objetGbEsSincronizacionInicial,new WDEntier4(0));
	}

	/**
	 * Pushes locally recorded visit novedades to the server one row at a time and returns a
	 * boolean. The result starts false and becomes true once any row is answered "25" and its
	 * zcnovedadvisita record is saved with sincronizada set. It stays true for the rest of the
	 * call even if later rows fail. The messages flag governs only the informational dialogs;
	 * dialogs for server error codes are shown regardless.
	 */
	public fr.pcsoft.wdjava.core.WDObjet fWD_sincronizaServidorNO(fr.pcsoft.wdjava.core.WDObjet _objetLogin, fr.pcsoft.wdjava.core.WDObjet _objetIMEI, fr.pcsoft.wdjava.core.WDObjet _objetClave, fr.pcsoft.wdjava.core.WDObjet _objetGbFuncionandoSobreEmulador, fr.pcsoft.wdjava.core.WDObjet _objetMostrarMensajes, fr.pcsoft.wdjava.core.WDObjet _objetGbEsSincronizacionInicial) {
		initExecMethodeClasse("SincronizaServidorNO");
		fr.pcsoft.wdjava.core.WDObjet vWD_result;
		try {
			fr.pcsoft.wdjava.core.WDObjet vWD_AE = new WDBooleen();
			fr.pcsoft.wdjava.core.WDObjet vWD_StringXMLEnviar = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet vWD_Posicion = new WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vWD_wEnviadas = new WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vWD_sRespuesta = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet vWD_gbActualizado = new WDBooleen();
			// vWD_result is the return value. It is created false, so a failed query, an empty
			// result or a run with no accepted row all return false.
			vWD_result = new WDBooleen();
			fr.pcsoft.wdjava.core.WDVarNonAllouee vWD_pk = WDVarNonAllouee.ref;
			fr.pcsoft.wdjava.core.WDObjet vWD_sNombreXML = new WDChaineA();
			// These three locals split the row's fechacreacion into a day number and a time of day
			// for the K and L elements.
			fr.pcsoft.wdjava.core.WDObjet vWD_dInicioTurno = new WDDateHeure();
			fr.pcsoft.wdjava.core.WDObjet vWD_wInicioTurnoEnDias = new WDEntier4();
			fr.pcsoft.wdjava.core.WDObjet vWD_hInicioTurno = new WDHeure();
			fr.pcsoft.wdjava.core.WDObjet vWD_sLoginEncriptado = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet vWD_sIMEIDispositivoEncriptado = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet vWD_sClaveEncriptado = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet vWD_sStringXMLEncriptado = new WDChaineA();
			fr.pcsoft.wdjava.core.WDObjet vWD_p1 = _objetLogin;
			vWD_p1 = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_p1,1,false,19);
			fr.pcsoft.wdjava.core.WDObjet vWD_p2 = _objetIMEI;
			vWD_p2 = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_p2,2,false,19);
			fr.pcsoft.wdjava.core.WDObjet vWD_p3 = _objetClave;
			vWD_p3 = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_p3,3,false,19);
			fr.pcsoft.wdjava.core.WDObjet vWD_p4 = _objetGbFuncionandoSobreEmulador;
			vWD_p4 = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_p4,4,false,1);
			fr.pcsoft.wdjava.core.WDObjet vWD_p5 = _objetMostrarMensajes;
			vWD_p5 = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_p5,5,false,1);
			fr.pcsoft.wdjava.core.WDObjet vWD_p6 = _objetGbEsSincronizacionInicial;
			vWD_p6 = fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_p6,6,false,1);
			// The initial-sync argument is reset to false right after it is read, whatever the
			// caller passed.
			vWD_p6.setValeur(false);
			// A GWDCAdministraLog instance is created per call. It records whether each XML
			// document could be created and, after the loop, how many documents were sent.
			fr.pcsoft.wdjava.core.WDObjet vWD_Log = new WDInstance(new GWDCAdministraLog());
			if (vWD_p5.opEgal(true)) {
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.types.WDChaineA)new fr.pcsoft.wdjava.core.types.WDChaineA("Ingreso a Clase : AdministraNovedadesDispositivo, Metodo : Sincronizar")).getString());
			}
			// Runs qry_listadonovedadesvisitas with the parameter array (false, NULL, NULL). A
			// false return means the query could not be executed: that is shown with ErreurInfo
			// and the method returns false, and the finally block still closes the method context.
			vWD_gbActualizado.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadonovedadesvisitas"),new fr.pcsoft.wdjava.core.types.WDEntier4(0),new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDBooleen(false),fr.pcsoft.wdjava.core.WDObjet.NULL,fr.pcsoft.wdjava.core.WDObjet.NULL}));
			if (vWD_gbActualizado.opEgal(false)) {
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error: NO se pudo ejecutar el Query: QRY_ListadoNovedadesVisitas, ")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo()).getString());
				return vWD_result;
			}
			if (vWD_p5.opEgal(true)) {
				fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.types.WDChaineA)new fr.pcsoft.wdjava.core.types.WDChaineA("Ejecutó el query para traer las aprobaciones: QRY_ListadoNovedadesVisitas y funcionó OK.")).getString());
			}
			if (vWD_gbActualizado.opEgal(true)) {
				if (vWD_p5.opEgal(true)) {
					fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Se van a enviar al servidor # ")).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadonovedadesvisitas"))).opPlus(" Novedades de Visitas.").getString());
				}
				// Rows are walked with hLitPremier, hEnDehors and hLitSuivant. hLitSuivant at the
				// bottom runs on every pass, including error replies, so each row is sent once per
				// call.
				fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadonovedadesvisitas"));
				while (fr.pcsoft.wdjava.api.WDAPIHF.hEnDehors(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadonovedadesvisitas")).opEgal(false)) {
					// Each row starts from a cleared string and a new document named "XML", so
					// nothing from the previous row is carried into the next send.
					vWD_StringXMLEnviar.setValeur("");
					if (vWD_p5.opEgal(true)) {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Preparando Para  Enviar Novedades de Visitas # ")).opPlus(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadonovedadesvisitas").getRubriqueSansCasseNiAccent("idnovedadvisita")).getString());
					}
					vWD_sNombreXML.setValeur("XML");
					// The document is created from an empty string, and the outcome is logged
					// through fWD_registrar: a failure with true, "400" and ErreurInfo, a success
					// with false and "0". Building carries on after a failure.
					vWD_AE.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlDocument(vWD_sNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("")));
					if (vWD_AE.opEgal(false)) {
						vWD_Log.<GWDCAdministraLog>checkType(GWDCAdministraLog.class).fWD_registrar((GWDPZenvanix_Connect.getInstance()).vWD_gnIdCompania,new fr.pcsoft.wdjava.core.types.WDChaineA("ZF_POS"),new fr.pcsoft.wdjava.core.types.WDChaineA("AdministraNovedadesDispositivo"),new fr.pcsoft.wdjava.core.types.WDBooleen(true),new fr.pcsoft.wdjava.core.types.WDChaineA("400"),new fr.pcsoft.wdjava.core.types.WDChaineA("Sincronizar"),((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Sincroniza Servidor: No se pudo crear el archivo XML, se detecto el siguiente error:: ")).opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo()));
					}
					else {
						vWD_Log.<GWDCAdministraLog>checkType(GWDCAdministraLog.class).fWD_registrar((GWDPZenvanix_Connect.getInstance()).vWD_gnIdCompania,new fr.pcsoft.wdjava.core.types.WDChaineA("ZF_POS"),new fr.pcsoft.wdjava.core.types.WDChaineA("AdministraNovedadesDispositivo"),new fr.pcsoft.wdjava.core.types.WDBooleen(false),new fr.pcsoft.wdjava.core.types.WDChaineA("0"),new fr.pcsoft.wdjava.core.types.WDChaineA("SincronizaServidor"),((fr.pcsoft.wdjava.core.types.WDChaineA)new fr.pcsoft.wdjava.core.types.WDChaineA("Sincronizar Servidor: SI se pudo crear el archivo XML")));
					}
					// Builds <NovedadesVisitas><A>…</A></NovedadesVisitas>. The true argument
					// moves the current position into each new node, so the B to R elements added
					// next become children of A.
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(vWD_sNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NovedadesVisitas").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(vWD_sNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(vWD_sNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadonovedadesvisitas").getRubriqueSansCasseNiAccent("idnovedadvisita")).getString());
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(vWD_sNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("C").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadonovedadesvisitas").getRubriqueSansCasseNiAccent("idcentroventa")).getString());
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(vWD_sNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("D").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadonovedadesvisitas").getRubriqueSansCasseNiAccent("idpuntoventa")).getString());
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(vWD_sNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("E").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadonovedadesvisitas").getRubriqueSansCasseNiAccent("idtiponovedad")).getString());
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(vWD_sNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("F").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadonovedadesvisitas").getRubriqueSansCasseNiAccent("idnovedad")).getString());
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(vWD_sNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("G").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadonovedadesvisitas").getRubriqueSansCasseNiAccent("idturno")).getString());
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(vWD_sNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("H").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadonovedadesvisitas").getRubriqueSansCasseNiAccent("idcliente")).getString());
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(vWD_sNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("I").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadonovedadesvisitas").getRubriqueSansCasseNiAccent("idcentrocosto")).getString());
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(vWD_sNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("J").getString(),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadonovedadesvisitas").getRubriqueSansCasseNiAccent("observacion").getString());
					// fechacreacion is split: its date part is turned into an integer day number
					// with dateVersEntier for K, and its time part into a string with
					// heureVersChaine for L.
					vWD_dInicioTurno.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadonovedadesvisitas").getRubriqueSansCasseNiAccent("fechacreacion"));
					vWD_wInicioTurnoEnDias.setValeur(fr.pcsoft.wdjava.api.WDAPIDate.dateVersEntier(vWD_dInicioTurno.getProp(EWDPropriete.PROP_PARTIEDATE)));
					vWD_hInicioTurno.setValeur(vWD_dInicioTurno.getProp(EWDPropriete.PROP_PARTIEHEURE));
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(vWD_sNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("K").getString(),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(vWD_wInicioTurnoEnDias).getString());
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(vWD_sNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("L").getString(),fr.pcsoft.wdjava.api.WDAPIDate.heureVersChaine(vWD_hInicioTurno).getString());
					// M to R copy the GPS fields as stored strings: gpsaltitud, gpsdireccion,
					// gpslatitud, gpslongitud, gpsprecisiondada and gpsvelocidad.
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(vWD_sNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("M").getString(),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadonovedadesvisitas").getRubriqueSansCasseNiAccent("gpsaltitud").getString());
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(vWD_sNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("N").getString(),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadonovedadesvisitas").getRubriqueSansCasseNiAccent("gpsdireccion").getString());
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(vWD_sNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("O").getString(),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadonovedadesvisitas").getRubriqueSansCasseNiAccent("gpslatitud").getString());
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(vWD_sNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("P").getString(),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadonovedadesvisitas").getRubriqueSansCasseNiAccent("gpslongitud").getString());
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(vWD_sNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("Q").getString(),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadonovedadesvisitas").getRubriqueSansCasseNiAccent("gpsprecisiondada").getString());
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(vWD_sNombreXML.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("R").getString(),fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadonovedadesvisitas").getRubriqueSansCasseNiAccent("gpsvelocidad").getString());
					// XMLParent steps back up from A. The position is then saved and immediately
					// restored around the counter update, so there is no net move before
					// serialisation.
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(vWD_sNombreXML.getString());
					vWD_Posicion.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlSauvePosition(vWD_sNombreXML.getString()));
					// The sent counter goes up once per document built, before the server has
					// answered, so it also counts rows the server later rejects.
					vWD_wEnviadas.setValeur(vWD_wEnviadas.opPlus(1));
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlRetourPosition(vWD_sNombreXML.getString(),vWD_Posicion.getInt());
					// xmlConstruitChaine serialises the whole document into the string that will
					// be sent. xmlTermine then releases "XML" before the next row opens a document
					// of the same name.
					vWD_StringXMLEnviar.setValeur(fr.pcsoft.wdjava.api.WDAPIXml.xmlConstruitChaine(vWD_sNombreXML));
					fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlTermine(vWD_sNombreXML.getString());
					if (vWD_p5.opEgal(true)) {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("XML de Novedades de Visitas  a Enviar:  ")).opPlus(vWD_StringXMLEnviar).getString());
					}
					// Same encrypted-or-clear test as in the pull method, but the XML string is
					// encrypted too. The test that follows lists its operands in the other order
					// and is the same condition.
					if (vWD_p4.opEgal(false) & (GWDPZenvanix_Connect.getInstance()).vWD_gbFuncionandoSobreEmulador.opEgal(false)) {
						vWD_sLoginEncriptado.setValeur((GWDPZenvanix_Connect.getInstance()).vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_p1));
						vWD_sIMEIDispositivoEncriptado.setValeur((GWDPZenvanix_Connect.getInstance()).vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_p2));
						vWD_sClaveEncriptado.setValeur((GWDPZenvanix_Connect.getInstance()).vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_p3));
						vWD_sStringXMLEncriptado.setValeur((GWDPZenvanix_Connect.getInstance()).vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_StringXMLEnviar));
						if (vWD_p5.opEgal(true)) {
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Datos Encriptados, sLoginEncriptado : ")).opPlus(vWD_sLoginEncriptado).opPlus(" sIMEIDispositivoEncriptado : ").opPlus(vWD_sIMEIDispositivoEncriptado).opPlus(" sClaveEncriptado : ").opPlus(vWD_sClaveEncriptado).opPlus("sStringXMLEncriptado: ").opPlus(vWD_sStringXMLEncriptado).getString());
						}
					}
					if ((GWDPZenvanix_Connect.getInstance()).vWD_gbFuncionandoSobreEmulador.opEgal(false) & vWD_p4.opEgal(false)) {
						// Encrypted path: sends the encrypted login, IMEI, clave and XML, an empty
						// string and "N". The raw and the decrypted reply are each shown when
						// messages are on.
						vWD_sRespuesta.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizarNovedadesVisitas",vWD_sLoginEncriptado,vWD_sIMEIDispositivoEncriptado,vWD_sClaveEncriptado,vWD_sStringXMLEncriptado,new fr.pcsoft.wdjava.core.types.WDChaineA(""),new fr.pcsoft.wdjava.core.types.WDChaineA("N")));
						if (vWD_p5.opEgal(true)) {
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Respuesta Sin Desencriptar sWSRespuesta: ")).opPlus(vWD_sRespuesta).getString());
						}
						vWD_sRespuesta.setValeur((GWDPZenvanix_Connect.getInstance()).vWD_AE.<GWDCAdministraEncriptacion>checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(vWD_sRespuesta));
						if (vWD_p5.opEgal(true)) {
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Respuesta  Desencriptada sWSRespuesta: ")).opPlus(vWD_sRespuesta).getString());
						}
					}
					else {
						// Clear path: sends the raw values and the unencrypted XML with "S", and
						// the reply is used without decryption.
						vWD_sRespuesta.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizarNovedadesVisitas",vWD_p1,vWD_p2,vWD_p3,vWD_StringXMLEnviar,new fr.pcsoft.wdjava.core.types.WDChaineA(""),new fr.pcsoft.wdjava.core.types.WDChaineA("S")));
					}
					// The reply is compared as a whole string and is not split on "|". Only "25"
					// counts as accepted: the zcnovedadvisita record is found by idnovedadvisita,
					// passed as a string, sincronizada is set true, and a successful hModifie sets
					// the result true. A "25" for a row with no local match leaves the result
					// unchanged.
					if (vWD_sRespuesta.opEgal("25")) {
						fr.pcsoft.wdjava.api.WDAPIHF.hLitRecherchePremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedadvisita"),fr.pcsoft.wdjava.api.WDAPIHF.getRubriqueSansCasseNiAccent("idnovedadvisita"),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("qry_listadonovedadesvisitas").getRubriqueSansCasseNiAccent("idnovedadvisita")));
						if (fr.pcsoft.wdjava.api.WDAPIHF.hTrouve(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedadvisita")).opEgal(true)) {
							fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedadvisita").getRubriqueSansCasseNiAccent("sincronizada").setValeur(true);
							if (fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("zcnovedadvisita")).opEgal(true)) {
								vWD_result.setValeur(true);
							}
						}
					}
					else if (vWD_sRespuesta.opEgal("943")) {
						// Each recognised error code shows a fixed dialog followed by the
						// project's vWD_gsMensajeErrorEjecucion, whatever the messages flag says.
						// Codes 947 to 950 share the same text.
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BUSCA_ClienteEmpleado.\r\n")).opPlus((GWDPZenvanix_Connect.getInstance()).vWD_gsMensajeErrorEjecucion).getString());
					}
					else if (vWD_sRespuesta.opEgal("944")) {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error Servidor: No se pudo crear el archivo XML.\r\n")).opPlus((GWDPZenvanix_Connect.getInstance()).vWD_gsMensajeErrorEjecucion).getString());
					}
					else if (vWD_sRespuesta.opEgal("945")) {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error Servidor: NO se pudo correr el Query: QRY_BuscaPreventa.\r\n")).opPlus((GWDPZenvanix_Connect.getInstance()).vWD_gsMensajeErrorEjecucion).getString());
					}
					else if (vWD_sRespuesta.opEgal("946")) {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error Servidor: pclGenerarSecuencia No Genero Secuencia de Preventa.\r\n")).opPlus((GWDPZenvanix_Connect.getInstance()).vWD_gsMensajeErrorEjecucion).getString());
					}
					else if (vWD_sRespuesta.opEgal("947")) {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error Servidor: La Preventa o Autoventa NO Pudo ser grabada.\r\n")).opPlus((GWDPZenvanix_Connect.getInstance()).vWD_gsMensajeErrorEjecucion).getString());
					}
					else if (vWD_sRespuesta.opEgal("948")) {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error Servidor: La Preventa o Autoventa NO Pudo ser grabada.\r\n")).opPlus((GWDPZenvanix_Connect.getInstance()).vWD_gsMensajeErrorEjecucion).getString());
					}
					else if (vWD_sRespuesta.opEgal("949")) {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error Servidor: La Preventa o Autoventa NO Pudo ser grabada.\r\n")).opPlus((GWDPZenvanix_Connect.getInstance()).vWD_gsMensajeErrorEjecucion).getString());
					}
					else if (vWD_sRespuesta.opEgal("950")) {
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Error Servidor: La Preventa o Autoventa NO Pudo ser grabada.\r\n")).opPlus((GWDPZenvanix_Connect.getInstance()).vWD_gsMensajeErrorEjecucion).getString());
					}
					else {
						// Any other reply is shown with the text from fWD_hallarTextoMensaje. The
						// loop then moves on, and the row's record stays unmarked.
						fr.pcsoft.wdjava.api.WDAPIDialogue.info(((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Llego resultado que no aplica para esta operación : ")).opPlus(vWD_sRespuesta).opPlus("   ").opPlus(GWDCPCOL_GlobalProcedures.fWD_hallarTextoMensaje(vWD_sRespuesta)).opPlus("\r\n").opPlus((GWDPZenvanix_Connect.getInstance()).vWD_gsMensajeErrorEjecucion).getString());
					}
					// Moves to the next query row. This must stay the last step of the loop body,
					// or hEnDehors would never become true.
					fr.pcsoft.wdjava.api.WDAPIHF.hLitSuivant(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_listadonovedadesvisitas"));
				}
				// After the loop, the log records either that nothing was sent or the number of
				// documents built. For example, three rows give "...Aprobaciones Cantidad # 3",
				// even if the server rejected some of them.
				if (vWD_wEnviadas.opEgal(0)) {
					vWD_Log.<GWDCAdministraLog>checkType(GWDCAdministraLog.class).fWD_registrar((GWDPZenvanix_Connect.getInstance()).vWD_gnIdCompania,new fr.pcsoft.wdjava.core.types.WDChaineA("ZF_POS"),new fr.pcsoft.wdjava.core.types.WDChaineA("AdministraNovedadesDispositvo"),new fr.pcsoft.wdjava.core.types.WDBooleen(false),new fr.pcsoft.wdjava.core.types.WDChaineA("0"),new fr.pcsoft.wdjava.core.types.WDChaineA("Sincronizar"),((fr.pcsoft.wdjava.core.types.WDChaineA)new fr.pcsoft.wdjava.core.types.WDChaineA("Sincronizar Novedades Visita: No Se Envio al POS Ninguna Aprobacion")));
				}
				else {
					vWD_Log.<GWDCAdministraLog>checkType(GWDCAdministraLog.class).fWD_registrar((GWDPZenvanix_Connect.getInstance()).vWD_gnIdCompania,new fr.pcsoft.wdjava.core.types.WDChaineA("ZF_POS"),new fr.pcsoft.wdjava.core.types.WDChaineA("AdministraNovedadesDispositvo"),new fr.pcsoft.wdjava.core.types.WDBooleen(false),new fr.pcsoft.wdjava.core.types.WDChaineA("0"),new fr.pcsoft.wdjava.core.types.WDChaineA("Sincronizar"),((fr.pcsoft.wdjava.core.WDObjet)new fr.pcsoft.wdjava.core.types.WDChaineA("Sincronizar Novedades Visita:: Se Envio al Servidor, Aprobaciones Cantidad # ")).opPlus(vWD_wEnviadas));
				}
			}
		}
		finally {
			// Closes the method context on every exit, including the early return after a query
			// failure.
			finExecMethodeClasse();
		}
		// Returns true only if at least one row was accepted and its record saved.
		return vWD_result;
	}
}
