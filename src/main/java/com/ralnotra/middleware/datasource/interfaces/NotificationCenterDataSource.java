package com.ralnotra.middleware.datasource.interfaces;

import android.content.BroadcastReceiver;
import android.content.Intent;

/**
 * In-app notifications: receivers observe a notification name, and intents are posted to them.
 */
public interface NotificationCenterDataSource {
    BroadcastReceiver addObserver(String notificationName, BroadcastReceiver receiver);

    void unregisterReceiver(BroadcastReceiver receiver);

    void postNotification(Intent intent);
}
