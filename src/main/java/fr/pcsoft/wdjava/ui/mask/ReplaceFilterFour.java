/*
 * Substitutes input characters with StringUtils.replaceChars, taking table entry 0 as the source
 * set and entry 1 as the target. Both entries are computed once during class initialisation:
 * prepare yields a char array per literal, and decode XORs it with five cycling keys before
 * interning it.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldContext;

class ReplaceFilterFour implements TextFormatter
{
	final private static String[] strings = new String[]{decode(prepare("")), decode(prepare(""))};
	final MaskFormatter owner;
	
	ReplaceFilterFour(MaskFormatter owner)
	{
		this.owner = owner;
	}
	
	/**
	 * Mutates the argument array, picking the key by index modulo 5, and returns the interned
	 * string.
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
					key = 51;
					break;
				case 1:
					key = 26;
					break;
				case 2:
					key = 40;
					break;
				case 3:
					key = 48;
					break;
				default:
					key = 79;
			}
			
			chars[index] = (char)(current ^ key);
		}
		
		return (new String(chars)).intern();
	}
	
	/**
	 * Only a single-character literal is XORed at this stage, using the key decode applies at
	 * positions that are 4 modulo 5.
	 */
	private static char[] prepare(String encoded)
	{
		char[] chars = encoded.toCharArray();
		if(chars.length == 1)
		{
			chars[0] ^= 79;
		}
		
		return chars;
	}
	
	@Override
	public String format(String text, int position, FieldContext field)
	{
		// Characters listed in entry 0 become the matching characters of entry 1.
		return StringUtils.replaceChars(text, strings[0], strings[1]);
	}
	
}
