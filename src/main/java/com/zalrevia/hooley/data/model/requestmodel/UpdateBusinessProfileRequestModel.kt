/*
 * Builds the JSON body for updating a business profile, with nested parts for business details,
 * contact details and a list of social links. Each property has @Expose, so Gson still writes it
 * when set to skip unexposed fields. Its @SerializedName sits on the backing field because Gson
 * reads fields, not getters. Each class has a no-arg constructor that keeps the defaults and a
 * full constructor that sets every property.
 */
package com.zalrevia.hooley.data.model.requestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateBusinessProfileRequestModel {

    @field:Expose
    @field:SerializedName("userId")
    var userId: String = ""

    @field:Expose
    @field:SerializedName("aboutBusiness")
    var aboutBusiness: String = ""

    /**
     * Sent under the key socialInfo. It defaults to an empty list, so the no-arg constructor
     * yields an empty array rather than a missing key.
     */
    @field:Expose
    @field:SerializedName("socialInfo")
    var userSocial: ArrayList<UserSocial> = ArrayList()

    /**
     * Stays null until assigned. Under Gson's default settings a null here leaves the businessInfo
     * key out of the JSON entirely.
     */
    @field:Expose
    @field:SerializedName("businessInfo")
    var businessInfo: UserBusinessInfo? = null

    @field:Expose
    @field:SerializedName("contactInfo")
    var businessContactInfo: UserBusinessContactInfo? = null

    constructor()

    /**
     * The parameter order differs from the field order: businessInfo and businessContactInfo come
     * before userSocial, so positional calls must follow this signature.
     */
    constructor(
        userId: String,
        aboutBusiness: String,
        businessInfo: UserBusinessInfo,
        businessContactInfo: UserBusinessContactInfo,
        userSocial: ArrayList<UserSocial>
    ) {
        this.userId = userId
        this.aboutBusiness = aboutBusiness
        this.businessInfo = businessInfo
        this.businessContactInfo = businessContactInfo
        this.userSocial = userSocial
    }

    /**
     * Location and industry details, sent under businessInfo. The ids are Strings, so the JSON
     * carries them quoted.
     */
    class UserBusinessInfo {

        @field:Expose
        @field:SerializedName("companyType")
        var companyType = ""

        @field:Expose
        @field:SerializedName("address")
        var address = ""

        @field:Expose
        @field:SerializedName("industryId")
        var industryId = ""

        @field:Expose
        @field:SerializedName("cityId")
        var cityId = ""

        @field:Expose
        @field:SerializedName("stateId")
        var stateId = ""

        @field:Expose
        @field:SerializedName("zipCode")
        var zipCode = ""

        @field:Expose
        @field:SerializedName("countryId")
        var countryId = ""

        constructor()

        constructor(
            companyType: String,
            address: String,
            industryId: String,
            cityId: String,
            stateId: String,
            zipCode: String,
            countryId: String
        ) {
            this.companyType = companyType
            this.address = address
            this.industryId = industryId
            this.cityId = cityId
            this.stateId = stateId
            this.zipCode = zipCode
            this.countryId = countryId
        }
    }

    /**
     * Contact details, sent under contactInfo. Several properties map to other keys: businessName
     * to fullName, businessPhone to phoneNo, businessEmail to email, businessWebsite to website.
     */
    class UserBusinessContactInfo {

        @field:Expose
        @field:SerializedName("fullName")
        var businessName = ""

        @field:Expose
        @field:SerializedName("countryCode")
        var countryCode = ""

        @field:Expose
        @field:SerializedName("countryISO")
        var countryISO = ""

        @field:Expose
        @field:SerializedName("phoneNo")
        var businessPhone = ""

        @field:Expose
        @field:SerializedName("email")
        var businessEmail = ""

        @field:Expose
        @field:SerializedName("website")
        var businessWebsite = ""

        @field:Expose
        @field:SerializedName("contactName")
        var contactName = ""


        constructor()

        constructor(
            businessName: String,
            countryCode: String,
            countryISO: String,
            businessPhone: String,
            businessEmail: String,
            businessWebsite: String,
            contactName: String
        ) {
            this.businessName = businessName
            this.countryCode = countryCode
            this.countryISO = countryISO
            this.businessPhone = businessPhone
            this.businessEmail = businessEmail
            this.businessWebsite = businessWebsite
            this.contactName = contactName
        }
    }

    /**
     * One social link entry. Unlike the other parts, its id is an Int and defaults to 0 under the
     * no-arg constructor.
     */
    class UserSocial {

        @field:Expose
        @field:SerializedName("userId")
        var userId = ""

        @field:Expose
        @field:SerializedName("socialUrl")
        var socialUrl = ""

        @field:Expose
        @field:SerializedName("socialName")
        var socialName = ""

        @field:Expose
        @field:SerializedName("id")
        var id: Int = 0

        constructor()

        /**
         * The id comes first, then userId, socialUrl and socialName in that order.
         */
        constructor(
            id: Int,
            userId: String, socialUrl: String, socialName: String
        ) {
            this.id = id
            this.userId = userId
            this.socialUrl = socialUrl
            this.socialName = socialName
        }
    }
}
