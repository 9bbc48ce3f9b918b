/*
 * User and event ids are required non-null; isFollow may be null but must still be supplied.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class FollowEventRequestModel(var userId: String,
                                   var eventId: String,
                                   var isFollow: Boolean?
)
