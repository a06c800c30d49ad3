package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;

class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid
{
	private static final GWDCPCOL_GlobalProcedures ms_instance = new GWDCPCOL_GlobalProcedures();

	// Procedure globale
	public static void fWD_sincronizarClientesFacturacion( WDObjet lxmlTexto, WDObjet pvNombre, WDObjet pvVerificarAplicados )
	{
		ms_instance.initExecProcGlobale("SincronizarClientesFacturacion");
		try
		{
			WDObjet lbRetorno = new WDBooleen();
			WDObjet nPosicion = new WDEntier4();
			WDObjet sLinea = new WDChaineA();
			WDObjet nComponente = new WDEntier4();
			WDObjet sXmlTexto = new WDChaineA();
			WDObjet ElemCount = new WDEntier4();
			WDObjet lbRegistroEncontrado = new WDBooleen();
			lxmlTexto = WDParametre.traiterParametreTableau(lxmlTexto, 1, false, new int[] {0},19, null);
			pvNombre = WDParametre.traiterParametre(pvNombre, 2, false, 8);
			pvVerificarAplicados = WDParametre.traiterParametre(pvVerificarAplicados, 3, false, 1);
			nComponente.setValeur(0);
			pvVerificarAplicados.setValeur(false);
			WDEntier4 nFinOcurrencias  = new WDEntier4(WDAPITableau.tableauOccurrence(lxmlTexto));
			for (WDObjet nContador = new WDEntier4(1) ; nContador.opInfEgal(nFinOcurrencias) ; nContador.opInc())
			{
				WDObjet nIndice = nContador;
				sXmlTexto.setValeur(lxmlTexto.get(nIndice));
				lbRetorno.setValeur(WDAPIXmlClassic.xmlDocument(((WDObjet) (new WDChaineA("XMLClientesFacturacion"))).opPlus(pvNombre).getString(),sXmlTexto));
				lbRetorno.opEgal(false);
				if (lbRetorno.opEgal(true))
				{
					nPosicion.setValeur(1);
					sLinea.setValeur(WDAPIXmlClassic.xmlExtraitChaine(sXmlTexto.getString(),new WDChaineA("A").getString(),nPosicion.getInt()));
					// Each "A" element holds one record; its fields are taken by position between the markers
					while (sLinea.opDiff(""))
					{
						ElemCount.setValeur(ElemCount.opPlus(1));
						ElemCount.opMod(40).opEgal(0);
						lbRegistroEncontrado.setValeur(WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion"),WDAPIHF.getRubriqueSansCasseNiAccent("idclientefacturacion"),WDAPIChaine.extraitChaine(sLinea,2,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")}))));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("idclientefacturacion").setValeur(WDAPIChaine.extraitChaine(sLinea,2,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("idcliente").setValeur(WDAPIChaine.extraitChaine(sLinea,5,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("idlistamodocobro").setValeur(WDAPIChaine.extraitChaine(sLinea,8,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("valoraumentar").setValeur(WDAPIChaine.extraitChaine(sLinea,11,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("descuentoporcentajeglobal").setValeur(WDAPIChaine.extraitChaine(sLinea,14,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("descuentovalorglobal").setValeur(WDAPIChaine.extraitChaine(sLinea,17,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("facturacionautomatica").setValeur(WDAPIChaine.extraitChaine(sLinea,20,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("plazopagodias").setValeur(WDAPIChaine.extraitChaine(sLinea,23,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("periodofacturacion").setValeur(WDAPIChaine.extraitChaine(sLinea,26,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("porcentajeinteres").setValeur(WDAPIChaine.extraitChaine(sLinea,29,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("diacobro").setValeur(WDAPIChaine.extraitChaine(sLinea,32,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("diasfacturavencer").setValeur(WDAPIChaine.extraitChaine(sLinea,35,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("diasfacturavencida").setValeur(WDAPIChaine.extraitChaine(sLinea,38,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("descuento").setValeur(WDAPIChaine.extraitChaine(sLinea,41,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("servicios").setValeur(WDAPIChaine.extraitChaine(sLinea,44,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("oficial").setValeur(WDAPIChaine.extraitChaine(sLinea,47,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("idformapago").setValeur(WDAPIChaine.extraitChaine(sLinea,50,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("retencion1").setValeur(WDAPIChaine.extraitChaine(sLinea,53,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("retencion1nodependedelabase").setValeur(WDAPIChaine.extraitChaine(sLinea,56,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("idretencion").setValeur(WDAPIChaine.extraitChaine(sLinea,59,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("retencion2").setValeur(WDAPIChaine.extraitChaine(sLinea,62,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("idretencion2").setValeur(WDAPIChaine.extraitChaine(sLinea,65,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("retencion3").setValeur(WDAPIChaine.extraitChaine(sLinea,68,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("idretencion3").setValeur(WDAPIChaine.extraitChaine(sLinea,71,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("retencion4").setValeur(WDAPIChaine.extraitChaine(sLinea,74,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("clientebloquearporcupo").setValeur(WDAPIChaine.extraitChaine(sLinea,77,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion").getRubriqueSansCasseNiAccent("clientebloquearporfacturasvencidas").setValeur(WDAPIChaine.extraitChaine(sLinea,80,new WDSerie(new WDObjet[]{new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</")})));
						if (lbRegistroEncontrado.getBoolean())
						{
							WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion"));
						}
						else
						{
							WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("clientefacturacion"));
						}
						nPosicion.setValeur(nPosicion.opPlus(1));
						sLinea.setValeur(WDAPIXmlClassic.xmlExtraitChaine(sXmlTexto.getString(),new WDChaineA("A").getString(),nPosicion.getInt()));
						WDAPIXmlClassic.xmlTermine(((WDObjet) (((WDObjet) (new WDChaineA("XMLClientesFacturacion"))).opPlus(pvNombre))).getString());
					}
				}
			}
			WDAPIXmlClassic.xmlTermine(((WDObjet) (((WDObjet) (new WDChaineA("XMLClientesFacturacion"))).opPlus(pvNombre))).getString());
		}
		finally
		{
			finExecProcGlobale();
		}
	}

}
