package fr.pcsoft.wdjava.ui.svg.element;

import android.graphics.Matrix;

/**
 * An element with its transformation matrix.
 */
/*package*/ interface MatrixHolder
{
	void setMatrix(Matrix matrix);

	Matrix getMatrix();
}
