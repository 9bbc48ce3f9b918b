/*
 * Gson fills one ticket's id, name, price and its sold, quantity and available counts, leaving
 * missing keys null; only quantity is a var, so it alone can be reassigned after parsing.
 */
package com.zalrevia.hooley.data.model.responsemodel.event

import com.google.gson.annotations.SerializedName

data class TicketDetail(

		@SerializedName("ticketId")
		val ticketId: Int? = null,

		@SerializedName("ticketName")
		val ticketName: String? = null,

		@SerializedName("sold")
		val sold: Int? = null,

		@SerializedName("price")
		val price: Int? = null,

		@SerializedName("quantity")
		var quantity: Int? = null,

		@SerializedName("available")
		val available: Int? = null)
