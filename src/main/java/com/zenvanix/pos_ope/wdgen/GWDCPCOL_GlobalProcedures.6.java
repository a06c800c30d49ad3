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
	// Singleton.
	private final static GWDCPCOL_GlobalProcedures ms_instance= new GWDCPCOL_GlobalProcedures();


	// ---------------- SincronizarClientesDP ----------------
	// Description : Importar listado de clientes
	// 
	public static void fWD_sincronizarClientesDP(WDObjet vp_tabela, WDObjet vp_sufijoArchivo, WDObjet vp_resultado)
	{
		ms_instance.initExecProcGlobale("SincronizarClientesDP");
		try
		{
			WDObjet vl_booExisteArchivo= new WDBooleen();
			WDObjet vl_intSegmentoActual= new WDEntier4();
			WDObjet vl_strNodoActual= new WDChaineA();
			WDObjet vl_intNumeroActual= new WDEntier4();
			WDObjet vl_strTramaActual= new WDChaineA();
			WDObjet vl_intContadorRegistrosActualizados= new WDEntier4();
			WDObjet vl_tabela= WDParametre.traiterParametreTableau(vp_tabela,1,false,new int[] { 0 }, 19,null) ;
			WDObjet vl_nombreArchivo= WDParametre.traiterParametre(vp_sufijoArchivo,2,false, 8) ;
			WDObjet vl_booResultado= WDParametre.traiterParametre(vp_resultado,3,false,1) ;
			// --Inicializando las variables
			vl_intNumeroActual.setValeur(0);
			// -- Inicializa si los datos fueron sincronizados correctamente
			vl_booResultado.setValeur(false);
			// -- Recorre cada uno de los XML enviados hacia la terminal
			// -- Se asegura que el XML exista antes de procesarlo
			for (WDObjet index10=new WDEntier4(1), finBucle11=new WDEntier4(WDAPITableau.tableauOccurrence(vl_tabela));(index10.opInfEgal(finBucle11));index10.opInc())
			{
				// - Obtiene el segmento del tabulado
				vl_strTramaActual.setValeur(vl_tabela.get(index10));
				vl_booExisteArchivo.setValeur(WDAPIXmlClassic.xmlDocument(((WDObjet)new WDChaineA("XMLClientes")).opPlus(vl_nombreArchivo).getString(),vl_strTramaActual));
				if ((vl_booExisteArchivo.opEgal(true)))
				{
					// -- Inicializa la posicion dentro del arreglo de nodos
					vl_intSegmentoActual.setValeur(1);
					// -- Obtiene el primer nodo
					vl_strNodoActual.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vl_strTramaActual.getString(),new WDChaineA("A").getString(),vl_intSegmentoActual.getInt()));
					while ((vl_strNodoActual.opDiff("")))
					{
						// -- Incrementa el conteo de registros actualizados
						vl_intContadorRegistrosActualizados.setValeur(vl_intContadorRegistrosActualizados.opPlus(1));
						// --Recibe información del XML
						{
							vl_intContadorRegistrosActualizados.opMod(40).opEgal(0);
							// -- Busca si el cliente ya existe para modificarlo o agregarlo
							WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("cliente"));
							if ((WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("cliente"),WDAPIHF.getRubriqueSansCasseNiAccent("idcliente"),WDAPIChaine.val(WDAPIChaine.extraitChaine(vl_strNodoActual, 2, new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})))).getBoolean()))
							{
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("idcliente").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,2,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("identificacion").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,5,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cliente").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,8,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cupoasignado").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,11,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cupodispnible").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,14,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cupoutilizado").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,17,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("direccion").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,20,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("latitud").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,23,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("longitud").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,26,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("telefono").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,29,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("movil").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,32,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("correoelectronico").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,35,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("barrio").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,38,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("localidad").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,41,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("ciudad").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,44,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("nombrecontacto").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,47,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cargo").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,50,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("idlistaprecio").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,53,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("codigoalterno").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,56,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("idgrupocliente").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,59,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("idgrupoempresarial").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,62,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("valorbaseretencion1").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,65,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("porcentajeretencion1").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,68,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("valorbaseretencion2").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,71,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("porcentajeretencion2").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,74,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("valorbaseretencion3").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,77,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("porcentajeretencion3").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,80,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("cliente"));
							}
							else
							{
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("idcliente").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,2,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("identificacion").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,5,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cliente").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,8,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cupoasignado").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,11,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cupodispnible").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,14,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cupoutilizado").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,17,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("direccion").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,20,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("latitud").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,23,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("longitud").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,26,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("telefono").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,29,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("movil").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,32,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("correoelectronico").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,35,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("barrio").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,38,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("localidad").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,41,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("ciudad").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,44,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("nombrecontacto").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,47,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("cargo").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,50,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("idlistaprecio").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,53,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("codigoalterno").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,56,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("idgrupocliente").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,59,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("idgrupoempresarial").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,62,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("valorbaseretencion1").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,65,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("porcentajeretencion1").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,68,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("valorbaseretencion2").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,71,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("porcentajeretencion2").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,74,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("valorbaseretencion3").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,77,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.getFichierSansCasseNiAccent("cliente").getRubriqueSansCasseNiAccent("porcentajeretencion3").setValeur(WDAPIChaine.extraitChaine(vl_strNodoActual,80,new WDSerie(new WDObjet[] {new WDChaineA(">"),new WDChaineA(" and "),new WDChaineA("</")})));
								WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("cliente"));
							}
						}
						vl_intSegmentoActual.setValeur(vl_intSegmentoActual.opPlus(1));
						vl_strNodoActual.setValeur(WDAPIXmlClassic.xmlExtraitChaine(vl_strTramaActual.getString(),new WDChaineA("A").getString(),vl_intSegmentoActual.getInt()));
						WDAPIXmlClassic.xmlTermine(((WDObjet)new WDChaineA("XMLClientes")).opPlus(vl_nombreArchivo).getString());
					}
				}
			}
			WDAPIXmlClassic.xmlTermine(((WDObjet)new WDChaineA("XMLClientes")).opPlus(vl_nombreArchivo).getString());
		}
		finally
		{
			ms_instance.finExecProcGlobale();
		}
	}


}
