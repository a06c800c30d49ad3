/*
 * Passes the field text to StringUtils.substitute with strings[1] as the second argument and
 * strings[0] as the third, and returns its result. The position and field context are ignored.
 * Both strings are built once when the class loads, by running literals through toChars and then
 * decode. The stored owner is not read in this class.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldContext;

class ReplaceFormatterOne implements TextFormatter
  {
    final MaskFormatter owner;
    private static final String[] strings;
    static {
      strings = new String[] { decode(toChars("")), decode(toChars("")) };
    }

    ReplaceFormatterOne(MaskFormatter formatterOne)
    {
      owner = formatterOne;
    }

    /**
     * Changes each char of the array in place with an XOR key chosen by its index modulo 5, and
     * returns the interned result.
     */
    private static final String decode(char[] values)
    {
      for (int i = 0, length = values.length; length > i; i++) {
        char c = values[i];
        switch (i % 5) {
          case 0:
            c ^= 50;
            break;

          case 1:
            c ^= 32;
            break;

          case 2:
            c ^= 115;
            break;

          case 3:
            c ^= '\020';
            break;

          default:
            c ^= 'Y';
            break;
        }
        values[i] = c;
      }
      return new String(values).intern();
    }

    private static final char[] toChars(String str)
    {
      // A one-character input is XOR-ed once here, before decode applies its own key to it.
      char array[] = str.toCharArray();
      if (array.length == 1) {
        array[0] ^= 89;
      }
      return array;
    }

    @Override
    public String format(String text, int pos, FieldContext fieldContext)
    {
      // Argument order matters: strings[1] comes before strings[0].
      return StringUtils.substitute(text, strings[1], strings[0]);
    }
  }
