/*
 * Tests of how the app reads the phone's contacts, using two content providers registered under
 * ContactsContract.AUTHORITY in place of the system's. In the first test ContactWatchService is
 * started, and a change notified on Contacts.CONTENT_URI makes it read the data rows again into
 * Constants.contactsPhone. The other two tests open ContactActivity: one checks that the list
 * shows every contact row, and one taps a contact and checks that its details show only its own
 * birthday and website. PhoneContacts returns every stored row whatever the selection, while
 * PhoneBook runs each query's selection against an in-memory SQLite database.
 */
package com.zalrevia.hooley.shell

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.widget.ListView
import android.widget.TextView
import com.zalrevia.hooley.ContactActivity
import com.zalrevia.hooley.R
import com.zalrevia.hooley.utilities.Constants
import com.zalrevia.hooley.utilities.services.contacts.ContactWatchService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The contacts watch: a change in the phone's contacts is read again into the app's contact list. */
@RunWith(RobolectricTestRunner::class)
class ContactWatchTest {

    /** The phone's contacts provider, holding the rows the test puts in. */
    class PhoneContacts : ContentProvider() {
        /** Data rows: contact id, name, kind, number, normalized number. */
        val rows = ArrayList<Array<Any?>>()
        /** Contact rows: id, lookup key, name, photo. */
        val people = ArrayList<Array<Any?>>()
        /**
         * A provider whose onCreate returns false is treated as failed to load, so it reports
         * success.
         */
        override fun onCreate() = true
        /**
         * Selection, arguments and sort are ignored. The cursor takes the caller's projection, and
         * the first path segment chooses the rows: "data" gives the data rows, any other segment
         * the contact rows. MatrixCursor.addRow throws unless each array has as many values as the
         * projection has columns, so a five-column projection needs five values in each data row.
         */
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val cursor = MatrixCursor(projection)
            (if (uri.pathSegments[0] == "data") rows else people).forEach { cursor.addRow(it) }
            return cursor
        }
        /**
         * Writes are not supported: insert returns null, and delete and update report zero rows
         * changed.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /** The phone's contacts provider that answers each query's selection; the phone, email and address lists are empty. */
    class PhoneBook : ContentProvider() {
        /**
         * SQLiteDatabase.create(null) opens an in-memory database. The column names match the
         * ContactsContract names, so the app's projections and selections run against these tables
         * as written.
         */
        val db: SQLiteDatabase = SQLiteDatabase.create(null).apply {
            execSQL("CREATE TABLE contacts (_id INTEGER, lookup TEXT, display_name TEXT, photo_uri TEXT)")
            execSQL("CREATE TABLE data (contact_id INTEGER, display_name TEXT, mimetype TEXT, data1 TEXT, data2 INTEGER)")
        }
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor =
            if (uri.pathSegments.size > 1) MatrixCursor(arrayOf("_id")) else db.query(uri.pathSegments[0], projection, selection, args, null, null, sort)
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    @Test
    fun changedContactsAreReadAgain() {
        // setupContentProvider registers the provider under the authority and returns the
        // instance, so the test can add rows to it directly.
        val phone = Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        // The service is created and sent one start command, with flags 0 and start id 1.
        Robolectric.buildService(ContactWatchService::class.java).create().startCommand(0, 1)
        // The shared list is emptied first, so the size checked below counts only what the
        // notified change read.
        Constants.contactsPhone = ArrayList()

        // The values follow the data row layout: contact id, name, MIME type, number, and a null
        // normalized number.
        phone.rows.add(arrayOf(7L, "Nia Park", ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE, "(415) 555-0103", null))
        RuntimeEnvironment.getApplication().contentResolver.notifyChange(ContactsContract.Contacts.CONTENT_URI, null)
        // Running the main looper delivers the change notification and lets the service's new read
        // finish before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        val contacts = Constants.contactsPhone!!
        assertEquals(1, contacts.size)
        assertEquals("Nia Park", contacts[0].cnName)
        assertEquals("(415) 555-0103", contacts[0].contactNumber)
        assertEquals(7L, contacts[0].cnContactID)
    }

    @Test
    fun contactsScreenListsThePhonesContacts() {
        val phone = Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        // The contact rows are id, lookup key, name and a null photo.
        phone.people.add(arrayOf(7L, "nia-7", "Nia Park", null))
        phone.people.add(arrayOf(8L, "omar-8", "Omar Diaz", null))
        val screen = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        val list = screen.findViewById<ListView>(R.id.contacts_list)
        AsUser.waitUntil { list.adapter.count == 2 }
        // getView with a null convertView inflates a fresh row for each position, so the names are
        // read without the list being laid out.
        val names = (0 until 2).map { list.adapter.getView(it, null, list).findViewById<TextView>(R.id.contact_name_TV).text.toString() }
        assertEquals(listOf("Nia Park", "Omar Diaz"), names)
    }

    @Test
    fun aTappedContactShowsOnlyItsOwnBirthdayAndWebsite() {
        val phone = Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        phone.db.execSQL("INSERT INTO contacts VALUES (7, 'nia-7', 'Nia Park', NULL), (8, 'omar-8', 'Omar Diaz', NULL)")
        val birthday = ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE
        // The ? placeholders are bound from the array, so both birthday rows carry the Event MIME
        // type.
        phone.db.execSQL("INSERT INTO data VALUES (7, 'Nia Park', ?, '1990-05-01', 3), (8, 'Omar Diaz', ?, '1985-11-20', 3)", arrayOf(birthday, birthday))
        val website = ContactsContract.CommonDataKinds.Website.CONTENT_ITEM_TYPE
        phone.db.execSQL("INSERT INTO data VALUES (7, 'Nia Park', ?, 'nia.example.org', 1), (8, 'Omar Diaz', ?, 'omar.example.org', 1)", arrayOf(website, website))
        val screen = Robolectric.buildActivity(ContactActivity::class.java).setup().get()
        val list = screen.findViewById<ListView>(R.id.contacts_list)
        AsUser.waitUntil { list.adapter.count == 2 }
        // The first row is Nia's, so the details must come from contact 7's data rows alone.
        list.performItemClick(list.adapter.getView(0, null, list), 0, list.adapter.getItemId(0))
        val text = screen.findViewById<TextView>(R.id.tvtext).text.toString()
        // The section is cut out between its "Birthday \n" header and the next blank line. Omar's
        // date would appear here too if the contact id selection were not applied.
        assertEquals("1990-05-01 ", text.substringAfter("Birthday \n").substringBefore("\n\n"))
        assertEquals("nia.example.org ", text.substringAfter("Websites \n").substringBefore("\n\n"))
    }
}
