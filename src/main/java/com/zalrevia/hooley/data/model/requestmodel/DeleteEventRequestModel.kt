/*
 * Data class holding user and event id strings, both mutable and non-null.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class DeleteEventRequestModel(
    var userId: String,
    var eventId: String
)
