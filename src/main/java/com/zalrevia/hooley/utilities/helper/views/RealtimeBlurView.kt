package com.zalrevia.hooley.utilities.helper.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/**
 * Frosted cover over what lies below it, drawn as a plain translucent white overlay.
 */
class RealtimeBlurView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val overlayColor = Color.argb(0xAA, 0xFF, 0xFF, 0xFF)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawColor(overlayColor)
    }
}
