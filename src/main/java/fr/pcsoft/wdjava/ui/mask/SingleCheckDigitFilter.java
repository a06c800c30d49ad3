/*
 * Appends a check digit once the eighth character is typed. When one ASCII digit arrives and the
 * displayed text is 7 characters long, it returns that digit followed by
 * StringUtils.computeCheckDigit of the displayed text plus the digit. It also sets the shared
 * static MaskFormatter.selectionRange.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldContext;

class SingleCheckDigitFilter implements TextFormatter {
    final MaskFormatter maskFormatter;

    SingleCheckDigitFilter(final MaskFormatter maskFormatter) {
        this.maskFormatter = maskFormatter;
    }

    @Override
    public String format(final String input, final int position, final FieldContext fieldContext) {
        if (input.length() != 1) {
            return input;
        }
        final char typed = input.charAt(0);
        if (!Character.isDigit(typed)) {
            return input;
        }
        final String texteAffiche = fieldContext.getTexteAffiche();
        String result = input;
        // Only the 7-character case is handled. The comparisons narrow isDigit to '0'..'9', and
        // the selection becomes 8..9 to cover the typed digit and its check digit.
        if (texteAffiche.length() == 7 && typed > '/') {
            result = input;
            if (typed < ':') {
                result = input + StringUtils.computeCheckDigit(texteAffiche + input);
                final int[] selectionStart = MaskFormatter.selectionRange;
                final int startIndex = 0;
                selectionStart[startIndex] = 8;
                final int[] selectionEnd = MaskFormatter.selectionRange;
                final int endIndex = 1;
                selectionEnd[endIndex] = 9;
            }
        }
        return result;
    }
}
