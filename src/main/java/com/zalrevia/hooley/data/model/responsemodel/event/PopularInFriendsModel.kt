/*
 * Holds a Gson-parsed response with a list of MyEventInfoItem entries, an exception string and a
 * success flag; any missing key leaves its field null.
 */
package com.zalrevia.hooley.data.model.responsemodel.event

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PopularInFriendsModel(

        @SerializedName("Exception")
		val exception: String? = null,

        @SerializedName("myEventInfo")
        val myEventInfo: ArrayList<MyEventInfoItem>? = null,

        @SerializedName("IsSuccessful")
		val isSuccessful: Boolean? = null
)
