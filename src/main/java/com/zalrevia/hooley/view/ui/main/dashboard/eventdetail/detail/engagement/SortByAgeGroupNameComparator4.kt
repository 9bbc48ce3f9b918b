/*
 * Compares GuestList entries by their full names, ignoring case.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement

import com.zalrevia.hooley.data.model.responsemodel.GetEventUser

class SortByAgeGroupNameComparator4<T> : Comparator<T>{
    override fun compare(a: T, b: T): Int {
        val valA = ( a!! as GetEventUser.GuestList).fullName!!.toLowerCase()
        val valB = ( b!! as GetEventUser.GuestList).fullName!!.toLowerCase()
        // A negative result puts a before b; zero means the names match apart from case.
        return compareValues(valA, valB)
    }

}
