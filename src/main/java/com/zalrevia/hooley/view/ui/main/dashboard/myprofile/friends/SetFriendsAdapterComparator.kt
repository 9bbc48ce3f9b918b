/*
 * Orders FriendsTable items by lowercased fullName, so "alice" precedes "Bob"; a null fullName or
 * a non-FriendsTable argument throws.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import kotlin.comparisons.compareValues

class SetFriendsAdapterComparator<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues((a as FriendsTable).fullName!!.toLowerCase(), (b as FriendsTable).fullName!!.toLowerCase())
    }
}
