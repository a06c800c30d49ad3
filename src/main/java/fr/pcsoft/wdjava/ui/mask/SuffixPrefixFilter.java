/*
 * Runs the typed text through StringUtils.translate with the two strings in TOKENS in swapped
 * order. TOKENS[1] is the second argument and TOKENS[0] the third, the reverse of
 * PrefixSuffixFilter. Both strings are built once in the static initializer, which passes each
 * literal through prepare and decode.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldContext;

class SuffixPrefixFilter implements TextFormatter {
    private static final String[] TOKENS;
    final MaskFormatter maskFormatter;

    SuffixPrefixFilter(final MaskFormatter maskFormatter) {
        this.maskFormatter = maskFormatter;
    }

    // XOR-decodes an obfuscated string with a five-character rotating key
    private static String decode(final char[] chars) {
        final int length = chars.length;
        // Five keys are cycled by index modulo 5. Each character is XORed with its key in the
        // array itself, which is then copied into an interned String.
        for (int i = 0; length > i; i++) {
            final char c = chars[i];
            int key;
            switch (i % 5) {
                case 0:
                    key = 68;
                    break;
                case 1:
                    key = 64;
                    break;
                case 2:
                    key = 3;
                    break;
                case 3:
                    key = 16;
                    break;
                default:
                    key = 62;
                    break;
            }
            chars[i] = (char) (c ^ key);
        }
        return new String(chars).intern();
    }

    private static char[] prepare(final String text) {
        final char[] chars = text.toCharArray();
        // A one-character array is XORed with decode's index-4 key before decode applies its
        // index-0 key.
        if (chars.length == 1) {
            chars[0] ^= 0x3e;
        }
        return chars;
    }

    @Override
    public String format(final String input, final int position, final FieldContext fieldContext) {
        // The swapped argument order is the only difference in behaviour from
        // PrefixSuffixFilter.format.
        return StringUtils.translate(input, SuffixPrefixFilter.TOKENS[1], SuffixPrefixFilter.TOKENS[0]);
    }

    static {
        TOKENS = new String[] { decode(prepare("")), decode(prepare("")) };
    }
}
