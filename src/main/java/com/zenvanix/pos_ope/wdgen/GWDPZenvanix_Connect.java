/*
 * Sets up an Android application project on the fr.pcsoft.wdjava runtime: the constructor
 * registers two procedure collections, 34 windows, 66 queries and three web services, and
 * declarerRessources maps design-time paths to packaged resources. trtInitProjet then prepares the
 * data folder, seeds and migrates data files against a fixed structure version, and builds the
 * shared globals. It also loads identifiers and the licensing address from configuracionpos,
 * purges old log rows and, off the emulator, starts GPS. Globals are public static fields that are
 * also registered by name with the runtime. Dialog ids 0 to 9 are answered by both
 * afficherDialogue and afficherSaisie, and collections are torn down in reverse of their setup.
 */
package com.zenvanix.pos_ope.wdgen;

import com.zenvanix.pos_ope.R;

import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * Project class: getInstance casts the inherited ms_instance to this type, and the nested
 * WDLanceur names this class to the launcher. Window fields are built as soon as an object is
 * constructed. The static globals get typed values only when trtInitProjet runs, so code reached
 * from the constructor finds them still holding the shared unallocated reference, unless
 * trtInitProjet has already run.
 */
public  class GWDPZenvanix_Connect extends WDProjet
{
/**
 * Every static global here starts as the shared WDVarNonAllouee.ref object. trtInitProjet replaces
 * each one with a typed value (string, integer, boolean, real, date, array, structure or object
 * instance) and registers it with ajouterVariableGlobale under its name without the vWD_ prefix.
 * Reading one before trtInitProjet reaches it yields that shared object. garrTablas is the
 * exception: it is replaced and registered only when the structure update branch runs.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsVersion=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;// Version de la Aplicación
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsLinkProducto=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;// Link de página web de producto
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsRutaArchivos=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;// Ruta de trabajo archivos / system / 
public static fr.pcsoft.wdjava.core.WDObjet vWD_gnVersionBD=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;// version de la BD
public static fr.pcsoft.wdjava.core.WDObjet vWD_garrTablas=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;// Array con nombre de archivos de ddatos para fusionar
/**
 * trtInitProjet sets this to true in the Android simulator branch and to false otherwise. It
 * decides whether fixed identifiers are used in place of the device IMEI, and whether
 * gpsInitParametre is called at the end of startup.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbFuncionandoSobreEmulador=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModooffline=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
/**
 * gnIdCompania, gnIdCentroVenta and gnIdPuntoVenta are copied from configuracionpos only when that
 * file already holds records. On a first start, with the file empty, they keep whatever a new
 * WDEntier4 holds. That value is what the startup log entry receives as its first argument.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_gnIdCompania=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gnIdCentroVenta=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gnIdPuntoVenta=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gnIdEmpleado=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gnIdTurno=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gnIdTurnoAnterior=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gnCodigoArea=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsEmpleadoNombre=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbTurnoEstado=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gdTurnoFechaApertura=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
/**
 * Both printer fields come from the same configuracionpos record buffer as the ids above, so they
 * are also left unset on a first start.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsImpresora=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsImpresoraDireccionBluetooth=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbIdentificacionNoCliente=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
/**
 * Both licensing addresses are assigned during startup. The 200 address is the one written into
 * configuracionpos whenever the stored choice is missing, blank or "0". Dialog id 3 offers buttons
 * labelled WS 200 and WS 211 to match these two fields.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsRutaWebSErvice200=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsRutaWebSErvice211=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsRutaWebSErviceZFPOS=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsRutaWebServiceFidelizacion=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbPrimerIngreso=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
/**
 * trtInitProjet turns debug messages on when the stored activarmensajesdebug field is empty or
 * null, and otherwise copies the stored value. When configuracionpos is empty, trtInitProjet does
 * not assign this flag at all.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbActivarMensajesDebug=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsCompaniaNombre=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsCentroVentaNombre=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsPuntoVentaNombre=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsCentroVentaCodigo=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsPuntoVentaCodigo=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbSiEsSAP=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
/**
 * trtInitProjet creates the GPS flags without a value. gbGPSSeguimientoTiempo shares the gb prefix
 * but is created as a WDEntier4, so it holds a number, not a boolean.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbGPSPreventa=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbGPSAutoVenta=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbGPSNovedad=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbGPSNuevoCliente=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbGPSAperturaTurno=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbGPSCierreTurno=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbGPSSeguimiento=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbGPSSeguimientoTiempo=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
/**
 * The Maneja, Permite, Mod, SyncAuto and ModConfig flags in this block are all created as
 * WDBooleen by trtInitProjet, which gives none of them a value. Until other code assigns one, each
 * holds whatever a new WDBooleen holds.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbManejaAprobaciones=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbManejaRentabilidad=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbPermiteDescuento=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModGestionVisita=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModGestionRuta=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModBorradores=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModPreventa=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModNovedad=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModPlanVisita=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModGeoreferenciacionCliente=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModNuevoCliente=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModAutoVenta=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModAprobaciones=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbSyncAutoAprobaciones=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbSyncAutoClientes=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbSyncAutoArticulos=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbSyncAutoPrecios=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbSyncAutoFormaPago=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbSyncAutoNovedades=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbSyncAutoTipoIdentificacion=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbSyncAutoSegmentacion=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbSyncAutoGrupoCliente=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbSyncAutoGrupoEmpresarial=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbSyncAutoCanales=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbSyncAutoTipoClientes=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbSyncAutoClasificacion=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModConfigAprobaciones=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModConfigClientes=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModConfigArticulos=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModConfigPrecios=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModConfigFormaPago=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModConfigNovedades=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModConfigTipoIdentificacion=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModConfigSegmentacion=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModConfigGrupoCliente=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModConfigGrupoEmpresarial=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModConfigCanales=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModConfigTipoClientes=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModConfigClasificacion=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbRemisionAfectaINV=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbPreventaAfectaINV=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbGPSCambioArticulo=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbManejaCambioArticulos=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbSyncAutoMotivosCambios=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbModConfigMotivosCambios=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbREDMensajeFuncionamiento=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbRedEstatus=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbRedWIFI=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbRedCelular=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
/**
 * trtInitProjet creates the grDetalle and gr totals as WDReel without a value. gbExisteFactura,
 * placed between the two groups, is the only boolean among them.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_grDetallePrecio=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_grDetalleCantidad=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_grDetalleSubtotal=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_grDetallePorcentajeIVA=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_grDetalleValorIVA=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_grDetalleValorICE=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_grDetalleTotal=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_grDetalleDescuentoMAximo=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbExisteFactura=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_grSubtotal=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_grValorIVA=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_grValorICE=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_grTotal=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbAutoSyncFactura=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbPedidoSugerido=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbAplicaZenvanixFid=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
/**
 * Startup wraps a new WDGeoPosition in a WDInstance here. GPS parameters themselves are
 * initialised with gpsInitParametre at the very end of trtInitProjet, and only when
 * gbFuncionandoSobreEmulador is false.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_gPosicionDispositivo=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;//Objeto para la Obtencion de las posicion del GPS
/**
 * Startup builds this before configuracionpos is read, and the last logging step of trtInitProjet
 * calls fWD_registrar on it through checkType to GWDCAdministraLog.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_gclRegistrarlog=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;// Clase para registrar eventos de log y errores
/**
 * Startup picks its text from gbVersion: one message when gbVersion compares equal to false, and
 * another when gbVersion is true.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsMensajeErrorEjecucion=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;// Mensaje para el usuario cuando ocurra un error de ejecución
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbVersion=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
/**
 * Startup assigns it a multi-line text, joined with CR LF pairs, after it has been registered. It
 * is kept apart from getVersionApplication and gnVersionBD, so changing any one of the three
 * leaves the other two as they are.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsVersionAplicativo=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;// versión actual de aplicacio
public static fr.pcsoft.wdjava.core.WDObjet vWD_gnIdSolicitudAprobacionCupo=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;// Id de la solicitud de aprobacion de cupo del cliente generada
public static fr.pcsoft.wdjava.core.WDObjet vWD_gnIdSolicitudAprobacionDescuento=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;// Id de la solicitud de aprobación de descuento generada
public static fr.pcsoft.wdjava.core.WDObjet vWD_gnIdSolicitudAprobacionRentabilidad=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;// Id de la solicitud de aprobación de rentabilidad generada.
public static fr.pcsoft.wdjava.core.WDObjet vWD_gnidlistaprecio=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_AE=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbSincronizando=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gnTipoEmision=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsTipoAmbiente=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsCodigonumerico=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gnLatitudAnterior=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gnLongitudAnterior=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsCodigoSeguridadClave=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsLinkDescargaElectronica=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
/**
 * Explicitly set to -1 at startup, before registration, unlike most integer globals, which are
 * left at their type's default.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_gnConnectionID=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
/**
 * This is a GWDCSTConfiguration structure, not a WDInstance. trtInitProjet registers it first and
 * fills its members afterwards: name, server, port 21 (the standard FTP control port), timeout 20,
 * authentication, user, password, passive mode, remote directory "/" and a local directory under
 * the storage card.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_gstConfiguration=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
/**
 * gsCurrentFTPDir is created empty, while gsCurrentLocalDir receives a storage-card path built
 * with an extra leading slash.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsCurrentFTPDir=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsCurrentLocalDir=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gbInConnectionError=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gnIdSecuencia=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;// Id de la generación de secuencia de Autoincremento
public static fr.pcsoft.wdjava.core.WDObjet vWD_gnCantidadEntregaPremio=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;// Variable donde almacenamos la cantidad de entrega del premio seleccionado.
public static fr.pcsoft.wdjava.core.WDObjet vWD_NotificacionPrincipal=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
/**
 * Startup fills this with fixed literals under the Android simulator. On a device it takes sysIMEI
 * for the cellular line, and falls back to sysIdentifiant when that result is an empty string.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsIMEIDispositivo=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsLogin=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gsPassword=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gnIdDocumentoGrabado=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
public static fr.pcsoft.wdjava.core.WDObjet vWD_gclSincXML=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
/**
 * Resolved once at startup: a backslash under the simulator and a forward slash on a device.
 * ARCHIVES is joined with it, so it must be set before ARCHIVES is built.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_SEPARATOR=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;//caracter de separacion de directorios validos para el sistema operativo
/**
 * Forced to false under the simulator. On a device it takes GlobalProcedures.InTabletMode, and the
 * startup trace reports which of the two cases applied.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_TABLET=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;//est-ce qu'on est sur une tablette
/**
 * Holds the path of an Archives folder under the current directory, joined with SEPARATOR. Startup
 * creates that folder when fRepertoireExiste reports it missing.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_ARCHIVES=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;
/**
 * Moved back two days from its initial value at startup, then passed as the single parameter of
 * the qry_borraaplicativolog query.
 */
public static fr.pcsoft.wdjava.core.WDObjet vWD_gdFecha=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref ;// Fecha.
/**
 * Each window is constructed eagerly by its field initialiser, before the constructor body runs,
 * and is then registered under its name in the constructor. The matching getWIN_ accessor hands
 * back the object held in this field.
 */
public GWDFWIN_Operaciones mWD_WIN_Operaciones=new GWDFWIN_Operaciones();
public GWDFWIN_Login mWD_WIN_Login=new GWDFWIN_Login();
public GWDFWIN_About mWD_WIN_About=new GWDFWIN_About();
public GWDFWIN_PreventaSP mWD_WIN_PreventaSP=new GWDFWIN_PreventaSP();
public GWDFWIN_SincronizacionInicialSP mWD_WIN_SincronizacionInicialSP=new GWDFWIN_SincronizacionInicialSP();
public GWDFWIN_SincronizacionSP mWD_WIN_SincronizacionSP=new GWDFWIN_SincronizacionSP();
public GWDFWIN_SeleccionaClienteSP mWD_WIN_SeleccionaClienteSP=new GWDFWIN_SeleccionaClienteSP();
public GWDFWIN_ListadoFormasDePago mWD_WIN_ListadoFormasDePago=new GWDFWIN_ListadoFormasDePago();
public GWDFWIN_SeleccionaArticuloSPNew mWD_WIN_SeleccionaArticuloSPNew=new GWDFWIN_SeleccionaArticuloSPNew();
public GWDFWIN_VerImagenArticulo mWD_WIN_VerImagenArticulo=new GWDFWIN_VerImagenArticulo();
public GWDFWIN_Tipo_Documento mWD_WIN_Tipo_Documento=new GWDFWIN_Tipo_Documento();
public GWDFWIN_GuardaConsignacion mWD_WIN_GuardaConsignacion=new GWDFWIN_GuardaConsignacion();
public GWDFWIN_Loading mWD_WIN_Loading=new GWDFWIN_Loading();
public GWDFWIN_Recaudo mWD_WIN_Recaudo=new GWDFWIN_Recaudo();
public GWDFWIN_PlanVisita mWD_WIN_PlanVisita=new GWDFWIN_PlanVisita();
public GWDFWIN_Cambios mWD_WIN_Cambios=new GWDFWIN_Cambios();
public GWDFWIN_ListadoMotivosDeCambio mWD_WIN_ListadoMotivosDeCambio=new GWDFWIN_ListadoMotivosDeCambio();
public GWDFWIN_Georeferenciacion mWD_WIN_Georeferenciacion=new GWDFWIN_Georeferenciacion();
public GWDFWIN_NuevoCliente mWD_WIN_NuevoCliente=new GWDFWIN_NuevoCliente();
public GWDFWIN_Novedad mWD_WIN_Novedad=new GWDFWIN_Novedad();
public GWDFWIN_Gastos mWD_WIN_Gastos=new GWDFWIN_Gastos();
public GWDFWIN_SugeridoCliente mWD_WIN_SugeridoCliente=new GWDFWIN_SugeridoCliente();
public GWDFWIN_MenuFidelizacion mWD_WIN_MenuFidelizacion=new GWDFWIN_MenuFidelizacion();
public GWDFWIN_FidelizacionConsultaEntrega mWD_WIN_FidelizacionConsultaEntrega=new GWDFWIN_FidelizacionConsultaEntrega();
public GWDFWIN_Fidelizar mWD_WIN_Fidelizar=new GWDFWIN_Fidelizar();
public GWDFWIN_BorradoresPreventas mWD_WIN_BorradoresPreventas=new GWDFWIN_BorradoresPreventas();
public GWDFWIN_RutaEntregaSP mWD_WIN_RutaEntregaSP=new GWDFWIN_RutaEntregaSP();
public GWDFWIN_DatosDocumentoAEntregarSP mWD_WIN_DatosDocumentoAEntregarSP=new GWDFWIN_DatosDocumentoAEntregarSP();
public GWDFWIN_GestionVisita mWD_WIN_GestionVisita=new GWDFWIN_GestionVisita();
public GWDFWIN_VerPlanVisitaSP mWD_WIN_VerPlanVisitaSP=new GWDFWIN_VerPlanVisitaSP();
public GWDFWIN_SistemaVerificacionSP mWD_WIN_SistemaVerificacionSP=new GWDFWIN_SistemaVerificacionSP();
public GWDFWIN_ConfiguracionSP mWD_WIN_ConfiguracionSP=new GWDFWIN_ConfiguracionSP();
public GWDFWIN_PreventaResumenTurnoSP mWD_WIN_PreventaResumenTurnoSP=new GWDFWIN_PreventaResumenTurnoSP();
public GWDFWIN_ResumenAutoventas mWD_WIN_ResumenAutoventas=new GWDFWIN_ResumenAutoventas();
/**
 * The cast throws ClassCastException if the inherited ms_instance slot holds some other WDProjet
 * subclass.
 */
public static GWDPZenvanix_Connect getInstance()
{
return (GWDPZenvanix_Connect) ms_instance;
}
/**
 * Registration order is: project language, the two procedure collections, the colour palette, the
 * windows, the query definitions, then the web-service declarations. Nothing here reads or writes
 * the static globals or opens data files; that work waits for trtInitProjet.
 */
public GWDPZenvanix_Connect()
{
setLangueProjet(new int[]{8}, new int[]{0}, 8, false);
// GlobalProcedures is added before Java. initCollections initialises them in the same order, and
// terminaisonCollections ends them in the reverse order.
ajouterCollectionProcedures(GWDCPCOL_GlobalProcedures.getInstance());
ajouterCollectionProcedures(GWDCPCOL_Java.getInstance());
setPaletteCouleurGabarit(new int[]{3754721, 2531578, 7191649, 8759296, 13806676, 13206059, 11099384, 12084626, 12012126, 6639172, 10855829});
// Each window is registered under a string name paired with the field that has the same suffix.
// Each name appears once in this list, so adding a window means adding both a field and one
// registration line.
ajouterFenetre("WIN_Operaciones",mWD_WIN_Operaciones);
ajouterFenetre("WIN_Login",mWD_WIN_Login);
ajouterFenetre("WIN_About",mWD_WIN_About);
ajouterFenetre("WIN_PreventaSP",mWD_WIN_PreventaSP);
ajouterFenetre("WIN_SincronizacionInicialSP",mWD_WIN_SincronizacionInicialSP);
ajouterFenetre("WIN_SincronizacionSP",mWD_WIN_SincronizacionSP);
ajouterFenetre("WIN_SeleccionaClienteSP",mWD_WIN_SeleccionaClienteSP);
ajouterFenetre("WIN_ListadoFormasDePago",mWD_WIN_ListadoFormasDePago);
ajouterFenetre("WIN_SeleccionaArticuloSPNew",mWD_WIN_SeleccionaArticuloSPNew);
ajouterFenetre("WIN_VerImagenArticulo",mWD_WIN_VerImagenArticulo);
ajouterFenetre("WIN_Tipo_Documento",mWD_WIN_Tipo_Documento);
ajouterFenetre("WIN_GuardaConsignacion",mWD_WIN_GuardaConsignacion);
ajouterFenetre("WIN_Loading",mWD_WIN_Loading);
ajouterFenetre("WIN_Recaudo",mWD_WIN_Recaudo);
ajouterFenetre("WIN_PlanVisita",mWD_WIN_PlanVisita);
ajouterFenetre("WIN_Cambios",mWD_WIN_Cambios);
ajouterFenetre("WIN_ListadoMotivosDeCambio",mWD_WIN_ListadoMotivosDeCambio);
ajouterFenetre("WIN_Georeferenciacion",mWD_WIN_Georeferenciacion);
ajouterFenetre("WIN_NuevoCliente",mWD_WIN_NuevoCliente);
ajouterFenetre("WIN_Novedad",mWD_WIN_Novedad);
ajouterFenetre("WIN_Gastos",mWD_WIN_Gastos);
ajouterFenetre("WIN_SugeridoCliente",mWD_WIN_SugeridoCliente);
ajouterFenetre("WIN_MenuFidelizacion",mWD_WIN_MenuFidelizacion);
ajouterFenetre("WIN_FidelizacionConsultaEntrega",mWD_WIN_FidelizacionConsultaEntrega);
ajouterFenetre("WIN_Fidelizar",mWD_WIN_Fidelizar);
ajouterFenetre("WIN_BorradoresPreventas",mWD_WIN_BorradoresPreventas);
ajouterFenetre("WIN_RutaEntregaSP",mWD_WIN_RutaEntregaSP);
ajouterFenetre("WIN_DatosDocumentoAEntregarSP",mWD_WIN_DatosDocumentoAEntregarSP);
ajouterFenetre("WIN_GestionVisita",mWD_WIN_GestionVisita);
ajouterFenetre("WIN_VerPlanVisitaSP",mWD_WIN_VerPlanVisitaSP);
ajouterFenetre("WIN_SistemaVerificacionSP",mWD_WIN_SistemaVerificacionSP);
ajouterFenetre("WIN_ConfiguracionSP",mWD_WIN_ConfiguracionSP);
ajouterFenetre("WIN_PreventaResumenTurnoSP",mWD_WIN_PreventaResumenTurnoSP);
ajouterFenetre("WIN_ResumenAutoventas",mWD_WIN_ResumenAutoventas);
// Each query class is instantiated and registered once. trtInitProjet later looks up the log purge
// query by the lower-case name qry_borraaplicativolog through getRequeteSansCasseNiAccent.
ajouterRequeteWDR(new GWDRQRY_BorraAplicativoLog());
ajouterRequeteWDR(new GWDRQRY_ActualizaZCTurnoCero());
ajouterRequeteWDR(new GWDRQRY_BuscaConsecutivosContingencia());
ajouterRequeteWDR(new GWDRQRY_BuscaAplicativoLog());
ajouterRequeteWDR(new GWDRQRY_ListadoFacturas());
ajouterRequeteWDR(new GWDRQRY_ListadoPreventas());
ajouterRequeteWDR(new GWDRQRY_FiltroAcmFormaPagoTurno());
ajouterRequeteWDR(new GWDRQRY_BuscaSeguimientoPorTurno());
ajouterRequeteWDR(new GWDRQRY_UpdatePuntoVentaGPSSeg());
ajouterRequeteWDR(new GWDRQRY_ValidaTurnoAbierto());
ajouterRequeteWDR(new GWDRQRY_EstadoImpresora());
ajouterRequeteWDR(new GWDRQRY_ListadoFacturasDetalle());
ajouterRequeteWDR(new GWDRQRY_BuscaIdFacturaDeFacturCliente());
ajouterRequeteWDR(new GWDRQRY_BuscarFormasPagoFactura());
ajouterRequeteWDR(new GWDRQRY_ListadoFormasDePago());
ajouterRequeteWDR(new GWDRQRY_PreciosDeArticulo());
ajouterRequeteWDR(new GWDRQRY_UltimoNumeroFacturaFacturaCliente());
ajouterRequeteWDR(new GWDRQRY_DocumentoHallaUltimoId());
ajouterRequeteWDR(new GWDRQRY_ContingenciaHallaUltimoId());
ajouterRequeteWDR(new GWDRQRY_BuscarClienteFacturacion());
ajouterRequeteWDR(new GWDRQRY_ListadoPreventasDetalles());
ajouterRequeteWDR(new GWDRQRY_ListadoNovedades());
ajouterRequeteWDR(new GWDRQRY_ListadoNovedadesVisitas());
ajouterRequeteWDR(new GWDRQRY_ListadoPlanVisita());
ajouterRequeteWDR(new GWDRQRY_ListadoRecaudoDetalle());
ajouterRequeteWDR(new GWDRQRY_ListadoRecaudos());
ajouterRequeteWDR(new GWDRQRY_ListadoRecaudosClientes());
ajouterRequeteWDR(new GWDRQRY_ListadoResoluciones());
ajouterRequeteWDR(new GWDRQRY_ListadoSegmentaciones());
ajouterRequeteWDR(new GWDRQRY_ListadoTiposIdentificacion());
ajouterRequeteWDR(new GWDRQRY_ListadoTotalAutoVentas());
ajouterRequeteWDR(new GWDRQRY_ListadoTotalConsignaciones());
ajouterRequeteWDR(new GWDRQRY_ListadoTotalFacturas());
ajouterRequeteWDR(new GWDRQRY_ListadoTotalPreventas());
ajouterRequeteWDR(new GWDRQRY_ListadoTotalRecaudos());
ajouterRequeteWDR(new GWDRQRY_ListadoFormaPagoPreventa());
ajouterRequeteWDR(new GWDRQRY_ActualizaUltimoNumeroAsignado());
ajouterRequeteWDR(new GWDRQRY_ResolucionesConsulta());
ajouterRequeteWDR(new GWDRQRY_ListadoClientes());
ajouterRequeteWDR(new GWDRQRY_ListadoClientesNuevos());
ajouterRequeteWDR(new GWDRQRY_ListadoCentrosDeCostoDeCliente());
ajouterRequeteWDR(new GWDRQRY_ListadoArticulos());
ajouterRequeteWDR(new GWDRQRY_ListadoArticulosFavoritos());
ajouterRequeteWDR(new GWDRQRY_EscalaPrecioArticulo());
ajouterRequeteWDR(new GWDRQRY_ActualizaFacturaClienteSinc());
ajouterRequeteWDR(new GWDRQRY_BuscaConfiguracionImpresionPuntoventa());
ajouterRequeteWDR(new GWDRQRY_ConsultarIVAsdeFactura());
ajouterRequeteWDR(new GWDRQRY_ConsignacionHallaUltimoId());
ajouterRequeteWDR(new GWDRQRY_ListadoConsignaciones());
ajouterRequeteWDR(new GWDRQRY_RecaudoHallaUltimoId());
ajouterRequeteWDR(new GWDRQRY_PlanVisitaHallaUltimoId());
ajouterRequeteWDR(new GWDRQRY_ListadoMotivosDeCambio());
ajouterRequeteWDR(new GWDRQRY_CambioHallaUltimoId());
ajouterRequeteWDR(new GWDRQRY_ListadoCambiosArticulosDetalle());
ajouterRequeteWDR(new GWDRQRY_ListadoCambiosDeArticulos());
ajouterRequeteWDR(new GWDRQRY_ListadoGeoreferenciacionCLSP());
ajouterRequeteWDR(new GWDRQRY_ListadoTiposIdentificacion0());
ajouterRequeteWDR(new GWDRQRY_ClienteNuevoHallaUltimoId());
ajouterRequeteWDR(new GWDRQRY_NovedadHallaUltimoID());
ajouterRequeteWDR(new GWDRQRY_ListadoNovedadesId());
ajouterRequeteWDR(new GWDRQRY_BuscaTIpoGasto());
ajouterRequeteWDR(new GWDRQRY_BuscaSugeridoCliente());
ajouterRequeteWDR(new GWDRQRY_ConsultaEmpleadoRutaEntrega());
ajouterRequeteWDR(new GWDRQRY_ConsultaMotivoRutaNoEntrega());
ajouterRequeteWDR(new GWDRQRY_BuscarGestionVisita());
ajouterRequeteWDR(new GWDRQRY_ListadoFacturasResumenTurno());
// Declares three web services by name, each with a WSDL address. trtInitProjet repoints the
// licensing client through getClientWS and PROP_ADRESSE, so when it does so the address actually
// called comes from configuracionpos or gsRutaWebSErvice200. The same three WSDL addresses are
// also bound to raw resources in declarerRessources.
fr.pcsoft.wdjava.ws.WDWSManager.declarerWebService("ZF_Licenciamiento","https://licencias.brisa.example//ZF_LICENCIAMIENTO_WEB/awws/ZF_Licenciamiento.awws?wsdl");
fr.pcsoft.wdjava.ws.WDWSManager.declarerWebService("ZF_POS_V1","https://factura.brisa.example/ZF_POS_WEB/awws/ZF_POS_V1.awws?wsdl");
fr.pcsoft.wdjava.ws.WDWSManager.declarerWebService("ZF_Fidelizador","https://203.0.113.10/WSZFFIDELIZADORECUDEMO_WEB/awws/ZF_Fidelizador.awws?wsdl");
}
/**
 * Every getWIN_ accessor follows this pattern: it calls checkOuverture on the eagerly built window
 * and then returns that same field object, without constructing a new window.
 */
public GWDFWIN_Operaciones getWIN_Operaciones() 
{
mWD_WIN_Operaciones.checkOuverture();
return mWD_WIN_Operaciones;
}
public GWDFWIN_Login getWIN_Login() 
{
mWD_WIN_Login.checkOuverture();
return mWD_WIN_Login;
}
public GWDFWIN_About getWIN_About() 
{
mWD_WIN_About.checkOuverture();
return mWD_WIN_About;
}
public GWDFWIN_PreventaSP getWIN_PreventaSP() 
{
mWD_WIN_PreventaSP.checkOuverture();
return mWD_WIN_PreventaSP;
}
public GWDFWIN_SincronizacionInicialSP getWIN_SincronizacionInicialSP() 
{
mWD_WIN_SincronizacionInicialSP.checkOuverture();
return mWD_WIN_SincronizacionInicialSP;
}
public GWDFWIN_SincronizacionSP getWIN_SincronizacionSP() 
{
mWD_WIN_SincronizacionSP.checkOuverture();
return mWD_WIN_SincronizacionSP;
}
public GWDFWIN_SeleccionaClienteSP getWIN_SeleccionaClienteSP() 
{
mWD_WIN_SeleccionaClienteSP.checkOuverture();
return mWD_WIN_SeleccionaClienteSP;
}
public GWDFWIN_ListadoFormasDePago getWIN_ListadoFormasDePago() 
{
mWD_WIN_ListadoFormasDePago.checkOuverture();
return mWD_WIN_ListadoFormasDePago;
}
public GWDFWIN_SeleccionaArticuloSPNew getWIN_SeleccionaArticuloSPNew() 
{
mWD_WIN_SeleccionaArticuloSPNew.checkOuverture();
return mWD_WIN_SeleccionaArticuloSPNew;
}
public GWDFWIN_VerImagenArticulo getWIN_VerImagenArticulo() 
{
mWD_WIN_VerImagenArticulo.checkOuverture();
return mWD_WIN_VerImagenArticulo;
}
public GWDFWIN_Tipo_Documento getWIN_Tipo_Documento() 
{
mWD_WIN_Tipo_Documento.checkOuverture();
return mWD_WIN_Tipo_Documento;
}
public GWDFWIN_GuardaConsignacion getWIN_GuardaConsignacion() 
{
mWD_WIN_GuardaConsignacion.checkOuverture();
return mWD_WIN_GuardaConsignacion;
}
public GWDFWIN_Loading getWIN_Loading() 
{
mWD_WIN_Loading.checkOuverture();
return mWD_WIN_Loading;
}
public GWDFWIN_Recaudo getWIN_Recaudo() 
{
mWD_WIN_Recaudo.checkOuverture();
return mWD_WIN_Recaudo;
}
public GWDFWIN_PlanVisita getWIN_PlanVisita() 
{
mWD_WIN_PlanVisita.checkOuverture();
return mWD_WIN_PlanVisita;
}
public GWDFWIN_Cambios getWIN_Cambios() 
{
mWD_WIN_Cambios.checkOuverture();
return mWD_WIN_Cambios;
}
public GWDFWIN_ListadoMotivosDeCambio getWIN_ListadoMotivosDeCambio() 
{
mWD_WIN_ListadoMotivosDeCambio.checkOuverture();
return mWD_WIN_ListadoMotivosDeCambio;
}
public GWDFWIN_Georeferenciacion getWIN_Georeferenciacion() 
{
mWD_WIN_Georeferenciacion.checkOuverture();
return mWD_WIN_Georeferenciacion;
}
public GWDFWIN_NuevoCliente getWIN_NuevoCliente() 
{
mWD_WIN_NuevoCliente.checkOuverture();
return mWD_WIN_NuevoCliente;
}
public GWDFWIN_Novedad getWIN_Novedad() 
{
mWD_WIN_Novedad.checkOuverture();
return mWD_WIN_Novedad;
}
public GWDFWIN_Gastos getWIN_Gastos() 
{
mWD_WIN_Gastos.checkOuverture();
return mWD_WIN_Gastos;
}
public GWDFWIN_SugeridoCliente getWIN_SugeridoCliente() 
{
mWD_WIN_SugeridoCliente.checkOuverture();
return mWD_WIN_SugeridoCliente;
}
public GWDFWIN_MenuFidelizacion getWIN_MenuFidelizacion() 
{
mWD_WIN_MenuFidelizacion.checkOuverture();
return mWD_WIN_MenuFidelizacion;
}
public GWDFWIN_FidelizacionConsultaEntrega getWIN_FidelizacionConsultaEntrega() 
{
mWD_WIN_FidelizacionConsultaEntrega.checkOuverture();
return mWD_WIN_FidelizacionConsultaEntrega;
}
public GWDFWIN_Fidelizar getWIN_Fidelizar() 
{
mWD_WIN_Fidelizar.checkOuverture();
return mWD_WIN_Fidelizar;
}
public GWDFWIN_BorradoresPreventas getWIN_BorradoresPreventas() 
{
mWD_WIN_BorradoresPreventas.checkOuverture();
return mWD_WIN_BorradoresPreventas;
}
public GWDFWIN_RutaEntregaSP getWIN_RutaEntregaSP() 
{
mWD_WIN_RutaEntregaSP.checkOuverture();
return mWD_WIN_RutaEntregaSP;
}
public GWDFWIN_DatosDocumentoAEntregarSP getWIN_DatosDocumentoAEntregarSP() 
{
mWD_WIN_DatosDocumentoAEntregarSP.checkOuverture();
return mWD_WIN_DatosDocumentoAEntregarSP;
}
public GWDFWIN_GestionVisita getWIN_GestionVisita() 
{
mWD_WIN_GestionVisita.checkOuverture();
return mWD_WIN_GestionVisita;
}
public GWDFWIN_VerPlanVisitaSP getWIN_VerPlanVisitaSP() 
{
mWD_WIN_VerPlanVisitaSP.checkOuverture();
return mWD_WIN_VerPlanVisitaSP;
}
public GWDFWIN_SistemaVerificacionSP getWIN_SistemaVerificacionSP() 
{
mWD_WIN_SistemaVerificacionSP.checkOuverture();
return mWD_WIN_SistemaVerificacionSP;
}
public GWDFWIN_ConfiguracionSP getWIN_ConfiguracionSP() 
{
mWD_WIN_ConfiguracionSP.checkOuverture();
return mWD_WIN_ConfiguracionSP;
}
public GWDFWIN_PreventaResumenTurnoSP getWIN_PreventaResumenTurnoSP() 
{
mWD_WIN_PreventaResumenTurnoSP.checkOuverture();
return mWD_WIN_PreventaResumenTurnoSP;
}
public GWDFWIN_ResumenAutoventas getWIN_ResumenAutoventas() 
{
mWD_WIN_ResumenAutoventas.checkOuverture();
return mWD_WIN_ResumenAutoventas;
}
/**
 * The startup order matters. The data folder must exist before fWD_abrirArchivos runs, and
 * controlarchivosbd must hold a record before fWD_actualizacionBD is consulted. Globals are
 * created before configuracionpos values are copied into them, and SEPARATOR is set before
 * ARCHIVES is built from it. Two data failures end the program through finProgramme.
 */
public void trtInitProjet()
{
try {
vWD_gsVersion=new fr.pcsoft.wdjava.core.types.WDChaineA();
vWD_gsVersion.setValeur("Brisa Link");
super.ajouterVariableGlobale("gsVersion",vWD_gsVersion);
vWD_gsLinkProducto=new fr.pcsoft.wdjava.core.types.WDChaineA();
vWD_gsLinkProducto.setValeur("https://brisa.example/");
super.ajouterVariableGlobale("gsLinkProducto",vWD_gsLinkProducto);
// titreSuivant receives the version text as the title for the next window that opens.
fr.pcsoft.wdjava.api.WDAPIFenetre.titreSuivant(vWD_gsVersion.getString());
vWD_gsRutaArchivos=new fr.pcsoft.wdjava.core.types.WDChaineA();
// Example: if sysRepCarteStockage returns "/mnt/card", the result is "/mnt/card/" followed by the
// fixed subfolder literal, which ends in a slash. That trailing slash lets file names be appended
// directly, as the .ndx test below does.
vWD_gsRutaArchivos.setValeur(((fr.pcsoft.wdjava.core.WDObjet) fr.pcsoft.wdjava.api.WDAPISys.sysRepCarteStockage()).opPlus(new fr.pcsoft.wdjava.core.types.WDChaineOptionnelle("/")).opPlus("SystemZenvanixConnect/"));
super.ajouterVariableGlobale("gsRutaArchivos",vWD_gsRutaArchivos);
// The folder is created before fWD_abrirArchivos runs, and the .ndx existence checks of the
// structure update look inside this same folder.
if ( ! (fr.pcsoft.wdjava.api.WDAPIFichier.fRepertoireExiste(vWD_gsRutaArchivos.getString()).getBoolean()))
{
fr.pcsoft.wdjava.api.WDAPIFichier.fRepCree(vWD_gsRutaArchivos.getString());
}
GWDCPCOL_GlobalProcedures.fWD_abrirArchivos();
// When controlarchivosbd has no records, hRaz resets the record buffer and a single record is
// added with versionanterior and versionactual both set to 0. The file therefore holds one record
// before fWD_actualizacionBD is first called.
if ((fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd"))).opEgal(0))
{
fr.pcsoft.wdjava.api.WDAPIHF.hRaz(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd"));
fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd").getRubriqueSansCasseNiAccent("versionanterior").setValeur(0);
fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd").getRubriqueSansCasseNiAccent("versionactual").setValeur(0);
if ( ! (fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("controlarchivosbd")).getBoolean()))
{
// A failed hAjoute here ends the program with a two-part message. The configuracionpos write
// further down behaves differently: when it fails, it only shows an info message and startup
// carries on.
fr.pcsoft.wdjava.api.WDAPIVM.finProgramme(new fr.pcsoft.wdjava.core.WDObjet[] {new fr.pcsoft.wdjava.core.types.WDChaineA("No se logro guardar los cambios de nueva versión de Base de datos."), new fr.pcsoft.wdjava.core.types.WDChaineA("Informe de este error a su area de HELPDESK.")});
}
}
// The structure version target is hard-coded as 7 and passed to both fWD_actualizacionBD calls. It
// does not follow getVersionApplication or the text in gsVersionAplicativo.
vWD_gnVersionBD=new fr.pcsoft.wdjava.core.types.WDEntier4();
vWD_gnVersionBD.setValeur(7);
super.ajouterVariableGlobale("gnVersionBD",vWD_gnVersionBD);
// Two-phase call: fWD_actualizacionBD is first asked with false. Only when that returns true are
// the listed files restructured and the procedure called again with true. When the first call
// returns false, garrTablas is neither created nor registered, and it keeps the shared unallocated
// reference.
if (GWDCPCOL_GlobalProcedures.fWD_actualizacionBD(vWD_gnVersionBD, new fr.pcsoft.wdjava.core.types.WDBooleen(false)).getBoolean())
{
vWD_garrTablas=new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{0},0,19);
// Only these four files take part in the structure update. A file whose structure changed but is
// not named in this array is not relocated, restructured or reindexed by the loop.
vWD_garrTablas.setValeur(new fr.pcsoft.wdjava.core.types.collection.WDSerie(new fr.pcsoft.wdjava.core.WDObjet[]{new fr.pcsoft.wdjava.core.types.WDChaineA("FacturaCliente"), new fr.pcsoft.wdjava.core.types.WDChaineA("ConfiguracionPOS"), new fr.pcsoft.wdjava.core.types.WDChaineA("TipoDocumento"), new fr.pcsoft.wdjava.core.types.WDChaineA("Precios")}));
super.ajouterVariableGlobale("garrTablas",vWD_garrTablas);
IWDParcours wdForTous = null;
try {
fr.pcsoft.wdjava.core.WDObjet wdForVar_i=fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.creerVariableParcours(vWD_garrTablas);
 // pourTout walks garrTablas, and wdForVar_i holds each table name in turn. wdForTous is declared
 // outside the try, so the finally block can still reach it.
 wdForTous=fr.pcsoft.wdjava.core.parcours.WDParcoursFactory.pourTout(vWD_garrTablas, wdForVar_i, null, null,null, 0,2);
while (wdForTous.testParcours())
    {
// Example: for "FacturaCliente" the test looks for gsRutaArchivos followed by
// "FacturaCliente.ndx". When that index file is absent, the table is skipped entirely: no
// directory change, no structure change and no reindex.
if (fr.pcsoft.wdjava.api.WDAPIFichier.fFichierExiste(vWD_gsRutaArchivos.opPlus(wdForTous.getVariableParcours()).opPlus(".ndx").getString()).getBoolean())
{
// The file, resolved from its name through WDIndirection, is pointed at gsRutaArchivos before
// hModifieStructure runs. The structure change is therefore applied to the copy in that folder.
fr.pcsoft.wdjava.api.WDAPIHF.hChangeRep(fr.pcsoft.wdjava.core.WDIndirection.get(wdForTous.getVariableParcours().getString(), 3), vWD_gsRutaArchivos.getString());
// A failed hModifieStructure ends the program. The message joins a fixed prefix, the table name,
// the literal ". Error: " and erreurInfo; for "Precios" it reads the prefix, then Precios, then ".
// Error: " and the runtime's error text.
if ( ! (fr.pcsoft.wdjava.api.WDAPIHF.hModifieStructure(fr.pcsoft.wdjava.core.WDIndirection.get(wdForTous.getVariableParcours().getString(), 3), 2, new fr.pcsoft.wdjava.core.types.WDChaineA("ANALYSIS_PASSWORD_PLACEHOLDER")).getBoolean()))
{
fr.pcsoft.wdjava.api.WDAPIVM.finProgramme(new fr.pcsoft.wdjava.core.WDObjet[] {((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineA("No se logro modificar la tabla: ")).opPlus(wdForTous.getVariableParcours()).opPlus(". Error: ").opPlus(fr.pcsoft.wdjava.api.WDAPIVM.erreurInfo())});
}
// Reindexing is applied to the same file that was just restructured, inside the same .ndx-exists
// branch.
fr.pcsoft.wdjava.api.WDAPIHF.hReindexe(fr.pcsoft.wdjava.core.WDIndirection.get(wdForTous.getVariableParcours().getString(), 3), 4);
}
}
} finally {
// finParcours runs even if a call inside the loop throws, which releases the iteration. The null
// check covers an exception raised before pourTout returned a value.
if (wdForTous != null) {
wdForTous.finParcours();
}
}
// Second phase of the two-phase call, made only after the loop has gone through all four table
// names.
GWDCPCOL_GlobalProcedures.fWD_actualizacionBD(vWD_gnVersionBD, new fr.pcsoft.wdjava.core.types.WDBooleen(true));
}
// From here on, each global is created with its typed constructor and registered right away. Most
// receive no explicit value, so they begin with the runtime default for their type.
vWD_gbFuncionandoSobreEmulador=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbFuncionandoSobreEmulador",vWD_gbFuncionandoSobreEmulador);
vWD_gbModooffline=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModooffline",vWD_gbModooffline);
vWD_gnIdCompania=new fr.pcsoft.wdjava.core.types.WDEntier4();
super.ajouterVariableGlobale("gnIdCompania",vWD_gnIdCompania);
vWD_gnIdCentroVenta=new fr.pcsoft.wdjava.core.types.WDEntier4();
super.ajouterVariableGlobale("gnIdCentroVenta",vWD_gnIdCentroVenta);
vWD_gnIdPuntoVenta=new fr.pcsoft.wdjava.core.types.WDEntier4();
super.ajouterVariableGlobale("gnIdPuntoVenta",vWD_gnIdPuntoVenta);
vWD_gnIdEmpleado=new fr.pcsoft.wdjava.core.types.WDEntier4();
super.ajouterVariableGlobale("gnIdEmpleado",vWD_gnIdEmpleado);
vWD_gnIdTurno=new fr.pcsoft.wdjava.core.types.WDEntier4();
super.ajouterVariableGlobale("gnIdTurno",vWD_gnIdTurno);
vWD_gnIdTurnoAnterior=new fr.pcsoft.wdjava.core.types.WDEntier4();
super.ajouterVariableGlobale("gnIdTurnoAnterior",vWD_gnIdTurnoAnterior);
vWD_gnCodigoArea=new fr.pcsoft.wdjava.core.types.WDEntier4();
super.ajouterVariableGlobale("gnCodigoArea",vWD_gnCodigoArea);
vWD_gsEmpleadoNombre=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsEmpleadoNombre",vWD_gsEmpleadoNombre);
vWD_gbTurnoEstado=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbTurnoEstado",vWD_gbTurnoEstado);
vWD_gdTurnoFechaApertura=new fr.pcsoft.wdjava.core.types.WDDate();
super.ajouterVariableGlobale("gdTurnoFechaApertura",vWD_gdTurnoFechaApertura);
vWD_gsImpresora=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsImpresora",vWD_gsImpresora);
vWD_gsImpresoraDireccionBluetooth=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsImpresoraDireccionBluetooth",vWD_gsImpresoraDireccionBluetooth);
vWD_gbIdentificacionNoCliente=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbIdentificacionNoCliente",vWD_gbIdentificacionNoCliente);
vWD_gsRutaWebSErvice200=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsRutaWebSErvice200",vWD_gsRutaWebSErvice200);
vWD_gsRutaWebSErvice211=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsRutaWebSErvice211",vWD_gsRutaWebSErvice211);
vWD_gsRutaWebSErviceZFPOS=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsRutaWebSErviceZFPOS",vWD_gsRutaWebSErviceZFPOS);
vWD_gsRutaWebServiceFidelizacion=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsRutaWebServiceFidelizacion",vWD_gsRutaWebServiceFidelizacion);
vWD_gbPrimerIngreso=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbPrimerIngreso",vWD_gbPrimerIngreso);
vWD_gbActivarMensajesDebug=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbActivarMensajesDebug",vWD_gbActivarMensajesDebug);
vWD_gsCompaniaNombre=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsCompaniaNombre",vWD_gsCompaniaNombre);
vWD_gsCentroVentaNombre=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsCentroVentaNombre",vWD_gsCentroVentaNombre);
vWD_gsPuntoVentaNombre=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsPuntoVentaNombre",vWD_gsPuntoVentaNombre);
vWD_gsCentroVentaCodigo=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsCentroVentaCodigo",vWD_gsCentroVentaCodigo);
vWD_gsPuntoVentaCodigo=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsPuntoVentaCodigo",vWD_gsPuntoVentaCodigo);
vWD_gbSiEsSAP=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbSiEsSAP",vWD_gbSiEsSAP);
vWD_gbGPSPreventa=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbGPSPreventa",vWD_gbGPSPreventa);
vWD_gbGPSAutoVenta=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbGPSAutoVenta",vWD_gbGPSAutoVenta);
vWD_gbGPSNovedad=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbGPSNovedad",vWD_gbGPSNovedad);
vWD_gbGPSNuevoCliente=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbGPSNuevoCliente",vWD_gbGPSNuevoCliente);
vWD_gbGPSAperturaTurno=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbGPSAperturaTurno",vWD_gbGPSAperturaTurno);
vWD_gbGPSCierreTurno=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbGPSCierreTurno",vWD_gbGPSCierreTurno);
vWD_gbGPSSeguimiento=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbGPSSeguimiento",vWD_gbGPSSeguimiento);
vWD_gbGPSSeguimientoTiempo=new fr.pcsoft.wdjava.core.types.WDEntier4();
super.ajouterVariableGlobale("gbGPSSeguimientoTiempo",vWD_gbGPSSeguimientoTiempo);
vWD_gbManejaAprobaciones=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbManejaAprobaciones",vWD_gbManejaAprobaciones);
vWD_gbManejaRentabilidad=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbManejaRentabilidad",vWD_gbManejaRentabilidad);
vWD_gbPermiteDescuento=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbPermiteDescuento",vWD_gbPermiteDescuento);
vWD_gbModGestionVisita=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModGestionVisita",vWD_gbModGestionVisita);
vWD_gbModGestionRuta=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModGestionRuta",vWD_gbModGestionRuta);
vWD_gbModBorradores=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModBorradores",vWD_gbModBorradores);
vWD_gbModPreventa=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModPreventa",vWD_gbModPreventa);
vWD_gbModNovedad=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModNovedad",vWD_gbModNovedad);
vWD_gbModPlanVisita=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModPlanVisita",vWD_gbModPlanVisita);
vWD_gbModGeoreferenciacionCliente=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModGeoreferenciacionCliente",vWD_gbModGeoreferenciacionCliente);
vWD_gbModNuevoCliente=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModNuevoCliente",vWD_gbModNuevoCliente);
vWD_gbModAutoVenta=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModAutoVenta",vWD_gbModAutoVenta);
vWD_gbModAprobaciones=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModAprobaciones",vWD_gbModAprobaciones);
vWD_gbSyncAutoAprobaciones=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbSyncAutoAprobaciones",vWD_gbSyncAutoAprobaciones);
vWD_gbSyncAutoClientes=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbSyncAutoClientes",vWD_gbSyncAutoClientes);
vWD_gbSyncAutoArticulos=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbSyncAutoArticulos",vWD_gbSyncAutoArticulos);
vWD_gbSyncAutoPrecios=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbSyncAutoPrecios",vWD_gbSyncAutoPrecios);
vWD_gbSyncAutoFormaPago=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbSyncAutoFormaPago",vWD_gbSyncAutoFormaPago);
vWD_gbSyncAutoNovedades=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbSyncAutoNovedades",vWD_gbSyncAutoNovedades);
vWD_gbSyncAutoTipoIdentificacion=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbSyncAutoTipoIdentificacion",vWD_gbSyncAutoTipoIdentificacion);
vWD_gbSyncAutoSegmentacion=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbSyncAutoSegmentacion",vWD_gbSyncAutoSegmentacion);
vWD_gbSyncAutoGrupoCliente=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbSyncAutoGrupoCliente",vWD_gbSyncAutoGrupoCliente);
vWD_gbSyncAutoGrupoEmpresarial=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbSyncAutoGrupoEmpresarial",vWD_gbSyncAutoGrupoEmpresarial);
vWD_gbSyncAutoCanales=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbSyncAutoCanales",vWD_gbSyncAutoCanales);
vWD_gbSyncAutoTipoClientes=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbSyncAutoTipoClientes",vWD_gbSyncAutoTipoClientes);
vWD_gbSyncAutoClasificacion=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbSyncAutoClasificacion",vWD_gbSyncAutoClasificacion);
vWD_gbModConfigAprobaciones=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModConfigAprobaciones",vWD_gbModConfigAprobaciones);
vWD_gbModConfigClientes=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModConfigClientes",vWD_gbModConfigClientes);
vWD_gbModConfigArticulos=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModConfigArticulos",vWD_gbModConfigArticulos);
vWD_gbModConfigPrecios=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModConfigPrecios",vWD_gbModConfigPrecios);
vWD_gbModConfigFormaPago=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModConfigFormaPago",vWD_gbModConfigFormaPago);
vWD_gbModConfigNovedades=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModConfigNovedades",vWD_gbModConfigNovedades);
vWD_gbModConfigTipoIdentificacion=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModConfigTipoIdentificacion",vWD_gbModConfigTipoIdentificacion);
vWD_gbModConfigSegmentacion=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModConfigSegmentacion",vWD_gbModConfigSegmentacion);
vWD_gbModConfigGrupoCliente=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModConfigGrupoCliente",vWD_gbModConfigGrupoCliente);
vWD_gbModConfigGrupoEmpresarial=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModConfigGrupoEmpresarial",vWD_gbModConfigGrupoEmpresarial);
vWD_gbModConfigCanales=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModConfigCanales",vWD_gbModConfigCanales);
vWD_gbModConfigTipoClientes=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModConfigTipoClientes",vWD_gbModConfigTipoClientes);
vWD_gbModConfigClasificacion=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModConfigClasificacion",vWD_gbModConfigClasificacion);
vWD_gbRemisionAfectaINV=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbRemisionAfectaINV",vWD_gbRemisionAfectaINV);
vWD_gbPreventaAfectaINV=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbPreventaAfectaINV",vWD_gbPreventaAfectaINV);
vWD_gbGPSCambioArticulo=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbGPSCambioArticulo",vWD_gbGPSCambioArticulo);
vWD_gbManejaCambioArticulos=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbManejaCambioArticulos",vWD_gbManejaCambioArticulos);
vWD_gbSyncAutoMotivosCambios=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbSyncAutoMotivosCambios",vWD_gbSyncAutoMotivosCambios);
vWD_gbModConfigMotivosCambios=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbModConfigMotivosCambios",vWD_gbModConfigMotivosCambios);
vWD_gbREDMensajeFuncionamiento=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbREDMensajeFuncionamiento",vWD_gbREDMensajeFuncionamiento);
vWD_gbRedEstatus=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbRedEstatus",vWD_gbRedEstatus);
vWD_gbRedWIFI=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbRedWIFI",vWD_gbRedWIFI);
vWD_gbRedCelular=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbRedCelular",vWD_gbRedCelular);
vWD_grDetallePrecio=new fr.pcsoft.wdjava.core.types.WDReel();
super.ajouterVariableGlobale("grDetallePrecio",vWD_grDetallePrecio);
vWD_grDetalleCantidad=new fr.pcsoft.wdjava.core.types.WDReel();
super.ajouterVariableGlobale("grDetalleCantidad",vWD_grDetalleCantidad);
vWD_grDetalleSubtotal=new fr.pcsoft.wdjava.core.types.WDReel();
super.ajouterVariableGlobale("grDetalleSubtotal",vWD_grDetalleSubtotal);
vWD_grDetallePorcentajeIVA=new fr.pcsoft.wdjava.core.types.WDReel();
super.ajouterVariableGlobale("grDetallePorcentajeIVA",vWD_grDetallePorcentajeIVA);
vWD_grDetalleValorIVA=new fr.pcsoft.wdjava.core.types.WDReel();
super.ajouterVariableGlobale("grDetalleValorIVA",vWD_grDetalleValorIVA);
vWD_grDetalleValorICE=new fr.pcsoft.wdjava.core.types.WDReel();
super.ajouterVariableGlobale("grDetalleValorICE",vWD_grDetalleValorICE);
vWD_grDetalleTotal=new fr.pcsoft.wdjava.core.types.WDReel();
super.ajouterVariableGlobale("grDetalleTotal",vWD_grDetalleTotal);
vWD_grDetalleDescuentoMAximo=new fr.pcsoft.wdjava.core.types.WDReel();
super.ajouterVariableGlobale("grDetalleDescuentoMAximo",vWD_grDetalleDescuentoMAximo);
vWD_gbExisteFactura=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbExisteFactura",vWD_gbExisteFactura);
vWD_grSubtotal=new fr.pcsoft.wdjava.core.types.WDReel();
super.ajouterVariableGlobale("grSubtotal",vWD_grSubtotal);
vWD_grValorIVA=new fr.pcsoft.wdjava.core.types.WDReel();
super.ajouterVariableGlobale("grValorIVA",vWD_grValorIVA);
vWD_grValorICE=new fr.pcsoft.wdjava.core.types.WDReel();
super.ajouterVariableGlobale("grValorICE",vWD_grValorICE);
vWD_grTotal=new fr.pcsoft.wdjava.core.types.WDReel();
super.ajouterVariableGlobale("grTotal",vWD_grTotal);
vWD_gbAutoSyncFactura=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbAutoSyncFactura",vWD_gbAutoSyncFactura);
vWD_gbPedidoSugerido=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbPedidoSugerido",vWD_gbPedidoSugerido);
vWD_gbAplicaZenvanixFid=new fr.pcsoft.wdjava.core.types.WDBooleen();
// Unlike the neighbouring booleans, this one is set to false explicitly before it is registered.
vWD_gbAplicaZenvanixFid.setValeur(false);
super.ajouterVariableGlobale("gbAplicaZenvanixFid",vWD_gbAplicaZenvanixFid);
vWD_gPosicionDispositivo=new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.geo.WDGeoPosition());
super.ajouterVariableGlobale("gPosicionDispositivo",vWD_gPosicionDispositivo);
// The log object is created here so that the last logging step of startup can call fWD_registrar
// on it through checkType.
vWD_gclRegistrarlog=new fr.pcsoft.wdjava.core.poo.WDInstance(new GWDCAdministraLog());
super.ajouterVariableGlobale("gclRegistrarlog",vWD_gclRegistrarlog);
vWD_gsMensajeErrorEjecucion=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsMensajeErrorEjecucion",vWD_gsMensajeErrorEjecucion);
vWD_gbVersion=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbVersion",vWD_gbVersion);
vWD_gsVersionAplicativo=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsVersionAplicativo",vWD_gsVersionAplicativo);
vWD_gnIdSolicitudAprobacionCupo=new fr.pcsoft.wdjava.core.types.WDEntier4();
super.ajouterVariableGlobale("gnIdSolicitudAprobacionCupo",vWD_gnIdSolicitudAprobacionCupo);
vWD_gnIdSolicitudAprobacionDescuento=new fr.pcsoft.wdjava.core.types.WDEntier4();
super.ajouterVariableGlobale("gnIdSolicitudAprobacionDescuento",vWD_gnIdSolicitudAprobacionDescuento);
vWD_gnIdSolicitudAprobacionRentabilidad=new fr.pcsoft.wdjava.core.types.WDEntier4();
super.ajouterVariableGlobale("gnIdSolicitudAprobacionRentabilidad",vWD_gnIdSolicitudAprobacionRentabilidad);
vWD_gnidlistaprecio=new fr.pcsoft.wdjava.core.types.WDEntier4();
super.ajouterVariableGlobale("gnidlistaprecio",vWD_gnidlistaprecio);
vWD_AE=new fr.pcsoft.wdjava.core.poo.WDInstance(new GWDCAdministraEncriptacion());
super.ajouterVariableGlobale("AE",vWD_AE);
vWD_gbSincronizando=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbSincronizando",vWD_gbSincronizando);
vWD_gnTipoEmision=new fr.pcsoft.wdjava.core.types.WDEntier4();
super.ajouterVariableGlobale("gnTipoEmision",vWD_gnTipoEmision);
vWD_gsTipoAmbiente=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsTipoAmbiente",vWD_gsTipoAmbiente);
vWD_gsCodigonumerico=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsCodigonumerico",vWD_gsCodigonumerico);
vWD_gnLatitudAnterior=new fr.pcsoft.wdjava.core.types.WDEntier4();
super.ajouterVariableGlobale("gnLatitudAnterior",vWD_gnLatitudAnterior);
vWD_gnLongitudAnterior=new fr.pcsoft.wdjava.core.types.WDEntier4();
super.ajouterVariableGlobale("gnLongitudAnterior",vWD_gnLongitudAnterior);
vWD_gsCodigoSeguridadClave=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsCodigoSeguridadClave",vWD_gsCodigoSeguridadClave);
vWD_gsLinkDescargaElectronica=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsLinkDescargaElectronica",vWD_gsLinkDescargaElectronica);
vWD_gnConnectionID=new fr.pcsoft.wdjava.core.types.WDEntier4();
vWD_gnConnectionID.setValeur(-1);
super.ajouterVariableGlobale("gnConnectionID",vWD_gnConnectionID);
// The structure is registered before its members are filled further down. Members set later are
// therefore visible through the registered global, because the same object is updated in place
// with setValeur.
vWD_gstConfiguration=new GWDCSTConfiguration();
super.ajouterVariableGlobale("gstConfiguration",vWD_gstConfiguration);
vWD_gsCurrentFTPDir=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsCurrentFTPDir",vWD_gsCurrentFTPDir);
vWD_gsCurrentLocalDir=new fr.pcsoft.wdjava.core.types.WDChaineA();
// Example: with sysRepCarteStockage returning "/mnt/card", this gives "/" + "/mnt/card" + "/",
// that is "//mnt/card/". The slash is put in front of the card path, which gsRutaArchivos does not
// do.
vWD_gsCurrentLocalDir.setValeur(((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineOptionnelle("/")).opPlus(fr.pcsoft.wdjava.api.WDAPISys.sysRepCarteStockage()).opPlus(new fr.pcsoft.wdjava.core.types.WDChaineOptionnelle("/")));
super.ajouterVariableGlobale("gsCurrentLocalDir",vWD_gsCurrentLocalDir);
vWD_gbInConnectionError=new fr.pcsoft.wdjava.core.types.WDBooleen();
super.ajouterVariableGlobale("gbInConnectionError",vWD_gbInConnectionError);
vWD_gnIdSecuencia=new fr.pcsoft.wdjava.core.types.WDEntier4();
super.ajouterVariableGlobale("gnIdSecuencia",vWD_gnIdSecuencia);
vWD_gnCantidadEntregaPremio=new fr.pcsoft.wdjava.core.types.WDEntier4();
vWD_gnCantidadEntregaPremio.setValeur(0);
super.ajouterVariableGlobale("gnCantidadEntregaPremio",vWD_gnCantidadEntregaPremio);
// Each member is reached through checkType(GWDCSTConfiguration.class), which gives typed access to
// the structure held in the WDObjet field.
vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sName.setValeur("ZENVANIX");
vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sServerName.setValeur("203.0.113.20");
vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_nPort.setValeur(21);
vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_nTimeout.setValeur(20);
vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_bAuthentication.setValeur(true);
vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sUser.setValeur("anonymous");
vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sPassword.setValeur("anonymous");
vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_bPassive.setValeur(true);
vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sFTPDirectory.setValeur("/");
// The local directory follows the same pattern as gsCurrentLocalDir with the data subfolder
// literal appended. With "/mnt/card" this gives "//mnt/card/" followed by the subfolder and its
// trailing slash.
vWD_gstConfiguration.checkType(GWDCSTConfiguration.class).mWD_sLocalDirectory.setValeur(((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineOptionnelle("/")).opPlus(fr.pcsoft.wdjava.api.WDAPISys.sysRepCarteStockage()).opPlus(new fr.pcsoft.wdjava.core.types.WDChaineOptionnelle("/")).opPlus("SystemZenvanixConnect/"));
vWD_NotificacionPrincipal=new fr.pcsoft.wdjava.core.poo.WDInstance(new fr.pcsoft.wdjava.notification.WDNotification());
super.ajouterVariableGlobale("NotificacionPrincipal",vWD_NotificacionPrincipal);
// Selects the user-facing error text from gbVersion. The first branch runs when gbVersion compares
// equal to false, and the nested test runs when it is true. At this point gbVersion has just been
// created without an explicit value.
if ((vWD_gbVersion).opEgal(false))
{
vWD_gsMensajeErrorEjecucion.setValeur("Por favor avise de este mensaje a Brisa. PBX: (555) 0-00-0100.");
}
else
{
if (vWD_gbVersion.getBoolean())
{
vWD_gsMensajeErrorEjecucion.setValeur("Por favor reporte el problema por medio de un ticket por su usuario de helpdesk (mesa de ayuda) o comuniquese por medio de nuestro chat atravez de la pagina https://soporte.brisa.example/portal/home.");
}
}
vWD_gsVersionAplicativo.setValeur("Fecha de Creacion: 22 Julio 2014\r\nFecha de Actualización: 22 Abril 2020\r\nVersión 29.0.0\r\nDerechos Reservados: \r\nBrisa Labs\r\nwww.brisa.example");
vWD_gsIMEIDispositivo=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsIMEIDispositivo",vWD_gsIMEIDispositivo);
vWD_gsLogin=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsLogin",vWD_gsLogin);
vWD_gsPassword=new fr.pcsoft.wdjava.core.types.WDChaineA();
super.ajouterVariableGlobale("gsPassword",vWD_gsPassword);
vWD_gnIdDocumentoGrabado=new fr.pcsoft.wdjava.core.types.WDEntier4();
super.ajouterVariableGlobale("gnIdDocumentoGrabado",vWD_gnIdDocumentoGrabado);
vWD_gclSincXML=new fr.pcsoft.wdjava.core.poo.WDInstance(new GWDCSincronizaXMLWS());
super.ajouterVariableGlobale("gclSincXML",vWD_gclSincXML);
// Simulator branch: no hardware identifier is read. gsIMEIDispositivo receives fixed literal
// values, and the emulator flag becomes true, which later skips GPS initialisation.
if ((fr.pcsoft.wdjava.api.WDAPIVM.enModeSimulateurAndroid()).opEgal(true))
{
vWD_gbFuncionandoSobreEmulador.setValeur(true);
vWD_gsIMEIDispositivo.setValeur("862396030374952");
vWD_gsIMEIDispositivo.setValeur("357758081211130");
vWD_gsIMEIDispositivo.setValeur("868489047918004");
}
else
{
// Device branch: sysIMEI is asked for the "Cellular Line" identifier. When it returns an empty
// string, the value of sysIdentifiant is used instead.
vWD_gsIMEIDispositivo.setValeur(fr.pcsoft.wdjava.api.WDAPISys.sysIMEI(new fr.pcsoft.wdjava.core.types.WDChaineA("Cellular Line").getString()));
if ((vWD_gsIMEIDispositivo).opEgal(""))
{
vWD_gsIMEIDispositivo.setValeur(fr.pcsoft.wdjava.api.WDAPISys.sysIdentifiant());
}
vWD_gbFuncionandoSobreEmulador.setValeur(false);
}
// Both licensing addresses are set before configuracionpos is consulted, because the 200 address
// may be written into that file just below.
vWD_gsRutaWebSErvice200.setValeur("https://licencias.brisa.example//ZF_LICENCIAMIENTO_WEB/awws/ZF_Licenciamiento.awws");
vWD_gsRutaWebSErvice211.setValeur("https://brisa.example//ZF_LICENCIAMIENTO_WEB/awws/ZF_Licenciamiento.awws");
// First start: with configuracionpos empty, the buffer's wslicenciaseleccionado field is set to
// the 200 address, the licensing client is pointed at it, and the record is added. The id,
// printer, debug and name fields are not read in this branch.
if ((fr.pcsoft.wdjava.api.WDAPIHF.hNbEnr(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"))).opEgal(0))
{
fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("wslicenciaseleccionado").setValeur(vWD_gsRutaWebSErvice200);
fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_Licenciamiento","ZF_Licenciamiento").setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ADRESSE,vWD_gsRutaWebSErvice200);
// When hAjoute returns false, startup shows an info message and continues. Unlike the
// controlarchivosbd case, nothing here calls finProgramme.
if ((fr.pcsoft.wdjava.api.WDAPIHF.hAjoute(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"))).opEgal(false))
{
fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Error el archivo de Configuración POS no se pudo crear.").getString());
}
}
else
{
// Existing file: only the first record is read. If hLitPremier returns false, the licensing
// address is left as declared in the constructor, and the copies below still read from the record
// buffer.
if (fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos")).getBoolean())
{
// Example: a stored value of "   " becomes "" after sansEspace, and a stored "0" matches the
// second test directly. Either case rewrites the field with the 200 address, repoints the client
// and saves the record with hModifie. Both comparisons are evaluated, because | is the
// non-short-circuit or.
if ((((fr.pcsoft.wdjava.api.WDAPIChaine.sansEspace(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("wslicenciaseleccionado"))).opEgal("")) | ((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("wslicenciaseleccionado")).opEgal("0"))))
{
fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("wslicenciaseleccionado").setValeur(vWD_gsRutaWebSErvice200);
fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_Licenciamiento","ZF_Licenciamiento").setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ADRESSE,vWD_gsRutaWebSErvice200);
fr.pcsoft.wdjava.api.WDAPIHF.hModifie(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos"));
}
else
{
// Any other stored value is passed to the licensing client as its address without change, and the
// record is not rewritten.
fr.pcsoft.wdjava.ws.WDWSManager.getClientWS("ZF_Licenciamiento","ZF_Licenciamiento").setProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_ADRESSE,fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("wslicenciaseleccionado"));
}
}
// These copies read the configuracionpos buffer left by hLitPremier. They run on every start where
// the file already had records, whichever way the address test went.
vWD_gnIdCompania.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("idcompania"));
vWD_gnIdCentroVenta.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventaidcentroventa"));
vWD_gnIdPuntoVenta.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("centroventaidpuntoventa"));
vWD_gsImpresora.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("impresora"));
vWD_gsImpresoraDireccionBluetooth.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("impresoradireccionbluetooth"));
// Debug messages default to on: an empty or null stored value gives true. Otherwise the stored
// value is copied, so a stored false turns them off.
if (((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("activarmensajesdebug")).opEgal("")) | ((fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("activarmensajesdebug")).getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_NULL).opEgal(true)))
{
vWD_gbActivarMensajesDebug.setValeur(true);
}
else
{
vWD_gbActivarMensajesDebug.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("activarmensajesdebug"));
}
// gsCentroVentaNombre and gsPuntoVentaNombre are read from the first record of centroventa and
// puntoventa respectively, taken from the centroventa and numeropunto fields.
fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("centroventa"));
vWD_gsCentroVentaNombre.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("centroventa").getRubriqueSansCasseNiAccent("centroventa"));
fr.pcsoft.wdjava.api.WDAPIHF.hLitPremier(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("puntoventa"));
vWD_gsPuntoVentaNombre.setValeur(fr.pcsoft.wdjava.api.WDAPIHF.getFichierSansCasseNiAccent("puntoventa").getRubriqueSansCasseNiAccent("numeropunto"));
}
vWD_SEPARATOR=new fr.pcsoft.wdjava.core.types.WDChaineA();
// The simulator check picks the separator: "\\" under simulation, "/" on a device. The ARCHIVES
// path below is joined with this value.
vWD_SEPARATOR.setValeur((fr.pcsoft.wdjava.api.WDAPIVM.enModeSimulateur()).getBoolean()? new fr.pcsoft.wdjava.core.types.WDChaineA("\\") : new fr.pcsoft.wdjava.core.types.WDChaineA("/"));
super.ajouterVariableGlobale("SEPARATOR",vWD_SEPARATOR);
vWD_TABLET=new fr.pcsoft.wdjava.core.types.WDBooleen();
// InTabletMode is called only when not under the simulator, since the conditional evaluates just
// the branch it selects.
vWD_TABLET.setValeur((fr.pcsoft.wdjava.api.WDAPIVM.enModeSimulateur()).getBoolean()? new fr.pcsoft.wdjava.core.types.WDBooleen(false) : new fr.pcsoft.wdjava.core.types.WDBooleen(GWDCPCOL_GlobalProcedures.InTabletMode()));
super.ajouterVariableGlobale("TABLET",vWD_TABLET);
// The trace text is copied with getClone before it is handed to fWD_debugTrace.
GWDCPCOL_GlobalProcedures.fWD_debugTrace((vWD_TABLET.getBoolean()? new fr.pcsoft.wdjava.core.types.WDChaineA("Startup on a tablet") : new fr.pcsoft.wdjava.core.types.WDChaineA("Startup on a Smartphone")).getClone());
vWD_ARCHIVES=new fr.pcsoft.wdjava.core.types.WDChaineA();
// Example: if fRepEnCours returns "/data/app" on a device, ARCHIVES becomes "/data/app/Archives".
// Under the simulator a backslash joins the two parts instead.
vWD_ARCHIVES.setValeur(((fr.pcsoft.wdjava.core.WDObjet) fr.pcsoft.wdjava.api.WDAPIFichier.fRepEnCours()).opPlus(new fr.pcsoft.wdjava.core.types.WDChaineOptionnelle(vWD_SEPARATOR)).opPlus("Archives"));
super.ajouterVariableGlobale("ARCHIVES",vWD_ARCHIVES);
if ((fr.pcsoft.wdjava.api.WDAPIFichier.fRepertoireExiste(vWD_ARCHIVES.getString())).opEgal(false))
{
fr.pcsoft.wdjava.api.WDAPIFichier.fRepCree(vWD_ARCHIVES.getString());
}
// Sets the HTTP timeout to 90000 milliseconds, that is 90 seconds, for HTTP calls made after this
// point.
fr.pcsoft.wdjava.api.WDAPIHttp.HTTPTimeout(new fr.pcsoft.wdjava.core.types.WDEntier4(90000));
vWD_gdFecha=new fr.pcsoft.wdjava.core.types.WDDate();
super.ajouterVariableGlobale("gdFecha",vWD_gdFecha);
(vWD_gdFecha).opDecProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_JOUR, new fr.pcsoft.wdjava.core.types.WDEntier4(2));
// gdFecha has just been moved back two days, so that if it started on the 10th of a month it now
// holds the 8th. It is then passed as the only parameter of qry_borraaplicativolog, with mode 0 as
// the second argument.
fr.pcsoft.wdjava.api.WDAPIHF.hExecuteRequete(fr.pcsoft.wdjava.api.WDAPIHF.getRequeteSansCasseNiAccent("qry_borraaplicativolog"), new fr.pcsoft.wdjava.core.types.WDEntier4(0), new fr.pcsoft.wdjava.core.WDObjet[] {vWD_gdFecha});
// Records the start in the log. On a first start gnIdCompania still holds the fresh-integer
// default, because configuracionpos was empty. The final argument appends gsVersion to a fixed
// prefix.
vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(vWD_gnIdCompania, vWD_gsVersion, new fr.pcsoft.wdjava.core.types.WDChaineA("Inicialize"), new fr.pcsoft.wdjava.core.types.WDBooleen(false), new fr.pcsoft.wdjava.core.types.WDChaineA("0"), new fr.pcsoft.wdjava.core.types.WDChaineA("Code"), ((fr.pcsoft.wdjava.core.WDObjet) new fr.pcsoft.wdjava.core.types.WDChaineA("Se Inicia aplicación ")).opPlus(vWD_gsVersion));
// GPS parameters are initialised only when gbFuncionandoSobreEmulador is false. Under the
// simulator this call is skipped.
if ( ! (vWD_gbFuncionandoSobreEmulador.getBoolean()))
{
fr.pcsoft.wdjava.api.WDAPIGPS.gpsInitParametre(1);
}
} catch (Throwable undeclared$) {
// Any Throwable, checked or not, is rethrown as the same object through rethrow$. Callers see the
// original exception even though trtInitProjet declares no checked exceptions.
throw rethrow$(undeclared$);
}
}

/**
 * Returns fixed reference metrics for the design screen: 480 dpi, 25 for the system and title
 * bars, 48 for the action bar, 0 for the bottom bar, and a screen 640 high and 360 wide. Any
 * parameter not listed falls through to 0.
 */
public int getInfoPlateforme(fr.pcsoft.wdjava.core.application.EWDInfoPlateforme nIdParametre)
	{
switch(nIdParametre)
{
case DPI_ECRAN:
// DPI écran
return 480;
case HAUTEUR_BARRE_SYSTEME:
// Hauteur barre système
return 25;
case HAUTEUR_BARRE_TITRE:
return 25;
case HAUTEUR_ACTION_BAR:
// Hauteur action bar
return 48;
case HAUTEUR_BARRE_BAS:
return 0;
case HAUTEUR_ECRAN:
// Hauteur Ecran
return 640;
case LARGEUR_ECRAN:
// Largeur écran
return 360;
}
return 0;
}

/**
 * Maps each design-time file to a resource id in the generated R class; the file may be given as a
 * local path, a bare file name or a WSDL address. The same image file can appear several times
 * with different suffixes after a question mark, and each variant is bound to its own drawable.
 */
protected void declarerRessources()
{
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\IMAGENES\\ICONOS NEW\\ADRESS.PNG", R.drawable.adress_117,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\INFO.PNG", R.drawable.info_116,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\IMAGENES\\ICONOS NEW\\ENTREGA.PNG", R.drawable.entrega_115,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\IMAGENES\\ICONOS NEW\\PRUEBA_IMPRESIONES.PNG", R.drawable.prueba_impresiones_114,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\IMAGENES\\ICONOS NEW\\ACERCA_DEL_DISPOSITIVO.PNG", R.drawable.acerca_del_dispositivo_113,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZAR_UBICACIONES.PNG", R.drawable.sincronizar_ubicaciones_112,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZAR_TODO.PNG", R.drawable.sincronizar_todo_111,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZAR_TIPOS_GASTOS.PNG", R.drawable.sincronizar_tipos_gastos_110,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZAR_PRECIOS.PNG", R.drawable.sincronizar_precios_109,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZAR_NOVEDAD.PNG", R.drawable.sincronizar_novedad_108,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZAR_METODOS_DE_PAGO.PNG", R.drawable.sincronizar_metodos_de_pago_107,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZAR_GRUPOS_EMPRESARIALES.PNG", R.drawable.sincronizar_grupos_empresariales_106,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZAR_GRUPOS_CLIENTES.PNG", R.drawable.sincronizar_grupos_clientes_105,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZAR_CONFIG_CLIENTES.PNG", R.drawable.sincronizar_config_clientes_104,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZAR_CLIENTES.PNG", R.drawable.sincronizar_clientes_103,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZAR_ARTICULOS.PNG", R.drawable.sincronizar_articulos_102,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZACION_TIPOS_DOCUMENTOS.PNG", R.drawable.sincronizacion_tipos_documentos_101,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZACION_TIPOS_DE_IDENTIFICACION.PNG", R.drawable.sincronizacion_tipos_de_identificacion_100,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZACION_SUGERIDO_CLIENTE.PNG", R.drawable.sincronizacion_sugerido_cliente_99,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZACION_SEGMENTACIONES.PNG", R.drawable.sincronizacion_segmentaciones_98,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZACION_RUTA_MOTIVO_NO_ENTREGA.PNG", R.drawable.sincronizacion_ruta_motivo_no_entrega_97,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZACION_RESOLUCIONES.PNG", R.drawable.sincronizacion_resoluciones_96,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZACION_MOTIVOS_CAMBIOS.PNG", R.drawable.sincronizacion_motivos_cambios_95,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZACION_CONFIG_IMPRESION.PNG", R.drawable.sincronizacion_config_impresion_94,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZACION_CENTROS_COSTO.PNG", R.drawable.sincronizacion_centros_costo_93,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\ICONOS NEW\\SINCRONIZACION_ARTICULOS_FAVORITOS.PNG", R.drawable.sincronizacion_articulos_favoritos_92,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\100 ACTIVVISTA0080.PNG?E5_3NP_8_8_10_10", R.drawable.a00_activvista0080_91_np3_8_8_10_10_selector,"");
// Bare file names like this one appear alongside full-path entries for the same image, and each
// pairing names its own drawable id.
super.ajouterFichierAssocie("VOLVER_PEQ.PNG", R.drawable.volver_peq_90,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\ICONOS NEW\\VOLVER_PEQ.PNG?E5_3NP_9_6_10_10", R.drawable.volver_peq_90_np3_9_6_10_10_selector,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\ICONOS NEW\\VOLVER_PEQ.PNG?_3NP_8_8_10_10", R.drawable.volver_peq_90_np3_8_8_10_10,"");
super.ajouterFichierAssocie("SELECCIONAR_PEQ.PNG", R.drawable.seleccionar_peq_89,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\SELECCIONAR_PEQ.PNG?E5_3NP_9_6_10_10", R.drawable.seleccionar_peq_89_np3_9_6_10_10_selector,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\IMAGENES\\ICONOS NEW\\BUSCAR_TODO.PNG", R.drawable.buscar_todo_88,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\IMAGENES\\ICONOS NEW\\BUSCAR.PNG", R.drawable.buscar_87,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\SAME.PNG", R.drawable.same_84,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\GUARDAR_BORRADOR.PNG", R.drawable.guardar_borrador_83,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\GUARDAR.PNG", R.drawable.guardar_82,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\ELIMINAR.PNG", R.drawable.eliminar_81,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\TEMPLATES\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_BTN_STD.PNG?E5_3NP_8_8_10_10", R.drawable.activandroid_5_btn_std_79_np3_8_8_10_10_selector,"");
super.ajouterFichierAssocie("MAS_INFORMACIONTURNO.PNG", R.drawable.mas_informacionturno_78,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\MAS_INFORMACIONTURNO.PNG?_2NP", R.drawable.mas_informacionturno_78_np2,"");
super.ajouterFichierAssocie("IMPRESION_TURNO.PNG", R.drawable.impresion_turno_77,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\IMPRESION_TURNO.PNG?_2NP", R.drawable.impresion_turno_77_np2,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\USER.PNG", R.drawable.user_75,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\TURNO.PNG", R.drawable.turno_74,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\TRACK.PNG", R.drawable.track_73,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\SUCURSAL.PNG", R.drawable.sucursal_72,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\SISTEMA_VERIFICACION.PNG", R.drawable.sistema_verificacion_71,"");
super.ajouterFichierAssocie("SINCRONIZAR_TODO.PNG", R.drawable.sincronizar_todo_70,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\SINCRONIZAR_TODO.PNG?_3NP_8_8_10_10", R.drawable.sincronizar_todo_70_np3_8_8_10_10,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\SINCRONIZAR_RUTA_ENTREGA.PNG", R.drawable.sincronizar_ruta_entrega_69,"");
super.ajouterFichierAssocie("SALIR.PNG", R.drawable.salir_68,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\SALIR.PNG?_3NP_8_8_10_10", R.drawable.salir_68_np3_8_8_10_10,"");
super.ajouterFichierAssocie("RUTA_ENTREGA.PNG", R.drawable.ruta_entrega_67,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\RUTA_ENTREGA.PNG?_3NP_8_8_10_10", R.drawable.ruta_entrega_67_np3_8_8_10_10,"");
super.ajouterFichierAssocie("RESUMEN_TURNO.PNG", R.drawable.resumen_turno_66,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\RESUMEN_TURNO.PNG?_3NP_8_8_10_10", R.drawable.resumen_turno_66_np3_8_8_10_10,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\REMISION.PNG", R.drawable.remision_65,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\RECAUDO.PNG", R.drawable.recaudo_64,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\PREVENTA.PNG", R.drawable.preventa_63,"");
super.ajouterFichierAssocie("PLAN_VISITA.PNG", R.drawable.plan_visita_62,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\PLAN_VISITA.PNG?_3NP_8_8_10_10", R.drawable.plan_visita_62_np3_8_8_10_10,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\PEDIDO_SUGERIDO.PNG", R.drawable.pedido_sugerido_61,"");
super.ajouterFichierAssocie("OPERACIONES.PNG", R.drawable.operaciones_60,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\OPERACIONES.PNG?_3NP_8_8_10_10", R.drawable.operaciones_60_np3_8_8_10_10,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\NUEVO_CLIENTE.PNG", R.drawable.nuevo_cliente_59,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\NOWIFI.PNG", R.drawable.nowifi_58,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\NOVEDAD.PNG", R.drawable.novedad_57,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\GEORREFERENCIACIÓN_CLIENTE.PNG", R.drawable.georreferenciacion_cliente_56,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\GASTO_EMPLEADO.PNG", R.drawable.gasto_empleado_55,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\FIDELIZACION.PNG", R.drawable.fidelizacion_54,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\FACTURA.PNG", R.drawable.factura_53,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\CONSULTA.PNG", R.drawable.consulta_52,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\CONSIGNACION.PNG", R.drawable.consignacion_51,"");
super.ajouterFichierAssocie("CONFIGURACION.PNG", R.drawable.configuracion_50,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\CONFIGURACION.PNG?_3NP_8_8_10_10", R.drawable.configuracion_50_np3_8_8_10_10,"");
super.ajouterFichierAssocie("CERRAR_TURNO.PNG", R.drawable.cerrar_turno_49,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\CERRAR_TURNO.PNG?_3NP_8_8_10_10", R.drawable.cerrar_turno_49_np3_8_8_10_10,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\CAMBIOS.PNG", R.drawable.cambios_48,"");
super.ajouterFichierAssocie("BORRADORES.PNG", R.drawable.borradores_47,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\BORRADORES.PNG?_3NP_8_8_10_10", R.drawable.borradores_47_np3_8_8_10_10,"");
super.ajouterFichierAssocie("ABRIR_TURNO.PNG", R.drawable.abrir_turno_46,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\ABRIR_TURNO.PNG?_3NP_8_8_10_10", R.drawable.abrir_turno_46_np3_8_8_10_10,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\DATE.PNG", R.drawable.date_45,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\COMPANY.PNG", R.drawable.company_44,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\PREMIO.PNG", R.drawable.premio_43,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\NUEVO_CLIENTE.PNG", R.drawable.nuevo_cliente_42,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\FIDELIZACION.PNG", R.drawable.fidelizacion_41,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\ACERCA_DE.PNG", R.drawable.acerca_de_40,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\IMAGENES\\LOGO\\LOGO_CONNECT_CLOUD.PNG", R.drawable.logo_connect_cloud_39,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\IMAGENES\\ICONOS NEW\\UBICACION.PNG", R.drawable.ubicacion_38,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\TEMPLATES\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_CBOX_TABLE.PNG?E12_A1A6A1A6A1A6A1A6A1A6A1A6_Radio", R.drawable.activandroid_5_cbox_table_37_selector_animh1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150h1t0h6t150,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\TEMPLATES\\WM\\150 ACTIVANDROID 2\\ACTIVANDROID 2_EDT.PNG?E5_3NP_10_10_10_10", R.drawable.activandroid_2_edt_36_np3_10_10_10_10_selector,"");
super.ajouterFichierAssocie("VOLVER_PEQ.PNG", R.drawable.volver_peq_34,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\VOLVER_PEQ.PNG?_3NP_8_8_10_10", R.drawable.volver_peq_34_np3_8_8_10_10,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\ICONOS NEW\\SELECCIONAR.PNG", R.drawable.seleccionar_33,"");
super.ajouterFichierAssocie("BUSCAR.PNG", R.drawable.buscar_32,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\BUSCAR.PNG?_3NP_8_8_10_10", R.drawable.buscar_32_np3_8_8_10_10,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\IMAGENES\\ICONOS NEW\\DOC.PNG", R.drawable.doc_31,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\IMAGENES\\ICONOS NEW\\CALENDAR.PNG", R.drawable.calendar_30,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\IMAGENES\\ICONOS NEW\\APROBADORES.PNG", R.drawable.aprobadores_29,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\TEMPLATES\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_COMBO.PNG?E5_3NP_36_1_46_8", R.drawable.activandroid_5_combo_28_np3_36_1_46_8_selector,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\TEMPLATES\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_COMBO.PNG?E5_3NP_32_6_42_6", R.drawable.activandroid_5_combo_28_np3_32_6_42_6_selector,"");
super.ajouterFichierAssocie("C:\\MY MOBILE PROJECTS\\ZENCILLO SOFTWARE\\ZENCILLO CONNECT\\IMAGENES\\ICONOS NEW\\SINCRONIZACION_CONFIG_IMPRESION.PNG", R.drawable.sincronizacion_config_impresion_27,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\TEMPLATES\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_TAB_TOP.PNG?E2_Tabs_1NP", R.drawable.activandroid_5_tab_top_26_np1_selector,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\TEMPLATES\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_TAB_RIGHT.PNG", R.drawable.activandroid_5_tab_right_25,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\TEMPLATES\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_TAB_LEFT.PNG", R.drawable.activandroid_5_tab_left_24,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\TEMPLATES\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_TAB_BOTTOM.PNG", R.drawable.activandroid_5_tab_bottom_23,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\SELECCIONAR.PNG", R.drawable.seleccionar_22,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\NO_ENTREGA.PNG", R.drawable.no_entrega_21,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\IMAGENES\\ICONOS NEW\\MAS_INFORMACION.PNG", R.drawable.mas_informacion_20,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\100 ACTIVOSX0048.PNG?E5_3NP_8_8_10_10", R.drawable.a00_activosx0048_19_np3_8_8_10_10_selector,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\TEMPLATES\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_BREAK_PICT.PNG?E2_", R.drawable.activandroid_5_break_pict_17_selector,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\TEMPLATES\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_BREAK.PNG", R.drawable.activandroid_5_break_16,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\IMAGENES\\LOGO\\LOGOSIMPLE.PNG", R.drawable.logosimple_15,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\IMAGENES\\ICONOS NEW\\REGRESARWIN.PNG", R.drawable.regresarwin_14,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\IMAGENES\\ICONOS NEW\\BORRAR.PNG", R.drawable.borrar_13,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\TEMPLATES\\WM\\200 ACTIVANDROID 5\\ACTIVANDROID 5_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.activandroid_5_edt_11_np3_8_8_8_8_selector,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\LOGOSIMPLE.PNG", R.drawable.logosimple_10,"");
super.ajouterFichierAssocie("C:\\My Mobile Projects\\Zenvanix Software\\Zenvanix Connect\\IMAGENES\\ICONOS NEW\\SINCRONIZAR_CONFIG_CLIENTES.PNG", R.drawable.sincronizar_config_clientes_9,"");
// The three WSDL addresses declared as web services in the constructor are bound here to raw
// resources, one resource per address.
super.ajouterFichierAssocie("https://203.0.113.10/WSZFFIDELIZADORECUDEMO_WEB/awws/ZF_Fidelizador.awws?wsdl", R.raw.zf_fidelizador_8,"");
super.ajouterFichierAssocie("https://factura.brisa.example/ZF_POS_WEB/awws/ZF_POS_V1.awws?wsdl", R.raw.zf_pos_v1_7,"");
super.ajouterFichierAssocie("https://licencias.brisa.example//ZF_LICENCIAMIENTO_WEB/awws/ZF_Licenciamiento.awws?wsdl", R.raw.zf_licenciamiento_6,"");
}

/**
 * Maps dialog ids 0 to 9 to a fixed question, button labels and the value each button returns; ids
 * outside that range go to the superclass. In the two-button dialogs the first button returns 1
 * and the second returns 2.
 */
public fr.pcsoft.wdjava.core.WDObjet afficherDialogue(int nIdLibelle,String ...nomsParametres)
	{
switch (nIdLibelle)
{
case 0 :
// ¿En realidad desea salir de la aplicación?
return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("¿En realidad desea salir de la aplicación?",new String[]{"Si","No"},new int[]{1,2},0,1,1,"",0,R.raw.question_1909450929763798439_8_3,nomsParametres);
case 1 :
// Desea continuar con la operación?
return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("Desea continuar con la operación?",new String[]{"OK","Cancelar"},new int[]{1,2},0,1,1,"",0,R.raw.question_1326019467128127956_8_4,nomsParametres);
case 2 :
// Primera Ejecución del sistema
// ¿Desea realizar la sincronización de la información hacia el dispositivo?"
return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("Primera Ejecución del sistema\r\n¿Desea realizar la sincronización de la información hacia el dispositivo?\"",new String[]{"Si","No"},new int[]{1,2},0,1,1,"",0,R.raw.question_1941995799770010560_8_5,nomsParametres);
// This is the only three-button dialog: its buttons return 1, 2 and 3, and its WS 200 and WS 211
// labels correspond to gsRutaWebSErvice200 and gsRutaWebSErvice211.
case 3 :
// Seleccione Ruta WS Licencia
return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("Seleccione Ruta WS Licencia",new String[]{"WS 200","WS 211","Cancelar"},new int[]{1,2,3},0,2,1,"",0,R.raw.question_1942061506865726325_8_12,nomsParametres);
case 4 :
// ¿En realidad desea eliminar este borrador?
return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("¿En realidad desea eliminar este borrador?",new String[]{"Si","No"},new int[]{1,2},0,1,1,"",0,R.raw.question_1939839447279008575_8_18,nomsParametres);
case 5 :
// ¿En realidad desea redimir los puntos?
return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("¿En realidad desea redimir los puntos?",new String[]{"Si","No"},new int[]{1,2},0,1,1,"",0,R.raw.question_1871377152790690091_8_35,nomsParametres);
case 6 :
// Se realizará la sincronización de los documentos pendientes por enviar, ¿ desea continuar ?
return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("Se realizará la sincronización de los documentos pendientes por enviar, ¿ desea continuar ?",new String[]{"Si","No"},new int[]{1,2},0,1,1,"",0,R.raw.question_1940882600218292449_8_76,nomsParametres);
case 7 :
// Desea Imprimir el Resumen De Turno?
return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("Desea Imprimir el Resumen De Turno?",new String[]{"OK","Cancelar"},new int[]{1,2},0,1,1,"",0,R.raw.question_1412763955168154595_8_80,nomsParametres);
case 8 :
// ¿ Esta seguro de salir ?
return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("¿ Esta seguro de salir ?",new String[]{"Si","No"},new int[]{1,2},0,1,1,"",0,R.raw.question_1916045693677837420_8_85,nomsParametres);
case 9 :
// ¿En realidad desea eliminar este item?
return fr.pcsoft.wdjava.api.WDAPIDialogue.dialogue("¿En realidad desea eliminar este item?",new String[]{"Si","No"},new int[]{1,2},0,1,1,"",0,R.raw.question_1936509447919579539_8_86,nomsParametres);
}
// Ids not handled in the switch reach the superclass along with the same parameter names.
return super.afficherDialogue(nIdLibelle,nomsParametres);
}

/**
 * Uses the same ten ids, texts, labels and return values as afficherDialogue, but goes through
 * saisie and passes the extra bouton argument along. A new dialog has to be added to both switches
 * under the same id.
 */
public fr.pcsoft.wdjava.core.WDObjet afficherSaisie(int nIdLibelle,fr.pcsoft.wdjava.core.WDObjet bouton,String ...nomsParametres)
	{
switch (nIdLibelle)
{
case 0 :
// ¿En realidad desea salir de la aplicación?
return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("¿En realidad desea salir de la aplicación?",new String[]{"Si","No"},new int[]{1,2},0,1,1,"",0,R.raw.question_1909450929763798439_8_3,bouton,nomsParametres);
case 1 :
// Desea continuar con la operación?
return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("Desea continuar con la operación?",new String[]{"OK","Cancelar"},new int[]{1,2},0,1,1,"",0,R.raw.question_1326019467128127956_8_4,bouton,nomsParametres);
case 2 :
// Primera Ejecución del sistema
// ¿Desea realizar la sincronización de la información hacia el dispositivo?"
return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("Primera Ejecución del sistema\r\n¿Desea realizar la sincronización de la información hacia el dispositivo?\"",new String[]{"Si","No"},new int[]{1,2},0,1,1,"",0,R.raw.question_1941995799770010560_8_5,bouton,nomsParametres);
case 3 :
// Seleccione Ruta WS Licencia
return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("Seleccione Ruta WS Licencia",new String[]{"WS 200","WS 211","Cancelar"},new int[]{1,2,3},0,2,1,"",0,R.raw.question_1942061506865726325_8_12,bouton,nomsParametres);
case 4 :
// ¿En realidad desea eliminar este borrador?
return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("¿En realidad desea eliminar este borrador?",new String[]{"Si","No"},new int[]{1,2},0,1,1,"",0,R.raw.question_1939839447279008575_8_18,bouton,nomsParametres);
case 5 :
// ¿En realidad desea redimir los puntos?
return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("¿En realidad desea redimir los puntos?",new String[]{"Si","No"},new int[]{1,2},0,1,1,"",0,R.raw.question_1871377152790690091_8_35,bouton,nomsParametres);
case 6 :
// Se realizará la sincronización de los documentos pendientes por enviar, ¿ desea continuar ?
return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("Se realizará la sincronización de los documentos pendientes por enviar, ¿ desea continuar ?",new String[]{"Si","No"},new int[]{1,2},0,1,1,"",0,R.raw.question_1940882600218292449_8_76,bouton,nomsParametres);
case 7 :
// Desea Imprimir el Resumen De Turno?
return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("Desea Imprimir el Resumen De Turno?",new String[]{"OK","Cancelar"},new int[]{1,2},0,1,1,"",0,R.raw.question_1412763955168154595_8_80,bouton,nomsParametres);
case 8 :
// ¿ Esta seguro de salir ?
return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("¿ Esta seguro de salir ?",new String[]{"Si","No"},new int[]{1,2},0,1,1,"",0,R.raw.question_1916045693677837420_8_85,bouton,nomsParametres);
case 9 :
// ¿En realidad desea eliminar este item?
return fr.pcsoft.wdjava.api.WDAPIDialogue.saisie("¿En realidad desea eliminar este item?",new String[]{"Si","No"},new int[]{1,2},0,1,1,"",0,R.raw.question_1936509447919579539_8_86,bouton,nomsParametres);
}
// Unhandled ids, together with bouton, go to the superclass.
return super.afficherSaisie(nIdLibelle,bouton,nomsParametres);
}

/**
 * Calls the static init of each helper class in this fixed order. The list includes
 * GWDCSincronizaXMLWS and GWDCAdministraLog, whose instances trtInitProjet later stores in
 * gclSincXML and gclRegistrarlog.
 */
public void initClasses()
	{
GWDCSincronizaXMLWS.init();
GWDCAdministraEncriptacion.init();
GWDCAdministraUsuarios.init();
GWDCAdministraLog.init();
GWDCAdministraTurnoDispositivo.init();
GWDCADMNotificacion.init();
GWDCAMDNotificacion.init();
GWDCImprimir.init();
GWDCAdministraClienteDispositivo.init();
GWDCAdministraArticuloDispositivo.init();
GWDCAdministraFacturaDispositivo.init();
GWDCClas_Acumuladoras.init();
GWDCAdministraFormasDePagoDispositivo.init();
GWDCAdministraCCClienteDispositivo.init();
GWDCAdministraGruposDeClientesDispositivo.init();
GWDCAdministraGruposEmpDispositivo.init();
GWDCAdministraLocalidadesDispositivo.init();
GWDCAdministraMotivoRutaNoEntrega.init();
GWDCAdministraMotivosCambiosDispositivo.init();
GWDCAdministraNovedadesDispositivo.init();
GWDCAdministraPreciosDispositivo.init();
GWDCAdministraPreventaDispositivo.init();
GWDCAdministraPuntoVentaImpresion.init();
GWDCAdministraRecaudoDispositivo.init();
GWDCAdministraSegmentacionesDispositivo.init();
GWDCTMP_FacturaICE.init();
GWDCTMP_FacturaIVA.init();
GWDCResolucionFactura.init();
GWDCAdministraClienteFacturacionDispositivo.init();
GWDCAdministraTiposDocumento.init();
GWDCAdministraTiposIdentificacionDispositivo.init();
GWDCAdministraArticulosFavFTP.init();
GWDCAdministraBarriosDispositivo.init();
GWDCAdministraCiudadesDispositivo.init();
GWDCAdministraEmpleadoPlanVisita.init();
GWDCAdministraEmpleadoRutaEntregaDispositivo.init();
GWDCAdministrarResolucionesDispositivo.init();
GWDCAdministraSugeridoPorCliente.init();
GWDCImpresionRemision.init();
GWDCImpresionFactura.init();
GWDCClas_Consignacion.init();
GWDCAdministraPlanVisitaDispositivo.init();
GWDCAdministraCambiosArticulosDispositivo.init();
GWDCAdministraGeoreferenciacionCLDispositivo.init();
GWDCAdministraClienteNuevoDispositivo.init();
GWDCClass_Fidelizacion.init();
GWDCClass_GenerarXML.init();
GWDCAdministraDocumentoRutaEntrega.init();
}

/**
 * GlobalProcedures is initialised before Java, which matches the order the constructor adds them.
 */
public void initCollections()
	{
GWDCPCOL_GlobalProcedures.init();
GWDCPCOL_Java.init();
}

/**
 * Ends the collections in reverse of initCollections: Java first, then GlobalProcedures.
 */
public void terminaisonCollections()
	{
GWDCPCOL_Java.term();
GWDCPCOL_GlobalProcedures.term();
}

/**
 * The icon id comes from the generated R class, so renaming the drawable requires the matching
 * change here, as does renaming app_name for getIdNomApplication.
 */
public int getIdIconeApplication()
	{
return R.drawable.zenvanix_connect_operativo_2;
}

public int getIdNomApplication()
	{
return R.string.app_name;
}

/**
 * Returns the same literal as getNomProjet.
 */
public String getNomAPK()
	{
return "Zenvanix Connect";
}

public String getAdresseEmail()
	{
return "";
}

/**
 * This version string is separate from gnVersionBD and from the text in gsVersionAplicativo, so
 * bumping one does not update the others.
 */
public String getVersionApplication()
{
return "29.0.11.0";
}
    
/**
 * Fixed project switches that the runtime can query. Each returns a literal, so changing one of
 * these behaviours means editing its literal here.
 */
public boolean isAffectationTableauParCopie(){
return false;}
public boolean isAssistanceAutoHFActive(){
return true;}
public boolean isCreationAutoFichierDonnees(){
return true;}
public boolean isIgnoreErreurCertificatHTTPS(){
return false;}
public boolean isModeAnsi(){
return true;}
public boolean isModeGestionFichierMultiUtilisateur(){
return true;}
public boolean isUniteAffichageLogique(){
return false;}
public boolean isActiveThemeMaterialDesign(){
return true;}

public String getNomConfiguration()
{
return "Android application";
}

public String getNomProjet()
{
return "Zenvanix Connect";
}

public String getNomSociete()
{
return "Brisa Labs Inc";
}

/**
 * getNomAnalyse and getPackageRacine return fixed literals. The root package given by
 * getPackageRacine matches this file's package declaration.
 */
public String getNomAnalyse()
{
return "zenvanix_connect";
}

public String getPackageRacine()
	{
return "com.zenvanix.pos_ope";
}

public String getMotDePasseAnalyse()
{
return "";
}

public String getFichierWDM()
{
return null;
}

// Rethrows a checked exception without declaring it
private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T
{
// T is inferred at the call site, and with throw rethrow$(x) it becomes RuntimeException. The
// unchecked cast therefore lets a checked exception leave without being declared. The method never
// returns normally; its RuntimeException return type only lets callers put throw in front of the
// call.
throw (T) thrown;
}

/**
 * Launcher whose single override tells the runtime which WDProjet subclass to build.
 */
public static class WDLanceur extends WDAbstractLanceur
{
public Class<? extends WDProjet> getClasseProjet()
{
return GWDPZenvanix_Connect.class;
}
}
}
