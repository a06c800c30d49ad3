package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * The optional string of WLanguage concatenation, <code>s + ["/"] + t</code>: it is added only where it is
 * not there already (<code>s</code> does not end with it, <code>t</code> does not start with it).
 */
public class WDChaineOptionnelle extends WDChaine
{
	public WDChaineOptionnelle(String valeur)
	{
		super(valeur);
	}

	public WDChaineOptionnelle(WDObjet valeur)
	{
		super(valeur);
	}

	/** <code>["/"] + t</code>: "/" is put before t unless t starts with it. */
	@Override
	public WDObjet opPlus(WDObjet x)
	{
		String t = x.getString();
		return new WDChaineU(t.startsWith(m_strValeur) ? t : m_strValeur + t);
	}
}
