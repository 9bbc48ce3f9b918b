/*
 * Sends a numeric user id with the list of Friends to add.
 */
package com.zalrevia.hooley.data.model.requestmodel

import java.util.ArrayList

data class AddFriendRequestModel(
    val userId: Int,
    val addFriends: ArrayList<Friends>
)
