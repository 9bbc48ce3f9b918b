/*
 * Holds the Gson-parsed list of event invite notifications, each with its event, time texts and
 * seen and disabled flags, plus a success flag and error text. Every serialized field carries
 * @Expose, which matters only if Gson skips unmarked fields, and then the unmarked local isExpand
 * is left out.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class EventInviteNotificationModel {

    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = false

    @SerializedName("Exception")
    @Expose
    var exception: String? = null

    /**
     * Stays null when the key is missing, so it needs a null check before use.
     */
    @SerializedName("eventInvites")
    @Expose
    var eventInvites: ArrayList<EventInvite>? = null

    //Nested class
    class EventInvite {

        @SerializedName("bodyText")
        @Expose
        var bodyText: String? = null

        @SerializedName("coverPhoto")
        @Expose
        var coverPhoto: String? = null

        @SerializedName("eventEndTime")
        @Expose
        var eventEndTime: String? = null

        @SerializedName("eventId")
        @Expose
        var eventId: Int = 0

        @SerializedName("eventStartTime")
        @Expose
        var eventStartTime: String? = null

        @SerializedName("isDisable")
        @Expose
        var isDisable: Boolean = false

        @SerializedName("isSeen")
        @Expose
        var isSeen: Boolean = false

        @SerializedName("sentTime")
        @Expose
        var sentTime: String? = null

        @SerializedName("type")
        @Expose
        var type: String? = null

        @SerializedName("id")
        @Expose
        var id: Int = 0

        //Local
        var isExpand: Boolean = false
    }
}
