/*
 * Holds a user id, an event id and message text as data.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class SendStreamMessageRequestModel(var userId: String,
                                         var eventId: String,
                                         var messageText: String)
