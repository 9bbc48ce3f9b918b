// Stand-in for com.google.firebase.auth.UserInfo (firebase-auth is not served).
package com.google.firebase.auth;

/** What one sign-in provider says about the user. */
public interface UserInfo {
    String getUid();

    String getDisplayName();

    String getEmail();
}
