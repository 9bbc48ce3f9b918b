/*
 * Holds a ticket response read from JSON by Gson. It has a success flag, an error text and two
 * lists of per-event ticket groups: one for the user's own tickets and one for tickets gifted to
 * them. Each group (MyTicketsList) carries event details and a list of TicketList entries, each
 * with an id, a QR code URL and a validity flag. The serialized names map JSON keys onto the
 * Kotlin properties. TicketList also has two fields with no JSON annotations, used in memory.
 */
package com.zalrevia.hooley.data.model.responsemodel

import android.graphics.Bitmap

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MyTicketModel {
    @Expose
    @SerializedName("IsSuccessful")
    var isSuccessful: Boolean? = null
    /**
     * Both ticket lists share the MyTicketsList shape and stay null when their key is missing from
     * the JSON.
     */
    @Expose
    @SerializedName("myTicketsList")
    var myTicketsList: ArrayList<MyTicketsList>? = null
    @Expose
    @SerializedName("giftedTicketsList")
    var giftedTicketsList: ArrayList<MyTicketsList>? = null
    @Expose
    @SerializedName("Exception")
    var exception: String =""

    /**
     * Being an inner class, an instance can only be created in code through an enclosing
     * MyTicketModel, as in model.MyTicketsList().
     */
    inner class MyTicketsList {
        @Expose
        @SerializedName("eventId")
        var eventId: Int? = null
        @Expose
        @SerializedName("coverPhoto")
        var coverPhoto: String =""
        @Expose
        @SerializedName("eventName")
        var eventName: String =""
        @SerializedName("ticketCategoryName")
        @Expose
        var ticketCategoryName: String =""
        @SerializedName("eventAddress")
        @Expose
        var eventAddress: String =""
        @SerializedName("latitude")
        @Expose
        var latitude: Double = 0.toDouble()
        @SerializedName("longitude")
        @Expose
        var longitude: Double = 0.toDouble()
        @Expose
        @SerializedName("startTime")
        var startTime: String =""
        @Expose
        @SerializedName("endTime")
        var endTime: String =""
        @Expose
        @SerializedName("alertOn")
        var alertOn: Boolean? = null
        /**
         * Declared lateinit, so reading ticketList before the JSON or the second constructor
         * assigns it throws UninitializedPropertyAccessException.
         */
        @Expose
        @SerializedName("ticketList")
        lateinit var ticketList: ArrayList<TicketList>
        @Expose
        @SerializedName("alertDate")
        var alertDate: String=""
        @Expose
        @SerializedName("giftedFrom")
        var giftedFrom: String=""
        @Expose
        @SerializedName("isGifted")
        var isGifted: Boolean? = null

        @Expose
        @SerializedName("isRefundAllow")
        var isRefundAllow: Boolean? = null

        constructor() {}

        /**
         * Sets every listed property except isRefundAllow, which stays null.
         */
        constructor(eventId: Int?, coverPhoto: String, eventName: String, ticketCategoryName: String, eventAddress: String, latitude: Double, longitude: Double, startTime: String, endTime: String, alertOn: Boolean?, ticketList: ArrayList<TicketList>, alertDate: String, giftedFrom: String, isGifted: Boolean?) {
            this.eventId = eventId
            this.coverPhoto = coverPhoto
            this.eventName = eventName
            this.ticketCategoryName = ticketCategoryName
            this.eventAddress = eventAddress
            this.latitude = latitude
            this.longitude = longitude
            this.startTime = startTime
            this.endTime = endTime
            this.alertOn = alertOn
            this.ticketList = ticketList
            this.alertDate = alertDate
            this.giftedFrom = giftedFrom
            this.isGifted = isGifted
        }

    }

    inner class TicketList {
        @Expose
        @SerializedName("id")
        var id: Int? = null
        @Expose
        @SerializedName("qrCode")
        var qrCodeUrl: String =""
        @Expose
        @SerializedName("isValid")
        var isValid: Boolean? = null
        var qrBM: Bitmap? = null
        var isGifted: Boolean = false

        constructor() {}

        constructor(id: Int?, qrCodeUrl: String, isValid: Boolean?) {
            this.id = id
            this.qrCodeUrl = qrCodeUrl
            this.isValid = isValid
        }
    }

    constructor() {}

    constructor(myTicketsList: ArrayList<MyTicketsList>, giftedTicketsList: ArrayList<MyTicketsList>, isSuccessful: Boolean?, exception: String) {
        this.myTicketsList = myTicketsList
        this.giftedTicketsList = giftedTicketsList
        this.isSuccessful = isSuccessful
        this.exception = exception
    }
}
