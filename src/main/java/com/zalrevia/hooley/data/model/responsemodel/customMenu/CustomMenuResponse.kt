/*
 * Carries a custom menu reply: a success flag, exception text and two item lists, active and
 * deActive.
 */
package com.zalrevia.hooley.data.model.responsemodel.customMenu

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class CustomMenuResponse {

    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean = false

    @SerializedName("deActive")
    @Expose
    var deActive: ArrayList<CustomMenuItem>

    @SerializedName("active")
    @Expose
    var active: ArrayList<CustomMenuItem>

    @SerializedName("Exception")
    @Expose
    var exception: String = ""

    /**
     * Both lists start empty, so a reply without these keys leaves empty lists rather than null.
     */
    init {
        this.deActive = ArrayList()
        this.active = ArrayList()
    }

}
