/*
 * Orders guest entries by full name, ignoring case through default-locale upper-casing. A guest
 * with a null fullName makes the comparison throw.
 */
package com.zalrevia.hooley.data.model.responsemodel

import java.util.Comparator
import java.util.Locale

internal object GuestListNameComparator : Comparator<GetEventUser.GuestList> {
    override fun compare(lhs: GetEventUser.GuestList, rhs: GetEventUser.GuestList): Int {

        val s1 = lhs.fullName!!.toUpperCase(Locale.getDefault())
        val s2 = rhs.fullName!!.toUpperCase(Locale.getDefault())

            return s1.compareTo(s2)

    }

}
