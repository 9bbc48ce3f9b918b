/*
 * Holds the parsed response for one event's detail request, filled from JSON by Gson through the
 * @SerializedName keys. The top-level object carries a success flag, an exception text and nested
 * holders for basic info, geofence, status flags, reasons, counts, hosts, sponsors, categories,
 * cover media and friends. Every type is a plain mutable holder with no behaviour: Gson fills it
 * in one pass and callers then read the properties. Keys absent from the JSON keep the initializer
 * values, so nullable properties read null and primitives read false, 0 or 0.0.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrevia.hooley.data.model.responsemodel.event.FriendListItem

import java.util.ArrayList

/**
 * Every property has an initializer and there is no primary constructor, so the class has a no-arg
 * constructor. Gson uses that constructor, which is why the defaults survive for keys the response
 * leaves out.
 */
class EventDetailModel {

    /**
     * Exception and IsSuccessful are capitalised unlike the other keys, and Gson matches names
     * case-sensitively, so the annotation strings must match the server exactly. A missing
     * IsSuccessful leaves isSuccessful false, so such a response reads as unsuccessful.
     */
    @SerializedName("Exception")
    @Expose
    var exception: String? = null
    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = false
    @SerializedName("basicInfo")
    @Expose
    var basicInfo: BasicInfo? = null
    @SerializedName("geofence")
    @Expose
    var geofence: Geofence? = null
    @SerializedName("checks")
    @Expose
    var checks: Checks? = null
    @SerializedName("reasons")
    @Expose
    var reasons: Reasons? = null
    @SerializedName("counts")
    @Expose
    var counts: Counts? = null
    @SerializedName("coverPhotos")
    @Expose
    var coverPhotos: ArrayList<Covers>? = null
    /**
     * sponsors reuses CoHost, so each sponsor entry is parsed with the same userId, fullName,
     * profilePic, cityName and stateName keys as a co-host.
     */
    @SerializedName("sponsors")
    @Expose
    var sponsors: ArrayList<CoHost>? = null
    @SerializedName("coHosts")
    @Expose
    var coHosts: ArrayList<CoHost>? = null
    @SerializedName("host")
    @Expose
    var host: Host? = null
    @SerializedName("eventHashTags")
    @Expose
    var eventHashTags: ArrayList<String>? = null
    @SerializedName("optionalCategories")
    @Expose
    var optionalCategories: ArrayList<String>? = null
    @SerializedName("categories")
    @Expose
    var categories: ArrayList<Category>? = null
    /**
     * Gson maps by the annotation value "friendList", not by the property name. Renaming
     * friendArrayList therefore keeps parsing intact, while changing the string stops the list
     * from being filled.
     */
    @SerializedName("friendList")
    @Expose
    var friendArrayList: ArrayList<FriendListItem>? = null
    @SerializedName("location")
    @Expose
    var location: Location? = null
    @SerializedName("posterUrl")
    @Expose
    var posterUrl: String? = null
    @SerializedName("giftId")
    @Expose
    var giftId: String? = null


    class Comments {
        @SerializedName("commentText")
        var commentText: String? = null
        @SerializedName("commentTime")
        var commentTime: String? = null
        @SerializedName("fullName")
        var fullName: String? = null
        @SerializedName("profilePic")
        var profilePic: String? = null
        @SerializedName("userId")
        var userId: String? = null

    }

    /**
     * url and thumbnailUrl start as empty strings rather than null, so an absent key reads as "".
     * An absent type reads as 0.
     */
    class Covers {
        @SerializedName("type")
        @Expose
        var type: Int = 0
        @SerializedName("url")
        @Expose
        var url: String = ""
        @SerializedName("thumbnailUrl")
        @Expose
        var thumbnailUrl: String = ""
    }

    /**
     * Every flag is a primitive Boolean defaulting to false, so a key missing from the response
     * cannot be told apart from an explicit false. driveType is the one Int here and reads 0 when
     * absent.
     */
    class Checks {
        @SerializedName("isInvite")
        @Expose
        var isInvite: Boolean = false
        @SerializedName("isMyEvent")
        @Expose
        var isMyEvent: Boolean = false
        @SerializedName("isLive")
        @Expose
        var isLive: Boolean = false
        @SerializedName("isPastEvent")
        @Expose
        var isPastEvent: Boolean = false
        @SerializedName("isFollow")
        @Expose
        var isFollow: Boolean = false
        @SerializedName("isBookmarked")
        @Expose
        var isBookmarked: Boolean = false
        @SerializedName("isBusiness")
        @Expose
        var isBusiness: Boolean = false
        @SerializedName("isStaff")
        @Expose
        var isStaff: Boolean = false
        @SerializedName("isLiked")
        @Expose
        var isLiked: Boolean = false
        @SerializedName("coHostRequest")
        @Expose
        var coHostRequest: Boolean = false
        @SerializedName("isAttended")
        @Expose
        var isAttended: Boolean = false
        /**
         * The JSON key is spelled "sponserRequest" while the property is sponsorRequest. Only the
         * annotation string has to match what the server sends.
         */
        @SerializedName("sponserRequest")
        @Expose
        var sponsorRequest: Boolean = false
        @SerializedName("absorbedFee")
        @Expose
        var absorbedFee: Boolean = false
        @SerializedName("isTicketSetup")
        @Expose
        var isTicketSetup: Boolean = false
        @SerializedName("isPpvSetup")
        @Expose
        var isPpvSetup: Boolean = false
        @SerializedName("isTicketPurchased")
        @Expose
        var isTicketPurchased: Boolean = false
        @SerializedName("isPpvPurchased")
        @Expose
        var isPpvPurchased: Boolean = false
        @SerializedName("isPostAllow")
        @Expose
        var isPostAllow: Boolean = false
        @SerializedName("isCharitySetup")
        @Expose
        var isCharitySetup: Boolean = false
        @SerializedName("isPublished")
        @Expose
        var isPublished: Boolean = false
        @SerializedName("isPromoted")
        @Expose
        var isPromoted: Boolean = false
        @SerializedName("isPublic")
        @Expose
        var isPublic: Boolean = false
        @SerializedName("driveType")
        @Expose
        var driveType: Int = 0
        @SerializedName("isCanceledEvent")
        @Expose
        var isCanceledEvent: Boolean = false
        @SerializedName("isApproved")
        @Expose
        var isApproved: Boolean = false
        @SerializedName("isApprovedByUser")
        @Expose
        var isApprovedByUser: Boolean = false
        @SerializedName("isEventBooked")
        @Expose
        var isEventBooked: Boolean = false
        @SerializedName("isSoldOut")
        @Expose
        var isSoldOut: Boolean = false
    }

    class Location {
        @SerializedName("geoLocation")
        @Expose
        var geoLocation: ArrayList<Double?>? = null
    }

    class Reasons {
        @SerializedName("timeUpdate")
        @Expose
        var timeUpdate: String? = null
        @SerializedName("cancel")
        @Expose
        var cancel: String? = null
    }

    /**
     * Each counter is an Int defaulting to 0 when its key is missing. A JSON number outside Int
     * range makes Gson throw a JsonSyntaxException for the whole response.
     */
    class Counts {
        @SerializedName("attend")
        @Expose
        var attend: Int = 0
        @SerializedName("interested")
        @Expose
        var interested: Int = 0
        @SerializedName("timeUpdated")
        @Expose
        var timeUpdated: Int = 0
        @SerializedName("invited")
        @Expose
        var invited: Int = 0
        @SerializedName("announcement")
        @Expose
        var announcement: Int = 0
        @SerializedName("likes")
        @Expose
        var likes: Int = 0
        @SerializedName("eventViews")
        @Expose
        var eventViews: Int = 0
        @SerializedName("share")
        @Expose
        var share: Int = 0

        @SerializedName("followers")
        @Expose
        var followers: Int = 0
    }

    class BasicInfo {
        @SerializedName("name")
        @Expose
        var name: String? = null
        @SerializedName("detail")
        @Expose
        var detail: String? = null
        /**
         * The start and end times stay raw strings next to timeZoneId, timeZoneOffset and
         * timeZoneCode. Nothing here parses them, so callers have to combine them to get an
         * instant.
         */
        @SerializedName("startTime")
        @Expose
        var startTime: String? = null
        @SerializedName("endTime")
        @Expose
        var endTime: String? = null
        @SerializedName("minimumAge")
        @Expose
        var minimumAge: String? = null
        @SerializedName("venueName")
        @Expose
        var venueName: String? = null
        @SerializedName("timeZoneId")
        @Expose
        var timeZoneId: String? = null
        @SerializedName("timeZoneOffset")
        @Expose
        var timeZoneOffset: String? = null
        @SerializedName("timeZoneCode")
        @Expose
        var timeZoneCode: String? = null
        /**
         * Both prices are Double and read 0.0 when absent, so a missing price looks the same as a
         * price of zero.
         */
        @SerializedName("ppvPrice")
        @Expose
        var ppvPrice: Double = 0.0
        @SerializedName("fee")
        @Expose
        var fee: Double = 0.0
        @SerializedName("type")
        @Expose
        var type: Int = 0


        class EventVenue {
            @SerializedName("id")
            @Expose
            var id: String? = null
            @SerializedName("name")
            @Expose
            var name: String? = null
        }

    }

    class Host {
        @SerializedName("userId")
        @Expose
        var userId: Int = 0
        @SerializedName("fullName")
        @Expose
        var fullName: String? = null
        @SerializedName("profilePic")
        @Expose
        var profilePic: String? = null
        @SerializedName("cityName")
        @Expose
        var cityName: String? = null
        @SerializedName("stateName")
        @Expose
        var stateName: String? = null
    }

    class Category {
        @SerializedName("id")
        @Expose
        var id: Int = 0
        @SerializedName("name")
        @Expose
        var name: String? = null

    }

    /**
     * coordinateList starts as an empty list, so a missing key gives an empty list rather than
     * null. radius reads 0.0 when absent.
     */
    class Geofence {
        @SerializedName("address")
        @Expose
        var address: String? = null
        @SerializedName("city")
        @Expose
        var city: String? = null
        @SerializedName("state")
        @Expose
        var state: String? = null

        @SerializedName("radius")
        @Expose
        var radius: Double = 0.0

        @Expose
        @SerializedName("coordinateList")
        var coordinateList: ArrayList<CoordinateList> = arrayListOf()
    }

    class CoordinateList(@field:Expose
                         @field:SerializedName("latitude")
                         var latitude: Double, @field:Expose
                         @field:SerializedName("longitude")
                         var longitude: Double)

    /**
     * Has the same keys and types as Host, and backs both the coHosts and sponsors lists.
     */
    class CoHost {
        @SerializedName("userId")
        @Expose
        var userId: Int = 0
        @SerializedName("fullName")
        @Expose
        var fullName: String? = null
        @SerializedName("profilePic")
        @Expose
        var profilePic: String? = null
        @SerializedName("cityName")
        @Expose
        var cityName: String? = null
        @SerializedName("stateName")
        @Expose
        var stateName: String? = null
    }

}
