/*
 * Carries user, event, post, share medium and guest flag for sharing a post; every field is
 * mutable.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class ShareEventPostRequestModel(
        var userId: String, var eventId: String, var postId: String, var shareMedia: String, var isGuest: Boolean
)
