/*
 * Orders GuestList entries alphabetically by lowercased full name.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement

import com.zalrevia.hooley.data.model.responsemodel.GetEventUser

class SetListNameComparator2<T> : Comparator<T>{
    override fun compare(a: T, b: T): Int {
        // Lowercasing uses the default locale, so the order can vary with device language.
        val valA = ( a!! as GetEventUser.GuestList).fullName!!.toLowerCase()
        val valB = ( b!! as GetEventUser.GuestList).fullName!!.toLowerCase()
        return compareValues(valA, valB)
    }

}
