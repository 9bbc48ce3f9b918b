/*
 * Holds the JSON request body for updating an event, as Gson turns it into JSON. Each property has
 * @SerializedName, which gives its JSON key, and @Expose, so it is kept even by a Gson built to
 * require that annotation. Callers either use the empty constructor and assign properties one by
 * one, or call one of the two long constructors, which copy each argument into its matching
 * property. Non-null strings start empty, booleans start false and geofence starts as a new
 * object, so these are always written. Nullable properties start as null, and a default Gson
 * leaves null fields out of the output.
 */
package com.zalrevia.hooley.data.model.requestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrevia.hooley.data.model.custommodel.UserModel
import java.util.ArrayList

class UpdateEventRequestModel {

    @SerializedName("userId")
    @Expose
    var userId: String = ""

    @SerializedName("eventId")
    @Expose
    var eventId: String = ""

    @SerializedName("eventName")
    @Expose
    var eventName: String = ""

    @SerializedName("eventDetails")
    @Expose
    var eventDetails: String = ""

    @SerializedName("startTime")
    @Expose
    var startTime: String = ""

    /**
     * Filled from the constructor parameter named ageId, not one named after this property.
     */
    @SerializedName("minimumAgeId")
    @Expose
    var minimumAgeId: String = ""

    /**
     * Starts as a new GeofenceModel rather than null, so the geofence key is present even when no
     * geofence was supplied.
     */
    @SerializedName("geofence")
    @Expose
    var geofence = GeofenceModel()

    @SerializedName("eventType")
    @Expose
    var eventType: String = ""

    /**
     * The three time zone strings are stored separately and nothing here checks that they agree
     * with each other.
     */
    @SerializedName("timeZoneOffset")
    @Expose
    var timeZoneOffset: String = ""

    @SerializedName("timeZoneStandard")
    @Expose
    var timeZoneStandard: String = ""

    @SerializedName("timezoneId")
    @Expose
    var timezoneId: String = ""

    /**
     * Filled from the constructor parameter eventHashs; it stays null when the empty constructor
     * is used and nothing assigns it.
     */
    @SerializedName("eventHashTags")
    @Expose
    var eventHashTags: ArrayList<String>? = null

    /**
     * Unlike startTime this may be null, and the constructors pass a null end time through
     * unchanged.
     */
    @SerializedName("endTime")
    @Expose
    var endTime: String? = null

    @SerializedName("isPublic")
    @Expose
    var isPublic: Boolean = false

    /**
     * As a Boolean? this has three states; null means the key is left out under default Gson
     * settings, which is different from sending false.
     */
    @SerializedName("isPublish")
    @Expose
    var isPublish: Boolean? = null

    @SerializedName("coHostEvent")
    @Expose
    var coHostEvent: ArrayList<String>? = null

    @SerializedName("sponsors")
    @Expose
    var sponsors: ArrayList<UserModel>? = null

    @SerializedName("venueName")
    @Expose
    var venueName: String? = null

    @SerializedName("categoryEvent")
    @Expose
    var categoryEvent: ArrayList<String>? = null

    @SerializedName("optionalCategoryEvent")
    @Expose
    var optionalCategoryEvent: ArrayList<String>? = null

    /**
     * Neither constructor sets this, so it is sent only after a direct assignment.
     */
    @SerializedName("saveTicket")
    @Expose
    var saveTicket: SaveTicketRequestModel.TicketObj? = null

    @SerializedName("eventCovers")
    @Expose
    var eventCovers: ArrayList<EventCover>? = null

    @SerializedName("isSearchable")
    @Expose
    var isSearchable: Boolean = false

    /**
     * Only the second full constructor sets this; the first constructor and the empty one leave it
     * false.
     */
    @SerializedName("isBusinessProfile")
    @Expose
    var isBusinessProfile: Boolean = false

    /**
     * Cover image entry written as an object with the single key "photo_url"; the no-argument
     * constructor leaves the URL as an empty string.
     */
    class EventCover {
        @SerializedName("photo_url")
        @Expose
        var photoUrl: String = ""

        constructor() {

        }

        constructor(photoUrl: String) {
            this.photoUrl = photoUrl
        }

    }

    constructor() {

    }

    /**
     * Takes 22 arguments in an order that differs from the property order. The lists and the
     * geofence are stored as references, so later changes the caller makes to them show up in this
     * request.
     */
    constructor(userId: String, eventId: String, eventName: String, eventType: String, eventDetails: String, eventHashs: ArrayList<String>, startTime: String, endTime: String?, isPublic: Boolean,
                isPublish: Boolean?, coHostEvent: ArrayList<String>, sponsors: ArrayList<UserModel>, venueName: String?, categoryEvent: ArrayList<String>, optionalCategoryEvent: ArrayList<String>,
                eventCovers: ArrayList<EventCover>, geofence: GeofenceModel, ageId: String, timeZoneOffset: String, timeZoneStandard: String, timezoneId: String, isSearchable: Boolean) {
        this.userId = userId
        this.eventId = eventId
        this.eventName = eventName
        this.eventType = eventType
        this.eventDetails = eventDetails
        this.eventHashTags = eventHashs
        this.startTime = startTime
        this.endTime = endTime
        this.isPublic = isPublic
        this.isPublish = isPublish
        this.coHostEvent = coHostEvent
        this.sponsors = sponsors
        this.venueName = venueName
        this.categoryEvent = categoryEvent
        this.optionalCategoryEvent = optionalCategoryEvent
        this.eventCovers = eventCovers
        this.geofence = geofence
        this.minimumAgeId = ageId
        this.timeZoneOffset = timeZoneOffset
        this.timeZoneStandard = timeZoneStandard
        this.timezoneId = timezoneId
        this.isSearchable = isSearchable
    }

    /**
     * Same as the constructor above, but with isBusinessProfile added after isPublic, for 23
     * parameters. The different argument count keeps the two overloads apart, even though the
     * booleans sit next to each other.
     */
    constructor(userId: String, eventId: String, eventName: String, eventType: String, eventDetails: String, eventHashs: ArrayList<String>, startTime: String, endTime: String?, isPublic: Boolean,
                isBusinessProfile: Boolean, isPublish: Boolean?, coHostEvent: ArrayList<String>, sponsors: ArrayList<UserModel>, venueName: String?, categoryEvent: ArrayList<String>,
                optionalCategoryEvent: ArrayList<String>,
                eventCovers: ArrayList<EventCover>, geofence: GeofenceModel, ageId: String, timeZoneOffset: String, timeZoneStandard: String, timezoneId: String, isSearchable: Boolean) {
        this.userId = userId
        this.eventId = eventId
        this.eventName = eventName
        this.eventType = eventType
        this.eventDetails = eventDetails
        this.eventHashTags = eventHashs
        this.startTime = startTime
        this.endTime = endTime
        this.isPublic = isPublic
        this.isBusinessProfile = isBusinessProfile
        this.isPublish = isPublish
        this.coHostEvent = coHostEvent
        this.sponsors = sponsors
        this.venueName = venueName
        this.categoryEvent = categoryEvent
        this.optionalCategoryEvent = optionalCategoryEvent
        this.eventCovers = eventCovers
        this.geofence = geofence
        this.minimumAgeId = ageId
        this.timeZoneOffset = timeZoneOffset
        this.timeZoneStandard = timeZoneStandard
        this.timezoneId = timezoneId
        this.isSearchable = isSearchable
    }

}
