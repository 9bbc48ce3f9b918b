/*
 * Holds the response that lists an event's media posts. The outer object carries the success flag,
 * an error string and eventMediaInfoList, and Gson fills one EventMediaInfoList for each post.
 * Each post nests its media files and a geofence, using types from EventGalleryFeedModel and
 * EventDetailModel, so changes to those classes change how this payload is parsed.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MediaStreamEventListModel {

    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = false
    @SerializedName("Exception")
    @Expose
    var exception:String? = null
    /**
     * Null when the key is missing, unlike the mediaFiles list below, which starts empty.
     */
    @SerializedName("eventMediaInfoList")
    @Expose
    var eventMediaInfoList: ArrayList<EventMediaInfoList>? = null

    class EventMediaInfoList {

        @SerializedName("commentsCount")
        @Expose
        var commentsCount: Int = 0
        @SerializedName("eventId")
        @Expose
        var eventId: Int = 0
        @SerializedName("eventName")
        @Expose
        var eventName: String? = null
        @SerializedName("favoriteCount")
        @Expose
        var favoriteCount: Int = 0
        @SerializedName("fullName")
        @Expose
        var fullName: String? = null
        @SerializedName("imageCaption")
        @Expose
        var imageCaption: String? = null
        @SerializedName("isFavorite")
        @Expose
        var isFavorite: Boolean = false
        @SerializedName("isLiked")
        @Expose
        var isLiked: Boolean = false
        @SerializedName("isLive")
        @Expose
        var isLive: Boolean = false
        @SerializedName("likesCount")
        @Expose
        var likesCount: Int = 0
        @SerializedName("postId")
        @Expose
        var postId: Int = 0
        @SerializedName("postedTime")
        @Expose
        var postedTime: String? = null
        @SerializedName("profilePic")
        @Expose
        var profilePic: String? = null
        @SerializedName("sharesCounts")
        @Expose
        var sharesCounts: Int = 0
        @SerializedName("userId")
        @Expose
        var userId: Int = 0
        /**
         * Starts as an empty list, which Gson keeps when the key is absent. An explicit JSON null
         * sets the field to null.
         */
        @SerializedName("mediaFiles")
        @Expose
        var mediaFiles: ArrayList<EventGalleryFeedModel.MediaFile> = ArrayList()
        /**
         * Also starts as a fresh Geofence, so readers get an object rather than null when the
         * response has no geofence key.
         */
        @SerializedName("geofence")
        @Expose
        var geofence: EventDetailModel.Geofence = EventDetailModel.Geofence()
    }
}
