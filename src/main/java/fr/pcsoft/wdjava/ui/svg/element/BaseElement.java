package fr.pcsoft.wdjava.ui.svg.element;

/**
 * An SVG element: its parent in the tree and its attributes.
 */
/*package*/ abstract class BaseElement implements SvgNode
{
	private SvgNode parent;

	/** Forgets the element's parent and attributes, so that it can be reused. */
	public void reset()
	{
		parent = null;
	}

	public void setParent(SvgNode parent) throws SvgException
	{
		this.parent = parent;
	}

	/** An attribute with a text value; the element refuses those it does not hold. */
	public void setAttribute(Attribute attribute, String value) throws SvgException
	{
		throw new SvgException(attribute.name());
	}

	/** An attribute with a paint value; the element refuses those it does not hold. */
	public void setPaint(Attribute attribute, PaintSource paint) throws SvgException
	{
		throw new SvgException(attribute.name());
	}
}
