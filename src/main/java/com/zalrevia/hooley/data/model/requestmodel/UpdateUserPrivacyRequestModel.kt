/*
 * Request body setting one user's privacy entry, its active flag and access privacy id.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class UpdateUserPrivacyRequestModel(
    var userId: String,
    var privacyId: Int,
    var isActive: Boolean,
    var accessPrivacyId: Int
)
