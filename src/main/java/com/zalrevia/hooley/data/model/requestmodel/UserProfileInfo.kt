/*
 * Collects the extended profile fields sent when a user's profile is updated, each written under
 * its @SerializedName key. Every field starts as an empty string, so a new instance sends every
 * key with an empty value. @Expose only has an effect when the Gson instance is built to exclude
 * fields without it.
 */
package com.zalrevia.hooley.data.model.requestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 *
 * The user request model updates the profile info
 */
class UserProfileInfo {
    @Expose
    @SerializedName("astrologicalSignId")
    var astrologicalSignId: String = ""

    @Expose
    @SerializedName("studentOf")
    var studentOf: String = ""

    /**
     * The property collegeMajor is written under the JSON key collageMajor, because the
     * annotation, not the property name, sets the key.
     */
    @Expose
    @SerializedName("collageMajor")
    var collegeMajor: String = ""

    @Expose
    @SerializedName("highSchool")
    var highSchool: String = ""

    @Expose
    @SerializedName("relationshipId")
    var relationshipId: String = ""

    @Expose
    @SerializedName("religionId")
    var religionId: String = ""

    @Expose
    @SerializedName("organization")
    var organization: String = ""

    @Expose
    @SerializedName("occupationId")
    var occupationId: String = ""

    @Expose
    @SerializedName("employer")
    var employer: String = ""

    @Expose
    @SerializedName("politicalViewId")
    var politicalViewId: String = ""

    @Expose
    @SerializedName("hobbies")
    var hobbies: String = ""

    @Expose
    @SerializedName("languagesId")
    var languagesId: String = ""

    /**
     * The key and the property both use the spelling ethinicBackground, so both must be changed
     * together to keep the payload the same.
     */
    @Expose
    @SerializedName("ethinicBackground")
    var ethinicBackground: String = ""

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
