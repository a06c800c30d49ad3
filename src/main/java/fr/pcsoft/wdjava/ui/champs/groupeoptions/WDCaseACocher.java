package fr.pcsoft.wdjava.ui.champs.groupeoptions;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * One option (check box) of a check box control ({@link WDInterrupteur}).
 */
public abstract class WDCaseACocher
{
	private String m_strLibelle = "";
	private int m_nCouleur = -1;
	private WDChamp.Police m_police;

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void setLibelle(String libelle)
	{
		m_strLibelle = libelle;
	}

	public String getLibelle()
	{
		return m_strLibelle;
	}

	public void setHauteurOption(int hauteur)
	{
	}

	public void setStyleLibelleOption(int couleur, WDChamp.Police police)
	{
		m_nCouleur = couleur;
		m_police = police;
	}

	int getCouleur()
	{
		return m_nCouleur;
	}

	WDChamp.Police getPolice()
	{
		return m_police;
	}
}
