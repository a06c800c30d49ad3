package fr.pcsoft.wdjava.core.parcours.collection;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.types.collection.WDCollection;

/**
 * FOR EACH over a collection's elements, from index debut to fin (1-based; whole collection when null), by
 * step pas (negative: backwards). The loop variable is the current element itself (changing it changes the
 * collection), or, when the loop was given its own variable by value, that variable receiving a copy.
 */
public class ParcoursCollection implements IWDParcours
{
	protected final WDCollection collection;

	/** The loop variable. */
	protected WDObjet variable;

	private final WDObjet m_variableCopie;
	private long m_nDebut;
	private long m_nFin;
	private final long m_nPas;
	private long m_nCourant;
	private boolean m_bPremier = true;

	public ParcoursCollection(WDCollection collection, WDObjet debut, WDObjet fin, WDObjet pas, boolean exclusifDebut, boolean exclusifFin)
	{
		this(collection, null, debut, fin, pas, exclusifDebut, exclusifFin, false);
	}

	/**
	 * @param variableCopie the loop's own variable receiving a copy of each element, or null: the variable is
	 *            the element itself
	 * @param descendant from the last element to the first
	 */
	public ParcoursCollection(WDCollection collection, WDObjet variableCopie, WDObjet debut, WDObjet fin, WDObjet pas, boolean exclusifDebut,
		boolean exclusifFin, boolean descendant)
	{
		this.collection = collection;
		m_variableCopie = variableCopie;
		long n = collection.getCount();
		long p = pas != null ? pas.getLong() : 1;
		if (p == 0)
		{
			WDErreurManager.raise("Le pas d'une boucle ne peut pas être 0.");
		}
		if (descendant)
		{
			p = -Math.abs(p);
		}
		m_nPas = p;
		if (m_nPas > 0)
		{
			m_nDebut = debut != null ? debut.getLong() : 1;
			m_nFin = fin != null ? fin.getLong() : n;
		}
		else
		{
			m_nDebut = debut != null ? debut.getLong() : n;
			m_nFin = fin != null ? fin.getLong() : 1;
		}
		if (exclusifDebut)
		{
			m_nDebut += m_nPas > 0 ? 1 : -1;
		}
		if (exclusifFin)
		{
			m_nFin -= m_nPas > 0 ? 1 : -1;
		}
		m_nCourant = m_nDebut - m_nPas;
	}

	/** Checks the loop variable (called once, on the first element). */
	protected void validate()
	{
	}

	/** Makes the loop variable the current element. */
	protected void updateVariable()
	{
		WDObjet element = collection.getElementAt(m_nCourant - 1);
		if (m_variableCopie != null)
		{
			m_variableCopie.setValeur(element);
			variable = m_variableCopie;
		}
		else
		{
			variable = element;
		}
	}

	@Override
	public boolean testParcours()
	{
		m_nCourant += m_nPas;
		long n = collection.getCount();
		boolean dedans = m_nPas > 0 ? m_nCourant <= m_nFin && m_nCourant <= n : m_nCourant >= m_nFin && m_nCourant >= 1;
		if (!dedans || m_nCourant < 1 || m_nCourant > n)
		{
			return false;
		}
		updateVariable();
		if (m_bPremier)
		{
			m_bPremier = false;
			validate();
		}
		return true;
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return variable;
	}

	@Override
	public void finParcours()
	{
		variable = null;
	}
}
