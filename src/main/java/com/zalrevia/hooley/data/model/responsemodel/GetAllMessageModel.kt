/*
 * Holds the Gson-decoded message list plus access and block flags; each MessagesList item also
 * carries unannotated display fields alongside its JSON ones.
 */
package com.zalrevia.hooley.data.model.responsemodel

import android.net.Uri

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GetAllMessageModel {


    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = false


    @SerializedName("messagesList")
    @Expose
    var messagesList: ArrayList<MessagesList>? = null

    @SerializedName("isMessageAccessible")
    @Expose
    var isMessageAccessible: Boolean = false
    @SerializedName("isBlocked")
    @Expose
    var isBlocked: Boolean = false


    @SerializedName("Exception")
    @Expose
    var exception: String? = null


    class MessagesList {

        @SerializedName("id")
        @Expose
        var id: Int = 0

        @SerializedName("senderId")
        @Expose
        var senderId: Int = 0

        @SerializedName("type")
        @Expose
        var type: String? = null

        @SerializedName("fullName")
        @Expose
        var fullName: String? = null

        @SerializedName("messageText")
        @Expose
        var messageText: String? = null

        @SerializedName("profilePic")
        @Expose
        var profilePic: String? = null

        /**
         * The Kotlin name differs from the JSON key: this field is filled from sentTime.
         */
        @SerializedName("sentTime")
        @Expose
        var messageTime: String? = null

        @SerializedName("mediaUrl")
        @Expose
        var mediaUrl: String? = null

        @SerializedName("thumbnailUrl")
        @Expose
        var thumbnailUrl: String? = null


        /**
         * These three fields have no Expose or SerializedName, so a Gson instance that requires
         * Expose skips them. After decoding, adapterType is 0, isUri false and cameraUri null
         * until code sets them.
         */
        var adapterType: Int = 0
        var isUri: Boolean = false
        var cameraUri: Uri? = null

    }
}
