package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import kotlin.comparisons.compareValues

class SortByHomeTownComparator2<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        // Orders by homeTown, as the friends list's home town sort does; a null one sorts first.
        return compareValues((a as FriendsTable).homeTown, (b as FriendsTable).homeTown)
    }
}
