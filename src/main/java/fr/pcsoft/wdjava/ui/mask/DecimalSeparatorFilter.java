/*
 * Filters one typed digit or '.' for a decimal field, and returns any other input, including
 * multi-character pastes, unchanged. A '.' typed after a trailing '.' at a collapsed caret is
 * dropped. Off Android, two fixed displayed texts followed by one specific digit swap the
 * keystroke for a longer replacement and set the shared selection range. The texts to compare and
 * insert come from a static table that prepare and decode build once at class load.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.application.Platform;
import fr.pcsoft.wdjava.core.utils.PlatformUtils;
import fr.pcsoft.wdjava.ui.champs.FieldContext;

class DecimalSeparatorFilter implements TextFormatter
{
	/**
	 * Filled at class initialisation. Entries 0 and 1 are the displayed texts format compares
	 * against; entries 2 and 3 are the replacements it returns.
	 */
	final private static String[] strings = new String[]{decode(prepare("")), decode(prepare("")), decode(prepare("")), decode(prepare(""))};
	final MaskFormatter owner;
	
	DecimalSeparatorFilter(MaskFormatter owner)
	{
		this.owner = owner;
	}
	
	/**
	 * XORs each char in place with one of five keys, chosen by index modulo 5, and returns the
	 * interned string, so the passed array is overwritten.
	 */
	private static String decode(char[] chars)
	{
		for(int length = chars.length, index = 0; length > index; ++index)
		{
			char current = chars[index];
			char key;
			switch(index % 5)
			{
				case 0:
					key = 75;
					break;
				case 1:
					key = 91;
					break;
				case 2:
					key = 103;
					break;
				case 3:
					key = 86;
					break;
				default:
					key = 57;
			}
			
			chars[index] = (char)(current ^ key);
		}
		
		return (new String(chars)).intern();
	}
	
	/**
	 * Returns a fresh char array of the literal. Only a one-character literal is XORed here, with
	 * decode's key for positions that are 4 modulo 5.
	 */
	private static char[] prepare(String encoded)
	{
		char[] chars = encoded.toCharArray();
		if(chars.length == 1)
		{
			chars[0] ^= 57;
		}
		
		return chars;
	}
	
	@Override
	public String format(String text, int position, FieldContext field)
	{
		if(text.length() == 1)
		{
			char typed = text.charAt(0);
			if(Character.isDigit(typed) || typed == 46)
			{
				String displayed = field.getTexteAffiche();
				int length = displayed.length();
				
				String result;
				// ignore a second '.' typed right after a '.' at the end of the text
				if(typed == 46 && length > 0 && displayed.charAt(length - 1) == 46 && field.getDebutSelection() == field.getFinSelection() && field.getFinSelection() == length)
				{
					result = "";
				}
				else
				{
					// The substitution is skipped entirely on Android; there the typed text passes
					// through as is.
					if(PlatformUtils.getPlatform() != Platform.ANDROID)
					{
						// Typed 55 is '7' and typed 50 is '2'. The selection written here is left
						// in the shared MaskFormatter array for the caller to apply.
						if(displayed.equals(strings[0]) && typed == 55)
						{
							text = strings[3];
							MaskFormatter.selectionRange[0] = 3;
							MaskFormatter.selectionRange[1] = 9;
						}
						else if(displayed.equals(strings[1]) && typed == 50)
						{
							text = strings[2];
							MaskFormatter.selectionRange[0] = 3;
							MaskFormatter.selectionRange[1] = 8;
						}
					}
					
					result = text;
				}
				
				return result;
			}
			else
			{
				return text;
			}
		}
		else
		{
			return text;
		}
	}
}
