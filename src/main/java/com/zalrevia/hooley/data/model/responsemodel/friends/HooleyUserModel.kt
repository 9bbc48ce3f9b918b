/*
 * Holds a response that Gson parses from JSON: a success flag, an exception text and a list of
 * invited friends.
 */
package com.zalrevia.hooley.data.model.responsemodel.friends

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrevia.hooley.data.model.custommodel.FriendsTable

import java.util.ArrayList

class HooleyUserModel {

    @SerializedName("IsSuccessful")
    @Expose
    var success: Boolean = false

    @SerializedName("Exception")
    @Expose
    var exception = ""

    /**
     * Starts empty, so a response without this key gives an empty list rather than null.
     */
    @SerializedName("inviteList")
    @Expose
    var inviteList: ArrayList<FriendsTable> = ArrayList()

}
