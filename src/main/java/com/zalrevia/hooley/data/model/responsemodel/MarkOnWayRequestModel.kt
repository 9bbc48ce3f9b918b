/*
 * Request body that writes its three private fields under eventId, userId and driveType; @field:
 * puts the annotations on the backing fields, where Gson reads them.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MarkOnWayRequestModel(@field:Expose
                            @field:SerializedName("eventId")
                            private val eventId: String, @field:Expose
                            @field:SerializedName("userId")
                            private val userId: String, @field:Expose
                            @field:SerializedName("driveType")
                            private val type: Int)
