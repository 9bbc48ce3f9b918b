/*
 * Compares FriendsTable records by lowercased fullName, giving "adam" before "Beth" where plain
 * comparison would put "Beth" first; null names throw.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.myprofile.friends

import com.zalrevia.hooley.data.model.custommodel.FriendsTable
import kotlin.comparisons.compareValues

class SortByAlphabeticalComparator1<T> : Comparator<T> {

    override fun compare(a: T, b: T): Int {
        return compareValues((a as FriendsTable).fullName!!.toLowerCase(), (b as FriendsTable).fullName!!.toLowerCase())
    }
}
