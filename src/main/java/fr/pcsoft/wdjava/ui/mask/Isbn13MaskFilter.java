/*
 * Guides typing of a hyphenated thirteen-digit code one character at a time. The displayed text is
 * split on hyphens to find the group in progress. The first group is fixed at 3 digits and the
 * second is capped at 5. The third and fourth caps shrink as the second and third groups grow.
 * Completing a group appends the hyphen, and completing the fourth also appends a check digit from
 * alternating 1/3 weights. A non-hyphen past a cap returns an empty string. Caret moves go into
 * the static MaskFormatter.selectionRange.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldContext;

class Isbn13MaskFilter implements TextFormatter {
    final MaskFormatter maskFormatter;

    Isbn13MaskFilter(final MaskFormatter maskFormatter) {
        this.maskFormatter = maskFormatter;
    }

    @Override
    public String format(final String input, final int position, final FieldContext fieldContext) {
        if (input.length() != 1) {
            return input;
        }
        final char typed = input.charAt(0);
        // Only digits and hyphens go on to the group logic. Anything else, and input of any length
        // other than one, is returned as is.
        if (!Character.isDigit(typed) && typed != '-') {
            return input;
        }
        final String texteAffiche = fieldContext.getTexteAffiche();
        // The -1 limit keeps a trailing empty group, so the hyphen count picks the case below.
        final String[] groups = texteAffiche.split("-", -1);
        final int lastGroup = groups.length - 1;
        final int groupLength = groups[lastGroup].length();
        switch (lastGroup) {
            case 0: {
                // The first group holds exactly 3 digits, and its 3rd digit adds the hyphen. For
                // example, "97" plus '8' returns "8-" with the caret at 2 + 2 = 4.
                if (groupLength == 3 && typed != '-') {
                    return "";
                }
                if (Character.isDigit(typed) && groupLength == 2) {
                    final String result = input + "-";
                    final int[] selectionStart = MaskFormatter.selectionRange;
                    final int startIndex = 0;
                    selectionStart[startIndex] = texteAffiche.length() + 2;
                    final int[] selectionEnd = MaskFormatter.selectionRange;
                    final int endIndex = 1;
                    selectionEnd[endIndex] = texteAffiche.length() + 2;
                    return result;
                }
                break;
            }
            case 1: {
                // The second group is capped at 5 characters, and its 5th digit adds the hyphen.
                if (groupLength == 5 && typed != '-') {
                    return "";
                }
                if (Character.isDigit(typed) && groupLength == 4) {
                    final String result = input + "-";
                    final int[] selectionStart = MaskFormatter.selectionRange;
                    final int startIndex = 0;
                    selectionStart[startIndex] = texteAffiche.length() + 2;
                    final int[] selectionEnd = MaskFormatter.selectionRange;
                    final int endIndex = 1;
                    selectionEnd[endIndex] = texteAffiche.length() + 2;
                    return result;
                }
                break;
            }
            case 2: {
                // The second and third groups share 8 digits. With a second group of "0", the
                // third may hold 7.
                if (groupLength == 8 - groups[1].length() && typed != '-') {
                    return "";
                }
                if (Character.isDigit(typed) && groupLength == 7 - groups[1].length()) {
                    final String result = input + "-";
                    final int[] selectionStart = MaskFormatter.selectionRange;
                    final int startIndex = 0;
                    selectionStart[startIndex] = texteAffiche.length() + 2;
                    final int[] selectionEnd = MaskFormatter.selectionRange;
                    final int endIndex = 1;
                    selectionEnd[endIndex] = texteAffiche.length() + 2;
                    return result;
                }
                break;
            }
            case 3: {
                // The second, third and fourth groups together hold 9 digits. The digit that fills
                // them starts the check-digit computation.
                if (groupLength == 9 - (groups[1].length() + groups[2].length()) && typed != '-') {
                    return "";
                }
                if (!Character.isDigit(typed) || groupLength != 8 - (groups[1].length() + groups[2].length())) {
                    break;
                }
                // Places the typed digit and a hyphen at position in the displayed text and drops
                // every hyphen, leaving 12 digits to weigh.
                final String digits = StringUtils.replace(texteAffiche.substring(0, position) + (input + "-") + texteAffiche.substring(position), "-", "");
                final int digitCount = digits.length();
                int i = 0;
                int sum = 0;
                // check digit: alternating weights 1 and 3, modulo 10
                while (i < digitCount) {
                    // Even indices weigh 1 and odd indices weigh 3. For "978-0-306-4061" with '5'
                    // typed at the end, the digits 978030640615 sum to 93.
                    sum += ((i % 2 == 0) ? Character.digit(digits.charAt(i), 10) : (Character.digit(digits.charAt(i), 10) * 3));
                    ++i;
                }
                // 93 % 10 = 3 and 10 - 3 = 7, so the result is "5-7". A remainder of 0 gives 10,
                // which becomes 0.
                int checkDigit = 10 - sum % 10;
                if (checkDigit == 10) {
                    checkDigit = 0;
                }
                String result;
                if (checkDigit != 10) {
                    result = input + "-" + checkDigit;
                }
                else {
                    result = input + "-" + "";
                }
                final int[] selectionStart = MaskFormatter.selectionRange;
                final int startIndex = 0;
                // The caret goes to the end of the completed text, 14 + 3 = 17 in the example.
                selectionStart[startIndex] = texteAffiche.length() + result.length();
                final int[] selectionEnd = MaskFormatter.selectionRange;
                final int endIndex = 1;
                selectionEnd[endIndex] = texteAffiche.length() + result.length();
                return result;
            }
            case 4: {
                // Only digits may follow the last hyphen, so a hyphen typed here is rejected.
                if (!Character.isDigit(typed)) {
                    return "";
                }
                break;
            }
        }
        return input;
    }
}
