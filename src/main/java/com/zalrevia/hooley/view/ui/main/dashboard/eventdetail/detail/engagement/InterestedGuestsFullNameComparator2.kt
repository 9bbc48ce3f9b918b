/*
 * Sorts guest-list entries alphabetically by full name, ignoring case, so "amy" and "Amy" compare
 * equal and return 0.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement

import com.zalrevia.hooley.data.model.responsemodel.GetEventUser

import java.util.Comparator

class InterestedGuestsFullNameComparator2<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Any item that is not a GuestList throws ClassCastException, and a null fullName throws
        // NullPointerException.
        val name1 = (o1 as GetEventUser.GuestList).fullName!!.toLowerCase()
        val name2 = (o2 as GetEventUser.GuestList).fullName!!.toLowerCase()
        return compareValues(name1, name2)
    }
}
