/*
 * Carries a status response that combines unread counters for messages, media alerts, friend
 * requests and event invites with a live indicator and home and current address strings. It also
 * holds a version name and code and a list of live events, each with an id and a cover. Count is a
 * nested class, while LiveEvents and HooleyVersion are inner classes.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotificationCountModel {
    @Expose
    @SerializedName("isLiveIndicator")
    var isLiveIndicator: Boolean = false
    @Expose
    @SerializedName("homeAddress")
    var homeAddress: String? = null
    @Expose
    @SerializedName("currentAddress")
    var currentAddress: String? = null
    @Expose
    @SerializedName("Exception")
    var exception: String? = null
    @Expose
    @SerializedName("IsSuccessful")
    var isSuccessful: Boolean = false
    @Expose
    @SerializedName("count")
    var count: Count? = null

    /**
     * Starts as an empty HooleyVersion with a null name and code, so hooleyVersion is non-null
     * unless the JSON sets it to null.
     */
    @SerializedName("hooleyVersion")
    var hooleyVersion: HooleyVersion = HooleyVersion()

    @SerializedName("liveEvents")
    var liveEvents: ArrayList<LiveEvents> = ArrayList()

    inner class LiveEvents {
        @SerializedName("id")
        var id: Int =0
        @SerializedName("eventCover")
        var eventCover: String?= null
    }

    inner class HooleyVersion {
        @SerializedName("versionName")
        var versionName: String?=null
        @SerializedName("versionCode")
        var versionCode: String?=null
    }

    class Count {
        @Expose
        @SerializedName("messages")
        var messagesCount: Int =0
        @Expose
        @SerializedName("mediaAlerts")
        var mediaAlertsCount: Int =0
        @Expose
        @SerializedName("friendRequest")
        var friendRequestCount: Int =0
        @Expose
        @SerializedName("eventInvites")
        var eventInvitesCount: Int =0
    }
}
