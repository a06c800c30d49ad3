/*
 * Adds five stroke and text paint slots to the shared styling held by StyledElement. setPaint
 * files each PaintSource under its SvgMaps.attributeIndex code and logs any attribute it does not
 * handle. reset first lets the parent clear its state, then releases and nulls every slot it owns.
 */
package fr.pcsoft.wdjava.ui.svg.element;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/*package*/ final class StrokeStyle extends StyledElement {
    /**
     * Index 0 prefixes log lines for unhandled attributes; index 1 is the message for a negative
     * dash offset.
     */
    private static final String[] strings;

    // XOR-decodes an obfuscated string constant
    private static String decode(char[] chars) {
        int length = chars.length;
        for (int i = 0; length > i; i++) {
            char c = chars[i];
            chars[i] = (char) (c ^ switch ((i % 5)) {
                case 0 -> 19;// 13
                case 1 -> 64;// 40
                case 2 -> 124;// 7c
                case 3 -> 69;// 45
                default -> 110;// 6e
            });
        }
        return new String(chars).intern();// NOSONAR
    }

    private static char[] toChars(String string) {
        char[] chars = string.toCharArray();

        if(chars.length == 1) {
            chars[0] ^= 110;// NOSONAR // 0x6E
        }
        return chars;
    }


    static {
        strings = new String[]{
                decode(toChars(""))
                ,decode(toChars(""))
        };
    }
    

    /**
     * Public, so readable without accessors; each slot holds a PaintSource owned by this object
     * until reset releases it.
     */
    public PaintSource miterLimit = null;
    public PaintSource dashArray = null;
    public PaintSource dashOffset = null;
    public PaintSource textAnchor = null;
    public PaintSource display = null;

    @Override
    public void reset() {
        super.reset();
        if (miterLimit != null) {
            miterLimit.release();
            miterLimit = null;
        }
        if (dashArray != null) {
            dashArray.release();
            dashArray = null;
        }
        if (dashOffset != null) {
            dashOffset.release();
            dashOffset = null;
        }
        if (textAnchor != null) {
            textAnchor.release();
            textAnchor = null;
        }
        if (display != null) {
            display.release();
            display = null;
        }
    }

    @Override
    public void setPaint(Attribute attribute, PaintSource paint) throws SvgException {
        switch (SvgMaps.attributeIndex[attribute.ordinal()]) {
            case 9 -> miterLimit = paint;
            case 10 -> dashArray = paint;
            // Unlike the other cases, the sign is checked before storing, so a rejected offset
            // such as -3 leaves dashOffset with its previous value.
            case 11 -> {
                if (paint.getValue() < 0) {
                    throw new SvgException(strings[1]);
                }
                dashOffset = paint;
            }
            case 19 -> textAnchor = paint;
            case 20 -> display = paint;

            default -> DebugLog.log(strings[0]+attribute.name());
        }
    }
}
