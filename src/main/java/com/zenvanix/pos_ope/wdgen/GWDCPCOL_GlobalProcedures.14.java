package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid
{
	private static final GWDCPCOL_GlobalProcedures ms_instance = new GWDCPCOL_GlobalProcedures();
	public static void fWD_sincronizaPrecios(WDObjet pWD_xMLPrecios, WDObjet pWD_sIMEI, WDObjet pWD_bDetallado)
	{
		ms_instance.initExecProcGlobale("SincronizaPrecios");
		try
		{
			// Declaraciones de las variables
			final WDBooleen WD_bOk = new WDBooleen();
			final WDEntier4 WD_nEx = new WDEntier4();
			final WDChaineA WD_sX = new WDChaineA();
			final WDEntier4 WD_nRegistros = new WDEntier4();
			final WDChaineA WD_sXML = new WDChaineA();
			final WDEntier4 WD_nCount = new WDEntier4();
			final WDEntier4 WD_nModificados = new WDEntier4();
			final WDBuffer WD_bCle = new WDBuffer();

			final WDObjet WD_pWD_xMLPrecios = WDParametre.traiterParametreTableau(pWD_xMLPrecios, 1, false, new int[] {0}, 19, null);
			final WDObjet WD_pWD_sIMEI = WDParametre.traiterParametre(pWD_sIMEI, 2, false, 0x8);
			final WDObjet WD_pWD_bDetallado = WDParametre.traiterParametre(pWD_bDetallado, 3, false, 0x1);
			WD_pWD_bDetallado.setValeur(false);
			final WDEntier4 WD_nMax = new WDEntier4(WDAPITableau.tableauOccurrence(WD_pWD_xMLPrecios));

			{
				final WDObjet WD_W0 = new WDEntier4(1);
				while (true)
				{
					if (!WD_W0.opInfEgal(WD_nMax))
					{
						break;
					}
					WD_sXML.setValeur(WD_pWD_xMLPrecios.get(WD_W0));
					WD_bOk.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLPrecios").opPlus(WD_pWD_sIMEI).getString(), WD_sXML));
					if (WD_bOk.opEgal(false))
					{
						WDAPIToast.toastAffiche(WDAPIThread.threadCourant().opPlus("Error: El archivo XML no se pudo leer:  ").opPlus(WDAPIVM.erreurInfo())//
								.getString());
					}
					if (WD_bOk.opEgal(true))
					{
						WD_nEx.setValeur(1);
						WD_sX.setValeur(WDAPIXmlClassic.xmlExtraitChaine(WD_sXML.getString(), new WDChaineA("A").getString(), WD_nEx.getInt()));
						while (WD_sX.opDiff(""))
						{
							WD_nRegistros.setValeur(WD_nRegistros.opPlus(1));
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("precios"));
							WD_bCle.setValeur(WDAPIHF.hConstruitValCle(WDAPIHF.getFichierSansCasseNiAccent("precios"), WDAPIHF
									.getRubriqueSansCasseNiAccent("idarticulolistapreciocantidad"), new String[] {//
									WDAPIChaine.extraitChaine(WD_sX, 8, new WDSerie(new WDObjet[] {//
											new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
										})).getString(),//

											WDAPIChaine.extraitChaine(WD_sX, 2, new WDSerie(new WDObjet[] {//
													new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
												})).getString(),//

											WDAPIChaine.val(WDAPIChaine.extraitChaine(WD_sX, 14, new WDSerie(new WDObjet[] {//
													new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
												}))).getString()//
											}));
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("precios"), WDAPIHF
									.getRubriqueSansCasseNiAccent("idarticulolistapreciocantidad"), WD_bCle);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("precios")).opEgal(true))
							{
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("descuento")
										.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(WD_sX, 11, //
												new WDSerie(new WDObjet[] {//
														new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
													}))));

								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("cantidad").setValeur(
										WDAPIChaine.val(WDAPIChaine.extraitChaine(WD_sX, 14, new WDSerie(new WDObjet[] {//
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											}))));

								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio")
										.setValeur(WDAPIChaine.val(WDAPIChaine.extraitChaine(WD_sX, 17, //
												new WDSerie(new WDObjet[] {//
														new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
													}))));

								if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("precios")).opEgal(false))
								{
									WDAPIToast.toastAffiche(WDAPIThread.threadCourant().opPlus(" : Error Modificando Precios IdArticulo : ")//
											.opPlus(WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo")).opPlus("   ")//
											.opPlus(WDAPIVM.erreurInfo()).getString());
								}
								else
								{
									WD_nModificados.setValeur(WD_nModificados.opPlus(1));
								}
							}
							else
							{
								// Crea nuevo
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("precios"));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecio").setValeur(//
										WDAPIChaine.extraitChaine(WD_sX, 2, new WDSerie(new WDObjet[] { //
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idlistaprecioarticulo").setValeur(//
										WDAPIChaine.extraitChaine(WD_sX, 5, new WDSerie(new WDObjet[] { //
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											})));

								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo").setValeur(//
										WDAPIChaine.extraitChaine(WD_sX, 8, new WDSerie(new WDObjet[] { //
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											})));

								// Fechas en NULL
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechainicio").setProp(EWDPropriete.PROP_NULL, true);

								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("fechafin").setProp(EWDPropriete.PROP_NULL, true);
								// IdCentroVenta
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idcentroventa").setValeur(
										GWDPZenvanix_Connect.getInstance().vWD_gnIdCentroVenta);

								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("descuento").setValeur(//
										WDAPIChaine.extraitChaine(WD_sX, 11, new WDSerie(new WDObjet[] { //
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("cantidad").setValeur(//
										WDAPIChaine.extraitChaine(WD_sX, 14, new WDSerie(new WDObjet[] { //
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("precio").setValeur(//
										WDAPIChaine.extraitChaine(WD_sX, 17, new WDSerie(new WDObjet[] { //
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("predeterminado").setValeur(//
										WDAPIChaine.extraitChaine(WD_sX, 20, new WDSerie(new WDObjet[] { //
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											})));
								WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("listaprecio").setValeur(//
										WDAPIChaine.extraitChaine(WD_sX, 23, new WDSerie(new WDObjet[] { //
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											})));

								if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("precios")).opEgal(false))
								{
									WDAPIToast.toastAffiche(WDAPIThread.threadCourant().opPlus(" : Error Agregando Precios IdArticulo : ").opPlus(//
											WDAPIHF.getFichierSansCasseNiAccent("precios").getRubriqueSansCasseNiAccent("idarticulo")).opPlus("   ").opPlus(WDAPIVM.erreurInfo())//
											.getString());
								}
								else
								{
									WD_nCount.setValeur(WD_nCount.opPlus(1));
								}
							}
							WD_nEx.setValeur(WD_nEx.opPlus(1));
							WD_sX.setValeur(WDAPIXmlClassic.xmlExtraitChaine(WD_sXML.getString(), new WDChaineA("A").getString(), WD_nEx.getInt()));
						} // FIN WHILE INTERNO		
						WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLPrecios").opPlus(WD_pWD_sIMEI).getString());
					} // FIN IF
					WD_W0.opInc();
				} // FIN FOR ANIDADO
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_sincronizarTiposDocumento(WDObjet pWD_xMLTiposDoco, WDObjet pWD_sIMEI, WDObjet pWD_bDetallado)
	{
		ms_instance.initExecProcGlobale("SincronizarTiposDocumento");
		try
		{
			// Declaraciones de las variables
			final WDBooleen WD_bOk = new WDBooleen();
			final WDEntier4 WD_nEx = new WDEntier4();
			final WDChaineA WD_sX = new WDChaineA();
			final WDEntier4 WD_nRegistros = new WDEntier4();
			final WDChaineA WD_sXML = new WDChaineA();
			final WDEntier4 WD_nCount = new WDEntier4();

			final WDObjet WD_pWD_xMLTiposDoco = WDParametre.traiterParametreTableau(pWD_xMLTiposDoco, 1, false, new int[] {0}, 19, null);
			final WDObjet WD_pWD_sIMEI = WDParametre.traiterParametre(pWD_sIMEI, 2, false, 0x8);
			final WDObjet WD_pWD_bDetallado = WDParametre.traiterParametre(pWD_bDetallado, 3, false, 0x1);
			final WDEntier4 WD_nMax = new WDEntier4(WDAPITableau.tableauOccurrence(WD_pWD_xMLTiposDoco));

			{
				final WDObjet WD_W0 = new WDEntier4(1);
				while (true)
				{
					if (!WD_W0.opInfEgal(WD_nMax))
					{
						break;
					}
					WD_sXML.setValeur(WD_pWD_xMLTiposDoco.get(WD_W0));
					WD_bOk.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLTiposDocumento").opPlus(WD_pWD_sIMEI).getString(), WD_sXML));
					if (WD_bOk.opEgal(false))
					{
						WDAPIToast.toastAffiche(WDAPIThread.threadCourant().opPlus("Error: El archivo XML no se pudo leer:  ").opPlus(WDAPIVM.erreurInfo())//
								.getString());
					}
					if (WD_bOk.opEgal(true))
					{
						WD_nEx.setValeur(1);
						// xmlExtraitChaine (Contenido: <A><B>...</B><C>...</C><D>...</D><E>...</E></A>, A, 1)
						WD_sX.setValeur(WDAPIXmlClassic.xmlExtraitChaine(WD_sXML.getString(), new WDChaineA("A").getString(), WD_nEx.getInt()));
						while (WD_sX.opDiff(""))
						{
							WD_nRegistros.setValeur(WD_nRegistros.opPlus(1));
							if ( WD_nRegistros.opMod(40).opEgal(0))
							{
								WDAPIToast.toastAffiche( new WDChaineA("Tipos de Documento Procesados # ").opPlus( WD_nRegistros).getString() );
							}

							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("tipodocumento"), WDAPIHF.getRubriqueSansCasseNiAccent("idtipodocumento"),
									//xmlExtractChaine( Contenido es <B> Contenido</B>, B )
									WDAPIChaine.val( WDAPIXmlClassic.xmlExtraitChaine( WD_sX.getString(), new WDChaineA("B").getString() ) ));

							if (WD_pWD_bDetallado.opEgal(true))
							{
								WDAPIToast.toastAffiche(WDAPIThread.threadCourant().opPlus("  Procesando Tipo de Documento ")//
										.opPlus(WDAPIChaine.extraitChaine(WD_sX, 2, new WDSerie(new WDObjet[] { //
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											}))).getString());
							}

							if (WD_pWD_bDetallado.opEgal(true))
							{
								WDAPIToast.toastAffiche(WDAPIThread.threadCourant().opPlus("Creando Tipo De Documento : ").opPlus(//
										WDAPIChaine.extraitChaine(WD_sX, 2, new WDSerie(new WDObjet[] { //
												new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")//
											}))).getString());
							}

							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("tipodocumento"));

							WDAPIHF.getFichierSansCasseNiAccent("tipodocumento").getRubriqueSansCasseNiAccent("idtipodocumento").setValeur(
									//xmlExtractChaine( Contenido es <B> Contenido</B>, B )
									WDAPIChaine.val( WDAPIXmlClassic.xmlExtraitChaine( WD_sX.getString(), new WDChaineA("B").getString() ) ));

							WDAPIHF.getFichierSansCasseNiAccent("tipodocumento").getRubriqueSansCasseNiAccent("tipodocumento").setValeur(//
									WDAPIXmlClassic.xmlExtraitChaine(WD_sX.getString(), new WDChaineA("C").getString()));

							WDAPIHF.getFichierSansCasseNiAccent("tipodocumento").getRubriqueSansCasseNiAccent("codigocomprobante").setValeur(//
									WDAPIXmlClassic.xmlExtraitChaine(WD_sX.getString(), new WDChaineA("D").getString()));

							WDAPIHF.getFichierSansCasseNiAccent("tipodocumento").getRubriqueSansCasseNiAccent("nocalculaimpuesto").setValeur(//
									WDAPIXmlClassic.xmlExtraitChaine(WD_sX.getString(), new WDChaineA("E").getString()));

							if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("tipodocumento")).opEgal(false))
							{
								WDAPIToast.toastAffiche(WDAPIThread.threadCourant().opPlus(" : Error Agregando IdTipoDocumento : ").opPlus(WDAPIHF//
										.getFichierSansCasseNiAccent("tipodocumento").getRubriqueSansCasseNiAccent("idtipodocumento")).opPlus(WDAPIVM.erreurInfo()).getString());
							}
							else
							{
								if (WD_pWD_bDetallado.opEgal(true))
								{
									WDAPIToast.toastAffiche(WDAPIThread.threadCourant().opPlus("Creando TipoDocumento : .IdTipoDocumento: ").opPlus(//
											WDAPIHF.getFichierSansCasseNiAccent("tipodocumento").getRubriqueSansCasseNiAccent("idtipodocumento"))//
											.getString());
									WD_nCount.setValeur(WD_nCount.opPlus(1));
								}
							}
							WD_nEx.setValeur(WD_nEx.opPlus(1));
							WD_sX.setValeur(WDAPIXmlClassic.xmlExtraitChaine(WD_sXML.getString(), new WDChaineA("A").getString(), WD_nEx.getInt()));
							WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLTiposDocumento").opPlus(WD_pWD_sIMEI).getString());
						}
					}
					WD_W0.opInc();
				}
			}
			WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLTiposDocumento").opPlus(WD_pWD_sIMEI).getString());
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_sincronizaTiposGasto(WDObjet pWD_bInicio)
	{
		ms_instance.initExecProcGlobale("SincronizaTiposGasto");
		try
		{
			// Declaraciones de las variables
			final WDChaineA WD_vRetorno = new WDChaineA();
			final WDChaineA WD_nRetorno = new WDChaineA();
			final WDChaineA WD_sXML = new WDChaineA();

			final WDObjet WD_pWD_bInicio = WDParametre.traiterParametre(pWD_bInicio, 1, false, 0x8);

			WDAPIDivers.sablier(new WDBooleen(true).getInt());
			if (WD_pWD_bInicio.opEgal(0))
			{
				WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,
						new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Tipos De Gasto...............").getString());
			}

			WD_vRetorno.setValeur(WDWSManager.getClientWS("ZF_POS_V1", "ZF_POS_V1").invoquerMethode("ConsultaTiposDeGastos", new WDObjet[] { //
					GWDPZenvanix_Connect.getInstance().vWD_gsLogin,// Usuario
							GWDPZenvanix_Connect.getInstance().vWD_gsIMEIDispositivo,// IMEI
							GWDPZenvanix_Connect.getInstance().vWD_gsPassword,// Password
							new WDChaineA("S")// Tpo Solicitud
			}));

			WD_nRetorno.setValeur(WDAPIChaine.extraitChaine(WD_vRetorno, 1, new WDChaineA("|")));
			if (WD_nRetorno.opDiff("12"))
			{
				return;
			}
			WD_sXML.setValeur(WDAPIChaine.extraitChaine(WD_vRetorno, 2, new WDChaineA("|")));

			if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("tipogasto")).opDiff(0))
			{
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("tipogasto"));
			}

			if (WD_pWD_bInicio.opEgal(0))
			{
				WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,
						new WDChaineA("Procesando Tipos De Gastos....").getString());
			}

			GWDPZenvanix_Connect.getInstance().vWD_gclSincXML.checkType(GWDCSincronizaXMLWS.class).fWD_xMLTipoGasto(WD_sXML);

			if (WD_pWD_bInicio.opEgal(0))
			{
				WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,
						new WDChaineA("Proceso Terminado...............").getString());
			}
			WDAPIDivers.sablier(new WDBooleen(false).getInt());
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_sincronizaTiposGasto()
	{
		GWDCPCOL_GlobalProcedures.fWD_sincronizaTiposGasto(new WDEntier4(0));
	}

}
