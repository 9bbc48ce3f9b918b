/*
 * Builds the request body for inviting nearby users to an event, with each user id wrapped in an
 * object keyed userId inside the userslist array.
 */
package com.zalrevia.hooley.data.model.requestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class InvitePeopleNearByMeRequestModel(
    @SerializedName("userId")
    @Expose
    var userId: String,

    @SerializedName("eventId")
    @Expose
    var eventId: String,

    @SerializedName("eventName")
    @Expose
    var eventName: String,

    userslist: ArrayList<Userslist>

) {

    @SerializedName("userslist")
    @Expose
    var userslist: ArrayList<Userslist>? = userslist

    class Userslist(
        @SerializedName("userId")
        @Expose
        var userId: String
    )
}
