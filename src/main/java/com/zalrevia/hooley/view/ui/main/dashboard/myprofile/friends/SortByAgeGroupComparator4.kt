/*
 * Sorts FriendsTable entries by fullName ignoring case, so "Dan" and "dan" compare equal;
 * arguments of any other type fail the cast.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import kotlin.comparisons.compareValues

class SortByAgeGroupComparator4<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues((a as FriendsTable).fullName!!.toLowerCase(), (b as FriendsTable).fullName!!.toLowerCase())
    }
}
