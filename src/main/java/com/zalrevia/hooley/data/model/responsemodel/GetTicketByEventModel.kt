/*
 * Parses what one event offers for purchase: general ticket entries, a charity target,
 * pay-per-view pricing, count limits and a fee-absorption flag. TicketInfo mixes annotated fields
 * read from the reply with un-annotated fields that carry their own defaults.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetTicketByEventModel {

    /**
     * Each of the three sections stays null when its key is absent, so readers must null-check
     * charity, generalTicket and payPerView before use.
     */
    @SerializedName("charity")
    @Expose
    var charity: Charity? = null

    @SerializedName("generalTicket")
    @Expose
    var generalTicket: GeneralTicket? = null

    @SerializedName("payPerView")
    @Expose
    var payPerView: PayPerView? = null

    @SerializedName("absorbedFee")
    @Expose
    var absorbedFee: Boolean = false

    @SerializedName("Exception")
    @Expose
    var exception: String? = null

    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = false

    /**
     * Reads as 0 when the key is missing. The same names appear again as un-annotated fields on
     * TicketInfo.
     */
    @SerializedName("maxCount")
    @Expose
    var maxCount: Int = 0

    @SerializedName("minCount")
    @Expose
    var minCount: Int = 0

    class Charity {

        @SerializedName("charityTarget")
        @Expose
        var charityTarget: Int = 0

        /**
         * A Double, unlike the Int target, so fractional sums are kept.
         */
        @SerializedName("remoteDonations")
        @Expose
        var remoteDonations: Double = 0.toDouble()

    }

    class GeneralTicket {

        @SerializedName("ticketInfo")
        @Expose
        var ticketInfo: ArrayList<TicketInfo>? = null

    }

    class TicketInfo {

        @SerializedName("available")
        @Expose
        var available: Int = 0

        @SerializedName("fee")
        @Expose
        var fee: Double = 0.toDouble()

        @SerializedName("price")
        @Expose
        var price: Double = 0.toDouble()

        @SerializedName("quantity")
        @Expose
        var quantity: Int = 0

        @SerializedName("sold")
        @Expose
        var sold: Int = 0

        @SerializedName("ticketId")
        @Expose
        var ticketId: Int = 0

        @SerializedName("ticketName")
        @Expose
        var ticketName: String? = null

        /**
         * From here down the fields have no SerializedName. Any Gson mapping uses these Kotlin
         * names as keys, and otherwise the fields keep the defaults below.
         */
        var absorbedFee: Boolean = false

        var minCount: Int = 0

        var maxCount: Int = 0

        var localAvailableTickets: Int = 0

        /**
         * Starts as the literal const_ticket for every parsed entry until other code changes it.
         */
        var ticketType = "const_ticket"

        var donationTarget: Int = 0

        var donationAmount: Double = 0.toDouble()

        /**
         * An Int, while donationAmount is a Double, so it can only hold whole numbers.
         */
        var donatedAmount: Int = 0

        var isTicketClicked: Boolean = false

        var lastSelectedCounter: Int = 0

        var availableCounter: Int = 0

    }

    class PayPerView {

        @SerializedName("fee")
        @Expose
        var fee: Double = 0.toDouble()

        @SerializedName("isPpvAvailable")
        @Expose
        var isPpvAvailable: Boolean = false

        @SerializedName("ppvAmount")
        @Expose
        var ppvAmount: Double = 0.toDouble()

    }

}
