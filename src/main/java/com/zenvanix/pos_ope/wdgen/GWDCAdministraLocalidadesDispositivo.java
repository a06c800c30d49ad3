/*
 * Downloads the list of localities from a remote web service and mirrors it into the local
 * localidad data file. Records are matched by idlocalidad: existing ones are updated and new ones
 * are inserted. The class registers itself with the runtime through init and its constructor, and
 * every member and property lookup is passed straight to the base class. The synchronization
 * method builds credentials, calls the service, splits the comma-separated reply into a status
 * code, a count and an XML payload, then walks the XML elements one by one. Progress and errors go
 * to a window log list chosen by inicial, only when modo is 0.
 */
package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIXmlClassic;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ws.WDWSManager;

@SuppressWarnings("unused")
class GWDCAdministraLocalidadesDispositivo extends WDClasse
{
	@Override
	public WDProjet getProjet()
	{
		// The same project singleton is returned here and by getEnsemble, so the owning project
		// and the element set resolve to one object.
		return GWDPZenvanix_Connect.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPZenvanix_Connect.getInstance();
	}    
	
	@Override
	protected WDObjet getMembreByName(String nomObjet)
	{
		// Name lookups add nothing of their own and resolve entirely in the base class.
		return super.getMembreByName(nomObjet);
	}
	
	@Override
	protected boolean getMembreByIndex(int indMembre, Membre membre)
	{
		// Adding 0 passes the index to the base class unchanged, so member index 0 here is member
		// index 0 there.
		return super.getMembreByIndex(0+indMembre,membre);
	}

    
	@Override
	protected WDPropriete getProprieteByName(String nomPropriete)
	{
		return super.getProprieteByName(nomPropriete);
	}
    
	@Override
	protected WDPropriete getProprieteByIndex(int indPropriete)
	{
		// As with members, an offset of 0 leaves property indices identical to the base class's.
		return super.getProprieteByIndex(0+indPropriete);
	}
	public static void init()
	{
		// Registers the class under the name AdministraLocalidadesDispositivo; declarations would
		// sit between the begin and end calls, and none are made here.
		initDeclarationClasse("AdministraLocalidadesDispositivo");
	
		finDeclarationClasse();
	}
	
	public GWDCAdministraLocalidadesDispositivo()
	{
		// Constructor execution is bracketed by the runtime's begin and end calls, with no state
		// set up between them.
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}
	
	/**Méthode 0 de la classe <i>AdministraLocalidadesDispositivo</i>
	
	Information : Solicita las Localidades al servidor y las
	                     crea o modifica en la tabla local de Localidades
	
	@param usuario (WDObjet) -  (Paramètre Global) 
		
	@param clave (WDObjet) -  (Paramètre Global) 
		
	@param dispositivo (WDObjet) -  (Paramètre Global) 
		
	@param encriptar (WDObjet) -  (Paramètre Local) reçu par adresse
	
	@param exito (WDObjet) -  (Paramètre Local) reçu par adresse
	
	@param inicial (WDObjet) -  (Paramètre Local) reçu par adresse
	
	@param modo (Numérique) - Défaut: 0  Solo con 0 se muestran mensajes y el avance de la sincronizacion
	*/
	public void fWD_sincronizaDeServidorLD(WDObjet usuario, WDObjet clave, WDObjet dispositivo, WDObjet encriptar, WDObjet exito, WDObjet inicial, WDObjet modo)
	{
		// Every exit path, including exceptions from the web service or data-file calls, reaches
		// finExecMethodeClasse in the finally block, so it always pairs with this call.
		initExecMethodeClasse("SincronizaDeServidorLD");
		try {
			// W_sXMLResp and W_sCiudades later receive the same extracted XML, and
			// W_nCantidadCiudades holds text that is only concatenated into a log line.
			WDObjet W_bValida = new WDBooleen();
			WDObjet W_iConsecutivo = new WDEntier4();
			WDObjet W_sRespuesta = new WDChaineA();
			WDObjet W_sXMLResp = new WDChaineU();
			WDObjet W_sCiudad = new WDChaineA();
			WDObjet W_sCiudades = new WDChaineA();
			WDObjet W_iCreadas = new WDEntier4();
			WDObjet W_iModificadas = new WDEntier4();
			WDObjet W_sCodigoRespuesta = new WDChaineA();
			WDObjet W_nCantidadCiudades = new WDChaineA();
			WDObjet W_sUsuarioEnc = new WDChaineA();
			WDObjet W_sClaveEnc = new WDChaineA();
			WDObjet W_sDispositivoEnc = new WDChaineA();
			WDObjet W_iIdLocalidad = new WDEntier4();
			
			// Each argument is passed through traiterParametre with its 1-based position before
			// any use, and the rest of the method works on the returned objects rather than the
			// raw arguments.
			usuario = WDParametre.traiterParametre(usuario,1,false,19); 
			clave = WDParametre.traiterParametre(clave,2,false,19); 
			dispositivo = WDParametre.traiterParametre(dispositivo,3,false,19); 
			encriptar = WDParametre.traiterParametre(encriptar,4,false,1); 
			exito = WDParametre.traiterParametre(exito,5,false,1); 
			inicial = WDParametre.traiterParametre(inicial,6,false,1); 
			modo = WDParametre.traiterParametre(modo,7,false,8);
			 
			//Localidades
			//Actualizar la Tabla de Localidades Desde el servidor
			//Y mostrara el estatus de actualizacion
			exito.setValeur(false);
			// Log lines follow one pattern throughout: they are written only when modo is 0, to
			// the initial-sync window's list when inicial is true and to the regular sync window's
			// list otherwise.
			if (modo.opEgal(0))
			{
				if (inicial.opEgal(true))
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Localidades...............").getString());
				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Localidades...............").getString());
				}
				
			}
			//---Solo se hace la encriptacion cuando se tiene que encriptar de acuerdo a los parametros de entrada y esta en Dispositivo Fisico
			if(encriptar.opEgal(false)&GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
			{
				// This branch, like every later test of the same condition, runs when encriptar is
				// false and the emulator flag is false. The three credentials then pass through
				// the encryption helper; otherwise the encrypted variables stay empty and are
				// never used.
				W_sUsuarioEnc.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(usuario));
				W_sClaveEnc.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(clave));
				W_sDispositivoEnc.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(dispositivo));
			}
			
			// Under that condition the service receives the encrypted credentials with flag N, and
			// its reply is decrypted before parsing. Otherwise the plain parameters go out with
			// flag S and the reply is used as received. The hourglass is shown only around the
			// encrypted call.
			if(encriptar.opEgal(false)&GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
			{
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
				W_sRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaLocalidades",W_sUsuarioEnc,W_sClaveEnc,W_sDispositivoEnc,new WDChaineA("N")));
				WDAPIDivers.sablier(new WDBooleen(false).getInt());
				//---------------Desencripta  mensaje
				W_sRespuesta.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(W_sRespuesta));
			}
			else
			{
			    W_sRespuesta.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("SincronizaLocalidades",usuario,clave,dispositivo,new WDChaineA("S")));
			}
			///Validar Respuesta
			W_sCodigoRespuesta.setValeur(WDAPIChaine.extraitChaine(W_sRespuesta,1,new WDChaineA(",")));
			// The reply is read as comma-separated fields: for a reply beginning 36,120, field 1
			// gives the code 36 and field 2 the count 120, which is only shown in the log.
			W_nCantidadCiudades.setValeur(WDAPIChaine.extraitChaine(W_sRespuesta,2,new WDChaineA(",")));
			// Both copies are filled from the same extraction, so whichever one the later
			// encryption test picks holds identical XML.
			W_sXMLResp.setValeur(GWDCPCOL_GlobalProcedures.fWD_extraeXmlDeRespuesta(W_sRespuesta));
			W_sCiudades.setValeur(GWDCPCOL_GlobalProcedures.fWD_extraeXmlDeRespuesta(W_sRespuesta));
			if (modo.opEgal(0))
			{
				if (inicial.opEgal(true))
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Localidades Recibidos Del Servidor : ").opPlus(W_nCantidadCiudades).getString());
				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Localidades Recibidos Del Servidor : ").opPlus(W_nCantidadCiudades).getString());
				}
			}
			
			// Only status 36 leads to parsing and writing records. Any other code skips straight
			// to the dialog checks, leaving exito false and writing nothing to the data file.
			if(W_sCodigoRespuesta.opEgal("36"))
			{
				//---Se usa la copia de la respuesta segun se haya encriptado o no
				if(encriptar.opEgal(false)&GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
				{
					// The parsed document is registered under the name XMLLocalidades and is
					// released with xmlTermine under that same name after the loop, inside this
					// branch.
					W_bValida.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLLocalidades").getString(),W_sXMLResp));
				}
				else
				{
					W_bValida.setValeur(WDAPIXmlClassic.xmlDocument(new WDChaineA("XMLLocalidades").getString(),W_sCiudades));
				}
				if(modo.opEgal(0))
				{
					// A parse failure is logged but does not stop the method: processing continues
					// into the loop, and exito later takes this false result.
					if(W_bValida.opEgal(false))
					{
						if (inicial.opEgal(true))
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Error: El archivo XML no se pudo leer:  ").opPlus(WDAPIVM.erreurInfo()).getString());
						}
						else
						{
							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Error: El archivo XML no se pudo leer:  ").opPlus(WDAPIVM.erreurInfo()).getString());
						}
					
					}
					if (inicial.opEgal(true))
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Procesando Localidades.... ").getString());
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Procesando Localidades...... ").getString());
					}
				}
				
				//Cargar cada localidad del XML a la Tabla de Localidades
				W_iConsecutivo.setValeur(1);
				//---Se usa la copia de la respuesta segun se haya encriptado o no
				if(encriptar.opEgal(false)&GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
				{
					// Elements named A are fetched by 1-based occurrence. With three of them,
					// occurrences 1 to 3 return text and occurrence 4 returns an empty string,
					// which ends the while loop below.
					W_sCiudad.setValeur(WDAPIXmlClassic.xmlExtraitChaine(W_sXMLResp.getString(),new WDChaineA("A").getString(),W_iConsecutivo.getInt()));
				}
				else
				{
			        W_sCiudad.setValeur(WDAPIXmlClassic.xmlExtraitChaine(W_sCiudades.getString(),new WDChaineA("A").getString(),W_iConsecutivo.getInt()));
				}
				WDAPIDivers.sablier(new WDBooleen(true).getInt());
		      // Each pass handles one element. Its B value, converted with val, is the idlocalidad
		      // key; C is converted the same way into idciudad, while D, E and F are stored as
		      // text in nombre, codigo and descripcion.
		      while (W_sCiudad.opDiff(""))
		      {
		            W_iIdLocalidad.setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(W_sCiudad.getString(),new WDChaineA("B").getString())));
		            // The search loads the first record with a matching idlocalidad into the file
		            // buffer. The assignments below then overwrite that record's fields and
		            // hModifie writes it back, while hTrouve decides between update and insert.
		            WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("localidad"),WDAPIHF.getRubriqueSansCasseNiAccent("idlocalidad"),W_iIdLocalidad);
		            if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("localidad")).opEgal(true))
		            {
		             WDAPIHF.getFichierSansCasseNiAccent("localidad").getRubriqueSansCasseNiAccent("idciudad").setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(W_sCiudad.getString(),new WDChaineA("C").getString())));
		             WDAPIHF.getFichierSansCasseNiAccent("localidad").getRubriqueSansCasseNiAccent("nombre").setValeur(WDAPIXmlClassic.xmlExtraitChaine(W_sCiudad.getString(),new WDChaineA("D").getString()));
		             WDAPIHF.getFichierSansCasseNiAccent("localidad").getRubriqueSansCasseNiAccent("codigo").setValeur(WDAPIXmlClassic.xmlExtraitChaine(W_sCiudad.getString(),new WDChaineA("E").getString()));
		             WDAPIHF.getFichierSansCasseNiAccent("localidad").getRubriqueSansCasseNiAccent("descripcion").setValeur(WDAPIXmlClassic.xmlExtraitChaine(W_sCiudad.getString(),new WDChaineA("F").getString()));
		             // On a failed write the error is shown in a dialog as well as logged, and the
		             // loop moves on to the next element rather than stopping.
		             if (WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("localidad")).opEgal(false))
		             {
		                if (modo.opEgal(0))
		                {
		                	WDAPIDialogue.info(new WDChaineA("Error Modificando Localidad : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("localidad").getRubriqueSansCasseNiAccent("idlocalidad")).opPlus(WDAPIVM.erreurInfo()).getString());
		                	
		                	if (inicial.opEgal(true))
							{
								WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Error Modificando Localidad : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("localidad").getRubriqueSansCasseNiAccent("idlocalidad")).opPlus(WDAPIVM.erreurInfo()).getString());
							}
							else
							{
								WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Error Modificando Localidad : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("localidad").getRubriqueSansCasseNiAccent("idlocalidad")).opPlus(WDAPIVM.erreurInfo()).getString());
							}
		                }
		           
		              
		            }
		            else
		            { 
		               if (modo.opEgal(0))
		               {
		            	   // Successful updates are listed with an E prefix in the regular
		            	   // window's data list only, so they appear just when inicial is false;
		            	   // the id is written twice.
		            	   if (inicial.opEgal(false))
		            	   {
		            		   WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados,new WDChaineA("E , ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("localidad").getRubriqueSansCasseNiAccent("idlocalidad")).opPlus(" ,  ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("localidad").getRubriqueSansCasseNiAccent("idlocalidad")).getString());
		            	   }
		               }
		            }
		              // The counter rises after the write attempt whether or not hModifie
		              // succeeded, so the summary counts processed records, not confirmed ones.
		              W_iModificadas.setValeur(W_iModificadas.opPlus(1));
		            }
		            else 
		            {
		                // Clearing the buffer first keeps fields from the last record read from
		                // carrying over into the new one.
		                WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("localidad"));
		                WDAPIHF.getFichierSansCasseNiAccent("localidad").getRubriqueSansCasseNiAccent("idlocalidad").setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(W_sCiudad.getString(),new WDChaineA("B").getString())));
		                WDAPIHF.getFichierSansCasseNiAccent("localidad").getRubriqueSansCasseNiAccent("idlocalidad").setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(W_sCiudad.getString(),new WDChaineA("B").getString())));
		                WDAPIHF.getFichierSansCasseNiAccent("localidad").getRubriqueSansCasseNiAccent("idciudad").setValeur(WDAPIChaine.val(WDAPIXmlClassic.xmlExtraitChaine(W_sCiudad.getString(),new WDChaineA("C").getString())));
		                WDAPIHF.getFichierSansCasseNiAccent("localidad").getRubriqueSansCasseNiAccent("nombre").setValeur(WDAPIXmlClassic.xmlExtraitChaine(W_sCiudad.getString(),new WDChaineA("D").getString()));
		                WDAPIHF.getFichierSansCasseNiAccent("localidad").getRubriqueSansCasseNiAccent("codigo").setValeur(WDAPIXmlClassic.xmlExtraitChaine(W_sCiudad.getString(),new WDChaineA("E").getString()));
		                WDAPIHF.getFichierSansCasseNiAccent("localidad").getRubriqueSansCasseNiAccent("descripcion").setValeur(WDAPIXmlClassic.xmlExtraitChaine(W_sCiudad.getString(),new WDChaineA("F").getString()));
		                    // A failed insert is reported by nombre rather than by id.
		                    if (WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("localidad")).opEgal(false))
		                    {
		                       if(modo.opEgal(0))
		                        {
		                    	   WDAPIDialogue.info(new WDChaineA("Error Agregando Localidad  : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("localidad").getRubriqueSansCasseNiAccent("nombre")).opPlus(WDAPIVM.erreurInfo()).getString());
		                        
		                    	   if (inicial.opEgal(true))
		       						{
		       							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Error Agregando Localidad : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("localidad").getRubriqueSansCasseNiAccent("nombre")).opPlus("   ").opPlus(WDAPIVM.erreurInfo()).getString());
		       						}
		       						else
		       						{
		       							WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Error Agregando Localidad : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("localidad").getRubriqueSansCasseNiAccent("nombre")).opPlus("   ").opPlus(WDAPIVM.erreurInfo()).getString());
		       						}
		                        }
		                    
		                    }
		                    else
		                    {
		                   if (modo.opEgal(0))
		                   {
		                	   // Inserted records appear in the regular window's data list with a
		                	   // + prefix, only when inicial is false.
		                	   if (inicial.opEgal(false))
		                	   {
		                		   WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_DatosSincronizados,new WDChaineA("+,").opPlus(WDAPIHF.getFichierSansCasseNiAccent("localidad").getRubriqueSansCasseNiAccent("idlocalidad")).opPlus(" , ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("localidad").getRubriqueSansCasseNiAccent("idlocalidad")).getString());
		                	   }
		                   }
		                   
		                    }
		                // Like the update counter, this one counts attempts, including failed
		                // inserts.
		                W_iCreadas.setValeur(W_iCreadas.opPlus(1));
		            }
		            // Advancing the occurrence number is what ends the loop; without it the same
		            // element would be read again on every pass.
		            W_iConsecutivo.setValeur(W_iConsecutivo.opPlus(1));
		            //---Se usa la copia de la respuesta segun se haya encriptado o no
		            if(encriptar.opEgal(false)&GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
					{
		            	W_sCiudad.setValeur(WDAPIXmlClassic.xmlExtraitChaine(W_sXMLResp.getString(),new WDChaineA("A").getString(),W_iConsecutivo.getInt()));	
					}
		            else
		            {
		            	W_sCiudad.setValeur(WDAPIXmlClassic.xmlExtraitChaine(W_sCiudades.getString(),new WDChaineA("A").getString(),W_iConsecutivo.getInt()));		            	
		            } 
		           
		      }
		      // Clears the hourglass that was shown before the loop.
		      WDAPIDivers.sablier(new WDBooleen(false).getInt());
		      WDAPIXmlClassic.xmlTermine(new WDChaineA("XMLLocalidades").getString());
		      // exito reflects only whether the XML parsed, not whether each record was written.
		      exito.setValeur(W_bValida.getBoolean());
		     if (modo.opEgal(0))
		        {
		    	 if (inicial.opEgal(true))
					{
						// With 2 new and 5 existing localities the line reads Localidades Creadas
						// # 2 , Localidades Modificadas # 5.
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Localidades Creadas # ").opPlus(W_iCreadas).opPlus(" , Localidades Modificadas # ").opPlus(W_iModificadas).getString());
					}
					else
					{
						WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Localidades Creadas # ").opPlus(W_iCreadas).opPlus(" , Localidades Modificadas # ").opPlus(W_iModificadas).getString());
					}
		        }
			
			}
			
			
			// Codes 1110, 1111, 1112 and 1117 each produce a dialog that appends the global
			// error-message text, while code 36 and any unlisted code show nothing here. These
			// dialogs appear only when modo is 0.
			if (modo.opEgal(0))
			{
				if (W_sCodigoRespuesta.opEgal("1110"))
				{
				    WDAPIDialogue.info(new WDChaineA("Error: Servidor Sincronizando Ciudades: El  QRY_BuscarLocalidades NO se pudo Ejecutar.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
					
				}
				else
				{
					if (W_sCodigoRespuesta.opEgal("1111"))
					{
						WDAPIDialogue.info(new WDChaineA("Error: Servidor Sincronizando Ciudades: No se pudo crear el archivo XML, para colocar Localidades.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
						
					}
					else
					{
						if (W_sCodigoRespuesta.opEgal("1112"))
						{
							WDAPIDialogue.info(new WDChaineA(" NO hay Localidades configuradas en el servidor.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
							
						}
						else
						{
							if (W_sCodigoRespuesta.opEgal("1117"))
							{
								WDAPIDialogue.info(new WDChaineA("Error Servidor: No Se Envio al POS Ninguna Localidad.\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
								
							}
							else
							{
								if (W_sCodigoRespuesta.opEgal("36"))
								{
								}
							
							}
						
						}
					
					}
				
				}

				// The completion line is logged for every status code, successful or not, as long
				// as modo is 0.
				if (inicial.opEgal(true))
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Proceso Terminado...............").getString());
				}
				else
				{
					WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Proceso Terminado...............").getString());
				}
				
				
			}
		}
		finally
		{
			finExecMethodeClasse();
		}
	}
	public void fWD_sincronizaDeServidorLD(WDObjet usuario, WDObjet clave, WDObjet dispositivo, WDObjet encriptar, WDObjet exito, WDObjet inicial)
	{
		// Overload for callers that omit modo: it passes 0, so messages and progress are shown.
		fWD_sincronizaDeServidorLD(usuario, clave, dispositivo, encriptar, exito, inicial, new WDEntier4(0));
	}
	
	@Override
	protected void destructeur()
	{
	}
	
	@Override
	public int getModeContexteHF() {
		return 1;
	}
	
}
