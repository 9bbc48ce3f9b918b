// Stand-in for com.google.firebase.iid.FirebaseInstanceId (firebase-iid is not served).
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

/**
 * The app instance's identity for push messaging. There is no messaging service here: the id and
 * token are made on this device, once per process.
 */
public final class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    /**
     * Unlike here, the real id survives app restarts, and the real token is issued by Firebase
     * Cloud Messaging.
     */
    private final String id = UUID.randomUUID().toString();
    private final String token = UUID.randomUUID().toString().replace("-", "");

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    /** A task already complete with this instance's id and token. */
    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forResult(new InstanceIdResult() {
            @Override
            public String getId() {
                return id;
            }

            @Override
            public String getToken() {
                return token;
            }
        });
    }
}
