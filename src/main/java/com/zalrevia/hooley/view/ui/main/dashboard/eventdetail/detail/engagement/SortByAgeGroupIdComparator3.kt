/*
 * Orders GuestList entries by ageGroupId, using that value's natural ordering.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.detail.engagement

import com.zalrevia.hooley.data.model.responsemodel.GetEventUser

class SortByAgeGroupIdComparator3<T> : Comparator<T>{
    override fun compare(a: T, b: T): Int {

        val valA = ( a!! as GetEventUser.GuestList).ageGroupId
        // ageGroupId has no `!!`, so compareValues puts null ids before any non-null id.
        val valB = ( b!! as GetEventUser.GuestList).ageGroupId

        return compareValues(valA, valB)
    }

}
