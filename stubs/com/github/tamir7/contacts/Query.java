// Stand-in for com.github.tamir7.contacts.Query of the tamir7 contacts library (not served).
package com.github.tamir7.contacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Reads the contacts and their phone numbers from the device's contacts provider. */
public final class Query {
    private final Context context;

    Query(Context context) {
        this.context = context;
    }

    /** Every contact that has a display name, in the provider's order, with its phone numbers. */
    public List<Contact> find() {
        // There are no where or include filters as in the library's Query. Every data row is read,
        // and only phone rows become numbers.
        Map<Long, Contact> contacts = new LinkedHashMap<>();
        Cursor cursor = context.getContentResolver().query(
                ContactsContract.Data.CONTENT_URI,
                new String[] {
                        ContactsContract.Data.CONTACT_ID,
                        ContactsContract.Data.DISPLAY_NAME,
                        ContactsContract.Data.MIMETYPE,
                        ContactsContract.CommonDataKinds.Phone.NUMBER,
                        ContactsContract.CommonDataKinds.Phone.NORMALIZED_NUMBER},
                null, null, null);
        if (cursor == null) {
            return new ArrayList<>();
        }
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String name = cursor.getString(1);
                if (name == null) {
                    continue;
                }
                Contact contact = contacts.get(id);
                if (contact == null) {
                    contact = new Contact(id, name);
                    contacts.put(id, contact);
                }
                if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(cursor.getString(2))) {
                    contact.addPhoneNumber(new PhoneNumber(cursor.getString(3), cursor.getString(4)));
                }
            }
        } finally {
            cursor.close();
        }
        return new ArrayList<>(contacts.values());
    }
}
