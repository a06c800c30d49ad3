package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;

@SuppressWarnings("all")
class GWDCImpresionFactura extends WDClasse
{
	public WDObjet mWD_m_nIdcompania=new WDEntier4();
	public WDObjet mWD_m_nIdFactura=new WDEntier4();
	public WDObjet mWD_m_nIdCentroVenta=new WDEntier4();
	public WDObjet mWD_m_nIdPuntoventa=new WDEntier4();
	public WDObjet mWD_m_nCodigoArea=new WDEntier4();
	public WDObjet mWD_m_nNumCaracteresFilaTotal=new WDEntier4();
	public WDObjet mWD_m_nImprimirCaracteresNumero=new WDEntier4();
	public WDObjet mWD_m_nFacturaDetalleCantidadTotal=new WDEntier4();
	public WDObjet mWD_nXMLPosition=new WDEntier4();
	public WDObjet mWD_m_nFechaProximaRevisionSUIC=new WDEntier4();
	public WDObjet mWD_m_sResultado=new WDChaineA();
	public WDObjet mWD_m_sNombreComercialTemporal=new WDChaineA();
	public WDObjet mWD_m_sRegimen=new WDChaineA();
	public WDObjet mWD_m_sFormadePagoFactura=new WDChaineA();
	public WDObjet mWD_m_sPlaca=new WDChaineA();
	public WDObjet mWD_m_sFechaEmisionEnString=new WDChaineA();
	public WDObjet mWD_m_sHoraEmisionEnString=new WDChaineA();
	public WDObjet mWD_m_sFechaVencimientoEnString=new WDChaineA();
	public WDObjet mWD_m_sNumeroFacturaEnString=new WDChaineA();
	public WDObjet mWD_m_sIdentificacion=new WDChaineA();
	public WDObjet mWD_m_sFacturaSubtotalEnString=new WDChaineA();
	public WDObjet mWD_m_sFacturaDescuentoEnString=new WDChaineA();
	public WDObjet mWD_m_sFacturaTotalIVASEnString=new WDChaineA();
	public WDObjet mWD_m_sFacturaTotalICEEnString=new WDChaineA();
	public WDObjet mWD_m_sFacturaTotalPropinaEnString=new WDChaineA();
	public WDObjet mWD_m_sFacturaValorTotalFacturaEnString=new WDChaineA();
	public WDObjet mWD_m_sFacturaTotalAPagarEnString=new WDChaineA();
	public WDObjet mWD_m_sFacturaValorRetencion1EnString=new WDChaineA();
	public WDObjet mWD_m_sFacturaValorRetencion2EnString=new WDChaineA();
	public WDObjet mWD_m_sFacturaValorRetencion3EnString=new WDChaineA();
	public WDObjet mWD_m_sFacturaValorRetencion4EnString=new WDChaineA();
	public WDObjet mWD_m_sLeyenda1=new WDChaineA();
	public WDObjet mWD_m_sLeyenda2=new WDChaineA();
	public WDObjet mWD_m_sLeyenda3=new WDChaineA();
	public WDObjet mWD_m_sTextoTemporal=new WDChaineA();
	public WDObjet mWD_m_sCodigoCentroVenta=new WDChaineA();
	public WDObjet mWD_m_sCodigoPuntoVenta=new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleCantidadEnString=new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleValorUnitarioEnString=new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleSubtotalEnString=new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleVAlorIVAEnString=new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleVAlorICEEnString=new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleTotalEnString=new WDChaineA();
	public WDObjet mWD_m_sStringXMLFActura=new WDChaineA();
	public WDObjet mWD_m_sStringXMLFidelizador=new WDChaineA();
	public WDObjet mWD_m_sFilaTituloArticulos=new WDChaineA();
	public WDObjet mWD_m_sFilaArticulo=new WDChaineA();
	public WDObjet mWD_m_sNombreCV=new WDChaineA();
	public WDObjet mWD_m_sDireccionCV=new WDChaineA();
	public WDObjet mWD_m_sTelefonoCV=new WDChaineA();
	public WDObjet mWD_m_sCiudadCV=new WDChaineA();
	public WDObjet mWD_m_sActividadEconomica=new WDChaineA();
	public WDObjet mWD_m_sLoginUsuarioSRI=new WDChaineA();
	public WDObjet mWD_m_sPasswordUsuarioSRI=new WDChaineA();
	public WDObjet mWD_m_sMensajeCompania=new WDChaineA();
	public WDObjet mWD_m_sNumeroAutorizacionSRI=new WDChaineA();
	public WDObjet mWD_XMLDoc=new WDChaineA();
	public WDObjet mWD_m_sNumeroTurno=new WDChaineA();

	//////////////////////////////////////////
	// Accès aux éléments (membres, pages). //
	//////////////////////////////////////////

	@Override
	protected boolean getMembreByIndex(int nIndex, Membre membre_p)
	{
		switch(nIndex)
		{
		case 0:
			membre_p.m_refMembre=mWD_m_nIdcompania;
			membre_p.m_strNomMembre="mWD_m_nIdcompania";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nIdcompania";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 1:
			membre_p.m_refMembre=mWD_m_nIdFactura;
			membre_p.m_strNomMembre="mWD_m_nIdFactura";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nIdFactura";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 2:
			membre_p.m_refMembre=mWD_m_nIdCentroVenta;
			membre_p.m_strNomMembre="mWD_m_nIdCentroVenta";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nIdCentroVenta";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 3:
			membre_p.m_refMembre=mWD_m_nIdPuntoventa;
			membre_p.m_strNomMembre="mWD_m_nIdPuntoventa";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nIdPuntoventa";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 4:
			membre_p.m_refMembre=mWD_m_nCodigoArea;
			membre_p.m_strNomMembre="mWD_m_nCodigoArea";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nCodigoArea";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 5:
			membre_p.m_refMembre=mWD_m_nNumCaracteresFilaTotal;
			membre_p.m_strNomMembre="mWD_m_nNumCaracteresFilaTotal";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nNumCaracteresFilaTotal";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 6:
			membre_p.m_refMembre=mWD_m_nImprimirCaracteresNumero;
			membre_p.m_strNomMembre="mWD_m_nImprimirCaracteresNumero";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nImprimirCaracteresNumero";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 7:
			membre_p.m_refMembre=mWD_m_nFacturaDetalleCantidadTotal;
			membre_p.m_strNomMembre="mWD_m_nFacturaDetalleCantidadTotal";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nFacturaDetalleCantidadTotal";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 8:
			membre_p.m_refMembre=mWD_nXMLPosition;
			membre_p.m_strNomMembre="mWD_nXMLPosition";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="nXMLPosition";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 9:
			membre_p.m_refMembre=mWD_m_nFechaProximaRevisionSUIC;
			membre_p.m_strNomMembre="mWD_m_nFechaProximaRevisionSUIC";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nFechaProximaRevisionSUIC";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 10:
			membre_p.m_refMembre=mWD_m_sResultado;
			membre_p.m_strNomMembre="mWD_m_sResultado";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sResultado";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 11:
			membre_p.m_refMembre=mWD_m_sNombreComercialTemporal;
			membre_p.m_strNomMembre="mWD_m_sNombreComercialTemporal";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sNombreComercialTemporal";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 12:
			membre_p.m_refMembre=mWD_m_sRegimen;
			membre_p.m_strNomMembre="mWD_m_sRegimen";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sRegimen";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 13:
			membre_p.m_refMembre=mWD_m_sFormadePagoFactura;
			membre_p.m_strNomMembre="mWD_m_sFormadePagoFactura";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFormadePagoFactura";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 14:
			membre_p.m_refMembre=mWD_m_sPlaca;
			membre_p.m_strNomMembre="mWD_m_sPlaca";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sPlaca";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 15:
			membre_p.m_refMembre=mWD_m_sFechaEmisionEnString;
			membre_p.m_strNomMembre="mWD_m_sFechaEmisionEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFechaEmisionEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 16:
			membre_p.m_refMembre=mWD_m_sHoraEmisionEnString;
			membre_p.m_strNomMembre="mWD_m_sHoraEmisionEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sHoraEmisionEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 17:
			membre_p.m_refMembre=mWD_m_sFechaVencimientoEnString;
			membre_p.m_strNomMembre="mWD_m_sFechaVencimientoEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFechaVencimientoEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 18:
			membre_p.m_refMembre=mWD_m_sNumeroFacturaEnString;
			membre_p.m_strNomMembre="mWD_m_sNumeroFacturaEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sNumeroFacturaEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 19:
			membre_p.m_refMembre=mWD_m_sIdentificacion;
			membre_p.m_strNomMembre="mWD_m_sIdentificacion";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sIdentificacion";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 20:
			membre_p.m_refMembre=mWD_m_sFacturaSubtotalEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaSubtotalEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaSubtotalEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 21:
			membre_p.m_refMembre=mWD_m_sFacturaDescuentoEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaDescuentoEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaDescuentoEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 22:
			membre_p.m_refMembre=mWD_m_sFacturaTotalIVASEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaTotalIVASEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaTotalIVASEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 23:
			membre_p.m_refMembre=mWD_m_sFacturaTotalICEEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaTotalICEEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaTotalICEEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 24:
			membre_p.m_refMembre=mWD_m_sFacturaTotalPropinaEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaTotalPropinaEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaTotalPropinaEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 25:
			membre_p.m_refMembre=mWD_m_sFacturaValorTotalFacturaEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaValorTotalFacturaEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaValorTotalFacturaEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 26:
			membre_p.m_refMembre=mWD_m_sFacturaTotalAPagarEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaTotalAPagarEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaTotalAPagarEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 27:
			membre_p.m_refMembre=mWD_m_sFacturaValorRetencion1EnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaValorRetencion1EnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaValorRetencion1EnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 28:
			membre_p.m_refMembre=mWD_m_sFacturaValorRetencion2EnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaValorRetencion2EnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaValorRetencion2EnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 29:
			membre_p.m_refMembre=mWD_m_sFacturaValorRetencion3EnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaValorRetencion3EnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaValorRetencion3EnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 30:
			membre_p.m_refMembre=mWD_m_sFacturaValorRetencion4EnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaValorRetencion4EnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaValorRetencion4EnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 31:
			membre_p.m_refMembre=mWD_m_sLeyenda1;
			membre_p.m_strNomMembre="mWD_m_sLeyenda1";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sLeyenda1";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 32:
			membre_p.m_refMembre=mWD_m_sLeyenda2;
			membre_p.m_strNomMembre="mWD_m_sLeyenda2";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sLeyenda2";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 33:
			membre_p.m_refMembre=mWD_m_sLeyenda3;
			membre_p.m_strNomMembre="mWD_m_sLeyenda3";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sLeyenda3";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 34:
			membre_p.m_refMembre=mWD_m_sTextoTemporal;
			membre_p.m_strNomMembre="mWD_m_sTextoTemporal";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sTextoTemporal";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 35:
			membre_p.m_refMembre=mWD_m_sCodigoCentroVenta;
			membre_p.m_strNomMembre="mWD_m_sCodigoCentroVenta";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sCodigoCentroVenta";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 36:
			membre_p.m_refMembre=mWD_m_sCodigoPuntoVenta;
			membre_p.m_strNomMembre="mWD_m_sCodigoPuntoVenta";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sCodigoPuntoVenta";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 37:
			membre_p.m_refMembre=mWD_m_sFacturaDetalleCantidadEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaDetalleCantidadEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaDetalleCantidadEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 38:
			membre_p.m_refMembre=mWD_m_sFacturaDetalleValorUnitarioEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaDetalleValorUnitarioEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaDetalleValorUnitarioEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 39:
			membre_p.m_refMembre=mWD_m_sFacturaDetalleSubtotalEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaDetalleSubtotalEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaDetalleSubtotalEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 40:
			membre_p.m_refMembre=mWD_m_sFacturaDetalleVAlorIVAEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaDetalleVAlorIVAEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaDetalleVAlorIVAEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 41:
			membre_p.m_refMembre=mWD_m_sFacturaDetalleVAlorICEEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaDetalleVAlorICEEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaDetalleVAlorICEEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 42:
			membre_p.m_refMembre=mWD_m_sFacturaDetalleTotalEnString;
			membre_p.m_strNomMembre="mWD_m_sFacturaDetalleTotalEnString";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFacturaDetalleTotalEnString";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 43:
			membre_p.m_refMembre=mWD_m_sStringXMLFActura;
			membre_p.m_strNomMembre="mWD_m_sStringXMLFActura";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sStringXMLFActura";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 44:
			membre_p.m_refMembre=mWD_m_sStringXMLFidelizador;
			membre_p.m_strNomMembre="mWD_m_sStringXMLFidelizador";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sStringXMLFidelizador";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 45:
			membre_p.m_refMembre=mWD_m_sFilaTituloArticulos;
			membre_p.m_strNomMembre="mWD_m_sFilaTituloArticulos";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFilaTituloArticulos";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 46:
			membre_p.m_refMembre=mWD_m_sFilaArticulo;
			membre_p.m_strNomMembre="mWD_m_sFilaArticulo";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sFilaArticulo";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 47:
			membre_p.m_refMembre=mWD_m_sNombreCV;
			membre_p.m_strNomMembre="mWD_m_sNombreCV";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sNombreCV";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 48:
			membre_p.m_refMembre=mWD_m_sDireccionCV;
			membre_p.m_strNomMembre="mWD_m_sDireccionCV";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sDireccionCV";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 49:
			membre_p.m_refMembre=mWD_m_sTelefonoCV;
			membre_p.m_strNomMembre="mWD_m_sTelefonoCV";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sTelefonoCV";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 50:
			membre_p.m_refMembre=mWD_m_sCiudadCV;
			membre_p.m_strNomMembre="mWD_m_sCiudadCV";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sCiudadCV";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 51:
			membre_p.m_refMembre=mWD_m_sActividadEconomica;
			membre_p.m_strNomMembre="mWD_m_sActividadEconomica";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sActividadEconomica";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 52:
			membre_p.m_refMembre=mWD_m_sLoginUsuarioSRI;
			membre_p.m_strNomMembre="mWD_m_sLoginUsuarioSRI";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sLoginUsuarioSRI";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 53:
			membre_p.m_refMembre=mWD_m_sPasswordUsuarioSRI;
			membre_p.m_strNomMembre="mWD_m_sPasswordUsuarioSRI";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sPasswordUsuarioSRI";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 54:
			membre_p.m_refMembre=mWD_m_sMensajeCompania;
			membre_p.m_strNomMembre="mWD_m_sMensajeCompania";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sMensajeCompania";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 55:
			membre_p.m_refMembre=mWD_m_sNumeroAutorizacionSRI;
			membre_p.m_strNomMembre="mWD_m_sNumeroAutorizacionSRI";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sNumeroAutorizacionSRI";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 56:
			membre_p.m_refMembre=mWD_XMLDoc;
			membre_p.m_strNomMembre="mWD_XMLDoc";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="XMLDoc";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 57:
			membre_p.m_refMembre=mWD_m_sNumeroTurno;
			membre_p.m_strNomMembre="mWD_m_sNumeroTurno";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sNumeroTurno";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 58:
			membre_p.m_refMembre=mWD_m_sCliente;
			membre_p.m_strNomMembre="mWD_m_sCliente";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sCliente";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 59:
			membre_p.m_refMembre=mWD_m_sNombreVendedor;
			membre_p.m_strNomMembre="mWD_m_sNombreVendedor";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sNombreVendedor";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 60:
			membre_p.m_refMembre=mWD_m_bRes;
			membre_p.m_strNomMembre="mWD_m_bRes";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_bRes";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 61:
			membre_p.m_refMembre=mWD_m_bCopia;
			membre_p.m_strNomMembre="mWD_m_bCopia";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_bCopia";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 62:
			membre_p.m_refMembre=mWD_m_bCambioFormaPago;
			membre_p.m_strNomMembre="mWD_m_bCambioFormaPago";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_bCambioFormaPago";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 63:
			membre_p.m_refMembre=mWD_m_bPasaporte;
			membre_p.m_strNomMembre="mWD_m_bPasaporte";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_bPasaporte";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 64:
			membre_p.m_refMembre=mWD_m_nTipoEmision;
			membre_p.m_strNomMembre="mWD_m_nTipoEmision";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nTipoEmision";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 65:
			membre_p.m_refMembre=mWD_m_nDocumentoImpresion;
			membre_p.m_strNomMembre="mWD_m_nDocumentoImpresion";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nDocumentoImpresion";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 66:
			membre_p.m_refMembre=mWD_m_nIdActaEntrega;
			membre_p.m_strNomMembre="mWD_m_nIdActaEntrega";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_nIdActaEntrega";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 67:
			membre_p.m_refMembre=mWD_m_dFechaSinTiempo;
			membre_p.m_strNomMembre="mWD_m_dFechaSinTiempo";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_dFechaSinTiempo";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 68:
			membre_p.m_refMembre=mWD_m_tHoraFactura;
			membre_p.m_strNomMembre="mWD_m_tHoraFactura";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_tHoraFactura";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 69:
			membre_p.m_refMembre=mWD_m_sCaracterCompletar;
			membre_p.m_strNomMembre="mWD_m_sCaracterCompletar";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_sCaracterCompletar";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 70:
			membre_p.m_refMembre=mWD_m_rPuntosAcumulados;
			membre_p.m_strNomMembre="mWD_m_rPuntosAcumulados";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_rPuntosAcumulados";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 71:
			membre_p.m_refMembre=mWD_m_rPuntosVenta;
			membre_p.m_strNomMembre="mWD_m_rPuntosVenta";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="m_rPuntosVenta";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		case 72:
			membre_p.m_refMembre=mWD_arrSTDetalleBoleta;
			membre_p.m_strNomMembre="mWD_arrSTDetalleBoleta";
			membre_p.m_bStatique=false;
			membre_p.m_strNomMembreWL="arrSTDetalleBoleta";
			membre_p.m_bSerialisable=true;
			membre_p.m_strNomSerialisation=null;
			membre_p.m_strMapping=null;
			return true;

		}
		// Indexes past this class's own members are resolved by the parent class
		return super.getMembreByIndex(nIndex-73, membre_p);
	}


}
