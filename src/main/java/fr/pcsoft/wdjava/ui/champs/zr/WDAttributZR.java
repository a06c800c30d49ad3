package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/**
 * An attribute of a looper: a value per row, read from an item of the looper's source. As a value it is the
 * value of the looper's current row.
 */
public abstract class WDAttributZR extends WDObjet
{
	private String m_strNom = "";
	private String m_strRubrique;
	WDZoneRepeteeFichierAccesDirect m_zr;

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void setNom(String nom)
	{
		m_strNom = nom;
	}

	public String getNom()
	{
		return m_strNom;
	}

	/** The item of the looper's source the attribute takes its values from. */
	public void setLiaisonFichier(String source, String rubrique)
	{
		m_strRubrique = rubrique;
	}

	public String getRubriqueLiaison()
	{
		return m_strRubrique;
	}

	/** The property of the row the attribute stands for: its value (the only one the project binds). */
	public void setProprieteAssocie(EWDPropriete propriete)
	{
	}

	@Override
	public WDObjet getValeur()
	{
		return m_zr.getValeurAttribut(m_zr.getLigneCourante(), this);
	}

	@Override
	public String getString()
	{
		return getValeur().getString();
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		m_zr.setValeurAttribut(m_zr.getLigneCourante(), this, valeur.getValeur().getClone());
	}
}
