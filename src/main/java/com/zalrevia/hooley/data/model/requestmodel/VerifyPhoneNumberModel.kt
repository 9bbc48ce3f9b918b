/*
 * The Gson target for the phone-verification replies. success and exception report the call's
 * outcome; the other fields stay null or false when the server omits them.
 */
package com.zalrevia.hooley.data.model.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Reply of verifyPhoneNumber and profileSetup. apiMessageId names the code sent to the phone;
 * userInfo is set instead when the number already belongs to an account.
 */
class VerifyPhoneNumberModel {

    @SerializedName("IsSuccessful")
    var success: Boolean = false

    @SerializedName("Exception")
    var exception: String? = null

    @SerializedName("apiMessageId")
    var apiMessageId: String? = null

    @SerializedName("isVerified")
    var isVerified: Boolean = false

    @SerializedName("userInfo")
    var userInfo: UserInfo? = null

    /**
     * Only the existing account's name, email and picture are read.
     */
    class UserInfo {
        @SerializedName("fullName")
        var fullName: String? = null

        @SerializedName("email")
        var email: String? = null

        @SerializedName("profilePic")
        var profilePic: String? = null
    }
}
