/*
 * Holds a guest-list response as Gson parses it: an error text, a success flag that defaults to
 * true, and FriendsTable rows under guestList.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrevia.hooley.data.model.custommodel.FriendsTable

import java.util.ArrayList

class GetGuests {

    @SerializedName("Exception")
    @Expose
    var exception: String? = null

    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = true

    @SerializedName("guestList")
    @Expose
    var guestList: ArrayList<FriendsTable>? = null
}
