package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDEntier4;

class GWDCImpresionFactura extends WDClasse {

	public WDObjet mWD_m_nIdcompania = new WDEntier4();
	public WDObjet mWD_m_nIdFactura = new WDEntier4();
	public WDObjet mWD_m_nIdCentroVenta = new WDEntier4();
	public WDObjet mWD_m_nIdPuntoventa = new WDEntier4();
	public WDObjet mWD_m_nCodigoArea = new WDEntier4();
	public WDObjet mWD_m_nImprimirCaracteresNumero = new WDEntier4();
	public WDObjet mWD_m_nFacturaDetalleCantidadTotal = new WDEntier4();
	public WDObjet mWD_m_sResultado = new WDChaineA();
	public WDObjet mWD_m_sTextoTemporal = new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleCantidadEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleValorUnitarioEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleSubtotalEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleVAlorIVAEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleVAlorICEEnString = new WDChaineA();
	public WDObjet mWD_m_sFacturaDetalleTotalEnString = new WDChaineA();
	public WDObjet mWD_XMLDoc = new WDChaineA();

	// Agrega al XML, por cada articulo de la factura, una linea por cada dato
	// habilitado en la configuracion de impresion del punto de venta
	public WDObjet fWD_agregaArticulosPorColumna() {
		initExecMethodeClasse("AgregaArticulosPorColumna");
		try {

			fWD_agregaSeparador();

			boolean bExitoQryRequery;
			bExitoQryRequery=WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent(
					"qry_listadofacturasdetalle"),
					new WDEntier4(0),new WDObjet[]{ 
					WDObjet.NULL,
					mWD_m_nIdFactura}).getBoolean();
			if(bExitoQryRequery==false)
			{
				mWD_m_sResultado.setValeur(999);
				return mWD_m_sResultado;
			}
			WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle"));
			while(WDAPIHF.hTrouve(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle"))
					.opEgal(true)){

				mWD_m_sFacturaDetalleCantidadEnString.setValeur(
						WDAPIChaine.sansEspace(
								WDAPINum.numeriqueVersChaine(
										WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle")
										.getRubriqueSansCasseNiAccent("cantidad"), 
										new WDChaineA("10.3f").getString())));

				mWD_m_sFacturaDetalleValorUnitarioEnString.setValeur(
						WDAPIChaine.sansEspace(
								WDAPINum.numeriqueVersChaine(
										WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle")
										.getRubriqueSansCasseNiAccent("valorunitario"), 
										new WDChaineA("10.3f").getString())));

				mWD_m_sFacturaDetalleSubtotalEnString.setValeur(
						WDAPIChaine.sansEspace(
								WDAPINum.numeriqueVersChaine(
										WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle")
										.getRubriqueSansCasseNiAccent("subtotal"), 
										new WDChaineA("10.2f").getString())));

				mWD_m_sFacturaDetalleVAlorIVAEnString.setValeur(
						WDAPIChaine.sansEspace(
								WDAPINum.numeriqueVersChaine(
										WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle")
										.getRubriqueSansCasseNiAccent("valoriva"), 
										new WDChaineA("10.2f").getString())));
				if(mWD_m_nCodigoArea.opEgal(593))
				{
					mWD_m_sFacturaDetalleVAlorICEEnString.setValeur(
							WDAPIChaine.sansEspace(
									WDAPINum.numeriqueVersChaine(
											WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle")
											.getRubriqueSansCasseNiAccent("valorice"), 
											new WDChaineA("10.2f").getString())));
				}

				mWD_m_sFacturaDetalleTotalEnString.setValeur(
						WDAPIChaine.sansEspace(
								WDAPINum.numeriqueVersChaine(
										WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle")
										.getRubriqueSansCasseNiAccent("total"), 
										new WDChaineA("10.2f").getString())));

				/////////////////////////
				//Envio del codigo articulo
				WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				if(WDAPIHF.hExecuteRequete(
						WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"),
						new WDEntier4(0),new WDObjet[]{ 
						mWD_m_nIdcompania,
						mWD_m_nIdCentroVenta,
						mWD_m_nIdPuntoventa,
						new WDEntier4(1),
						new WDEntier4(21),
						WDObjet.NULL,}).getBoolean()){
					//Datos para la factura
					if(WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent(
							"qry_buscaconfiguracionimpresionpuntoventa")).opEgal(true)
							&& WDAPIHF.getFichierSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")
							.getRubriqueSansCasseNiAccent("posicionfinal").opDiff(0)){

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("A").getString(),
								new WDChaineA("").getString(),
								true);
						mWD_m_sTextoTemporal.setValeur(
								GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
										new WDChaineA(WDChaineMultilangue.getString("Codigo: ","Code: ")),
										WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle")
										.getRubriqueSansCasseNiAccent("codigoarticulo"),
										mWD_m_nImprimirCaracteresNumero,
										new WDChaineA(" ")));

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("B").getString(),
								(mWD_m_sTextoTemporal).getString());

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("BF").getString(),
								new WDChaineA("NNNN").getString());
						WDAPIXmlClassic.XMLParent((mWD_XMLDoc).getString());

					}
				}
				WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				if(WDAPIHF.hExecuteRequete(
						WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"),
						new WDEntier4(0),new WDObjet[]{ 
						mWD_m_nIdcompania,
						mWD_m_nIdCentroVenta,
						mWD_m_nIdPuntoventa,
						new WDEntier4(1),
						new WDEntier4(22),
						WDObjet.NULL,}).getBoolean()){
					//Datos para la factura
					if(WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent(
							"qry_buscaconfiguracionimpresionpuntoventa")).opEgal(true)
							&& WDAPIHF.getFichierSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")
							.getRubriqueSansCasseNiAccent("posicionfinal").opDiff(0)){

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("A").getString(),
								new WDChaineA("").getString(),
								true);
						if(mWD_m_nImprimirCaracteresNumero.opInf(36)){
							mWD_m_sTextoTemporal.setValeur(
									GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
											WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle")
											.getRubriqueSansCasseNiAccent("articulo"),
											new WDChaineA(""),
											mWD_m_nImprimirCaracteresNumero,
											new WDChaineA(" ")));
						}else{
							mWD_m_sTextoTemporal.setValeur(
									GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
											new WDChaineA(WDChaineMultilangue.getString("Artículo: ","Article: ")),
											WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle")
											.getRubriqueSansCasseNiAccent("articulo"),
											mWD_m_nImprimirCaracteresNumero,
											new WDChaineA(" ")));
						}


						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("B").getString(),
								(mWD_m_sTextoTemporal).getString());

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("BF").getString(),
								new WDChaineA("NNNN").getString());
						WDAPIXmlClassic.XMLParent((mWD_XMLDoc).getString());

					}
				}
				WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));

				WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				if(WDAPIHF.hExecuteRequete(
						WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"),
						new WDEntier4(0),new WDObjet[]{ 
						mWD_m_nIdcompania,
						mWD_m_nIdCentroVenta,
						mWD_m_nIdPuntoventa,
						new WDEntier4(1),
						new WDEntier4(23),
						WDObjet.NULL,}).getBoolean()){
					//Datos para la factura
					if(WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent(
							"qry_buscaconfiguracionimpresionpuntoventa")).opEgal(true)
							&& WDAPIHF.getFichierSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")
							.getRubriqueSansCasseNiAccent("posicionfinal").opDiff(0)){

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("A").getString(),
								new WDChaineA("").getString(),
								true);
						mWD_m_sTextoTemporal.setValeur(
								GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
										new WDChaineA(WDChaineMultilangue.getString("Presentacion: ","Presentation: ")),
										WDAPIHF.getFichierSansCasseNiAccent("qry_listadofacturasdetalle")
										.getRubriqueSansCasseNiAccent("presentacion"),
										mWD_m_nImprimirCaracteresNumero,
										new WDChaineA(" ")));

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("B").getString(),
								(mWD_m_sTextoTemporal).getString());

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("BF").getString(),
								new WDChaineA("NNNN").getString());
						WDAPIXmlClassic.XMLParent((mWD_XMLDoc).getString());

					}
				}
				WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				if(WDAPIHF.hExecuteRequete(
						WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"),
						new WDEntier4(0),new WDObjet[]{ 
						mWD_m_nIdcompania,
						mWD_m_nIdCentroVenta,
						mWD_m_nIdPuntoventa,
						new WDEntier4(1),
						new WDEntier4(24),
						WDObjet.NULL,}).getBoolean()){
					//Datos para la factura
					if(WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent(
							"qry_buscaconfiguracionimpresionpuntoventa")).opEgal(true)
							&& WDAPIHF.getFichierSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")
							.getRubriqueSansCasseNiAccent("posicionfinal").opDiff(0)){

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("A").getString(),
								new WDChaineA("").getString(),
								true);
						mWD_m_sTextoTemporal.setValeur(
								GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
										new WDChaineA(WDChaineMultilangue.getString("Cantidad: ","Quantity: ")),
										mWD_m_sFacturaDetalleCantidadEnString,
										mWD_m_nImprimirCaracteresNumero,
										new WDChaineA(" ")));

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("B").getString(),
								(mWD_m_sTextoTemporal).getString());
						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("BF").getString(),
								new WDChaineA("NNNN").getString());
						WDAPIXmlClassic.XMLParent((mWD_XMLDoc).getString());


						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("A").getString(),
								new WDChaineA("").getString(),
								true);
						mWD_m_sTextoTemporal.setValeur(
								GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
										new WDChaineA(WDChaineMultilangue.getString("Precio: ","Price: ")),
										mWD_m_sFacturaDetalleValorUnitarioEnString,
										mWD_m_nImprimirCaracteresNumero,
										new WDChaineA(" ")));


						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("B").getString(),
								(mWD_m_sTextoTemporal).getString());
						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("BF").getString(),
								new WDChaineA("NNNN").getString());
						WDAPIXmlClassic.XMLParent((mWD_XMLDoc).getString());


						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("A").getString(),
								new WDChaineA("").getString(),
								true);
						mWD_m_sTextoTemporal.setValeur(
								GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
										new WDChaineA("Subtotal: "),
										mWD_m_sFacturaDetalleSubtotalEnString,
										mWD_m_nImprimirCaracteresNumero,
										new WDChaineA(" ")));


						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("B").getString(),
								(mWD_m_sTextoTemporal).getString());
						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("BF").getString(),
								new WDChaineA("NNNN").getString());
						WDAPIXmlClassic.XMLParent((mWD_XMLDoc).getString());


						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("A").getString(),
								new WDChaineA("").getString(),
								true);

						//La etiqueta del impuesto depende del codigo de area
						if(mWD_m_nCodigoArea.opEgal(809))
						{
							mWD_m_sTextoTemporal.setValeur(
									GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
											new WDChaineA(WDChaineMultilangue.getString("Impuesto: ","Tax: ")),
											mWD_m_sFacturaDetalleVAlorIVAEnString,
											mWD_m_nImprimirCaracteresNumero,
											new WDChaineA(" ")));
						}else{//DEFAULT
							mWD_m_sTextoTemporal.setValeur(
									GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
											new WDChaineA("I.V.A: "),
											mWD_m_sFacturaDetalleVAlorIVAEnString,
											mWD_m_nImprimirCaracteresNumero,
											new WDChaineA(" ")));
						}

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("B").getString(),
								(mWD_m_sTextoTemporal).getString());
						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("BF").getString(),
								new WDChaineA("NNNN").getString());
						WDAPIXmlClassic.XMLParent((mWD_XMLDoc).getString());

					}
				}
				WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				/////////////////////////
				//ICE (solo codigo de area 593)///
				///////////////////
				WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				if(WDAPIHF.hExecuteRequete(
						WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"),
						new WDEntier4(0),new WDObjet[]{ 
						mWD_m_nIdcompania,
						mWD_m_nIdCentroVenta,
						mWD_m_nIdPuntoventa,
						new WDEntier4(1),
						new WDEntier4(28),
						WDObjet.NULL,}).getBoolean()){
					//Datos para la factura
					if(WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent(
							"qry_buscaconfiguracionimpresionpuntoventa")).opEgal(true)
							&& WDAPIHF.getFichierSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")
							.getRubriqueSansCasseNiAccent("posicionfinal").opDiff(0)){

						if(mWD_m_nCodigoArea.opEgal(593))
						{
							WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
									new WDChaineA("A").getString(),
									new WDChaineA("").getString(),
									true);
							mWD_m_sTextoTemporal.setValeur(
									GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
											new WDChaineA("ICE: "),
											mWD_m_sFacturaDetalleVAlorICEEnString,
											mWD_m_nImprimirCaracteresNumero,
											new WDChaineA(" ")));

							WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
									new WDChaineA("B").getString(),
									(mWD_m_sTextoTemporal).getString());
							WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
									new WDChaineA("BF").getString(),
									new WDChaineA("NNNN").getString());
							WDAPIXmlClassic.XMLParent((mWD_XMLDoc).getString());
						}

					}
				}
				WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				/////////////////////////
				//TOTAL//
				///////////////////
				WDAPIHF.hAnnuleDeclaration(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
				if(WDAPIHF.hExecuteRequete(
						WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"),
						new WDEntier4(0),new WDObjet[]{ 
						mWD_m_nIdcompania,
						mWD_m_nIdCentroVenta,
						mWD_m_nIdPuntoventa,
						new WDEntier4(1),
						new WDEntier4(29),
						WDObjet.NULL,}).getBoolean()){
					//Datos para la factura
					if(WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent(
							"qry_buscaconfiguracionimpresionpuntoventa")).opEgal(true)
							&& WDAPIHF.getFichierSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa")
							.getRubriqueSansCasseNiAccent("posicionfinal").opDiff(0)){

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("A").getString(),
								new WDChaineA("").getString(),
								true);
						mWD_m_sTextoTemporal.setValeur(
								GWDCPCOL_GlobalProcedures.fWD_alinearTextoImpresion40(
										new WDChaineA("Total: "),
										mWD_m_sFacturaDetalleTotalEnString,
										mWD_m_nImprimirCaracteresNumero,
										new WDChaineA(" ")));

						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("B").getString(),
								(mWD_m_sTextoTemporal).getString());
						WDAPIXmlClassic.xmlAjouteFils(mWD_XMLDoc.getString(),
								new WDChaineA("BF").getString(),
								new WDChaineA("NNNN").getString());
						WDAPIXmlClassic.XMLParent((mWD_XMLDoc).getString());

					}
				}
				WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));

				//AUMENTAMOS EL CONTADOR DE CANTIDADES DE LOS ARTICULOS
				mWD_m_nFacturaDetalleCantidadTotal.setValeur(
						mWD_m_nFacturaDetalleCantidadTotal.opPlus(
								WDAPIChaine.val(mWD_m_sFacturaDetalleCantidadEnString)));



				WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle"));
			}
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_listadofacturasdetalle"));
			fWD_agregaSeparador();
			WDAPIHF.hLibereRequete(WDAPIHF.getRequeteSansCasseNiAccent("qry_buscaconfiguracionimpresionpuntoventa"));
			return mWD_m_sResultado;
		} finally {
			finExecMethodeClasse();
		}
	}


}
