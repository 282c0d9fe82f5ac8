// Stand-in for the marketing push SDK (com.salesforce.marketingcloud), which no registry serves.
// No message server is reached: a message source hands each in-app message to handleMessage.
package com.salesforce.marketingcloud.messages.iam;

public final class InAppMessageManager {
    private EventListener listener;

    public interface EventListener {
        boolean shouldShowMessage(InAppMessage inAppMessage);

        void didShowMessage(InAppMessage inAppMessage);

        void didCloseMessage(InAppMessage inAppMessage);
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
}
