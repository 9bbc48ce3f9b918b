/*
 * Swaps in a specific Typeface for a span's text, using the same logic for drawing and measuring
 * so measured widths match drawn text. Bold or italic that the paint already carried but the new
 * typeface lacks is imitated with fake bold and skew.
 */
package com.zalrevia.hooley.utilities.spans

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

class CustomTypefaceSpan(family: String, private val newType: Typeface) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    private fun applyCustomTypeFace(paint: Paint, tf: Typeface) {
        val old = paint.getTypeface()
        val oldStyle = old?.style ?: 0

        // Keeps the style bits the old typeface had and the new lacks, with a null old typeface
        // counting as 0: old BOLD_ITALIC (3) over a BOLD (1) typeface gives 3 and not 1 = 2, so
        // only italic is faked.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (fake and Typeface.ITALIC != 0) {
            // A negative horizontal skew slants glyph tops to the right to imitate italic.
            paint.textSkewX = -0.25f
        }

        paint.typeface = tf
    }
}
