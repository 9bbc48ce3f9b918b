/*
 * Mutable data class holding userId, eventId and buyTicketId strings; equality compares all three.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class RefundTicketModel(
    var userId: String,
    var eventId: String,
    var buyTicketId: String
)
