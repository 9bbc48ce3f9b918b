/*
 * Gson target for a single image's detail response: media info reused from EventGalleryFeedModel,
 * tagged friends, comments typed as EventDetailModel.Comments, and the IsSuccessful/Exception
 * pair. imageInfo and exception stay null when their keys are absent.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName
import com.zalrevia.hooley.data.model.custommodel.FriendsTable

class PostImageCommentModel {
    @SerializedName("imageInfo")
    var imageInfo: EventGalleryFeedModel.EventMediaInfo? = null

    @SerializedName("tagPeopleInfo")
    var tagFriends: ArrayList<FriendsTable> = ArrayList<FriendsTable>()

    @SerializedName("showComments")
    var postComments: ArrayList<EventDetailModel.Comments> = ArrayList<EventDetailModel.Comments>()

    @SerializedName("IsSuccessful")
    var success: Boolean = false

    @SerializedName("Exception")
    var exception: String? = null
}
