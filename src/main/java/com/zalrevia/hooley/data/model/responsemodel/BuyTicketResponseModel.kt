/*
 * Carries the reply to a ticket purchase: a verification flag, a success flag, a message id and
 * any exception text.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BuyTicketResponseModel {

    /**
     * Marking these fields internal keeps them visible only inside this module, while apiMessageId
     * stays public.
     */
    @SerializedName("isVerified")
    @Expose
    internal var isVerified: Boolean = false

    @SerializedName("apiMessageId")
    @Expose
    var apiMessageId: String? = null

    @SerializedName("IsSuccessful")
    @Expose
    internal var isSuccessful: Boolean = false

    @SerializedName("Exception")
    @Expose
    internal var exception: String? = null

}
