package fr.pcsoft.wdjava.ui.svg.element;

/**
 * An SVG document: the root of its element tree.
 */
public final class SvgDocument implements TransformNode
{
}
