/*
 * Opens and closes a device's work shift through a web service, mirrors that shift in the local
 * zcturno file, and builds an XML shift ticket. fWD_abrir and fWD_cerrar first store the
 * credentials. They encrypt them unless the shared emulator flag is set, optionally send a
 * geo-position XML, and map the first comma-separated field of the reply to a dialog and a
 * boolean. A successful open writes the reply's shift id into the static gnIdTurno.
 * fWD_abrirTurnoDispositivo keys its local record on that id; fWD_cerrarTurnoDispositivo stamps
 * the close and copies the id into gnIdTurnoAnterior, which fWD_imprimirTurno reads for its
 * totals.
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
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.xml.dino.WDXMLDocument;

/**
 * Members are exposed reflectively by name and index, and each shift method opens with
 * initExecMethodeClasse and calls finExecMethodeClasse in a finally block, so the closing call
 * runs on every exit, including the early returns inside catch blocks.
 */
class GWDCAdministraTurnoDispositivo extends WDClasse
{
	/**
	 * Raw login from the last fWD_abrir or fWD_cerrar call; the encrypted form is kept only in
	 * locals of those methods.
	 */
	public WDObjet mWD_m_sLogin;
	/**
	 * Raw device IMEI from the last fWD_abrir or fWD_cerrar call, stored before any encryption
	 * takes place.
	 */
	public WDObjet mWD_m_sIMEIDispositivo;
	/**
	 * Raw key from the last fWD_abrir or fWD_cerrar call, kept on the instance in readable form.
	 */
	public WDObjet mWD_m_sClave;
	/**
	 * Status slot with two meanings: fWD_abrir and fWD_cerrar leave the first reply field here,
	 * for example "9" or "914", while fWD_verificaEstado writes "Abierto" only when it finds an
	 * open shift and otherwise leaves the earlier value untouched.
	 */
	public WDObjet mWD_m_sEstado;
	/**
	 * Result of the last fWD_verificaEstado: reset to false on every call and set true only for a
	 * found zcturno record whose fechacierre equals the literal zero string.
	 */
	public WDObjet mWD_m_bEstadoTurno;
	/**
	 * Written by fWD_abrir and fWD_cerrar at the end of their try bodies; in fWD_cerrar it
	 * receives the second comma-separated field of the web service reply.
	 */
	public WDObjet mWD_m_sIdCompania;
	/**
	 * Shift id copied from zcturno.idturno by fWD_verificaEstado when it finds an open shift; it
	 * is not cleared when none is found.
	 */
	public WDObjet mWD_m_nIdTurno;
	/**
	 * Opening timestamp copied from zcturno.fechaapertura together with m_nIdTurno, under the same
	 * condition and with the same lack of clearing.
	 */
	public WDObjet mWD_m_dFechaApertura;
	/**
	 * XML text of the last ticket built by fWD_imprimirTurno; that method returns only a status
	 * string, so callers read the ticket from here.
	 */
	public WDObjet mWD_m_sStringXMLTurno;
	/**
	 * Boolean result of xmlDocument in fWD_cerrar; false selects the error variant of the log
	 * entry.
	 */
	private WDObjet mWD_Res;
	/**
	 * Log helper used by fWD_cerrar to record whether its XML document could be created.
	 */
	private WDObjet mWD_pclRegistrarlog;
	/**
	 * Cursor position saved by xmlSauvePosition just before the XML string is built in fWD_cerrar
	 * and fWD_imprimirTurno, and restored at once.
	 */
	private WDObjet mWD_nXMLPosition;
	/**
	 * Outgoing XML payload for AbrirTurno and CerrarTurno. Because it is a field rather than a
	 * local, a call with GenerarXML false sends whatever an earlier call on this instance left
	 * here, or the empty initial value for a new instance.
	 */
	private WDObjet mWD_sStringXML;
	/**
	 * Every member is allocated as an empty typed value before initExecConstructeurClasse and
	 * finExecConstructeurClasse run, so the references handed out by getMembreByName and
	 * getMembreByIndex are non-null once construction finishes.
	 */
	public GWDCAdministraTurnoDispositivo()
	{
		super();
		mWD_m_sLogin = new WDChaineA() ;
		mWD_m_sIMEIDispositivo = new WDChaineA() ;
		mWD_m_sClave = new WDChaineA() ;
		mWD_m_sEstado = new WDChaineA() ;
		mWD_m_bEstadoTurno = new WDBooleen() ;
		mWD_m_sIdCompania = new WDChaineA() ;
		mWD_m_nIdTurno = new WDEntier4() ;
		mWD_m_dFechaApertura = new WDDate() ;
		mWD_m_sStringXMLTurno = new WDChaineA() ;
		mWD_Res = new WDBooleen() ;
		// Unallocated placeholder, replaced later in the constructor by a fresh GWDCAdministraLog
		// instance, so each instance gets its own log helper.
		mWD_pclRegistrarlog = WDVarNonAllouee.ref ;
		mWD_nXMLPosition = new WDEntier4() ;
		mWD_sStringXML = new WDChaineA() ;
		mWD_pclRegistrarlog = new WDInstance(new GWDCAdministraLog()) ;
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
	/**
	 * getProjet and getEnsemble both return the GWDPZenvanix_Connect singleton, the same object
	 * whose static ids, flags and encryption helper the shift methods below read and write.
	 */
	public WDProjet getProjet()
	{
		return GWDPZenvanix_Connect.getInstance() ;
	}
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPZenvanix_Connect.getInstance() ;
	}
	/**
	 * Matches the lowercase member name exactly and case-sensitively: "m_nidturno" returns
	 * mWD_m_nIdTurno, while "m_nIdTurno" misses every branch and falls through to the superclass
	 * lookup.
	 */
	protected WDObjet getMembreByName(String vChaineNomMembre)
	{
		if (vChaineNomMembre.equals("m_slogin")) 
		{
			return mWD_m_sLogin;
		}
		if (vChaineNomMembre.equals("m_simeidispositivo")) 
		{
			return mWD_m_sIMEIDispositivo;
		}
		if (vChaineNomMembre.equals("m_sclave")) 
		{
			return mWD_m_sClave;
		}
		if (vChaineNomMembre.equals("m_sestado")) 
		{
			return mWD_m_sEstado;
		}
		if (vChaineNomMembre.equals("m_bestadoturno")) 
		{
			return mWD_m_bEstadoTurno;
		}
		if (vChaineNomMembre.equals("m_sidcompania")) 
		{
			return mWD_m_sIdCompania;
		}
		if (vChaineNomMembre.equals("m_nidturno")) 
		{
			return mWD_m_nIdTurno;
		}
		if (vChaineNomMembre.equals("m_dfechaapertura")) 
		{
			return mWD_m_dFechaApertura;
		}
		if (vChaineNomMembre.equals("m_sstringxmlturno")) 
		{
			return mWD_m_sStringXMLTurno;
		}
		if (vChaineNomMembre.equals("res")) 
		{
			return mWD_Res;
		}
		if (vChaineNomMembre.equals("pclregistrarlog")) 
		{
			return mWD_pclRegistrarlog;
		}
		if (vChaineNomMembre.equals("nxmlposition")) 
		{
			return mWD_nXMLPosition;
		}
		if (vChaineNomMembre.equals("sstringxml")) 
		{
			return mWD_sStringXML;
		}
		return super.getMembreByName( vChaineNomMembre);
	}
	/**
	 * Indices 0 to 12 describe this class's own members in declaration order, each marked
	 * non-static and serializable with no serialization name or mapping; each case fills the
	 * caller's Membre in place and returns true.
	 */
	protected boolean getMembreByIndex(int vIndex,Membre membre)
	{
		switch(vIndex)
		{
			case 0:
				membre.m_refMembre = mWD_m_sLogin;
				membre.m_strNomMembre = "mWD_m_sLogin";
				membre.m_bStatique  = false;
				membre.m_strNomMembreWL = "m_sLogin";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 1:
				membre.m_refMembre = mWD_m_sIMEIDispositivo;
				membre.m_strNomMembre = "mWD_m_sIMEIDispositivo";
				membre.m_bStatique  = false;
				membre.m_strNomMembreWL = "m_sIMEIDispositivo";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 2:
				membre.m_refMembre = mWD_m_sClave;
				membre.m_strNomMembre = "mWD_m_sClave";
				membre.m_bStatique  = false;
				membre.m_strNomMembreWL = "m_sClave";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 3:
				membre.m_refMembre = mWD_m_sEstado;
				membre.m_strNomMembre = "mWD_m_sEstado";
				membre.m_bStatique  = false;
				membre.m_strNomMembreWL = "m_sEstado";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 4:
				membre.m_refMembre = mWD_m_bEstadoTurno;
				membre.m_strNomMembre = "mWD_m_bEstadoTurno";
				membre.m_bStatique  = false;
				membre.m_strNomMembreWL = "m_bEstadoTurno";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 5:
				membre.m_refMembre = mWD_m_sIdCompania;
				membre.m_strNomMembre = "mWD_m_sIdCompania";
				membre.m_bStatique  = false;
				membre.m_strNomMembreWL = "m_sIdCompania";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 6:
				membre.m_refMembre = mWD_m_nIdTurno;
				membre.m_strNomMembre = "mWD_m_nIdTurno";
				membre.m_bStatique  = false;
				membre.m_strNomMembreWL = "m_nIdTurno";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 7:
				membre.m_refMembre = mWD_m_dFechaApertura;
				membre.m_strNomMembre = "mWD_m_dFechaApertura";
				membre.m_bStatique  = false;
				membre.m_strNomMembreWL = "m_dFechaApertura";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 8:
				membre.m_refMembre = mWD_m_sStringXMLTurno;
				membre.m_strNomMembre = "mWD_m_sStringXMLTurno";
				membre.m_bStatique  = false;
				membre.m_strNomMembreWL = "m_sStringXMLTurno";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 9:
				membre.m_refMembre = mWD_Res;
				membre.m_strNomMembre = "mWD_Res";
				membre.m_bStatique  = false;
				membre.m_strNomMembreWL = "Res";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 10:
				membre.m_refMembre = mWD_pclRegistrarlog;
				membre.m_strNomMembre = "mWD_pclRegistrarlog";
				membre.m_bStatique  = false;
				membre.m_strNomMembreWL = "pclRegistrarlog";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 11:
				membre.m_refMembre = mWD_nXMLPosition;
				membre.m_strNomMembre = "mWD_nXMLPosition";
				membre.m_bStatique  = false;
				membre.m_strNomMembreWL = "nXMLPosition";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
			case 12:
				membre.m_refMembre = mWD_sStringXML;
				membre.m_strNomMembre = "mWD_sStringXML";
				membre.m_bStatique  = false;
				membre.m_strNomMembreWL = "sStringXML";
				membre.m_bSerialisable = true;
				membre.m_strNomSerialisation = null;
				membre.m_strMapping = null;
				return true;
		}
		// Indices past the 13 cases are rebased for the superclass, so index 15 reaches it as 2;
		// adding a member here needs a new case and a matching change to this offset.
		return super.getMembreByIndex( vIndex - 13, membre );
	}
	/**
	 * No properties are declared in this class, so every name lookup goes straight to the
	 * superclass.
	 */
	protected WDPropriete getProprieteByName(String vChaineNomPropriete)
	{
		return super.getProprieteByName(vChaineNomPropriete);
	}
	/**
	 * Offset zero because this class adds no properties ahead of the superclass ones, unlike the
	 * 13-member shift applied in getMembreByIndex.
	 */
	protected WDPropriete getProprieteByIndex(int vIndex)
	{
		return super.getProprieteByIndex(vIndex + 0);
	}
	protected void destructeur()
	{
	}
	public int getModeContexteHF()
	{
		return 1;
	}
	/**
	 * Registers the class with the runtime under the name AdministraTurnoDispositivo; nothing is
	 * declared between the opening and closing calls because the class has no static members.
	 */
	public static void init()
	{
		initDeclarationClasse("AdministraTurnoDispositivo");
		finDeclarationClasse();
	}
	/**
	 * Returns true only for reply codes "9" and "908", the two branches that also copy the reply's
	 * second field into gnIdTurno; every other code, including "99" and unlisted ones, yields
	 * false. The two catch blocks return a new false value after an error dialog, while a normal
	 * exit returns the local boolean.
	 */
	public WDObjet fWD_abrir(WDObjet vWD_LocalParamLogin, WDObjet vWD_LocalParamIMEIDispositivo, WDObjet vWD_LocalParamClave, WDObjet vWD_LocalParamMostrarDialogos, WDObjet vWD_LocalParamMostrarMensajes, WDObjet vWD_LocalParamGenerarXML, WDObjet vWD_LocalParamPositionltp)
	{
		initExecMethodeClasse("Abrir");
		// Switches on the context's automatic non-fatal error handling before the try; only this
		// method and fWD_abrirTurnoDispositivo make this call, and only these two have
		// WDErreurNonFatale catch blocks.
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0,null);
		// Declared outside the try so the return placed after the finally block can reach it.
		WDObjet vWD_LocalInicioTurno;
		try
		{
			WDObjet vWD_LocalChainelwsRespuesta;
			vWD_LocalChainelwsRespuesta = new WDChaineA() ;
			WDObjet vWD_LocalChainenRespuesta;
			vWD_LocalChainenRespuesta = new WDChaineA() ;
			WDObjet vWD_LocalreinALlenarContenido;
			vWD_LocalreinALlenarContenido = new WDChaineA() ;
			WDObjet vWD_LocalChaineNOrespuesta;
			vWD_LocalChaineNOrespuesta = new WDChaineA() ;
			WDObjet vWD_LocalChaineLoginEncriptado;
			vWD_LocalChaineLoginEncriptado = new WDChaineA() ;
			WDObjet vWD_LocalChaineIMEIDispositivoEncriptado;
			vWD_LocalChaineIMEIDispositivoEncriptado = new WDChaineA() ;
			WDObjet vWD_LocalChaineClaveEncriptado;
			vWD_LocalChaineClaveEncriptado = new WDChaineA() ;
			vWD_LocalInicioTurno = new WDBooleen() ;
			WDObjet vWD_LocalParamnLog;
			vWD_LocalParamnLog = WDVarNonAllouee.ref ;
			// Each argument is converted to its declared type before use: the three credential
			// strings share one type code, the three flags share another, and the position goes
			// through traiterParametreClasse as a WDGeoPosition.
			vWD_LocalParamLogin = WDParametre.traiterParametre(vWD_LocalParamLogin,1, false, 19) ;
			vWD_LocalParamIMEIDispositivo = WDParametre.traiterParametre(vWD_LocalParamIMEIDispositivo,2, false, 19) ;
			vWD_LocalParamClave = WDParametre.traiterParametre(vWD_LocalParamClave,3, false, 19) ;
			vWD_LocalParamMostrarDialogos = WDParametre.traiterParametre(vWD_LocalParamMostrarDialogos,4, false, 1) ;
			vWD_LocalParamMostrarMensajes = WDParametre.traiterParametre(vWD_LocalParamMostrarMensajes,5, false, 1) ;
			vWD_LocalParamGenerarXML = WDParametre.traiterParametre(vWD_LocalParamGenerarXML,6, false, 1) ;
			vWD_LocalParamPositionltp = WDParametre.traiterParametreClasse(vWD_LocalParamPositionltp,7, false, fr.pcsoft.wdjava.geo.WDGeoPosition.class, 111) ;
			try
			{
				vWD_LocalParamMostrarDialogos.setValeur(false);
				// The raw credentials are stored on the instance before encryption, so the
				// instance keeps the readable values whichever branch runs below.
				mWD_m_sLogin.setValeur(vWD_LocalParamLogin);
				mWD_m_sIMEIDispositivo.setValeur(vWD_LocalParamIMEIDispositivo);
				mWD_m_sClave.setValeur(vWD_LocalParamClave);
				// getInstance is called before each read of a static GWDPZenvanix_Connect field,
				// which makes sure the singleton exists before the emulator flag is read.
				GWDPZenvanix_Connect.getInstance() ;
				// On a real device, with the emulator flag false, all three credentials are
				// encrypted through the shared vWD_AE helper; on the emulator the encrypted locals
				// stay as created and the plaintext arguments are sent further down instead.
				if(GWDPZenvanix_Connect.vWD_gbFuncionandoSobreEmulador.opEgal(false))
				{
					GWDPZenvanix_Connect.getInstance() ;
					vWD_LocalChaineLoginEncriptado.setValeur(GWDPZenvanix_Connect.vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_LocalParamLogin));
					GWDPZenvanix_Connect.getInstance() ;
					vWD_LocalChaineIMEIDispositivoEncriptado.setValeur(GWDPZenvanix_Connect.vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_LocalParamIMEIDispositivo));
					GWDPZenvanix_Connect.getInstance() ;
					vWD_LocalChaineClaveEncriptado.setValeur(GWDPZenvanix_Connect.vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_LocalParamClave));
					// Debug dialog; in this method every informational dialog is gated by
					// MostrarMensajes except the per-code result dialogs and the error dialogs in
					// the catch blocks.
					if(vWD_LocalParamMostrarMensajes.opEgal(true))
					{
						WDAPIDialogue.info((new WDChaineA("Datos Encriptados, sLoginEncriptado : ").opPlus(vWD_LocalChaineLoginEncriptado).opPlus(" sIMEIDispositivoEncriptado : ").opPlus(vWD_LocalChaineIMEIDispositivoEncriptado).opPlus(" sClaveEncriptado : ").opPlus(vWD_LocalChaineClaveEncriptado)).getString());
					}
				}
				// Starts false; among the code checks below only the "9" and "908" branches set it
				// true.
				vWD_LocalInicioTurno.setValeur(false);
				if(vWD_LocalParamGenerarXML.opEgal(true))
				{
					vWD_LocalParamnLog = new WDInstance(new WDXMLDocument()) ;
					vWD_LocalParamnLog.get("AperturaTurno").setValeur("");
					// Children B to G of AperturaTurno hold the altitude, direction, latitude,
					// longitude, precision and speed of the position argument, each turned into
					// text with numeriqueVersChaine; fWD_cerrar uses the same letter mapping under
					// CierreTurno.
					vWD_LocalParamnLog.get("AperturaTurno").get("B").setValeur(WDAPINum.numeriqueVersChaine(vWD_LocalParamPositionltp.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ALTITUDE)));
					vWD_LocalParamnLog.get("AperturaTurno").get("C").setValeur(WDAPINum.numeriqueVersChaine(vWD_LocalParamPositionltp.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_DIRECTION)));
					vWD_LocalParamnLog.get("AperturaTurno").get("D").setValeur(WDAPINum.numeriqueVersChaine(vWD_LocalParamPositionltp.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LATITUDE)));
					vWD_LocalParamnLog.get("AperturaTurno").get("E").setValeur(WDAPINum.numeriqueVersChaine(vWD_LocalParamPositionltp.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LONGITUDE)));
					vWD_LocalParamnLog.get("AperturaTurno").get("F").setValeur(WDAPINum.numeriqueVersChaine(vWD_LocalParamPositionltp.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PRECISION)));
					vWD_LocalParamnLog.get("AperturaTurno").get("G").setValeur(WDAPINum.numeriqueVersChaine(vWD_LocalParamPositionltp.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VITESSE)));
					// Serialises the document into the shared field that both web service branches
					// below send as their fourth argument.
					mWD_sStringXML.setValeur(WDAPIXml.xmlConstruitChaine(vWD_LocalParamnLog));
					if(vWD_LocalParamMostrarMensajes.opEgal(true))
					{
						WDAPIDialogue.info((new WDChaineA("XML de Apertura de Turno a Enviar:  ").opPlus(mWD_sStringXML)).getString());
					}
				}
				GWDPZenvanix_Connect.getInstance() ;
				// The same emulator test decides which credential set is sent and whether the
				// reply is decrypted; the final argument is "N" on a device and "S" on the
				// emulator.
				if(GWDPZenvanix_Connect.vWD_gbFuncionandoSobreEmulador.opEgal(false))
				{
					// Calls AbrirTurno with the encrypted login, IMEI and key plus the XML string;
					// the reply is decrypted in place before any parsing.
					vWD_LocalChainelwsRespuesta.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("AbrirTurno",vWD_LocalChaineLoginEncriptado,vWD_LocalChaineIMEIDispositivoEncriptado,vWD_LocalChaineClaveEncriptado,mWD_sStringXML,new WDChaineA("N")));
					if(vWD_LocalParamMostrarMensajes.opEgal(true))
					{
						WDAPIDialogue.info((new WDChaineA("Respuesta Sin Desencriptar sWSRespuesta: ").opPlus(vWD_LocalChainelwsRespuesta)).getString());
					}
					GWDPZenvanix_Connect.getInstance() ;
					// Decryption overwrites the raw reply, so the parsing below sees plaintext on
					// both branches.
					vWD_LocalChainelwsRespuesta.setValeur(GWDPZenvanix_Connect.vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(vWD_LocalChainelwsRespuesta));
					if(vWD_LocalParamMostrarMensajes.opEgal(true))
					{
						WDAPIDialogue.info((new WDChaineA("Respuesta  Desencriptada sWSRespuesta: ").opPlus(vWD_LocalChainelwsRespuesta)).getString());
					}
				}
				else
				{
					// Emulator path: plaintext credentials go out and the reply is used as
					// received, with no decryption step.
					vWD_LocalChainelwsRespuesta.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("AbrirTurno",vWD_LocalParamLogin,vWD_LocalParamIMEIDispositivo,vWD_LocalParamClave,mWD_sStringXML,new WDChaineA("S")));
				}
				// Fields 1 and 2 are extracted here for the dialog only; the parsing below
				// extracts them again.
				if(vWD_LocalParamMostrarMensajes.opEgal(true))
				{
					WDAPIDialogue.info((new WDChaineA("Respuesta del WebService en sWSRespuesta,  ").opPlus(vWD_LocalChainelwsRespuesta).opPlus("  Respuesta Valor : ").opPlus(WDAPIChaine.extraitChaine(vWD_LocalChainelwsRespuesta, 1, new WDChaineA(","))).opPlus("  IdTurno : ").opPlus(WDAPIChaine.extraitChaine(vWD_LocalChainelwsRespuesta, 2, new WDChaineA(",")))).getString());
				}
				// Response format: code,idTurno
				vWD_LocalChainenRespuesta.setValeur(WDAPIChaine.extraitChaine(vWD_LocalChainelwsRespuesta, 1, new WDChaineA(",")));
				// Second field is the shift id; for a reply "9,57" this holds "57" and the
				// response code holds "9".
				vWD_LocalreinALlenarContenido.setValeur(WDAPIChaine.extraitChaine(vWD_LocalChainelwsRespuesta, 2, new WDChaineA(",")));
				// Any reply whose second field converts to a number above zero updates gnIdTurno
				// here, before the code is examined, so a failure code that still carries an id
				// also changes it; for "9,57" gnIdTurno becomes 57 and the "9" branch assigns the
				// same text again.
				if(WDAPIChaine.val(vWD_LocalreinALlenarContenido).opSup(0))
				{
					GWDPZenvanix_Connect.getInstance() ;
					GWDPZenvanix_Connect.vWD_gnIdTurno.setValeur(WDAPIChaine.val(vWD_LocalreinALlenarContenido));
				}
				// Code "99" returns false silently, with no dialog, unlike the numbered codes that
				// follow.
				if(vWD_LocalChainenRespuesta.opEgal("99"))
				{
					vWD_LocalInicioTurno.setValeur(false);
				}
				else
				{
					// Codes "1" to "8" and "900" to "913" (except "908") each show their own
					// message and return false; "7" and "8" show licence messages but also return
					// false.
					if(vWD_LocalChainenRespuesta.opEgal("1"))
					{
						WDAPIDialogue.info(new WDChaineA("Error: Login NO Valido.").getString());
						vWD_LocalInicioTurno.setValeur(false);
					}
					else
					{
						if(vWD_LocalChainenRespuesta.opEgal("2"))
						{
							WDAPIDialogue.info(new WDChaineA("Error: Login Inactivo.").getString());
							vWD_LocalInicioTurno.setValeur(false);
						}
						else
						{
							if(vWD_LocalChainenRespuesta.opEgal("3"))
							{
								WDAPIDialogue.info(new WDChaineA("Error: Dispositivo NO reconocido.").getString());
								vWD_LocalInicioTurno.setValeur(false);
							}
							else
							{
								if(vWD_LocalChainenRespuesta.opEgal("4"))
								{
									WDAPIDialogue.info(new WDChaineA("Error: Dispositivo NO permitido.").getString());
									vWD_LocalInicioTurno.setValeur(false);
								}
								else
								{
									if(vWD_LocalChainenRespuesta.opEgal("5"))
									{
										WDAPIDialogue.info(new WDChaineA("Error: Clave Erronea.").getString());
										vWD_LocalInicioTurno.setValeur(false);
									}
									else
									{
										if(vWD_LocalChainenRespuesta.opEgal("6"))
										{
											WDAPIDialogue.info(new WDChaineA("Error: Licencia Vencida.").getString());
											vWD_LocalInicioTurno.setValeur(false);
										}
										else
										{
											if(vWD_LocalChainenRespuesta.opEgal("7"))
											{
												WDAPIDialogue.info(new WDChaineA("Puede Activar Licencia.").getString());
												vWD_LocalInicioTurno.setValeur(false);
											}
											else
											{
												if(vWD_LocalChainenRespuesta.opEgal("8"))
												{
													WDAPIDialogue.info(new WDChaineA("Licencia Activada.").getString());
													vWD_LocalInicioTurno.setValeur(false);
												}
												else
												{
													if(vWD_LocalChainenRespuesta.opEgal("9"))
													{
														// Success: the raw second field is copied into
														// gnIdTurno and the result becomes true.
														WDAPIDialogue.info(new WDChaineA("Turno Abierto Correctamente.").getString());
														GWDPZenvanix_Connect.getInstance() ;
														GWDPZenvanix_Connect.vWD_gnIdTurno.setValeur(vWD_LocalreinALlenarContenido);
														vWD_LocalInicioTurno.setValeur(true);
													}
													else
													{
														if(vWD_LocalChainenRespuesta.opEgal("900"))
														{
															WDAPIDialogue.info(new WDChaineA("Error: NO existe registros en Archivo Configuración.").getString());
															vWD_LocalInicioTurno.setValeur(false);
														}
														else
														{
															if(vWD_LocalChainenRespuesta.opEgal("901"))
															{
																WDAPIDialogue.info(new WDChaineA("Error: No existe Configuración para la base de datos 1, ZAutomGerencia.").getString());
																vWD_LocalInicioTurno.setValeur(false);
															}
															else
															{
																if(vWD_LocalChainenRespuesta.opEgal("902"))
																{
																	WDAPIDialogue.info(new WDChaineA("Error: No existe Configuración para la base de datos 2, ZSUSRDispositivos.").getString());
																	vWD_LocalInicioTurno.setValeur(false);
																}
																else
																{
																	if(vWD_LocalChainenRespuesta.opEgal("903"))
																	{
																		WDAPIDialogue.info(new WDChaineA("Error: No se pudo abrir la base de datos 1, ZAutomGerencia.").getString());
																		vWD_LocalInicioTurno.setValeur(false);
																	}
																	else
																	{
																		if(vWD_LocalChainenRespuesta.opEgal("904"))
																		{
																			WDAPIDialogue.info(new WDChaineA("Error: No se pudo abrir la base de datos 2, ZSUSRDispositivos.").getString());
																			vWD_LocalInicioTurno.setValeur(false);
																		}
																		else
																		{
																			if(vWD_LocalChainenRespuesta.opEgal("905"))
																			{
																				WDAPIDialogue.info(new WDChaineA("Error: No se pudo activar la licencia.").getString());
																				vWD_LocalInicioTurno.setValeur(false);
																			}
																			else
																			{
																				if(vWD_LocalChainenRespuesta.opEgal("906"))
																				{
																					WDAPIDialogue.info(new WDChaineA("Error: No se encontro usuario dispositivo.").getString());
																					vWD_LocalInicioTurno.setValeur(false);
																				}
																				else
																				{
																					if(vWD_LocalChainenRespuesta.opEgal("907"))
																					{
																						WDAPIDialogue.info(new WDChaineA("Error: Se activo la licencia, no se pudo Grabar CompaniaUDHistoria.").getString());
																						vWD_LocalInicioTurno.setValeur(false);
																					}
																					else
																					{
																						if(vWD_LocalChainenRespuesta.opEgal("908"))
																						{
																							// Code "908" is treated like "9": the shift already
																							// open on the server is opened on the device, the id
																							// is copied and the result is true.
																							WDAPIDialogue.info(new WDChaineA("Turno Estaba Abierto en el Servidor y se va abrir en el dispositivo.").getString());
																							GWDPZenvanix_Connect.getInstance() ;
																							GWDPZenvanix_Connect.vWD_gnIdTurno.setValeur(vWD_LocalreinALlenarContenido);
																							vWD_LocalInicioTurno.setValeur(true);
																						}
																						else
																						{
																							if(vWD_LocalChainenRespuesta.opEgal("909"))
																							{
																								WDAPIDialogue.info(new WDChaineA("Error: El Login no tiene asignado un empleado.").getString());
																								vWD_LocalInicioTurno.setValeur(false);
																							}
																							else
																							{
																								if(vWD_LocalChainenRespuesta.opEgal("910"))
																								{
																									WDAPIDialogue.info(new WDChaineA("Error: No se pudo grabar la apertura de turno.").getString());
																									vWD_LocalInicioTurno.setValeur(false);
																								}
																								else
																								{
																									if(vWD_LocalChainenRespuesta.opEgal("911"))
																									{
																										WDAPIDialogue.info(new WDChaineA("Error: No Tiene Asignado un Centro de Venta Predeterminado el Empleado del Login.").getString());
																										vWD_LocalInicioTurno.setValeur(false);
																									}
																									else
																									{
																										if(vWD_LocalChainenRespuesta.opEgal("912"))
																										{
																											WDAPIDialogue.info(new WDChaineA("Error: No pudo correr el Query : QRY_BuscarCentroVentaPreEmpleado.").getString());
																											vWD_LocalInicioTurno.setValeur(false);
																										}
																										else
																										{
																											if(vWD_LocalChainenRespuesta.opEgal("913"))
																											{
																												WDAPIDialogue.info(new WDChaineA("Error: No pudo correr el Query : QRY_ValidaUsuarioValidez.").getString());
																												vWD_LocalInicioTurno.setValeur(false);
																											}
																											else
																											{
																												// Any code not listed above falls through to false
																												// without a dialog.
																												vWD_LocalInicioTurno.setValeur(false);
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
				// m_sEstado receives the reply code on failures too, so callers can see which code
				// came back.
				mWD_m_sEstado.setValeur(vWD_LocalChainenRespuesta);
				mWD_m_sIdCompania.setValeur(vWD_LocalChaineNOrespuesta);
			}
			catch(WDErreurNonFatale e)
			{
				// Non-fatal errors raised in the body end here with a dialog built from erreurInfo
				// and a new false value; the finally block still runs.
				WDAPIDialogue.info(new WDChaineA("Error").getString(),new String[]{WDAPIVM.erreurInfo(19).getString()});
				return new WDBooleen(false);
			}
			catch(WDException e)
			{
				// Exceptions are reported with exceptionInfo instead; on both error paths
				// m_sEstado and m_sIdCompania keep their earlier values because their assignments
				// sit at the end of the try body.
				WDAPIDialogue.info(new WDChaineA("Error").getString(),new String[]{WDAPIVM.exceptionInfo(19).getString()});
				return new WDBooleen(false);
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return(vWD_LocalInicioTurno);
	}
	/**
	 * Checks the local zcturno file for an open shift of the current company and employee and
	 * returns the m_bEstadoTurno field itself, so a later call that changes the field also changes
	 * the object the caller received.
	 */
	public WDObjet fWD_verificaEstado(WDObjet vWD_LocalParamMostrarMensajes)
	{
		initExecMethodeClasse("VerificaEstado");
		try
		{
			fr.pcsoft.wdjava.core.types.WDBuffer vWD_LocalbufferCompuesto;
			vWD_LocalbufferCompuesto = new WDBuffer() ;
			vWD_LocalParamMostrarMensajes = WDParametre.traiterParametre(vWD_LocalParamMostrarMensajes,1, false, 1) ;
			if(vWD_LocalParamMostrarMensajes.opEgal(true))
			{
				WDAPIDialogue.info(new WDChaineA("Ingreso a Verificar Estado del Turno.").getString());
			}
			// hRaz clears the zcturno record buffer first, so values from an earlier read cannot
			// survive into the test below when the search finds nothing.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("zcturno"));
			// Composite pk_empleado key built from gnIdCompania then gnIdEmpleado and passed to
			// the search as binary data.
			vWD_LocalbufferCompuesto.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("zcturno"),WDAPIHF.getRubriqueSansCasseNiAccent("pk_empleado"),new String[] {GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania.getString(), GWDPZenvanix_Connect.getInstance().vWD_gnIdEmpleado.getString()}).getDonneeBinaire() );
			// Reads the last record matching the key, so when an employee has several shifts only
			// the one last in key order is checked.
			WDAPIHF.hLitRechercheDernier(WDAPIHF.getFichierSansCasseNiAccent("zcturno"),WDAPIHF.getRubriqueSansCasseNiAccent("pk_empleado"),vWD_LocalbufferCompuesto);
			// Reset before the test, so a closed or missing shift leaves false.
			mWD_m_bEstadoTurno.setValeur(false);
			// Open means the record was found and its fechacierre equals the literal zero string;
			// a record with any other fechacierre counts as closed.
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zcturno")).getBoolean()&&WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("fechacierre").opEgal("00000000000000000"))
			{
				mWD_m_sEstado.setValeur("Abierto");
				mWD_m_bEstadoTurno.setValeur(true);
				mWD_m_nIdTurno.setValeur(WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("idturno"));
				mWD_m_dFechaApertura.setValeur(WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("fechaapertura"));
				if(vWD_LocalParamMostrarMensajes.opEgal(true))
				{
					WDAPIDialogue.info(new WDChaineA("Encontro Turno Abierto.").getString());
					WDAPIDialogue.info((new WDChaineA("Turno encontrado con id : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("idturno"))).getString());
				}
			}
			// Both message tests use the non-short-circuit &, so the state is compared even when
			// messages are off; the outcome matches what && would give.
			if(vWD_LocalParamMostrarMensajes.opEgal(true)&mWD_m_bEstadoTurno.opEgal(false))
			{
				WDAPIDialogue.info(new WDChaineA("Turno Cerrado.").getString());
			}
			if(vWD_LocalParamMostrarMensajes.opEgal(true)&mWD_m_bEstadoTurno.opEgal(true))
			{
				WDAPIDialogue.info(new WDChaineA("Turno Abierto.").getString());
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return(mWD_m_bEstadoTurno);
	}
	/**
	 * Writes the shift opened on the server into local zcturno under the key of gnIdCompania and
	 * gnIdTurno, so gnIdTurno must already hold the server id, which fWD_abrir sets on codes "9"
	 * and "908". Returns true only when the insert or update succeeds; failures inside the HF
	 * calls land in the catch blocks and give false without any dialog.
	 */
	public WDObjet fWD_abrirTurnoDispositivo(WDObjet vWD_LocalParamMostrarMensajes)
	{
		initExecMethodeClasse("AbrirTurnoDispositivo");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale( 0,null);
		WDObjet vWD_LocalInicioTurnoDispositivo;
		try
		{
			vWD_LocalInicioTurnoDispositivo = new WDBooleen() ;
			fr.pcsoft.wdjava.core.types.WDBuffer vWD_LocalbufferCompuesto;
			vWD_LocalbufferCompuesto = new WDBuffer() ;
			vWD_LocalParamMostrarMensajes = WDParametre.traiterParametre(vWD_LocalParamMostrarMensajes,1, false, 1) ;
			try
			{
				if(vWD_LocalParamMostrarMensajes.opEgal(true))
				{
					WDAPIDialogue.info(new WDChaineA("Ingreso a Abrir Turno Dispositivo.").getString());
				}
				if(vWD_LocalParamMostrarMensajes.opEgal(true))
				{
					// Debug dump of the four ids that are about to be written into the record.
					WDAPIDialogue.info(((new WDChaineA("ZCTurno.IdPuntoVenta: ").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gnIdPuntoVenta)).opPlus("  ZCTurno.IdEmpleado: ").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gnIdEmpleado)).opPlus(" ZCTurno.IdCompania ").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania).opPlus("   ZCTurno.IdCentroVenta : ").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gnIdCentroVenta).getString());
				}
				// pk_turno key of company then shift id, the same key fWD_cerrarTurnoDispositivo
				// later uses to find this record.
				vWD_LocalbufferCompuesto.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("zcturno"),WDAPIHF.getRubriqueSansCasseNiAccent("pk_turno"),new String[] {GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania.getString(), GWDPZenvanix_Connect.getInstance().vWD_gnIdTurno.getString()}).getDonneeBinaire() );
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("zcturno"),WDAPIHF.getRubriqueSansCasseNiAccent("pk_turno"),vWD_LocalbufferCompuesto);
				// When no record matches, the buffer is filled and hAjoute inserts a new one; when
				// one exists, the same fields overwrite it through hModifie, so reopening an id
				// resets its opening time and its fechacierre.
				if(!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("zcturno")).getBoolean())
				{
					WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("idturno").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gnIdTurno);
					WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("idpuntoventa").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gnIdPuntoVenta);
					WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("idempleado").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gnIdEmpleado);
					WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("idcompania").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania);
					WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("idcentroventa").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gnIdCentroVenta);
					// Opening time is the system date concatenated with the system time through
					// opPlus.
					WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("fechaapertura").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
					// fechacierre is written as NULL for an open shift; fWD_verificaEstado and
					// fWD_cerrarTurnoDispositivo later test this field against the literal zero
					// string.
					WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("fechacierre").setValeur(WDObjet.NULL);
					// A failed insert shows the server-opened-but-device-failed message with
					// erreurInfo and leaves the result false.
					if(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zcturno")).opEgal(false))
					{
						WDAPIDialogue.info((new WDChaineA("Error: En el servidor abrio Turno, pero  no se pudo Abrir en el dispositivo, Error: ").opPlus(WDAPIVM.erreurInfo(19))).getString());
					}
					else
					{
						if(vWD_LocalParamMostrarMensajes.opEgal(true))
						{
							WDAPIDialogue.info(new WDChaineA("Se grabo correctamente la Apertura de Turno en el Dispositivo.").getString());
						}
						vWD_LocalInicioTurnoDispositivo.setValeur(true);
					}
				}
				else
				{
					// The update branch repeats the insert branch field by field; keep both lists
					// in step when a column is added.
					WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("idturno").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gnIdTurno);
					WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("idpuntoventa").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gnIdPuntoVenta);
					WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("idempleado").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gnIdEmpleado);
					WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("idcompania").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania);
					WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("idcentroventa").setValeur(GWDPZenvanix_Connect.getInstance().vWD_gnIdCentroVenta);
					WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("fechaapertura").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
					WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("fechacierre").setValeur(WDObjet.NULL);
					// hModifie rewrites the record the key search positioned on, so no other
					// zcturno read may run between that search and this call.
					if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("zcturno")).opEgal(false))
					{
						WDAPIDialogue.info((new WDChaineA("Error: En el servidor abrio Turno, pero  no se pudo Abrir en el dispositivo, Error: ").opPlus(WDAPIVM.erreurInfo(19))).getString());
					}
					else
					{
						if(vWD_LocalParamMostrarMensajes.opEgal(true))
						{
							WDAPIDialogue.info(new WDChaineA("Se grabo correctamente la Apertura de Turno en el Dispositivo.").getString());
						}
						vWD_LocalInicioTurnoDispositivo.setValeur(true);
					}
				}
			}
			catch(WDErreurNonFatale e)
			{
				// Both catch blocks return a new false with no dialog, unlike fWD_abrir, which
				// reports the error first.
				return new WDBooleen(false);
			}
			catch(WDException e)
			{
				return new WDBooleen(false);
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return(vWD_LocalInicioTurnoDispositivo);
	}
	/**
	 * Mirrors fWD_abrir for the CerrarTurno call, with the same parameters, encryption and
	 * emulator switch, but builds its XML with the classic named-document API and logs the
	 * outcome. Returns true for code "10", or for "914" when a local open shift is found and
	 * closed; with no catch blocks, anything thrown leaves the method after the finally block
	 * runs.
	 */
	public WDObjet fWD_cerrar(WDObjet vWD_LocalParamLogin, WDObjet vWD_LocalParamIMEIDispositivo, WDObjet vWD_LocalParamClave, WDObjet vWD_LocalParamMostrarDialogos, WDObjet vWD_LocalParamMostrarMensajes, WDObjet vWD_LocalParamGenerarXML, WDObjet vWD_LocalParamPositionltp)
	{
		initExecMethodeClasse("Cerrar");
		WDObjet vWD_LocalCierreTurno;
		try
		{
			WDObjet vWD_LocallwsRespuesta;
			vWD_LocallwsRespuesta = new WDChaineA() ;
			WDObjet vWD_LocalnRespuesta;
			vWD_LocalnRespuesta = new WDChaineA() ;
			WDObjet vWD_LocalnIdCompania;
			vWD_LocalnIdCompania = new WDChaineA() ;
			vWD_LocalCierreTurno = new WDBooleen() ;
			WDObjet vWD_LocalChaineLoginEncriptado;
			vWD_LocalChaineLoginEncriptado = new WDChaineA() ;
			WDObjet vWD_LocalChaineIMEIDispositivoEncriptado;
			vWD_LocalChaineIMEIDispositivoEncriptado = new WDChaineA() ;
			WDObjet vWD_LocalChaineClaveEncriptado;
			vWD_LocalChaineClaveEncriptado = new WDChaineA() ;
			WDObjet vWD_LocalparamLOG;
			vWD_LocalparamLOG = new WDChaineA() ;
			vWD_LocalParamLogin = WDParametre.traiterParametre(vWD_LocalParamLogin,1, false, 19) ;
			vWD_LocalParamIMEIDispositivo = WDParametre.traiterParametre(vWD_LocalParamIMEIDispositivo,2, false, 19) ;
			vWD_LocalParamClave = WDParametre.traiterParametre(vWD_LocalParamClave,3, false, 19) ;
			vWD_LocalParamMostrarDialogos = WDParametre.traiterParametre(vWD_LocalParamMostrarDialogos,4, false, 1) ;
			vWD_LocalParamMostrarMensajes = WDParametre.traiterParametre(vWD_LocalParamMostrarMensajes,5, false, 1) ;
			vWD_LocalParamGenerarXML = WDParametre.traiterParametre(vWD_LocalParamGenerarXML,6, false, 1) ;
			vWD_LocalParamPositionltp = WDParametre.traiterParametreClasse(vWD_LocalParamPositionltp,7, false, fr.pcsoft.wdjava.geo.WDGeoPosition.class, 111) ;
			vWD_LocalParamMostrarDialogos.setValeur(false);
			if(vWD_LocalParamMostrarMensajes.opEgal(true))
			{
				WDAPIDialogue.info(new WDChaineA("Ingreso a Cerrar Turno Dispositivo.").getString());
			}
			// Credentials are stored on the instance before encryption, as in fWD_abrir.
			mWD_m_sLogin.setValeur(vWD_LocalParamLogin);
			mWD_m_sIMEIDispositivo.setValeur(vWD_LocalParamIMEIDispositivo);
			mWD_m_sClave.setValeur(vWD_LocalParamClave);
			GWDPZenvanix_Connect.getInstance() ;
			// Encrypts the three credentials only on a device; the emulator branch below sends the
			// plaintext arguments.
			if(GWDPZenvanix_Connect.vWD_gbFuncionandoSobreEmulador.opEgal(false))
			{
				GWDPZenvanix_Connect.getInstance() ;
				vWD_LocalChaineLoginEncriptado.setValeur(GWDPZenvanix_Connect.vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_LocalParamLogin));
				GWDPZenvanix_Connect.getInstance() ;
				vWD_LocalChaineIMEIDispositivoEncriptado.setValeur(GWDPZenvanix_Connect.vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_LocalParamIMEIDispositivo));
				GWDPZenvanix_Connect.getInstance() ;
				vWD_LocalChaineClaveEncriptado.setValeur(GWDPZenvanix_Connect.vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_LocalParamClave));
				if(vWD_LocalParamMostrarMensajes.opEgal(true))
				{
					WDAPIDialogue.info((new WDChaineA("Datos Encriptados, sLoginEncriptado : ").opPlus(vWD_LocalChaineLoginEncriptado).opPlus(" sIMEIDispositivoEncriptado : ").opPlus(vWD_LocalChaineIMEIDispositivoEncriptado).opPlus(" sClaveEncriptado : ").opPlus(vWD_LocalChaineClaveEncriptado)).getString());
				}
			}
			if(vWD_LocalParamGenerarXML.opEgal(true))
			{
				// The classic XML API addresses the document by name, so "XML" is passed to every
				// call below and the same name is released by xmlTermine.
				vWD_LocalparamLOG.setValeur("XML");
				// xmlDocument returns false on failure; either way one log entry is written with
				// the company id, a component tag, an error flag and a code, "400" on failure and
				// "0" on success, and the build carries on regardless.
				mWD_Res.setValeur(WDAPIXmlClassic.xmlDocument(vWD_LocalparamLOG.getString(),new WDChaineA("")));
				if(mWD_Res.opEgal(false))
				{
					mWD_pclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraTurnoDispositivo"),new WDBooleen(true),new WDChaineA("400"),new WDChaineA("Cerrar"),(new WDChaineA("Cerrar Turno: No se pudo crear el archivo XML, se detecto el siguiente error:: ").opPlus(WDAPIVM.erreurInfo())));
				}
				else
				{
					mWD_pclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraTurnoDispositivo"),new WDBooleen(false),new WDChaineA("0"),new WDChaineA("Cerrar"),new WDChaineA("Cerrar Turno: SI se pudo crear el archivo XML"));
				}
				// The trailing true moves the cursor onto the new CierreTurno node, so B to G
				// below become its children, holding altitude, direction, latitude, longitude,
				// precision and speed.
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocalparamLOG.getString(),new WDChaineA("CierreTurno").getString(),new WDChaineA("").getString(),true);
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocalparamLOG.getString(),new WDChaineA("B").getString(),WDAPINum.numeriqueVersChaine(vWD_LocalParamPositionltp.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ALTITUDE)).getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocalparamLOG.getString(),new WDChaineA("C").getString(),WDAPINum.numeriqueVersChaine(vWD_LocalParamPositionltp.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_DIRECTION)).getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocalparamLOG.getString(),new WDChaineA("D").getString(),WDAPINum.numeriqueVersChaine(vWD_LocalParamPositionltp.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LATITUDE)).getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocalparamLOG.getString(),new WDChaineA("E").getString(),WDAPINum.numeriqueVersChaine(vWD_LocalParamPositionltp.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_LONGITUDE)).getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocalparamLOG.getString(),new WDChaineA("F").getString(),WDAPINum.numeriqueVersChaine(vWD_LocalParamPositionltp.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_PRECISION)).getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocalparamLOG.getString(),new WDChaineA("G").getString(),WDAPINum.numeriqueVersChaine(vWD_LocalParamPositionltp.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_VITESSE)).getString());
				// Moves the cursor back up from CierreTurno before the position is saved and the
				// string built.
				WDAPIXmlClassic.XMLParent(vWD_LocalparamLOG.getString());
				// Saves and immediately restores the cursor, leaving it where XMLParent put it.
				mWD_nXMLPosition.setValeur(WDAPIXmlClassic.xmlSauvePosition(vWD_LocalparamLOG.getString()));
				WDAPIXmlClassic.xmlRetourPosition(vWD_LocalparamLOG.getString(),mWD_nXMLPosition.getInt());
				// The payload is copied into mWD_sStringXML before xmlTermine releases the named
				// document; reversing the two calls would leave nothing to serialise.
				mWD_sStringXML.setValeur(WDAPIXml.xmlConstruitChaine(vWD_LocalparamLOG));
				WDAPIXmlClassic.xmlTermine(vWD_LocalparamLOG.getString());
				if(vWD_LocalParamMostrarMensajes.opEgal(true))
				{
					WDAPIDialogue.info((new WDChaineA("XML de Apertura de Turno a Enviar:  ").opPlus(mWD_sStringXML)).getString());
				}
			}
			GWDPZenvanix_Connect.getInstance() ;
			// As in fWD_abrir, a device sends encrypted credentials with "N" and decrypts the
			// reply, while the emulator sends plaintext with "S" and uses the reply as received.
			if(GWDPZenvanix_Connect.vWD_gbFuncionandoSobreEmulador.opEgal(false))
			{
				vWD_LocallwsRespuesta.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("CerrarTurno",vWD_LocalChaineLoginEncriptado,vWD_LocalChaineIMEIDispositivoEncriptado,vWD_LocalChaineClaveEncriptado,mWD_sStringXML,new WDChaineA("N")));
				if(vWD_LocalParamMostrarMensajes.opEgal(true))
				{
					WDAPIDialogue.info((new WDChaineA("Respuesta Sin Desencriptar sWSRespuesta: ").opPlus(vWD_LocallwsRespuesta)).getString());
				}
				GWDPZenvanix_Connect.getInstance() ;
				// The decrypted reply replaces the raw one before its fields are split.
				vWD_LocallwsRespuesta.setValeur(GWDPZenvanix_Connect.vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(vWD_LocallwsRespuesta));
				if(vWD_LocalParamMostrarMensajes.opEgal(true))
				{
					WDAPIDialogue.info((new WDChaineA("Respuesta  Desencriptada sWSRespuesta: ").opPlus(vWD_LocallwsRespuesta)).getString());
				}
			}
			else
			{
				vWD_LocallwsRespuesta.setValeur(fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("CerrarTurno",vWD_LocalParamLogin,vWD_LocalParamIMEIDispositivo,vWD_LocalParamClave,mWD_sStringXML,new WDChaineA("S")));
			}
			if(vWD_LocalParamMostrarMensajes.opEgal(true))
			{
				WDAPIDialogue.info((new WDChaineA("Respuesta del WebService en sWSRespuesta,  ").opPlus(vWD_LocallwsRespuesta).opPlus("  Valor : ").opPlus(WDAPIChaine.extraitChaine(vWD_LocallwsRespuesta, 1, new WDChaineA(","))).opPlus("  Compañía : ").opPlus(WDAPIChaine.extraitChaine(vWD_LocallwsRespuesta, 2, new WDChaineA(",")))).getString());
			}
			// Response format: code,idCompania
			vWD_LocalnRespuesta.setValeur(WDAPIChaine.extraitChaine(vWD_LocallwsRespuesta, 1, new WDChaineA(",")));
			// The second field is the company id stored later in m_sIdCompania; for a reply "10,3"
			// the code is "10" and the company id "3".
			vWD_LocalnIdCompania.setValeur(WDAPIChaine.extraitChaine(vWD_LocallwsRespuesta, 2, new WDChaineA(",")));
			// Code "99" yields false with no dialog.
			if(vWD_LocalnRespuesta.opEgal("99"))
			{
				vWD_LocalCierreTurno.setValeur(false);
			}
			else
			{
				if(vWD_LocalnRespuesta.opEgal("1"))
				{
					WDAPIDialogue.info(new WDChaineA("Error: Login NO Valido.").getString());
					vWD_LocalCierreTurno.setValeur(false);
				}
				else
				{
					if(vWD_LocalnRespuesta.opEgal("2"))
					{
						WDAPIDialogue.info(new WDChaineA("Error: Login Inactivo.").getString());
						vWD_LocalCierreTurno.setValeur(false);
					}
					else
					{
						if(vWD_LocalnRespuesta.opEgal("3"))
						{
							WDAPIDialogue.info(new WDChaineA("Error: Dispositivo NO reconocido.").getString());
							vWD_LocalCierreTurno.setValeur(false);
						}
						else
						{
							if(vWD_LocalnRespuesta.opEgal("4"))
							{
								WDAPIDialogue.info(new WDChaineA("Error: Dispositivo NO permitido.").getString());
								vWD_LocalCierreTurno.setValeur(false);
							}
							else
							{
								if(vWD_LocalnRespuesta.opEgal("5"))
								{
									WDAPIDialogue.info(new WDChaineA("Error: Clave Erronea.").getString());
									vWD_LocalCierreTurno.setValeur(false);
								}
								else
								{
									if(vWD_LocalnRespuesta.opEgal("6"))
									{
										WDAPIDialogue.info(new WDChaineA("Error: Licencia Vencida.").getString());
										vWD_LocalCierreTurno.setValeur(false);
									}
									else
									{
										if(vWD_LocalnRespuesta.opEgal("7"))
										{
											WDAPIDialogue.info(new WDChaineA("Puede Activar Licencia.").getString());
											vWD_LocalCierreTurno.setValeur(false);
										}
										else
										{
											if(vWD_LocalnRespuesta.opEgal("8"))
											{
												WDAPIDialogue.info(new WDChaineA("Licencia Activada.").getString());
												vWD_LocalCierreTurno.setValeur(false);
											}
											else
											{
												if(vWD_LocalnRespuesta.opEgal("9"))
												{
													WDAPIDialogue.info(new WDChaineA("Turno Abierto Correctamente.").getString());
													vWD_LocalCierreTurno.setValeur(false);
												}
												else
												{
													// Only "10" counts as a server-side close and sets
													// the result true.
													if(vWD_LocalnRespuesta.opEgal("10"))
													{
														WDAPIDialogue.info(new WDChaineA("Turno Cerrado Correctamente.").getString());
														vWD_LocalCierreTurno.setValeur(true);
													}
													else
													{
														if(vWD_LocalnRespuesta.opEgal("900"))
														{
															WDAPIDialogue.info(new WDChaineA("Error: NO existe registros en Archivo Configuración.").getString());
															vWD_LocalCierreTurno.setValeur(false);
														}
														else
														{
															if(vWD_LocalnRespuesta.opEgal("901"))
															{
																WDAPIDialogue.info(new WDChaineA("Error: No existe Configuración para la base de datos 1, ZAutomGerencia.").getString());
																vWD_LocalCierreTurno.setValeur(false);
															}
															else
															{
																if(vWD_LocalnRespuesta.opEgal("902"))
																{
																	WDAPIDialogue.info(new WDChaineA("Error: No existe Configuración para la base de datos 2, ZSUSRDispositivos.").getString());
																	vWD_LocalCierreTurno.setValeur(false);
																}
																else
																{
																	if(vWD_LocalnRespuesta.opEgal("903"))
																	{
																		WDAPIDialogue.info(new WDChaineA("Error: No se pudo abrir la base de datos 1, ZAutomGerencia.").getString());
																		vWD_LocalCierreTurno.setValeur(false);
																	}
																	else
																	{
																		if(vWD_LocalnRespuesta.opEgal("904"))
																		{
																			WDAPIDialogue.info(new WDChaineA("Error: No se pudo abrir la base de datos 2, ZSUSRDispositivos.").getString());
																			vWD_LocalCierreTurno.setValeur(false);
																		}
																		else
																		{
																			if(vWD_LocalnRespuesta.opEgal("905"))
																			{
																				WDAPIDialogue.info(new WDChaineA("Error: No se pudo activar la licencia.").getString());
																				vWD_LocalCierreTurno.setValeur(false);
																			}
																			else
																			{
																				if(vWD_LocalnRespuesta.opEgal("906"))
																				{
																					WDAPIDialogue.info(new WDChaineA("Error: No se encontro usuario dispositivo.").getString());
																					vWD_LocalCierreTurno.setValeur(false);
																				}
																				else
																				{
																					if(vWD_LocalnRespuesta.opEgal("907"))
																					{
																						WDAPIDialogue.info(new WDChaineA("Error: Se activo la licencia, no se pudo Grabar CompaniaUDHistoria.").getString());
																						vWD_LocalCierreTurno.setValeur(false);
																					}
																					else
																					{
																						// Code "908" shows its message but does not assign
																						// the result, which therefore keeps the value it was
																						// created with.
																						if(vWD_LocalnRespuesta.opEgal("908"))
																						{
																							WDAPIDialogue.info(new WDChaineA("Error: El Turno Ya Esta Abierto.").getString());
																						}
																						else
																						{
																							if(vWD_LocalnRespuesta.opEgal("909"))
																							{
																								WDAPIDialogue.info(new WDChaineA("Error: El Login no tiene asignado un empleado.").getString());
																								vWD_LocalCierreTurno.setValeur(false);
																							}
																							else
																							{
																								if(vWD_LocalnRespuesta.opEgal("910"))
																								{
																									WDAPIDialogue.info(new WDChaineA("Error: No se pudo grabar la apertura de turno.").getString());
																									vWD_LocalCierreTurno.setValeur(false);
																								}
																								else
																								{
																									if(vWD_LocalnRespuesta.opEgal("911"))
																									{
																										WDAPIDialogue.info(new WDChaineA("Error: No Tiene Asignado un Centro de Venta Predeterminado el Empleado del Login.").getString());
																										vWD_LocalCierreTurno.setValeur(false);
																									}
																									else
																									{
																										if(vWD_LocalnRespuesta.opEgal("912"))
																										{
																											WDAPIDialogue.info(new WDChaineA("Error: No pudo correr el Query : QRY_BuscarCentroVentaPreEmpleado.").getString());
																											vWD_LocalCierreTurno.setValeur(false);
																										}
																										else
																										{
																											if(vWD_LocalnRespuesta.opEgal("913"))
																											{
																												WDAPIDialogue.info(new WDChaineA("Error: No pudo correr el Query : QRY_ValidaUsuarioValidez.").getString());
																												vWD_LocalCierreTurno.setValeur(false);
																											}
																											else
																											{
																												// Code "914": the server reports no open shift, so
																												// the device's own zcturno is checked and, when
																												// fWD_verificaEstado finds an open record, it is
																												// closed locally; the result is true only if that
																												// local close succeeds, and stays unassigned when no
																												// open record is found.
																												if(vWD_LocalnRespuesta.opEgal("914"))
																												{
																													WDAPIDialogue.info(new WDChaineA("Error:No hay turno abierto.").getString());
																													// fWD_verificaEstado searches by company and
																													// employee, whereas fWD_cerrarTurnoDispositivo looks
																													// up company and gnIdTurno, so the record closed is
																													// the one gnIdTurno points at.
																													if(fWD_verificaEstado(vWD_LocalParamMostrarMensajes).opEgal(true))
																													{
																														if(fWD_cerrarTurnoDispositivo(vWD_LocalParamMostrarMensajes).opEgal(true))
																														{
																															vWD_LocalCierreTurno.setValeur(true);
																														}
																														else
																														{
																															vWD_LocalCierreTurno.setValeur(false);
																														}
																													}
																												}
																											}
																										}
																									}
																								}
																							}
																						}
																					}
																				}
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
			// m_sEstado and m_sIdCompania are updated for every code, failures included.
			mWD_m_sEstado.setValeur(vWD_LocalnRespuesta);
			mWD_m_sIdCompania.setValeur(vWD_LocalnIdCompania);
		}
		finally
		{
			finExecMethodeClasse();
		}
		return(vWD_LocalCierreTurno);
	}
	/**
	 * Closes the local zcturno record for gnIdCompania and gnIdTurno by stamping fechacierre with
	 * the current date and time, and returns true only if that record was open and hModifie
	 * succeeded. On success it moves the shift id into gnIdTurnoAnterior, which fWD_imprimirTurno
	 * reads, so it must run before printing.
	 */
	public WDObjet fWD_cerrarTurnoDispositivo(WDObjet vWD_LocalParamMostrarMensajes)
	{
		initExecMethodeClasse("CerrarTurnoDispositivo");
		WDObjet vWD_LocalCerrarTurnoDispositivo;
		try
		{
			fr.pcsoft.wdjava.core.types.WDBuffer vWD_LocalbufferCompuesto;
			vWD_LocalbufferCompuesto = new WDBuffer() ;
			vWD_LocalCerrarTurnoDispositivo = new WDBooleen() ;
			vWD_LocalParamMostrarMensajes = WDParametre.traiterParametre(vWD_LocalParamMostrarMensajes,1, false, 1) ;
			if(vWD_LocalParamMostrarMensajes.opEgal(true))
			{
				WDAPIDialogue.info(new WDChaineA("Ingreso a Cerrar Turno Dispositivo.").getString());
			}
			// Same pk_turno key of company and gnIdTurno as fWD_abrirTurnoDispositivo, so this
			// reaches the record that method wrote.
			vWD_LocalbufferCompuesto.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("zcturno"),WDAPIHF.getRubriqueSansCasseNiAccent("pk_turno"),new String[] {GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania.getString(), GWDPZenvanix_Connect.getInstance().vWD_gnIdTurno.getString()}).getDonneeBinaire() );
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("zcturno"),WDAPIHF.getRubriqueSansCasseNiAccent("pk_turno"),vWD_LocalbufferCompuesto);
			// hEnDehors false means the search left the file on a record; together with the
			// zero-literal test on fechacierre, missing or already closed shifts are skipped and
			// false is returned with no dialog.
			if(WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("zcturno")).opEgal(false)&&WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("fechacierre").opEgal("00000000000000000"))
			{
				if(vWD_LocalParamMostrarMensajes.opEgal(true))
				{
					WDAPIDialogue.info(new WDChaineA("Se encontro el Turno a Cerrar en el Dispositivo.").getString());
				}
				// Closing time uses the same date-plus-time concatenation as the opening time in
				// fWD_abrirTurnoDispositivo.
				WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("fechacierre").setValeur(WDAPIDate.dateSys().opPlus(WDAPIDate.heureSys()));
				if(WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("zcturno")).opEgal(true))
				{
					GWDPZenvanix_Connect.getInstance() ;
					// idturno is read from the record just modified, so gnIdTurnoAnterior equals
					// the closed shift's id; gnIdTurno itself is left unchanged.
					GWDPZenvanix_Connect.vWD_gnIdTurnoAnterior.setValeur(WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("idturno"));
					GWDPZenvanix_Connect.getInstance() ;
					// The global shift flag is set false and the global opening date to NULL;
					// within this class these two globals are only ever cleared, here.
					GWDPZenvanix_Connect.vWD_gbTurnoEstado.setValeur(false);
					GWDPZenvanix_Connect.getInstance() ;
					GWDPZenvanix_Connect.vWD_gdTurnoFechaApertura.setValeur(WDObjet.NULL);
					if(vWD_LocalParamMostrarMensajes.opEgal(true))
					{
						WDAPIDialogue.info(new WDChaineA("Se grabo correctamente el Cierre de Turno en el Dispositivo.").getString());
					}
					vWD_LocalCerrarTurnoDispositivo.setValeur(true);
					GWDPZenvanix_Connect.getInstance() ;
					// GPS tracking sync runs only after a successful local close and only when the
					// global tracking flag is on; its result is not checked.
					if(GWDPZenvanix_Connect.vWD_gbGPSSeguimiento.opEgal(true))
					{
						GWDCPCOL_GlobalProcedures.fWD_sincronizaPuntoVentaGPSSeg();
					}
				}
				else
				{
					// A failed modify shows erreurInfo and leaves the result false.
					WDAPIDialogue.info((new WDChaineA("Error: Turno no se pudo Cerrar Turno, Modificando ZCTurno, Error: ").opPlus(WDAPIVM.erreurInfo())).getString());
				}
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return(vWD_LocalCerrarTurnoDispositivo);
	}
	/**
	 * Builds the end-of-shift ticket as XML for the shift in gnIdTurnoAnterior and stores the text
	 * in m_sStringXMLTurno. The returned string is "1221" when the document cannot be created and
	 * "1222" after a build. Each ticket line is an A element holding B, the text, and BF, a
	 * four-letter flag string copied as is.
	 */
	public WDObjet fWD_imprimirTurno()
	{
		initExecMethodeClasse("ImprimirTurno");
		// Declared outside the try so both the early return and the final return use the same
		// variable.
		WDObjet vWD_LocallwsRespuesta;
		try
		{
			fr.pcsoft.wdjava.core.types.WDBuffer vWD_LocalbufferCompuesto;
			vWD_LocalbufferCompuesto = new WDBuffer() ;
			vWD_LocallwsRespuesta = new WDChaineA() ;
			WDObjet vWD_LocallXML;
			vWD_LocallXML = new WDChaineA() ;
			WDObjet vWD_LocalCadenaAImpresion;
			vWD_LocalCadenaAImpresion = new WDChaineA() ;
			WDObjet vWD_LocalparamCaracteres;
			vWD_LocalparamCaracteres = new WDEntier4() ;
			WDObjet vWD_LocalXMLCreado;
			vWD_LocalXMLCreado = new WDBooleen() ;
			WDObjet vWD_LocalVentasTurnoTotal;
			vWD_LocalVentasTurnoTotal = new WDReel() ;
			WDObjet vWD_LocalExistenciaTotal;
			vWD_LocalExistenciaTotal = new WDReel() ;
			vWD_LocallXML.setValeur("XMLDoc");
			// Named document "XMLDoc"; every classic XML call below refers to it by this name
			// until xmlTermine releases it.
			vWD_LocalXMLCreado.setValeur(WDAPIXmlClassic.xmlDocument(vWD_LocallXML.getString(),new WDChaineA("")));
			if(vWD_LocalXMLCreado.opEgal(false))
			{
				WDAPIDialogue.info((new WDChaineA("Imprimir: No se pudo crear el archivo XML, se detecto el siguiente error: ").opPlus(WDAPIVM.erreurInfo())).getString());
				// This early return still passes through the finally block, so
				// finExecMethodeClasse runs.
				vWD_LocallwsRespuesta.setValeur("1221");
				return(vWD_LocallwsRespuesta);
			}
			// Always true here, because the false case has already returned.
			if(vWD_LocalXMLCreado.opEgal(true))
			{
				// Reads the first configuracionpos record without a key; the company, trade name,
				// sales centre and the character count used to size every line come from it.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"));
				// Line width for the ticket, passed to complete and to each
				// fWD_alinearTextoImpresion40 call.
				vWD_LocalparamCaracteres.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("impresoracaracteresnumero"));
				// Root element TurnoImpresion; the trailing true moves the cursor onto it, so
				// every A line below becomes its child.
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("TurnoImpresion").getString(),new WDChaineA("").getString(),true);
				// Pattern for each line: add A with the cursor moved onto it, add B and BF beneath
				// it, then XMLParent to step back to TurnoImpresion before the next line.
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("compania").getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("SSNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				// Trade name and employee name go through complete with the configured width,
				// while the company name on the previous line is written unchanged.
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),WDAPIChaine.complete(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("nombrecomercialtemporal"),vWD_LocalparamCaracteres.getInt(),new WDChaineA("").getString()).getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("SSNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),WDAPIChaine.complete(GWDPZenvanix_Connect.getInstance().vWD_gsEmpleadoNombre,vWD_LocalparamCaracteres.getInt(),new WDChaineA("").getString()).getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("SSNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				vWD_LocalCadenaAImpresion.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Centro Venta: "),WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventacentroventa"),vWD_LocalparamCaracteres,new WDChaineA(" ")));
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),vWD_LocalCadenaAImpresion.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("SNNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				// Reads the first puntoventa record, again without a key, for the point-of-sale
				// line.
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("puntoventa"));
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				vWD_LocalCadenaAImpresion.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Punto Venta: "),WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("numeropunto"),vWD_LocalparamCaracteres,new WDChaineA(" ")));
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),vWD_LocalCadenaAImpresion.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("SNNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				// Empty label and value with "-" as the last argument; the same call recurs after
				// the dates, before the payment section and before the footer.
				vWD_LocalCadenaAImpresion.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA(""),new WDChaineA(""),vWD_LocalparamCaracteres,new WDChaineA("-")));
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),vWD_LocalCadenaAImpresion.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				// Section headings such as TURNO, RESUMEN TURNO and TOTAL FORMAS DE PAGO carry BF
				// "SSNN", while ordinary value lines use "NNNN".
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),new WDChaineA("TURNO").getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("SSNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				// Looks up the closed shift by company and gnIdTurnoAnterior, not gnIdTurno, so
				// fWD_cerrarTurnoDispositivo must already have set that id.
				vWD_LocalbufferCompuesto.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("zcturno"),WDAPIHF.getRubriqueSansCasseNiAccent("pk_turno"),new String[] {GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania.getString(), GWDPZenvanix_Connect.getInstance().vWD_gnIdTurnoAnterior.getString()}).getDonneeBinaire() );
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("zcturno"),WDAPIHF.getRubriqueSansCasseNiAccent("pk_turno"),vWD_LocalbufferCompuesto);
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				// Start date and start hour both format the fechaapertura of the record found
				// above, with the masks DD/MM/YYYY and HH:mm:SS.
				vWD_LocalCadenaAImpresion.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Fecha Inicio: "),WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("fechaapertura"),new WDChaineA("DD/MM/YYYY").getString()),vWD_LocalparamCaracteres,new WDChaineA(" ")));
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),vWD_LocalCadenaAImpresion.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				vWD_LocalCadenaAImpresion.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Hora Inicio: "),WDAPIDate.dateVersChaine(WDAPIHF.getFichierSansCasseNiAccent("zcturno").getRubriqueSansCasseNiAccent("fechaapertura"),new WDChaineA("HH:mm:SS").getString()),vWD_LocalparamCaracteres,new WDChaineA(" ")));
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),vWD_LocalCadenaAImpresion.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				// End date and end hour come from the system date-time at the moment of printing,
				// not from the stored fechacierre.
				vWD_LocalCadenaAImpresion.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Fecha Fin: "),WDAPIDate.dateVersChaine(WDAPIDate.dateHeureSys(),new WDChaineA("DD/MM/YYYY").getString()),vWD_LocalparamCaracteres,new WDChaineA(" ")));
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),vWD_LocalCadenaAImpresion.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				vWD_LocalCadenaAImpresion.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Hora Fin: "),WDAPIDate.dateVersChaine(WDAPIDate.dateHeureSys(),new WDChaineA("HH:mm:SS").getString()),vWD_LocalparamCaracteres,new WDChaineA(" ")));
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),vWD_LocalCadenaAImpresion.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				vWD_LocalCadenaAImpresion.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA(""),new WDChaineA(""),vWD_LocalparamCaracteres,new WDChaineA("-")));
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),vWD_LocalCadenaAImpresion.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),new WDChaineA("RESUMEN TURNO").getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("SSNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				// Each accumulator file is searched on idturno with gnIdTurnoAnterior, and the
				// totals are then read from the record the search leaves current.
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("acmventaturno"),WDAPIHF.getRubriqueSansCasseNiAccent("idturno"),GWDPZenvanix_Connect.getInstance().vWD_gnIdTurnoAnterior);
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				// Amounts use the mask "10.2f", so 1234.5 appears as 1234.50 with two decimals in
				// a ten-character field.
				vWD_LocalCadenaAImpresion.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Total Ventas: "),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("acmventaturno").getRubriqueSansCasseNiAccent("totalventas"),new WDChaineA("10.2f").getString()),vWD_LocalparamCaracteres,new WDChaineA(" ")));
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),vWD_LocalCadenaAImpresion.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("acmrecaudoturno"),WDAPIHF.getRubriqueSansCasseNiAccent("idturno"),GWDPZenvanix_Connect.getInstance().vWD_gnIdTurnoAnterior);
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				vWD_LocalCadenaAImpresion.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Total Recaudos: "),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("acmrecaudoturno").getRubriqueSansCasseNiAccent("totalrecaudos"),new WDChaineA("10.2f").getString()),vWD_LocalparamCaracteres,new WDChaineA(" ")));
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),vWD_LocalCadenaAImpresion.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				// Total Ingresos is totalventas plus totalrecaudos; for example 100 + 20 gives
				// 120.
				vWD_LocalVentasTurnoTotal.setValeur(WDAPIHF.getFichierSansCasseNiAccent("acmventaturno").getRubriqueSansCasseNiAccent("totalventas").opPlus(WDAPIHF.getFichierSansCasseNiAccent("acmrecaudoturno").getRubriqueSansCasseNiAccent("totalrecaudos")));
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				vWD_LocalCadenaAImpresion.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Total Ingresos: "),WDAPINum.numeriqueVersChaine(vWD_LocalVentasTurnoTotal,new WDChaineA("10.2f").getString()),vWD_LocalparamCaracteres,new WDChaineA(" ")));
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),vWD_LocalCadenaAImpresion.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("acmgastoturno"),WDAPIHF.getRubriqueSansCasseNiAccent("idturno"),GWDPZenvanix_Connect.getInstance().vWD_gnIdTurnoAnterior);
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				vWD_LocalCadenaAImpresion.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Total Gastos: "),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("acmgastoturno").getRubriqueSansCasseNiAccent("totalgastos"),new WDChaineA("10.2f").getString()),vWD_LocalparamCaracteres,new WDChaineA(" ")));
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),vWD_LocalCadenaAImpresion.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				// Total Existencias is ingresos minus totalgastos; with gastos of 30 the 120 above
				// becomes 90.
				vWD_LocalExistenciaTotal.setValeur(vWD_LocalVentasTurnoTotal.opMoins(WDAPIHF.getFichierSansCasseNiAccent("acmgastoturno").getRubriqueSansCasseNiAccent("totalgastos")));
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				vWD_LocalCadenaAImpresion.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Total Existencias: "),WDAPINum.numeriqueVersChaine(vWD_LocalExistenciaTotal,new WDChaineA("10.2f").getString()),vWD_LocalparamCaracteres,new WDChaineA(" ")));
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),vWD_LocalCadenaAImpresion.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("acmconsignacionturno"),WDAPIHF.getRubriqueSansCasseNiAccent("idturno"),GWDPZenvanix_Connect.getInstance().vWD_gnIdTurnoAnterior);
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				vWD_LocalCadenaAImpresion.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Total Consignaciones: "),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("acmconsignacionturno").getRubriqueSansCasseNiAccent("totalconsignaciones"),new WDChaineA("10.2f").getString()),vWD_LocalparamCaracteres,new WDChaineA(" ")));
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),vWD_LocalCadenaAImpresion.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				// Diferencia prints 0 when totalconsignaciones is 0; otherwise it is existencias
				// minus consignaciones, so 90 - 80 prints 10.00.
				if(WDAPIHF.getFichierSansCasseNiAccent("acmconsignacionturno").getRubriqueSansCasseNiAccent("totalconsignaciones").opEgal(0))
				{
					vWD_LocalCadenaAImpresion.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Diferencia: "),WDAPINum.numeriqueVersChaine(new WDEntier4(0),new WDChaineA("10.2f").getString()),vWD_LocalparamCaracteres,new WDChaineA(" ")));
				}
				else
				{
					vWD_LocalCadenaAImpresion.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Diferencia: "),WDAPINum.numeriqueVersChaine(vWD_LocalExistenciaTotal.opMoins(WDAPIHF.getFichierSansCasseNiAccent("acmconsignacionturno").getRubriqueSansCasseNiAccent("totalconsignaciones")).getClone(),new WDChaineA("10.2f").getString()),vWD_LocalparamCaracteres,new WDChaineA(" ")));
				}
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),vWD_LocalCadenaAImpresion.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				// The sale count uses the same two-decimal mask as the amounts, so a count of 12
				// prints as 12.00.
				vWD_LocalCadenaAImpresion.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Cantidad Ventas: "),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("acmventaturno").getRubriqueSansCasseNiAccent("cantidadventas"),new WDChaineA("10.2f").getString()),vWD_LocalparamCaracteres,new WDChaineA(" ")));
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),vWD_LocalCadenaAImpresion.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				fr.pcsoft.wdjava.database.hf.requete.b requete_qry_filtroacmformapagoturno;
				requete_qry_filtroacmformapagoturno = WDAPIHF.getRequeteSansCasseNiAccent("qry_filtroacmformapagoturno");
				WDEntier4 nblignehlitprocstock_qry_filtroacmformapagoturno;
				nblignehlitprocstock_qry_filtroacmformapagoturno = new WDEntier4(0);
				// Runs the payment-method query with gnIdTurnoAnterior as its only parameter; the
				// section below is added only when the query returns at least one row.
				WDAPIHF.hExecuteRequete(requete_qry_filtroacmformapagoturno, nblignehlitprocstock_qry_filtroacmformapagoturno,new WDObjet[] {GWDPZenvanix_Connect.getInstance().vWD_gnIdTurnoAnterior});
				if(WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("qry_filtroacmformapagoturno")).opSup(0))
				{
					WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
					vWD_LocalCadenaAImpresion.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA(""),new WDChaineA(""),vWD_LocalparamCaracteres,new WDChaineA("-")));
					WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),vWD_LocalCadenaAImpresion.getString());
					WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
					WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
					WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
					WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),new WDChaineA("TOTAL FORMAS DE PAGO").getString());
					WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("SSNN").getString());
					WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
					fr.pcsoft.wdjava.core.parcours.IWDParcours parcoursfichier_1_qry_filtroacmformapagoturno;
					parcoursfichier_1_qry_filtroacmformapagoturno= null;
					try
					{
						// Walks every row of the query; the finally block ends the traversal even
						// if building a line throws.
						parcoursfichier_1_qry_filtroacmformapagoturno= fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier.pourTout( WDAPIHF.getRequeteSansCasseNiAccent("qry_filtroacmformapagoturno"), null, true);
						while(parcoursfichier_1_qry_filtroacmformapagoturno.testParcours())
						{
							WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
							// Each row becomes one line, with the upper-cased formapago as the
							// label and totalformapago formatted with the amount mask.
							vWD_LocalCadenaAImpresion.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(WDAPIChaine.majuscule(WDAPIHF.getFichierSansCasseNiAccent("qry_filtroacmformapagoturno").getRubriqueSansCasseNiAccent("formapago")),WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("qry_filtroacmformapagoturno").getRubriqueSansCasseNiAccent("totalformapago"),new WDChaineA("10.2f").getString()),vWD_LocalparamCaracteres,new WDChaineA(" ")));
							WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),vWD_LocalCadenaAImpresion.getString());
							WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
							WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
						}
					}
					finally
					{
						if(parcoursfichier_1_qry_filtroacmformapagoturno!= null)
						{
							parcoursfichier_1_qry_filtroacmformapagoturno.finParcours();
						}
					}
				}
				// This separator is added whether or not the payment section was printed.
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				vWD_LocalCadenaAImpresion.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA(""),new WDChaineA(""),vWD_LocalparamCaracteres,new WDChaineA("-")));
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),vWD_LocalCadenaAImpresion.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				// Footer lines use BF "NSNN", unlike both the headings and the value lines.
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),new WDChaineA("Powered  By").getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("NSNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				// The footer name is picked by the global gbVersion flag, one fixed text when
				// false and another when true.
				GWDPZenvanix_Connect.getInstance() ;
				if(GWDPZenvanix_Connect.vWD_gbVersion.opEgal(false))
				{
					vWD_LocalCadenaAImpresion.setValeur("Examplesoft Inc");
				}
				else
				{
					vWD_LocalCadenaAImpresion.setValeur("Sampleworks Ltd");
				}
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),vWD_LocalCadenaAImpresion.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("NSNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("B").getString(),new WDChaineA("PBX: (000) 555 0100").getString());
				WDAPIXmlClassic.xmlAjouteFils(vWD_LocallXML.getString(),new WDChaineA("BF").getString(),new WDChaineA("NSNN").getString());
				WDAPIXmlClassic.XMLParent(vWD_LocallXML.getString());
				// Saves and restores the cursor, then serialises the document into
				// m_sStringXMLTurno before xmlTermine releases it.
				mWD_nXMLPosition.setValeur(WDAPIXmlClassic.xmlSauvePosition(vWD_LocallXML.getString()));
				WDAPIXmlClassic.xmlRetourPosition(vWD_LocallXML.getString(),mWD_nXMLPosition.getInt());
				mWD_m_sStringXMLTurno.setValeur(WDAPIXml.xmlConstruitChaine(vWD_LocallXML));
				WDAPIXmlClassic.xmlTermine(vWD_LocallXML.getString());
			}
			// Reached after every successful document creation, so "1222" is returned whatever the
			// HF reads above found.
			vWD_LocallwsRespuesta.setValeur("1222");
		}
		finally
		{
			finExecMethodeClasse();
		}
		return(vWD_LocallwsRespuesta);
	}
}
