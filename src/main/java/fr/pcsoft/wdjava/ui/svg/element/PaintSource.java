package fr.pcsoft.wdjava.ui.svg.element;

/**
 * The value of a paint attribute (opacity, width, miter limit ...), held until the element is reset.
 */
/*package*/ final class PaintSource
{
	private float value;

	PaintSource(float value)
	{
		this.value = value;
	}

	float getValue()
	{
		return value;
	}

	void release()
	{
		value = 0;
	}
}
