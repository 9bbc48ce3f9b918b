// Stand-in for com.google.firebase.auth.AuthResult (firebase-auth is not served).
package com.google.firebase.auth;

/** The result of a successful sign-in. */
public interface AuthResult {
    FirebaseUser getUser();
}
