/*
 * Maps a gallery response with Gson: a success flag, an exception text, and two lists, one of
 * categories and one of images, where each image names its category by the same categoryId string.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

class HooleyGalleryModel {

    @SerializedName("Exception")
    var exception: String? = null

    @SerializedName("IsSuccessful")
    var success: Boolean = false

    /**
     * Starts empty, so a response without this key keeps an empty list.
     */
    @SerializedName("eventGalleryCategories")
    var eventGallryCategories: ArrayList<EventGallryCategories> = ArrayList()

    @SerializedName("eventGalleryList")
    var eventGalleryLists: ArrayList<EventGalleryList> = ArrayList()

    /**
     *
     * Model for Event Gallery categories
     */
    inner class EventGallryCategories {

        @SerializedName("categoryId")
        var categoryId: String? = null

        @SerializedName("categoryName")
        var ccategoryName: String? = null
    }

    /**
     *
     *    Model for Event Gallery list
     */
    inner class EventGalleryList {
        @SerializedName("imageUrl")
        var imageUrl: String? = null

        /**
         * Same key as in the category entries, the only link from an image to its category.
         */
        @SerializedName("categoryId")
        var categoryId: String? = null

    }


}
