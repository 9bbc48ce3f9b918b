/*
 * Data class of three mutable id strings; positional construction takes mediaId first, then
 * userId, then eventId.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class DeleteMediaRequestModel(
    var mediaId:String,
    var userId:String,
    var eventId: String
)
