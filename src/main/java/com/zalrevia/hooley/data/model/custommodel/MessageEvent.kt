/*
 * Carries a message string plus an optional picture value, coordinates, a live flag and a
 * notification flag. Each constructor sets the message and one extra group of fields, and leaves
 * the rest at their defaults.
 */
package com.zalrevia.hooley.data.model.custommodel

class MessageEvent {
    var message: String = ""
    var pic: String = "PIC"
    var lat: Double = 0.toDouble()
    var lng: Double = 0.toDouble()
    var isLive:Boolean=false
    var fromNotification:Boolean=false

    constructor(messageF: String, pic_: String) {
        this.message = messageF
        this.pic = pic_
    }

    constructor(messageF: String, fBool: Boolean) {
        this.message = messageF
        fromNotification = fBool;
    }

    constructor(messageF: String) {
        this.message = messageF
    }

    /**
     * Here the event id is stored in pic rather than in a separate field.
     */
    constructor(messageF: String, eventId: String, isLive_: Boolean) {
        this.message = messageF
        this.pic = eventId
        this.isLive = isLive_
    }

    constructor(lat: Double, lng: Double, messageF: String) {
        this.message = messageF
        this.lat = lat
        this.lng = lng
    }
}
