/*
 * Orders FriendsTable records alphabetically by lowercased fullName, so "alice" comes before
 * "Bob"; a null fullName fails with an exception.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import kotlin.comparisons.compareValues

class SortByAgeGroupComparator2<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues((a as FriendsTable).fullName!!.toLowerCase(), (b as FriendsTable).fullName!!.toLowerCase())
    }
}
