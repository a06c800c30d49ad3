/*
 * Translates input characters with StringUtils.replaceChars, mapping table entry 1 onto entry 0.
 * The static pair is computed once when the class loads: prepare gives a char array per literal,
 * and decode XORs it with a cycle of five keys and interns the outcome.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldContext;

class ReverseReplaceFilterTwo implements TextFormatter
{
	final private static String[] strings = new String[]{decode(prepare("")), decode(prepare(""))};
	final MaskFormatter owner;
	
	ReverseReplaceFilterTwo(MaskFormatter owner)
	{
		this.owner = owner;
	}
	
	/**
	 * Modifies the argument array in place, with the key chosen by index modulo 5, and returns the
	 * interned string.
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
					key = 107;
					break;
				case 1:
					key = 122;
					break;
				case 2:
					key = 73;
					break;
				case 3:
					key = 90;
					break;
				default:
					key = 53;
			}
			
			chars[index] = (char)(current ^ key);
		}
		
		return (new String(chars)).intern();
	}
	
	/**
	 * A single-character literal, and no other, gets XORed here, with decode's key for positions
	 * that are 4 modulo 5.
	 */
	private static char[] prepare(String encoded)
	{
		char[] chars = encoded.toCharArray();
		if(chars.length == 1)
		{
			chars[0] ^= 53;
		}
		
		return chars;
	}
	
	@Override
	public String format(String text, int position, FieldContext field)
	{
		// Entry 1 provides the characters to look for and entry 0 provides their replacements.
		return StringUtils.replaceChars(text, strings[1], strings[0]);
	}
	
}
