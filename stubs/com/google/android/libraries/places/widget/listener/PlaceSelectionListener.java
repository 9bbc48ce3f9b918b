// Stand-in for com.google.android.libraries.places.widget.listener.PlaceSelectionListener (the Places SDK is not served).
package com.google.android.libraries.places.widget.listener;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;

/** Told of the place picked in a place search, or of the search's error. */
public interface PlaceSelectionListener {
    void onPlaceSelected(Place place);

    void onError(Status status);
}
