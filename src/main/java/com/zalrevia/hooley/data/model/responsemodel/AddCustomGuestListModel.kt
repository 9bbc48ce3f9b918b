package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

/**
 * Body of CreateCustomGuestList: a named list of guests (user ids) owned by userId.
 */
data class AddCustomGuestListModel(
        @SerializedName("userId") val userId: Int,
        @SerializedName("userList") val userList: ArrayList<Int>,
        @SerializedName("name") val name: String
)
