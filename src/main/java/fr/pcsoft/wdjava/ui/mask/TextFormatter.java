/*
 * The mask formatters implement this contract: given the field text, a position and the field
 * context, return the text to show.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.FieldContext;

interface TextFormatter
  {
    String format(String string, int pos, FieldContext fieldContext);
  }
