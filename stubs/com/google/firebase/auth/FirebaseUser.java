// Stand-in for com.google.firebase.auth.FirebaseUser (firebase-auth is not served).
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.List;

/** A signed-in user, with what each provider says about them. */
public class FirebaseUser {
    private final List<UserInfo> providerData;

    /**
     * A public constructor, unlike the real, abstract FirebaseUser.
     */
    public FirebaseUser(List<UserInfo> providerData) {
        this.providerData = new ArrayList<>(providerData);
    }

    public List<? extends UserInfo> getProviderData() {
        return providerData;
    }
}
