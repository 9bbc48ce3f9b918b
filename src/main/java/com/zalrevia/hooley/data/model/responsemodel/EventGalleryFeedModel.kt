/*
 * Holds the Gson-parsed response for an event gallery feed: a success flag, an error text and a
 * list of posts, each with its media files, a few preview comments and counters. The nested
 * classes get their Kotlin defaults when keys are missing, but the inner CommentObj does not.
 * Fields with no serialized name sit beside the server values as client-side state.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class EventGalleryFeedModel {


    @SerializedName("IsSuccessful")
    var success: Boolean = false

    @SerializedName("Exception")
    var exception: String? = null

    /**
     * Starts empty, so an absent key still gives an iterable list, though a JSON null here would
     * replace it with null.
     */
    @SerializedName("eventMediaInfoList")
    var eventMediaInfoList: ArrayList<EventMediaInfo> = ArrayList()

    //Nested class
    class EventMediaInfo {

        //Service Parameters
        @SerializedName("postId")
        var imageId: String = ""

        @SerializedName("userId")
        var userId: String? = null

        @SerializedName("fullName")
        var fullName: String = ""

        @SerializedName("profilePic")
        var profilePic: String = ""

        @SerializedName("eventId")
        var eventId: String? = null

        @SerializedName("imageCaption")
        var imageCaption: String = ""

        @SerializedName("postedTime")
        var postedTime: String = ""

        @SerializedName("likesCount")
        var likesCount: Int = 0

        @SerializedName("isLiked")
        var isLiked: Boolean = false

        @SerializedName("favoriteCount")
        var favoriteCount: Int = 0

        @SerializedName("commentsCount")
        var commentsCount: Int = 0

        // The server key isFavorite is held as isFavorited; only the string in the annotation has
        // to match the JSON.
        @SerializedName("isFavorite")
        var isFavorited: Boolean = false

        @SerializedName("eventName")
        var eventName: String? = null

        @SerializedName("isLive")
        var isLive: Boolean = false

        // Maps the server's plural sharesCounts key to shareCounts.
        @SerializedName("sharesCounts")
        var shareCounts: Int = 0


        @SerializedName("mediaFiles")
        var mediaFiles: ArrayList<MediaFile> = ArrayList()

        // Each CommentObj is an inner class built by Gson without its constructor, so its fields
        // stay null unless the JSON supplies them.
        @SerializedName("partialComments")
        var partialComments: ArrayList<CommentObj> = ArrayList()

        @SerializedName("imageUrl")
        var imageUrl: String? = null

        //Local Extra Parameters
        var isLikeLoading: Boolean = false

        // With no serialized name, Gson reads and writes this under its own field name.
        var isFavLoading: Boolean = false

        // The only @Expose field in this class, which matters only to a Gson built to skip
        // unmarked fields.
        @SerializedName("geofence")
        @Expose
        var geofence: EventDetailModel.Geofence = EventDetailModel.Geofence()
    }

    /**
     * As a nested class this has a no-arg constructor, so Gson runs the initializers and absent
     * keys keep the defaults below.
     */
    class MediaFile {

        @SerializedName("isVideo")
        var isVideo: Boolean =false

        @SerializedName("mediaId")
        var mediaId: String? = null

        @SerializedName("mediaUrl")
        var mediaUrl: String = ""

        @SerializedName("thumbnailUrl")
        var thumbnailUrl:String? = null

        //Local Parameter
        var playVideo: Boolean = false
    }

    /**
     * An inner class, so every field here is null unless the JSON supplies it.
     */
    inner class CommentObj {

        //Service Parameters
        @SerializedName("userId")
        var userId: String? = null

        @SerializedName("fullName")
        var fullName: String? = null

        @SerializedName("profilePic")
        var profilePic: String? = null

        @SerializedName("commentText")
        var commentText: String? = null
    }
}
