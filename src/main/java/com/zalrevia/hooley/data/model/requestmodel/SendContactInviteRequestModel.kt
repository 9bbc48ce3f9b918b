/*
 * Carries a user id, an event id and a list of contacts to invite, with each contact holding a
 * name and a single string for its numbers.
 */
package com.zalrevia.hooley.data.model.requestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class SendContactInviteRequestModel {
    @Expose
    @SerializedName("userId")
    var userId: String = ""
    @Expose
    @SerializedName("eventId")
    var eventId: String = ""
    @Expose
    @SerializedName("invitedContacts")
    var invitedContacts: ArrayList<myObject>? = null

    /**
     * Leaves both ids empty and the contact list null, for callers that set them later.
     */
    constructor()

    constructor(userId: String, eventId: String, invitedContacts: ArrayList<myObject>) {
        this.userId = userId
        this.eventId = eventId
        this.invitedContacts = invitedContacts
    }

    class myObject(@SerializedName("contactName")
                   var contactName: String,
                   @SerializedName("contactNumbers")
                   var contactNumbers: String)
}
