package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPIMath;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDAppelContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurNonFatale;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.core.types.WDReel;

class GWDCAMDNotificacion extends WDClasse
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
        initDeclarationClasse("AMDNotificacion");
        finDeclarationClasse();
    }

    
    public GWDCAMDNotificacion()
    {
        super();
        initExecConstructeurClasse();
        finExecConstructeurClasse();
    }

    public void fWD_notificacionPersistente(WDObjet pWD_varTitulo,WDObjet pWD_varMensaje)
    {
        initExecMethodeClasse("NotificacionPersistente");
        try
        {
            pWD_varTitulo = WDParametre.traiterParametre(pWD_varTitulo, 1, false, 19);
            pWD_varMensaje = WDParametre.traiterParametre(pWD_varMensaje, 2, false, 19);

            GWDPZenvanix_Connect.getInstance().vWD_NotificacionPrincipal.setProp(EWDPropriete.PROP_TITRE,pWD_varTitulo);
            GWDPZenvanix_Connect.getInstance().vWD_NotificacionPrincipal.setProp(EWDPropriete.PROP_MESSAGE,pWD_varMensaje);
            GWDPZenvanix_Connect.getInstance().vWD_NotificacionPrincipal.setProp(EWDPropriete.PROP_VIBRATION,true);
            GWDPZenvanix_Connect.getInstance().vWD_NotificacionPrincipal.setProp(EWDPropriete.PROP_SON,"*SON_NOTIF_DEFAUT*");
            GWDPZenvanix_Connect.getInstance().vWD_NotificacionPrincipal.setProp(EWDPropriete.PROP_SUPPRIMABLE,false);
            GWDPZenvanix_Connect.getInstance().vWD_NotificacionPrincipal.setProp(EWDPropriete.PROP_PRIORITE,4);
            GWDPZenvanix_Connect.getInstance().vWD_NotificacionPrincipal.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION,true);
        }
        finally
        {
            finExecMethodeClasse();
        }
    }
    public void fWD_modificaNotificacionPersistente(WDObjet pWD_varMensaje,WDObjet pWD_varPorcentaje)
    {
        initExecMethodeClasse("ModificaNotificacionPersistente");
        WDAppelContexte.getContexte().activerGestionAutoErreurNonFatale(0,null);
        try
        {
            WDObjet vWD_porcentajeRedondeado = new WDReel();
            pWD_varMensaje = WDParametre.traiterParametre(pWD_varMensaje, 1, false, 19);
            pWD_varPorcentaje = WDParametre.traiterParametre(pWD_varPorcentaje, 2, false, 8);

            try
            {
            	vWD_porcentajeRedondeado.setValeur(WDAPIMath.arrondi(pWD_varPorcentaje.opMult(100).opDiv(17),0));
                GWDPZenvanix_Connect.getInstance().vWD_NotificacionPrincipal.setProp(EWDPropriete.PROP_VIBRATION,false);
                GWDPZenvanix_Connect.getInstance().vWD_NotificacionPrincipal.setProp(EWDPropriete.PROP_SON,false);
                GWDPZenvanix_Connect.getInstance().vWD_NotificacionPrincipal.setProp(EWDPropriete.PROP_MESSAGE,pWD_varMensaje.opPlus(" ").opPlus(vWD_porcentajeRedondeado).opPlus("%"));
                GWDPZenvanix_Connect.getInstance().vWD_NotificacionPrincipal.setProp(EWDPropriete.PROP_VALEURJAUGE,vWD_porcentajeRedondeado);
                WDAPINotification.notifModifie(GWDPZenvanix_Connect.getInstance().vWD_NotificacionPrincipal);
            }
            catch (WDErreurNonFatale e) {
				// errors while updating the notification are ignored
			}
            catch (WDException e) {
				// errors while updating the notification are ignored
			}
        }
        finally
        {
            finExecMethodeClasse();
        }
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
