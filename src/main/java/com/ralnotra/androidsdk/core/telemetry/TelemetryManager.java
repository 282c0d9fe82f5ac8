package com.ralnotra.androidsdk.core.telemetry;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.telemetry.factory.TelemetryPublisher;
import com.ralnotra.androidsdk.core.telemetry.internal.CaptureMetric;
import com.ralnotra.androidsdk.core.telemetry.internal.MetricPublisher;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;

import java.util.UUID;

/**
 * Times the steps of SDK calls and hands each finished timing to the app's publisher. Does
 * nothing until initialized with time profiling on.
 */
public final class TelemetryManager {

    private static final TelemetryManager INSTANCE = new TelemetryManager();

    private final String sessionId = UUID.randomUUID().toString();
    private final CaptureMetric captureMetric = new CaptureMetric();
    private final MetricPublisher metricPublisher = new MetricPublisher();
    @Nullable
    private TelemetryPublisher publisher;
    private boolean telemetryEnabled;
    private boolean timeProfileEnabled;
    private boolean saveMetrics;

    private TelemetryManager() {
    }

    @NonNull
    public static TelemetryManager getInstance() {
        return INSTANCE;
    }

    public static void initialize(@Nullable TelemetryPublisher publisher, boolean telemetryEnabled,
                                  boolean timeProfileEnabled) {
        INSTANCE.publisher = publisher;
        INSTANCE.telemetryEnabled = telemetryEnabled;
        INSTANCE.timeProfileEnabled = timeProfileEnabled;
    }

    public void setSaveMetrics(boolean saveMetrics) {
        this.saveMetrics = saveMetrics;
    }

    /**
     * @return a new id that ties the timings of one SDK call together
     */
    @NonNull
    public String createCorrelationId() {
        return UUID.randomUUID().toString();
    }

    /**
     * Starts timing a step.
     *
     * @return the running metric, or null while time profiling is off
     */
    @Nullable
    public TimeProfileMetric startTimeProfile(@NonNull String className, @NonNull String methodName,
                                              @Nullable String correlationId, @NonNull String tag) {
        if (!timeProfileEnabled) {
            return null;
        }
        return captureMetric.startCapturingMetric(className, methodName, correlationId, tag,
                System.nanoTime(), sessionId, null);
    }

    /**
     * Stops the metric (a null one is ignored) and publishes it.
     */
    public void endTimeProfile(@Nullable TimeProfileMetric metric) {
        if (metric == null) {
            return;
        }
        captureMetric.stopCapturingMetric(metric, System.nanoTime(), saveMetrics);
        if (telemetryEnabled) {
            metricPublisher.publishMetric(metric, publisher);
        }
    }
}
