/*
 * Holds one search text to record against a user id.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class AddSearchHistoryRequestModel(
    var userId: String,
    var searchText: String
)
