/*
 * Base element that adds only a Matrix slot: setMatrix sets it, getMatrix reads it, and reset
 * clears it to null after BaseElement's own reset.
 */
package fr.pcsoft.wdjava.ui.svg.element;

import android.graphics.Matrix;

/*package*/ class TransformElement extends BaseElement implements MatrixHolder {
    private Matrix matrix;

    @Override
    public void reset() {
        super.reset();
        matrix = null;
    }

    @Override
    public void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public Matrix getMatrix() {
        return matrix;
    }
}
