/*
 * Holds the geofence sent with a request: an address, city, state and radius as text, a list of
 * coordinate points, and an optional latitude and longitude.
 */
package com.zalrevia.hooley.data.model.requestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zalrevia.hooley.data.model.responsemodel.GeoFenceModel

import java.util.ArrayList

class GeofenceModel {

    @Expose
    @SerializedName("address")
    var address = ""

    @Expose
    @SerializedName("city")
    var city = ""

    @Expose
    @SerializedName("state")
    var state = ""

    @Expose
    @SerializedName("radius")
    var radius = ""

    var coordinateList = ArrayList<GeoFenceModel.CoordinateList>()

    var latitude: Double? = null

    var longitude: Double? = null

    /**
     * City and state stay empty strings here, and latitude and longitude stay null until set.
     */
    constructor(
        coordinateList: ArrayList<GeoFenceModel.CoordinateList>,
        radius: String,
        eventAddress: String
    ) {
        this.coordinateList = coordinateList
        this.radius = radius
        this.address = eventAddress
    }

    constructor() {}
}
