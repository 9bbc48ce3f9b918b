/*
 * Marks whether a user attends an event; isAttend may be null.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class AttendEventRequestModel(
    var userId: String,
    var eventId: String,
    var isAttend: Boolean?
)
