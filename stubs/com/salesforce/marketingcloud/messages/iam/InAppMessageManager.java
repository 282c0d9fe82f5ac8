// Stand-in for the marketing push SDK (com.salesforce.marketingcloud), which no registry serves.
// No message server is reached, so no in-app message arrives; the listener is kept for when one would.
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
}
