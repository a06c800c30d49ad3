package fr.pcsoft.wdjava.core.utils;

/**
 * An index outside a list; {@link #getIndex()} gives it in WLanguage numbering (from 1).
 */
public class ListIndexException extends Exception
{
	private final int index;

	public ListIndexException(int listIndex)
	{
		super(String.valueOf(listIndex + 1));
		this.index = listIndex + 1;
	}

	public int getIndex()
	{
		return index;
	}
}
