package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDPropriete;
import fr.pcsoft.wdjava.notification.WDNotification;

class GWDCADMNotificacion extends WDClasse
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
        initDeclarationClasse("ADMNotificacion");
        finDeclarationClasse();
    }

    
    public GWDCADMNotificacion()
    {
        super();
        initExecConstructeurClasse();
        finExecConstructeurClasse();
    }

    public void fWD_lanzar(WDObjet pWD_varTitulo,WDObjet pWD_varMensaje)
    {
        initExecMethodeClasse("Lanzar");
        try
        {
            WDObjet vWD_sinAsignar = WDVarNonAllouee.ref;
            pWD_varTitulo = WDParametre.traiterParametre(pWD_varTitulo, 1, false, 19);
            pWD_varMensaje = WDParametre.traiterParametre(pWD_varMensaje, 2, false, 19);

            WDObjet /*dynamic*/ vWD_notificacion = new WDInstance(new WDNotification());
            vWD_notificacion.setProp(EWDPropriete.PROP_TITRE,pWD_varTitulo);
            vWD_notificacion.setProp(EWDPropriete.PROP_MESSAGE,pWD_varMensaje);
            vWD_notificacion.setProp(EWDPropriete.PROP_TEXTEDEROULANT,pWD_varTitulo);
            vWD_notificacion.setProp(EWDPropriete.PROP_VIBRATION,true);
            vWD_notificacion.setProp(EWDPropriete.PROP_SON,"*SON_NOTIF_DEFAUT*");
            WDAPINotification.notifAjoute(vWD_notificacion);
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
