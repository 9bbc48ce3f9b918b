/*
 * Describes the nearby-events list response: a success flag, an error text and four groups of
 * EventDetail records, keyed as featured, next week, coming and today. Each EventDetail holds one
 * event's name, cover photo URLs, coordinates, start time, type and social counters. It also
 * records the user's like, follow and attend state and whether tickets or pay-per-view are set up.
 * NearByEventMapFeedModel reuses EventDetail for its free and paid lists.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NearByEventListFeedModel {

    @SerializedName("IsSuccessful")
    var success: Boolean = false

    @SerializedName("Exception")
    var exception: String? = null

    /**
     * Each list starts empty, so callers can iterate it even when the key is absent from the JSON.
     */
    @SerializedName("featuredEvents")
    var featuredEventsList: ArrayList<EventDetail> = ArrayList()

    @SerializedName("nextWeekEvents")
    var nextWeekEventsList: ArrayList<EventDetail> = ArrayList()

    @SerializedName("commingEvents")
    var commingEventsList: ArrayList<EventDetail> = ArrayList()

    @SerializedName("todayEvents")
    var todayEventsList: ArrayList<EventDetail> = ArrayList()

    class EventDetail {

        @SerializedName("eventId")
        @Expose
        var eventId: Int = 0
        @SerializedName("eventName")
        @Expose
        var eventName: String? = null
        // coverPhoto is a list of strings here, unlike the single string in MyTicketModel.
        @SerializedName("coverPhoto")
        @Expose
        var coverPhoto: ArrayList<String>? = null
        @SerializedName("eventLat")
        @Expose
        var eventLat: Double = 0.toDouble()
        @SerializedName("eventLong")
        @Expose
        var eventLong: Double = 0.toDouble()
        @SerializedName("address")
        @Expose
        var address: String? = null
        @SerializedName("startTime")
        @Expose
        var startTime: String? = null
        @SerializedName("eventType")
        @Expose
        var eventType: Int =0
        @SerializedName("likesCount")
        @Expose
        var likesCount: Int =0
        @SerializedName("followersCount")
        @Expose
        var followersCount: Int =0
        @SerializedName("interestedCount")
        @Expose
        var interestedCount: Int =0
        @SerializedName("attendCount")
        @Expose
        var attendCount: Int =0
        @SerializedName("isLive")
        @Expose
        var isLive: Boolean = false
        @SerializedName("isLiked")
        @Expose
        var isLiked: Boolean = false
        @SerializedName("isFollowed")
        @Expose
        var isFollowed: Boolean = false
        @SerializedName("isAttended")
        @Expose
        var isAttended: Boolean = false
        @SerializedName("isTicketSetup")
        @Expose
        var isTicketSetup: Boolean = false
        @SerializedName("isPpvSetup")
        @Expose
        var isPpvSetup: Boolean = false
        @SerializedName("sharesCounts")
        @Expose
        var sharesCounts: Int =0

        // typeName has no JSON mapping, and reading it before code assigns it throws
        // UninitializedPropertyAccessException.
        lateinit var typeName: String
    }
}
