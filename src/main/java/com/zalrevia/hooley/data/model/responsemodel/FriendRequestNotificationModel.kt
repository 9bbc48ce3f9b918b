/*
 * Holds the Gson-decoded list of friend-request notifications; each FriendRequest pairs sender
 * details with request ids and access flags. Missing keys leave ints at 0, flags false and strings
 * null.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class FriendRequestNotificationModel {

    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = false

    @SerializedName("Exception")
    @Expose
    var exception: String? = null

    /**
     * Filled from the JSON key friendRequestNotify, not mList; null when that key is absent.
     */
    @SerializedName("friendRequestNotify")
    @Expose
    var mList: ArrayList<FriendRequest>? = null


    class FriendRequest {
        @SerializedName("id")
        @Expose
        var id: Int = 0
        @SerializedName("isFriendRequestAccessible")
        @Expose
        var isFriendRequestAccessible: Boolean = false
        @SerializedName("isMessageAccessible")
        @Expose
        var isMessageAccessible: Boolean = false
        @SerializedName("status")
        @Expose
        var status: String? = null
        @SerializedName("bodyText")
        @Expose
        var bodyText: String? = null
        @SerializedName("fullName")
        @Expose
        var fullName: String? = null
        @SerializedName("profilePic")
        @Expose
        var profilePic: String? = null
        @SerializedName("ageGroup")
        @Expose
        var ageGroup: String? = null
        @SerializedName("cityName")
        @Expose
        var cityName: String? = null
        @SerializedName("stateName")
        @Expose
        var stateName: String? = null
        @SerializedName("countryName")
        @Expose
        var countryName: String? = null
        @SerializedName("isSeen")
        @Expose
        var isSeen: Boolean = false
        /**
         * Read from its own key, separate from id; 0 means the key was absent or was sent as 0.
         */
        @SerializedName("friendRequestId")
        @Expose
        var friendRequestId: Int = 0
        @SerializedName("senderId")
        @Expose
        var senderId: Int = 0
        @SerializedName("sentTime")
        @Expose
        var sentTime: String? = null

        /**
         * Has no SerializedName or Expose. A Gson instance that requires Expose never reads or
         * writes it; otherwise it maps to a key named isExpand. It starts false on each decoded
         * item.
         */
        var isExpand: Boolean=false

    }


}
