/*
 * Declares the contract of a masked text input. It has two formatting calls that take a field
 * context, the displayed text, a caret and a selection start, one of which adds two flags. It also
 * has accessors and mutators for the held text, validity, maximum length and caret position.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.ui.champs.FieldContext;

public interface MaskedTextInput
{
  String formatText( FieldContext fieldContext,
                     String texteAffiche,
                     int caret,
                     int selectionStart,
                     MaskedTextInput maskedTextInput );

  String formatTextWithOptions( FieldContext fieldContext,
                                String texteAffiche,
                                int caret,
                                int selectionStart,
                                boolean caretBefore,
                                boolean createNewMask,
                                MaskedTextInput maskedTextInput );

  void setText( String texte );

  void clear();

  boolean isValid();

  int getMaxLength();

  String getText();

  int getCaretPosition();
}
