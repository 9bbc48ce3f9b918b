/*
 * Wraps ticket settings so that the whole payload sits under one JSON key, saveTicket, which Gson
 * serializes as {"saveTicket": {...}}. The outer class takes a TicketObj and stores it in its init
 * block. TicketObj holds lists of TicketInfo and IncomeShare entries plus refund, fee, charity,
 * pay-per-view and count settings. Each class has a no-arg constructor that keeps the defaults,
 * and a full constructor that sets every field.
 */
package com.zalrevia.hooley.data.model.requestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SaveTicketRequestModel(obj: TicketObj) {


    /**
     * Every instance built through the constructor has this set by init, so Kotlin reads of this
     * lateinit property do not throw.
     */
    @SerializedName("saveTicket")
    @Expose
    lateinit var ticketObj: TicketObj


    init {
        this.ticketObj = obj
    }

    class TicketObj {

        @SerializedName("ticketInfo")
        @Expose
        var ticketInfo: ArrayList<TicketInfo>? = null

        @SerializedName("incomeShare")
        @Expose
        var incomeShare: ArrayList<IncomeShare>? = null

        @SerializedName("isRefundAllow")
        @Expose
        var isRefundAllow: Boolean = false

        @SerializedName("charityTarget")
        @Expose
        var charityTarget: Double = 0.toDouble()

        @SerializedName("payPerViewPrice")
        @Expose
        var payPerViewPrice: Double = 0.toDouble()

        @SerializedName("absorbedFee")
        @Expose
        var absorbedFee: Boolean = false

        @SerializedName("minCount")
        @Expose
        var minCount: Int = 0

        @SerializedName("maxCount")
        @Expose
        var maxCount: Int = 0






        constructor()

        /**
         * Parameter order differs from field order: the flags and prices come first, then the
         * lists, then absorbedFee and the counts.
         */
        constructor(isRefundAllow: Boolean, charityTarget: Double, payPerViewPrice: Double, ticketInfo: ArrayList<TicketInfo>?, incomeShare: ArrayList<IncomeShare>?, absorbedFee : Boolean, minCount: Int, maxCount: Int) {
            this.ticketInfo = ticketInfo
            this.incomeShare = incomeShare
            this.isRefundAllow = isRefundAllow
            this.charityTarget = charityTarget
            this.payPerViewPrice = payPerViewPrice
            this.absorbedFee = absorbedFee
            this.minCount = minCount
            this.maxCount = maxCount
        }


        class IncomeShare {

            @SerializedName("userId")
            @Expose
            var userId: String = ""

            /**
             * Whole-number share per user, for example 25 rather than 0.25.
             */
            @SerializedName("percentage")
            @Expose
            var percentage: Int = 0

            constructor()

            constructor(userId: String, percentage: Int) {
                this.userId = userId
                this.percentage = percentage
            }
        }

        class TicketInfo {
            @SerializedName("ticketName")
            @Expose
            var ticketName: String = ""


            @SerializedName("quantity")
            @Expose
            var quantity: String = ""

            @SerializedName("price")
            @Expose
            var price: String = ""

            constructor()

            constructor(ticketName: String, quantity: String, price: String) {
                this.ticketName = ticketName
                this.quantity = quantity
                this.price = price
            }


        }
    }

}
