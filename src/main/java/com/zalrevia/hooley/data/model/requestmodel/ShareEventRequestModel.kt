/*
 * Carries user, event and share medium for sharing an event, with all three fields mutable.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class ShareEventRequestModel(var userId: String, var eventId: String, var shareMedia: String)
