/*
 * Pairs a user and a thread with message text and a type string.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class SendMessageRequestModel(var userId: String,
                                   var threadId: String,
                                   var messageText: String,
                                   var type: String)
