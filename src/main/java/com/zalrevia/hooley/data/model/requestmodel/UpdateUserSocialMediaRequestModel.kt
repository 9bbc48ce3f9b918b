package com.zalrevia.hooley.data.model.requestmodel

/**
 *
 * The request model for social media
 */
data class UpdateUserSocialMediaRequestModel(
    var userId: String,
    var socialMediaId: String,
    var socialUrl: String,
    var isConnected: Boolean?
)
