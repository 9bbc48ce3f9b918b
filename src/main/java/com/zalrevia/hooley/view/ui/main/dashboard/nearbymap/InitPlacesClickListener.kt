/*
 * Empties the places autocomplete input found under root, then clicks it so the search restarts
 * from an empty query.
 */
package com.zalrevia.hooley.view.ui.main.dashboard.nearbymap

import android.view.View
import android.widget.EditText
import com.zalrevia.hooley.R

internal class InitPlacesClickListener(private val root: View) : View.OnClickListener {

    override fun onClick(view: View) {
        root.findViewById<EditText>(R.id.places_autocomplete_search_input).setText("")
        root.findViewById<EditText>(R.id.places_autocomplete_search_input).performClick()
    }
}
