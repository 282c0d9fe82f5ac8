/*
 * Passes each data-source call to the shared NotificationCenter instance, which it looks up on
 * every call instead of keeping a reference.
 */
package com.ralnotra.middleware.datasource;

import android.content.BroadcastReceiver;
import android.content.Intent;

import com.ralnotra.middleware.datasource.interfaces.NotificationCenterDataSource;
import com.ralnotra.sdk.services.notifications.NotificationCenter;

/**
 * Adapts the shared NotificationCenter to NotificationCenterDataSource.
 */
public class NotificationCenterDataImpl implements NotificationCenterDataSource {
    @Override
    public BroadcastReceiver addObserver(String notificationName, BroadcastReceiver receiver) {
        // Returns whatever the center's registerReceiver returns, unchanged.
        return NotificationCenter.getSharedInstance().registerReceiver(notificationName, receiver);
    }

    @Override
    public void unregisterReceiver(BroadcastReceiver receiver) {
        NotificationCenter.getSharedInstance().unregisterReceiver(receiver);
    }

    @Override
    public void postNotification(Intent intent) {
        // The given intent is handed to the center's broadcast as it is.
        NotificationCenter.getSharedInstance().broadcast(intent);
    }
}
