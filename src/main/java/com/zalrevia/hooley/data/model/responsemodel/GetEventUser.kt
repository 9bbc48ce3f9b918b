/*
 * Holds an event's guest-list response as Gson parses it. The outer object carries a success flag,
 * an error text and the list of guests. Each guest entry maps server keys onto its properties
 * through @SerializedName, while a few properties carry no annotation at all and are plain mutable
 * state on the entry. The companion exposes one shared comparator that sorts guests alphabetically
 * by full name.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Comparator

class GetEventUser {

    @SerializedName("Exception")
    @Expose
    var exception: String? = null

    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = false

    @SerializedName("guestList")
    @Expose
    var guestList: ArrayList<GuestList>? = null


    class GuestList {
        var type: Int = 0
        var filterType: Int = 0
        var adapterType: Int = 0
        var addSeprator = false

        @SerializedName("countryName")
        @Expose
        var countryName: String? = null

        @SerializedName("stateName")
        @Expose
        var stateName: String? = null

        @SerializedName("cityName")
        @Expose
        var cityName: String? = null

        @SerializedName("currentCity")
        @Expose
        var currentCity: String? = null

        @SerializedName("profilePic")
        @Expose
        var profilePic: String? = null

        @SerializedName("sharedCount")
        @Expose
        var shareCount: Int = 0

        @SerializedName("isInvited")
        @Expose
        var isInvited: Boolean = false

        @SerializedName("status")
        @Expose
        var status: String? = null

        @SerializedName("minutesAgo")
        @Expose
        var minutesAgo: String? = null

        @SerializedName("userId")
        @Expose
        var userId: Int = 0

        @SerializedName("fullName")
        @Expose
        var fullName: String? = null

        @SerializedName("isProfileAccessible")
        @Expose
        var isProfileAccessible: Boolean = false

        @SerializedName("isMessageAccessible")
        @Expose
        var isMessageAccessible: Boolean = false

        @SerializedName("isFriendRequestAccessible")
        @Expose
        var isFriendRequestAccessible: Boolean = false

        @SerializedName("userIntrestList")
        @Expose
        var userIntrestList: ArrayList<String>? = null

        @SerializedName("gender")
        @Expose
        var gender: Int = 0

        @SerializedName("ethnicBackgroundId")
        @Expose
        var ethnicBackgroundId: Int = 0

        @SerializedName("religionId")
        @Expose
        var religionId: Int = 0

        @SerializedName("politicalViewId")
        @Expose
        var politicalViewId: Int = 0

        @SerializedName("astrologicalSignId")
        @Expose
        var astrologicalSignId: Int = 0

        @SerializedName("relationshipId")
        @Expose
        var relationshipId: Int = 0

        @SerializedName("languagesId")
        @Expose
        var languagesId: Int = 0

        @SerializedName("occupationId")
        @Expose
        var occupationId: Int = 0

        @SerializedName("collegeMajor")
        @Expose
        var collegeMajor: Int = 0

        @SerializedName("ageGroupId")
        @Expose
        var ageGroupId: Int = 0

        @SerializedName("homeTown")
        @Expose
        var homeTown: String? = null

        @SerializedName("occupation")
        @Expose
        var occupation: String = ""

        @SerializedName("ageGroup")
        @Expose
        var ageGroup: String = ""

        @SerializedName("highSchool")
        @Expose
        var highSchool: String? = null

        @SerializedName("studentOf")
        @Expose
        var studentOf: String? = null

        @SerializedName("employer")
        @Expose
        var employer: String? = null

        @SerializedName("organization")
        @Expose
        var organization: String? = null

        @SerializedName("isSharedInterest")
        @Expose
        var isSharedInterest: Boolean = false

        @SerializedName("lineBreak")
        @Expose
        var lineBreak: Boolean = false

        companion object {
            /**
             * Because this is a var on the companion, reassigning it changes the comparator for
             * every caller. Every guest sorted with the default must have a non-null fullName,
             * because the comparator asserts it.
             */
            var sortByNameComparator: Comparator<GuestList> = GuestListNameComparator
        }

    }
}
