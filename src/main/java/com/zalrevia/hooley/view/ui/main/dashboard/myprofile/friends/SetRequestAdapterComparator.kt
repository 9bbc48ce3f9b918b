/*
 * Sorts FriendsTable entries case-insensitively by fullName; "Bob" versus "amy" compares "bob"
 * with "amy", putting amy first, and a null fullName throws.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import kotlin.comparisons.compareValues

class SetRequestAdapterComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues((a as FriendsTable).fullName!!.toLowerCase(), (b as FriendsTable).fullName!!.toLowerCase())
    }
}
