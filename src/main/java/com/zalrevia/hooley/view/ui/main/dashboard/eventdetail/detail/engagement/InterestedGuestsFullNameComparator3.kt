/*
 * Orders guest-list entries by lowercased full name, so "Bob" sorts after "alice" even though
 * uppercase letters otherwise come before lowercase.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement

import com.zalrevia.hooley.data.model.responsemodel.GetEventUser

import java.util.Comparator

class InterestedGuestsFullNameComparator3<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Both arguments must be GuestList with a non-null fullName, or the cast and the !! throw.
        val name1 = (o1 as GetEventUser.GuestList).fullName!!.toLowerCase()
        val name2 = (o2 as GetEventUser.GuestList).fullName!!.toLowerCase()
        return compareValues(name1, name2)
    }
}
