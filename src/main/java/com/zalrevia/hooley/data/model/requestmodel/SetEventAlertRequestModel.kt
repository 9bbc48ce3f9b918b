/*
 * Pairs a user and event with an alert flag and date-time.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class SetEventAlertRequestModel (var userId : String, var eventId : Int, var dateTime : String, var isAlertOn : Boolean)
