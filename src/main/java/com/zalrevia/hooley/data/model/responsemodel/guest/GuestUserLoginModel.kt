/*
 * Holds a parsed guest login result: a success flag, exception text and a nested guest id and
 * token.
 */
package com.zalrevia.hooley.data.model.responsemodel.guest

import com.google.gson.annotations.SerializedName

class GuestUserLoginModel {

    @SerializedName("Exception")
    var exception: String? = null

    @SerializedName("IsSuccessful")
    var success: Boolean = false

    /**
     * Preset to an empty GuestUserInfo, so id and token read as null when the key is missing.
     */
    @SerializedName("guestUserInfo")
    var guestUserInfo = GuestUserInfo()

    class GuestUserInfo {

        @SerializedName("guestId")
        var guestId: String? = null

        @SerializedName("guestToken")
        var guestToken: String? = null

    }


}
