// Stand-in for com.google.firebase.iid.InstanceIdResult (firebase-iid is not served).
package com.google.firebase.iid;

/** This app instance's id and its messaging token. */
public interface InstanceIdResult {
    String getId();

    String getToken();
}
