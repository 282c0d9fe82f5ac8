/*
 * Wraps LocalBroadcastManager as a process-wide publish/subscribe channel. Receivers subscribe by
 * action string, and postNotification builds an Intent with that action and optional extras, then
 * sends it through broadcast. A shared instance is created lazily and keeps the first context it
 * was given; registering, broadcasting and unregistering all do nothing if that context is null.
 */
package com.ralnotra.sdk.services.notifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ralnotra.sdk.McDonalds;

/**
 * Posting, subscribing and unsubscribing a notification.
 * Uses LocalBroadcastManager.
 */
public class NotificationCenter {

    public static NotificationCenter mSharedInstance = null;

    public Context mContext = null;

    public NotificationCenter(Context context) {
        mContext = context;
    }

    /**
     * Once the instance exists, later calls ignore their context argument.
     */
    public static NotificationCenter getInstance(Context context) {
        if (mSharedInstance == null)
            mSharedInstance = new NotificationCenter(context);

        return mSharedInstance;
    }

    public static NotificationCenter getSharedInstance() {
        return getInstance(McDonalds.getContext());
    }

    /**
     * Subscribe a notification with a specific type and listener.
     *
     * @param intentFilterType type
     * @param receiver         listener class
     * @return the given receiver.
     */
    public BroadcastReceiver registerReceiver(String intentFilterType, BroadcastReceiver receiver) {
        // When the context is null, the receiver is returned but never registered.
        if (mContext != null) {
            IntentFilter intentFilter = new IntentFilter(intentFilterType);
            LocalBroadcastManager.getInstance(mContext).registerReceiver(receiver, intentFilter);
        }

        return receiver;
    }


    public void broadcast(Intent intent) {
        if (mContext != null) {
            LocalBroadcastManager.getInstance(mContext).sendBroadcast(intent);
        }

    }

    // Const String key value pairs sent to all Observers
    public void postNotification(final String notificationName, final Bundle extras) {
        // The notification name becomes the intent action, which is what the IntentFilter built in
        // registerReceiver matches on.
        Intent msgIntent = new Intent(notificationName);
        if (extras != null) {
            msgIntent.putExtras(extras);
        }
        broadcast(msgIntent);
    }

    public void postNotification(final String notificationName) {
        Intent msgIntent = new Intent(notificationName);
        broadcast(msgIntent);
    }

    public void unregisterReceiver(BroadcastReceiver receiver) {
        if (mContext != null) {
            LocalBroadcastManager.getInstance(mContext).unregisterReceiver(receiver);
        }
    }
}
