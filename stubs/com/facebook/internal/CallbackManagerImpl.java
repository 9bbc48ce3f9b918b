// Stand-in for com.facebook.internal.CallbackManagerImpl of the Facebook SDK.
package com.facebook.internal;

import android.content.Intent;

import com.facebook.CallbackManager;

import java.util.HashMap;
import java.util.Map;

/** The CallbackManager: one callback per request code. */
public final class CallbackManagerImpl implements CallbackManager {
    /** The request code of the Facebook login (the first of the SDK's request codes). */
    public static final int LOGIN_REQUEST_CODE = 0xface;

    /** What a request code's answer is handed to. */
    public interface Callback {
        boolean onActivityResult(int resultCode, Intent data);
    }

    private final Map<Integer, Callback> callbacks = new HashMap<>();

    public void registerCallback(int requestCode, Callback callback) {
        callbacks.put(requestCode, callback);
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this instance's map is searched, whereas the SDK also tries its static callbacks
        // when no instance callback has the code.
        Callback callback = callbacks.get(requestCode);
        return callback != null && callback.onActivityResult(resultCode, data);
    }
}
