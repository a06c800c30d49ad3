/*
 * Rewrites the field text as only its digits, grouped in pairs counted from the right and joined
 * by dots. When the digit count is odd, the first digit stands alone. The position and field
 * context are not read, and neither is the stored owner.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.FieldContext;

class DotPairFormatter implements TextFormatter
  {
    final MaskFormatter owner;

    DotPairFormatter(MaskFormatter formatter)
    {
      owner = formatter;
    }

    @Override
    public String format(String text, int pos, FieldContext fieldContext)
    {
      if (text.equals("")) {
        return text;
      }
      StringBuffer buffer = new StringBuffer();
      int l = text.length(), n, s = 0;
      StringBuffer b = new StringBuffer();
      // Every non-digit is dropped, so text with no digits at all comes back as an empty string.
      for (int i = 0; i < l; i++) {
        char c = text.charAt(i);
        if (Character.isDigit(c)) {
          b.append(c);
        }
      }
      l = b.length();
      // Example: "12-345" keeps 5 digits, so n is 1. The '1' is written alone with a dot, then
      // "23" and "45" follow, giving "1.23.45". A single digit is returned with no dot.
      n = l % 2;
      if (n != 0) {
        buffer.append(b.charAt(0));
        if (l > 1) {
          buffer.append('.');
        }
        s++;
      }
      // By this point s leaves an even number of digits, so reading s + 1 stays within bounds.
      for (; s < l; ) {
        buffer.append(b.charAt(s));
        buffer.append(b.charAt(s + 1));
        s += 2;
        if (s < l) {
          buffer.append('.');
        }
      }
      return buffer.toString();
    }
  }
