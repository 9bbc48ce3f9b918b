package com.zalrevia.hooley.utilities.helper.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * An EditText that keeps its typeface when its input type changes: the platform switches a
 * password field to monospace, which showing and hiding a password would otherwise do.
 */
class TypeFaceEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    override fun setInputType(type: Int) {
        val current = typeface
        super.setInputType(type)
        typeface = current
    }
}
