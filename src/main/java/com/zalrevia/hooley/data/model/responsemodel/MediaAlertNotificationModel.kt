/*
 * Holds the response for the like and comment notification feed. Gson maps the IsSuccessful,
 * Exception and likeCommentNotification keys onto the outer fields, and builds one
 * MediaNotification for each entry in that list.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MediaAlertNotificationModel {

    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = false
    @SerializedName("Exception")
    @Expose
    var exception: String? = null
    /**
     * Read from the JSON key likeCommentNotification. It stays null when the response omits that
     * key, so check for null before iterating.
     */
    @SerializedName("likeCommentNotification")
    @Expose
    var mediaNotificationList: ArrayList<MediaNotification>? = null

    class MediaNotification {

        @SerializedName("bodyText")
        @Expose
        var bodyText: String? = null
        @SerializedName("eventId")
        @Expose
        var eventId: Int = 0
        @SerializedName("id")
        @Expose
        var id: Int = 0
        @SerializedName("isSeen")
        @Expose
        var isSeen: Boolean = false
        @SerializedName("postId")
        @Expose
        var postId: Int = 0
        @SerializedName("profilePic")
        @Expose
        var profilePic: String? = null
        @SerializedName("sentTime")
        @Expose
        var sentTime: String? = null
        @SerializedName("type")
        @Expose
        var type: String? = null
        @SerializedName("userId")
        @Expose
        var userId: Int = 0

        var isExpand: Boolean = false
    }

}
