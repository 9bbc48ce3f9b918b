/*
 * Describes an event search request for Gson: user id and guest flag, search text, a
 * latitude/longitude position, take and skip counts, and an optional nested filter. Each field has
 * an explicit JSON key, so renaming a Kotlin property keeps the wire format, but editing a key
 * string changes it.
 */
package com.zalrevia.hooley.data.model.requestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class SearchEventRequestModel(@field:Expose
                              @field:SerializedName("userId")
                              var userId: String,
                              @field:SerializedName("searchString")
                              @field:Expose
                              var searchString: String,
                              @field:SerializedName("latitude")
                              @field:Expose
                              var latitude: Double,
                              @field:SerializedName("longitude")
                              @field:Expose
                              var longitude: Double,
                              @field:SerializedName("isGuest")
                              @field:Expose
                              var isGuest: Boolean,
                              @field:SerializedName("take")
                              @field:Expose
                              var take: Int,
                              @field:SerializedName("skip")
                              @field:Expose
                              var skip: Int,
                              @field:SerializedName("filters")
                              @field:Expose
                              var filters: SearchFilter?) {

    /**
     * Gives a no-argument form with empty strings, zero coordinates and counts, false and no
     * filter, for callers that set the properties afterwards.
     */
    constructor() : this("", "", 0.0, 0.0, false, 0, 0, null)

    /**
     * The two ID lists are required, while either date may be null; with Gson's default settings a
     * null field is left out of the JSON.
     */
    class SearchFilter(@SerializedName("eventCategories")
                       @field:Expose
                       var eventCategories: ArrayList<Int>,
                       @SerializedName("eventType")
                       @field:Expose
                       var eventType: ArrayList<Int>,
                       @SerializedName("startDate")
                       @field:Expose
                       var startDate: String?,
                       @SerializedName("endDate")
                       @field:Expose
                       var endDate: String?,
                       @SerializedName("minimumAgeId")
                       @field:Expose
                       var minimumAgeId: Int)

}
