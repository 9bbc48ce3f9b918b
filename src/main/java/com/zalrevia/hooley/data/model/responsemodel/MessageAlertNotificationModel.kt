/*
 * Holds the response that lists message notifications. Gson maps IsSuccessful, Exception and
 * messagesNotifications onto the outer fields, and builds one MessagesNotification per entry
 * holding the sender id, name, picture, text, seen flag and send time.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MessageAlertNotificationModel {

    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = false
    @SerializedName("Exception")
    @Expose
    var exception: String? = null
    /**
     * Stays null when the key is absent, so callers must check for null before reading entries.
     */
    @SerializedName("messagesNotifications")
    @Expose
    var messagesNotifications: ArrayList<MessagesNotification>? = null


    class MessagesNotification {

        @SerializedName("bodyText")
        @Expose
        var bodyText: String? = null
        @SerializedName("friendId")
        @Expose
        var friendId: Int = 0
        @SerializedName("fullName")
        @Expose
        var fullName: String? = null
        @SerializedName("isSeen")
        @Expose
        var isSeen: Boolean = false
        @SerializedName("profilePic")
        @Expose
        var profilePic: String? = null
        @SerializedName("sentTime")
        @Expose
        var sentTime: String? = null

    }


}
