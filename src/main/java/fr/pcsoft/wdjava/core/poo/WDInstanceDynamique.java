package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;

/**
 * A dynamic object variable (<code>o is dynamic ClassX</code>): Null until an object is assigned to it;
 * assigning makes it refer to that object (no copy), assigning Null frees the reference.
 */
public class WDInstanceDynamique extends WDInstance
{
	private final Class<?> m_classe;

	public WDInstanceDynamique(Class<?> classe)
	{
		super(null);
		m_classe = classe;
	}


	@Override
	public void setValeur(WDObjet valeur)
	{
		WDObjet v = valeur != null ? valeur.getValeur() : null;
		if (v == null || v.isNull())
		{
			m_objet = null;
			return;
		}
		if (!m_classe.isInstance(v))
		{
			WDErreurManager.raise("Type incompatible : un objet " + v.getNomType() + " ne peut pas être affecté à un objet dynamique "
				+ m_classe.getSimpleName() + ".");
			return;
		}
		m_objet = v;
	}

	/** A copy of the variable: it refers to the same object. */
	@Override
	public WDObjet getClone()
	{
		WDInstanceDynamique copie = new WDInstanceDynamique(m_classe);
		copie.m_objet = m_objet;
		return copie;
	}
}
