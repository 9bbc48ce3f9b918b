/*
 * Carries three required ids plus a nullable favorite flag that must be passed explicitly.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class FavMediaRequestModel(var userId: String,
                                var eventId: String,
                                var postId: String,
                                var isFavorite: Boolean?
)
