/*
 * Holds a user id, event and group id lists and two more fields. It is built either empty or
 * through the four-argument constructor.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetUsersRequestModel {

    @SerializedName("userId")
    @Expose
    var userId: String? = null

    @SerializedName("eventId")
    @Expose
    var eventId = ArrayList<Int>();

    @SerializedName("groupId")
    @Expose
    var groupId = ArrayList<Int>();

    @SerializedName("master")
    @Expose
    var isMaster: Boolean = false
    /**
     * The four-argument constructor does not set this, so it stays 0 unless assigned later.
     */
    @Expose
    @SerializedName("invitationEventId")
    var invitationEventId: Int = 0

    constructor() {

    }

    /**
     * The lists are stored by reference, so later changes to the caller's lists show up here.
     */
    constructor(userId: String?, eventId: ArrayList<Int>, groupId: ArrayList<Int>, isMaster: Boolean) {
        this.userId = userId
        this.eventId = eventId
        this.groupId = groupId
        this.isMaster = isMaster
    }
}
