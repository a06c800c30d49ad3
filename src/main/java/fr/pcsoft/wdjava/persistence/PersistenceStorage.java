package fr.pcsoft.wdjava.persistence;

import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.ui.UiElement;
import fr.pcsoft.wdjava.ui.champs.PersistentField;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Where persistent controls keep their values (preferences or an XML document), and the keys of
 * InitParamètre / ChargeParamètre / SauveParamètre.
 */
public abstract class PersistenceStorage
{
	public abstract String getSeparator();

	public abstract int getStorageType();

	public abstract String getValue(PersistentField field);

	public abstract void setValue(PersistentField field, String text);

	public abstract void saveValue(PersistentField field, String name, String value);

	public abstract String getStoredString(PersistentField field, String name);

	public abstract WDEntier4 getIntValue(PersistentField field);

	public abstract String[] splitKey(String key);

	public abstract void putKeyValue(String key, String value);

	public abstract String getValueByKey(String key);

	public abstract boolean removeKey(String key);

	public abstract boolean clearAll();

	public abstract void saveSizes(String nodeName, String posXY, String sizeWH, String state, String checksum);

	public abstract void saveColumns(String nodeName, String indexPosition, String colWidth, String colSort, String colMask,
		String colInvisible, String nbChamps, String checksum, boolean saveColumnDetails);

	public abstract void saveFlags(String formeNormale, String formeMaximisee, boolean groupStyle, boolean exportPlacement,
		boolean editPlacement, boolean saveGeometry);

	public abstract WDEntier4[] getGeometry();

	public abstract WDEntier4[] getWindowGeometry(WDFenetre window);

	public abstract WDEntier4[] getFieldGeometry(UiElement field);

	public abstract String buildNodeName(UiElement field);

	/** Writes what is kept in memory; storages that write at once have nothing to write. */
	public void save()
	{
	}

	/** Names of the containers between the window and the field (outermost first), each after the separator. */
	protected String getFieldPath(String prefix, PersistentField field, String separator)
	{
		StringBuilder path = new StringBuilder();
		for (UiElement parent = ((UiElement) field).getPere(); parent != null && !parent.isFenetre(); parent = parent.getPere())
		{
			path.insert(0, separator + parent.getName());
		}
		return prefix + path;
	}

	/** Node of a table column: the node of its table, then the column's name. */
	protected String buildColumnNodeName(UiElement column)
	{
		return buildNodeName(column.getPere()) + getSeparator() + column.getName();
	}
}
