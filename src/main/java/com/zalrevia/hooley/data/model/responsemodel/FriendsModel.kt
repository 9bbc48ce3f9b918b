/*
 * A Gson target whose friendsList holds FriendsTable rows and stays empty when the key is absent;
 * success reads IsSuccessful.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName
import com.zalrevia.hooley.data.model.custommodel.FriendsTable

import java.util.ArrayList

/**
 * Reply of getMyFriendListtest: one page of the user's friends.
 */
class FriendsModel {

    @SerializedName("IsSuccessful")
    var success: Boolean = false

    @SerializedName("Exception")
    var exception: String? = null

    @SerializedName("friendsList")
    var friendsList: ArrayList<FriendsTable> = ArrayList()
}
