package com.zenvanix.pos_ope.wdgen;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;

class GWDCImpresionFactura extends WDClasse
{
	public WDObjet	mWD_m_nIdcompania = new WDEntier4();
	public WDObjet	mWD_m_nIdCentroVenta = new WDEntier4();
	public WDObjet	mWD_m_nIdPuntoventa = new WDEntier4();
	public WDObjet	mWD_m_nCodigoArea = new WDEntier4();
	public WDObjet	mWD_m_nImprimirCaracteresNumero = new WDEntier4();
	public WDObjet	mWD_m_sTextoTemporal = new WDChaineA();
	public WDObjet	mWD_m_sNumeroAutorizacionSRI = new WDChaineA();
	public WDObjet	mWD_XMLDoc = new WDChaineA();
	
	public 	void fWD_creaConfiguracionPredeterminadaTipoEmision3()
	{
		WDVarNonAllouee ref = WDVarNonAllouee.ref;
		
		initExecMethodeClasse("CreaConfiguracionPredeterminadaTipoEmision3");
		try
		{
			// Final position for each print position; 0 leaves the final position null
			WDObjet LotsopALinea = new WDTableauSimple(1, new int[]{0}, 0, 8);
			LotsopALinea.setValeur(
			new WDSerie(
			(WDObjet) new WDEntier4(1),
			(WDObjet) new WDEntier4(2),
			(WDObjet) new WDEntier4(3),
			(WDObjet) new WDEntier4(8),
			(WDObjet) new WDEntier4(4),
			(WDObjet) new WDEntier4(7),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(9),
			(WDObjet) new WDEntier4(10),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(11),
			(WDObjet) new WDEntier4(13),
			(WDObjet) new WDEntier4(14),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(15),
			(WDObjet) new WDEntier4(12),
			(WDObjet) new WDEntier4(22),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(16),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(17),
			(WDObjet) new WDEntier4(18),
			(WDObjet) new WDEntier4(19),
			(WDObjet) new WDEntier4(20),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(21),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(6),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(23),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(0),
			(WDObjet) new WDEntier4(5)
			));
			WDEntier4 nCantidadRegistros = new WDEntier4(LotsopALinea.getProp(EWDPropriete.PROP_OCCURRENCE));
			WDObjet nIndiceRegistro = new WDEntier4(1);
			while (nIndiceRegistro.opInfEgal(nCantidadRegistros))
			{
				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("idcompania").setValeur(mWD_m_nIdcompania);
				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("idcentroventa").setValeur(mWD_m_nIdCentroVenta);
				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("idpuntoventa").setValeur(mWD_m_nIdPuntoventa);
				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("documento").setValeur(4);
				WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("posicion").setValeur(nIndiceRegistro);
				if (LotsopALinea.get(nIndiceRegistro).opEgal(0))
				{
					WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("posicionfinal").setProp(EWDPropriete.PROP_NULL, true);
				}
				else
				{
					WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion").getRubriqueSansCasseNiAccent("posicionfinal").setValeur(LotsopALinea.get(nIndiceRegistro));
				}
				WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("puntoventaimpresion"));
				nIndiceRegistro.opInc();
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	public 	void fWD_agregaNumeroAutorizacionSRI()
	{
		initExecMethodeClasse("AgregaNumeroAutorizacionSRI");
		try
		{
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
			mWD_m_sNumeroAutorizacionSRI.setValeur("0123456789123456789");
			mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Aut.SRI: "), mWD_m_sNumeroAutorizacionSRI, mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("SNNN").getString());
			WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	public 	void fWD_agregaFirma(WDObjet vParTextoFirmar, WDObjet vParTextoVacioFirma)
	{
		initExecMethodeClasse("AgregaFirma");
		try
		{
			vParTextoFirmar = WDParametre.traiterParametre(vParTextoFirmar, 1, false, 19);
			vParTextoVacioFirma = WDParametre.traiterParametre(vParTextoVacioFirma, 2, false, 1);
			if ((vParTextoFirmar.opEgal("")))
			{
				if ((vParTextoVacioFirma.getBoolean()))
				{
					IWDParcours Lot_sLot_s_Agrupacion = null;
					try
					{
						Lot_sLot_s_Agrupacion = WDParcoursSousChaine.pourTout( new WDChaineA(), null, null, vParTextoFirmar, "\r\n", 2);
						while (Lot_sLot_s_Agrupacion.testParcours())
						{
							WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
							WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), vParTextoFirmar.getString());
							WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
							WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
						}
					}
					finally
					{
						if (Lot_sLot_s_Agrupacion != null)
						{
							Lot_sLot_s_Agrupacion.finParcours();
						}
					}
				}
				else
				{
					fWD_agregaLineaEnBlanco();
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), vParTextoFirmar.getString());
					WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
					WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
				}
			}
			fWD_agregaLineaEnBlanco();
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Firma:"), new WDChaineA(""), mWD_m_nImprimirCaracteresNumero, new WDChaineA("_")).getString());
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
			WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			fWD_agregaLineaEnBlanco();
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("Nombre:"), new WDChaineA(""), mWD_m_nImprimirCaracteresNumero, new WDChaineA("_")).getString());
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
			WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			fWD_agregaLineaEnBlanco();
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
			if (mWD_m_nCodigoArea.opEgal(593))
			{
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("RUC:"), new WDChaineA(""), mWD_m_nImprimirCaracteresNumero, new WDChaineA("_")));
			}
			else if (mWD_m_nCodigoArea.opEgal(809))
			{
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("RNC:"), new WDChaineA(""), mWD_m_nImprimirCaracteresNumero, new WDChaineA("_")));
			}
			else
			{
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA("NIT:"), new WDChaineA(""), mWD_m_nImprimirCaracteresNumero, new WDChaineA("_")));
			}
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
			WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			fWD_agregaLineaEnBlanco();
			fWD_agregaLineaEnBlanco();
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	public 	void fWD_agregaTituloFidelizacion(WDObjet vParVerificaDatosCliente)
	{
		initExecMethodeClasse("AgregaTituloFidelizacion");
		try
		{
			vParVerificaDatosCliente = WDParametre.traiterParametre(vParVerificaDatosCliente, 1, false, 1);
			if ((vParVerificaDatosCliente.getBoolean()))
			{
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("ACTA ENTREGA PREMIO"), mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
			else
			{
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("A").getString(), new WDChaineA("").getString(), true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("FIDELIZACIÓN"), mWD_m_nImprimirCaracteresNumero, new WDChaineA(" ")));
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("B").getString(), mWD_m_sTextoTemporal.getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(), new WDChaineA("BF").getString(), new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	public 	void fWD_agregaTituloFidelizacion()
	{
		fWD_agregaTituloFidelizacion(new WDBooleen(false));
	}
}
