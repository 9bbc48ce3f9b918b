/*
 * Builds the body for updating a post's media. The constructor arguments fill the ids, the
 * caption, the media list and the tagged users. The two nested classes set the JSON shape of each
 * list entry.
 */
package com.zalrevia.hooley.data.model.requestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdatePostMediaRequestModel(
    uId: Int, eId: String, pId: String, cap: String,
    imageList: ArrayList<UpdatePostMediaRequestModel.ImageUrlItem>, tagusers: ArrayList<UpdatePostMediaRequestModel.TagUserItem>
) {

    @Expose
    @SerializedName("postId")
    var postId: String = ""

    @Expose
    @SerializedName("eventId")
    var eventId: String = ""

    @Expose
    @SerializedName("caption")
    var caption: String = ""

    @Expose
    @SerializedName("userId")
    var userId: Int = 0

    @Expose
    @SerializedName("imageUrls")
    var imageUrlList: List<ImageUrlItem>? = imageList

    @Expose
    @SerializedName("userTagsList")
    var userTagsList: List<TagUserItem>? = tagusers

    /**
     * The field initializers run first and then this block. Its empty-string resets are
     * overwritten at once by eId, pId and cap, so only the argument values remain.
     */
    init {
        postId = ""
        eventId = ""
        caption = ""
        userId = uId
        this.eventId = eId
        this.postId = pId
        this.caption = cap
    }

    /**
     * The Boolean argument named type becomes the isVideo flag.
     */
    class ImageUrlItem(mediaUrl: String, type: Boolean) {
        @Expose
        @SerializedName("url")
        var url: String = mediaUrl

        @Expose
        @SerializedName("isVideo")
        var isVideo = type
    }

    class TagUserItem(id: Int, stat: Int) {
        @Expose
        @SerializedName("userId")
        var userId = id

        @Expose
        @SerializedName("status")
        var status = stat
    }
}
