/*
 * Finds the first contact in the given list whose raw user id matches and returns it in
 * EventResponse.OnFetch. When none matches, including for an empty list, it returns
 * EventResponse.NotFound.
 */
package com.zalrevia.hooley.model

import com.zalrevia.hooley.view.ui.main.dashboard.eventdetail.gallery.EventResponse

/**
 * The contacts kept on this device, looked up by the user's raw id.
 */
class ContactsDbHandler(private val contacts: List<Contacts>) {

    fun getContactsDetails(rawUserId: Int): EventResponse {
        val found = contacts.firstOrNull { it.rawUserId == rawUserId }
        return if (found != null) EventResponse.OnFetch(found) else EventResponse.NotFound
    }
}
