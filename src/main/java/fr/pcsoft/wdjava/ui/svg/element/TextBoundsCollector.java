/*
 * Measures instead of drawing: each drawText call grows this rectangle by the ink box of the run
 * at the pen, then advances the pen.
 */
package fr.pcsoft.wdjava.ui.svg.element;

import android.graphics.Rect;
import android.graphics.RectF;

class TextBoundsCollector extends RectF implements TextSink {
    final TextRenderer renderer;
    private float x;
    private float y;
    private Rect bounds = new Rect();
    private RectF glyphBounds = new RectF();

    public TextBoundsCollector(TextRenderer renderer, float x, float y) {
        super();
        this.renderer = renderer;
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return x;
    }

    @Override
    public void drawText(String text) {

        if (renderer.state.style.visible) {
            renderer.state.fillPaint.getTextBounds(text, 0, text.length(), bounds);
            glyphBounds.set(bounds);
            // getTextBounds is relative to the pen on the baseline, so bounds (0,-10,14,2) with
            // the pen at (5,20) become (5,10,19,22).
            glyphBounds.offset(x, y);
            union(glyphBounds);
        }
        x += renderer.state.fillPaint.measureText(text);
    }
}// Fin de classe TextBoundsCollector
