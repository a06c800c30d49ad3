package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIListe;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ws.WDWSManager;

class GWDCAdministraArticulosFavFTP extends WDClasse
{
    @Override
    public WDProjet getProjet()
    {
        return GWDPZenvanix_Connect.getInstance();
    }

    @Override
    public IWDEnsembleElement getEnsemble()
    {
        return GWDPZenvanix_Connect.getInstance();
    }

    @Override
    protected WDObjet getMembreByName(String pNomMembre)
    {
        return super.getMembreByName(pNomMembre);
    }

    @Override
    protected boolean getMembreByIndex(int pIndice,WDClasse.Membre pMembre)
    {
        return super.getMembreByIndex(pIndice+0,pMembre);
    }

    @Override
    protected WDPropriete getProprieteByName(String pNomPropriete)
    {
    return super.getProprieteByName(pNomPropriete);
    }

    @Override
    protected WDPropriete getProprieteByIndex(int pIndiceMembre)
    {
    return super.getProprieteByIndex(pIndiceMembre+0);
    }

    public static void init()
    {
        initDeclarationClasse("AdministraArticulosFavFTP");
        finDeclarationClasse();
    }

    
    public GWDCAdministraArticulosFavFTP()
    {
        super();
        initExecConstructeurClasse();
        finExecConstructeurClasse();
    }

    public void fWD_sincronizaFavoritos(WDObjet pWD_servidor,WDObjet pWD_usuario,WDObjet pWD_contras,WDObjet pWD_encrypt,WDObjet pWD_bIndica,WDObjet pWD_bRespuesta,WDObjet pWD_giTipo)
    {
        initExecMethodeClasse("SincronizaFavoritos");
        try
        {
            WDObjet vWD_resultado = new WDChaineA();
            WDObjet vWD_servidor2 = new WDChaineA();
            WDObjet vWD_usuario2 = new WDChaineA();
            WDObjet vWD_contras2 = new WDChaineA();
            WDObjet vWD_codigo = new WDChaineA();
            WDObjet vWD_Parametro = new WDChaineA();
            pWD_servidor = WDParametre.traiterParametre(pWD_servidor, 1, false, 19);
            pWD_usuario = WDParametre.traiterParametre(pWD_usuario, 2, false, 19);
            pWD_contras = WDParametre.traiterParametre(pWD_contras, 3, false, 19);
            pWD_encrypt = WDParametre.traiterParametre(pWD_encrypt, 4, false, 1);
            pWD_bIndica = WDParametre.traiterParametre(pWD_bIndica, 5, false, 1);
            pWD_bRespuesta = WDParametre.traiterParametre(pWD_bRespuesta, 6, false, 1);
            pWD_giTipo = WDParametre.traiterParametre(pWD_giTipo, 7, false, 8);

            pWD_bRespuesta.setValeur(false);
            if(pWD_giTipo.opEgal(0))
            {
                if(pWD_bIndica.opEgal(true))
                {
                    WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Favoritos...............").getString());
                }		
                else
                {
                    WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("Enviando Solicitud al Servidor, Sincronizar Favoritos...............").getString());
                }

            }
            if(pWD_encrypt.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
            {
                vWD_servidor2.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pWD_servidor));
                vWD_usuario2.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pWD_usuario));
                vWD_contras2.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_encriptarEnAndroid(pWD_contras));
            }
            WDAPIDivers.sablier(new WDBooleen(true).getInt());
            if(pWD_encrypt.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
            {
                vWD_resultado.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("BuscaCarpetaServidor",vWD_servidor2, vWD_usuario2, vWD_contras2, new WDChaineA("N"), new WDChaineA("Imagenes")));	
            }
            else
            {
                vWD_resultado.setValeur(WDWSManager.getClientWS("ZF_POS_V1","ZF_POS_V1").invoquerMethode("BuscaCarpetaServidor",pWD_servidor,pWD_usuario,pWD_contras,new WDChaineA("S"),new WDChaineA("Imagenes")));
            }
            WDAPIDivers.sablier(new WDBooleen(false).getInt());
            if(pWD_encrypt.opEgal(false) & GWDPZenvanix_Connect.getInstance().vWD_gbFuncionandoSobreEmulador.opEgal(false))
            {
                vWD_resultado.setValeur(GWDPZenvanix_Connect.getInstance().vWD_AE.checkType(GWDCAdministraEncriptacion.class).fWD_desencriptarEnAndroid(vWD_resultado));
            }
            // The reply has the form "code|parameter"
            vWD_codigo.setValeur(WDAPIChaine.extraitChaine(vWD_resultado,1,new WDChaineA("|")));
            vWD_Parametro.setValeur(WDAPIChaine.extraitChaine(vWD_resultado,2,new WDChaineA("|")));
            if(vWD_codigo.opEgal("1154"))
            {
                if(pWD_giTipo.opEgal(0))
                {
                    WDAPIDialogue.info(new WDChaineA("Error:BuscaTablaMovil:No se encontro Configuracion FTP para la compañia"+"\r\n").opPlus(GWDPZenvanix_Connect.getInstance().vWD_gsMensajeErrorEjecucion).getString());
                }
            }
            else
            {
                if(vWD_codigo.opEgal("46"))
                {
                    if(pWD_giTipo.opEgal(0))
                    {
                        if(pWD_bIndica.opEgal(true))
                        {
                            WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionInicialSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("No se encontro información a sincronizar en el servidor").getString());
                        }
                        else
                        {
                            WDAPIListe.listeAjoute(GWDPZenvanix_Connect.getInstance().getWIN_SincronizacionSP().mWD_LIST_LogEjecucionSincronizacion,new WDChaineA("No se encontro información a sincronizar en el servidor").getString());
                        }
                    }
                }
                else
                {
                    if(vWD_codigo.opEgal("45"))
                    {
                        WDAPIDivers.sablier(new WDBooleen(true).getInt());
                        GWDCPCOL_GlobalProcedures.fWD_importaImagenesFTP(vWD_Parametro,new WDChaineA("Imagenes"));
                        pWD_bRespuesta.setValeur(true);
                        WDAPIDivers.sablier(new WDBooleen(false).getInt());
                    }
                }
            }
            if(pWD_giTipo.opEgal(0))
            {
                if(pWD_bIndica.opEgal(true))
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
    public void fWD_sincronizaFavoritos(WDObjet pWD_servidor,WDObjet pWD_usuario,WDObjet pWD_contras,WDObjet pWD_encrypt,WDObjet pWD_bIndica,WDObjet pWD_bRespuesta)
    {
        fWD_sincronizaFavoritos(pWD_servidor,pWD_usuario,pWD_contras,pWD_encrypt,pWD_bIndica,pWD_bRespuesta,new WDEntier4(0));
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
