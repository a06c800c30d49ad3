package fr.pcsoft.wdjava.ui.svg.element;

/**
 * SVG element names; UNSUPPORTED for any other.
 */
/*package*/ enum ElementType
{
	values, svg, g, a, defs, path, rect, circle, ellipse, line, polyline, polygon, text, tspan, linearGradient, radialGradient, stop, image,
	UNSUPPORTED
}
