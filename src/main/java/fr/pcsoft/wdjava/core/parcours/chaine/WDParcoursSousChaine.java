package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

/**
 * <code>FOR EACH STRING sub OF s SEPARATED BY sep</code>: the variable receives each piece of s between the
 * separators in turn (an empty string gives no piece).
 */
public final class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet m_variable;
	private final WDObjet m_position;
	private final WDObjet m_compteur;
	private final String m_strChaine;
	private final String m_strSeparateur;
	private int m_nPosition = 0;
	private int m_nCompteur = 0;
	private boolean m_bFini;

	private WDParcoursSousChaine(WDObjet variable, WDObjet position, WDObjet compteur, String chaine, String separateur)
	{
		m_variable = variable;
		m_position = position;
		m_compteur = compteur;
		m_strChaine = chaine;
		m_strSeparateur = separateur;
		m_bFini = chaine.isEmpty();
	}

	/**
	 * @param variable receives each piece
	 * @param position null, or receives the 1-based position of each piece in the string
	 * @param compteur null, or receives the number of the piece (1, 2, ...)
	 * @param sens 2: from the first piece to the last
	 */
	public static IWDParcours pourTout(WDObjet variable, WDObjet position, WDObjet compteur, WDObjet chaine, String separateur, int sens)
	{
		return new WDParcoursSousChaine(variable, position, compteur, chaine.getString(), separateur);
	}

	@Override
	public boolean testParcours()
	{
		if (m_bFini)
		{
			return false;
		}
		int fin = m_strSeparateur.isEmpty() ? -1 : m_strChaine.indexOf(m_strSeparateur, m_nPosition);
		String morceau;
		int debut = m_nPosition;
		if (fin < 0)
		{
			morceau = m_strChaine.substring(m_nPosition);
			m_bFini = true;
		}
		else
		{
			morceau = m_strChaine.substring(m_nPosition, fin);
			m_nPosition = fin + m_strSeparateur.length();
		}
		m_nCompteur++;
		m_variable.setValeur(morceau);
		if (m_position != null)
		{
			m_position.setValeur(debut + 1);
		}
		if (m_compteur != null)
		{
			m_compteur.setValeur(m_nCompteur);
		}
		return true;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return m_variable;
	}

	@Override
	public void finParcours()
	{
		m_bFini = true;
	}
}
