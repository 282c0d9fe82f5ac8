// Stand-in for the marketing push SDK (com.salesforce.marketingcloud), which no registry serves.
package com.salesforce.marketingcloud.messages.push;

/** Keeps the push token the app hands over. */
public final class PushMessageManager {
    private volatile String pushToken;

    public void setPushToken(String token) {
        pushToken = token;
    }

    public String getPushToken() {
        return pushToken;
    }
}
