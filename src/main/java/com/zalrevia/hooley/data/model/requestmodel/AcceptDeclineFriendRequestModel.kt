/*
 * Carries a user's answer to a friend request; isAccept may be null.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class AcceptDeclineFriendRequestModel(

    var userId: String,
    var friendId: Int,
    var isAccept: Boolean?
)
