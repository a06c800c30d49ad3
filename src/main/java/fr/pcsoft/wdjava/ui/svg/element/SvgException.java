package fr.pcsoft.wdjava.ui.svg.element;

/**
 * An SVG content the renderer refuses (bad attribute value, element in the wrong place).
 */
/*package*/ class SvgException extends Exception
{
	SvgException(String message)
	{
		super(message);
	}
}
