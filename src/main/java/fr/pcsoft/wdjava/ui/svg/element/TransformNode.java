package fr.pcsoft.wdjava.ui.svg.element;

/**
 * A node that carries a transformation (svg, g, a): the only parent a styled element accepts.
 */
/*package*/ interface TransformNode extends SvgNode
{
}
