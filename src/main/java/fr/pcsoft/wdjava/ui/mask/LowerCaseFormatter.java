/*
 * Lowercases the whole input with the default locale; null passes through unchanged.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.FieldContext;

class LowerCaseFormatter implements TextFormatter
{
	final MaskFormatter owner;
	
	LowerCaseFormatter(MaskFormatter owner)
	{
		this.owner = owner;
	}
	
	@Override
	public String format(String text, int position, FieldContext field)
	{
		return text != null?text.toLowerCase():text;
	}
}
