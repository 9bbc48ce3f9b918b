/*
 * Carries a user id, an event id and the searchable flag to set.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class UpdateSearchableModel(var userId: Int, var eventId: Int, var isSearchable: Boolean)
