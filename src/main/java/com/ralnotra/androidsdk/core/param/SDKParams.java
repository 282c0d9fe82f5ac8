package com.ralnotra.androidsdk.core.param;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * The parameters the app starts the SDK with, by name ("market", "language", "clientId",
 * "configUrl", "telemetryPublisher", …).
 */
public final class SDKParams extends HashMap<String, Object> {

    public SDKParams(@NonNull Map<String, Object> params) {
        super(params);
    }
}
