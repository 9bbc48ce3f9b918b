/*
 * Holds a Gson-mapped reply listing saved payment cards: a success flag and error text at the top,
 * then CardItem entries whose fields map onto JSON keys.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CardDetailResponse {

    @SerializedName("Exception")
    @Expose
    internal var exception: String? = null

    /**
     * Nullable, so a reply with no IsSuccessful key reads as null, not false.
     */
    @SerializedName("IsSuccessful")
    @Expose
    internal var isSuccessful: Boolean? = null

    @SerializedName("cards")
    @Expose
    var cards: ArrayList<CardItem> = ArrayList()

    class CardItem {
        @SerializedName("name")
        @Expose
        internal var name: String? = null

        @SerializedName("cardId")
        @Expose
        internal var cardId: String? = null

        @SerializedName("brand")
        @Expose
        internal var brand: String? = null

        @SerializedName("last4")
        @Expose
        internal var last4: String? = null

        @SerializedName("expMonth")
        @Expose
        internal var expMonth: String? = null

        @SerializedName("expYear")
        @Expose
        internal var expYear: String? = null

        // Has no @SerializedName, so Gson can fill it only from a key spelled isBuy; otherwise it
        // stays false.
        var isBuy: Boolean = false
    }

}
