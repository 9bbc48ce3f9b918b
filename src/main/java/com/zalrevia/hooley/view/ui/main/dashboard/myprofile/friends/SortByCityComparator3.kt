package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import kotlin.comparisons.compareValues

class SortByCityComparator3<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        // Orders by currentCity, as the friends list's city sort does; a null city sorts first.
        return compareValues((a as FriendsTable).currentCity, (b as FriendsTable).currentCity)
    }
}
