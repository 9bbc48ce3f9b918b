/*
 * Request body for verifying a phone number; countryCode is a String here.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class VerifyNumberRequestModel(
    var userId: String,
    var phoneNo: String,
    var countryCode: String,
    var msisdn: String,
    var type: Int
)
