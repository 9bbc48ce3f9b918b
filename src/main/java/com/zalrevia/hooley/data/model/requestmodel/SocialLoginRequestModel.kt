/*
 * Read-only holder of a social login's identity, profile, device and token values, all strings
 * except the isParamCompleted flag.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class SocialLoginRequestModel(
        val email: String,
        val socialId: String,
        val deviceToken: String,
        val firstName: String,
        val lastName: String,
        val profilePic: String,
        val deviceType: String,
        val loginMedia: String,
        val socialToken: String,
        val isParamCompleted: Boolean
)
