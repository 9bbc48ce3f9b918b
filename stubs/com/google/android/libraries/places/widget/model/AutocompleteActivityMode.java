// Stand-in for com.google.android.libraries.places.widget.model.AutocompleteActivityMode (the Places SDK is not served).
package com.google.android.libraries.places.widget.model;

/** How the place search screen is shown. */
public enum AutocompleteActivityMode {
    FULLSCREEN, OVERLAY
}
