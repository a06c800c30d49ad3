/*
 * Base for style elements that may only hang under a TransformNode: setParent rejects any other
 * parent before delegating. It keeps an optional Matrix and three font fields, which setAttribute
 * fills according to the code SvgMaps.attributeIndex gives each attribute. Unknown attributes are
 * logged, and bad values raise SvgException. The subclasses shown extend reset and call it first,
 * so these fields are cleared along with their own.
 */
package fr.pcsoft.wdjava.ui.svg.element;

import android.graphics.Matrix;
import fr.pcsoft.wdjava.core.debug.DebugLog;

/*package*/ abstract class StyledElement extends BaseElement implements MatrixHolder {
    /**
     * Six fixed messages: index 0 for a wrong parent, 1 and 3 the two accepted words for code 16,
     * 2 and 4 the errors for a bad font style and a bad code 16 value, and 5 the log prefix.
     */
    private static final String[] strings;

    // XOR-decodes an obfuscated string constant
    private static String decode(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            chars[i] = (char) (c ^ switch ((i % 5)) {
                case 0 -> 55;// 37
                case 1 -> 31;// 1f
                case 2 -> 40;// 28
                case 3 -> 56;// 38
                default -> 73;// 49
            });
        }
        return new String(chars).intern();// NOSONAR
    }

    private static char[] toChars(String string) {
        char[] chars = string.toCharArray();

        if(chars.length == 1) {
            chars[0] ^= 73;// NOSONAR // 0x49
        }
        return chars;
    }


    static {
        strings = new String[]{
                decode(toChars("")),
                decode(toChars("")),
                decode(toChars("")),
                decode(toChars("")),
                decode(toChars("")),
                decode(toChars("")),
        };
    }

    public boolean bold = false;
    public String fontWeight;
    public FontStyle fontStyle;

    public Matrix matrix;

    @Override
    public void reset() {
        super.reset();
        matrix = null;
        bold = false;
        fontStyle = null;
        fontWeight = null;
    }

    @Override
    public void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public void setParent(SvgNode parent) throws SvgException {
        if (!(parent instanceof TransformNode)) {
            throw new SvgException(strings[0]);
        }
        super.setParent(parent);
    }

    @Override
    public void setAttribute(Attribute attribute, String value) throws SvgException {
        switch (SvgMaps.attributeIndex[attribute.ordinal()]) {
            // Code 16 is the font_size entry in SvgMaps. Its value must equal one of two fixed
            // words exactly, since equals is case-sensitive; these give bold false or true, and
            // anything else throws.
            case 16 -> {
                if (value.equals(strings[1])) {
                    bold = false;
                } else if (value.equals(strings[3])) {
                    bold = true;
                } else {
                    throw new SvgException(strings[4]);
                }
            }
            case 17 -> {
                try {
                    // valueOf needs the exact constant name; its IllegalArgumentException is
                    // turned into an SvgException.
                    fontStyle = FontStyle.valueOf(value);
                } catch (IllegalArgumentException ignore) {
                    throw new SvgException(strings[2]);
                }
            }
            case 18 -> fontWeight = value;

            default -> DebugLog.log(strings[5]+attribute.name());
        }
    }

    @Override
    public Matrix getMatrix() {
        return matrix;
    }

    public final String getFontWeight() {
        return fontWeight;
    }
}
