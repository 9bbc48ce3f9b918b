/*
 * Compares GuestList entries by their full names, ignoring case.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement

import com.zalrevia.hooley.data.model.responsemodel.GetEventUser

class SetListNameComparator3<T> : Comparator<T>{
    override fun compare(a: T, b: T): Int {
        val valA = ( a!! as GetEventUser.GuestList).fullName!!.toLowerCase()
        val valB = ( b!! as GetEventUser.GuestList).fullName!!.toLowerCase()
        // "ANNA" and "anna" compare as equal, so a stable sort keeps their input order.
        return compareValues(valA, valB)
    }

}
