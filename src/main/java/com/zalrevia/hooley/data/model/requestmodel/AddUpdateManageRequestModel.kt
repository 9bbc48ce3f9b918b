/*
 * Mutable Gson request body that gathers one event's staff, sponsors, groups, co-host events and
 * hashtags for a user. Every field carries @Expose and an explicit JSON key, so it is still
 * written by a Gson that serializes only exposed fields.
 */
package com.zalrevia.hooley.data.model.requestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrevia.hooley.data.model.custommodel.UserModel
import java.util.ArrayList

class AddUpdateManageRequestModel {
    @Expose
    @SerializedName("userId")
    var userId: Int = 0
    @Expose
    @SerializedName("eventId")
    var eventId: Int = 0
    @Expose
    @SerializedName("staff")
    var staff: ArrayList<Int>? = null
    /**
     * Sponsors hold full UserModel objects, unlike staff, groups and coHostEvent, which hold Int
     * values.
     */
    @Expose
    @SerializedName("sponsors")
    var sponsors: ArrayList<UserModel>? = null
    @Expose
    @SerializedName("groups")
    var groups: ArrayList<Int>? = null
    @Expose
    @SerializedName("coHostEvent")
    var coHostEvent: ArrayList<Int>? = null

    @Expose
    @SerializedName("eventHashTags")
    var eventHashTags: ArrayList<String>? = null

    /**
     * Leaves both ids at 0 and every list null.
     */
    constructor() {}

    /**
     * Assigns each argument to its field; the lists are stored by reference, not copied.
     */
    constructor(userId: Int, eventId: Int, staff: ArrayList<Int>?, sponsors: ArrayList<UserModel>?, groups: ArrayList<Int>?, coHostEvent: ArrayList<Int>?,eventHashTags: ArrayList<String>?) {
        this.userId = userId
        this.eventId = eventId
        this.staff = staff
        this.sponsors = sponsors
        this.groups = groups
        this.coHostEvent = coHostEvent
        this.eventHashTags = eventHashTags
    }
}
