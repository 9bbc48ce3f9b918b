package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import kotlin.comparisons.compareValues

class SortByCityComparator3<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        // Null fullName fails on the !! assertion; otherwise names compare ignoring case.
        return compareValues((a as FriendsTable).fullName!!.toLowerCase(), (b as FriendsTable).fullName!!.toLowerCase())
    }
}
