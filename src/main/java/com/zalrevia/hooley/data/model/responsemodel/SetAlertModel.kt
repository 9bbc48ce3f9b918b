/*
 * Gson target for a set-alert reply: a success flag, an exception message and alertText. Both
 * strings stay null when their keys are absent.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

class SetAlertModel {

    @SerializedName("IsSuccessful")
    var isSuccessful: Boolean = false

    @SerializedName("Exception")
    var exception: String? = null

    @SerializedName("alertText")
    var alertText: String? = null
}
