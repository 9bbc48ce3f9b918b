/*
 * Holds the parsed reply that lists the user's tickets. Gson fills the outer success flag, the
 * error text and the list, and fills each list element from one ticket entry.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetMyTicketsResponseModel {

    /**
     * Stays null when the reply has no myTicketsList key, so readers must tell null apart from an
     * empty list.
     */
    @SerializedName("myTicketsList")
    @Expose
    var myTicketsList: ArrayList<MyTicketsList>? = null

    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = false

    @SerializedName("Exception")
    @Expose
    var exception: String? = null


    /**
     * One ticket entry. The time and date fields stay raw strings, so any date parsing happens in
     * the code that reads them.
     */
    class MyTicketsList {

        @SerializedName("endTime")
        @Expose
        var endTime: String? = null

        @SerializedName("eventName")
        @Expose
        var eventName: String? = null

        @SerializedName("count")
        @Expose
        var count: Int = 0

        @SerializedName("startTime")
        @Expose
        var startTime: String? = null

        @SerializedName("alertOn")
        @Expose
        var alertOn: Boolean = false

        @SerializedName("coverPhoto")
        @Expose
        var coverPhoto: String? = null

        @SerializedName("eventId")
        @Expose
        var eventId: Int = 0

        @SerializedName("alertDate")
        @Expose
        var alertDate: String? = null

        @SerializedName("isLive")
        @Expose
        var isLive: Boolean = false

    }
}
