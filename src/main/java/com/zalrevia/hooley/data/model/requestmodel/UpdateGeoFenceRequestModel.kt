/*
 * Request body pairing event and user ids with the geofence for that event.
 */
package com.zalrevia.hooley.data.model.requestmodel

import com.zalrevia.hooley.data.model.responsemodel.EventDetailModel

data class UpdateGeoFenceRequestModel(

        var eventId: String?,

        var userId: String?,

        var geofence: EventDetailModel.Geofence
)
