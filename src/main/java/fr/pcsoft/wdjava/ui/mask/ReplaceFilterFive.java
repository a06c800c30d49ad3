/*
 * Maps the input's characters through StringUtils.replaceChars, from the first table entry to the
 * second. The table is built once when the class loads: prepare converts each literal to a char
 * array, and decode XORs it with a cycle of five keys and interns the result.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldContext;

class ReplaceFilterFive implements TextFormatter
{
	final private static String[] strings = new String[]{decode(prepare("")), decode(prepare(""))};
	final MaskFormatter owner;
	
	ReplaceFilterFive(MaskFormatter owner)
	{
		this.owner = owner;
	}
	
	/**
	 * Works on the given array in place, choosing the key from index modulo 5, and returns the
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
					key = 17;
					break;
				case 1:
					key = 63;
					break;
				case 2:
					key = 92;
					break;
				case 3:
					key = 3;
					break;
				default:
					key = 55;
			}
			
			chars[index] = (char)(current ^ key);
		}
		
		return (new String(chars)).intern();
	}
	
	/**
	 * A one-character literal alone gets an extra XOR here, with the key decode uses for positions
	 * that are 4 modulo 5.
	 */
	private static char[] prepare(String encoded)
	{
		char[] chars = encoded.toCharArray();
		if(chars.length == 1)
		{
			chars[0] ^= 55;
		}
		
		return chars;
	}
	
	@Override
	public String format(String text, int position, FieldContext field)
	{
		// Entry 0 is the set of characters to find and entry 1 the set to put in their place.
		return StringUtils.replaceChars(text, strings[0], strings[1]);
	}
	
}
