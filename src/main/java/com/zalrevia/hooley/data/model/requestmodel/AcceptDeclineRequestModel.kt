/*
 * Bundles a user, an event, an integer type and a boolean status.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class AcceptDeclineRequestModel(
    var userId: String,
    var eventId: String,
    var type: Int,
    var status: Boolean

)
