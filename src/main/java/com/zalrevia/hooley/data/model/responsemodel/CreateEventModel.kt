/*
 * Maps a category-list reply for event creation: a success flag, error text, and Category entries
 * with id, name and icon URL.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

class CreateEventModel {

    @SerializedName("categories")
    var categoriesList: ArrayList<Category> = ArrayList()

    @SerializedName("Exception")
    var exception: String? = null

    @SerializedName("IsSuccessful")
    var success: Boolean = false

    class Category {

        @SerializedName("id")
        var id: String = ""

        @SerializedName("name")
        var name: String = ""

        @SerializedName("icon_url")
        var iconUrl: String = ""

        var isActive: Boolean = false
    }

}
