/*
 * A Gson target that reuses MyHostEventModel.HostEvents for each row. attendingEventList stays
 * empty when the key is absent, and success reads IsSuccessful.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Reply of GetMyEventsAttending: the events the user attends, in the rows the hosting list uses.
 */
class MyAttendingEventModel {

    @SerializedName("Exception")
    var exception: String? = null
    @SerializedName("IsSuccessful")
    var success: Boolean = false
    @SerializedName("attendingEventList")
    var attendingEventList: ArrayList<MyHostEventModel.HostEvents> = ArrayList()
}
