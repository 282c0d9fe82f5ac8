// Stand-in for the marketing push SDK (com.salesforce.marketingcloud), which no registry serves.
package com.salesforce.marketingcloud.messages.iam;

/** An in-app message: its id and the link of its button (null without one). */
public final class InAppMessage {
    private final String id;
    private final String url;

    public InAppMessage(String id) {
        this(id, null);
    }

    public InAppMessage(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public String id() {
        return id;
    }

    public String url() {
        return url;
    }
}
