/*
 * Lays out section headers in two steps. getItemOffsets reserves headerOffset pixels above each
 * section's first item. onDrawOver then paints one reused, off-screen header view onto the canvas,
 * after the items, so headers lie on top of them. Both steps ask SectionCallback per adapter
 * position, so its answers must stay in step with the adapter's data.
 */
package com.zalrevia.hooley.adapters

import android.graphics.Canvas
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zalrevia.hooley.R

/**
 * Draws a header of headerOffset pixels above every item that starts a section, with the text the
 * callback gives for it. When sticky, the header of the section at the top stays pinned until the
 * next section's header pushes it up.
 */
class RecyclerSectionItemDecoration(private val headerOffset: Int, private val sticky: Boolean, private val sectionCallback: SectionCallback) : RecyclerView.ItemDecoration() {

    /**
     * Inflated on the first draw and reused. It is never added to the RecyclerView, so it needs a
     * manual measure and layout before each draw.
     */
    private var headerView: View? = null
    private var tvHeader: TextView? = null

    interface SectionCallback {
        fun isSection(position: Int): Boolean
        fun getSectionHeader(position: Int): CharSequence
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION && sectionCallback.isSection(position)) {
            outRect.top = headerOffset
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (headerView == null) {
            headerView = LayoutInflater.from(parent.context).inflate(R.layout.recycler_section_header, parent, false)
            tvHeader = headerView!!.findViewById(R.id.tvSectionHeader)
        }
        val header = headerView!!
        var previousHeader: CharSequence? = null
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            val title = sectionCallback.getSectionHeader(position)
            // Items that follow a drawn header in the same section draw nothing.
            if (title == previousHeader && !sectionCallback.isSection(position)) continue
            // With sticky on, the first visible item draws its section's title even in
            // mid-section. Example, with headerOffset 60: a child of section B at top -30 draws B
            // at max(0, -90) = 0. A section start C at top 150 then draws at 90, painted after B
            // and so over it once it reaches 0.
            if (sectionCallback.isSection(position) || (sticky && previousHeader == null)) {
                tvHeader!!.text = title
                fixLayoutSize(header, parent)
                c.save()
                val top = if (sticky) Math.max(0, child.top - header.height) else child.top - header.height
                c.translate(0f, top.toFloat())
                header.draw(c)
                c.restore()
                previousHeader = title
            }
        }
    }

    private fun fixLayoutSize(view: View, parent: ViewGroup) {
        // The height is fixed at headerOffset, so header.height matches the space getItemOffsets
        // reserved and a non-sticky header fills it exactly.
        val widthSpec = View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(headerOffset, View.MeasureSpec.EXACTLY)
        view.measure(widthSpec, heightSpec)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }
}
