/*
 * Holds the response that lists the user's hosted events. Gson fills the outer flag, the error
 * text and eventLists, and creates a HostEvents for each entry. No field carries @Expose. JSON
 * keys come from @SerializedName, or from the field name for isPublished.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class MyHostEventModel {

    @SerializedName("Exception")
    var exception: String? = null
    @SerializedName("IsSuccessful")
    var success: Boolean = false
    @SerializedName("eventLists")
    var eventLists: ArrayList<HostEvents> = ArrayList()

    /**
     * Declared inner, so each instance keeps a reference to its enclosing MyHostEventModel.
     */
    inner class HostEvents {
        @SerializedName("alertDate")
        var alertDate: String? = null
        @SerializedName("coverPhoto")
        var coverPhoto: ArrayList<String>? = null
        @SerializedName("endTime")
        var endTime: String? = null
        @SerializedName("id")
        var id: Int? = null
        @SerializedName("isAlertOn")
        var isAlertOn: Boolean = false
        @SerializedName("isLive")
        var isLive: Boolean = false
        @SerializedName("isPastEvent")
        var isPastEvent: Boolean = false
        @SerializedName("peopleCount")
        var peopleCount: Int? = null
        @SerializedName("startTime")
        var startTime: String? = null
        @SerializedName("eventName")
        var eventName: String = ""
        var isPublished: Boolean = false
    }
}
