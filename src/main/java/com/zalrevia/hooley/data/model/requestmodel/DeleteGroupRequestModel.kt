/*
 * Read-only data class pairing a userId string with a groupId that is an Int, not a string.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class DeleteGroupRequestModel(
        val userId: String,
        val groupId: Int
)
