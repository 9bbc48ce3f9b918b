/*
 * Describes one past-event entry read by Gson, where every property is read-only, nullable and
 * null when its key is missing from the JSON.
 */
package com.zalrevia.hooley.data.model.responsemodel.event

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "id" fills eventId, and the start, end and alert times stay as raw strings.
 */
data class PastEventsItem(

        @field:SerializedName("id")
        val eventId: Int? = null,

        @field:SerializedName("eventName")
        val eventName: String? = null,

        @field:SerializedName("startTime")
        val startTime: String? = null,

        @field:SerializedName("alertDate")
        val alertDate: String? = null,

        @field:SerializedName("coverPhoto")
        val coverPhoto: ArrayList<String>? = null,

        @field:SerializedName("peopleCount")
        val peopleCount: Int? = null,

        @field:SerializedName("isPastEvent")
        val isPastEvent: Boolean? = null,

        @field:SerializedName("isAlertOn")
        val isAlertOn: Boolean? = null,

        @field:SerializedName("endTime")
        val endTime: String? = null

)
