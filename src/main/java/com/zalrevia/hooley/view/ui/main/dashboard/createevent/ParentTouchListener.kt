package com.zalrevia.hooley.view.ui.main.dashboard.createevent

import android.view.MotionEvent
import android.view.View

// Stops the parent from stealing the touch until the finger is lifted.
internal object ParentTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // Set on every event, including down, so the parent cannot intercept mid-gesture.
        v.parent.requestDisallowInterceptTouchEvent(true)
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_UP -> v.parent.requestDisallowInterceptTouchEvent(false)
        }
        // False leaves the event to the view's own handling.
        return false
    }
}
