/*
 * Holds the Gson-mapped reply that lists message threads: a top-level success flag and exception
 * text wrap a list of ThreadInfo entries, one per thread. Every field is a mutable var that Gson
 * fills by reflection, so a field keeps its initializer when its JSON key is absent.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetAllThreadModel {

    @SerializedName("Exception")
    @Expose
    var exception: String? = null
    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = false
    @SerializedName("threadInfo")
    @Expose
    var threadInfo: ArrayList<ThreadInfo>? = null


    class ThreadInfo {

        @SerializedName("friendId")
        @Expose
        var friendId: Int = 0
        @SerializedName("profilePic")
        @Expose
        var profilePic: String? = null
        @SerializedName("fullName")
        @Expose
        var fullName: String? = null
        @SerializedName("isRead")
        @Expose
        var isRead: Boolean = false
        @SerializedName("lastMessage")
        @Expose
        var lastMessage: String? = null
        /**
         * Kept as raw text; nothing here parses or orders it.
         */
        @SerializedName("lastMessageTime")
        @Expose
        var lastMessageTime: String? = null
        @SerializedName("threadId")
        @Expose
        var threadId: Int = 0

    }

}
