package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.DataCursor;
import fr.pcsoft.wdjava.database.hf.DataSource;
import fr.pcsoft.wdjava.database.hf.g;
import fr.pcsoft.wdjava.ui.grid.dataaccess.GridCursorManager;

/**
 * The navigation of a looper in its HF source (a data file or a query), read record by record in the source's
 * order. A record is known by its position in that order (from 0); a backward move reads again from the first
 * record.
 */
final class CurseurZR implements GridCursorManager
{
	private final g m_source;
	/** Item the looper memorises: the key searched by {@link #find}. */
	private final String m_strRubriqueCle;
	private int m_nPosition = -1;
	private boolean m_bEof = true;
	private boolean m_bTrouve = false;

	CurseurZR(g source, String rubriqueCle)
	{
		m_source = source;
		m_strRubriqueCle = rubriqueCle;
	}

	/** Position (from 0) of the current record, -1 out of the source. */
	int getPosition()
	{
		return m_bEof ? -1 : m_nPosition;
	}

	@Override
	public DataSource findSource(String identifier)
	{
		return m_source.getIdentifier().equalsIgnoreCase(identifier) ? m_source : null;
	}

	@Override
	public boolean seek(DataCursor cursor, boolean ascending, boolean read, int options)
	{
		if (ascending)
		{
			aller(0);
		}
		else
		{
			aller(nbEnr() - 1);
		}
		return !m_bEof;
	}

	@Override
	public void advance(DataCursor cursor, boolean ascending, boolean read, int count, int options)
	{
		if (m_bEof)
		{
			return;
		}
		if (ascending)
		{
			for (int i = 0; i < count && !m_bEof; i++)
			{
				WDAPIHF.hLitSuivant(m_source);
				m_nPosition++;
				m_bEof = WDAPIHF.hEnDehors(m_source).getBoolean();
			}
		}
		else
		{
			aller(m_nPosition - count);
		}
	}

	@Override
	public boolean moveTo(int position, int options)
	{
		aller(position);
		return !m_bEof;
	}

	@Override
	public int savePosition(DataCursor cursor, int options)
	{
		return getPosition();
	}

	/** Searches, from the first record, the record whose memorised item has that value. */
	@Override
	public void find(DataCursor cursor, WDObjet value, boolean ascending, boolean read, int options)
	{
		m_bTrouve = false;
		for (seek(cursor, true, read, options); !m_bEof; advance(cursor, true, read, 1, options))
		{
			if (m_source.getRubriqueSansCasseNiAccent(m_strRubriqueCle).opEgal(value))
			{
				m_bTrouve = true;
				return;
			}
		}
	}

	/** The cursor is the source itself: its current record is already the source's. */
	@Override
	public void synchronize(DataCursor cursor)
	{
	}

	/** The cursor is the source itself: it is already on the source's current record. */
	@Override
	public void positionAt(DataCursor cursor, int options)
	{
	}

	@Override
	public int getPercentPosition(DataCursor cursor, int options)
	{
		int nb = nbEnr();
		return m_bEof || nb == 0 ? -1 : (int) ((long) m_nPosition * 1000 / nb);
	}

	@Override
	public Object getCurrentValues()
	{
		return m_bEof ? null : m_source;
	}

	@Override
	public boolean isEof()
	{
		return m_bEof;
	}

	@Override
	public boolean isFound()
	{
		return m_bTrouve;
	}

	/** Query results are read when the query runs: every record is known. */
	@Override
	public boolean isDeferred()
	{
		return false;
	}

	int nbEnr()
	{
		return WDAPIHF.hNbEnr(m_source).getInt();
	}

	/** Reads the record at that position (out of the source when there is none). */
	private void aller(int position)
	{
		if (position < 0)
		{
			m_nPosition = -1;
			m_bEof = true;
			return;
		}
		WDAPIHF.hLitPremier(m_source);
		m_nPosition = 0;
		m_bEof = WDAPIHF.hEnDehors(m_source).getBoolean();
		if (position > 0)
		{
			advance(m_source, true, true, position, 0);
		}
	}
}
