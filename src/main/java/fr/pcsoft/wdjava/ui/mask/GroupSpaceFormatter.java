/*
 * Inserts a space before every third character counted from the left; for example, "1234567"
 * becomes "123 456 7". The position, the field context and the stored owner are not read.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.FieldContext;

class GroupSpaceFormatter implements TextFormatter
  {
    final MaskFormatter owner;

    GroupSpaceFormatter(MaskFormatter formatter)
    {
      owner = formatter;
    }

    @Override
    public String format(String text, int pos, FieldContext fieldContext)
    {
      int i, length = text.length();
      StringBuffer buffer = new StringBuffer(length + 2);
      char c;
      int c2;
      for (i = 0, c2 = 0; i < length; i++) {
        c = text.charAt(i);
        // c2 counts the characters already copied, so no space comes before the first character.
        if (c2 > 0 && (c2 % 3) == 0) {
          buffer.append(' ');
        }
        buffer.append(c);
        c2++;
      }
      return buffer.toString();
    }
  }
