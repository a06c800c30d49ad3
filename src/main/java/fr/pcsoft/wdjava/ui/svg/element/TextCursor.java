/*
 * Draws text runs onto the renderer's canvas one after another along a baseline, moving the pen
 * right by each run's measured width. setPosition moves the pen to start a new run.
 */
package fr.pcsoft.wdjava.ui.svg.element;

class TextCursor implements TextSink {
    final TextRenderer renderer;
    private float x;       // position du « stylo » horizontal
    private float y;       // baseline

    public TextCursor(TextRenderer renderer, float x, float y) {
        this.renderer = renderer;
        this.x = x;
        this.y = y;
    }

    public final float getX() {
        return x;
    }

    public final void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public void drawText(String text) {
        if (renderer.state.style.visible) {
            if (renderer.state.hasFill) {
                renderer.canvas.drawText(text, x, y, renderer.state.fillPaint);
            }
            // Stroke is drawn after fill, so the outline lies on top of the filled glyphs.
            if (renderer.state.hasStroke) {
                renderer.canvas.drawText(text, x, y, renderer.state.strokePaint);
            }
        }
        // The pen advances by the fill paint's width even when the run is hidden, so following
        // runs keep their place.
        x += renderer.state.fillPaint.measureText(text);
    }

    public final float getY() {
        return y;
    }
}// Fin de classe TextCursor
