/*
 * Turns every scroll callback into a change event. onScrolled asks the LinearLayoutManager for the
 * first completely visible position and calls onItemIsFirstVisibleItem only when that differs from
 * the last one reported. Other layout managers are ignored silently.
 */
package com.zalrevia.hooley

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Reports the first completely visible item of a list laid out by a LinearLayoutManager each time
 * it changes, RecyclerView.NO_POSITION (-1) while none is, as between two pages of a swipe.
 */
abstract class RecyclerViewScrollListener : RecyclerView.OnScrollListener() {

    /**
     * Starts at -2, a value findFirstCompletelyVisibleItemPosition never returns, so the first
     * callback always reports, even -1.
     */
    private var lastIndex = RecyclerView.NO_POSITION - 1

    abstract fun onItemIsFirstVisibleItem(index: Int)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val index = layoutManager.findFirstCompletelyVisibleItemPosition()
        if (index != lastIndex) {
            lastIndex = index
            onItemIsFirstVisibleItem(index)
        }
    }
}
