/*
 * Maps a bookmarked-events reply into a success flag, exception text and a list of event items,
 * each read by Gson from its JSON key. The nested EventDetail type and its name comparator work on
 * EventDetail objects, not on the MyEventInfoItem list.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName
import com.zalrevia.hooley.data.model.responsemodel.event.MyEventInfoItem

class BookmarkEventModel {

    /**
     * Gson builds this class through its no-argument constructor, so a reply that leaves out a key
     * keeps the false, null or empty-list default shown here.
     */
    @SerializedName("IsSuccessful")
    var success: Boolean = false

    @SerializedName("Exception")
    var exception: String? = null

    @SerializedName("myEventInfo")
    var bookmarkedEventsList: ArrayList<MyEventInfoItem> = ArrayList()

    /**
     * Per-event fields keyed by JSON name. Likes, comments, followers and the flags fall back to 0
     * or false, while times, ids, coordinates and the nullable counts stay null.
     */
    class EventDetail {
        @SerializedName("eventId")
        var eventId: String? = null
        @SerializedName("coverPhoto")
        var coverPhoto: String? = null
        @SerializedName("startTime")
        var startTime: String? = null
        @SerializedName("eventType")
        var eventType: Int? = null
        @SerializedName("sharesCounts")
        var sharesCounts: Int? = null
        @SerializedName("attendCount")
        var attendCount: Int? = null
        @SerializedName("interestedCount")
        var interestedCount: Int? = null
        @SerializedName("endTime")
        var endTime: String? = null
        @SerializedName("eventName")
        var eventName: String? = null
        @SerializedName("address")
        var address: String? = null
        @SerializedName("eventLat")
        var eventLat: Double? = null
        @SerializedName("eventLong")
        var eventLong: Double? = null
        @SerializedName("likesCount")
        var likesCount: Int = 0
        @SerializedName("commentsCount")
        var commentsCount: Int = 0
        @SerializedName("sharesCounts")
        var sharesCount: Int = 0
        @SerializedName("isLiked")
        var isLiked: Boolean = false
        @SerializedName("isAttended")
        var isAttended: Boolean = false
        @SerializedName("isLive")
        var isLive: Boolean = false
        @SerializedName("isPast")
        var isPast: Boolean = false
        @SerializedName("isFollowed")
        var isFollowed: Boolean = false
        @SerializedName("followersCount")
        var followersCount: Int = 0
    }

    companion object {

        // Sorting by Name
        var sortByNameComparator: Comparator<EventDetail> = Comparator { o1, o2 ->
            val eventName1 = o1.eventName!!.toUpperCase()
            val eventName2 = o2.eventName!!.toUpperCase()
            //ascending order
            eventName1.compareTo(eventName2)
        }
    }
}
