// Stand-in for com.google.android.libraries.places.widget.AutocompleteActivity (the Places SDK is not served).
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.libraries.places.api.model.Place;

/**
 * The place search screen. It shows nothing: it finishes at once with the place handed to
 * Autocomplete.setSearchResult (RESULT_OK), or cancelled when there is none.
 */
public class AutocompleteActivity extends Activity {
    /** Result code of a search that ended with an error. */
    public static final int RESULT_ERROR = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Place place = Autocomplete.searchResult();
        if (place != null) {
            setResult(RESULT_OK, new Intent().putExtra(Autocomplete.EXTRA_PLACE, place));
        } else {
            // A missing place gives RESULT_CANCELED, so this stub never finishes with
            // RESULT_ERROR.
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
