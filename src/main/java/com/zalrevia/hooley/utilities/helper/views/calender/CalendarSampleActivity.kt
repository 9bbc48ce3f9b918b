/*
 * Adds one event to the phone's calendar and then closes without showing anything of its own.
 * onCreate reads the times from the extras and picks a calendar with firstCalendarId. If both are
 * found, it inserts an Events row through the content resolver. In every case it shows a toast and
 * finishes.
 */
package com.zalrevia.hooley.utilities.helper.views.calender

import android.app.Activity
import android.content.ContentValues
import android.os.Bundle
import android.provider.CalendarContract
import android.widget.Toast
import com.zalrevia.hooley.utilities.utils.DateUtils
import java.util.TimeZone

/**
 * Adds the event handed over in the extras (eventName, eventDetails, eventStartTime, eventEndTime,
 * eventAddress) to the first calendar of the phone's calendar provider, then closes.
 */
class CalendarSampleActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra is passed on as empty text, so DateUtils.stringToDate decides what that
        // yields.
        val start = DateUtils.stringToDate(intent.getStringExtra("eventStartTime") ?: "")
        // When the end can't be read, the event ends when it starts.
        val end = DateUtils.stringToDate(intent.getStringExtra("eventEndTime") ?: "") ?: start
        val calendarId = firstCalendarId()
        // Nothing is inserted unless both a start time and a calendar were found.
        if (start == null || calendarId == null) {
            Toast.makeText(this, "Unable to add event to calendar", Toast.LENGTH_SHORT).show()
        } else {
            val values = ContentValues()
            values.put(CalendarContract.Events.CALENDAR_ID, calendarId)
            values.put(CalendarContract.Events.TITLE, intent.getStringExtra("eventName"))
            values.put(CalendarContract.Events.DESCRIPTION, intent.getStringExtra("eventDetails"))
            values.put(CalendarContract.Events.EVENT_LOCATION, intent.getStringExtra("eventAddress"))
            values.put(CalendarContract.Events.DTSTART, start.time)
            // end can't be null here, because start is non-null and end falls back to start.
            values.put(CalendarContract.Events.DTEND, end!!.time)
            // Times are stored as epoch milliseconds and labelled with the device's current zone.
            values.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
            contentResolver.insert(CalendarContract.Events.CONTENT_URI, values)
            Toast.makeText(this, "Event added to calendar", Toast.LENGTH_SHORT).show()
        }
        // Runs on both branches, so the activity never stays on screen.
        finish()
    }

    private fun firstCalendarId(): Long? {
        // Takes whatever row the provider returns first. A null cursor or an empty result gives
        // null, and use closes the cursor.
        contentResolver.query(CalendarContract.Calendars.CONTENT_URI, arrayOf(CalendarContract.Calendars._ID), null, null, null)?.use {
            if (it.moveToFirst()) return it.getLong(0)
        }
        return null
    }
}
