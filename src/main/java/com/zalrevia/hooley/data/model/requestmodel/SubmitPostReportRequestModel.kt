/*
 * Groups post, event, user, chosen reason and free-text details for one post report.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class SubmitPostReportRequestModel(
        var postId: String, var eventId: String, var userId: String, var reasonId: String, var reasonDetails: String
)
