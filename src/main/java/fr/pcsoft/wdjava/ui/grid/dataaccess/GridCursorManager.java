package fr.pcsoft.wdjava.ui.grid.dataaccess;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.DataCursor;
import fr.pcsoft.wdjava.database.hf.DataSource;

/**
 * The navigation in a data source that a direct-access grid drives (the source's side implements it).
 * Options are HF options (16384: keep the filter / order, 4096: generic search ...).
 */
public interface GridCursorManager
{
	/** The open source of that identifier, or null. */
	DataSource findSource(String identifier);

	/** Goes to the first record (last one when not ascending); false when there is none. */
	boolean seek(DataCursor cursor, boolean ascending, boolean read, int options);

	/** Moves by {@code count} records in the given direction. */
	void advance(DataCursor cursor, boolean ascending, boolean read, int count, int options);

	/** Goes back to a position saved by {@link #savePosition}; false when the record no longer exists. */
	boolean moveTo(int position, int options);

	/** Saves the cursor's current position; -1 when it has none. */
	int savePosition(DataCursor cursor, int options);

	/** Searches the value on the cursor's key. */
	void find(DataCursor cursor, WDObjet value, boolean ascending, boolean read, int options);

	/** Makes the cursor's current record the current one of its source. */
	void synchronize(DataCursor cursor);

	/** Positions the cursor on the current record of its source. */
	void positionAt(DataCursor cursor, int options);

	/** Position of the current record in the cursor, in thousandths. */
	int getPercentPosition(DataCursor cursor, int options);

	/** Values of the current record, or null when there is none. */
	Object getCurrentValues();

	boolean isEof();

	boolean isFound();

	/** True when the source is read on demand (its records are not all known yet). */
	boolean isDeferred();
}
