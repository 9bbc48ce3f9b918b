/*
 * Holds the map-view form of the nearby-events response, splitting EventDetail records into free
 * and paid lists that each start empty until filled from JSON.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

class NearByEventMapFeedModel {

    @SerializedName("IsSuccessful")
    var success: Boolean = false
    @SerializedName("Exception")
    var exception: String? = null

    @SerializedName("freeEvents")
    var freeEventsList: ArrayList<NearByEventListFeedModel.EventDetail> = ArrayList()

    @SerializedName("paidEvents")
    var paidEventsList: ArrayList<NearByEventListFeedModel.EventDetail> = ArrayList()

}
