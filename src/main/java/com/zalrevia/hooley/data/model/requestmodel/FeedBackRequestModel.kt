/*
 * All four fields are non-null, and the rating travels as a String rather than a number.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class FeedBackRequestModel(var userId: String,
                                var feedbackMessage: String,
                                var rateCount: String,
                                var isGuest_: Boolean)
