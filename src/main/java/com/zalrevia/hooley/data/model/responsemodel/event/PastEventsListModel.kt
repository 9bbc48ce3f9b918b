/*
 * Holds a Gson-parsed response with a list of past events, an exception string and a success flag;
 * any missing JSON key leaves its field null.
 */
package com.zalrevia.hooley.data.model.responsemodel.event

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class PastEventsListModel(

        @SerializedName("pastEvents")
        val pastEvents: ArrayList<PastEventsItem>? = null,

        @SerializedName("Exception")
		val exception: String? = null,

        @SerializedName("IsSuccessful")
		val isSuccessful: Boolean? = null
)
