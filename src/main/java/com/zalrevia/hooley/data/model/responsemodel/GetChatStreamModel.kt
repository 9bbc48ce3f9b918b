/*
 * Maps a chat-stream reply into a list of ChatStream messages, each with a sender, text and time;
 * the list starts empty rather than null.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

class GetChatStreamModel {

    @SerializedName("Exception")
    var exception: String? = null
    @SerializedName("IsSuccessful")
    var success: Boolean = false
    @SerializedName("chatStream")
    var chatStreamList: ArrayList<ChatStream> = ArrayList()


    class ChatStream {


        @SerializedName("profilePic")
        var profilePic: String? = null
        @SerializedName("fullName")
        var fullName: String? = null
        @SerializedName("messageText")
        var messageText: String? = null
        @SerializedName("messageTime")
        var messageTime: String? = null
        // type and messageParseTime carry no SerializedName, so under Gson's default naming they
        // bind to keys with exactly these names, or else keep 0 and null.
        var type: Int = 0
        var messageParseTime: String? = null
        @SerializedName("senderId")
        var senderId: String? = null

    }
}
