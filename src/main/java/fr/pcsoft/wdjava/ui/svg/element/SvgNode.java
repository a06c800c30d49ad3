package fr.pcsoft.wdjava.ui.svg.element;

/**
 * A node of an SVG document's tree.
 */
/*package*/ interface SvgNode
{
}
