/*
 * Orders elements latest startTime first by swapping compareValues arguments; null times sort
 * last; non-HostEvents elements throw ClassCastException.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myevent

import com.zalrevia.hooley.data.model.responsemodel.MyHostEventModel

class StartTimeDescendingComparator<T> : Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return compareValues((o1 as MyHostEventModel.HostEvents).startTime, (o as MyHostEventModel.HostEvents).startTime)
    }
}
