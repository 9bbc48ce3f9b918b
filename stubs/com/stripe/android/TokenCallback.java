// Stand-in for com.stripe.android.TokenCallback (the payment service can't be reached here).
package com.stripe.android;

import com.stripe.android.model.Token;

/** Told, on the main thread, how a token request ended. */
public interface TokenCallback {
    void onSuccess(Token token);

    void onError(Exception error);
}
