package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.g;

/**
 * FOR ALL over a data file or a query: reads the first record, then the next ones, until out of the file.
 */
public final class WDParcoursFichier implements IWDParcours
{
	private final WDObjet m_fichier;
	private final WDObjet m_cle;
	private boolean m_bCommence;
	private boolean m_bDepuisDebut = true;

	private WDParcoursFichier(WDObjet fichier, WDObjet cle)
	{
		m_fichier = fichier;
		m_cle = cle;
	}

	/**
	 * FOR ALL file [ON key]: the file (or query), the key it is browsed on (null: its default order), and whether
	 * it is browsed from its first record.
	 */
	public static IWDParcours pourTout(WDObjet fichier, WDObjet cle, boolean bDepuisDebut)
	{
		WDParcoursFichier parcours = new WDParcoursFichier(fichier, cle);
		parcours.m_bDepuisDebut = bDepuisDebut;
		return parcours;
	}

	@Override
	public boolean testParcours()
	{
		if (!m_bCommence)
		{
			m_bCommence = true;
			if (!m_bDepuisDebut)
			{
				// the browse continues from the current record
			}
			else if (m_cle != null)
			{
				g f = (g) m_fichier.getValeur();
				f.litPremier(f.getCle(m_cle), true);
			}
			else
			{
				WDAPIHF.hLitPremier(m_fichier);
			}
		}
		else
		{
			WDAPIHF.hLitSuivant(m_fichier);
		}
		return !WDAPIHF.hEnDehors(m_fichier).getBoolean();
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return m_fichier;
	}

	@Override
	public void finParcours()
	{
	}
}
