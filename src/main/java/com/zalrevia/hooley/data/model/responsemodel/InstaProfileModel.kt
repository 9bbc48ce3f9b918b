/*
 * The Gson target for the Instagram reply. meta and data stay null when their objects are missing,
 * and meta.code is kept as text, not as a number.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

/**
 * Instagram's reply to users/self: the call's status and the account's id and user name.
 */
class InstaProfileModel {

    @SerializedName("meta")
    var meta: Meta? = null

    @SerializedName("data")
    var data: Data? = null

    class Meta {
        @SerializedName("code")
        var code: String? = null
    }

    class Data {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("username")
        var username: String? = null
    }
}
