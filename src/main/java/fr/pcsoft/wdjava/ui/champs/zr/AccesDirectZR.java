package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.database.hf.g;
import fr.pcsoft.wdjava.ui.grid.dataaccess.DirectAccessGrid;

/**
 * The direct access of a looper to its source: the first-commit {@link DirectAccessGrid} reads the records
 * through a {@link CurseurZR}; each record read becomes a row of the looper. The looper shows all the rows of
 * its source at once.
 */
final class AccesDirectZR extends DirectAccessGrid
{
	private final WDZoneRepeteeFichierAccesDirect m_zr;
	private final g m_source;
	private final String m_strRubriqueMemorisee;
	private CurseurZR m_curseur;
	/** Record of the selected row saved by selectRow. */
	private int m_nEnregistrementSelection = -1;

	AccesDirectZR(WDZoneRepeteeFichierAccesDirect zr, g source, String rubriqueMemorisee)
	{
		super(zr);
		m_zr = zr;
		m_source = source;
		m_strRubriqueMemorisee = rubriqueMemorisee;
	}

	@Override
	protected void initCursor()
	{
		if (m_curseur == null)
		{
			m_curseur = new CurseurZR(m_source, m_strRubriqueMemorisee);
			m_cursorManager = m_curseur;
			m_mainCursor = m_source;
			m_prefetchCursor = m_source;
		}
	}

	@Override
	protected boolean isDataReady()
	{
		return m_curseur != null;
	}

	@Override
	protected boolean isResizing()
	{
		return false;
	}

	/** Every row of the source is shown. */
	@Override
	protected int getMaxRowCount()
	{
		return getTotalRecordCount();
	}

	@Override
	protected int getLastRowItemCount()
	{
		return 1;
	}

	@Override
	protected int getFirstLoadedIndex()
	{
		return 0;
	}

	@Override
	protected int getFirstRecordId()
	{
		return m_zr.getNbLignes() > 0 ? 0 : -1;
	}

	@Override
	protected int getLastRecordId()
	{
		return m_zr.getNbLignes() - 1;
	}

	@Override
	protected int getCurrentRecordId()
	{
		return m_curseur.getPosition();
	}

	@Override
	protected int getTotalRecordCount()
	{
		return m_curseur.nbEnr();
	}

	@Override
	protected int getRecordLimit()
	{
		return getTotalRecordCount();
	}

	/** Reading from the start forgets the rows loaded; otherwise they are kept. */
	@Override
	protected int initPrefetch(int count, boolean fromStart)
	{
		if (fromStart)
		{
			m_zr.viderLignes();
			return 0;
		}
		return m_zr.getNbLignes();
	}

	@Override
	protected void fillRows(int index, int recordId)
	{
		m_zr.lireLigne(index, m_source);
	}

	/** The looper has no filter: the rows are read again. */
	@Override
	protected void applyFilter(String filter)
	{
		resetPosition();
		reloadCurrent();
	}

	@Override
	protected void saveSelection()
	{
		m_nEnregistrementSelection = getCurrentRecordId();
	}

	@Override
	protected void updateSelection()
	{
		if (m_nEnregistrementSelection >= 0 && m_nEnregistrementSelection < m_zr.getNbLignes())
		{
			m_zr.setLigneSelectionnee(m_nEnregistrementSelection + 1);
		}
	}

	@Override
	protected void scrollTo(int position, boolean animate)
	{
		m_zr.defilerVers(position);
	}

	@Override
	protected int getStartOffset()
	{
		return 0;
	}

	@Override
	public void refreshView(boolean bChargerEtStats)
	{
		m_zr.notifyDataSetChanged();
	}

	@Override
	public boolean isRowLoaded(int index)
	{
		return index >= 0 && index < m_zr.getNbLignes();
	}
}
