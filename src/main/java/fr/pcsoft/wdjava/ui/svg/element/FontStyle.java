package fr.pcsoft.wdjava.ui.svg.element;

/**
 * Values of the SVG font-style attribute.
 */
/*package*/ enum FontStyle
{
	normal, italic, oblique
}
