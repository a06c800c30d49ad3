package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

@SuppressWarnings("all")
class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid
{
	private final static GWDCPCOL_GlobalProcedures ms_instance = new GWDCPCOL_GlobalProcedures();

	public static void fWD_sincronizarEmpleadoRutaEntrega(WDObjet pWD_vsXMLEmpleadoRutaEntrega, WDObjet pWD_vlIdEmpleado, WDObjet pWD_vbPrueba)
	{
		ms_instance.initExecProcGlobale("SincronizarEmpleadoRutaEntrega");
		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);
		try
		{
			WDObjet wD_vbXML = new WDBooleen();
			WDObjet wD_viAux = new WDEntier4();
			WDObjet wD_vsTag = new WDChaineA();
			WDObjet wD_vsXML = new WDChaineA();
			WDObjet wD_vlContador = new WDEntier4();
			WDObjet wD_vsNombreXML = new WDChaineA();
			pWD_vsXMLEmpleadoRutaEntrega =
					WDParametre.traiterParametreTableau(pWD_vsXMLEmpleadoRutaEntrega, 1, true, new int[]{0}, 19, null);
			pWD_vlIdEmpleado = WDParametre.traiterParametre(pWD_vlIdEmpleado, 2, true, 8);
			pWD_vbPrueba = WDParametre.traiterParametre(pWD_vbPrueba, 3, true, 1);
			try
			{
				pWD_vbPrueba.setValeur(false);
				WDEntier4 wD_vlTotalXML = new WDEntier4(WDAPITableau.tableauOccurrence(pWD_vsXMLEmpleadoRutaEntrega));
				WDObjet wD_vlPos = new WDEntier4(1);
				while (wD_vlPos.opInfEgal(wD_vlTotalXML))
				{
					wD_vsXML.setValeur(pWD_vsXMLEmpleadoRutaEntrega.get(wD_vlPos));
					wD_vsNombreXML.setValeur(((WDObjet) new WDChaineA("XMLRutaEntrega")).opPlus(WDAPINum.numeriqueVersChaine(pWD_vlIdEmpleado))
							.opPlus(WDAPIDate.dateHeureSys()));
					wD_vbXML.setValeur(WDAPIXmlClassic.xmlDocument(wD_vsNombreXML.getString(), wD_vsXML));
					if (wD_vbXML.opEgal(false))
					{
						WDAPIToast.toastAffiche(((WDObjet) WDAPIThread.threadCourant())
								.opPlus("Error: El archivo XML no se pudo leer:  ")
								.opPlus(WDAPIVM.erreurInfo()).getString());
					}
					if (wD_vbXML.opEgal(true))
					{
						wD_viAux.setValeur(1);
						wD_vsTag.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsXML.getString(),
								new WDChaineA("A").getString(), wD_viAux.getInt()));
						while (wD_vsTag.opDiff(""))
						{
							wD_vlContador.setValeur(wD_vlContador.opPlus(1));
							wD_vlContador.opMod(40).opEgal(0);
							WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega"), WDAPIHF.getRubriqueSansCasseNiAccent("idempleadorutaentrega"), WDAPIChaine.extraitChaine(wD_vsTag, 2, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega"));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("idempleadorutaentrega")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("B").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("idcliente")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("C").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("clienteidentificacion")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("D").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("clientenombre")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("E").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("clientedireccion")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("F").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("idfactura")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("G").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("numfactura")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("H").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("idremision")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("I").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("numremision")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("J").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("idpedido")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("K").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("numpedido")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("L").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("idmotivorutanoentrega")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("M").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("fecha")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("N").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("fechafinal")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("O").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("comentarios")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("P").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("importancia")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("Q").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("entregado")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("R").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("longitude")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("S").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("latitude")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("T").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("fechacreacion")).setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("U").getString()));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("idempleado")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("V").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("idcentrocosto")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("W").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("idcoordenada")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("X").getString())));
							(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
									.getRubriqueSansCasseNiAccent("idrutaentrega")).setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(wD_vsTag.getString(), new WDChaineA("Y").getString())));
							if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega"))
									.opEgal(false))
							{
								WDAPIToast.toastAffiche(((WDObjet) WDAPIThread.threadCourant())
										.opPlus(" : Error Agregando IdRutaEntrega : ")
										.opPlus(WDAPIHF.getFichierSansCasseNiAccent("empleadorutaentrega")
												.getRubriqueSansCasseNiAccent("idempleadorutaentrega"))
										.opPlus(WDAPIVM.erreurInfo())
										.getString());
							}
							wD_viAux.setValeur(wD_viAux.opPlus(1));
							wD_vsTag.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsXML.getString(),
									new WDChaineA("A").getString(), wD_viAux.getInt()));
						}
						WDAPIXmlClassic.xmlTermine(wD_vsNombreXML.getString());
					}
					wD_vlPos.opInc();
				}
			}
			catch (WDErreurNonFatale e_Audit)
			{
				GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SincronizaRutaEntrega"), new WDBooleen(
						true), new WDChaineA("400"), new WDChaineA("SincronizarEmpleadoRutaEntrega"), ((WDObjet) new WDChaineA(
						"Error ")).opPlus(WDAPIVM.erreurInfo(19)));
			}
			catch (WDException e)
			{
				GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SincronizaRutaEntrega"), new WDBooleen(
						true), new WDChaineA("400"), new WDChaineA("SincronizarEmpleadoRutaEntrega"), ((WDObjet) new WDChaineA(
						"Error ")).opPlus(WDAPIVM.exceptionInfo(19)));
			}
		}
		finally
		{
			finExecProcGlobale();
		}
	}

	public static void fWD_sincronizarMotivoRutaNoEntrega(WDObjet pWD_vsXMLMotivoRutaNoEntrega, WDObjet pWD_vlIdRuta, WDObjet pWD_vbPrueba)
	{
		ms_instance.initExecProcGlobale("SincronizarMotivoRutaNoEntrega");
		try
		{
			WDObjet wD_vbXML = new WDBooleen();
			WDObjet wD_viAux = new WDEntier4();
			WDObjet wD_vsTag = new WDChaineA();
			WDObjet wD_vlContadorAlta = new WDEntier4();
			WDObjet wD_vsXML = new WDChaineA();
			WDObjet wD_vlContador = new WDEntier4();
			pWD_vsXMLMotivoRutaNoEntrega =
					WDParametre.traiterParametreTableau(pWD_vsXMLMotivoRutaNoEntrega, 1, false, new int[]{0}, 19, null);
			pWD_vlIdRuta = WDParametre.traiterParametre(pWD_vlIdRuta, 2, false, 8);
			pWD_vbPrueba = WDParametre.traiterParametre(pWD_vbPrueba, 3, false, 1);
			WDEntier4 wD_vlTotalXML = new WDEntier4(WDAPITableau.tableauOccurrence(pWD_vsXMLMotivoRutaNoEntrega));
			WDObjet wD_vlPos = new WDEntier4(1);
			while (wD_vlPos.opInfEgal(wD_vlTotalXML))
			{
				wD_vsXML.setValeur(pWD_vsXMLMotivoRutaNoEntrega.get(wD_vlPos));
				wD_vbXML.setValeur(WDAPIXmlClassic.xmlDocument(((WDObjet) new WDChaineA("XMLMotivoRutaNoEntrega"))
						.opPlus(pWD_vlIdRuta).getString(), wD_vsXML));
				if (wD_vbXML.opEgal(false))
				{
					WDAPIToast.toastAffiche(((WDObjet) WDAPIThread.threadCourant())
							.opPlus("Error: El archivo XML no se pudo leer:  ")
							.opPlus(WDAPIVM.erreurInfo()).getString());
				}
				if (wD_vbXML.opEgal(true))
				{
					wD_viAux.setValeur(1);
					wD_vsTag.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsXML.getString(),
							new WDChaineA("A").getString(), wD_viAux.getInt()));
					while (wD_vsTag.opDiff(""))
					{
						wD_vlContador.setValeur(wD_vlContador.opPlus(1));
						if (wD_vlContador.opMod(40).opEgal(0))
						{
							WDAPIToast.toastAffiche(((WDObjet) new WDChaineA("MotivosRuta No Entrega Procesados # "))
									.opPlus(wD_vlContador).getString());
						}
						WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega"), WDAPIHF.getRubriqueSansCasseNiAccent("idmotivorutanoentrega"), WDAPIChaine.extraitChaine(wD_vsTag, 2, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						if (pWD_vbPrueba.opEgal(true))
						{
							WDAPIToast.toastAffiche(((WDObjet) WDAPIThread.threadCourant())
									.opPlus("  Procesando MotivoRuta No Entrega : ")
									.opPlus(WDAPIChaine.extraitChaine(wD_vsTag, 2, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")}))).getString());
						}
						if (pWD_vbPrueba.opEgal(true))
						{
							WDAPIToast.toastAffiche(((WDObjet) WDAPIThread.threadCourant())
									.opPlus("Creando MotivoRuta No Entrega : ")
									.opPlus(WDAPIChaine.extraitChaine(wD_vsTag, 2, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")}))).getString());
						}
						WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega"));
						// Each field is taken by position from the tag text split on ">", " and " and "</"
						(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega")
								.getRubriqueSansCasseNiAccent("idmotivorutanoentrega")).setValeur(WDAPIChaine.extraitChaine(wD_vsTag, 2, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega")
								.getRubriqueSansCasseNiAccent("motivorutanoentrega")).setValeur(WDAPIChaine.extraitChaine(wD_vsTag, 5, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega")
								.getRubriqueSansCasseNiAccent("descripcion")).setValeur(WDAPIChaine.extraitChaine(wD_vsTag, 8, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega")
								.getRubriqueSansCasseNiAccent("fechacreacion")).setValeur(WDAPIChaine.extraitChaine(wD_vsTag, 11, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega")
								.getRubriqueSansCasseNiAccent("fechamodificacion")).setValeur(WDAPIChaine.extraitChaine(wD_vsTag, 14, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega")
								.getRubriqueSansCasseNiAccent("fechaultimomovimiento")).setValeur(WDAPIChaine.extraitChaine(wD_vsTag, 17, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega")
								.getRubriqueSansCasseNiAccent("modificable")).setValeur(WDAPIChaine.extraitChaine(wD_vsTag, 20, new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega"))
								.opEgal(false))
						{
							WDAPIToast.toastAffiche(((WDObjet) WDAPIThread.threadCourant())
									.opPlus(" : Error Agregando IdMotivoRutaNoEntrega : ")
									.opPlus(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega")
											.getRubriqueSansCasseNiAccent("idmotivorutanoentrega"))
									.opPlus(WDAPIVM.erreurInfo())
									.getString());
						}
						else
						{
							if (pWD_vbPrueba.opEgal(true))
							{
								WDAPIToast.toastAffiche(((WDObjet) WDAPIThread.threadCourant())
										.opPlus("Creando Motivo : .IdMotivoRutaNoEntrega: ")
										.opPlus(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega")
												.getRubriqueSansCasseNiAccent("idmotivorutanoentrega"))
										.getString());
								wD_vlContadorAlta.setValeur(wD_vlContadorAlta.opPlus(1));
							}
						}
						wD_viAux.setValeur(wD_viAux.opPlus(1));
						wD_vsTag.setValeur(WDAPIXmlClassic.xmlExtraitChaine(wD_vsXML.getString(),
								new WDChaineA("A").getString(), wD_viAux.getInt()));
						WDAPIXmlClassic.xmlTermine(((WDObjet) new WDChaineA("XMLMotivoRutaNoEntrega")).opPlus(pWD_vlIdRuta)
								.getString());
					}
				}
				wD_vlPos.opInc();
			}
			WDAPIXmlClassic.xmlTermine(((WDObjet) new WDChaineA("XMLMotivoRutaNoEntrega")).opPlus(pWD_vlIdRuta)
					.getString());
		}
		finally
		{
			finExecProcGlobale();
		}
	}
}
