/*
 * Holds a user's basic profile fields for JSON. Each field starts as an empty string, so unset
 * fields are still sent with empty values rather than left out.
 */
package com.zalrevia.hooley.data.model.requestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 *
 * The user request model updates the basic info
 */
class UserBasicInfo {

    @Expose
    @SerializedName("firstName")
    var firstName: String = ""

    @Expose
    @SerializedName("lastName")
    var lastName: String = ""

    @Expose
    @SerializedName("birthday")
    var birthday: String = ""

    /**
     * The Kotlin property gender is written under the JSON key genderId, so renaming the property
     * does not change the payload.
     */
    @Expose
    @SerializedName("genderId")
    var gender: String = ""

    @Expose
    @SerializedName("countryId")
    var countryId: String = ""

    @Expose
    @SerializedName("stateId")
    var stateId: String = ""

    @Expose
    @SerializedName("cityId")
    var cityId: String = ""
}
