/*
 * Sorts GuestList entries by full name without regard to letter case.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement

import com.zalrevia.hooley.data.model.responsemodel.GetEventUser

class SetListNameComparator4<T> : Comparator<T>{
    override fun compare(a: T, b: T): Int {
        // Each element must be a non-null GuestList with a non-null fullName, or the comparison
        // throws.
        val valA = ( a!! as GetEventUser.GuestList).fullName!!.toLowerCase()
        val valB = ( b!! as GetEventUser.GuestList).fullName!!.toLowerCase()
        return compareValues(valA, valB)
    }

}
