package fr.pcsoft.wdjava.ui.mask;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MaskFilterTest
{
	@Test
	public void literalsStayBetweenTheTypedChars()
	{
		MaskFilter filter = new MaskFilter(new MaskFormatter("99-99"));
		// pasted digits around the literal
		assertEquals("12-3", filter.format("123", 0, null));
		// typed on the literal: it comes before the digit
		assertEquals("-3", filter.format("3", 2, null));
		// letters of an upper-case slot
		assertEquals("A-B", new MaskFilter(new MaskFormatter("L-L")).format("ab", 0, null));
	}
}
