/*
 * Nullable Ints, so a missing bound stays null rather than reading as 0.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

/**
 * Reply of getEventPromote: the budget range, in dollars, that a promotion of the event may take.
 */
class GetEventPromotionModel {

    @SerializedName("minAmount")
    var minAmount: Int? = null

    @SerializedName("maxAmount")
    var maxAmount: Int? = null
}
