/*
 * Uppercases the whole input with the default locale; null passes through unchanged.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.FieldContext;

class UpperCaseFormatter implements TextFormatter
{
	final MaskFormatter owner;
	
	UpperCaseFormatter(MaskFormatter owner)
	{
		this.owner = owner;
	}
	
	@Override
	public String format(String text, int position, FieldContext field)
	{
		return text != null?text.toUpperCase():text;
	}
}
