/*
 * Holds a user id and a notification type string as data.
 */
package com.zalrevia.hooley.data.model.requestmodel

data class SeenNotificationRequestModel(var userId: String,
                                        var type: String)
