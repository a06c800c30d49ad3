/*
 * Runs the typed text through StringUtils.translate with the two strings in TOKENS. The static
 * initializer builds them once, on class load, by passing each literal through prepare and then
 * decode. The caret position and the field context have no effect on the result.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldContext;

class BracketFilter implements TextFormatter {
    private static final String[] TOKENS;
    final MaskFormatter maskFormatter;

    BracketFilter(final MaskFormatter maskFormatter) {
        this.maskFormatter = maskFormatter;
    }

    // XOR-decodes an obfuscated string with a five-character rotating key
    private static String decode(final char[] chars) {
        final int length = chars.length;
        // Each character is XORed with a key picked by its index modulo 5, so the five keys repeat
        // every five characters; the array is rewritten in place before being interned.
        for (int i = 0; length > i; i++) {
            final char c = chars[i];
            int key;
            switch (i % 5) {
                case 0:
                    key = 1;
                    break;
                case 1:
                    key = 36;
                    break;
                case 2:
                    key = 68;
                    break;
                case 3:
                    key = 47;
                    break;
                default:
                    key = 8;
                    break;
            }
            chars[i] = (char) (c ^ key);
        }
        return new String(chars).intern();
    }

    private static char[] prepare(final String text) {
        final char[] chars = text.toCharArray();
        // A one-character array is first XORed with the constant decode uses at index 4, and
        // decode then applies its index-0 key on top.
        if (chars.length == 1) {
            chars[0] ^= 8;
        }
        return chars;
    }

    @Override
    public String format(final String input, final int position, final FieldContext fieldContext) {
        // TOKENS[0] goes in as the second argument and TOKENS[1] as the third.
        return StringUtils.translate(input, BracketFilter.TOKENS[0], BracketFilter.TOKENS[1]);
    }

    static {
        TOKENS = new String[] { decode(prepare("")), decode(prepare("")) };
    }
}
