package fr.pcsoft.wdjava.matrix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import java.security.InvalidParameterException;

/** A matrix emptied by clear() or sized down by reset() keeps no trace of its former size. */
public class Matrix2Test
{
	@Test
	public void videeOuRedimensionnee() throws Exception
	{
		Matrix2 m = new Matrix2("m");
		m.set(1, 2, 2);
		m.clear();
		// an emptied matrix is 0 x 0: it can be copied, transposed, and asked its determinant like a new one
		assertEquals(0, m.getRows());
		assertEquals(0, ((Matrix2) m.clone()).getRows());
		assertEquals(0, m.withLabel("n").getCols());
		assertEquals(0, m.transpose().length);
		try
		{
			m.determinant();
			fail();
		}
		catch (InvalidParameterException e)
		{
		}
		// a copy of an empty matrix can be filled
		Matrix2 copie = (Matrix2) m.clone();
		copie.set(4, 1, 0);
		assertEquals(4, copie.get(1, 0), 0);

		// reset to a smaller size: that size, all cells at the value, and the cells let go come back empty
		m.set(7, 2, 2);
		m.reset(3, 1, 2);
		assertEquals(1, m.getRows());
		assertEquals(2, m.getCols());
		assertEquals("3.0\t3.0", m.formatColumns(0, ""));
		m.set(5, 2, 2);
		assertEquals(0, m.get(1, 1), 0);
		assertEquals(0, m.get(2, 1), 0);
	}
}
