package com.ralnotra.androidsdk.core.util;

/**
 * Constants shared by the SDK's requests.
 */
public final class SDKConstants {

    public static final String DEFAULT_ENCODING = "UTF-8";

    private SDKConstants() {
    }
}
