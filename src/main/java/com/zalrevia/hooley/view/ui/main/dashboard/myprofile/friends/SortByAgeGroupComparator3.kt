/*
 * Orders FriendsTable items by ageGroupId's natural ordering through compareValues, which places a
 * null ageGroupId before any non-null value.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import kotlin.comparisons.compareValues

class SortByAgeGroupComparator3<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues((a as FriendsTable).ageGroupId, (b as FriendsTable).ageGroupId)
    }
}
