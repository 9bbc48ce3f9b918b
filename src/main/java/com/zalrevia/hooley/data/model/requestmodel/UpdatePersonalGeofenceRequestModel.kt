/*
 * Builds the request body that replaces a user's personal geofences. It holds a user id and a
 * nullable list of circles. Each circle carries a string radius, an address and optional
 * coordinates, and Gson writes each field under its annotated key.
 */
package com.zalrevia.hooley.data.model.requestmodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdatePersonalGeofenceRequestModel {

    @Expose
    @SerializedName("userId")
    var userId: String = ""

    @Expose
    @SerializedName("myGeofence")
    var myGeofence: ArrayList<UpdatePersonalGeofenceRequestModel.MyGeofence>? = null

    /**
     * The no-argument form leaves myGeofence null, so Gson's default null handling drops that key.
     */
    constructor() {
        userId = ""
    }

    constructor(userId: String, myGeofence: ArrayList<UpdatePersonalGeofenceRequestModel.MyGeofence>) {
        this.userId = userId
        this.myGeofence = myGeofence
    }

    class MyGeofence {
        @Expose
        @SerializedName("radius")
        var radius: String = ""
        /**
         * The Kotlin name differs from the wire name, which is address.
         */
        @Expose
        @SerializedName("address")
        var addressLocation: String = ""
        @Expose
        @SerializedName("latitude")
        var latitude: Double? = null
        @Expose
        @SerializedName("longitude")
        var longitude: Double? = null

        /**
         * This form keeps latitude and longitude null.
         */
        constructor() {
            radius = ""
            addressLocation = ""
        }

        constructor(
            latitude: Double?,
            longitude: Double?,
            radius: String,
            addressLocation: String
        ) {
            this.latitude = latitude
            this.longitude = longitude
            this.radius = radius
            this.addressLocation = addressLocation
        }
    }
}
