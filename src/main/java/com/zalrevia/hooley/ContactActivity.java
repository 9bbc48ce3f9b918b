/*
 * Shows the device's contacts as a list of names and photos, and when a row is tapped writes that
 * contact's phones, emails, birthdays, anniversaries, other events, websites and postal addresses
 * into one text view. A CursorLoader supplies the list cursor, and its callbacks swap it into an
 * ImageCursorAdapter. The click handler reads the row's contact id from that cursor, runs one
 * content-resolver query per kind of detail, and appends each section to a StringBuilder. Reading
 * the id depends on _ID staying first in the loader's projection.
 */
package com.zalrevia.hooley;

import android.app.LoaderManager;
import android.content.CursorLoader;
import android.content.Loader;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The activity is its own loader callback and list click listener, so both the loader and the
 * ListView call back into these methods.
 */
public class ContactActivity extends AppCompatActivity implements LoaderManager.LoaderCallbacks<Cursor>, AdapterView.OnItemClickListener {
    /**
     * Passed to initLoader; the callbacks below do not check it, since only this one loader is
     * started.
     */
    private static final int CONTACTS_LOADER_ID = 1;
    /**
     * Column 0 of the loader's cursor holds Contacts._ID because PROJECTION lists it first.
     */
    private static final int CONTACT_ID_INDEX = 0;

    /**
     * Created with no cursor in setupCursorAdapter; onLoadFinished and onLoaderReset replace its
     * cursor.
     */
    private ImageCursorAdapter mAdapter;

    /**
     * Receives the whole detail text built in onItemClick.
     */
    TextView tvtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);

        // mAdapter is still null at this point and onLoadFinished dereferences it, so the adapter
        // must exist before the first load result is delivered.
        getLoaderManager().initLoader(CONTACTS_LOADER_ID, null, this);
        setupCursorAdapter();

        tvtext = ((TextView) findViewById(R.id.tvtext));
        ListView listView = (ListView) findViewById(R.id.contacts_list);


        // The adapter has no cursor yet, so the list stays empty until the loader finishes.
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(this);
    }

    /**
     * Builds the one contacts loader over every row of Contacts.CONTENT_URI, with no selection and
     * no sort order; the id and bundle arguments are ignored.
     */
    @Override
    public Loader<Cursor> onCreateLoader(int i, Bundle bundle) {
        // Order matters: _ID must stay at index 0 for CONTACT_ID_INDEX, and the name and photo
        // columns must match the names ImageCursorAdapter looks up. On API 11 or later
        // DISPLAY_NAME_PRIMARY is chosen, on older ones DISPLAY_NAME.
        String[] PROJECTION = {
                ContactsContract.Contacts._ID,
                ContactsContract.Contacts.LOOKUP_KEY,
                Build.VERSION.SDK_INT
                        >= Build.VERSION_CODES.HONEYCOMB ?
                        ContactsContract.Contacts.DISPLAY_NAME_PRIMARY :
                        ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.PHOTO_URI
        };
        return new CursorLoader(
                this,
                ContactsContract.Contacts.CONTENT_URI,
                PROJECTION,
                null,
                null,
                null
        );
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // swapCursor does not close the cursor it replaces; the loader owns and closes its
        // cursors.
        mAdapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's reference to the cursor the loader is about to release.
        mAdapter.swapCursor(null);
    }

    private void setupCursorAdapter() {
        // Paired by position with toViews: the name column goes to contact_name_TV and the photo
        // URI to contact_image_IV. The same API check as in PROJECTION keeps the name column
        // consistent.
        String[] fromColumns = {
                Build.VERSION.SDK_INT
                        >= Build.VERSION_CODES.HONEYCOMB ?
                        ContactsContract.Contacts.DISPLAY_NAME_PRIMARY :
                        ContactsContract.Contacts.DISPLAY_NAME,
                ContactsContract.Contacts.PHOTO_URI
        };
        int[] toViews = {
                R.id.contact_name_TV,
                R.id.contact_image_IV
        };
        // Starts with a null cursor and flags 0, so the adapter does not watch for content changes
        // itself; new data arrives only through the loader callbacks.
        mAdapter = new ImageCursorAdapter(
                this, R.layout.contacts_list_item, null, fromColumns, toViews, 0
        );
    }

    /**
     * Builds the detail text for the tapped row; i is the row position and the row id l is not
     * used.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        StringBuilder stringBuilder = new StringBuilder();
        SimpleCursorAdapter cursorAdapter = (SimpleCursorAdapter) adapterView.getAdapter();
        Cursor cursor = cursorAdapter.getCursor();
        // Moves the shared adapter cursor to the tapped row before its id is read.
        cursor.moveToPosition(i);

        // This fetched from the cursor, but is usually not displayed to the user:
        long contactId = cursor.getLong(CONTACT_ID_INDEX);

        // The id is a long, so concatenating it puts only digits into the selection; all columns
        // are requested.
        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + contactId, null, null);
        // A null cursor counts as zero rows, so the header appears only when at least one number
        // exists.
        if ((phones != null ? phones.getCount() : 0) > 0) {
            stringBuilder.append("Phones \n");
        }
        while (phones != null && phones.moveToNext()) {
            String phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            int type = phones.getInt(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE));
            stringBuilder.append(phoneNumber + " ");
            // Only home, mobile and work numbers get a label; other types append nothing after the
            // number.
            switch (type) {
                case ContactsContract.CommonDataKinds.Phone.TYPE_HOME:
                    stringBuilder.append("(Home)" + "\n");
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE:
                    stringBuilder.append("(Mobile)" + "\n");
                    break;
                case ContactsContract.CommonDataKinds.Phone.TYPE_WORK:
                    stringBuilder.append("(Work)" + "\n");
                    break;
            }
        }
        if (phones != null) {
            phones.close();
        }

        stringBuilder.append("\n");

        Cursor emails = getContentResolver().query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, ContactsContract.CommonDataKinds.Email.CONTACT_ID + " = " + contactId, null, null);
        if ((emails != null ? emails.getCount() : 0) > 0) {
            stringBuilder.append("Emails \n");
        }
        while (emails != null && emails.moveToNext()) {
            String email = emails.getString(emails.getColumnIndex(ContactsContract.CommonDataKinds.Email.DATA));
            stringBuilder.append(email + " \n");
        }

        if (emails != null) {
            emails.close();
        }

        stringBuilder.append("\n");
        // Unlike the phone and email sections, this header and the ones for anniversary, other
        // events and websites are appended even when the query returns no rows.
        Cursor birthdays = getContactsBirthdays(contactId);
        // START_DATE names the same data column as Event.DATA, which getContactsBirthdays
        // requests, so the index is found.
        int birthdayIdx = birthdays.getColumnIndex(ContactsContract.CommonDataKinds.Event.START_DATE);
        stringBuilder.append("Birthday \n");
        while (birthdays.moveToNext()) {
            String birthday = birthdays.getString(birthdayIdx);
            Log.d("TAG", "Birthday: " + birthday);
            stringBuilder.append(birthday + " \n");
        }

        if (birthdays != null) {
            birthdays.close();
        }

        stringBuilder.append("\n");
        Cursor anniversaries = getContactsAnniversary(contactId);
        int anniversaryIdx = anniversaries.getColumnIndex(ContactsContract.CommonDataKinds.Event.START_DATE);
        stringBuilder.append("Anniversary \n");
        while (anniversaries.moveToNext()) {
            String anniversary = anniversaries.getString(anniversaryIdx);
            Log.d("TAG", "Anniversary: " + anniversary);
            stringBuilder.append(anniversary + " \n");
        }
        if (anniversaries != null) {
            anniversaries.close();
        }
        stringBuilder.append("\n");
        Cursor otherEvents = getContactsOtherEvents(contactId);
        int otherEventIdx = otherEvents.getColumnIndex(ContactsContract.CommonDataKinds.Event.START_DATE);
        stringBuilder.append("Other Events \n");
        while (otherEvents.moveToNext()) {
            String other = otherEvents.getString(otherEventIdx);
            Log.d("TAG", "Other: " + other);
            stringBuilder.append(other + " \n");
        }
        if (otherEvents != null) {
            otherEvents.close();
        }
        stringBuilder.append("\n");
        Cursor websites = getContactsWebs(contactId);
        // Website.DATA is one of the columns getContactsWebs projects.
        int websiteIdx = websites.getColumnIndex(ContactsContract.CommonDataKinds.Website.DATA);
        stringBuilder.append("Websites \n");
        while (websites.moveToNext()) {
            String website = websites.getString(websiteIdx);
            Log.d("TAG", "Web: " + website);
            stringBuilder.append(website + " \n");
        }
        if (websites != null) {
            websites.close();
        }
        stringBuilder.append("\n");
        stringBuilder.append("Address:\n");
        final Uri postal_content_uri = ContactsContract.CommonDataKinds.StructuredPostal.CONTENT_URI;
        // Uses the same digit-only id in the selection as the phone query; each address row yields
        // street, city and country joined by single spaces.
        Cursor pCur = getContentResolver().query(postal_content_uri, null, ContactsContract.CommonDataKinds.StructuredPostal.CONTACT_ID + "=" + contactId, null, null);
        while (pCur.moveToNext()) {
            // String concatenation turns a missing field into the text null.
            stringBuilder.append(pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.STREET)) + " " + pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.CITY)) + " " + pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.StructuredPostal.COUNTRY)));
        }
        pCur.close();
        stringBuilder.append("\n");
        // setText replaces the previous contact's details rather than adding to them.
        tvtext.setText(stringBuilder.toString());
    }


    /**
     * Returns this contact's Data rows of the Event MIME type whose type is birthday, with display
     * name, contact id and the event date column.
     */
    private Cursor getContactsBirthdays(long contactId) {
        // The caller closes the cursor once read. MIMETYPE and the contact id are bound through the
        // ? arguments, while the birthday type is appended as an integer literal.
        return getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data.DISPLAY_NAME, ContactsContract.Data.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Event.DATA},

                //retrieve birthday
                ContactsContract.Data.MIMETYPE + "= ?" + " AND "
                        + ContactsContract.CommonDataKinds.Event.TYPE + "=" + ContactsContract.CommonDataKinds.Event.TYPE_BIRTHDAY
                        + " AND " + ContactsContract.Data.CONTACT_ID + "= ?",

                // Put the "?" placeholder here
                new String[]{ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE, String.valueOf(contactId)}, null);
    }

    /**
     * Same query as getContactsBirthdays, except that the event type is anniversary; the caller
     * closes the cursor.
     */
    private Cursor getContactsAnniversary(long contactId) {
        return getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data.DISPLAY_NAME, ContactsContract.Data.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Event.DATA},

                //retrieve anniversary
                ContactsContract.Data.MIMETYPE + "= ?" + " AND "
                        + ContactsContract.CommonDataKinds.Event.TYPE + "=" + ContactsContract.CommonDataKinds.Event.TYPE_ANNIVERSARY
                        + " AND " + ContactsContract.Data.CONTACT_ID + "= ?",

                // Put the "?" placeholder here
                new String[]{ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE, String.valueOf(contactId)}, null);
    }

    /**
     * Same query as getContactsBirthdays with the event type set to other; the caller reads
     * START_DATE and closes the cursor.
     */
    private Cursor getContactsOtherEvents(long contactId) {
        return getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data.DISPLAY_NAME, ContactsContract.Data.CONTACT_ID,
                        ContactsContract.CommonDataKinds.Event.DATA},

                //retrieve other events
                ContactsContract.Data.MIMETYPE + "= ?" + " AND "
                        + ContactsContract.CommonDataKinds.Event.TYPE + "=" + ContactsContract.CommonDataKinds.Event.TYPE_OTHER
                        + " AND " + ContactsContract.Data.CONTACT_ID + "= ?",

                // Put the "?" placeholder here
                new String[]{ContactsContract.CommonDataKinds.Event.CONTENT_ITEM_TYPE, String.valueOf(contactId)}, null);
    }

    /**
     * Returns this contact's website rows with display name, URL data and website type; the caller
     * reads only the URL column.
     */
    private Cursor getContactsWebs(long contactId) {
        // The MIME type is written into the selection as a quoted literal; only the contact id is
        // passed as a selection argument.
        return getContentResolver().query(ContactsContract.Data.CONTENT_URI,
                new String[]{ContactsContract.Data.DISPLAY_NAME, ContactsContract.CommonDataKinds.Website.DATA,
                        ContactsContract.CommonDataKinds.Website.TYPE},

                //retrieve websites
                ContactsContract.Data.MIMETYPE + "= 'vnd.android.cursor.item/website'" + " AND "
                        + ContactsContract.Data.CONTACT_ID + "= ?",

                new String[]{String.valueOf(contactId)}, null);
    }
}
