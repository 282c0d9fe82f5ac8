// Stand-in for the marketing push SDK (com.salesforce.marketingcloud), which no registry serves.
// No push server is reached: a message source hands each push message to handleMessage, as the
// platform's messaging service hands it to the SDK on a device.
package com.salesforce.marketingcloud.messages.push;

import android.content.Context;

import com.salesforce.marketingcloud.notifications.NotificationCustomizationOptions;
import com.salesforce.marketingcloud.notifications.NotificationManager;

import java.util.Map;

/** Keeps the push token the app hands over and shows the push messages that come in. */
public final class PushMessageManager {
    private final Context context;
    private final NotificationCustomizationOptions options;
    private volatile String pushToken;

    public PushMessageManager(Context context, NotificationCustomizationOptions options) {
        this.context = context;
        this.options = options;
    }

    public void setPushToken(String token) {
        pushToken = token;
    }

    public String getPushToken() {
        return pushToken;
    }

    /**
     * Shows a push message (its "alert" text and, optionally, its "url" link) as a notification built with
     * the app's options; a message without text is not one of this SDK's and is left alone.
     */
    public boolean handleMessage(Map<String, String> data) {
        if (data == null || data.get("alert") == null || options == null) {
            return false;
        }
        NotificationManager.notify(context, options, data.get("alert"), data.get("url"));
        return true;
    }
}
