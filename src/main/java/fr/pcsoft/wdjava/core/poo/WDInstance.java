package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * A variable holding an object (<code>o is ClassX</code>, or a runtime object such as a geo position or a
 * notification): operators, members and properties go to the object; {@code checkType(ClassX.class)} gives it.
 * Assigning another object copies its members (WLanguage's object assignment).
 */
public class WDInstance extends WDObjet
{
	protected WDObjet m_objet;

	public WDInstance(WDObjet objet)
	{
		m_objet = objet;
	}

	/** The object (null when a dynamic instance is not allocated). */
	@Override
	public WDObjet getValeur()
	{
		return m_objet != null ? m_objet : NULL;
	}

	@Override
	public boolean isNull()
	{
		return m_objet == null;
	}

	protected WDObjet getObjetAlloue()
	{
		if (m_objet == null)
		{
			WDErreurManager.raise("L'objet n'est pas alloué (" + getNomType() + ").");
		}
		return m_objet;
	}

	@Override
	public String getString()
	{
		return getObjetAlloue().getString();
	}

	@Override
	public String getNomType()
	{
		return m_objet != null ? m_objet.getNomType() : "Objet";
	}

	@Override
	public void setValeur(WDObjet valeur)
	{
		getObjetAlloue().setValeur(valeur);
	}

	@Override
	public WDObjet get(String nom)
	{
		return getObjetAlloue().get(nom);
	}

	@Override
	public WDObjet getProp(EWDPropriete propriete)
	{
		if (propriete == EWDPropriete.PROP_NULL)
		{
			return super.getProp(propriete);
		}
		return getObjetAlloue().getProp(propriete);
	}

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		getObjetAlloue().setProp(propriete, valeur);
	}

	@Override
	public WDObjet getClone()
	{
		return new WDInstance(m_objet != null ? m_objet.getClone() : null);
	}

	@Override
	public void release()
	{
		if (m_objet != null)
		{
			m_objet.release();
		}
	}
}
