/*
 * Maps the reply that loads an existing event for editing. Gson fills the top level with category
 * lists, co-hosts, sponsors, a geofence and an EventBasicInfo block, which nests hashtags and
 * Covers media entries. Several nested types also have hand-written constructors, so code can
 * build entries itself and add them to these lists.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrevia.hooley.data.model.requestmodel.GeofenceModel

class EditEventModel {

	@SerializedName("eventCategories")
	var eventCategoryList: ArrayList<EventCategory> = ArrayList()

	@SerializedName("optionalEventCategories")
	var eventOptionalCategoryList: ArrayList<EventOptionalCategory> = ArrayList()

	@SerializedName("Exception")
	var exception: String? = null

	@SerializedName("IsSuccessful")
	var success: Boolean = false

	@SerializedName("basicInfo")
	var eventBasicInfo: EventBasicInfo? = null

	@SerializedName("eventCoHosts")
	var eventCoHostProfileList: ArrayList<EventCoHostProfile> = ArrayList()

	@Expose
	@SerializedName("geofence")
	var geofence: GeofenceModel? = null

	/**
	 * Sponsors use the same profile type as co-hosts, so any field added for one appears in both.
	 */
	@SerializedName("sponsors")
    var sponsorsList: ArrayList<EventCoHostProfile> = ArrayList()

	class EventCategory {

		@SerializedName("id")
		var id: String? = null

		@SerializedName("name")
		var name: String? = null

        @SerializedName("isAdded")
        var isAdded: Boolean = false

		// There is no no-argument constructor, so Gson creates EventCategory without running a
		// constructor or field initializers, and missing keys keep JVM defaults (null, false).
		constructor(id: String?, name: String?, isAdded: Boolean) {
			this.id = id
			this.name = name
			this.isAdded = isAdded
		}
	}

	/**
	 * Declared inner, so each instance holds a reference to its enclosing EditEventModel.
	 */
	inner class EventBasicInfo {

		@SerializedName("detail")
		var eventDetails: String? = null

		@SerializedName("endTime")
        var eventEndTime: String? = null

		@SerializedName("name")
        var eventName: String? = null

		@SerializedName("startTime")
        var eventStartTime: String? = null

		@SerializedName("eventType")
        var eventType: String? = null
            /**
             * Only code inside EventBasicInfo can call this setter, while Gson writes the backing
             * field directly by reflection.
             */
            private set

		@SerializedName("isBusinessProfile")
        var isBusinessProfile: Boolean = false

		@SerializedName("isPublic")
        var isPublic: Boolean = false

		@SerializedName("isPublished")
        var isPublished: Boolean = false

		@SerializedName("isSearchable")
        var isSearchable: Boolean = false

		@SerializedName("minimumAgeId")
        var minimumAgeId: String? = null

		@SerializedName("timeZoneOffset")
		var timeZoneOffset: String? = null

		/**
		 * JSON key timeZoneCode lands in timeZoneStandard, and timezoneId below comes from
		 * timeZoneId.
		 */
		@SerializedName("timeZoneCode")
		var timeZoneStandard: String? = null

		@SerializedName("timeZoneId")
        var timezoneId: String? = null

		@SerializedName("venueName")
        var venueName: String? = null

		@SerializedName("hashTags")
		var eventHashs: ArrayList<String> = ArrayList()

		@SerializedName("coverPhotos")
		var eventCoverList: ArrayList<Covers> = ArrayList()
	}

	class EventCoHostProfile {

		@SerializedName("userId")
        var coHostId: String? = null

		@SerializedName("fullName")
        var fullName: String? = null

		@SerializedName("profilePic")
        var profilePic: String? = null

        @SerializedName("uniqueId")
        var uniqueId: String? = null

        @SerializedName("stateName")
        var stateName: String? = null

        @SerializedName("cityName")
        var cityName: String? = null

        @SerializedName("isBusiness")
        var isBusiness: Boolean? = null

        /**
         * The three overloads fill more fields in turn; the shorter ones leave stateName, cityName
         * and isBusiness null.
         */
        constructor(coHostId: String?, fullName: String?, profilePic: String?) {
            this.coHostId = coHostId
            this.fullName = fullName
            this.profilePic = profilePic
        }

        constructor(coHostId: String?, fullName: String?, profilePic: String?, stateName: String?, cityName: String?) {
            this.coHostId = coHostId
            this.fullName = fullName
            this.profilePic = profilePic
            this.stateName = stateName
            this.cityName = cityName
        }

        constructor(coHostId: String?, fullName: String?, profilePic: String?, stateName: String?, cityName: String?, isBusiness: Boolean) {
            this.coHostId = coHostId
            this.fullName = fullName
            this.profilePic = profilePic
            this.stateName = stateName
            this.cityName = cityName
            this.isBusiness = isBusiness
        }

    }

	class EventOptionalCategory {

		/**
		 * Sets only id and name; isDeleted keeps its false initializer.
		 */
		constructor(Id: String?, categoryName: String?) {
			this.Id = Id
			this.categoryName = categoryName
		}

		@SerializedName("id")
		var Id: String? = null

		@SerializedName("name")
		var categoryName: String? = null

		/**
		 * Not annotated, so Gson maps it only from a key named isDeleted.
		 */
		var isDeleted: Boolean = false

	}

	/**
	 * Has an implicit no-argument constructor, so when Gson builds it, missing keys keep the
	 * defaults 0 and empty string.
	 */
	class Covers {

		@Expose
		@SerializedName("type")
		var type: Int = 0

		@Expose
		@SerializedName("url")
		var url: String = ""

		@Expose
		@SerializedName("thumbnailUrl")
		var thumbnailUrl: String = ""
	}
}
