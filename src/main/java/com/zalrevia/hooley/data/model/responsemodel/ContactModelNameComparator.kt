/*
 * Orders contact models by full name, ignoring case: both names are upper-cased in the device's
 * default locale, then compared as plain strings.
 */
package com.zalrevia.hooley.data.model.responsemodel

import java.util.Comparator
import java.util.Locale

internal object ContactModelNameComparator : Comparator<ContactFriendListModel.ContactModel> {
    override fun compare(lhs: ContactFriendListModel.ContactModel, rhs: ContactFriendListModel.ContactModel): Int {

        val s1 = lhs.fullName.toUpperCase(Locale.getDefault())
        val s2 = rhs.fullName.toUpperCase(Locale.getDefault())


        return s1.compareTo(s2)

    }

}
