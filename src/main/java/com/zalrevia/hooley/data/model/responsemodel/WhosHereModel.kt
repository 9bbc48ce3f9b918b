/*
 * Gson model for a "who's here" response, holding a success flag, an exception text and a list of
 * nearby users. Each User maps profile, location, attribute-id and access-flag fields from JSON
 * keys. It also has a few fields without @Expose that a Gson built with
 * excludeFieldsWithoutExposeAnnotation leaves at their defaults. Comparators in the User companion
 * order lists of users by name, time, city or shared interest.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class WhosHereModel {

    @Expose
    @SerializedName("Exception")
     var exception: String? = null
    @Expose
    @SerializedName("IsSuccessful")
     var isSuccessful: Boolean = false
    /**
     * The JSON key "whosHere" is read into users; this stays null when the key is absent, so
     * callers must null-check before iterating.
     */
    @Expose
    @SerializedName("whosHere")
     var users: ArrayList<User>? = null

    class User {

        @Expose
        @SerializedName("profilePic")
         var profilePic: String? = null
        @Expose
        @SerializedName("userId")
         var userId: Int = 0
        @Expose
        @SerializedName("fullName")
         var fullName: String? = null
        @Expose
        @SerializedName("minutesAgo")
         var minutesAgo: String? = null
        @Expose
        @SerializedName("cityName")
         var cityName: String? = null
        @Expose
        @SerializedName("countryName")
         var countryName: String? = null
        @Expose
        @SerializedName("stateName")
         var stateName: String? = null
        @Expose
        @SerializedName("gender")
         var gender: Int = 0
        @Expose
        @SerializedName("ageGroup")
         var ageGroup: String? = null
        @Expose
        @SerializedName("ageGroupId")
         var ageGroupId: Int = 0
        @Expose
        @SerializedName("occupationId")
         var occupationId: Int = 0
        @Expose
        @SerializedName("occupation")
         var occupation: String? = null
        @Expose
        @SerializedName("isInvited")
         var isInvited: Boolean = false
        @Expose
        @SerializedName("lineBreak")
         var lineBreak: Boolean = false
         var addSeprator: Boolean = false
         var filterType: Int = 0
        @Expose
        @SerializedName("isSharedInterest")
         var isSharedInterest: Boolean = false

        @Expose
        @SerializedName("userIntrestList")
         var userIntrestList: ArrayList<String>? = null

        @Expose
        @SerializedName("languagesId")
         var languagesId: Int = 0
        @Expose
        @SerializedName("astrologicalSignId")
         var astrologicalSignId: Int = 0
        @Expose
        @SerializedName("relationshipId")
         var relationshipId: Int = 0
        @Expose
        @SerializedName("politicalViewId")
         var politicalViewId: Int = 0
        @Expose
        @SerializedName("ethnicBackgroundId")
         var ethnicBackgroundId: Int = 0
        @Expose
        @SerializedName("religionId")
         var religionId: Int = 0

        @Expose
        @SerializedName("organization")
         var organization: String? = null

        @Expose
        @SerializedName("status")
         var status: String? = null

        @Expose
        @SerializedName("homeTown")
         var homeTown: String? = null

        @Expose
        @SerializedName("currentCity")
         var currentCity: String? = null

        @Expose
        @SerializedName("employer")
         var employer: String? = null

        @Expose
        @SerializedName("highSchool")
         var highSchool: String? = null

        @Expose
        @SerializedName("collegeMajor")
         var collegeMajor: Int = 0

        @Expose
        @SerializedName("studentOf")
         var studentOf: String? = null

        @Expose
        @SerializedName("isFriendRequestAccessible")
         var isFriendRequestAccessible: Boolean = false

        @Expose
        @SerializedName("isMessageAccessible")
         var isMessageAccessible: Boolean = false

        @Expose
        @SerializedName("isProfileAccessible")
         var isProfileAccessible: Boolean = false

        /**
         * The JSON key "sharedCount" maps to a property named shareCount, so the Kotlin name and
         * the wire name differ.
         */
        @Expose
        @SerializedName("sharedCount")
         var shareCount: Int = 0

         /**
          * adapterType is also not exposed and defaults to 0 unless set after parsing.
          */
         var adapterType: Int = 0

        companion object {

            /**
             * Both names are uppercased before the lexicographic compare, so case is ignored:
             * "bob" vs "Alice" becomes "BOB" vs "ALICE", and Alice sorts first. A null fullName on
             * either user throws at the !!.
             */
            var sortByNameComparator: Comparator<User> = Comparator { u1, u2 ->

                    val us1 = u1.fullName!!.toUpperCase()
                    val us2 = u2.fullName!!.toUpperCase()

                    //ascending order
                    us1.compareTo(us2)
                }
            var sortByTimeComparator: Comparator<User> = Comparator { u1, u2 ->
                    val us1 = u1.minutesAgo!!.toUpperCase()
                    val us2 = u2.minutesAgo!!.toUpperCase()
                    // minutesAgo is a string, so each value is trimmed and parsed as Long. With
                    // "5" and "12", the numbers compare and 5 comes first, whereas a plain string
                    // compare would put "12" first. If either value fails to parse, the uppercased
                    // strings are compared instead. A null minutesAgo throws.
                    val n1 = us1.trim().toLongOrNull()
                    val n2 = us2.trim().toLongOrNull()

                    //ascending order
                    if (n1 != null && n2 != null) n1.compareTo(n2) else us1.compareTo(us2)
                }
            /**
             * Same case-insensitive ascending rule as the name comparator, applied to cityName; a
             * null cityName throws.
             */
            var sortByCityComparator: Comparator<User> = Comparator { u1, u2 ->

                    val us1 = u1.cityName!!.toUpperCase()
                    val us2 = u2.cityName!!.toUpperCase()

                    //ascending order
                    us1.compareTo(us2)
                }
            /**
             * The arguments are swapped (u2 against u1), and false orders below true for Boolean.
             * As a result, users with isSharedInterest true sort before those with false.
             */
            var sortByShareInterest: Comparator<User> = Comparator { u1, u2 ->
                    u2.isSharedInterest.compareTo(u1.isSharedInterest)
                }
        }
    }

}
