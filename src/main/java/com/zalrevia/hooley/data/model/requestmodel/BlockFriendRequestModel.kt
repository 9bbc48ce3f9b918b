/*
 * Carries a user id, a friend id and a block flag.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class BlockFriendRequestModel(
    var userId: String,
    var friendId: String,
    var isBlock: Boolean
)
