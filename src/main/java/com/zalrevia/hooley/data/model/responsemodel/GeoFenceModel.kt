/*
 * Describes a geofence as an address, a radius string and a list of latitude/longitude points;
 * only the point fields carry Gson annotations.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GeoFenceModel {

    var address: String = ""
    var raduis: String = ""
    var coordinateList = ArrayList<GeoFenceModel.CoordinateList>()

    class CoordinateList
    (@field:Expose
     @field:SerializedName("latitude")
     var latitude: Double,
     @field:Expose
     @field:SerializedName("longitude")
     var longitude: Double)


}
