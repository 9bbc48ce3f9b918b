/*
 * Gson model of a ticket edit reply, holding ticket, donation, fee, success and exception values.
 */
package com.zalrevia.hooley.data.model.responsemodel.event

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor and a reply without
 * ticketDetail leaves an empty list.
 */
data class GetEditTicketResponse(
    @SerializedName("ppvTicket")
    val ppvTicket: PpvTicket? = null,
    @SerializedName("ticketDetail")
    val ticketDetail: ArrayList<TicketDetail>? = arrayListOf(),
    @SerializedName("donationTarget")
    val donationTarget: Int? = null,
    @SerializedName("Exception")
    val exception: String? = null,
    @SerializedName("IsSuccessful")
    val isSuccessful: Boolean? = null,
    @SerializedName("absorbedFee")
    val absorbedFee: Boolean? = null
)
