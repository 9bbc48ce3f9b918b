/*
 * Parses report-reason replies into two lists of PersonalProfileModel.myObject.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

class GetReportEventModel {

    /**
     * Both lists start empty, so a missing key gives an empty list, not null.
     */
    @SerializedName("eventReportReasons")
    var reportReasonsArrayList: ArrayList<PersonalProfileModel.myObject> = ArrayList()
    @SerializedName("Exception")
    var exception: String? = null
    @SerializedName("IsSuccessful")
    var success: Boolean = false

    @SerializedName("getMediaReports")
    var mediaReportReasonsArrayList: ArrayList<PersonalProfileModel.myObject> = ArrayList()
}
