package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import kotlin.comparisons.compareValues

class SortByHomeTownComparator4<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        // Orders by lowercased fullName; elements must be FriendsTable with fullName set.
        return compareValues((a as FriendsTable).fullName!!.toLowerCase(), (b as FriendsTable).fullName!!.toLowerCase())
    }
}
