/*
 * Pairs a user id with a guest flag for serialization.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class RemoveAllSearchesRequestModel( var userId: String,  var isGuest : Boolean)
