/*
 * Maps a contacts reply from JSON into a success flag, error text and a list of ContactModel
 * entries, each with profile, location and three access flags. The companion comparator lets
 * callers sort that list by name.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ContactFriendListModel {

    @SerializedName("contactList")
    var contactListList: ArrayList<ContactModel> = ArrayList()

    @SerializedName("Exception")
    var exception: String? = null

    @SerializedName("IsSuccessful")
    var success: Boolean = false

    class ContactModel {


        @SerializedName("userId")
        var userId: Int = 0
        @SerializedName("profilePic")
        var profilePic: String = ""

        @SerializedName("fullName")
        var fullName: String = ""

        @SerializedName("homeTown")
        var homeTown: String = ""

        @SerializedName("status")
        var status: String = ""

        @SerializedName("countryName")
        var countryName: String = ""

        @SerializedName("stateName")
        var stateName: String = ""
        @SerializedName("cityName")
        var cityName: String = ""


        @SerializedName("contactNumber")
        var contactNumber: String = ""

        @Expose
        @SerializedName("isMessageAccessible")
        var isMessageAccessible: Boolean = false

        @Expose
        @SerializedName("isFriendRequestAccessible")
        var isFriendRequestAccessible: Boolean = false

        @Expose
        @SerializedName("isProfileAccessible")
        var isProfileAccessible: Boolean = false


        companion object {

            /**
             * Upper-cases both names with the default locale before String.compareTo, so case is
             * ignored: "alice" and "Bob" become "ALICE" and "BOB", putting alice first, where a
             * raw compare puts Bob first because 'B' precedes 'a'.
             */
            var sortByNameComparator: Comparator<ContactModel> = Comparator { contact1, contact2 ->
                val name1 = contact1.fullName.toUpperCase()
                val name2 = contact2.fullName.toUpperCase()

                //ascending order
                name1.compareTo(name2);
            }
        }
    }
}
