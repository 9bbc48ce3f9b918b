/*
 * Compares GuestList entries by their full names, ignoring case.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement

import com.zalrevia.hooley.data.model.responsemodel.GetEventUser

class SetIfNotFilterNameComparator3<T> : Comparator<T>{
    override fun compare(a: T, b: T): Int {
        // Any element that is not a GuestList makes the cast throw ClassCastException.
        val valA = ( a!! as GetEventUser.GuestList).fullName!!.toLowerCase()
        val valB = ( b!! as GetEventUser.GuestList).fullName!!.toLowerCase()
        return compareValues(valA, valB)
    }

}
