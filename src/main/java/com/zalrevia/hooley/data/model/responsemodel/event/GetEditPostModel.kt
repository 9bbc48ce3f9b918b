/*
 * Gson fills this by the SerializedName keys, making one MediaUrl or TagUser for each element of
 * the mediaUrlList and tagList arrays.
 */
package com.zalrevia.hooley.data.model.responsemodel.event

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Reply of getEditPost: a post's caption, media and tagged users, for editing.
 */
class GetEditPostModel {

    @SerializedName("IsSuccessful")
    var success: Boolean = false

    @SerializedName("caption")
    var caption: String? = null

    /**
     * Both lists start empty, so a reply that omits either key leaves an empty list rather than
     * null.
     */
    @SerializedName("mediaUrlList")
    var mediaUrlList: ArrayList<MediaUrl> = ArrayList()

    @SerializedName("tagList")
    var tagList: ArrayList<TagUser> = ArrayList()

    class MediaUrl {
        @SerializedName("url")
        var url: String? = null

        @SerializedName("isVideo")
        var isVideo: Boolean = false
    }

    class TagUser {
        @SerializedName("userId")
        var userId: Int = 0
    }
}
