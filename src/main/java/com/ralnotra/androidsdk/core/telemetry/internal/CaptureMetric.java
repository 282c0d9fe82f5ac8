/*
 * Builds and completes timing metrics. A start call returns a new metric marked in progress, and a
 * later stop call on that same object stamps the end time, marks it complete, computes elapsed
 * seconds and optionally persists it through the database adapter.
 */
package com.ralnotra.androidsdk.core.telemetry.internal;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;

public class CaptureMetric {

    private static final String STATUS_INPROGRESS = "in-progress";
    private static final String STATUS_SUCCESS = "complete";
    private static final double NANO_TO_SECONDS = 1000000000.0;

    public TimeProfileMetric startCapturingMetric(@NonNull final String name, @NonNull final String screen,
                                                  @NonNull final String phase, @NonNull final String aggregate,
                                                  final long startTime, @Nullable final String traceId,
                                                  @Nullable final String spanId) {
        return new TimeProfileMetric(name, screen, phase, aggregate, STATUS_INPROGRESS, startTime, traceId, spanId);
    }

    public TimeProfileMetric stopCapturingMetric(@NonNull final TimeProfileMetric timeMetric,
                                                 final long endTime, final boolean saveMetric) {
        timeMetric.setEndTime(endTime);
        timeMetric.setStatus(STATUS_SUCCESS);
        // Start and end times are taken as nanoseconds; for example, start 2000000000 and end
        // 3500000000 give 1.5 seconds.
        timeMetric.setElapsedTime(convertNanoToSeconds(endTime - timeMetric.getStartTime()));
        if (saveMetric) {
            // A fresh adapter is created for each save, and nothing is stored unless saveMetric is
            // true.
            new DataBaseAdapter().saveMetric(timeMetric);
        }
        return timeMetric;
    }

    private static double convertNanoToSeconds(final long nano) {
        return nano / NANO_TO_SECONDS;
    }
}
