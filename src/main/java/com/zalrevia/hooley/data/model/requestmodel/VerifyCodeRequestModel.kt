/*
 * Builds the payload for submitting a verification code, with an optional nested phone record.
 * Callers either fill a blank instance field by field or pass every value through the six-argument
 * constructor.
 */
package com.zalrevia.hooley.data.model.requestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 *
 * The request model that verifies the code
 */
class VerifyCodeRequestModel {
    @Expose
    @SerializedName("userId")
    var userId: String = ""

    /**
     * Because this property is lateinit, reading apiMessageId or code after the no-arg constructor
     * and before assignment throws UninitializedPropertyAccessException.
     */
    @Expose
    @SerializedName("apiMessageId")
    lateinit var apiMessageId: String

    @Expose
    @SerializedName("code")
    lateinit var code: String

    @Expose
    @SerializedName("isBusinessProfile")
    var isBusinessProfile: Boolean = false

    /**
     * This is null by default, and Gson's default settings leave out null fields, so no phone key
     * is sent then.
     */
    @Expose
    @SerializedName("phone")
    var phone: Phone? = null

    @Expose
    @SerializedName("type")
    var type: Int = 0

    constructor()

    constructor(userId: String, apiMessageId: String, code: String,
                isBusinessProfile: Boolean, phone: Phone?, type: Int) {
        this.userId = userId
        this.apiMessageId = apiMessageId
        this.code = code
        this.isBusinessProfile = isBusinessProfile
        this.phone = phone
        this.type = type
    }

    class Phone {
        @Expose
        @SerializedName("phoneNo")
        var phoneNo: String = ""

        @Expose
        @SerializedName("countryISO")
        var countryISO: String = ""

        @Expose
        @SerializedName("countryCode")
        var countryCode: Int = 0

        /**
         * The argument order puts countryCode before countryISO, which differs from the field
         * order above.
         */
        constructor(phoneNo: String, countryCode: Int, countryISO: String) {
            this.phoneNo = phoneNo
            this.countryCode = countryCode
            this.countryISO = countryISO
        }
    }
}
