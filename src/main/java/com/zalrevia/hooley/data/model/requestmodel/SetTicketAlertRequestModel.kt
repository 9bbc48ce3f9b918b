/*
 * Pairs a user and event with an alert flag and set time.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class SetTicketAlertRequestModel (var userId : String, var eventId : Int, var setTime : String, var isAlertOn : Boolean)
