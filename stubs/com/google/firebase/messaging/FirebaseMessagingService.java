// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging is not served).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that push messages are delivered to. No messaging service delivers any here; a
 * test or the start hands one to onMessageReceived itself.
 */
public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }
}
