/*
 * User and event ids must be non-null; isRemove has no default and must be passed, though it may
 * be null.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class EventBookMarkRequestModel(var userId: String,
                                     var eventId: String,
                                     var isRemove: Boolean?
)
