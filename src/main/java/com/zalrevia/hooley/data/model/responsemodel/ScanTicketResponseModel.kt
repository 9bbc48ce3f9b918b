/*
 * Gson fills these properties by their SerializedName keys; if a key is absent, success stays
 * false and the strings stay null.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

/**
 * Reply of scanTicket: the status text of the scanned ticket.
 */
class ScanTicketResponseModel {

    @SerializedName("IsSuccessful")
    var success: Boolean = false

    @SerializedName("Exception")
    var exception: String? = null

    @SerializedName("status")
    var status: String? = null
}
