package fr.pcsoft.wdjava.ui.champs;

/**
 * A control that shows records as rows of items (table, looper): what its data access needs of it.
 */
public interface GridField
{
	String getName();

	/** Items shown side by side in one row. */
	int getMaxItemCountPerRow();

	/** Items currently loaded in the control. */
	int getModelItemCount();

	/** Rows of the given kind (1: loaded rows). */
	int getRowCount(int kind);

	/** Height of one item, in pixels. */
	int getElementHeight();

	/** The loaded item at that index. */
	GridItem getItemAt(int index);

	/** A new item bound to a record. */
	GridItem createBindingItem();

	void invalidateDrawCache();

	void notifyDataSetChanged();

	boolean isSelectionParProgrammation();

	/** True while the program (not the user) moves the selection: selection events are not fired. */
	void setSelectionParProgrammation(boolean parProgrammation);
}
