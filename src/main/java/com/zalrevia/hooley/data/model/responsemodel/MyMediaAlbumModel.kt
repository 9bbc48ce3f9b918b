/*
 * Holds the response that lists the user's event albums, and provides two comparators for ordering
 * them. Gson fills the outer fields and builds an EventAlbum for each entry of eventAlbums.
 * Callers sort that list with one of the comparators in the companion object.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Comparator

class MyMediaAlbumModel {


    @SerializedName("Exception")
    @Expose
    var exception: String? = null

    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = false

    @SerializedName("eventAlbums")
    @Expose
    var eventAlbums: ArrayList<EventAlbum>? = null


    class EventAlbum {

        @SerializedName("address")
        @Expose
        var address: String? = null

        @SerializedName("coverPhoto")
        @Expose
        var coverPhoto: String? = null

        @SerializedName("endTime")
        @Expose
        var endTime: String? = null

        @SerializedName("eventId")
        @Expose
        var eventId: Int = 0

        @SerializedName("eventName")
        @Expose
        var eventName: String? = null

        @SerializedName("imageUrl")
        @Expose
        var imageUrl: String? = null

        @SerializedName("isLive")
        @Expose
        var isLive: Boolean = false

        @SerializedName("isPast")
        @Expose
        var isPast: Boolean = false

        @SerializedName("isVideo")
        @Expose
        var isVideo: Boolean = false

        @SerializedName("mediaCount")
        @Expose
        var mediaCount: Int = 0

        @SerializedName("startTime")
        @Expose
        var startTime: String? = null

        @SerializedName("thumbnailUrl")
        @Expose
        var thumbnailUrl: String? = null

        @SerializedName("videoUrl")
        @Expose
        var videoUrl: String? = null


    }


    companion object {

        /**
         * Orders albums by upper-cased eventName, so case is ignored. For example, "apple" and
         * "Banana" become APPLE and BANANA, and apple sorts first. The !! throws
         * NullPointerException when either album has no name.
         */
        var sortByNameComparator: Comparator<EventAlbum> = Comparator { obj1, obj2 -> obj1.eventName!!.toUpperCase().compareTo(obj2.eventName!!.toUpperCase()) }


        /**
         * Compares startTime as upper-cased text, not as parsed times. The order therefore matches
         * chronology only when the format of the strings sorts lexically. A null startTime throws
         * through the !!.
         */
        var sortByTimeComparator: Comparator<EventAlbum> = Comparator { obj1, obj2 -> obj1.startTime!!.toUpperCase().compareTo(obj2.startTime!!.toUpperCase()) }
    }
}
