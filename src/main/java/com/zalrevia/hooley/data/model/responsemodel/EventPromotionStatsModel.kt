/*
 * The Gson target for promotion results: one PromotionStats per reply, holding a list of view
 * counts per state.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Reply of eventPromotionStats: how a promoted event did, in total and per promoted state.
 */
class EventPromotionStatsModel {

    /**
     * Null when the reply has no promotionStats object.
     */
    @SerializedName("promotionStats")
    var promotionStats: PromotionStats? = null

    class PromotionStats {
        @SerializedName("eventName")
        var eventName: String? = null

        @SerializedName("coverPhoto")
        var coverPhoto: String? = null

        @SerializedName("totalViewCount")
        var totalViewCount: Int = 0

        /**
         * Times stay as the server's text; nothing here parses them.
         */
        @SerializedName("startTime")
        var startTime: String? = null

        @SerializedName("endTime")
        var endTime: String? = null

        @SerializedName("statesList")
        var statesList: ArrayList<StateCity> = ArrayList()
    }

    /**
     * A separate type from GetCityStateModel.StateCity; it carries only a name and a count.
     */
    class StateCity {
        @SerializedName("name")
        var name: String? = null

        @SerializedName("viewCount")
        var viewCount: Int = 0
    }
}
