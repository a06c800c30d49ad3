/*
 * Lays typed text onto the owner's mask, starting at the given position. Literal mask characters
 * are copied into the output, and each input character must satisfy the mask character of its
 * slot. The result is the run of literals and accepted characters, or an empty string when the
 * position is past the mask or any character is rejected. Null or empty input is returned as is.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldContext;

class MaskFilter implements TextFormatter
{
	final MaskFormatter owner;
	
	MaskFilter(MaskFormatter owner)
	{
		this.owner = owner;
	}
	
	@Override
	public String format(String text, int position, FieldContext field)
	{
		if(!StringUtils.isNullOrEmpty(text))
		{
			// With no room left in the mask, the whole input is refused.
			if(position >= owner.maskLength)
			{
				return "";
			}
			else
			{
				StringBuilder builder = new StringBuilder();
				int index = 0;
				
				while(true)
				{
					if(index < text.length())
					{
						// copy the literal characters of the mask up to the next input slot
						char maskChar;
						// Stops at the first slot character. If the mask runs out first, maskChar
						// is left holding the last literal copied.
						while(true)
						{
							maskChar = owner.mask.charAt(position);
							if(MaskFormatter.isMaskCharacter(owner,maskChar))
							{
								break;
							}
							
							builder.append(maskChar);
							++position;
							if(position < owner.maskLength)
							{
								continue;
							}
							break;
						}
						
						char current = text.charAt(index);
						boolean valid = false;
						// Slot rules: '9' takes a digit and '?' takes anything. 'A' and 'a' take a
						// letter, digit or space, forced to upper or lower case. 'C' takes a digit
						// or space. 'L' and 'l' take a letter, forced to upper or lower case. Any
						// other character stays invalid.
						switch(maskChar)
						{
							case '9':
								valid = Character.isDigit(current);
								break;
							case 63:
								valid = true;
								break;
							case 65:
								current = Character.toUpperCase(current);
								valid = Character.isLetterOrDigit(current) || current == 32;
								break;
							case 67:
								valid = Character.isDigit(current) || current == 32;
								break;
							case 76:
								current = Character.toUpperCase(current);
								valid = Character.isLetter(current);
								break;
							case 108:
								current = Character.toLowerCase(current);
								valid = Character.isLetter(current);
								break;
							case 97:
								current = Character.toLowerCase(current);
								valid = Character.isLetterOrDigit(current) || current == 32;
						}
						
						if(!valid)
						{
							return "";
						}
						
						builder.append(current);
						++position;
						if(position < owner.maskLength)
						{
							// Literals after an accepted character are copied as well, so the
							// output always reaches the next slot or the end of the mask.
							while(true)
							{
								maskChar = owner.mask.charAt(position);
								if(MaskFormatter.isMaskCharacter(owner,maskChar))
								{
									break;
								}
								
								builder.append(maskChar);
								++position;
								if(position >= owner.maskLength)
								{
									break;
								}
							}
						}
						
						// Input beyond the end of the mask is dropped silently. Example, if
						// isMaskCharacter accepts '9' and not '/': mask "99/99" at position 0 with
						// "1234" yields "12/34".
						if(position < owner.maskLength)
						{
							++index;
							continue;
						}
					}
					
					text = builder.toString();
					break;
				}
				
				return text;
			}
		}
		else
		{
			return text;
		}
	}
}
