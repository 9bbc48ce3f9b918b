/*
 * Builds the cut-down, expandable form of a long text for display in a TextView.
 */
package com.zalrevia.hooley.data.model.responsemodel

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

/**
 * Text helper for long descriptions and comments.
 */
class CommentsModel {

    /**
     * A text longer than [MAX_LENGTH] characters is cut there and ends in "... more"; tapping
     * "more" shows the whole text in the tapped TextView. Shorter text (or null, as "") is returned
     * unchanged. The TextView needs a LinkMovementMethod for the tap to reach the span.
     */
    fun setExpendableText(text: String?): CharSequence {
        val full = text ?: ""
        if (full.length <= MAX_LENGTH) {
            return full
        }
        // Example: a 200-character text becomes its first 150 characters, minus trailing spaces,
        // followed by "... more", with only "more" clickable.
        val builder = SpannableStringBuilder(full.substring(0, MAX_LENGTH).trimEnd())
        builder.append("... ")
        val start = builder.length
        builder.append("more")
        // The span swaps the tapped view's text for the full string, so the "more" link is gone
        // after one tap.
        builder.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                (widget as TextView).text = full
            }
        }, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return builder
    }

    companion object {
        /**
         * The cut point in characters; a text of exactly this length is returned whole.
         */
        private const val MAX_LENGTH = 150
    }
}
