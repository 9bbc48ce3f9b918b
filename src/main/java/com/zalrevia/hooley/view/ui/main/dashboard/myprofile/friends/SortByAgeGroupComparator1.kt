/*
 * Compares two FriendsTable entries by fullName lowercased, so "Zoe" and "zoe" tie at zero; either
 * argument lacking fullName throws.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import kotlin.comparisons.compareValues

class SortByAgeGroupComparator1<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues((a as FriendsTable).fullName!!.toLowerCase(), (b as FriendsTable).fullName!!.toLowerCase())
    }
}
