package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;

// Builds the XML document used for invoice printing: totals, article count,
// legends, copyright and blank lines.
class GWDCImpresionFactura extends WDClasse {
	public WDObjet mWD_m_nImprimirCaracteresNumero=new WDEntier4();
	public WDObjet mWD_m_nFacturaDetalleCantidadTotal=new WDEntier4();
	public WDObjet mWD_m_nFechaProximaRevisionSUIC=new WDEntier4();
	public WDObjet mWD_m_sFacturaValorTotalFacturaEnString=new WDChaineA();
	public WDObjet mWD_m_sFacturaTotalAPagarEnString=new WDChaineA();
	public WDObjet mWD_m_sLeyenda1=new WDChaineA();
	public WDObjet mWD_m_sLeyenda2=new WDChaineA();
	public WDObjet mWD_m_sLeyenda3=new WDChaineA();
	public WDObjet mWD_m_sTextoTemporal=new WDChaineA();
	public WDObjet mWD_m_sMensajeCompania=new WDChaineA();
	public WDObjet mWD_XMLDoc=new WDChaineA();
	public WDObjet mWD_m_sCaracterCompletar=new WDChaineA(" ");

	public void fWD_agregaTotalaPagar(WDObjet conTotalPagar) {
		initExecMethodeClasse("AgregaTotalaPagar");
		try {
			if (WDParametre.traiterParametre(conTotalPagar,1,false,1).getBoolean()) {
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				mWD_m_sTextoTemporal.setValeur((GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA(WDChaineMultilangue.getString("Total a Pagar $","Total to Pay $")),mWD_m_sFacturaTotalAPagarEnString,mWD_m_nImprimirCaracteresNumero,new WDChaineA(" "))));
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
			else {
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				mWD_m_sTextoTemporal.setValeur((GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA(WDChaineMultilangue.getString("Total Redimido ","Total Redeemed ")),mWD_m_sFacturaValorTotalFacturaEnString,mWD_m_nImprimirCaracteresNumero,new WDChaineA(" "))));
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		}
		finally {
			finExecMethodeClasse();
		}
	}

	public void fWD_agregaTotalaPagar() {
		fWD_agregaTotalaPagar(new WDBooleen(true));
	}

	public void fWD_agregaTotalArticulos() {
		initExecMethodeClasse("AgregaTotalArticulos");
		try {
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
			mWD_m_sTextoTemporal.setValeur((GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA(WDChaineMultilangue.getString("Total Articulos :","Total Articles :")),WDAPINum.numeriqueVersChaine(mWD_m_nFacturaDetalleCantidadTotal),mWD_m_nImprimirCaracteresNumero,new WDChaineA(" "))));
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
			WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
		}
		finally {
			finExecMethodeClasse();
		}
	}

	public void fWD_agregaLeyendas() {
		initExecMethodeClasse("AgregaLeyendas");
		try {
			fWD_agregaLineaEnBlanco();
			if (mWD_m_sLeyenda1.opDiff("")) {
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sLeyenda1,mWD_m_nImprimirCaracteresNumero,mWD_m_sCaracterCompletar)).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
			if (mWD_m_sLeyenda2.opDiff("")) {
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sLeyenda2,mWD_m_nImprimirCaracteresNumero,mWD_m_sCaracterCompletar)).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
			if (mWD_m_sLeyenda3.opDiff("")) {
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sLeyenda3,mWD_m_nImprimirCaracteresNumero,mWD_m_sCaracterCompletar)).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
			if (mWD_m_sMensajeCompania.opDiff("")) {
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(mWD_m_sMensajeCompania,mWD_m_nImprimirCaracteresNumero,mWD_m_sCaracterCompletar)).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		}
		finally {
			finExecMethodeClasse();
		}
	}

	public void fWD_agregaCopyRight() {
		initExecMethodeClasse("AgregaCopyRight");
		try {
			WDObjet fecha=new WDDate();
			WDObjet textoFecha=new WDChaineA();
			if (mWD_m_nFechaProximaRevisionSUIC.opDiff(0)) {
				fWD_agregaLineaEnBlanco();
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA(WDChaineMultilangue.getString("Fecha Proxima Revisión","Date Next Review")),mWD_m_nImprimirCaracteresNumero,mWD_m_sCaracterCompletar)).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("SNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
				fecha.setValeur((WDAPIDate.entierVersDate(mWD_m_nFechaProximaRevisionSUIC.getInt())));
				WDObjet mes=fecha.getProp(EWDPropriete.PROP_MOIS);
				if (mes.opEgal(1)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Enero de ",", January  ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(2)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Febrero de ",", February ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(3)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Marzo de ",", March ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(4)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Abril de ",", April ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(5)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Mayo de ",", May ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(6)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Junio de ",", June ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(7)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Julio de ",", July ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(8)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Agosto de ",", August ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(9)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Septiembre de ",", September ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(10)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Octubre de ",", October ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(11)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Noviembre de ",", November ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				else if (mes.opEgal(12)) {
					textoFecha.setValeur(fecha.getProp(EWDPropriete.PROP_JOUR).opPlus(WDChaineMultilangue.getString(" de Diciembre de ",", December ")).opPlus(fecha.getProp(EWDPropriete.PROP_ANNEE)));
				}
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(textoFecha,mWD_m_nImprimirCaracteresNumero,mWD_m_sCaracterCompletar)).getString());
				WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("SNNN").getString());
				WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
				fWD_agregaLineaEnBlanco();
			}
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),(GWDCPCOL_GlobalProcedures.fWD_centrarTexto(new WDChaineA("Powered  By www.posvendor.example"),mWD_m_nImprimirCaracteresNumero,mWD_m_sCaracterCompletar)).getString());
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
			WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
		}
		finally {
			finExecMethodeClasse();
		}
	}

	public void fWD_agregaLineaEnBlanco() {
		initExecMethodeClasse("AgregaLineaEnBlanco");
		try {
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("A").getString(),new WDChaineA("").getString(),true);
			mWD_m_sTextoTemporal.setValeur((GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new WDChaineA(""),new WDChaineA(""),mWD_m_nImprimirCaracteresNumero,new WDChaineA(" "))));
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
			WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new WDChaineA("BF").getString(),new WDChaineA("NNNN").getString());
			WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
		}
		finally {
			finExecMethodeClasse();
		}
	}
}
