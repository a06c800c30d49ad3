package fr.pcsoft.wdjava.ui.mask;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MaskFormatter2Test
{
	@Test
	public void upperCaseSlotKeepsTheFilteredLetter()
	{
		MaskFormatter2 editor = new MaskFormatter2();
		editor.setMask("##UU");
		editor.replace(0, 0, "12pm");
		assertEquals("12PM", editor.getText());
	}
}
