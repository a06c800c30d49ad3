package fr.pcsoft.wdjava.ui.champs;

/**
 * A grid item bound to a record of the data source.
 */
public interface BindingItem extends GridItem
{
	void setRecordId(int recordId);
}
