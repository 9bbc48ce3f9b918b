/*
 * Describes a scanned ticket: user and event ids plus a nested QrScanInfo that holds the event
 * name, price, start and end times and the ticket id, each as a string under its Gson key. Callers
 * either use the full constructor or create an empty object and assign the fields afterwards.
 */
package com.zalrevia.hooley.data.model.requestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScanTicketRequestModel {
    @SerializedName("userId")
    @Expose
    var userId: String = ""

    @SerializedName("eventId")
    @Expose
    var eventId: String = ""

    @SerializedName("qrScanInfo")
    @Expose
    lateinit var qrScanInfo: QrScanInfo



    constructor()

    constructor(userId: String, eventId: String, qrScanInfo: QrScanInfo) {
        this.userId = userId
        this.eventId = eventId
        this.qrScanInfo = qrScanInfo
    }



    class QrScanInfo {
        @SerializedName("eventName")
        @Expose
        var eventName: String = ""


        @SerializedName("price")
        @Expose
        var price: String = ""

        @SerializedName("startTime")
        @Expose
        var startTime: String = ""

        @SerializedName("endTime")
        @Expose
        var endTime: String = ""

        @SerializedName("ticketId")
        @Expose
        var ticketId: String = ""

        constructor()

        /**
         * The times and price stay as raw strings and are not parsed or checked here.
         */
        constructor(eventName: String, price: String, startTime: String, endTime: String,ticketId: String ) {
            this.eventName = eventName
            this.price = price
            this.startTime = startTime
            this.endTime = endTime
            this.ticketId = ticketId
        }
    }
}
