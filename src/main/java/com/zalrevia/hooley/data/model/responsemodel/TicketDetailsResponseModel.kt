/*
 * Gson target for a ticket-details response with the IsSuccessful/Exception status pair. basicInfo
 * describes the event: address, name, coordinates and start time. myTicketList groups Ticket
 * objects by category, each group with its own list and a gifted list, and each Ticket embeds a
 * User. Every mapped field carries @Expose, so a Gson instance that requires @Expose still reads
 * them. expireCount and count lack @Expose, so such an instance leaves them to be set in code.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class TicketDetailsResponseModel {
    @Expose
    @SerializedName("basicInfo")
    var basicInfo: BasicInfo? = null

    @Expose
    @SerializedName("Exception")
    var exception: String? = null
    @Expose
    @SerializedName("IsSuccessful")
    var isSuccessful: Boolean = false
    @Expose
    @SerializedName("myTicketList")
    var myTicketList: ArrayList<MyTicketList>? = null

    class BasicInfo {
        @Expose
        @SerializedName("address")
        var address: String? = null
        @Expose
        @SerializedName("eventName")
        var eventName: String? = null
        @Expose
        @SerializedName("latitude")
        var latitude: Double = 0.toDouble()
        @Expose
        @SerializedName("longitude")
        var longitude: Double = 0.toDouble()
        @Expose
        @SerializedName("startTime")
        var startTime: String? = null
    }

    class MyTicketList {

        @Expose
        @SerializedName("categoryName")
        var categoryName: String? = null

        @Expose
        @SerializedName("giftedTicketList")
        var giftedTicketList: ArrayList<Ticket>? = null

        /**
         * The JSON key is spelled "ticktes", and the annotation must keep that spelling to match
         * the key the server sends.
         */
        @Expose
        @SerializedName("ticktes")
        var ticktes: ArrayList<Ticket>? = null

    }

    class Ticket {
        @Expose
        @SerializedName("qrCode")
        var qrCode: String? = null
        @Expose
        @SerializedName("id")
        var id: Int = 0
        @Expose
        @SerializedName("friendId")
        var friendId:Int = 0
        @Expose
        @SerializedName("isValid")
        var isValid: Boolean = false
        @Expose
        @SerializedName("isGifted")
        var isGifted: Boolean = false

        @Expose
        @SerializedName("giftedName")
        var giftedName: String="";

        @Expose
        @SerializedName("isRefundAllow")
        var isRefundAllow: Boolean = false
        @Expose
        @SerializedName("user")
        var user: User = User()

        var expireCount = 0 /*Show Expired Tickets Count*/
    }

    class User {

        @Expose
        @SerializedName("userId")
        var userId : Int = 0
        @Expose
        @SerializedName("fullName")
        var fullName: String = ""
        @Expose
        @SerializedName("url")
        var url: String = ""

        var count = 0
    }

    /**
     * Has the same shape as a category entry. However, MyTicketList.giftedTicketList holds plain
     * Ticket items, not this type.
     */
    class GiftedTicketList {
        @Expose
        @SerializedName("categoryName")
        var categoryName: String? = null
        @Expose
        @SerializedName("ticktes")
        var ticktes: ArrayList<Ticket>? = null
    }
}
