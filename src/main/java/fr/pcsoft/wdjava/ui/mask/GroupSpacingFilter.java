/*
 * Uppercases the input. For a single typed digit or space, it appends a space when the displayed
 * text without spaces holds 3, 7, 11 and so on characters, which builds groups of four, and moves
 * the caret two past the old end.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldContext;

class GroupSpacingFilter implements TextFormatter
{
	final MaskFormatter owner;
	
	GroupSpacingFilter(MaskFormatter owner)
	{
		this.owner = owner;
	}
	
	@Override
	public String format(String text, int position, FieldContext field)
	{
		String result = text.toUpperCase();
		if(result.length() == 1)
		{
			char typed = result.charAt(0);
			if(Character.isDigit(typed) || typed == 32)
			{
				String displayed = field.getTexteAffiche();
				String compact = StringUtils.replace(displayed," ","");
				// insert a space after every group of four characters
				if(compact.length() % 4 == 3 && compact.length() < 42)
				{
					result = result + " ";
					MaskFormatter.selectionRange[0] = displayed.length() + 2;
					MaskFormatter.selectionRange[1] = displayed.length() + 2;
				}
			}
		}
		
		return result;
	}
}
