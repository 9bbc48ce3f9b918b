/*
 * Holds a phone-contact invite response as Gson parses it: a success flag, an error text and the
 * contact entries under phoneContactList. Each entry maps server keys onto properties, while
 * isSeparator and isChecked carry no annotation.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Comparator

class GetInviteContactModel {

    @SerializedName("Exception")
    @Expose
    var exception: String? = null

    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = false

    @SerializedName("phoneContactList")
    @Expose
    var phoneContactList: ArrayList<PhoneContactList>? = null


    class PhoneContactList {
        var isSeparator: Boolean = false
        var isChecked: Boolean = false

        @SerializedName("cityName")
        @Expose
        var cityName: String? = null

        @SerializedName("stateName")
        @Expose
        var stateName: String? = null

        @SerializedName("profilePic")
        @Expose
        var profilePic: String? = null

        @SerializedName("userId")
        @Expose
        var userId: Int = 0

        @SerializedName("contactNumber")
        @Expose
        var contactNumber: String? = null

        @SerializedName("fullName")
        @Expose
        var fullName: String? = null

        @SerializedName("isSent")
        @Expose
        var isSent: Boolean = false

        @SerializedName("status")
        var status: String = ""

        companion object {

            /**
             * Although this sits in PhoneContactList, it orders
             * ContactFriendListModel.ContactModel values, not PhoneContactList entries, by
             * upper-cased full name.
             */
            var sortByNameComparator: Comparator<ContactFriendListModel.ContactModel> = ContactModelNameComparator
        }


    }
}
