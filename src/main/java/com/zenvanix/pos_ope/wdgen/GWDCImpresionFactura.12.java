package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIXml;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDHeure;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCImpresionFactura extends WDClasse
{
	public WDObjet mWD_m_nIdcompania = new WDEntier4();
	public WDObjet mWD_m_nIdCentroVenta = new WDEntier4();
	public WDObjet mWD_m_nIdPuntoventa = new WDEntier4();
	public WDObjet mWD_m_nCodigoArea = new WDEntier4();
	public WDObjet mWD_m_nImprimirCaracteresNumero = new WDEntier4();
	public WDObjet mWD_nXMLPosition = new WDEntier4();
	public WDObjet mWD_m_sResultado = new WDChaineA();
	public WDObjet mWD_m_sFechaEmisionEnString = new WDChaineA();
	public WDObjet mWD_m_sHoraEmisionEnString = new WDChaineA();
	public WDObjet mWD_m_sNumeroFacturaEnString = new WDChaineA();
	public WDObjet mWD_m_sIdentificacion = new WDChaineA();
	public WDObjet mWD_m_sFacturaValorTotalFacturaEnString = new WDChaineA();
	public WDObjet mWD_m_sTextoTemporal = new WDChaineA();
	public WDObjet mWD_m_sStringXMLFidelizador = new WDChaineA();
	public WDObjet mWD_m_sNombreCV = new WDChaineA();
	public WDObjet mWD_m_sDireccionCV = new WDChaineA();
	public WDObjet mWD_m_sTelefonoCV = new WDChaineA();
	public WDObjet mWD_m_sCiudadCV = new WDChaineA();
	public WDObjet mWD_XMLDoc = new WDChaineA();
	public WDObjet mWD_m_sCliente = new WDChaineA();
	public WDObjet mWD_m_bRes = new WDBooleen();
	public WDObjet mWD_m_nIdActaEntrega = new WDEntier4();
	public WDObjet mWD_m_dFechaSinTiempo = new WDDate();
	public WDObjet mWD_m_tHoraFactura = new WDHeure();
	public WDObjet mWD_m_sCaracterCompletar = new WDChaineA(" ");
	public WDObjet mWD_m_rPuntosAcumulados = new WDReel();
	public WDObjet mWD_m_rPuntosVenta = new WDReel();
	
	public void fWD_agregaDetalleFidelizacion(WDObjet _param1)
	{
		initExecMethodeClasse("AgregaDetalleFidelizacion");
		
		try
		{
			WDEntier4 l_nCantidadRegistros = new WDEntier4();
		
			if (!WDParametre.traiterParametre(_param1, 1, false, 1).getBoolean())
				{
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA(WDChaineMultilangue.getString("Puntos por la Venta: ", "Points for this Sale: ")), WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_m_rPuntosVenta, new WDChaineA("10,2fs").getString())), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA(WDChaineMultilangue.getString("Puntos Acumulados: ", "Accrued Points: ")), WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(mWD_m_rPuntosAcumulados, new WDChaineA("10,2fs").getString())), mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
				
				l_nCantidadRegistros.setValeur(WDAPITableau.tableauOccurrence(mWD_arrSTDetalleBoleta));
				
				
				WDEntier4 l_nContador = new WDEntier4(l_nCantidadRegistros);
				
				for(WDObjet l_i=new WDEntier4(1) ; l_i.opInfEgal(l_nContador) ;  l_i.opInc())
				{
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
					mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineU(WDChaineMultilangue.getString("Número De Boleta ", "Ballot Number")).opPlus(WDAPINum.numeriqueVersChaine(l_i)).opPlus(":"), mWD_arrSTDetalleBoleta.get(l_i).checkType(GWDCSTDetalleBoleta.class).mWD_NumeroBoleta, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
					WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
					
				}
				
				
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	public void fWD_agregaMensajeFidelizacion(WDObjet _param1)
	{
		initExecMethodeClasse("AgregaMensajeFidelizacion");
		
		try
		{
			WDObjet l_sTextoImpresion = WDParametre.traiterParametre(_param1, 1, false, 19);
			
			if (l_sTextoImpresion.opDiff(""))
			{
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(l_sTextoImpresion, mWD_m_nImprimirCaracteresNumero, mWD_m_sCaracterCompletar));
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
			fWD_agregaLineaEnBlanco();
			
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	/**
	 	* Procedure : AjustarImpresionActaEntrega

	*/
	public WDObjet fWD_ajustarImpresionActaEntrega(WDObjet _param1, WDObjet _param2, WDObjet _param3, WDObjet _param4)
		{
		initExecMethodeClasse("AjustarImpresionActaEntrega");
		
		try
		{
			_param1 = WDParametre.traiterParametre(_param1, 1, false, 8);
			_param2 = WDParametre.traiterParametre(_param2, 2, false, 8);
			_param3 = WDParametre.traiterParametre(_param3, 3, false, 8);
			_param4 = WDParametre.traiterParametre(_param4, 4, false, 8);
			
			mWD_m_nIdcompania.setValeur(_param1);
			mWD_m_nIdActaEntrega.setValeur(_param2);
			mWD_m_nIdCentroVenta.setValeur(_param3);
			mWD_m_nIdPuntoventa.setValeur(_param4);
			
			mWD_XMLDoc.setValeur(((WDObjet) new WDChaineA("XMLFC")).opPlus(WDAPIDate.dateHeureSys()));
			
			if (WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("impresoracaracteresnumero").opEgal(0))
			{
				mWD_m_nImprimirCaracteresNumero.setValeur(48); 
			}
			else
			{
				mWD_m_nImprimirCaracteresNumero.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("impresoracaracteresnumero"));
			}
			
			GWDPZenvanix_Connect.getInstance();
			mWD_m_nCodigoArea.setValeur(GWDPZenvanix_Connect.vWD_gnCodigoArea); 
			
			
			if (fWD_buscaInformacionInicialActaEntrega().opDiff(""))
			{
				return mWD_m_sResultado;
			}
			
			mWD_m_bRes.setValeur(WDAPIXmlClassic.xmlDocument(mWD_XMLDoc.getString(), new WDChaineA("")));
			
			if (mWD_m_bRes.opEgal(false))
				{
					mWD_m_sResultado.setValeur("1029");
					return mWD_m_sResultado;
				}
			
			
				
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("ActaEntregaImpresion").getString(), new WDChaineA("").getString(), true);
				
				// Encabezado de la factura
				
				fWD_agregaRazonSocial();
				fWD_agregaNombreComercial();
				fWD_agregaNitCompania();
				fWD_agregaDireccionCompania();
				fWD_agregaTelefonoCompania();
				fWD_agregaNombreCV();
				fWD_agregaTituloFidelizacion(new WDBooleen(true));
				fWD_agregaNombreCliente(new WDBooleen(false));
				fWD_agregaIdentificacionCliente();
				fWD_agregaFechasFactura();
				fWD_agregaNumeroFactura(new WDBooleen(false));
				fWD_agregaEmpleado();
				
				// Detalle de boletas redimidas
				
				fWD_agregaSeparador();
				
				fWD_agregaDetalleFidelizacion(new WDBooleen(true));
				
				// Detalle de totales de la factura
				 
				fWD_agregaTotalaPagar(new WDBooleen(false));
				
				// Fin del documento de impresion
				 
				fWD_agregaCopyRight();
				fWD_agregaLineaEnBlanco();
				
				mWD_nXMLPosition.setValeur(WDAPIXmlClassic.xmlSauvePosition(mWD_XMLDoc.getString()));
				
				WDAPIXmlClassic.xmlRetourPosition(mWD_XMLDoc.getString(), mWD_nXMLPosition.getInt());
				
				mWD_m_sStringXMLFidelizador.setValeur(WDAPIXml.xmlConstruitChaine(mWD_XMLDoc));
				
				// Liberar la memoria de xml
				
				WDAPIXmlClassic.xmlTermine(mWD_XMLDoc.getString());
				
				// Flujo Normal
				
				mWD_m_sResultado.setValeur("31");
			}
			finally
			{
				finExecMethodeClasse();
			}
			
		return mWD_m_sResultado;
	}
	
	/**
	 * Procedure : BuscaInformacionInicialActaEntrega
	 	
	 */
	public WDObjet fWD_buscaInformacionInicialActaEntrega()
	{
		initExecMethodeClasse("BuscaInformacionInicialActaEntrega");
		
		try
		{
			// Valores por defecto
			 
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("actaentrega"));
			
			
			// Buscar registro del acta de entrega
			 
			if (!WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("actaentrega"), WDAPIHF.getRubriqueSansCasseNiAccent("idactaentrega"), mWD_m_nIdActaEntrega).getBoolean())
			{
				mWD_m_sResultado.setValeur("1021");
				return mWD_m_sResultado;
			}
			GWDPZenvanix_Connect.getInstance();
			mWD_m_sNombreCV.setValeur(GWDPZenvanix_Connect.vWD_gsCentroVentaNombre); 
			mWD_m_sDireccionCV.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("direccioncv"));
			mWD_m_sTelefonoCV.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("telefonocv"));
			mWD_m_sCiudadCV.setValeur(WDAPIHF.getFichierSansCasseNiAccent("configuracionpos").getRubriqueSansCasseNiAccent("ciudadcv"));
			
			mWD_m_sIdentificacion.setValeur(WDAPIHF.getFichierSansCasseNiAccent("actaentrega").getRubriqueSansCasseNiAccent("identificacion"));
			mWD_m_sCliente.setValeur(WDAPIHF.getFichierSansCasseNiAccent("actaentrega").getRubriqueSansCasseNiAccent("nombrecliente"));
			mWD_m_dFechaSinTiempo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("actaentrega").getRubriqueSansCasseNiAccent("fecha"));
			mWD_m_sFechaEmisionEnString.setValeur(WDAPIDate.dateVersChaine(mWD_m_dFechaSinTiempo, new WDChaineA("DD/MM/YYYY").getString()));
			mWD_m_tHoraFactura.setValeur(WDAPIHF.getFichierSansCasseNiAccent("actaentrega").getRubriqueSansCasseNiAccent("fecha"));
			mWD_m_sHoraEmisionEnString.setValeur(WDAPIDate.heureVersChaine(mWD_m_tHoraFactura, new WDChaineA("HH:MM:SS").getString()));
			mWD_m_sNumeroFacturaEnString.setValeur(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("actaentrega").getRubriqueSansCasseNiAccent("numeroactaentrega"), new WDChaineA("10.0f").getString())));
			mWD_m_sFacturaValorTotalFacturaEnString.setValeur(WDAPIChaine.sansEspace(WDAPINum.numeriqueVersChaine(WDAPIHF.getFichierSansCasseNiAccent("actaentrega").getRubriqueSansCasseNiAccent("totalredimido"), new WDChaineA("10,2fs").getString())));
			
			return mWD_m_sResultado;
			
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	
	@Override
	protected void destructeur()
	{
	}
	
	@Override
	public int getModeContexteHF()
	{
		return 1;
	}
}
