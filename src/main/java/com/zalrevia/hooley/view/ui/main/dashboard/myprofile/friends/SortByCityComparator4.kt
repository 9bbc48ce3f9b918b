package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import kotlin.comparisons.compareValues

class SortByCityComparator4<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        // Names differing only in case compare equal, so a stable sort keeps their order.
        return compareValues((a as FriendsTable).fullName!!.toLowerCase(), (b as FriendsTable).fullName!!.toLowerCase())
    }
}
