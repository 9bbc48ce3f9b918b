/*
 * Fills each contacts list row by hand: the display name goes into contact_name_TV, and when the
 * row has a photo URI, that URI is opened through the content resolver and decoded into
 * contact_image_IV. Creating, swapping and iterating the cursor are left to SimpleCursorAdapter.
 */
package com.zalrevia.hooley;

import android.content.Context;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class ImageCursorAdapter extends SimpleCursorAdapter {

    public ImageCursorAdapter(Context context, int layout, Cursor c, String[] from, int[] to, int flags) {
        super(context, layout, c, from, to, flags);
    }

    /**
     * Columns are looked up by name, so the cursor must carry PHOTO_URI and the name column picked
     * by the same API check.
     */
    @Override
    public void bindView(View v, Context context, Cursor c) {
        ImageView imageView = (ImageView) v.findViewById(R.id.contact_image_IV);
        TextView textView = (TextView) v.findViewById(R.id.contact_name_TV);

        String name;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME_PRIMARY));
        } else {
            name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
        }

        String photoUriString = c.getString(c.getColumnIndex(ContactsContract.Contacts.PHOTO_URI));

        InputStream inputStream = null;
        // With no photo URI the image view is not touched and keeps whatever drawable it already
        // had.
        if (photoUriString != null) {
            try {
                // If the URI cannot be opened, the error is only printed and the stream stays
                // null.
                inputStream = context.getContentResolver().openInputStream(Uri.parse(photoUriString));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            imageView.setImageDrawable(Drawable.createFromStream(inputStream, photoUriString));
            // The stream is closed once decoded; a failure to close is only printed.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        textView.setText(name);
    }
}
