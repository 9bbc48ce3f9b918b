/*
 * Gson fills it: success reads IsSuccessful, and cardId stays null when the reply omits it.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

/**
 * Reply of addUserWalletCard: the id the saved card is known by.
 */
class AddCardResponse {

    @SerializedName("IsSuccessful")
    var success: Boolean = false

    @SerializedName("cardId")
    var cardId: String? = null
}
