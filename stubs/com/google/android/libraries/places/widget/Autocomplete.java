// Stand-in for com.google.android.libraries.places.widget.Autocomplete (the Places SDK is not served).
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

/**
 * The place search. There is no places service here: a search picks the place a test or the
 * start has handed to setSearchResult, and with none it is cancelled.
 */
public final class Autocomplete {
    static final String EXTRA_PLACE = "places/selected_place";
    static final String EXTRA_STATUS = "places/status";

    private static Place searchResult;

    private Autocomplete() {
    }

    /** The place the next search picks; null makes searches end cancelled. */
    public static synchronized void setSearchResult(Place place) {
        searchResult = place;
    }

    static synchronized Place searchResult() {
        return searchResult;
    }

    public static Place getPlaceFromIntent(Intent intent) {
        return intent.getParcelableExtra(EXTRA_PLACE);
    }

    public static Status getStatusFromIntent(Intent intent) {
        Status status = intent.getParcelableExtra(EXTRA_STATUS);
        return status != null ? status : Status.RESULT_INTERNAL_ERROR;
    }

    /** Makes the intent that opens the place search screen (AutocompleteActivity). */
    public static class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            // The fields list is not put in the intent, unlike the real builder, whose search
            // returns only the fields asked for.
            return new Intent(context, AutocompleteActivity.class).putExtra("places/mode", mode.name());
        }
    }
}
