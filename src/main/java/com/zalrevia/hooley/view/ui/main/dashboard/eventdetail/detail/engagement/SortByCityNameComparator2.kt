/*
 * Compares GuestList entries by their full names, ignoring case.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement

import com.zalrevia.hooley.data.model.responsemodel.GetEventUser

class SortByCityNameComparator2<T> : Comparator<T>{
    override fun compare(a: T, b: T): Int {
        val valA = ( a!! as GetEventUser.GuestList).fullName!!.toLowerCase()
        val valB = ( b!! as GetEventUser.GuestList).fullName!!.toLowerCase()
        // Names equal apart from case return zero, so those entries count as ties.
        return compareValues(valA, valB)
    }

}
