/*
 * Holds ticket statistics parsed by Gson: pay-per-view sales rows, per-category sales and scan
 * counts, and charity totals. Each nested class maps one JSON object. Money values are Doubles
 * defaulting to 0.0, and counts are Ints defaulting to 0. The top-level lists and the charity
 * object start as null, so they stay null when the response omits them and readers must check
 * before use.
 */
package com.zalrevia.hooley.data.model.responsemodel.ticketStats

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class TicketStatsResponse {

    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = false

    @SerializedName("Exception")
    @Expose
    var exception: String? = null

    @SerializedName("ppvSalesList")
    @Expose
    var ppvSalesList: ArrayList<PpvSalesList>? = null

    @SerializedName("latestSaleStats")
    @Expose
    var latestSaleStats: ArrayList<LatestSaleStat>? = null

    @SerializedName("latestScanStats")
    @Expose
    var latestScanStats: ArrayList<LatestScanStat>? = null

    @SerializedName("charity")
    @Expose
    var charity: Charity? = null

    /**
     * Charity totals in one object: total revenue, fee, target and remote donations, each 0.0 if
     * its key is absent.
     */
    class Charity {

        @SerializedName("totalRevenue")
        @Expose
        var totalRevenue: Double = 0.toDouble()

        @SerializedName("fee")
        @Expose
        var fee: Double = 0.toDouble()

        @SerializedName("charityTarget")
        @Expose
        var charityTarget: Double = 0.toDouble()

        @SerializedName("remoteDonations")
        @Expose
        var remoteDonations: Double = 0.toDouble()

    }

    /**
     * One row of pay-per-view sales: unit price, revenue, fee, units sold and total revenue. Each
     * value is taken as sent, with no arithmetic done here.
     */
    class PpvSalesList {

        @SerializedName("price")
        @Expose
        var price: Double = 0.toDouble()

        @SerializedName("revenue")
        @Expose
        var revenue: Double = 0.toDouble()

        @SerializedName("fee")
        @Expose
        var fee: Double = 0.toDouble()

        @SerializedName("sold")
        @Expose
        var sold: Int = 0

        @SerializedName("totalRevenue")
        @Expose
        var totalRevenue: Double = 0.toDouble()

    }

    /**
     * Sales for one ticket category: total, sold and available counts with price, fee and revenue
     * figures. None are computed from each other here.
     */
    class LatestSaleStat {

        @SerializedName("ticketCategory")
        @Expose
        var ticketCategory: String? = null

        @SerializedName("total")
        @Expose
        var total: Int = 0

        @SerializedName("sold")
        @Expose
        var sold: Int = 0

        @SerializedName("available")
        @Expose
        var available: Int = 0

        @SerializedName("price")
        @Expose
        var price: Double = 0.toDouble()

        @SerializedName("fee")
        @Expose
        var fee: Double = 0.toDouble()

        @SerializedName("revenue")
        @Expose
        var revenue: Double = 0.toDouble()

        @SerializedName("totalRevenue")
        @Expose
        var totalRevenue: Double = 0.toDouble()

    }

    /**
     * Scan counts for one ticket category: tickets sold, scanned and left, each 0 when missing.
     */
    class LatestScanStat {

        @SerializedName("ticketCategory")
        @Expose
        var ticketCategory: String? = null

        @SerializedName("sold")
        @Expose
        var sold: Int = 0

        @SerializedName("scan")
        @Expose
        var scan: Int = 0

        @SerializedName("left")
        @Expose
        var left: Int = 0

    }

}
