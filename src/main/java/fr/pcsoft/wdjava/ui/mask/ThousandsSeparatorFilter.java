/*
 * Inserts a space before every third character, counting from the start of the input, at most
 * three times.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.FieldContext;

class ThousandsSeparatorFilter implements TextFormatter
{
	final MaskFormatter owner;
	
	ThousandsSeparatorFilter(MaskFormatter owner)
	{
		this.owner = owner;
	}
	
	@Override
	public String format(String text, int position, FieldContext field)
	{
		int length = text.length();
		StringBuffer buffer = new StringBuffer(length + 3);
		int count = 0;
		
		for(int index = 0; index < length; ++index)
		{
			char current = text.charAt(index);
			// Example: "1234567" becomes "123 456 7". Because count must not exceed 9, spaces go
			// in only at counts 3, 6 and 9.
			if(count > 0 && count % 3 == 0 && count <= 9)
			{
				buffer.append(' ');
			}
			
			buffer.append(current);
			count += 1;
		}
		
		return buffer.toString();
	}
}
