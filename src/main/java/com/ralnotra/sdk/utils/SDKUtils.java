package com.ralnotra.sdk.utils;

/**
 * Small helpers shared by the SDK's connectors.
 */
public final class SDKUtils {
    private SDKUtils() {
    }

    /**
     * Joins the parts of a URL cleanly: repeated slashes in its path become one, those after the
     * scheme stay.
     */
    public static String formatUrl(String url) {
        if (url == null) {
            return null;
        }
        int pathStart = url.indexOf("://");
        int from = pathStart < 0 ? 0 : pathStart + 3;
        return url.substring(0, from) + url.substring(from).replaceAll("/{2,}", "/");
    }
}
