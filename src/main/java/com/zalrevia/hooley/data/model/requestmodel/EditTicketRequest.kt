/*
 * Immutable request value whose four fields all default to null, so callers can name only the ones
 * they set.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class EditTicketRequest(val eventId: String? = null,
                             val ticketList: List<TicketListItem>? = null,
                             val ppvPrice: String? = null,
                             val userId: String? = null)
