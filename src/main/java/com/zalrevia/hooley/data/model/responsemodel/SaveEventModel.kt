/*
 * Gson fills each property from the JSON key in its SerializedName annotation; keys missing from
 * the reply keep the defaults set here.
 */
package com.zalrevia.hooley.data.model.responsemodel

import com.google.gson.annotations.SerializedName

/**
 * Reply of SaveEvent when an event is created: the new event's id and name.
 */
class SaveEventModel {

    @SerializedName("IsSuccessful")
    var success: Boolean = false

    @SerializedName("Exception")
    var exception: String? = null

    @SerializedName("eventId")
    var eventId: String? = null

    /**
     * Defaults to an empty EventObject, so a reply lacking this key still gives an object, with
     * null id and name.
     */
    @SerializedName("eventObject")
    var eventObject = EventObject()

    class EventObject {
        @SerializedName("id")
        var id: String? = null

        @SerializedName("name")
        var name: String? = null
    }
}
