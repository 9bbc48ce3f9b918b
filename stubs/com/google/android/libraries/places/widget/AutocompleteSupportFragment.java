// Stand-in for com.google.android.libraries.places.widget.AutocompleteSupportFragment (the Places SDK is not served).
package com.google.android.libraries.places.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.Status;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.listener.PlaceSelectionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * A search box for places. Its input has the id places_autocomplete_search_input (the app's
 * resources must define that id); tapping it searches: the listener gets the place handed to
 * Autocomplete.setSearchResult, or a cancelled status when there is none.
 */
public class AutocompleteSupportFragment extends Fragment {
    private final List<Place.Field> placeFields = new ArrayList<>();
    private PlaceSelectionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        EditText input = new EditText(inflater.getContext());
        input.setHint("Search");
        // The id is looked up among the app's resources; when it is not defined there,
        // getIdentifier gives 0 and the box keeps no id, while the real fragment's layout carries
        // the SDK's own id.
        int inputId = getResources().getIdentifier("places_autocomplete_search_input", "id",
                inflater.getContext().getPackageName());
        if (inputId != 0) {
            input.setId(inputId);
        }
        input.setOnClickListener(v -> search());
        root.addView(input, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    private void search() {
        if (listener == null) {
            return;
        }
        Place place = Autocomplete.searchResult();
        if (place != null) {
            listener.onPlaceSelected(place);
        } else {
            listener.onError(Status.RESULT_CANCELED);
        }
    }

    public void setPlaceFields(List<Place.Field> placeFields) {
        this.placeFields.clear();
        this.placeFields.addAll(placeFields);
    }

    public void setOnPlaceSelectedListener(PlaceSelectionListener listener) {
        this.listener = listener;
    }
}
