/*
 * Maps the reply for one custom group fetched by id, whose members arrive as
 * GetEventUser.GuestList entries.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCustomeGroupByIdResponse {

    /**
     * Starts as true, so a reply without an IsSuccessful key reads as successful.
     */
    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = true

    @SerializedName("Exception")
    @Expose
    var exception: String? = null

    @SerializedName("guestList")
    @Expose
    var guestList: List<GetEventUser.GuestList>? = null
}
