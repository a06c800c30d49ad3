/*
 * Guides typing of a hyphenated ten-digit code one character at a time. The displayed text is
 * split on hyphens, and the number of hyphens picks the group being typed. Each group has a length
 * cap worked out from the earlier groups. A digit that completes the cap adds the hyphen
 * automatically, and a non-hyphen past the cap is rejected by returning an empty string. When the
 * third group is completed, a weighted-sum check digit is appended as well. Each auto-completion
 * also writes the caret into the static MaskFormatter.selectionRange.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldContext;

class Isbn10MaskFilter implements TextFormatter {
    final MaskFormatter maskFormatter;

    Isbn10MaskFilter(final MaskFormatter maskFormatter) {
        this.maskFormatter = maskFormatter;
    }

    @Override
    public String format(final String input, final int position, final FieldContext fieldContext) {
        if (input.length() != 1) {
            return input;
        }
        final char typed = input.charAt(0);
        // Only digits and hyphens go on to the group logic. Longer pastes and other characters are
        // returned untouched.
        if (!Character.isDigit(typed) && typed != '-') {
            return input;
        }
        final String texteAffiche = fieldContext.getTexteAffiche();
        // A limit of -1 keeps trailing empty groups, so "12-" splits into ["12", ""] and the last
        // index equals the hyphen count.
        final String[] groups = texteAffiche.split("-", -1);
        final int lastGroup = groups.length - 1;
        final int groupLength = groups[lastGroup].length();
        switch (lastGroup) {
            case 0: {
                // The first group is capped at 5 characters. Once full, only a hyphen is let
                // through.
                if (groupLength == 5 && typed != '-') {
                    return "";
                }
                // Typing the 5th digit also appends the hyphen. For example, "1234" plus '5'
                // returns "5-" and moves the caret to 4 + 2 = 6.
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
            case 1: {
                // The first two groups share 8 characters. With a first group of "12", the second
                // may hold 6, and its 6th digit adds the hyphen.
                if (groupLength == 8 - groups[0].length() && typed != '-') {
                    return "";
                }
                if (Character.isDigit(typed) && groupLength == 7 - groups[0].length()) {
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
                // The first three groups together hold 9 digits, so the digit that brings them to
                // 9 triggers the check-digit step below.
                if (groupLength == 9 - (groups[0].length() + groups[1].length()) && typed != '-') {
                    return "";
                }
                if (!Character.isDigit(typed) || groupLength != 8 - (groups[0].length() + groups[1].length())) {
                    break;
                }
                // Rebuilds the text as it will be, with the typed digit and a hyphen inserted at
                // position, then strips the hyphens. This leaves the 9 digits to weigh.
                final String digits = StringUtils.replace(texteAffiche.substring(0, position) + (input + "-") + texteAffiche.substring(position), "-", "");
                final int digitCount = digits.length();
                int sum = 0;
                int i = 0;
                // check digit: weights from 10 down, modulo 11
                while (i < digitCount) {
                    // Weights run 10, 9, …, 2. For "0-306-4061" with '5' typed at the end, the
                    // digits 030640615 give a sum of 130.
                    sum += Character.digit(digits.charAt(i), 10) * (10 - i);
                    ++i;
                }
                // 130 % 11 = 9 and 11 - 9 = 2, so the result is "5-2". A remainder of 0 gives 11,
                // which is turned into 0.
                int checkDigit = 11 - sum % 11;
                if (checkDigit == 11) {
                    checkDigit = 0;
                }
                final StringBuilder sb = new StringBuilder();
                String result;
                // When the check value is 10, only the hyphen is added and the last group is left
                // for the user to type.
                if (checkDigit != 10) {
                    sb.append(input);
                    sb.append("-");
                    sb.append(checkDigit);
                    result = sb.toString();
                }
                else {
                    sb.append(input);
                    sb.append("-");
                    sb.append("");
                    result = sb.toString();
                }
                final int[] selectionStart = MaskFormatter.selectionRange;
                final int startIndex = 0;
                // The caret goes to the end of the completed text, here 10 + 3 = 13.
                selectionStart[startIndex] = texteAffiche.length() + result.length();
                final int[] selectionEnd = MaskFormatter.selectionRange;
                final int endIndex = 1;
                selectionEnd[endIndex] = texteAffiche.length() + result.length();
                return result;
            }
            case 3: {
                // By this point typed is a digit or a hyphen, so only a hyphen reaches the
                // empty-string return and the last group stays free of hyphens.
                if (!Character.isDigit(typed) && typed != 'X') {
                    return "";
                }
                break;
            }
        }
        return input;
    }
}
