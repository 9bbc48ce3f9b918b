// Stand-in for com.google.firebase.storage.StorageReference (Firebase Storage is not served).
package com.google.firebase.storage;

/** A path in the storage bucket, e.g. "/images/space.jpg"; the root's path is "/". */
public final class StorageReference {
    /** The path without its leading slash; empty for the root. */
    private final String path;

    StorageReference(String path) {
        this.path = path;
    }

    public StorageReference child(String pathString) {
        String child = pathString;
        while (child.startsWith("/")) {
            child = child.substring(1);
        }
        while (child.endsWith("/")) {
            child = child.substring(0, child.length() - 1);
        }
        return new StorageReference(path.isEmpty() ? child : path + "/" + child);
    }

    public String getPath() {
        return "/" + path;
    }

    /** The last segment of the path; empty for the root. */
    public String getName() {
        int slash = path.lastIndexOf('/');
        return slash < 0 ? path : path.substring(slash + 1);
    }

    /** The reference one level up, or null for the root. */
    public StorageReference getParent() {
        if (path.isEmpty()) {
            return null;
        }
        int slash = path.lastIndexOf('/');
        return new StorageReference(slash < 0 ? "" : path.substring(0, slash));
    }
}
