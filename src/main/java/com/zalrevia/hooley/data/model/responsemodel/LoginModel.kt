/*
 * Holds the login response as Gson maps it from JSON, with each property read from the key in its
 * @SerializedName. The top level carries the success flag, error text, token, user id, two
 * separate nullable profile objects, account flags and two menu item lists. ProfileModel nests a
 * UserInfo record plus many id/name option lists of the shared myObject type. UserInfo keeps
 * string ids such as relationshipId beside those lists. The companion comparator sorts such lists
 * by name.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrevia.hooley.data.model.responsemodel.customMenu.CustomMenuItem

import java.util.Comparator

class LoginModel {

    /**
     * Defaults to false, so a response that lacks this key reads as unsuccessful, and exception
     * stays null.
     */
    @SerializedName("IsSuccessful")
    var success: Boolean = false

    @SerializedName("Exception")
    var exception: String? = null

    @SerializedName("userToken")
    var userToken: String? = null

    @SerializedName("userId")
    var userId: String? = null

    @SerializedName("generalProfile")
    var generalProfile: ProfileModel? = null

    @SerializedName("businessProfile")
    var businessProfile: BusinessProfileModel? = null

    /**
     * Set on its own from JSON; this class does not tie it to whether generalProfile or
     * businessProfile is non-null.
     */
    @SerializedName("isBusinessProfile")
    var isBusinessProfile: Boolean = false

    @SerializedName("isFirstLogin")
    var isFirstLogin: Boolean = false

    @SerializedName("isWalletSetup")
    var isWalletSetup: Boolean = false

    @SerializedName("isDark")
    var isDark: Boolean = false

    @Expose
    @SerializedName("deActive")
    var deActive: ArrayList<CustomMenuItem> = arrayListOf()

    @Expose
    @SerializedName("active")
    var active: ArrayList<CustomMenuItem> = arrayListOf()


    /**
     * Has a no-arg constructor, so keys missing from the JSON leave the empty lists and a fresh
     * UserInfo in place rather than null.
     */
    class ProfileModel {

        @SerializedName("userInfo")
        var userInfo: UserInfo = UserInfo()

        // The property is spelled relationShipsList but maps to the JSON key "relationshipList".
        @SerializedName("relationshipList")
        var relationShipsList: ArrayList<myObject> = arrayListOf()

        @SerializedName("politicalViewsList")
        var politicalViewsList: ArrayList<myObject> = arrayListOf()

        @SerializedName("religionList")
        var religionList: ArrayList<myObject> = arrayListOf()

        @SerializedName("languagesList")
        var languagesList: ArrayList<myObject> = arrayListOf()

        @SerializedName("ethnicBackgroundList")
        var ethnicBackgroundList: ArrayList<myObject> = arrayListOf()

        @SerializedName("userInterestList")
        var userInterestList: ArrayList<myObject> = arrayListOf()

        // Maps to the JSON key "astrologicalSigns", without the "List" suffix the property name
        // has.
        @SerializedName("astrologicalSigns")
        var astrologicalSignsList: ArrayList<myObject> = arrayListOf()

        @SerializedName("userOccupation")
        var userOccupationList: ArrayList<myObject> = arrayListOf()

        @SerializedName("userPrivacyList")
        var userPrivacyList: ArrayList<UserPrivacy> = arrayListOf()

        @SerializedName("userGeofence")
        var userGeofence: ArrayList<GeoFence> = arrayListOf()

        @SerializedName("userSocialMediasList")
        var socialMediasList: ArrayList<SocialMedia> = arrayListOf()

        // Uses the same myObject type as the other option lists, so sortByNameComparator works on
        // it too.
        @SerializedName("collageMajorList")
        var collageMajorList: ArrayList<ProfileModel.myObject> = arrayListOf()


        class myObject {
            @SerializedName("id")
            var id: String? = null

            @SerializedName("name")
            var name: String? = null

            // Has no @SerializedName, so Gson matches it to the JSON key "isActive" by field name;
            // it stays false when the key is absent.
            var isActive: Boolean = false
        }

        inner class UserPrivacy {
            @SerializedName("id")
            var id: String? = null

            @SerializedName("name")
            var name: String? = null

            @SerializedName("privacyId")
            var privacyId: String? = null

            /**
             * Unlike myObject.isActive, this flag names its JSON key explicitly.
             */
            @SerializedName("isActive")
            var isActive: Boolean = false
        }

        inner class SocialMedia {
            @SerializedName("id")
            var id: String? = null

            @SerializedName("name")
            var name: String? = null

            @SerializedName("socialUrl")
            var socialUrl: String? = null
            @SerializedName("isConnected")
            var isConnected: Boolean = false


        }


        class GeoFence {

            @SerializedName("userId")
            var userId: String? = null

            @SerializedName("address")
            var address: String? = null

            /**
             * Latitude, longitude and radius arrive as strings, so any numeric use must parse them
             * and handle null or non-numeric text.
             */
            @SerializedName("latitude")
            var latitude: String? = null

            @SerializedName("longitude")
            var longitude: String? = null

            @SerializedName("radius")
            var radius: String? = null

            var coordinateList: java.util.ArrayList<GeoFenceModel.CoordinateList>? = null


        }

        // The comparator is a var, so any caller can replace it for every later sort that reads
        // it.
        companion object {

            // Orders entries by name, ignoring case
            var sortByNameComparator: Comparator<myObject> = object : Comparator<myObject> {
                // Throws NullPointerException through !! if either entry's name is null, so only
                // lists whose names are all set can be sorted with it.
                override fun compare(e1: myObject, e2: myObject): Int {

                    // Both names are upper-cased with the default locale before a code-unit
                    // comparison; for example "apple" vs "Banana" compares "APPLE" to "BANANA" and
                    // returns a negative value, so apple sorts first.
                    val c1 = e1.name!!.toUpperCase()
                    val c2 = e2.name!!.toUpperCase()
                    return c1.compareTo(c2)
                }
            }
        }

        class UserInfo {

            /**
             * The property is spelled collageMajor but maps to the JSON key "collegeMajor".
             */
            @SerializedName("collegeMajor")
            var collageMajor: String? = null

            @SerializedName("lastName")
            var lastName: String? = null

            @SerializedName("firstName")
            var firstName: String? = null

            @SerializedName("aboutMe")
            var aboutMe: String? = null

            /**
             * Int fields such as this and ageGroupId read as 0 when the key is absent, so 0 cannot
             * be told apart from a missing value.
             */
            @SerializedName("occupationId")
            var occupationId: Int = 0

            @SerializedName("gender")
            var gender: String? = null

            @SerializedName("birthday")
            var birthday: String? = null

            /**
             * CSCityObject is nested in LoginModel, not ProfileModel, so references to it here go
             * through the outer class.
             */
            @SerializedName("currentCity")
            var currentCity: CSCityObject? = null

            @SerializedName("homeTown")
            var homeTown: CSCityObject? = null

            @SerializedName("relationshipId")
            var relationshipId: String? = null

            @SerializedName("politicalViewId")
            var politicalViewId: String? = null

            @SerializedName("religionId")
            var religionId: String? = null

            /**
             * The property languageId maps to the JSON key "languagesId".
             */
            @SerializedName("languagesId")
            var languageId: String? = null

            @SerializedName("ethnicBackgroundId")
            var ethnicBackgroundId: String? = null

            @SerializedName("employer")
            var employer: String? = null

            @SerializedName("ageGroup")
            var ageGroup: String? = null

            @SerializedName("ageGroupId")
            var ageGroupId: Int = 0

            @SerializedName("isPhoneVerified")
            var isPhoneVerified: Boolean = false

            @SerializedName("phoneNo")
            var phoneNo: String? = null

            @SerializedName("countryCode")
            var countryCode: String? = null

            @SerializedName("countryISO")
            var countryISO: String? = null

            @SerializedName("astrologicalSignId")
            var astrologicalSignId: String? = null

            @SerializedName("studentOf")
            var studentOf: String? = null

            @SerializedName("highSchool")
            var highSchool: String? = null

            @SerializedName("organization")
            var organization: String? = null

            @SerializedName("email")
            var email: String? = null

            @SerializedName("state")
            var state: String? = null

            @SerializedName("city")
            var city: String? = null

            @SerializedName("country")
            var country: String? = null

            /**
             * The property profilePicture maps to the JSON key "profilePic".
             */
            @SerializedName("profilePic")
            var profilePicture: String? = null

            @SerializedName("website")
            var website: String? = null
        }

        inner class Religion {
            @SerializedName("id")
            var id: String? = null

            @SerializedName("name")
            var name: String? = null
        }

        inner class PoliticalView {
            @SerializedName("id")
            var id: String? = null

            @SerializedName("name")
            var name: String? = null
        }

        inner class Languages {
            @SerializedName("id")
            var id: String? = null

            @SerializedName("name")
            var name: String? = null
        }

        inner class EthinicBackground {
            @SerializedName("id")
            var id: String? = null

            @SerializedName("name")
            var name: String? = null

        }

        inner class UserInterest {
            @SerializedName("id")
            var id: String? = null

            @SerializedName("name")
            var name: String? = null
        }
    }


    /**
     * The constructor copies country, city and state into the fields; fullAddress starts null and
     * is set only by assignment or from JSON.
     */
    class CSCityObject constructor(country: String?, city: String?,state:String?) {
        @SerializedName("fullAddress")
        var fullAddress: String? = null
        @SerializedName("country")
        var country: String? = country
        @SerializedName("city")
        var city: String? = city
        @SerializedName("state")
        var state: String? = state
    }
}
