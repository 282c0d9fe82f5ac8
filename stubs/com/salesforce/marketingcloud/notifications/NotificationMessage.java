// Stand-in for the marketing push SDK (com.salesforce.marketingcloud), which no registry serves.
package com.salesforce.marketingcloud.notifications;

/** A received push message: its text and its link (null without one). */
public final class NotificationMessage {
    private final String alert;
    private final String url;

    NotificationMessage(String alert, String url) {
        this.alert = alert;
        this.url = url;
    }

    public String alert() {
        return alert;
    }

    public String url() {
        return url;
    }
}
