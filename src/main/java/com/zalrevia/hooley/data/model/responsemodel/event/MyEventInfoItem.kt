/*
 * Holds one event entry that Gson reads from a JSON response, with each property bound to its JSON
 * key by a field-level SerializedName. Properties are nullable and default to null, so a key
 * missing from the payload leaves null. The two setup flags are the exception: they default to
 * false.
 */
package com.zalrevia.hooley.data.model.responsemodel.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor, which
 * lets Gson keep these defaults for absent keys. The two Expose marks only change anything if Gson
 * is built to exclude fields without Expose; in that case only the two setup flags would be read
 * or written.
 */
data class MyEventInfoItem(
        @field:SerializedName("eventId")
        var eventId: Int? = null,
        @field:SerializedName("address")
        var address: String? = null,
        @field:SerializedName("coverPhoto")
        var coverPhoto: ArrayList<String>? = null,
        @field:SerializedName("isLiked")
        var isLiked: Boolean? = null,
        @field:SerializedName("eventType")
        var eventType: Int? = null,
        @field:SerializedName("attendCount")
        var attendCount: Int? = null,
        @field:SerializedName("eventLong")
        var eventLong: Double? = null,
        @field:SerializedName("isFollowed")
        var isFollowed: Boolean? = null,
        @field:SerializedName("interestedCount")
        var interestedCount: Int? = null,
        @field:SerializedName("likesCount")
        var likesCount: Int? = null,
        @field:SerializedName("isAttended")
        var isAttended: Boolean? = null,
        @field:SerializedName("isLive")
        var isLive: Boolean? = null,
        @field:SerializedName("eventLat")
        var eventLat: Double? = null,
        @field:SerializedName("sharesCounts")
        var sharesCounts: Int? = null,
        @field:SerializedName("eventName")
        var eventName: String? = null,
        @field:SerializedName("startTime")
        var startTime: String? = null,
        @field:SerializedName("followersCount")
        var followersCount: Int? = null,
        @field:SerializedName("isPast")
        var isPast: Boolean? = null,
        @field:SerializedName("friendList")
        val friendList: ArrayList<FriendListItem>? = null,
        @Expose
        @field:SerializedName("isPpvSetup")
        var isPpvSetup: Boolean = false,
        @Expose
        @field:SerializedName("isTicketSetup")
        var isTicketSetup: Boolean = false
)
