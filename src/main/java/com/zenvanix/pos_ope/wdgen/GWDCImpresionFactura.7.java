package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;

class GWDCImpresionFactura extends fr.pcsoft.wdjava.core.poo.WDClasse
{

	// Proprietes de la classe
	public WDObjet mWD_m_nCodigoArea = new fr.pcsoft.wdjava.core.types.WDEntier4();
	public WDObjet mWD_m_nImprimirCaracteresNumero = new fr.pcsoft.wdjava.core.types.WDEntier4();
	public WDObjet mWD_m_sFormadePagoFactura = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public WDObjet mWD_m_sFacturaSubtotalEnString = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public WDObjet mWD_m_sFacturaDescuentoEnString = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public WDObjet mWD_m_sFacturaTotalIVASEnString = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public WDObjet mWD_m_sFacturaTotalICEEnString = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public WDObjet mWD_m_sFacturaTotalPropinaEnString = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public WDObjet mWD_m_sFacturaValorTotalFacturaEnString = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public WDObjet mWD_m_sFacturaValorRetencion1EnString = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public WDObjet mWD_m_sFacturaValorRetencion2EnString = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public WDObjet mWD_m_sFacturaValorRetencion3EnString = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public WDObjet mWD_m_sFacturaValorRetencion4EnString = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public WDObjet mWD_m_sTextoTemporal = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public WDObjet mWD_XMLDoc = new fr.pcsoft.wdjava.core.types.WDChaineA();
	public WDObjet mWD_m_bCambioFormaPago = new fr.pcsoft.wdjava.core.types.WDBooleen();

	// Code de la methode fWD_agregaSubtotalFactura (automatique, ne pas modifier)
	public void fWD_agregaSubtotalFactura()	{
		initExecMethodeClasse("AgregaSubtotalFactura");
			try {
			// ' Agrega el subtotal al XML
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
			mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("SubTotal $"),mWD_m_sFacturaSubtotalEnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
		}
		finally	{
			finExecMethodeClasse();
		}
	}

	// Code de la methode fWD_agregaDescuentoFactura (automatique, ne pas modifier)
	public void fWD_agregaDescuentoFactura()	{
		initExecMethodeClasse("AgregaDescuentoFactura");
			try {
			// ' Agrega el descuento al XML
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
			mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Descuento $","Discount $")),mWD_m_sFacturaDescuentoEnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
		}
		finally	{
			finExecMethodeClasse();
		}
	}

	// Code de la methode fWD_agregaTotalIVA (automatique, ne pas modifier)
	public void fWD_agregaTotalIVA()	{
		initExecMethodeClasse("AgregaTotalIVA");
			try {
			// ' Agrega el valor total del IVA al XML
			if (mWD_m_nCodigoArea.opEgal(57))
			{
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("I.V.A $"),mWD_m_sFacturaTotalIVASEnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
			else if (mWD_m_nCodigoArea.opEgal(593))
			{
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("I.V.A  14.00 % $"),mWD_m_sFacturaTotalIVASEnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
			else if (mWD_m_nCodigoArea.opEgal(809))
			{
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("ITBIS $"),mWD_m_sFacturaTotalIVASEnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		}
		finally	{
			finExecMethodeClasse();
		}
	}

	// Code de la methode fWD_agregaTotalICE (automatique, ne pas modifier)
	public void fWD_agregaTotalICE()	{
		initExecMethodeClasse("AgregaTotalICE");
			try {
			// ' Agrega el total del ICE al XML
			if (mWD_m_nCodigoArea.opEgal(593))
			{
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("ICE $"),mWD_m_sFacturaTotalICEEnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		}
		finally	{
			finExecMethodeClasse();
		}
	}

	// Code de la methode fWD_agregaPropina (automatique, ne pas modifier)
	public void fWD_agregaPropina()	{
		initExecMethodeClasse("AgregaPropina");
			try {
			// ' Agrega el total de la propina al XML
			if (mWD_m_nCodigoArea.opEgal(593))
			{
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("Propina $"),mWD_m_sFacturaTotalPropinaEnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		}
		finally	{
			finExecMethodeClasse();
		}
	}

	// Code de la methode fWD_agregaTotalFactura (automatique, ne pas modifier)
	public void fWD_agregaTotalFactura(WDObjet p_bTotal)	{
			initExecMethodeClasse("AgregaTotalFactura");
			try {
			// ' Agrega el total al XML
			WDObjet indicador=new fr.pcsoft.wdjava.core.types.WDEntier4(), cadFormaPago=new fr.pcsoft.wdjava.core.types.WDChaineA();
			if (fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(p_bTotal,1,false,1).getBoolean())
			{
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("Total $"),mWD_m_sFacturaValorTotalFacturaEnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
						if (mWD_m_bCambioFormaPago.getBoolean())
						{
					// One line per payment method, until no more FormaPago entries are found
					indicador.setValeur(1);
					cadFormaPago.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(mWD_m_sFormadePagoFactura.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("FormaPago").getString(),indicador.getInt()));
					while (cadFormaPago.opDiff(""))
					{
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
						mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(((WDObjet)fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(cadFormaPago.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("Forma").getString())).opPlus(" $"),fr.pcsoft.wdjava.api.WDAPINum.numeriqueVersChaine(fr.pcsoft.wdjava.api.WDAPIChaine.val(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(cadFormaPago.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("Valor").getString())),new fr.pcsoft.wdjava.core.types.WDChaineA("10.2f").getString()),mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
						fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
						indicador.setValeur(indicador.opPlus(1));
						cadFormaPago.setValeur(fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlExtraitChaine(mWD_m_sFormadePagoFactura.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("FormaPago").getString(),indicador.getInt()));
					}
				}
			}
			else
			{
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("Total Redimido $"),mWD_m_sFacturaValorTotalFacturaEnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
				fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
			}
		}
		finally	{
			finExecMethodeClasse();
		}
	}

	// Code de la methode fWD_agregaTotalFactura (automatique, ne pas modifier)
	public void fWD_agregaTotalFactura()	{
		fWD_agregaTotalFactura(new fr.pcsoft.wdjava.core.types.WDBooleen(true));
	}

	// Code de la methode fWD_agregaRetencionFuente (automatique, ne pas modifier)
	public void fWD_agregaRetencionFuente()	{
		initExecMethodeClasse("AgregaRetencionFuente");
			try {
			// ' Agrega el valor total de la retencion en la fuente al XML
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
			mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("Ret. Fuente $","Ret. Source $")),mWD_m_sFacturaValorRetencion1EnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
		}
		finally	{
			finExecMethodeClasse();
		}
	}

	// Code de la methode fWD_agregaRetencionIVA (automatique, ne pas modifier)
	public void fWD_agregaRetencionIVA()	{
		initExecMethodeClasse("AgregaRetencionIVA");
			try {
			// ' Agrega el valor del la retencion del IVA al XML
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
			if (mWD_m_nCodigoArea.opEgal(809))
			{
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("Ret. ITBIS $"),mWD_m_sFacturaValorRetencion2EnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
			}
			else
			{
				mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("Ret. IVA $"),mWD_m_sFacturaValorRetencion2EnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
			}
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
		}
		finally	{
			finExecMethodeClasse();
		}
	}

	// Code de la methode fWD_agregaRetencionICA (automatique, ne pas modifier)
	public void fWD_agregaRetencionICA()	{
		initExecMethodeClasse("AgregaRetencionICA");
			try {
			// ' Agrega la retencion ICA al XML
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
			mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("Ret. ICA $"),mWD_m_sFacturaValorRetencion3EnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
		}
		finally	{
			finExecMethodeClasse();
		}
	}

	// Code de la methode fWD_agregaRetencionCREE (automatique, ne pas modifier)
	public void fWD_agregaRetencionCREE()	{
		initExecMethodeClasse("AgregaRetencionCREE");
			try {
			// ' Agrega la retencion del CREE al XML
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("A").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("").getString(),true);
			mWD_m_sTextoTemporal.setValeur(GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(new fr.pcsoft.wdjava.core.types.WDChaineA("Ret. CREE $"),mWD_m_sFacturaValorRetencion4EnString,mWD_m_nImprimirCaracteresNumero,new fr.pcsoft.wdjava.core.types.WDChaineA(" ")));
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("B").getString(),mWD_m_sTextoTemporal.getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("BF").getString(),new fr.pcsoft.wdjava.core.types.WDChaineA("NNNN").getString());
			fr.pcsoft.wdjava.api.WDAPIXmlClassic.XMLParent(mWD_XMLDoc.getString());
		}
		finally	{
			finExecMethodeClasse();
		}
	}

}
