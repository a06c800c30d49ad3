/*
 * Runs the input through StringUtils.normalize and then uppercases it with the default locale. A
 * null input is returned as null, skipping both steps.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldContext;

class NormalizedUpperCaseFormatter implements TextFormatter
{
	final MaskFormatter owner;
	
	NormalizedUpperCaseFormatter(MaskFormatter owner)
	{
		this.owner = owner;
	}
	
	@Override
	public String format(String text, int position, FieldContext field)
	{
		return text != null?StringUtils.normalize(text).toUpperCase():text;
	}
}
