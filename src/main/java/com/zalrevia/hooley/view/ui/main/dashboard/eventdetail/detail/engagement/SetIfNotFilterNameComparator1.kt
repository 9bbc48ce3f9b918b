/*
 * Sorts GuestList entries by full name without regard to letter case.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement

import com.zalrevia.hooley.data.model.responsemodel.GetEventUser

class SetIfNotFilterNameComparator1<T> : Comparator<T>{
    override fun compare(a: T, b: T): Int {
        val valA = ( a!! as GetEventUser.GuestList).fullName!!.toLowerCase()
        val valB = ( b!! as GetEventUser.GuestList).fullName!!.toLowerCase()
        // "Bob" and "alice" become "bob" and "alice", so alice sorts first.
        return compareValues(valA, valB)
    }

}
