/*
 * Ticket line fields, each nullable and null when omitted.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class TicketListItem(
    val quantity: Int? = null,
    val price: Int? = null,
    val ticketId: Int? = null,
    val ticketName: String? = null
)
