/*
 * Sends one finished metric out: it wraps the metric in a single-element list, writes that list to
 * the info log when logging is enabled, then hands the list to the publisher if one is given.
 */
package com.ralnotra.androidsdk.core.telemetry.internal;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.telemetry.factory.TelemetryPublisher;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;

import java.util.Collections;
import java.util.List;

public class MetricPublisher {

    public void publishMetric(@NonNull final TimeProfileMetric metric,
                              @Nullable final TelemetryPublisher publisher) {
        final List<TimeProfileMetric> metricList = Collections.singletonList(metric);
        // With no braces, this condition governs only the next call, so the publishing step below
        // always runs.
        if (McDLog.isEnabled())

        TelemetryLogger.log(metricList);
        publishMetrics(metricList, publisher);
    }

    private void publishMetrics(@NonNull final List<TimeProfileMetric> metric,
                                @Nullable final TelemetryPublisher publisher) {
        if (publisher != null) {
            publisher.publish(metric);
        }
    }
}
