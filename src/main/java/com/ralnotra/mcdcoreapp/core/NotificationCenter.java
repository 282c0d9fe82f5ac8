/*
 * Wraps LocalBroadcastManager in a process-wide singleton so that code can post and observe named
 * notifications without holding a Context. A notification name becomes an intent action: observers
 * register a receiver for that action, and posting sends an Intent carrying it, so delivery stays
 * within this app's process. A receiver stays registered until removeObserver is called with the
 * same instance.
 */
package com.ralnotra.mcdcoreapp.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralnotra.mcdcoreapp.common.ApplicationContext;

/**
 * The app's in-process notifications: a notification name is an intent action delivered through
 * LocalBroadcastManager to the receivers observing it.
 */
public final class NotificationCenter {

    private static NotificationCenter sInstance;

    private final Context mContext;

    private NotificationCenter(Context context) {
        mContext = context;
    }

    public static synchronized NotificationCenter getSharedInstance() {
        if (sInstance == null) {
            sInstance = new NotificationCenter(ApplicationContext.getAppContext());
        }
        return sInstance;
    }

    public static NotificationCenter getInstance() {
        return getSharedInstance();
    }

    /**
     * Looked up on each call, but LocalBroadcastManager.getInstance keeps one manager per process,
     * so every method here reaches the same one.
     */
    private LocalBroadcastManager manager() {
        return LocalBroadcastManager.getInstance(mContext);
    }

    /**
     * Returns the receiver it was given so the caller can keep it for removeObserver; the same
     * receiver may be registered under several names, and unregistering removes all of them.
     */
    public BroadcastReceiver addObserver(String notificationName, BroadcastReceiver receiver) {
        manager().registerReceiver(receiver, new IntentFilter(notificationName));
        return receiver;
    }

    public BroadcastReceiver registerReceiver(String notificationName, BroadcastReceiver receiver) {
        return addObserver(notificationName, receiver);
    }

    public void removeObserver(BroadcastReceiver receiver) {
        // A null receiver is skipped, so callers may pass one that was never created.
        if (receiver != null) {
            manager().unregisterReceiver(receiver);
        }
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        removeObserver(receiver);
    }

    public void broadcast(Intent intent) {
        manager().sendBroadcast(intent);
    }

    public void postNotification(String notificationName) {
        broadcast(new Intent(notificationName));
    }

    public void postNotification(String notificationName, Bundle extras) {
        Intent intent = new Intent(notificationName);
        // Null extras send a bare intent, the same as the one-argument postNotification.
        if (extras != null) {
            intent.putExtras(extras);
        }
        broadcast(intent);
    }

    public void postNotificationWithData(String notificationName, Bundle data) {
        postNotification(notificationName, data);
    }
}
