/*
 * Mutable data class carrying user, event and post ids plus comment text.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class PostCommentRequestModel(
    var userId: String,
    var eventId: String,
    var postId: String,
    var commentText: String)
