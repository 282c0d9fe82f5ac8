// Stand-in for the marketing push SDK (com.salesforce.marketingcloud), which no registry serves.
package com.salesforce.marketingcloud.notifications;

/** A received push message; only its URL is read. */
public final class NotificationMessage {
    private final String url;

    NotificationMessage(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }
}
