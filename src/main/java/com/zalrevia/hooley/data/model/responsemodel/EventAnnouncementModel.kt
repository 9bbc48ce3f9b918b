/*
 * Holds an event-announcements response as Gson fills it: a success flag, an optional exception
 * message and a list of entries, each with paired old and new location and date strings.
 * Properties whose key is absent keep their declared defaults.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class EventAnnouncementModel {

    @SerializedName("Exception")
    @Expose
    var exception: String? = null
    /**
     * The JSON key is matched exactly as spelled here, not by the property name; if the key is
     * missing, the list stays null rather than empty.
     */
    @SerializedName("eventDisplayAnnoucmentList")
    @Expose
    var eventDisplayAnnouncementList: ArrayList<EventDisplayAnnouncementList>? = null
    /**
     * Stays false when the response omits this key.
     */
    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = false

    class EventDisplayAnnouncementList {

        @SerializedName("id")
        @Expose
        var id: Int = 0
        @SerializedName("type")
        @Expose
        var type: Int = 0
        @SerializedName("description")
        @Expose
        var description: String? = null
        @SerializedName("imageUrl")
        @Expose
        var imageUrl: String? = null
        @SerializedName("oldLocation")
        @Expose
        var oldLocation: String? = null
        /**
         * Dates stay raw strings; this class does no parsing or format checks.
         */
        @SerializedName("oldStartDate")
        @Expose
        var oldStartDate: String? = null
        @SerializedName("oldEndDate")
        @Expose
        var oldEndDate: String? = null
        @SerializedName("newLocation")
        @Expose
        var newLocation: String? = null
        @SerializedName("newStartDate")
        @Expose
        var newStartDate: String? = null
        @SerializedName("newEndDate")
        @Expose
        var newEndDate: String? = null
        @SerializedName("postedDate")
        @Expose
        var postedDate: String? = null
        /**
         * Both broadcast flags default to false when absent.
         */
        @SerializedName("broadcastAll")
        @Expose
        var broadcastAll: Boolean = false
        @SerializedName("broadcastHereNow")
        @Expose
        var broadcastHereNow: Boolean = false

    }

}
