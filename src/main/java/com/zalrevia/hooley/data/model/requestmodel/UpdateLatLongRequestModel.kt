/*
 * Request body sending one user's latitude and longitude, both as strings.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class UpdateLatLongRequestModel(

        var userId: String,

        var latitude: String,

        var longitude: String
)
