package com.dalsalio.TrustDefender.playservices;

import java.util.Map;

public final class PushTokenGatherer extends ScanCheck {
    public static final String TAG = Log2.getTag(PushTokenGatherer.class);

    public Object pushTokenHandler;

    /**
     * Create the object
     * @param appContext context object; when it is a map, its push token handler is taken from it
     * @param packageName passed on to the parent check
     */
    public PushTokenGatherer(Object appContext, String packageName) {
        // When appContext is a map, the handler is read from its "sendPushTokenHandler" entry;
        // otherwise the handler stays null.
        super(appContext, packageName);

        if (appContext instanceof Map) {
            Map<String, Object> appMap = (Map<String, Object>) appContext;
            pushTokenHandler = appMap.get("sendPushTokenHandler");
        }
    }

    /**
     * @return always false
     */
    public boolean scan(long timeForScan, String urlStr, String methodStr) {
        return false;
    }

    /**
     * Requires a push token handler in addition to the parent's check
     *
     * @return true if the scan can be run, false otherwise
     */
    @Override
    public boolean isAvailable() {
        return super.isAvailable() && isSet(pushTokenHandler);
    }
}
