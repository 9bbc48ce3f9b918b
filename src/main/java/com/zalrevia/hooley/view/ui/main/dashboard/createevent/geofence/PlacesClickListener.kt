/*
 * Turns a click on any view it is attached to into a click on the places autocomplete search field
 * found under root.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.createevent.geofence

import android.view.View
import android.widget.EditText
import com.zalrevia.hooley.R

internal class PlacesClickListener(private val root: View) : View.OnClickListener {
    override fun onClick(view: View) {
        val searchInput = root.findViewById<EditText>(R.id.places_autocomplete_search_input)
        searchInput.performClick()
    }

}
