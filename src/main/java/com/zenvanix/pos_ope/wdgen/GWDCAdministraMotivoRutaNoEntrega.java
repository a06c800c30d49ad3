/*
 * Downloads the list of reasons for not delivering on a route from a web service, page by page,
 * and hands the records to a background thread that rebuilds the local table. The sync method
 * repeats the "SincronizaMotivoRutaNoEntrega" call. Each call sends how many records have been
 * received so far. Each pipe-delimited reply is split into a result code, a count, a number read
 * and one record, and records whose code is "42" are collected. If any were collected, every row
 * of the local file is deleted before the thread starts. Progress lines and error dialogs appear
 * only in mode 0, which the shorter overload passes.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Has no data members of its own: the sync state lives in the method's locals, and shared flags
 * and windows come from the project singleton.
 */
class GWDCAdministraMotivoRutaNoEntrega extends fr.pcsoft.wdjava.core.poo.WDClasse
{
	@Override
	public fr.pcsoft.wdjava.core.application.WDProjet getProjet()
	{
		// This method and getEnsemble both return the same project singleton, so the class
		// resolves its project and element set through one object.
		return GWDPZenvanix_Connect.getInstance();
	}
	@Override
	public fr.pcsoft.wdjava.core.application.IWDEnsembleElement getEnsemble()
	{
		return GWDPZenvanix_Connect.getInstance();
	}
	@Override
	protected fr.pcsoft.wdjava.core.WDObjet getMembreByName(String nomMembre_p)
	{
		return super.getMembreByName(nomMembre_p);
	}
	@Override
	protected boolean getMembreByIndex(int indiceMembre_p,fr.pcsoft.wdjava.core.poo.WDClasse.Membre structMembre_p)
	{
		// The offset of zero passes indices straight to the base class, since init declares no
		// members for this class.
		return super.getMembreByIndex(indiceMembre_p+0,structMembre_p);
	}
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByName(String nomPropriete_p)
	{
		return super.getProprieteByName(nomPropriete_p);
	}
	@Override
	protected fr.pcsoft.wdjava.core.poo.WDPropriete getProprieteByIndex(int indicePropriete_p)
	{
		return super.getProprieteByIndex(indicePropriete_p+0);
	}
	public static void init()
	{
		// Registers the class under its runtime name; nothing is declared between the start and
		// end calls, so the class has no members.
		initDeclarationClasse("AdministraMotivoRutaNoEntrega");
		finDeclarationClasse();
	}
	public GWDCAdministraMotivoRutaNoEntrega()
	{
		super();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
	//////// Les membres PROCEDURE de la classe ////////
	public void fWD_sincronizaDeServidorMRN(final fr.pcsoft.wdjava.core.WDObjet vWD_UID_p0,final fr.pcsoft.wdjava.core.WDObjet vWD_codigoCompania_p1,final fr.pcsoft.wdjava.core.WDObjet vWD_codigoSucursal_p2,final fr.pcsoft.wdjava.core.WDObjet vWD_encriptar_p3,final fr.pcsoft.wdjava.core.WDObjet vWD_cancelar_p4,final fr.pcsoft.wdjava.core.WDObjet vWD_inicial_p5,fr.pcsoft.wdjava.core.WDObjet vWD_modo_p6)
	{
		// Opens the runtime method context, which the finally block closes, so it is closed even
		// when the body throws.
		initExecMethodeClasse("SincronizaDeServidorMRN");
		try
		{
			WDObjet vWD_registro=new fr.pcsoft.wdjava.core.types.WDChaineU();
			WDObjet vWD_codResultado=new fr.pcsoft.wdjava.core.types.WDChaineA();
			WDObjet vWD_codResultadoTrim=new fr.pcsoft.wdjava.core.types.WDChaineA();
			WDObjet vWD_cantidadResultado=new fr.pcsoft.wdjava.core.types.WDChaineA();
			// Running total of records already received, sent on each call as the starting offset;
			// e.g. after replies reading 50 and then 30 it holds 80.
			WDObjet vWD_acumuladoMotivoRutaNoEntrega=new fr.pcsoft.wdjava.core.types.WDEntier4();
			WDObjet vWD_encriptarPagoADO=new fr.pcsoft.wdjava.core.types.WDChaineA();
			WDObjet vWD_resultadoInt=new fr.pcsoft.wdjava.core.types.WDEntier4();
			WDObjet vWD_MotivoRutaNoEntregaLeidas=new fr.pcsoft.wdjava.core.types.WDEntier4();
			// Starts false so the loop's first pass always runs; it is set true inside the loop,
			// so later passes depend only on the number read.
			WDObjet vWD_descomprimir=new fr.pcsoft.wdjava.core.types.WDBooleen();
			// Despite its name, it is raised once per web service call, and the final count is
			// passed to the thread.
			WDObjet vWD_communicationErrorCnt=new fr.pcsoft.wdjava.core.types.WDEntier4();
			WDVarNonAllouee varnonalloueeInt1_p=fr.pcsoft.wdjava.core.WDVarNonAllouee.ref;
			new fr.pcsoft.wdjava.core.types.WDEntier4();
			WDObjet vWD_UIDEcriptado=new fr.pcsoft.wdjava.core.types.WDChaineA();
			WDObjet vWD_CompaniaEncriptado=new fr.pcsoft.wdjava.core.types.WDChaineA();
			WDObjet vWD_CSucursalEncriptado=new fr.pcsoft.wdjava.core.types.WDChaineA();
			WDObjet vWD_UID=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_UID_p0,1,false,19);
			WDObjet vWD_codigoCompania=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_codigoCompania_p1,2,false,19);
			WDObjet vWD_codigoSucursal=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_codigoSucursal_p2,3,false,19);
			WDObjet vWD_encriptar=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_encriptar_p3,4,false,1);
			WDObjet vWD_cancelar=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_cancelar_p4,5,false,1);
			WDObjet vWD_inicial=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_inicial_p5,6,false,1);
			WDObjet vWD_modo=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(vWD_modo_p6,7,false,8);
			// Empty one-dimensional array that gathers the fourth field of each reply whose code
			// is "42"; after the loop it decides whether the local table is rebuilt.
			WDTableauSimple fWD_MotivoRutaNoEntregaArray=new fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple(1,new int[]{0},0,19);
			// Indica si la rutina fue cancelada por el usuario:
			vWD_cancelar.setValeur(false);
			if(GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(true))
			{
				WDErreurManager.erreurGeneration("Erreur sur l'objet: AdministraMotivoRutaNoEntrega\r\n\tTraitement : SincronizaDeServidorMRN (0)\r\n\tCode: 502\r\n\tMessage: Incompatible type.\r\n\tLigne : 49, Colonne : 46\r\n\r\n\r\nErreur sur l'objet: AdministraMotivoRutaNoEntrega\r\n\tTraitement : SincronizaDeServidorMRN (0)\r\n\tCode: 502\r\n\tMessage: Incompatible type.\r\n\tLigne : 49, Colonne : 46\r\n\r\n");
			}
			// Repite mientras el servidor siga enviando MotivoRutaNoEntrega (la primera vuelta siempre se ejecuta):
			while(vWD_MotivoRutaNoEntregaLeidas.opSup(0) | vWD_descomprimir.opEgal(false))
			{
				vWD_descomprimir.setValeur(true);
				if(vWD_modo.opEgal(0))
				{
					if(vWD_inicial.opEgal(true))
					{
						fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Enviando Solicitud al Servidor, Sincronizar MotivosRuta No Entrega...............").getString());
					}
					else
					{
						fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Enviando Solicitud al Servidor, Sincronizar MotivosRuta No Entrega...............").getString());
					}
				}
				// When encriptar is false and the app is not on the emulator, the UID, company and
				// branch are encrypted through the shared encryption object. The same test guards
				// the call and the decryption below, so an encrypted request always pairs with
				// decrypting its reply.
				if(vWD_encriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
				{
					// Encriptando Datos de envio:
					vWD_UIDEcriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_UID));
					vWD_CompaniaEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_codigoCompania));
					vWD_CSucursalEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(vWD_codigoSucursal));
				}
				// Mostando el reloj de arena:
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				// Copies the running offset into the string variable that the encrypted call sends
				// as is.
				vWD_encriptarPagoADO.setValeur(vWD_acumuladoMotivoRutaNoEntrega);
				// ...........................................
				// Generando la llamada al Server WebService:
				if(vWD_encriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
				{
					// Encrypted path: sends the encrypted identifiers, the offset as a string, and
					// "N" as the last argument.
					vWD_codResultado.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaMotivoRutaNoEntrega",vWD_UIDEcriptado,vWD_CompaniaEncriptado,vWD_CSucursalEncriptado,vWD_encriptarPagoADO,new fr.pcsoft.wdjava.core.types.WDChaineA("N")));
				}
				else
				{
					// Plain path: sends the raw identifiers, the offset converted with val, and
					// "S" as the last argument.
					vWD_codResultado.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaMotivoRutaNoEntrega",vWD_UID,vWD_codigoCompania,vWD_codigoSucursal,WDAPIChaine.val(vWD_encriptarPagoADO),new fr.pcsoft.wdjava.core.types.WDChaineA("S")));
				}
				// ...........................................
				// Generando el Monitoreo de llamadas al Webservice:
				vWD_communicationErrorCnt.setValeur(vWD_communicationErrorCnt.opPlus(1));
				// ...........................................
				// Apagando el reloj de arena:
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				// Desencriptando Datos:
				if(vWD_encriptar.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
				{
					vWD_codResultado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(vWD_codResultado));
				}
				// The reply is read as code|count|read|record. For example, "42|10|10|<record>"
				// yields code 42, count 10, read 10, and the record is appended; the next call
				// starts at offset 10.
				vWD_codResultadoTrim.setValeur(WDAPIChaine.extraitChaine(vWD_codResultado,1,new fr.pcsoft.wdjava.core.types.WDChaineA("|")));
				vWD_cantidadResultado.setValeur(WDAPIChaine.extraitChaine(vWD_codResultado,2,new fr.pcsoft.wdjava.core.types.WDChaineA("|")));
				vWD_MotivoRutaNoEntregaLeidas.setValeur(WDAPIChaine.extraitChaine(vWD_codResultado,3,new fr.pcsoft.wdjava.core.types.WDChaineA("|")));
				vWD_registro.setValeur(WDAPIChaine.extraitChaine(vWD_codResultado,4,new fr.pcsoft.wdjava.core.types.WDChaineA("|")));
				if(vWD_codResultadoTrim.opEgal("42"))
				{
					WDAPITableau.tableauAjoute(fWD_MotivoRutaNoEntregaArray,vWD_registro);
				}
				vWD_resultadoInt.setValeur(WDAPIChaine.val(vWD_cantidadResultado));
				// ........................................................
				vWD_acumuladoMotivoRutaNoEntrega.setValeur(WDAPIChaine.val(vWD_acumuladoMotivoRutaNoEntrega).opPlus(vWD_MotivoRutaNoEntregaLeidas));
				// Mostrando Mensaje Indicando El Progreso :
				if(vWD_modo.opEgal(0))
				{
					if(vWD_inicial.opEgal(true))
					{
						fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("MotivosRutaNoEntrega Recibidos Del Servidor : ").opPlus(vWD_cantidadResultado).getString());
					}
					else
					{
						fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("MotivosRutaNoEntrega Recibidos Del Servidor : ").opPlus(vWD_cantidadResultado).getString());
					}
				}
				// ............................................................................
				// Revisar por lo 'generico', si no se logro ejecutar el metodo donde se busca MotivoRutaNoEntrega
				if(vWD_codResultadoTrim.opEgal("42"))
				{
					// Notificando Proceso Normal:
					if(vWD_modo.opEgal(0))
					{
						if(vWD_inicial.opEgal(true))
						{
							fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Iniciando Proceso Interno...").getString());
						}
						else
						{
							fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Iniciando Proceso Interno...").getString());
						}
					}
					// Returns to the loop test, which decides on the number just read whether
					// another page is requested.
					continue;
				}
				else
				{
					// Notificando errores:
					if(vWD_modo.opEgal(0))
					{
						if(vWD_codResultadoTrim.opEgal("1140"))
						{
							fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Error: Servidor Sincronizando MotivosRuta No Entrega:No funciono el Query QRY_BUSCA_MotivoRutaNoEntrega.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						}
						else
						{
							if(vWD_codResultadoTrim.opEgal("1141"))
							{
								fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Error: Servidor Sincronizando MotivosRuta No Entrega:No encontró MotivoRutaNoEntrega.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
							}
							else
							{
								if(vWD_codResultadoTrim.opEgal("1142"))
								{
									fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Error: Servidor Sincronizando MotivosRuta No Entrega:No se pudo crear el archivo XML, para colocar MotivoRutaNoEntrega.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
								}
								else
								{
									if(vWD_codResultadoTrim.opEgal("1143"))
									{
										fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Error: Servidor Sincronizando MotivosRuta No Entrega:No Se envio ningun MotivoRutaNoEntrega al Dispositivo.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
									}
									else
									{
										if(vWD_codResultadoTrim.opEgal("42"))
										{
											continue;
										}
										else
										{
											// Any other code shows the code, its text from the
											// global message lookup, and the project's last
											// execution error message.
											fr.pcsoft.wdjava.api.WDAPIDialogue.info(new fr.pcsoft.wdjava.core.types.WDChaineA("Llego resultado que no aplica para esta operación : ").opPlus(vWD_codResultadoTrim).opPlus("   ").opPlus(GWDCPCOL_GlobalProcedures.fWD_hallarTextoMensaje(vWD_codResultadoTrim)).opPlus("\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
										}
									}
								}
							}
						}
					}
				}
			}
			// With no collected records the existing local rows are left in place; the table is
			// cleared only when there is something to replace them with.
			if(WDAPITableau.tableauOccurrence(fWD_MotivoRutaNoEntregaArray).opSup(0))
			{
				// Procesando MotivoRutaNoEntrega...
				// Borrando los registros actuales de MotivoRutaNoEntrega:
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("motivorutanoentrega"));
				// 	Ejecutando Metodo en el Hilo:
				fr.pcsoft.wdjava.api.WDAPIThread.threadExecute(new fr.pcsoft.wdjava.core.types.WDChaineA("ProcesoXMLMotivoRutaNoEntrega").getString(),0,new fr.pcsoft.wdjava.core.types.WDChaineA("COL_GlobalProcedures.SincronizarMotivoRutaNoEntrega"),new WDObjet[]{fWD_MotivoRutaNoEntregaArray,vWD_communicationErrorCnt,GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug});
			}
			// Notificando Terminado de Hilo:
			if(vWD_modo.opEgal(0))
			{
				if(vWD_inicial.opEgal(true))
				{
					fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Proceso Terminado...............").getString());
				}
				else
				{
					fr.pcsoft.wdjava.api.WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new fr.pcsoft.wdjava.core.types.WDChaineA("Proceso Terminado...............").getString());
				}
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	public void fWD_sincronizaDeServidorMRN(final fr.pcsoft.wdjava.core.WDObjet vWD_UID_p0,final fr.pcsoft.wdjava.core.WDObjet vWD_codigoCompania_p1,final fr.pcsoft.wdjava.core.WDObjet vWD_codigoSucursal_p2,final fr.pcsoft.wdjava.core.WDObjet vWD_encriptar_p3,final fr.pcsoft.wdjava.core.WDObjet vWD_cancelar_p4,final fr.pcsoft.wdjava.core.WDObjet vWD_inicial_p5)
	{
		// Shorter form that calls the full method with mode 0, so log lines and error dialogs are
		// shown.
		fWD_sincronizaDeServidorMRN(vWD_UID_p0,vWD_codigoCompania_p1,vWD_codigoSucursal_p2,vWD_encriptar_p3,vWD_cancelar_p4,vWD_inicial_p5,new WDEntier4(0));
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
