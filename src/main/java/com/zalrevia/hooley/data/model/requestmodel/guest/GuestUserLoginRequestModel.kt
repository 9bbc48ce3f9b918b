/*
 * Holds the optional device and location strings sent when a guest user logs in.
 */
package com.zalrevia.hooley.data.model.requestmodel.guest

data class GuestUserLoginRequestModel(
    var deviceId: String? = null,
    var deviceToken: String? = null,
    var deviceType: String? = null,
    var latitude: String? = null,
    var longitude: String? = null
)
