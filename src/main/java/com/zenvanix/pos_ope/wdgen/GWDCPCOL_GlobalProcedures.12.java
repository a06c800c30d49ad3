package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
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

/**
 * Global procedures, among them one that reads employee visit plan entries from XML documents
 * and stores them in the visit plan file, reporting progress and errors along the way.
 */
class GWDCPCOL_GlobalProcedures extends WDCollProcAndroid
{
	private static final GWDCPCOL_GlobalProcedures ms_instance = new GWDCPCOL_GlobalProcedures();
	
	public static void fWD_sincronizarEmpleadoPlanVisita(final WDObjet p_pIdEmpleado, final WDObjet p_pPlanVisita, final WDObjet p_pDetallado)
	{
		ms_instance.initExecProcGlobale("SincronizarEmpleadoPlanVisita");

		WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0, null);

		try
		{
			WDObjet vLbExiste = new WDBooleen();
			WDObjet vLnRecorre = new WDEntier4();
			WDObjet vLsPedido = new WDChaineA();
			WDObjet vLnCuantos = new WDEntier4();
			WDObjet vLsDocumento = new WDChaineA();
			WDObjet vLnNumPed = new WDEntier4();
			WDObjet p_psIdEmpleado = WDParametre.traiterParametreTableau(p_pIdEmpleado, 1, false, new int[] { 0 }, 19, null);
			WDObjet p_psPlanVisita = WDParametre.traiterParametre(p_pPlanVisita, 2, false, 8);
			WDObjet p_plDetallado = WDParametre.traiterParametre(p_pDetallado, 3, false, 1);	
			try
			{
				{
				    WDEntier4 vLnTotal = new WDEntier4( WDAPITableau.tableauOccurrence(p_psIdEmpleado));
				    for(WDObjet vLnIndice = new WDEntier4(1); vLnIndice.opInfEgal(vLnTotal) ; vLnIndice.opInc())
				    {
						vLsDocumento.setValeur(p_psIdEmpleado.get(vLnIndice));
							vLbExiste.setValeur (WDAPIXmlClassic.xmlDocument(((WDObjet)new WDChaineA("XMLPlanVisita")).opPlus(p_psPlanVisita).getString(), vLsDocumento));
							if (vLbExiste.opEgal(false))
							{
								WDAPIToast.toastAffiche(((WDObjet)WDAPIThread.threadCourant()).opPlus ("Error: El archivo XML no se pudo leer:  ").opPlus (WDAPIVM.erreurInfo()).getString());				
							}
							if (vLbExiste.opEgal (true))
							{
								vLnRecorre.setValeur(1);
								
								vLsPedido.setValeur (WDAPIXmlClassic.xmlExtraitChaine(vLsDocumento.getString(), new WDChaineA("A").getString(), vLnRecorre.getInt()));
							while (vLsPedido.opDiff(""))
							{
								vLnNumPed.setValeur(vLnNumPed.opPlus(1));
								if (vLnNumPed.opMod(40).opEgal(0))
								{
									WDAPIToast.toastAffiche(((WDObjet)new WDChaineA("Visitas Procesadas # ")).opPlus(vLnNumPed).getString());
								}
								
								WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita"), WDAPIHF.getRubriqueSansCasseNiAccent("idplanvisita"), WDAPIChaine.extraitChaine(vLsPedido, 2, new WDSerie(new WDObjet[] { new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") })));
								if (p_plDetallado.opEgal(true))
								{
									WDAPIToast.toastAffiche(((WDObjet)WDAPIThread.threadCourant()).opPlus ("  Procesando Visita ").opPlus (WDAPIChaine.extraitChaine(vLsPedido, 2, new WDSerie(new WDObjet[] { new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") }))).getString());
								}
								if (p_plDetallado.opEgal(true))
								{
									WDAPIToast.toastAffiche(((WDObjet)WDAPIThread.threadCourant()).opPlus ("Creando Visita : ").opPlus (WDAPIChaine.extraitChaine(vLsPedido, 2, new WDSerie(new WDObjet[] { new WDChaineA(">"), new WDChaineA(" and "), new WDChaineA("</") }))).getString());
								}
								WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita"));
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("idplanvisita").setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("B").getString())));								
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("idcliente").setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("C").getString())));																				
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("clienteidentificacion").setValeur(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("D").getString()));								
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("clientenombre").setValeur(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("E").getString()));																				
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("clientedireccion").setValeur(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("F").getString()));																				
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("fecha").setValeur(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("G").getString()));								
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("fechafinal").setValeur(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("H").getString()));								
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("comentarios").setValeur(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("I").getString()));																			
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("fechacreacion").setValeur(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("J").getString()));								
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("dia").setValeur(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("K").getString()));								
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("idcentrocosto").setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("L").getString())));
								
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("visitado").setValeur(0);
								
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("latitud").setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("M").getString())));
								WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("longitud").setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(vLsPedido.getString(), new WDChaineA("N").getString())));
								
								if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita")).opEgal(false))
								{
									WDAPIToast.toastAffiche(((WDObjet)WDAPIThread.threadCourant()).opPlus (" : Error Agregando IdPlanVisita : ").opPlus (WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("idplanvisita")).opPlus (WDAPIVM.erreurInfo()).getString());																		
								}
								else
								{
									if (p_plDetallado.opEgal(true))
										{
											WDAPIToast.toastAffiche(((WDObjet)WDAPIThread.threadCourant()).opPlus ("Creando Visita : .IdPlanVisita: ").opPlus (WDAPIHF.getFichierSansCasseNiAccent("zcplanvisita").getRubriqueSansCasseNiAccent("idplanvisita")).getString());
											vLnCuantos.setValeur (vLnCuantos.opPlus (1));
										}
								}
								vLnRecorre.setValeur (vLnRecorre.opPlus(1));
								vLsPedido.setValeur (WDAPIXmlClassic.xmlExtraitChaine(vLsDocumento.getString(), new WDChaineA("A").getString(), vLnRecorre.getInt()));
								WDAPIXmlClassic.xmlTermine(((WDObjet)new WDChaineA("XMLPlanVisita")).opPlus(p_psPlanVisita).getString());							
							}	
							}
				    }
				    					
					WDAPIXmlClassic.xmlTermine(((WDObjet)new WDChaineA("XMLPlanVisita")).opPlus(p_psPlanVisita).getString());				    				    
				}
			}
			catch (WDErreurNonFatale e)
			{
				GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.<GWDCAdministraLog>checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SincronizarEmpleadoPlanVisita"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizarEmpleadoPlanVisita"), ((WDObjet)new WDChaineA("Error ")).opPlus (WDAPIVM.erreurInfo(19)));
			}
			catch (WDException e)
			{
				GWDPZenvanix_Connect.getInstance().vWD_gclRegistrarlog.<GWDCAdministraLog>checkType(GWDCAdministraLog.class).fWD_registrar(GWDPZenvanix_Connect.getInstance().vWD_gnIdCompania, GWDPZenvanix_Connect.getInstance().vWD_gsVersion, new WDChaineA("SincronizarEmpleadoPlanVisita"), new WDBooleen(true), new WDChaineA("400"), new WDChaineA("SincronizarEmpleadoPlanVisita"), ((WDObjet)new WDChaineA("Error ")).opPlus (WDAPIVM.exceptionInfo(19)));
			}
		}
        finally
        {
        	finExecProcGlobale();
        }
	}
}
