/*
 * Gson fills this model from a past-guest-list response: a guest list, custom groups, a master
 * count, and the IsSuccessful/Exception status pair. Each Guest can point at a CustomGuest, and
 * both types carry isChecked, selection and isSelectedAll fields. Those fields have no
 * @SerializedName, so Gson maps them under their own Kotlin names.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

class PastGuestListModel {
    @SerializedName("guestList")
    var guestArrayList: ArrayList<Guest> = ArrayList<Guest>()

    @SerializedName("customGroupsList")
    var customGroupsList: ArrayList<CustomGuest> = ArrayList<CustomGuest>()

    @SerializedName("masterCount")
    var masterCount: Int = 0

    @SerializedName("IsSuccessful")
    var success: Boolean = false

    @SerializedName("Exception")
    var exception: String = ""

    /**
     * Guest has no no-argument constructor, so when Gson builds one it creates the object without
     * running the initializers or the init block. Any key missing from the JSON then leaves that
     * field unset instead of getting its default.
     */
    class Guest(type: String,
            customGuest_: CustomGuest) {

        @SerializedName("eventId")
        var eventid: String = ""

       var type: String = "1"

        @SerializedName("coverPhoto")
       var coverPhoto: String = ""

        @SerializedName("eventName")
       var eventName: String = ""

        @SerializedName("invitGuestCount")
       var invitGuestCount: String = ""

        @SerializedName("eventAddress")
       var eventAddress: String = ""

        @SerializedName("startTime")
       var startTime: String = ""

        @SerializedName("endTime")
       var endTime: String = ""

       var groupUserList: ArrayList<Int> = ArrayList<Int>()

       var userIdList: ArrayList<Int>?=null
       var customGuest: CustomGuest? = customGuest_

        var isChecked: Boolean = false
        var selection: Int = 0
        var isSelectedAll: Boolean = false

        /**
         * Resets the defaults and then applies the arguments, so type ends up as the value passed
         * in rather than "1". userIdList is not touched here and stays null.
         */
        init {
            eventid = ""
            this.type = "1"
            coverPhoto = ""
            eventName = ""
            invitGuestCount = ""
            eventAddress = ""
            startTime = ""
            endTime = ""
            groupUserList = ArrayList<Int>()
            this.type = type
            this.customGuest = customGuest_
        }
    }

    class CustomGuest(id: Int, name: String, count: String) {
        @SerializedName("id")
        var id: Int = 0

        @SerializedName("name")
        var name: String = ""

        @SerializedName("count")
        var count: String = ""

        var isChecked: Boolean = false
        var selection: Int = 0
        var isSelectedAll: Boolean = false

        /**
         * Follows the same pattern as Guest: zero and empty values are set first, and then the
         * constructor arguments overwrite them.
         */
        init {
            this.id = 0
            this.name = ""
            this.count = ""
            this.id = id
            this.name = name
            this.count = count
        }
    }

}
