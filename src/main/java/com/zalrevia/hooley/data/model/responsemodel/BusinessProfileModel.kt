/*
 * Describes a business profile reply: one BusinessInfo block plus lists of industries, company
 * types and social media links, each bound to its JSON key by Gson. BusinessInfo is an inner
 * class, so each one belongs to the profile that creates it when the field is initialised.
 * SocialMedia is a nested class that callers can also build directly through its constructor.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class BusinessProfileModel {
    @SerializedName("businessInformation")
    var businessInfo = BusinessInfo()
    @SerializedName("industryList")
    var industryList = ArrayList<PersonalProfileModel.myObject>()
    @SerializedName("companyTypeList")
    var companyTypeList = ArrayList<PersonalProfileModel.myObject>()
    @SerializedName("socialMediasList")
    var socialMediaArrayList = ArrayList<SocialMedia>()


    inner class BusinessInfo {
        @SerializedName("industryId")
        var industryId = 0
        @SerializedName("isPhoneVerified")
        var isPhoneVerified = false
        @SerializedName("businessProfilePicture")
        var businessProfilePicture = ""
        @SerializedName("businessName")
        var businessName = ""
        @SerializedName("aboutBusiness")
        var aboutBusiness = ""
        @SerializedName("businessEmail")
        var businessEmail = ""
        @SerializedName("businessPhone")
        var businessPhone = ""
        @SerializedName("website")
        var website = ""
        @SerializedName("contactName")
        var contactName = ""
        @SerializedName("companyType")
        var companyType = ""
        @SerializedName("address")
        var address = ""
        @SerializedName("city")
        var city = ""
        @SerializedName("state")
        var state = ""
        @SerializedName("zipCode")
        var zipCode = ""
        @SerializedName("country")
        var country = ""
        @SerializedName("countryISO")
        var countryISO = ""
        @SerializedName("countryCode")
        var countryCode = ""
        // The location ids are held as strings that default to "0", unlike industryId, which is an
        // integer.
        @SerializedName("countryId")
        var countryId = "0"
        @SerializedName("stateId")
        var stateId = "0"
        @SerializedName("cityId")
        var cityId = "0"

    }

    class SocialMedia {
        /**
         * A blank line between an annotation and its property doesn't detach it, so each
         * SerializedName here still binds to the property below it.
         */
        @SerializedName("userId")

        var userId = ""
        @SerializedName("id")

        var id: Int = 0
        @SerializedName("socialUrl")

        var socialUrl = ""
        @SerializedName("socialName")

        var socialName = ""

        /**
         * This is the only constructor: it copies maxId into id and sets the URL and name, leaving
         * userId empty. For example, SocialMedia(3, url, name) gives id 3.
         */
        constructor(maxId: Int, socialUrl: String, socialName: String) {
            this.id = maxId
            this.socialUrl = socialUrl
            this.socialName = socialName
        }
    }
}
