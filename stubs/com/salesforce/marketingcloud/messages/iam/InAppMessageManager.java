// Stand-in for the marketing push SDK (com.salesforce.marketingcloud), which no registry serves.
// No message server is reached: a message source hands each in-app message to handleMessage, and
// a tap on a shown message's button to tapButton.
package com.salesforce.marketingcloud.messages.iam;

import android.app.PendingIntent;
import android.content.Context;

import com.salesforce.marketingcloud.UrlHandler;

public final class InAppMessageManager {
    private final Context context;
    private final UrlHandler urlHandler;
    private EventListener listener;

    public interface EventListener {
        boolean shouldShowMessage(InAppMessage inAppMessage);

        void didShowMessage(InAppMessage inAppMessage);

        void didCloseMessage(InAppMessage inAppMessage);
    }

    public InAppMessageManager(Context context, UrlHandler urlHandler) {
        this.context = context;
        this.urlHandler = urlHandler;
    }

    public void setInAppMessageListener(EventListener listener) {
        this.listener = listener;
    }

    /** Shows the message unless the listener holds it back; returns whether it was shown. */
    public boolean handleMessage(InAppMessage message) {
        EventListener l = listener;
        if (l != null && !l.shouldShowMessage(message)) {
            return false;
        }
        if (l != null) {
            l.didShowMessage(message);
        }
        return true;
    }

    /** A tap on the shown message's button: its link opens through the app's URL handler; returns whether it had one. */
    public boolean tapButton(InAppMessage message) throws PendingIntent.CanceledException {
        PendingIntent open = message.url() == null || urlHandler == null ? null : urlHandler.handleUrl(context, message.url(), "action");
        if (open == null) {
            return false;
        }
        open.send();
        return true;
    }
}
