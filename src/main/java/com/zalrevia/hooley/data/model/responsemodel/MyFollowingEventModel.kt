/*
 * Same shape as the attending reply: each followed event is a MyHostEventModel.HostEvents row, and
 * followingEvent stays empty when the key is absent.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Reply of getMyEventsFollowing: the events the user follows, in the rows the hosting list uses.
 */
class MyFollowingEventModel {

    @SerializedName("Exception")
    var exception: String? = null
    @SerializedName("IsSuccessful")
    var success: Boolean = false
    @SerializedName("followingEvent")
    var followingEvent: ArrayList<MyHostEventModel.HostEvents> = ArrayList()
}
