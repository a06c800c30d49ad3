/*
 * Validates a device user's login, IMEI and key against remote web-service methods, then turns the
 * comma-delimited reply into local configuration rows and project-wide globals. fWD_validaUsuario
 * is the main path: it calls ValidarUsuario and splits the reply by position. On result code 11 it
 * rewrites the configuracionpos record, rebuilds documentoultimoid and calls
 * fWD_asignarConfiguracionPOSAGlobales, then fWD_registraUsuarioValidezDia, then the
 * fWD_verificaCrea* helpers for employee, sales centres and sales point. fWD_activaDispositivo
 * calls ActivarDispositivo and maps its result code to a boolean. fWD_validaUsuarioOFFLine grants
 * access without the network only when an earlier online login stored a validity row for today.
 * The helpers share state through the project singleton's globals and through the current record
 * buffers of the data files, so their call order matters.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPICollection;
import fr.pcsoft.wdjava.api.WDAPICrypt;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Runtime class AdministraUsuarios. Its five m_* members are exposed to the runtime by name and by
 * index through the overrides below. Each fWD_* method calls initExecMethodeClasse first and calls
 * finExecMethodeClasse in a finally block, so the closing hook runs even when the body throws.
 */
class GWDCAdministraUsuarios extends WDClasse
{
	/**
	 * Login from the last call to fWD_validaUsuario or fWD_activaDispositivo. Both methods assign
	 * it before any branching, so it holds this call's login even for demo access or a rejected
	 * reply.
	 */
	public WDObjet mWD_m_sLogin = new WDChaineA();
	/**
	 * IMEI from the last online call. It is assigned under the same rule as m_sLogin, before the
	 * encryption or web-service steps run.
	 */
	public WDObjet mWD_m_sIMEIDispositivo = new WDChaineA();
	/**
	 * Key exactly as the caller passed it. Only the usuariodispositivo table receives a hash of
	 * it, written by fWD_registraUsuarioValidezDia.
	 */
	public WDObjet mWD_m_sClave = new WDChaineA();
	/**
	 * First comma-separated field of the last parsed reply, i.e. the result code, such as "11" or
	 * "905". Both online methods write it at the end of their try body. After demo access it is
	 * left empty, because the reply is never parsed on that path and the result variable keeps its
	 * empty initial value.
	 */
	public WDObjet mWD_m_sEstado = new WDChaineA();
	/**
	 * Second comma-separated field of the last reply, the company ID. It is written together with
	 * m_sEstado and follows the same rules, including being empty after demo access.
	 */
	public WDObjet mWD_m_sIdCompania = new WDChaineA();


	// Constructeur.
	public GWDCAdministraUsuarios()
	{
		// The constructor does nothing between the two runtime hooks. The members keep their
		// initial empty strings until a fWD_* method assigns them.
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}


	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDClasse#getProjet()
	 */
	@Override
	public WDProjet getProjet()
	{
		// getProjet and getEnsemble both return the same project singleton. The methods below also
		// read and write the g* globals and the vWD_AE encryption instance through it.
		return(GWDPZenvanix_Connect.getInstance());
	}

	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDClasse#getEnsemble()
	 */
	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return(GWDPZenvanix_Connect.getInstance());
	}


	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDClasse#getMembreByName(java.lang.String)
	 */
	@Override
	protected WDObjet getMembreByName( String pNom )
	{
		WDObjet vResultat = null;

		// Lookup uses exact equals against lowercase names, so the caller must pass the name
		// already lowercased. "m_slogin" matches, while "m_sLogin" falls through to the base
		// class.
		if( pNom.equals("m_slogin") )
			vResultat = mWD_m_sLogin;
		else if( pNom.equals("m_simeidispositivo") )
			vResultat = mWD_m_sIMEIDispositivo;
		else if( pNom.equals("m_sclave") )
			vResultat = mWD_m_sClave;
		else if( pNom.equals("m_sestado") )
			vResultat = mWD_m_sEstado;
		else if( pNom.equals("m_sidcompania") )
			vResultat = mWD_m_sIdCompania;
		else
			vResultat = super.getMembreByName( pNom );

		return(vResultat);
	}


	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDClasse#getMembreByIndex(int, fr.pcsoft.wdjava.core.poo.WDClasse.Membre)
	 */
	@Override
	protected boolean getMembreByIndex( int pId, Membre pMembre )
	{
		// Indexes 0 to 4 describe this class's members in declaration order. Each entry records
		// the Java field, the language-level name, non-static, serialisable, and no custom
		// serialisation name or mapping.
		boolean vResultat = true;

		switch( pId )
		{
			case 0:
				pMembre.m_refMembre = mWD_m_sLogin;
				pMembre.m_strNomMembre = "mWD_m_sLogin";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "m_sLogin";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				break;
			case 1:
				pMembre.m_refMembre = mWD_m_sIMEIDispositivo;
				pMembre.m_strNomMembre = "mWD_m_sIMEIDispositivo";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "m_sIMEIDispositivo";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				break;
			case 2:
				pMembre.m_refMembre = mWD_m_sClave;
				pMembre.m_strNomMembre = "mWD_m_sClave";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "m_sClave";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				break;
			case 3:
				pMembre.m_refMembre = mWD_m_sEstado;
				pMembre.m_strNomMembre = "mWD_m_sEstado";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "m_sEstado";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				break;
			case 4:
				pMembre.m_refMembre = mWD_m_sIdCompania;
				pMembre.m_strNomMembre = "mWD_m_sIdCompania";
				pMembre.m_bStatique = false;
				pMembre.m_strNomMembreWL = "m_sIdCompania";
				pMembre.m_bSerialisable = true;
				pMembre.m_strNomSerialisation = null;
				pMembre.m_strMapping = null;
				break;
			default:
				// Indexes past the five local members are shifted down before delegating. For
				// example, pId 7 asks the base class for its index 2. Adding a member here means
				// changing this offset too.
				vResultat = super.getMembreByIndex( pId - 5, pMembre );
				break;
		}

		return(vResultat);
	}


	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDClasse#getProprieteByName(java.lang.String)
	 */
	@Override
	protected WDPropriete getProprieteByName( String pNom )
	{
		WDPropriete vResultat = null;


		// No properties are declared in this class, so name lookup goes straight to the base
		// class.
		vResultat = super.getProprieteByName( pNom );

		return(vResultat);
	}


	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDClasse#getProprieteByIndex(int)
	 */
	@Override
	protected WDPropriete getProprieteByIndex( int pId )
	{
		WDPropriete vResultat = null;


		// The offset is 0 because this class adds no properties ahead of the inherited ones.
		vResultat = super.getProprieteByIndex(0 + pId );


		return(vResultat);
	}


	/* (non-Javadoc)
	 * @see fr.pcsoft.wdjava.core.poo.WDClasse#getModeContexteHF()
	 */
	@Override
	public int getModeContexteHF()
	{
		return(1);
	}


	/**
	 * Initialisation de classe.
	 */
	public static void init()
	{
		// Registers the class under the runtime name AdministraUsuarios. No static members are
		// declared between the start and end hooks.
		initDeclarationClasse("AdministraUsuarios");

		finDeclarationClasse();
	}


	/**
	 *  @param  pParam1 (in/optionnel) :
	 *          Login de Usuario.<br>
	 *  @param  pParam2 (in/optionnel) :
	 *          IMEI del Dispositivo.<br>
	 *  @param  pParam3 (in/optionnel) :
	 *          Clave.<br>
	 *  @param  pParam4 (in/optionnel) :<br>
	 *          Si es Falso (y no es emulador), los datos se envían encriptados.<br>
	 *  @param  pParam5 (in/optionnel) :
	 *          Mostrar Mensajes.<br>
	 *
	 *  @return  <indéfini> : Verdadero si el usuario quedó validado.<br>
	 */
	public WDObjet fWD_validaUsuario(final WDObjet pParam1, final WDObjet pParam2, final WDObjet pParam3, final WDObjet pParam4, final WDObjet pParam5)
	{
		// vWD_bValor is declared outside the try block so that it can still be returned after the
		// finally block has run finExecMethodeClasse.
		initExecMethodeClasse("ValidaUsuario");
		WDObjet vWD_bValor;
		try
		{
			// Propiedades de variables
			WDObjet vWD_sWSRespuesta = new WDChaineA();
			// Starts at its WDBooleen initial value. Only three cases set it to true: the demo
			// pair, result code 7, and a true result from fWD_registraUsuarioValidezDia under code
			// 11. Every other outcome returns it unchanged.
			vWD_bValor = new WDBooleen();
			WDObjet vWD_sWSResultado = new WDChaineA();
			WDObjet vWD_sWSIdCompania = new WDChaineA();
			WDObjet vWD_sIdEmpleado = new WDChaineA();
			WDObjet vWD_sEmpleado = new WDChaineA();
			WDObjet vWD_sDocumento = new WDChaineA();
			WDObjet vWD_sEmpleadoCodigo = new WDChaineA();
			WDObjet vWD_sIdCentroVenta = new WDChaineA();
			WDObjet vWD_sCentroVenta= new WDChaineA();
			WDObjet vWD_sManejaCliente = new WDChaineA();
			WDObjet vWD_sNit = new WDChaineA();
			WDObjet vWD_sIdCentroVenta2 = new WDChaineA();
			WDObjet vWD_sCentroVenta2 = new WDChaineA();
			WDObjet vWD_sManejaCliente2 = new WDChaineA();
			WDObjet vWD_sNit2 = new WDChaineA();
			WDObjet vWD_sIdCentroVenta3 = new WDChaineA();
			WDObjet vWD_sCentroVenta3 = new WDChaineA();
			WDObjet vWD_sManejaCliente3 = new WDChaineA();
			WDObjet vWD_sNit3 = new WDChaineA();
			WDObjet vWD_sIdCentroVenta4 = new WDChaineA();
			WDObjet vWD_sCentroVenta4 = new WDChaineA();
			WDObjet vWD_sManejaCliente4 = new WDChaineA();
			WDObjet vWD_sNit4 = new WDChaineA();
			WDObjet vWD_sIdPuntoVenta = new WDChaineA();
			WDChaineA vWD_sIdPuntoVenta2 = new WDChaineA();
			WDChaineA vWD_sIdPuntoVenta3 = new WDChaineA();
			WDChaineA vWD_sIdPuntoVenta4 = new WDChaineA();
			WDObjet vWD_sCodigoPunto = new WDChaineA();
			WDObjet vWD_sDescripcion = new WDChaineA();
			WDObjet vWD_sNumeroPunto = new WDChaineA();
			WDObjet vWD_sCompania = new WDChaineA();
			WDObjet vWD_sDireccion = new WDChaineA();
			WDObjet vWD_sCiudad = new WDChaineA();
			WDObjet vWD_sNITComania = new WDChaineA();
			WDObjet vWD_sTelefono = new WDChaineA();
			WDObjet vWD_sEMail = new WDChaineA();
			WDObjet vWD_sWebService = new WDChaineA();
			WDObjet vWD_sNombreComercial = new WDChaineA();
			WDObjet vWD_sRegimen = new WDChaineA();
			WDObjet vWD_sFTPServidor = new WDChaineA();
			WDObjet vWD_sFTPUser = new WDChaineA();
			WDObjet vWD_sFTPPassword = new WDChaineA();
			WDObjet vWD_sFTPDirectory = new WDChaineA();
			WDObjet vWD_sCV_Codigo = new WDChaineA();
			WDObjet vWD_sPV_Codigo = new WDChaineA();
			WDObjet vWD_bSIESSAP = new WDBooleen();
			WDObjet vWD_bGPSPreventa = new WDBooleen();
			WDObjet vWD_bGPSAutoventa = new WDBooleen();
			WDObjet vWD_bGPSNovedad = new WDBooleen();
			WDObjet vWD_bGPSNuevoCliente = new WDBooleen();
			WDObjet vWD_bGPSAperturaTurno = new WDBooleen();
			WDObjet vWD_bGPSCierreTurno = new WDBooleen();
			WDObjet vWD_bGPSSeguimiento = new WDBooleen();
			WDObjet vWD_bGPSSeguimientoMenorHora1 = new WDBooleen();
			WDObjet vWD_bManejaAprobaciones = new WDBooleen();
			WDObjet vWD_bManejaRentabilidad = new WDBooleen();
			WDObjet vWD_bPermitirDescuento = new WDBooleen();
			WDObjet vWD_bModGestionVisita = new WDBooleen();
			WDObjet vWD_bModGestionRuta = new WDBooleen();
			WDObjet vWD_bModBorradores = new WDBooleen();
			WDObjet vWD_bModPreventa = new WDBooleen();
			WDObjet vWD_bModNovedad = new WDBooleen();
			WDObjet vWD_bModPlanVisita = new WDBooleen();
			WDObjet vWD_bModGeoreferenciacionCliente = new WDBooleen();
			WDObjet vWD_bModNuevoCliente = new WDBooleen();
			WDObjet vWD_bModAutoVenta = new WDBooleen();
			WDObjet vWD_bModAprobaciones = new WDBooleen();
			WDObjet vWD_bSYNCAutoAprobaciones = new WDBooleen();
			WDObjet vWD_bSYNCAutoClientes = new WDBooleen();
			WDObjet vWD_bSYNCAutoArticulos = new WDBooleen();
			WDObjet vWD_bSYNCAutoPrecios = new WDBooleen();
			WDObjet vWD_bSYNCAutoFormaPagos = new WDBooleen();
			WDObjet vWD_bSYNCAutoNovedades = new WDBooleen();
			WDObjet vWD_bSYNCAutoTipoIdentificacion = new WDBooleen();
			WDObjet vWD_bSYNCAutoSegmentacion = new WDBooleen();
			WDObjet vWD_bSYNCAutoGrupoCliente = new WDBooleen();
			WDObjet vWD_bSYNCAutoGrupoEmpresarial = new WDBooleen();
			WDObjet vWD_bSYNCAutoCanales = new WDBooleen();
			WDObjet vWD_bSYNCAutoTipoClientes = new WDBooleen();
			WDObjet vWD_bSYNCAutoClasificacion = new WDBooleen();
			WDObjet vWD_bModConfigAprobaciones = new WDBooleen();
			WDObjet vWD_bModConfigClientes = new WDBooleen();
			WDObjet vWD_bModConfigArticulos = new WDBooleen();
			WDObjet vWD_bModConfigPrecios = new WDBooleen();
			WDObjet vWD_bModConfigFormaPagos = new WDBooleen();
			WDObjet vWD_bModConfigNovedades = new WDBooleen();
			WDObjet vWD_bModConfigTipoIdentificacion = new WDBooleen();
			WDObjet vWD_bModConfigSegmentacion = new WDBooleen();
			WDObjet vWD_bModConfigGrupoCliente = new WDBooleen();
			WDObjet vWD_bModConfigGrupoEmpresarial = new WDBooleen();
			WDObjet vWD_bModConfigCanales = new WDBooleen();
			WDObjet vWD_bModConfigTipoClientes = new WDBooleen();
			WDObjet vWD_bModConfigClasificacion = new WDBooleen();
			WDObjet vWD_bGPSCambioArticulo = new WDBooleen();
			WDObjet vWD_bManejaCambioArticulo = new WDBooleen();
			WDObjet vWD_bSYNCAutoMotivosCambios = new WDBooleen();
			WDObjet vWD_bModConfigMotivosCambios = new WDBooleen();
			WDObjet vWD_bFactRedondeoPrecio = new WDBooleen();
			WDObjet vWD_bFactRedondeoSUBTOTAL = new WDBooleen();
			WDObjet vWD_bFactRedondeoTOTAL = new WDBooleen();
			WDObjet vWD_bFactRedondeoIVA = new WDBooleen();
			WDObjet vWD_bFactRedondeoRetencion1 = new WDBooleen();
			WDObjet vWD_bFactRedondeoRetencion2 = new WDBooleen();
			WDObjet vWD_bFactRedondeoRetencion3 = new WDBooleen();
			WDObjet vWD_bFactRedondeoRetencion4 = new WDBooleen();
			WDObjet vWD_bFactRedondeoDescuento = new WDBooleen();
			WDObjet vWD_bEmpleadoNOAfectaINV = new WDBooleen();
			WDObjet vWD_bZenvanixInventario = new WDBooleen();
			WDObjet vWD_bFTPPassive = new WDBooleen();
			WDObjet vWD_bImprimeRetenciones = new WDBooleen();
			WDObjet vWD_bImprimirFactura = new WDBooleen();
			WDObjet vWD_bImprimirRemision = new WDBooleen();
			WDObjet vWD_bRemisionManejaIVA = new WDBooleen();
			WDObjet vWD_bRemisionAfectaINV = new WDBooleen();
			WDObjet vWD_bPreventaAfectaINV = new WDBooleen();
			WDObjet vWD_bAplicaZenvanixFid = new WDBooleen();
			// These integer holders receive text fields from the reply. The runtime converts the
			// text on assignment, and the numbers are then stored in configuracionpos or in
			// wL_sSucursales.
			WDObjet vWD_sTipoClienteIdGeneral = new WDEntier4();
			WDObjet vWD_sCentroVenta_CuentasPorCobrarID = new WDEntier4();
			WDObjet vWD_sConfiguracion_AprobacionID = new WDEntier4();
			WDObjet vWD_sConfiguracion_RecaudoID = new WDEntier4();
			WDObjet vWD_sConfiguracion_CuentasPorPagarID = new WDEntier4();
			WDObjet vWD_sConfiguracion_ClienteNuevoID = new WDEntier4();
			WDObjet vWD_sConfiguracion_NovedadID = new WDEntier4();
			WDObjet vWD_sConfiguracion_TurnoID = new WDEntier4();
			WDObjet vWD_sConfiguracion_ReferenciacionID = new WDEntier4();
			WDObjet vWD_sConfiguracion_CambiosID = new WDEntier4();
			WDObjet vWD_sConfiguracion_PlanVentaID = new WDEntier4();
			WDObjet vWD_sConfiguracion_PlanVisitaID = new WDEntier4();
			WDObjet vWD_sConfiguracion_PLAN_MuestreosID = new WDEntier4();
			WDObjet vWD_sPrecioLineaItemID = new WDEntier4();
			WDObjet vWD_sAprobacionArticuloID = new WDEntier4();
			WDObjet vWD_sOferta_CotizacionID = new WDEntier4();
			WDObjet vWD_gnImpresionCaracteresNumero = new WDEntier4();
			WDObjet vWD_gnFTPPort = new WDEntier4();
			WDObjet vWD_gnFTPTimeout = new WDEntier4();
			WDObjet vWD_gnCodigoArea = new WDEntier4();
			WDObjet vWD_gnConsignacionID = new WDEntier4();
			WDObjet vWD_gsRutaWebServiceFidelizacion = new WDChaineA();
			WDObjet vWD_sCI_ACTIVIDADECONOMICA = new WDChaineA();
			WDObjet vWD_sCI_NOMBRE_CV = new WDChaineA();
			WDObjet vWD_sCI_DIRECCIONPUNTOVENTA = new WDChaineA();
			WDObjet vWD_sCI_TELEFONOPUNTOVENTA = new WDChaineA();
			WDObjet vWD_sCI_CIUDADPUNTOVENTA = new WDChaineA();
			WDObjet vWD_sCI_FORMATOFILAUISERVICEFACTURATOTAL = new WDChaineA();
			WDObjet vWD_sCI_FORMATOFILADESCRIPCIONFACTURA = new WDChaineA();
			WDObjet vWD_sCI_FORMATOFILAPRECIOFACTURA = new WDChaineA();
			WDObjet vWD_sCI_FORMATOFILATOTALFACTURA = new WDChaineA();
			WDObjet vWD_sCI_MENSAJEFACTURA = new WDChaineA();
			WDObjet vWD_sCI_NUMEROFACTURA_ACTUAL = new WDEntier4();
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet vWD_sLoginEncriptado = new WDChaineA();
			WDObjet vWD_sIMEIDispositivoEncriptado = new WDChaineA();
			WDObjet vWD_sClaveEncriptado = new WDChaineA();
			WDObjet vWD_sEstadoUsuario = new WDChaineA();
			WDObjet vWD_sMensaje = new WDChaineA();
			// Used only on the pipe-delimited expiry path, where the reply's second pipe field is
			// an integer date.
			WDObjet vWD_nFechaInt = new WDEntier4();
			WDObjet vWD_dFecha = new WDDate();
			// Integer copies of the employee, document, default centre and sales point text
			// fields. They are filled just before the fWD_verificaCrea* calls, so those helpers
			// receive numeric keys.
			WDObjet vWD_nIdEmpleado = new WDEntier4();
			WDObjet vWD_sDocumento2 = new WDEntier4();
			WDObjet vWD_sIdCentroVenta1 = new WDEntier4();
			WDObjet vWD_nIdPuntoVenta = new WDEntier4();
			// All five parameters are optional. Each one passes through traiterParametre with its
			// position and a type code before the body uses it.
			WDObjet pWD_sLogin = WDParametre.traiterParametre(pParam1,1,true,19);
			WDObjet pWD_sIMEIDispositivo = WDParametre.traiterParametre(pParam2,2,true,19);
			WDObjet pWD_sClave = WDParametre.traiterParametre(pParam3,3,true,19);
			WDObjet pWD_bEncriptar = WDParametre.traiterParametre(pParam4,4,true,1);
			WDObjet pWD_bMostrar = WDParametre.traiterParametre(pParam5,5,true,1);
			// Code
			mWD_m_sLogin.setValeur(pWD_sLogin);
			// The credentials are copied into the members before any branching, so the members
			// reflect this call even when the method returns false.
			mWD_m_sIMEIDispositivo.setValeur(pWD_sIMEIDispositivo);
			mWD_m_sClave.setValeur(pWD_sClave);
			GWDPZenvanix_Connect.getInstance();
			// Login and key are also published to project globals for use outside this class.
			// fWD_activaDispositivo does not publish them.
			GWDPZenvanix_Connect.vWD_gsLogin.setValeur(pWD_sLogin);
			GWDPZenvanix_Connect.getInstance();
			GWDPZenvanix_Connect.vWD_gsPassword.setValeur(pWD_sClave);
			// One-dimensional dynamic array that starts empty. Under code 11 it collects four IDs
			// for documentoultimoid, and the order in which they are appended becomes their
			// tipodocumento number.
			WDObjet wL_sSucursales = new WDTableauSimple(1/* nombreDimension */,new int[]{0/* taille premiere dimension */},0/* nombre de dimension dynamique */,8 /* type du tableau */);
			// Si hay coincidencia para acceso Demo
			if (pWD_sLogin.opEgal("1") & pWD_sClave.opEgal("1"))
			{
				// The pair "1"/"1" skips the web service entirely: nothing is parsed, no table is
				// written and no global except login and password changes. The & operator
				// evaluates both comparisons.
				vWD_bValor.setValeur(true);
			}
			else
			{
				// Si pWD_bEncriptar es Falso y no es Emulador, se encriptan los datos
				if (pWD_bEncriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
				{
					// Runs only when bEncriptar is false and the project's emulator flag is also
					// false. Login, IMEI and key each pass separately through
					// fWD_encriptarEnAndroid on the project's vWD_AE instance, checked as
					// GWDCAdministraEncriptacion. The results are sent only by the matching branch
					// that follows.
					GWDPZenvanix_Connect.getInstance();
					vWD_sLoginEncriptado
					.setValeur(((GWDCAdministraEncriptacion) GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class))
									.fWD_encriptarEnAndroid(pWD_sLogin));
					GWDPZenvanix_Connect.getInstance();
					vWD_sIMEIDispositivoEncriptado
					.setValeur(((GWDCAdministraEncriptacion) GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class))
									.fWD_encriptarEnAndroid(pWD_sIMEIDispositivo));
					GWDPZenvanix_Connect.getInstance();
					vWD_sClaveEncriptado
					.setValeur(((GWDCAdministraEncriptacion) GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class))
									.fWD_encriptarEnAndroid(pWD_sClave));
					// Muestra mensaje de datos encriptados
					if (pWD_bMostrar.opEgal(true))
					{
						// Debug dialog listing the three encrypted values. It appears only when
						// bMostrar is true, before anything is sent.
						WDAPIDialogue.info(new WDChaineA("Datos Encriptados, sLoginEncriptado : ").opPlus(vWD_sLoginEncriptado).opPlus(" sIMEIDispositivoEncriptado : ").opPlus(
								vWD_sIMEIDispositivoEncriptado).opPlus(" sClaveEncriptado : ").opPlus(vWD_sClaveEncriptado).getString());
					}
				}
				// Misma condición: envía datos encriptados al WebService, caso contrario envía datos planos
				if (pWD_bEncriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
				{
					// Envia datos encriptados
					vWD_sWSRespuesta
					.setValeur((WDWSManager.getClientWS("ZF_Licenciamiento","ZF_Licenciamiento").invoquerMethode("ValidarUsuario",vWD_sLoginEncriptado,vWD_sIMEIDispositivoEncriptado,vWD_sClaveEncriptado,new WDChaineA("N"))));
					// Muestra mensaje de respuesta del WebService Sin Desencriptar
					if (pWD_bMostrar.opEgal(true))
					{
						// The raw reply is shown before decryption. The next step replaces
						// vWD_sWSRespuesta in place, so the raw form is not kept anywhere after
						// this point.
						WDAPIDialogue.info(new WDChaineA("Respuesta Sin Desencriptar sWSRespuesta: ").opPlus(vWD_sWSRespuesta).getString());
					}
					// Decryption overwrites the reply variable. The parsing below reads that one
					// variable, so the encrypted path and the plain path, which sends the values
					// unencrypted with "S" instead of "N" as the fourth argument, feed the same
					// parser.
					GWDPZenvanix_Connect.getInstance();
					vWD_sWSRespuesta
					.setValeur(((GWDCAdministraEncriptacion) GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class))
									.fWD_desencriptarEnAndroid(vWD_sWSRespuesta));
					// Muestra mensaje de respuesta del WebService desencriptada
					if (pWD_bMostrar.opEgal(true))
					{
						WDAPIDialogue.info(new WDChaineA("Respuesta  Desencriptada sWSRespuesta: ").opPlus(vWD_sWSRespuesta).getString());
					}
				}
				else
				{
					// Envia datos planos al WebService
					vWD_sWSRespuesta
					.setValeur((WDWSManager.getClientWS("ZF_Licenciamiento","ZF_Licenciamiento").invoquerMethode("ValidarUsuario",pWD_sLogin,pWD_sIMEIDispositivo,pWD_sClave,new WDChaineA("S"))));
				}
				// Muestra mensaje de respuesta del WebService
				if (pWD_bMostrar.opEgal(true))
				{
					// The reply is parsed by position, with a comma as separator. Field 1 is the
					// result code and field 2 the company ID. For example, a reply beginning
					// "11,57," shows Valor 11 and Compañía 57.
					WDAPIDialogue.info(new WDChaineA("Respuesta del WebService en sWSRespuesta,  ").opPlus(vWD_sWSRespuesta).opPlus("  Valor : ").opPlus(
							WDAPIChaine.extraitChaine(vWD_sWSRespuesta,1,new WDChaineA(","))).opPlus("  Compañía : ").opPlus(WDAPIChaine.extraitChaine(vWD_sWSRespuesta,2,
									new WDChaineA(","))).getString());
				}
				// Asignando valor de respuesta
				vWD_sWSResultado
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,1,new WDChaineA(","))));
				// Asignando ID Compania, que regresa en el Login
				vWD_sWSIdCompania.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,2,new WDChaineA(","))));
				// asignando valores generales: 
				vWD_sIdEmpleado
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,3,new WDChaineA(","))));
				// Fields 3 to 20 carry the employee, default sales centre, sales point and company
				// data in fixed positions. Inserting or removing a field on the sending side
				// shifts every value after it.
				vWD_sEmpleado.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,4,new WDChaineA(","))));
				vWD_sDocumento.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,5,new WDChaineA(","))));
				vWD_sEmpleadoCodigo
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,6,new WDChaineA(","))));
				vWD_sIdCentroVenta
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,7,new WDChaineA(","))));
				vWD_sCentroVenta
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,8,new WDChaineA(","))));
				vWD_sManejaCliente
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,9,new WDChaineA(","))));
				// Field 10 is the default centre's NIT and field 11 the default sales point ID.
				// Field 11 later reaches configuracionpos through option 1 of
				// fWD_verificaCreaCentroVenta, and its integer copy is the key for
				// fWD_verificaCreaPuntoVenta.
				vWD_sNit.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,10,new WDChaineA(","))));
				vWD_sIdPuntoVenta
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,11,new WDChaineA(","))));
				vWD_sCodigoPunto
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,12,new WDChaineA(","))));
				vWD_sDescripcion
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,13,new WDChaineA(","))));
				vWD_sNumeroPunto
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,14,new WDChaineA(","))));
				vWD_sCompania
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,15,new WDChaineA(","))));
				vWD_sDireccion
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,16,new WDChaineA(","))));
				vWD_sCiudad
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,17,new WDChaineA(","))));
				vWD_sNITComania
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,18,new WDChaineA(","))));
				vWD_sTelefono
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,19,new WDChaineA(","))));
				vWD_sEMail
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,20,new WDChaineA(","))));
				// From field 21 onward, most values are flags assigned to WDBooleen holders.
				// Fields 21 to 32 are the first group of GPS, approval, profitability and discount
				// switches, later written to configuracionpos in the same order.
				vWD_bSIESSAP
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,21,new WDChaineA(","))));
				vWD_bGPSPreventa
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,22,new WDChaineA(","))));
				vWD_bGPSAutoventa
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,23,new WDChaineA(","))));
				vWD_bGPSNovedad
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,24,new WDChaineA(","))));
				vWD_bGPSNuevoCliente
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,25,new WDChaineA(","))));
				vWD_bGPSAperturaTurno
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,26,new WDChaineA(","))));
				vWD_bGPSCierreTurno
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,27,new WDChaineA(","))));
				vWD_bGPSSeguimiento
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,28,new WDChaineA(","))));
				vWD_bGPSSeguimientoMenorHora1
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,29,new WDChaineA(","))));
				vWD_bManejaAprobaciones
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,30,new WDChaineA(","))));
				vWD_bManejaRentabilidad
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,31,new WDChaineA(","))));
				vWD_bPermitirDescuento
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,32,new WDChaineA(","))));
				// Fields 33 to 44 describe up to three extra sales centres in groups of four: ID,
				// name, handles-clients and NIT. A group is used under code 11 only when its ID is
				// greater than 0.
				vWD_sIdCentroVenta2
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,33,new WDChaineA(","))));
				vWD_sCentroVenta2
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,34,new WDChaineA(","))));
				vWD_sManejaCliente2
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,35,new WDChaineA(","))));
				vWD_sNit2
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,36,new WDChaineA(","))));
				vWD_sIdCentroVenta3
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,37,new WDChaineA(","))));
				vWD_sCentroVenta3
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,38,new WDChaineA(","))));
				vWD_sManejaCliente3
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,39,new WDChaineA(","))));
				vWD_sNit3
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,40,new WDChaineA(","))));
				vWD_sIdCentroVenta4
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,41,new WDChaineA(","))));
				vWD_sCentroVenta4
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,42,new WDChaineA(","))));
				vWD_sManejaCliente4
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,43,new WDChaineA(","))));
				vWD_sNit4
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,44,new WDChaineA(","))));
				// Fields 45 to 54 are module enable flags, 55 to 67 automatic sync flags, and 68
				// to 80 module configuration flags. Each group follows the same order as the
				// configuracionpos items it is later written to.
				vWD_bModGestionVisita
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,45,new WDChaineA(","))));
				vWD_bModGestionRuta
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,46,new WDChaineA(","))));
				vWD_bModBorradores
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,47,new WDChaineA(","))));
				vWD_bModPreventa
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,48,new WDChaineA(","))));
				vWD_bModNovedad
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,49,new WDChaineA(","))));
				vWD_bModPlanVisita
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,50,new WDChaineA(","))));
				vWD_bModGeoreferenciacionCliente
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,51,new WDChaineA(","))));
				vWD_bModNuevoCliente
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,52,new WDChaineA(","))));
				vWD_bModAutoVenta
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,53,new WDChaineA(","))));
				vWD_bModAprobaciones
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,54,new WDChaineA(","))));
				vWD_bSYNCAutoAprobaciones
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,55,new WDChaineA(","))));
				vWD_bSYNCAutoClientes
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,56,new WDChaineA(","))));
				vWD_bSYNCAutoArticulos
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,57,new WDChaineA(","))));
				vWD_bSYNCAutoPrecios
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,58,new WDChaineA(","))));
				vWD_bSYNCAutoFormaPagos
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,59,new WDChaineA(","))));
				vWD_bSYNCAutoNovedades
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,60,new WDChaineA(","))));
				vWD_bSYNCAutoTipoIdentificacion
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,61,new WDChaineA(","))));
				vWD_bSYNCAutoSegmentacion
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,62,new WDChaineA(","))));
				vWD_bSYNCAutoGrupoCliente
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,63,new WDChaineA(","))));
				vWD_bSYNCAutoGrupoEmpresarial
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,64,new WDChaineA(","))));
				vWD_bSYNCAutoCanales
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,65,new WDChaineA(","))));
				vWD_bSYNCAutoTipoClientes
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,66,new WDChaineA(","))));
				vWD_bSYNCAutoClasificacion
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,67,new WDChaineA(","))));
				vWD_bModConfigAprobaciones
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,68,new WDChaineA(","))));
				vWD_bModConfigClientes
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,69,new WDChaineA(","))));
				vWD_bModConfigArticulos
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,70,new WDChaineA(","))));
				vWD_bModConfigPrecios
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,71,new WDChaineA(","))));
				vWD_bModConfigFormaPagos
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,72,new WDChaineA(","))));
				vWD_bModConfigNovedades
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,73,new WDChaineA(","))));
				vWD_bModConfigTipoIdentificacion
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,74,new WDChaineA(","))));
				vWD_bModConfigSegmentacion
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,75,new WDChaineA(","))));
				vWD_bModConfigGrupoCliente
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,76,new WDChaineA(","))));
				vWD_bModConfigGrupoEmpresarial
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,77,new WDChaineA(","))));
				vWD_bModConfigCanales
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,78,new WDChaineA(","))));
				vWD_bModConfigTipoClientes
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,79,new WDChaineA(","))));
				vWD_bModConfigClasificacion
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,80,new WDChaineA(","))));
				// Fields 81 to 96 are numeric configuration IDs. Their reply order differs from
				// the declaration order above: for example, 86 is the quotation ID and 93 the
				// general customer-type ID. Each mapping must therefore be checked by its position
				// number.
				vWD_sAprobacionArticuloID
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,81,new WDChaineA(","))));
				vWD_sConfiguracion_AprobacionID
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,82,new WDChaineA(","))));
				vWD_sCentroVenta_CuentasPorCobrarID
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,83,new WDChaineA(","))));
				vWD_sConfiguracion_CambiosID
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,84,new WDChaineA(","))));
				vWD_sConfiguracion_ClienteNuevoID
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,85,new WDChaineA(","))));
				vWD_sOferta_CotizacionID
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,86,new WDChaineA(","))));
				vWD_sConfiguracion_CuentasPorPagarID
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,87,new WDChaineA(","))));
				vWD_sConfiguracion_NovedadID
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,88,new WDChaineA(","))));
				vWD_sPrecioLineaItemID
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,89,new WDChaineA(","))));
				vWD_sConfiguracion_PLAN_MuestreosID
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,90,new WDChaineA(","))));
				vWD_sConfiguracion_PlanVentaID
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,91,new WDChaineA(","))));
				vWD_sConfiguracion_PlanVisitaID
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,92,new WDChaineA(","))));
				vWD_sTipoClienteIdGeneral
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,93,new WDChaineA(","))));
				vWD_sConfiguracion_RecaudoID
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,94,new WDChaineA(","))));
				vWD_sConfiguracion_ReferenciacionID
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,95,new WDChaineA(","))));
				vWD_sConfiguracion_TurnoID
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,96,new WDChaineA(","))));
				vWD_bGPSCambioArticulo
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,97,new WDChaineA(","))));
				vWD_bManejaCambioArticulo
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,98,new WDChaineA(","))));
				vWD_bSYNCAutoMotivosCambios
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,99,new WDChaineA(","))));
				vWD_bModConfigMotivosCambios
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,100,new WDChaineA(","))));
				// Field 101 is stored in configuracionpos.webservice.
				// fWD_asignarConfiguracionPOSAGlobales later copies it to a global and sets it as
				// a web-service client address.
				vWD_sWebService
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,101,new WDChaineA(","))));
				// Fields 102 to 110 are invoice rounding flags: price, subtotal, total, tax, four
				// withholdings and discount, in that order.
				vWD_bFactRedondeoPrecio
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,102,new WDChaineA(","))));
				vWD_bFactRedondeoSUBTOTAL
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,103,new WDChaineA(","))));
				vWD_bFactRedondeoTOTAL
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,104,new WDChaineA(","))));
				vWD_bFactRedondeoIVA
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,105,new WDChaineA(","))));
				vWD_bFactRedondeoRetencion1
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,106,new WDChaineA(","))));
				vWD_bFactRedondeoRetencion2
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,107,new WDChaineA(","))));
				vWD_bFactRedondeoRetencion3
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,108,new WDChaineA(","))));
				vWD_bFactRedondeoRetencion4
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,109,new WDChaineA(","))));
				vWD_bFactRedondeoDescuento
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,110,new WDChaineA(","))));
				vWD_bEmpleadoNOAfectaINV
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,111,new WDChaineA(","))));
				vWD_bZenvanixInventario
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,112,new WDChaineA(","))));
				// Field 113 is a numeric printer character count, and fields 114 and 115 are the
				// trade name and the regime.
				vWD_gnImpresionCaracteresNumero
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,113,new WDChaineA(","))));
				vWD_sNombreComercial
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,114,new WDChaineA(","))));
				vWD_sRegimen
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,115,new WDChaineA(","))));
				// Fields 116 to 122 are the FTP server, port, timeout, user, password, directory
				// and passive flag. They are stored in configuracionpos and later copied into the
				// project's configuration structure.
				vWD_sFTPServidor
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,116,new WDChaineA(","))));
				vWD_gnFTPPort
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,117,new WDChaineA(","))));
				vWD_gnFTPTimeout
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,118,new WDChaineA(","))));
				vWD_sFTPUser
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,119,new WDChaineA(","))));
				vWD_sFTPPassword
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,120,new WDChaineA(","))));
				vWD_sFTPDirectory
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,121,new WDChaineA(","))));
				vWD_bFTPPassive
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,122,new WDChaineA(","))));
				vWD_gnCodigoArea
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,123,new WDChaineA(","))));
				vWD_bImprimeRetenciones
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,124,new WDChaineA(","))));
				// Fields 125 and 126 are the sales centre and sales point codes, and fields 127
				// and 128 are two print flags.
				vWD_sCV_Codigo
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,125,new WDChaineA(","))));
				vWD_sPV_Codigo
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,126,new WDChaineA(","))));
				vWD_bImprimirFactura
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,127,new WDChaineA(","))));
				vWD_bImprimirRemision
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,128,new WDChaineA(","))));
				// Fields 129 to 139 fill the invoice header and line layout items. Field 139, the
				// current invoice sequence number, is held as an integer.
				vWD_sCI_ACTIVIDADECONOMICA
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,129,new WDChaineA(","))));
				vWD_sCI_NOMBRE_CV
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,130,new WDChaineA(","))));
				vWD_sCI_DIRECCIONPUNTOVENTA
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,131,new WDChaineA(","))));
				vWD_sCI_TELEFONOPUNTOVENTA
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,132,new WDChaineA(","))));
				vWD_sCI_CIUDADPUNTOVENTA
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,133,new WDChaineA(","))));
				vWD_sCI_FORMATOFILADESCRIPCIONFACTURA
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,134,new WDChaineA(","))));
				vWD_sCI_FORMATOFILAUISERVICEFACTURATOTAL
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,135,new WDChaineA(","))));
				vWD_sCI_FORMATOFILAPRECIOFACTURA
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,136,new WDChaineA(","))));
				vWD_sCI_FORMATOFILATOTALFACTURA
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,137,new WDChaineA(","))));
				vWD_sCI_MENSAJEFACTURA
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,138,new WDChaineA(","))));
				vWD_sCI_NUMEROFACTURA_ACTUAL
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,139,new WDChaineA(","))));
				vWD_bRemisionManejaIVA
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,140,new WDChaineA(","))));
				// Positions after 140 are read out of order: 142 is the consignment ID, 147 and
				// 148 are inventory flags, 145 is the loyalty web-service address and 149 is the
				// loyalty flag. Positions 141, 143, 144 and 146 are not read by this method.
				vWD_gnConsignacionID
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,142,new WDChaineA(","))));
				vWD_bRemisionAfectaINV
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,147,new WDChaineA(","))));
				vWD_bPreventaAfectaINV
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,148,new WDChaineA(","))));
				// Field 145 becomes configuracionpos.wsfidelizador. After the globals are
				// refreshed, it is the address of the ZF_Fidelizador client.
				vWD_gsRutaWebServiceFidelizacion
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,145,new WDChaineA(","))));
				vWD_bAplicaZenvanixFid
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,149,new WDChaineA(","))));
				
				
				// Verificando Respuesta del WebService
				// comparando la Respuesta
				// Respuesta de Error de Licencia = 1 ' (El Login No Valido),
				// Iniciando Condicion CASE= (1)
				if (vWD_sWSResultado.opEgal("1"))
				{
					// Mensaje(1) = 1 ' (El Login No Valido),
					WDAPIDialogue.info(new WDChaineA("Login del Usuario, En el servidor NO Existe.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				// Iniciando Condicion CASE= (2)
				else if (vWD_sWSResultado.opEgal("2"))
				{
					// Mensaje(1) = 2 ' (Login Inactivo),
					WDAPIDialogue.info(new WDChaineA("Login del Usuario, En el servidor esta INACTIVO.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				// Iniciando Condicion CASE= (3)
				else if (vWD_sWSResultado.opEgal("3"))
				{
					// Mensaje(1) = 3 ' (Dispositivo NO valido),
					WDAPIDialogue.info(new WDChaineA("El IMEI del Dispositivo, viene en BLANCO.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				// Iniciando Condicion CASE= (4)
				else if (vWD_sWSResultado.opEgal("4"))
				{
					// Mensaje(1) = 4 ' (IMEI no corresponde),
					WDAPIDialogue.info(new WDChaineA("El IMEI del Dispositivo, NO corresponde.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				// Iniciando Condicion CASE= (5)
				else if (vWD_sWSResultado.opEgal("5"))
				{
					// Mensaje(1) = 5 ' (Clave Incorrecta),
					WDAPIDialogue.info(new WDChaineA("Clave, NO Corresponde.").getString());
				}
				// Iniciando Condicion CASE= (6)
				else if (vWD_sWSResultado.opEgal("6"))
				{
					// Mensaje(1) = 6 ' (Licencia Vencida),
					WDAPIDialogue.info(new WDChaineA("Licencia, esta VENCIDA.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				// Iniciando Condicion CASE= (900)
				else if (vWD_sWSResultado.opEgal("900"))
				{
					// El IMEI. Puede activarlo en el servidor
					WDAPIDialogue.info(new WDChaineA("El IMEI. Puede activarlo en el servidor. ACTIVAR.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				// Iniciando Condicion CASE= (901)
				else if (vWD_sWSResultado.opEgal("901"))
				{
					// error : 901 
					WDAPIDialogue.info(new WDChaineA("Error: No existe Configuración para la base de datos 1, ZAutomGerencia.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				// Iniciando Condicion CASE= (902)
				else if (vWD_sWSResultado.opEgal("902"))
				{
					// error : 902 
					WDAPIDialogue.info(new WDChaineA("Error: No existe Configuración para la base de datos 2, ZSUSRDispositivos.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				// Iniciando Condicion CASE= (903)
				else if (vWD_sWSResultado.opEgal("903"))
				{
					// error : 903 
					WDAPIDialogue.info(new WDChaineA("Error: No se pudo abrir la base de datos 1, ZAutomGerencia.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				// Iniciando Condicion CASE= (904)
				else if (vWD_sWSResultado.opEgal("904"))
				{
					// error : 904 
					WDAPIDialogue.info(new WDChaineA("Error: No se pudo abrir la base de datos 2, ZSUSRDispositivos.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				// Iniciando Condicion CASE= (906)
				else if (vWD_sWSResultado.opEgal("906"))
				{
					// error : 906 
					WDAPIDialogue.info(new WDChaineA("Error: No se encontro Usuario Dispositivo.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				// Iniciando Condicion CASE= (909)
				else if (vWD_sWSResultado.opEgal("909"))
				{
					// Usuario Dispositivo no tiene asignado un Empleado.
					WDAPIDialogue.info(new WDChaineA("Error: El Login no tiene asignado un Empleado.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				// Iniciando Condicion CASE= (911)
				else if (vWD_sWSResultado.opEgal("911"))
				{
					// El Empleado no tiene Centro de Venta Predeterminado.
					WDAPIDialogue.info(new WDChaineA("Error: No Tiene Asignado un Centro de Venta Predeterminado el Empleado del Login.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				// Iniciando Condicion CASE= (912)
				else if (vWD_sWSResultado.opEgal("912"))
				{
					// ERROR QUERY : QRY_BuscarCentroVentaPreEmpleado
					WDAPIDialogue.info(new WDChaineA("Error: No pudo correr el Query : QRY_BuscarCentroVentaPreEmpleado.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				// Iniciando Condicion CASE= (913)
				else if (vWD_sWSResultado.opEgal("913"))
				{
					// Error QUERY : QRY_ValidaUsuarioValidez
					WDAPIDialogue.info(new WDChaineA("Error: No pudo correr el Query : QRY_ValidaUsuarioValidez.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				// Iniciando Condicion CASE= (918)
				else if (vWD_sWSResultado.opEgal("918"))
				{
					// Error Empleado no Existe
					WDAPIDialogue.info(new WDChaineA("Error: Empleado No Existe, En la Compañía.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				// Iniciando Condicion CASE= (919)
				else if (vWD_sWSResultado.opEgal("919"))
				{
					// ERROR QUERY : QRY_BuscarPuntoVentaPreEmpleado
					WDAPIDialogue.info(new WDChaineA("Error:  No pudo correr el Query : QRY_BuscarPuntoVentaPreEmpleado.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				// Iniciando Condicion CASE= (920)
				else if (vWD_sWSResultado.opEgal("920"))
				{
					// Error El empleado no tiene punto de venta predeterminado.
					WDAPIDialogue.info(new WDChaineA("Error: El empleado no tiene asignado un punto de venta predeterminado.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				// Iniciando Condicion CASE= (21)
				else if (vWD_sWSResultado.opEgal("21"))
				{
					// Codes 1 to 6, 900 to 920 and 21 only show a dialog, and most of them append
					// the project's gsMensajeErrorEjecucion text. None of these branches touches
					// vWD_bValor or a table, so the method returns false for all of them.
					WDAPIDialogue.info(new WDChaineA("Error: No se encontró una licencia registrada para el producto Connect.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
				}
				// Iniciando Condicion CASE= (22)
				else if (vWD_sWSResultado.opEgal("22"))
				{
					// El motivo viene después de "22," en la respuesta
					vWD_sEstadoUsuario.setValeur(WDAPIChaine.milieu(vWD_sWSRespuesta,4));
					// vWD_sEstadoUsuario takes the reply from character 4 onward, skipping the
					// three characters of "22,". Its two pipe-separated parts become two message
					// lines, so "22,Pago pendiente|Llame" shows "Pago pendiente" and then "Llame".
					vWD_sMensaje.setValeur(new WDChaineA("El producto Connect se encuentra bloqueado por el siguiente motivo:\r\n").opPlus(WDAPIChaine.extraitChaine(vWD_sEstadoUsuario,1,
							new WDChaineA("|"))).opPlus("\r\n").opPlus(WDAPIChaine.extraitChaine(vWD_sEstadoUsuario,2,new WDChaineA("|"))));
					WDAPIDialogue.info(vWD_sMensaje.getString());
				}
				// Iniciando Condicion CASE= (23)
				else if (vWD_sWSResultado.opEgal("23"))
				{
					// Here the message and gsMensajeErrorEjecucion go to info as two separate
					// arguments instead of being joined into one string.
					WDAPIDialogue.info(new WDChaineA("Se encontraron datos del Usuario, pero NO se encontraron datos de licencia registrados para el usuario.").getString(),GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion.getString());
				}
				else if ((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,1,new WDChaineA("|"))).opEgal("6"))
				{
					// This branch is reached when the comma field 1 matched no earlier case but
					// the first pipe-separated field is "6". A reply of the form "6|N", which has
					// no comma, takes this path. Its second pipe field is turned into a number
					// with val.
					vWD_nFechaInt.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(vWD_sWSRespuesta,2,new WDChaineA("|"))));
					// entierVersDate turns the integer into a date, which is then formatted as
					// DD-MM-YYYY for the dialog's second argument.
					vWD_dFecha.setValeur(WDAPIDate.entierVersDate(vWD_nFechaInt.getInt()));
					WDAPIDialogue.info(new WDChaineA("La Licencia del Usuario ").opPlus(pWD_sLogin).opPlus(" Está Vencida").getString(),new WDChaineA("Fecha Vencimiento ").opPlus(WDAPIDate.dateVersChaine(vWD_dFecha,
							new WDChaineA("DD-MM-YYYY").getString())).getString());
				}
				// Iniciando Condicion CASE= (7)
				if (vWD_sWSResultado.opEgal("7"))
				{
					// Puede Activar Licencia
					vWD_bValor.setValeur(true);
				}
				// Iniciando Condicion CASE= (11)
				if (vWD_sWSResultado.opEgal("11"))
				{
					
					// Muestra de mensaje Registrando Usuario y Validez del Dia
					if (pWD_bMostrar.opEgal(true))
					{
						// Codes 7 and 11 are tested by separate ifs after the message chain;
						// neither code appears in that chain. Code 11 is the only path that writes
						// tables. This debug dialog appears only with bMostrar.
						WDAPIDialogue.info(new WDChaineA("Entro a registrar usuario y validez del dia.").getString());
					}
					// hLitPremier loads the first configuracionpos record into the buffer. The
					// assignments below edit it, and hModifie rewrites it. This class only ever
					// reads or rewrites that first record.
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"));
					// The company identity items take reply fields 2 (ID), 15 (name), 18 (NIT), 16
					// (address) and 19 (phone). City and e-mail are parsed but not stored.
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("idcompania").setValeur(vWD_sWSIdCompania);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("compania").setValeur(vWD_sCompania);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("nitcompania").setValeur(vWD_sNITComania);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("direccion").setValeur(vWD_sDireccion);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("telefono").setValeur(vWD_sTelefono);
					// The flag items take the values parsed from fields 21 to 32, in reply order.
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("siessap").setValeur(vWD_bSIESSAP);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("gpspreventa").setValeur(vWD_bGPSPreventa);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("gpsautoventa").setValeur(vWD_bGPSAutoventa);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("gpsnovedad").setValeur(vWD_bGPSNovedad);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("gpsnuevocliente").setValeur(vWD_bGPSNuevoCliente);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("gpsaperturaturno").setValeur(vWD_bGPSAperturaTurno);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("gpscierreturno").setValeur(vWD_bGPSCierreTurno);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("gpsseguimiento").setValeur(vWD_bGPSSeguimiento);
					// The item name gpsseguimientotiempo differs from its variable name; it takes
					// reply field 29.
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("gpsseguimientotiempo").setValeur(
							vWD_bGPSSeguimientoMenorHora1);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("manejaaprobaciones").setValeur(vWD_bManejaAprobaciones);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("manejarentabilidad").setValeur(vWD_bManejaRentabilidad);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("permitedescuento").setValeur(vWD_bPermitirDescuento);
					// Module flags from fields 45 to 54, one item per field.
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modgestionvisita").setValeur(vWD_bModGestionVisita);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modgestionruta").setValeur(vWD_bModGestionRuta);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modborradores").setValeur(vWD_bModBorradores);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modpreventa").setValeur(vWD_bModPreventa);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modnovedad").setValeur(vWD_bModNovedad);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modplanvisita").setValeur(vWD_bModPlanVisita);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modgeoreferenciacioncliente").setValeur(
							vWD_bModGeoreferenciacionCliente);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modnuevocliente").setValeur(vWD_bModNuevoCliente);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modautoventa").setValeur(vWD_bModAutoVenta);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modaprobaciones").setValeur(vWD_bModAprobaciones);
					// Automatic sync flags from fields 55 to 67. The formapago item takes field
					// 59.
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautoaprobaciones").setValeur(vWD_bSYNCAutoAprobaciones);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautoclientes").setValeur(vWD_bSYNCAutoClientes);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautoarticulos").setValeur(vWD_bSYNCAutoArticulos);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautoprecios").setValeur(vWD_bSYNCAutoPrecios);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautoformapago").setValeur(vWD_bSYNCAutoFormaPagos);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautonovedades").setValeur(vWD_bSYNCAutoNovedades);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautotipoidentificacion").setValeur(
							vWD_bSYNCAutoTipoIdentificacion);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautosegmentacion").setValeur(vWD_bSYNCAutoSegmentacion);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautogrupocliente").setValeur(vWD_bSYNCAutoGrupoCliente);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautogrupoempresarial").setValeur(
							vWD_bSYNCAutoGrupoEmpresarial);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautocanales").setValeur(vWD_bSYNCAutoCanales);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautotipoclientes").setValeur(vWD_bSYNCAutoTipoClientes);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautoclasificacion").setValeur(vWD_bSYNCAutoClasificacion);
					// Module configuration flags from fields 68 to 80.
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigaprobaciones").setValeur(
							vWD_bModConfigAprobaciones);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigclientes").setValeur(vWD_bModConfigClientes);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigarticulos").setValeur(vWD_bModConfigArticulos);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigprecios").setValeur(vWD_bModConfigPrecios);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigformapago").setValeur(vWD_bModConfigFormaPagos);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfignovedades").setValeur(vWD_bModConfigNovedades);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigtipoidentificacion").setValeur(
							vWD_bModConfigTipoIdentificacion);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigsegmentacion").setValeur(vWD_bModConfigSegmentacion);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfiggrupocliente").setValeur(vWD_bModConfigGrupoCliente);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfiggrupoempresarial").setValeur(
							vWD_bModConfigGrupoEmpresarial);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigcanales").setValeur(vWD_bModConfigCanales);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigtipoclientes").setValeur(vWD_bModConfigTipoClientes);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigclasificacion").setValeur(
							vWD_bModConfigClasificacion);
					// The ID items are written in a different order from the reply. Each line
					// pairs one position with one item: pedidoarticuloid takes field 89,
					// cotizacionarticuloid field 86 and turnoid field 96.
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("aprobacionarticuloid").setValeur(vWD_sAprobacionArticuloID);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("aprobacionid").setValeur(vWD_sConfiguracion_AprobacionID);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("cambiosid").setValeur(vWD_sConfiguracion_CambiosID);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("clientenuevoid").setValeur(vWD_sConfiguracion_ClienteNuevoID);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("cotizacionarticuloid").setValeur(vWD_sOferta_CotizacionID);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("novedadid").setValeur(vWD_sConfiguracion_NovedadID);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("pedidoarticuloid").setValeur(vWD_sPrecioLineaItemID);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("planmuestreoid").setValeur(vWD_sConfiguracion_PLAN_MuestreosID);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("planventaid").setValeur(vWD_sConfiguracion_PlanVentaID);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("planvisitaid").setValeur(vWD_sConfiguracion_PlanVisitaID);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("recaudoid").setValeur(vWD_sConfiguracion_RecaudoID);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("turnoid").setValeur(vWD_sConfiguracion_TurnoID);
					// consignacionid takes field 142, one of the out-of-order reads after field
					// 140.
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("consignacionid").setValeur(vWD_gnConsignacionID);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("gpscambioarticulo").setValeur(vWD_bGPSCambioArticulo);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("manejacambioarticulos").setValeur(
							vWD_bManejaCambioArticulo);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautomotivoscambios").setValeur(
							vWD_bSYNCAutoMotivosCambios);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigmotivoscambios").setValeur(
							vWD_bModConfigMotivosCambios);
					// The webservice item (field 101) is the address that
					// fWD_asignarConfiguracionPOSAGlobales later applies to a web-service client.
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("webservice").setValeur(vWD_sWebService);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("facturaredondeoenprecio").setValeur(
							vWD_bFactRedondeoPrecio);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("facturaredondeoensubtotal").setValeur(
							vWD_bFactRedondeoSUBTOTAL);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("facturaredondeoentotal").setValeur(
							vWD_bFactRedondeoTOTAL);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("facturaredondeoeniva").setValeur(
							vWD_bFactRedondeoIVA);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("facturaredondeoenretencion1").setValeur(
							vWD_bFactRedondeoRetencion1);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("facturaredondeoenretencion2").setValeur(
							vWD_bFactRedondeoRetencion2);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("facturaredondeoenretencion3").setValeur(
							vWD_bFactRedondeoRetencion3);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("facturaredondeoenretencion4").setValeur(
							vWD_bFactRedondeoRetencion4);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("facturaredondeoendescuento").setValeur(
							vWD_bFactRedondeoDescuento);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("empleadonoafectainventario").setValeur(
							vWD_bEmpleadoNOAfectaINV);
					// Some item names differ from their variables: zencilloinventario takes field
					// 112, and imprimirfacturaresumida and imprimirfacturaecuador take fields 127
					// and 128. Any change must follow the pairing on each line.
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("zencilloinventario").setValeur(vWD_bZenvanixInventario);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("impresoracaracteresnumero").setValeur(
							vWD_gnImpresionCaracteresNumero);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("nombrecomercialtemporal").setValeur(vWD_sNombreComercial);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("regimen").setValeur(vWD_sRegimen);
					// FTP items from fields 116 to 122. fWD_asignarConfiguracionPOSAGlobales reads
					// them back into the project's configuration structure.
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("ftpserver").setValeur(vWD_sFTPServidor);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("ftpport").setValeur(vWD_gnFTPPort);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("ftptimeout").setValeur(vWD_gnFTPTimeout);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("ftpuser").setValeur(vWD_sFTPUser);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("ftppassword").setValeur(vWD_sFTPPassword);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("ftpdirectory").setValeur(vWD_sFTPDirectory);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("ftppassive").setValeur(vWD_bFTPPassive);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("codigoarea").setValeur(vWD_gnCodigoArea);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("imprimeretenciones").setValeur(vWD_bImprimeRetenciones);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("cvcodigo").setValeur(vWD_sCV_Codigo);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("pvcodigo").setValeur(vWD_sPV_Codigo);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("imprimirfacturaresumida").setValeur(vWD_bImprimirFactura);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("imprimirfacturaecuador").setValeur(vWD_bImprimirRemision);
					// Invoice header items from fields 129 to 133.
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("actividadeconomica").setValeur(vWD_sCI_ACTIVIDADECONOMICA);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("nombrecv").setValeur(vWD_sCI_NOMBRE_CV);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("direccioncv").setValeur(vWD_sCI_DIRECCIONPUNTOVENTA);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("telefonocv").setValeur(vWD_sCI_TELEFONOPUNTOVENTA);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("ciudadcv").setValeur(vWD_sCI_CIUDADPUNTOVENTA);
					// The numcaracteresfila* items take fields 134 to 137.
					// numcaracteresfilacantidad receives field 135, held in the variable with the
					// longest name.
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("numcaracteresfiladescripcion").setValeur(
							vWD_sCI_FORMATOFILADESCRIPCIONFACTURA);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("numcaracteresfilacantidad").setValeur(
							vWD_sCI_FORMATOFILAUISERVICEFACTURATOTAL);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("numcaracteresfilaprecio").setValeur(
							vWD_sCI_FORMATOFILAPRECIOFACTURA);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("numcaracteresfilatotal").setValeur(
							vWD_sCI_FORMATOFILATOTALFACTURA);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("mensajecompania").setValeur(vWD_sCI_MENSAJEFACTURA);
					// secuenciaactualfactura receives field 139, already converted to an integer.
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("secuenciaactualfactura").setValeur(
							vWD_sCI_NUMEROFACTURA_ACTUAL);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("remisionmanejaiva").setValeur(vWD_bRemisionManejaIVA);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("remisionafectainv").setValeur(vWD_bRemisionAfectaINV);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("preventaafectainv").setValeur(vWD_bPreventaAfectaINV);
					// Loyalty address (field 145) and loyalty flag (field 149). Both are read back
					// later by fWD_asignarConfiguracionPOSAGlobales.
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("wsfidelizador").setValeur(vWD_gsRutaWebServiceFidelizacion);
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("aplicazencillofidelizacion").setValeur(vWD_bAplicaZenvanixFid);
					// Verificando Información a Modificar
					if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos")).opEgal(false))
					{
						// A failed rewrite is reported with erreurInfo appended, but execution
						// continues. documentoultimoid, the globals and the day validity are still
						// processed afterwards.
						WDAPIDialogue.info(new WDChaineA("Error : Modificando Configuración POS, para la compañía : ").opPlus(vWD_sWSIdCompania).opPlus(
								WDAPIVM.erreurInfo()).getString());
					}
					
					// The four IDs appended in this order become tipodocumento 1 to 4: 1 is the
					// general customer type (field 93), 2 accounts receivable (83), 3 referencing
					// (95) and 4 accounts payable (87).
					WDAPICollection.ajoute(wL_sSucursales,vWD_sTipoClienteIdGeneral);
					WDAPICollection.ajoute(wL_sSucursales,vWD_sCentroVenta_CuentasPorCobrarID);
					WDAPICollection.ajoute(wL_sSucursales,vWD_sConfiguracion_ReferenciacionID);
					WDAPICollection.ajoute(wL_sSucursales,vWD_sConfiguracion_CuentasPorPagarID);
					
					// Agregando los últimos documentos ID por defecto, con tipodocumento 1 a 4 según su posición
					WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("documentoultimoid"));
					// documentoultimoid has just been emptied with hSupprimeTout, so afterwards it
					// holds only rows added by this loop. The counter runs from 1 to the array's
					// occurrence count, 4, so IDs [a,b,c,d] give rows (1,a), (2,b), (3,c) and
					// (4,d).
					for (WDObjet vWD_cITemporal = new WDEntier4(1); vWD_cITemporal.opInfEgal(new WDEntier4(WDAPITableau.tableauOccurrence(wL_sSucursales))); vWD_cITemporal.opInc())
					{
						// val turns the counter into a number for tipodocumento. The same counter
						// indexes the array, which counts from 1.
						WDAPIHF.getFichierSansCasseNiAccent("documentoultimoid").getRubriqueSansCasseNiAccent("tipodocumento").setValeur(WDAPIChaine.val(vWD_cITemporal));
						WDAPIHF.getFichierSansCasseNiAccent("documentoultimoid").getRubriqueSansCasseNiAccent("iddocumento").setValeur((wL_sSucursales.get(vWD_cITemporal)));
						// Verificando Alta de Documentos
						if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("documentoultimoid")).opEgal(false))
						{
							// A failed add only shows a dialog with the type, the ID and
							// erreurInfo. The loop continues with the next type.
							WDAPIDialogue.info(new WDChaineA("Error : Agregando documento").opPlus(WDAPIHF.getFichierSansCasseNiAccent("documentoultimoid").getRubriqueSansCasseNiAccent("tipodocumento")).opPlus(", Ultimo ID: ").opPlus(WDAPIHF
									.getFichierSansCasseNiAccent("documentoultimoid").getRubriqueSansCasseNiAccent("iddocumento")).opPlus(WDAPIVM.erreurInfo()).getString());
						}
					}
					
					// Asignando valores a los Globales
					fWD_asignarConfiguracionPOSAGlobales();
					// Registrando Usuario y Validez del Dia
					vWD_bValor.setValeur((fWD_registraUsuarioValidezDia(vWD_sWSIdCompania,pWD_sLogin,pWD_sClave,pWD_sIMEIDispositivo,pWD_bMostrar)));
					// Verificando Registro de Usuario y Validez del Dia
					if (vWD_bValor.opEgal(true))
					{
						// Asignando Valores para Empleado, Centro Venta, y PuntoVenta
						vWD_nIdEmpleado.setValeur(vWD_sIdEmpleado);
						// Text fields from the reply are copied into integer holders, so the
						// employee ID, document and default centre ID reach the helpers as
						// numbers.
						vWD_sDocumento2.setValeur(vWD_sDocumento);
						vWD_sIdCentroVenta1.setValeur(vWD_sIdCentroVenta);
						// Order matters: employee first, then the default centre as option 1 with
						// the default sales point ID, then the sales point. The sales point helper
						// may replace the centroventaidpuntoventa item that option 1 has just
						// written.
						fWD_verificaCreaEmpleado(vWD_nIdEmpleado,vWD_sIdCentroVenta1,vWD_sDocumento2,vWD_sEmpleadoCodigo,vWD_sEmpleado,pWD_bMostrar);
						// The centre and point helpers take their message flag from the project's
						// gbActivarMensajesDebug global, not from bMostrar.
						fWD_verificaCreaCentroVenta(vWD_sIdCentroVenta1,vWD_sCentroVenta,vWD_sManejaCliente,vWD_sNit,GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug,vWD_sIdPuntoVenta,new WDEntier4(1));
						// The sales point ID from field 11 is converted to an integer before it is
						// used as the puntoventa lookup key.
						vWD_nIdPuntoVenta.setValeur(vWD_sIdPuntoVenta);
						fWD_verificaCreaPuntoVenta(vWD_sIdCentroVenta1,vWD_nIdPuntoVenta,vWD_sCodigoPunto,vWD_sDescripcion,vWD_sNumeroPunto,GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug);
						// vWD_sIdCentroVenta1 is reused for each extra centre. Every helper call
						// overwrites the centre globals, so with IDs 10, 20, 0 and 30 in options 1
						// to 4 the globals end holding centre 30.
						vWD_sIdCentroVenta1.setValeur(vWD_sIdCentroVenta2);
						if (vWD_sIdCentroVenta1.opSup(0))
						{
							// Option 2 writes the items with suffix 2; the extra centres pass
							// their own point IDs (fields 33 onward do not include one, so these
							// stay empty).
							fWD_verificaCreaCentroVenta(vWD_sIdCentroVenta1,vWD_sCentroVenta2,vWD_sManejaCliente2,vWD_sNit2,GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug,vWD_sIdPuntoVenta2,new WDEntier4(2));
						}
						vWD_sIdCentroVenta1.setValeur(vWD_sIdCentroVenta3);
						if (vWD_sIdCentroVenta3.opSup(0))
						{
							fWD_verificaCreaCentroVenta(vWD_sIdCentroVenta1,vWD_sCentroVenta3,vWD_sManejaCliente3,vWD_sNit3,GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug,vWD_sIdPuntoVenta3,new WDEntier4(3));
						}
						vWD_sIdCentroVenta1.setValeur(vWD_sIdCentroVenta4);
						if (vWD_sIdCentroVenta4.opSup(0))
						{
							fWD_verificaCreaCentroVenta(vWD_sIdCentroVenta1,vWD_sCentroVenta4,vWD_sManejaCliente4,vWD_sNit4,GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug,vWD_sIdPuntoVenta4,new WDEntier4(4));
						}
					}
				}
				// Fin Evento: Verificando Respuesta del WebService
			}
			// Both result members are written only when the try body completes. After demo access
			// they receive the empty initial strings.
			mWD_m_sEstado.setValeur(vWD_sWSResultado);
			mWD_m_sIdCompania.setValeur(vWD_sWSIdCompania);
		}
		finally
		{
			finExecMethodeClasse();
		}
		// Returned after the finally block has run finExecMethodeClasse.
		return(vWD_bValor);
	}


	/**
	 *  @param  pParam1 (in/optionnel) :
	 *          Login.<br>
	 *  @param  pParam2 (in/optionnel) :
	 *          IMEI.<br>
	 *  @param  pParam3 (in/optionnel) :
	 *          Clave.<br>
	 *  @param  pParam4 (in/optionnel) :
	 *          Si es Verdadero, no se encripta ni se consulta el WebService.<br>
	 *  @param  pParam5 (in/optionnel) :
	 *          Mostrar Mensajes.<br>
	 *
	 *  @return  <indéfini> : Verdadero si el dispositivo quedó activado.<br>
	 */
	public WDObjet fWD_activaDispositivo(final WDObjet pParam1, final WDObjet pParam2, final WDObjet pParam3, final WDObjet pParam4, final WDObjet pParam5)
	{
		// Unlike fWD_validaUsuario, this method does not publish credentials to globals and does
		// not touch any table. Its only outputs are the return value, the dialogs and the instance
		// members.
		initExecMethodeClasse("ActivaDispositivo");
		WDObjet vWD_bValor;
		try
		{
			// Propiedades de variables
			WDObjet vWD_sWSRespuesta = new WDChaineA();
			// Keeps its initial value unless a matched code assigns it. Only the demo pair and
			// codes 8 and 907 set true, and unmatched codes such as 11 leave it as it started.
			vWD_bValor = new WDBooleen();
			WDObjet vWD_sWSResultado = new WDChaineA();
			WDObjet vWD_sWSIdCompania = new WDChaineA();
			WDObjet vWD_sLoginEncriptado = new WDChaineA();
			WDObjet vWD_sIMEIDispositivoEncriptado = new WDChaineA();
			WDObjet vWD_sClaveEncriptado = new WDChaineA();
			// These parameters pass false as the third argument, where fWD_validaUsuario passes
			// true.
			WDObjet pWD_sLogin = WDParametre.traiterParametre(pParam1,1,false,19);
			WDObjet pWD_sIMEIDispositivo = WDParametre.traiterParametre(pParam2,2,false,19);
			WDObjet pWD_sClave = WDParametre.traiterParametre(pParam3,3,false,19);
			WDObjet pWD_bEncriptar = WDParametre.traiterParametre(pParam4,4,false,1);
			WDObjet pWD_bMostrar = WDParametre.traiterParametre(pParam5,5,false,1);
			// Code
			mWD_m_sLogin.setValeur(pWD_sLogin);
			// Credentials are stored in the members before branching, so they reflect this call
			// whatever the outcome.
			mWD_m_sIMEIDispositivo.setValeur(pWD_sIMEIDispositivo);
			mWD_m_sClave.setValeur(pWD_sClave);
			// Acceso Demo
			if (pWD_sClave.opEgal("1") & pWD_sLogin.opEgal("1"))
			{
				// The demo pair "1"/"1" returns true without any call. The result members end
				// empty.
				vWD_bValor.setValeur(true);
			}
			else
			{
				// Verifica Necesidad de Encriptar
				if (pWD_bEncriptar.opEgal(true))
				{
					// Sin encriptación no se consulta el WebService
				}
				else
				{
					// Encriptando y Enviando los datos
					GWDPZenvanix_Connect.getInstance();
					// This branch runs only when bEncriptar is false; unlike fWD_validaUsuario,
					// there is no emulator check. When bEncriptar is true nothing is sent, the
					// reply stays empty, no code matches, and the method returns its initial
					// value.
					vWD_sLoginEncriptado
					.setValeur(((GWDCAdministraEncriptacion) GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class))
									.fWD_encriptarEnAndroid(pWD_sLogin));
					GWDPZenvanix_Connect.getInstance();
					vWD_sIMEIDispositivoEncriptado
					.setValeur(((GWDCAdministraEncriptacion) GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class))
									.fWD_encriptarEnAndroid(pWD_sIMEIDispositivo));
					GWDPZenvanix_Connect.getInstance();
					vWD_sClaveEncriptado
					.setValeur(((GWDCAdministraEncriptacion) GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class))
									.fWD_encriptarEnAndroid(pWD_sClave));
					// Muestra mensaje de datos encriptados
					if (pWD_bMostrar.opEgal(true))
					{
						WDAPIDialogue.info(new WDChaineA("Datos Encriptados, sLoginEncriptado : ").opPlus(vWD_sLoginEncriptado).opPlus(" sIMEIDispositivoEncriptado : ").opPlus(
								vWD_sIMEIDispositivoEncriptado).opPlus(" sClaveEncriptado : ").opPlus(vWD_sClaveEncriptado).getString());
					}
					// ActivarDispositivo receives the three encrypted values and, unlike
					// ValidarUsuario, no fourth argument.
					vWD_sWSRespuesta
					.setValeur((WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("ActivarDispositivo",vWD_sLoginEncriptado,vWD_sIMEIDispositivoEncriptado,vWD_sClaveEncriptado)));
					// Muestra mensaje de respuesta del WebService Sin Desencriptar
					if (pWD_bMostrar.opEgal(true))
					{
						WDAPIDialogue.info(new WDChaineA("Respuesta Sin Desencriptar sWSRespuesta: ").opPlus(vWD_sWSRespuesta).getString());
					}
					// Decryption replaces the reply in place before it is split, so the parsing
					// below sees plain text.
					GWDPZenvanix_Connect.getInstance();
					vWD_sWSRespuesta
					.setValeur(((GWDCAdministraEncriptacion) GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class))
									.fWD_desencriptarEnAndroid(vWD_sWSRespuesta));
					// Muestra mensaje de respuesta del WebService desencriptada
					if (pWD_bMostrar.opEgal(true))
					{
						WDAPIDialogue.info(new WDChaineA("Respuesta  Desencriptada sWSRespuesta: ").opPlus(vWD_sWSRespuesta).getString());
					}
				}
				// Verificando Respuesta del WebService
				// Iniciando dividir respuesta
				vWD_sWSResultado
				.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,1,new WDChaineA(","))));
				// Asignando ID Compania, que regresa en el Login
				vWD_sWSIdCompania.setValeur((WDAPIChaine.extraitChaine(vWD_sWSRespuesta,2,new WDChaineA(","))));
				// Fin dividir
				// Muestra mensaje de respuesta del WebService
				if (pWD_bMostrar.opEgal(true))
				{
					// Only the first two comma fields are used by this method; the rest of the
					// reply is ignored.
					WDAPIDialogue.info(new WDChaineA("sWSResultado : ").opPlus(vWD_sWSResultado).opPlus("  sWSIdCompania : ").opPlus(vWD_sWSIdCompania).getString());
				}
				// Iniciando condicion (Caso: 99/ error)
				if (vWD_sWSResultado.opEgal("99"))
				{
					// Iniciando Accion
					vWD_bValor.setValeur(false);
				}
				// Fin accion
				// Fin codicion
				// Iniciando condicion (Caso: 1/ error)
				else if (vWD_sWSResultado.opEgal("1"))
				{
					// Iniciando Accion
					WDAPIDialogue.info(new WDChaineA("Error: Login NO Valido.").getString());
					// Codes 99 and 1 to 6 set false explicitly. Code 99 shows no dialog at all.
					vWD_bValor.setValeur(false);
				}
				// Fin accion
				// Fin codicion
				// Iniciando condicion (Caso: 2/ error)
				else if (vWD_sWSResultado.opEgal("2"))
				{
					// Iniciando Accion
					WDAPIDialogue.info(new WDChaineA("Error: Login Inactivo.").getString());
					vWD_bValor.setValeur(false);
				}
				// Fin accion
				// Fin codicion
				// Iniciando condicion (Caso: 3/ error)
				else if (vWD_sWSResultado.opEgal("3"))
				{
					// Iniciando Accion
					WDAPIDialogue.info(new WDChaineA("Error: Dispositivo NO reconocido.").getString());
					vWD_bValor.setValeur(false);
				}
				// Fin accion
				// Fin codicion
				// Iniciando condicion (Caso: 4/ error)
				else if (vWD_sWSResultado.opEgal("4"))
				{
					// Iniciando Accion
					WDAPIDialogue.info(new WDChaineA("Error: Dispositivo NO permitido.").getString());
					vWD_bValor.setValeur(false);
				}
				// Fin accion
				// Fin codicion
				// Iniciando condicion (Caso: 5/ error)
				else if (vWD_sWSResultado.opEgal("5"))
				{
					// Iniciando Accion
					WDAPIDialogue.info(new WDChaineA("Error: Clave Erronea.").getString());
					vWD_bValor.setValeur(false);
				}
				// Fin accion
				// Fin codicion
				// Iniciando condicion (Caso: 6/ error)
				else if (vWD_sWSResultado.opEgal("6"))
				{
					// Iniciando Accion
					WDAPIDialogue.info(new WDChaineA("Error: Licencia Vencida.").getString());
					vWD_bValor.setValeur(false);
				}
				// Fin accion
				// Fin codicion
				// Iniciando condicion (Caso: 7)
				else if (vWD_sWSResultado.opEgal("7"))
				{
					// Iniciando Accion
					WDAPIDialogue.info(new WDChaineA("Puede Activar Licencia.").getString());
					// Code 7 shows a message and returns false in this method.
					vWD_bValor.setValeur(false);
				}
				// Fin accion
				// Fin codicion
				// Iniciando condicion (Caso: 8/ activado)
				else if (vWD_sWSResultado.opEgal("8"))
				{
					// Iniciando Accion
					WDAPIDialogue.info(new WDChaineA("Dispositivo  Activado.").getString());
					// Code 8 is the activation success and the only code besides 907 that sets
					// true.
					vWD_bValor.setValeur(true);
				}
				// Fin accion
				// Fin codicion
				// Iniciando condicion (Caso: 900/ error)
				else if (vWD_sWSResultado.opEgal("900"))
				{
					// Iniciando Accion
					WDAPIDialogue.info(new WDChaineA("Error: NO existe registros en Archivo Configuración.").getString());
					vWD_bValor.setValeur(false);
				}
				// Fin accion
				// Fin codicion
				// Iniciando condicion (Caso: 901/ error)
				else if (vWD_sWSResultado.opEgal("901"))
				{
					// Iniciando Accion
					WDAPIDialogue.info(new WDChaineA("Error: No existe Configuración para la base de datos 1, ZAutomGerencia.").getString());
					vWD_bValor.setValeur(false);
				}
				// Fin accion
				// Fin codicion
				// Iniciando condicion (Caso: 902/ error)
				else if (vWD_sWSResultado.opEgal("902"))
				{
					// Iniciando Accion
					WDAPIDialogue.info(new WDChaineA("Error: No existe Configuración para la base de datos 2, ZSUSRDispositivos.").getString());
					vWD_bValor.setValeur(false);
				}
				// Fin accion
				// Fin codicion
				// Iniciando condicion (Caso: 903/ error)
				else if (vWD_sWSResultado.opEgal("903"))
				{
					// Iniciando Accion
					WDAPIDialogue.info(new WDChaineA("Error: No se pudo abrir la base de datos 1, ZAutomGerencia.").getString());
					vWD_bValor.setValeur(false);
				}
				// Fin accion
				// Fin codicion
				// Iniciando condicion (Caso: 904/ error)
				else if (vWD_sWSResultado.opEgal("904"))
				{
					// Iniciando Accion
					WDAPIDialogue.info(new WDChaineA("Error: No se pudo abrir la base de datos 2, ZSUSRDispositivos.").getString());
					vWD_bValor.setValeur(false);
				}
				// Fin accion
				// Fin codicion
				// Iniciando condicion (Caso: 905/ error)
				else if (vWD_sWSResultado.opEgal("905"))
				{
					// Iniciando Accion
					WDAPIDialogue.info(new WDChaineA("Error: No se pudo activar la licencia, no pudo grabar en USuario Dispositivo.").getString());
					// Code 905 is handled only in this method; its message reports that the device
					// user could not be recorded.
					vWD_bValor.setValeur(false);
				}
				// Fin accion
				// Fin codicion
				// Iniciando condicion (Caso: 906/ error)
				else if (vWD_sWSResultado.opEgal("906"))
				{
					// Iniciando Accion
					WDAPIDialogue.info(new WDChaineA("Error: No se encontro Usuario Dispositivo.").getString());
					vWD_bValor.setValeur(false);
				}
				// Fin accion
				// Fin codicion
				// Iniciando condicion (Caso: 907/ error)
				else if (vWD_sWSResultado.opEgal("907"))
				{
					// Iniciando Accion
					if (pWD_bMostrar.opEgal(true))
					{
						// Code 907 shows its message only when bMostrar is true and still sets
						// true, so the caller treats the device as activated.
						WDAPIDialogue.info(new WDChaineA("Error: no se pudo Grabar CompaniaUDHistoria, Por favor avisar al administrador del sistema.").getString());
					}
					vWD_bValor.setValeur(true);
				}
				// Fin accion
				// Fin codicion
				// Muestra mensaje de respuesta del WebService
				if (pWD_bMostrar.opEgal(true))
				{
					// This summary appears whenever bMostrar is true, after any case dialog,
					// including when no code matched.
					WDAPIDialogue.info(new WDChaineA("Respuesta del WebService en sWSRespuesta,  ").opPlus(vWD_sWSRespuesta).opPlus("  Valor : ").opPlus(
							WDAPIChaine.extraitChaine(vWD_sWSRespuesta,1,new WDChaineA(","))).opPlus("  Compañía : ").opPlus(WDAPIChaine.extraitChaine(vWD_sWSRespuesta,2,
									new WDChaineA(","))).getString());
				}
			}
			// The members are updated at the end of the try body, as in fWD_validaUsuario.
			mWD_m_sEstado.setValeur(vWD_sWSResultado);
			mWD_m_sIdCompania.setValeur(vWD_sWSIdCompania);
		}
		finally
		{
			finExecMethodeClasse();
		}
		return(vWD_bValor);
	}


	/**
	 *  @param  pParam1 (in/optionnel) :
	 *          Login.<br>
	 *  @param  pParam2 (in/optionnel) :
	 *          IDCompania.<br>
	 *  @param  pParam3 (in/optionnel) :
	 *          Clave.<br>
	 *  @param  pParam4 (in/optionnel) :
	 *          Mostrar Mensajes.<br>
	 *
	 *  @return  <indéfini> : Licencia Vigente, para trabajar diario en OFFLINE.<br>
	 */
	public WDObjet fWD_validaUsuarioOFFLine(final WDObjet pParam1, final WDObjet pParam2, final WDObjet pParam3, final WDObjet pParam4)
	{
		// Works only on local data: usuariodispositivo, udvalidez and empleado. No web service is
		// called.
		initExecMethodeClasse("ValidaUsuarioOFFLine");
		WDObjet vWD_bValor;
		try
		{
			// Propiedades de variables
			WDObjet vWD_sLlave = new WDBuffer();
			// Stays at its initial value for an unknown login, a wrong password, a missing
			// validity row, or a missing employee.
			vWD_bValor = new WDBooleen();
			WDObjet pWD_sLogin = WDParametre.traiterParametre(pParam1,1,false,19);
			WDObjet pWD_sIdCompania = WDParametre.traiterParametre(pParam2,2,false,19);
			WDObjet pWD_sPassword = WDParametre.traiterParametre(pParam3,3,false,19);
			WDObjet pWD_bMostrar = WDParametre.traiterParametre(pParam4,4,false,1);
			// Code
			pWD_sIdCompania.setValeur("");
			// Only the first usuariodispositivo row found by hLitRecherchePremier with this login
			// is considered. hTrouve then says whether it matched.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("usuariodispositivo"),WDAPIHF.getRubriqueSansCasseNiAccent("login"),pWD_sLogin);
			// Verificando Usuario
			if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("usuariodispositivo")).opEgal(true))
			{
				// verificando Password
				if (WDAPICrypt.hashVerifie(WDAPIHF.getFichierSansCasseNiAccent("usuariodispositivo").getRubriqueSansCasseNiAccent("clave"),pWD_sPassword))
				{
					// Usuario Encontrado UsuarioDispositivo esta OK
					if (pWD_bMostrar.opEgal(true))
					{
						// Reached only when hashVerifie accepts the password against the stored
						// clave item, which fWD_registraUsuarioValidezDia writes as a hash. Next,
						// a composite key of this user's idusuariodispositivo and today's system
						// date is built for the ind_idusuariodispositivo_fechavalidez index. A
						// match means an online login already registered today.
						WDAPIDialogue.info(new WDChaineA("Usuario Encontrado en Usuario Dispositivo.").getString());
					}
					// Inicio Verifica Validez
					// Generar llave : IdUsuarioDispositivo, Fecha del sistema. Para acceso rapido Indice
					vWD_sLlave.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("udvalidez"),WDAPIHF.getRubriqueSansCasseNiAccent("ind_idusuariodispositivo_fechavalidez"),
							new String[]{(WDAPIHF.getFichierSansCasseNiAccent("usuariodispositivo").getRubriqueSansCasseNiAccent("idusuariodispositivo")).getString(),(WDAPIDate.dateSys()).getString()}).
							getDonneeBinaire());
					// Buscamos Validez de Usuario Dispositivo
					WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("udvalidez"),WDAPIHF.getRubriqueSansCasseNiAccent("ind_idusuariodispositivo_fechavalidez"),
							vWD_sLlave);
					// Verificamos Existencia de Usuario Valido
					if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("udvalidez")).opEgal(true))
					{
						// Verificamos que exista un empleado
						WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("empleado"));
						// Verificando Empleado
						if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("empleado")).getBoolean())
						{
							// Obteniendo ID del empleado
							GWDPZenvanix_Connect.getInstance().vWD_gnIdEmpleado.setValeur(WDAPIHF.getFichierSansCasseNiAccent("empleado").getRubriqueSansCasseNiAccent("idempleado"));
							// Activando la variable global de modo offline
							vWD_bValor.setValeur(true);
							// The employee global is taken from the first empleado row read by
							// hLitPremier, and the project is switched to offline mode. Both stay
							// set after this method returns. If no empleado row exists, the return
							// value stays false.
							GWDPZenvanix_Connect.getInstance().vWD_gbModooffline.setValeur(true);
							WDAPIDialogue.info(new WDChaineA("Atención: Va a poder ingresar al sistema durante el dia, pero esta fuera de línea. No Olvide verificar su Plan de Datos.").getString());
						}
						else
						{
							// Error: No se ha registrado un empleado en el dispositivo
							WDAPIDialogue.info(new WDChaineA("Error: No se ha resgitrado un empleado en el disositivo.").getString());
						}
						// Fin Verificamos que exista un empleado
					}
					else
					{
						// NO encontro registro con esa validez
						vWD_bValor.setValeur(false);
						// No validity row for today: offline work is refused even though the
						// password matched.
						WDAPIDialogue.info(new WDChaineA("Atención: No puede trabajar durante este día fuera de línea, ya que no ha reportado al menos un ingreso en línea durante el día de hoy. No Olvide verificar su Plan de Datos.").getString());
					}
					// Fin Verifica Validez
				}
				else
				{
					// A wrong password shows a dialog only when bMostrar is true, whereas an
					// unknown login always shows one.
					if (pWD_bMostrar.opEgal(true))
					{
						WDAPIDialogue.info(new WDChaineA("Usuario la clave no coincide.").getString());
					}
					vWD_bValor.setValeur(false);
				}
				// Fin verificando Password
			}
			else
			{
				vWD_bValor.setValeur(false);
				WDAPIDialogue.info(new WDChaineA("Atención: Usuario NO Autorizado para trabajar fuera de Línea. No Olvide verificar su Plan de Datos..").getString());
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return(vWD_bValor);
	}


	/**
	 *  @param  pParam1 (in/optionnel) :
	 *          IDCompania.<br>
	 *  @param  pParam2 (in/optionnel) :
	 *          Login.<br>
	 *  @param  pParam3 (in/optionnel) :
	 *          Clave.<br>
	 *  @param  pParam4 (in/optionnel) :
	 *          IMEI.<br>
	 *  @param  pParam5 (in/optionnel) :
	 *          Mostrar.<br>
	 *
	 *  @return  <indéfini> : Registra el login y su validez un dia.<br>
	 */
	public WDObjet fWD_registraUsuarioValidezDia(final WDObjet pParam1, final WDObjet pParam2, final WDObjet pParam3, final WDObjet pParam4, final WDObjet pParam5)
	{
		// Ensures two local rows exist: the usuariodispositivo row for this login, with a hashed
		// key, and a udvalidez row for today. fWD_validaUsuarioOFFLine later relies on both of
		// them.
		initExecMethodeClasse("RegistraUsuarioValidezDia");
		WDObjet vWD_bValor;
		try
		{
			// Propiedades de variables
			WDObjet vWD_sLlave = new WDBuffer();
			// Set to true only when the needed row is found or added; each branch sets it under
			// its own rule.
			vWD_bValor = new WDBooleen();
			WDObjet pWD_sIdCompania = WDParametre.traiterParametre(pParam1,1,false,19);
			WDObjet pWD_sLogin = WDParametre.traiterParametre(pParam2,2,false,19);
			WDObjet pWD_sClave = WDParametre.traiterParametre(pParam3,3,false,19);
			WDObjet pWD_sIMEI = WDParametre.traiterParametre(pParam4,4,false,19);
			WDObjet pWD_bMostrar = WDParametre.traiterParametre(pParam5,5,false,1);
			// Code
			// Verificando Usuario Dispositivo existe de no ser así agregarlo
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("usuariodispositivo"),WDAPIHF.getRubriqueSansCasseNiAccent("login"),pWD_sLogin);
			// Verificando Usuario
			if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("usuariodispositivo"))).opEgal(true))
			{
				// Usuario Encontrado UsuarioDispositivo esta OK
				if (pWD_bMostrar.opEgal(true))
				{
					WDAPIDialogue.info(new WDChaineA("Usuario Encontrado en Usuario Dispositivo.").getString());
				}
				// la clave en digesto (un registro anterior la tiene como se escribio)
				WDAPIHF.getFichierSansCasseNiAccent("usuariodispositivo").getRubriqueSansCasseNiAccent("clave").setValeur(WDAPICrypt.hashChaine(pWD_sClave));
				// An existing row gets its key hashed again with hashChaine and rewritten on each
				// online login. A row that still held the key as typed is therefore converted to
				// the hashed form.
				WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("usuariodispositivo"));
				// Inicio Verifica Validez
				// Generar llave : IdUsuarioDispositivo, Fecha del sistema. Para acceso rapido Indice
				vWD_sLlave
				.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("udvalidez"),WDAPIHF.getRubriqueSansCasseNiAccent("ind_idusuariodispositivo_fechavalidez"),new String[]{(WDAPIHF.getFichierSansCasseNiAccent("usuariodispositivo").getRubriqueSansCasseNiAccent("idusuariodispositivo")).getString(),(WDAPIDate.dateSys()).getString()}).getDonneeBinaire());
				// Buscamos Validez de Usuario Dispositivo
				WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("udvalidez"),WDAPIHF.getRubriqueSansCasseNiAccent("ind_idusuariodispositivo_fechavalidez"),vWD_sLlave);
				// Verificamos Existencia de Usuario Valido
				if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("udvalidez")).opEgal(true))
				{
					// Uses the same composite key as the offline check, user ID plus today's
					// system date. A second online login on the same day finds the row and adds
					// nothing.
					if (pWD_bMostrar.opEgal(true))
					{
						WDAPIDialogue.info(new WDChaineA("Encontró UDValidez  Ya").getString());
					}
					// Encontro, ya puede planificar
					vWD_bValor.setValeur(true);
				}
				else
				{
					// NO encontro registro con esa validez, se agrega
					WDAPIHF.getFichierSansCasseNiAccent("udvalidez").getRubriqueSansCasseNiAccent("fechavalidez").setValeur(WDAPIDate.dateSys());
					// The new validity row takes today's date, the company ID from the reply, and
					// the user ID from the usuariodispositivo buffer found above.
					WDAPIHF.getFichierSansCasseNiAccent("udvalidez").getRubriqueSansCasseNiAccent("idcompania").setValeur(pWD_sIdCompania);
					WDAPIHF.getFichierSansCasseNiAccent("udvalidez").getRubriqueSansCasseNiAccent("idusuariodispositivo").setValeur((WDAPIHF.getFichierSansCasseNiAccent("usuariodispositivo").getRubriqueSansCasseNiAccent("idusuariodispositivo")));
					// Verificamos Agregarlo Existencia de Usuario dispositivo
					if ((WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("udvalidez"))).opEgal(false))
					{
						// A failed add leaves the return value false and shows erreurInfo.
						WDAPIDialogue.info(new WDChaineA("Error: Al Grabar Usuario Dispositivo Validez. ").opPlus(WDAPIVM.erreurInfo()).getString());
					}
					else
					{
						vWD_bValor.setValeur(true);
						// Muestra de mensaje validez del usuario ingresado
						if (pWD_bMostrar.opEgal(true))
						{
							WDAPIDialogue.info(new WDChaineA("Grabó correctamente Usuario Dispositivo Validez.. ").getString());
						}
					}
				}
			}
			else
			{
				// Usuario NO encontrado en UsuarioDispositivo, grabarlo
				WDAPIHF.getFichierSansCasseNiAccent("usuariodispositivo").getRubriqueSansCasseNiAccent("clave").setValeur(WDAPICrypt.hashChaine(pWD_sClave));
				// The new user row is active, with the company, IMEI and login from the parameters
				// and the key set just before as a hash.
				WDAPIHF.getFichierSansCasseNiAccent("usuariodispositivo").getRubriqueSansCasseNiAccent("estado").setValeur(true);
				WDAPIHF.getFichierSansCasseNiAccent("usuariodispositivo").getRubriqueSansCasseNiAccent("idcompania").setValeur(pWD_sIdCompania);
				WDAPIHF.getFichierSansCasseNiAccent("usuariodispositivo").getRubriqueSansCasseNiAccent("imei").setValeur(pWD_sIMEI);
				WDAPIHF.getFichierSansCasseNiAccent("usuariodispositivo").getRubriqueSansCasseNiAccent("login").setValeur(pWD_sLogin);
				// Agregando Usuario Dispositivo
				if ((WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("usuariodispositivo"))).opEgal(false))
				{
					WDAPIDialogue.info(new WDChaineA("Error: Al Grabar UsuarioDispositivo. ").opPlus(WDAPIVM.erreurInfo()).getString());
				}
				else
				{
					// In this branch the return value reflects only the user add. The validity add
					// below still runs if the user add failed, and its outcome does not change the
					// return value.
					vWD_bValor.setValeur(true);
					// Muestra de mensaje de usuario ingresado
					if (pWD_bMostrar.opEgal(true))
					{
						WDAPIDialogue.info(new WDChaineA("Grabó correctamente UsuarioDispositivo. ").getString());
					}
				}
				// Registrando la validez del día
				WDAPIHF.getFichierSansCasseNiAccent("udvalidez").getRubriqueSansCasseNiAccent("fechavalidez").setValeur(WDAPIDate.dateSys());
				// Here the validity row for today is added without a prior lookup.
				WDAPIHF.getFichierSansCasseNiAccent("udvalidez").getRubriqueSansCasseNiAccent("idcompania").setValeur(pWD_sIdCompania);
				// The user ID is read from the usuariodispositivo buffer after the hAjoute above.
				WDAPIHF.getFichierSansCasseNiAccent("udvalidez").getRubriqueSansCasseNiAccent("idusuariodispositivo").setValeur((WDAPIHF.getFichierSansCasseNiAccent("usuariodispositivo").getRubriqueSansCasseNiAccent("idusuariodispositivo")));
				// Verificamos Agregarlo Existencia de Usuario dispositivo
				if ((WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("udvalidez"))).opEgal(false))
				{
					WDAPIDialogue.info(new WDChaineA("Error: Al Grabar Usuario Dispositivo Validez. ").opPlus(WDAPIVM.erreurInfo()).getString());
				}
				else if (pWD_bMostrar.opEgal(true))
				{
					WDAPIDialogue.info(new WDChaineA("Grabó correctamente Usuario Dispositivo Validez.. ").getString());
				}
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
		return(vWD_bValor);
	}


	/**
	 *    Parámetros: <br>
	 *       [-] pWD_nIdEmpleado
	 *       [-] pWD_nIdCentroVenta
	 *       [-] pWD_sDocumento
	 *       [-] pWD_sEmpleadoCodigo
	 *       [-] pWD_sEmpleado
	 *       [-] pWD_bMostrar<br>
	 * Descripción:Verifica Creacion de Empleado: Si no encuentra lo Agrega; caso contrario, continúa.<br>
	 *
	 *  @param  pParam1 (in/optionnel) :
	 *          IdEmpleado.<br>
	 *  @param  pParam2 (in/optionnel) :
	 *          IdCentroVenta.<br>
	 *  @param  pParam3 (in/optionnel) :
	 *          Documento.<br>
	 *  @param  pParam4 (in/optionnel) :
	 *          EmpleadoCodigo.<br>
	 *  @param  pParam5 (in/optionnel) :
	 *          Empleado.<br>
	 *  @param  pParam6 (in/optionnel) :
	 *          Mostrar Mensajes.<br>
	 */
	public void fWD_verificaCreaEmpleado(final WDObjet pParam1, final WDObjet pParam2, final WDObjet pParam3, final WDObjet pParam4, final WDObjet pParam5, final WDObjet pParam6)
	{
		// Keyed by employee ID: a missing row is added, and an existing row is left unchanged. The
		// employee globals are set in both cases unless the add fails.
		initExecMethodeClasse("VerificaCreaEmpleado");
		try
		{
			// Propiedades de variables
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet pWD_nIdEmpleado = WDParametre.traiterParametre(pParam1,1,false,8);
			WDObjet pWD_nIdCentroVenta = WDParametre.traiterParametre(pParam2,2,false,8);
			WDObjet pWD_sDocumento = WDParametre.traiterParametre(pParam3,3,false,8);
			WDObjet pWD_sEmpleadoCodigo = WDParametre.traiterParametre(pParam4,4,false,19);
			WDObjet pWD_sEmpleado = WDParametre.traiterParametre(pParam5,5,false,19);
			WDObjet pWD_bMostrar = WDParametre.traiterParametre(pParam6,6,false,1);
			// Log helper instance used only when the add fails. The error is shown and also passed
			// to fWD_registrar with the project company ID and code "102".
			WDObjet vWD_GWDCAdministraLog_cLog = new WDInstance(new GWDCAdministraLog());
			// Code
			if (pWD_bMostrar.opEgal(true))
			{
				WDAPIDialogue.info(new WDChaineA("Ingreso a VerificaCreaEmpleado").getString());
			}
			// Buscando Empleado
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("empleado"),WDAPIHF.getRubriqueSansCasseNiAccent("idempleado"),pWD_nIdEmpleado);
			// Verificando Existencia de Empleado
			if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("empleado"))).opEgal(false))
			{
				// Agregando Empleado
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("empleado"));
				// hRaz clears the buffer before these assignments, so no value from the failed
				// search remains in items not set here.
				WDAPIHF.getFichierSansCasseNiAccent("empleado").getRubriqueSansCasseNiAccent("idempleado").setValeur(pWD_nIdEmpleado);
				WDAPIHF.getFichierSansCasseNiAccent("empleado").getRubriqueSansCasseNiAccent("idcentroventa").setValeur(pWD_nIdCentroVenta);
				WDAPIHF.getFichierSansCasseNiAccent("empleado").getRubriqueSansCasseNiAccent("identificacion").setValeur(pWD_sDocumento);
				WDAPIHF.getFichierSansCasseNiAccent("empleado").getRubriqueSansCasseNiAccent("codigo").setValeur(pWD_sEmpleadoCodigo);
				WDAPIHF.getFichierSansCasseNiAccent("empleado").getRubriqueSansCasseNiAccent("empleado").setValeur(pWD_sEmpleado);
				// Verificando Creacion de Empleado
				if ((WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("empleado"))).opEgal(false))
				{
					// Muestra de Mensaje Error, Empleado
					WDAPIDialogue.info(new WDChaineA("Error Agregando IdEmpleado : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("empleado").getRubriqueSansCasseNiAccent("idempleado")).opPlus(WDAPIVM.erreurInfo()).getString());
					((GWDCAdministraLog) vWD_GWDCAdministraLog_cLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS_V1"),new WDChaineA("WIN_Sincronizacion"),new WDBooleen(true) /* mostrarMensaje */,new WDChaineA("102"),
							new WDChaineA("BTN_SincronizacionCajeros"),new WDChaineA("Error Agregando IdEmpleado : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("empleado").getRubriqueSansCasseNiAccent("idempleado")).opPlus(WDAPIVM.erreurInfo())); /* mensaje, origenLog */
				}
				else
				{
					// Empleado Creado Correctamente
					if (pWD_bMostrar.opEgal(true))
					{
						WDAPIDialogue.info(new WDChaineA("Grabo El empleado").getString());
					}
					// The globals are set from the parameters, not read back from the table.
					GWDPZenvanix_Connect.getInstance().vWD_gnIdEmpleado.setValeur(pWD_nIdEmpleado);
					GWDPZenvanix_Connect.getInstance().vWD_gsEmpleadoNombre.setValeur(pWD_sEmpleado);
				}
				// Verificando Creacion de Empleado
				// Agregando Empleado
			}
			else
			{
				if (pWD_bMostrar.opEgal(true))
				{
					WDAPIDialogue.info(new WDChaineA("Empleado Ya Existe, No fue necesario crearlo.").getString());
				}
				// For an existing row the globals also come from the parameters, so a stored name
				// that differs is not used.
				GWDPZenvanix_Connect.getInstance().vWD_gnIdEmpleado.setValeur(pWD_nIdEmpleado);
				GWDPZenvanix_Connect.getInstance().vWD_gsEmpleadoNombre.setValeur(pWD_sEmpleado);
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}


	/**
	 *    Parámetros: <br>
	 *       [-] pWD_nIdCentroVenta
	 *       [-] pWD_sCentroVenta
	 *       [-] pWD_sManejaClientes
	 *       [-] pWD_sNIT
	 *       [-] pWD_bMostrar
	 *       [-] pWD_IdPuntoVenta
	 *       [-] pWD_Opcion<br>
	 * Descripción:Asigna el Centro de Venta a las globales y lo registra en ConfiguracionPOS, en la posición indicada por Opcion (1 a 4).<br>
	 *
	 *  @param  pParam1 (in/optionnel) :
	 *          IdCentroVenta.<br>
	 *  @param  pParam2 (in/optionnel) :
	 *          Nombre.<br>
	 *  @param  pParam3 (in/optionnel) :
	 *          Maneja Clientes.<br>
	 *  @param  pParam4 (in/optionnel) :
	 *          Nit.<br>
	 *  @param  pParam5 (in/optionnel) :
	 *          Mostrar.<br>
	 *  @param  pParam6 (in/optionnel) :
	 *          IdPuntoVenta.<br>
	 *  @param  pParam7 (in/optionnel) :
	 *          Opcion.<br>
	 */
	public void fWD_verificaCreaCentroVenta(final WDObjet pParam1, final WDObjet pParam2, final WDObjet pParam3, final WDObjet pParam4, final WDObjet pParam5, final WDObjet pParam6, final WDObjet pParam7)
	{
		// Overwrites the centre globals on each call, then writes one of four item groups in the
		// first configuracionpos record, chosen by Opcion.
		initExecMethodeClasse("VerificaCreaCentroVenta");
		try
		{
			// Propiedades de variables
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet pWD_nIdCentroVenta = WDParametre.traiterParametre(pParam1,1,false,8);
			WDObjet pWD_sCentroVenta = WDParametre.traiterParametre(pParam2,2,false,19);
			WDObjet pWD_sManejaClientes = WDParametre.traiterParametre(pParam3,3,false,19);
			WDObjet pWD_sNit = WDParametre.traiterParametre(pParam4,4,false,19);
			WDObjet pWD_bMostrar = WDParametre.traiterParametre(pParam5,5,false,1);
			WDObjet pWD_IdPuntoVenta = WDParametre.traiterParametre(pParam6,6,false,19);
			// Opcion selects the item suffix: 1 uses no suffix, and 2 to 4 use suffixes 2 to 4.
			// Any other value writes no item, but the record is still rewritten.
			WDObjet pWD_Opcion = WDParametre.traiterParametre(pParam7,7,false,8);
			WDObjet vWD_GWDCAdministraLog_cLog = new WDInstance(new GWDCAdministraLog());
			// Code
			if (pWD_bMostrar.opEgal(true))
			{
				WDAPIDialogue.info(new WDChaineA("Ingreso a VerificaCreaCentroVenta").getString());
			}
			// Obtenemos los IDs para todas las demas funciones
			GWDPZenvanix_Connect.getInstance().vWD_gnIdCentroVenta.setValeur(pWD_nIdCentroVenta);
			// The centre globals are set before the table write and regardless of its outcome.
			GWDPZenvanix_Connect.getInstance().vWD_gsCentroVentaNombre.setValeur(pWD_sCentroVenta);
			// Rereads the first configuracionpos record, which fWD_validaUsuario has just
			// rewritten. The items loaded here are kept and saved again by hModifie.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"));
			// Agregando al Modificar el ConfiguracionPOS. info. para el centro de venta default
			if (pWD_Opcion.opEgal(1))
			{
				// Option 1 example: centre 10 with sales point 5 sets centroventaidcentroventa to
				// 10 and centroventaidpuntoventa to 5.
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventaidcentroventa").setValeur(pWD_nIdCentroVenta);
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventacentroventa").setValeur(pWD_sCentroVenta);
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventamanejaclientes").setValeur(pWD_sManejaClientes);
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventanitcentroventa").setValeur(pWD_sNit);
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventaidpuntoventa").setValeur(pWD_IdPuntoVenta);
			}
			// Opcion 1
			if (pWD_Opcion.opEgal(2))
			{
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventaidcentroventa2").setValeur(pWD_nIdCentroVenta);
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventacentroventa2").setValeur(pWD_sCentroVenta);
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventamanejaclientes2").setValeur(pWD_sManejaClientes);
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventanitcentroventa2").setValeur(pWD_sNit);
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventaidpuntoventa2").setValeur(pWD_IdPuntoVenta);
			}
			// Opcion 2
			if (pWD_Opcion.opEgal(3))
			{
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventaidcentroventa3").setValeur(pWD_nIdCentroVenta);
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventacentroventa3").setValeur(pWD_sCentroVenta);
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventamanejaclientes3").setValeur(pWD_sManejaClientes);
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventanitcentroventa3").setValeur(pWD_sNit);
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventaidpuntoventa3").setValeur(pWD_IdPuntoVenta);
			}
			// Opcion 3
			if (pWD_Opcion.opEgal(4))
			{
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventaidcentroventa4").setValeur(pWD_nIdCentroVenta);
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventacentroventa4").setValeur(pWD_sCentroVenta);
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventamanejaclientes4").setValeur(pWD_sManejaClientes);
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventanitcentroventa4").setValeur(pWD_sNit);
				WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventaidpuntoventa4").setValeur(pWD_IdPuntoVenta);
			}
			// Opcion 4
			// Verificando Agregado en ConfiguracionPOS.
			if ((WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"))).opEgal(false))
			{
				// Muestra de Mensaje Error, CentroVenta
				WDAPIDialogue.info(new WDChaineA("Error Modificando IConfiguracionPOS para CentroVenta.IdCentroVenta : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("centroventa").getRubriqueSansCasseNiAccent("idcentroventa")).opPlus("   ").opPlus(
						WDAPIVM.erreurInfo()).getString());
				((GWDCAdministraLog) vWD_GWDCAdministraLog_cLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraUsuarios"),new WDBooleen(true) /* mostrarMensaje */,new WDChaineA("102"),
						new WDChaineA("VerificaCreaCentroVenta"),new WDChaineA("Error  Modificando IConfiguracionPOS para CentroVenta.IdCentroVenta : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("centroventa").getRubriqueSansCasseNiAccent("idcentroventa")).opPlus("   ").opPlus(WDAPIVM.erreurInfo())); /* mensaje, origenLog */
			}
			else
			{
				// ConfiguracionPOS Modificado Correctamente
				if (pWD_bMostrar.opEgal(true))
				{
					// The success message appears only with the flag. A failed hModifie always
					// shows a dialog and logs code "102" through the log helper.
					WDAPIDialogue.info(new WDChaineA("Modifico ConfiguracionPOS para para CentroVenta.IdCentroVenta : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("centroventa").getRubriqueSansCasseNiAccent("idcentroventa")).getString());
				}
			}
			// Verificando Agregado en ConfiguracionPOS.
		}
		finally
		{
			finExecMethodeClasse();
		}
	}


	/**
	 *    Parámetros: <br>
	 *       [-] pWD_nIdCentroVenta
	 *       [-] pWD_nIdPuntoVenta
	 *       [-] pWD_sCodigoPunto
	 *       [-] pWD_sDescripcion
	 *       [-] pWD_sNumeroPunto
	 *       [-] pWD_bMostrar<br>
	 * Descripción:Verifica Creacion de PuntoVenta: Si no encuentra lo Agrega; caso contrario, continúa.<br>
	 *
	 *  @param  pParam1 (in/optionnel) :
	 *          idCentroVenta.<br>
	 *  @param  pParam2 (in/optionnel) :
	 *          idPuntoVenta.<br>
	 *  @param  pParam3 (in/optionnel) :
	 *          CodigoPunto.<br>
	 *  @param  pParam4 (in/optionnel) :
	 *          Descripcion.<br>
	 *  @param  pParam5 (in/optionnel) :
	 *          NumeroPunto.<br>
	 *  @param  pParam6 (in/optionnel) :
	 *          Mostrar.<br>
	 */
	public void fWD_verificaCreaPuntoVenta(final WDObjet pParam1, final WDObjet pParam2, final WDObjet pParam3, final WDObjet pParam4, final WDObjet pParam5, final WDObjet pParam6)
	{
		// Ensures a puntoventa row with the given ID exists, sets the sales point globals from
		// that row, and records its ID in configuracionpos.centroventaidpuntoventa.
		initExecMethodeClasse("VerificaCreaPuntoVenta");
		try
		{
			// Propiedades de variables
			WDVarNonAllouee ref = WDVarNonAllouee.ref;
			WDObjet pWD_nIdCentroVenta = WDParametre.traiterParametre(pParam1,1,false,8);
			WDObjet pWD_nIdPuntoVenta = WDParametre.traiterParametre(pParam2,2,false,8);
			WDObjet pWD_sCodigoPunto = WDParametre.traiterParametre(pParam3,3,false,19);
			WDObjet pWD_sDescripcion = WDParametre.traiterParametre(pParam4,4,false,19);
			WDObjet pWD_sNumeroPunto = WDParametre.traiterParametre(pParam5,5,false,19);
			WDObjet pWD_bMostrar = WDParametre.traiterParametre(pParam6,6,false,1);
			// Log helper instance used when the add or either configuracionpos rewrite fails.
			WDObjet vWD_GWDCAdministraLog_cLog = new WDInstance(new GWDCAdministraLog());
			// Code
			if (pWD_bMostrar.opEgal(true))
			{
				WDAPIDialogue.info(new WDChaineA("Ingreso a VerificaCreaCentroVenta").getString());
			}
			// Buscando PuntoVenta
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("puntoventa"),WDAPIHF.getRubriqueSansCasseNiAccent("idpuntoventa"),pWD_nIdPuntoVenta);
			// Verificando Existencia de PuntoVenta
			if ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("puntoventa"))).opEgal(false))
			{
				// Agregando PuntoVenta
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("puntoventa"));
				// The buffer was cleared by hRaz. The creation, modification and last-movement
				// dates all get today's system date.
				WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("codigopunto").setValeur(pWD_sCodigoPunto);
				WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("descripcion").setValeur(pWD_sDescripcion);
				WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("fechacreacion").setValeur(WDAPIDate.dateSys());
				WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("fechamodificacion").setValeur(WDAPIDate.dateSys());
				WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("fechaultimomovimiento").setValeur(WDAPIDate.dateSys());
				WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("idcentroventa").setValeur(pWD_nIdCentroVenta);
				// The ID from the parameter is stored explicitly, so the new row keeps the ID that
				// came from the reply.
				WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("idpuntoventa").setValeur(pWD_nIdPuntoVenta);
				WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("numeropunto").setValeur(pWD_sNumeroPunto);
				// Verificando Creacion de Puntoventa
				if ((WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("puntoventa"))).opEgal(false))
				{
					// Muestra de Mensaje Error, PuntoVenta
					WDAPIDialogue.info(new WDChaineA("Error Agregando IdPuntoVenta : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("idpuntoventa")).opPlus(WDAPIVM.erreurInfo()).getString());
					((GWDCAdministraLog) vWD_GWDCAdministraLog_cLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraUsuarios"),new WDBooleen(true) /* mostrarMensaje */,new WDChaineA("102"),new WDChaineA("VerificaCreaPuntoVenta"),new WDChaineA("Error Agregando IdPuntoVenta : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("idpuntoventa")).opPlus(WDAPIVM.erreurInfo())); /* mensaje, origenLog */
				}
				else
				{
					// PuntoVenta Creado Correctamente
					if (pWD_bMostrar.opEgal(true))
					{
						WDAPIDialogue.info(new WDChaineA("Grabo PuntoVenta").getString());
					}
					// Obtenemos el ID para todas las demas funciones
					GWDPZenvanix_Connect.getInstance().vWD_gnIdPuntoVenta.setValeur(WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("idpuntoventa"));
					// The globals are read back from the puntoventa buffer after the add.
					GWDPZenvanix_Connect.getInstance().vWD_gsPuntoVentaNombre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("descripcion"));
					// On creation the link item is always overwritten with the new ID, replacing
					// the value option 1 wrote earlier.
					WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"));
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventaidpuntoventa").setValeur((WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("idpuntoventa")));
					// Verificando Agregado en ConfiguracionPOS.
					if ((WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"))).opEgal(false))
					{
						// Muestra de Mensaje Error, PuntoVenta
						WDAPIDialogue.info(new WDChaineA("Error:  Modificando IConfiguracionPOS para PuntoVenta.IdPuntoVenta: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("idpuntoventa")).opPlus("   ").opPlus(WDAPIVM
								.erreurInfo()).getString());
						((GWDCAdministraLog) vWD_GWDCAdministraLog_cLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraUsuarios"),
								new WDBooleen(true) /* mostrarMensaje */,new WDChaineA("102"),new WDChaineA("VerificaCreaCentroVenta"),new WDChaineA("Error  Modificando IConfiguracionPOS para PuntoVenta.IdPuntoVenta: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("idpuntoventa")).opPlus(
										"   ").opPlus(WDAPIVM.erreurInfo())); /* mensaje, origenLog */
					}
					else
					{
						// ConfiguracionPOS Modificado Correctamente
						if (pWD_bMostrar.opEgal(true))
						{
							WDAPIDialogue.info(new WDChaineA("Modifico ConfiguracionPOS para PuntoVenta.IdPuntoVenta: : ").opPlus(
									WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("idpuntoventa")).getString());
						}
					}
					// Verificando Agregado en ConfiguracionPOS.
				}
				// Agregando PuntoVenta
			}
			else
			{
				if (pWD_bMostrar.opEgal(true))
				{
					WDAPIDialogue.info(new WDChaineA("PuntoVenta Ya Existe, No fue necesario crearlo.").getString());
				}
				// For an existing row the globals come from the stored row, unlike the employee
				// helper, which uses its parameters.
				GWDPZenvanix_Connect.getInstance().vWD_gnIdPuntoVenta.setValeur(WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("idpuntoventa"));
				GWDPZenvanix_Connect.getInstance().vWD_gsPuntoVentaNombre.setValeur(WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("descripcion"));
				WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"));
				// Si ConfiguracionPOS no tiene idpuntoventa, se asigna el punto de venta encontrado
				if (WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventaidpuntoventa").opEgal(0))
				{
					// For an existing row the link is updated only when centroventaidpuntoventa is
					// 0, so a value already set, such as field 11 written by option 1, is kept.
					WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventaidpuntoventa").setValeur((WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("idpuntoventa")));
					// Verificando Modificación en Tabla ConfiguracionPOS
					if ((WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"))).opEgal(false))
					{
						// Muestra de Mensaje Error, PuntoVenta
						WDAPIDialogue.info(new WDChaineA("Error:  Modificando IConfiguracionPOS para PuntoVenta.IdPuntoVenta: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("idpuntoventa")).opPlus("   ").opPlus(WDAPIVM
								.erreurInfo()).getString());
						((GWDCAdministraLog) vWD_GWDCAdministraLog_cLog.checkType(GWDCAdministraLog.class)).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania,new WDChaineA("ZF_POS"),new WDChaineA("AdministraUsuarios"),
								new WDBooleen(true) /* mostrarMensaje */,new WDChaineA("102"),new WDChaineA("VerificaCreaCentroVenta"),new WDChaineA("Error  Modificando IConfiguracionPOS para PuntoVenta.IdPuntoVenta: ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("idpuntoventa")).opPlus(
										"   ").opPlus(WDAPIVM.erreurInfo())); /* mensaje, origenLog */
					}
					else
					{
						// ConfiguracionPOS Modificado Correctamente
						if (pWD_bMostrar.opEgal(true))
						{
							WDAPIDialogue.info(new WDChaineA("Modifico ConfiguracionPOS para PuntoVenta.IdPuntoVenta: : ").opPlus(
									WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("idpuntoventa")).getString());
						}
					}
				}
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}


	/**
	 * Asigna los valores de ConfiguracionPOS a las variables globales y actualiza las rutas de los WebServices.
	 */
	public void fWD_asignarConfiguracionPOSAGlobales()
	{
		// Copies the first configuracionpos record into project globals. The record must be
		// written first, as fWD_validaUsuario does before calling this method.
		initExecMethodeClasse("AsignarConfiguracionPOSAGlobales");
		try
		{
			// Only the first record is read, and every value below comes from it.
			WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"));
			GWDPZenvanix_Connect.getInstance().vWD_gbSiEsSAP.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("siessap")));
			GWDPZenvanix_Connect.getInstance().vWD_gbGPSPreventa.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("gpspreventa")));
			GWDPZenvanix_Connect.getInstance().vWD_gbGPSAutoVenta.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("gpsautoventa")));
			GWDPZenvanix_Connect.getInstance().vWD_gbGPSNovedad.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("gpsnovedad")));
			GWDPZenvanix_Connect.getInstance().vWD_gbGPSNuevoCliente.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("gpsnuevocliente")));
			GWDPZenvanix_Connect.getInstance().vWD_gbGPSAperturaTurno.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("gpsaperturaturno")));
			GWDPZenvanix_Connect.getInstance().vWD_gbGPSCierreTurno.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("gpscierreturno")));
			GWDPZenvanix_Connect.getInstance().vWD_gbGPSSeguimiento.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("gpsseguimiento")));
			// gpsseguimientotiempo holds the flag from the reply's field 29.
			GWDPZenvanix_Connect.getInstance().vWD_gbGPSSeguimientoTiempo.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("gpsseguimientotiempo")));
			GWDPZenvanix_Connect.getInstance().vWD_gbManejaAprobaciones.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("manejaaprobaciones")));
			GWDPZenvanix_Connect.getInstance().vWD_gbManejaRentabilidad.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("manejarentabilidad")));
			GWDPZenvanix_Connect.getInstance().vWD_gbPermiteDescuento.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("permitedescuento")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModGestionVisita.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modgestionvisita")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModGestionRuta.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modgestionruta")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModBorradores.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modborradores")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModPreventa.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modpreventa")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModNovedad.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modnovedad")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModPlanVisita.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modplanvisita")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModGeoreferenciacionCliente.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modgeoreferenciacioncliente")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModNuevoCliente.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modnuevocliente")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModAutoVenta.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modautoventa")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModAprobaciones.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modaprobaciones")));
			GWDPZenvanix_Connect.getInstance().vWD_gbSyncAutoAprobaciones.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautoaprobaciones")));
			GWDPZenvanix_Connect.getInstance().vWD_gbSyncAutoClientes.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautoclientes")));
			GWDPZenvanix_Connect.getInstance().vWD_gbSyncAutoArticulos.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautoarticulos")));
			GWDPZenvanix_Connect.getInstance().vWD_gbSyncAutoPrecios.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautoprecios")));
			GWDPZenvanix_Connect.getInstance().vWD_gbSyncAutoFormaPago.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautoformapago")));
			GWDPZenvanix_Connect.getInstance().vWD_gbSyncAutoNovedades.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautonovedades")));
			GWDPZenvanix_Connect.getInstance().vWD_gbSyncAutoTipoIdentificacion.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautotipoidentificacion")));
			GWDPZenvanix_Connect.getInstance().vWD_gbSyncAutoSegmentacion.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautosegmentacion")));
			GWDPZenvanix_Connect.getInstance().vWD_gbSyncAutoGrupoCliente.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautogrupocliente")));
			GWDPZenvanix_Connect.getInstance().vWD_gbSyncAutoGrupoEmpresarial.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautogrupoempresarial")));
			GWDPZenvanix_Connect.getInstance().vWD_gbSyncAutoCanales.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautocanales")));
			GWDPZenvanix_Connect.getInstance().vWD_gbSyncAutoTipoClientes.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautotipoclientes")));
			GWDPZenvanix_Connect.getInstance().vWD_gbSyncAutoClasificacion.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautoclasificacion")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModConfigAprobaciones.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigaprobaciones")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModConfigClientes.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigclientes")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModConfigArticulos.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigarticulos")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModConfigPrecios.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigprecios")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModConfigFormaPago.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigformapago")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModConfigNovedades.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfignovedades")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModConfigTipoIdentificacion.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigtipoidentificacion")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModConfigSegmentacion.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigsegmentacion")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModConfigGrupoCliente.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfiggrupocliente")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModConfigGrupoEmpresarial.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfiggrupoempresarial")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModConfigCanales.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigcanales")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModConfigTipoClientes.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigtipoclientes")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModConfigClasificacion.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigclasificacion")));
			GWDPZenvanix_Connect.getInstance().vWD_gbGPSCambioArticulo.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("gpscambioarticulo")));
			GWDPZenvanix_Connect.getInstance().vWD_gbManejaCambioArticulos.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("manejacambioarticulos")));
			GWDPZenvanix_Connect.getInstance().vWD_gbSyncAutoMotivosCambios.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("syncautomotivoscambios")));
			GWDPZenvanix_Connect.getInstance().vWD_gbModConfigMotivosCambios.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("modconfigmotivoscambios")));
			// webservice and wsfidelizador are copied into globals here and used as client
			// addresses at the end of this method.
			GWDPZenvanix_Connect.getInstance().vWD_gsRutaWebSErviceZFPOS.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("webservice")));
			GWDPZenvanix_Connect.getInstance().vWD_gsRutaWebServiceFidelizacion.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("wsfidelizador")));
			// The FTP items fill the fields of the project's gstConfiguration instance, checked as
			// GWDCSTConfiguration.
			GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sServerName.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("ftpserver")));
			GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_nPort.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("ftpport")));
			GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_nTimeout.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("ftptimeout")));
			GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sUser.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("ftpuser")));
			GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sPassword.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("ftppassword")));
			GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sFTPDirectory.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("ftpdirectory")));
			GWDPZenvanix_Connect.getInstance().vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_bPassive.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("ftppassive")));
			GWDPZenvanix_Connect.getInstance().vWD_gnCodigoArea.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("codigoarea")));
			GWDPZenvanix_Connect.getInstance().vWD_gbRemisionAfectaINV.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("remisionafectainv")));
			GWDPZenvanix_Connect.getInstance().vWD_gbPreventaAfectaINV.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("preventaafectainv")));
			GWDPZenvanix_Connect.getInstance().vWD_gsCentroVentaCodigo.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("cvcodigo")));
			GWDPZenvanix_Connect.getInstance().vWD_gsPuntoVentaCodigo.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("pvcodigo")));
			GWDPZenvanix_Connect.getInstance().vWD_gbAplicaZenvanixFid.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("aplicazencillofidelizacion")));
			// The company ID global is refreshed from the record, and the log calls made by the
			// helpers after this point use it.
			GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("idcompania")));
			// These four items are not written anywhere in this class, so they keep whatever
			// configuracionpos already held.
			GWDPZenvanix_Connect.getInstance().vWD_gsCodigoSeguridadClave.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("codigoseguridadclave")));
			GWDPZenvanix_Connect.getInstance().vWD_gsLinkDescargaElectronica.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("linkurldescargafactura")));
			GWDPZenvanix_Connect.getInstance().vWD_gsTipoAmbiente.setValeur((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("tipoambiente")));
			// tipoemision is converted to a number with val. After the copies, the two web-service
			// clients get their addresses from the globals, so later calls on them use the stored
			// endpoints.
			GWDPZenvanix_Connect.getInstance().vWD_gnTipoEmision.setValeur(WDAPIChaine.val(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("tipoemision")));
			// Actualizando rutas de WebServices
			(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1")).setProp(EWDPropriete.PROP_ADRESSE,GWDPZenvanix_Connect.getInstance().vWD_gsRutaWebSErviceZFPOS);
			(WDWSManager.getClientWS("ZF_Fidelizador","ZF_Fidelizador")).setProp(EWDPropriete.PROP_ADRESSE,GWDPZenvanix_Connect.getInstance().vWD_gsRutaWebServiceFidelizacion);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}


	/**
	 * The destructor is empty; nothing is released when an instance goes away.
	 */
	@Override
	protected void destructeur()
	{
	}
}
