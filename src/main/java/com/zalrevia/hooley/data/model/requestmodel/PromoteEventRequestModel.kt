/*
 * Holds a promotion request in a shape Gson can turn into JSON, with each property's
 * SerializedName setting its JSON key. The outer class takes every value through its constructor,
 * and the init block copies them into properties, so the empty defaults are always replaced.
 * Regions go out as objects, each with an id and a nested list of city objects. Audiences and age
 * groups go out as plain integer lists.
 */
package com.zalrevia.hooley.data.model.requestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class PromoteEventRequestModel(promoteRegions: ArrayList<PromoteEventRequestModel.PromoteRegion>, promoteAudiences: ArrayList<Int>, amount: Int, startTime: String, endTime: String, eventId: String, userId: String, ageGroup_: ArrayList<Int>, stripeToken: String, cardId_: String) {

    @SerializedName("startTime")
    @Expose
    var startTime: String = ""

    @SerializedName("endTime")
    @Expose
    var endTime: String = ""

    @SerializedName("eventId")
    @Expose
    var eventId: String = ""

    @SerializedName("userId")
    @Expose
    var userId: String = ""

    @SerializedName("ageGroup")
    @Expose
    var ageGroup = ArrayList<Int>()

    @SerializedName("stripeToken")
    @Expose
    var stripeToken: String = ""

    @SerializedName("cardId")
    @Expose
    var cardId: String = ""


    @SerializedName("promoteRegions")
    @Expose
    var promoteRegions: ArrayList<PromoteRegion>?

    @SerializedName("promoteAudiences")
    @Expose
    var promoteAudiences: ArrayList<Int>?

    @SerializedName("amount")
    @Expose
    var amount: Int

    /**
     * Runs after the property initializers above, so these assignments replace the empty-string
     * defaults; the three properties without initializers get their only value here.
     */
    init {
        this.promoteRegions = promoteRegions
        this.promoteAudiences = promoteAudiences
        this.amount = amount
        this.startTime = startTime
        this.endTime = endTime
        this.eventId = eventId
        this.userId = userId
        // Parameters ageGroup_ and cardId_ fill properties serialized under the keys ageGroup and
        // cardId.
        this.ageGroup = ageGroup_
        this.stripeToken = stripeToken
        this.cardId = cardId_
    }

    class PromoteRegion {

        @SerializedName("id")
        @Expose
        var id: String = ""

        @SerializedName("promoteRegionsCities")
        @Expose
        var promoteRegionsCities: ArrayList<PromoteRegionsCity>? = null

        /**
         * No-argument constructor lets Gson create an instance before setting fields from JSON.
         */
        constructor() {}

        constructor(id: String, promoteRegionsCities: ArrayList<PromoteRegionsCity>) {
            this.id = id
            this.promoteRegionsCities = promoteRegionsCities
        }


    }

    class PromoteRegionsCity {
        @SerializedName("id")
        @Expose
        var id: String = ""

        constructor() {}

        constructor(id: String) {
            this.id = id
        }
    }

    class PromoteAudience {

        @SerializedName("id")
        @Expose
        var id: String = ""

        @SerializedName("name")
        @Expose
        var name: String = ""

        constructor() {}

        constructor(id: String, name: String) {
            this.id = id
            this.name = name
        }

    }
}
