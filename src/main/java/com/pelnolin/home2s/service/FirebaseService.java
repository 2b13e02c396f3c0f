/*
 * Receives Firebase Cloud Messaging callbacks. It stores the most recent registration token in a
 * static field and turns each incoming data message's "title" and "message" entries into a
 * PushNotification built on the application context.
 */
package com.pelnolin.home2s.service;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.pelnolin.home2s.mvvm.view.custom.PushNotification;

public class FirebaseService extends FirebaseMessagingService {

    private String TAG = "FirebaseService";

    /**
     * Holds the token from the last onNewToken call; other code can read it directly because it is
     * public and static.
     */
    public static String FCM_token;

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.e("NEW_TOKEN", token);
        FCM_token = token;
       }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "FCM From: " + remoteMessage.getFrom());
        Log.d(TAG, "FCM Data: " + remoteMessage.getData());

        String title = "";
        String message = "";
        if (remoteMessage.getData() != null){
            title = remoteMessage.getData().get("title");
            message = remoteMessage.getData().get("message");
        }

        // Only the object is constructed here; a key absent from the data map leaves its string
        // null.
        PushNotification pushNotification = new PushNotification(getApplicationContext(), title, message);
    }
}
