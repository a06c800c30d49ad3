package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class GWDFWIN_Fidelizar extends WDFenetre
{
	public GWDFWIN_Fidelizar()
	{
		// NE RIEN FAIRE
	}

	protected  void creerChamps()
	{
	}

	public  void initialiserObjet()
	{
		super.setNom("WIN_Fidelizar");
		super.terminerInitialisation();
	}

	public  WDProjet getProjet()
	{
		return GWDPZenvanix_Connect.getInstance();
	}

	public  IWDEnsembleElement getEnsemble()
	{
		return GWDPZenvanix_Connect.getInstance();
	}
}
