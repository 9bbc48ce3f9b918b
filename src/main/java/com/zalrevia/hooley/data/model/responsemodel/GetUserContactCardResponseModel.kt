/*
 * Parses a reply that lists user contact cards. Gson fills the outer flag, the error text and the
 * list, and fills each element with location and profile details plus access flags.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetUserContactCardResponseModel {

    /**
     * Null, not empty, when the key is absent.
     */
    @SerializedName("userContactCardList")
    @Expose
    var userContactCardList: ArrayList<UserContactCardList>? = null

    /**
     * Has a non-null default, so a missing key reads as an empty string, not null.
     */
    @SerializedName("Exception")
    @Expose
    var exception: String = ""

    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = false

    /**
     * An inner class, so building one in code needs an enclosing GetUserContactCardResponseModel
     * instance.
     */
    inner class UserContactCardList {

        @SerializedName("ageGroup")
        @Expose
        var ageGroup: String? = null

        @SerializedName("stateName")
        @Expose
        var stateName: String? = null

        @SerializedName("userId")
        @Expose
        var userId: String? = null

        @SerializedName("profilePic")
        @Expose
        var profilePic: String? = null

        @SerializedName("cityName")
        @Expose
        var cityName: String? = null

        /**
         * Nullable, unlike the access flags below. A missing key leaves null, which is a third
         * state apart from true and false.
         */
        @SerializedName("isFriend")
        @Expose
        var isFriend: Boolean? = null

        @SerializedName("isFriendRequestAccessible")
        @Expose
        var isFriendRequestAccessible: Boolean = false

        @SerializedName("status")
        @Expose
        var status: String? = null

        @SerializedName("isProfileAccessible")
        @Expose
        var isProfileAccessible: Boolean = false

        @SerializedName("isMessageAccessible")
        @Expose
        var isMessageAccessible: Boolean = false

        /**
         * A nullable Int code that is null when absent. Nothing here attaches a meaning to the
         * numbers.
         */
        @SerializedName("gender")
        @Expose
        var gender: Int? = null

        @SerializedName("countryName")
        @Expose
        var countryName: String? = null

        @SerializedName("homeTown")
        @Expose
        var homeTown: String? = null

        @SerializedName("fullName")
        @Expose
        var fullName: String? = null
    }
}
