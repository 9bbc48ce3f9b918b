/*
 * Builds the request body for inviting guests from past events and groups to an event: the
 * inviting user, the event's id and name, and two lists of sources, each with an id, a guest count
 * and a list of user ids.
 */
package com.zalrevia.hooley.data.model.requestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class InvitePastGuestListRequestModel(
    @SerializedName("userId")
    @Expose
    var userId: String,

    @SerializedName("eventId")
    @Expose
    var eventId: String,

    @SerializedName("eventName")
    @Expose
    var eventName: String,

    eventList: ArrayList<EventList>,

    groupList: ArrayList<GroupList>

) {

    /**
     * The list arrives as a non-null parameter but is stored as a nullable property, so it can
     * later be cleared to null.
     */
    @SerializedName("eventList")
    @Expose
    var eventList: ArrayList<EventList>? = eventList

    @SerializedName("groupList")
    @Expose
    var groupList: ArrayList<GroupList>? = groupList

    class EventList(
        @SerializedName("id")
        @Expose
        var eventId: String,

        var guestCount: Int,

        @SerializedName("userList")
        @Expose
        var userId: ArrayList<Int>?
    )

    class GroupList(
        @SerializedName("id")
        @Expose
        var groupId: String,

        var guestCount: Int,

        @SerializedName("userList")
        @Expose
        var userId: ArrayList<Int>?
    )
}
