package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

// Invoice-printing fields and the routines that seed default print-layout rows and gather
// the header, customer, tax and total data for an invoice.
@SuppressWarnings("all")
class GWDCImpresionFactura extends WDClasse
{
	public WDObjet mWD_m_nIdcompania = new WDEntier4();
	public WDObjet mWD_m_nIdFactura = new WDEntier4();
	public WDObjet mWD_m_nIdCentroVenta = new WDEntier4();
	public WDObjet mWD_m_nIdPuntoventa = new WDEntier4();
	public WDObjet mWD_m_nCodigoArea = new WDEntier4();
	public WDObjet mWD_m_sResultado = new WDChaineA();
	public WDObjet mWD_m_sNombreComercialTemporal = new WDChaineA();
	public WDObjet mWD_m_sRegimen = new WDChaineA();
	public WDObjet mWD_m_sFormadePagoFactura = new WDChaineA();
	public WDObjet mWD_m_sPlaca = new WDChaineA();
	public WDObjet mWD_m_sFechaEmisionEnString = new WDChaineA();
	public WDObjet mWD_m_sHoraEmisionEnString = new WDChaineA();
	public WDObjet mWD_m_sFechaVencimientoEnString = new WDChaineA();
	public WDObjet mWD_m_sNumeroFacturaEnString = new WDChaineA();
	public WDObjet mWD_m_sIdentificacion = new WDChaineA();
	public WDObjet mWD_m_sFacturaSubtotalEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaDescuentoEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaTotalIVASEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaTotalICEEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaTotalPropinaEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaValorTotalFacturaEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaTotalAPagarEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaValorRetencion1EnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaValorRetencion2EnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaValorRetencion3EnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaValorRetencion4EnString = new WDChaineA();
	public WDObjet mWD_m_sLeyenda1 = new WDChaineA();
	public WDObjet mWD_m_sLeyenda2 = new WDChaineA();
	public WDObjet mWD_m_sLeyenda3 = new WDChaineA();
	public WDObjet mWD_m_sNombreCV = new WDChaineA();
	public WDObjet mWD_m_sDireccionCV = new WDChaineA();
	public WDObjet mWD_m_sTelefonoCV = new WDChaineA();
	public WDObjet mWD_m_sCiudadCV = new WDChaineA();
	public WDObjet mWD_m_sActividadEconomica = new WDChaineA();
	public WDObjet mWD_m_sLoginUsuarioSRI = new WDChaineA();
	public WDObjet mWD_m_sPasswordUsuarioSRI = new WDChaineA();
	public WDObjet mWD_m_sMensajeCompania = new WDChaineA();
	public WDObjet mWD_m_sCliente = new WDChaineA();
	public WDObjet mWD_m_bCopia = new WDBooleen();
	public WDObjet mWD_m_bCambioFormaPago = new WDBooleen();
	public WDObjet mWD_m_nTipoEmision = new WDEntier4();
	public WDObjet mWD_m_dFechaSinTiempo = new WDDate();
	public WDObjet mWD_m_tHoraFactura = new WDHeure();

	@Override
	protected WDPropriete getProprieteByName(String nomPropriete)
	{
		return super.getProprieteByName(nomPropriete);
	}

	@Override
	protected WDPropriete getProprieteByIndex(int indiceProprieteParent)
	{
		return super.getProprieteByIndex(indiceProprieteParent + 0);
	}

	public static void init()
	{
		initDeclarationClasse("ImpresionFactura");
		finDeclarationClasse();
	}

	public void fWD_creaConfiguracionPredeterminada()
	{
		initExecMethodeClasse("CreaConfiguracionPredeterminada");
		try
		{
			WDVarNonAllouee ref = WDVarNonAllouee.ref;

			WDObjet locWD_tiClaves=new WDTableauSimple(1,new int[]{0},0,8);
			locWD_tiClaves.setValeur(new WDSerie
				(new WDObjet[] {
					new WDEntier4(1),
					new WDEntier4(2),
					new WDEntier4(3),
					new WDEntier4(4),
					new WDEntier4(5),
					new WDEntier4(6),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(7),
					new WDEntier4(8),
					new WDEntier4(9),
					new WDEntier4(10),
					new WDEntier4(11),
					new WDEntier4(12),
					new WDEntier4(13),
					new WDEntier4(0),
					new WDEntier4(14),
					new WDEntier4(15),
					new WDEntier4(16),
					new WDEntier4(17),
					new WDEntier4(18),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(19),
					new WDEntier4(20),
					new WDEntier4(0),
					new WDEntier4(21),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(22),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(23),
					new WDEntier4(24),
					new WDEntier4(25),
					new WDEntier4(0),
					new WDEntier4(26),
					new WDEntier4(0),
					new WDEntier4(0),
					new WDEntier4(0)
				}));
			WDEntier4 locWD_nNumReg=new WDEntier4(locWD_tiClaves.getProp(fr.pcsoft.wdjava.core.EWDPropriete.PROP_OCCURRENCE));
			WDObjet locWD_i=new WDEntier4(1);
			while(locWD_i.opInfEgal(locWD_nNumReg))
			{
				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("idcompania").setValeur(mWD_m_nIdcompania);
				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("idcentroventa").setValeur(mWD_m_nIdCentroVenta);
				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("idpuntoventa").setValeur(mWD_m_nIdPuntoventa);
				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("documento").setValeur(1);
				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("posicion").setValeur(locWD_i);
				if(locWD_tiClaves.get(locWD_i).opEgal(0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("posicionfinal").setProp(EWDPropriete.PROP_NULL,true);
				}
				else
				{
					WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("posicionfinal").setValeur(locWD_tiClaves.get(locWD_i));
				}
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion"));
				locWD_i.opInc();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

	public WDObjet fWD_buscaInformacionInicialFactura()
	{
		initExecMethodeClasse("BuscaInformacionInicialFactura");
		try
		{
			mWD_m_bCambioFormaPago.setValeur(false);
			mWD_m_nCodigoArea.setValeur(WDAPIChaine.val(((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("codigoarea")))));
			mWD_m_sNombreComercialTemporal.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("nombrecomercialtemporal"))));
			mWD_m_sMensajeCompania.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("mensajecompania"))));
			mWD_m_sRegimen.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("regimen"))));
			//SE BUSCA LA FACTURA
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("facturacliente"));
			if(!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("facturacliente"),WDAPIHF.getRubriqueSansCasseNiAccent("iddocumento"),mWD_m_nIdFactura).getBoolean())
			{

				//EL PROCEDIMIENTO TERMINA CON EL CODIGO DE ERROR
				mWD_m_sResultado.setValeur("1021");
				return(mWD_m_sResultado);
			}


			//SE BUSCA FORMA DE PAGO
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("formapago"),WDAPIHF.getRubriqueSansCasseNiAccent("idformapago"),((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idformapago"))));
			if((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("formapago"))).opEgal(false))
			{

				WDAPIDialogue.info(((WDObjet)(new WDChaineA("No se encontro la Forma de Pago Id: "))).opPlus((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idformapago"))).getString());
				//EL PROCEDIMIENTO TERMINA CON EL CODIGO DE ERROR
				mWD_m_sResultado.setValeur("1023");
				return(mWD_m_sResultado);
			}

			mWD_m_sFormadePagoFactura.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("formapago").getRubriqueSansCasseNiAccent("formapago"))));
			//SE BUSCAN LAS INFORMACION DE CENTRO VENTA
			mWD_m_sNombreCV.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("nombrecv"))));
			mWD_m_sDireccionCV.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("direccioncv"))));
			mWD_m_sTelefonoCV.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("telefonocv"))));
			mWD_m_sCiudadCV.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("ciudadcv"))));
			mWD_m_sActividadEconomica.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("actividadeconomica"))));
			//SE BUSCA EL CLIENTE
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cliente"),WDAPIHF.getRubriqueSansCasseNiAccent("idcliente"),((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idcliente"))));
			mWD_m_sIdentificacion.setValeur(((WDAPINum.numeriqueVersChaine(((WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("identificacion"))),(new WDChaineA("15.0")).getString()))));
			mWD_m_sCliente.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cliente"))));
			//BUSCA EL LOGIN QUE SERA IGUAL A LA IDENTIFICACION
			mWD_m_sLoginUsuarioSRI.setValeur(mWD_m_sIdentificacion);
			mWD_m_sPasswordUsuarioSRI.setValeur(WDAPIChaine.droite(mWD_m_sLoginUsuarioSRI,5));
			if(mWD_m_nCodigoArea.opDiff(593))
			{

				//BUSCA LA RESOLUCION
				WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("resolucion"));
				if((WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("resolucion"),WDAPIHF.getRubriqueSansCasseNiAccent("pk_resolucion"),(new WDSerie(new WDObjet[] {mWD_m_nIdcompania,(WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("idresolucion"))})))).opEgal(true))
				{

					mWD_m_sLeyenda1.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("leyenda1"))));
					mWD_m_sLeyenda2.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("leyenda2"))));
					mWD_m_sLeyenda3.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("resolucion").getRubriqueSansCasseNiAccent("leyenda3"))));
				}
			}

			mWD_m_sPlaca.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("placa"))));
			mWD_m_nTipoEmision.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("tipoemision"))));
			mWD_m_dFechaSinTiempo.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("fecha"))));
			mWD_m_sFechaEmisionEnString.setValeur(((WDAPIDate.dateVersChaine(mWD_m_dFechaSinTiempo,(new WDChaineA("DD/MM/YYYY")).getString()))));
			mWD_m_sFechaVencimientoEnString.setValeur(WDAPIDate.dateVersChaine(mWD_m_dFechaSinTiempo,(new WDChaineA("DD/MM/YYYY")).getString()));
			mWD_m_tHoraFactura.setValeur(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("fecha"))));
			mWD_m_sHoraEmisionEnString.setValeur(((WDAPIDate.heureVersChaine(mWD_m_tHoraFactura,(new WDChaineA("HH:MM:SS")).getString()))));
			/*
			Si no esta nula y no esta vacia es decir ya fue impresa
			hay que considerarlo como copia
			*/
			if((((((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("datosimpresionfacturaxml")).opDiff(("")))) & ((((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("datosimpresionfacturaxml")).isNotNull())))) & ((((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("impresa")).opEgal(1))))))
			{

				mWD_m_bCopia.setValeur(true);
			}
			else
			{
				{

					mWD_m_bCopia.setValeur(false);
				}
			}

			if(mWD_m_nCodigoArea.opEgal(809))
			{
				mWD_m_sNumeroFacturaEnString.setValeur(WDAPINum.numeriqueVersChaine(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("numerofactura"))),(new WDChaineA("10.0f")).getString()));
			}
			else
			{
				{

					mWD_m_sNumeroFacturaEnString.setValeur(WDAPINum.numeriqueVersChaine(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("numerofactura"))),(new WDChaineA("10.0f")).getString()));
				}
			}

			mWD_m_sFacturaSubtotalEnString.setValeur(((WDAPINum.numeriqueVersChaine(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("subtotal"))),(new WDChaineA("10.2f")).getString()))));
			mWD_m_sFacturaDescuentoEnString.setValeur(((WDAPINum.numeriqueVersChaine(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("valordescuento"))),(new WDChaineA("10.2f")).getString()))));
			mWD_m_sFacturaTotalIVASEnString.setValeur(((WDAPINum.numeriqueVersChaine(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalivas"))),(new WDChaineA("10.2f")).getString()))));
			//si el pais es ecuador
			if(mWD_m_nCodigoArea.opEgal(593))
			{

				mWD_m_sFacturaTotalICEEnString.setValeur(((WDAPINum.numeriqueVersChaine(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalice"))),(new WDChaineA("10.2f")).getString()))));
				mWD_m_sFacturaTotalPropinaEnString.setValeur(((WDAPINum.numeriqueVersChaine(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("propina"))),(new WDChaineA("10.2f")).getString()))));
			}

			mWD_m_sFacturaValorTotalFacturaEnString.setValeur(((WDAPINum.numeriqueVersChaine(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalapagar"))),(new WDChaineA("10.2f")).getString()))));
			mWD_m_sFacturaTotalAPagarEnString.setValeur(((WDAPINum.numeriqueVersChaine(((WDAPIHF.getFichierSansCasseNiAccent("facturacliente").getRubriqueSansCasseNiAccent("totalapagar"))),(new WDChaineA("10.2f")).getString()))));
			mWD_m_sFacturaValorRetencion1EnString.setValeur(WDAPINum.numeriqueVersChaine(new WDChaineA("0"),(new WDChaineA("10.2f")).getString()));
			mWD_m_sFacturaValorRetencion2EnString.setValeur(WDAPINum.numeriqueVersChaine(new WDChaineA("0"),(new WDChaineA("10.2f")).getString()));
			mWD_m_sFacturaValorRetencion3EnString.setValeur(WDAPINum.numeriqueVersChaine(new WDChaineA("0"),(new WDChaineA("10.2f")).getString()));
			mWD_m_sFacturaValorRetencion4EnString.setValeur(WDAPINum.numeriqueVersChaine(new WDChaineA("0"),(new WDChaineA("10.2f")).getString()));
			return(mWD_m_sResultado);
		}
		finally
		{
			finExecMethodeClasse();
		}
	}

}
