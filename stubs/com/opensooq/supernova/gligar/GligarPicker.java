// Stand-in for com.opensooq.supernova.gligar.GligarPicker of the Gligar image picker (not served).
package com.opensooq.supernova.gligar;

import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Picks images or a video. The library's own gallery screen is not here: show asks the system's
 * content picker for images (or a video), several when the limit is above one, from the fragment's
 * activity, so the pick comes back under the request code to the activity, which hands it to the
 * fragment; the app reads the picked files' paths from the result's "images" string array.
 */
public class GligarPicker {
    private int limit = 1;
    private boolean disableCamera = false;
    private boolean isVideo = false;
    private boolean cameraDirect = false;
    private int requestCode;
    private Fragment fragment;

    public GligarPicker limit(int limit) {
        this.limit = limit;
        return this;
    }

    public GligarPicker disableCamera(boolean disableCamera) {
        this.disableCamera = disableCamera;
        return this;
    }

    public GligarPicker isVideo(boolean isVideo) {
        this.isVideo = isVideo;
        return this;
    }

    public GligarPicker cameraDirect(boolean cameraDirect) {
        this.cameraDirect = cameraDirect;
        return this;
    }

    public GligarPicker requestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    public GligarPicker withFragment(Fragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public void show() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(isVideo ? "video/*" : "image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // Only whether limit is above one is passed, so the system picker does not cap the count
        // as the real picker does; disableCamera and cameraDirect are not used.
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, limit > 1);
        fragment.requireActivity().startActivityForResult(intent, requestCode);
    }
}
