// Stand-in for com.github.tamir7.contacts.Contacts of the tamir7 contacts library (not served).
package com.github.tamir7.contacts;

import android.content.Context;

/** Entry point: initialize once with a context, then query the device's contacts. */
public final class Contacts {
    private static Context context;

    private Contacts() {
    }

    public static void initialize(Context context) {
        Contacts.context = context.getApplicationContext();
    }

    /** A new query over all contacts; initialize must have been called. */
    public static Query getQuery() {
        if (context == null) {
            throw new IllegalStateException("Contacts library not initialized");
        }
        return new Query(context);
    }
}
