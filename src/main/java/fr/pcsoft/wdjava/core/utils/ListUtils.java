package fr.pcsoft.wdjava.core.utils;

import java.util.Collections;
import java.util.List;

/**
 * Moves and swaps in lists, with checked indexes.
 */
public final class ListUtils
{
	private ListUtils()
	{
	}

	private static void check(List<?> list, int index) throws ListIndexException
	{
		if (index < 0 || index >= list.size())
		{
			throw new ListIndexException(index);
		}
	}

	/** Moves the element at {@code from} to the position {@code to}. */
	public static <T> void move(List<T> list, int from, int to) throws ListIndexException
	{
		check(list, from);
		check(list, to);
		list.add(to, list.remove(from));
	}

	public static void swap(List<?> list, int i, int j) throws ListIndexException
	{
		check(list, i);
		check(list, j);
		Collections.swap(list, i, j);
	}
}
