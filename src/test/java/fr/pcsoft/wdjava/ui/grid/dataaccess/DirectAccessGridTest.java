package fr.pcsoft.wdjava.ui.grid.dataaccess;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Proxy;

import fr.pcsoft.wdjava.ui.champs.GridField;
import fr.pcsoft.wdjava.ui.champs.ListField;

import org.junit.Test;

public class DirectAccessGridTest
{
	/** A stand-in answering each call with the value of its return type: -1 for an int, true for a boolean, the proxy itself otherwise. */
	private static Object stub(Class<?>... interfaces)
	{
		return Proxy.newProxyInstance(DirectAccessGridTest.class.getClassLoader(), interfaces, (proxy, method, args) ->
				method.getReturnType() == int.class ? (Object) (-1) : method.getReturnType() == boolean.class ? (Object) true
						: method.getReturnType() == void.class ? null : proxy);
	}

	/** A descending grid of 10 records whose cursor answers -1 to every position asked. */
	private static class Grid extends DirectAccessGrid
	{
		Grid()
		{
			super((GridField) stub(GridField.class, ListField.class));
			m_cursorManager = (GridCursorManager) stub(GridCursorManager.class);
			m_bAscending = false;
		}
		protected boolean isDataReady() { return true; }
		protected boolean isResizing() { return false; }
		protected int getMaxRowCount() { return 10; }
		protected int getLastRowItemCount() { return 1; }
		protected int getFirstLoadedIndex() { return 0; }
		protected int getFirstRecordId() { return 0; }
		protected int getLastRecordId() { return 9; }
		protected int getCurrentRecordId() { return 0; }
		protected int getTotalRecordCount() { return 10; }
		protected int getRecordLimit() { return 10; }
		protected void initCursor() { }
		protected int initPrefetch(int count, boolean fromStart) { return 0; }
		protected void fillRows(int index, int recordId) { }
		protected void applyFilter(String filter) { }
		protected void saveSelection() { }
		protected void updateSelection() { }
		protected void scrollTo(int position, boolean animate) { }
		protected int getStartOffset() { return 0; }
		public void refreshView(boolean bChargerEtStats) { }
		public boolean isRowLoaded(int index) { return true; }
	}

	@Test
	public void descendingGridWithNoPositionFindsNoRow()
	{
		assertEquals(-1, new Grid().seekRow(false, false));
	}
}
