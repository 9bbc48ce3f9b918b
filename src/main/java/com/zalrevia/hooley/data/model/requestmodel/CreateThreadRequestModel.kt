/*
 * Data class pairing two user id strings; both fields are mutable vars.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class CreateThreadRequestModel(
        var userId: String,
        var friendId: String
)
