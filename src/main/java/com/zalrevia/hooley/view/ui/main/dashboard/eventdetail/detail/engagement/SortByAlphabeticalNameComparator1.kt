/*
 * Sorts GuestList entries alphabetically by full name without regard to letter case.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement

import com.zalrevia.hooley.data.model.responsemodel.GetEventUser

class SortByAlphabeticalNameComparator1<T> : Comparator<T>{
    override fun compare(a: T, b: T): Int {
        val valA = ( a!! as GetEventUser.GuestList).fullName!!.toLowerCase()
        val valB = ( b!! as GetEventUser.GuestList).fullName!!.toLowerCase()
        // "Mark" and "mary" compare as "mark" and "mary", and 'k' precedes 'y', so Mark sorts
        // first.
        return compareValues(valA, valB)
    }

}
