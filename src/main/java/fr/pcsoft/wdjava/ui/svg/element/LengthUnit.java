package fr.pcsoft.wdjava.ui.svg.element;

/**
 * SVG length units ("%" is percent).
 */
/*package*/ enum LengthUnit
{
	px, em, ex, in, cm, mm, pt, pc, percent
}
