// Stand-in for com.stripe.android.model.Token (the payment service can't be reached here).
package com.stripe.android.model;

/** A card token: only its id reaches the app's server. */
public class Token {
    private final String id;

    public Token(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
