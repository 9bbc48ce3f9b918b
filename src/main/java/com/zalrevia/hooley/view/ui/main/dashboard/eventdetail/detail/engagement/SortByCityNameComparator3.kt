/*
 * Sorts GuestList entries by full name without regard to letter case.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement

import com.zalrevia.hooley.data.model.responsemodel.GetEventUser

class SortByCityNameComparator3<T> : Comparator<T>{
    override fun compare(a: T, b: T): Int {
        // The cast and both `!!` throw on a non-GuestList element, a null element or a null
        // fullName.
        val valA = ( a!! as GetEventUser.GuestList).fullName!!.toLowerCase()
        val valB = ( b!! as GetEventUser.GuestList).fullName!!.toLowerCase()
        return compareValues(valA, valB)
    }

}
