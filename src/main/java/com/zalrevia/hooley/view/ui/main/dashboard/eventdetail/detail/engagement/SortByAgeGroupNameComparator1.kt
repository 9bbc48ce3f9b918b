/*
 * Sorts GuestList entries by full name, not by age group, ignoring case.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement

import com.zalrevia.hooley.data.model.responsemodel.GetEventUser

class SortByAgeGroupNameComparator1<T> : Comparator<T>{
    override fun compare(a: T, b: T): Int {
        val valA = ( a!! as GetEventUser.GuestList).fullName!!.toLowerCase()
        val valB = ( b!! as GetEventUser.GuestList).fullName!!.toLowerCase()
        // "Zoe" and "adam" compare as "zoe" and "adam", so adam comes first.
        return compareValues(valA, valB)
    }

}
