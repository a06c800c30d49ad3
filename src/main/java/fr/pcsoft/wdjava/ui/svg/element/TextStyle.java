/*
 * Adds four text-related paint slots to StyledElement. setPaint keeps the PaintSource for codes 12
 * to 15 of SvgMaps.attributeIndex and logs any other attribute with a fixed prefix. reset clears
 * the inherited fields first, then releases and nulls each slot it owns.
 */
package fr.pcsoft.wdjava.ui.svg.element;

import fr.pcsoft.wdjava.core.debug.DebugLog;

/*package*/ final class TextStyle extends StyledElement {
    private static final String logPrefix;

    // XOR-decodes an obfuscated string constant
    private static String decode(char[] chars) {
        int length = chars.length;
        for (int i = 0; length>i; i++) {
            char c = chars[i];
            chars[i] = (char) (c ^ switch ((i % 5)) {
                case 0 -> 46;// 2e
                case 1 -> 72;// 48
                case 2 -> 114;// 72
                case 3 -> 80;// 50
                default -> 127;// 7f
            });
        }
        return new String(chars).intern();// NOSONAR
    }

    private static char[] toChars(String string) {
        char[] chars = string.toCharArray();

        if(chars.length == 1) {
            chars[0] ^= 127;// NOSONAR // 0x7F
        }
        return chars;
    }


    static {
        // Built once at class load and reused for every logged attribute name.
        logPrefix = decode(toChars(""));
    }
    
    /**
     * Each slot holds a PaintSource owned by this object until reset releases it; null means the
     * attribute was not set.
     */
    public PaintSource opacity = null;
    public PaintSource color = null;
    public PaintSource font = null;
    public PaintSource fontFamily = null;

    @Override
    public void reset() {
        super.reset();
        if (opacity != null) {
            opacity.release();
            opacity = null;
        }
        if (color != null) {
            color.release();
            color = null;
        }
        if (font != null) {
            font.release();
            font = null;
        }
        if (fontFamily != null) {
            fontFamily.release();
            fontFamily = null;
        }
    }

    @Override
    public void setPaint(Attribute attribute, PaintSource paint) throws SvgException {
        switch (SvgMaps.attributeIndex[attribute.ordinal()]) {
            // An opacity attribute has code 12 and lands here, and the same applies to color at
            // 13, font at 14 and font_family at 15.
            case 12 -> opacity = paint;
            case 13 -> color = paint;
            case 14 -> font = paint;
            case 15 -> fontFamily = paint;

            default -> DebugLog.log(logPrefix+attribute.name());
        }
    }
}
