// Stand-in for com.facebook.CallbackManager of the Facebook SDK.
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

/** Hands the answers of the SDK's activity results to the callbacks registered for them. */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
