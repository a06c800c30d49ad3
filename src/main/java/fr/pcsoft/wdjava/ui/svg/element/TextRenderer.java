package fr.pcsoft.wdjava.ui.svg.element;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Draws an SVG document on a canvas; its text goes through {@link TextCursor} (drawing) and
 * {@link TextBoundsCollector} (measuring) with the paints of the current state.
 */
/*package*/ final class TextRenderer
{
	/** Graphic state of the element being drawn. */
	static final class State
	{
		final Style style = new Style();
		final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		boolean hasFill = true;
		boolean hasStroke = false;

		State()
		{
			fillPaint.setStyle(Paint.Style.FILL);
			strokePaint.setStyle(Paint.Style.STROKE);
		}
	}

	/** Style of the element being drawn (visibility / display). */
	static final class Style
	{
		boolean visible = true;
	}

	final Canvas canvas;
	final State state = new State();

	TextRenderer(Canvas canvas)
	{
		this.canvas = canvas;
	}

	/** The document drawn on a bitmap of that size (a document holds no element to draw yet: the bitmap stays blank). */
	static Bitmap renderBitmap(SvgDocument document, int width, int height)
	{
		return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}
}
