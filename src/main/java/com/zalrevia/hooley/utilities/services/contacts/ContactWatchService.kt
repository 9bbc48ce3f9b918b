/*
 * Keeps Constants.contactsPhone in step with the phone's contacts while the service lives.
 * onCreate starts the contacts library and registers an observer on the contacts provider. Each
 * change calls readContacts, which builds a whole new list and swaps it in. onDestroy removes the
 * observer again.
 */
package com.zalrevia.hooley.utilities.services.contacts

import android.app.Service
import android.content.Intent
import android.database.ContentObserver
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.ContactsContract

import com.github.tamir7.contacts.Contacts
import com.zalrevia.hooley.data.model.custommodel.PhoneContactsModel
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.utils.Util

/**
 * Watches the phone's contacts while started: on every change in the contacts provider it reads
 * them again and replaces Constants.contactsPhone, taking each contact's first number as
 * HooleyMain does.
 */
class ContactWatchService : Service() {

    /**
     * The main-looper Handler makes onChange, and so readContacts, run on the main thread.
     */
    private val observer = object : ContentObserver(Handler(Looper.getMainLooper())) {
        override fun onChange(selfChange: Boolean) {
            readContacts()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Must come before the first Contacts.getQuery in readContacts.
        Contacts.initialize(this)
        // true also reports changes to Uris below the contacts Uri, not only to that Uri itself.
        contentResolver.registerContentObserver(ContactsContract.Contacts.CONTENT_URI, true, observer)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Asks the system to recreate the service if it is killed. The list is only read on a
        // change, not at start.
        return START_STICKY
    }

    override fun onDestroy() {
        contentResolver.unregisterContentObserver(observer)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    fun readContacts() {
        val list = ArrayList<PhoneContactsModel>()
        for (contact in Contacts.getQuery().find()) {
            // Contacts without any number are left out.
            if (contact.phoneNumbers.size > 0) {
                // The normalized form is used when the library has one; otherwise the number as
                // typed.
                val number = contact.phoneNumbers[0].normalizedNumber ?: contact.phoneNumbers[0].number
                val plain = number.replace("-", "").replace("(", "").replace(")", "")
                list.add(PhoneContactsModel(contact.id, contact.displayName, number, Util.convertToE164(plain), false, false))
            }
        }
        // The list is assigned in one step, so readers never see it half built.
        Constants.contactsPhone = list
    }
}
