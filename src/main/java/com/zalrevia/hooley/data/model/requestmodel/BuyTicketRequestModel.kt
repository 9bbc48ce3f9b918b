/*
 * Immutable data class of nine values; Kotlin derives equals, hashCode, copy and toString from all
 * of them.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class BuyTicketRequestModel(
    val userId:Int,
    val eventId: Int,
    val totalTickets: Int,
    val token: String,
    val eventTicketId: Int,
    val donateAmount: Int,
    val type:String,
    val cardId:String,
    val totalTransactionAmount:Double
)
