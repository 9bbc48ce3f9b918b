package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import kotlin.comparisons.compareValues

class SortByHomeTownComparator3<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        // Lowercasing both names first means "amy" and "Amy" compare equal.
        return compareValues((a as FriendsTable).fullName!!.toLowerCase(), (b as FriendsTable).fullName!!.toLowerCase())
    }
}
