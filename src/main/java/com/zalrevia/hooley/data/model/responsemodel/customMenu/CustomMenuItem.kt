/*
 * Holds one custom menu entry, built either by its constructor or by Gson from the id, name,
 * position and isDeletable keys; type, isClicked and isActive have no @Expose, so Gson's
 * expose-only mode skips them.
 */
package com.zalrevia.hooley.data.model.responsemodel.customMenu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CustomMenuItem(_id: Int, name: String,
                     type: String, position_item: Int, deletable: Boolean, isActive: Boolean) {

    @SerializedName("id")
    @Expose
    var id: Int = 0

    @SerializedName("name")
    @Expose
    var name = ""
    var type = ""
    var isClicked = false
    var isActive = true

    @SerializedName("position")
    @Expose
    var position_item: Int = 0

    @SerializedName("isDeletable")
    @Expose
    var deleteable: Boolean = true

    /**
     * Init runs after the property defaults above, so every constructor argument replaces its
     * default value.
     */
    init {
        this.id = _id
        this.name = name
        this.type = type
        this.position_item = position_item
        this.deleteable = deletable
        this.isActive = isActive
    }
}
