/*
 * Holds one person entry for list screens: profile details, location, flags that drive selection
 * and display, and a share count. Gson fills the fields whose JSON names are given by
 * @SerializedName, and the other fields are set by the constructors or by callers. Parceling keeps
 * only percent, so an instance rebuilt from a Parcel has every other field at its default. The
 * companion's comparators sort lists of these entries by name, city or time text, or put friends
 * or shared-interest entries first.
 */
package com.zalrevia.hooley.data.model.custommodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList
import java.util.Comparator

class FriendsTable : Parcelable {

    @SerializedName("isInvited")
    @Expose
    var isInvited: Boolean = false

    @SerializedName("lineBreak")
    @Expose
    var lineBreak: Boolean = false
    var header: String? = null
    var isSharedIntrest: Boolean = false
    var dateAndTime: String? = null

    @SerializedName("languagesId")
    @Expose
    var languagesId: Int = 0

    @SerializedName("relationshipId")
    @Expose
    var relationshipId: Int = 0

    @SerializedName("organization")
    @Expose
    var organization: String? = null

    @SerializedName("employer")
    @Expose
    var employer: String? = null

    @SerializedName("highSchool")
    @Expose
    var highSchool: String? = null

    @SerializedName("collegeMajor")
    @Expose
    var collegeMajor: Int = 0

    @SerializedName("studentOf")
    @Expose
    var studentOf: String? = null

    @SerializedName("ethnicBackgroundId")
    @Expose
    var ethnicBackgroundId: Int = 0

    @SerializedName("religionId")
    @Expose
    var religionId: Int = 0

    @SerializedName("politicalViewId")
    @Expose
    var politicalViewId: Int = 0

    @SerializedName("astrologicalSignId")
    @Expose
    var astrologicalSignId: Int = 0

    var gender: Int = 0
    var occupationId: Int = 0
    /**
     * The JSON key sharedCount is read into shareCount, so the two names differ on purpose.
     */
    @SerializedName("sharedCount")
    @Expose
    var shareCount: Int = 0
    var isChecked: Boolean = false
    var isMessageAccessible: Boolean = false
    var status: String? = null
    var id: Int = 0
    var ageGroup: String? = null
    var ageGroupId: Int = 0
    var occupation: String? = null
    /**
     * Defaults to true, unlike the other flags, so an entry counts as a friend until set
     * otherwise, and also after it is rebuilt from a Parcel.
     */
    var isFriend = true
    var profilePic: String? = null
    var fullName: String? = null
    var percent: Int = 0
    var adapterType: Int = 0
    var isProfileAccessible: Boolean = false
    var filterType: Int = 0
    /**
     * Starts as an empty list rather than null, so callers can add to it without a null check.
     */
    var userIntrestList: ArrayList<String> = ArrayList()
    var isBusiness: Boolean = false
    var isFriendRequestAccessible: Boolean = false
    var addSeprator: Boolean = false

    @SerializedName("uniqueId")
    @Expose
    var uniqueId: String? = null
    var stateName: String? = null
    var cityName: String? = null
    var homeTown: String? = null
    var currentCity: String? = null
     var countryName: String? = null
    var isConnectedToStripe: Boolean = false
    var isEdit: Boolean = false
     var userId: Int = 0

    constructor()

     constructor(userId: Int, fullName: String?, profilePic: String?) {
        this.userId = userId
        this.profilePic = profilePic
        this.fullName = fullName
    }

     /**
      * Here uniqueId must be non-null, while isBusiness keeps its false default.
      */
     constructor(userId: Int, uniqueId: String, profilePic: String?, fullName: String?, stateName: String?, cityName: String?, isChecked: Boolean) {
        this.userId = userId
        this.uniqueId = uniqueId
        this.profilePic = profilePic
        this.fullName = fullName
        this.stateName = stateName
        this.cityName = cityName
        this.isChecked = isChecked
    }


     /**
      * Same as the seven-argument form, except that it also sets isBusiness.
      */
     constructor(userId: Int, uniqueId: String, profilePic: String?, fullName: String?, stateName: String?, cityName: String?, isBusiness: Boolean, isChecked: Boolean) {
        this.userId = userId
        this.uniqueId = uniqueId
        this.profilePic = profilePic
        this.fullName = fullName
        this.stateName = stateName
        this.cityName = cityName
        this.isBusiness = isBusiness
        this.isChecked = isChecked
    }


     constructor(userId: Int, profilePic: String?, fullName: String?, stateName: String?, cityName: String?, isChecked: Boolean) {
        this.userId = userId
        this.profilePic = profilePic
        this.fullName = fullName
        this.stateName = stateName
        this.cityName = cityName
        this.isChecked = isChecked
    }

    override fun describeContents(): Int {
        return 0
    }

    // Only the percent value is carried through a parcel
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.percent)
    }

    /**
     * Reads back the single int that writeToParcel wrote; every other field keeps its declared
     * default, so isFriend is true and names and ids are null or zero.
     */
    constructor(`in`: Parcel) {
        this.percent = `in`.readInt()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FriendsTable> = object : Parcelable.Creator<FriendsTable> {
            override fun createFromParcel(`in`: Parcel): FriendsTable {
                return FriendsTable(`in`)
            }

            override fun newArray(size: Int): Array<FriendsTable?> {
                return arrayOfNulls(size)
            }
        }
        /**
         * Compares uppercased names, so the order ignores case; fullName must be non-null on both
         * entries or the !! throws NullPointerException. These comparators are var, so reassigning
         * one changes it for every caller.
         */
        var sortByNameComparator: Comparator<FriendsTable> = Comparator after@ {friends1: FriendsTable, friends2: FriendsTable ->
            return@after friends1.fullName!!.toUpperCase().compareTo(friends2.fullName!!.toUpperCase())
        }

        /**
         * The arguments are swapped so true sorts first: with friends1.isFriend true and
         * friends2.isFriend false, false.compareTo(true) is negative, which puts friends1 ahead.
         */
        var sortByHooleyFriend: Comparator<FriendsTable> = Comparator after@ {friends1: FriendsTable, friends2: FriendsTable ->
            return@after friends2.isFriend.compareTo(friends1.isFriend)
        }

        /**
         * Compares uppercased city names as text; cityName must be non-null on both entries.
         */
        var sortByCityComparator: Comparator<FriendsTable> = Comparator after@ {friends1: FriendsTable, friends2: FriendsTable ->
            return@after friends1.cityName!!.toUpperCase().compareTo(friends2.cityName!!.toUpperCase())
        }

        /**
         * Uses the same swapped comparison as sortByHooleyFriend, so entries with shared interests
         * come first.
         */
        var sortByShareInterest: Comparator<FriendsTable> = Comparator after@ {friends1: FriendsTable, friends2: FriendsTable ->
            return@after friends2.isSharedIntrest.compareTo(friends1.isSharedIntrest)
        }

        /**
         * Orders by the dateAndTime text rather than a parsed time, so the result is chronological
         * only when the string format sorts that way; a null value throws.
         */
        var sortByTimeComparator: Comparator<FriendsTable> = Comparator after@ {friends1: FriendsTable, friends2: FriendsTable ->
            return@after friends1.dateAndTime!!.toUpperCase().compareTo(friends2.dateAndTime!!.toUpperCase())
        }
    }
}
