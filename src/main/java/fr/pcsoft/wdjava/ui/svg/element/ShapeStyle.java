/*
 * Holds the paint values and link target parsed for one element, together with an optional
 * transform Matrix. setPaint files a PaintSource into one of four slots by the attribute's code
 * from SvgMaps.attributeIndex, rejecting negative values for two of them. setAttribute keeps only
 * href, and every other attribute is just logged. reset releases each held PaintSource and clears
 * all slots so the object can be filled again.
 */
package fr.pcsoft.wdjava.ui.svg.element;

import android.graphics.Matrix;
import fr.pcsoft.wdjava.core.debug.DebugLog;

/*package*/ final class ShapeStyle extends BaseElement implements MatrixHolder {
     /**
      * Three messages built once at class load: index 0 prefixes log lines for unhandled
      * attributes, and 1 and 2 are the exception texts for a negative stroke opacity and a
      * negative stroke width.
      */
     private static final String[] strings;

     // XOR-decodes an obfuscated string constant
     private static String decode(char[] chars) {
         int length = chars.length;
         for (int i = 0; length>i; i++) {
             char c = chars[i];
             chars[i] = (char) (c ^ switch ((i % 5)) {
                 case 0 -> 81;// 51
                 case 1 -> 79;// 4f
                 case 2 -> 14;// e
                 case 3 -> 61;// 3d
                 default -> 76;// 4c
             });
         }
         return new String(chars).intern();// NOSONAR
     }

     private static char[] toChars(String string) {
         char[] chars = string.toCharArray();

         if(chars.length == 1) {
             chars[0] ^= 76;// NOSONAR // 0x4C
         }
         return chars;
     }


     static {
         strings = new String[]{
                 decode(toChars(""))
                 ,decode(toChars(""))
                 ,decode(toChars(""))
         };
     }
     

     PaintSource strokeOpacity;

     PaintSource identity;
     PaintSource fill;
     private Matrix matrix = null;
     private String href = null;
    PaintSource strokeWidth;

    @Override
     public void reset() {
         super.reset();
         matrix = null;
         href = null;
         // Each slot is released before it is nulled. The null check lets reset run on an already
         // cleared object without touching a released source.
         if (identity != null) {
             identity.release();
             identity = null;
         }
         if (fill != null) {
             fill.release();
             fill = null;
         }
         if (strokeOpacity != null) {
             strokeOpacity.release();
             strokeOpacity = null;
         }
         if (strokeWidth != null) {
             strokeWidth.release();
             strokeWidth = null;
         }
     }

    @Override
    public void setMatrix(Matrix matrix) {
         this.matrix = matrix;
     }

    @Override
    public void setPaint(Attribute attribute, PaintSource paint) throws SvgException {
        switch (SvgMaps.attributeIndex[attribute.ordinal()]) {
            case 1 -> identity = paint;
            case 2 -> fill = paint;
            // The paint is stored before the sign check, so after the exception strokeOpacity
            // still holds the rejected value; for example a getValue() of -0.5 is kept and then
            // thrown on.
            case 5 -> {
                strokeOpacity = paint;
                if (paint.getValue() < 0) {
                    throw new SvgException(strings[1]);
                }
            }
            case 6 -> {
                strokeWidth = paint;
                if (paint.getValue() < 0) {
                    throw new SvgException(strings[2]);
                }
            }

            default -> DebugLog.log(strings[0]+attribute.name());
        }
    }

    @Override
    public void setAttribute(Attribute attribute, String value) throws SvgException {
         if (attribute == Attribute.href)
         {
             href = value;
         }
         else
         {
            DebugLog.log(strings[0]+attribute.name());
         }
     }

    @Override
    public Matrix getMatrix() {
        return matrix;
    }

    public final String getHref() {
        return href;
    }
}
