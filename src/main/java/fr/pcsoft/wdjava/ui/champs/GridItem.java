package fr.pcsoft.wdjava.ui.champs;

/**
 * An item (row) of a grid control.
 */
public interface GridItem
{
	/** Sets the item's index in the control (from 0); {@code refresh}: redraw the item. */
	void setIndex(int index, boolean refresh);
}
