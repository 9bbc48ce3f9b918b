/*
 * Gson fills a ticket's sold count, integer price and enable flag; any missing key leaves its
 * field null.
 */
package com.zalrevia.hooley.data.model.responsemodel.event

import com.google.gson.annotations.SerializedName

data class PpvTicket(

        @SerializedName("sold")
		val sold: Int? = null,

        @SerializedName("price")
		val price: Int? = null,

        @SerializedName("isEnable")
		val isEnable: Boolean? = null
)
