/*
 * Keeps a resizable matrix of doubles whose logical size (rows, cols) can be smaller than its
 * backing array, which grows with a margin as cells are set. Reads and writes check the logical
 * bounds; a failure stores a numeric code in errorCode, readable through getErrorCode and
 * getErrorMessage, and some failures also throw InvalidParameterException built from the messages
 * table through MessageFormatter. The determinant comes from an in-place LU decomposition with
 * partial pivoting, and inverse combines it with cofactors and transposition to form the adjugate
 * divided by the determinant. add, multiply, transpose, cofactors and inverse return new arrays
 * and leave this matrix unchanged.
 */
package fr.pcsoft.wdjava.matrix;

import fr.pcsoft.wdjava.core.resources.messages.MessageFormatter;

import java.lang.reflect.Array;
import java.security.InvalidParameterException;
import java.util.Arrays;

public class Matrix2 implements Cloneable {
	public static final byte OP_ADD = 1;
	public static final byte OP_MULTIPLY = 2;
	/**
	 * Indexed by failure kind: 0 for dimension errors, 1 for index errors, 2 for negative indices
	 * given to set, 3 for memory errors.
	 */
	private static final String[] messages = new String[] { decodeString(prepareChars("")), decodeString(prepareChars("")),
			decodeString(prepareChars("")), decodeString(prepareChars("")) };
	private static final int ERROR_SINGULAR = 30012;
	private static final int ERROR_DIMENSION = 30011;
	private static final int ERROR_MEMORY = 30008;
	private static final int ERROR_INDEX = 30009;
	private transient String label = "";
	/**
	 * Logical size; the backing array may have more rows and columns than these, and only the
	 * first rows by cols cells count.
	 */
	private int rows = 0;
	private int cols = 0;
	private double[][] data = null;
	/**
	 * Holds the code of the latest failure; successful calls do not reset it, and only withLabel
	 * clears it on the copy it returns.
	 */
	private transient int errorCode = 0;

	public Matrix2(String label) {
		this.label = label;
	}

	/**
	 * The caller's array is stored as given, not copied, so later changes through either reference
	 * are shared.
	 */
	public Matrix2(String label, int rows, int cols, double[][] data) {
		this.label = label;
		this.rows = rows;
		this.cols = cols;
		this.data = data;
	}

	public String getLabel() {
		return label;
	}

	/**
	 * For n above 2 this overwrites a with its LU factors, so callers pass a copy when the matrix
	 * must survive; sizes 1 and 2 are computed directly, e.g. [[1,2],[3,4]] gives 1*4-2*3 = -2.
	 */
	private double computeDeterminant(double[][] a, int r, int c) throws InvalidParameterException {
		if ((r != c) || (null == a)) {
			errorCode = ERROR_DIMENSION;
			throw new InvalidParameterException(MessageFormatter.format(messages[0], new String[] {}));
		}
		int n = r;
		switch (n) {
		case 1:
			return a[0][0];
		case 2:
			return a[0][0] * a[1][1] - a[0][1] * a[1][0];
		default: {
			// Calcul du déterminant par décomposition LU avec pivot partiel.

			// Vérifier la taille de la matrice carrée.
			if (n != c) {
				errorCode = ERROR_DIMENSION;
				throw new InvalidParameterException(MessageFormatter.format(messages[0], new String[] {}));
			}
			// D array for ordering rows of the result matrix.
			int[] d = new int[n]; // Ordre des lignes

			// Setup order array.
			int i;
			for (i = 0; i < n; i++) {
				d[i] = i;
			}

			// sign of the row permutation
			int signature = 1;
			// Colonne de travail
			double[] col = new double[n];
			// Loop columns of the result matrix.
			for (int j = 0; j < c; j++) {
				// Make a copy of the j-th column to localize references.
				for (i = 0; i < n; i++) {
					// Column j is copied before the loop below rewrites it in place.
					col[i] = a[i][j];
				}
				// Elimination de Gauss
				for (i = 0; i < n; i++) {
					// Subtracts the dot product of the first min(i, j) entries of row i, already L
					// factors, with the updated column, which yields U entries for i <= j and not
					// yet divided L entries for i > j.
					double[] arow = a[i];
					int lim = Math.min(i, j);
					double s = 0.0;
					for (int k = 0; k < lim; k++) {
						s += arow[k] * col[k];
					}
					col[i] -= s;
					arow[j] = col[i];
				}
				// Find pivot and exchange if necessary.
				int p = j;
				// Picks the row at or below j with the largest absolute value in the working
				// column, to keep the later divisions stable.
				for (i = j + 1; i < n; i++) {
					if (Math.abs(col[i]) > Math.abs(col[p])) {
						p = i;
					}
				}
				if (p != j) {
					for (int k = 0; k < c; k++) {
						double dd = a[p][k];
						a[p][k] = a[j][k];
						a[j][k] = dd;
					}
					int dd = d[p];
					d[p] = d[j];
					d[j] = dd;
					// Each row swap flips the determinant's sign, so the parity is tracked here
					// and applied at the end.
					signature = -signature;
				}
				// Compute multipliers.
				if (j < n & a[j][j] != 0) {
					for (i = j + 1; i < n; i++) {
						// Turns the entries below the pivot into L multipliers; when the pivot is
						// zero they are left as is, and the zero diagonal makes the determinant
						// zero.
						a[i][j] /= a[j][j];
					}
				}
			}
			// Now calc determinant.
			double value = signature;
			for (i = 0; i < r; i++) {
				value *= a[i][i];
			}
			return value;
		}
		}
	}

	/**
	 * Returns a row-wise copy with the new label and a cleared error code, leaving this matrix
	 * untouched.
	 */
	public Matrix2 withLabel(String label) throws CloneNotSupportedException {
		Matrix2 clone = (Matrix2) this.clone();
		clone.label = label;
		clone.errorCode = 0;
		return clone;
	}

	/**
	 * Each char is XORed with one of five keys chosen by its index modulo 5; the array is changed
	 * in place and the result is interned.
	 */
	private static String decodeString(char[] chars) {
		for (int i = 0, length = chars.length; length > i; i++) {
			char c = chars[i];
			int k;
			switch (i % 5) {
			case 0:
				k = 97;
				break;
			case 1:
				k = 33;
				break;
			case 2:
				k = 12;
				break;
			case 3:
				k = 117;
				break;
			default:
				k = 55;
				break;
			}
			chars[i] = (char) (c ^ k);
		}
		return new String(chars).intern();
	}

	private static char[] prepareChars(String s) {
		char[] aChars = s.toCharArray();
		if (aChars.length == 1) {
			aChars[0] = (char) (aChars[0] ^ '7');
		}
		return aChars;
	}

	/**
	 * The label becomes null, so getLabel returns null afterwards.
	 */
	public void clear() {
		label = null;
		data = null;
		rows = 0;
		cols = 0;
	}

	private void setAt(double value, int r, int c) {
		try {
			// Only upper bounds are checked here; a negative index reaches the array access and
			// throws ArrayIndexOutOfBoundsException there.
			if ((null == data) || (r >= rows) || (c >= cols)) {
				errorCode = ERROR_INDEX;
				throw new ArrayIndexOutOfBoundsException();
			}
			data[r][c] = value;
		} catch (InvalidParameterException ex) {
			throw ex;
		}
	}

	private boolean ensureCapacity(int iRow, int iCol, boolean withmargin) {

		try {
			if (data == null) {
				// With margin, a request for 3 rows allocates max(5, 3*3/2+1) = 5, and a request
				// for 10 allocates 16; the logical size stays at the requested 3 or 10.
				int initialRows = withmargin ? Math.max(5, iRow * 3 / 2 + 1) : iRow;
				int initialCols = withmargin ? Math.max(5, iCol * 3 / 2 + 1) : iCol;
				data = new double[initialRows][initialCols];
				rows = iRow;
				cols = iCol;
				return true;
			}
			// Columns grow first so that the row array built below copies its width from the
			// already widened rows.
			if (iCol > cols) {
				cols = iCol;
				if ((data.length > 0) && (iCol > data[0].length)) {
					if (withmargin)
						iCol = Math.max(5, iCol * 3 / 2 + 1);
					for (int i = 0, len = data.length; i < len; i++) {
						double[] iv = new double[iCol];
						System.arraycopy(data[i], 0, iv, 0, data[i].length);
						data[i] = iv;
					}
				}
			}
			if (iRow > rows) {
				rows = iRow;
				if (iRow > data.length) {
					if (withmargin)
						iRow = Math.max(5, iRow * 3 / 2 + 1);
					// Existing row arrays are reused by reference; only the added rows are freshly
					// allocated.
					double[][] newMatrix = new double[iRow][data.length > 0 ? data[0].length : cols];
					System.arraycopy(data, 0, newMatrix, 0, data.length);
					data = newMatrix;
				}
			}
		} catch (OutOfMemoryError e) {
			errorCode = ERROR_MEMORY;
			return false;
		}
		return true;
	}

	public final int getCols() {
		return cols;
	}

	/**
	 * Copies every row but skipRow, leaving out column skipCol; for a 3 by 3 matrix with skipCol
	 * 1, source columns 0 and 2 land in destination columns 0 and 1.
	 */
	private static double[][] extractMinor(double[][] matrix, int rows, int cols, int skipRow, int skipCol) {
		double[][] tempMatrix = new double[rows - 1][cols - 1];

		for (int destRow = 0, sourceRow = 0; sourceRow < rows; sourceRow++) {
			if (sourceRow != skipRow) {
				// Copier les éléments avant la colonne à ignorer
				if (skipCol > 0) {
					System.arraycopy(matrix[sourceRow], 0, tempMatrix[destRow], 0, skipCol);
				}
				// Copier les éléments après la colonne à ignorer
				if (skipCol < cols - 1) {
					System.arraycopy(matrix[sourceRow], skipCol + 1, tempMatrix[destRow], skipCol, cols - skipCol - 1);
				}
				destRow++;
			}
		}
		return tempMatrix;
	}

	public double get(int iRow, int iCol) {
		try {
			if ((null == data) || (iRow >= rows) || (iCol >= cols))
			{
				errorCode = ERROR_INDEX;
				throw new ArrayIndexOutOfBoundsException();
			}
			return data[iRow][iCol];
		} catch (InvalidParameterException ex) {
			throw ex;
		}
	}

	/**
	 * Joins with tabs the values of column col across every row; for [[1,2],[3,4]], formatRows(1,
	 * "") gives "2.0\t4.0".
	 */
	public String formatRows(int col, String szFormat) throws InvalidParameterException {
		try {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < rows; i++) {
				if (i > 0) {
					sb.append("\t");
				}
				if (szFormat.equals("")) {
					sb.append(get(i, col));
				} else {
					sb.append(NumberFormatter.format(get(i, col), szFormat));
				}
			}
			return sb.toString();
		} catch (ArrayIndexOutOfBoundsException e) {
			errorCode = ERROR_INDEX;
			// An out-of-range column surfaces here as InvalidParameterException rather than
			// ArrayIndexOutOfBoundsException.
			throw new InvalidParameterException(MessageFormatter.format(messages[1], new String[] {}));
		}
	}

	/**
	 * Joins with tabs the values of row row across every column, each passed through
	 * NumberFormatter.format unless szFormat is empty.
	 */
	public String formatColumns(int row, String szFormat) throws InvalidParameterException {
		try {
			StringBuffer sb = new StringBuffer();
			for (int i = 0; i < cols; i++) {
				if (i > 0) {
					sb.append("\t");
				}
				if (szFormat.equals("")) {
					sb.append(get(row, i));
				} else {
					sb.append(NumberFormatter.format(get(row, i), szFormat));
				}
			}
			return sb.toString();
		} catch (ArrayIndexOutOfBoundsException e) {
			errorCode = ERROR_INDEX;
			throw new InvalidParameterException(MessageFormatter.format(messages[1], new String[] {}));
		}
	}

	/**
	 * Operation codes other than OP_ADD and OP_MULTIPLY leave the matrix unchanged, and only the
	 * logical area is touched.
	 */
	public void applyOperation(int operation, double dVal) {
		if (null != data) {
			for (int i = 0; i < rows; i++) {
				for (int j = 0; j < cols; j++) {
					switch (operation) {
					case OP_ADD:
						data[i][j] = data[i][j] + dVal;
						break;
					case OP_MULTIPLY:
						data[i][j] = data[i][j] * dVal;
						break;
					}
				}
			}
		}
	}

	public final int getRows() {
		return rows;
	}

	public double[][] cofactors() {
		double[][] cofactors = new double[rows][cols];
		// Parcours chaque élément de la matrice
		for (int i = 0; i < rows; i++) {
			for (int j = 0; j < cols; j++) {
				// Calculer le mineur correspondant à l'élément (i, j)
				double[][] minor = extractMinor(data, rows, cols, i, j);
				// Le signe dépend de la position (i, j)
				if ((i + j) % 2 == 0) {
					// Each minor is a fresh array, so the in-place LU work inside
					// computeDeterminant does not change data.
					cofactors[i][j] = computeDeterminant(minor, rows - 1, cols - 1);
				} else {
					cofactors[i][j] = -computeDeterminant(minor, rows - 1, cols - 1);
				}
			}
		}
		return cofactors;
	}

	public final int getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		switch (errorCode) {
		case ERROR_DIMENSION:
			return MessageFormatter.format(messages[0], new String[0]);
		case ERROR_MEMORY:
			return MessageFormatter.format(messages[3], new String[0]);
		case ERROR_INDEX:
			return MessageFormatter.format(messages[1], new String[0]);
		default:
			return "";
		}
	}

	public double[][] transpose() {
		return transposeArray(data, rows, cols);
	}

	/**
	 * Returns null and records ERROR_SINGULAR when the determinant is exactly zero; otherwise the
	 * transposed cofactor matrix is scaled by 1/det.
	 */
	public double[][] inverse() {
		double[][] inv = null;
		double det = determinant();

		if (det != 0) {
			inv = transposeArray(cofactors(), rows, cols);
			for (int i = 0; i < rows; i++) {
				for (int j = 0; j < cols; j++) {
					inv[i][j] = inv[i][j] * (1 / det);
				}
			}
		} else {
			errorCode = ERROR_SINGULAR;
		}
		return inv;
	}

	/** Calculate transpose of matrix */
	public double[][] transposeArray(double[][] matrix, int rows, int cols) {
		// The result is cols by rows, so a 2 by 3 input yields a 3 by 2 array.
		double[][] t = new double[cols][rows];
		for (int i = 0; i < cols; i++) {
			for (int j = 0; j < rows; j++) {
				t[i][j] = matrix[j][i];
			}
		}
		return t;
	}

	public double[][] multiply(Matrix2 matrix) throws InvalidParameterException {
		// Requires this matrix's column count to equal the argument's row count, e.g. 2 by 3 times
		// 3 by 4 gives 2 by 4.
		if (cols != matrix.getRows()) {
			errorCode = ERROR_DIMENSION;
			throw new InvalidParameterException(MessageFormatter.format(messages[0], new String[0]));
		}
		try {
			int code = ERROR_INDEX;
			try {
				int i;
				double[][] product = new double[i = rows][matrix.getCols()];
				double sum;
				for (i = 0; i < rows; i++) {
					for (int j = 0, len = matrix.getCols(); j < len; j++) {
						sum = 0d;
						for (int k = 0; k < cols; k++) {
							sum += data[i][k] * matrix.get(k, j);
						}
						product[i][j] = sum;
					}
				}
				return product;
			} catch (OutOfMemoryError e) {
				code = ERROR_MEMORY;
			} catch (ArrayIndexOutOfBoundsException ignored) {
			}
			// Reached only after a caught failure: the code becomes ERROR_MEMORY for memory
			// exhaustion and ERROR_INDEX otherwise, and the method returns null.
			errorCode = code;
		} catch (OutOfMemoryError outOfMemoryError) {
			throw outOfMemoryError;
		}
		return null;
	}

	public double determinant() throws InvalidParameterException {
		double result;
		if (rows > 2) {
			// Above size 2 computeDeterminant overwrites its input, so the logical area is copied
			// first; sizes 1 and 2 are only read.
			double[][] values = new double[rows][cols];
			for (int i = 0; i < rows; i++) {
				System.arraycopy(data[i], 0, values[i], 0, cols);
			}
			result = computeDeterminant(values, rows, cols);
		} else {
			result = computeDeterminant(data, rows, cols);
		}
		return result;
	}

	public double[][] add(Matrix2 matrix) throws InvalidParameterException {
		double[][] product;
		int rows2 = matrix.getRows();
		int cols2 = matrix.getCols();
		// Both dimensions must match exactly, or a dimension error is recorded and thrown.
		if ((rows != matrix.getRows()) || (cols != matrix.getCols())) {
			errorCode = ERROR_DIMENSION;
			throw new InvalidParameterException(MessageFormatter.format(messages[0], new String[0]));
		}
		try {
			product = new double[rows2][cols2];

			for (int i = 0; i < rows2; i++) {
				for (int j = 0; j < cols2; j++) {
					product[i][j] = data[i][j] + matrix.get(i, j);
				}
			}
		} catch (OutOfMemoryError outOfMemoryError) {
			errorCode = ERROR_MEMORY;
			return null;
		} catch (ArrayIndexOutOfBoundsException arrayIndexOutOfBoundsException) {
			errorCode = 30009;// ERROR INDEX
			return null;
		}
		return product;
	}

	/**
	 * Grows the matrix with margin so that the cell fits, e.g. set(v, 9, 2) on an empty matrix
	 * makes it 10 by 3 backed by 16 by 5; returns false only when memory runs out.
	 */
	public boolean set(double aField, int iRow, int iCol) throws InvalidParameterException {
		boolean toReturn = false;
		if ((iRow >= 0) && (iCol >= 0)) {
			try {
				if (ensureCapacity(iRow + 1, iCol + 1, true)) {
					setAt(aField, iRow, iCol);
					toReturn = true;
				}
			} catch (ArrayIndexOutOfBoundsException e) {
				errorCode = ERROR_INDEX;
				throw new InvalidParameterException(MessageFormatter.format(messages[1], new String[] {}));
			} catch (InvalidParameterException e) {
				throw e;
			}
		} else {
			errorCode = ERROR_INDEX;
			// Negative indices are rejected here because setAt and ensureCapacity check only upper
			// bounds.
			throw new InvalidParameterException(MessageFormatter.format(messages[2], String.valueOf(iRow), ""));
		}
		return toReturn;
	}

	public boolean reset(double value, int iRow, int iCol) {
		try {
			double[][] current = data;
			// Reuses the backing array only when the new size fits it and is not smaller than the
			// current logical size; for a 16 by 5 backing at 10 by 3, reset(7, 12, 4) keeps the
			// array and fills 12 by 4 with 7.
			if (!(current == null
			// Vérifier si la matrice existante est suffisamment grande, sans l'être plus que voulu
					|| iRow > current.length || (current.length > 0 && iCol > current[0].length) || iRow < rows || iCol < cols)) {
				if (!ensureCapacity(iRow, iCol, false))
					return false;
				for (int i = 0; i < rows; i++) {
					Arrays.fill(data[i], 0, cols, value);
				}
				return true;
			}
			// Si la matrice n'est pas assez grande, ou plus grande que voulu,
			// réinitialiser à la taille voulue
			rows = iRow;
			cols = iCol;
			// A new array already holds zeros, so the fill is skipped when value is zero.
			data = new double[iRow][iCol];
			if (value != 0.0d) {
				for (int i = 0, length = data.length; i < length; i++) {
					Arrays.fill(data[i], value);
				}
			}
		} catch (OutOfMemoryError outOfMemoryError) {
			errorCode = ERROR_MEMORY;
			return false;
		}
		return true;
	}

	@Override
	protected Object clone() throws CloneNotSupportedException {
		Matrix2 cloned = (Matrix2) super.clone();
		// Copies only the first rows row arrays, each keeping its full backing width, so the copy
		// shares no row with this matrix.
		cloned.data = new double[rows][0];
		for (int i = 0; i < rows; i++) {
			cloned.data[i] = data[i].clone();
		}
		return cloned;
	}

}
