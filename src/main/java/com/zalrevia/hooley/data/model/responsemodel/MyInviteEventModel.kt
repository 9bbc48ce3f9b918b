/*
 * Each invitation is a MyHostEventModel.HostEvents row. inviteEvents stays empty when the key is
 * absent, and success reads IsSuccessful.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Reply of getMyInviteEvents: the events the user is invited to, in the rows the hosting list uses.
 */
class MyInviteEventModel {

    @SerializedName("Exception")
    var exception: String? = null
    @SerializedName("IsSuccessful")
    var success: Boolean = false
    @SerializedName("inviteEvents")
    var inviteEvents: ArrayList<MyHostEventModel.HostEvents> = ArrayList()
}
