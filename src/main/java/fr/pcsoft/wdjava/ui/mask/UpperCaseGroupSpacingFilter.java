/*
 * Uppercases the input. For a single typed digit or space, it appends a space when the displayed
 * text without spaces holds exactly 4, 9 or 20 characters, and moves the shared selection two past
 * the old displayed length.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldContext;

class UpperCaseGroupSpacingFilter implements TextFormatter
{
	final MaskFormatter owner;
	
	UpperCaseGroupSpacingFilter(MaskFormatter owner)
	{
		this.owner = owner;
	}
	
	@Override
	public String format(String text, int position, FieldContext field)
	{
		String upper = text.toUpperCase();
		String result;
		if(upper.length() == 1)
		{
			char typed = upper.charAt(0);
			if(Character.isDigit(typed) || typed == 32)
			{
				String displayed = field.getTexteAffiche();
				String compact = StringUtils.replace(displayed," ","");
				// Example: displayed "AB12 CDE34" compacts to 9 characters, so typing "5" gives "5
				// " with the selection at 10 + 2 = 12. Any other compact length leaves the
				// keystroke unchanged.
				if(compact.length() != 4 && compact.length() != 9 && compact.length() != 20)
				{
					result = upper;
				}
				else
				{
					result = upper + " ";
					MaskFormatter.selectionRange[0] = displayed.length() + 2;
					MaskFormatter.selectionRange[1] = displayed.length() + 2;
				}
			}
			else
			{
				result = upper;
			}
		}
		else
		{
			result = upper;
		}
		
		return result;
	}
}
