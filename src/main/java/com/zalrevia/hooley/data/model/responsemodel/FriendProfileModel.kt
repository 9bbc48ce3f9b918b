/*
 * Holds the Gson-decoded reply for another user's profile: a success flag and exception text sit
 * beside two nullable profile blocks and a block of access flags. GeneralProfile nests BasicInfo,
 * GeneralProfileInfo, ContactInfo and a list of SocialList entries, while BusinessProfile keeps
 * its contact fields flat and reuses SocialList. Every object, list and string defaults to null
 * and every flag to false. A key the JSON omits keeps that default, so readers must null-check
 * each level before use.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class FriendProfileModel {

    /**
     * Defaults to false, so a reply with no IsSuccessful key reads as a failure; SerializedName
     * matching is case-sensitive, so the capital letters must match the JSON exactly.
     */
    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = false

    @SerializedName("generalProfile")
    @Expose
    var generalProfile: GeneralProfile? = null

    @SerializedName("businessProfile")
    @Expose
    var businessProfile: BusinessProfile? = null

    @SerializedName("Exception")
    @Expose
    var exception: String? = null

    /**
     * Flags for what the viewer may do toward this user; the same three keys appear on each item
     * in FriendRequestNotificationModel.FriendRequest.
     */
    @SerializedName("userAccessibility")
    @Expose
    var userAccessibility: UserAccessibility? = null


    class GeneralProfile {

        @SerializedName("basicInfo")
        @Expose
        var basicInfo: BasicInfo? = null

        @SerializedName("generalProfileInfo")
        @Expose
        var generalProfileInfo: GeneralProfileInfo? = null

        /**
         * Declared as java.util.ArrayList, so Gson builds an ArrayList here; an absent key leaves
         * null rather than an empty list, so check for null before iterating.
         */
        @SerializedName("socialList")
        @Expose
        var socialList: ArrayList<SocialList>? = null

        @SerializedName("aboutMe")
        @Expose
        var aboutMe: String? = null

        @SerializedName("contactInfo")
        @Expose
        var contactInfo: ContactInfo? = null

    }

    /**
     * Each field is an independent nullable string, and each SerializedName key must match the
     * server's key exactly, or that field silently decodes to null.
     */
    class GeneralProfileInfo {
        @SerializedName("employer")
        @Expose
        var employer: String? = null
        @SerializedName("occupation")
        @Expose
        var occupation: String? = null
        @SerializedName("highSchool")
        @Expose
        var highSchool: String? = null
        @SerializedName("collage")
        @Expose
        var collage: String? = null
        @SerializedName("collageMajor")
        @Expose
        var collageMajor: String? = null
        @SerializedName("organization")
        @Expose
        var organization: String? = null
        @SerializedName("ethinicBackground")
        @Expose
        var ethinicBackground: String? = null
        @SerializedName("politicalView")
        @Expose
        var politicalView: String? = null
        @SerializedName("religion")
        @Expose
        var religion: String? = null
        @SerializedName("homeTown")
        @Expose
        var homeTown: String? = null
        @SerializedName("currentCity")
        @Expose
        var currentCity: String? = null
        @SerializedName("languages")
        @Expose
        var languages: String? = null
        @SerializedName("relationship")
        @Expose
        var relationship: String? = null
        @SerializedName("gender")
        @Expose
        var gender: String? = null
        @SerializedName("ageGroup")
        @Expose
        var ageGroup: String? = null
        @SerializedName("zodiacSign")
        @Expose
        var zodiacSign: String? = null
        /**
         * The only list-valued field in this block: a JSON array of strings, whereas languages
         * arrives as a single string.
         */
        @SerializedName("interests")
        @Expose
        var interests: ArrayList<String>? = null

    }

    class BasicInfo {
        @SerializedName("fullName")
        @Expose
        var fullName: String? = null

        @SerializedName("profilePic")
        @Expose
        var profilePic: String? = null
        @SerializedName("cityState")
        @Expose
        var cityState: String? = null
    }

    /**
     * Unlike GeneralProfile, keeps name, picture and contact fields directly on itself rather than
     * in BasicInfo and ContactInfo, so display code reads the two profile kinds from different
     * shapes.
     */
    class BusinessProfile {

        @SerializedName("fullName")
        @Expose
        var fullName: String? = null

        @SerializedName("profilePic")
        @Expose
        var profilePic: String? = null
        @SerializedName("industry")
        @Expose
        var industry: String? = null
        @SerializedName("contactName")
        @Expose
        var contactName: String? = null
        @SerializedName("businessName")
        @Expose
        var businessName: String? = null
        @SerializedName("phoneNo")
        @Expose
        var phoneNo: String? = null
        @SerializedName("countryCode")
        @Expose
        var countryCode: String? = null
        @SerializedName("email")
        @Expose
        var email: String? = null
        @SerializedName("address")
        @Expose
        var address: String? = null
        @SerializedName("cityState")
        @Expose
        var cityState: String? = null
        @SerializedName("website")
        @Expose
        var website: String? = null
        @SerializedName("companyType")
        @Expose
        var companyType: String? = null
        @SerializedName("aboutBusiness")
        @Expose
        var aboutBusiness: String? = null
        @SerializedName("socialList")
        @Expose
        var socialList: ArrayList<SocialList>? = null

    }

    class SocialList {
        @SerializedName("name")
        @Expose
        var name: String? = null
        @SerializedName("url")
        @Expose
        var url: String? = null

    }

    /**
     * A key missing inside this block leaves its flag false, meaning not allowed; if the whole
     * block is absent, the parent userAccessibility field is null instead.
     */
    class UserAccessibility{
        @SerializedName("status")
        @Expose
        var status: String? = null
        @SerializedName("isFriendRequestAccessible")
        @Expose
        var isFriendRequestAccessible: Boolean = false
        @SerializedName("isMessageAccessible")
        @Expose
        var isMessageAccessible: Boolean = false
    }

    /**
     * phoneNo and countryCode arrive as separate strings, under the same key names BusinessProfile
     * uses.
     */
    class ContactInfo{

        @SerializedName("email")
        @Expose
        var email: String? = null
        @SerializedName("countryCode")
        @Expose
        var countryCode: String? = null
        @SerializedName("phoneNo")
        @Expose
        var phoneNo: String? = null
        @SerializedName("url")
        @Expose
        var url: String? = null

    }

}
