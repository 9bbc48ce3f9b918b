/*
 * Pairs a thread id with a user id as mutable fields.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class RemoveThreadRequestModel(var threadId: String,
                                    var userId: String)
