/*
 * Parses a balance reply: a success flag, error text and two Double money figures.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetUserBalance {

    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = false

    /**
     * Both amounts default to 0.0, so a missing key reads the same as a zero value.
     */
    @SerializedName("availableBalance")
    @Expose
    var availableBalance: Double = 0.toDouble()

    @SerializedName("Exception")
    @Expose
    var exception: String? = null

    @SerializedName("totalRevenue")
    @Expose
    var totalRevenue: Double = 0.toDouble()

}
