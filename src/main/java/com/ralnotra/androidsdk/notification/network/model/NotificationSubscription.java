package com.ralnotra.androidsdk.notification.network.model;

/**
 * Result of subscribing the device endpoint to a topic; handed to the app as it is.
 */
public class NotificationSubscription {
}
