package com.ralnotra.androidsdk.core.telemetry.factory;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;

import java.util.List;
import java.util.Map;

/**
 * Where the SDK's timings, request attributes and request errors are reported (set by the app).
 */
public interface TelemetryPublisher {

    void publish(@NonNull List<TimeProfileMetric> metrics);

    void publish(@NonNull Map<String, Object> requestAttributes);

    void publishRequestException(@NonNull McDException exception, @NonNull String moduleName);
}
