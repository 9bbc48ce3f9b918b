/*
 * Gson target for an event search response with the IsSuccessful/Exception status pair.
 * listingResult and mostRelevant both hold NearByEventListFeedModel.EventDetail items, so the two
 * lists share one element type.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

class SearchEventModel {

    @SerializedName("listingResult")
    var listingResult: ArrayList<NearByEventListFeedModel.EventDetail> = ArrayList<NearByEventListFeedModel.EventDetail>()

    @SerializedName("IsSuccessful")
    var success: Boolean = false

    @SerializedName("Exception")
    var exception: String? = null

    @SerializedName("mostRelevant")
    var mostRelevant: ArrayList<NearByEventListFeedModel.EventDetail> = ArrayList<NearByEventListFeedModel.EventDetail>()

}
