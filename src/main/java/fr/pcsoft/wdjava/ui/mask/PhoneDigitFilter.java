/*
 * When an ASCII digit is typed while the displayed text holds exactly seven characters, appends
 * the key StringUtils.computeKey derives from the resulting eight characters. It then selects
 * positions 8 to 9.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldContext;

class PhoneDigitFilter implements TextFormatter
{
	final MaskFormatter owner;
	
	PhoneDigitFilter(MaskFormatter owner)
	{
		this.owner = owner;
	}
	
	@Override
	public String format(String text, int position, FieldContext field)
	{
		String result = text;
		if(text.length() == 1)
		{
			char typed = text.charAt(0);
			if(Character.isDigit(typed))
			{
				String displayed = field.getTexteAffiche();
				// The 47 to 58 bounds restrict input to '0' to '9', narrower than
				// Character.isDigit; every other input passes unchanged.
				if(displayed.length() == 7 && typed > 47 && typed < 58)
				{
					result = text + (StringUtils.computeKey(displayed + text));
					MaskFormatter.selectionRange[0] = 8;
					MaskFormatter.selectionRange[1] = 9;
				}
				else
				{
					result = text;
				}
			}
			else
			{
				result = text;
			}
		}
		
		return result;
	}
}
