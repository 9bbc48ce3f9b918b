package com.zalrevia.hooley.utilities.helper.views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.zalrevia.hooley.data.model.custommodel.Tag

/**
 * Lays tags out in rows, left to right, starting a new row when the next tag does not fit. A
 * checked tag is drawn filled, an unchecked one outlined. A tap reports the tag to the click
 * listener; whether it is checked changes only through isCheck and isCheckAll. A deletable tag
 * carries a delete mark.
 */
class TagView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ViewGroup(context, attrs, defStyleAttr) {

    interface OnTagClickListener {
        fun onTagClick(position: Int, tag: Tag)
    }

    interface OnTagDeleteListener {
        fun onTagDeleted(position: Int, tag: Tag)
    }

    private val tags = ArrayList<Tag>()
    private var clickListener: OnTagClickListener? = null
    private var deleteListener: OnTagDeleteListener? = null
    private val spacing = dp(8f)

    fun setOnTagClickListener(listener: OnTagClickListener) {
        clickListener = listener
    }

    fun setOnTagDeleteListener(listener: OnTagDeleteListener) {
        deleteListener = listener
    }

    /**
     * Adds the tags after those already shown.
     */
    fun addTags(newTags: List<Tag>) {
        for (tag in newTags) {
            tags.add(tag)
            addView(createTagView(tag))
        }
        for (i in tags.indices) {
            drawTag(i)
        }
    }

    fun isCheck(position: Int, checked: Boolean) {
        if (position in tags.indices) {
            tags[position].isCheck = checked
            drawTag(position)
        }
    }

    fun isCheckAll(checked: Boolean) {
        for (i in tags.indices) {
            tags[i].isCheck = checked
            drawTag(i)
        }
    }

    /**
     * A chip: the tag's text, and for a deletable tag a delete mark that removes the tag and
     * reports it to the delete listener.
     */
    private fun createTagView(tag: Tag): LinearLayout {
        val chip = LinearLayout(context)
        chip.orientation = LinearLayout.HORIZONTAL
        chip.gravity = Gravity.CENTER_VERTICAL
        chip.setPadding(dp(12f), dp(6f), dp(12f), dp(6f))
        val label = TextView(context)
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        chip.addView(label)
        chip.setOnClickListener {
            val position = indexOfChild(it)
            if (position in tags.indices) {
                clickListener?.onTagClick(position, tags[position])
            }
        }
        if (tag.isDeletable) {
            val delete = TextView(context)
            delete.text = "\u00D7"
            delete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            delete.setPadding(dp(8f), 0, 0, 0)
            delete.setOnClickListener {
                val position = indexOfChild(chip)
                if (position in tags.indices) {
                    val removed = tags.removeAt(position)
                    removeViewAt(position)
                    deleteListener?.onTagDeleted(position, removed)
                }
            }
            chip.addView(delete)
        }
        return chip
    }

    private fun drawTag(position: Int) {
        val chip = getChildAt(position) as LinearLayout
        val tag = tags[position]
        (chip.getChildAt(0) as TextView).text = tag.text
        val background = GradientDrawable()
        background.cornerRadius = dp(16f).toFloat()
        val textColor: Int
        if (tag.isCheck) {
            background.setColor(CHECKED_COLOR)
            background.setStroke(dp(1f), CHECKED_COLOR)
            textColor = Color.WHITE
        } else {
            background.setColor(Color.WHITE)
            background.setStroke(dp(1f), OUTLINE_COLOR)
            textColor = TEXT_COLOR
        }
        for (i in 0 until chip.childCount) {
            (chip.getChildAt(i) as TextView).setTextColor(textColor)
        }
        chip.background = background
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val maxWidth = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var rowHeight = 0
        var height = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            child.measure(
                MeasureSpec.makeMeasureSpec(maxOf(0, maxWidth), if (widthMode == MeasureSpec.UNSPECIFIED) MeasureSpec.UNSPECIFIED else MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                height += rowHeight + spacing
                x = 0
                rowHeight = 0
            }
            x += child.measuredWidth + spacing
            widest = maxOf(widest, x - spacing)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        height += rowHeight
        setMeasuredDimension(
            resolveSize(widest + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            if (x > paddingLeft && x + child.measuredWidth > maxRight) {
                x = paddingLeft
                y += rowHeight + spacing
                rowHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }

    private fun dp(value: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics).toInt()
    }

    companion object {
        private val CHECKED_COLOR = Color.parseColor("#E8445A")
        private val OUTLINE_COLOR = Color.parseColor("#9E9E9E")
        private val TEXT_COLOR = Color.parseColor("#333333")
    }
}
