// Stand-in for com.google.firebase.storage.FirebaseStorage (Firebase Storage is not served).
package com.google.firebase.storage;

/** The app's cloud storage; only references (paths) are made, nothing is uploaded. */
public final class FirebaseStorage {
    private static FirebaseStorage instance;

    private FirebaseStorage() {
    }

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    /** The reference to the root of the bucket. */
    public StorageReference getReference() {
        return new StorageReference("");
    }
}
