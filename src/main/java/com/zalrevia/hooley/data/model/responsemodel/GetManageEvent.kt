/*
 * Holds the data for managing an event as Gson parses it: success and searchable flags, custom
 * groups, a venue, staff, sponsors, hashtags and co-hosts. Venue serves as the entry type for
 * staff, sponsors and co-hosts too, so all of them carry the same user fields. Response properties
 * are read-only vals; only CustomGroupsList.isChecked is mutable and carries no annotation.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class GetManageEvent {

    @SerializedName("Exception")
    @Expose
    val exception: String? = null

    @SerializedName("IsSuccessful")
    @Expose
    val isSuccessful: Boolean = false

    @SerializedName("isSearchable")
    @Expose
    val isSearchable: Boolean = false

    @SerializedName("customGroupsList")
    @Expose
    val customGroupsList: List<CustomGroupsList>? = null

    @SerializedName("venue")
    @Expose
    val venue: Venue? = null

    @SerializedName("staffList")
    @Expose
    val staffList: List<Venue>? = null

    @SerializedName("sponsorsList")
    @Expose
    val sponsorsList: List<Venue>? = null

    @SerializedName("eventHashTags")
    @Expose
    val eventHashTags: ArrayList<String>? = null

    /**
     * Co-hosts come back as an ArrayList, while staff and sponsors are read-only Lists.
     */
    @SerializedName("eventCoHost")
    @Expose
    val eventCoHost: ArrayList<Venue>? = null

    class CustomGroupsList {

        @SerializedName("name")
        @Expose
        val name: String? = null

        @SerializedName("id")
        @Expose
        val id: Int = 0

        @SerializedName("count")
        @Expose
        val count: Int = 0

        var isChecked: Boolean = false
    }

    class Venue {

        @SerializedName("userId")
        @Expose
        val userId: Int = 0

        @SerializedName("fullName")
        @Expose
        val fullName: String? = null

        /**
         * Declared as a nullable Boolean, so null shows that the key was missing, which a plain
         * false could not show.
         */
        @SerializedName("isBusiness")
        @Expose
        val isBusiness: Boolean? = null

        @SerializedName("profilePic")
        @Expose
        val profilePic: String? = null

        @SerializedName("stateName")
        @Expose
        val stateName: String? = null

        @SerializedName("cityName")
        @Expose
        val cityName: String? = null

        @SerializedName("uniqueId")
        @Expose
        val uniqueId: String? = null
    }

}
