/*
 * Holds a profile update body with basic and personal info objects, a user id, about text and
 * interests, each under its Gson key.
 */
package com.zalrevia.hooley.data.model.requestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdatePersonalProfileRequestModel {

    @Expose
    @SerializedName("userBasicInfo")
    var userBasicInfo: UserBasicInfo? = null

    @Expose
    @SerializedName("userPersonalInfo")
    var userPersonalInfo: UserProfileInfo? = null

    @Expose
    @SerializedName("userId")
    var userId: String = ""

    @Expose
    @SerializedName("aboutMe")
    var aboutMe: String = ""

    /**
     * This starts as an empty list, so an unset interest list serializes as [] instead of being
     * left out.
     */
    @Expose
    @SerializedName("userInterests")
    var userInterests: java.util.ArrayList<String>? = java.util.ArrayList<String>()
}
