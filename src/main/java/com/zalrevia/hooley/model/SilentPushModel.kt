/*
 * Holds the event id and notification type of a silent push.
 */
package com.zalrevia.hooley.model

class SilentPushModel(var eventId: Int, var notificationType: String)
