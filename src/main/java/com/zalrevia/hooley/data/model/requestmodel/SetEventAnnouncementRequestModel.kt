/*
 * Holds one announcement for an event, with two broadcast flags and an image-removal flag.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class SetEventAnnouncementRequestModel (
        var id: Int,
        var userId: String,
        var eventId: Int,
        var announcement: String,
        var broadcastAll: Boolean,
        var broadcastHereNow: Boolean,
        var isRemoveImage: Boolean)
