/*
 * Appends a decimal point after a single typed digit when the caret is collapsed at the end of
 * displayed text that already ends in a digit. It then moves the shared selection past both
 * inserted characters.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.FieldContext;

class DecimalPointFilter implements TextFormatter
{
	final MaskFormatter owner;
	
	DecimalPointFilter(MaskFormatter owner)
	{
		this.owner = owner;
	}
	
	@Override
	public String format(String text, int position, FieldContext field)
	{
		String result = text;
		if(text.length() == 1)
		{
			String displayed = field.getTexteAffiche();
			// The displayed text must be shorter than 13 characters. Example: displayed "12",
			// caret at 2, typed "3" gives "3.", and the selection moves to 2 + 2 = 4.
			if(field.getDebutSelection() == field.getFinSelection() && position >= 1 && position == displayed.length() && Character.isDigit(displayed.charAt(position - 1)) && Character.isDigit(text.charAt(0)) && displayed.length() +1 < 14)
			{
				result = text + ".";
				MaskFormatter.selectionRange[0] = field.getDebutSelection() + 2;
				MaskFormatter.selectionRange[1] = field.getDebutSelection() + 2;
			}
			else
			{
				result = text;
			}
		}
		
		return result;
	}
}
