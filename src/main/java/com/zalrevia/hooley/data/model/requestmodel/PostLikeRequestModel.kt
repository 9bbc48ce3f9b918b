/*
 * Mutable data class holding user, event and post ids; equality compares all three.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class PostLikeRequestModel(var userId: String, var eventId: String, var postId: String)
