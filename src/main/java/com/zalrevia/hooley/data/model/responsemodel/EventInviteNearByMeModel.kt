/*
 * Carries the Gson-parsed list of users near the caller for an event invite, with each user's
 * position, distance and invite state, plus a success flag and error text.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class EventInviteNearByMeModel {

    @SerializedName("IsSuccessful")
    var success: Boolean = false

    @SerializedName("Exception")
    var exception:String? = null

    @SerializedName("userList")
    var userNearMeList:ArrayList<UserNearMe> = ArrayList()

    //Inner Class
    inner class UserNearMe{

        @SerializedName("profilePic")
        var profilePicUrl: String? = null

        // Gson builds this inner class without running its constructor, so the empty-string
        // default is not applied and a missing key leaves this field null.
        @SerializedName("userId")
        var userId: String = ""

        @SerializedName("fullName")
        var fullName: String? = null

        @SerializedName("isInvited")
        var isInvited: Boolean = false

        @SerializedName("latitude")
        var latitude: Double? = null

        @SerializedName("longitude")
        var longitude: Double? = null

        @SerializedName("distance")
        var distance:Double? = null

        @SerializedName("homeTown")
        var homeTown: String? = null


        //Local Parameter
        var isChecked:Boolean = false
    }
}
