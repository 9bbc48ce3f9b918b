/*
 * Same fields as the post report without postId, with the free text named reportDetails.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class SubmitReportEventRequestModel(
        var eventId: String, var reasonId: String, var userId: String, var reportDetails: String
)
