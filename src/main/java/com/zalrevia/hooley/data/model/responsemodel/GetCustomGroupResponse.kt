/*
 * Wraps a list of custom groups, reusing GetManageEvent.CustomGroupsList as the element type.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class GetCustomGroupResponse {
    @SerializedName("Exception")
    @Expose
    var exception: String? = null

    /**
     * Nullable, so a reply without an IsSuccessful key leaves this null rather than false.
     */
    @SerializedName("IsSuccessful")
    @Expose
    var isSuccessful: Boolean? = null

    @SerializedName("customGroupsList")
    @Expose
    var customGroupsList: List<GetManageEvent.CustomGroupsList>? = null
}
