/*
 * Gson target for a user-preferences response with IsSuccessful and Exception status. It holds
 * three privacy lists (alerts, access and info) and custom groups typed as
 * GetManageEvent.CustomGroupsList. Every list is nullable and stays null when its key is absent,
 * so callers must check for null before iterating.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UserPreferencesModel {

    @Expose
    @SerializedName("Exception")
    var exception: String? = null

    @Expose
    @SerializedName("IsSuccessful")
    var isSuccessful: Boolean = false

    @Expose
    @SerializedName("userAlertsPrivacy")
    var userAlertsPrivacy: ArrayList<UserAlertsPrivacy>? = null

    @Expose
    @SerializedName("userAccessPrivacy")
    var userAccessPrivacy: ArrayList<UserAccessPrivacy>? = null

    @Expose
    @SerializedName("userInfoPrivacy")
    var userInfoPrivacy: ArrayList<UserInfoPrivacy>? = null

    @Expose
    @SerializedName("customGroupsList")
    var customGroupsList: ArrayList<GetManageEvent.CustomGroupsList>? = null

    /**
     * Each entry pairs a privacyId with an isActive flag, which defaults to false when the key is
     * absent.
     */
    class UserAlertsPrivacy {
        @Expose
        @SerializedName("name")
        var name: String? = null
        @Expose
        @SerializedName("privacyId")
        var privacyId: Int = 0
        @Expose
        @SerializedName("isActive")
        var isActive: Boolean = false
    }

    /**
     * Unlike the other two entry types, it has no isActive flag. Instead it holds accessPrivacyId
     * and accessPrivacyName alongside privacyId and name.
     */
    class UserAccessPrivacy {

        @Expose
        @SerializedName("accessPrivacyId")
        var accessPrivacyId: Int = 0
        @Expose
        @SerializedName("accessPrivacyName")
        var accessPrivacyName: String? = null
        @Expose
        @SerializedName("name")
        var name: String? = null
        @Expose
        @SerializedName("privacyId")
        var privacyId: Int = 0
    }

    class UserInfoPrivacy {

        @Expose
        @SerializedName("privacyId")
        var privacyId: Int = 0
        @Expose
        @SerializedName("name")
        var name: String? = null
        @Expose
        @SerializedName("isActive")
        var isActive: Boolean = false
    }
}
