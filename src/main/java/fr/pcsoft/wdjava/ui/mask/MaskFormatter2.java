/*
 * Holds an input mask and the text it shows. A '#' slot takes a digit, a 'U' slot takes a letter
 * and upper-cases it, a quote makes the next mask character a literal, and every other character
 * is shown as itself. setMask must run before insertValue, replace or setText, because those read
 * both fields. The slots start as '_', and insertValue writes typed characters into them and moves
 * the caret. After clear both fields are null until setMask is called again.
 */
package fr.pcsoft.wdjava.ui.mask;

import java.util.Arrays;

public class MaskFormatter2
  {
    /**
     * Arrays.binarySearch needs this array sorted, and '#' sorts before 'U'.
     */
    private final char         maskChars[]  = new char[] {
        '#',
        'U'                                 };

    private final char         escapeChar   = '\'';
    private String             mask         = "";
    private String             text         = "";
    private int                cursor       = 0;

    /**
     * Returns the char 4 as a rejection marker when c does not fit the slot, or when the mask char
     * is not a slot.
     */
    private char filterChar(char c, char mask)
    {
      switch (mask) {
        case '#':
          return Character.isDigit(c) ? c : 4;

        case 'U':
          return Character.isLetter(c) ? Character.toUpperCase(c) : 4;
      }
      return 4;
    }

    public void clear()
    {
      mask = null;
      text = null;
    }

    public void insertValue(int pos, int strLength, String chars)
    {
      char c;

      int maskLength = this.mask.length();
      StringBuffer buffer = new StringBuffer(this.text);
      int ignore = 0, pad = 0;
      for (int i = 0; i < maskLength; i++) {
        char maskChar = mask.charAt(i);
        if (Arrays.binarySearch(maskChars, maskChar) > -1) {
          if (i < pos) {
            continue;
          }
          if (pad < chars.length()) {
            c = filterChar(chars.charAt(pad), maskChar);
            // A single rejected character abandons the whole insertion, and both text and cursor
            // keep their old values.
            if (c == 4) {
              return;
            }
          }
          else if (pad < strLength) {
            c = '_';
          }
          else {
            break;
          }
          // The text drops the quote of each escaped pair, so the text index is the mask index
          // minus the escapes seen so far.
          buffer.setCharAt(i - ignore, c);
          pad++;
          continue;
        }
        else if (maskChar == escapeChar) {
          ignore++;
          // Also skips the escaped character, so it is never taken as a slot.
          i++;
          continue;
        }
        else if (i < pos || pad >= chars.length()) {
          continue;
        }
        c = chars.charAt(pad);
        // a literal of the mask consumes the typed char unless it is meant for a later slot
        if (Character.isDigit(c) || ((c == 'A' || c == 'M' || c == 'P') && this.mask.indexOf('U') >= i)) {
          continue;
        }
        pad++;
      }
      // The caret counts mask positions, not text positions. It is capped at the mask length.
      this.cursor = Math.min(maskLength, pos + chars.length());
      this.text = buffer.toString();
    }

    public void replace(int start, int end, String str)
    {
      insertValue(start, end - start, str);
    }

    public void setText(String str)
    {
      // Covers the whole current text length from position 0, so any slot that str does not reach
      // goes back to '_'.
      insertValue(0, this.text.length(), str);
    }

    public String getText()
    {
      return this.text;
    }

    public void setMask(String value)
    {
      // Example: the mask "##'#-U" gives the text "__#-_". A lone quote at the very end adds
      // nothing.
      mask = value;
      int l = value.length(), i = 0;
      StringBuffer buffer = new StringBuffer(value.length());
      for (; i < l; i++) {
        char c = value.charAt(i);
        if (Arrays.binarySearch(maskChars, c) > -1) {
          c = '_';
        }
        else if (c == escapeChar) {
          i++;
          if (i >= l) {
            continue;
          }
          c = value.charAt(i);
        }
        buffer.append(c);
      }
      text = buffer.toString();
    }

    public int getCaretPosition()
    {
      return cursor;
    }

  }
