package fr.pcsoft.wdjava.ui.grid.dataaccess;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.access.AccessMode;
import fr.pcsoft.wdjava.database.hf.DataCursor;
import fr.pcsoft.wdjava.database.hf.DataSource;
import fr.pcsoft.wdjava.ui.champs.GridField;

/**
 * Data access of a grid control shown as rows: its control, its cursors, the rows loaded and the moves of the
 * selection. The access modes (direct access ...) say how rows are read from the source.
 */
public abstract class BaseRowGrid
{
	/** The control. */
	protected final GridField m_grid;

	/** Navigation in the source (null until the source is open). */
	protected GridCursorManager m_cursorManager;

	/** Cursor the rows are read with. */
	protected DataCursor m_mainCursor;

	/** Cursor the rows are pre-read with (may be the main one). */
	protected DataCursor m_prefetchCursor;

	/** Reading order of the source. */
	protected boolean m_bAscending = true;

	/** Rows loaded before the first visible row. */
	protected int m_nHeaderRows;

	/** Index of the first visible row. */
	protected int m_nPosition;

	protected BaseRowGrid(GridField grid)
	{
		m_grid = grid;
	}

	// ---- state of the source and of the loaded rows

	/** True when the source is open and can be read. */
	protected abstract boolean isDataReady();

	/** True while the control is being resized. */
	protected abstract boolean isResizing();

	/** Rows the control shows at once. */
	protected abstract int getMaxRowCount();

	/** Items of the last loaded row. */
	protected abstract int getLastRowItemCount();

	/** Index (from 0) of the first loaded item in the source. */
	protected abstract int getFirstLoadedIndex();

	/** Record of the first / last loaded item, or -1. */
	protected abstract int getFirstRecordId();

	protected abstract int getLastRecordId();

	/** Record the main cursor is on. */
	protected abstract int getCurrentRecordId();

	/** Records of the source. */
	protected abstract int getTotalRecordCount();

	/** Items the control may hold. */
	protected abstract int getRecordLimit();

	// ---- loading

	/** Opens the cursors on the source. */
	protected abstract void initCursor();

	/** Prepares the pre-reading of {@code count} items; returns the items already loaded that are kept. */
	protected abstract int initPrefetch(int count, boolean fromStart);

	/** Loads the record into the item at that index. */
	protected abstract void fillRows(int index, int recordId);

	/** Reads the rows from the cursor (all of them or the missing ones, forwards or backwards). */
	protected abstract void refresh(boolean refreshAllRecords, boolean refreshFromCursor);

	/** Items to read for a screen of rows (with the header rows when pre-reading). */
	public int computeLoadCount(boolean prefetching)
	{
		return (getMaxRowCount() + (prefetching ? m_nHeaderRows : 0)) * m_grid.getMaxItemCountPerRow();
	}

	/** Applies the filter to the source and reloads. */
	protected abstract void applyFilter(String filter);

	public abstract void reloadCurrent();

	public abstract void resetPosition();

	// ---- selection and scrolling

	protected abstract void saveSelection();

	protected abstract void updateSelection();

	protected abstract void scrollTo(int position, boolean animate);

	public abstract void selectRow(int row);

	public abstract void moveSelection(int before, int after);

	public abstract int seekRow(boolean refreshCursor, boolean setCurrentSelectedRow);

	public abstract int search(DataSource cursor, String value, int mode, int occurrence);

	public abstract Object getItem(int index);

	// ---- changes of the source

	public abstract boolean insert(WDObjet newElement);

	/** A record of the source changed: its row is read again from the current position. */
	public boolean update(WDObjet element, boolean option)
	{
		if (!isDataReady())
		{
			return false;
		}
		reloadCurrent();
		return true;
	}

	public abstract AccessMode getAccessMode();

	public abstract boolean isAutoSelect();

	public abstract void release();
}
