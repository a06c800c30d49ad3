package fr.pcsoft.wdjava.ui.svg.element;

import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class StyledElementTest
{
	@Test
	public void resetForgetsBold()
	{
		TextStyle style = new TextStyle();
		style.bold = true;
		style.reset();
		assertFalse(style.bold);
	}
}
