/*
 * Holds the state and city tree for promotion targeting, and lets each state and city, with the
 * user's picks, travel as a Parcelable between screens. Gson builds it through the no-arg
 * constructors. The Parcel constructors rebuild it in exactly the order writeToParcel writes it.
 */
package com.zalrevia.hooley.data.model.responsemodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * The states with their cities that an event can be promoted in (assets/state_city.json, cached
 * under "response_gson_state_city"). The check flags are the user's picks, not part of the JSON.
 */
class GetCityStateModel {

    @SerializedName("statesWithCitiesList")
    var statesWithCitiesList: ArrayList<StateCity> = ArrayList()

    class StateCity : Parcelable {
        @SerializedName("id")
        var id: String = ""

        @SerializedName("name")
        var name: String = ""

        @SerializedName("citiesList")
        var citiesList: ArrayList<City> = ArrayList()

        // These have no SerializedName, but Gson still maps them by field name, so they read false
        // when the JSON lacks them.
        var isChecked: Boolean = false
        var selectAll: Boolean = false
        var multiSelect: Boolean = false

        constructor()

        // Null strings from the parcel become "", which keeps id and name non-null.
        constructor(`in`: Parcel) {
            id = `in`.readString() ?: ""
            name = `in`.readString() ?: ""
            // Reads into the still-empty citiesList, so the cities come back as new City objects
            // in their written order.
            `in`.readTypedList(citiesList, City.CREATOR)
            // Booleans travel as ints, and any value other than 1 reads false.
            isChecked = `in`.readInt() == 1
            selectAll = `in`.readInt() == 1
            multiSelect = `in`.readInt() == 1
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            // writeTypedList calls each City's writeToParcel, so City's write order must match its
            // own Parcel constructor too.
            dest.writeTypedList(citiesList)
            dest.writeInt(if (isChecked) 1 else 0)
            dest.writeInt(if (selectAll) 1 else 0)
            dest.writeInt(if (multiSelect) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StateCity> = object : Parcelable.Creator<StateCity> {
                override fun createFromParcel(`in`: Parcel): StateCity = StateCity(`in`)

                override fun newArray(size: Int): Array<StateCity?> = arrayOfNulls(size)
            }
        }
    }

    class City : Parcelable {
        @SerializedName("id")
        var id: String = ""

        @SerializedName("name")
        var name: String = ""

        var isChecked: Boolean = false

        constructor()

        /**
         * Reads id, name and then the check flag, the order City.writeToParcel uses.
         */
        constructor(`in`: Parcel) {
            id = `in`.readString() ?: ""
            name = `in`.readString() ?: ""
            isChecked = `in`.readInt() == 1
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(id)
            dest.writeString(name)
            dest.writeInt(if (isChecked) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<City> = object : Parcelable.Creator<City> {
                override fun createFromParcel(`in`: Parcel): City = City(`in`)

                override fun newArray(size: Int): Array<City?> = arrayOfNulls(size)
            }
        }
    }
}
