/*
 * Describes one user in a friend list as read by Gson from JSON keys, along with three untagged
 * int fields set outside serialization. The companion object holds comparators that sort lists of
 * these items by name, time, city or shared interest.
 */
package com.zalrevia.hooley.data.model.responsemodel.event

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Comparator

class FriendListItem {
    /**
     * Most serialized fields have private setters, so outside code can only read them, while Gson
     * writes the backing fields by reflection.
     */
    @SerializedName("userId") var userId: Int? = null
        private set
    @SerializedName("occupationId") var occupationId: Int = 0
        private set
    @SerializedName("occupation") val occupation = ""
    @SerializedName("homeTown") val homeTown = ""
    @SerializedName("currentCity") val currentCity = ""
    @SerializedName("fullName") var fullName: String? = null
        private set
    @SerializedName("profilePic") var profilePic: String? = null
        private set
    @SerializedName("gender") var gender: Int? = null
        private set
    @SerializedName("cityName") var cityName: String? = null
        private set
    @SerializedName("stateName") var stateName: String? = null
        private set
    @SerializedName("countryName") var countryName: String? = null
        private set
    @SerializedName("count") var  count: Int = 0
    @SerializedName("isSharedInterest") var  isSharedInterest: Boolean ? = null
        private set
    @SerializedName("isProfileAccessible") var  isProfileAccessible: Boolean ? = null
        private set
    @SerializedName("isFriendRequestAccessible") var  isFriendRequestAccessible: Boolean ? = null
        private set
    @SerializedName("isMessageAccessible") var  isMessageAccessible: Boolean ? = null
        private set
    @SerializedName("isConnectedToStripe") var  isConnectedToStripe: Boolean ? = null
        private set
    @SerializedName("ageGroup") var  ageGroup: String ? =null
        private set
    @SerializedName("dateAndTime") var  dateAndTime: String ? = null
        private set
    @Expose @SerializedName("userIntrestList") var  userIntrestList: ArrayList<String> ? = null
    @Expose @SerializedName("status") var status: String? = null
    var adapterType = 0
    var filterType = 0
    var shareCount = 0

    /**
     * Each comparator reads its field with !!, so sorting throws if any compared item holds null
     * there; name and city compare uppercased text, so case is ignored. The shared-interest
     * comparator swaps its arguments: for item true and item1 false, false.compareTo(true) is
     * negative, so item sorts first.
     */
    companion object {
        var sortByNameComparator: Comparator<FriendListItem> = Comparator { item, item1 ->
            item.fullName!!.toUpperCase().compareTo(item1.fullName!!.toUpperCase())
        }

        /**
         * dateAndTime is compared as text, so the order is chronological only if its format sorts
         * that way.
         */
        var sortByTimeComparator: Comparator<FriendListItem> = Comparator { item, item1 ->
            item.dateAndTime!!.toUpperCase().compareTo(item1.dateAndTime!!.toUpperCase())
        }

        var sortByCityComparator: Comparator<FriendListItem> = Comparator { item, item1 ->
            item.cityName!!.toUpperCase().compareTo(item1.cityName!!.toUpperCase())
        }

        // Items with a shared interest come first
        var sortByShareInterest: Comparator<FriendListItem> = Comparator { item, item1 ->
            item1.isSharedInterest!!.compareTo(item.isSharedInterest!!)
        }
    }
}
