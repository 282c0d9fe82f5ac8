// Stand-in for the marketing push SDK (com.salesforce.marketingcloud), which no registry serves.
package com.salesforce.marketingcloud.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.atomic.AtomicInteger;

public final class NotificationManager {
    public static final String DEFAULT_CHANNEL_ID = "marketing_default";
    private static final AtomicInteger lastId = new AtomicInteger();

    private NotificationManager() {
    }

    public interface NotificationLaunchIntentProvider {
        PendingIntent getNotificationPendingIntent(Context context, NotificationMessage notificationMessage);
    }

    public interface NotificationChannelIdProvider {
        String getNotificationChannelId(Context context, NotificationMessage notificationMessage);
    }

    /** Creates the SDK's default channel (API 26 and up) and returns its id. */
    public static String createDefaultNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            android.app.NotificationManager manager = context.getSystemService(android.app.NotificationManager.class);
            if (manager != null && manager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
                manager.createNotificationChannel(new NotificationChannel(DEFAULT_CHANNEL_ID, "Marketing",
                        android.app.NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        return DEFAULT_CHANNEL_ID;
    }

    /**
     * Posts a push message as a notification: the app's small icon, its channel and the intent that the app
     * gives for a tap on it; returns the notification's id.
     */
    public static int notify(Context context, NotificationCustomizationOptions options, String alert, String url) {
        NotificationMessage message = new NotificationMessage(url);
        String channelId = options.channelIdProvider.getNotificationChannelId(context, message);
        PendingIntent launch = options.launchIntentProvider.getNotificationPendingIntent(context, message);
        Notification notification = new Notification.Builder(context, channelId)
                .setSmallIcon(options.smallIconResId)
                .setContentText(alert)
                .setContentIntent(launch)
                .setAutoCancel(true)
                .build();
        int id = lastId.incrementAndGet();
        context.getSystemService(android.app.NotificationManager.class).notify(id, notification);
        return id;
    }
}
