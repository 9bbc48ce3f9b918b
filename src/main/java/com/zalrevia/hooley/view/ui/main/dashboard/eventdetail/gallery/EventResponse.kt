/*
 * An abstract base with two results: OnFetch carries the Contacts found, and NotFound is a
 * singleton. Because the class is not sealed, a when over it needs an else branch.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery

import com.zalrevia.hooley.model.Contacts

/**
 * The result of looking a contact up in the device's contacts: found, with its details, or not.
 */
abstract class EventResponse {
    class OnFetch(val value: Contacts) : EventResponse()
    object NotFound : EventResponse()
}
