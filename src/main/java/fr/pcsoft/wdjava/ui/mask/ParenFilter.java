/*
 * Runs the typed text through StringUtils.translate with the two strings in TOKENS. The static
 * initializer builds them once, on class load, by passing each literal through prepare and then
 * decode. The caret position and the field context do not affect the result.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldContext;

class ParenFilter implements TextFormatter {
    private static final String[] TOKENS;
    final MaskFormatter maskFormatter;

    ParenFilter(final MaskFormatter maskFormatter) {
        this.maskFormatter = maskFormatter;
    }

    // XOR-decodes an obfuscated string with a five-character rotating key
    private static String decode(final char[] chars) {
        final int length = chars.length;
        // Each character is XORed with one of five keys chosen by its index modulo 5. The array is
        // rewritten in place, then copied into an interned String.
        for (int i = 0; length > i; i++) {
            final char c = chars[i];
            int key;
            switch (i % 5) {
                case 0:
                    key = 18;
                    break;
                case 1:
                    key = 32;
                    break;
                case 2:
                    key = 15;
                    break;
                case 3:
                    key = 22;
                    break;
                default:
                    key = 77;
                    break;
            }
            chars[i] = (char) (c ^ key);
        }
        return new String(chars).intern();
    }

    private static char[] prepare(final String text) {
        final char[] chars = text.toCharArray();
        // A single character is XORed beforehand with the key decode uses at index 4, and decode
        // then adds its index-0 key.
        if (chars.length == 1) {
            chars[0] ^= 0x4d;
        }
        return chars;
    }

    @Override
    public String format(final String input, final int position, final FieldContext fieldContext) {
        // The first token is the second translate argument and the second token is the third.
        return StringUtils.translate(input, ParenFilter.TOKENS[0], ParenFilter.TOKENS[1]);
    }

    static {
        TOKENS = new String[] { decode(prepare("")), decode(prepare("")) };
    }
}
