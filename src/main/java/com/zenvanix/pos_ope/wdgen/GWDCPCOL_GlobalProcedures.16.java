package com.zenvanix.pos_ope.wdgen;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIGPS;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.executor.WDProcExecutorThread;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDuree;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.geo.WDGeoPosition;
import fr.pcsoft.wdjava.ws.WDWSManager;

import java.util.List;

class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid
{
	
	

	public static void fWD_sincronizarPlanesVisita( WDObjet pWD_gsBDXLogin, WDObjet pWD_gsIMEIDispositivo, WDObjet pWD_gsPassword, WDObjet pWD_lsIsEmulador )
	{
		ms_instance.initExecProcGlobale("SincronizarPlanesVisita");
		
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{

		WDObjet pWD_gclLinea = WDVarNonAllouee.ref ;
		WDObjet pWD_lsmenRegistros = WDVarNonAllouee.ref ;
		WDObjet pWD_gclLineaSincroniza = WDVarNonAllouee.ref ;
		WDObjet pWD_lcSincronizaEmpleados = WDVarNonAllouee.ref ;
		WDObjet pWD_lsContadorRegistros = WDVarNonAllouee.ref ;
		WDObjet pWD_lbsw = WDVarNonAllouee.ref ;
		WDObjet pWD_liRegistros = WDVarNonAllouee.ref ;
		WDObjet pWD_liConteoAPI = WDVarNonAllouee.ref ;
		WDObjet pWD_liRegistrosTime = WDVarNonAllouee.ref ;
		WDObjet pWD_liRegistrosAcum = WDVarNonAllouee.ref ;
		WDObjet pWD_gclEmpleadoVerificarPlanVisita = WDVarNonAllouee.ref ;
		WDObjet pWD_lsLogin = WDVarNonAllouee.ref ;
		WDObjet pWD_lsIMEI = WDVarNonAllouee.ref ;
		WDObjet pWD_lsPass = WDVarNonAllouee.ref ;


		//Variables 

		pWD_gclLinea = new WDChaineU() ;
		pWD_lsmenRegistros = new WDChaineA() ;
		pWD_gclLineaSincroniza = new WDChaineA() ;
		pWD_lcSincronizaEmpleados = new WDChaineA() ;
		pWD_lsContadorRegistros = new WDChaineA() ;
		pWD_lbsw = new WDBooleen() ;
		pWD_liRegistros = new WDEntier4() ;
		pWD_liConteoAPI = new WDEntier4() ;
		pWD_liRegistrosTime = new WDEntier4() ;
		pWD_liRegistrosAcum = new WDEntier4() ;
		pWD_lsLogin = new WDChaineA() ;
		pWD_lsIMEI = new WDChaineA() ;
		pWD_lsPass = new WDChaineA() ;

		//Binding parametro
		pWD_gsBDXLogin = WDParametre.traiterParametre(pWD_gsBDXLogin,1,false,19);

		//Binding parametro
		pWD_gsIMEIDispositivo = WDParametre.traiterParametre(pWD_gsIMEIDispositivo,2,false,19);

		//Binding parametro
		pWD_gsPassword = WDParametre.traiterParametre(pWD_gsPassword,3,false,19);

		//Binding parametro
		pWD_lsIsEmulador = WDParametre.traiterParametre(pWD_lsIsEmulador,4,false,1);

		try {

		pWD_gclEmpleadoVerificarPlanVisita = new WDTableauSimple(1,new int[] {0} ,0, 19) ;

		while (pWD_liRegistrosTime.opSup(0) | pWD_lbsw.opEgal(false)) {

		pWD_lbsw.setValeur( true ) ;

		GWDPZenvanix_Connect.getInstance() ;
		if (pWD_lsIsEmulador.opEgal(false) & GWDPZenvanix_Connect.vWD_gbFuncionandoSobreEmulador.opEgal(false)) { 

		GWDPZenvanix_Connect.getInstance() ;
		pWD_lsLogin.setValeur( GWDPZenvanix_Connect.vWD_AE.checkType(com.zenvanix.pos_ope.wdgen.GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pWD_gsBDXLogin) ) ;
		GWDPZenvanix_Connect.getInstance() ;
		pWD_lsIMEI.setValeur( GWDPZenvanix_Connect.vWD_AE.checkType(com.zenvanix.pos_ope.wdgen.GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pWD_gsIMEIDispositivo) ) ;
		GWDPZenvanix_Connect.getInstance() ;
		pWD_lsPass.setValeur( GWDPZenvanix_Connect.vWD_AE.checkType(com.zenvanix.pos_ope.wdgen.GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pWD_gsPassword) ) ;

		}

		pWD_lsContadorRegistros.setValeur( pWD_liRegistrosAcum ) ;

		GWDPZenvanix_Connect.getInstance() ;
		if (pWD_lsIsEmulador.opEgal(false) & GWDPZenvanix_Connect.vWD_gbFuncionandoSobreEmulador.opEgal(false)) { 

		pWD_lsmenRegistros.setValeur( WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaEmpleadoGestionVisita",pWD_lsLogin,pWD_lsIMEI,pWD_lsPass,pWD_lsContadorRegistros,new WDChaineA("N")) ) ;

		}
		else { 

		pWD_lsmenRegistros.setValeur( WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaEmpleadoGestionVisita",pWD_gsBDXLogin,pWD_gsIMEIDispositivo,pWD_gsPassword,pWD_lsContadorRegistros,new WDChaineA("S")) ) ;

		}

		pWD_liConteoAPI.setValeur( pWD_liConteoAPI.opPlus(1) ) ;

		//Cifrado
		GWDPZenvanix_Connect.getInstance() ;
		if (pWD_lsIsEmulador.opEgal(false) & GWDPZenvanix_Connect.vWD_gbFuncionandoSobreEmulador.opEgal(false)) { 

		GWDPZenvanix_Connect.getInstance() ;
		pWD_lsmenRegistros.setValeur( GWDPZenvanix_Connect.vWD_AE.checkType(com.zenvanix.pos_ope.wdgen.GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(pWD_lsmenRegistros) ) ;

		}

		pWD_gclLineaSincroniza.setValeur( WDAPIChaine.extraitChaine(pWD_lsmenRegistros,1,new WDChaineA("|")) ) ;

		pWD_lcSincronizaEmpleados.setValeur( WDAPIChaine.extraitChaine(pWD_lsmenRegistros,2,new WDChaineA("|")) ) ;

		pWD_liRegistrosTime.setValeur( WDAPIChaine.extraitChaine(pWD_lsmenRegistros,3,new WDChaineA("|")) ) ;

		pWD_gclLinea.setValeur( WDAPIChaine.extraitChaine(pWD_lsmenRegistros,4,new WDChaineA("|")) ) ;

		//Procesa Tabla

		WDAPITableau.tableauAjoute( pWD_gclEmpleadoVerificarPlanVisita, pWD_gclLinea ) ;

		//Registros
		pWD_liRegistros.setValeur( WDAPIChaine.val(pWD_lcSincronizaEmpleados) ) ;

		//Cuenta Registros
		pWD_liRegistrosAcum.setValeur( WDAPIChaine.val(pWD_liRegistrosAcum).opPlus(pWD_liRegistrosTime) ) ;

		}

		if (pWD_liRegistros.opSup(0)) { 

		WDAPIHF.hSupprimeTout( WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita") ) ;

		GWDPZenvanix_Connect.getInstance() ;
		fWD_sincronizarEmpleadoPlanVisita( pWD_gclEmpleadoVerificarPlanVisita, pWD_liConteoAPI, GWDPZenvanix_Connect.vWD_gbActivarMensajesDebug ) ;

		}

		}
		catch(WDErreurNonFatale err)
		{
		//Registra Excepción
		GWDPZenvanix_Connect.getInstance() ;
		GWDPZenvanix_Connect.vWD_gclRegistrarlog.checkType(com.zenvanix.pos_ope.wdgen.GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.vWD_gnIdCompania,GWDPZenvanix_Connect.vWD_gsVersion,new WDChaineA("SincronizaPlanesVisita"),new WDBooleen(true),new WDChaineA("400"),new WDChaineA("SincronizarPlanesVisita"),new WDChaineA("Error ").opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo(19)));

		}
		catch(WDException exception)
		{
		//Registra Excepción
		GWDPZenvanix_Connect.getInstance() ;
		GWDPZenvanix_Connect.vWD_gclRegistrarlog.checkType(com.zenvanix.pos_ope.wdgen.GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.vWD_gnIdCompania,GWDPZenvanix_Connect.vWD_gsVersion,new WDChaineA("SincronizaPlanesVisita"),new WDBooleen(true),new WDChaineA("400"),new WDChaineA("SincronizarPlanesVisita"),new WDChaineA("Error ").opPlus(fr.pcsoft.wdjava.api.WDAPIVM.exceptionInfo(19)));

		}

		}
		finally
		{
		finExecProcGlobale();
		}
	}

	// Funcion especial para validar si una app esta instalada
	public static boolean ValidaAppInstalada(String uri) {
		PackageManager pm = getApplicationContext().getPackageManager();
		boolean app_installed = false;
		try {
			pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
			app_installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			app_installed = false;
		}
		return app_installed;
	}

	public static void fWD_sincronizaServidorPR( WDObjet pWD_liClienteId, WDObjet pWD_lsEstadoPreventa, WDObjet pWD_gdtFechaDesde, WDObjet pWD_gdtFechaHasta, WDObjet pWD_liNumeroPagina, WDObjet pWD_liTamanioPagina, WDObjet pWD_lsUsuarioId )
	{
		ms_instance.initExecProcGlobale("SincronizaServidorPR");
		try
		{
		//Declaración de objetos

		WDObjet pWD_lClienteId = WDVarNonAllouee.ref ;
		WDObjet pWD_gsEstadoPreventa = WDVarNonAllouee.ref ;
		WDObjet pWD_gsUsuario = WDVarNonAllouee.ref ;
		WDObjet pWD_gAdPD = WDVarNonAllouee.ref ;


		//Cuerpo de Procedimiento

		//Binding parametro
		pWD_lClienteId = WDParametre.traiterParametre(pWD_liClienteId,1,false,19);

		//Binding parametro
		pWD_gsEstadoPreventa = WDParametre.traiterParametre(pWD_lsEstadoPreventa,2,false,19);

		//Binding parametro
		pWD_gdtFechaDesde = WDParametre.traiterParametre(pWD_gdtFechaDesde,3,false,19);

		//Binding parametro
		pWD_gdtFechaHasta = WDParametre.traiterParametre(pWD_gdtFechaHasta,4,false,1);

		//Binding parametro
		pWD_liNumeroPagina = WDParametre.traiterParametre(pWD_liNumeroPagina,5,false,1);

		//Binding parametro
		pWD_liTamanioPagina = WDParametre.traiterParametre(pWD_liTamanioPagina,6,false,1);

		//Binding parametro
		pWD_gsUsuario = WDParametre.traiterParametre(pWD_lsUsuarioId,7,false,1);

		pWD_gAdPD = new WDInstance(new com.zenvanix.pos_ope.wdgen.GWDCAdministraPreventaDispositivo()) ;

		pWD_gAdPD.checkType(com.zenvanix.pos_ope.wdgen.GWDCAdministraPreventaDispositivo.class).fWD_sincronizaServidorPR(pWD_lClienteId,pWD_gsEstadoPreventa,pWD_gdtFechaDesde,pWD_gdtFechaHasta,pWD_liNumeroPagina,pWD_liTamanioPagina,pWD_gsUsuario) ;

		}
		finally
		{
		finExecProcGlobale();
		}
	}

	public static void fWD_buscaConfiguracionCostaRica( WDObjet pWD_gsLogin, WDObjet pWD_lsIMEIDispositivo, WDObjet pWD_gsPass )
	{
		ms_instance.initExecProcGlobale("BuscaConfiguracionCostaRica");
		
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{

		WDObjet pWD_lstrRespuesta = WDVarNonAllouee.ref ;
		WDObjet pWD_lsTipoPais = WDVarNonAllouee.ref ;
		WDObjet pWD_lsCodigoSeguridad = WDVarNonAllouee.ref ;
		WDObjet pWD_lsLinkDescarga = WDVarNonAllouee.ref ;


		//Variables


		//Binding parametro
		pWD_gsLogin = WDParametre.traiterParametre(pWD_gsLogin,1,false,19);

		//Binding parametro
		pWD_lsIMEIDispositivo = WDParametre.traiterParametre(pWD_lsIMEIDispositivo,2,false,19);

		//Binding parametro
		pWD_gsPass = WDParametre.traiterParametre(pWD_gsPass,3,false,19);

		try {


		pWD_lstrRespuesta = new WDChaineA() ;

		pWD_lsTipoPais = new WDChaineA() ;

		pWD_lsCodigoSeguridad = new WDChaineA() ;

		pWD_lsLinkDescarga = new WDChaineA() ;

		pWD_lstrRespuesta.setValeur( WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("DatosFacturacionOffline",pWD_gsLogin,pWD_lsIMEIDispositivo,pWD_gsPass,new WDChaineA("S")) ) ;

		pWD_lsTipoPais.setValeur( WDAPIChaine.extraitChaine(pWD_lstrRespuesta,1,new WDChaineA("|")) ) ;

		//Si el pais es 50, obtiene el codigo de seguridad y el link de descarga
		if (pWD_lsTipoPais.opEgal("50")) { 

		pWD_lsCodigoSeguridad.setValeur( WDAPIChaine.extraitChaine(pWD_lstrRespuesta,31,new WDChaineA("|")) ) ;

		pWD_lsLinkDescarga.setValeur( WDAPIChaine.extraitChaine(pWD_lstrRespuesta,32,new WDChaineA("|")) ) ;

		}

		if (WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent("configuracionpos") ).getBoolean()) { 

		GWDPZenvanix_Connect.getInstance() ;
		GWDPZenvanix_Connect.vWD_gsCodigoSeguridadClave.setValeur( pWD_lsCodigoSeguridad ) ;

		GWDPZenvanix_Connect.getInstance() ;
		GWDPZenvanix_Connect.vWD_gsLinkDescargaElectronica.setValeur( pWD_lsLinkDescarga ) ;

		WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("codigoseguridadclave").setValeur( pWD_lsCodigoSeguridad ) ;

		WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("linkurldescargafactura").setValeur( pWD_lsLinkDescarga ) ;

		WDAPIHF.hModifie( WDAPIHF.getFichierSansCasseNiAccent("configuracionpos") ) ;

		}

		}
		catch(WDErreurNonFatale __WD_err)
		{
		//Fin de procedimiento tras tratar la excepción


		}
		catch(WDException exception)
		{
		//Fin de procedimiento tras tratar la excepción


		}

		}
		finally
		{
		finExecProcGlobale();
		}
	}

	public static void fWD_validaPrimeraEjecucion( )
	{
		ms_instance.initExecProcGlobale("ValidaPrimeraEjecucion");
		
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{

		try {


		if (WDAPIHF.hNbEnr( WDAPIHF.getFichierSansCasseNiAccent("cliente") ).opInfEgal(0) | WDAPIHF.hNbEnr( WDAPIHF.getFichierSansCasseNiAccent("articulo") ).opInfEgal(0)) { 

		WDObjet pWD_lnRespuesta = WDAPIDialogue.dialogue(2) ;

		if (pWD_lnRespuesta.opEgal(1)) { 

		fWD_sincronizarDesdeServidor( new WDBooleen(true) ) ;

		}
		else if (pWD_lnRespuesta.opEgal(2)) { 

		WDAPIToast.toastAffiche(new WDChaineA("Sincronizaci\u00f2n Inicial Cancelada").getString()) ;

		}

		}

		}
		catch(WDErreurNonFatale __WD_err)
		{
		//Fin de procedimiento tras tratar la excepción


		}
		catch(WDException exception)
		{
		//Fin de procedimiento tras tratar la excepción


		}

		}
		finally
		{
		finExecProcGlobale();
		}
	}

	//Sincroniza Clientes offline
	public static void fWD_sincronizarClienteOffline( )
	{
		ms_instance.initExecProcGlobale("SincronizarClienteOffline");
		
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{


		try {

		WDAPIHF.hLitPremier( WDAPIHF.getFichierSansCasseNiAccent("cliente") ) ;

		if (WDAPIHF.hNbEnr( WDAPIHF.getFichierSansCasseNiAccent("cliente") ).opSup(0) & WDAPIThread.threadEtat(new WDChaineA("SincronizaClientesOperativo").getString()).opEgal(-1)) { 

		try {

		WDAPIHF.hRaz( WDAPIHF.getFichierSansCasseNiAccent("cliente") ) ;

		WDAPIThread.threadExecute(new WDChaineA("SincronizaClientesOperativo").getString() ,2 ,new WDChaineA("COL_GlobalProcedures.SincronizaCliente")) ;

		}
		catch(WDException exception)
		{
		//Muestra Excepción 
		GWDPZenvanix_Connect.getInstance() ;
		if (GWDPZenvanix_Connect.vWD_gbActivarMensajesDebug.getBoolean()) { 

		WDAPIDialogue.info(new WDChaineA("Excepcion Sincronizando Clientes").getString(), new String[]{WDAPIVM.exceptionInfo(19).getString()});

		}

		}
		finally
		{
		WDException.reset();
		}
		}

		}
		catch(WDErreurNonFatale __WD_err)
		{
		//Fin de procedimiento tras tratar la excepción


		}
		catch(WDException exception)
		{
		//Fin de procedimiento tras tratar la excepción


		}

		}
		finally
		{
		finExecProcGlobale();
		}
	}

	@SuppressLint("MissingPermission")
	public static String GetPositionGPS() {
		Context context = getApplicationContext();
		try {

			LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

			Criteria criteria = new Criteria();

			Location location = locationManager.getLastKnownLocation(locationManager.getBestProvider(criteria, true));
			for(;;) {
				if (location != null) {
					break;
				} else {
					locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 100l, 0.0f, new LocationListener() {
						@Override
						public void onLocationChanged(Location location) {

						}

						@Override
						public void onStatusChanged(String provider, int status, Bundle extras) {

						}

						@Override
						public void onProviderEnabled(String provider) {

						}

						@Override
						public void onProviderDisabled(String provider) {

						}
					});
					location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
					if (location != null) {
						break;
					}
				}
			}
			Geocoder gcd = new Geocoder(context);
			List<Address> addresses = null;

			final StringBuilder Url =new StringBuilder( );
			try {

				addresses = gcd.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
				Url.append("1").append("|");
				Url.append(addresses.get(0).getLatitude()).append("|");
				Url.append(addresses.get(0).getLongitude());


			}catch (Exception e )
			{
				// Descarta lo ya agregado antes del error
				Url.setLength(0);
				Url.append("0").append("|");
				Url.append(e.getMessage().toString());
			}

			return Url.toString();
		}catch (Exception e )
		{
			return "0"+"|"+e.getMessage().toString();
		}


	}

	public static WDObjet fWD_obtienePosicionGPSReal( )
	{
		ms_instance.initExecProcGlobale("ObtienePosicionGPSReal");
		
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{

		WDObjet pWD_gposPosicion = WDVarNonAllouee.ref ;
		WDObjet pWD_lsCadenaPosicionGPS = new WDChaineA() ;
		WDObjet pWD_lsLatitud = new WDChaineA() ;
		WDObjet pWD_lsLongitud = new WDChaineA() ;


		try {

		pWD_gposPosicion = new WDInstance(new WDGeoPosition()) ;

		pWD_gposPosicion.setValeur( WDAPIGPS.gpsRecuperePosition(new WDDuree("0000002000"),new WDChaineA("Obteniendo posicion, GPS...").getString()) ) ;

		pWD_lsCadenaPosicionGPS.setValeur( "" ) ;

		pWD_lsLatitud.setValeur( "" ) ;

		pWD_lsLongitud.setValeur( "" ) ;

		for (WDObjet indice=new WDEntier4(1), indice_fin = new WDEntier4(5); indice.opInfEgal(indice_fin); indice.opInc()) {

		pWD_lsCadenaPosicionGPS.setValeur( GetPositionGPS() ) ;

		if (WDAPIChaine.val(WDAPIChaine.extraitChaine(pWD_lsCadenaPosicionGPS,1,new WDChaineA("|"))).opEgal(1)) { 

		//Latitud y Logintud Obtenida
		pWD_lsLatitud.setValeur( WDAPIChaine.extraitChaine(pWD_lsCadenaPosicionGPS,2,new WDChaineA("|")) ) ;

		pWD_lsLongitud.setValeur( WDAPIChaine.extraitChaine(pWD_lsCadenaPosicionGPS,3,new WDChaineA("|")) ) ;

		pWD_gposPosicion.setProp(EWDPropriete.PROP_LATITUDE, pWD_lsLatitud) ;

		pWD_gposPosicion.setProp(EWDPropriete.PROP_LONGITUDE, pWD_lsLongitud) ;

		return pWD_gposPosicion;

		}

		WDAPIVM.multitache(new WDEntier4(10)) ;

		}

		return pWD_gposPosicion;

		}
		catch(WDErreurNonFatale __WD_err)
		{
		//Fin de procedimiento tras tratar la excepción

		return pWD_gposPosicion;

		}
		catch(WDException exception)
		{
		//Fin de procedimiento tras tratar la excepción

		return pWD_gposPosicion;

		}

		}
		finally
		{
		finExecProcGlobale();
		}
	}

	

	public static void fWD_enviarGeoreferenciacion_autoWX( )
	{
		ms_instance.initExecProcGlobale("EnviarGeoreferenciacion");
		
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{

		WDObjet pWD_lInstanciaGeoreferenciacionCLDispositivo = WDVarNonAllouee.ref ;


		try {

		pWD_lInstanciaGeoreferenciacionCLDispositivo = new WDInstance(new com.zenvanix.pos_ope.wdgen.GWDCAdministraGeoreferenciacionCLDispositivo()) ;

		GWDPZenvanix_Connect.getInstance() ;
		GWDPZenvanix_Connect.getInstance() ;
		GWDPZenvanix_Connect.getInstance() ;
		GWDPZenvanix_Connect.getInstance() ;
		pWD_lInstanciaGeoreferenciacionCLDispositivo.checkType(com.zenvanix.pos_ope.wdgen.GWDCAdministraGeoreferenciacionCLDispositivo.class).fWD_sincronizaServidorGC(GWDPZenvanix_Connect.vWD_gsLogin,GWDPZenvanix_Connect.vWD_gsIMEIDispositivo,GWDPZenvanix_Connect.vWD_gsPassword,new WDBooleen(true),GWDPZenvanix_Connect.vWD_gbActivarMensajesDebug,new WDBooleen(true)) ;

		}
		catch(WDErreurNonFatale __WD_err)
		{
		//Fin de procedimiento tras tratar la excepción


		}
		catch(WDException exception)
		{
		//Fin de procedimiento tras tratar la excepción


		}

		}
		finally
		{
		finExecProcGlobale();
		}
	}

	

	public static void fWD_enviarGeoreferenciacion(  )
	{
		WDProcExecutorThread.getInstance().initExecAutoProcedure_GEN("EnviarGeoreferenciacion", 1, 100L, 0, 0);
	}

		
	@Override
	protected String getNomCollection()
	{
		return "COL_GlobalProcedures";
	}
	
	private final static GWDCPCOL_GlobalProcedures ms_instance = new GWDCPCOL_GlobalProcedures();
	
	
}
