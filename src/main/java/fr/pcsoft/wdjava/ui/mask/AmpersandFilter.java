/*
 * Replaces every "&" in the typed text with "1" through StringUtils.replace and hands a null input
 * back unchanged.
 */
package fr.pcsoft.wdjava.ui.mask;

import fr.pcsoft.wdjava.core.utils.StringUtils;
import fr.pcsoft.wdjava.ui.champs.FieldContext;

class AmpersandFilter implements TextFormatter {
    final MaskFormatter maskFormatter;

    AmpersandFilter(final MaskFormatter maskFormatter) {
        this.maskFormatter = maskFormatter;
    }

    @Override
    public String format(String input, final int position, final FieldContext fieldContext) {
        if (input != null) {
            input = StringUtils.replace(input, "&", "1");
        }
        return input;
    }
}
