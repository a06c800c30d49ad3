/*
 * Downloads neighbourhood ("barrio") data from the ZF_POS_V1 web service in pages and then starts
 * a background thread that loads it into the local barrio file. Each pass sends the login, IMEI
 * and key (encrypted in one branch) plus the current offset, then splits the reply into code,
 * count, next-page value and data. Pages with code 37 are gathered in an array. When at least one
 * page arrived, the local file is emptied and the array goes to
 * COL_GlobalProcedures.SincronizarBarrios on a thread. Mode 0 writes progress to one of two sync
 * windows and shows error dialogs.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.WDSerie;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCAdministraBarriosDispositivo extends WDClasse {

	/**
	 * Project and element set both come from the same application singleton, which also holds the
	 * globals read by the sync method.
	 */
	public WDProjet getProjet() { return GWDPZenvanix_Connect.getInstance(); }
	public IWDEnsembleElement getEnsemble() { return GWDPZenvanix_Connect.getInstance(); }
	protected WDObjet getMembreByName(String name) {
	    return super.getMembreByName(name);
	}
	protected boolean getMembreByIndex(int index,fr.pcsoft.wdjava.core.poo.WDClasse.Membre membre) {
	    // No offset is added, so member indexes reach the base class unchanged.
	    index+=0;
	    return super.getMembreByIndex(index,membre);
	}
	protected WDPropriete getProprieteByName(String name) {
	    return super.getProprieteByName(name);
	}
	protected WDPropriete getProprieteByIndex(int index) {
	    index+=0;
	    return super.getProprieteByIndex(index);
	}
	

	/**
	 * Registers the class under its name and declares no members.
	 */
	public static void init() {
		initDeclarationClasse("AdministraBarriosDispositivo");
		finDeclarationClasse();
	}
	
	public GWDCAdministraBarriosDispositivo() {
		initExecConstructeurClasse();
		finExecConstructeurClasse();

	}
	public void fWD_sincronizaDeServidorBD(WDObjet sLoginIn, WDObjet sIMEIIn, WDObjet sClaveIn, WDObjet bEncriptar, WDObjet bMostrarDatos, WDObjet bInicial, WDObjet iModo)
	 {
		// Paired with finExecMethodeClasse in the finally block, so the pair closes even when the
		// web call or a dialog throws.
		initExecMethodeClasse("SincronizaDeServidorBD");
		
		try {
			WDObjet sRespuesta=new WDChaineA();
			WDObjet sDatos=new WDChaineU();
			WDObjet sCodigoRespuesta=new WDChaineA();
			WDObjet sCantidadBarrios=new WDChaineA();
			WDObjet iUltimoId=new WDEntier4();
			WDObjet sUltimoId=new WDChaineA();
			WDObjet iCantidad=new WDEntier4();
			WDObjet iSiguientes=new WDEntier4();
			WDObjet bPrimeraVez=new WDBooleen();
			WDObjet iContador=new WDEntier4();
			WDObjet sBarrio=new WDChaineA();
			WDObjet vWD_BACK=WDVarNonAllouee.ref;
			WDObjet i=new WDEntier4();
			WDObjet sLoginEncriptado=new WDChaineA();
			WDObjet sIMEIEncriptado=new WDChaineA();
			WDObjet sClaveEncriptado=new WDChaineA();
			// Parameters are converted by their position, 1 to 7, before use.
			WDObjet sLogin=WDParametre.traiterParametre(sLoginIn, 1, false, 19);
	 		WDObjet sIMEI=WDParametre.traiterParametre(sIMEIIn, 2, false, 19);
	 		WDObjet sClave=WDParametre.traiterParametre(sClaveIn, 3, false, 19);
	 		bEncriptar=WDParametre.traiterParametre(bEncriptar, 4, false, 1);
	 		WDObjet bMostrar=WDParametre.traiterParametre(bMostrarDatos, 5, false, 1);
	 		bInicial=WDParametre.traiterParametre(bInicial, 6, false, 1);
	 		iModo=WDParametre.traiterParametre(iModo, 7, false, 8);
			// Starts with zero elements and gets one element per page whose reply code is 37.
			WDTableauSimple tBarrios = new WDTableauSimple( 1, new int[] {0}, 0, 19); 
			
			if( GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(true) )
			{
				// Runs only when the global emulator flag is true and reports a generation error.
				WDErreurManager.erreurGeneration("Erreur sur l'objet: AdministraBarriosDispositivo\r\n\tTraitement : SincronizaDeServidorBD (0)\r\n\tCode: 502\r\n\tMessage: Incompatible type.\r\n\tLigne : 39, Colonne : 46\r\n\r\n\r\nErreur sur l'objet: AdministraBarriosDispositivo\r\n\tTraitement : SincronizaDeServidorBD (0)\r\n\tCode: 502\r\n\tMessage: Incompatible type.\r\n\tLigne : 39, Colonne : 46\r\n\r\n");
			}
			
			// se repite mientras el servidor indique que hay mas barrios por enviar
			while (iSiguientes.opSup(0) | bPrimeraVez.opEgal(false)) 
			{
				// After the first pass this flag is true, so the loop continues only while the
				// server's next-page value is above 0.
				bPrimeraVez.setValeur(true);
				
				// Only mode 0 logs progress, to the initial-sync window when bInicial is true and
				// to the regular sync window otherwise.
				if (iModo.opEgal( 0)){
						if(bInicial.opEgal( true))
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Barrios...............").getString());
				  	else
				  	   WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Barrios...............").getString());
				}
				    // Encriptacion de parametros....
				if( (bEncriptar.opEgal(false)) &
				    (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) )
				{
					// This branch runs when bEncriptar is false and the app is not on the
					// emulator; the same test picks the request form and decides whether the reply
					// is decrypted.
					sLoginEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sLogin) );
					sIMEIEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sIMEI) );
					sClaveEncriptado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(sClave) );
		
					if( bMostrar.opEgal(true) ){
						WDAPIDialogue.info( ((WDObjet) new WDChaineA("Datos Encriptados, sLoginEncriptado : "))
								.opPlus(sLoginEncriptado).opPlus(" sIMEIDispositivoEncriptado : ").opPlus(sIMEIEncriptado)
								.opPlus(" sClaveEncriptado : ").opPlus(sClaveEncriptado).getString());
					}
				}
		    	
		        // The hourglass is shown only around the web service call and is cleared at 133.
		        WDAPIDivers.sablier(new WDBooleen(true).getInt());
		        
		    	// The offset goes out as a string; on the first pass iUltimoId is still 0.
		    	sUltimoId.setValeur(iUltimoId );
		    	
		    	if( (bEncriptar.opEgal(false)) &
			    (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) )
				{
		    		// Encrypted request with final flag "N"; the plain request below sends the raw
		    		// values with "S".
		    		sRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaBarrios",sLoginEncriptado,sIMEIEncriptado,sClaveEncriptado,sUltimoId,new WDChaineA("N") ) );
		    	}
				else{
					sRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaBarrios",sLogin,sIMEI,sClave,sUltimoId,new WDChaineA("S")) );
		    	}
		    	
		    	// Counts the requests sent, and this count is passed to the loading thread.
		    	iContador.setValeur((iContador.opPlus(1) ));
		    	
		    	WDAPIDivers.sablier(new WDBooleen(false).getInt());
				
				if( (bEncriptar.opEgal(false)) &
					    (GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false)) )
				{
					// Decryption uses the same condition as the request, so the three tests must
					// change together or the reply is parsed in the wrong form.
					sRespuesta.setValeur( GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(sRespuesta) );
				}
				
				// respuesta: codigo|cantidad|siguientes|datos
				sCodigoRespuesta.setValeur(WDAPIChaine.extraitChaine(sRespuesta, 1, new WDChaineA("|") ) );
				// Field 2 is only logged and stored in iCantidad.
				sCantidadBarrios.setValeur(WDAPIChaine.extraitChaine(sRespuesta, 2, new WDChaineA("|") ) );
				// Field 3 controls the loop and advances the offset.
				iSiguientes.setValeur(WDAPIChaine.extraitChaine(sRespuesta, 3, new WDChaineA("|") ) );
				sDatos.setValeur(WDAPIChaine.extraitChaine(sRespuesta, 4, new WDChaineA("|") ) );
				sBarrio.setValeur(WDAPIChaine.extraitChaine(sDatos, 5, new WDSerie(new WDObjet[]{new WDChaineA(">"),new WDChaineA(" and ")
				  		    				  ,new WDChaineA("</")} ) ) );				
				
				// Only code 37 keeps the page; a failed page adds nothing, but iUltimoId still
				// advances.
				if( sCodigoRespuesta.opEgal("37") )
					WDAPITableau.tableauAjoute(tBarrios,sDatos);
				
				iCantidad.setValeur((WDAPIChaine.val(sCantidadBarrios) ));
		    						
				// Example: offset 0 and a reply with 50 in field 3 make the next request send 50;
				// a later reply with 0 ends the loop.
				iUltimoId.setValeur(( WDAPIChaine.val( iUltimoId ).opPlus( iSiguientes ) ));

		    					   
				if( iModo.opEgal( 0)){
					if(bInicial.opEgal( true))
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Barrios Recibidos Del Servidor : ").opPlus( sCantidadBarrios )).getString());
				    else
				    	 WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,(new WDChaineA("Barrios Recibidos Del Servidor : ").opPlus( sCantidadBarrios )).getString());
				}
		    	
				// On code 37 only a log line is written; every other code goes to the error
				// branch, which acts only in mode 0.
				if( sCodigoRespuesta.opEgal("37") )
				{
					if( iModo.opEgal( 0)){
						if(bInicial.opEgal( true))
							 WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Iniciando Proceso Interno...").getString());							
				        else
				        	   WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Iniciando Proceso Interno...").getString());							                
					}
				  }
				 else
				 {
					 if( iModo.opEgal( 0))
					 {
						 if( sCodigoRespuesta.opEgal("1113"))
						   {
                                // Each known error code (1113 to 1116) shows its own dialog with
                                // the global error text appended; any other code shows nothing.
                                WDAPIDialogue.info(((WDObjet) new WDChaineA("Error: Servidor Sincronizando Ciudades: El  QRY_BuscarBarrios NO se pudo Ejecutar.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
                            }
                            else if(sCodigoRespuesta.opEgal("1114"))
						     {
                                WDAPIDialogue.info(((WDObjet) new WDChaineA("Error: Servidor Sincronizando Ciudades: No se pudo crear el archivo XML, para colocar Barrios.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						     }
						     else if(sCodigoRespuesta.opEgal("1115"))
						      {
                                WDAPIDialogue.info(((WDObjet) new WDChaineA(" NO hay Barrios configurados en el servidor.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						      }
						      else if(sCodigoRespuesta.opEgal("1116"))
						       {
                                WDAPIDialogue.info(((WDObjet) new WDChaineA("Error Servidor: No Se Envio al POS Ningún Barrio.\r\n")).opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						       }
						       else
						       {
						    	   if( sCodigoRespuesta.opEgal("37"))
						    	     {
                                        // se recibió 37
						     	     }
						       }						           
					 }
				 }

				// With the SAP flag set, only one request is made whatever the next-page value.
				if(GWDPZenvanix_Connect.getInstance().vWD_gbSiEsSAP.opEgal(true)){
					break;
				}
			}
				    	   
			// If no page returned 37, the local barrio file is left untouched.
			if (WDAPITableau.tableauOccurrence(tBarrios).opSup(0)){
				
				// Se borra todo antes de empezar la sincro
				WDAPIHF.hSupprimeTout(WDAPIHF.getFichierSansCasseNiAccent("barrio"));	
				
				// The clear runs first, on this thread, so the background procedure fills an empty
				// file; it gets every page, the request count and the debug flag.
				WDAPIThread.threadExecute(new WDChaineA("ProcesoXMLPrecios").getString(),0, 
                                                      new WDChaineA("COL_GlobalProcedures.SincronizarBarrios"), 
                                                      new WDObjet[]{tBarrios, iContador, GWDPZenvanix_Connect.getInstance().vWD_gbActivarMensajesDebug});	
   			} 

			// The closing log line is written even when nothing was received.
			if( iModo.opEgal( 0))
			{
				if(bInicial.opEgal( true))
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Proceso Terminado...............").getString());							                
			    else
			         WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Proceso Terminado...............").getString());
			}		
		}	
		finally {
			finExecMethodeClasse();
		}
		
	}
	public void fWD_sincronizaDeServidorBD(WDObjet sLoginIn, WDObjet sIMEIIn, WDObjet sClaveIn, WDObjet bEncriptar, WDObjet bMostrarDatos, WDObjet bInicial)
	{
	    // Without a mode argument the method runs in mode 0, with window logging and error
	    // dialogs.
	    fWD_sincronizaDeServidorBD(sLoginIn, sIMEIIn, sClaveIn, bEncriptar, bMostrarDatos, bInicial, new WDEntier4(0));
	}
	protected void destructeur() {
	}
	public int getModeContexteHF() {
	    return 1;
	}
}
