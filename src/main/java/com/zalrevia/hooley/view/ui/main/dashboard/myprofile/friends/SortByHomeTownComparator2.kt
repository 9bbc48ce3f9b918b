package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import kotlin.comparisons.compareValues

class SortByHomeTownComparator2<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        // Both arguments are cast to FriendsTable; fullName must be non-null, compared lowercased.
        return compareValues((a as FriendsTable).fullName!!.toLowerCase(), (b as FriendsTable).fullName!!.toLowerCase())
    }
}
