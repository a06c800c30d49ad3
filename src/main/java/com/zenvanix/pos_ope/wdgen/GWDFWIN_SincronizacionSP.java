package com.zenvanix.pos_ope.wdgen;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.liste.WDListe;

public class GWDFWIN_SincronizacionSP extends WDFenetre
{
	public  GWDLIST_LogEjecucionSincronizacion mWD_LIST_LogEjecucionSincronizacion;
	public  GWDLIST_DatosSincronizados mWD_LIST_DatosSincronizados;

	public GWDFWIN_SincronizacionSP()
	{
		// NE RIEN FAIRE
	}

	class GWDLIST_LogEjecucionSincronizacion extends WDListe
	{
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("LIST_LogEjecucionSincronizacion");
			super.setPositionInitiale(0, 0);
			super.setTailleInitiale(320, 219);
			super.terminerInitialisation();
		}
	}

	class GWDLIST_DatosSincronizados extends WDListe
	{
		public  void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(getWDFenetreThis());
			super.setNom("LIST_DatosSincronizados");
			super.setPositionInitiale(0, 219);
			super.setTailleInitiale(320, 219);
			super.terminerInitialisation();
		}
	}

	protected  void creerChamps()
	{
		mWD_LIST_LogEjecucionSincronizacion = new GWDLIST_LogEjecucionSincronizacion();
		mWD_LIST_DatosSincronizados = new GWDLIST_DatosSincronizados();
	}

	public  void initialiserObjet()
	{
		super.setNom("WIN_SincronizacionSP");
		super.setTailleInitiale(320, 438);
		mWD_LIST_LogEjecucionSincronizacion.initialiserObjet();
		super.ajouter("LIST_LogEjecucionSincronizacion", mWD_LIST_LogEjecucionSincronizacion);
		mWD_LIST_DatosSincronizados.initialiserObjet();
		super.ajouter("LIST_DatosSincronizados", mWD_LIST_DatosSincronizados);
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
