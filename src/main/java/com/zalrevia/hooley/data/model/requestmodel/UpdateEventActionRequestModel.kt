/*
 * Event action update data; every field is non-null, so callers must supply all nine.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class UpdateEventActionRequestModel(
    var userId: Int,
    var eventId: Int,
    var updateActionId: Int,
    var startTime: String,
    var endTime: String,
    var reasonText: String,
    var timeZoneOffset: String,
    var timeZoneStandard: String,
    var timeZoneId: String
)
